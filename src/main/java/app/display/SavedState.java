/*
 * Carries three ints through an Android Parcel alongside the parent class's view state, so a view
 * can restore its scroll position, selected tab and visible count. The values are written and read
 * in one fixed order, after the parent's data.
 */
package app.display;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedState extends View.BaseSavedState {

    private int scrollPosition;
    private int selectedTab;
    private int visibleCount;

    public int getVisibleCount() {
        return visibleCount;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    /**
     * Used by the platform to rebuild instances through the private Parcel constructor.
     */
    public static final Parcelable.Creator<SavedState> CREATOR =
        new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parent data goes first because the Parcel constructor calls super(in) before reading
        // these ints. The order scrollPosition, selectedTab, visibleCount must match the reads
        // below, or values land in the wrong fields.
        super.writeToParcel(out, flags);
        out.writeInt(scrollPosition);
        out.writeInt(selectedTab);
        out.writeInt(visibleCount);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    private SavedState(Parcel in) {
        super(in);
        scrollPosition = in.readInt();
        selectedTab = in.readInt();
        visibleCount = in.readInt();
    }
}
