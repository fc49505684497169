/*
 * Concrete binding for a poster item with a card container, a poster image, a free-tag container,
 * a title and a play icon. mapBindings fills six slots with the root at 0. The private constructor
 * passes slots 1 to 5 to the superclass, keeps the root, attaches this binding to it and marks all
 * flags dirty. No variables or observed fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PosterItemBindingImpl extends CardImageBinding5 {
    private static final SparseIntArray idMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        idMap.put(R.id.rlPosterContainer, 1);
        idMap.put(R.id.imgPoster, 2);
        idMap.put(R.id.rlFreeTag, 3);
        idMap.put(R.id.tvTitle, 4);
        idMap.put(R.id.ivPlayIcon, 5);
    }

    public PosterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idMap));
    }

    /**
     * Sets the single dirty bit under the lock, then requestRebind schedules the pass that calls
     * executeBindings.
     */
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    private PosterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] values) {
        // The two images come first (imgPoster at values[2], then ivPlayIcon at values[5]). The
        // card at values[1] is passed second to last.
        super(bindingComponent, view, 0, (ImageView) values[2], (ImageView) values[5], (RelativeLayout) values[3], (CardView) values[1], (TextView) values[4]);
        rootLayout = (RelativeLayout) values[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
