/*
 * Binds a poster card: a RelativeLayout holding a CardView with one poster image. All three slots
 * of the mapped array go to the superclass, including the root in slot 0. Unlike the other
 * bindings, this class keeps no root field of its own, though it still tracks one dirty flag.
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

public class PosterCardBinding3 extends CardImageBinding2 {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.cardViewImageContainer, 1);
        viewIdIndexMap.put(R.id.imgPoster, 2);
    }

    private long dirtyFlags;

    private PosterCardBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is passed to the superclass, and the next line clears the tag on the inherited
        // containerLayout field instead of on a local root.
        super(bindingComponent, view, 0, (CardView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.containerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public PosterCardBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndexMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

    /**
     * Stays true from construction until the first executeBindings, because invalidateAll sets the
     * flag to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localIndex, Object value, int propertyId) {
        return false;
    }
}
