/*
 * Binds the fragment_playlist_landing layout: app bar, four UView sections, a header card,
 * EmptyView, cover, share, play and more images, content and footer containers, a playlist
 * RecyclerView and a ReadMoreTextView description. The inflate pair builds that tree with the
 * default component and no parent, then casts the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prnd.readmore.ReadMoreTextView;

import religious.connect.app.plugins.EmptyView;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.UView;

public abstract class PlaylistLandingBinding2 extends ViewDataBinding {
    public final MyAppBar appBar;
    public final CardView headerCard;
    public final LinearLayout contentContainer;
    public final UView sectionFour;
    public final UView sectionThree;
    public final UView sectionOne;
    public final UView sectionTwo;
    public final RelativeLayout footerContainer;
    public final ImageView moreIcon;
    public final RecyclerView playlistRecycler;
    public final ImageView coverImage;
    public final ReadMoreTextView descriptionText;
    public final ImageView playIcon;
    public final ImageView shareIcon;
    public final EmptyView emptyView;

    /**
     * Parameter order is appBar, sectionOne to sectionFour, headerCard, emptyView, coverImage,
     * shareIcon, playIcon, moreIcon, contentContainer, footerContainer, playlistRecycler,
     * descriptionText. The four UView and four ImageView parameters share types, so swapped
     * arguments compile and silently bind the wrong view.
     */
    protected PlaylistLandingBinding2(Object dataBindingComponent, View root, int localFieldCount, MyAppBar appBar, UView sectionOne, UView sectionTwo, UView sectionThree, UView sectionFour, CardView headerCard, EmptyView emptyView, ImageView coverImage, ImageView shareIcon, ImageView playIcon, ImageView moreIcon, LinearLayout contentContainer, RelativeLayout footerContainer, RecyclerView playlistRecycler, ReadMoreTextView descriptionText) {
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.headerCard = headerCard;
        this.emptyView = emptyView;
        this.coverImage = coverImage;
        this.shareIcon = shareIcon;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.playlistRecycler = playlistRecycler;
        this.descriptionText = descriptionText;
    }

    /**
     * Uses DataBindingUtil's default component and passes no parent, so the caller decides where
     * the root goes.
     */
    public static PlaylistLandingBinding2 inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaylistLandingBinding2 inflateWithComponent(LayoutInflater inflater, Object dataBindingComponent) {
        // The cast throws ClassCastException if fragment_playlist_landing is bound to a different
        // binding class.
        return (PlaylistLandingBinding2) ViewDataBinding.inflateInternal(inflater, religious.connect.app.R.layout.fragment_playlist_landing, null, false, dataBindingComponent);
    }
}
