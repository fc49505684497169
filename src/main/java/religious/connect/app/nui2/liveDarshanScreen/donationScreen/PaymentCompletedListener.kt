/*
 * Handles the success dialog for DonationPersonalDetailsFormActivity. Its onDone sets RESULT_OK
 * with an empty intent and finishes the form, so whoever started the form sees an OK result.
 */
package religious.connect.app.nui2.liveDarshanScreen.donationScreen

import android.app.Activity
import android.content.Intent
import app.payment.PaymentStatusDialog
import religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos.PaymentStatusDialogPojo

class PaymentCompletedListener(private val activity: DonationPersonalDetailsFormActivity) :
    PaymentStatusDialog.PaymentStatusListener {

    // Report success to the calling screen and close the form
    override fun onDone(paymentDetails: PaymentStatusDialogPojo) {
        val returnIntent = Intent()
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

    /**
     * Has no effect on this dialog.
     */
    override fun onRetry(paymentDetails: PaymentStatusDialogPojo) {
    }
}
