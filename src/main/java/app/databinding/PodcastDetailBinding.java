/*
 * Binds a podcast detail page: a RelativeLayout root with an app bar, poster card and play icon,
 * an expandable about text, play, bookmark, download and share controls, a tab layout, an episodes
 * RecyclerView, an empty view and a loader. mapBindings fills a seventeen-slot array from the
 * sixteen ids. The private constructor passes sixteen of those views to the superclass and keeps
 * slot 0 as the root. The lifecycle methods manage a single dirty flag because nothing is bound by
 * expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kr.co.prnd.readmore.ReadMoreTextView;

import religious.connect.app.plugins.EmptyView;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.UView;

public class PodcastDetailBinding extends PodcastLandingBinding2 {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        // The largest slot is 16, so the array size passed below is 17; a new id needs a new slot
        // and a larger size.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(religious.connect.app.R.id.appbar, 1);
        viewIdIndexMap.put(religious.connect.app.R.id.cardPosterContainer, 2);
        viewIdIndexMap.put(religious.connect.app.R.id.ivPoster, 3);
        viewIdIndexMap.put(religious.connect.app.R.id.ivPlayBtn, 4);
        viewIdIndexMap.put(religious.connect.app.R.id.llStoryLineContainer, 5);
        viewIdIndexMap.put(religious.connect.app.R.id.tvAbout, 6);
        viewIdIndexMap.put(religious.connect.app.R.id.btnPlayPodcast, 7);
        viewIdIndexMap.put(religious.connect.app.R.id.bookMarkContainer, 8);
        viewIdIndexMap.put(religious.connect.app.R.id.ivBookMarkBtn, 9);
        viewIdIndexMap.put(religious.connect.app.R.id.ivBookMarkAddedBtn, 10);
        viewIdIndexMap.put(religious.connect.app.R.id.btnDownload, 11);
        viewIdIndexMap.put(religious.connect.app.R.id.btnShare, 12);
        viewIdIndexMap.put(religious.connect.app.R.id.tabLayout, 13);
        viewIdIndexMap.put(religious.connect.app.R.id.recViewEpisodes, 14);
        viewIdIndexMap.put(religious.connect.app.R.id.emptyView, 15);
        viewIdIndexMap.put(religious.connect.app.R.id.loader, 16);
    }

    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    private PodcastDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four UView controls (slots 8, 11, 7, 12) and four ImageViews (slots 10, 9, 4, 3) share
        // types, so their order must follow the superclass parameters exactly; swapping 10 and 9,
        // for example, would trade the two bookmark icons without any error.
        super(bindingComponent, view, 0, (MyAppBar) bindings[1], (UView) bindings[8], (UView) bindings[11], (UView) bindings[7], (UView) bindings[12], (CardView) bindings[2], (EmptyView) bindings[15], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[5], (RelativeLayout) bindings[16], (RecyclerView) bindings[14], (TabLayout) bindings[13], (ReadMoreTextView) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public PodcastDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdIndexMap));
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

    /**
     * With no bound variables, the pass has nothing to apply beyond clearing the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The binding observes no fields, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localIndex, Object value, int propertyId) {
        return false;
    }
}
