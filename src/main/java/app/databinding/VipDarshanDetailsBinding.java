/*
 * Binds the views of a personal-details form screen and inflates it from
 * R.layout.activity_vip_darshan_personal_details_form. The form sits inside a nested scroll view
 * under an app bar and ends with a submit button. Its texts cover name, phone, email, date, time,
 * price, note and a footer. The inflate methods build the tree, and the constructor assigns all
 * twenty-two fields once after the base constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.UView;

public abstract class VipDarshanDetailsBinding extends ViewDataBinding {
    // views
    public final MyAppBar appBar;
    public final UView header;
    public final MaterialButton submitButton;
    public final CardView detailsCard;
    public final ImageView photo;
    public final ImageView icon;
    public final LinearLayout formContainer;
    public final LinearLayout buttonRow;
    public final NestedScrollView scrollView;
    public final View divider;
    /**
     * beneficiaryLayout, phoneField, header and termsView are all UView, so they are told apart
     * only by their constructor position.
     */
    public final UView beneficiaryLayout;
    public final UView phoneField;
    public final TextView nameLabel;
    public final TextView phoneLabel;
    public final TextView emailLabel;
    public final TextView dateLabel;
    public final TextView timeLabel;
    public final TextView priceLabel;
    public final TextView noteLabel;
    /**
     * The eight TextView labels are plain text views; nothing here fills them, so their content
     * comes from whoever holds this binding.
     */
    public final TextView footerLabel;
    public final UView termsView;
    public final View bottomSpace;

    /**
     * The base constructor must run before any field is set. Eight TextViews, four UViews, two
     * ImageViews, two LinearLayouts and two plain Views share types, so a shifted argument
     * compiles but binds the wrong view; keep this order.
     */
    protected VipDarshanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyAppBar appBar
        , UView header
        , MaterialButton submitButton
        , CardView detailsCard
        , ImageView photo
        , ImageView icon
        , LinearLayout formContainer
        , LinearLayout buttonRow
        , NestedScrollView scrollView
        , View divider
        , UView beneficiaryLayout
        , UView phoneField
        , TextView nameLabel
        , TextView phoneLabel
        , TextView emailLabel
        , TextView dateLabel
        , TextView timeLabel
        , TextView priceLabel
        , TextView noteLabel
        , TextView footerLabel
        , UView termsView
        , View bottomSpace
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.header = header;
        this.submitButton = submitButton;
        this.detailsCard = detailsCard;
        this.photo = photo;
        this.icon = icon;
        this.formContainer = formContainer;
        this.buttonRow = buttonRow;
        this.scrollView = scrollView;
        this.divider = divider;
        this.beneficiaryLayout = beneficiaryLayout;
        this.phoneField = phoneField;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.dateLabel = dateLabel;
        this.timeLabel = timeLabel;
        this.priceLabel = priceLabel;
        this.noteLabel = noteLabel;
        this.footerLabel = footerLabel;
        this.termsView = termsView;
        this.bottomSpace = bottomSpace;
    }

    /**
     * Uses the library's default binding component and forwards to the overload below.
     */
    public static VipDarshanDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipDarshanDetailsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached; the
        // caller sets it as its content view or attaches it.
        return (VipDarshanDetailsBinding) ViewDataBinding.inflateInternal(inflater,
                religious.connect.app.R.layout.activity_vip_darshan_personal_details_form, null, false, bindingComponent);
    }
}
