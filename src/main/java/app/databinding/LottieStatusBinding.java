/*
 * Exposes final fields for a card, two image views, a UView, a Lottie animation view and a text
 * view of one bound layout, filled by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import religious.connect.app.plugins.UView;

public abstract class LottieStatusBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final UView uView;
    public final LottieAnimationView lottieView;
    public final TextView textView;

    /**
     * The ViewDataBinding base takes the component, root and local field count first. The two
     * ImageViews are told apart only by argument position.
     */
    protected LottieStatusBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView firstImageView, ImageView secondImageView, UView uView, LottieAnimationView lottieView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.uView = uView;
        this.lottieView = lottieView;
        this.textView = textView;
    }
}
