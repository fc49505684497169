/*
 * Drives the subscription payment screen in Robolectric against the local BackendServer, which
 * each test resets before signing in a user with no subscription. Helpers reach the screen the
 * same way the subscription screen starts it, either for its first plan or for the user's special
 * offer. A test then finds a gateway row by its label and clicks it. The gateway activity that the
 * click starts is rebuilt from the captured intent, and its result is handed back by hand through
 * receiveResult. Outcomes are checked on screen and through the backend's test endpoints for
 * orders and user details.
 */
package subscription;

import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;
import com.phonepe.intent.sdk.api.PhonePeCheckoutActivity;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PhonePeQr.PhonePeQrActivity;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.PhonePeActivity;
import religious.connect.app.R;
import religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.PaymentGatewaysDialogActivity;
import ui.subscription.SubscriptionInfoDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentGatewaysDialogActivityTest {

    /**
     * Access token returned by signIn, used after a payment to ask the backend for the user's
     * details.
     */
    private String access;

    @Before
    public void signedInWithoutSubscription() throws Exception {
        // Reset follows start so each test begins with no orders or subscriptions left from an
        // earlier one.
        BackendServer.start();
        BackendServer.reset();
        access = signIn("payer");
    }

    @Test
    public void chosenGatewayPreparesAnOrderAndEndsFailedWithTheUserStillUnsubscribed() throws Exception {
        PaymentGatewaysDialogActivity payment = paymentScreenForSpecialOffer();
        List<String> texts = NewSubscriptionActivityTest.texts(payment.findViewById(R.id.llPaymentGatewaysContainer));
        assertTrue(texts.toString(), texts.contains("PhonePe / Google Pay / UPI") && texts.contains("Paytm") && texts.contains("Razorpay"));
        List<String> bill = NewSubscriptionActivityTest.texts(payment.findViewById(R.id.llBillContainer));
        // The offer's bill: 449.00 minus the 200.00 discount leaves 249.00, which is the amount
        // the prepared order must carry below.
        assertEquals("[Plan price, \u20b9449.00, Discount, - \u20b9200.00, To pay, \u20b9249.00]", bill.toString());

        // With false, the order is never marked paid, so the status the PhonePe screen asks for
        // finds it unpaid.
        String answer = payWithPhonePeCards(payment, "offer-gold-quarterly", "\"amount\":249.0", false);
        assertTrue(answer, answer.contains("\"paymentSucceeded\":false"));
        // The helper idled the main looper, so the latest dialog is the outcome shown on the
        // payment screen.
        assertTrue(NewSubscriptionActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Payment Failed"));
        String me = call("GET", "/rs/api/ullu2/user/myDetails", null, access);
        // A failed payment must leave the user with an empty list of active subscriptions and no
        // subscription record in the details.
        assertTrue(me, me.contains("\"activeSubscriptions\":[]"));
        assertFalse(me, me.contains("consumerSubscription"));
    }

    @Test
    public void anOrderThePaymentServicePaidEndsSuccessful() throws Exception {
        PaymentGatewaysDialogActivity payment = paymentScreenForFirstPlan();
        // The order is marked paid before the pay page answers, so success can only come from the
        // order status the screen asks for, because the page itself answers cancelled.
        String answer = payWithPhonePeCards(payment, "plan-gold-monthly", "\"amount\":149.0", true);
        assertTrue(answer, answer.contains("\"paymentSucceeded\":true"));
        assertTrue(NewSubscriptionActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Payment Successful"));
    }

    @Test
    public void upiPhonePeShowsItsPayButtonWhichOpensThePayPage() throws Exception {
        PaymentGatewaysDialogActivity payment = paymentScreenForFirstPlan();
        gatewayRow(payment, "PhonePe / Google Pay / UPI").performClick();
        // The row click starts the gateway for a result, and the captured intent is used to build
        // that gateway activity directly.
        Intent gatewayIntent = shadowOf(payment).getNextStartedActivityForResult().intent;
        PhonePeActivity phonePe = Robolectric.buildActivity(PhonePeActivity.class, gatewayIntent).setup().get();
        View pay = phonePe.findViewById(R.id.btnOtherPayment);
        assertEquals(View.VISIBLE, pay.getVisibility());

        // Drops anything started during setup, so the next captured intent is the one the pay
        // button starts.
        shadowOf(phonePe).clearNextStartedActivities();
        pay.performClick();
        ShadowActivity.IntentForResult[] payPage = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult removes the intent it returns, so the first non-null one
        // is kept in the array cell and the guard stops later polls from overwriting it.
        waitFor(() -> payPage[0] != null || (payPage[0] = shadowOf(phonePe).getNextStartedActivityForResult()) != null);
        assertEquals(PhonePeCheckoutActivity.class.getName(), payPage[0].intent.getComponent().getClassName());
        // The click also prepared an order on the backend: a PhonePe order for 149.00, the first
        // plan's price.
        String orders = call("GET", "/__test/orders?username=payer", null, null);
        assertTrue(orders, orders.contains("\"paymentGateway\":\"PHONE_PE\"") && orders.contains("\"amount\":149.0"));
    }

    @Test
    public void aQrPaidFromAnotherAppEndsSuccessfulOnReturningToTheScreen() throws Exception {
        PaymentGatewaysDialogActivity payment = paymentScreenForFirstPlan();
        gatewayRow(payment, "Scan QR with any UPI app").performClick();
        Intent gatewayIntent = shadowOf(payment).getNextStartedActivityForResult().intent;
        // The controller is kept, not just the activity, so the lifecycle can be driven below.
        ActivityController<PhonePeQrActivity> qr = Robolectric.buildActivity(PhonePeQrActivity.class, gatewayIntent).setup();
        ImageView code = qr.get().findViewById(R.id.qr);
        // The QR image loads asynchronously, and its arrival shows the order exists before it is
        // marked paid.
        waitFor(() -> code.getDrawable() != null);

        // the user scans the code in a UPI app and pays there, then comes back
        call("POST", "/__test/paid", "{\"orderId\":\"ORD000001\"}", null);
        // Pausing and resuming stands for leaving to the UPI app and coming back. The return makes
        // the QR screen check the order and finish.
        qr.pause().resume();
        waitFor(qr.get()::isFinishing);
        // The answer is read from the result the QR screen set before finishing.
        String answer = shadowOf(qr.get()).getResultIntent().getStringExtra("paymentResponse");
        assertTrue(answer, answer.contains("\"paymentSucceeded\":true"));
    }

    /**
     * Picks "Cards / Netbanking / UPI": the PhonePe screen prepares an order on the stand-in and opens PhonePe's
     * pay page, which answers cancelled (the test's own call may mark the order paid first); the screen asks the
     * order's status and hands its answer back to the payment screen. Returns that "paymentResponse".
     */
    private static String payWithPhonePeCards(PaymentGatewaysDialogActivity payment, String planId, String amount,
                                              boolean paidMeanwhile) throws Exception {
        gatewayRow(payment, "Cards / Netbanking / UPI").performClick();
        Intent gatewayIntent = shadowOf(payment).getNextStartedActivityForResult().intent;
        // Only the target class and the plan id inside the serialized subscription details are
        // checked, not the whole extra.
        assertEquals(PhonePeActivity.class.getName(), gatewayIntent.getComponent().getClassName());
        assertTrue(gatewayIntent.getStringExtra("subscriptionDetails").contains(planId));

        // Setting up the activity is enough for it to prepare the order and start the pay page on
        // its own, with no button press.
        PhonePeActivity phonePe = Robolectric.buildActivity(PhonePeActivity.class, gatewayIntent).setup().get();
        ShadowActivity.IntentForResult[] payPage = new ShadowActivity.IntentForResult[1];
        waitFor(() -> payPage[0] != null || (payPage[0] = shadowOf(phonePe).getNextStartedActivityForResult()) != null);
        // The order must reach PENDING_VERIFICATION with the expected amount before it can be
        // marked paid. A failed call is rethrown as an AssertionError, so it fails the test
        // instead of being polled again.
        waitFor(() -> {
            try {
                String orders = call("GET", "/__test/orders?username=payer", null, null);
                return orders.contains("\"orderStatus\":\"PENDING_VERIFICATION\"") && orders.contains(amount);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        if (paidMeanwhile) call("POST", "/__test/paid", "{\"orderId\":\"ORD000001\"}", null);

        // The pay page built from the captured intent must answer RESULT_CANCELED, so any success
        // seen later comes from the order status.
        Activity page = Robolectric.buildActivity(PhonePeCheckoutActivity.class, payPage[0].intent).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        // Feeds the page's result to the PhonePe screen as if the pay page had returned. The
        // screen then asks for the order status and finishes with its answer.
        shadowOf(phonePe).receiveResult(payPage[0].intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitFor(phonePe::isFinishing);
        Intent answer = shadowOf(phonePe).getResultIntent();

        // Hands the PhonePe screen's answer to the payment screen. Idling the main looper runs the
        // work that result queued, so the outcome dialog is showing when the test reads it.
        shadowOf(payment).receiveResult(gatewayIntent, shadowOf(phonePe).getResultCode(), answer);
        shadowOf(Looper.getMainLooper()).idle();
        return answer.getStringExtra("paymentResponse");
    }

    @Test
    public void unknownPromoCodeShowsItsErrorAndAValidOneLowersTheBill() throws Exception {
        PaymentGatewaysDialogActivity payment = paymentScreenForFirstPlan();
        EditText code = payment.findViewById(R.id.etPromoCode);
        View apply = payment.findViewById(R.id.btnApplyPromo);

        apply.performClick();
        // An empty code is refused at once on the screen, with no wait for the backend.
        assertEquals("Please enter a promo code", String.valueOf(code.getError()));

        code.setText("NOSUCHCODE");
        apply.performClick();
        // A non-empty code is checked asynchronously, so the test waits until an error naming that
        // code appears.
        waitFor(() -> code.getError() != null && code.getError().toString().contains("NOSUCHCODE"));
        assertEquals("Invalid promo code NOSUCHCODE", code.getError().toString());
        // The refused code leaves the bill at the plan's full 149.00.
        assertTrue(NewSubscriptionActivityTest.texts(payment.findViewById(R.id.llBillContainer)).contains("\u20b9149.00"));

        // The earlier error is cleared by hand, so the field carries no error when the valid code
        // is tried.
        code.setError(null);
        // The code is entered in lower case; the description checked below shows it in upper case.
        code.setText("welcome20");
        apply.performClick();
        // The promo card becoming visible marks the code as accepted.
        waitFor(() -> payment.findViewById(R.id.cardCurrentPromoCodeContainer).getVisibility() == View.VISIBLE);
        // 29.80 is a fifth of 149.00, and 149.00 - 29.80 = 119.20 to pay.
        assertEquals("[Plan price, \u20b9149.00, Promo code discount, - \u20b929.80, To pay, \u20b9119.20]",
                NewSubscriptionActivityTest.texts(payment.findViewById(R.id.llBillContainer)).toString());
        assertEquals("WELCOME20 applied: you save \u20b929.80", ((TextView) payment.findViewById(R.id.tvPromoCodeDescription)).getText().toString());
    }

    /** The payment screen as the subscription screen starts it for its first plan. */
    public static PaymentGatewaysDialogActivity paymentScreenForFirstPlan() throws Exception {
        // Opening the screen and buying the first plan reuse NewSubscriptionActivityTest's steps,
        // so this screen is reached the same way.
        NewSubscriptionActivity subscription = NewSubscriptionActivityTest.open();
        NewSubscriptionActivityTest.buyFirstPlanAtTheChosenAge(subscription);
        // The hand-off intent carries the plan to the payment screen, and assertNotNull fails
        // early if the buy started nothing.
        Intent handOff = shadowOf(subscription).getNextStartedActivity();
        assertNotNull(handOff);
        return Robolectric.buildActivity(PaymentGatewaysDialogActivity.class, handOff).setup().get();
    }

    /** The payment screen as the subscription screen starts it for the signed-in user's special offer. */
    private static PaymentGatewaysDialogActivity paymentScreenForSpecialOffer() throws Exception {
        NewSubscriptionActivity subscription = NewSubscriptionActivityTest.open();
        ViewGroup offers = subscription.findViewById(R.id.llUserSpecialPlanContainer);
        // The offers list fills asynchronously; it is laid out so that its buy button exists and
        // can be clicked.
        waitFor(() -> offers.findViewById(R.id.recyclerView) != null);
        layOut(offers.findViewById(R.id.recyclerView));
        offers.findViewById(R.id.btnBuy).performClick();
        // The buy first opens a SubscriptionInfoDialog, and only that dialog's own buy button
        // starts the payment screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubscriptionInfoDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy).performClick();
        // Runs queued main-thread work so the start of the payment screen is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(PaymentGatewaysDialogActivity.class, shadowOf(subscription).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the clickable area of the first row whose label equals the given text exactly. Every
     * row must have a label TextView, and a label that no row has raises an AssertionError naming
     * it.
     */
    public static View gatewayRow(PaymentGatewaysDialogActivity payment, String label) {
        ViewGroup rows = payment.findViewById(R.id.llPaymentGatewaysContainer);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvPaymentTypeText)).getText().toString().equals(label)) {
                return row.findViewById(R.id.rlPaymentClickBtn);
            }
        }
        throw new AssertionError("no gateway " + label);
    }
}
