/*
 * Exercises CashOnDeliveryActivity reached the way the payment screen starts it.
 * PaymentGatewaysDialogActivityTest builds the payment screen for the first plan, a tap on its
 * "Cash on delivery" row yields the started intent, and that intent launches the activity. The
 * flow under test is pincode check, bill, confirm dialog, delivery address form and order
 * creation. The order is read back from the backend's order list for the user. The helpers build
 * on each other: openAtTheBill calls open, and filledAddressForm expects the bill to be showing
 * already.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.countFinishedRequests;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.PaymentGatewaysDialogActivity;
import subscription.PaymentGatewaysDialogActivityTest;
import dialog.ConfirmDialog;
import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
public class CashOnDeliveryActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        // Reset before every test, so the order list read back holds only this test's orders.
        BackendServer.reset();
    }

    /** Cash on delivery as the payment screen's gateway list starts it for the first plan. */
    private static CashOnDeliveryActivity open() throws Exception {
        PaymentGatewaysDialogActivity payment = PaymentGatewaysDialogActivityTest.paymentScreenForFirstPlan();
        PaymentGatewaysDialogActivityTest.gatewayRow(payment, "Cash on delivery").performClick();
        // The click does not open the screen by itself under Robolectric; it only records the
        // intent, which is checked and then used to build the activity.
        Intent intent = shadowOf(payment).getNextStartedActivity();
        assertEquals(CashOnDeliveryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CashOnDeliveryActivity.class, intent).setup().get();
    }

    /** Opens cash on delivery and checks the pincode 560001, which shows the bill. */
    private static CashOnDeliveryActivity openAtTheBill() throws Exception {
        CashOnDeliveryActivity activity = open();
        // The pincode is typed from the content root, since the field lives in the activity's
        // layout.
        type(activity.findViewById(android.R.id.content), R.id.etPinCode, "560001");
        activity.findViewById(R.id.btnApply).performClick();
        // The bill container exists only after the pincode reply is handled, so its appearance
        // marks a successful check.
        waitFor(() -> activity.findViewById(R.id.llBillContainer) != null);
        return activity;
    }

    /**
     * Sets the text in one go rather than key by key; a TextView set this way still notifies its
     * text watchers.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void checksTheZipCodeShowsTheBillAndPlacesTheOrder() throws Exception {
        // The orders are later looked up under this same username.
        signIn("buyer");
        CashOnDeliveryActivity activity = openAtTheBill();
        LinearLayout bill = activity.findViewById(R.id.llBillContainer);
        StringBuilder lines = new StringBuilder();
        // Each child of the bill is read as a TextView and joined with line breaks, so the
        // expected text checks the lines in order.
        for (int i = 0; i < bill.getChildCount(); i++) lines.append(((TextView) bill.getChildAt(i)).getText()).append('\n');
        // Plan price 149.0 plus shipping 50.0 gives the total 199.0; only the shipping line
        // carries the rupee sign.
        assertTrue(lines.toString(), lines.toString().contains("Plan price  149.0\nShipping  \u20b9 50.0\nTotal  199.0"));

        View form = filledAddressForm(activity);
        // The zip field comes filled with the pincode checked earlier, not typed by the test.
        assertEquals("560001", ((TextView) form.findViewById(R.id.etZipCode)).getText().toString());
        form.findViewById(R.id.btnSubmit).performClick();

        // The activity finishes once the order succeeds, so waiting for that means the reply was
        // handled.
        waitFor(activity::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Order placed: ORD"));
        // Read without a bearer through the test route, filtered by username; gateway, plan id,
        // status and zip must all match.
        String orders = call("GET", "/__test/orders?username=buyer", null, null);
        assertTrue(orders, orders.contains("\"paymentGateway\":\"CASH_ON_DELIVERY\"") && orders.contains("\"itemId\":\"plan-gold-monthly\"")
                && orders.contains("\"orderStatus\":\"PENDING_VERIFICATION\"") && orders.contains("\"zipCode\":\"560001\""));
    }

    @Test
    public void leavingTheAddressFormBeforeTheOrderReplyLeavesTheScreenOpen() throws Exception {
        signIn("buyer");
        CashOnDeliveryActivity activity = openAtTheBill();
        // Counts finished requests to the order URL, registered before submit so the reply cannot
        // be missed.
        AtomicInteger replies = countFinishedRequests(activity, r -> r.getUrl().equals(ApiEndpoints.codCreateOrderUrl));

        filledAddressForm(activity).findViewById(R.id.btnSubmit).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Runs the pending pop of the form at once on the nav host's child manager, so the form is
        // already gone when the order reply comes in.
        activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().executePendingTransactions();
        // Exactly one order reply has to finish before the screen's state is checked.
        waitFor(() -> replies.get() == 1);

        // The screen is back at the bill and still open, even though the order was created on the
        // backend, as the next line checks.
        assertTrue(activity.findViewById(R.id.llBillContainer) != null && !activity.isFinishing());
        assertTrue(call("GET", "/__test/orders?username=buyer", null, null).contains("\"paymentGateway\":\"CASH_ON_DELIVERY\""));
    }

    /** Confirms the shown bill and fills the delivery address form it opens. */
    private static View filledAddressForm(CashOnDeliveryActivity activity) throws Exception {
        activity.findViewById(R.id.btnSubmit).performClick();
        // The bill's submit opens a ConfirmDialog; its Continue button leads on to the address
        // form.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        // The zip field exists only on the address form, so it marks that the form is showing.
        waitFor(() -> activity.findViewById(R.id.etZipCode) != null);
        // The whole content view is returned, so callers find the form's submit button through it
        // too.
        View form = activity.findViewById(android.R.id.content);
        type(form, R.id.etFirstName, "Asha");
        type(form, R.id.etMobileNumber, "9876543210");
        type(form, R.id.etAddress, "12 Temple Road");
        type(form, R.id.etCity, "Bengaluru");
        type(form, R.id.acStates, "Karnataka");
        return form;
    }

    @Test
    public void refusesAShortPincodeAndOneItCannotShipTo() throws Exception {
        signIn("buyer");
        CashOnDeliveryActivity activity = open();
        View root = activity.findViewById(android.R.id.content);

        type(root, R.id.etPinCode, "5600");
        activity.findViewById(R.id.btnApply).performClick();
        // Checked right after the tap without waiting: a 4-digit pincode is turned down before any
        // reply from the backend.
        assertEquals("Invalid Pincode.", ShadowToast.getTextOfLatestToast());

        type(root, R.id.etPinCode, "012345");
        activity.findViewById(R.id.btnApply).performClick();
        // Six digits passes the length check, so the refusal here comes from the backend's answer
        // and is waited for.
        waitFor(() -> "Sorry, Cash on delivery not available for selected pincode".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnApply).getVisibility());
        // The apply button stays visible and no bill appears, so the user can try another pincode.
        assertEquals(null, activity.findViewById(R.id.llBillContainer));
    }
}
