/*
 * Customizes the notifications of the Fetch download library for this app. Each download's title
 * comes from a JSON extra that is parsed into a MediaFileToBeDownloaded, and its status line comes
 * from getStateText and formatEta. updateNotification builds the notification for one download and
 * updateGroupSummaryNotification builds an inbox-style summary that lists them all.
 * postDownloadUpdate passes only downloads flagged as video to the default handling. On API 26 and
 * later, the notification channel is created once, with no sound.
 */
package app.downloads.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;

import java.util.List;

import religious.connect.app.BackgroundServices.Pojos.MediaFileToBeDownloaded;
import religious.connect.app.R;

import com.tonyodev.fetch2.DefaultFetchNotificationManager;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.DownloadNotification;

public class DownloadNotificationManager extends DefaultFetchNotificationManager {

    public DownloadNotificationManager(final Context context) {
        super(context);
    }
    /**
     * The order matters: the finished, failed, paused and starting states win over any time
     * estimate. A negative getEtaInMilliSeconds() shows the generic downloading text instead of an ETA.
     */
    private String getStateText(Context context, DownloadNotification download) {
        if (download.isCompleted()) {
            return context.getString(R.string.fetch_notification_download_complete);
        } else if (download.isFailed()) {
            return context.getString(R.string.fetch_notification_download_failed);
        } else if (download.isPaused()) {
            return context.getString(R.string.fetch_notification_download_paused);
        } else if (download.isQueued()) {
            return context.getString(R.string.fetch_notification_download_starting);
        } else if (download.getEtaInMilliSeconds() < 0) {
            return context.getString(R.string.fetch_notification_download_downloading);
        }
        return formatEta(context, download.getEtaInMilliSeconds());
    }

    /**
     * Reads the "mediaContentPojo" string extra, parses it with a new Gson instance on each call,
     * and returns the title. Both notification builders call this, so every update parses the JSON
     * again.
     */
    private String getTitle2(DownloadNotification download) {
        Download request = download.getDownload();
        Gson gson = new Gson();
        MediaFileToBeDownloaded mediaFileToBeDownloaded = gson.fromJson( request.getExtras().getString("mediaContentPojo", ""), MediaFileToBeDownloaded.class);
        return mediaFileToBeDownloaded.getTitle();
    }

    /**
     * Integer division drops any fraction of a second. For example, 3,725,000 ms gives 3725 s,
     * which is 1 h with 125 s left, then 2 min and 5 s, so the hours string is used with (1, 2,
     * 5). 59,000 ms gives 0 h and 0 min, so only the seconds string is used, with 59.
     */
    private String formatEta(Context context, Long etaMillis) {
        Long etaSeconds = etaMillis / 1000;
        Long eta_hour = etaSeconds / 3600;
        etaSeconds = etaSeconds - (eta_hour * 3600);
        Long eta_minutes = etaSeconds / 60;
        Long eta_seconds = etaSeconds - (eta_minutes * 60);
        if (eta_hour > 0) {
            return context.getString(R.string.fetch_notification_download_eta_hrs, eta_hour, eta_minutes, eta_seconds);
        } else if (eta_minutes > 0) {
            return context.getString(R.string.fetch_notification_download_eta_min, eta_minutes, eta_seconds);
        }
        return context.getString(R.string.fetch_notification_download_eta_sec, eta_seconds);

    }


    @Override
    public boolean postDownloadUpdate(Download request, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        // A missing "isVideoFile" extra counts as false, so only requests whose extra is set to
        // true reach the default update. All other requests return false at once.
        if(!request.getExtras().getBoolean("isVideoFile", false))
            return false;
        return super.postDownloadUpdate(request, etaInMilliSeconds, downloadedBytesPerSecond);
    }

    @Override
    public void createNotificationChannels(Context context, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= 26) {
            final String channelId = context.getString(R.string.fetch_notification_default_channel_id);
            // The lookup skips creation when the channel already exists, so repeated calls create
            // nothing new.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                final String channelName = context.getString(R.string.fetch_notification_default_channel_name);
                final NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                // Clearing the sound makes every notification on this channel silent, even though
                // the channel uses default importance.
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * These four overrides only delegate to the default manager and change no behaviour.
     */
    @Override
    public PendingIntent getActionPendingIntent(DownloadNotification download, DownloadNotification.ActionType action) {
        return super.getActionPendingIntent(download, action);
    }

    @Override
    public String getChannelId(int newGroupId, Context context) {
        return super.getChannelId(newGroupId, context);
    }

    @Override
    public NotificationCompat.Builder getNotificationBuilder(int namespace, int notificationGroup) {
        return super.getNotificationBuilder(namespace, notificationGroup);
    }

    @Override
    public long getNotificationTimeOutMillis() {
        return super.getNotificationTimeOutMillis();
    }

    @Override
    public boolean updateGroupSummaryNotification(int notificationGroup, NotificationCompat.Builder notificationBuilder, List<? extends DownloadNotification> downloads, Context context) {
        // The summary adds one inbox line per download, made of its title and its state text, such
        // as the title followed by the paused text.
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        for (DownloadNotification download : downloads) {
            style.addLine(getTitle2(download) + " " + getStateText(context, download));
        }
        notificationBuilder
                .setPriority(0)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(context.getString(R.string.fetch_notification_default_channel_name))
                .setContentText("")
                .setStyle(style)
                .setGroup(notificationGroup + "")
                .setGroupSummary(true);
        // The builder is filled in place. The method returns false in every case.
        return false;
    }

    @Override
    public void updateNotification(NotificationCompat.Builder notificationBuilder, DownloadNotification download, Context context) {
        // Whether isDownloading() is true picks both the icon and, further down, the pause and cancel actions.
        final int smallIcon = download.isDownloading() ? android.R.drawable.stat_sys_download
                : android.R.drawable.stat_sys_download_done;

        notificationBuilder
                .setPriority(0)
                .setSmallIcon(smallIcon)
                .setContentTitle(getTitle2(download))
                .setContentText(getStateText(context, download))
                .setOngoing(download.isOnGoingNotification())
                .setGroup(download.getNotificationId() + "")
                .setGroupSummary(false);

        final boolean showProgressIndeterminately;
        final int maxProgress;
        // A failed or completed download gets setProgress(0, 0, false), which removes the progress
        // bar.
        if (download.isFailed() || download.isCompleted()) {
            notificationBuilder.setProgress(0, 0, false);
        } else {
            showProgressIndeterminately = download.isProgressIndeterminate();
            // When progress is determinate the maximum is 100, so getProgress() is read as a
            // percentage. An indeterminate bar uses a maximum of 0.
            maxProgress = (download.isProgressIndeterminate()) ? 0 : 100;
            Download request = download.getDownload();
            int hintExpectedFileSize = 0;
            // A negative getProgress() is replaced by 0 before it is passed to setProgress.
            if (request.getProgress() >= 0) {
                // Despite the variable's name, it holds the current progress value, not a file
                // size.
                hintExpectedFileSize = request.getProgress();
            }
            notificationBuilder.setProgress(maxProgress, hintExpectedFileSize, showProgressIndeterminately);
        }

        if (download.isDownloading()) {
            notificationBuilder
                    .addAction(R.drawable.fetch_notification_pause,
                            context.getString(R.string.fetch_notification_download_pause),
                            getActionPendingIntent(download, DownloadNotification.ActionType.PAUSE))
                    .addAction(R.drawable.fetch_notification_cancel,
                            context.getString(R.string.fetch_notification_download_cancel),
                            getActionPendingIntent(download, DownloadNotification.ActionType.CANCEL));
        }

        // Paused downloads offer resume and cancel. Because this check is separate from isDownloading(), a
        // download for which both are true gets all four actions.
        if (download.isPaused()) {
            notificationBuilder.addAction(R.drawable.fetch_notification_resume,
                    context.getString(R.string.fetch_notification_download_resume),
                    getActionPendingIntent(download, DownloadNotification.ActionType.RESUME))
                    .addAction(R.drawable.fetch_notification_cancel,
                            context.getString(R.string.fetch_notification_download_cancel),
                            getActionPendingIntent(download, DownloadNotification.ActionType.CANCEL));
        }
    }
}
