/*
 * Runs the account deletion flow against the backend as a signed-in user whose user details are
 * stored the way the app keeps them. A deletion request and its cancellation each need an OTP,
 * which the test reads back from the backend and types into the app's OTP sheet. Status changes
 * arrive asynchronously, so every check polls with waitFor. A second test makes the backend fail
 * the status request to show the screen reporting the error and closing.
 */
package religious.connect.app.nui2.deleteAccountScreen;

import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.dialogs.AccountRecoverDialog;
import backend.BackendServer;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {

    /**
     * Serves as the login username and as the number whose last OTP the backend is asked for, so
     * the two must stay equal.
     */
    private static final String MOBILE = "9876543210";
    /**
     * Null until signIn runs; from then on call sends it with every request, including the
     * backend's test paths.
     */
    private String access;

    @Before
    public void signIn() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        // The token is in place for the app's own requests before any activity is built.
        String token = call("POST", "/__test/login", "{\"username\":\"" + MOBILE + "\",\"fullName\":\"Asha Verma\"}");
        access = token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        OauthTokenHelper.saveToken(context, new Token(3600L, "bearer", "r", access));
        // The stored user details come from the backend itself, so they match the signed-in user.
        AppUtils.putPreference(ApiEndpoints.userDetailsHeaderName, call("GET", "/rs/api/ullu2/user/myDetails", null), context);
    }

    @Test
    public void otpConfirmsTheDeletionRequestAndASecondOtpCancelsIt() throws Exception {
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        View form = activity.findViewById(R.id.llDeletionRequestAcceptContainer);
        // The request form becomes visible only after the screen has had an answer from the status
        // request.
        waitFor(() -> form.getVisibility() == View.VISIBLE);

        ((EditText) activity.findViewById(R.id.etRemark)).setText("I no longer use this account");
        activity.findViewById(R.id.btnSubmit).performClick();
        // Submitting does not create the request by itself; it opens the OTP sheet, and the
        // request is made only once the OTP is entered.
        enterOtp(activity);

        TextView status = activity.findViewById(R.id.tvCurrentStatus);
        // The screen shows PENDING while the backend record says CREATED; the two checks use each
        // side's own word.
        waitFor(() -> "PENDING".contentEquals(status.getText()));
        assertTrue(call("GET", "/rs/api/v1/deleteaccount/viewMyDeleteRequest/secure", null).contains("\"deleteStatus\":\"CREATED\""));

        activity.findViewById(R.id.btnCancelRequest).performClick();
        // Cancelling asks for a fresh OTP; the helper reads whichever OTP was sent last.
        enterOtp(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AccountRecoverDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        // A bare connection is used because call would throw on an error status; getResponseCode
        // reads the 400 without throwing, showing no request remains.
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "/rs/api/v1/deleteaccount/viewMyDeleteRequest/secure").openConnection();
        c.setRequestProperty("Authorization", "bearer " + access);
        assertEquals(400, c.getResponseCode());
    }

    @Test
    public void aServerErrorOnTheStatusShowsAMessageAndClosesTheScreen() throws Exception {
        // The failure is set up before the activity opens, so the screen's first status request
        // gets the 500.
        call("POST", "/__test/fail", "{\"path\":\"/rs/api/v1/deleteaccount/viewMyDeleteRequest/secure\",\"status\":500}");
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();

        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.Right_now_we_are_unable_to_process_request_Please_try_after_some_time),
                ShadowToast.getTextOfLatestToast());
    }

    /** Types the OTP the stand-in last sent into the open OTP sheet and submits it. */
    private void enterOtp(DeleteAccountActivity activity) throws Exception {
        // Waits until the sheet's fragment has been added under its tag before reading its dialog.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("OTP_DIALOG") != null);
        // The regex keeps only the digits of the otp field; if the field is missing the whole body
        // is typed instead and the code is rejected.
        String otp = call("GET", "/__test/otp?mobileNumber=" + MOBILE, null).replaceAll("(?s).*\"otp\"\\s*:\\s*\"(\\d+)\".*", "$1");
        Dialog sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("OTP_DIALOG")).getDialog();
        ((EditText) sheet.findViewById(R.id.otpText)).setText(otp);
        sheet.findViewById(R.id.btnContinue).performClick();
    }

    /**
     * Like StandInTestSupport.call, but always sends the token kept in access once signIn has set
     * it.
     */
    private String call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (access != null) c.setRequestProperty("Authorization", "bearer " + access);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
