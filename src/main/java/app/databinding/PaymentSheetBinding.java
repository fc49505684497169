/*
 * Binds the bottom-sheet layout named below. inflate goes through inflateWithComponent and
 * ViewDataBinding.inflateInternal, and the binding built for that layout stores an icon, an item
 * layout, header and footer layouts, and two text views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

/**
 * Data Binding class for bottom_sheet_for_choose_payment_method_for_vip_darshan.xml layout file.
 */
public abstract class PaymentSheetBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final LinearLayout itemLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;

    public final TextView titleText;
    public final TextView subtitleText;


    /**
     * titleText and subtitleText come last and share a type; a swap compiles but binds each to the
     * other view.
     */
    protected PaymentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage, LinearLayout itemLayout, RelativeLayout headerLayout, RelativeLayout footerLayout
            , TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Takes only an inflater; it supplies DataBindingUtil's default component and gives no parent.
     */
    public static PaymentSheetBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentSheetBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root is not attached and gets no
        // container layout params, so the caller must place getRoot(). The cast fails if this
        // layout id maps to another binding class.
        return (PaymentSheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.bottom_sheet_for_choose_payment_method_for_vip_darshan, null, false, component);
    }
}
