/*
 * Runs the sign-up screen: it checks the form, asks the server to send an OTP to the entered
 * mobile number, and then registers the user with the OTP typed into the dialog. After
 * registration it requests an OAuth token using the new mobile number and password, off the main
 * thread, and stores that token. It then fetches the user's details with that token, saves them,
 * and posts a sticky success event. The social sign-in cards do no login work here; they only post
 * a request event naming the provider. All steps read the form through the shared binding, and the
 * OTP steps share one dialog field, so onCreateView must run before any of them.
 */
package app.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import app.databinding.InputFormBinding;
import app.dialogs.OtpDialog;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.LoginFailedEventNonSocial;
import religious.connect.app.CommonUtils.EventBusEvents.LoginSuccessAndRefreshPageEvent;
import religious.connect.app.CommonUtils.EventBusEvents.SocialLoginRequestEvent;
import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.CommonUtils.OauthUtils.OAuth2Client;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.CommonUtils.ValidationUtils;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.R;
import religious.connect.app.nui2.LegalScreen.LegalActivity;

import toast.ToastUtils;

public class RegistrationFragment extends Fragment {

    /**
     * Set in onCreateView and read by every other method. The fields map as: secondInput is the
     * full name, thirdInput the mobile number, fourthInput the password and firstInput the
     * confirm-password.
     */
    InputFormBinding binding;
    /**
     * Null until the first successful OTP response creates it. registerUser dismisses it on
     * success or on a 409, and shows an error inside it for a wrong OTP.
     */
    private OtpDialog otpDialog;

    /**
     * Called after a successful registration. It uses the mobile number as the OAuth username and
     * the password field as the password. A token leads to saving, an analytics event and the
     * user-details fetch. A null token instead posts a failure event carrying the mobile number.
     */
    private void loginWithCredentials() {
        AppUtils.hideKeyboard(getActivity());
        // Captured on the calling thread so the token is saved with the activity that was attached
        // when login began.
        final Activity activity = getActivity();
        // The token request is blocking, so it runs off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                OAuth2Client oAuth2ClientForLogin = new OAuth2Client(binding.thirdInput.getText().toString(), binding.fourthInput.getText().toString(), "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", ApiEndpoints.baseUrl);
                // Returns null when no token is obtained, which selects the failure branch below.
                Token token = oAuth2ClientForLogin.getAccessToken();
                if (token != null) {
                    OauthTokenHelper.saveToken(activity, token);
                    logLoginEvent("EMAIL");
                    // fetchUserInfo needs the fragment to still be attached.
                    if (getActivity() != null) {
                        fetchUserInfo();
                    }
                } else {
                    LoginFailedEventNonSocial loginFailedEventNonSocial = new LoginFailedEventNonSocial();
                    // The mobile number text is what goes into the email field of the failure
                    // event.
                    loginFailedEventNonSocial.setEmailId(binding.thirdInput.getText().toString());
                    EventBus.getDefault().post(loginFailedEventNonSocial);
                }
            }
        }).

                start();
    }

    /**
     * Does nothing for a null activity or below API 26, where the autofill flag does not exist.
     */
    private void disableAutofill(Activity activity) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decorView = activity.getWindow().getDecorView();
            // Setting this on the decor view excludes the window's entire view tree from autofill,
            // not just one field.
            decorView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * Sends an authorized GET for the signed-in user's details. On success it stores the raw JSON
     * under the user-details preference key, hides the progress bar and posts the success event.
     */
    private void fetchUserInfo() {
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, ApiEndpoints.myDetailsUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Gson gson = new Gson();
                    UserInfo obj = gson.fromJson(response.toString(), UserInfo.class);
                    // A response without an id throws here, which skips the save below and leads
                    // to the Login Failed toast instead.
                    String userId = obj.getId().toLowerCase();
                    AppUtils.putPreference(ApiEndpoints.userDetailsHeaderName, response.toString(), getActivity());
                    binding.progressBar.setVisibility(View.GONE);
                    // Sticky, so EventBus keeps the event and delivers it to subscribers that
                    // register after it was posted.
                    EventBus.getDefault().postSticky(new LoginSuccessAndRefreshPageEvent());
                } catch (Exception e) {
                    // getString and the toast both need an attached fragment, so a response that
                    // arrives after detaching is dropped quietly.
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity(), getString(R.string.Login_Failed), Toast.LENGTH_SHORT).show();
                    Log.e("ERROR LOGIN", e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.progressBar.setVisibility(View.GONE);
                Log.e("ERROR", error.toString());
            }
        }) {

            // This override and the next one only delegate to the base class and change no
            // parsing.
            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                VolleyError versionError = super.parseNetworkError(volleyError);
                return versionError;
            }


            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                // Reads the token that loginWithCredentials saved, so this request only works
                // after saveToken has run.
                params.put("authorization", "bearer " + OauthTokenHelper.getToken(getActivity()).getAccessToken());
                return params;
            }
        };
        AppUtils.applyRetryPolicy(jsObjRequest);
        // The tag groups the request in the shared queue so it can be cancelled by tag.
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsObjRequest, "GET_PRODUCT_REVIEWS");
    }

    /**
     * Shows the progress bar and POSTs the mobile number. A success response opens the OTP dialog,
     * whose submit passes the typed OTP to registerUser; cancelling it does nothing.
     */
    private void requestOtp() {
        binding.progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiEndpoints.sendRegisterOtpUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    binding.progressBar.setVisibility(View.GONE);
                    // The response can arrive after the fragment detaches; in that case no dialog
                    // is created and otpDialog keeps its old value.
                    if (getContext() != null) {
                        otpDialog = new OtpDialog(getContext(), "An OTP has been sent to your mobile number\n" + binding.thirdInput.getText().toString(), new OtpDialog.OtpListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onSubmit(String otp) {
                                registerUser(otp);
                            }
                        });
                        otpDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.progressBar.setVisibility(View.GONE);
                // An error without a network response, such as a timeout, only hides the progress
                // bar.
                if (error != null) {
                    NetworkResponse response = error.networkResponse;
                    if (response != null) {
                        try {
                            String res = new String(error.networkResponse.data, "UTF-8");
                            int errorCode = error.networkResponse.statusCode;
                            // Status 409 marks the number field as already used, 429 warns about
                            // too many OTP requests, and any other status shows a generic
                            // try-later toast.
                            if (errorCode == 409) {
                                binding.thirdInputLayout.setError(getString(R.string.Mobile_number_already_used));
                            } else if (errorCode == 429) {
                                ToastUtils.showMessage(getContext(), getString(R.string.too_many_otp_request_wrng_msg));
                            } else {
                                ToastUtils.showMessage(getContext(), getString(R.string.Right_now_we_are_unable_to_process_request_Please_try_after_some_time));
                            }

                        } catch (Exception e) {

                        }


                    }

                }

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("mobileNumber", binding.thirdInput.getText().toString());
                return params;
            }

        };

        // The retry policy is applied before enqueueing, because the queue dispatches the request
        // as it stands.
        AppUtils.applyRetryPolicy(stringRequest);
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(stringRequest, "GET_OTP");
    }

    /**
     * Records a Firebase "login" event with the method under the sign_up_method key. Any exception
     * is swallowed so analytics cannot interrupt login.
     */
    private void logLoginEvent(String method) {
        try {
            Bundle params = new Bundle();
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            params.putString("sign_up_method", method);
            mFirebaseAnalytics.logEvent("login", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Substitutes the OTP into registerUrl with String.format and POSTs the name, mobile number,
     * password and a fixed provider value as JSON. Success moves on to login, and errors are
     * routed by status code.
     */
    private void registerUser(String otp) {
        binding.progressBar.setVisibility(View.VISIBLE);
        String url = String.format(ApiEndpoints.registerUrl, otp);
        UserInfo userInfo = new UserInfo();
        userInfo.setFullName(binding.secondInput.getText().toString());
        userInfo.setContact(binding.thirdInput.getText().toString());
        userInfo.setPassword(binding.fourthInput.getText().toString());
        userInfo.setAuthServiceProvider("FIRESTIX");
        Gson gson = new Gson();
        // Gson serializes the UserInfo, and the result is re-parsed into a JSONObject because
        // JsonObjectRequest takes its body in that form.
        String post_data = gson.toJson(userInfo);

        // If the re-parse fails, jsonObject stays null and is passed to the request as its body in
        // that state.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(post_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                UserInfo obj = gson.fromJson(response.toString(), UserInfo.class);
                String userId = obj.getId().toLowerCase();

                // Uses the same preference key as fetchUserInfo, so the details stored here are
                // overwritten once login fetches them.
                AppUtils.putPreference(ApiEndpoints.userDetailsHeaderName, response.toString(), getActivity());
                if (otpDialog != null) {
                    otpDialog.dismiss();
                }
                binding.progressBar.setVisibility(View.GONE);
                try {
                    // Topic names follow the current month and year, as a three-letter English
                    // month, an underscore and a four-digit year. A failure to subscribe is
                    // ignored and login still follows.
                    FirebaseMessaging.getInstance().subscribeToTopic("Android_" + getMonthYear() + "_hariom");
                } catch (Exception e) {

                }

                // Sign in with the credentials just registered
                loginWithCredentials();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A missing network response makes the read below throw; the catch absorbs it, so
                // only the log and the hidden progress bar remain.
                Log.e("RESPONSE.ERROR", error.toString());
                binding.progressBar.setVisibility(View.GONE);
                try {
                    String res = new String(error.networkResponse.data, "UTF-8");
                    Log.e("ll", res);
                    int errorCode = error.networkResponse.statusCode;
                    // 409 closes the dialog and flags the number field, a 400 whose body has code
                    // 101 keeps the dialog open with an invalid-OTP message, and any other status
                    // changes nothing else.
                    if (errorCode == 409) {
                        if (otpDialog != null) {
                            otpDialog.dismiss();
                        }
                        binding.thirdInputLayout.setError(getString(R.string.Mobile_number_already_used));
                    } else if (errorCode == 400) {
                        Gson gson = new Gson();
                        VolleyErrorPojo errorPojo = gson.fromJson(res, VolleyErrorPojo.class);
                        // Error code 101 means the entered OTP was wrong
                        if (errorPojo != null && errorPojo.getCode() == 101) {
                            otpDialog.showError(getString(R.string.invalid_otp));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        AppUtils.applyRetryPolicy(jsObjRequest);
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsObjRequest, "GET_PRODUCT_REVIEWS");
    }

    /**
     * Wires the form: tapping inputContainer submits it, the three cards request Google, Facebook
     * or Apple sign-in, and each text field clears its own error as soon as it is edited.
     */
    private void bindListeners() {
        binding.inputContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The OTP request is only sent when every check passes; otherwise validateForm has
                // already shown the errors.
                boolean isFormValid = validateForm();
                if (isFormValid) {
                    requestOtp();
                }
            }
        });

        binding.thirdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an event is posted; whatever subscribes to SocialLoginRequestEvent performs
                // the sign-in.
                EventBus.getDefault().post(new SocialLoginRequestEvent("GOOGLE"));
            }
        });
        binding.secondCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SocialLoginRequestEvent("FACEBOOK"));
            }
        });
        binding.firstCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SocialLoginRequestEvent("APPLE"));
            }
        });

        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears an error set by validateForm or by a server response as soon as the user
                // types. The other three watchers do the same for their own fields.
                binding.secondInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.thirdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.thirdInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.fourthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.fourthInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.firstInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * In English, the Exo2 font is applied to the whole string, characters 0 to 15 get
     * newTextColor and the rest get colorAccent. Other languages get newTextColor throughout. The
     * English string must therefore be at least 16 characters long, or setSpan throws.
     */
    private void setupTermsText() {
        SpannableString termsText = new SpannableString(getString(R.string.I_accept_to_the_Terms_and_Conditions));
        if (LocaleUtils.getLanguage(getActivity()).equalsIgnoreCase("en")) {
            termsText.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getActivity().getAssets(), "fonts/Exo2-Medium.ttf")), 0, termsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            termsText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.newTextColor)), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            termsText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 16, termsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {

            termsText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.newTextColor)), 0, termsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        binding.footerText.setText(termsText);
        // Tapping the footer opens LegalActivity for the terms.
        binding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), LegalActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Runs every check instead of stopping at the first failure, so all bad fields show their
     * errors together. It returns true only when no error was collected.
     */
    private boolean validateForm() {
        String fullName = binding.secondInput.getText().toString();
        String mobileNumber = binding.thirdInput.getText().toString();
        String password = binding.fourthInput.getText().toString();
        String confirmPassword = binding.firstInput.getText().toString();
        // The strings are only counted; the user sees the field errors and the toast, never these
        // strings.
        List<String> errors = new ArrayList();
        if (TextUtils.isEmpty(fullName) || !ValidationUtils.isValidName(fullName)) {
            binding.secondInputLayout.setError(getString(R.string.Invalid_Full_Name));
            errors.add("Invalid Full name");
        }
        if (!ValidationUtils.isValidPhone(mobileNumber)) {
            binding.thirdInputLayout.setError(getString(R.string.Invalid_mobile_number));
            errors.add("Invalid Mobile Number");
        }
        // Requires at least six characters: "abcde" (length 5) fails and "abcdef" passes.
        if (password.length() <= 5) {
            binding.fourthInputLayout.setError(getString(R.string.Password_length_should_be_grater_than_6));
            errors.add("Invalid Password");
        }
        // An exact, case-sensitive comparison, so "Secret1" and "secret1" are reported as a
        // mismatch.
        if (!password.equals(confirmPassword)) {
            binding.firstInputLayout.setError(getString(R.string.Password_and_Confirm_password_doesnt_match));
            errors.add("Invalid confirm password");
        }


        if (!binding.termsCheckBox.isChecked()) {
            errors.add("Need to accept Terms and Conditions");
            Toast.makeText(getActivity(), getString(R.string.Please_check_terms_conditions), Toast.LENGTH_SHORT).show();
        }


        return errors.size() == 0;

    }


    /**
     * Locale.ENGLISH keeps the month abbreviation independent of the device language, which keeps
     * topic names consistent across devices. It returns an empty string if formatting throws.
     */
    public String getMonthYear() {
        String monthYear = "";
        try {
            SimpleDateFormat month_year_format = new SimpleDateFormat("MMM_yyyy", Locale.ENGLISH);
            Date date = Calendar.getInstance().getTime();
            monthYear = month_year_format.format(date);
        } catch (Exception e) {

        }
        return monthYear;
    }

    /**
     * Inflation must come before setupTermsText and bindListeners, because both read the binding.
     * The Facebook SDK is initialized before anything else.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FacebookSdk.sdkInitialize(getActivity());


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_fragment_new, container, false);
        setupTermsText();

        bindListeners();
        disableAutofill(getActivity());

        return binding.getRoot();
    }


    /**
     * This method and onStop only call the superclass and add no behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
