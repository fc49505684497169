/*
 * Tests MusicMiniPlayer alone in a bare AppCompatActivity. The current track is set on the
 * PlaybackManager singleton before the view is built, and later dispatch calls drive its updates.
 * tearDown clears the track because INSTANCE is shared by every test in the process.
 */
package religious.connect.app.nui2.music.component.musicMiniPlayer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.Player;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import app.playback.PlaybackManager;
import religious.connect.app.R;
import religious.connect.app.nui2.music.models.MWArtist;
import religious.connect.app.nui2.music.models.MWTrack;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicMiniPlayerTest {

    @After
    public void tearDown() {
        PlaybackManager.INSTANCE.setCurrentTrack(null);
    }

    /**
     * Artist ids are "a0", "a1" and so on in argument order, with an empty third field and no
     * nested items; only the names reach the view.
     */
    private static MWTrack track(String id, String title, String... artists) {
        MWTrack track = new MWTrack(id);
        track.setTitle(title);
        MWArtist[] list = new MWArtist[artists.length];
        for (int i = 0; i < artists.length; i++) {
            list[i] = new MWArtist("a" + i, artists[i], "", Collections.emptyList());
        }
        track.setArtistList(Arrays.asList(list));
        return track;
    }

    @Test
    public void showsTheCurrentTrackAndFollowsTrackAndBufferingChanges() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The track is set before the view exists, so the first assertions prove the view reads it
        // when constructed.
        PlaybackManager.INSTANCE.setCurrentTrack(track("t1", "Morning Aarti", "Anup", "Hari"));

        MusicMiniPlayer mini = new MusicMiniPlayer(activity);
        activity.setContentView(mini);
        TextView title = mini.findViewById(R.id.tvSubTitle);
        // In this layout tvSubTitle holds the track title and tvTitle the artist names.
        TextView artists = mini.findViewById(R.id.tvTitle);

        assertEquals("Morning Aarti", title.getText().toString());
        // Artists are joined with ", " in list order: Anup and Hari become "Anup, Hari".
        assertEquals("Anup, Hari", artists.getText().toString());

        PlaybackManager.INSTANCE.dispatchTrackChanged(track("t2", "Evening Bhajan", "Lata"));
        // Checked right after dispatch with no wait, so the view updates synchronously on the
        // listener call.
        assertEquals("Evening Bhajan", title.getText().toString());
        assertEquals("Lata", artists.getText().toString());

        // buffering shows the loading animation in place of the play/pause buttons
        PlaybackManager.INSTANCE.dispatchPlaybackState(Player.STATE_BUFFERING);
        assertEquals(View.VISIBLE, mini.findViewById(R.id.progressbar).getVisibility());
        assertEquals(View.GONE, mini.findViewById(R.id.rlPlayPauseBtnContainer).getVisibility());
        // READY reverses the buffering layout: the progress bar hides and the play/pause container
        // returns.
        PlaybackManager.INSTANCE.dispatchPlaybackState(Player.STATE_READY);
        assertEquals(View.GONE, mini.findViewById(R.id.progressbar).getVisibility());
        assertEquals(View.VISIBLE, mini.findViewById(R.id.rlPlayPauseBtnContainer).getVisibility());
    }
}
