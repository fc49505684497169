/*
 * Binds a poster-with-price layout: the public constructor has mapBindings fill a four-slot array
 * from the id table. The private constructor passes the circular poster image, the tag container
 * and the price text to the superclass and keeps the RelativeLayout root here. With no variables
 * bound, executeBindings only resets the dirty flag raised by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import religious.connect.app.R;

public class PosterPriceBinding extends CircleProfileBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivPoster, 1);
        sViewsWithIds.put(R.id.rlFreeTag, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public PosterPriceBinding(DataBindingComponent objects, View rootView) {
        this(objects, rootView, ViewDataBinding.mapBindings(objects, rootView, 4, null, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requested after the flag is set and outside the lock, so the rebind starts with the flag
        // already marked.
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
        // No observable field is tracked, so a field change never schedules a rebind.
        return false;
    }

    private PosterPriceBinding(DataBindingComponent objects, View root, Object[] bindings) {
        super(objects, root, 0
                , (CircleImageView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
        );
        // views
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
