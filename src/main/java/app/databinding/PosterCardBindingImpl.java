/*
 * Concrete binding for a poster card: a container, a CardView, poster and logo images, a progress
 * bar and a title. The public constructor collects seven slots through mapBindings. The private
 * constructor passes slots 1 to 6 to the superclass in the superclass's own order, keeps slot 0 as
 * the root field, tags it and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PosterCardBindingImpl extends CardProgressBinding {
    private static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings is true even before invalidateAll sets it to 1.
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        idMap.put(R.id.rlPosterContainer, 1);
        idMap.put(R.id.cardPosterContainer, 2);
        idMap.put(R.id.ivPoster, 3);
        idMap.put(R.id.ivLogo, 4);
        idMap.put(R.id.progressBar, 5);
        idMap.put(R.id.tvTitle, 6);
    }

    public PosterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idMap));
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

    private PosterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] values) {
        // Slots are passed out of numeric order: values[4] (ivLogo) comes before values[3]
        // (ivPoster), and the container at values[1] comes after the progress bar.
        super(bindingComponent, view, 0, (CardView) values[2], (ImageView) values[4], (ImageView) values[3], (ProgressBar) values[5], (RelativeLayout) values[1], (TextView) values[6]);
        rootLayout = (RelativeLayout) values[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
