/*
 * Checks the new subscription screen against the local backend. It lists the backend's plans.
 * Choosing a plan while signed out shows the login sheet and starts nothing. After signing in,
 * choosing it hands off to the payment gateways screen with the plan, but no subscription becomes
 * active. Helpers open the screen, run the two-step buy, find the base plan list in the view tree,
 * collect its texts and make raw HTTP calls.
 */
package subscription;

import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.dialogs.LoginWarningBottomSheet;
import app.subscription.BasePlanAdapter;
import backend.BackendServer;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;
import religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity;
import ui.subscription.SubscriptionInfoDialog;

@RunWith(RobolectricTestRunner.class)
public class NewSubscriptionActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void screenListsTheStandInPlans() throws Exception {
        NewSubscriptionActivity activity = open();
        RecyclerView list = basePlans(activity);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("Gold Monthly"));
        assertTrue(texts.toString(), texts.contains("Gold Yearly"));
    }

    @Test
    public void choosingAPlanAsksToSignInThenHandsOffToPaymentWithoutMarkingItPaid() throws Exception {
        NewSubscriptionActivity activity = open();
        // No token has been saved yet, so the buy stops at the login sheet and no activity is
        // started.
        buyFirstPlanAtTheChosenAge(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginWarningBottomSheet);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        String token = call("POST", "/__test/login", "{\"username\":\"buyer\",\"fullName\":\"Buyer\"}", null);
        String access = token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // With the token saved, the same buy flow is repeated and this time reaches the payment
        // screen.
        OauthTokenHelper.saveToken(activity, new Token(3600L, "bearer", "r", access));
        buyFirstPlanAtTheChosenAge(activity);
        Intent handOff = shadowOf(activity).getNextStartedActivity();
        // The class name is compared as a string rather than through a class reference.
        assertEquals("religious.connect.app.nui2.subscriptionScreen.paymentGateways.PaymentGatewaysDialogActivity",
                handOff.getComponent().getClassName());
        // The handed-off plan extra names the plan that was chosen.
        assertTrue(handOff.getStringExtra("SELECTED_SUBSCRIPTION_PACKAGE").contains("plan-gold-monthly"));

        String me = call("GET", "/rs/api/ullu2/user/myDetails", null, access);
        // The user's details still show no active subscription, so choosing a plan alone does not
        // mark it paid.
        assertTrue(me, me.contains("\"activeSubscriptions\":[]"));
        assertFalse(me, me.contains("consumerSubscription"));
    }

    static NewSubscriptionActivity open() {
        // The screen is opened with the CANVAS_CODE extra set to ALL, and nothing else is passed.
        Intent intent = new Intent().putExtra("CANVAS_CODE", "ALL");
        return Robolectric.buildActivity(NewSubscriptionActivity.class, intent).setup().get();
    }

    static void buyFirstPlanAtTheChosenAge(NewSubscriptionActivity activity) throws Exception {
        RecyclerView list = basePlans(activity);
        // The row's buy button opens an info dialog, and its own buy button is what continues the
        // flow. Idling afterward lets the result settle before the caller checks it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnBuy).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubscriptionInfoDialog);
        Dialog ageDialog = ShadowDialog.getLatestDialog();
        ageDialog.findViewById(R.id.btnBuy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The base plan list once the stand-in's plans are in it, laid out so its rows exist. */
    private static RecyclerView basePlans(NewSubscriptionActivity activity) throws Exception {
        // A one-element array holds the result, because the lambda cannot assign to a local
        // variable.
        RecyclerView[] found = new RecyclerView[1];
        // The list is searched for again on every poll until it exists. The && stops before
        // getAdapter() if it is still missing. The search only returns a list with a
        // BasePlanAdapter, so the adapter is never null there.
        waitFor(() -> (found[0] = find(activity.getWindow().getDecorView())) != null
                && found[0].getAdapter().getItemCount() == 2);
        // The width is exactly 1080 and the height at most 2000, so the rows are created at a
        // fixed width before the layout below.
        found[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        found[0].layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        return found[0];
    }

    /**
     * Searches depth first in child order and returns the first RecyclerView whose adapter is a
     * BasePlanAdapter, or null if there is none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BasePlanAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) view).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Collects the text of every TextView under the view in tree order, the view's own text first.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Makes a plain HTTP call to the backend. The token is sent as "bearer <token>" when given,
     * and a JSON body only when json is not null. A 4xx or 5xx status makes getInputStream throw,
     * which fails the test instead of returning the error body.
     */
    private static String call(String method, String path, String json, String accessToken) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (accessToken != null) c.setRequestProperty("Authorization", "bearer " + accessToken);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
