/*
 * Concrete binding for a poster layout with a rounded image, a free-tag container and a price
 * text. The public constructor has mapBindings collect four views into an array. The private
 * constructor hands slots 1 to 3 to the superclass and keeps slot 0 as the root. No variable is
 * stored, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class FreeTagPosterBindingImpl extends RoundedImageBinding5 {
    private static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Holds all bits set until the constructor's invalidateAll lowers it to 1. Any nonzero value
     * means a rebind is pending.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // Each number is the id's slot in the array that mapBindings returns, so ivPoster lands in
        // values[1]. Slot 0 is kept for the root.
        idMap.put(R.id.ivPoster, 1);
        idMap.put(R.id.rlFreeTag, 2);
        idMap.put(R.id.tvPrice, 3);
    }

    public FreeTagPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    private FreeTagPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] values) {
        super(bindingComponent, view, 0, (RoundedImageView) values[1], (RelativeLayout) values[2], (TextView) values[3]);
        rootLayout = (RelativeLayout) values[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
