/*
 * Links an inflated view tree to CardImageOnlyBinding: the public constructor collects the views,
 * the private one passes the card and the image to the parent, and the flag methods run a rebind
 * cycle that binds no data.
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

public class CardPosterBinding extends CardImageOnlyBinding {

    /**
     * Maps each layout view ID to its slot in the array that mapBindings returns; slot 0 is left
     * for the root layout.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cardPosterContainer, 1);
        viewIdToIndex.put(R.id.ivPoster, 2);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public CardPosterBinding(DataBindingComponent bindingComponent, View root) {
            // The count 3 is the array size: slot 0 plus the two IDs mapped above.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, so a rebind just marks the binding clean.
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets 1 and then asks for a rebind, which later calls executeBindings and sets the
            // flag back to 0.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private CardPosterBinding(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        // The casts throw ClassCastException if the layout puts another view type at slot 1 or 2.
        super(bindingComponent, root, 0, (CardView) rootWithIds[1], (ImageView) rootWithIds[2]);
        this.rootLayout = (RelativeLayout) rootWithIds[0];
        // Clears the root layout's tag, then setRootTag stores this binding on root; invalidateAll
        // runs last so the first rebind sees every field set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
