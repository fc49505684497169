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
 * Binding for the VIP darshan personal-info bottom sheet. Each CTextInputEditText pairs with the
 * CTextInputLayout of the same stem, except emailInput, whose layout is named emailLayoutField.
 * The constructor has over forty positional parameters, many of the same type. Keep this signature
 * in step with the Impl that calls it, since a reordering of same-typed arguments still compiles
 * but binds the wrong view.
 */
public abstract class VipPersonalInfoSheetBinding extends ViewDataBinding {
  public final View headerDivider;

  public final MyAppBar appBar;

  public final MyButton saveButton;

  public final CTextInputEditText nameInput;

  public final CTextInputEditText surnameInput;

  public final CTextInputEditText emailInput;

  public final CTextInputEditText phoneInput;

  public final CTextInputEditText addressInput;

  public final CTextInputEditText cityInput;

  public final CTextInputEditText stateInput;

  public final CTextInputEditText pincodeInput;

  public final CTextInputEditText dobInput;

  public final CTextInputEditText genderInput;

  public final CTextInputEditText ageInput;

  public final CTextInputEditText idInput;

  public final CTextInputEditText countryInput;

  public final CTextInputEditText notesInput;

  public final CTextInputEditText remarksInput;

  public final View separatorOne;

  public final LinearLayout contentLayout;

  public final NestedScrollView scrollView;

  public final RelativeLayout sectionOneLayout;

  public final RelativeLayout sectionTwoLayout;

  public final RelativeLayout sectionThreeLayout;

  public final RelativeLayout sectionFourLayout;

  public final CTextInputLayout nameLayout;

  public final CTextInputLayout surnameLayout;

  public final CTextInputLayout emailLayoutField;

  public final CTextInputLayout phoneLayout;

  public final CTextInputLayout addressLayout;

  public final CTextInputLayout cityLayout;

  public final CTextInputLayout stateLayout;

  public final CTextInputLayout pincodeLayout;

  public final CTextInputLayout dobLayout;

  public final CTextInputLayout genderLayout;

  public final CTextInputLayout ageLayout;

  public final CTextInputLayout idLayout;

  public final CTextInputLayout countryLayout;

  public final CTextInputLayout notesLayout;

  public final CTextInputLayout remarksLayout;

  public final View topDivider;

  public final View bottomDivider;

  protected VipPersonalInfoSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, MyAppBar appBar, MyButton saveButton, CTextInputEditText nameInput,
      CTextInputEditText surnameInput, CTextInputEditText emailInput, CTextInputEditText phoneInput,
      CTextInputEditText addressInput, CTextInputEditText cityInput, CTextInputEditText stateInput,
      CTextInputEditText pincodeInput, CTextInputEditText dobInput, CTextInputEditText genderInput,
      CTextInputEditText ageInput, CTextInputEditText idInput, CTextInputEditText countryInput,
      CTextInputEditText notesInput, CTextInputEditText remarksInput, View separatorOne,
      LinearLayout contentLayout, NestedScrollView scrollView, RelativeLayout sectionOneLayout,
      RelativeLayout sectionTwoLayout, RelativeLayout sectionThreeLayout,
      RelativeLayout sectionFourLayout, CTextInputLayout nameLayout, CTextInputLayout surnameLayout,
      CTextInputLayout emailLayoutField, CTextInputLayout phoneLayout, CTextInputLayout addressLayout,
      CTextInputLayout cityLayout, CTextInputLayout stateLayout, CTextInputLayout pincodeLayout,
      CTextInputLayout dobLayout, CTextInputLayout genderLayout, CTextInputLayout ageLayout,
      CTextInputLayout idLayout, CTextInputLayout countryLayout, CTextInputLayout notesLayout,
      CTextInputLayout remarksLayout, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.appBar = appBar;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.surnameInput = surnameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.pincodeInput = pincodeInput;
    this.dobInput = dobInput;
    this.genderInput = genderInput;
    this.ageInput = ageInput;
    this.idInput = idInput;
    this.countryInput = countryInput;
    this.notesInput = notesInput;
    this.remarksInput = remarksInput;
    this.separatorOne = separatorOne;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionFourLayout = sectionFourLayout;
    this.nameLayout = nameLayout;
    this.surnameLayout = surnameLayout;
    this.emailLayoutField = emailLayoutField;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.pincodeLayout = pincodeLayout;
    this.dobLayout = dobLayout;
    this.genderLayout = genderLayout;
    this.ageLayout = ageLayout;
    this.idLayout = idLayout;
    this.countryLayout = countryLayout;
    this.notesLayout = notesLayout;
    this.remarksLayout = remarksLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Inflates with the default binding component, which is null unless one was set through
   * DataBindingUtil.
   */
  public static VipPersonalInfoSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept only as the path the one-argument inflate delegates to. Passing a component per call is
   * deprecated in the data binding library.
   */
  @Deprecated
  public static VipPersonalInfoSheetBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the root view
    // itself. A bottom sheet dialog usually does this through setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_for_vip_darshan_personal_info, null, false, component);
  }
}
