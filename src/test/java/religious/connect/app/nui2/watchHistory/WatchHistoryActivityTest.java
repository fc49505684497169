/*
 * Covers the watch history screens against the local backend, with history seeded through the
 * app's own update-time endpoint before any screen opens. The tests cover clearing everything and
 * deleting one episode of a series, each confirmed on the server afterward. They also cover an
 * entry with no media type falling back to the media landing screen, and the clear-history sheet
 * surviving recreation. historyOfOneTitle supplies a screen with one loaded row, returned as a
 * controller so it can be recreated.
 */
package religious.connect.app.nui2.watchHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.ClearHistoryDialog;
import backend.BackendServer;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;

@RunWith(RobolectricTestRunner.class)
public class WatchHistoryActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void listsTheStandInsHistoryAndClearingItEmptiesIt() throws Exception {
        // signIn returns the access token, which the direct calls below send as the viewer.
        String access = signIn("viewer");
        call("POST", "/rs/api/ullu2/watchHistory/updateTime",
                "{\"mediaId\":\"m-ganga-aarti\",\"contentId\":\"c-ganga-aarti\",\"seekTime\":60}", access);

        WatchHistoryActivity activity = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recView);
        // The row appears only after the screen's own request returns.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertEquals("Ganga Aarti", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvName)).getText().toString());

        View clearAll = activity.findViewById(R.id.cvDelete);
        // The clear-all control is visible because the history is not empty.
        assertEquals(View.VISIBLE, clearAll.getVisibility());
        clearAll.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Pressing continue on the confirmation sheet is what clears the history; opening the
        // sheet alone does not.
        sheet.findViewById(R.id.btnContinue).performClick();

        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoRecordFound).getVisibility());
        // The server's history for this viewer is empty as well, not just the list on screen.
        String left = call("GET", "/rs/api/ullu2/watchHistory/fetchAllWatchHistoryByMediaId/cdisecure?page=0", null, access);
        assertTrue(left, left.contains("\"content\":[]"));
    }

    @Test
    public void aSeriesOpensItsWatchedEpisodesAndDeletingOneReachesTheStandIn() throws Exception {
        String access = signIn("viewer");
        // Both episodes share one mediaId, so the history screen shows a single series row for
        // them.
        for (String episode : new String[]{"c-ramayan-katha-s1e1", "c-ramayan-katha-s2e1"}) {
            call("POST", "/rs/api/ullu2/watchHistory/updateTime",
                    "{\"mediaId\":\"m-ramayan-katha\",\"contentId\":\"" + episode + "\",\"seekTime\":60}", access);
        }
        WatchHistoryActivity history = Robolectric.buildActivity(WatchHistoryActivity.class).setup().get();
        RecyclerView series = history.findViewById(R.id.recView);
        waitFor(() -> series.getAdapter().getItemCount() == 1);
        layOut(series);
        series.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(EpisodeHistoryActivity.class.getName(), next.getComponent().getClassName());

        EpisodeHistoryActivity episodes = Robolectric.buildActivity(EpisodeHistoryActivity.class, next).setup().get();
        RecyclerView list = episodes.findViewById(R.id.recView);
        // This is asserted without waiting, so both episodes are listed as soon as setup returns.
        assertEquals(2, list.getAdapter().getItemCount());
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDeleteBtn).performClick();
        // The row disappears after the delete on the first episode.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        String left = call("GET", "/rs/api/ullu2/watchHistory/fetchAllWatchHistoryByMediaId/cdisecure?page=0", null, access);
        // Counts the "contentId" keys by splitting on them: one remaining entry gives two pieces,
        // so 2 minus 1 is 1.
        assertEquals(1, left.split("\"contentId\"").length - 1);
    }

    @Test
    public void anEntryWithNoMediaTypeOpensTheMediaLandingScreen() throws Exception {
        WatchHistoryActivity activity = historyOfOneTitle().get();
        RecyclerView list = activity.findViewById(R.id.recView);
        // the stand-in always names a type; a server entry without one is made here
        activity.historyItems.get(0).setMediaMainType(null);
        // The layout happens after the type is cleared, so the row bound here reflects the changed
        // entry.
        layOut(list);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // With no media type, a tap opens the media landing screen and passes the entry's slug.
        assertEquals(MediaLandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.historyItems.get(0).getMediaTitleYearSlug(), next.getStringExtra("TITLE_YEAR_SLUG"));
    }

    @Test
    public void theClearHistorySheetSurvivesRecreatingTheScreen() throws Exception {
        ActivityController<WatchHistoryActivity> controller = historyOfOneTitle();
        controller.get().findViewById(R.id.cvDelete).performClick();
        // The sheet's fragment tag is " Warning", leading space included, and the later lookup has
        // to match it exactly.
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag(" Warning") != null);

        // recreate tears the activity down and builds it again, and idling lets the fragment
        // manager restore the sheet.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // instanceof also fails when no fragment was restored, because null is never an instance.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag(" Warning") instanceof ClearHistoryDialog);
    }

    /** The history screen of a viewer who has watched Ganga Aarti, once its one row has loaded. */
    private static ActivityController<WatchHistoryActivity> historyOfOneTitle() throws Exception {
        // Each call signs the viewer in again and posts one history entry with seekTime 60.
        String access = signIn("viewer");
        call("POST", "/rs/api/ullu2/watchHistory/updateTime",
                "{\"mediaId\":\"m-ganga-aarti\",\"contentId\":\"c-ganga-aarti\",\"seekTime\":60}", access);
        ActivityController<WatchHistoryActivity> controller = Robolectric.buildActivity(WatchHistoryActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recView);
        // The controller is returned only after the row has loaded, so callers can use
        // historyItems and the row right away.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        return controller;
    }
}
