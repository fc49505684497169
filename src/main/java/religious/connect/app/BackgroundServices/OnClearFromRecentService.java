/*
 * Service that, when the app's task is removed from recents, shows a short toast, clears every
 * notification of the app and stops itself. Start and destroy are only logged.
 */
package religious.connect.app.BackgroundServices;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

public class OnClearFromRecentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ClearFromRecentService", "Service Started");
        // The system does not recreate the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ClearFromRecentService", "Service Destroyed");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("ClearFromRecentService", "END");
        Toast.makeText(this,"CLOSE",Toast.LENGTH_SHORT).show();
        NotificationManager notificationMgr= (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Removing all notifications here clears any left by the app's other services before this
        // one stops.
        notificationMgr.cancelAll();

        stopSelf();
    }
}
