/*
 * Binds a poster card by finding a CardView, an ImageView, a RelativeLayout and a TextView by id
 * under a RelativeLayout root and passing them to CardItemBinding. Nothing is bound to data: the
 * constructor marks one pass pending, and that pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PosterPriceItemBinding extends CardItemBinding {
    
    /**
     * Four ids take slots 1 to 4, and slot 0 is the root, which gives the 5 slots requested below.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x1.
     */
    private long dirtyFlags = -1L;

    public PosterPriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.cardPosterContainer, 1);
        viewIdMap.put(R.id.ivPoster, 2);
        viewIdMap.put(R.id.tvPrice, 3);
        viewIdMap.put(R.id.rlFreeTag, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing, as there are no bound expressions.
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
        // The pass just resets the flag, so hasPendingBindings turns false.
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

    private PosterPriceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Slot 4 is passed before slot 3 because the arguments follow the superclass parameter
        // order.
        super(bindingComponent, root, 0

, (androidx.cardview.widget.CardView) bindings[1]

, (android.widget.ImageView) bindings[2]

, (android.widget.RelativeLayout) bindings[4]

, (android.widget.TextView) bindings[3]
        );
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag records this binding there.
        rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
    }

}
