/*
 * Drives a phone-number OTP login screen: it loads a country list from a bundled asset, lets the
 * user pick a dial code, validates the number and posts it to the send-OTP endpoint. A successful
 * response opens an OTP bottom sheet whose callbacks either resend the code or, once logged in,
 * fetch the user's details. Those details are saved as a preference and announced with a sticky
 * event bus event. Social-login cards only post a request event naming a provider. The binding and
 * selected country are shared state read by every handler, so the view must be inflated before
 * listeners or country loading run.
 */
package app.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.BlurCardBinding;

import app.login.otp.OtpBottomSheet;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import religious.connect.app.R;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.LoginSuccessAndRefreshPageEvent;
import religious.connect.app.CommonUtils.EventBusEvents.SocialLoginRequestEvent;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.CountryISDPojo;
import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.OtpResponse;
import religious.connect.app.nui2.commonUtils.commonPojos.CountryPojo;

import app.countrypicker.CountryPickerDialog;

import network.ApiErrors;
import api.response.ApiErrorResponse;
import network.ApiRequest;

import app.analytics.AnalyticsEvents;

public class LoginFragment extends Fragment {

	/**
	 * Package-private so CountrySelectHandler can reach the phone and country fields; null until
	 * onCreateView inflates the layout.
	 */
	BlurCardBinding binding;

	/**
	 * Supplies the dial code sent with the OTP request. It is set to the first list entry, then to
	 * the saved or default country, or to the picker's choice. If it is null, sendOtp's body omits
	 * countryCode.
	 */
	CountryISDPojo selectedCountry;

	private boolean hasRequested = false;
	/**
	 * Replaced as a whole by loadCountries; the picker receives this list, so before loading it is
	 * empty.
	 */
	private ArrayList<CountryISDPojo> countries  = new ArrayList<>();

	/**
	 * Code 117 shows the too-many-attempts toast and anything else shows the generic failure
	 * toast, then the divider is hidden. If parsing or the context lookup throws, nothing is shown
	 * and the divider stays visible.
	 */
	private void showOtpError(VolleyError error) {
		try {
			ApiErrorResponse errors = ApiErrors.parse(error);

			if(errors.code == 117)
				ToastUtils.showErrorToast(requireContext(), getString(R.string.too_many_attempts_for_otp));
			else
				ToastUtils.showErrorToast(requireContext(), getString(R.string.Something_went_wrong_please_try_again_after_some_time));

			binding.divider.setVisibility(View.GONE);
		}catch (Exception ignored){}
	}

	private void onCountryPickerClick(View view){
		new CountryPickerDialog(requireContext(), countries, new CountrySelectHandler(this)).show();
	}

	/**
	 * Wired to closeButton; only a number that passes validation triggers a first-time send, whose
	 * response opens the OTP sheet.
	 */
	private void onResendClick(View view){
		if(validateMobileNumber()) {
			sendOtp(false);
		}
	}

	/**
	 * Each social card only posts a provider name on the default event bus; the sign-in itself is
	 * left to that event's subscribers.
	 */
	private static void onAppleClick(View view){
		EventBus.getDefault().post(new SocialLoginRequestEvent("APPLE"));
	}
	private static void onGoogleClick(View view){
		EventBus.getDefault().post(new SocialLoginRequestEvent("GOOGLE"));
	}
	private static void onFacebookClick(View view){
		EventBus.getDefault().post(new SocialLoginRequestEvent("FACEBOOK"));
	}


	/**
	 * retryOption is carried to onOtpResponse: false opens the OTP sheet, and true, from the
	 * sheet's resend, only shows a toast. The divider is shown here and hidden by either callback.
	 */
	private void sendOtp(boolean retryOption) {

		binding.divider.setVisibility(View.VISIBLE);

		HashMap<String, String> body = new HashMap<String, String>();

		try {
			body.put("mobileNumber", binding.phoneInput.getText().toString());
			body.put("countryCode", selectedCountry.getDial_code());
		} catch (Exception e) {
			e.printStackTrace();
		}

		new ApiRequest<>(requireContext())
				.url(ApiEndpoints.sendOtpCountryCodeUrl)
				.method(1)
				.responseType(OtpResponse.class)
				.body(new Gson().toJson(body))
				.onSuccess(response -> onOtpResponse(retryOption, response))
				.onError(error -> showOtpError(error))
				.execute();
	}

	private void setupListeners(){
		binding.footerLayout.setOnClickListener(this::onCountryPickerClick);

		binding.closeButton.setOnClickListener(this::onResendClick);

		binding.cardOne.setOnClickListener(LoginFragment::onAppleClick);

		binding.cardThree.setOnClickListener(LoginFragment::onGoogleClick);

		binding.cardTwo.setOnClickListener(LoginFragment::onFacebookClick);

		binding.cardFour.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EventBus.getDefault().post(new SocialLoginRequestEvent("TRUECALLER"));
			}
		});



		binding.phoneInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any edit clears the error that validateMobileNumber set on the enclosing layout.
				binding.passwordLayout.setErrorEnabled(false);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	private void showOtpDialog(OtpResponse response) {
		try {
			// The number is read when the sheet opens. Resend reuses sendOtp with retry set, and a
			// completed login fetches the user's details.
			OtpBottomSheet sheet = new OtpBottomSheet(binding.phoneInput.getText().toString(), response, selectedCountry, new OtpBottomSheet.OtpListener() {
				@Override
				public void onResend() {
					sendOtp(true);
				}

				@Override
				public void onLoggedIn() {
					fetchUserInfo();
				}
			});
			sheet.show(getChildFragmentManager(), "OTP_DIALOG");
		}catch (Exception e){e.printStackTrace();}
	}

	/**
	 * Returns false when the field is empty or shorter than 10 characters, setting the matching
	 * error; for example, five digits give "Invalid Mobile Number !!". The 10-character minimum
	 * applies whatever the dial code. If reading the field throws, no error is recorded and the
	 * number counts as valid.
	 */
	private boolean validateMobileNumber(){
		ArrayList<String> validationErrors = new ArrayList<>();

		try {
			if (binding.phoneInput.getText() == null || binding.phoneInput.getText().toString().isEmpty()) {
				validationErrors.add("Mobile Required !!");
				binding.passwordLayout.setError(getString(R.string.Required));
			}

			else if(binding.phoneInput.getText().toString().length() < 10) {
				validationErrors.add("Invalid Mobile number !!");
				binding.passwordLayout.setError("Invalid Mobile Number !!");
			}
		}catch (Exception e){}

		if (validationErrors.size() == 0)
			return true;

		return false;
	}

	private static void onSettingsFetched(Object info){}

	private static void logFetchError(VolleyError error) {
		try {
			Log.e("AppRegistration", "Inerror");
		} catch (Exception e) {

		}
	}

	/**
	 * Runs only when a network connection is reported; the response is discarded and a failure is
	 * only logged.
	 */
	private void fetchSettings() {
		if (AppUtils.isNetworkConnected(requireContext())) {
			new ApiRequest<>(requireContext())
					.url(ApiEndpoints.registerUrl)
					.method(0)
					.responseType(Object.class)
					.onSuccess(LoginFragment::onSettingsFetched)
					.onError(LoginFragment::logFetchError)
					.execute();
		}
	}


	/**
	 * Called on every resume and after the OTP sheet reports login; success goes through
	 * onLoginSuccess, and failure only hides the divider.
	 */
	private void fetchUserInfo(){
		new ApiRequest<>(requireContext())
				.url(ApiEndpoints.myDetailsUrl)
				.responseType(UserInfo.class)
				.onSuccess(this::onLoginSuccess)
				.onError(this::onUserInfoError)
				.execute();
	}

	/**
	 * Stores the user info as JSON under the preference key named by authTokenHeaderName. It then
	 * sends analytics and settings requests whose failures are swallowed, so they cannot block the
	 * final event.
	 */
	private void onLoginSuccess(UserInfo info) {
		try {
			binding.divider.setVisibility(View.GONE);

			AppUtils.putPreference(ApiEndpoints.authTokenHeaderName, new Gson().toJson(info), getActivity());

			try {
				AnalyticsEvents.newBuilder(requireContext())
						.loginSuccess(info.getAuthServiceProvider())
						.build().sendEvent();
			}catch (Exception ignored){}

			try{fetchSettings();}catch (Exception ignored){}

			// Sticky, so subscribers that register after this point still receive the refresh
			// event.
			EventBus.getDefault().postSticky(new LoginSuccessAndRefreshPageEvent());

		} catch (Exception e) {
			// A detached fragment has no activity to show the failure toast.
			if (getActivity() == null)
				return;

			Toast.makeText(getActivity(), getString(R.string.Login_Failed), Toast.LENGTH_SHORT).show();
		}
	}

	private void onUserInfoError(VolleyError error) {
		binding.divider.setVisibility(View.GONE);
	}

	private void onOtpResponse(boolean retryOption, OtpResponse responseBody) {

		binding.divider.setVisibility(View.GONE);
		if (!retryOption) {
			try {
				showOtpDialog(responseBody);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// On the resend path this confirms the dial code and number the new code went to,
			// instead of opening another sheet.
			ToastUtils.showToast(requireContext(), "Sent a new OTP at " + selectedCountry.getDial_code() + " " + binding.phoneInput.getText().toString());
		}
	}

	/**
	 * Blur setup failures are ignored, so the listeners below are still attached.
	 */
	private void setupToolbar(){
		try {
			View decorView = requireActivity().getWindow().getDecorView();

			binding.blurView.setupWith(binding.rootLayout)
					.setFrameClearDrawable(decorView.getBackground())
					.setBlurRadius(4.5f);
		}catch (Exception ignored){}

		setupListeners();
	}


	/**
	 * Reads the countries.json asset into the list and defaults to its first entry. It then looks
	 * for the saved country's name, or "india" when none is saved, comparing trimmed names without
	 * regard to case.
	 */
	public void loadCountries() {

		try {
			InputStream is = requireContext().getAssets().open("countries.json");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String json = new String(buffer, StandardCharsets.UTF_8);

			countries = new Gson().fromJson(json, new TypeToken<ArrayList<CountryISDPojo>>() {}.getType());
			try {selectedCountry = countries.get(0);}catch (Exception ignored){}

			try {

				String selectedCountryText;
				try {
					CountryPojo countryPojo = AppUtils.getSavedCountry(requireContext());

					if (countryPojo != null &&
							(countryPojo.getCountry() != null &&
									!countryPojo.getCountry().equalsIgnoreCase("")))
						selectedCountryText = countryPojo.getCountry();
					else
						selectedCountryText = "india";
				}catch (Exception exception){
					exception.printStackTrace();
					// skip the country matching but still show the current selection
					throw exception;
				}

				// The loop does not stop at a match, so the last matching entry wins. Its dial
				// code sets the same 10 or 25 character limit as the picker, without clearing the
				// field.
				for (CountryISDPojo country : countries) {
					if (country.getName().trim().equalsIgnoreCase(selectedCountryText.trim())){
						selectedCountry = country;

						try {
							if(country.getDial_code().equalsIgnoreCase("+91")){
								binding.phoneInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
							}else {
								binding.phoneInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(25) });
							}
						}catch (Exception e){}
					}
				}

			}catch (Exception ignored){}

			// Reached even when matching was skipped, showing the first entry. If the list is
			// empty or null, the resulting exception is caught below and the field is not updated.
			binding.nameInput.setText(selectedCountry.getEmoji() + " " + selectedCountry.getDial_code());

		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FacebookSdk.sdkInitialize(requireContext());

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_screen_fragment_new, container, false);

		//Initialize view and setup
		setupToolbar();

		// Runs after inflation because it writes to the phone and country fields.
		loadCountries();
		return binding.getRoot();
	}


	@Override
	public void onResume() {
		super.onResume();

		// Every resume requests the user's details; a success runs the full login-success path,
		// including the sticky refresh event.
		try {fetchUserInfo();} catch (Exception e) { e.printStackTrace();}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
