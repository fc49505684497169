/*
 * Second step of a password reset. It receives a user name from the previous screen and collects a
 * code and a new password entered twice. It validates them locally and then posts all three to the
 * reset-validation endpoint. onCreate finishes at once when the USER_NAME extra is missing or
 * empty, so the later code can assume userName is non-empty. A success status shows the server's
 * message and returns to LoginOrRegistrationActivityNew; error codes map to a toast or an inline
 * error. Each input's text watcher clears the error on the layout that validation sets for that
 * input.
 */
package religious.connect.app.nui2.LoginAndRegistration.ForgotPasswordActivity;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.List;

import app.databinding.LoginFormBinding;

import org.json.JSONException;
import org.json.JSONObject;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.R;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;

public class ChangePasswordActivity extends AppCompatActivity {

    LoginFormBinding binding;
    /**
     * Replaced in onCreate by the USER_NAME extra; the activity finishes if that value is missing
     * or empty.
     */
    private String userName = "";

    /**
     * Checks every field instead of stopping at the first failure, so all errors show at once; the
     * list is only used for its size. For example, an empty code with a 5-character password typed
     * twice gives two entries, and the method returns false.
     */
    private boolean validateInputs() {
        List<String> errorList = new ArrayList<>();
        // Validating otp input...
        if (binding.passwordInput.getText().toString().equalsIgnoreCase("")) {
            // The field checked here is the one sent as the code; its error goes on emailLayout,
            // which the passwordInput watcher clears.
            binding.emailLayout.setError(getString(R.string.Invalid_otp));
            errorList.add("Invalid Otp");
        }
        if (binding.phoneInput.getText().toString().equalsIgnoreCase("")) {
            binding.confirmLayout.setError(getString(R.string.password_required));
            errorList.add("Password Required");
        } else if (binding.phoneInput.getText().toString().length() < 6 || binding.phoneInput.getText().toString().length() > 14) {
            binding.confirmLayout.setError(getString(R.string.Password_length_should_be_in_between_6_and_14));
            errorList.add("Invalid Password count");
        }
        if (binding.emailInput.getText().toString().equalsIgnoreCase("")) {
            binding.phoneLayout.setError(getString(R.string.confirm_password_required));
            errorList.add("Invalid confirm password");
        } else if (!binding.emailInput.getText().toString().equals(binding.phoneInput.getText().toString())) {
            binding.phoneLayout.setError(getString(R.string.Password_and_Confirm_password_doesnt_match));
            errorList.add("Password confirm password not matched");
        }
        return errorList.size() == 0;
    }

    /**
     * Copies the response and reads "status". A missing "status" or "message" throws
     * JSONException, which is only printed. Any status other than exactly "success" leaves the
     * screen as it is, with no message.
     */
    private void handleChangeResponse(JSONObject response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            if (jsonObject.getString("status").equals("success")) {
                Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                Intent i = new Intent(this, LoginOrRegistrationActivityNew.class);
                // If the login activity is already in the task, CLEAR_TOP closes the screens above
                // it, including this one.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only code 113 is shown inline, on the code field, so the user can retype the code. Code 101
     * gets its own toast, and every other outcome gets the generic toast.
     */
    private void handleChangeError(VolleyError error) {
        try {
            VolleyErrorPojo volleyError = AppUtils.parseVolleyError(error);
            // The null checks come first so that the later == comparisons never unbox a null code.
            if (volleyError == null || volleyError.getCode() == null) {
                Toast.makeText(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
            } else if (volleyError.getCode() == 101) {
                Toast.makeText(this, getString(R.string.email_id_or_mobile_no_not_exists), Toast.LENGTH_SHORT).show();
            } else if (volleyError.getCode() == 113) {
                binding.emailLayout.setError(getString(R.string.Invalid_otp));
            } else {
                Toast.makeText(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request is sent only when every check in validateInputs passes; otherwise the inline
     * errors it set stay visible.
     */
    private void onSubmitClick(View view) {
        if (validateInputs()) {
            sendChangePasswordRequest();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void applyNavigationBarColor() {
        Window window = getWindow();
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorLightDark));
    }

    public void sendChangePasswordRequest() {
        // Fills the URL template with the new password (phoneInput), the code (passwordInput) and
        // the user name, in that order. Each value is percent-encoded because it goes into the
        // URL; the POST itself has no body.
        String changePasswordRequestUrl = String.format(ApiEndpoints.validateResetPasswordUrl, Uri.encode(binding.phoneInput.getText().toString()), Uri.encode(binding.passwordInput.getText().toString()), Uri.encode(userName));
        JsonObjectRequest registerReq = new JsonObjectRequest(Request.Method.POST, changePasswordRequestUrl, null,
                response -> handleChangeResponse(response), error -> handleChangeError(error));


        // Each tap on a valid form queues a new request, and responses are handled in whatever
        // order they arrive.
        AppUtils.applyRetryPolicy(registerReq);
        VolleySingleton.getInstance(this).addToRequestQueue(registerReq, "REQUEST_CHANGE_PASSWORD");

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard on any touch while a view has focus, then dispatches normally so the
        // touch still reaches its target.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Must run after the binding is set, since it attaches the submit and close handlers and the
     * error-clearing watchers to its views.
     */
    void setupListeners() {
        binding.submitButton.setOnClickListener(view -> onSubmitClick(view));
        binding.closeButton.setOnClickListener(view -> onBackClick(view));
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing in a field clears only the error layout that validation uses for that
                // field.
                binding.emailLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.confirmLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.phoneLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (LoginFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_change_password2);
        // getStringExtra returns null when the extra is absent, so a missing name and an empty
        // name both finish the activity before any listener is attached.
        if (getIntent() != null && getIntent().getStringExtra("USER_NAME") != null) {
            userName = getIntent().getStringExtra("USER_NAME");
            if (userName == null || userName.equalsIgnoreCase("")) {
                finish();
                return;
            }
        } else {
            finish();
            return;
        }
        // Skipped on the early-finish paths, so listeners are set only when a user name is
        // present.
        applyNavigationBarColor();
        setupListeners();
    }
}
