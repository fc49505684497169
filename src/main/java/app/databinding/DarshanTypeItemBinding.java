/*
 * Holds references to an animated item's LottieAnimationView and two text views, and inflates the
 * vip_darshan_type_item_view layout into a binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import religious.connect.app.R;

public abstract class DarshanTypeItemBinding
        extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final TextView titleText;

    public final TextView subtitleText;

    protected DarshanTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LottieAnimationView animationView,
                                     TextView titleText,
                                     TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses the app-wide default binding component, which is whatever
     * DataBindingUtil.setDefaultComponent last stored and is null when none was set.
     */
    public static DarshanTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    public static DarshanTypeItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container itself.
        return inflateInternal(inflater, R.layout.vip_darshan_type_item_view, null, false, component);
    }
}
