// Stand-in for Fetch2's DefaultFetchNotificationManager (the library is not served by the
// registry): shows each download as a notification, with one group summary per group; its
// pause / resume / cancel actions are broadcasts that Fetch carries out.
package com.tonyodev.fetch2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DefaultFetchNotificationManager implements FetchNotificationManager {

    static final String ACTION = "com.tonyodev.fetch2.action.NOTIFICATION_ACTION";
    static final String EXTRA_NAMESPACE = "com.tonyodev.fetch2.extra.NAMESPACE";
    static final String EXTRA_DOWNLOAD_ID = "com.tonyodev.fetch2.extra.DOWNLOAD_ID";
    static final String EXTRA_ACTION_TYPE = "com.tonyodev.fetch2.extra.ACTION_TYPE";

    private final Context context;
    private final NotificationManager notificationManager;
    private final Map<Integer, DownloadNotification> shown = new LinkedHashMap<>();

    public DefaultFetchNotificationManager(Context context) {
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannels(this.context, notificationManager);
    }

    /**
     * These three hooks are abstract here, so a subclass must create the channels, build each
     * notification and decide the group summary; the real Fetch2 class supplies working defaults
     * for them.
     */
    public abstract void createNotificationChannels(Context context, NotificationManager notificationManager);

    public abstract boolean updateGroupSummaryNotification(int groupId, NotificationCompat.Builder notificationBuilder,
            List<? extends DownloadNotification> downloadNotifications, Context context);

    public abstract void updateNotification(NotificationCompat.Builder notificationBuilder,
            DownloadNotification downloadNotification, Context context);

    @Override
    public boolean postDownloadUpdate(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        DownloadNotification notification = new DownloadNotification(download, etaInMilliSeconds);
        shown.put(download.getId(), notification);
        NotificationCompat.Builder builder = getNotificationBuilder(download.getId(), download.getGroup());
        updateNotification(builder, notification, context);
        if (!notification.isOnGoingNotification()) {
            builder.setTimeoutAfter(getNotificationTimeOutMillis());
            shown.remove(download.getId());
        }
        notificationManager.notify(download.getId(), builder.build());
        List<DownloadNotification> group = new ArrayList<>();
        for (DownloadNotification each : shown.values()) {
            if (each.getDownload().getGroup() == download.getGroup()) {
                group.add(each);
            }
        }
        NotificationCompat.Builder summary = getNotificationBuilder(download.getGroup(), download.getGroup());
        if (updateGroupSummaryNotification(download.getGroup(), summary, group, context)) {
            notificationManager.notify(download.getGroup(), summary.build());
        }
        return true;
    }

    public PendingIntent getActionPendingIntent(DownloadNotification downloadNotification, DownloadNotification.ActionType actionType) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra(EXTRA_NAMESPACE, downloadNotification.getDownload().namespace)
                .putExtra(EXTRA_DOWNLOAD_ID, downloadNotification.getNotificationId())
                .putExtra(EXTRA_ACTION_TYPE, actionType.name());
        int requestCode = downloadNotification.getNotificationId() * 31 + actionType.ordinal();
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public String getChannelId(int notificationId, Context context) {
        // The library's resources are merged into the app's, as an AAR's would be.
        return context.getString(context.getResources().getIdentifier(
                "fetch_notification_default_channel_id", "string", context.getPackageName()));
    }

    public NotificationCompat.Builder getNotificationBuilder(int notificationId, int groupId) {
        return new NotificationCompat.Builder(context, getChannelId(notificationId, context))
                .setGroup(String.valueOf(groupId));
    }

    /** How long a finished download's notification stays. */
    public long getNotificationTimeOutMillis() {
        return 10_000L;
    }
}
