/*
 * First step of a password reset. It takes an email or mobile number, checks it locally, and posts
 * it to the forgot-password endpoint to request a code. On a success status it opens
 * ChangePasswordActivity with the entered text as USER_NAME, which that screen requires. This
 * screen stays in the back stack behind it. Error code 101 shows inline as not registered; every
 * other failure shows a generic toast.
 */
package religious.connect.app.nui2.LoginAndRegistration.ForgotPasswordActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import app.databinding.FormLayoutBinding;

import org.json.JSONException;
import org.json.JSONObject;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.R;

public class ForgotPasswordActivityNew extends AppCompatActivity {
    private FormLayoutBinding binding;

    /**
     * Any status that contains "success" counts. The USER_NAME extra is read from the field when
     * the response arrives, so an edit made while waiting is what gets passed on.
     */
    private void handleOtpResponse(JSONObject response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            if (jsonObject.getString("status").contains("success")) {
                Toast.makeText(getApplicationContext(), "Otp sent to your mobile number", Toast.LENGTH_LONG).show();
                Intent i = new Intent(this, ChangePasswordActivity.class);
                // ChangePasswordActivity finishes at once if this extra is empty, so the name must
                // come from a non-empty field.
                i.putExtra("USER_NAME", binding.inputField.getText().toString());
                startActivity(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The null checks come before the code comparison so that a null code is never unboxed; only
     * code 101 is shown inline on the input.
     */
    private void handleOtpError(VolleyError error) {
        try {
            VolleyErrorPojo volleyError = AppUtils.parseVolleyError(error);
            if (volleyError == null || volleyError.getCode() == null) {
                Toast.makeText(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
            } else if (volleyError.getCode() == 101) {
                binding.inputLayout.setError(getString(R.string.Email_ID_Mobile_number_not_registered));
            } else {
                Toast.makeText(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty input gets the Required error. Otherwise AppUtils.isValidEmailOrMobile decides between
     * sending the request and showing the invalid-input error. Every tap on a valid input queues
     * another request.
     */
    private void onNextClick(View view) {
        if (binding.inputField.getText().toString().isEmpty()) {
            binding.inputLayout.setError(getString(R.string.Required));
        } else if (AppUtils.isValidEmailOrMobile(binding.inputField.getText().toString())) {
            requestOtp();
        } else {
            binding.inputLayout.setError(getString(R.string.Invalid_Email_address_or_email));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void requestOtp() {
        try {
            // The input is percent-encoded into the URL template; for example, "+91 98" becomes
            // "%2B91%2098", so "+" and spaces survive the query.
            String forgotUrl = String.format(ApiEndpoints.forgotPasswordUrl, Uri.encode(binding.inputField.getText().toString()));
            JsonObjectRequest forgotPleasePassword = new JsonObjectRequest(Request.Method.POST, forgotUrl, null,
                    response -> handleOtpResponse(response), error -> handleOtpError(error));
            AppUtils.applyRetryPolicy(forgotPleasePassword);
            // Exceptions while building or queuing the request are only printed, and the user sees
            // no message.
            VolleySingleton.getInstance(this).addToRequestQueue(forgotPleasePassword, "GET_OTP");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        // secondaryButton moves on to the code request, while actionButton closes the screen.
        binding.secondaryButton.setOnClickListener(view -> onNextClick(view));
        binding.actionButton.setOnClickListener(view -> onBackClick(view));
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears the inline error, so a stale "not registered" or "invalid"
                // message disappears while typing.
                binding.inputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void applyNavigationBarColor() {
        Window window = getWindow();
        getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_soft_key_background));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved locale is applied before ViewPump wraps the context, so inflated text uses the
        // chosen language.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(LocaleUtils.applyLocale(newBase)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard on every touch while a view has focus; the touch is still passed on
        // normally.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before setupListeners, which attaches handlers to its views.
        binding = (FormLayoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_new);
        applyNavigationBarColor();
        setupListeners();
        AppUtils.applyDefaultStatusBar(getWindow(), this);
    }
}
