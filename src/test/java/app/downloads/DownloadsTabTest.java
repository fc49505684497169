/*
 * Robolectric UI test of the downloads tab on a fresh account with no downloads. It launches the
 * app against a reset BackendServer and opens the fourth bottom-bar item. It then checks that the
 * tab shows its empty state with no list rows and no pause/resume bar. Last, it checks that the
 * downloaded-music button starts LocalPlaylistDownloadedActivity.
 */
package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.nui2.music.localMedia.LocalPlaylistDownloadedActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTabTest {

    @After
    public void closeApp() {
        // Runs after each test so no activity from it remains for the next one.
        AppLauncher.closeAll();
    }

    @Test
    public void downloadsTabShowsTheEmptyStateAndOpensDownloadedMusic() throws Exception {
        BackendServer.start();
        // Reset after start, so this test sees no data left by an earlier test that shared the
        // server.
        BackendServer.reset();
        Activity activity = AppLauncher.launch();
        LinearLayout items = activity.findViewById(R.id.bottomNavBar).findViewById(R.id.llContainer);
        // Index 3 is the fourth child of the bottom bar's container. The tab opened depends on
        // that order, which the assertion on the fragment type below checks.
        items.getChildAt(3).performClick();
        // Runs the queued main-thread work, including the fragment transaction the click started,
        // before the container is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment tab = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        assertTrue(tab instanceof DownloadsFragment);
        View view = tab.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.llNoDataFound).getVisibility());
        assertEquals("No downloads yet", ((TextView) view.findViewById(R.id.tvNoDownloads)).getText().toString());
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.recParentMediaView)).getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.rlPauseResumeContainer).getVisibility());

        view.findViewById(R.id.downloadedMusicBtn).performClick();
        // Robolectric records a started activity and does not launch it, so the test reads the
        // intent's target class name.
        assertEquals(LocalPlaylistDownloadedActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
