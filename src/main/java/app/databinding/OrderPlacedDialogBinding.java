/*
 * Binds the views of an order-confirmation dialog and inflates it from
 * R.layout.alert_dialog_order_placed_successfully. The views are an icon, an animation view, a
 * container and title and message texts. A caller inflates, fills the texts and sets the root as
 * the dialog's content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import religious.connect.app.R;

public abstract class OrderPlacedDialogBinding extends ViewDataBinding {
    // views
    public final ImageView icon;
    public final LottieAnimationView animation;
    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * titleText and messageText share a type, so swapping them compiles but swaps their text; keep
     * this order.
     */
    protected OrderPlacedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LottieAnimationView animation
        , RelativeLayout container
        , TextView titleText
        , TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.animation = animation;
        this.container = container;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Uses the library's default binding component and delegates to the overload below.
     */
    public static OrderPlacedDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderPlacedDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached and
        // without parent layout params, ready to be handed to a dialog.
        return (OrderPlacedDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_dialog_order_placed_successfully, null, false, bindingComponent);
    }
}
