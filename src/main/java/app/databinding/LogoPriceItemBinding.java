/*
 * Binds a card item by finding a CardView, two ImageViews and a TextView by id under a
 * LinearLayout root and passing them to CardImageTextBinding. No values are bound, so the only
 * state is a dirty flag: the constructor sets it and the first scheduled pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class LogoPriceItemBinding extends CardImageTextBinding {
    
    /**
     * Four ids map to slots 1 to 4; the inflating constructor asks for 5 so slot 0 holds the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public LogoPriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and places each view listed in viewIdMap at its
        // slot.
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.cardPosterContainer, 1);
        viewIdMap.put(R.id.ivPoster, 2);
        viewIdMap.put(R.id.tvPrice, 3);
        viewIdMap.put(R.id.ivLogo, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id and keeps nothing, since executeBindings applies no values.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private LogoPriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slot 4 is passed before slot 2 because the arguments follow the superclass constructor's
        // order.
        super(bindingComponent, root, 0

, (androidx.cardview.widget.CardView) bindings[1]

, (android.widget.ImageView) bindings[4]

, (android.widget.ImageView) bindings[2]

, (android.widget.TextView) bindings[3]
        );
        // The root must be a LinearLayout for this cast to hold.
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
    }

}
