/*
 * Robolectric tests of PrivatePlaylistActivity. One creates a playlist holding a track through
 * AddToPlaylistDialog, then sees it listed and opened in PlaylistLandingActivity with that single
 * track. The other deletes a playlist from its row's options and confirms it is gone from both the
 * list and the server. @Before signs in through the backend's login route, keeps the access token
 * for call and saves it with OauthTokenHelper, so every activity and request acts as the same
 * user.
 */
package religious.connect.app.nui2.music.privatePlaylist;

import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.playlist.dialog.AddToPlaylistDialog;
import backend.BackendServer;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;
import religious.connect.app.nui2.music.screens.playlistLanding.PlaylistLandingActivity;

@RunWith(RobolectricTestRunner.class)
public class PrivatePlaylistActivityTest {

    private String access;

    @Before
    public void signIn() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // access is still null here, so call sends this login request without an Authorization
        // header.
        String token = call("POST", "/__test/login", "{\"username\":\"listener\",\"fullName\":\"Listener\"}");
        access = token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // Saved before any activity is built, so the screens load that user's playlists.
        OauthTokenHelper.saveToken(RuntimeEnvironment.getApplication(), new Token(3600L, "bearer", "r", access));
    }

    @Test
    public void aPlaylistMadeWithATrackInTheDialogIsListedAndHoldsTheTrack() throws Exception {
        // This first instance only hosts the dialog; a second one is built later to load the list
        // after the create.
        Activity host = Robolectric.buildActivity(PrivatePlaylistActivity.class).setup().get();
        AddToPlaylistDialog dialog = new AddToPlaylistDialog(host, "c-bhajan-sandhya", null);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.etPlayListName)).setText("Evening Prayers");
        dialog.findViewById(R.id.btnCreate).performClick();
        // The dialog closing is the sign that creation finished, and only then is a fresh screen
        // built.
        waitFor(() -> !dialog.isShowing());

        PrivatePlaylistActivity activity = Robolectric.buildActivity(PrivatePlaylistActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Exactly one playlist, the one just made, must appear.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle);
        assertEquals("Evening Prayers", title.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row tap starts the landing screen; Robolectric records the intent and the test
        // builds that screen itself.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        PlaylistLandingActivity landing = Robolectric.buildActivity(PlaylistLandingActivity.class, opened).setup().get();
        RecyclerView tracks = landing.findViewById(R.id.recViewPlayList);
        // A single track shows the dialog's content id went into the new playlist.
        waitFor(() -> tracks.getAdapter() != null && tracks.getAdapter().getItemCount() == 1);
    }

    @Test
    public void deletingAPlaylistRemovesItFromTheListAndTheServer() throws Exception {
        // The playlist is created straight through the API; the response is not needed.
        call("POST", "/rs/api/v1/playlist/add/secure", "{\"title\":\"Temple Songs\"}");
        PrivatePlaylistActivity activity = Robolectric.buildActivity(PrivatePlaylistActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(list);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMoreBtn).performClick();
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(R.id.llOptionContainer);
        // The first option row deletes the playlist, which the list shrinking to zero confirms.
        options.getChildAt(0).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // The server check makes sure the delete reached the backend, not just the adapter.
        assertTrue(call("GET", "/rs/api/v1/playlist/getAll/secure?size=20&page=0", null).contains("\"totalElements\":0"));
    }

    private static void layout(RecyclerView list) {
        // measure(0, 0) measures unconstrained and layout gives a 1080 by 2000 area. Idling the
        // main looper then runs the pending binds, so view holders exist.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // Content-Type is sent on every request, GET included; the token is added whenever access
        // is set.
        c.setRequestProperty("Content-Type", "application/json");
        if (access != null) c.setRequestProperty("Authorization", "bearer " + access);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
