/*
 * Binds the avatar-selection layout: mapBindings fills a seven-slot array from the inflated root
 * using the id table below, and the private constructor passes those views to
 * ThumbnailCardBinding. No variables are declared, so a bind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class AvatarSelectBinding extends ThumbnailCardBinding {

    /**
     * Id-to-slot table for mapBindings; slot 0 holds the root layout, so ids start at 1.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rlMain, 1);
        viewIds.put(R.id.cvAvatarContainer, 2);
        viewIds.put(R.id.rlMainContainer, 3);
        viewIds.put(R.id.ivMain, 4);
        viewIds.put(R.id.ivPlusIcon, 5);
        viewIds.put(R.id.ivCancel, 6);
    }

    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public AvatarSelectBinding(DataBindingComponent bindingScope, View root) {
        this(bindingScope, root, ViewDataBinding.mapBindings(bindingScope, root, 7, null, viewIds));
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int index) {
        return false;
    }

    private AvatarSelectBinding(DataBindingComponent bindingScope, View root, Object[] views) {
        // Slot indices must agree with the table above and with the parent constructor's parameter
        // order; a mismatch hands over the wrong view or throws ClassCastException.
        super(bindingScope, root, 0,
                (CardView) views[2],
                (ImageView) views[6],
                (ImageView) views[4],
                (ImageView) views[5],
                (RelativeLayout) views[1],
                (RelativeLayout) views[3]);
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }
}
