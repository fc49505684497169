/*
 * Binds a list item with a card, two images, two texts and a progress bar found by id under a
 * RelativeLayout root, handing them to PrivatePlayListItemBinding. No values are bound, so the
 * dirty flag only records whether the pass requested by the constructor has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PosterDescriptionItemBinding extends PrivatePlayListItemBinding {
    
    /**
     * Six ids take slots 1 to 6; 7 slots are requested because slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootLayout;

    /**
     * Starts fully set and is narrowed to 0x1 by invalidateAll during construction.
     */
    private long dirtyFlags = -1L;

    public PosterDescriptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.cardPosterContainer, 1);
        viewIdMap.put(R.id.ivPoster, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvDescription, 4);
        viewIdMap.put(R.id.progressBar, 5);
        viewIdMap.put(R.id.ivMoreBtn, 6);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping the value, since no view takes a bound value.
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
        // Resetting the flag is the whole pass; no views are written.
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

    private PosterDescriptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Arguments follow the superclass order rather than slot order, so slot 6 comes second and
        // slot 3 comes last.
        super(bindingComponent, root, 0

, (androidx.cardview.widget.CardView) bindings[1]

, (android.widget.ImageView) bindings[6]

, (android.widget.ImageView) bindings[2]

, (android.widget.ProgressBar) bindings[5]

, (android.widget.TextView) bindings[4]

, (android.widget.TextView) bindings[3]
        );
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag so setRootTag can attach this binding to the root view.
        rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
    }

}
