/*
 * Base binding for a form layout with a dropdown, a submit button, a progress bar and a set of
 * address-style inputs, all kept as final fields. The eight CTextInputEditText fields, from
 * nameField to countryField, each have a CTextInputLayout field with the same stem. One
 * CTextInputAreaLayout stands apart from these pairs. A subclass supplies every view through the
 * protected constructor, which forwards the component, root and local field count to
 * ViewDataBinding before assigning.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.plugins.CTextInputAreaLayout;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;

public abstract class DropdownFormBinding extends ViewDataBinding {
  /**
   * An AutoCompleteTextView, so its choices come from an adapter that the caller sets on it.
   */
  public final AutoCompleteTextView dropdown;

  public final MaterialButton submitButton;

  public final CTextInputEditText nameField;

  public final CTextInputEditText emailField;

  public final CTextInputEditText phoneField;

  public final CTextInputEditText addressField;

  public final CTextInputEditText cityField;

  public final CTextInputEditText stateField;

  public final CTextInputEditText zipField;

  public final CTextInputEditText countryField;

  public final LinearLayout formLayout;

  public final ProgressBar progressBar;

  /**
   * Not paired with any edit text field here, unlike the eight CTextInputLayout fields.
   */
  public final CTextInputAreaLayout areaLayout;

  public final CTextInputLayout nameLayout;

  public final CTextInputLayout emailLayout;

  public final CTextInputLayout phoneLayout;

  public final CTextInputLayout addressLayout;

  public final CTextInputLayout cityLayout;

  public final CTextInputLayout stateLayout;

  public final CTextInputLayout zipLayout;

  public final CTextInputLayout countryLayout;

  /**
   * Long runs of parameters share a type: eight edit texts, then eight input layouts. A subclass
   * must keep this exact order, because a swap compiles and silently binds the wrong view.
   */
  protected DropdownFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView dropdown, MaterialButton submitButton,
      CTextInputEditText nameField, CTextInputEditText emailField,
      CTextInputEditText phoneField, CTextInputEditText addressField,
      CTextInputEditText cityField, CTextInputEditText stateField, CTextInputEditText zipField,
      CTextInputEditText countryField, LinearLayout formLayout, ProgressBar progressBar,
      CTextInputAreaLayout areaLayout, CTextInputLayout nameLayout, CTextInputLayout emailLayout,
      CTextInputLayout phoneLayout, CTextInputLayout addressLayout, CTextInputLayout cityLayout,
      CTextInputLayout stateLayout, CTextInputLayout zipLayout, CTextInputLayout countryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.submitButton = submitButton;
    this.nameField = nameField;
    this.emailField = emailField;
    this.phoneField = phoneField;
    this.addressField = addressField;
    this.cityField = cityField;
    this.stateField = stateField;
    this.zipField = zipField;
    this.countryField = countryField;
    this.formLayout = formLayout;
    this.progressBar = progressBar;
    this.areaLayout = areaLayout;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.zipLayout = zipLayout;
    this.countryLayout = countryLayout;
  }
}
