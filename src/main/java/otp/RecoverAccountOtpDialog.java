/*
 * Shows a bottom sheet for entering a six-digit code during account recovery and passes the code
 * or a cancel to a caller-supplied listener. setupDialog inflates the layout, fills the contact
 * hint, starts the resend countdown and attaches the handlers. Every later callback reads the
 * binding it stores. Codes arrive only through the OTP view's completion callback into the otp
 * field, which the verify button checks before calling onVerify. Dismissing the sheet cancels the
 * countdown.
 */
package otp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.OtpFormBinding;

import toast.ToastUtils;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.R;

public class RecoverAccountOtpDialog extends BottomSheetDialogFragment {
  private OtpFormBinding binding;
  private CountDownTimer resendTimer;
  private final RecoverAccountOtpListener listener;
  private UserInfo userInfo;
  /**
   * Empty until the OTP view reports a completed entry. Verifying before that always fails the
   * length check.
   */
  private String otp = "";

  public interface RecoverAccountOtpListener {
    void onVerify(String otp);
    void onCancel();
  }

  public RecoverAccountOtpDialog(UserInfo userInfo, RecoverAccountOtpListener listener) {
    this.listener = listener;
    this.userInfo = userInfo;
  }

  /**
   * Used by the system when it recreates the sheet; without its arguments the sheet closes.
   */
  public RecoverAccountOtpDialog() {
    this(null, null);
  }

  @Override
  public int getTheme() {
    return R.style.TransparentDialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only the no-argument constructor leaves the listener null. Such a sheet closes before
    // building its view, so no handler can reach the null listener.
    if (listener == null) {
      setShowsDialog(false);
      dismissAllowingStateLoss();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Stops the countdown so its callbacks no longer update the title once the sheet is closed.
    super.onDismiss(dialog);
    try {
      if (resendTimer != null) resendTimer.cancel();
    } catch (Exception ignored) {
    }
  }

  // ✅ Keyboard hide utility method
  private void hideKeyboard() {
    // Hides the keyboard only when the OTP view owns focus. The caller catches failures, such as
    // calling this with no attached activity.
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
    // Logs the current code length on each verify tap before the check.
    Log.e("hjbdj","--->"+otp.length());
    // For example, a completed code of length 4 shows the toast and keeps the sheet open. The
    // listener hears onVerify only for six or more characters, and this method never dismisses the
    // sheet itself.
    if (otp.length() < 6) {
      ToastUtils.showToast(requireContext(), "Invalid OTP !!");
      return;
    }
    listener.onVerify(otp);
  }


  private void onResendClicked(View view) {
    // A resend tap is passed to the listener as onCancel while the sheet stays visible. The title
    // stays disabled until the restarted countdown ends.
    listener.onCancel();
    binding.titleText.setEnabled(false);
    binding.titleText.setClickable(false);
    startResendTimer();
  }

  public void startResendTimer() {
    // Clearing the old timer first means only one countdown updates the title at a time.
    if (resendTimer != null) {
      resendTimer.cancel();
      resendTimer = null;
    }
    resendTimer = new CountDownTimer(60000, 1000) {
      public void onTick(long millisUntilFinished) {
        // Remaining time is shown in whole seconds. For example, 9900 ms left shows "9 sec".
        binding.titleText.setText((millisUntilFinished / 1000) + " sec");
      }
      public void onFinish() {
        binding.titleText.setEnabled(true);
        binding.titleText.setClickable(true);
        binding.titleText.setText("Resend OTP");
      }
    }.start();
  }

  @Override
  public void setupDialog(Dialog dialog, int style) {
    binding = (OtpFormBinding) DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.bottom_sheet_for_recover_account_otp,
            null,
            false
    );

    // This sheet keeps the default cancelable setting. A back press or outside tap can close it
    // through onDismiss, which does not notify the listener. Only the image view's click calls
    // onCancel.
    dialog.setContentView(binding.getRoot());

    ((android.view.View) binding.getRoot().getParent())
            .setBackgroundColor(getResources().getColor(android.R.color.transparent));

    // Cells are sized as width / 7 − 10 dp. For example, 720 px at density 2 gives 102 − 20 = 82
    // px per side.
    int size = (AppUtils.getScreenWidth(requireContext()) / 7) - AppUtils.dpToPx(10);
    binding.otpView.setItemWidth(size);
    binding.otpView.setItemHeight(size);

    // ----------------------------
    // UI VISIBILITY
    // ----------------------------
    binding.inputLayout.setVisibility(View.GONE);
    binding.progressIndicator.setVisibility(View.GONE);
    binding.secondRow.setVisibility(View.GONE);
    binding.titleText.setVisibility(View.VISIBLE);

    // ----------------------------
    // EMAIL / PHONE DISPLAY
    // ----------------------------
    try {
      // The sheet shows the email when it is non-empty. Otherwise it shows the username, with the
      // ISD code prepended when that code is non-empty. An exception from a null userInfo or a
      // null ISD code leaves the default text in place.
      if (userInfo.getEmail() != null && !userInfo.getEmail().equalsIgnoreCase("")) {
        binding.firstText.setText(userInfo.getEmail());
      } else if (userInfo.getISDCode().equalsIgnoreCase("")) {
        binding.firstText.setText(userInfo.getUsername());
      } else {
        binding.firstText.setText(
                userInfo.getISDCode().concat(userInfo.getUsername())
        );
      }
    } catch (Exception ignored) {}

    startResendTimer();

    // ----------------------------
    // LISTENERS
    // ----------------------------
    binding.imageView.setOnClickListener(this::onCancelClicked);
    binding.otpView.setOtpCompletionListener(this::onOtpEntered);
    binding.submitButton.setOnClickListener(this::onVerifyClicked);
    binding.titleText.setOnClickListener(this::onResendClicked);
    // The title remains disabled until the countdown started above reaches onFinish.
    binding.titleText.setEnabled(false);
    binding.titleText.setClickable(false);

    binding.inputEdit.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.inputLayout.setErrorEnabled(false);
      }
      public void afterTextChanged(Editable s) {}
    });
  }
}
