/*
 * Hands a RoundedImageView and a RelativeLayout, found by id in a RelativeLayout-rooted layout, to
 * the RoundedAvatarBinding3 constructor. mapBindings fills the view array in the public
 * constructor; the private one casts the slots, keeps the root and calls invalidateAll. A dirty
 * flag records whether a rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PosterFreeTagBindingImpl extends RoundedAvatarBinding3 {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.ivPoster, 1);
        sViewIndexById.put(R.id.rlFreeTag, 2);
    }
    private final RelativeLayout mRootView;

    private long mDirtyFlags = -1L;

    public PosterFreeTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: ivPoster in 1, rlFreeTag in 2, and the root in 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIndexById));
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

    private PosterFreeTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Slot 0 is cast to RelativeLayout, so the layout's root must be one or this cast throws a
        // ClassCastException.
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
