/*
 * Abstract data binding base that holds public final references to every view of the media landing
 * screen and declares no binding variables. It leaves executeBindings and the other abstract
 * ViewDataBinding methods to a concrete subclass. That subclass resolves the views from its layout
 * and passes them to the constructor in its parameter order. Callers then work with each view
 * directly through its field. Nothing here changes after construction, and no behaviour runs
 * beyond storing the references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

/**
 * Binding of the media landing screen (activity_media_landing): poster and blurred backdrop,
 * actions, rent price, story, cast and the trailer and more-like-this lists.
 */
public abstract class MediaDetailBindingBase extends ViewDataBinding {
    /**
     * Every field is public and final, assigned once from the same-named constructor argument, so
     * callers read the views directly and the references never change.
     */
    public final BlurView blurView;
    public final CardView rentLayout;
    public final CardView posterCard;
    /**
     * Eight ImageView references, including separate add and remove favorite buttons held as two
     * distinct views.
     */
    public final ImageView backButton;
    public final ImageView backgroundPosterImage;
    public final ImageView downloadButton;
    public final ImageView playButton;
    public final ImageView posterImage;
    public final ImageView shareButton;
    public final ImageView removeFavoriteButton;
    public final ImageView addFavoriteButton;
    public final LinearLayout llAdsContainer1;
    public final LinearLayout llAdsContainer2;
    public final LinearLayout llCensorRatingInfoContainer;
    public final LinearLayout seasonsContainer;
    public final LinearLayout llOptionsContainer;
    public final LinearLayout posterPlayLayout;
    public final LinearLayout rentButtonLayout;
    public final LinearLayout llStoryLine;
    /**
     * progressBar is typed as plain View, so only View methods are available on it without a cast.
     */
    public final View progressBar;
    /**
     * Both lists are exposed only as RecyclerView references; no adapter or layout manager is set
     * here.
     */
    public final RecyclerView moreLikeThisRecyclerView;
    public final RecyclerView trailersRecyclerView;
    public final RelativeLayout rlAppBar;
    /**
     * favoriteCard is a CardView placed among the RelativeLayout fields; its constructor parameter
     * sits at the same position, so that order must be kept when passing views.
     */
    public final CardView favoriteCard;
    public final RelativeLayout subscriptionInfoLayout;
    public final RelativeLayout bannerLayout;
    /**
     * Sixteen TextView references; trailerButton is among them, so it is handled with TextView
     * methods rather than image ones.
     */
    public final TextView castText;
    public final TextView tvCastTitle;
    public final TextView tvCensorRating;
    public final TextView tvCensorRating2;
    public final TextView genreText;
    public final TextView directorText;
    public final TextView tvDirectorTitle;
    public final TextView tvMainSubTitle;
    public final TextView moreLikeThisTitle;
    public final TextView playText;
    public final TextView rentPriceText;
    public final TextView tvRatedTitle;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView trailersTitle;
    public final TextView trailerButton;
    /**
     * mainScrollView is a NestedScrollView, while contentScrollView is typed as LinearLayout, so
     * only the former exposes scroll methods.
     */
    public final NestedScrollView mainScrollView;
    public final LinearLayout contentScrollView;

    /**
     * Views arrive already resolved from the layout, in this parameter order, which subclasses
     * must match when passing their binding array slots.
     */
    protected MediaDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            BlurView blurView, CardView rentLayout, CardView posterCard, ImageView backButton,
            ImageView backgroundPosterImage, ImageView downloadButton, ImageView playButton,
            ImageView posterImage, ImageView shareButton, ImageView removeFavoriteButton,
            ImageView addFavoriteButton, LinearLayout llAdsContainer1,
            LinearLayout llAdsContainer2, LinearLayout llCensorRatingInfoContainer,
            LinearLayout seasonsContainer, LinearLayout llOptionsContainer,
            LinearLayout posterPlayLayout, LinearLayout rentButtonLayout, LinearLayout llStoryLine,
            View progressBar, RecyclerView moreLikeThisRecyclerView,
            RecyclerView trailersRecyclerView, RelativeLayout rlAppBar, CardView favoriteCard,
            RelativeLayout subscriptionInfoLayout, RelativeLayout bannerLayout, TextView castText,
            TextView tvCastTitle, TextView tvCensorRating, TextView tvCensorRating2,
            TextView genreText, TextView directorText, TextView tvDirectorTitle,
            TextView tvMainSubTitle, TextView moreLikeThisTitle, TextView playText,
            TextView rentPriceText, TextView tvRatedTitle, TextView descriptionText,
            TextView titleText, TextView trailersTitle, TextView trailerButton,
            NestedScrollView mainScrollView, LinearLayout contentScrollView) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields;
        // the class declares no variables of its own.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter list one for one; swapping two same-typed arguments
        // would still compile but would bind the wrong view to a field.
        this.blurView = blurView;
        this.rentLayout = rentLayout;
        this.posterCard = posterCard;
        this.backButton = backButton;
        this.backgroundPosterImage = backgroundPosterImage;
        this.downloadButton = downloadButton;
        this.playButton = playButton;
        this.posterImage = posterImage;
        this.shareButton = shareButton;
        this.removeFavoriteButton = removeFavoriteButton;
        this.addFavoriteButton = addFavoriteButton;
        this.llAdsContainer1 = llAdsContainer1;
        this.llAdsContainer2 = llAdsContainer2;
        this.llCensorRatingInfoContainer = llCensorRatingInfoContainer;
        this.seasonsContainer = seasonsContainer;
        this.llOptionsContainer = llOptionsContainer;
        this.posterPlayLayout = posterPlayLayout;
        this.rentButtonLayout = rentButtonLayout;
        this.llStoryLine = llStoryLine;
        this.progressBar = progressBar;
        this.moreLikeThisRecyclerView = moreLikeThisRecyclerView;
        this.trailersRecyclerView = trailersRecyclerView;
        this.rlAppBar = rlAppBar;
        this.favoriteCard = favoriteCard;
        this.subscriptionInfoLayout = subscriptionInfoLayout;
        this.bannerLayout = bannerLayout;
        this.castText = castText;
        this.tvCastTitle = tvCastTitle;
        this.tvCensorRating = tvCensorRating;
        this.tvCensorRating2 = tvCensorRating2;
        this.genreText = genreText;
        this.directorText = directorText;
        this.tvDirectorTitle = tvDirectorTitle;
        this.tvMainSubTitle = tvMainSubTitle;
        this.moreLikeThisTitle = moreLikeThisTitle;
        this.playText = playText;
        this.rentPriceText = rentPriceText;
        this.tvRatedTitle = tvRatedTitle;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.trailersTitle = trailersTitle;
        this.trailerButton = trailerButton;
        this.mainScrollView = mainScrollView;
        // Last assignment; once construction returns, every final field is set and no view
        // reference can be reassigned.
        this.contentScrollView = contentScrollView;
    }
}
