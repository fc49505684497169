/*
 * Binds the temple detail screen to ReaderScreenBinding: 41 ids take slots 1 to 41, mapBindings
 * fills a 42-element array from the inflated root, and the private constructor casts each slot to
 * the type of the matching parent parameter. Slot 0 is the root RelativeLayout, kept in its own
 * field. The class binds no data, so its whole lifecycle is invalidateAll setting the dirty flag,
 * requestRebind scheduling a pass, and executeBindings clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kr.co.prnd.readmore.ReadMoreTextView;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class TempleDetailBinding extends ReaderScreenBinding {

    /**
     * Ids include third-party views such as a Lottie animation, two shimmer layouts and a
     * read-more text view; mapBindings finds them by id like any other view.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.appBar, 2);
        viewIds.put(R.id.rlPosterContainer, 3);
        viewIds.put(R.id.rlContainer, 4);
        viewIds.put(R.id.cvImageBackground, 5);
        viewIds.put(R.id.ivPoster, 6);
        viewIds.put(R.id.cvLive, 7);
        viewIds.put(R.id.lottieAnimation, 8);
        viewIds.put(R.id.tvLive, 9);
        viewIds.put(R.id.ivPlayBtn, 10);
        viewIds.put(R.id.tvTempleName, 11);
        viewIds.put(R.id.btnVipDarshanBooking, 12);
        viewIds.put(R.id.shimmer_bg, 13);
        viewIds.put(R.id.ivVipDarshanBookingIcon, 14);
        viewIds.put(R.id.shimmer_text, 15);
        viewIds.put(R.id.llOptionContainer, 16);
        viewIds.put(R.id.llAbout, 17);
        viewIds.put(R.id.tvAboutLine, 18);
        viewIds.put(R.id.rlAffiliation, 19);
        viewIds.put(R.id.tvAffiliationTitle, 20);
        viewIds.put(R.id.tvAffiliation, 21);
        viewIds.put(R.id.rlDeity, 22);
        viewIds.put(R.id.tvDeityTitle, 23);
        viewIds.put(R.id.tvDeity, 24);
        viewIds.put(R.id.rlGovtBody, 25);
        viewIds.put(R.id.tvGovtBodyTitle, 26);
        viewIds.put(R.id.tvGovtBody, 27);
        viewIds.put(R.id.rlEstablished, 28);
        viewIds.put(R.id.tvEstablishedTitle, 29);
        viewIds.put(R.id.tvEstablished, 30);
        viewIds.put(R.id.rlAddress, 31);
        viewIds.put(R.id.tvAddressTitle, 32);
        viewIds.put(R.id.tvAddress, 33);
        viewIds.put(R.id.rlCity, 34);
        viewIds.put(R.id.tvCityTitle, 35);
        viewIds.put(R.id.tvCity, 36);
        viewIds.put(R.id.rlState, 37);
        viewIds.put(R.id.tvStateTitle, 38);
        viewIds.put(R.id.tvState, 39);
        viewIds.put(R.id.tvSimilarLikeThisLabel, 40);
        viewIds.put(R.id.recViewSimilarLikeThis, 41);
    }

    private final RelativeLayout rootLayout;
    /**
     * Compared only against zero, so any nonzero mask means a rebind is pending.
     */
    private long dirtyFlags = -1L;

    public TempleDetailBinding(DataBindingComponent bindingScope, View root) {
        // Array length 42 covers slots 0 through 41; a slot at 42 or beyond would not fit.
        this(bindingScope, root, ViewDataBinding.mapBindings(bindingScope, root, 42, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled and stores nothing.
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
            // True both before the first pass (-1) and after invalidateAll (1).
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int index) {
        return false;
    }

    private TempleDetailBinding(DataBindingComponent bindingScope, View root, Object[] views) {
        // The first argument, slot 2, is the app's MyAppBar; slot 14, ivVipDarshanBookingIcon, is
        // cast to RelativeLayout, and slots 13 and 15 to ShimmerLayout. Each cast must match the
        // view class in the layout, or ClassCastException is thrown while the binding is built.
        super(bindingScope, root, 0,
                (MyAppBar) views[2],
                (CardView) views[12],
                (CardView) views[5],
                (CardView) views[7],
                (ImageView) views[10],
                (ImageView) views[6],
                (RelativeLayout) views[14],
                (LinearLayout) views[17],
                (LinearLayout) views[16],
                (LottieAnimationView) views[8],
                (View) views[1],
                (RecyclerView) views[41],
                (RelativeLayout) views[31],
                (RelativeLayout) views[19],
                (RelativeLayout) views[34],
                (RelativeLayout) views[4],
                (RelativeLayout) views[22],
                (RelativeLayout) views[28],
                (RelativeLayout) views[25],
                (RelativeLayout) views[3],
                (RelativeLayout) views[37],
                (ShimmerLayout) views[13],
                (ShimmerLayout) views[15],
                (ReadMoreTextView) views[18],
                (TextView) views[33],
                (TextView) views[32],
                (TextView) views[21],
                (TextView) views[20],
                (TextView) views[36],
                (TextView) views[35],
                (TextView) views[24],
                (TextView) views[23],
                (TextView) views[30],
                (TextView) views[29],
                (TextView) views[27],
                (TextView) views[26],
                (TextView) views[9],
                (TextView) views[40],
                (TextView) views[39],
                (TextView) views[38],
                (TextView) views[11]);
        rootLayout = (RelativeLayout) views[0];
        // Clears the root tag first, then setRootTag attaches this binding to the root so it can
        // be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Every field is set before this, so the scheduled pass never sees an unassigned view.
        invalidateAll();
    }
}
