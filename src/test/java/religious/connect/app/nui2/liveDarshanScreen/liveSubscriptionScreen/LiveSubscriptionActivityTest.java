/*
 * Follows a user without a subscription from a temple page's live option to the live plans screen,
 * then into payment, and checks that an order for the chosen plan reaches the backend at the
 * listed price. Each screen is built from the intent the previous one recorded, so the test walks
 * the same handoffs the app makes. Every step that waits on the backend polls with waitFor, and
 * the last step polls the backend's order list because the order is made asynchronously by the
 * gateway screen.
 */
package religious.connect.app.nui2.liveDarshanScreen.liveSubscriptionScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.SubscribeWarningDialog;
import backend.BackendServer;
import subscription.PaymentGatewaysDialogActivityTest;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.PhonePeActivity;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.TempleDetailsActivity;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.PaymentGatewaysDialogActivity;

@RunWith(RobolectricTestRunner.class)
public class LiveSubscriptionActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void subscribeWarningOnATemplePageOpensTheLiveDarshanPlans() throws Exception {
        // The username is looked up again at the end to find this user's orders.
        signIn("devotee");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempleDetailsActivity.class)
                .putExtra("TEMPLE_TITLE_YEAR_SLUG", "kashi-vishwanath");
        Activity page = Robolectric.buildActivity(TempleDetailsActivity.class, intent).setup().get();
        LinearLayout options = page.findViewById(R.id.llOptionContainer);
        // The three options appear only after the temple data has arrived.
        waitFor(() -> options.getChildCount() == 3);
        // live aarti, for a user with no subscription
        options.getChildAt(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubscribeWarningDialog);
        Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.btnSubscribe).performClick();

        // Subscribing only records the next intent; it is built by hand below.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LiveSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        LiveSubscriptionActivity plans = Robolectric.buildActivity(LiveSubscriptionActivity.class, next).setup().get();
        LinearLayout tiers = plans.findViewById(R.id.llMainContainer);
        // One tier, with two packs listed inside it.
        waitFor(() -> tiers.getChildCount() == 1);
        ViewGroup tier = (ViewGroup) tiers.getChildAt(0);
        assertEquals("Live Darshan", ((TextView) tier.findViewById(R.id.tvTitle)).getText().toString());
        LinearLayout packs = tier.findViewById(R.id.llSubPackageContainer);
        assertEquals(2, packs.getChildCount());
        assertEquals("30 Days", ((TextView) packs.getChildAt(0).findViewById(R.id.tvDays)).getText().toString());
        // The price is shown with the rupee sign and one decimal place.
        assertEquals("\u20b9501.0", ((TextView) packs.getChildAt(1).findViewById(R.id.tvPlanPrice)).getText().toString());

        // buying a plan hands it to the plan payment screen
        packs.getChildAt(1).findViewById(R.id.btnBuy).performClick();
        Intent payment = shadowOf(plans).getNextStartedActivity();
        // Compared by name, since the test checks the exact payment screen class the intent names.
        assertEquals("religious.connect.app.nui2.subscriptionScreen.paymentGateways.PaymentGatewaysDialogActivity",
                payment.getComponent().getClassName());
        // The chosen plan travels as JSON in the extra, so the check matches its id field in the
        // text.
        assertTrue(payment.getStringExtra("SELECTED_SUBSCRIPTION_PACKAGE").contains("\"id\":\"plan-live-yearly\""));

        // a gateway prepares the plan's order on the stand-in at its listed price
        PaymentGatewaysDialogActivity gateways = Robolectric.buildActivity(PaymentGatewaysDialogActivity.class, payment).setup().get();
        // The row is found by its label through the helper shared with the payment gateway tests.
        PaymentGatewaysDialogActivityTest.gatewayRow(gateways, "Cards / Netbanking / UPI").performClick();
        // The gateway screen is started for a result; it is built from that intent so it places
        // the order.
        Robolectric.buildActivity(PhonePeActivity.class, shadowOf(gateways).getNextStartedActivityForResult().intent).setup();
        waitFor(() -> {
            try {
                String orders = call("GET", "/__test/orders?username=devotee", null, null);
                return orders.contains("plan-live-yearly") && orders.contains("\"amount\":501.0");
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a failed call becomes an
                // AssertionError that ends the wait.
                throw new AssertionError(e);
            }
        });
    }
}
