/*
 * Robolectric tests for mobile-number sign-in. Each one types the number, taps login, waits for
 * the OTP dialog fragment, reads the generated code from BackendServer's test endpoint and submits
 * a code. They check that the right code saves a token and finishes the activity. A wrong code
 * must show the invalid-OTP toast and keep the sheet open. Closing the sheet while a forced server
 * error is pending must leave the activity open with no token. The server is reset and the
 * activity rebuilt before each test.
 */
package login;

import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.R;
import religious.connect.app.StandInTestSupport;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;

@RunWith(RobolectricTestRunner.class)
public class LoginOrRegistrationActivityTest {
    /**
     * sendOtp types this number and sentOtp asks the server for it, so the lookup only finds the
     * code when the two match.
     */
    private static final String MOBILE = "9876543210";

    private LoginOrRegistrationActivityNew activity;

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // Built after the reset so the activity's first requests see fresh server state.
        activity = Robolectric.buildActivity(LoginOrRegistrationActivityNew.class).setup().get();
    }

    @Test
    public void otpFromTheServerSignsInAndClosesTheScreen() throws Exception {
        Dialog sheet = sendOtp();
        String otp = sentOtp();
        ((EditText) sheet.findViewById(R.id.etFullName)).setText("New Viewer");
        ((EditText) sheet.findViewById(R.id.otpText)).setText(otp);
        sheet.findViewById(R.id.btnContinue).performClick();

        // The token is checked only once the activity is finishing, which marks the sign-in as
        // done.
        waitFor(activity::isFinishing);
        assertTrue(OauthTokenHelper.getToken(activity) != null);
    }

    @Test
    public void wrongOtpShowsAnErrorAndStoresNoToken() throws Exception {
        Dialog sheet = sendOtp();
        String otp = sentOtp();
        // Picks a six-digit code that differs from the real one: if the real code is 111111,
        // 222222 is sent instead.
        String wrong = otp.equals("111111") ? "222222" : "111111";
        ((EditText) sheet.findViewById(R.id.etFullName)).setText("New Viewer");
        ((EditText) sheet.findViewById(R.id.otpText)).setText(wrong);
        sheet.findViewById(R.id.btnContinue).performClick();

        // The toast follows the server's reply, so it is awaited before the text is compared.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.invalid_otp),
                ShadowToast.getTextOfLatestToast());
        assertNull(OauthTokenHelper.getToken(activity));
        assertTrue(sheet.isShowing());
    }

    @Test
    public void closingTheSheetWhileItsCheckFailsLeavesTheScreenOpen() throws Exception {
        Dialog sheet = sendOtp();
        String otp = sentOtp();
        ((EditText) sheet.findViewById(R.id.etFullName)).setText("New Viewer");
        ((EditText) sheet.findViewById(R.id.otpText)).setText(otp);
        // Makes the server answer the registration OTP path with status 500, so the check
        // submitted next fails.
        StandInTestSupport.post("/__test/fail", "{\"path\":\"/rs/api/v1/consumer/register/otp/cdiOpn\",\"status\":500}");
        // Counts finished requests tagged with the register-OTP URL, so the test can wait until
        // the failing reply has been handled.
        AtomicInteger answered = StandInTestSupport.countFinishedRequests(activity,
                request -> ApiEndpoints.registerOtpUrl.equals(request.getTag()));
        sheet.findViewById(R.id.btnContinue).performClick();
        // Closes the sheet right after submitting, so the error reply lands once the sheet is
        // gone.
        sheet.findViewById(R.id.closeBtn).performClick();

        // Without this wait the assertions could pass before the error reply is processed at all.
        waitFor(() -> answered.get() > 0);
        assertNull(OauthTokenHelper.getToken(activity));
        assertFalse(activity.isFinishing());
    }

    /** Types the number, taps Send OTP and answers the OTP sheet's dialog once it shows. */
    private Dialog sendOtp() throws Exception {
        Fragment login = activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        ((EditText) login.requireView().findViewById(R.id.etMobileNumber)).setText(MOBILE);
        login.requireView().findViewById(R.id.btnLogin).performClick();
        // The sheet is a child fragment of the login fragment tagged OTP_DIALOG, and its dialog
        // shows a step later, so both are awaited.
        waitFor(() -> login.getChildFragmentManager().findFragmentByTag("OTP_DIALOG") != null);
        DialogFragment sheet = (DialogFragment) login.getChildFragmentManager().findFragmentByTag("OTP_DIALOG");
        waitFor(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        return sheet.getDialog();
    }

    /** The OTP the stand-in sent, read through its test control as the SMS would carry it. */
    private static String sentOtp() throws Exception {
        // The regex keeps the digits of the otp field; if that field is missing, replaceAll
        // returns the whole body unchanged.
        try (InputStream in = new URL(BackendServer.baseUrl() + "/__test/otp?mobileNumber=" + MOBILE).openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return json.replaceAll("(?s).*\"otp\"\\s*:\\s*\"([0-9]+)\".*", "$1");
        }
    }
}
