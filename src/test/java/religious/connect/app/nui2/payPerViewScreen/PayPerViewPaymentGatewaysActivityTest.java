/*
 * Walks the pay-per-view purchase path against BackendServer, where a payment never succeeds. The
 * first test goes from the media landing's rent sheet to the payment screen and picks the first
 * gateway. It expects a cancelled checkout to leave a pending rent order and no rental. The UPI
 * tests build the payment screen directly from a pricing package and pick the second gateway. They
 * check that the amount handed to the UPI-apps screen keeps a decimal point even under a German
 * locale, and that polling gives up as failed.
 */
package religious.connect.app.nui2.payPerViewScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import com.paytm.intentupi.activities.UpiOptionsActivity;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;
import religious.connect.app.nui2.nordeNixScreen.paymentGateways.Paytm.PPVPaytmActivity;
import religious.connect.app.nui2.nordeNixScreen.paymentGateways.PaytmUPI.PPVPaytmUPIActivity;
import religious.connect.app.nui2.payPerViewScreen.pojos.CategoryPricing;
import religious.connect.app.nui2.payPerViewScreen.pojos.PPVPricingPackage;
import ui.media.MediaPreviewDialog;

@RunWith(RobolectricTestRunner.class)
public class PayPerViewPaymentGatewaysActivityTest {

    /**
     * Each test starts from a reset backend, so the order and rental lookups see only what this
     * test created.
     */
    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void rentingFromTheMediaLandingEndsUnpaidAndUnrented() throws Exception {
        String access = signIn("renter");
        Intent landingIntent = new Intent(RuntimeEnvironment.getApplication(), MediaLandingActivity.class)
                .putExtra("TITLE_YEAR_SLUG", "ramayan-katha-2021");
        MediaLandingActivity landing = Robolectric.buildActivity(MediaLandingActivity.class, landingIntent).setup().get();
        // The price card becomes visible only after the landing has loaded the title and its
        // pricing, so waiting for it keeps the play tap from racing that load.
        waitFor(() -> landing.findViewById(R.id.cardRentPriceContainer).getVisibility() == View.VISIBLE);

        // not rented: play offers the rent sheet, whose button opens the rental's payment screen
        landing.findViewById(R.id.llPlayBtn).performClick();
        // Play on a title that is not rented opens a MediaPreviewDialog, which can appear after
        // further loading, hence the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MediaPreviewDialog);
        // the sheet's card sizing runs through, so the rental's length shows
        assertEquals("48 Hours", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDuration)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy).performClick();
        // getNextStartedActivity only records the intent; the test builds the next screen itself
        // from that intent.
        Intent paymentIntent = shadowOf(landing).getNextStartedActivity();
        assertEquals(PayPerViewPaymentGatewaysActivity.class.getName(), paymentIntent.getComponent().getClassName());

        PayPerViewPaymentGatewaysActivity payment = Robolectric.buildActivity(PayPerViewPaymentGatewaysActivity.class, paymentIntent).setup().get();
        // The title and the formatted price must each appear somewhere in the window, and each
        // string doubles as its assertion message.
        for (String shown : new String[]{"Ramayan Katha", "\u20b9 79.0"}) {
            ArrayList<View> found = new ArrayList<>();
            payment.getWindow().getDecorView().findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            assertFalse(shown, found.isEmpty());
        }
        LinearLayout gateways = payment.findViewById(R.id.llPaymentGatewaysContainer);
        // At least three gateway rows are expected. Index 0 is the Paytm checkout below, and index
        // 1 is the UPI screen opened in upiScreenForA79Rental.
        assertTrue(gateways.getChildCount() >= 3);

        // Paytm: the screen prepares a rent order on the stand-in, the checkout reports it cancelled
        gateways.getChildAt(0).findViewById(R.id.rlPaymentClickBtn).performClick();
        // The gateway is started for a result, so it is read with getNextStartedActivityForResult
        // rather than getNextStartedActivity.
        ShadowActivity.IntentForResult paytmIntent = shadowOf(payment).getNextStartedActivityForResult();
        assertEquals(PPVPaytmActivity.class.getName(), paytmIntent.intent.getComponent().getClassName());
        PPVPaytmActivity paytm = Robolectric.buildActivity(PPVPaytmActivity.class, paytmIntent.intent).setup().get();
        // The checkout prepares its order with the backend asynchronously and then finishes
        // itself; waiting on isFinishing covers that round trip.
        waitFor(paytm::isFinishing);
        // A failed payment still comes back as RESULT_OK; success or failure is carried in the
        // paymentResponse JSON.
        assertEquals(Activity.RESULT_OK, shadowOf(paytm).getResultCode());
        Intent result = shadowOf(paytm).getResultIntent();
        assertTrue(result.getStringExtra("paymentResponse").contains("\"paymentSucceeded\":false"));

        // Hands the checkout's result back to the payment screen, as onActivityResult would. The
        // screen must then toast the failure and stay open so the user can retry.
        shadowOf(payment).receiveResult(paytmIntent.intent, shadowOf(paytm).getResultCode(), result);
        assertEquals("Payment failed. The title is not rented: please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isFinishing());

        // The order record exists but stays PENDING_VERIFICATION for the full ₹79 rent of this
        // media id, and nothing has been granted.
        String orders = call("GET", "/__test/orders?username=renter", null, null);
        assertTrue(orders, orders.contains("\"orderType\":\"RENT\"") && orders.contains("\"itemId\":\"m-ramayan-katha\"")
                && orders.contains("\"amount\":79.0") && orders.contains("\"orderStatus\":\"PENDING_VERIFICATION\""));
        // Read with the renter's own bearer token; zero totalElements means the failed payment
        // created no rental.
        String rentals = call("GET", "/rs/api/ullu2/media/getAllRentedMediaForConsumer/secure", null, access);
        assertTrue(rentals, rentals.contains("\"totalElements\":0"));
    }

    @Test
    public void upiPollsTheStandInWhichNeverSaysPaidAndEndsFailed() throws Exception {
        PPVPaytmUPIActivity upi = upiScreenForA79Rental("upi-renter");
        // the order is prepared, the UPI-apps screen opens with the amount and closes again
        Intent apps = upiAppsScreen(upi);
        // The UPI data string must carry the amount with two decimals; the whole string is the
        // message when it does not.
        assertTrue(apps.getStringExtra("data"), apps.getStringExtra("data").contains("am=79.00"));
        // The UPI-apps screen is run through its whole lifecycle and closed, so the UPI screen
        // underneath is left to keep polling.
        Robolectric.buildActivity(UpiOptionsActivity.class, apps).setup().pause().stop().destroy();

        // it polls verify for three minutes: the stand-in never says paid, so it ends failed
        for (int second = 0; second < 185 && !upi.isFinishing(); second++) {
            Thread.sleep(15);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(upi.isFinishing());
        // Polling ending without a paid answer must return paymentSucceeded false, just as a
        // cancelled checkout does.
        assertTrue(shadowOf(upi).getResultIntent().getStringExtra("paymentResponse").contains("\"paymentSucceeded\":false"));
        String orders = call("GET", "/__test/orders?username=upi-renter", null, null);
        // The UPI route records its order under the PAYTM gateway and leaves it unverified.
        assertTrue(orders, orders.contains("\"paymentGateway\":\"PAYTM\"") && orders.contains("\"orderStatus\":\"PENDING_VERIFICATION\""));
    }

    @Test
    public void upiAmountKeepsItsDecimalPointWhereTheDeviceWritesDecimalCommas() throws Exception {
        // The default locale is saved here and restored in finally, so the following tests run
        // under the original locale.
        Locale before = Locale.getDefault();
        // German formatting uses a decimal comma, so an amount formatted with the default locale
        // would read 79,00; the assert requires 79.00.
        Locale.setDefault(Locale.GERMANY);
        try {
            Intent apps = upiAppsScreen(upiScreenForA79Rental("upi-renter"));
            assertTrue(apps.getStringExtra("data"), apps.getStringExtra("data").contains("am=79.00"));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** The rental UPI screen as the payment screen starts it for a ₹79 rental offering Paytm and Paytm UPI. */
    private static PPVPaytmUPIActivity upiScreenForA79Rental(String user) throws Exception {
        signIn(user);
        // Only the fields the payment screen needs are filled: a listed price of 79.0, the rupee
        // sign, and the two gateways in this order.
        CategoryPricing pricing = new CategoryPricing();
        pricing.setListedPrice(79.0);
        pricing.setCurrencySymbol("\u20b9");
        pricing.setPaymentGateways(Arrays.asList("PAYTM", "PAYTM_UPI"));
        PPVPricingPackage rental = new PPVPricingPackage();
        rental.setCategoryPricing(pricing);
        rental.setMediaID("m-ramayan-katha");
        rental.setMediaTitle("Ramayan Katha");
        Intent paymentIntent = new Intent(RuntimeEnvironment.getApplication(), PayPerViewPaymentGatewaysActivity.class)
                .putExtra("CATEGORY_PRICING_POJO", rental);
        PayPerViewPaymentGatewaysActivity payment = Robolectric.buildActivity(PayPerViewPaymentGatewaysActivity.class, paymentIntent).setup().get();
        LinearLayout gateways = payment.findViewById(R.id.llPaymentGatewaysContainer);
        // Row 1 follows the PAYTM, PAYTM_UPI order set above, which the next assert confirms by
        // the started class.
        gateways.getChildAt(1).findViewById(R.id.rlPaymentClickBtn).performClick();
        Intent upiIntent = shadowOf(payment).getNextStartedActivityForResult().intent;
        assertEquals(PPVPaytmUPIActivity.class.getName(), upiIntent.getComponent().getClassName());
        return Robolectric.buildActivity(PPVPaytmUPIActivity.class, upiIntent).setup().get();
    }

    /** The order is prepared and the UPI-apps screen opens (the UPI screen stays open under it); returns the intent that opened it. */
    private static Intent upiAppsScreen(PPVPaytmUPIActivity upi) throws InterruptedException {
        // A one-element array lets the lambda record the intent, because locals captured by a
        // lambda must be effectively final.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            // Each poll consumes one started intent and drops any that are not the UPI-apps
            // screen. The wait also ends if the UPI screen closes instead.
            Intent next = shadowOf(upi).getNextStartedActivity();
            if (next != null && UpiOptionsActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            return started[0] != null || upi.isFinishing();
        });
        // If the UPI screen closed rather than opening the apps screen, the latest toast goes into
        // the failure message to show why.
        assertFalse("closed with " + ShadowToast.getTextOfLatestToast(), upi.isFinishing());
        return started[0];
    }
}
