/*
 * Abstract binding for the Flaunt slider that only forwards its DiscreteScrollView carousel and
 * root layout to DiscreteScrollBinding, in that order, adding no state.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Flaunt slider (flaunt_slider_view): a DiscreteScrollView carousel in its root layout.
 */
public abstract class FlauntSliderViewBinding extends DiscreteScrollBinding {

    protected FlauntSliderViewBinding(Object bindingComponent, View root, int localFieldCount,
            DiscreteScrollView carousel, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount, carousel, rootLayout);
    }
}
