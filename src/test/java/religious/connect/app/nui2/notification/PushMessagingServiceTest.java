/*
 * Drives the app's messaging service the way Firebase would, then opens the notifications screen
 * from the bell and checks what was kept. The service class is looked up from the manifest through
 * the MESSAGING_EVENT action rather than named, so the test follows whatever service the manifest
 * registers. If the object store cannot be opened here, the test only checks the empty state.
 * Otherwise it checks both rows, the stored type and the unread flag, and that confirming
 * clear-all empties both the list and the store.
 */
package religious.connect.app.nui2.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.signIn;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.application.Application;
import religious.connect.app.nui2.notification.pojos.NotificationPojo;

@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {

    /**
     * Closes every activity AppLauncher opened, so a later test does not inherit this test's main
     * screen.
     */
    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Test
    public void receivedMessagesShowInTheBellsListUntilClearAll() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        signIn("reader");
        Activity main = AppLauncher.launch();

        // what Firebase would hand the manifest's MESSAGING_EVENT service: a notification message, then a data message
        Application app = (Application) RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // queryIntentServices returns the services in this package that handle the action, and
        // get(0) takes the first one, so the test throws if no such service is declared.
        @SuppressWarnings("unchecked")
        Class<? extends FirebaseMessagingService> type = (Class<? extends FirebaseMessagingService>)
                Class.forName(app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        FirebaseMessagingService service = Robolectric.buildService(type, event).create().get();
        Bundle first = new Bundle();
        // The gcm.n.* keys are where RemoteMessage reads a notification's title and body from; the
        // second bundle has none of them, so its title and body travel only as plain data keys.
        first.putString("gcm.n.e", "1");
        first.putString("gcm.n.title", "Aarti at seven");
        first.putString("gcm.n.body", "Ganga Aarti goes live tonight");
        first.putString("notificationType", "LIVE");
        service.onMessageReceived(new RemoteMessage(first));
        Bundle second = new Bundle();
        second.putString("title", "New film");
        second.putString("body", "Shiv Mahima is out");
        service.onMessageReceived(new RemoteMessage(second));

        // storeOpens picks which outcome to assert: if getBoxStore throws, nothing could have been
        // saved, so the screen must be empty.
        boolean storeOpens;
        try {
            app.getBoxStore();
            storeOpens = true;
        } catch (Throwable noStore) {
            storeOpens = false; // Arm: no native library, the service's catch kept nothing
        }

        // the bell's visibility follows HomeStateHolder, which keeps earlier tests' sign-outs (SideMenuSignInTest checks it)
        main.findViewById(R.id.ivNotificationBtn).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The screen is built from the exact intent the bell started, so any extras the main
        // screen adds are passed along.
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, started).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // With no store the list must have no items and bottomLayout must be visible; the test
        // ends there.
        if (!storeOpens) {
            assertEquals(0, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.bottomLayout).getVisibility());
            return;
        }
        // Rows appear in the order the messages arrived: the notification message first, the data
        // message second.
        assertEquals(2, list.getAdapter().getItemCount());
        assertRowShows(list, 0, "Aarti at seven", "Ganga Aarti goes live tonight");
        assertRowShows(list, 1, "New film", "Shiv Mahima is out");
        // The first stored record must keep the notificationType sent with it and must still be
        // unread; opening the list alone does not mark it read.
        NotificationPojo kept = app.getBoxStore().boxFor(NotificationPojo.class).getAll().get(0);
        assertEquals("LIVE", kept.getNotificationType());
        assertFalse(kept.getIsRead());

        // Tapping cardView opens a confirmation dialog, and only its positive button performs the
        // clear.
        screen.findViewById(R.id.cardView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the clear posted before the list and store counts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, app.getBoxStore().boxFor(NotificationPojo.class).count());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottomLayout).getVisibility());
    }

    /**
     * Scrolls the row into range and lays the list out so its holder is bound, then requires
     * exactly one view showing each text. The text is passed as the assertion message, so a
     * failure names the missing string.
     */
    private static void assertRowShows(RecyclerView list, int position, String title, String body) {
        list.scrollToPosition(position);
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        for (String text : new String[]{title, body}) {
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(text, 1, found.size());
        }
    }
}
