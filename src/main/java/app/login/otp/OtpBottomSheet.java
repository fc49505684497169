/*
 * Bottom sheet that checks a one-time code for a mobile number and logs the user in. The caller
 * supplies the number, the earlier OTP response, the country and a listener through the
 * constructor, and setupDialog builds the view from them, starts a 60-second resend countdown and
 * wires the controls. Submitting checks for a code of at least six characters and, for new users,
 * a full name, then posts them to the register-OTP endpoint. Success saves the token, calls
 * onLoggedIn and closes the sheet; failure restores the button and shows a toast. resendTimer is
 * shared by startResendTimer, onResendClick and onDismiss, so at most one countdown writes to the
 * resend label.
 */
package app.login.otp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.databinding.OtpVerificationBinding2;

import toast.ToastUtils;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.R;
import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.CountryISDPojo;
import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.OtpResponse;
import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.TokenNew;

import app.analytics.AnalyticsEvents;

import network.ApiRequest;

public class OtpBottomSheet extends BottomSheetDialogFragment {
    private final OtpListener listener;
    private final String mobileNumber;
    private final OtpResponse otpResponse;
    private OtpVerificationBinding2 binding;
    /**
     * Starts empty so the length check in onVerifyClick rejects a submit made before the code view
     * reports completion.
     */
    private String otp = "";
    /**
     * Holds the current countdown; it is cancelled on dismiss so its ticks stop writing to the
     * view.
     */
    private CountDownTimer resendTimer;
    /**
     * May be null; the title then shows the bare number.
     */
    private CountryISDPojo country;

    /**
     * The values live only in fields, not in the arguments bundle, so an instance rebuilt by the
     * system gets none of them.
     */
    public OtpBottomSheet(String mobileNumber, OtpResponse otpResponse, CountryISDPojo country, OtpListener listener) {
        this.listener = listener;
        this.mobileNumber = mobileNumber;
        this.otpResponse = otpResponse;
        this.country = country;
    }

    /**
     * Used by the system when it recreates the sheet; without its arguments the sheet closes.
     */
    public OtpBottomSheet() {
        this(null, null, null, null);
    }

    @Override
    public int getTheme() {
        return R.style.TransparentDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupDialog reads otpResponse directly, so an instance without its values must not build
        // a dialog; turning the dialog off and dismissing with state loss allowed removes it even
        // after state has been saved.
        if (listener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            if(resendTimer != null)
                resendTimer.cancel();
        } catch (Exception ignored) {
        }
    }

    private void hideKeyboard() {
        // Nothing to hide unless the code view holds focus.
        if (!binding.otpView.hasFocus()) return;
        final InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.otpView.getWindowToken(), 0);
    }

    private void showKeyboard() {
        // Focus comes first so the keyboard attaches to the code view.
        binding.otpView.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.
                INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(2, 1);
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.bottom_sheet_for_login_otp, null, false);
        dialog.setContentView(binding.getRoot());
        ((View) binding.getRoot().getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        setCancelable(false);

        //Dynamic item height
        int devicePixelMinusPadding = AppUtils.getScreenWidth(requireContext()) / 6 - AppUtils.dpToPx(25);
        // Cells are square, one sixth of the screen width less 25 dp: on a 1080-pixel-wide screen
        // where 25 dp is 75 px, each is 180 - 75 = 105 px; integer division drops any remainder.
        binding.otpView.setItemWidth(devicePixelMinusPadding);
        binding.otpView.setItemHeight(devicePixelMinusPadding);

        //Set name box
        binding.inputLayout.setVisibility(View.GONE);

        //Hide Progress
        binding.progressIndicator.setVisibility(View.GONE);
        binding.rightContainer.setVisibility(View.GONE);
        // New users get the name field, overriding the GONE set just above.
        binding.inputLayout.setVisibility(otpResponse.isNewUser() ? View.VISIBLE : View.GONE);

        //Title
        try {
            // With no usable dial code the title is just the number; otherwise the two are joined
            // by a single space. Any exception leaves the title unset.
            if (country == null || country.getDial_code() == null || country.getDial_code().equalsIgnoreCase("")) {
                binding.titleText.setText(mobileNumber);
            } else {
                binding.titleText.setText(country.getDial_code().concat(" ").concat(mobileNumber));

            }
        } catch (Exception e) {
        }
        binding.messageText.setVisibility(View.VISIBLE);
        // The name row appears only for an existing user whose full name is known.
        if (!otpResponse.isNewUser()) {
            if (otpResponse.getFullName() != null) {
                binding.rightContainer.setVisibility(View.VISIBLE);
                binding.subtitleText.setText(otpResponse.getFullName());
            }
        }

        // start resend timer
        startResendTimer();

        binding.iconView.setOnClickListener(this::onCloseClick);
        binding.otpView.setOtpCompletionListener(this::onOtpComplete);
        // Returning true consumes every touch, so the view's own touch handling never runs; each
        // touch just focuses the view and raises the keyboard.
        binding.otpView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard();
                return true;
            }
        });
        binding.submitButton.setOnClickListener(this::onVerifyClick);
        binding.messageText.setOnClickListener(this::onResendClick);
        // Typing in the name field clears any error set by onVerifyClick.
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                binding.inputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable sequence) {

            }
        });
    }

    /**
     * The stored Token takes the fields in the order expiry, type, refresh token, access token. It
     * is saved before the listener is told, and any exception inside skips both the callback and
     * the dismiss.
     */
    private void onLoginSuccess(TokenNew tokenNew) {
        try {
            AnalyticsEvents.newBuilder(requireContext()).loginSuccess("MobileOTP").build().sendEvent();
        } catch (Exception e) {
        }
        try {
            Token token = new Token(tokenNew.getExpiresIn(), tokenNew.getTokenType(), tokenNew.getRefreshToken(), tokenNew.getAccessToken());
            OauthTokenHelper.saveToken(requireActivity(), token);
            listener.onLoggedIn();
            dismiss();
        } catch (Exception e) {
        }
    }

    private void onVerifyError(VolleyError apiError) {
        // A sheet closed while the request was out has nothing left to show the error on.
        if (!isAdded()) return;
        binding.progressIndicator.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.VISIBLE);

        VolleyErrorPojo volleyErrorPojo = AppUtils.parseVolleyError(apiError);
        // Only the error code checked here gets the invalid-code message; any other code, or an
        // error that cannot be parsed, gets the generic one.
        if(volleyErrorPojo != null && volleyErrorPojo.getCode() == 101) {
            ToastUtils.showToast(requireContext(), getString(R.string.invalid_otp));
        } else {
            ToastUtils.showToast(requireContext(), getString(R.string.Something_went_wrong_please_try_again_after_some_time));
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Completion only records the code and hides the keyboard; verification waits for the submit
     * button.
     */
    private void onOtpComplete(String otp) {
        this.otp = otp;
        try {
            hideKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onVerifyClick(View view) {
        // A code such as 12345 is rejected here. For new users an empty name gets one message,
        // while a name of only spaces passes the first check and fails the trimmed one; the
        // untrimmed text is what gets sent.
        if (otp.length() < 6) {
            ToastUtils.showToast(requireContext(), "Invalid OTP !!");
        } else if (otpResponse.isNewUser()) {
            if (binding.codeInput.getText() == null || binding.codeInput.getText().toString().length() == 0) {
                binding.inputLayout.setError("Full Name Required !!");
            } else {
                if (binding.codeInput.getText().toString().trim().length() == 0) {
                    binding.inputLayout.setError("Invalid Full Name !!");
                } else {
                    verifyOtp(otp, binding.codeInput.getText().toString());
                }
            }
        } else {
            // Existing users send no name.
            verifyOtp(otp, null);
        }
    }

    private void onResendClick(View v) {
        // The listener performs the actual resend; the label stays disabled until the new
        // countdown's onFinish enables it.
        listener.onResend();
        binding.messageText.setEnabled(false);
        binding.messageText.setClickable(false);
        startResendTimer();
    }

    private void verifyOtp(String otp, String fullName) {
        try {
            AnalyticsEvents.newBuilder(requireContext()).loginInit("MobileOTP").build().sendEvent();
        } catch (Exception e) {
        }
        // The spinner replaces the submit button until onVerifyError swaps them back; on success
        // the sheet closes instead.
        binding.progressIndicator.setVisibility(View.VISIBLE);
        binding.submitButton.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        try {
            // fullname is added only for a non-empty name, so an existing user's body carries just
            // mobileNumber and otpText.
            if (fullName != null && !fullName.equalsIgnoreCase("")) {
                params.put("fullname", fullName);
            }
            params.put("mobileNumber", mobileNumber);
            params.put("otpText", otp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Gson serialises the map to a flat JSON object for the POST body.
        new ApiRequest<>(requireContext())
                .setUrl(ApiEndpoints.registerOtpUrl)
                .setMethod(Request.Method.POST)
                .setResponseType(TokenNew.class)
                .setBody(new Gson().toJson(params))
                .setSuccessListener(this::onLoginSuccess)
                .setErrorListener(this::onVerifyError)
                .execute();
    }

    public void startResendTimer() {
        // Cancelling first keeps two countdowns from writing the label at once.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }

        // Sixty seconds, ticking every second; the label shows whole seconds left, so 59,400 ms
        // reads 59 sec.
        resendTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.messageText.setText(millisUntilFinished / 1000 + " sec");
            }

            @Override
            public void onFinish() {
                // Only when the countdown ends does the label become a clickable resend control
                // again.
                binding.messageText.setEnabled(true);
                binding.messageText.setClickable(true);
                binding.messageText.setText("Resend OTP");
            }
        }.start();
    }

    /**
     * onResend is called from the resend label, and onLoggedIn after the token has been saved.
     */
    public interface OtpListener {
        void onResend();

        void onLoggedIn();
    }


}
