package religious.connect.app.nui2.subscriptionScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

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
        OauthTokenHelper.saveToken(RuntimeEnvironment.getApplication(), new Token(3600L, "bearer", "r",
                token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1")));
    }

    @Test
    public void subscribedUserSeesThePlan() throws Exception {
        post("/__test/subscription", "{\"username\":\"viewer\",\"status\":\"ACTIVE\",\"tier\":\"gold\",\"days\":30}");
        ActiveSubscriptionsActivity screen = Robolectric.buildActivity(ActiveSubscriptionsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recView);

        waitFor(() -> list.getAdapter().getItemCount() == 1);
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
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recView)).getAdapter().getItemCount());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
