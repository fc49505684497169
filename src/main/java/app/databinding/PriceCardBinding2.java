/*
 * Binds a card layout with two images and a price text to CardImageBinding6. The root is a
 * LinearLayout kept in containerLayout, and slots 1 to 4 go to the parent. No variables exist, so
 * the rebind cycle only moves a dirty flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PriceCardBinding2 extends CardImageBinding6  {

    /**
     * IDs fill slots 1 to 4; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cardPosterContainer, 1);
        viewIdToIndex.put(R.id.ivPoster, 2);
        viewIdToIndex.put(R.id.tvPrice, 3);
        viewIdToIndex.put(R.id.ivLogo, 4);
    }

    private final LinearLayout containerLayout;
    /**
     * -1 marks the binding as pending from construction.
     */
    private long dirtyFlags = -1;

    public PriceCardBinding2(DataBindingComponent bindingComponent, View root) {
            // Five slots: the root plus four IDs.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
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
            // Only clears the flag; nothing is bound.
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag, then queues a rebind.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every ID and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private PriceCardBinding2(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        // ivLogo from slot 4 comes before ivPoster from slot 2 to match the parent's order. If the
        // root is not a LinearLayout, the cast on the next line throws.
        super(bindingComponent, root, 0, (CardView) rootWithIds[1], (ImageView) rootWithIds[4], (ImageView) rootWithIds[2], (TextView) rootWithIds[3]);
        this.containerLayout = (LinearLayout) rootWithIds[0];
        // Clears the root tag before setRootTag links the binding; invalidateAll then queues the
        // first rebind.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
