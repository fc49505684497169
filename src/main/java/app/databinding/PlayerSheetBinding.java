/*
 * Binds the temple live-player layout to its views once, when the object is built. The static
 * id-to-slot table drives a single walk of the view tree, and the views it finds go to the
 * PlayerBinding2 constructor. The root then gets a tag that points back to this binding. The
 * layout has no variables or observables, so the dirty flag is the only state: it becomes nonzero
 * on construction or invalidateAll, and executeBindings sets it back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import religious.connect.app.R;

/**
 * Concrete binding for layout activity_temple_live_player: the root is slot 0 and the views of
 * PlayerBinding2 take slots 1 to 4, found by id. The live player screen of a temple.
 */
public class PlayerSheetBinding extends PlayerBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. It is filled once in the
     * static block and only read after that.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlayView, 1);
        sViewsWithIds.put(R.id.thumbnailImage, 2);
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.controlsLayout, 4);
    }
    private final RelativeLayout mboundView0;

    public PlayerSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers slots 0 through 4, so it must stay one more than the highest slot in
        // sViewsWithIds. An id that is not found in the inflated tree leaves its slot null, and
        // that null reaches PlayerBinding2 unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PlayerSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (PlayerView) bindings[3]
            , (RelativeLayout) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
     * Starts with all bits set. Java runs this initializer after the superclass constructor and
     * before this class's constructor body, and the invalidateAll call there then sets the flag to
     * 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
