/*
 * Holds ten views of one screen, each assigned once by the constructor. They are a cancel button,
 * two images, a QR container, a progress view, and currency code, currency symbol, price,
 * subscription details and timer texts. There is no binding logic here; a concrete subclass
 * supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding of the rental's PhonePe QR screen (activity_phone_pe_qr_ppv): its views, named by their ids.
 */
public abstract class ProfileCardBinding3 extends ViewDataBinding {

    public final MaterialButton btnCancel;
    public final ImageView ivPaytmLogo;
    public final ImageView ivQrCode;
    public final LinearLayout llQrcodeContainer;
    /**
     * Typed as a plain View, so the layout may use any view class here; code needing ProgressBar
     * methods must cast.
     */
    public final View progressBar;
    public final TextView tvCurrencyCode;
    public final TextView tvCurrencySymbol;
    public final TextView tvPrice;
    public final TextView tvSubscriptionDetails;
    public final TextView tvTimer;

    /**
     * Parameters are stored under their own names and in the same order, so a subclass passes
     * views matching the field list.
     */
    protected ProfileCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnCancel, ImageView ivPaytmLogo, ImageView ivQrCode, LinearLayout llQrcodeContainer,
        View progressBar, TextView tvCurrencyCode, TextView tvCurrencySymbol, TextView tvPrice,
        TextView tvSubscriptionDetails, TextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.ivPaytmLogo = ivPaytmLogo;
        this.ivQrCode = ivQrCode;
        this.llQrcodeContainer = llQrcodeContainer;
        this.progressBar = progressBar;
        this.tvCurrencyCode = tvCurrencyCode;
        this.tvCurrencySymbol = tvCurrencySymbol;
        this.tvPrice = tvPrice;
        this.tvSubscriptionDetails = tvSubscriptionDetails;
        this.tvTimer = tvTimer;
    }

}
