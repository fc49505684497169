/*
 * Runs a donation through each gateway screen the donor form can start, with the backend reset and
 * a donor signed in before every test. Setup fills the phone and email, proceeds, and keeps the
 * payment method sheet. Razorpay is picked from the sheet, while PhonePe and PayPal are reached by
 * calling the sheet's private listener directly. Each gateway activity is built from the form's
 * captured intent and must finish, and the form must then show the failure dialog while the
 * backend holds an unpaid donation order.
 */
package templelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.payment.PaymentStatusDialog;
import backend.BackendServer;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.DonationPersonalDetailsFormActivity;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.dialogs.BottomSheetForChoosePaymentMethodForDonation;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.paypal.LiveDarshanPaypalActivity;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.phonePe.LiveDarshanPhonePeActivity;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.razorpay.DonationRazorpayActivity;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos.DonationDetails;

/** A donation through each gateway the form starts ends in its failure dialog, with the order unpaid. */
@RunWith(RobolectricTestRunner.class)
public class DonationGatewaysTest {

    /**
     * The form under test; it is built in setup and receives each gateway's result.
     */
    private DonationPersonalDetailsFormActivity form;
    /**
     * The payment method sheet shown after proceeding; choose reads its listener.
     */
    private BottomSheetForChoosePaymentMethodForDonation sheet;

    @Before
    public void fillTheDonationForm() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        signIn("donor");
        DonationDetails details = new DonationDetails();
        details.setDonationAmount(101);
        details.setCurrencyCode("INR");
        details.setCurrencySymbol("\u20b9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DonationPersonalDetailsFormActivity.class)
                .putExtra("DONATION_DETAILS", details);
        form = Robolectric.buildActivity(DonationPersonalDetailsFormActivity.class, intent).setup().get();
        ((TextView) form.findViewById(R.id.etPhoneNumber)).setText("9876543210");
        ((TextView) form.findViewById(R.id.etEmail)).setText("asha@example.com");
        form.findViewById(R.id.btnProceed).performClick();
        // The cast fails setup if the latest dialog is of any other kind.
        sheet = (BottomSheetForChoosePaymentMethodForDonation) ShadowDialog.getLatestDialog();
    }

    @Test
    public void razorpayCheckoutCancelledEndsUnpaid() throws Exception {
        LinearLayout options = sheet.findViewById(R.id.llPaymentGatewaysContainer);
        // The first and only row is Razorpay.
        options.getChildAt(0).findViewById(R.id.rlPaymentClickBtn).performClick();
        ShadowActivity.IntentForResult toPay = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(DonationRazorpayActivity.class.getName(), toPay.intent.getComponent().getClassName());
        Activity gateway = Robolectric.buildActivity(DonationRazorpayActivity.class, toPay.intent).setup().get();
        // the checkout can't reach Razorpay here: it comes back cancelled
        ShadowActivity.IntentForResult[] checkout = new ShadowActivity.IntentForResult[1];
        // The gateway starts its checkout for a result on its own. The array cell keeps the first
        // intent taken, since each take removes it from the list.
        waitFor(() -> checkout[0] != null || (checkout[0] = shadowOf(gateway).getNextStartedActivityForResult()) != null);
        // A cancelled result with no data is delivered to the gateway, which must then finish.
        shadowOf(gateway).receiveResult(checkout[0].intent, Activity.RESULT_CANCELED, null);
        endsInTheFormsFailureDialog(toPay, gateway);
    }

    @Test
    public void phonePeCancelledEndsUnpaid() throws Exception {
        // PHONE_PE is not listed in the sheet, so it is chosen through the listener.
        ShadowActivity.IntentForResult toPay = choose("PHONE_PE");
        assertEquals(LiveDarshanPhonePeActivity.class.getName(), toPay.intent.getComponent().getClassName());
        Activity gateway = Robolectric.buildActivity(LiveDarshanPhonePeActivity.class, toPay.intent).setup().get();
        ShadowActivity.IntentForResult[] sdk = new ShadowActivity.IntentForResult[1];
        // The PhonePe gateway also starts an inner screen for a result on its own, and that screen
        // answers cancelled with no data.
        waitFor(() -> sdk[0] != null || (sdk[0] = shadowOf(gateway).getNextStartedActivityForResult()) != null);
        shadowOf(gateway).receiveResult(sdk[0].intent, Activity.RESULT_CANCELED, null);
        endsInTheFormsFailureDialog(toPay, gateway);
    }

    @Test
    public void payPalUnavailableEndsUnpaid() throws Exception {
        ShadowActivity.IntentForResult toPay = choose("PAYPAL");
        assertEquals(LiveDarshanPaypalActivity.class.getName(), toPay.intent.getComponent().getClassName());
        Activity gateway = Robolectric.buildActivity(LiveDarshanPaypalActivity.class, toPay.intent).setup().get();
        // No inner screen is answered here; the PayPal screen must finish by itself.
        endsInTheFormsFailureDialog(toPay, gateway);
    }

    /** The form's own answer to a gateway the sheet names (the sheet lists Razorpay only). */
    private ShadowActivity.IntentForResult choose(String gateway) throws Exception {
        // The listener field is private, so reflection reads it by name, and renaming the field
        // breaks this helper.
        Field listener = BottomSheetForChoosePaymentMethodForDonation.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((BottomSheetForChoosePaymentMethodForDonation.OnOptionClick) listener.get(sheet)).onPaymentGatewaySelected(gateway);
        // The form answers the choice by starting the matching gateway screen for a result; the
        // returned record holds that intent.
        return shadowOf(form).getNextStartedActivityForResult();
    }

    private void endsInTheFormsFailureDialog(ShadowActivity.IntentForResult toPay, Activity gateway) throws Exception {
        waitFor(gateway::isFinishing);
        // The gateway reports RESULT_OK even though the payment failed, so the failure must be
        // carried by the result intent passed on to the form.
        assertEquals(Activity.RESULT_OK, shadowOf(gateway).getResultCode());
        // The form receives the original request intent together with the gateway's code and data.
        shadowOf(form).receiveResult(toPay.intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        Dialog outcome = ShadowDialog.getLatestDialog();
        assertTrue(outcome instanceof PaymentStatusDialog);
        // The failed-state action buttons being visible marks the dialog as showing a failure.
        assertEquals(View.VISIBLE, outcome.findViewById(R.id.llFailedActionButtonContainer).getVisibility());
        assertFalse(form.isFinishing());
        String orders = call("GET", "/__test/orders?username=donor", null, null);
        // A donation order was created, yet the donor has no PAID order.
        assertTrue(orders.contains("\"orderType\":\"DONATION\""));
        assertFalse(orders.contains("\"orderStatus\":\"PAID\""));
    }
}
