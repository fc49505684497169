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

import za.c_2;
import za.d_2;
import za.e_2;

public class DownloadNotificationManager extends c_2 {

    public DownloadNotificationManager(final Context context) {
        super(context);
    }
    /**
     * The order matters: the finished, failed, paused and starting states win over any time
     * estimate. A negative b() shows the generic downloading text instead of an ETA.
     */
    private String getStateText(Context context, e_2 download) {
        if (download.i()) {
            return context.getString(R.string.fetch_notification_download_complete);
        } else if (download.k()) {
            return context.getString(R.string.fetch_notification_download_failed);
        } else if (download.m()) {
            return context.getString(R.string.fetch_notification_download_paused);
        } else if (download.o()) {
            return context.getString(R.string.fetch_notification_download_starting);
        } else if (download.b() < 0) {
            return context.getString(R.string.fetch_notification_download_downloading);
        }
        return formatEta(context, download.b());
    }

    /**
     * The title comes from the JSON stored under "mediaContentPojo" in the request extras, so
     * every request shown here must carry that extra.
     */
    private String getTitle2(e_2 download) {
        d_2 request = download.a();
        Gson gson = new Gson();
        MediaFileToBeDownloaded mediaFileToBeDownloaded = gson.fromJson( request.getExtras().f("mediaContentPojo", ""), MediaFileToBeDownloaded.class);
        return mediaFileToBeDownloaded.getTitle();
    }

    /**
     * Leftover milliseconds are dropped by integer division. For example, 3,725,000 ms is 3725 s,
     * which splits into 1 h, 2 min and 5 s and uses the hours format. A value under 60,000 ms uses
     * the seconds-only format.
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
    public boolean a(d_2 request, long downloadedBytesPerSecond, long lastUpdatedTimestamp) {
        // Requests without a true "isVideoFile" extra return false here and never reach the
        // superclass logic.
        if(!request.getExtras().c("isVideoFile", false))
            return false;
        return super.a(request, downloadedBytesPerSecond, lastUpdatedTimestamp);
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void c(long notifySeconds) {
        super.c(notifySeconds);
    }

    @Override
    public void d(int newGroupId) {
        super.d(newGroupId);
    }

    @Override
    public void e(Context context, NotificationManager notificationManager) {
        // Notification channels exist only from API 26. The channel is created once per id, and
        // later calls leave an existing channel untouched.
        if (Build.VERSION.SDK_INT >= 26) {
            final String channelId = context.getString(R.string.fetch_notification_default_channel_id);
            if (notificationManager.getNotificationChannel(channelId) == null) {
                final String channelName = context.getString(R.string.fetch_notification_default_channel_name);
                final NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                // The sound is cleared so that the frequent progress updates on this channel stay
                // silent.
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public PendingIntent f(e_2 download, e_2.a_2 action) {
        return super.f(download, action);
    }

    @Override
    public String g(int newGroupId, Context context) {
        return super.g(newGroupId, context);
    }

    @Override
    public NotificationCompat.Builder h(int namespace, int notificationGroup) {
        return super.h(namespace, notificationGroup);
    }

    @Override
    public long i(int downloads, int downloadedBytesPerSecond) {
        return super.i(downloads, downloadedBytesPerSecond);
    }

    @Override
    public long j() {
        return super.j();
    }

    @Override
    public void k(int namespace, int notificationGroup, boolean cancelOngoing) {
        super.k(namespace, notificationGroup, cancelOngoing);
    }

    @Override
    public void m(int queryStatus) {
        super.m(queryStatus);
    }

    @Override
    public boolean n(int notificationGroup, NotificationCompat.Builder notificationBuilder, List<? extends e_2> downloads, Context context) {
        // Each download adds one inbox line made of its title followed by its state text.
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
        for (e_2 download : downloads) {
            style.l(getTitle2(download) + " " + getStateText(context, download));
        }
        notificationBuilder
                .C(0)
                .F(android.R.drawable.stat_sys_download_done)
                .o(context.getString(R.string.fetch_notification_default_channel_name))
                .n("")
                .setStyle(style)
                .u(notificationGroup + "")
                .v(true);
        return false;
    }

    @Override
    public void o(NotificationCompat.Builder notificationBuilder, e_2 download, Context context) {
        // Whether j() is true picks both the icon and, further down, the pause and cancel actions.
        final int smallIcon = download.j() ? android.R.drawable.stat_sys_download
                : android.R.drawable.stat_sys_download_done;

        notificationBuilder
                .C(0)
                .F(smallIcon)
                .o(getTitle2(download))
                .n(getStateText(context, download))
                .A(download.l())
                .u(download.c() + "")
                .v(false);

        final boolean showProgressIndeterminately;
        final int maxProgress;
        // Failed and completed downloads have their progress bar cleared with (0, 0, false).
        if (download.k() || download.i()) {
            notificationBuilder.setProgress(0, 0, false);
        } else {
            showProgressIndeterminately = download.e();
            maxProgress = (download.e()) ? 0 : 100;
            d_2 request = download.a();
            int hintExpectedFileSize = 0;
            // A negative e1() is replaced by 0 before it is passed to setProgress.
            if (request.e1() >= 0) {
                hintExpectedFileSize = request.e1();
            }
            notificationBuilder.setProgress(maxProgress, hintExpectedFileSize, showProgressIndeterminately);
        }

        if (download.j()) {
            notificationBuilder
                    .addAction(R.drawable.fetch_notification_pause,
                            context.getString(R.string.fetch_notification_download_pause),
                            f(download, e_2.a_2.PAUSE))
                    .addAction(R.drawable.fetch_notification_cancel,
                            context.getString(R.string.fetch_notification_download_cancel),
                            f(download, e_2.a_2.CANCEL));
        }

        // Paused downloads offer resume and cancel. Because this check is separate from j(), a
        // download for which both are true gets all four actions.
        if (download.m()) {
            notificationBuilder.addAction(R.drawable.fetch_notification_resume,
                    context.getString(R.string.fetch_notification_download_resume),
                    f(download, e_2.a_2.RESUME))
                    .addAction(R.drawable.fetch_notification_cancel,
                            context.getString(R.string.fetch_notification_download_cancel),
                            f(download, e_2.a_2.CANCEL));
        }
    }
}
