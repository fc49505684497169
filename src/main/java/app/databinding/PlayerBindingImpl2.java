/*
 * Concrete binding for a player layout: a media3 PlayerView, a censor-rating row with two texts,
 * and a progress bar. mapBindings returns six slots with the root at 0. The private constructor
 * hands all six to the superclass, including the root as a RelativeLayout, so this class keeps no
 * root field of its own. Variables are ignored, and a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import religious.connect.app.R;

public class PlayerBindingImpl2 extends PlayerBinding3 {
    private static final SparseIntArray idMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        idMap.put(R.id.mPlayerView, 1);
        idMap.put(R.id.llCensorRatingContainer, 2);
        idMap.put(R.id.tvCensorRating, 3);
        idMap.put(R.id.tvCensorTags, 4);
        idMap.put(R.id.progressBar, 5);
    }

    public PlayerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 6 leaves room for slot 0 and the five ids mapped to slots 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idMap));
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

    private PlayerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] values) {
        super(bindingComponent, view, 0, (LinearLayout) values[2], (PlayerView) values[1], (ProgressBar) values[5], (RelativeLayout) values[0], (TextView) values[3], (TextView) values[4]);
        // overlayLayout is inherited. Its tag is cleared here, and this binding is attached to the
        // root view before the first invalidateAll.
        overlayLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
