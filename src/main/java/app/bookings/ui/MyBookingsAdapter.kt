/*
 * Shows a list of booking records in a RecyclerView, one card per booking, and reports taps on a
 * card to the supplied listener. onCreateViewHolder inflates the item binding and saves the
 * parent's context in mContext, which onBindViewHolder later needs for colour lookups, so a holder
 * must be created before any bind. Binding fills the title, date line, amount and status from
 * nested response fields, each inside its own try block.
 */
package app.bookings.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyBookingsBinding
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.R
import religious.connect.app.nui2.liveDarshanScreen.myBookings.pojos.MyBookingResponse

class MyBookingsAdapter(
  private val bookings: ArrayList<MyBookingResponse>,
  private val listener: BookingClickListener
) : RecyclerView.Adapter<MyBookingsAdapter.BookingViewHolder>() {
    interface BookingClickListener {
        fun onBookingClicked(booking: MyBookingResponse)
    }

    /**
     * Reassigned on every onCreateViewHolder call and read only in onBindViewHolder.
     */
    private lateinit var mContext: Context

    // view holder that keeps the item's binding
    class BookingViewHolder(private val binding: MyBookingsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): MyBookingsBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingViewHolder {
        mContext = parent.context
        val binding = MyBookingsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BookingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookingViewHolder, position: Int) {
        val bookingResponse: MyBookingResponse = bookings[position]
        var binding = holder.getBinding()
        // Each field is set in its own try block, so an exception from a missing nested object
        // skips only that field, and the recycled view keeps its earlier text.
        try {
            binding.priceText.text =
                bookingResponse.vipDarshan.templeSummary?.title
        } catch (e: Exception) {
        }
        try {
            // Builds "date | time" and, when there are beneficiaries, appends " | N People", for
            // example " | 3 People" for three names.
            var string =
                AppUtils.formatDate(bookingResponse.vipDarshanDetails.darshanDate, "dd MMM yyyy") + " | " +
                        AppUtils.formatUtcDate(bookingResponse.vipDarshanDetails.timeSlot.startDateTime, "hh:mm a")

            // This inner try lets the date and time still show if reading the names fails.
            try {
                if (bookingResponse.vipDarshanDetails.benefNames != null &&
                    bookingResponse.vipDarshanDetails.benefNames.size > 0
                ) {
                    string += " | " + bookingResponse.vipDarshanDetails.benefNames.size + " People"
                }
            } catch (e: Exception) {
            }
            binding.dateText.text = string
        } catch (e: Exception) {
        }
        try {
            binding.titleText.text =
                bookingResponse.orderDetails.currency + " " + bookingResponse.orderDetails.amount
        } catch (e: Exception) {
        }
        try {
            // The match ignores case, so "paid" also counts, and every other status takes the
            // failed branch.
            if (bookingResponse.orderStatus.equals(
                    "PAID",
                    true
                )
            ) {
                binding.firstCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.md_green_900
                    )
                )
                binding.statusText.text = "Confirmed"
            } else {
                binding.firstCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.dangerColor
                    )
                )
                binding.statusText.text = "Failed"
            }
        } catch (e: Exception) {
        }
        // The lambda captures this position's booking, so a tap reports the item last bound to
        // this holder.
        binding.root.setOnClickListener { view: View? ->
            listener.onBookingClicked(
                bookingResponse
            )
        }
    }

    override fun getItemCount(): Int {
        return bookings.size
    }
}
