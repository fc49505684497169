/*
 * Runs the forgot-password path: before each test the server is reset, an account named by the
 * mobile number is created with an old password, the forgot screen requests an OTP for it, and the
 * change-password screen is built from the intent it starts. Tests fill the OTP, password and
 * confirmation through fill, reading the issued code via sentOtp. A right OTP must return the user
 * to the sign-in screen and let the new password obtain a token from the server; a wrong OTP or
 * empty password must show its field error and leave the issued code unused.
 */
package login;

import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import religious.connect.app.R;
import religious.connect.app.StandInTestSupport;
import religious.connect.app.nui2.LoginAndRegistration.ForgotPasswordActivity.ChangePasswordActivity;
import religious.connect.app.nui2.LoginAndRegistration.ForgotPasswordActivity.ForgotPasswordActivityNew;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;

/** Forgot password (no sign-in screen links to it, so it is started directly), then the new password with the OTP. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    private static final String MOBILE = "9876543210";

    private ChangePasswordActivity change;

    @Before
    public void requestAnOtpForARegisteredNumber() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // The password in the login body gives the account an old password to replace.
        StandInTestSupport.post("/__test/login", "{\"username\":\"" + MOBILE + "\",\"fullName\":\"Viewer\",\"password\":\"oldpass1\"}");

        ForgotPasswordActivityNew forgot = Robolectric.buildActivity(ForgotPasswordActivityNew.class).setup().get();
        ((EditText) forgot.findViewById(R.id.etUsername)).setText(MOBILE);
        forgot.findViewById(R.id.btngetOtp).performClick();
        // Peeks first so the wait doesn't consume the intent that the next line removes and
        // checks.
        waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        Intent started = shadowOf(forgot).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), started.getComponent().getClassName());
        // The number travels to the next screen in the USER_NAME extra, which the reset request
        // depends on.
        assertEquals(MOBILE, started.getStringExtra("USER_NAME"));
        change = Robolectric.buildActivity(ChangePasswordActivity.class, started).setup().get();
    }

    @Test
    public void theRightOtpResetsThePasswordOnTheServer() throws Exception {
        // Password and confirmation are equal, so only the OTP decides the outcome.
        fill(sentOtp(), "newpass1", "newpass1");

        waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        assertEquals(LoginOrRegistrationActivityNew.class.getName(),
                shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // A password grant with the new password must return an access_token, proving the change
        // reached the server; the body is the assertion message, so a failure shows it.
        String token = StandInTestSupport.post("/rs/oauth/token", "{\"grant_type\":\"password\",\"username\":\"" + MOBILE + "\",\"password\":\"newpass1\"}");
        assertTrue(token, token.contains("access_token"));
    }

    @Test
    public void aWrongOtpOrAnEmptyPasswordShowsItsError() throws Exception {
        String otp = sentOtp();
        fill(otp, "", "");
        // Asserted right after the click with no wait, so the empty password is refused on the
        // screen before any request is sent.
        assertEquals(change.getString(R.string.password_required), error(R.id.tilPassword));

        // Same choice of a code sure to differ from the issued one: 222222 if it was 111111,
        // otherwise 111111.
        fill(otp.equals("111111") ? "222222" : "111111", "newpass1", "newpass1");
        // The rejection comes from the server asynchronously, so the test waits until the OTP
        // field shows the invalid-OTP text.
        waitFor(() -> change.getString(R.string.Invalid_otp).equals(error(R.id.inpRegOtp)));
        String refused = StandInTestSupport.call("GET", "/__test/otp?mobileNumber=" + MOBILE, null, null);
        // used:false shows neither refused attempt consumed the issued code.
        assertTrue(refused, refused.contains("\"used\":false"));
    }

    private void fill(String otp, String password, String confirm) {
        ((EditText) change.findViewById(R.id.etOtp)).setText(otp);
        ((EditText) change.findViewById(R.id.etPassword)).setText(password);
        ((EditText) change.findViewById(R.id.etCPassword)).setText(confirm);
        change.findViewById(R.id.btnSubmit).performClick();
    }

    private String error(int layout) {
        CharSequence error = ((TextInputLayout) change.findViewById(layout)).getError();
        // Returns null when the field has no error, so callers can compare without a
        // NullPointerException; the wait at 288 stays false until text appears.
        return error == null ? null : error.toString();
    }

    private static String sentOtp() throws Exception {
        String json = StandInTestSupport.call("GET", "/__test/otp?mobileNumber=" + MOBILE, null, null);
        // Same extraction as the login test: keeps the digits of otp, or the whole JSON if the
        // field is missing.
        return json.replaceAll("(?s).*\"otp\"\\s*:\\s*\"([0-9]+)\".*", "$1");
    }
}
