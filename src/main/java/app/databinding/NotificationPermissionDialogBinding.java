/*
 * Gives typed access to an allow button, a card, an icon, a content layout and three text views of
 * the alert_dialog_for_notification_permission_request layout, and inflates that layout through
 * the static inflate methods.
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

public abstract class NotificationPermissionDialogBinding extends ViewDataBinding  {

    public final MaterialButton allowButton;
    public final CardView cardView;
    public final ImageView iconImage;
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView footerText;
    /**
     * The three TextView arguments fill titleText, messageText and footerText in that order; since
     * they share a type, misordering them compiles but points each field at the wrong view.
     */
    protected NotificationPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton allowButton, CardView cardView, ImageView iconImage, RelativeLayout contentLayout, TextView titleText, TextView messageText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowButton = allowButton;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

     /**
      * Defers to the two-argument form with the default binding component.
      */
     public static NotificationPermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
     /**
      * Inflates with no parent and without attaching, so the caller must place the returned root;
      * the cast fails if that layout is bound to another class.
      */
     @Deprecated public static NotificationPermissionDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (NotificationPermissionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_dialog_for_notification_permission_request, null, false, component);
    }
}
