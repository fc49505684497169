/*
 * Maps the player screen layout, its poster, controls, buttons, progress views, list and texts,
 * onto the thirty-one fields of MainContentBinding. The static table gives each id a slot from 1
 * to 31. mapBindings walks the inflated tree once and fills a 32-element array with the root in
 * slot 0, and the constructor casts each slot to the type its parameter expects. After that the
 * binding never touches the views again. invalidateAll sets the dirty flag to 1 and requests a
 * rebind, and executeBindings only resets the flag, because the layout declares no expressions.
 * hasPendingBindings reports the flag, and all three of these methods take the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

/**
 * Concrete binding for layout activity_imli_player: the root is slot 0 and the views of
 * MainContentBinding take slots 1 to 31, found by id. Poster, player controls and buttons of the
 * player screen.
 */
public class VideoPlayerBinding2 extends MainContentBinding {

    /**
     * The slot numbers here set both the array index and the position of each view among the
     * superclass constructor arguments, so the two must change together.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.posterImage, 2);
        sViewsWithIds.put(R.id.logoImage, 3);
        sViewsWithIds.put(R.id.closeImage, 4);
        sViewsWithIds.put(R.id.playImage, 5);
        sViewsWithIds.put(R.id.nextImage, 6);
        sViewsWithIds.put(R.id.prevImage, 7);
        sViewsWithIds.put(R.id.primaryButton, 8);
        sViewsWithIds.put(R.id.secondaryButton, 9);
        sViewsWithIds.put(R.id.loadingBar, 10);
        sViewsWithIds.put(R.id.shareImage, 11);
        sViewsWithIds.put(R.id.likeImage, 12);
        sViewsWithIds.put(R.id.avatarImage, 13);
        sViewsWithIds.put(R.id.badgeImage, 14);
        sViewsWithIds.put(R.id.menuImage, 15);
        sViewsWithIds.put(R.id.topLayout, 16);
        sViewsWithIds.put(R.id.middleLayout, 17);
        sViewsWithIds.put(R.id.bottomLayout, 18);
        sViewsWithIds.put(R.id.progressSeekBar, 19);
        sViewsWithIds.put(R.id.recyclerList, 20);
        sViewsWithIds.put(R.id.contentLayout, 21);
        sViewsWithIds.put(R.id.footerLayout, 22);
        sViewsWithIds.put(R.id.overlayLayout, 23);
        sViewsWithIds.put(R.id.titleText, 24);
        sViewsWithIds.put(R.id.subtitleText, 25);
        sViewsWithIds.put(R.id.descriptionText, 26);
        sViewsWithIds.put(R.id.timeText, 27);
        sViewsWithIds.put(R.id.priceText, 28);
        sViewsWithIds.put(R.id.countText, 29);
        sViewsWithIds.put(R.id.labelText, 30);
        sViewsWithIds.put(R.id.dividerView, 31);
    }
    private final RelativeLayout mboundView0;

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 32 is one more than the highest slot, 31. If a slot were added without raising it,
        // the table would point past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Most slots share a type: slots 2 to 7, 11, 12, 14 and 15 are ImageViews, and slots 24 to
        // 30 are TextViews. Swapping two ids within one of these groups passes every cast but
        // sends the wrong view to the superclass. Only the special types, the MaterialButtons in
        // slots 8 and 9, the ProgressBar in 10, the RoundedImageView in 13 and the SeekBar in 19,
        // fail loudly when mismatched.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[9]
            , (ProgressBar) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (RoundedImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (SeekBar) bindings[19]
            , (RecyclerView) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (View) bindings[31]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the superclass fields and the root tag are set, so the scheduled
        // rebind finds the binding complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the framework to schedule a rebind, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing the flag completes the bind.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Starts at all ones. The initializer runs before the constructor body, so the invalidateAll
     * call there is what sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
