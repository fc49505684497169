/*
 * Binds one private playlist row: a card, an image, a check icon, a progress bar, and a title and
 * a subtitle text. The static inflate methods build it from R.layout.adapter_private_play_list and
 * pass a parent through, so the row gets that parent's layout parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class PrivatePlayListItemBinding extends ViewDataBinding{
    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView image;
    public final  android.widget.ImageView checkIcon;
    public final ProgressBar progressBar;
    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    protected PrivatePlayListItemBinding(Object _implicitComponent, View _root,
        int _localFieldCount, androidx.cardview.widget.CardView card, android.widget.ImageView image,
        ImageView checkIcon, ProgressBar progressBar, android.widget.TextView titleText,
        android.widget.TextView subtitleText) {
        super(_implicitComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.checkIcon = checkIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static PrivatePlayListItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
        // flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivatePlayListItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object _bindingComponent) {
        // With a parent and attachToRoot false, LayoutInflater applies the parent's layout params
        // without adding the view, which suits list rows that an adapter adds later. With true,
        // the view is added to the parent at once.
        return inflateInternal(inflater, R.layout.adapter_private_play_list, root, attachToRoot, _bindingComponent);
    }

}
