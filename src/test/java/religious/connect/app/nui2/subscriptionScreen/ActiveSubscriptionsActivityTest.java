/*
 * Checks the active subscriptions screen for a signed-in viewer, once with a plan and once
 * without. Before each test, a test-only login endpoint returns token JSON. The access token is
 * cut out of it and saved, so the screen's own requests are authenticated as that viewer. One test
 * seeds an active subscription before building the screen, and the other leaves the account empty
 * to reach the empty state.
 */
package religious.connect.app.nui2.subscriptionScreen;

import static religious.connect.app.StandInTestSupport.post;
import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
public class ActiveSubscriptionsActivityTest {

    @Before
    public void signIn() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        String token = post("/__test/login", "{\"username\":\"viewer\",\"fullName\":\"Viewer\"}");
        // The regex uses (?s) so .* crosses newlines, and group 1 captures the quoted access_token
        // value. If nothing matches, replaceAll returns the whole body, which would then be saved
        // as the token. 3600L, "bearer" and "r" fill the token's other fields.
        OauthTokenHelper.saveToken(RuntimeEnvironment.getApplication(), new Token(3600L, "bearer", "r",
                token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1")));
    }

    @Test
    public void subscribedUserSeesThePlan() throws Exception {
        // The subscription is seeded before the screen is built, because the screen requests its
        // list during setup.
        post("/__test/subscription", "{\"username\":\"viewer\",\"status\":\"ACTIVE\",\"tier\":\"gold\",\"days\":30}");
        ActiveSubscriptionsActivity screen = Robolectric.buildActivity(ActiveSubscriptionsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recView);

        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out with fixed bounds makes the RecyclerView create rows; without
        // it findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Gold Monthly", ((TextView) row.findViewById(R.id.labelText)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoActiveSubscriptions).getVisibility());
    }

    @Test
    public void unsubscribedUserSeesTheEmptyState() throws Exception {
        ActiveSubscriptionsActivity screen = Robolectric.buildActivity(ActiveSubscriptionsActivity.class).setup().get();

        waitFor(() -> screen.findViewById(R.id.tvNoActiveSubscriptions).getVisibility() == View.VISIBLE);
        // The empty message must come with an empty adapter, not appear on top of rows that are
        // still listed.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recView)).getAdapter().getItemCount());
    }
}
