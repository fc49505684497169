/*
 * Abstract data binding for a screen layout with twenty view references: two RelativeLayouts,
 * three TextViews, two MaterialButtons, two CardViews, an EditText, three ImageViews, six
 * LinearLayouts and a ProgressBar. A concrete subclass locates the views and passes them to the
 * protected constructor. The constructor forwards component, root view and binding id to
 * ViewDataBinding and stores each view in a public final field, so callers read views directly
 * without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final TextView titleText;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final CardView firstCard;

    public final CardView secondCard;

    public final EditText inputField;

    public final ImageView leftIcon;

    public final ImageView centerIcon;

    public final ImageView rightIcon;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final LinearLayout fifthLayout;

    /**
     * The six LinearLayout fields differ only by ordinal name; the constructor maps them first to
     * sixth in parameter order.
     */
    public final LinearLayout sixthLayout;

    public final ProgressBar progressBar;

    public final RelativeLayout containerLayout;

    public final TextView captionText;

    public final TextView footerText;

    /**
     * Parameters are assigned in declaration order with no null checks; since every field is
     * final, a null passed here stays for the binding's lifetime.
     */
    protected MainLayoutBinding(Object component, View rootView, int bindingId, RelativeLayout container, TextView titleText, MaterialButton primaryButton, MaterialButton secondaryButton, CardView firstCard, CardView secondCard, EditText inputField, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, ProgressBar progressBar, RelativeLayout containerLayout, TextView captionText, TextView footerText) {
        super(component, rootView, bindingId);
        this.container = container;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.inputField = inputField;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
        this.captionText = captionText;
        this.footerText = footerText;
    }
}
