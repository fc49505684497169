/*
 * Lets a user choose a date and a time slot for a VIP darshan at one temple, then passes the
 * collected booking details on to a personal-details form. onCreate reads the slug and
 * darshan-type extras and starts two independent requests. Temple details fill the poster and
 * title. The darshan list supplies the matching entry, whose slots, price and benefits drive the
 * views. One shared VIPDarshanDetails object gathers data from both responses and from the two
 * pickers, and it is sent on once the register button passes validation. An OK result from the
 * form closes this screen and posts a payment-success event.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.databinding.BenefitsItemBinding
import app.databinding.VipDarshanBinding
import app.layout2.LayoutParamsFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jk.DateSelectionDialog
import jk.TimeSlotDialog
import com.bumptech.glide.Glide
import toast.ToastUtils
import religious.connect.app.CommonUtils.ApiEndpoints
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.CommonUtils.EventBusEvents.VipDarshanBookingPaymentSuccessEvent
import religious.connect.app.R
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos.TempleDetailResponse
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.VipDarshanPersonalDetailsFormActivity
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos.VIPDarshanDetails
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.VIPDarshanResponse
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.VIPDarshanTimeSlotItem
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.VipDarshanType
import network.ApiRequest

class VipDarshanActivity : AppCompatActivity() {

    private lateinit var binding: VipDarshanBinding
    private lateinit var titleYearSlug: String
    private lateinit var darshanType: String

    /**
     * The one darshan entry whose type matches darshanType. It stays null until the list request
     * succeeds, and also stays null when no entry matches.
     */
    private var response: VIPDarshanResponse?=null
    private var selectedDate: String? = null
    private var selectedTimeSlot: VIPDarshanTimeSlotItem? = null

    /**
     * Filled in pieces: temple JSON comes from loadTempleDetails, limit and currency come from
     * loadDarshanList, and date, slot and id are set in proceedToDetailsForm. The two requests may
     * finish in either order because each one writes different fields.
     */
    private val details = VIPDarshanDetails()
    private val timeSlotItems = ArrayList<VIPDarshanTimeSlotItem>()

    /**
     * Registered as a field initializer, so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private val formResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // finish only schedules the activity's destruction, so the event below is still
                // posted in the same callback.
                finish()
                org.greenrobot.eventbus.EventBus.getDefault().post(VipDarshanBookingPaymentSuccessEvent())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VipDarshanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val slug = intent?.getStringExtra("TEMPLE_TITLE_YEAR_SLUG")
        val type = intent?.getStringExtra("DARSHAN_TYPE")
        // Both extras are required. Returning here, before the lateinit fields are assigned,
        // ensures no listener or request is ever set up that would read them.
        if (slug.isNullOrEmpty() || type.isNullOrEmpty()) {
            ToastUtils.showToast(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time))
            finish()
            return
        }
        titleYearSlug = slug!!
        darshanType = type!!

        setupClickListeners()
        loadInitialData()
    }

    private fun setupClickListeners() {
        binding.appBar.setOnBackPressedListener { finish() }
        binding.topShadow.setOnClickListener { showDatePicker() }
        binding.uView2.setOnClickListener { showTimeSlotPicker() }
        binding.registerBtn.setOnClickListener { proceedToDetailsForm() }
    }

    private fun loadInitialData() {
        // If the card's params are not LinearLayout.LayoutParams, the cast throws and the card
        // keeps its existing params.
        try { binding.card.layoutParams = LayoutParamsFactory.applyLinearInsetVideo(this, binding.card.layoutParams as LinearLayout.LayoutParams) } catch (e: Exception) {}
        loadTempleDetails(titleYearSlug)
        loadDarshanList(titleYearSlug)
    }

    private fun loadTempleDetails(slug: String) {
        try {
            binding.sep.visibility = View.VISIBLE
            val url: String =
                String.format(ApiEndpoints.FETCH_TEMPLES_BY_TITLE_YEAR_SLUG, slug)
            ApiRequest(this)
                .method(0)
                .url(url)
                .responseType(TempleDetailResponse::class.java)
                .onSuccess({ response: TempleDetailResponse ->
                    binding.sep.visibility = View.GONE
                    if (response == null) {
                        return@onSuccess
                    }
                    try {
                        // Stores the whole temple response as a JSON string in the details passed
                        // to the form.
                        details.setTempleDetailResponse(Gson().toJson(response))
                        Glide.with(this@VipDarshanActivity)
                                .load(AppUtils.getPosterUrl(response.templeMetaData!!.templePosters, "LANDSCAPE"))
                                .into(binding.image)
                        binding.vipDarshan.text = response.templeMetaData!!.title
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
                .onError { _ ->
                    binding.sep.visibility = View.GONE
                    // A failed temple request closes the screen without a toast, unlike a failed
                    // list request.
                    finish()
                }
                .execute()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadDarshanList(slug: String) {
        ApiRequest<ArrayList<VIPDarshanResponse>>(this)
            .url(String.format(ApiEndpoints.GET_VIP_DARSHAN_LIST_DETAILS_BY_TITLE_YEAR_SLUG, slug))
            .responseType(VipDarshanListType().getType())
            .onSuccess({ list: ArrayList<VIPDarshanResponse> ->
                response = list.firstOrNull { it.type?.name.equals(darshanType, true) }
                updateDarshanViews()
                // With no matching entry, the allotment falls back to 0.
                try { details.maxAllotment = response?.devoteeLimit ?: 0 } catch (e: Exception) {}
                try { details.currencyCode = response?.currency } catch (e: Exception) {}
            })
            .onError { _ ->
                ToastUtils.showToast(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time))
                finish()
            }.execute()

    }

    /**
     * The TypeToken subclass keeps the full generic type ArrayList<VIPDarshanResponse>, which a
     * plain class literal would lose to erasure, so the response list can be parsed.
     */
    private class VipDarshanListType : TypeToken<ArrayList<VIPDarshanResponse>>()

    private fun updateDarshanViews() {
        /**
         * Each view update has its own try, so one failing step does not skip the others.
         */
        try { updateTimeSlotItems() } catch (e: Exception) {}
        try { binding.appBar.title = if (response?.type == VipDarshanType.AARTI_DARSHAN) "Vishesh Darshan with Aarti" else "Vishesh Darshan" } catch (e: Exception) {}
        /**
         * toInt truncates the amount: currency INR with amount 1500.75 shows as "INR 1500".
         */
        try { binding.amount.text = (response?.currency + " " + response?.amount?.toInt()) } catch (e: Exception) {}
        try {
            // The panel is hidden and the chips are cleared first, so repeated calls never
            // duplicate chips. The panel is shown again only when there is at least one benefit.
            binding.infoPanel.visibility = View.GONE
            binding.flexboxLayout.removeAllViews()
            val varray = response?.benefits
            if (varray != null && varray.size > 0) {
                binding.infoPanel.visibility = View.VISIBLE
                for (string in varray) {
                    run({
                        val itemBinding: BenefitsItemBinding = BenefitsItemBinding.inflate(getLayoutInflater())
                        itemBinding.textView.text = string
                        binding.flexboxLayout.addView(itemBinding.getRoot())
                    })
                }
            }
        } catch (e: Exception) {}
    }

    private fun updateTimeSlotItems() {
        // Null or empty slot data leaves the previously built list untouched. Otherwise the list
        // is rebuilt from scratch.
        val slots = response?.timeSlots ?: return
        if (slots.isEmpty()) return
        timeSlotItems.clear()
        for (slot in slots) {
            val startTime = AppUtils.formatUtcDate(slot.startDateTime ?: "", "hh:mm a")
            val endTime = AppUtils.formatUtcDate(slot.endDateTime ?: "", "hh:mm a")
            // Each item gets a fresh random id, starts unselected and wraps the raw slot. Its
            // times are formatted as 12-hour text such as "09:30 AM".
            timeSlotItems.add(VIPDarshanTimeSlotItem(java.util.UUID.randomUUID().toString(), startTime, endTime, false, slot))
        }
    }

    private fun showDatePicker() {
        DateSelectionDialog(this, darshanType, object : DateSelectionDialog.Listener {
            override fun onDateSelected(selectedDate: String) {
                val date = selectedDate
                this@VipDarshanActivity.selectedDate = date
                // The full string is kept as selectedDate, but the label shows only the text
                // before the first space.
                try { binding.description.text = selectedDate.split(" ")[0] } catch (e: Exception) {}
            }
        }).show()
    }

    private fun showTimeSlotPicker() {
        // Receives the shared list, which is still empty if the darshan list has not loaded or had
        // no slots.
        TimeSlotDialog(this, timeSlotItems, object : TimeSlotDialog.Listener {
            override fun onTimeSlotSelected(timeSlot: VIPDarshanTimeSlotItem) {
                selectedTimeSlot = timeSlot
                binding.url.text = selectedTimeSlot?.startTime + " - " + selectedTimeSlot?.endTime
            }
        }).show()
    }

    private fun proceedToDetailsForm() {
        // Validation checks the date before the slot, so a user missing both sees only the date
        // message.
        if (selectedDate == null) {
            ToastUtils.showToast(this, "Please select a date of your visit.")
            return
        }
        if (selectedTimeSlot == null) {
            ToastUtils.showToast(this, "Please select a time slot you wish to visit at.")
            return
        }
        try {
            details.timeSlot = selectedTimeSlot?.timeSlot
            details.darshanDate = selectedDate
        } catch (e: Exception) {}

        // Stays null when no darshan entry matched the requested type.
        details.vipDarshanId = response?.id

        val intent = Intent(this, VipDarshanPersonalDetailsFormActivity::class.java).apply {
            putExtra("VIP_DARSHAN_DETAILS", details)
        }
        // Launched through the launcher, so an OK result from the form is handled by the callback
        // registered above.
        formResultLauncher.launch(intent)
    }
}
