/*
 * Handles the failure dialog for DonationPersonalDetailsFormActivity. Its onRetry opens
 * SupportScreenNewActivity and then finishes the form, so going back from support skips the form.
 * Its onDone has no effect.
 */
package religious.connect.app.nui2.liveDarshanScreen.donationScreen

import android.content.Intent
import app.payment.PaymentStatusDialog
import religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos.PaymentStatusDialogPojo
import religious.connect.app.nui2.supportScreen.SupportScreenNewActivity

class PaymentSupportListener(private val activity: DonationPersonalDetailsFormActivity) :
    PaymentStatusDialog.PaymentStatusListener {

    // Open the support screen and close the form
    override fun onRetry(paymentDetails: PaymentStatusDialogPojo) {
        activity.startActivity(Intent(activity, SupportScreenNewActivity::class.java))
        activity.finish()
    }

    /**
     * Has no effect, so this callback leaves the form open.
     */
    override fun onDone(paymentDetails: PaymentStatusDialogPojo) {
    }
}
