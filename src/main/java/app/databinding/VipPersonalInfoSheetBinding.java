/*
 * Holds typed references to the 42 views of the personal info bottom sheet and offers static
 * inflate methods that build it from that layout. A caller inflates it, then reads and writes the
 * form through the public fields; the constructor only stores the views it is given and binds no
 * data. Fifteen edit texts and fifteen input layouts make up most of the form. Around them sit
 * four relative containers, a scroll view, a form column, an app bar, a save button and four plain
 * View tap targets.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.MyButton;

/**
 * Binding for the VIP darshan personal-info bottom sheet (the beneficiary form). The fields follow
 * the views' ids in RegistrationFormBinding's order, named as BeneficiaryFormDialog uses them (the
 * dial-code fields tvWhatsAppCountryCode / tvAltCountryCode, their tap targets btnWhatsAppCountryCode
 * / btnAltCountryCode, the number rows sectionFourLayout / sectionTwoLayout, saveButton).
 * The constructor has over forty positional parameters, many of the same type. Keep this signature
 * in step with the Impl that calls it, since a reordering of same-typed arguments still compiles
 * but binds the wrong view.
 */
public abstract class VipPersonalInfoSheetBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like genderBtn and the two btn country-code fields, so only View methods
   * such as click listeners and visibility apply without a cast.
   */
  public final View ageBtn;

  public final MyAppBar appBar;

  public final MyButton saveButton;

  public final CTextInputEditText etAadhaarNumber;

  public final CTextInputEditText etAddress;

  public final CTextInputEditText etAge;

  /**
   * A CTextInputEditText like the et fields, so its text is read and set the same way.
   */
  public final CTextInputEditText tvAltCountryCode;

  public final CTextInputEditText etAltNumber;

  public final CTextInputEditText tvWhatsAppCountryCode;

  public final CTextInputEditText etCountry;

  public final CTextInputEditText etDistrict;

  public final CTextInputEditText etEmail;

  public final CTextInputEditText etFullName;

  public final CTextInputEditText etGender;

  public final CTextInputEditText etPanCard;

  public final CTextInputEditText etPhoneNumber;

  public final CTextInputEditText etPinCode;

  public final CTextInputEditText etState;

  public final View genderBtn;

  public final LinearLayout llFormContainer;

  public final NestedScrollView nestedScrollView;

  /**
   * rlAltContactISDCodeContainer and rlContactISDCodeContainer share the RelativeLayout type with
   * the two section layouts, so all four depend on argument order.
   */
  public final RelativeLayout rlAltContactISDCodeContainer;

  public final RelativeLayout sectionTwoLayout;

  public final RelativeLayout rlContactISDCodeContainer;

  public final RelativeLayout sectionFourLayout;

  /**
   * First of the fifteen input layouts; they follow the edit texts in the constructor, but
   * tilGender comes last, after tilState.
   */
  public final CTextInputLayout tilAadhaarNumber;

  public final CTextInputLayout tilAddress;

  public final CTextInputLayout tilAge;

  public final CTextInputLayout tilAltContactCountryCode;

  public final CTextInputLayout tilAltNumber;

  public final CTextInputLayout tilCountry;

  public final CTextInputLayout tilCountryCode;

  public final CTextInputLayout tilDistrict;

  public final CTextInputLayout tilEmail;

  public final CTextInputLayout tilFullName;

  public final CTextInputLayout tilPanCard;

  public final CTextInputLayout tilPhoneNumber;

  public final CTextInputLayout tilPinCode;

  public final CTextInputLayout tilState;

  public final CTextInputLayout tilGender;

  public final View btnAltCountryCode;

  public final View btnWhatsAppCountryCode;

  /**
   * The 42 view parameters map one-to-one, in order, onto the fields. The fifteen
   * CTextInputEditText and fifteen CTextInputLayout runs are where a slip is easiest, since any
   * two of each can trade places and still compile.
   */
  protected VipPersonalInfoSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ageBtn, MyAppBar appBar, MyButton saveButton, CTextInputEditText etAadhaarNumber,
      CTextInputEditText etAddress, CTextInputEditText etAge, CTextInputEditText tvAltCountryCode,
      CTextInputEditText etAltNumber, CTextInputEditText tvWhatsAppCountryCode, CTextInputEditText etCountry,
      CTextInputEditText etDistrict, CTextInputEditText etEmail, CTextInputEditText etFullName,
      CTextInputEditText etGender, CTextInputEditText etPanCard, CTextInputEditText etPhoneNumber,
      CTextInputEditText etPinCode, CTextInputEditText etState, View genderBtn,
      LinearLayout llFormContainer, NestedScrollView nestedScrollView, RelativeLayout rlAltContactISDCodeContainer,
      RelativeLayout sectionTwoLayout, RelativeLayout rlContactISDCodeContainer,
      RelativeLayout sectionFourLayout, CTextInputLayout tilAadhaarNumber, CTextInputLayout tilAddress,
      CTextInputLayout tilAge, CTextInputLayout tilAltContactCountryCode, CTextInputLayout tilAltNumber,
      CTextInputLayout tilCountry, CTextInputLayout tilCountryCode, CTextInputLayout tilDistrict,
      CTextInputLayout tilEmail, CTextInputLayout tilFullName, CTextInputLayout tilPanCard,
      CTextInputLayout tilPhoneNumber, CTextInputLayout tilPinCode, CTextInputLayout tilState,
      CTextInputLayout tilGender, View btnAltCountryCode, View btnWhatsAppCountryCode) {
    // Must come first by Java rule; the base class records the component, root and local field
    // count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageBtn = ageBtn;
    this.appBar = appBar;
    this.saveButton = saveButton;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etAddress = etAddress;
    this.etAge = etAge;
    this.tvAltCountryCode = tvAltCountryCode;
    this.etAltNumber = etAltNumber;
    this.tvWhatsAppCountryCode = tvWhatsAppCountryCode;
    this.etCountry = etCountry;
    this.etDistrict = etDistrict;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etGender = etGender;
    this.etPanCard = etPanCard;
    this.etPhoneNumber = etPhoneNumber;
    this.etPinCode = etPinCode;
    this.etState = etState;
    this.genderBtn = genderBtn;
    this.llFormContainer = llFormContainer;
    this.nestedScrollView = nestedScrollView;
    this.rlAltContactISDCodeContainer = rlAltContactISDCodeContainer;
    this.sectionTwoLayout = sectionTwoLayout;
    this.rlContactISDCodeContainer = rlContactISDCodeContainer;
    this.sectionFourLayout = sectionFourLayout;
    this.tilAadhaarNumber = tilAadhaarNumber;
    this.tilAddress = tilAddress;
    this.tilAge = tilAge;
    this.tilAltContactCountryCode = tilAltContactCountryCode;
    this.tilAltNumber = tilAltNumber;
    this.tilCountry = tilCountry;
    this.tilCountryCode = tilCountryCode;
    this.tilDistrict = tilDistrict;
    this.tilEmail = tilEmail;
    this.tilFullName = tilFullName;
    this.tilPanCard = tilPanCard;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilPinCode = tilPinCode;
    this.tilState = tilState;
    this.tilGender = tilGender;
    this.btnAltCountryCode = btnAltCountryCode;
    this.btnWhatsAppCountryCode = btnWhatsAppCountryCode;
  }

  public static VipPersonalInfoSheetBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default binding component, which stays null unless it is set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the one-argument overload routes through it with the default component.
   */
  @Deprecated
  public static VipPersonalInfoSheetBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates the bottom-sheet layout with no parent and attachToParent false, so the root gets
    // no parent layout params and the caller adds it where needed. The binding returned is
    // whatever the data binding mapper registers for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_for_vip_darshan_personal_info, null, false, component);
  }
}
