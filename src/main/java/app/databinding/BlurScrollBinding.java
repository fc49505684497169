/*
 * Typed references to a scrolling layout: a BlurView, an image, four LinearLayouts, a
 * NestedScrollView, a plain divider View and a RelativeLayout container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurScrollBinding extends ViewDataBinding {
    public final BlurView blurView;

    public final ImageView image;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final NestedScrollView scrollView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View divider;

    public final RelativeLayout container;

    /**
     * Nine views are taken in one fixed order; four of them are LinearLayout, so a subclass must
     * pass firstLayout through fourthLayout in order, because a swap still type-checks.
     */
    protected BlurScrollBinding(Object bindingComponent, View root, int localFieldCount,
            BlurView blurView, ImageView image, LinearLayout firstLayout,
            LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
            NestedScrollView scrollView, View divider, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.blurView = blurView;
        this.image = image;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.scrollView = scrollView;
        this.divider = divider;
        this.container = container;
    }
}
