/*
 * Finds a RoundedImageView, a TextView and a RelativeLayout by id in a RelativeLayout-rooted
 * layout and passes them to the AvatarTextBinding constructor. mapBindings gathers them in the
 * public constructor; the private constructor casts them, keeps the root and requests the first
 * rebind through invalidateAll. A dirty flag guarded by the instance lock says whether that rebind
 * is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class RankedPosterBindingImpl extends AvatarTextBinding {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.ivPoster, 1);
        sViewIndexById.put(R.id.tvRank, 2);
        sViewIndexById.put(R.id.rlFreeTag, 3);
    }
    private final RelativeLayout mRootView;

    /**
     * -1 leaves the flag nonzero even before invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public RankedPosterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 is the three ids in slots 1 to 3, plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIndexById));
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

    private RankedPosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests finds a fully built
        // binding.
        invalidateAll();
    }

}
