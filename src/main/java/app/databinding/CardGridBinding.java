/*
 * Typed references to a layout with two cards, two images, a progress bar, a RelativeLayout for
 * content and four text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    public final CardView firstCard;

    public final CardView secondCard;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ProgressBar progressBar;

    public final RelativeLayout contentLayout;

    /**
     * firstText through fourthText share one type, so their meaning rests only on the argument
     * order a subclass uses.
     */
    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    /**
     * Ten views are stored in the order given; the pairs of CardView and ImageView arguments and
     * the four TextViews can be swapped without a type error, so subclasses must keep the order.
     */
    protected CardGridBinding(Object bindingComponent, View root, int localFieldCount,
            CardView firstCard, CardView secondCard, ImageView firstImage, ImageView secondImage,
            ProgressBar progressBar, RelativeLayout contentLayout, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
