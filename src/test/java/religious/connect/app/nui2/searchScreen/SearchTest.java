/*
 * Opens search from the main screen's app bar and checks three behaviours against BackendServer's
 * catalogue. Typing a title should leave a two-row result list whose nested row holds one matching
 * title, and that title opens its landing page. An unknown word should show only the no-result
 * state. Leaving the screen right after tapping a music title should let its pending details
 * request finish without a crash.
 */
package religious.connect.app.nui2.searchScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.countFinishedRequests;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.tapText;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

import app.search.NestedSearchAdapter;
import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Kept so a test can pause, stop and destroy the search screen itself while a request is still
     * in flight.
     */
    private ActivityController<SearchActivity> controller;
    private Activity search;

    @Before
    public void openSearchFromTheAppBar() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Activity main = AppLauncher.launch();
        main.findViewById(R.id.ivSearchBtn).performClick();
        // Built from the intent the search button started, so it carries whatever extras the main
        // screen put on it.
        controller = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        search = controller.get();
    }

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Test
    public void typedTitleListsOnlyMatchingTitlesAndOpensTheLanding() throws Exception {
        RecyclerView popular = search.findViewById(R.id.popularRecView);
        // The popular list is shown once it has loaded; a bound holder at position 0 proves it has
        // content.
        waitFor(popular::isShown);
        layOut(popular);
        assertNotNull(popular.findViewHolderForAdapterPosition(0));

        ((EditText) search.findViewById(R.id.etSearchText)).setText("Ganga");
        RecyclerView rows = search.findViewById(R.id.recView);
        // Results arrive asynchronously; waiting for exactly two adapter items also checks the
        // shape of the result list.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Row 1 is scrolled to and laid out first, so its inner list exists when nested searches
        // the tree.
        rows.scrollToPosition(1);
        layOut(rows);
        // nested returns the first RecyclerView backed by NestedSearchAdapter in the laid-out
        // rows, which has not been laid out yet itself.
        RecyclerView titles = nested(rows);
        layOut(titles);
        assertEquals(1, titles.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.llNoRecordFound).getVisibility());

        titles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(MediaLandingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ganga-aarti-2023", started.getStringExtra("TITLE_YEAR_SLUG"));
    }

    @Test
    public void unknownWordShowsTheNoResultState() throws Exception {
        ((EditText) search.findViewById(R.id.etSearchText)).setText("zzzz");
        View none = search.findViewById(R.id.llNoRecordFound);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recView)).getAdapter().getItemCount());
        assertTrue(none.isShown());
        // The first child of the no-result layout must carry the screen_results string.
        assertEquals(search.getString(R.string.screen_results), ((TextView) ((ViewGroup) none).getChildAt(0)).getText().toString());
        // The list shown before any search must be hidden once results, or the lack of them, are
        // displayed.
        assertFalse(search.findViewById(R.id.recViewAfterSearch).isShown());
    }

    @Test
    public void leavingTheSearchWhileATappedMusicTitleLoadsDoesNotCrash() throws Exception {
        RecyclerView results = search.findViewById(R.id.recViewAfterSearch);
        // The list shown before searching loads by itself, and this test taps from it without
        // typing.
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        layOut(results);
        // down to the third title, Bhajan Sandhya: music, whose details load before it plays
        results.scrollBy(0, 2 * results.getChildAt(0).getHeight());
        // Registered before the tap, so the request the tap starts is counted when it finishes.
        AtomicInteger loaded = countFinishedRequests(search, request -> "GET_MEDIA_BY_TITLE_YEAR_SLUG".equals(request.getTag()));

        tapText(results, "Bhajan Sandhya");
        // Destroys the screen while that request may still be running; the test passes only if the
        // request still finishes once without crashing.
        controller.pause().stop().destroy();
        waitFor(() -> loaded.get() == 1);
    }

    /**
     * Depth-first search of the view tree. It returns the view itself if it qualifies, otherwise
     * the first match among its descendants in child order, or null when there is none.
     */
    private static RecyclerView nested(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof NestedSearchAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = nested(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
