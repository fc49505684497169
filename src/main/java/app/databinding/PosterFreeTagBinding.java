/*
 * Binds a poster layout made of a RelativeLayout root, a RoundedImageView and a free-tag
 * RelativeLayout. mapBindings fills a three-slot array, and the private constructor passes slots 1
 * and 2 to the superclass while keeping slot 0. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class PosterFreeTagBinding extends RoundedImageBinding4 {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivPoster, 1);
        sViewsWithIds.put(R.id.rlFreeTag, 2);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Any nonzero value counts as pending; invalidateAll writes 1 and executeBindings writes 0.
     */
    private long dirtyFlags = -1;

    public PosterFreeTagBinding(DataBindingComponent objects, View rootView) {
        this(objects, rootView, ViewDataBinding.mapBindings(objects, rootView, 3, null, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PosterFreeTagBinding(DataBindingComponent objects, View root, Object[] bindings) {
        super(objects, root, 0
                , (RoundedImageView) bindings[1]
                , (RelativeLayout) bindings[2]
        );
        // views
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag, which then stores this binding on that same
        // view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
