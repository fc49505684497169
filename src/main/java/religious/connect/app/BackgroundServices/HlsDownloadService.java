/*
 * Receives MediaContent over EventBus on the main thread and checks ObjectBox for a
 * DownloadedVideosPojo with that id. If there is none and no download is flagged, it keeps the
 * content and creates a video_<id> folder at the external storage root. A DownloadCancelEvent
 * cancels the PRDownloader request by downloadId and deletes the content's poster files from that
 * root. Both handlers share the mediaContent and isDownloading fields.
 */
package religious.connect.app.BackgroundServices;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import org.greenrobot.eventbus.ThreadMode;

import notifications.DownloadNotifier;

import religious.connect.app.CommonUtils.EventBusEvents.DownloadCancelEvent;
import religious.connect.app.MovieDetails.Pojos.MediaContent;
import religious.connect.app.ObjectBoxPackage.EntityPackage.DownloadedVideosPojo;
import religious.connect.app.ObjectBoxPackage.EntityPackage.DownloadedVideosPojo_;
import religious.connect.app.application.Application;

import com.downloader.PRDownloader;

public class HlsDownloadService extends Service {

    DownloadNotifier downloader;
    DownloadedVideosPojo downloadedVideo;
    File downloadDir;
    MediaContent mediaContent;
    int downloadId;
    int maxProgressUpdate = 200;
    int lastReportedPercent = 5;
    boolean isDownloading = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        downloader = new DownloadNotifier(getApplicationContext());
        // The cancel handler looks for poster files directly under this directory.
        downloadDir = Environment.getExternalStorageDirectory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MediaContent mediaFileToBeDownloaded) throws IOException, URISyntaxException, InterruptedException {

        // To disable Download to overwrite
        downloadedVideo = new DownloadedVideosPojo();
        BoxStore boxStore = ((Application) this.getApplication()).getBoxStore();
        QueryBuilder<DownloadedVideosPojo>  queryBuilder = boxStore.boxFor(DownloadedVideosPojo.class).query();
        // The lookup key is the media id alone.
        queryBuilder.equal(DownloadedVideosPojo_.movieId ,mediaFileToBeDownloaded.getId());
        Query<DownloadedVideosPojo> query = queryBuilder.build();
        DownloadedVideosPojo downloadedVideosPojo = query.findFirst(); //just a single item.
        if(downloadedVideosPojo == null) {
            if (!isDownloading) {
                // Keeps the content so the cancel handler knows which poster files to delete.
                this.mediaContent = mediaFileToBeDownloaded;
                File file = new File( Environment.getExternalStorageDirectory(), "video_"+mediaContent.getId());
                file.mkdir();
            }else{
                Toast.makeText(this, "Downloading in Process .",Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, "Video Already Downloaded." ,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadCancelEvent downloadCancelEvent){

        PRDownloader.cancel(downloadId);
        // With no content recorded there are no poster names to delete, so only the flag is
        // cleared.
        if (mediaContent == null) {
            isDownloading = false;
            return;
        }
        File file = new File(downloadDir.getPath()+"/"+ mediaContent.getPortraitPosterId());
        if(file.exists()) {
            file.delete();
        }

        file = new File(downloadDir.getPath()+"/"+ mediaContent.getLandscapePosterId());
        if(file.exists()) {
            file.delete();
        }

        isDownloading = false;

    }
}
