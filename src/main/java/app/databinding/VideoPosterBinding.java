/*
 * Binds a poster layout rooted in a RelativeLayout, with a card container, a poster image and a
 * Media3 PlayerView, and no bound data. The public constructor maps the tree into four slots. The
 * private constructor casts slots 1 to 3 for the superclass, keeps slot 0 as the root, and queues
 * a rebind that only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import religious.connect.app.R;

public class VideoPosterBinding extends MediaPlayerViewBinding {

    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public VideoPosterBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0, then cardPosterContainer, ivPoster and videoPlayer
        // at 1, 2 and 3, as set in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private VideoPosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2], (PlayerView) bindings[3]);
        // Starts with every bit set; invalidateAll immediately narrows it to 1, which keeps
        // hasPendingBindings true until the rebind runs.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override 
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never requests a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardPosterContainer, 1);
        viewsWithIds.put(R.id.ivPoster, 2);
        viewsWithIds.put(R.id.videoPlayer, 3);
    }
}
