/*
 * Finds nine views in a layout whose root is a CoordinatorLayout and hands them to the
 * VideoPlayerBinding4 constructor. They are a plain View, two ImageViews, a LinearLayout, a Media3
 * PlayerView, a RelativeLayout and three TextViews. The public constructor collects them with
 * mapBindings, and the private one casts each slot, keeps the root and ends with invalidateAll. A
 * dirty flag is the only state: invalidateAll sets it before requesting a rebind, and
 * executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class VideoPlayerBindingImpl extends VideoPlayerBinding4 {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.bottomSheetPlayerSettings, 1);
        sViewIndexById.put(R.id.rlMainContainer, 2);
        sViewIndexById.put(R.id.mPlayerView, 3);
        sViewIndexById.put(R.id.ivLogo, 4);
        sViewIndexById.put(R.id.llCensorRatingContainer, 5);
        sViewIndexById.put(R.id.tvContentTitle, 6);
        sViewIndexById.put(R.id.tvCensorRating, 7);
        sViewIndexById.put(R.id.tvCensorTags, 8);
        sViewIndexById.put(R.id.ivFloatingButton, 9);
    }
    private final CoordinatorLayout mRootView;

    private long mDirtyFlags = -1L;

    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: nine mapped ids in slots 1 to 9 and the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIndexById));
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order runs 1, 9, 4, 5, 3, 2, 7, 8, 6. Slot 1 goes in as a plain View and
        // slot 3 as a PlayerView.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.media3.ui.PlayerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The root here is a CoordinatorLayout, not a RelativeLayout, and the cast throws if the
        // layout's root is anything else.
        this.mRootView = (CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
