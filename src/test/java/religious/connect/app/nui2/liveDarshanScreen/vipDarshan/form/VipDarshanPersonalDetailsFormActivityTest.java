/*
 * Tests the VIP darshan personal details form. Setup reaches the form the way a user does, picking
 * a date and the first slot on the darshan screen. The form is then built from the intent that
 * screen started for a result. Beneficiaries are added through BeneficiaryFormDialog, and
 * payByRazorpayAndBackOut walks the Razorpay path. It goes through the payment method sheet,
 * VIPDarshanRazorpayActivity and Razorpay's CheckoutActivity, cancels there, and hands each result
 * back by hand. BackendServer is then queried to see what order it kept.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.razorpay.CheckoutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.payment.PaymentStatusDialog;
import backend.BackendServer;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.VipDarshanActivity;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.dailog.BottomSheetForChoosePaymentMethodForVIPDarshan;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.paymentGateways.razorpay.VIPDarshanRazorpayActivity;

/** Native graphics: the form's terms line styles its words with the font's style, which legacy graphics reports as its weight. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class VipDarshanPersonalDetailsFormActivityTest {

    private String access;
    private VipDarshanPersonalDetailsFormActivity form;

    @Before
    public void openTheFormFromSomnathsVipDarshan() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // The access token is kept in a field so tests can later read the user's orders straight
        // from the backend.
        access = signIn("devotee");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipDarshanActivity.class)
                .putExtra("TEMPLE_TITLE_YEAR_SLUG", "somnath").putExtra("DARSHAN_TYPE", "VIP_DARSHAN");
        VipDarshanActivity darshan = Robolectric.buildActivity(VipDarshanActivity.class, intent).setup().get();
        TextView price = darshan.findViewById(R.id.tvPricePerPerson);
        // The date and slot dialogs need the darshan details, which only exist once the price has
        // been shown.
        waitFor(() -> "INR 1100".equals(price.getText().toString()));
        darshan.findViewById(R.id.selectDateBtn).performClick();
        // Continuing accepts the calendar's preselected date.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        darshan.findViewById(R.id.selectTimeSlotBtn).performClick();
        Dialog slots = ShadowDialog.getLatestDialog();
        ((RadioGroup) ((ViewGroup) slots.findViewById(R.id.llTimeSlotContainer)).getChildAt(0)).getChildAt(0).performClick();
        slots.findViewById(R.id.btnContinue).performClick();
        darshan.findViewById(R.id.btnContinue).performClick();

        // The darshan screen starts the form for a result, so the intent is read from the
        // for-result records.
        Intent next = shadowOf(darshan).getNextStartedActivityForResult().intent;
        assertEquals(VipDarshanPersonalDetailsFormActivity.class.getName(), next.getComponent().getClassName());
        form = Robolectric.buildActivity(VipDarshanPersonalDetailsFormActivity.class, next).setup().get();
    }

    @Test
    public void aBeneficiaryWithoutANameIsNotSaved() {
        form.findViewById(R.id.btnAddNewVisitor).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BeneficiaryFormDialog);
        // Proceeding with every field empty checks the name validation.
        sheet.findViewById(R.id.btnProceed).performClick();

        // The sheet stays open and shows "Required" under the name, and nothing is added to the
        // form's list.
        assertTrue(sheet.isShowing());
        assertEquals("Required", String.valueOf(((TextInputLayout) sheet.findViewById(R.id.tilFullName)).getError()));
        assertEquals(0, ((LinearLayout) form.findViewById(R.id.llBeneficiaryContainer)).getChildCount());
    }

    @Test
    public void twoBeneficiariesArePricedAndTheRazorpayPaymentEndsUnpaid() throws Exception {
        LinearLayout visitors = form.findViewById(R.id.llBeneficiaryContainer);
        // The primary beneficiary must come first; only later ones get the short dialog checked
        // below.
        addPrimaryBeneficiary();

        form.findViewById(R.id.btnAddNewVisitor).performClick();
        Dialog other = ShadowDialog.getLatestDialog();
        // a second beneficiary gives only name, gender and age
        assertEquals(View.GONE, other.findViewById(R.id.tilEmail).getVisibility());
        type(other, R.id.etFullName, "Ravi");
        type(other, R.id.etGender, "MALE");
        type(other, R.id.etAge, "8 Years");
        other.findViewById(R.id.btnProceed).performClick();
        // The row is added asynchronously, so the test polls until both beneficiaries are listed.
        waitFor(() -> visitors.getChildCount() == 2);
        // The total is two persons times INR 1100, shown as 2200.0 with a decimal.
        assertEquals("INR 2200.0", ((TextView) form.findViewById(R.id.tvTotalAmount)).getText().toString());
        assertEquals("For 2 Persons", ((TextView) form.findViewById(R.id.tvTotalAdultCount)).getText().toString());

        Dialog outcome = payByRazorpayAndBackOut();
        // The failed-payment buttons are shown because the checkout was cancelled. The form does
        // not finish, so the user can retry.
        assertEquals(View.VISIBLE, outcome.findViewById(R.id.llFailedActionButtonContainer).getVisibility());
        assertFalse(form.isFinishing());
        // the stand-in keeps the booking, with both beneficiaries, unpaid
        String bookings = call("GET", "/rs/api/v1/vipDarshan/orders/cdiSecure?size=20&page=0", null, access);
        assertTrue(bookings.contains("\"fullName\":\"Ravi\""));
        assertFalse(bookings.contains("\"orderStatus\":\"PAID\""));
    }

    @Test
    public void dismissingTheFailedPaymentLeavesTheUserOnTheForm() throws Exception {
        addPrimaryBeneficiary();
        Dialog outcome = payByRazorpayAndBackOut();
        // Clearing earlier started intents ensures the null check below only reflects what Dismiss
        // does.
        shadowOf(form).clearNextStartedActivities();
        outcome.findViewById(R.id.btnDismiss).performClick();

        assertFalse(outcome.isShowing());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
    }

    /**
     * Fills every field the primary beneficiary dialog offers and proceeds. A valid entry closes
     * the dialog, and the row appears once the form has added it.
     */
    private void addPrimaryBeneficiary() throws InterruptedException {
        LinearLayout visitors = form.findViewById(R.id.llBeneficiaryContainer);
        form.findViewById(R.id.btnAddNewVisitor).performClick();
        Dialog primary = ShadowDialog.getLatestDialog();
        type(primary, R.id.etFullName, "Asha Devi");
        type(primary, R.id.etGender, "FEMALE");
        type(primary, R.id.etAge, "34 Years");
        type(primary, R.id.etEmail, "asha@example.com");
        type(primary, R.id.etPhoneNumber, "9876543210");
        type(primary, R.id.etAadhaarNumber, "123412341234");
        type(primary, R.id.etAddress, "12 Temple Road");
        type(primary, R.id.etDistrict, "Gir Somnath");
        type(primary, R.id.etState, "Gujarat");
        type(primary, R.id.etPinCode, "362268");
        type(primary, R.id.etCountry, "India");
        primary.findViewById(R.id.btnProceed).performClick();
        assertFalse(primary.isShowing());
        waitFor(() -> visitors.getChildCount() == 1);
    }

    /** Pays for the form's beneficiaries with Razorpay, backs out of its checkout and returns the payment status dialog the form shows. */
    private Dialog payByRazorpayAndBackOut() throws InterruptedException {
        // The form's terms control is clicked before Continue on every payment path here.
        form.findViewById(R.id.uncheckBtn).performClick();
        form.findViewById(R.id.btnContinue).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice instanceof BottomSheetForChoosePaymentMethodForVIPDarshan);
        LinearLayout gateways = choice.findViewById(R.id.llPaymentGatewaysContainer);
        // Exactly one gateway is offered, and its row's click button starts the Razorpay activity
        // for a result.
        assertEquals(1, gateways.getChildCount());
        gateways.getChildAt(0).findViewById(R.id.rlPaymentClickBtn).performClick();

        ShadowActivity.IntentForResult toPay = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(VIPDarshanRazorpayActivity.class.getName(), toPay.intent.getComponent().getClassName());
        VIPDarshanRazorpayActivity razorpay = Robolectric.buildActivity(VIPDarshanRazorpayActivity.class, toPay.intent).setup().get();
        // the stand-in prepares the order and Razorpay's checkout opens with its logo; it cannot reach Razorpay, and backing out cancels
        ShadowActivity.IntentForResult[] checkout = new ShadowActivity.IntentForResult[1];
        waitFor(() -> checkout[0] != null || (checkout[0] = shadowOf(razorpay).getNextStartedActivityForResult()) != null);
        Activity page = Robolectric.buildActivity(CheckoutActivity.class, checkout[0].intent).setup().get();
        // Backing out of the checkout asks for confirmation, and the dialog's negative button is
        // what cancels the payment.
        page.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(page::isFinishing);
        // Robolectric does not pass results between built activities. The checkout's result code
        // and intent are handed to the Razorpay activity, which finishes on them.
        shadowOf(razorpay).receiveResult(checkout[0].intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(razorpay.isFinishing());

        // The Razorpay activity's own result is passed to the form in the same way, and the form
        // reacts by showing PaymentStatusDialog.
        shadowOf(form).receiveResult(toPay.intent, shadowOf(razorpay).getResultCode(), shadowOf(razorpay).getResultIntent());
        Dialog outcome = ShadowDialog.getLatestDialog();
        assertTrue(outcome instanceof PaymentStatusDialog);
        return outcome;
    }

    /**
     * Sets the text directly, without key events; the dialog reads the fields only when Proceed is
     * clicked.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }
}
