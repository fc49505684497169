/*
 * Abstract binding base for a card with an image, a badge icon, a progress bar, and title and
 * description texts, each stored once in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView description;
    public final TextView title;
    public final ImageView badgeIcon;

    /**
     * badgeIcon comes second, before imageView. Both are ImageView, so only the caller's argument
     * order decides which view each field gets.
     */
    protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView badgeIcon, ImageView imageView, ProgressBar
        progressBar, TextView description, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.description = description;
        this.title = title;
        this.badgeIcon = badgeIcon;
    }

}
