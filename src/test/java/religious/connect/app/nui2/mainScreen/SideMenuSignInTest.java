/*
 * Tests signing in by OTP from the side menu, and signing out again, while the main screen stays
 * open. The test launches the app and opens the sign-in screen from the menu's button. It types
 * the mobile number, reads the OTP the backend generated from its test endpoint and submits it in
 * the OTP sheet. It then checks that the still-open main screen switched to the signed-in rows and
 * bell. Sign-out goes through the menu's logout card and the confirmation dialog fragment tagged
 * "Logout".
 */
package religious.connect.app.nui2.mainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;

@RunWith(RobolectricTestRunner.class)
public class SideMenuSignInTest {
    /**
     * The same number is typed into the form and used to ask the backend for the OTP it issued.
     */
    private static final String MOBILE = "9876543210";

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Test
    public void otpSignInFromTheSideMenuShowsTheUsersRowsAndTheBell() throws Exception {
        Activity main = AppLauncher.launch();
        Fragment menu = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.moreFragment);
        // Before sign-in the history row is not built, which gives the later check something to
        // change from.
        assertNull(findText(menu.getView(), main.getString(R.string.history)));
        menu.getView().findViewById(R.id.btnSignIn).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The sign-in screen is built from the intent the button recorded, since Robolectric does
        // not launch it.
        LoginOrRegistrationActivityNew login = Robolectric.buildActivity(LoginOrRegistrationActivityNew.class, started).setup().get();

        Fragment form = login.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        ((EditText) form.requireView().findViewById(R.id.etMobileNumber)).setText(MOBILE);
        form.requireView().findViewById(R.id.btnLogin).performClick();
        // The OTP sheet is added as a child fragment only after the login request returns. The
        // test waits first for the fragment and then for its dialog to be showing.
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("OTP_DIALOG") != null);
        DialogFragment sheet = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("OTP_DIALOG");
        waitFor(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        Dialog dialog = sheet.getDialog();
        // The regex pulls the digits of the otp field out of the backend's JSON reply.
        String otp = call("GET", "/__test/otp?mobileNumber=" + MOBILE, null, null).replaceAll("(?s).*\"otp\"\\s*:\\s*\"([0-9]+)\".*", "$1");
        ((EditText) dialog.findViewById(R.id.etFullName)).setText("New Viewer");
        ((EditText) dialog.findViewById(R.id.otpText)).setText(otp);
        dialog.findViewById(R.id.btnContinue).performClick();
        // The sign-in screen finishes once the OTP is accepted, which marks the end of sign-in.
        waitFor(login::isFinishing);

        // the main screen still open behind the sign-in screen follows the signed-in state
        assertTrue(findText(menu.getView(), main.getString(R.string.history)) != null);
        // With a user signed in, the menu hides its sign-in button and the app bar shows the bell.
        assertEquals(View.GONE, menu.getView().findViewById(R.id.btnSignIn).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivNotificationBtn).getVisibility());

        // signing out from the open side menu takes the user's name off it
        main.findViewById(R.id.ivMoreOption).performClick();
        // isShown needs every ancestor visible. Opening the side menu first makes this true only
        // while the menu is open and the name is shown.
        assertTrue(menu.getView().findViewById(R.id.tvName).isShown());
        menu.getView().findViewById(R.id.cardViewLogout).performClick();
        // Idling the main looper runs the pending fragment transaction. Without it,
        // findFragmentByTag would not yet return the logout dialog.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment warning = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("Logout");
        warning.requireView().findViewById(R.id.btnLogout).performClick();
        // Idling again lets the sign-out and the menu refresh run before the name is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.getView().findViewById(R.id.tvName).isShown());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
