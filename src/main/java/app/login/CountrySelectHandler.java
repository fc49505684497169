/*
 * Receives the country chosen in the picker dialog and applies it to the owning login fragment: it
 * adjusts the phone field's length limit, stores the selection and shows its emoji with its dial
 * code.
 */
package app.login;

import android.text.InputFilter;

import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.CountryISDPojo;

import app.countrypicker.CountryPickerDialog;

class CountrySelectHandler implements CountryPickerDialog.CountrySelectionListener {
    final LoginFragment fragment;

    CountrySelectHandler(LoginFragment fragment) { this.fragment = fragment; }

    @Override
    public void onCountrySelected(CountryISDPojo country) {
        try {
            // For +91 the phone field is cleared and capped at 10 characters; any other dial code
            // keeps the typed text and allows up to 25.
            if (country.getDial_code().equalsIgnoreCase("+91")) {
                fragment.binding.phoneInput.setText("");
                fragment.binding.phoneInput.setFilters(
                        new InputFilter[] { new InputFilter.LengthFilter(10) });
            } else {
                fragment.binding.phoneInput.setFilters(
                        new InputFilter[] { new InputFilter.LengthFilter(25) });
            }
        } catch (Exception ignored) {}

        fragment.selectedCountry = country;
        fragment.binding.nameInput.setText(
                country.getEmoji() + " " + country.getDial_code());
    }
}
