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
 * Binding for the donation personal-details form; the fields are views the layout resolves once at
 * construction and they never change afterwards.
 */
public abstract class DonationPersonalDetailsBinding extends ViewDataBinding {
  public final MyAppBar appBar;

  public final MyButton submitButton;

  public final CTextInputEditText firstNameField;

  public final CTextInputEditText lastNameField;

  public final CTextInputEditText emailField;

  public final CTextInputEditText phoneField;

  public final CTextInputEditText addressField;

  public final CTextInputEditText cityField;

  public final CTextInputEditText stateField;

  public final CTextInputEditText zipField;

  public final LinearLayout formLayout;

  public final NestedScrollView scrollView;

  public final RelativeLayout buttonContainer;

  public final View divider;

  public final CTextInputLayout firstNameLayout;

  public final CTextInputLayout lastNameLayout;

  public final CTextInputLayout emailLayout;

  public final CTextInputLayout phoneLayout;

  public final CTextInputLayout addressLayout;

  public final CTextInputLayout cityLayout;

  public final CTextInputLayout stateLayout;

  public final CTextInputLayout zipLayout;

  public final View spacer;

  /**
   * Each view argument is stored unchanged in the field of the same name, so callers must pass the
   * views in this parameter order.
   */
  protected DonationPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAppBar appBar, MyButton submitButton, CTextInputEditText firstNameField,
      CTextInputEditText lastNameField, CTextInputEditText emailField,
      CTextInputEditText phoneField, CTextInputEditText addressField,
      CTextInputEditText cityField, CTextInputEditText stateField, CTextInputEditText zipField,
      LinearLayout formLayout, NestedScrollView scrollView, RelativeLayout buttonContainer,
      View divider, CTextInputLayout firstNameLayout, CTextInputLayout lastNameLayout,
      CTextInputLayout emailLayout, CTextInputLayout phoneLayout, CTextInputLayout addressLayout,
      CTextInputLayout cityLayout, CTextInputLayout stateLayout, CTextInputLayout zipLayout,
      View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.addressField = addressField;
    this.cityField = cityField;
    this.stateField = stateField;
    this.zipField = zipField;
    this.formLayout = formLayout;
    this.scrollView = scrollView;
    this.buttonContainer = buttonContainer;
    this.divider = divider;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.zipLayout = zipLayout;
    this.spacer = spacer;
  }

  /**
   * Inflates using the process-wide default binding component, so custom binding adapters
   * registered there apply.
   */
  public static DonationPersonalDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToParent false, the root comes back detached and the caller must
   * add it to a hierarchy.
   */
  @Deprecated
  public static DonationPersonalDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast holds only while activity_donation_personal_details_form maps to this binding
    // class.
    return (DonationPersonalDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_donation_personal_details_form, null, false, component);
  }
}
