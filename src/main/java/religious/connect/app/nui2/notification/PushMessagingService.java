/*
 * Turns each incoming push message into an unread NotificationPojo and saves it in the ObjectBox
 * box for that type. Title and body come from the notification part if there is one, else from the
 * data map; the type and the full data map always come from the data. A store that cannot be
 * opened only gets a log entry.
 */
package religious.connect.app.nui2.notification;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.Map;

import religious.connect.app.application.Application;
import religious.connect.app.nui2.notification.pojos.NotificationPojo;

/**
 * The app's push message service (manifest: com.google.firebase.MESSAGING_EVENT). Each received
 * message is kept as an unread NotificationPojo in the ObjectBox store, which NotificationActivity
 * lists.
 */
public class PushMessagingService extends FirebaseMessagingService {

    /**
     * Log tag for storage failures.
     */
    private static final String TAG = "PushMessagingService";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // A notification message carries its title and body in its notification; a data message
        // in its data.
        Map<String, String> data = remoteMessage.getData();
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        NotificationPojo notificationPojo = new NotificationPojo();
        // For a data-only message, a missing "title" or "body" key stores null.
        notificationPojo.setTitle(notification != null ? notification.getTitle() : data.get("title"));
        notificationPojo.setBody(notification != null ? notification.getBody() : data.get("body"));
        // The type is read only from the data map, never from the notification part.
        notificationPojo.setNotificationType(data.get("notificationType"));
        // The whole data map, including any title or body keys, is saved as a JSON object string.
        notificationPojo.setData(new JSONObject(data).toString());
        // Every stored message starts unread.
        notificationPojo.setIsRead(false);
        // put gives the new entity an id, since its id starts at 0.
        try {
            ((Application) getApplication()).getBoxStore().boxFor(NotificationPojo.class).put(notificationPojo);
        } catch (Throwable noStore) {
            // The store could not be opened (no native library): the message is not kept.
            Log.e(TAG, "The notification could not be stored", noStore);
        }
    }
}
