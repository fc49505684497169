/*
 * Shows a full-screen payment result dialog built from a PaymentStatusDialogPojo and reports
 * button taps to a PaymentStatusListener. onCreate inflates the binding, then fills each section
 * in its own try block, so a failure in one section leaves the others filled. Each row is hidden
 * first and shown only when its field has a usable value. Every button dismisses the dialog before
 * it calls the listener with the same details object.
 */
package app.payment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.databinding.PaymentStatusDialogBinding

import religious.connect.app.R
import religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos.PaymentStatusDialogPojo
import religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos.PaymentStatusDialogType

class PaymentStatusDialog(
    private val context: Context,
    private var paymentDetails: PaymentStatusDialogPojo,
    private val listener: PaymentStatusListener
) : Dialog(context, R.style.TransparentDialog) {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PaymentStatusDialogBinding

    /**
     * Formats the current time, not the transaction's, with day, short month name, year and
     * 12-hour time with an AM/PM marker in the default locale.
     */
    private fun formatTimestamp(): String = SimpleDateFormat("dd MMM yyyy 'at' hh:mm a", Locale.getDefault()).format(Date())

    private fun onRetryClicked(view: View) {
        dismiss()
        listener.onRetry(paymentDetails)
    }

    /**
     * Reports onDone, the same as onDoneClicked, so the listener cannot tell the primary and
     * tertiary buttons apart.
     */
    private fun onCancelClicked(view: View) {
        dismiss()
        listener.onDone(paymentDetails)
    }

    private fun onDoneClicked(view: View) {
        dismiss()
        listener.onDone(paymentDetails)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PaymentStatusDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fill the whole screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Set the rows that need to be shown or hidden.
        try {

            // Both type rows start hidden, so at most one is shown and any other type leaves both
            // hidden.
            binding.rowFour.visibility = View.GONE
            binding.rowTwo.visibility = View.GONE

            when (paymentDetails.type) {
                PaymentStatusDialogType.SUCECESS -> binding.rowFour.visibility = View.VISIBLE
                PaymentStatusDialogType.FAILED -> binding.rowTwo.visibility = View.VISIBLE
                else -> {}
            }

        } catch (e: Exception) {
        }

        // Set the lottie animation
        try {
            binding.lottieView.setAnimation(paymentDetails.type.lottieFile)
        } catch (e: Exception) {
        }

        // Set the title text
        try {
            binding.statusText.text = paymentDetails.type.title
        } catch (e: Exception) {
        }

        // Set the message text
        try {
            binding.messageText.visibility = View.GONE
            // A whitespace-only message still counts as present and is shown.
            if (paymentDetails.message != null && !paymentDetails.message.equals("")) {
                binding.messageText.text = paymentDetails.message
                binding.messageText.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }

        // Set the order ID
        try {
            binding.rowThree.visibility = View.GONE
            if (paymentDetails.orderID != null && !paymentDetails.orderID.equals("")) {
                // The order ID is written into titleText, not statusText.
                binding.titleText.text = paymentDetails.orderID
                binding.rowThree.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }

        // Set the date text, falling back to the current time
        try {
            binding.rowFive.visibility = View.GONE
            // rowFive ends up visible in both branches; only the source of the text differs.
            if (paymentDetails.transactionDate != null && !paymentDetails.transactionDate.equals("")) {
                binding.dateText.text = paymentDetails.transactionDate
                binding.rowFive.visibility = View.VISIBLE
            } else {
                binding.dateText.text = formatTimestamp()
                binding.rowFive.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
        }

        // Set the amount
        try {
            binding.rowOne.visibility = View.GONE
            // Only a strictly positive amount shows rowOne; zero or a negative amount hides it.
            // toString prints a Double, so an amount of 150 shows as 150.0.
            if (paymentDetails.amount > 0.00) {
                binding.amountText.text = paymentDetails.amount.toString()
                binding.rowOne.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
        }

        // Set onclick listeners
        try {
            // Secondary calls onRetry, while primary and tertiary both end in onDone.
            binding.secondaryButton.setOnClickListener { onRetryClicked(it) }
            binding.primaryButton.setOnClickListener { onCancelClicked(it) }
            binding.tertiaryButton.setOnClickListener { onDoneClicked(it) }
        } catch (e: Exception) {
        }
    }

    interface PaymentStatusListener {
        fun onRetry(dialogPojo: PaymentStatusDialogPojo)
        fun onDone(dialogPojo: PaymentStatusDialogPojo)
    }
}
