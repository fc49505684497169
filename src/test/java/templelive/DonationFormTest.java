/*
 * Checks the donation flow up to the payment hand-off without paying anything. The first test
 * fills the donor form for a 101 INR donation and picks the only gateway in the bottom sheet. It
 * then checks the details passed in the intent for the Razorpay donation screen, which is never
 * built. The second test types an amount beyond the range of the Integer donation amount on the
 * amount screen and checks that nothing is started.
 */
package templelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.DonationPersonalDetailsFormActivity;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.dialogs.BottomSheetForChoosePaymentMethodForDonation;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos.DonationDetails;
import religious.connect.app.nui2.liveDarshanScreen.lanveRexScreen.LanveRexActivity;

@RunWith(RobolectricTestRunner.class)
public class DonationFormTest {

    @Test
    public void validDonorDetailsAreHandedToThePaymentScreenWithNothingPaid() throws Exception {
        DonationDetails details = new DonationDetails();
        details.setDonationAmount(101);
        details.setCurrencyCode("INR");
        details.setCurrencySymbol("\u20b9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DonationPersonalDetailsFormActivity.class)
                .putExtra("DONATION_DETAILS", details);
        // The form reads the details under "DONATION_DETAILS", and the started gateway intent
        // carries them under a different key, "SELECTED_DONATION_PACKAGE".
        DonationPersonalDetailsFormActivity form = Robolectric.buildActivity(DonationPersonalDetailsFormActivity.class, intent).setup().get();

        ((android.widget.TextView) form.findViewById(R.id.etFullName)).setText("Asha Devi");
        ((android.widget.TextView) form.findViewById(R.id.etPhoneNumber)).setText("9876543210");
        ((android.widget.TextView) form.findViewById(R.id.etEmail)).setText("asha@example.com");
        form.findViewById(R.id.btnProceed).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        // Proceeding with valid fields shows the payment method sheet right away, so no wait is
        // needed.
        assertTrue(sheet instanceof BottomSheetForChoosePaymentMethodForDonation);
        LinearLayout options = sheet.findViewById(R.id.llPaymentGatewaysContainer);
        // The sheet offers exactly one gateway.
        assertEquals(1, options.getChildCount());
        options.getChildAt(0).findViewById(R.id.rlPaymentClickBtn).performClick();

        Intent payment = shadowOf(form).getNextStartedActivity();
        // Only the started intent is checked; the gateway screen is never built, so no payment is
        // attempted.
        assertEquals("religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.razorpay.DonationRazorpayActivity",
                payment.getComponent().getClassName());
        DonationDetails handed = (DonationDetails) payment.getSerializableExtra("SELECTED_DONATION_PACKAGE");
        // The amount and the typed donor fields all travel inside the serialized details.
        assertEquals(Integer.valueOf(101), handed.getDonationAmount());
        assertEquals("asha@example.com", handed.getEmail());
        assertEquals("Asha Devi", handed.getFullName());
        // The stored phone number carries a prefix ahead of a space, so only the typed digits at
        // its end are checked.
        assertTrue(handed.getPhoneNumber().endsWith(" 9876543210"));
        // nothing is paid: the form stays open with no result and no payment outcome shown
        assertFalse(form.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
        // The sheet is dismissed once a gateway is picked.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void anAmountTooBigToCountIsRefusedOnTheAmountScreen() throws Exception {
        // Only start is called, with no reset; this test needs the amount packages to load and
        // reads no orders.
        BackendServer.start();
        LanveRexActivity amounts = Robolectric.buildActivity(LanveRexActivity.class).setup().get();
        LinearLayout packages = amounts.findViewById(R.id.llAmountsContainer);
        // The packages arrive from the backend asynchronously.
        waitFor(() -> packages.getChildCount() > 0);

        ((android.widget.TextView) amounts.findViewById(R.id.etAmount)).setText("99999999999");
        amounts.findViewById(R.id.btnContinue).performClick();

        // Nothing started and the screen still open mean the amount was refused before any
        // hand-off.
        assertNull(shadowOf(amounts).getNextStartedActivity());
        assertFalse(amounts.isFinishing());
    }
}
