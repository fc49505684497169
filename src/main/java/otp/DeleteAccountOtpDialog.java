/*
 * Shows a bottom sheet that collects a six-digit code to confirm account deletion and reports the
 * result to a caller-supplied listener. setupDialog builds the view and wires every handler, so
 * the click and timer callbacks rely on the binding it creates. A code reaches the otp field only
 * through the OTP view's completion callback. The verify button checks that field before calling
 * onVerify. A shared countdown keeps the resend control disabled for a minute after the sheet
 * opens and after each resend. Dismissal cancels that countdown.
 */
package otp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.OtpVerifyBinding;

import toast.ToastUtils;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.R;

public class DeleteAccountOtpDialog extends BottomSheetDialogFragment {
  private OtpVerifyBinding binding;
  private CountDownTimer resendTimer;
  private final DeleteAccountOtpListener listener;
  private UserInfo userInfo;
  /**
   * Stays empty until the OTP view reports completion, so tapping verify before then always shows
   * the invalid-code toast.
   */
  private String otp = "";

  public interface DeleteAccountOtpListener {
    void onVerify(String otp);
    void onCancel();
  }

  public DeleteAccountOtpDialog(UserInfo userInfo, DeleteAccountOtpListener listener) {
    this.listener = listener;
    this.userInfo=userInfo;
  }

  /**
   * Used by the system when it recreates the sheet; without its arguments the sheet closes.
   */
  public DeleteAccountOtpDialog() {
    this(null, null);
  }

  @Override
  public int getTheme() {
    return R.style.TransparentDialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A null listener means the sheet was rebuilt through the no-argument constructor. It is
    // closed before any view is built, because the click handlers would otherwise call methods on
    // a null listener.
    if (listener == null) {
      setShowsDialog(false);
      dismissAllowingStateLoss();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Cancelling here stops further ticks from writing to the title after the sheet is gone.
    super.onDismiss(dialog);
    try {
      if (resendTimer != null) resendTimer.cancel();
    } catch (Exception ignored) {
    }
  }

  // ✅ Keyboard hide utility method
  private void hideKeyboard() {
    if (!binding.otpView.hasFocus()) return; // OTP view not focused, nothing to hide

    InputMethodManager imm = (InputMethodManager)
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(binding.otpView.getWindowToken(), 0);
  }

  private void onCancelClicked(View view) {
    listener.onCancel();
    dismiss();
  }

  private void onOtpEntered(String otp) {
    this.otp = otp;
    try{
      hideKeyboard();
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  private void onVerifyClicked(View view) {
    // A completed entry of "12345" has length 5, so it toasts and returns without notifying the
    // listener. Verifying never dismisses the sheet, so closing it after a successful check is
    // left to the listener.
    if (otp.length() < 6) {
      ToastUtils.showToast(requireContext(), "Invalid OTP !!");
      return;
    }
    listener.onVerify(otp);
  }
  private void onResendClicked(View view) {
    // Resend is reported through onCancel, and the sheet stays open. The title is disabled again
    // until the new countdown finishes.
    listener.onCancel();
    binding.title.setEnabled(false);
    binding.title.setClickable(false);
    startResendTimer();
  }

  public void startResendTimer() {
    // Cancels any running countdown first, so only one timer writes to the title.
    if (resendTimer != null) {
      resendTimer.cancel();
      resendTimer = null;
    }
    resendTimer = new CountDownTimer(60000, 1000) {
      public void onTick(long millisUntilFinished) {
        // Ticks arrive about every 1000 ms within 60000 ms. For example, 42800 ms remaining shows
        // "42 sec" through integer division.
        binding.title.setText((millisUntilFinished / 1000) + " sec");
      }
      public void onFinish() {
        binding.title.setEnabled(true);
        binding.title.setClickable(true);
        binding.title.setText("Resend OTP");
      }
    }.start();
  }

  @Override
  public void setupDialog(Dialog dialog, int style) {
    // The binding created here is used by every handler and by the timer, so none of them may run
    // before this method.
    binding = (OtpVerifyBinding) DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.bottom_sheet_for_delete_account_otp,
            null,
            false
    );

    dialog.setContentView(binding.getRoot());

    ((android.view.View) binding.getRoot().getParent())
            .setBackgroundColor(getResources().getColor(android.R.color.transparent));

    // Back presses and outside taps cannot close the sheet. The logo's click is the path that
    // reports onCancel and dismisses it.
    setCancelable(false);

    // Each OTP cell is a seventh of the screen width minus 10 dp. For example, a 1080 px screen at
    // density 3 gives 1080 / 7 = 154, and 154 − 30 gives 124 px square cells.
    int size = (AppUtils.getScreenWidth(requireContext()) / 7) - AppUtils.dpToPx(10);
    binding.otpView.setItemWidth(size);
    binding.otpView.setItemHeight(size);

    // -------------------------------
    // UI VISIBILITY SETTINGS
    // -------------------------------
    binding.inputLayout.setVisibility(View.GONE);
    binding.progressIndicator.setVisibility(View.GONE);
    binding.secondLayout.setVisibility(View.GONE);
    binding.title.setVisibility(View.VISIBLE);

    // -------------------------------
    // SHOW USER INFO IN OTP HINT
    // -------------------------------
    try {
      // An email is preferred when it is present and non-empty. Otherwise the username is shown,
      // prefixed by the ISD code when that is non-empty, for example "+1" + "5550100". Any
      // exception, such as a null userInfo, leaves the layout's own hint text.
      if (userInfo.getEmail() != null && !userInfo.getEmail().equalsIgnoreCase("")) {
        binding.hintText.setText(userInfo.getEmail());
      } else if (userInfo.getISDCode().equalsIgnoreCase("")) {
        binding.hintText.setText(userInfo.getUsername());
      } else {
        binding.hintText.setText(
                userInfo.getISDCode().concat(userInfo.getUsername())
        );
      }
    } catch (Exception ignored) {}

    startResendTimer();

    // -------------------------------
    // CLICK LISTENERS
    // -------------------------------
    binding.logo.setOnClickListener(this::onCancelClicked);

    binding.otpView.setOtpCompletionListener(this::onOtpEntered);
    binding.submitButton.setOnClickListener(this::onVerifyClicked);

    binding.title.setOnClickListener(this::onResendClicked);
    // The timer started above re-enables the title only in onFinish, so the title stays disabled
    // for the first 60 seconds.
    binding.title.setEnabled(false);
    binding.title.setClickable(false);

    binding.otpInput.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing into the text input clears any error shown on its surrounding layout.
        binding.inputLayout.setErrorEnabled(false);
      }
      public void afterTextChanged(Editable s) {}
    });
  }
}
