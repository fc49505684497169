/*
 * Exposes the views of the donation personal details form layout as final fields, and inflates
 * that layout into this binding type. The text inputs are named in pairs: each CTextInputEditText
 * field (etCity, tvCountryCode, etEmail and the rest) has a CTextInputLayout field with the same
 * stem (tilCity, tilCountryCode, tilEmail). The one-argument inflate supplies the default binding
 * component and delegates to the deprecated overload, which does the inflation.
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

public abstract class DonationPersonalDetailsBinding extends ViewDataBinding {
  public final MyAppBar appBar;

  public final MyButton submitButton;

  public final CTextInputEditText etCity;

  public final CTextInputEditText tvCountryCode;

  public final CTextInputEditText tvDonationType;

  public final CTextInputEditText etEmail;

  public final CTextInputEditText etFullName;

  public final CTextInputEditText etGotra;

  public final CTextInputEditText etPanCard;

  public final CTextInputEditText etPhoneNumber;

  public final LinearLayout llFormContainer;

  public final NestedScrollView nestedScrollView;

  public final RelativeLayout llCountryCode;

  /**
   * Typed only as View, so callers get plain View methods such as visibility and click listeners,
   * with no narrower API.
   */
  public final View llDonationType;

  public final CTextInputLayout tilCity;

  public final CTextInputLayout tilCountryCode;

  public final CTextInputLayout tilDonationType;

  public final CTextInputLayout tilEmail;

  public final CTextInputLayout tilFullName;

  public final CTextInputLayout tilGotra;

  public final CTextInputLayout tilPanCard;

  public final CTextInputLayout tilPhoneNumber;

  public final View viewContactCountryCode;

  /**
   * Each view arrives here once and is assigned after the ViewDataBinding constructor runs. Many
   * neighbouring parameters share the CTextInputEditText or CTextInputLayout type, so a subclass
   * that swaps two of them still compiles but wires the wrong views.
   */
  protected DonationPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAppBar appBar, MyButton submitButton, CTextInputEditText etCity,
      CTextInputEditText tvCountryCode, CTextInputEditText tvDonationType,
      CTextInputEditText etEmail, CTextInputEditText etFullName,
      CTextInputEditText etGotra, CTextInputEditText etPanCard, CTextInputEditText etPhoneNumber,
      LinearLayout llFormContainer, NestedScrollView nestedScrollView, RelativeLayout llCountryCode,
      View llDonationType, CTextInputLayout tilCity, CTextInputLayout tilCountryCode,
      CTextInputLayout tilDonationType, CTextInputLayout tilEmail, CTextInputLayout tilFullName,
      CTextInputLayout tilGotra, CTextInputLayout tilPanCard, CTextInputLayout tilPhoneNumber,
      View viewContactCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.etCity = etCity;
    this.tvCountryCode = tvCountryCode;
    this.tvDonationType = tvDonationType;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etGotra = etGotra;
    this.etPanCard = etPanCard;
    this.etPhoneNumber = etPhoneNumber;
    this.llFormContainer = llFormContainer;
    this.nestedScrollView = nestedScrollView;
    this.llCountryCode = llCountryCode;
    this.llDonationType = llDonationType;
    this.tilCity = tilCity;
    this.tilCountryCode = tilCountryCode;
    this.tilDonationType = tilDonationType;
    this.tilEmail = tilEmail;
    this.tilFullName = tilFullName;
    this.tilGotra = tilGotra;
    this.tilPanCard = tilPanCard;
    this.tilPhoneNumber = tilPhoneNumber;
    this.viewContactCountryCode = viewContactCountryCode;
  }

  /**
   * Entry point for callers that have no custom binding component.
   */
  public static DonationPersonalDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonationPersonalDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attach set to false, so the root is detached and the caller
    // must attach getRoot(). The cast relies on the layout's generated binding being a subclass of
    // this type.
    return (DonationPersonalDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_donation_personal_details_form, null, false, component);
  }
}
