/*
 * Binds a movie player layout that has no data variables. mapBindings fills 18 slots: seventeen
 * id-mapped views plus slot 0, a RelativeLayout found without the id map. The id-mapped views
 * include a PlayerView, poster and icon images, button containers, count TextViews and a Lottie
 * animation. All 18 go straight to the VideoPlayerBinding base, and this class keeps no separate
 * root field. The only state of its own is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;

public class MoviePlayerBinding extends VideoPlayerBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings true from creation until the first executeBindings sets the flag
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no variables or expressions are
            // bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MoviePlayerBinding(DataBindingComponent component, View view) {
        // 18 slots: indices 1 to 17 come from sViewsWithIds, and index 0 is the unmapped
        // RelativeLayout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, sViewsWithIds));
    }

    private MoviePlayerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. The first is the
        // ImageView from slot 15, the PlayerView from slot 1 sits in the middle, and slot 0
        // appears as the only RelativeLayout.
        super(component, view, 0, (ImageView)bindings[15], (ImageView)bindings[4], (ImageView)bindings[2], (ImageView)bindings[11], (ImageView)bindings[9], (LinearLayout)bindings[3], (LinearLayout)bindings[14], (LinearLayout)bindings[10], (LinearLayout)bindings[7], (LinearLayout)bindings[13], (LinearLayout)bindings[5], (LinearLayout)bindings[8], (LottieAnimationView)bindings[17], (PlayerView)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[16], (TextView)bindings[12], (TextView)bindings[6]);
        // controlsLayout is assigned by the base constructor, and it is the only view whose tag is
        // cleared here. It must therefore be non-null once super returns.
        this.controlsLayout.setTag((Object)null);
        this.setRootTag(view);
        // Called last, after the views and root tag are set, so the first scheduled
        // executeBindings runs on a fully built binding.
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Every index here must stay below 18. Index 0 is not listed because slot 0 is not placed
        // by id.
        sparseIntArray.put(religious.connect.app.R.id.mPlayerView, 1);
        sparseIntArray.put(religious.connect.app.R.id.ivPoster, 2);
        sparseIntArray.put(religious.connect.app.R.id.llErrorView, 3);
        sparseIntArray.put(religious.connect.app.R.id.ivMovieTitleImage, 4);
        sparseIntArray.put(religious.connect.app.R.id.llViewCountContainer, 5);
        sparseIntArray.put(religious.connect.app.R.id.tvViewCount, 6);
        sparseIntArray.put(religious.connect.app.R.id.llOptionsView, 7);
        sparseIntArray.put(religious.connect.app.R.id.llWatchLaterBtn, 8);
        sparseIntArray.put(religious.connect.app.R.id.ivWatchLaterIcon, 9);
        sparseIntArray.put(religious.connect.app.R.id.llMovieBtn, 10);
        sparseIntArray.put(religious.connect.app.R.id.ivRedirectIcon, 11);
        sparseIntArray.put(religious.connect.app.R.id.tvRedirectTitle, 12);
        sparseIntArray.put(religious.connect.app.R.id.llShareBtn, 13);
        sparseIntArray.put(religious.connect.app.R.id.llLikeBtn, 14);
        sparseIntArray.put(religious.connect.app.R.id.ivLikeIcon, 15);
        sparseIntArray.put(religious.connect.app.R.id.tvLikeCount, 16);
        sparseIntArray.put(religious.connect.app.R.id.lottieLikeBtn, 17);
        sViewsWithIds = sparseIntArray;
    }
}
