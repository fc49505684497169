/*
 * Offers typed fields for the button, two cards, image, two relative layouts and two text views of
 * the rich-notification alert dialog layout. It also provides static factories that inflate that
 * layout. The one-argument inflate uses DataBindingUtil's default component and delegates to the
 * two-argument form, which asks ViewDataBinding.inflateInternal to build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public abstract class RichNotificationDialogBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final CardView firstCardView;
    public final CardView secondCardView;
    public final ImageView imageView;
    public final RelativeLayout firstRelativeLayout;
    public final RelativeLayout secondRelativeLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;

    /**
     * The fields are set once from the subclass's arguments, after the base stores the component,
     * root and field count.
     */
    protected RichNotificationDialogBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, CardView firstCardView, CardView secondCardView, ImageView imageView, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.imageView = imageView;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static RichNotificationDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RichNotificationDialogBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself,
        // for example as a dialog's content. The result is cast to this type.
        return (RichNotificationDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.alert_dialog_for_rich_notification, null, false, component);
    }
}
