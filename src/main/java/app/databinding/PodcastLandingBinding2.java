/*
 * Holds typed references to the fragment_podcast_landing layout: an app bar, four UView panels, a
 * header card, an empty-state view, four images, a content and a footer section, a RecyclerView,
 * tabs and a ReadMoreTextView. The static inflate overloads build that layout with no parent and
 * return the binding. Its constructor, called from the concrete subclass, stores each view in a
 * public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kr.co.prnd.readmore.ReadMoreTextView;

import religious.connect.app.R;
import religious.connect.app.plugins.EmptyView;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.UView;

public abstract class PodcastLandingBinding2
        extends ViewDataBinding {

    /**
     * appBar is the app's MyAppBar view, the same type that the app bar bindings elsewhere hand to
     * their parents.
     */
    public final MyAppBar appBar;

    public final UView firstPanel;

    public final UView secondPanel;

    public final UView thirdPanel;

    public final UView fourthPanel;

    public final CardView headerCard;

    public final EmptyView emptyView;

    public final ImageView posterImage;

    public final ImageView bannerImage;

    public final ImageView avatarImage;

    public final ImageView coverImage;

    public final LinearLayout contentLayout;

    public final RelativeLayout footerLayout;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final ReadMoreTextView readMoreText;

    /**
     * Four UView and four ImageView parameters are adjacent, so the subclass must pass them in
     * exactly this order. A swap still compiles and silently points fields such as firstPanel or
     * posterImage at the wrong view.
     */
    protected PodcastLandingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     MyAppBar appBar,
                                     UView firstPanel,
                                     UView secondPanel,
                                     UView thirdPanel,
                                     UView fourthPanel,
                                     CardView headerCard,
                                     EmptyView emptyView,
                                     ImageView posterImage,
                                     ImageView bannerImage,
                                     ImageView avatarImage,
                                     ImageView coverImage,
                                     LinearLayout contentLayout,
                                     RelativeLayout footerLayout,
                                     RecyclerView recyclerView,
                                     TabLayout tabLayout,
                                     ReadMoreTextView readMoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.headerCard = headerCard;
        this.emptyView = emptyView;
        this.posterImage = posterImage;
        this.bannerImage = bannerImage;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.readMoreText = readMoreText;
    }

    /**
     * Uses the default binding component set through DataBindingUtil, which is null when none has
     * been set.
     */
    public static PodcastLandingBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    public static PodcastLandingBinding2 inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent with attachToRoot false, so the root's layout attributes are not
        // turned into LayoutParams and the caller must attach the returned view itself.
        return inflateInternal(inflater, R.layout.fragment_podcast_landing, null, false,
                component);
    }
}
