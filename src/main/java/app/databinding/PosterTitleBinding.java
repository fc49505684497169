/*
 * Binds a layout with a rounded image, two text views and a price container to RoundedTextBinding.
 * Slot 0 is kept as the root RelativeLayout and slots 1 to 4 are passed to the parent. The rebind
 * cycle binds nothing and only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class PosterTitleBinding extends RoundedTextBinding  {

    /**
     * IDs fill slots 1 to 4; slot 0 is the root.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ivPoster, 1);
        viewIdToIndex.put(R.id.tvTitle, 2);
        viewIdToIndex.put(R.id.tvCensorRating, 3);
        viewIdToIndex.put(R.id.rlPriceContainer, 4);
    }

    private final RelativeLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until executeBindings runs.
     */
    private long dirtyFlags = -1;

    public PosterTitleBinding(DataBindingComponent bindingComponent, View root) {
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
            // Resets the flag; no view is written.
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty, then queues a rebind.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable ID is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                // Always false, because no fields are observed.
                return false;
        }
    }

    private PosterTitleBinding(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        // Slot 3 (tvCensorRating) is passed before slot 2 (tvTitle) to match the parent's order. A
        // wrong view type at any slot throws ClassCastException.
        super(bindingComponent, root, 0, (RoundedImageView) rootWithIds[1], (RelativeLayout) rootWithIds[4], (TextView) rootWithIds[3], (TextView) rootWithIds[2]);
        this.rootLayout = (RelativeLayout) rootWithIds[0];
        // Clears the root tag, then setRootTag stores this binding on root; invalidateAll comes
        // last so the fields are set before any rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
