/*
 * Signs a viewer in through the backend's test login, gives them an active gold subscription, and
 * stores their access token as the app's OAuth token. The temple details page for the given slug
 * then loads its options. The first option must start the live player for the temple's aarti
 * content. The player built from that intent must hold a media item whose URI points at the
 * backend's file for that stream.
 */
package templelive;

import static religious.connect.app.StandInTestSupport.post;
import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.TempleDetailsActivity;
import religious.connect.app.nui2.liveMediaScreen.LivePlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class TempleLiveAartiTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void liveAartiOnKashisPageOpensThePlayerWithTheTemplesStream() throws Exception {
        String token = post("/__test/login", "{\"username\":\"viewer\",\"fullName\":\"Viewer\"}");
        post("/__test/subscription", "{\"username\":\"viewer\",\"status\":\"ACTIVE\",\"tier\":\"gold\",\"days\":30}");
        // The regex pulls the access_token value out of the login JSON, and (?s) lets .* span line
        // breaks. If nothing matches, replaceAll leaves the whole answer as the token.
        OauthTokenHelper.saveToken(RuntimeEnvironment.getApplication(), new Token(3600L, "bearer", "r",
                token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1")));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempleDetailsActivity.class)
                .putExtra("TEMPLE_TITLE_YEAR_SLUG", "kashi-vishwanath");
        Activity page = Robolectric.buildActivity(TempleDetailsActivity.class, intent).setup().get();
        LinearLayout options = page.findViewById(R.id.llOptionContainer);
        // The options load asynchronously, and all three must be present before the first one is
        // clicked.
        waitFor(() -> options.getChildCount() == 3);
        options.getChildAt(0).performClick();

        Intent[] started = new Intent[1];
        // peekNextStartedActivity leaves the intent in place, and the array cell carries it out of
        // the lambda.
        waitFor(() -> (started[0] = shadowOf(page).peekNextStartedActivity()) != null);
        assertEquals(LivePlayerActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("ct-kashi-aarti", started[0].getStringExtra("CONTENT_ID"));

        LivePlayerActivity player = Robolectric.buildActivity(LivePlayerActivity.class, started[0]).setup().get();
        // The player is read from the player view right after setup, so the media item is set
        // while the screen starts.
        Player exo = ((PlayerView) player.findViewById(R.id.mPlayerView)).getPlayer();
        assertEquals(BackendServer.baseUrl() + "/temples/live/files/kashi-aarti.wav",
                exo.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
