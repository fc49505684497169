/*
 * Lets the user request deletion of their account, or cancel a pending deletion, with each step
 * confirmed by a one-time code. onCreate loads the user from preferences, fills the header and
 * asks the server for any existing deletion request. The reply shows either the remark form or a
 * status panel with a countdown to the deletion date. Submitting the form posts the remark, then
 * DeleteAccountOtpDialog collects a code that verifyOtp confirms, after which the status is
 * fetched again. The cancel button follows the same pattern through RecoverAccountOtpDialog and
 * verifyCancelOtp, and ends in a dialog that closes the screen.
 */
package religious.connect.app.nui2.deleteAccountScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsEvents;
import app.databinding.CardImageTextBinding2;
import app.databinding.DeletionRequestBindingBase;
import app.dialogs.AccountRecoverDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.R;
import religious.connect.app.nui2.deleteAccountScreen.Pojos.DeletionAccountPojo;
import religious.connect.app.nui2.subscriptionScreen.ActiveSubscriptionsActivity;

import otp.DeleteAccountOtpDialog;
import otp.RecoverAccountOtpDialog;

public class DeleteAccountActivity extends AppCompatActivity {

    /**
     * Kept so onCancelRequestSucceeded can dismiss it once the cancellation code is accepted; it
     * is set only after the cancellation call succeeds.
     */
    RecoverAccountOtpDialog cancelOtpDialog;
    /**
     * Kept so onDeletionRequested can dismiss it after the deletion code is accepted; it stays
     * null until a deletion request succeeds, hence the null check there.
     */
    DeleteAccountOtpDialog verifyOtpDialog;
    /**
     * Parsed from the stored user-details preference in onCreate; the header, the locked email and
     * phone fields, the subscription card and both code dialogs all read it.
     */
    UserInfo userInfo;
    /**
     * Assigned first in onCreate; every other method reads views through it, so none of them may
     * run before setContentView.
     */
    private DeletionRequestBindingBase binding;


    /**
     * Handles failure of the cancellation call. A 429 with error code 117 shows the too-many-codes
     * message and stops. Otherwise, only an error without a network response shows the generic
     * message and closes the screen; a server error with any other status leaves the restored
     * button for another try.
     */
    private void onCancelDeletionError(VolleyError error) {
        // true hides the spinner and brings the cancel button back, undoing the false set in
        // cancelDeletionRequest.
        setProgressVisible(true);
        try {
            if (error != null) {
                VolleyErrorPojo errorPojo = AppUtils.parseVolleyError(error);
                if (errorPojo != null) {
                    Integer pojoStatusCode = error.networkResponse.statusCode;
                    if (pojoStatusCode == 429 && errorPojo.getCode() == 117) {
                        Toast.makeText(this, getString(R.string.too_many_otp_request_wrng_msg), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if(error!=null&&error.networkResponse!=null){
            }else {
                Toast.makeText(DeleteAccountActivity.this, getString(R.string.Right_now_we_are_unable_to_process_request_Please_try_after_some_time), Toast.LENGTH_SHORT).show();
                DeleteAccountActivity.this.finish();
            }
        } catch (Exception e) {
            Toast.makeText(DeleteAccountActivity.this, getString(R.string.Right_now_we_are_unable_to_process_request_Please_try_after_some_time), Toast.LENGTH_SHORT).show();
            DeleteAccountActivity.this.finish();
        }

    }

    /**
     * Success path of verifyOtp: closes the code dialog and fetches the status again, which swaps
     * the form for the status panel and starts a countdown. The analytics call has its own catch,
     * so a failure there cannot stop the refetch.
     */
    private void onDeletionRequested(String response) {
        try {
            if (verifyOtpDialog != null) {
                verifyOtpDialog.dismiss();
            }
            try {
                AnalyticsEvents.newBuilder(this).setEventName("Delete Account Requested")
                        .build().sendEvent();
            } catch (Exception e) {
            }
            fetchDeletionStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every failure of the deletion code check, whatever its status, is reported as an invalid
     * code; this method leaves the dialog in place.
     */
    private void onVerifyOtpError(VolleyError error) {
        Toast.makeText(DeleteAccountActivity.this, getString(R.string.Invalid_otp), Toast.LENGTH_SHORT).show();
    }

    /**
     * Success path of verifyCancelOtp: closes the code dialog if it is shown, then opens
     * AccountRecoverDialog, whose CancelDialogListener finishes this activity when the user
     * continues.
     */
    private void onCancelRequestSucceeded(String response) {
        try {
            if (cancelOtpDialog.isVisible()) {
                cancelOtpDialog.dismiss();
            }
            try {
                AnalyticsEvents.newBuilder(this).setEventName("Delete Account Request Cancelled")
                        .build().sendEvent();
            } catch (Exception e) {
            }
            new AccountRecoverDialog(DeleteAccountActivity.this, new CancelDialogListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As with onVerifyOtpError, every failure here reads as an invalid code.
     */
    private void onCancelRequestFailed(VolleyError error) {
        Toast.makeText(this, getString(R.string.Invalid_otp), Toast.LENGTH_SHORT).show();
    }

    /**
     * First step of deletion: posts the remark text under the key "remark" and swaps the submit
     * button for a spinner until onDeleteRequestSucceeded or onDeleteRequestError restores it.
     * onSubmitClick runs validateFields before calling this.
     */
    private void requestAccountDeletion() {

        setOtpProgressVisible(false);
        final JSONObject params = new JSONObject();
        try {
            params.put("remark", binding.remarkInput.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObjectRequest deleteRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.deleteAccountRequestUrl, params,
                response -> onDeleteRequestSucceeded(response),
                error -> onDeleteRequestError(error)
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("authorization", "bearer " + OauthTokenHelper.getToken(DeleteAccountActivity.this).getAccessToken());
                return headers;
            }
        };
        AppUtils.applyRetryPolicy(deleteRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(deleteRequest, "DELETE_ACCOUNT");
    }

    /**
     * First step of cancellation: a GET whose success opens the code dialog through
     * onCancelDeletionSucceeded. The cancel button stays hidden behind a spinner until one of the
     * callbacks calls setProgressVisible(true).
     */
    private void cancelDeletionRequest() {

        setProgressVisible(false);
        StringRequest cancelRequest = new StringRequest(Request.Method.GET, ApiEndpoints.cancellationOtpUrl,
                response -> onCancelDeletionSucceeded(response),
                error -> onCancelDeletionError(error)
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                // The header is added only when both a token and its access token exist; otherwise
                // the request goes out without authorization. The other GET and verify requests
                // use the same check.
                if (OauthTokenHelper.getToken(DeleteAccountActivity.this) != null && OauthTokenHelper.getToken(DeleteAccountActivity.this).getAccessToken() != null)
                    headers.put("authorization", "bearer " + OauthTokenHelper.getToken(DeleteAccountActivity.this).getAccessToken());
                return headers;
            }
        };
        AppUtils.applyRetryPolicy(cancelRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(cancelRequest, "CANCEL_DELETION_REQUEST");
    }

    /**
     * Counts down in whole-minute ticks and re-fetches the status when it ends. Example: 90
     * minutes gives 5,400,000 ms with a tick every 60,000 ms. A zero or negative value starts no
     * timer and shows "NA". The timer is not kept or
     * cancelled, so each call starts another independent timer.
     */
    private void startCountdown(long minutes) {
        if (minutes <= 0) {
            binding.countdownText.setText(formatCountdown(0));
            return;
        }
        long millisInFuture = minutes * 60 * 1000;
        // Ticks match the minute resolution of formatCountdown, so finer ticks would not change
        // the label.
        long countDownInterval = 60 * 1000; // Update every minute

        new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisLeft) {
                // The first tick arrives at start with the full remaining time. Example: 5,400,000
                // ms has 0 days and 1 hour, so the label shows 1 hour and 30 minutes.
                String time = formatCountdown(millisLeft);
                binding.countdownText.setText(time);
            }

            @Override
            public void onFinish() {
                // Fetching again when time runs out shows whatever state the server reports then;
                // if the date has passed, the next countdown shows NA.
                fetchDeletionStatus();
            }
        }.start();
    }

    /**
     * true is the idle state: spinner hidden, cancel button shown and enabled. false is the busy
     * state: spinner shown, button disabled and hidden, which blocks repeat taps while a request
     * is in flight.
     */
    private void setProgressVisible(boolean status) {
        if (status) {
            binding.cancelProgress.setVisibility(View.GONE);
            binding.cancelRequestButton.setVisibility(View.VISIBLE);
            binding.cancelRequestButton.setEnabled(true);
        } else {
            binding.cancelProgress.setVisibility(View.VISIBLE);
            binding.cancelRequestButton.setEnabled(false);
            binding.cancelRequestButton.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the submit button: true is idle, and false shows the spinner while
     * requestAccountDeletion is pending.
     */
    private void setOtpProgressVisible(boolean status) {
        if (status) {
            binding.submitProgress.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitProgress.setVisibility(View.VISIBLE);
            binding.submitButton.setEnabled(false);
            binding.submitButton.setVisibility(View.GONE);
        }
    }

    /**
     * Called by VerifyOtpListener with the code typed into DeleteAccountOtpDialog. It posts the
     * code as the form field otpText; acceptance continues in onDeletionRequested and rejection in
     * onVerifyOtpError.
     */
    final void verifyOtp(String s) {

        StringRequest stringRequest =
                new StringRequest(Request.Method.POST, ApiEndpoints.validateDeleteRequestUrl,
                        s1 -> onDeletionRequested(s1),
                        this::onVerifyOtpError) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();

                        if (OauthTokenHelper.getToken(DeleteAccountActivity.this) != null && OauthTokenHelper.getToken(DeleteAccountActivity.this).getAccessToken() != null)
                            headers.put("authorization", "bearer " + OauthTokenHelper.getToken(DeleteAccountActivity.this).getAccessToken());
                        return headers;
                    }

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("otpText", s);
                        return params;
                    }
                };
        AppUtils.applyRetryPolicy(stringRequest);

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest, "VERIFY_OTP_DELETION");

    }

    /**
     * Called by DeleteOtpListener with the code from RecoverAccountOtpDialog. Unlike verifyOtp,
     * the code travels in the URL: String.format puts it into the endpoint pattern's placeholder.
     * With no placeholder the code is dropped, and with two the format call throws.
     */
    final void verifyCancelOtp(String s) {

        String mUrl = String.format(ApiEndpoints.cancellationValidateUrl, s);
        StringRequest stringRequest =
                new StringRequest(Request.Method.GET, mUrl,
                        s1 -> onCancelRequestSucceeded(s1),
                        this::onCancelRequestFailed) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();

                        if (OauthTokenHelper.getToken(DeleteAccountActivity.this) != null && OauthTokenHelper.getToken(DeleteAccountActivity.this).getAccessToken() != null)
                            headers.put("authorization", "bearer " + OauthTokenHelper.getToken(DeleteAccountActivity.this).getAccessToken());
                        return headers;
                    }
                };
        AppUtils.applyRetryPolicy(stringRequest);

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest, "VERIFY_OTP_DELETION");

    }

    /**
     * Translation is in pixels, so the 300 px start offset covers a different share of the screen
     * on different densities.
     */
    private void animateSlideIn() {
        // Set initial position off-screen to the left
        binding.contentLayout.setTranslationX(-300f);

        // Apply animation to move to its original position
        binding.contentLayout.animate()
                .translationX(0f)
                .setDuration(400) // Animation duration
                .setStartDelay(100) // Delay before starting
                .start();
    }

    /**
     * Turns remaining milliseconds into a day, hour and minute label and drops the seconds.
     * Example: 93,780,000 ms gives 1 day (86,400,000); the remaining 7,380,000 gives 2 hours, and
     * the last 180,000 gives 3 minutes, so the short-label form is used. Anything under 60,000 ms,
     * including zero and negative values, yields NA.
     */
    private String formatCountdown(long millisLeft) {

        try {
            // 24*60*60*1000 = 86,400,000 still fits in an int, so the product is exact before it
            // is widened to long.
            long oneDayInMillis = 24 * 60 * 60 * 1000; // Milliseconds in a day
            long oneHourInMillis = 60 * 60 * 1000;     // Milliseconds in an hour

            long days = millisLeft / oneDayInMillis;
            millisLeft %= oneDayInMillis;

            long hours = millisLeft / oneHourInMillis;
            millisLeft %= oneHourInMillis;

            long minutes = millisLeft / (60 * 1000);

            if (days > 0) {
                return String.format(
                        "%d " + getString(R.string.day_short) + "  %d " + getString(R.string.hour_short) + "  %d " + getString(R.string.min_short),
                        days, hours, minutes);
            } else if (hours > 0) {
                return String.format(
                        "%d " + getString(R.string.hour) + "  %d " + getString(R.string.minute),
                        hours, minutes);
            } else if (minutes > 0) {
                return String.format("%d " + getString(R.string.minute), minutes);
            }
        } catch (Exception e) {
        }

        return "NA";

    }

    /**
     * Returns whole minutes from startTime to endTime, both in the pattern yyyy-MM-dd HH:mm.
     * Example: an end 1 hour 30 minutes after the start gives 5,400,000 ms, then 5,400 s, then 90
     * minutes. An earlier end gives a negative value, and any parse failure, including a null
     * string, gives 0; startCountdown shows NA for both. startTime comes from currentUtcTime as
     * UTC wall-clock, so the gap is right only when endTime uses the same clock.
     */
    private long minutesBetween(String startTime, String endTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            Date start = sdf.parse(startTime);
            Date end = sdf.parse(endTime);
            long diffInMillis = end.getTime() - start.getTime();

            Log.e("time", "" + (diffInMillis / 1000));

            return (diffInMillis / 1000) / 60; // Convert milliseconds to minutes
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Gives the current time in UTC at minute precision, in the pattern minutesBetween parses.
     */
    private String currentUtcTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(Calendar.getInstance().getTime());
    }

    /**
     * Asks the server for the current deletion request; the callbacks decide which panel replaces
     * the loading layout. It is called from onCreate, after a deletion is confirmed, and when a
     * countdown ends.
     */
    private void fetchDeletionStatus() {
        StringRequest cancelRequest = new StringRequest(Request.Method.GET, ApiEndpoints.viewDeleteRequestUrl,
                response -> onDeletionStatusLoaded(response),
                error -> onDeletionStatusError(error)
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                if (OauthTokenHelper.getToken(DeleteAccountActivity.this) != null && OauthTokenHelper.getToken(DeleteAccountActivity.this).getAccessToken() != null)
                    headers.put("authorization", "bearer " + OauthTokenHelper.getToken(DeleteAccountActivity.this).getAccessToken());
                return headers;
            }
        };
        AppUtils.applyRetryPolicy(cancelRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(cancelRequest, "GET_DELETION_STATUS");
    }

    /**
     * Wires the buttons and the toolbar back action. Each text watcher clears its field's error as
     * soon as the text changes, so the remark error set by validateFields disappears on the next
     * keystroke.
     */
    private void setupListeners() {
        binding.submitButton.setOnClickListener(v -> onSubmitClick(v));
        binding.toolbar.setOnBackPressedListener(() -> DeleteAccountActivity.this.finish());
        binding.cancelRequestButton.setOnClickListener(v -> onCancelClick(v));
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.phoneInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.emailInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.remarkInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fills the header and the locked contact fields from userInfo. The form and the status panel
     * stay hidden behind the loading layout until fetchDeletionStatus answers. Any failure here,
     * such as a null userInfo, shows a message and closes the screen.
     */
    private void populateUserInfo() {
        binding.deleteFormLayout.setVisibility(View.GONE);
        binding.deletionStatusLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);

        try {
            binding.nameText.setText(userInfo.getFullName());
            // With no phone number, the header shows the email. Otherwise it shows the number,
            // prefixed by the ISD code and a space when a code exists. A failure reading the code
            // only leaves the header line unset.
            if (userInfo.getContact() == null || userInfo.getContact().equals("")) {
                binding.contactText.setText(userInfo.getEmail());
            } else {
                try {
                    if (userInfo.getISDCode().equalsIgnoreCase("")) {
                        binding.contactText.setText(userInfo.getContact());
                    } else
                        binding.contactText.setText(userInfo.getISDCode().concat(" ").concat(userInfo.getContact()));
                } catch (Exception e) {
                }
            }
            // Values containing http load as they are; anything else is appended to
            // mediaFilesHost.
            if (userInfo.getProfileImageId() != null && userInfo.getProfileImageId().contains("http"))
                Glide.with(this).load(userInfo.getProfileImageId()).placeholder(R.drawable.person).circleCrop().into(binding.profileImage);
            else
                Glide.with(this).load(ApiEndpoints.mediaFilesHost + userInfo.getProfileImageId()).placeholder(R.drawable.person).circleCrop().into(binding.profileImage);

            // Both fields start hidden and are shown, read-only, only for the identifiers the user
            // has.
            binding.phoneInputLayout.setVisibility(View.GONE);
            binding.emailInputLayout.setVisibility(View.GONE);

            if (userInfo.getEmail() != null) {
                binding.emailInput.setText(userInfo.getEmail());
                binding.emailInput.setEnabled(false);
                binding.emailInputLayout.setVisibility(View.VISIBLE);
            }
            if (userInfo.getContact() != null && !userInfo.getContact().equals("")) {
                binding.phoneInput.setEnabled(false);
                if(userInfo.getISDCode().equalsIgnoreCase("")){
                    binding.phoneInput.setText(userInfo.getContact());
                }else {
                    // Unlike the header, this field joins the code and the number with no space.
                    binding.phoneInput.setText(userInfo.getISDCode().concat(userInfo.getContact()));
                }
                binding.phoneInputLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Unable to fetch User data, please try after some time.", Toast.LENGTH_SHORT).show();
            this.finish();
            e.printStackTrace();
        }

    }

    /**
     * The only rule is a remark of at least 15 characters, counted on the raw text including
     * spaces; 14 characters sets the field error and blocks submission.
     */
    private boolean validateFields() {

        ArrayList<String> errors = new ArrayList();


        if (binding.remarkInput.getText().toString().length() < 15) {
            binding.remarkInputLayout.setError(getString(R.string.Length_should_be_15_or_more));
            errors.add("Invalid details length");
        }


        return errors.size() == 0;
    }

    /**
     * Shows the status panel for an existing request, with a countdown from the current UTC minute
     * to the reply's deletion date. A status of created shows PENDING, ready_to_Delete in any case
     * shows a near-deletion note, and any other value shows as received. A malformed reply or a
     * missing field throws, which shows a message and closes the screen.
     */
    private void onDeletionStatusLoaded(String response) {
        try {
            Gson gson = new Gson();
            DeletionAccountPojo body = gson.fromJson(response, DeletionAccountPojo.class);
            String nowDate = currentUtcTime();
            // getDeletionDate must match the yyyy-MM-dd HH:mm pattern; otherwise minutesBetween
            // yields 0 and the label shows NA.
            long timeLeft = minutesBetween(nowDate, body.getDeletionDate());
            startCountdown(timeLeft);
            binding.loadingLayout.setVisibility(View.GONE);
            binding.deleteFormLayout.setVisibility(View.GONE);
            binding.deletionStatusLayout.setVisibility(View.VISIBLE);
            if (body.getDeleteStatus().equalsIgnoreCase("created")) {
                binding.statusText.setText("PENDING");
            } else if (body.getDeleteStatus().equalsIgnoreCase("ready_to_Delete")) {
                binding.statusText.setText("Will be deleted soon");
            } else {
                binding.statusText.setText(body.getDeleteStatus());
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.Right_now_we_are_unable_to_process_request_Please_try_after_some_time), Toast.LENGTH_SHORT).show();
            this.finish();
            e.printStackTrace();
        }
    }

    /**
     * A 400 with code 101 is the only error that shows the form. Any other error shows a toast
     * and closes the screen.
     */
    private void onDeletionStatusError(VolleyError error) {

        try {
            // A missing network response, as on a Volley timeout or a lost connection, skips
            // straight to the generic message.
            if (error != null && error.networkResponse != null) {
                Integer statuscode = error.networkResponse.statusCode;
                if (statuscode == 400) {
                    VolleyErrorPojo errors = AppUtils.parseVolleyError(error);
                    if (errors != null) {
                        if (errors.getCode() == 101) {
                            binding.loadingLayout.setVisibility(View.GONE);
                            binding.deleteFormLayout.setVisibility(View.VISIBLE);
                            binding.deletionStatusLayout.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
            }
            Toast.makeText(DeleteAccountActivity.this, getString(R.string.Right_now_we_are_unable_to_process_request_Please_try_after_some_time), Toast.LENGTH_SHORT).show();
            this.finish();

        } catch (Exception e) {
            Toast.makeText(DeleteAccountActivity.this, getString(R.string.Right_now_we_are_unable_to_process_request_Please_try_after_some_time), Toast.LENGTH_SHORT).show();
            this.finish();
        }

    }

    /**
     * Only a valid form starts the request; when validation fails, validateFields has already set
     * the field error.
     */
    private void onSubmitClick(View v) {
        if (validateFields()) {
            requestAccountDeletion();
        }
    }

    private void onCancelClick(View v) {
        cancelDeletionRequest();
    }

    /**
     * The first step succeeded: this restores the submit button and opens the code dialog, whose
     * VerifyOtpListener forwards the entered code to verifyOtp. The dialog is stored so it can be
     * dismissed once the code is accepted.
     */
    private void onDeleteRequestSucceeded(JSONObject response) {
        setOtpProgressVisible(true);
        try {
            String email;
            if (userInfo.getEmail() == null || userInfo.getEmail().equalsIgnoreCase(""))
                email = userInfo.getContact();
            else
                email = userInfo.getEmail();
            verifyOtpDialog = new DeleteAccountOtpDialog(userInfo, new VerifyOtpListener(this));
            verifyOtpDialog.show(getSupportFragmentManager(), "OTP_DIALOG");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the submit button first so the user can retry. A 429 with error code 117 shows the
     * too-many-codes message. Every other failure, including an error body that cannot be parsed,
     * shows the generic message, and unlike the cancel path the screen stays open.
     */
    private void onDeleteRequestError(VolleyError error) {
        try {
            setOtpProgressVisible(true);
            try {
                if (error != null) {
                    VolleyErrorPojo errorPojo = AppUtils.parseVolleyError(error);
                    if (errorPojo != null) {
                        Integer pojoStatusCode = error.networkResponse.statusCode;
                        if (pojoStatusCode == 429 && errorPojo.getCode() == 117) {
                            Toast.makeText(this, getString(R.string.too_many_otp_request_wrng_msg), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Toast.makeText(this, getString(R.string.Right_now_we_are_unable_to_process_request_Please_try_after_some_time), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The cancellation call succeeded: this restores the cancel button and opens
     * RecoverAccountOtpDialog, whose DeleteOtpListener sends the code to verifyCancelOtp. If the
     * dialog cannot be built or shown, the screen closes.
     */
    private void onCancelDeletionSucceeded(String response) {
        try {
            setProgressVisible(true);
            String email;
            if (userInfo.getEmail() == null || userInfo.getEmail().equalsIgnoreCase(""))
                email = userInfo.getContact();
            else
                email = userInfo.getEmail();
            cancelOtpDialog = new RecoverAccountOtpDialog(userInfo, new DeleteOtpListener(this));
            cancelOtpDialog.show(getSupportFragmentManager(), "OTP_DIALOG");
        } catch (Exception e) {
            setProgressVisible(true);
            Toast.makeText(DeleteAccountActivity.this, getString(R.string.Right_now_we_are_unable_to_process_request_Please_try_after_some_time), Toast.LENGTH_SHORT).show();
            this.finish();
            e.printStackTrace();
        }

    }

    /**
     * Shows the subscription section only when userInfo lists at least one active subscription.
     * The inflated card shows the count and opens ActiveSubscriptionsActivity on tap. Each call
     * appends another card to the container, so repeated calls stack cards; onCreate calls it
     * once.
     */
    public void setupSubscriptionCard() {

        if (userInfo == null
                || userInfo.getActiveSubscriptions() == null
                || userInfo.getActiveSubscriptions().size() == 0) {
            binding.subscriptionContainer.setVisibility(View.GONE);
            binding.subscriptionTitle.setVisibility(View.GONE);
            binding.subscriptionDivider.setVisibility(View.GONE);
        } else {
            binding.subscriptionContainer.setVisibility(View.VISIBLE);
            binding.subscriptionTitle.setVisibility(View.VISIBLE);
            binding.subscriptionDivider.setVisibility(View.VISIBLE);

            try {
                LayoutInflater inflater = LayoutInflater.from(this);
                CardImageTextBinding2 imageTextBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.current_subscription_plan_layout,
                        null,
                        false
                );
                imageTextBinding.titleText.setText("" + userInfo.getActiveSubscriptions().size());
                imageTextBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(DeleteAccountActivity.this, ActiveSubscriptionsActivity.class));
                    }
                });
                binding.subscriptionContainer.addView(imageTextBinding.getRoot());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Replacing the base context here, before any resource lookup, makes every getString in this
     * screen resolve through the context LocaleUtils.wrapContext returns.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase));
    }

    /**
     * Any touch while a view has focus first hides the soft keyboard; the event is then dispatched
     * normally, not consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Order matters. The binding must exist before any view access, and userInfo must be parsed
     * before populateUserInfo and setupSubscriptionCard read it. fetchDeletionStatus runs last,
     * and its reply decides whether the form or the status panel replaces the loading layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_delete_account
        );

        Gson gson = new Gson();
        String userJson = AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", this);
        userInfo = gson.fromJson(userJson, UserInfo.class);
        animateSlideIn();
        populateUserInfo();
        setupListeners();
        setupSubscriptionCard();
        fetchDeletionStatus();
        try {
            AnalyticsEvents.newBuilder(this).screenView("Delete Account Screen")
                    .build().sendEvent();
        } catch (Exception e) {
        }
    }
}
