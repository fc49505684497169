/*
 * Holds the views of a layout built around a Lottie animation: a primary and a secondary
 * MaterialButton, an image, a content layout, a container, and title, subtitle and footer texts. A
 * subclass finds them and hands them over, and the protected constructor sets up ViewDataBinding
 * first and then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieButtonsBinding extends ViewDataBinding{
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ImageView image;
    public final LinearLayout contentLayout;
    public final LottieAnimationView animation;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    protected LottieButtonsBinding(Object _implicitComponent, View _root,
        int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton,
        ImageView image, LinearLayout contentLayout, LottieAnimationView animation,
        RelativeLayout container, TextView titleText, TextView subtitleText, TextView footerText) {
        super(_implicitComponent, _root, _localFieldCount);
        // Parameters of the same type, such as the two buttons or the three texts, are told apart
        // only by position, so the caller's argument order decides which field each view lands in.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.image = image;
        this.contentLayout = contentLayout;
        this.animation = animation;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
