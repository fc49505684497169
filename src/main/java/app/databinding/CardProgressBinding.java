/*
 * Abstract data binding for a card layout with a progress indicator: a CardView, two ImageViews, a
 * ProgressBar, a RelativeLayout and a TextView are kept in public final fields. A subclass locates
 * the views and hands them to the protected constructor, which forwards component, root and
 * binding id to ViewDataBinding before assigning each field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardProgressBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public final ImageView actionIcon;

    public final ProgressBar progressBar;

    public final RelativeLayout contentLayout;

    public final TextView labelText;

    protected CardProgressBinding(Object component, View rootView, int bindingId, CardView cardView, ImageView imageView, ImageView actionIcon, ProgressBar progressBar, RelativeLayout contentLayout, TextView labelText) {
        super(component, rootView, bindingId);
        this.cardView = cardView;
        this.imageView = imageView;
        this.actionIcon = actionIcon;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }
}
