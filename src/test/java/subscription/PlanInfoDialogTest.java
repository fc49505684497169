/*
 * Opens the plan list from the side menu's gold member button and checks that the dialog behind a
 * plan's buy button shows the plan's duration. The app is launched through AppLauncher and closed
 * after each test, and the subscription screen is rebuilt from the intent the button started. A
 * depth-first search finds the plan list by its adapter type, and a text collector joins every
 * TextView's text for a contains check.
 */
package subscription;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.subscription.BasePlanAdapter;
import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity;
import ui.subscription.SubscriptionInfoDialog;

@RunWith(RobolectricTestRunner.class)
public class PlanInfoDialogTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @After
    public void closeApp() {
        // Closes whatever launch opened, so the next test starts with no app running.
        AppLauncher.closeAll();
    }

    @Test
    public void planDialogFromTheSideMenuShowsThePlansDuration() throws Exception {
        Activity main = AppLauncher.launch();
        ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.moreFragment)
                .getView().findViewById(R.id.btnGoldMemberBtn).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity plans = Robolectric.buildActivity(NewSubscriptionActivity.class, started).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // The list can appear and fill later, so each poll searches the view tree again, and both
        // plans must be loaded before it is laid out.
        waitFor(() -> (list[0] = find(plans.getWindow().getDecorView())) != null && list[0].getAdapter().getItemCount() == 2);
        layOut(list[0]);

        // Position 0 is the first plan; the layout call above is what gives it a view holder to
        // click.
        list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnBuy).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubscriptionInfoDialog);
        String texts = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts, texts.contains("Duration: 30 Days"));
    }

    /**
     * Returns the first RecyclerView in depth-first order whose adapter is a BasePlanAdapter,
     * which tells the plan list apart from other lists. Returns null if the tree has none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BasePlanAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        // A TextView adds its text and a newline before its children's texts; any other view adds
        // nothing of its own.
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
