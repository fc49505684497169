/*
 * Abstract binding for the Flaunt tab screen that adds nothing to BlurScrollBinding: the
 * constructor forwards the blur view, image, four layouts, scroll view, divider and container
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import eightbitlab.com.blurview.BlurView;

/**
 * Flaunt tab screen (fragment_flaunt); HomeFragment reads it as BlurScrollBinding.
 */
public abstract class FlauntFragmentBinding extends BlurScrollBinding {

    protected FlauntFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            BlurView blurView, ImageView image, LinearLayout firstLayout, LinearLayout secondLayout,
            LinearLayout thirdLayout, LinearLayout fourthLayout, NestedScrollView scrollView, View
            divider, RelativeLayout container) {
        // Arguments keep the order they arrive in, which must match the order of
        // BlurScrollBinding's constructor.
        super(bindingComponent, root, localFieldCount, blurView, image, firstLayout, secondLayout,
                thirdLayout, fourthLayout, scrollView, divider, container);
    }
}
