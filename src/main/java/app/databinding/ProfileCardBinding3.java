package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a profile card. It exposes the card's views as public final fields.
 */
public abstract class ProfileCardBinding3 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView arrowIcon;
    public final LinearLayout contentLayout;
    public final View divider;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView verifiedText;
    public final TextView footerText;
    public final TextView caption;

    /**
     * The parameter order differs from the field order. Callers must follow the parameter list.
     * Note that contentText is stored in verifiedText.
     */
    protected ProfileCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, ImageView arrowIcon, ImageView icon, LinearLayout 
        contentLayout, View divider, TextView caption, TextView contentText, TextView footerText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.arrowIcon = arrowIcon;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The parameter named contentText is kept as the verifiedText field.
        this.verifiedText = contentText;
        this.footerText = footerText;
        this.caption = caption;
    }

}
