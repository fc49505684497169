/*
 * Robolectric unit tests of AppUtils run against a bare Application. They cover the subscription
 * check, which needs both a saved token and a stored user whose subscription is ACTIVE and ends in
 * the future. They also cover the choice of poster URL by orientation, dp-to-pixel conversion, and
 * adding a promo code to a URL. tearDown logs out after each test, so a token or stored user
 * cannot carry over to the next one.
 */
package religious.connect.app.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos.TemplePoster;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppUtils.logout(context);
    }

    private void signIn() {
        // Only a valid, unexpired token matters here; the 3600 lifetime keeps it valid for the
        // test.
        OauthTokenHelper.saveToken(context, new Token(3600L, "bearer", "r", "a"));
    }

    private static String utc(long millis) {
        // No zone suffix is written, so the stored end time is UTC wall-clock time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private void storeUser(String status, long endMillis) {
        // A minimal user JSON holding one subscription, stored as a preference under the
        // userDetailsHeaderName key, where AppUtils reads it.
        String user = "{\"id\":\"u1\",\"activeSubscriptions\":[{\"subscription\":{\"subscriptionStatus\":\"" + status
                + "\",\"subscriptionEndDateTime\":\"" + utc(endMillis) + "\"}}]}";
        AppUtils.putPreference(ApiEndpoints.userDetailsHeaderName, user, context);
    }

    @Test
    public void subscriptionIsActiveOnlyForSignedInUserWithRunningPlan() {
        // 86_400_000 ms is 24 hours, so this end time lies a day in the future.
        long inADay = System.currentTimeMillis() + 86_400_000L;
        storeUser("ACTIVE", inADay);
        // The stored subscription is ACTIVE and still running, but no token is saved yet, so the
        // result must be false.
        assertFalse("signed out", AppUtils.isSubscriptionActive(context));

        signIn();
        assertTrue(AppUtils.isSubscriptionActive(context));

        // A future end date alone is not enough: the status must be ACTIVE.
        storeUser("EXPIRED", inADay);
        assertFalse(AppUtils.isSubscriptionActive(context));

        // ACTIVE with an end time 24 hours in the past counts as ended.
        storeUser("ACTIVE", System.currentTimeMillis() - 86_400_000L);
        assertFalse("ended yesterday", AppUtils.isSubscriptionActive(context));
    }

    private static Posters poster(String orientation, String fileId) {
        Posters p = new Posters();
        p.setImageOrientation(orientation);
        p.setFileId(fileId);
        return p;
    }

    @Test
    public void posterUrlPrefersTheAskedOrientation() {
        String host = ApiEndpoints.mediaFilesHost;
        // Orientation is compared regardless of case, so "landscape" matches the asked
        // "LANDSCAPE", and the file id is appended to mediaFilesHost.
        assertEquals(host + "/l.jpg", AppUtils.getPosterUrl(Arrays.asList(
                poster("PORTRAIT", "/p.jpg"), poster("landscape", "/l.jpg")), "LANDSCAPE"));
        // With no LANDSCAPE poster, the SQUARE one is skipped because its file id is null, and the
        // PORTRAIT file is used.
        assertEquals("falls back to the first poster with a file", host + "/p.jpg",
                AppUtils.getPosterUrl(Arrays.asList(poster("SQUARE", null), poster("PORTRAIT", "/p.jpg")), "LANDSCAPE"));
        assertNull(AppUtils.getPosterUrl(Collections.emptyList(), "LANDSCAPE"));

        TemplePoster temple = new TemplePoster();
        temple.setImageOrientation("LANDSCAPE");
        temple.setFileId("/t.jpg");
        // TemplePoster is accepted by the same method and resolved the same way.
        assertEquals(host + "/t.jpg", AppUtils.getPosterUrl(Collections.singletonList(temple), "LANDSCAPE"));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpToPxUsesDisplayDensity() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        assertEquals(Math.round(10 * density), AppUtils.dpToPx(10));
        // Confirms the qualifier took effect; at density 1 the equality above would prove nothing
        // about scaling.
        assertTrue(density > 1f);
    }

    @Test
    public void promoCodeIsAppendedAsQueryParameter() {
        // The space in the code is encoded as %20, and "?" starts the query when the URL has none.
        assertEquals("https://h/x?promoCode=SAVE%2010", AppUtils.appendPromoCode("https://h/x", "SAVE 10"));
        // An existing query gets the promo code appended with "&".
        assertEquals("https://h/x?a=1&promoCode=P", AppUtils.appendPromoCode("https://h/x?a=1", "P"));
        // An empty code leaves the URL unchanged.
        assertEquals("https://h/x", AppUtils.appendPromoCode("https://h/x", ""));
    }
}
