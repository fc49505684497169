/*
 * Exposes final fields for a card, an image, a relative layout, a progress bar and two text views
 * of one bound layout. A subclass sets them after the ViewDataBinding base records the component,
 * root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding4 extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final ProgressBar progressBar;
    public final TextView firstTextView;
    public final TextView secondTextView;

    /**
     * Each argument goes into the field of the same role. The two TextViews are told apart only by
     * their parameter position.
     */
    protected CardItemBinding4(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView imageView, RelativeLayout relativeLayout, ProgressBar progressBar, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.progressBar = progressBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
