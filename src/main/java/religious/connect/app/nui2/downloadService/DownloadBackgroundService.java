/*
 * Runs media downloads as an Android service, driven by EventBus events and the Fetch download
 * library, and records them in ObjectBox. A new request creates a parent or episode record and
 * sends two poster images to Fetch right away. The video is stored as a row in a queue box, and
 * processQueue moves one queue row at a time into Fetch and marks it active. Fetch listener
 * callbacks store progress, count finished files per item, post refresh events and call
 * processQueue again so the next queued video starts. Pause, resume, cancel, logout and retry
 * events act on Fetch groups and on the same records, through the static Fetch instance and the
 * shared BoxStore.
 */
package religious.connect.app.nui2.downloadService;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.MutableExtras;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.downloads.notification.DownloadNotificationManager;

import app.analytics.AnalyticsEvents;

import okhttp3.OkHttpClient;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import religious.connect.app.CommonUtils.EventBusEvents.DownloadPauseResumeEvent;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.application.Application;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo_;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo_;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadQueuePojo;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadQueuePojo_;
import religious.connect.app.nui2.downloadService.pojos.DownloadCancelRequestEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadEpisodePageRefreshEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadPageRefreshEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadRequestEvent;
import religious.connect.app.nui2.downloadService.pojos.DownloadRetry;
import religious.connect.app.nui2.downloadService.pojos.DownloadStartEvent;
import religious.connect.app.nui2.downloadService.pojos.EpisodeProgressPojo;
import religious.connect.app.nui2.downloadService.pojos.ProgressPojo;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;

/**
 * Clients cannot bind to it; it works as a started service that reacts to the EventBus events it
 * registers for in onCreate.
 */
public class DownloadBackgroundService extends Service {

    int maxRetries = 5;
    /**
     * Last notification built in processQueue; it is posted under id 1, the same slot that
     * onProgress updates and the pause path cancels.
     */
    private Notification notification;
    /**
     * Fetch group id of the request being set up. It is 1 on a fresh instance, which is the group
     * onCreate resumes, and onEvent(DownloadRequestEvent) replaces it with seconds since the
     * epoch.
     */
    int groupId = 1;
    /**
     * Files per downloaded item: landscape poster, portrait poster and video.
     * updateCompletionState treats an item as done on the completion that finds its counter at
     * mediaCount - 1.
     */
    private int mediaCount =3;
    /**
     * Static, so the static helpers removeStaleDownloads and enqueueQueuedDownload can reach it;
     * it is set in each onCreate and closed in onDestroy.
     */
    private static Fetch fetch;
    /**
     * One shared builder: each update changes it and builds a new notification, so title, text and
     * progress carry over between updates unless set again.
     */
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    /**
     * Stays null if the store cannot be opened in onCreate; onEvent(DownloadRequestEvent) fetches
     * it again from the Application.
     */
    BoxStore boxStore;
    /**
     * Returning null means no client can bind; the service only runs when started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Sets up the store, the notification builder and Fetch, then restarts queue work and removes
     * leftovers of series downloads that have nothing left in the queue.
     */
    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        try {
            // Any Throwable, including a native link error, is caught here so the service still
            // starts without a store.
            boxStore = ((Application) getApplication()).getBoxStore();
        } catch (Throwable noStore) {
            // The store could not be opened (no native library): nothing can be queued or recorded.
        }
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Placeholder title and text; processQueue and onProgress overwrite them before the
        // notification is shown.
        notificationBuilder = new NotificationCompat.Builder(this, "HariOmServiceChannel")
                .setSmallIcon(R.drawable.ic_stat_logo_5)
                .setContentTitle("Loading...")
                .setContentText("Loading...")
                .setTicker("TICKER");
        // Read and connect timeouts are both 20 seconds for every HTTP request Fetch makes through
        // this client.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .build();
        DownloadNotificationManager downloadNotificationManager = new DownloadNotificationManager(this);
        // Up to 10 downloads run at once, progress is reported every 500 ms, downloads resume when
        // the network returns, any network type is allowed, and files are fetched in parallel
        // segments. The namespace is the class name, so this Fetch instance keeps its own download
        // database.
        FetchConfiguration fetchConfiguration = (new FetchConfiguration.Builder(this))
                .setDownloadConcurrentLimit(10)
                .enableLogging(true)
                .enableRetryOnNetworkGain(true)
                .setProgressReportingInterval(500L).setGlobalNetworkType(NetworkType.ALL)
                .setHttpDownloader(new OkHttpDownloader(okHttpClient, Downloader.FileDownloaderType.PARALLEL)).setNamespace(this.getClass().getName())
                .setNotificationManager(downloadNotificationManager)
                .build();
        fetch = Fetch.Impl.getInstance(fetchConfiguration);
        // The listener drives the pipeline: the completion, error and cancel callbacks each call
        // processQueue to move the queue on.
        fetch.addListener(fetchListener);
        // Resumes the group held in groupId at creation, which is 1 on a fresh instance.
        fetch.resumeGroup(groupId);

        //if any download is started it'll be resumed here.
        try {
            // Restarts the queue after the service is recreated: if a row is still marked active,
            // processQueue leaves it alone; otherwise it starts the first row. Failures, such as a
            // missing store, are swallowed.
            processQueue();
        } catch (Exception ignored) {

        }

        //to delete incomplete downloads (at start) which are not present in queue.
        try {
            // Series parents whose episodeCount is the string "0" and that have no queue row left
            // for their parentMediaId are handed to deleteThisGeneratedFiles with their stored
            // request JSON.
            Box<DownloadParentPojo> downloadParentBox = boxStore.boxFor(DownloadParentPojo.class);
            Box<DownloadQueuePojo> downloadQueueBox = boxStore.boxFor(DownloadQueuePojo.class);
            List<DownloadParentPojo> downloadParentPojoList = downloadParentBox.query().equal(DownloadParentPojo_.singleMedia, false).and().equal(DownloadParentPojo_.episodeCount, "0", QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
            QueryBuilder<DownloadQueuePojo> downloadQueuePojoQueryBuilder = downloadQueueBox.query();
            List<DownloadQueuePojo> downloadQueuePojoList;
            for (DownloadParentPojo downloadParentPojo : downloadParentPojoList) {
                downloadQueuePojoList = downloadQueuePojoQueryBuilder.equal(DownloadQueuePojo_.parentMediaId, downloadParentPojo.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
                // An empty result means nothing for this parent is still waiting or running in the
                // queue.
                if (downloadQueuePojoList.isEmpty()) {
                    deleteThisGeneratedFiles(new Gson().fromJson(downloadParentPojo.getDownloadRequestEventPojo(), DownloadRequestEvent.class));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Keeps at most one queue row active from here: if any row has isActive true it returns,
     * otherwise it shows a notification, marks the first row from getAll active and hands it to
     * Fetch. With an empty queue it only leaves the foreground state. Rows leave the queue in
     * onCompleted, removeDownload and the logout path, and each of those is followed by another
     * call to this method.
     */
    private void processQueue() {
        Box<DownloadQueuePojo> downloadQueuePojoBox = boxStore.boxFor(DownloadQueuePojo.class);
        QueryBuilder<DownloadQueuePojo> downloadQueuePojoQueryBuilder = downloadQueuePojoBox.query();
        DownloadQueuePojo pojo = downloadQueuePojoQueryBuilder.equal(DownloadQueuePojo_.isActive, true).build().findFirst();
        if (pojo != null) {
            //nothing to do
        } else {
            // The first element of getAll is the row that is started next.
            if (downloadQueuePojoBox.getAll().size() > 0) {
                DownloadQueuePojo firstInQueue = downloadQueuePojoBox.getAll().get(0);

                DownloadRequestEvent requestEvent = new Gson().fromJson(firstInQueue.getDownloadEventPojo(), DownloadRequestEvent.class);
                //putting notification for new download start
                try {
                    String notificationTitle = "";
                    // Episode requests show the parent and episode titles together; a parent
                    // "Talks" with episode "Part 2" gives "Talks (Part 2)". A null or empty
                    // episode title gives the parent title alone.
                    if (requestEvent.getEpisodeTitle() != null && !requestEvent.getEpisodeTitle().equalsIgnoreCase("")){
                        notificationTitle = requestEvent.getParentMediaTitle() + " (" + requestEvent.getEpisodeTitle() + ")";
                        notificationBuilder.setContentTitle(notificationTitle);
                    }
                    else {
                        notificationTitle = requestEvent.getParentMediaTitle();
                        notificationBuilder.setContentTitle(notificationTitle);
                    }
                    // The count includes the row being started, so 3 rows in the box gives "3 In
                    // Queue".
                    notificationBuilder.setContentText(downloadQueuePojoBox.getAll().size() + " In Queue");
                    // The bar stays indeterminate until onProgress sends real percentages for the
                    // video.
                    notificationBuilder.setProgress(100, 0, true);
                    notification = notificationBuilder.build();
                    // Id 1 is the single slot for download progress; pausing cancels it and each
                    // file completion clears all notifications.
                    notificationManager.notify(1, notification);
                } catch (Exception ignored) {
                }

                // Marking the row active before enqueuing means a later processQueue call, such as
                // one after a poster completes, returns early instead of starting the same row
                // again.
                firstInQueue.setIsActive(true);
                downloadQueuePojoBox.put(firstInQueue);
                // Reads the first row again after the put and hands it to Fetch through
                // enqueueNextDownload.
                enqueueNextDownload(downloadQueuePojoBox.getAll().get(0));
            } else {
                // Queue empty: leave the foreground state and drop its notification (true).
                stopForeground(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops new events from reaching a Fetch instance that is about to
        // close.
        EventBus.getDefault().unregister(this);
        // The static instance can be null if onCreate never got as far as creating it.
        if (fetch != null) {
            // The listener is removed before close, so no callbacks arrive on the closed instance.
            fetch.removeListener(fetchListener);
            fetch.close();
        }
        super.onDestroy();
    }

    /**
     * Entry point for a new download. Every request gets a new group id, then duplicates are
     * rejected: single media is refused if any parent record exists for its parentMediaId, and an
     * episode only if a child record with the same episodeId and parentMediaId exists. Accepted
     * requests go through requestGroupThenStart, and processQueue runs in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadRequestEvent event) {
        ToastUtils.showSuccess(this, getString(R.string.added_to_queue));
        // Seconds since the epoch become the group id; 1,234,567,890,123 ms gives 1234567890. Two
        // requests within the same second share one group, and parseInt only accepts values up to
        // 2,147,483,647.
        groupId = Integer.parseInt(Long.valueOf(System.currentTimeMillis() / 1000).toString());
        // Takes the store again, so a null field left by onCreate is replaced.
        BoxStore boxStore = ((Application) getApplication()).getBoxStore();
        this.boxStore = boxStore;
        Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
        Box<DownloadChildPojo> downloadChildPojoBox = boxStore.boxFor(DownloadChildPojo.class);
        QueryBuilder<DownloadParentPojo> parentPojoQueryBuilder = downloadParentPojoBox.query();
        QueryBuilder<DownloadChildPojo> childPojoQueryBuilder = downloadChildPojoBox.query();
        parentPojoQueryBuilder.equal(DownloadParentPojo_.parentMediaId, event.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE);
        DownloadParentPojo parentPojo = parentPojoQueryBuilder.build().findFirst();
        // No parent record yet: start a fresh item, which also creates the parent record
        // (fromEpisodes false).
        if (parentPojo == null) {
            requestGroupThenStart(event, false, downloadParentPojoBox);
        } else if (event.isSingleMedia()) {
            ToastUtils.showError(this, getString(R.string.already_downloaded_this_video));
        } else {
            DownloadChildPojo childPojo = childPojoQueryBuilder.equal(DownloadChildPojo_.episodeId, event.getEpisodeId(), QueryBuilder.StringOrder.CASE_SENSITIVE).and()
                    .equal(DownloadChildPojo_.parentMediaId, event.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
            // The parent exists but this episode does not: add only the episode's files and record
            // (fromEpisodes true).
            if (childPojo == null) {
                requestGroupThenStart(event, true, downloadParentPojoBox);
            } else {
                ToastUtils.showError(this, getString(R.string.already_downloaded_this_video));
            }
        }
        processQueue();

    }

    /**
     * Sticky, so a pause or resume posted while the service was not registered reaches it once it
     * registers; the sticky event is removed at the end so it is not delivered twice. The Fetch
     * group named in the event is paused or resumed. The pause flag is set on the parent record
     * for single media, or on the child record matched by episodeId for episodes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(DownloadPauseResumeEvent downloadPauseResumeEvent) {
        DownloadRequestEvent requestEvent = new Gson().fromJson(downloadPauseResumeEvent.getDownloadRequestEventPojo(), DownloadRequestEvent.class);
        try {
            downloadPauseResumeEvent.isPauseRequest();
        } catch (Exception ignored) {
        }

        // Pausing stops the group in Fetch, sets isPause on the record and removes the progress
        // notification.
        if (downloadPauseResumeEvent.isPauseRequest()) {
            fetch.pauseGroup(downloadPauseResumeEvent.getGroupId());
            if (requestEvent.isSingleMedia()) {
                Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
                QueryBuilder<DownloadParentPojo> parentPojoQueryBuilder = downloadParentPojoBox.query();
                DownloadParentPojo pojo = parentPojoQueryBuilder.equal(DownloadParentPojo_.parentMediaId, requestEvent.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
                if (pojo != null) {
                    pojo.setPause(true);
                    downloadParentPojoBox.put(pojo);
                }
            } else {
                Box<DownloadChildPojo> downloadParentPojoBox = boxStore.boxFor(DownloadChildPojo.class);
                QueryBuilder<DownloadChildPojo> childPojoQueryBuilder = downloadParentPojoBox.query();
                DownloadChildPojo pojo = childPojoQueryBuilder.equal(DownloadChildPojo_.episodeId, requestEvent.getEpisodeId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
                if (pojo != null) {
                    pojo.setPause(true);
                    downloadParentPojoBox.put(pojo);
                }
            }
            // Leaves the foreground state and cancels notification id 1, so no stale progress bar
            // stays up while the download is paused.
            stopForeground(true);
            notificationManager.cancel(1);
        } else {
            // Resuming restarts the same Fetch group; the progress notification comes back with
            // the next onProgress report for the video.
            fetch.resumeGroup(downloadPauseResumeEvent.getGroupId());
            if (requestEvent.isSingleMedia()) {
                Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
                QueryBuilder<DownloadParentPojo> parentPojoQueryBuilder = downloadParentPojoBox.query();
                DownloadParentPojo pojo = parentPojoQueryBuilder.equal(DownloadParentPojo_.parentMediaId, requestEvent.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
                if (pojo != null) {
                    pojo.setPause(false);
                    downloadParentPojoBox.put(pojo);
                }
            } else {
                Box<DownloadChildPojo> downloadParentPojoBox = boxStore.boxFor(DownloadChildPojo.class);
                QueryBuilder<DownloadChildPojo> childPojoQueryBuilder = downloadParentPojoBox.query();
                DownloadChildPojo pojo = childPojoQueryBuilder.equal(DownloadChildPojo_.episodeId, requestEvent.getEpisodeId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
                if (pojo != null) {
                    pojo.setPause(false);
                    downloadParentPojoBox.put(pojo);
                }
            }
        }
        // Without this, the same sticky event would be delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(downloadPauseResumeEvent);
    }

    /**
     * Every callback reads its data from the request extras set when the request was built:
     * download_event_pojo (the request as JSON), download_media_type, downloaded_file_path,
     * is_single_file, is_parent_media, is_parent_first_time_attempt, and DataID on video requests.
     */
    private final FetchListener fetchListener = new AbstractFetchListener() {

        @Override
        public void onError(Download download, Error error, Throwable throwable) {
            // The order matters: the group is cancelled and removed from Fetch along with its
            // queue row, then the item's files and records are deleted, then processQueue runs.
            // With the row gone, processQueue finds no active row and starts the next one.
            DownloadRequestEvent requestEvent = new Gson().fromJson(download.getExtras().getString("download_event_pojo", ""), DownloadRequestEvent.class);
            removeDownload(download.getGroup(), requestEvent, false);
            deleteThisGeneratedFiles(requestEvent);
            Log.e("FetchDownloader", "onError:" + download.getId() + " error:" + error.toString());
            ToastUtils.showError(DownloadBackgroundService.this, requestEvent.getParentMediaTitle() + " - Download Failed");
            processQueue();
            try {
                // Failure analytics are best effort; an exception here is only printed, so
                // super.onError still runs.
                AnalyticsEvents.newBuilder(DownloadBackgroundService.this)
                        .downloadFailed( error.toString(), requestEvent.getVelvirelEventData())
                        .build().sendEvent();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onError(download, error, throwable);
        }

        @Override
        public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {

            Log.e("FetchDownloader", "onProgress:" + download.getProgress());
            int percent = download.getProgress();
            try {
                boolean fromSingleMedia = download.getExtras().getBoolean("is_parent_media", false);
                boolean isVideoFile = download.getExtras().getString("download_media_type", "").equalsIgnoreCase("download_video_type");
                DownloadRequestEvent requestEvent = new Gson().fromJson(download.getExtras().getString("download_event_pojo", ""), DownloadRequestEvent.class);
                //work on notification
                if (isVideoFile) {
                    notificationBuilder.setContentTitle(requestEvent.getParentMediaTitle());
                    notificationBuilder.setContentText("");
                    notificationBuilder.setProgress(100, percent, false);
                    notificationManager.notify(1, notificationBuilder.build());
                }
                // Store writes and events happen only on even percentages below 100, and 100 is
                // left to onCompleted. Reports come every 500 ms, so a report of 37 is skipped and
                // 38 is stored; an even value that is never reported is never stored.
                if (percent % 2 == 0 && percent != 100) {

                    if (requestEvent.isSingleMedia()) {

                        if (isVideoFile) {
                            Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
                            QueryBuilder<DownloadParentPojo> parentPojoQueryBuilder = downloadParentPojoBox.query();
                            DownloadParentPojo pojo = parentPojoQueryBuilder.equal(DownloadParentPojo_.parentMediaId, requestEvent.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
                            // The first stored report switches currentlyDownloading on; later
                            // reports only update the progress.
                            if (pojo != null && !pojo.isCurrentlyDownloading()) {
                                pojo.setCurrentlyDownloading(true);
                            }
                            if (pojo != null) {
                                pojo.setProgress(download.getProgress());
                            }


                            if (pojo != null) {
                                downloadParentPojoBox.put(pojo);
                            }
                        }
                        // Posted for posters as well as videos; isVideoFile lets receivers tell
                        // them apart, and the Fetch group id travels with it.
                        ProgressPojo pojo = new ProgressPojo(percent, requestEvent, isVideoFile, download.getGroup());
                        EventBus.getDefault().post(pojo);
                    } else {
                        // The same steps for an episode, with the child record matched by
                        // episodeId alone; the event posted here carries no group id.
                        if (isVideoFile) {
                            Box<DownloadChildPojo> downloadChildPojoBox = boxStore.boxFor(DownloadChildPojo.class);
                            QueryBuilder<DownloadChildPojo> parentPojoQueryBuilder = downloadChildPojoBox.query();
                            DownloadChildPojo pojo = parentPojoQueryBuilder.equal(DownloadChildPojo_.episodeId, requestEvent.getEpisodeId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
                            if (pojo != null && !pojo.isCurrentlyDownloading()) {
                                pojo.setCurrentlyDownloading(true);
                            }
                            if (pojo != null) {
                                pojo.setProgress(download.getProgress());
                            }
                            if (pojo != null) {
                                downloadChildPojoBox.put(pojo);
                            }
                        }
                        EpisodeProgressPojo pojo = new EpisodeProgressPojo(percent, requestEvent, isVideoFile);
                        EventBus.getDefault().post(pojo);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onDeleted(Download download) {
            Log.e("FetchDownloader", "onDeleted:" + download.getId());
        }

        @Override
        public void onResumed(Download download) {

            Log.e("FetchDownloader", "onResumed:" + download.getGroup());
            Log.e("FetchDownloader", "onResumed:" + download.getGroup());
        }

        @Override
        public void onCancelled(Download download) {
            Log.e("FetchDownloader", "onCancelled:" + download.getId());
            Toast.makeText(DownloadBackgroundService.this, getString(R.string.cancel), Toast.LENGTH_SHORT).show();
            processQueue();
            try {
                //Cancel Velvirel
                DownloadRequestEvent requestEvent = new Gson().fromJson(download.getExtras().getString("download_event_pojo", ""), DownloadRequestEvent.class);
                AnalyticsEvents.newBuilder(DownloadBackgroundService.this)
                        .downloadFailed("DOWNLOAD CANCELLED", requestEvent.getVelvirelEventData())
                        .build().sendEvent();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        @Override
        public void onAdded(Download download) {
            Log.e("FetchDownloader", "onAdded:" + download.getId());
        }

        @Override
        public void onQueued(Download download, boolean waitingOnNetwork) {
            try {
                Log.e("FetchDownloader", "onQueued:" + download.getExtras().getString("title", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPaused(Download download) {
            Log.e("FetchDownloader", "onPaused:" + download.getGroup());
        }

        @Override
        public void onCompleted(Download download) {

            if (notificationManager != null) {
                // cancelAll clears every notification this app posted, progress id 1 included, on
                // each file completion; onProgress or processQueue posts a new one when another
                // video reports or starts.
                notificationManager.cancelAll();
            }
            Log.e("download data 1234", download.getExtras().getString("download_event_pojo", ""));
            try {
                Log.e("FetchDownloader", "onCompleted:" + download.getId());
                try {
                    DownloadRequestEvent requestEvent = new Gson().fromJson(download.getExtras().getString("download_event_pojo", ""), DownloadRequestEvent.class);
                    boolean isFirstTimeParent = download.getExtras().getBoolean("is_parent_first_time_attempt", false);
                    String filePath = download.getExtras().getString("downloaded_file_path", "");
                    boolean isSingleFile = download.getExtras().getBoolean("is_single_file", false);
                    String file_type = download.getExtras().getString("download_media_type", "");
                    boolean isParentMedia = download.getExtras().getBoolean("is_parent_media", false);
                    if (file_type.equalsIgnoreCase("download_video_type")) {
                        // DataID is set only on video requests, by enqueueQueuedDownload; 0 is the
                        // fallback when it is missing.
                        long id = download.getExtras().getLong("DataID", 0);
                        Box<DownloadQueuePojo> downloadQueuePojoBox = boxStore.boxFor(DownloadQueuePojo.class);
                        downloadQueuePojoBox.remove(id);
                        // Fetch's remove drops the entry from its database without deleting the
                        // downloaded file.
                        fetch.remove(download.getId());

                        try {
                            // The size of the finished video goes to analytics; a failure here is
                            // printed and does not stop the state update.
                            String final_size = AppUtils.getFileSize(filePath);
                            AnalyticsEvents.newBuilder(DownloadBackgroundService.this)
                                    .downloadSuccess(final_size, requestEvent.getVelvirelEventData())
                                    .build().sendEvent();
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }
                    // Runs for posters and video alike; each call counts one finished file.
                    updateDownloadState(isFirstTimeParent, isSingleFile, isParentMedia, filePath, requestEvent, file_type, download);
                    // After a video completes, no active row remains, so the next row starts;
                    // after a poster, any active row makes this return early.
                    processQueue();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        @Override
        public void onRemoved(Download download) {
            Log.e("FetchDownloader", "onRemoved:" + download.getId());
        }
    };


    /**
     * Asks Fetch for the current group's downloads that are added, downloading, queued or have no
     * status, and starts the request in the result callback, so startDownload runs only after
     * Fetch answers.
     */
    private void requestGroupThenStart(DownloadRequestEvent event, boolean fromEpisodes, Box<DownloadParentPojo> downloadParentPojoBox) {
        List<Status> statuses = new ArrayList<>();
        statuses.add(Status.ADDED);
        statuses.add(Status.DOWNLOADING);
        statuses.add(Status.NONE);
        statuses.add(Status.QUEUED);
        fetch.getDownloadsInGroupWithStatus(groupId, statuses, downloads -> startDownload(event, fromEpisodes, downloadParentPojoBox, downloads));
    }

    /**
     * Works in two modes. On logout, every queue row is deleted and each row's Fetch group is
     * cancelled and removed. Otherwise only the given group is cancelled and removed, and the
     * item's queue row is deleted: matched by parentMediaId for single media, or by episodId for
     * an episode.
     */
    private void removeDownload(int id, DownloadRequestEvent requestEvent, boolean fromLogoutEvent) {


        if (fromLogoutEvent) {
            Box<DownloadQueuePojo> downloadQueuePojoBox = boxStore.boxFor(DownloadQueuePojo.class);
            List<DownloadQueuePojo> pojoList = downloadQueuePojoBox.getAll();
            // The rows are read into pojoList before removeAll, so the loop below still has their
            // group ids.
            downloadQueuePojoBox.removeAll();
            for (int i = 0; i < pojoList.size(); i++) {
                fetch.cancelGroup(pojoList.get(i).getGroup_ID());
                fetch.removeGroup(pojoList.get(i).getGroup_ID());
            }
        } else {
            // cancelGroup stops the group's running downloads and removeGroup drops them from
            // Fetch's database; files on disk are left for the caller to delete.
            fetch.cancelGroup(id);
            fetch.removeGroup(id);
            Box<DownloadQueuePojo> downloadQueuePojoBox = boxStore.boxFor(DownloadQueuePojo.class);
            DownloadQueuePojo pojo;
            if (requestEvent.isSingleMedia()) {
                pojo = downloadQueuePojoBox.query().equal(DownloadQueuePojo_.parentMediaId, requestEvent.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
                if (pojo != null) {
                    downloadQueuePojoBox.remove(pojo);
                }
            } else {
                //episode
                pojo = downloadQueuePojoBox.query().equal(DownloadQueuePojo_.episodId, requestEvent.getEpisodeId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
                if (pojo != null) {
                    downloadQueuePojoBox.remove(pojo);
                }
            }

        }
    }

    /**
     * Callback for the enqueue result; it only reads the list size.
     */
    private static void touchEventList(List downloads) {
        downloads.size();
    }

    /**
     * Builds the Fetch requests for a new item. For an episode of an existing parent, only the
     * episode's files and record are added. Otherwise a parent record is built and its two posters
     * are requested: a single media item also gets a queue row for its video, while a series
     * parent is stored and the requested episode is added. All poster requests collected in
     * requests go to Fetch together at the end.
     */
    private void startDownload(DownloadRequestEvent event, boolean fromEpisodes, Box downloadParentPojoBox, List downloads) {
        List<Request> requests = new ArrayList<>();//for adding in fetch

        // Sticky, so a screen that registers later still sees that a download has started.
        EventBus.getDefault().postSticky(new DownloadStartEvent());

        Context context = getApplicationContext();
        File dp = context.getFilesDir();
        String videoPath = "";
        String eventJson = "";
        String parentId = event.getParentMediaId();
        String tag = event.getEpisodeId();
        // The whole request is kept as JSON in records and request extras; the callbacks rebuild
        // it with Gson.
        String pojoString = new Gson().toJson(event);
        eventJson = pojoString;

        // This branch relies on the parent record already existing, since onEvent only passes true
        // after finding one.
        if (fromEpisodes) {
            enqueueEpisodeDownloads(event.getEpisodeId(), event, requests, fromEpisodes, downloadParentPojoBox);
        } else {
            //adding parent pojo to database if they are not from episode page.
            DownloadParentPojo pojo = new DownloadParentPojo();
            pojo.setGroupDownloadId(groupId);
            pojo.setDownloadRequestEventPojo(new Gson().toJson(event));
            pojo.setParentMediaTitle(event.getParentMediaTitle());
            pojo.setParentMediaId(event.getParentMediaId());
            pojo.setSingleMedia(event.isSingleMedia());
            pojo.setGenresList(new Gson().toJson(event.getGenreList()));
            // Each optional field is copied in its own try, so a null media type or a failing
            // getter skips that field without stopping the rest.
            try {
                // Audio parents keep the media details object; playlist parents keep the mw media
                // object below.
                if (event.getMediaType().equalsIgnoreCase(MediaMainType.AUDIO.name())) {
                    pojo.setMediaDetailsPojo(event.getMediaDetailsPojo());
                }
            } catch (Exception ignored) {
            }

            try {
                if (event.getMediaType().equalsIgnoreCase(MediaMainType.PLAYLIST.name())) {
                    pojo.setMwMediaPojo(event.getMwMediaPojo());
                }
            } catch (Exception ignored) {
            }

            try {
                pojo.setUserId(event.getUserId());
                pojo.setCanvasCode(event.getCanvasCode());
                pojo.setMediaType(event.getMediaType());

            } catch (Exception ignored) {

            }

            try {
                pojo.setMediaMainType(event.getMediaMainType());
            } catch (Exception ignored) {
            }
            try {
                pojo.setMediaContentPojo(event.getMediaContentPojo());
            } catch (Exception ignored) {
            }

            // posters first

            String potPath = dp.getPath() + "/" + System.currentTimeMillis() + "_" + event.getParentMediaId() + "_pot.jpg";
            // Poster names start with the current milliseconds and the parent id, and the portrait
            // name adds _pot, so the two stay distinct even when both timestamps match, as in
            // 1234_abc_pot.jpg and 1234_abc.jpg.
            String landPath = dp.getPath() + "/" + System.currentTimeMillis() + "_" + event.getParentMediaId() + ".jpg";
            // The local paths are stored on the record so the cleanup code can delete these files
            // later.
            pojo.setParentLandscapePosterUrl(landPath);
            pojo.setParentPortraitPosterUrl(potPath);

            // The poster id is passed as the URL argument of the Fetch request, with the local
            // path as the target file.
            Request landscapeRequest = new Request(event.getParentLandScapePosterId(), landPath);
            landscapeRequest.setGroupId(groupId);
            MutableExtras landScapeExtras = new MutableExtras();
            landScapeExtras.putString("downloaded_file_path", landPath);
            landScapeExtras.putBoolean("is_single_file", event.isSingleMedia());
            landScapeExtras.putString("download_event_pojo", eventJson);
            // These flags mark parent posters; updateDownloadState counts them on the parent only
            // when is_single_file is true.
            landScapeExtras.putBoolean("is_parent_first_time_attempt", true);
            landScapeExtras.putString("download_media_type", "download_landscape_type");
            landScapeExtras.putBoolean("is_parent_media", true);
            landscapeRequest.setExtras(landScapeExtras);
            requests.add(landscapeRequest);

            Request portraitRequest = new Request(event.getParentPortraitPosterId(), potPath);
            portraitRequest.setGroupId(groupId);
            MutableExtras portraitExtras = new MutableExtras();
            portraitExtras.putString("downloaded_file_path", potPath);
            portraitExtras.putBoolean("is_single_file", event.isSingleMedia());
            portraitExtras.putString("download_event_pojo", eventJson);
            portraitExtras.putBoolean("is_parent_first_time_attempt", true);
            portraitExtras.putString("download_media_type", "download_portrait_type");
            portraitExtras.putBoolean("is_parent_media", true);
            portraitRequest.setExtras(portraitExtras);
            requests.add(portraitRequest);


            if (event.isSingleMedia()) {
                // The video name is fixed per parent id, as in video_abc.mp4, not timestamped like
                // the posters.
                videoPath = dp.getPath() + "/" + "video_" + event.getParentMediaId() + ".mp4";
                pojo.setMediaFileUrl(videoPath);
                pojo.setDuration(event.getDuration());
                // The parent record is stored before its queue row, so progress and completion
                // callbacks can find it.
                downloadParentPojoBox.put(pojo);
                //Media Request
                Box<DownloadQueuePojo> downloadQueuePojoBox = boxStore.boxFor(DownloadQueuePojo.class);

                // The video is not sent to Fetch here; it waits as a queue row until processQueue
                // activates it and enqueueNextDownload submits it.
                DownloadQueuePojo queuePojo = new DownloadQueuePojo();
                queuePojo.setGroup_ID(groupId);
                queuePojo.setDownload_media_type("download_video_type");
                queuePojo.setDownloadEventPojo(new Gson().toJson(event));
                queuePojo.setDownloadFilePath(videoPath);
                queuePojo.setIs_parent_first_attempt(true);
                queuePojo.setIs_parent_media(true);
                queuePojo.setIs_single_media(event.isSingleMedia());
                queuePojo.setParentMediaId(event.getParentMediaId());
                // The empty episodId is why removeDownload finds single media rows by
                // parentMediaId instead.
                queuePojo.setEpisodId("");
                queuePojo.setDownloadUrl(event.getMediaFileDownloadUrl());
                downloadQueuePojoBox.put(queuePojo);

            } else {
                // A series parent counts as complete at once, and its episodes carry their own
                // completion flags. The logout cleanup selects parents with isDownloadCompleted
                // false, so it leaves these parents in place.
                pojo.setDownloadCompleted(true);
                downloadParentPojoBox.put(pojo);
                // tag is the request's episode id, so the first episode is added together with its
                // parent.
                enqueueEpisodeDownloads(tag, event, requests, fromEpisodes, downloadParentPojoBox);
            }


        }
        // This list holds only poster requests; the callback only reads the list size.
        fetch.enqueue(requests, enqueued -> touchEventList(enqueued));
    }

    /**
     * Adds one episode: two poster requests in the caller's list, a queue row for the video, a
     * child record, and one more in the parent's episodeCount. The caller is the one that sends
     * the posters to Fetch.
     */
    private void enqueueEpisodeDownloads(String tag, DownloadRequestEvent event, List<Request> requests, boolean fromEpisodes, Box<DownloadParentPojo> downloadParentPojoBox) {
        DownloadChildPojo childPojo;
        String eventJson;
        //child box generation
        Box<DownloadChildPojo> downloadChildPojoBox = boxStore.boxFor(DownloadChildPojo.class);

        //intialize path
        //Episodes

        Context context = getApplicationContext();
        File dp = context.getFilesDir();
        // The video file is named by tag, the episode id, as in video_ep7.mp4.
        String videoPath = dp.getPath() + "/" + "video_" + tag + ".mp4";
        eventJson = new Gson().toJson(event);

        //posters
        String potPath = dp.getPath() + "/" + System.currentTimeMillis() + "_" + event.getEpisodeId() + "_pot.jpg";
        String landPath = dp.getPath() + "/" + System.currentTimeMillis() + "_" + event.getEpisodeId() + ".jpg";


        Request landscapeRequest = new Request(event.getLandScapePosterId(), landPath);
        landscapeRequest.setGroupId(groupId);
        MutableExtras landScapeExtras = new MutableExtras();
        landScapeExtras.putString("downloaded_file_path", landPath);
        landScapeExtras.putBoolean("is_single_file", event.isSingleMedia());
        landScapeExtras.putString("download_event_pojo", eventJson);
        // Episode posters are marked neither parent media nor first attempt, so
        // updateDownloadState counts them on the child record.
        landScapeExtras.putBoolean("is_parent_first_time_attempt", false);
        landScapeExtras.putString("download_media_type", "download_landscape_type");
        landScapeExtras.putBoolean("is_parent_media", false);
        landscapeRequest.setExtras(landScapeExtras);
        requests.add(landscapeRequest);

        Request portraitRequest = new Request(event.getPortraitPosterId(), potPath);
        portraitRequest.setGroupId(groupId);
        MutableExtras portraitExtras = new MutableExtras();
        portraitExtras.putString("downloaded_file_path", potPath);
        portraitExtras.putBoolean("is_single_file", event.isSingleMedia());
        portraitExtras.putString("download_event_pojo", eventJson);
        portraitExtras.putBoolean("is_parent_first_time_attempt", false);
        portraitExtras.putString("download_media_type", "download_portrait_type");
        portraitExtras.putBoolean("is_parent_media", false);
        portraitRequest.setExtras(portraitExtras);
        requests.add(portraitRequest);

        // video
        Box<DownloadQueuePojo> downloadQueuePojoBox = boxStore.boxFor(DownloadQueuePojo.class);
        DownloadQueuePojo queuePojo = new DownloadQueuePojo();
        queuePojo.setGroup_ID(groupId);
        queuePojo.setDownload_media_type("download_video_type");
        queuePojo.setDownloadEventPojo(new Gson().toJson(event));
        queuePojo.setDownloadFilePath(videoPath);
        queuePojo.setIs_parent_first_attempt(false);
        queuePojo.setIs_parent_media(false);
        queuePojo.setIs_single_media(event.isSingleMedia());
        // episodId is the key removeDownload uses to find this row for an episode.
        queuePojo.setEpisodId(tag);
        queuePojo.setParentMediaId(event.getParentMediaId());
        queuePojo.setDownloadUrl(event.getMediaFileDownloadUrl());
        downloadQueuePojoBox.put(queuePojo);

        //adding episode data
        childPojo = new DownloadChildPojo();
        // The child record holds all three local paths; deleteThisGeneratedFiles and the logout
        // cleanup delete files through them.
        childPojo.setParentMediaId(event.getParentMediaId());
        childPojo.setEpisodeId(event.getEpisodeId());
        childPojo.setEpisodeTitle(event.getEpisodeTitle());
        // Concatenation turns the season number into a string, so 2 becomes "2".
        childPojo.setSeasonNumber(event.getSeasonNumber() + "");
        childPojo.setEpisodeNumber(event.getEpisodeNumber());
        childPojo.setLandScapeImageUrl(landPath);
        childPojo.setGroupId(groupId);
        childPojo.setDownloadRequestEventPojo(new Gson().toJson(event));
        childPojo.setPortraitPosterUrl(potPath);
        childPojo.setEpisodeMediaUrl(videoPath);
        childPojo.setParentMediaTitle(event.getParentMediaTitle());
        childPojo.setEpisodeDuration(event.getDuration());

        try {
            childPojo.setUserId(event.getUserId());
            childPojo.setCanvasCode(event.getCanvasCode());
            childPojo.setMediaType(event.getMediaType());
        } catch (Exception ignored) {
        }

        try {
            if (event.getMediaType().equalsIgnoreCase(MediaMainType.PLAYLIST.name())) {
                childPojo.setMwTrackPojo(event.getMwTrackPojo());
            }
        } catch (Exception ignored) {
        }

        try {
            if (event.getMediaType().equalsIgnoreCase(MediaMainType.AUDIO.name())) {
                childPojo.setEpisodePojo(event.getEpisodePojo());
            }
        } catch (Exception ignored) {
        }

        try {
            childPojo.setMediaMainType(event.getMediaMainType());
        } catch (Exception ignored) {
        }

        try {
            childPojo.setMediaContentPojo(event.getMediaContentPojo());
        } catch (Exception ignored) {
        }

        // The child is stored before the parent counter changes.
        downloadChildPojoBox.put(childPojo);
        try {
            QueryBuilder<DownloadParentPojo> parentPojoQueryBuilder = downloadParentPojoBox.query();
            DownloadParentPojo pojo = parentPojoQueryBuilder.equal(DownloadParentPojo_.parentMediaId, event.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
            if (pojo != null) {
                // episodeCount is kept as a string: "2" becomes "3", and null or empty becomes
                // "1". A non-numeric value throws in parseInt before the put, so the catch below
                // prints it and the parent stays unchanged.
                if (pojo.getEpisodeCount() != null && !pojo.getEpisodeCount().equalsIgnoreCase("")) {
                    int count = Integer.parseInt(pojo.getEpisodeCount()) + 1;
                    pojo.setEpisodeCount(count + "");
                } else {
                    pojo.setEpisodeCount("1");
                }

                downloadParentPojoBox.put(pojo);
                // The sticky refresh tells the downloads list that this parent has a new episode.
                EventBus.getDefault().postSticky(new DownloadPageRefreshEvent(pojo.getParentMediaId(), "", false));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks Fetch for failed downloads and passes them to removeStaleDownloads, which retries only
     * recent ones that already got far; nothing happens if Fetch is missing or closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadRetry downloadRetry) {
        if (fetch != null && !fetch.isClosed()) {
            fetch.getDownloadsWithStatus(Status.FAILED, downloads -> removeStaleDownloads(downloads));
        }
    }

    /**
     * Calls fetch.retry for each failed download created less than six hours ago (21,600,000 ms)
     * that already has more than 1,000,000 bytes. A download created 2 hours ago with 5,000,000
     * bytes is retried; one created 7 hours ago, or with only 500,000 bytes, stays failed.
     */
    private static void removeStaleDownloads(List downloads) {
        for (Download download : (List<Download>) downloads) {
            long diff = System.currentTimeMillis() - download.getCreated();
            // created within the last six hours
            boolean isRecent = diff < 1000 * 60 * 60 * 6;
            if (isRecent && download.getDownloaded() > 1000000) {
                fetch.retry(download.getId());
            }
        }
    }

    /**
     * Callback for the enqueue result; it only reads the list size.
     */
    private static void touchQueuedList(List downloads) {
        downloads.size();
    }

    /**
     * Turns a queue row into one HIGH priority Fetch request in the row's group, using the row's
     * URL and path. The extras copy the row's flags and add DataID, the row id, which onCompleted
     * uses to delete the row once the video finishes.
     */
    private static void enqueueQueuedDownload(DownloadQueuePojo downloadQueuePojo, List downloads) {
        List<Request> requests = new ArrayList<>();//for adding in fetch
        Request request = new Request(downloadQueuePojo.getDownloadUrl(), downloadQueuePojo.getDownloadFilePath());
        request.setGroupId(downloadQueuePojo.getGroup_ID());
        request.setPriority(Priority.HIGH);
        MutableExtras extras = new MutableExtras();
        extras.putString("downloaded_file_path", downloadQueuePojo.getDownloadFilePath());
        extras.putBoolean("is_single_file", downloadQueuePojo.isIs_single_media());
        extras.putString("download_event_pojo", downloadQueuePojo.getDownloadEventPojo());
        extras.putBoolean("is_parent_first_time_attempt", downloadQueuePojo.isIs_parent_first_attempt());
        extras.putString("download_media_type", "download_video_type");
        extras.putBoolean("is_parent_media", downloadQueuePojo.isIs_parent_media());
        extras.putLong("DataID", downloadQueuePojo.getId());
        request.setExtras(extras);
        requests.add(request);
        fetch.enqueue(requests, enqueued -> touchQueuedList(enqueued));
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; onCreate then runs
     * again and restarts the queue.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("FetchDownloader", "onStartCommand");
        return Service.START_STICKY;
    }

    /**
     * Chooses the record that counts this finished file. If is_single_file is true, it counts on
     * the parent; otherwise a file not marked is_parent_media counts on the child found by
     * episodeId. Series parent posters (is_parent_media true, is_single_file false) are counted on
     * neither.
     */
    private void updateDownloadState(boolean isFirstTimeParent, boolean isSingleFile, boolean isParentMedia, String filePath, DownloadRequestEvent requestEvent, String file_type, Download download) {
        Log.e("FetchDownloader", "onStore:" + isSingleFile + " .. " + filePath);
        Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
        Box<DownloadChildPojo> downloadChildPojoBox = boxStore.boxFor(DownloadChildPojo.class);
        QueryBuilder<DownloadParentPojo> parentPojoQueryBuilder = downloadParentPojoBox.query();
        QueryBuilder<DownloadChildPojo> childPojoQueryBuilder = downloadChildPojoBox.query();
        DownloadParentPojo pojo = parentPojoQueryBuilder.equal(DownloadParentPojo_.parentMediaId, requestEvent.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        if (isSingleFile) {
            // An empty DownloadChildPojo fills the child argument, which the single media branch
            // does not read.
            updateCompletionState(pojo, new DownloadChildPojo(), true, downloadParentPojoBox, downloadChildPojoBox, filePath);
        } else if (!isParentMedia) {
            DownloadChildPojo childPojo = childPojoQueryBuilder.equal(DownloadChildPojo_.episodeId, requestEvent.getEpisodeId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
            updateCompletionState(pojo, childPojo, false, downloadParentPojoBox, downloadChildPojoBox, filePath);
        }
    }

    /**
     * Counts finished files per item and marks the item done on the last one. With mediaCount 3
     * and a counter starting at 0, the first two completions raise it to 1 and then 2. The
     * completion that finds 2 sets the done flags and posts refresh events instead of adding one.
     */
    private void updateCompletionState(DownloadParentPojo pojo, DownloadChildPojo childPojo, boolean fromSingleMedia, Box<DownloadParentPojo> parentPojoBox, Box<DownloadChildPojo> childPojoBox, String filePath) {
        if (fromSingleMedia) {
            // For single media the counter lives on the parent record; done means it reads
            // mediaCount - 1, which is 2 when mediaCount is 3.
            if (pojo.getTotalDownloadMediaCountSingleMedia() == mediaCount - 1) {
                pojo.setDownloadCompleted(true);
                pojo.setCurrentlyDownloading(false);
                parentPojoBox.put(pojo);
                EventBus.getDefault().postSticky(new DownloadPageRefreshEvent(pojo.getParentMediaId(), filePath, true));
            } else {
                pojo.setTotalDownloadMediaCountSingleMedia(pojo.getTotalDownloadMediaCountSingleMedia() + 1);
                pojo.setDownloadCompleted(false);
                parentPojoBox.put(pojo);
            }

        } else {
            // When an episode finishes, the parent's episodeCount is reset to the number of child
            // rows with its parentMediaId, so 4 rows give "4".
            if (childPojo.getTotalDownloadedMedia() == mediaCount - 1) {
                QueryBuilder<DownloadChildPojo> childPojoQueryBuilder = childPojoBox.query();
                List<DownloadChildPojo> childPojos = childPojoQueryBuilder.equal(DownloadChildPojo_.parentMediaId, pojo.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
                int count = childPojos.size();
                pojo.setEpisodeCount(count + "");
                childPojo.setAllDownloadCompleted(true);
                childPojo.setCurrentlyDownloading(false);
                parentPojoBox.put(pojo);
                childPojoBox.put(childPojo);
                EventBus.getDefault().postSticky(new DownloadEpisodePageRefreshEvent(pojo.getParentMediaId(), "", false, childPojo.getEpisodeId()));
            } else {
                childPojo.setTotalDownloadedMedia(childPojo.getTotalDownloadedMedia() + 1);
                childPojoBox.put(childPojo);
            }
            // Posted for every episode file, finished or not, so the downloads list refreshes.
            EventBus.getDefault().postSticky(new DownloadPageRefreshEvent(pojo.getParentMediaId(), "", false));
        }
    }

    /**
     * After a child is removed, deletes the parent's poster files and record when no child rows
     * remain for its parentMediaId. Call it only after the child is removed, or that child keeps
     * the count above zero.
     */
    private void deleteParentIfEmpty(Box<DownloadChildPojo> downloadChildPojoBox, DownloadChildPojo pojo) {
        QueryBuilder<DownloadChildPojo> childPojoQueryBuilder;
        childPojoQueryBuilder = downloadChildPojoBox.query();
        List<DownloadChildPojo> childPojos = childPojoQueryBuilder.equal(DownloadChildPojo_.parentMediaId, pojo.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();

        Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
        QueryBuilder<DownloadParentPojo> downloadParentPojoQueryBuilder = downloadParentPojoBox.query();
        if (childPojos.size() == 0) {
            DownloadParentPojo parentPojo = downloadParentPojoQueryBuilder.equal(DownloadParentPojo_.parentMediaId, pojo.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
            if (parentPojo != null) {
                // File errors are ignored so the parent record is still removed.
                try {
                    if (parentPojo.getParentLandscapePosterUrl() != null) {
                        File landscape = new File(parentPojo.getParentLandscapePosterUrl());
                        if (landscape.exists()) {
                            landscape.delete();
                        }
                    }
                    if (parentPojo.getParentPortraitPosterUrl() != null) {
                        File potrait = new File(parentPojo.getParentPortraitPosterUrl());
                        if (potrait.exists()) {
                            potrait.delete();
                        }
                    }
                } catch (Exception ignored) {
                }

                downloadParentPojoBox.remove(parentPojo);
            }
        }
    }

    /**
     * Logout clears everything unfinished: all queue rows and their Fetch groups, then every
     * parent with isDownloadCompleted false and every child with isAllDownloadCompleted false,
     * along with their files. A parent left with no children is removed too. A normal cancel only
     * drops the event's group and queue row, and the item's records and files stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadCancelRequestEvent cancelRequestEvent) {
        if (cancelRequestEvent.isFromLogoutEvent()) {
            // An empty DownloadRequestEvent fills the parameter; the logout branch of
            // removeDownload does not read it.
            removeDownload(cancelRequestEvent.getGroupId(), new DownloadRequestEvent(), true);
            //deletes non completed downloads from parent downloads
            Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
            QueryBuilder<DownloadParentPojo> downloadParentPojoQueryBuilder = downloadParentPojoBox.query();
            List<DownloadParentPojo> downloadParentPojoList = downloadParentPojoQueryBuilder.equal(DownloadParentPojo_.isDownloadCompleted, false).build().find();
            for (int x = 0; x < downloadParentPojoList.size(); x++) {
                DownloadParentPojo pojo = downloadParentPojoList.get(x);
                // The record is removed before its files are deleted, and a file that does not
                // exist is skipped.
                downloadParentPojoBox.remove(pojo);
                if (pojo.getMediaFileUrl() != null) {
                    File file = new File(pojo.getMediaFileUrl());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                if (pojo.getParentPortraitPosterUrl() != null) {
                    File file = new File(pojo.getParentPortraitPosterUrl());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                if (pojo.getParentLandscapePosterUrl() != null) {
                    File file = new File(pojo.getParentLandscapePosterUrl());
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            //deletes non completed downloads from Child Downloads
            Box<DownloadChildPojo> downloadChildPojoBox = boxStore.boxFor(DownloadChildPojo.class);
            QueryBuilder<DownloadChildPojo> downloadChildPojoQueryBuilder = downloadChildPojoBox.query();
            List<DownloadChildPojo> childPojoList = downloadChildPojoQueryBuilder.equal(DownloadChildPojo_.isAllDownloadCompleted, false).build().find();
            for (int x = 0; x < childPojoList.size(); x++) {
                DownloadChildPojo pojo = childPojoList.get(x);
                downloadChildPojoBox.remove(pojo);
                if (pojo.getEpisodeMediaUrl() != null) {
                    File file = new File(pojo.getEpisodeMediaUrl());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                if (pojo.getPortraitPosterUrl() != null) {
                    File file = new File(pojo.getPortraitPosterUrl());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                if (pojo.getLandScapeImageUrl() != null) {
                    File file = new File(pojo.getLandScapeImageUrl());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                // Runs after the child is removed, so a parent whose last child was unfinished
                // goes too, with its posters.
                deleteParentIfEmpty(downloadChildPojoBox, pojo);

            }
        } else {
            // A normal cancel rebuilds the request from the event's JSON so removeDownload can
            // find the item's queue row.
            DownloadRequestEvent requestEvent = new Gson().fromJson(cancelRequestEvent.getDownloadRequestEventPojo(), DownloadRequestEvent.class);
            removeDownload(cancelRequestEvent.getGroupId(), requestEvent, false);
        }
    }

    /**
     * Queries the row's Fetch group for downloads that are added, downloading, queued or have no
     * status, and submits the row's video in the result callback; exceptions from the query call
     * are printed.
     */
    private void enqueueNextDownload(DownloadQueuePojo pojo) {
        List<Status> statuses = new ArrayList<>();
        statuses.add(Status.ADDED);
        statuses.add(Status.DOWNLOADING);
        statuses.add(Status.NONE);
        statuses.add(Status.QUEUED);

        try {
            fetch.getDownloadsInGroupWithStatus(pojo.getGroup_ID(), statuses, downloads -> enqueueQueuedDownload(pojo, downloads));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the local files and record of the item named by a request: for single media, the
     * parent's video and posters; for an episode, the episode's video and posters followed by
     * deleteParentIfEmpty. It then posts a sticky page refresh with empty ids, and any exception
     * is printed.
     */
    private void deleteThisGeneratedFiles(DownloadRequestEvent requestEvent) {
        try {
            if (requestEvent.isSingleMedia()) {
                Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
                DownloadParentPojo parentPojo = downloadParentPojoBox.query().equal(DownloadParentPojo_.parentMediaId, requestEvent.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
                if (parentPojo != null) {
                    //deleting from files
                    if (parentPojo.getMediaFileUrl() != null) {
                        File mediaFile = new File(parentPojo.getMediaFileUrl());
                        if (mediaFile.exists()) {
                            mediaFile.delete();
                        }
                    }
                    if (parentPojo.getParentPortraitPosterUrl() != null) {
                        File potrait = new File(parentPojo.getParentPortraitPosterUrl());
                        if (potrait.exists()) {
                            potrait.delete();
                        }
                    }
                    if (parentPojo.getParentLandscapePosterUrl() != null) {
                        File thumb = new File(parentPojo.getParentLandscapePosterUrl());
                        if (thumb.exists()) {
                            thumb.delete();
                        }
                    }
                    // The record is removed only after its files are deleted.
                    downloadParentPojoBox.remove(parentPojo);
                }
            } else {
                Box<DownloadChildPojo> downloadChildPojoBox = boxStore.boxFor(DownloadChildPojo.class);
                DownloadChildPojo childPojo = downloadChildPojoBox.query().equal(DownloadChildPojo_.episodeId, requestEvent.getEpisodeId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
                if (childPojo != null) {
                    //deletes from file
                    if (childPojo.getEpisodeMediaUrl() != null) {
                        File mediaFile = new File(childPojo.getEpisodeMediaUrl());
                        if (mediaFile.exists()) {
                            mediaFile.delete();
                        }
                    }
                    if (childPojo.getPortraitPosterUrl() != null) {
                        File potrait = new File(childPojo.getPortraitPosterUrl());
                        if (potrait.exists()) {
                            potrait.delete();
                        }
                    }
                    if (childPojo.getLandScapeImageUrl() != null) {
                        File thumb = new File(childPojo.getLandScapeImageUrl());
                        if (thumb.exists()) {
                            thumb.delete();
                        }
                    }
                    // The child is removed before deleteParentIfEmpty counts the remaining
                    // children.
                    downloadChildPojoBox.remove(childPojo);
                    deleteParentIfEmpty(downloadChildPojoBox, childPojo);
                }
            }
            // Posted even when no record matched the request.
            EventBus.getDefault().postSticky(new DownloadPageRefreshEvent("", "", false));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
