/*
 * Binds the media detail screen: the static table gives 44 view ids slots 1 to 44, mapBindings
 * walks the inflated root and fills each slot with the view carrying that id, and the private
 * constructor passes the results to MediaDetailBindingBase as typed fields. Slot 0 is the root
 * RelativeLayout, which keeps a local field rather than going to the parent. Nothing is bound from
 * data; invalidateAll and executeBindings only set and clear a dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

import religious.connect.app.R;

public class MediaDetailBinding extends MediaDetailBindingBase {

    /**
     * Keyed by resource id; the value is an array index, not a count, so each id needs a distinct
     * index below the array size given to mapBindings.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.rlPosterContainer, 2);
        viewIds.put(R.id.ivBlurPoster, 3);
        viewIds.put(R.id.blurViewImage, 4);
        viewIds.put(R.id.rlIsGold, 5);
        viewIds.put(R.id.rlAppBar, 6);
        viewIds.put(R.id.ivBackBtn, 7);
        viewIds.put(R.id.tvTitle, 8);
        viewIds.put(R.id.tvMainSubTitle, 9);
        viewIds.put(R.id.cvImageBackground, 10);
        viewIds.put(R.id.ivPoster, 11);
        viewIds.put(R.id.ivPlayBtn, 12);
        viewIds.put(R.id.llOptionsContainer, 13);
        viewIds.put(R.id.ivDownloadBtn, 14);
        viewIds.put(R.id.rlFavoriteBtnContainer, 15);
        viewIds.put(R.id.ivfavinsert, 16);
        viewIds.put(R.id.ivfavdelete, 17);
        viewIds.put(R.id.ivShareBtn, 18);
        viewIds.put(R.id.llStoryLine, 19);
        viewIds.put(R.id.cardRentPriceContainer, 20);
        viewIds.put(R.id.llPriceContainer, 21);
        viewIds.put(R.id.tvPrice, 22);
        viewIds.put(R.id.tvStoryLine, 23);
        viewIds.put(R.id.tvTrailerAndExtraLabel, 24);
        viewIds.put(R.id.recViewTrailerAndExtras, 25);
        viewIds.put(R.id.llEpisodeContainer, 26);
        viewIds.put(R.id.llAdsContainer1, 27);
        viewIds.put(R.id.llCensorRatingInfoContainer, 28);
        viewIds.put(R.id.tvCensorRating, 29);
        viewIds.put(R.id.tvCensorRatingTagsString, 30);
        viewIds.put(R.id.tvCastTitle, 31);
        viewIds.put(R.id.tvCast, 32);
        viewIds.put(R.id.tvDirectorTitle, 33);
        viewIds.put(R.id.tvDirector, 34);
        viewIds.put(R.id.tvRatedTitle, 35);
        viewIds.put(R.id.tvCensorRating2, 36);
        viewIds.put(R.id.tvMoreLikeThisLabel, 37);
        viewIds.put(R.id.recViewMoreLikeThis, 38);
        viewIds.put(R.id.llAdsContainer2, 39);
        viewIds.put(R.id.tvWatchTrailerBtn, 40);
        viewIds.put(R.id.llPlayBtn, 41);
        viewIds.put(R.id.tvPlayMediaLabel, 42);
        viewIds.put(R.id.mainScrollView, 43);
        viewIds.put(R.id.contentScrollView, 44);
    }

    private final RelativeLayout rootLayout;
    /**
     * All bits set at construction, so a binding that has never run reports pending work.
     */
    private long dirtyFlags = -1L;

    public MediaDetailBinding(DataBindingComponent bindingScope, View root) {
        // The count 45 is one more than the highest slot, 44; adding a view id past it means
        // raising this count too.
        this(bindingScope, root, ViewDataBinding.mapBindings(bindingScope, root, 45, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind is scheduled without holding this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets to zero without touching any view, because no expressions are bound in this
            // layout.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int index) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    private MediaDetailBinding(DataBindingComponent bindingScope, View root, Object[] views) {
        // Argument order follows MediaDetailBindingBase's constructor, not slot order: the first
        // argument is slot 4, blurViewImage, and the second slot 20, cardRentPriceContainer. Slot
        // 1, progressBar, goes in as a plain View and slot 15, rlFavoriteBtnContainer, as a
        // CardView, so the cast throws unless those layout elements have those types.
        super(bindingScope, root, 0,
                (BlurView) views[4],
                (CardView) views[20],
                (CardView) views[10],
                (ImageView) views[7],
                (ImageView) views[3],
                (ImageView) views[14],
                (ImageView) views[12],
                (ImageView) views[11],
                (ImageView) views[18],
                (ImageView) views[17],
                (ImageView) views[16],
                (LinearLayout) views[27],
                (LinearLayout) views[39],
                (LinearLayout) views[28],
                (LinearLayout) views[26],
                (LinearLayout) views[13],
                (LinearLayout) views[41],
                (LinearLayout) views[21],
                (LinearLayout) views[19],
                (View) views[1],
                (RecyclerView) views[38],
                (RecyclerView) views[25],
                (RelativeLayout) views[6],
                (CardView) views[15],
                (RelativeLayout) views[5],
                (RelativeLayout) views[2],
                (TextView) views[32],
                (TextView) views[31],
                (TextView) views[29],
                (TextView) views[36],
                (TextView) views[30],
                (TextView) views[34],
                (TextView) views[33],
                (TextView) views[9],
                (TextView) views[37],
                (TextView) views[42],
                (TextView) views[22],
                (TextView) views[35],
                (TextView) views[23],
                (TextView) views[8],
                (TextView) views[24],
                (TextView) views[40],
                (NestedScrollView) views[43],
                (LinearLayout) views[44]);
        rootLayout = (RelativeLayout) views[0];
        // Clears the tag the inflated root carries, then setRootTag ties the root view to this
        // binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only once every field is assigned.
        invalidateAll();
    }
}
