/*
 * Exercises each social sign-in button of the login screen opened from the side menu, where no
 * provider can finish. tap clicks a button and returns the intent started for a result; each test
 * builds that screen, drives it or the provider SDK activity it starts until it finishes, then
 * answer hands the result back to the caller as the system would.
 * assertFailedAnswerLeavesTheUserSignedOut holds the shared ending: a Failed message, the
 * login-failed toast, the screen still open and no token. find and postForm replay by hand what
 * the Apple WebView would load.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookActivity;
import com.facebook.internal.WebDialog;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.R;
import religious.connect.app.StandInTestSupport;
import religious.connect.app.nui2.LoginAndRegistration.AppleSignin.AppleSignInActivity;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;
import religious.connect.app.nui2.LoginAndRegistration.SocialLoginRegisterActivity.SocialLoginActivityReturnResult;
import religious.connect.app.nui2.LoginAndRegistration.truecallerSignIn.TruecallerSignInActivity;

/** The social buttons of the sign-in screen the side menu opens, each run to its provider's answer here. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    private LoginOrRegistrationActivityNew login;

    @Before
    public void openSignInFromTheSideMenu() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Activity main = AppLauncher.launch();
        // The side menu is the fragment in moreFragment of the launched main activity.
        Fragment menu = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.moreFragment);
        menu.requireView().findViewById(R.id.btnSignIn).performClick();
        // Read at once with no wait, so the sign-in button must start the login screen
        // synchronously.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginOrRegistrationActivityNew.class.getName(), started.getComponent().getClassName());
        // Built from the started intent so the screen runs with whatever extras the menu put
        // there.
        login = Robolectric.buildActivity(LoginOrRegistrationActivityNew.class, started).setup().get();
    }

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Test
    public void googleSignInWithoutGooglePlayServicesEndsFailedAndLeavesTheUserSignedOut() {
        // The mode extra tells the shared social screen which provider to run; here it must be
        // GOOGLE.
        Intent social = tap(R.id.cardGoogleLoginBtn, SocialLoginActivityReturnResult.class);
        assertEquals("GOOGLE", social.getStringExtra("mode"));
        Activity screen = Robolectric.buildActivity(SocialLoginActivityReturnResult.class, social).setup().get();

        // The SDK's sign-in activity asks Google Play services, which this device lacks.
        Intent signIn = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());
        // Activity checking is switched on only while the hub is built and switched off right
        // after, so it doesn't carry into later starts in the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // The hub finishes by itself during setup, with no user step.
        assertTrue(hub.isFinishing());
        // Delivers the hub's result to the social screen, which must then finish with its Failed
        // answer.
        answer(screen, signIn, hub);

        assertFailedAnswerLeavesTheUserSignedOut(social, screen);
    }

    @Test
    public void facebookSignInLeftAtItsUnreachablePageEndsFailedAndLeavesTheUserSignedOut() {
        Intent social = tap(R.id.cardFacebookLoginBtn, SocialLoginActivityReturnResult.class);
        // Same shared screen as Google, selected by the FACEBOOK mode.
        assertEquals("FACEBOOK", social.getStringExtra("mode"));
        Activity screen = Robolectric.buildActivity(SocialLoginActivityReturnResult.class, social).setup().get();

        Intent facebook = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        // No Facebook app or custom-tab browser here, so the SDK's activity falls back to its web
        // login dialog, whose page can't be reached: the user backs out of it.
        ActivityController<FacebookActivity> started = Robolectric.buildActivity(FacebookActivity.class, facebook);
        // The SDK activity is built directly instead of through startActivityForResult, so the
        // social screen is set as its caller before setup.
        shadowOf(started.get()).setCallingActivity(screen.getComponentName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Activity sdk = started.setup().get();
        // Idling lets the SDK show its web dialog before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page instanceof WebDialog && page.isShowing());
        // Cancelling the dialog stands for the user backing out of the page.
        page.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sdk.isFinishing());
        // The SDK activity's result goes back to the social screen, which turns it into the Failed
        // answer checked below.
        answer(screen, facebook, sdk);

        assertFailedAnswerLeavesTheUserSignedOut(social, screen);
    }

    @Test
    public void appleSignInPageOfTheStandInSignsNoOneInAndEndsFailed() throws Exception {
        Intent apple = tap(R.id.cardAppleLoginBtn, AppleSignInActivity.class);
        Activity screen = Robolectric.buildActivity(AppleSignInActivity.class, apple).setup().get();

        WebView web = screen.findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        // The WebView must have loaded the authorize URL with a query string appended, which the
        // next step fetches.
        assertTrue(page, page.startsWith(ApiEndpoints.appleAuthorizeUrl + "?"));
        // What the WebView does with the page: submit its form_post, then follow the script's redirect.
        String form = StandInTestSupport.call("GET", page.substring(BackendServer.baseUrl().length()), null, null);
        String action = find("action=\"([^\"]+)\"", form);
        assertEquals(ApiEndpoints.appleRegisterUrl, action);
        // The hidden state field is copied into the post, as the browser would submit it.
        String state = find("name=\"state\" value=\"([^\"]+)\"", form);
        String posted = postForm(action.substring(BackendServer.baseUrl().length()), "state=" + state);
        // The posted page redirects through a location.replace script, whose target the WebView
        // would then load.
        String redirect = find("location.replace\\(\"([^\"]+)\"\\)", posted);
        // True means the activity's client takes the redirect itself rather than letting the
        // WebView load it, which here ends with no one signed in.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect));

        assertFailedAnswerLeavesTheUserSignedOut(apple, screen);
    }

    @Test
    public void appleSignInWhoseUserDetailsFailAfterTheTokenEndsFailed() throws Exception {
        Intent apple = tap(R.id.cardAppleLoginBtn, AppleSignInActivity.class);
        Activity screen = Robolectric.buildActivity(AppleSignInActivity.class, apple).setup().get();
        // The test login issues a real token for apple-user, and the fail route makes the details
        // request answer 500.
        String token = StandInTestSupport.post("/__test/login", "{\"username\":\"apple-user\",\"fullName\":\"Viewer\"}");
        StandInTestSupport.post("/__test/fail", "{\"path\":\"/rs/api/ullu2/user/myDetails\",\"status\":500}");

        // the backend's redirect hands a token back; the user's details then fail to load
        WebView web = screen.findViewById(R.id.webView);
        // Calls the client with the URL the backend's redirect would carry, passing the token in
        // the auth parameter.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                ApiEndpoints.appleRegisterUrl + "?auth=" + find("\"access_token\"\\s*:\\s*\"([^\"]+)\"", token));
        // Finishing happens after the details request fails, so the test waits for it.
        waitFor(screen::isFinishing);
        assertEquals("Failed", shadowOf(screen).getResultIntent().getStringExtra("MESSAGE"));
        // The login screen gets the Failed result and must show its login-failed toast.
        answer(login, apple, screen);
        assertEquals(login.getString(R.string.Login_Failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void truecallerReportsTheUserNotVerifiedAndTheUserStaysSignedOut() {
        Intent truecaller = tap(R.id.cardTruecallerLoginBtn, TruecallerSignInActivity.class);
        Activity screen = Robolectric.buildActivity(TruecallerSignInActivity.class, truecaller).setup().get();
        // Idling runs the screen's posted work, by which it finds no usable TrueCaller login and
        // finishes.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals("You've not logged in on the TrueCaller App or the TrueCaller App is not installed on this device.",
                ShadowToast.getTextOfLatestToast());
        answer(login, truecaller, screen);
        // After the not-verified answer the login screen stays open and no token is saved.
        assertFalse(login.isFinishing());
        assertNull(OauthTokenHelper.getToken(login));
    }

    /** Taps a social button of the sign-in fragment and returns the screen it started for its result. */
    private Intent tap(int button, Class<? extends Activity> expected) {
        Fragment fragment = login.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        fragment.requireView().findViewById(button).performClick();
        // getNextStartedActivityForResult removes the record, so each tap's intent is read once.
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The screen's "Failed" answer handed back to the sign-in screen: its error, no token, still open. */
    private void assertFailedAnswerLeavesTheUserSignedOut(Intent started, Activity screen) {
        // The screen must already be finishing before its result is read and delivered.
        assertTrue(screen.isFinishing());
        assertEquals("Failed", shadowOf(screen).getResultIntent().getStringExtra("MESSAGE"));
        answer(login, started, screen);
        assertEquals(login.getString(R.string.Login_Failed), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(OauthTokenHelper.getToken(login));
    }

    /** Hands the finished activity's result to the one that started it, as Android does. */
    private static void answer(Activity caller, Intent started, Activity finished) {
        // Passing the started intent lets the caller match the result to its request, with the
        // finished activity's own result code and data.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idling runs what onActivityResult posted, such as the toast checked afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String find(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        // The searched text is the assertion message, so a missing match shows the whole page or
        // body.
        assertTrue(text, m.find());
        // Returns capture group 1, so every regex passed here must have exactly one group for the
        // value.
        return m.group(1);
    }

    private static String postForm(String path, String form) throws Exception {
        // A raw HttpURLConnection posts the form as application/x-www-form-urlencoded, as the
        // WebView's form submission would.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException when the server answers with an error status, which
        // fails the test.
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
