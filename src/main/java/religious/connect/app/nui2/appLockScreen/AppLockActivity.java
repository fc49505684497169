/*
 * Shows a ten-key PIN pad that unlocks the app, sets a new lock PIN or removes the lock, as chosen
 * by the TYPE intent extra. Key presses append to or trim the text of otpView. When that view
 * reports a completed entry, onPinCompleted dispatches on mode to verifyPin, enableLock or
 * disableLock. The PIN and the enabled flag are stored and read through AppUtils. In unlock mode
 * the close icon is hidden and back presses are ignored, so neither of them leaves the screen.
 */
package religious.connect.app.nui2.appLockScreen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.OtpEntryBinding;

import toast.ToastUtils;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;

public class AppLockActivity extends AppCompatActivity {

    /**
     * Mode values that callers pass under EXTRA_TYPE; the switch in init compares the extra
     * against the same literals.
     */
    public static String MODE_UNLOCK = "UNLOCK";
    public static String MODE_CREATE = "CREATE";
    public static String MODE_REMOVE = "REMOVE";

    public static String EXTRA_TYPE = "TYPE";

    private OtpEntryBinding binding;
    /**
     * Defaults to unlock, so the back key is blocked even before init reads the extra.
     */
    private String mode = MODE_UNLOCK;

    private void appendDigit(String digit) {
        String existing = binding.otpView.getText().toString();
        binding.otpView.setText(existing + digit);
    }

    /**
     * Closes the screen only when the entry matches the saved PIN; a wrong entry shows an error
     * and clears the field for another try.
     */
    private void verifyPin(String enteredPin) {
        String savedPin = AppUtils.getAppLockPin(this);
        if (enteredPin.equalsIgnoreCase(savedPin)) {
            finish();
        } else {
            ToastUtils.showError(this, "Incorrect Pin !!!");
            binding.otpView.setText("");
        }
    }

    /**
     * Sets the enabled flag, stores the PIN and closes the screen; the new PIN is entered only
     * once.
     */
    private void enableLock(String enteredPin) {
        AppUtils.setAppLockEnabled(this, true);
        AppUtils.setAppLockPin(this, enteredPin);
        ToastUtils.showSuccess(this, "Application Lock Enabled.");
        finish();
    }

    private void init() {
        // Listeners are attached before the extra is checked, so they exist even on the path that
        // calls finishAffinity.
        setupListeners();

        // A missing intent or a missing or empty TYPE closes this activity together with the
        // activities below it in the task that share its affinity.
        if (getIntent() == null
                || getIntent().getStringExtra(EXTRA_TYPE) == null
                || getIntent().getStringExtra(EXTRA_TYPE).equalsIgnoreCase("")) {
            finishAffinity();
            return;
        }

        mode = getIntent().getStringExtra(EXTRA_TYPE);
        // The close icon starts visible and is hidden only for UNLOCK.
        binding.imageOne.setVisibility(View.VISIBLE);

        switch (mode) {
            // UNLOCK has no break, so after hiding the close icon it falls through and shares the
            // "Enter Pin" heading with REMOVE.
            case "UNLOCK":
                binding.imageOne.setVisibility(View.GONE);
            case "REMOVE":
                binding.dobText.setText("Enter Pin");
                break;
            case "CREATE":
                binding.dobText.setText("Enter New Pin");
                break;
        }
    }

    private void onDigit1Click(View view) {
        appendDigit("1");
    }

    private void onDigit2Click(View view) {
        appendDigit("2");
    }

    private void onClearClick(View view) {
        binding.otpView.setText("");
    }

    private void onBackspaceClick(View view) {
        deleteLastDigit();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Called by otpView when an entry completes; a mode that matches none of the three constants,
     * ignoring case, does nothing.
     */
    private void onPinCompleted(String enteredPin) {
        if (mode.equalsIgnoreCase(MODE_UNLOCK)) {
            verifyPin(enteredPin);
        } else if (mode.equalsIgnoreCase(MODE_CREATE)) {
            enableLock(enteredPin);
        } else if (mode.equalsIgnoreCase(MODE_REMOVE)) {
            disableLock(enteredPin);
        }
    }

    private void onDigit3Click(View view) {
        appendDigit("3");
    }

    private void onDigit4Click(View view) {
        appendDigit("4");
    }

    private void onDigit5Click(View view) {
        appendDigit("5");
    }

    private void onDigit6Click(View view) {
        appendDigit("6");
    }

    private void onDigit7Click(View view) {
        appendDigit("7");
    }

    private void onDigit8Click(View view) {
        appendDigit("8");
    }

    private void onDigit9Click(View view) {
        appendDigit("9");
    }

    private void onDigit0Click(View view) {
        appendDigit("0");
    }

    /**
     * Clears the flag and the stored PIN only when the entry matches the saved one; otherwise it
     * behaves like a failed unlock.
     */
    private void disableLock(String enteredPin) {
        String savedPin = AppUtils.getAppLockPin(this);
        if (enteredPin.equalsIgnoreCase(savedPin)) {
            AppUtils.setAppLockEnabled(this, false);
            AppUtils.setAppLockPin(this, "");
            ToastUtils.showSuccess(this, "Application Lock Disabled.");
            finish();
        } else {
            ToastUtils.showError(this, "Incorrect Pin !!!");
            binding.otpView.setText("");
        }
    }

    /**
     * Removes one trailing character, so "123" becomes "12", and an empty field stays empty.
     */
    private void deleteLastDigit() {
        if (binding.otpView.getText() == null) {
            return;
        }

        String existing = binding.otpView.getText().toString();
        if (existing.length() >= 1) {
            existing = existing.substring(0, existing.length() - 1);
        }

        binding.otpView.setText(existing);
    }

    private void setupListeners() {
        // Ten bound views act as the digit keys 1 to 9 and 0, titleText clears the entry, imageTwo
        // deletes one digit and imageOne closes the screen.
        binding.cityText.setOnClickListener(this::onDigit1Click);
        binding.noteText.setOnClickListener(this::onDigit2Click);
        binding.pinText.setOnClickListener(this::onDigit3Click);
        binding.emailText.setOnClickListener(this::onDigit4Click);
        binding.phoneText.setOnClickListener(this::onDigit5Click);
        binding.countryText.setOnClickListener(this::onDigit6Click);
        binding.stateText.setOnClickListener(this::onDigit7Click);
        binding.subtitleText.setOnClickListener(this::onDigit8Click);
        binding.addressText.setOnClickListener(this::onDigit9Click);
        binding.footerText.setOnClickListener(this::onDigit0Click);
        binding.titleText.setOnClickListener(this::onClearClick);
        binding.imageTwo.setOnClickListener(this::onBackspaceClick);
        binding.imageOne.setOnClickListener(this::onCloseClick);

        binding.otpView.setOtpCompletionListener(this::onPinCompleted);
    }

    @Override
    public void onBackPressed() {
        // Ignores the back key in unlock mode so the lock can't be dismissed this way; the other
        // modes close normally.
        if (mode.equalsIgnoreCase(MODE_UNLOCK)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (OtpEntryBinding) DataBindingUtil.setContentView(this, R.layout.activity_app_lock);
        init();
    }
}
