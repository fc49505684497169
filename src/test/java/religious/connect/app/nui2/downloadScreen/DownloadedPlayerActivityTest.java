/*
 * Plays a downloaded file through the offline player screen. It copies a file from the backend
 * into app storage, hands the player the same Gson-encoded request the downloads tab sends, and
 * checks the media item and starting position right after create. It then runs the lifecycle and
 * the looper clock until playback ends. Only create runs before the first checks, so the position
 * read shows the seek time applied at setup, before playback has moved on.
 */
package religious.connect.app.nui2.downloadScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;
import religious.connect.app.R;
import religious.connect.app.nui2.downloadScreen.pojos.LocalMediaPlayerRequestPojo;

@RunWith(RobolectricTestRunner.class)
public class DownloadedPlayerActivityTest {

    @Test
    public void aDownloadedFilePlaysFromItsSeekTime() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Named as the app names a downloaded video for this media id, inside the app's files
        // directory.
        File file = new File(app.getFilesDir(), "video_m-ganga-aarti.mp4");
        try (InputStream served = new URL(BackendServer.baseUrl() + "/downloads/files/c-ganga-aarti.wav").openStream()) {
            Files.write(file.toPath(), served.readAllBytes());
        }
        // as the downloads tab hands a finished download to the player, resuming at 2 s
        LocalMediaPlayerRequestPojo data = new LocalMediaPlayerRequestPojo(file.getPath(), 7L, true);
        data.setMediaTitle("Ganga Aarti");
        data.setSeekTime(2000L);
        // The request travels as JSON in the DOWNLOAD_POJO extra, so its fields must survive Gson
        // encoding.
        Intent intent = new Intent(app, DownloadedPlayerActivity.class).putExtra("DOWNLOAD_POJO", new Gson().toJson(data));

        ActivityController<DownloadedPlayerActivity> controller = Robolectric.buildActivity(DownloadedPlayerActivity.class, intent).create();
        // The player is attached to the view by create, so it can be read before start or resume.
        Player player = ((PlayerView) controller.get().findViewById(R.id.mPlayerView)).getPlayer();
        assertEquals(Uri.fromFile(file), player.getCurrentMediaItem().localConfiguration.uri);
        // the player starts at the seek time (before its thread has reported anything)
        assertEquals(2000L, player.getCurrentPosition());
        // Runs the rest of the lifecycle so playback can start, since play-when-ready was set.
        controller.start().postCreate(null).resume().visible();
        // let the player run until the file has played to its end
        for (int i = 0; i < 200 && player.getPlaybackState() != Player.STATE_ENDED; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
        assertTrue(player.getPlayWhenReady());
        // The served file is 5000 ms long; starting at 2000 ms, it needs 3 s of playback to reach
        // its end.
        assertEquals(5000L, player.getDuration());
        // Tearing down through the lifecycle releases the player before the next test.
        controller.pause().stop().destroy();
    }
}
