/*
 * Holds typed references to the bottom_sheet_music_player_options layout: a card, a main image and
 * a badge image, a content section and two text views. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal. That call creates the concrete binding, which,
 * through this constructor, stores each found view in a public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class MusicPlayerOptionsBinding
        extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public final ImageView badgeImage;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    protected MusicPlayerOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CardView cardView,
                                        ImageView imageView,
                                        ImageView badgeImage,
                                        LinearLayout contentLayout,
                                        TextView titleText,
                                        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Delegates with the default binding component. root and attachToRoot follow LayoutInflater
     * rules, so a non-null root with attachToRoot false still supplies layout parameters without
     * adding the view.
     */
    public static MusicPlayerOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    public static MusicPlayerOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root as
        // part of this call.
        return inflateInternal(inflater, R.layout.bottom_sheet_music_player_options, root, attachToRoot, component);
    }
}
