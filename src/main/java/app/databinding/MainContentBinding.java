/*
 * Holds final references to 31 views of one layout. These are header, content, footer and overlay
 * layouts; top, middle and bottom rows; many images; two material buttons; a progress bar and a
 * seek bar; a list; a divider; and seven text views. The protected constructor stores each one
 * once, and callers or a subclass read them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.button.MaterialButton;

public abstract class MainContentBinding extends ViewDataBinding {

    public final RelativeLayout headerLayout;

    public final ImageView posterImage;
    public final ImageView logoImage;
    public final ImageView closeImage;
    public final ImageView playImage;
    public final ImageView nextImage;
    public final ImageView prevImage;

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public final ProgressBar loadingBar;

    /**
     * This is the only RoundedImageView field; the other images in this group are plain ImageView,
     * so the avatar slot cannot take them.
     */
    public final RoundedImageView avatarImage;
    public final ImageView shareImage;
    public final ImageView likeImage;
    public final ImageView badgeImage;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView labelText;

    public final RelativeLayout contentLayout;

    public final ImageView menuImage;

    public final LinearLayout topLayout;
    public final LinearLayout middleLayout;
    public final LinearLayout bottomLayout;

    /**
     * Typed as plain View, so any kind of view fits this slot.
     */
    public final View dividerView;
    public final SeekBar progressSeekBar;

    public final RecyclerView recyclerList;

    public final RelativeLayout footerLayout;

    public final RelativeLayout overlayLayout;

    /**
     * The parameter order is not the field order. The first ten views come first, then share,
     * like, avatar, badge and menu images, then the rows, seek bar, list and four relative
     * layouts, and the texts and divider come last. Same-typed arguments swapped by a subclass
     * compile silently but bind the wrong views.
     */
    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout headerLayout, ImageView posterImage, ImageView logoImage, ImageView closeImage, ImageView playImage, ImageView nextImage, ImageView prevImage, MaterialButton primaryButton, MaterialButton secondaryButton, ProgressBar loadingBar
            , ImageView shareImage, ImageView likeImage, RoundedImageView avatarImage, ImageView badgeImage, ImageView menuImage
            , LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout, SeekBar progressSeekBar
            , RecyclerView recyclerList, RelativeLayout contentLayout, RelativeLayout footerLayout, RelativeLayout overlayLayout
            , TextView titleText, TextView subtitleText, TextView descriptionText, TextView timeText, TextView priceText, TextView countText, TextView labelText, View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter order rather than the declaration order; each final
        // field is written exactly once here.
        this.headerLayout = headerLayout;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.playImage = playImage;
        this.nextImage = nextImage;
        this.prevImage = prevImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.loadingBar = loadingBar;

        this.shareImage = shareImage;
        this.likeImage = likeImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.menuImage = menuImage;

        // Layouts, seek bar and list are stored in the same order in which they arrive.
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.progressSeekBar = progressSeekBar;
        this.recyclerList = recyclerList;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.overlayLayout = overlayLayout;

        // The seven text views share one type, so only their position in the call decides which
        // field each one fills.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.countText = countText;
        this.labelText = labelText;

        this.dividerView = dividerView;
    }
}
