/*
 * Checks three things: a saved token reads back the same through every access path, a token saved
 * already expired reads as null, and AppUtils.logout removes the token. tearDown clears the token
 * after each test.
 */
package religious.connect.app.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenStore;
import religious.connect.app.CommonUtils.OauthUtils.Token;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OauthTokenHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        OauthTokenHelper.clearToken(context);
    }

    @Test
    public void storedTokenIsReturnedUnderEveryName() {
        // Saved with a 3600 lifetime, refresh token "r1" and access token "access-1".
        OauthTokenHelper.saveToken(context, new Token(3600L, "bearer", "r1", "access-1"));

        assertEquals("access-1", OauthTokenHelper.getToken(context).getAccessToken());
        assertEquals("access-1", OauthTokenHelper.getAccessToken(context));
        // OauthTokenStore returns the same stored token as OauthTokenHelper.
        assertEquals("access-1", OauthTokenStore.getToken(context).getAccessToken());
        assertTrue(AppUtils.isLoggedIn(context));
    }

    @Test
    public void expiredTokenIsNotReturned() {
        // A lifetime of -1 makes the token expired as soon as it is saved, so getToken returns
        // null instead of a stale token.
        OauthTokenHelper.saveToken(context, new Token(-1L, "bearer", "r1", "old"));

        assertNull(OauthTokenHelper.getToken(context));
        assertFalse(AppUtils.isLoggedIn(context));
    }

    @Test
    public void noTokenMeansSignedOut() {
        OauthTokenHelper.saveToken(context, new Token(3600L, "bearer", "r1", "access-1"));
        // Signing out through AppUtils.logout, not clearToken, must also remove the token.
        AppUtils.logout(context);

        assertNull(OauthTokenHelper.getToken(context));
        assertFalse(AppUtils.isUserLoggedIn(context));
    }
}
