/*
 * Binds the adapter_mw_track_list item layout: a card, thumbnail, play icon, progress bar, and
 * title and subtitle texts. Unlike the other inflaters here it takes a parent and an attach flag,
 * so the row can get the parent's layout params.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class TrackListItemBinding extends ViewDataBinding {
    public final CardView card;
    public final ImageView playIcon;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView thumbnail;

    /**
     * Order is card, thumbnail, playIcon, progressBar, titleText, subtitleText. Thumbnail and
     * playIcon are both ImageViews, so swapping them compiles.
     */
    protected TrackListItemBinding(Object dataBindingComponent, View root, int localFieldCount, CardView card, ImageView thumbnail, ImageView playIcon, ProgressBar progressBar, TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.card = card;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static TrackListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackListItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object dataBindingComponent) {
        // When attachToParent is true the root is added to parent, and in either case parent
        // supplies layout params. The cast fails if the layout is bound to another class.
        return (TrackListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_mw_track_list, parent, attachToParent, dataBindingComponent);
    }
}
