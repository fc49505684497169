/*
 * Binds a card item with a poster, a second image and two texts found by id under a RelativeLayout
 * root, passing them to CardTwoTextBinding. No data is bound, so the dirty flag only marks the one
 * pass the constructor schedules, and that pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PlayItemBinding extends CardTwoTextBinding {
    
    /**
     * Five ids take slots 1 to 5, so the inflating constructor asks for 6 slots with the root in
     * slot 0.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootLayout;

    /**
     * All bits start set; invalidateAll in the constructor replaces them with 0x1.
     */
    private long dirtyFlags = -1L;

    public PlayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.cardPosterContainer, 1);
        viewIdMap.put(R.id.ivPoster, 2);
        viewIdMap.put(R.id.ivPlayBtn, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.tvSubtitle, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since executeBindings applies no values.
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
        // A pass only resets the flag, after which hasPendingBindings returns false.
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

    private PlayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Order follows the superclass parameters, so slot 5 is passed before slot 4.
        super(bindingComponent, root, 0

, (androidx.cardview.widget.CardView) bindings[1]

, (android.widget.ImageView) bindings[3]

, (android.widget.ImageView) bindings[2]

, (android.widget.TextView) bindings[5]

, (android.widget.TextView) bindings[4]
        );
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding.
        rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
    }

}
