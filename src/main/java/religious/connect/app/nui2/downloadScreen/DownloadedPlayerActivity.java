/*
 * Decodes the request, builds an ExoPlayer bound to the player view and starts the local file at
 * the stored seek time. onStop pauses playback and saves the position and duration; onDestroy
 * releases the player. storePosition updates the ObjectBox row chosen by the request's
 * single-media flag, then posts a sticky refresh event with the media or episode id. onStop can
 * run several times before onDestroy, and each run saves the latest position.
 */
package religious.connect.app.nui2.downloadScreen;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import app.databinding.PlayerBinding;
import io.objectbox.Box;
import io.objectbox.BoxStore;
import religious.connect.app.R;
import religious.connect.app.application.Application;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;
import religious.connect.app.nui2.downloadScreen.pojos.LocalMediaPlayerRequestPojo;
import religious.connect.app.nui2.downloadService.pojos.DownloadContinueWatchingRefreshEvent;

/**
 * Plays a downloaded file offline. DOWNLOAD_POJO is a LocalMediaPlayerRequestPojo as JSON: the
 * file, the box id of its download row (a DownloadParentPojo for single media, else a
 * DownloadChildPojo), the titles and the seek time to start from. When the screen stops, the
 * position reached is stored back on that row, which the downloads lists resume from.
 */
public class DownloadedPlayerActivity extends AppCompatActivity {

    private PlayerBinding binding;
    private ExoPlayer player;
    private LocalMediaPlayerRequestPojo request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloaded_player);
        // Precondition: DOWNLOAD_POJO must hold the JSON. Gson returns null for a null string, and
        // the calls below would then throw.
        request = new Gson().fromJson(getIntent().getStringExtra("DOWNLOAD_POJO"), LocalMediaPlayerRequestPojo.class);
        // The episode title wins when present, so an episode shows its own title and single media
        // show the media title.
        setTitle(request.getEpisodeTitle() != null ? request.getEpisodeTitle() : request.getMediaTitle());
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(request.getMediaFileUrl()))), request.getSeekTime());
        player.prepare();
        // Playback begins on its own once the player has buffered enough.
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.pause();
        // Until the duration is known ExoPlayer reports C.TIME_UNSET, which is stored as 0 so that
        // negative sentinel never reaches the row. For example, stopping during the first
        // buffering saves the current position with a duration of 0.
        storePosition(player.getCurrentPosition(), player.getDuration() == C.TIME_UNSET ? 0L : player.getDuration());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only here, not in onStop, so a screen that comes back after a
        // stop carries on with the same player.
        player.release();
    }

    /** Writes the position on the download's row and tells the open downloads lists. */
    private void storePosition(long seekTime, long duration) {
        String mediaId;
        try {
            BoxStore boxStore = ((Application) getApplication()).getBoxStore();
            // The flag picks the table: single media keep their position on the parent row,
            // episodes on their own child row, both looked up by mediaDbId.
            if (request.isSingleMedia()) {
                Box<DownloadParentPojo> box = boxStore.boxFor(DownloadParentPojo.class);
                DownloadParentPojo row = box.get(request.getMediaDbId());
                row.setSeekTime(seekTime);
                row.setPlayTimeDuration(duration);
                box.put(row);
                // The id sent in the event matches the row written: the parent's media id here,
                // the episode id in the other branch.
                mediaId = row.getParentMediaId();
            } else {
                Box<DownloadChildPojo> box = boxStore.boxFor(DownloadChildPojo.class);
                DownloadChildPojo row = box.get(request.getMediaDbId());
                row.setSeekTime(seekTime);
                row.setPlayTimeDuration(duration);
                box.put(row);
                mediaId = row.getEpisodeId();
            }
        } catch (Throwable noRow) {
            // No store (no native library) or no such row: nothing to resume from later.
            return;
        }
        // Posted only after a successful write. It is sticky, so a downloads list that registers
        // later still receives it.
        EventBus.getDefault().postSticky(new DownloadContinueWatchingRefreshEvent(mediaId, seekTime, duration));
    }
}
