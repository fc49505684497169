/*
 * Robolectric tests of PlaybackManager, the singleton that plays media and tells registered
 * callbacks about media and track changes. Each test registers the bindable services so play can
 * reach the playback service, then waits, because play finishes asynchronously. The first test
 * records every callback in two lists and checks what is reported and how often. The second checks
 * that replaying a track of the already loaded playlist seeks to its saved position. Tear-down
 * resets the shared singleton so that state does not leak between tests.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.home.HomeStateHolder;
import religious.connect.app.AppLauncher;
import religious.connect.app.nui2.music.models.MWMedia;
import religious.connect.app.nui2.music.models.MWMediaType;
import religious.connect.app.nui2.music.models.MWTrack;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaybackManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<MWTrack> trackChanges = new ArrayList<>();
    private final List<MWMedia> mediaChanges = new ArrayList<>();
    /**
     * Appends each callback's argument to a list, so assertions can check both the order and the
     * number of notifications.
     */
    private final PlaybackManager.PlaybackCallback listener = new PlaybackManager.PlaybackCallback() {
        @Override
        public void onTrackChanged(MWTrack track) {
            trackChanges.add(track);
        }

        @Override
        public void onMediaChanged(MWMedia media) {
            mediaChanges.add(media);
        }
    };

    @After
    public void tearDown() {
        // Removed first, so the reset calls below do not record anything into lists that are about
        // to be thrown away.
        PlaybackManager.INSTANCE.removeListener(listener);
        PlaybackManager.INSTANCE.stopAndReset();
        PlaybackManager.INSTANCE.setCurrentTrack(null);
        AppLauncher.closeAll();
    }

    private static MWTrack track(String id) {
        MWTrack track = new MWTrack(id);
        track.setTitle("Track " + id);
        return track;
    }

    /**
     * Builds a playlist with id "p1" that holds the given tracks in order, so t1 sits at index 0
     * and t2 at index 1.
     */
    private static MWMedia localPlaylist(MWTrack... tracks) {
        return new MWMedia("p1", Collections.emptyList(), "My playlist", null, null, null,
                Arrays.asList(tracks), 0.0, false, false, new Date(), new Date(),
                MWMediaType.PLAYLIST, true, null, "PUBLIC");
    }

    @Test
    public void playingAPlaylistMakesItCurrentAndTransitionsChangeTheTrackOnce() throws Exception {
        MWTrack first = track("t1");
        MWTrack second = track("t2");
        MWMedia playlist = localPlaylist(first, second);
        PlaybackManager.INSTANCE.addListener(listener);

        // the first play goes on once its controller has reached MusicPlaybackService
        AppLauncher.registerBindableServices(context);
        // A null track id; the check only concerns the playlist becoming current.
        PlaybackManager.INSTANCE.play(context, playlist, null);
        // Play completes asynchronously, so the test waits until the media is current before
        // asserting on the recorded callbacks.
        waitFor(() -> PlaybackManager.INSTANCE.getCurrentMediaForUi() != null);

        assertSame(playlist, PlaybackManager.INSTANCE.getCurrentMediaForUi());
        // Exactly one media change, carrying the same playlist object.
        assertEquals(Collections.singletonList(playlist), mediaChanges);
        // playback requested: the home screen hides its search
        assertTrue(HomeStateHolder.getInstance().isSearchEnabled());

        // Drops any track changes recorded while playback was starting, so only the transitions
        // below are counted.
        trackChanges.clear();
        PlayerEventListener events = new PlayerEventListener(context);
        // The same media id is sent twice to a new event listener. Only one change to t2 is
        // recorded, so a repeated transition to the current track is not reported again.
        events.onMediaItemTransition(new MediaItem.Builder().setMediaId("t2").build(), 0);
        events.onMediaItemTransition(new MediaItem.Builder().setMediaId("t2").build(), 0);

        // The media id "t2" resolves to the second track object of the playlist.
        assertSame(second, PlaybackManager.INSTANCE.getCurrentTrackForUi());
        assertEquals(Collections.singletonList(second), trackChanges);

        PlaybackManager.INSTANCE.stopPlayback(context);
        // Stopping clears the current media, which the tear-down relies on.
        assertNull(PlaybackManager.INSTANCE.getCurrentMediaForUi());
    }

    @Test
    public void playingATrackOfTheLoadedPlaylistAgainResumesItAtItsSavedTime() throws Exception {
        MWTrack second = track("t2");
        // A saved time of 90, checked below as at least 90_000 milliseconds of player position.
        second.setLastSeekTime(90);
        MWMedia playlist = localPlaylist(track("t1"), second);
        AppLauncher.registerBindableServices(context);
        PlaybackManager.INSTANCE.play(context, playlist, null);
        // Waits until there is a next track, as a sign that the playlist has been loaded into the
        // player.
        waitFor(PlaybackManager.INSTANCE::hasNextTrack);

        // the same playlist's track again: it resumes where it was left, 90 seconds in
        PlaybackManager.INSTANCE.play(context, playlist, "t2");
        ExoPlayer player = PlaybackManager.INSTANCE.getPlayer(context, false);
        // Index 1 is t2, the second item of the playlist. The position is read only after that
        // item becomes current.
        waitFor(() -> player.getCurrentMediaItemIndex() == 1);
        assertTrue("position " + player.getCurrentPosition(), player.getCurrentPosition() >= 90_000);
    }
}
