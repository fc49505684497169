/*
 * Downloads one media item for offline use in three chained PRDownloader steps: the portrait
 * poster, then the landscape poster, then the video file, all into the app's internal files
 * directory. Requests and cancellations arrive as EventBus events on the main thread. The
 * isDownloading flag, shared by every callback, refuses a new request while one is running. When
 * the video finishes, a DownloadedVideosPojo holding the local paths and the media as JSON is
 * stored in ObjectBox, and later requests check that record to refuse repeats.
 */
package religious.connect.app.BackgroundServices;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.gson.Gson;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import notifications.DownloadNotifier;

import religious.connect.app.BackgroundServices.Pojos.MediaFileToBeDownloaded;
import religious.connect.app.CommonUtils.ApiConstants;
import religious.connect.app.CommonUtils.EventBusEvents.DownloadCancelEvent;
import religious.connect.app.ObjectBoxPackage.EntityPackage.DownloadedVideosPojo;
import religious.connect.app.ObjectBoxPackage.EntityPackage.DownloadedVideosPojo_;
import religious.connect.app.application.Application;

import com.downloader.PRDownloaderConfig;
import com.downloader.Error;
import com.downloader.PRDownloader;
import com.downloader.OnCancelListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

public class DownloadBackgroundService extends Service {

    /**
     * Created in onCreate; it shows the progress notification when the first poster starts and
     * takes progress updates from the video step.
     */
    DownloadNotifier downloader;
    /**
     * Filled in and stored after the video completes; every request event replaces it with a new
     * object.
     */
    DownloadedVideosPojo downloadedVideo;
    /**
     * Request id returned when the video download starts, used by its start/resume listener.
     */
    int downloadId;
    /**
     * Maximum value passed to the notifier with each show and update call.
     */
    int maxProgressUpdate = 200;
    /**
     * Progress threshold: the notifier is updated only while the current percent is above it, and
     * it then rises by one per callback. It starts at 5 and is set to 0 after a completed video,
     * so a later download reports from 1%.
     */
    int lastReportedPercent = 5;
    /**
     * Set when a request is accepted; cleared on error, on cancel or when the video completes.
     */
    boolean isDownloading = false;
    /**
     * The request being processed, read by the later download steps and by the cancel handler.
     */
    MediaFileToBeDownloaded mediaToDownload;
    File downloadDir;

    /**
     * No binder is offered; work arrives through EventBus events.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Registering here lets events sent after creation reach both handlers; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        downloader = new DownloadNotifier(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // Unregistering drops EventBus's reference so this instance stops receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MediaFileToBeDownloaded mediaFileToBeDownloaded) {

        // This runs on every request, because a completed video download calls
        // PRDownloader.shutDown and the library must be initialized again.
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);

        // To disable Download to overwrite
        downloadedVideo = new DownloadedVideosPojo();
        BoxStore boxStore = ((Application) this.getApplication()).getBoxStore();
        QueryBuilder<DownloadedVideosPojo>  queryBuilder = boxStore.boxFor(DownloadedVideosPojo.class).query();

        // The key is the episode id when it is non-empty, else the media id. startVideoDownload
        // picks the same key and stores it as movieId, so a finished item is found here. For
        // example, episodeId "" and id "m1" give "m1".
        if(mediaFileToBeDownloaded.getEpisodeId() != null && mediaFileToBeDownloaded.getEpisodeId().length() > 0){
            queryBuilder.equal(DownloadedVideosPojo_.movieId ,mediaFileToBeDownloaded.getEpisodeId());
        }else{
            queryBuilder.equal(DownloadedVideosPojo_.movieId ,mediaFileToBeDownloaded.getId());
        }
        Query<DownloadedVideosPojo> query = queryBuilder.build();
        DownloadedVideosPojo downloadedVideosPojo = query.findFirst(); //just a single item.
        // No stored record means the item has not finished downloading before.
        if(downloadedVideosPojo == null) {
            // isDownloading is set as soon as a request is accepted, so a second request is
            // refused until this one ends.
            if (!isDownloading) {
                isDownloading = true;
                Toast.makeText(this, "Download Started.", Toast.LENGTH_SHORT).show();

                this.mediaToDownload = mediaFileToBeDownloaded;
                // Internal storage; the same path is used for the file names saved in the record
                // and deleted on cancel.
                downloadDir = getApplicationContext().getFilesDir();

                // Step 1: the portrait poster, fetched from the media file API by its id and saved
                // under that id as the file name.
                PRDownloader.download(ApiConstants.mediaFileApiUrl + mediaToDownload.getPortraitPosterId() , downloadDir.getPath(), mediaToDownload.getPortraitPosterId()).build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        downloader.showNotification(getApplicationContext(), maxProgressUpdate, mediaToDownload);
                        isDownloading = true;
                    }
                }).start(new OnDownloadListener() {
                    @Override
                    public void onError(Error error) {
                        // Clearing the flag lets the next request start; all of the app's
                        // notifications are removed.
                        isDownloading = false;
                        ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                        Toast.makeText(DownloadBackgroundService.this, "Download Failed.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDownloadComplete() {

                        // Each step starts only after the previous one completes; an error at any
                        // stage stops the chain and clears isDownloading.
                        PRDownloader.download(ApiConstants.mediaFileApiUrl + mediaToDownload.getLandscapePosterId() , downloadDir.getPath(), mediaToDownload.getLandscapePosterId()).build()
                        .start(new OnDownloadListener() {
                            @Override
                            public void onError(Error error) {
                                isDownloading = false;
                                ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                                Toast.makeText(DownloadBackgroundService.this, "Download Failed.", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onDownloadComplete() {
                                // Step 3 begins only after both posters are saved.
                                startVideoDownload();
                            }
                        });
                    }
                });
            }else{
                Toast.makeText(this, "Downloading in Process .",Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, "Video Already Downloaded." ,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the new
        // instance starts with fresh field values.
        return START_STICKY;
    }

    /**
     * Step 3 downloads video_<key>.mp4 into downloadDir. When it is done, it fills downloadedVideo
     * with the three local paths and the media as Gson JSON, stores it in ObjectBox and shuts
     * PRDownloader down.
     */
    private void startVideoDownload() {

        String myid = mediaToDownload.getId();
        if(mediaToDownload.getEpisodeId() != null && mediaToDownload.getEpisodeId().length() != 0)
            myid = mediaToDownload.getEpisodeId();
        // A final copy is needed so the anonymous listeners can read the key.
        final String movieId = myid;
        downloadId = PRDownloader.download(mediaToDownload.getDownloadFileUrl(), downloadDir.getPath(), "video_"+myid+".mp4").build()
        .setOnStartOrResumeListener(new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {
                // Resumes the request by the id that start returned.
                PRDownloader.resume(downloadId);
            }
        }).setOnPauseListener(new OnPauseListener() {
            @Override
            public void onPause() {
            }
        }).setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                // A cancel, such as from the DownloadCancelEvent handler, also clears the flag
                // here.
                isDownloading = false;
            }
        }).setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                // Multiplying by 100L before dividing keeps an integer percent: 30,000,000 of
                // 120,000,000 bytes gives 25.
                long progressPercent = progress.currentBytes * 100L / progress.totalBytes;
                // At 25% with the threshold at 5, the notifier gets 25 and the threshold becomes
                // 6, so updates repeat on each callback until the threshold catches up with the
                // percent.
                if (lastReportedPercent < progressPercent) {
                    downloader.updateProgress(progressPercent, maxProgressUpdate);
                    lastReportedPercent++;
                }
            }
        }).start(new OnDownloadListener() {
            @Override
            public void onError(Error error) {
                // If an error occurs
                isDownloading = false;
                Log.d("errorrrr", error.toString());
            }

            @Override
            public void onDownloadComplete() {

                // If download is completed successfully.
                NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // Removes the progress notification along with every other notification of the
                // app.
                manager.cancelAll();

                Toast.makeText(DownloadBackgroundService.this ,  "Download Completed." ,Toast.LENGTH_SHORT).show();
                lastReportedPercent = 0;

                // These paths use the same names as the three downloads, so the record points at
                // the saved files.
                downloadedVideo.setPotraitImageUrl(downloadDir.getPath()+"/"+mediaToDownload.getPortraitPosterId());
                downloadedVideo.setLandScapeImageUrl(downloadDir.getPath()+"/"+mediaToDownload.getLandscapePosterId());
                downloadedVideo.setDownloadedVideoUrl(downloadDir.getPath()+"/"+"video_"+movieId+".mp4");
                downloadedVideo.setMovieDetails(new Gson().toJson(mediaToDownload));
                downloadedVideo.setMovieId(movieId);

                BoxStore boxStore = ((Application)getApplication()).getBoxStore();
                Box<DownloadedVideosPojo> downloadedVideosPojoBox = boxStore.boxFor(DownloadedVideosPojo.class);

                // Once saved, later requests for this key take the already-downloaded branch.
                downloadedVideosPojoBox.put(downloadedVideo);

                isDownloading = false;
                // Releases PRDownloader; the next request initializes it again.
                PRDownloader.shutDown();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadCancelEvent downloadCancelEvent){

        // Does nothing if no download was started before. The poster files are deleted, but a
        // partial video file is left.
        if (mediaToDownload == null || downloadDir == null) {
            return;
        }
        // Stops the running step; the video step's cancel listener also clears the flag.
        PRDownloader.cancelAll();
        // Poster files are found by the same downloadDir/posterId names used when they were saved.
        File file = new File(downloadDir.getPath()+"/"+mediaToDownload.getPortraitPosterId());
        if(file.exists()) {
            file.delete();
        }

        file = new File(downloadDir.getPath()+"/"+mediaToDownload.getLandscapePosterId());
        if(file.exists()) {
            file.delete();
        }

        isDownloading = false;

    }
}
