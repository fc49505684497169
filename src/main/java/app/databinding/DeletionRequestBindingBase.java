/*
 * The delete-account screen's views are public final fields, so screen code reaches them directly
 * without findViewById. The protected constructor fills them once from views a concrete subclass
 * has already resolved. The fields cannot be reassigned afterwards. This class binds nothing
 * itself: variables, dirty tracking and executeBindings belong to the subclass through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyAppBar;

/**
 * Binding of the delete-account screen (activity_delete_account): the request form, the pending-
 * request status and the countdown.
 */
public abstract class DeletionRequestBindingBase extends ViewDataBinding {
    /**
     * Every field is assigned once in the constructor, so each reference is fixed for the
     * binding's life.
     */
    public final MyAppBar toolbar;
    /**
     * The two buttons are typed as MaterialButton, so screen code can use that class's API on them
     * without casting.
     */
    public final MaterialButton cancelRequestButton;
    public final MaterialButton submitButton;
    public final CardView cvAvatarContainer;
    /**
     * Three custom text inputs for the request. The three CTextInputLayout fields below carry the
     * same field names.
     */
    public final CTextInputEditText emailInput;
    public final CTextInputEditText phoneInput;
    public final CTextInputEditText remarkInput;
    public final CTextInputLayout phoneInputLayout;
    public final CTextInputLayout emailInputLayout;
    public final CTextInputLayout remarkInputLayout;
    public final ImageView profileImage;
    public final LinearLayout subscriptionContainer;
    /**
     * deleteFormLayout and deletionStatusLayout are separate containers, so the form and the
     * request status can be shown or hidden independently.
     */
    public final LinearLayout deleteFormLayout;
    public final LinearLayout deletionStatusLayout;
    public final LinearLayout llStatusContainer;
    /**
     * loadingLayout and contentLayout are separate containers, so a loading state can be toggled
     * without touching the content.
     */
    public final RelativeLayout loadingLayout;
    public final RelativeLayout contentLayout;
    public final RelativeLayout rlCoundownTimerContainer;
    /**
     * Two SpinKitView indicators named after the cancel and submit buttons. They are separate
     * views, so each can be shown on its own.
     */
    public final SpinKitView cancelProgress;
    public final SpinKitView submitProgress;
    /**
     * countdownText and statusText are plain TextViews, so screen code sets their text directly;
     * this class never writes any text.
     */
    public final TextView countdownText;
    public final TextView statusText;
    public final TextView tvInfoLabelStep12;
    public final TextView subscriptionTitle;
    public final TextView contactText;
    public final TextView nameText;
    public final TextView tvWarningLabel2AfterRaise;
    public final TextView tvWarningMsgLabel;
    /**
     * Typed as a plain View because a divider needs no widget API.
     */
    public final View subscriptionDivider;

    /**
     * Views arrive already resolved from the layout, in this parameter order, which subclasses
     * must match when passing their binding array slots.
     */
    protected DeletionRequestBindingBase(Object bindingComponent, View root, int localFieldCount,
            MyAppBar toolbar, MaterialButton cancelRequestButton, MaterialButton submitButton,
            CardView cvAvatarContainer, CTextInputEditText emailInput,
            CTextInputEditText phoneInput, CTextInputEditText remarkInput,
            CTextInputLayout phoneInputLayout, CTextInputLayout emailInputLayout,
            CTextInputLayout remarkInputLayout, ImageView profileImage,
            LinearLayout subscriptionContainer, LinearLayout deleteFormLayout,
            LinearLayout deletionStatusLayout, LinearLayout llStatusContainer,
            RelativeLayout loadingLayout, RelativeLayout contentLayout,
            RelativeLayout rlCoundownTimerContainer, SpinKitView cancelProgress,
            SpinKitView submitProgress, TextView countdownText, TextView statusText,
            TextView tvInfoLabelStep12, TextView subscriptionTitle, TextView contactText,
            TextView nameText, TextView tvWarningLabel2AfterRaise, TextView tvWarningMsgLabel,
            View subscriptionDivider) {
        // The component and localFieldCount go straight to ViewDataBinding. This class declares no
        // observable fields of its own.
        super(bindingComponent, root, localFieldCount);
        // The arguments are stored as given, with no null checks or changes, so a null argument
        // stays null in its field.
        this.toolbar = toolbar;
        this.cancelRequestButton = cancelRequestButton;
        this.submitButton = submitButton;
        this.cvAvatarContainer = cvAvatarContainer;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.remarkInput = remarkInput;
        this.phoneInputLayout = phoneInputLayout;
        this.emailInputLayout = emailInputLayout;
        this.remarkInputLayout = remarkInputLayout;
        this.profileImage = profileImage;
        this.subscriptionContainer = subscriptionContainer;
        this.deleteFormLayout = deleteFormLayout;
        this.deletionStatusLayout = deletionStatusLayout;
        this.llStatusContainer = llStatusContainer;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.rlCoundownTimerContainer = rlCoundownTimerContainer;
        this.cancelProgress = cancelProgress;
        this.submitProgress = submitProgress;
        this.countdownText = countdownText;
        this.statusText = statusText;
        this.tvInfoLabelStep12 = tvInfoLabelStep12;
        this.subscriptionTitle = subscriptionTitle;
        this.contactText = contactText;
        this.nameText = nameText;
        this.tvWarningLabel2AfterRaise = tvWarningLabel2AfterRaise;
        this.tvWarningMsgLabel = tvWarningMsgLabel;
        this.subscriptionDivider = subscriptionDivider;
    }
}
