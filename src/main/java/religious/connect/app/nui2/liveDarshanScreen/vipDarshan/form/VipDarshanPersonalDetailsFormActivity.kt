/*
 * Collects the people attending a VIP darshan booking and has the server reprice it after each
 * change, then sends the booking to payment. onCreate reads a VIPDarshanDetails object from the
 * intent, wires the click handlers and fills the temple header. Each add, edit or remove through
 * BeneficiaryFormDialog changes vipDarshanDetails.benefNames and calls sendBookingRequest. Its
 * response sets the pass count and amount and redraws the list. Paying needs the terms toggle in
 * its checked state and a choice in the payment bottom sheet. RAZORPAY starts
 * VIPDarshanRazorpayActivity through resultLauncher, whose result shows a success or failure
 * PaymentStatusDialog. vipDarshanDetails is the one mutable booking object that every step reads
 * and writes.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.android.volley.VolleyError

import app.databinding.BeneficiaryItemBinding
import app.databinding.VipDarshanDetailsBinding

import com.bumptech.glide.Glide

import toast.ToastUtils

import app.payment.PaymentStatusDialog

import network.ApiRequest

import religious.connect.app.CommonUtils.ApiEndpoints
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo
import religious.connect.app.R
import religious.connect.app.nui2.LegalScreen.Domains.LegalTypesEnum
import religious.connect.app.nui2.LegalScreen.LegalDetailsViewActivity
import religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos.PaymentStatusDialogPojo
import religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos.PaymentStatusDialogType
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos.TempleDetailResponse
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.dailog.BottomSheetForChoosePaymentMethodForVIPDarshan
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos.BeneficiaryDetails
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos.BeneficiaryDetailsType
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos.VIPDarshanDetails
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.paymentGateways.razorpay.VIPDarshanRazorpayActivity

import java.util.HashMap
import java.util.Locale

class VipDarshanPersonalDetailsFormActivity : AppCompatActivity() {
    private lateinit var binding: VipDarshanDetailsBinding
    /**
     * Set only in onCreate from the intent extra. If the extra is missing, onCreate finishes
     * before any listener is bound, so no handler reaches this property uninitialised.
     */
    private lateinit var vipDarshanDetails: VIPDarshanDetails

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Only RESULT_OK is handled; a cancelled or other result
     * code leaves the form open with no dialog.
     */
    private val resultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { searchResult ->
        if (searchResult.resultCode == Activity.RESULT_OK) {
            try {
                // With no "paymentResponse" extra the lambda returns early and no status dialog is
                // shown.
                val paymentResponse = searchResult.data?.getStringExtra("paymentResponse")
                    ?: return@registerForActivityResult
                // The extra is JSON text that Gson turns into a PaymentResultResponsePojo;
                // malformed JSON falls to the outer catch and shows nothing.
                val paymentResultResponsePojo = Gson().fromJson(
                    paymentResponse, PaymentResultResponsePojo::class.java
                )
                // Comparing to true makes a null flag count as a failed payment.
                if (paymentResultResponsePojo.isPaymentSucceeded == true) {
                    try {
                        val paymentStatusDialogPojo =
                            PaymentStatusDialogPojo(PaymentStatusDialogType.SUCECESS)
                        // The message is built in its own try, so a date-formatting failure still
                        // shows the success dialog, just without this text.
                        try {
                            paymentStatusDialogPojo.message =
                                "Thank you! Your booking has been confirmed for " + AppUtils.formatDate(
                                    vipDarshanDetails.darshanDate,
                                    "dd MMM yyyy"
                                ) + ", from " + AppUtils.formatUtcDate(
                                    vipDarshanDetails.timeSlot.startDateTime,
                                    "hh:mm a"
                                ) + " to " + AppUtils.formatUtcDate(
                                    vipDarshanDetails.timeSlot.endDateTime,
                                    "hh:mm a"
                                ) + "\nA receipt will be sent shortly to\n" + vipDarshanDetails.email
                        } catch (e: Exception) {
                        }
                        try {
                            // The order ID is set separately so that a failure here does not stop
                            // the dialog from appearing.
                            paymentStatusDialogPojo.setOrderID(paymentResultResponsePojo.orderID)
                        } catch (e: Exception) {
                        }
                        // PaymentSuccessListener closes this screen with RESULT_OK when the user
                        // taps done.
                        PaymentStatusDialog(
                            this,
                            paymentStatusDialogPojo,
                            PaymentSuccessListener(this)
                        ).show()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    try {
                        val paymentStatusDialogPojo =
                            PaymentStatusDialogPojo(PaymentStatusDialogType.FAILED)
                        try {
                            // The failure dialog always shows this fixed text, whatever the cause
                            // of the failure.
                            paymentStatusDialogPojo.message =
                                "Something went wrong while processing your request. If money was deducted from your account please raise a support ticket!"
                        } catch (e: Exception) {
                        }
                        try {
                            paymentStatusDialogPojo.setOrderID(paymentResultResponsePojo.orderID)
                        } catch (e: Exception) {
                        }
                        // SupportRedirectListener uses the dialog's retry action to open the
                        // support screen.
                        PaymentStatusDialog(
                            this,
                            paymentStatusDialogPojo,
                            SupportRedirectListener(this)
                        ).show()
                    } catch (ex2: Exception) {
                        ex2.printStackTrace()
                    }
                }
            } catch (ex3: Exception) {
                ex3.printStackTrace()
            }
        }
    }

    /**
     * Runs for every touch event on the window, moves included, before normal dispatch. It hides
     * the soft keyboard whenever a view has focus, and the touch is still delivered as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VipDarshanDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity cannot work without the booking object, so it closes at once rather than
        // showing an empty form.
        if (intent == null || intent.getSerializableExtra("VIP_DARSHAN_DETAILS") == null) {
            finish()
            return
        }
        vipDarshanDetails = intent.getSerializableExtra("VIP_DARSHAN_DETAILS") as VIPDarshanDetails
        bindClickListeners()
        populateTempleInfo()
    }

    /**
     * Asks the server to price the current list of beneficiaries. It is called after every save or
     * removal, so the total always follows the list. With no vipDarshanId it returns without a
     * request and the screen is not refreshed. The divider acts as a busy indicator until
     * onBookingResponse or onBookingError hides it.
     */
    private fun sendBookingRequest() {
        if (vipDarshanDetails.vipDarshanId == null) return
        binding.divider.visibility = View.VISIBLE
        val params = HashMap<String?, Any?>()
        // noOfPass is the local list size. The number of passes actually charged comes back as
        // chargedCount.
        params.put("noOfPass", vipDarshanDetails.benefNames.size)
        params.put("id", vipDarshanDetails.vipDarshanId)
        params.put("benefNames", vipDarshanDetails.benefNames)
        // HashMapTypeToken gives Gson the generic HashMap<String, Any> type to decode the response
        // into.
        ApiRequest<HashMap<String, Any>>(this)
            .setUrl(ApiEndpoints.VIP_DARSHAN_CALCULATE_URL)
            .setType(HashMapTypeToken().type)
            .setRequestType(1)
            .setPayload(Gson().toJson(params))
            .setSuccessHandler { onBookingResponse(it) }
            .setErrorListener { onBookingError(it) }
            .execute()
    }

    private fun onBookingResponse(response: HashMap<String, Any>?) {
        binding.divider.visibility = View.GONE
        // Gson reads JSON numbers in an untyped map as Double, so the count is cast to Double and
        // then truncated. For example, 3.0 becomes 3. A missing or non-numeric value yields null.
        val count: Int? = (response!!.get("chargedCount") as? Double)?.toInt()
        val amount = response["amount"] as? Double
        try {
            // The beneficiary section is shown only when at least one person has been added.
            if (vipDarshanDetails.benefNames.size > 0) {
                binding.beneficiaryLayout.visibility = View.VISIBLE
            } else {
                binding.beneficiaryLayout.visibility = View.GONE
            }
        } catch (ex: Exception) {
        }
        try {
            // A null chargedCount is stored as 0 passes.
            vipDarshanDetails.noOfPass = count ?: 0
        } catch (e: Exception) {
        }
        try {
            vipDarshanDetails.amount = amount
        } catch (e: Exception) {
        }
        try {
            // The add button (header) hides once the charged count reaches the allotment. With
            // maxAllotment 4, a count of 4 hides it and a count of 3 shows it; a null count is
            // treated as 0.
            if (vipDarshanDetails.maxAllotment <= count ?: 0) binding.header.visibility =
                View.GONE else binding.header.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
        try {
            // Joins the currency code and the raw Double with a space. For example, "INR" and
            // 500.0 give "INR 500.0".
            binding.footerLabel.text = vipDarshanDetails.currencyCode + " " + amount
            // A count above 1 gives the plural ("For 2 Persons"); 1 or 0 gives the singular.
            if (count ?: 0 > 1) {
                binding.noteLabel.text = "For " + count + " Persons"
            } else {
                binding.noteLabel.text = "For " + count + " Person"
            }
        } catch (e: Exception) {
        }
        try {
            populateBeneficiaries()
        } catch (e: Exception) {
        }
    }

    /**
     * Any pricing failure closes the whole screen, and the beneficiaries entered so far are lost.
     */
    private fun onBookingError(error: VolleyError?) {
        binding.divider.visibility = View.GONE
        ToastUtils.show(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time))
        finish()
    }


    /**
     * Each block has its own try, so a failure in one part, such as a missing field in the temple
     * data, still leaves the others applied.
     */
    private fun populateTempleInfo() {
        try {
            window.navigationBarColor =
                ContextCompat.getColor(this, R.color.secondaryColor)
        } catch (ex: Exception) {
        }
        try {
            // Builds the consent sentence with two bold phrases, the second one also in the accent
            // colour. The whole label opens the terms screen when tapped (see bindClickListeners).
            val boldSpan = SpannableString("Special Darshan Rules")
            val boldSpan2 = SpannableString("Terms of Service")
            // The bold style comes from the style flags of the font resource's Typeface, not from
            // a fixed Typeface constant.
            boldSpan.setSpan(
                StyleSpan(ResourcesCompat.getFont(this, R.font.exo_black)!!.style),
                0, boldSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            boldSpan2.setSpan(
                StyleSpan(ResourcesCompat.getFont(this, R.font.exo_black)!!.style),
                0, boldSpan2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            boldSpan2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(this, R.color.colorAccent)
                ),
                0, boldSpan2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val builder = SpannableStringBuilder()
            builder.append("I understand and agree with the ")
            builder.append(boldSpan)
            builder.append(" and the ")
            builder.append(boldSpan2)
            builder.append(" of DevoStream.")
            binding.priceLabel.text = builder
        } catch (ex: Exception) {
        }
        try {
            // The label names do not match what they show. timeLabel holds the temple title,
            // emailLabel the city and state, and nameLabel the darshan date plus the slot start
            // time.
            val data: TempleDetailResponse = vipDarshanDetails.templeDetailResponse
            binding.timeLabel.text = data.templeMetaData.title
            binding.emailLabel.text =
                data.templeInfo.city + ", " + data.templeInfo.state
            binding.nameLabel.text =
                AppUtils.formatDate(vipDarshanDetails.darshanDate, "dd MMM yyyy") + "  |  " + AppUtils.formatUtcDate(
                    vipDarshanDetails.timeSlot!!.startDateTime, "hh:mm a"
                )
            // Loads the temple's SQUARE poster, with a drawable resource as placeholder until it
            // arrives.
            Glide.with(this)
                .load(
                    AppUtils.getPosterUrl(
                        data.templeMetaData.templePosters, "SQUARE"
                    )
                )
                .placeholder(
                    ContextCompat.getDrawable(
                        this, 2131231620
                    )
                )
                .into(binding.icon)
            binding.appBar.setTitle(data.templeMetaData.title)
        } catch (ex: Exception) {
        }
    }


    /**
     * Every handler here reads vipDarshanDetails, so this must run only after onCreate has
     * assigned it.
     */
    private fun bindClickListeners() {
        binding.appBar.setOnBackPressedListener { closeActivity() }
        binding.termsView.setOnClickListener { showTermsPanel(it) }
        binding.photo.setOnClickListener { hideTermsPanel(it) }
        binding.header.setOnClickListener { openAddBeneficiary(it) }
        binding.priceLabel.setOnClickListener { openTermsOfService(it) }
        binding.submitButton.setOnClickListener { onProceedToPay(it) }
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * termsView and photo are the unchecked and checked states of the terms toggle. Exactly one of
     * them is visible, and onProceedToPay reads photo's visibility as the consent flag.
     */
    private fun showTermsPanel(view: View?) {
        binding.termsView.visibility = View.GONE
        binding.photo.visibility = View.VISIBLE
    }

    private fun hideTermsPanel(view: View?) {
        binding.termsView.visibility = View.VISIBLE
        binding.photo.visibility = View.GONE
    }

    private fun openAddBeneficiary(view: View?) {
        // The first person added is PRIMARY and later ones are OTHER. If the list is emptied, the
        // next person added becomes PRIMARY again.
        showBeneficiaryForm(if (vipDarshanDetails.benefNames.size == 0) BeneficiaryDetailsType.PRIMARY else BeneficiaryDetailsType.OTHER)
    }

    private fun openTermsOfService(view: View?) {
        val intent = Intent(this, LegalDetailsViewActivity::class.java)
        intent.putExtra("legalType", LegalTypesEnum.DARSHAN_TERMS_CONDITIONS.name)
        startActivity(intent)
    }


    private fun onProceedToPay(view: View?) {
        // Without consent it shows a toast and scrolls down by a fixed 2000 px toward the terms
        // toggle. It does not open the payment sheet.
        if (binding.photo.visibility != View.VISIBLE) {
            ToastUtils.show(this, "Please check the Terms and Conditions.")
            binding.scrollView.smoothScrollTo(0, 2000)
            return
        }
        // The bottom sheet gets the whole booking and reports the chosen provider as a string.
        val bottomSheet = BottomSheetForChoosePaymentMethodForVIPDarshan(this, vipDarshanDetails) { onPaymentMethodChosen(it) }
        bottomSheet.show()
    }

    private fun onPaymentMethodChosen(paymentProvider: String) {
        // Only "RAZORPAY" is acted on; any other provider string does nothing.
        if (paymentProvider.equals("RAZORPAY")) {
            val intent = Intent(this, VIPDarshanRazorpayActivity::class.java)
            // The updated booking object goes to the gateway activity as a Serializable extra,
            // under the same key this screen reads in onCreate.
            intent.putExtra("VIP_DARSHAN_DETAILS", vipDarshanDetails)
            resultLauncher.launch(intent)
        }
    }

    /**
     * Rebuilds the list from scratch on each call: all rows are removed, then one is inflated per
     * beneficiary in list order.
     */
    private fun populateBeneficiaries() {
        binding.formContainer.removeAllViews()
        for (p in vipDarshanDetails.benefNames) {
            val v = BeneficiaryItemBinding.inflate(LayoutInflater.from(this), null, false)
            v.amountText.text = p.fullName
            // The subtitle reads like "34 Years  |  Male". Gender is matched case-insensitively,
            // and any value other than male or female shows "Other".
            v.nameText.text = p.age.toString() + " Years" + "  |  " + (if (p.gender.equals(
                    "MALE",
                    true
                )
            ) "Male" else if (p.gender.equals(
                    "FEMALE",
                    true
                )
            ) "Female" else "Other")
            // The PRIMARY row has its remove button hidden, so the main contact can only be
            // edited, not removed.
            if (p.type == BeneficiaryDetailsType.PRIMARY) {
                v.thirdView.visibility = View.GONE
            }
            v.iconImage.visibility = View.VISIBLE
            v.detailText.visibility = View.GONE
            // A null age counts as 0, so a person with no age gets the child icon. Anyone aged 10
            // or under gets that icon whatever their gender.
            if ((p.age ?: 0) <= 10) {
                v.iconImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        2131231013
                    )
                )
            } else {
                if (p.gender.equals("Male", true)) {
                    v.iconImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, 2131231642
                        )
                    )
                } else if (p.gender.equals("Female", true)) {
                    v.iconImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            2131232053
                        )
                    )
                } else {
                    v.iconImage.visibility = View.GONE
                    v.detailText.visibility = View.VISIBLE
                    // When no gender icon applies, the row shows the first letter of the full name
                    // in upper case, using Locale.ROOT.
                    v.detailText.text = (p.fullName?.get(0)?.toString()
                        ?.uppercase(Locale.ROOT))
                }
            }
            // The lambdas capture this row's BeneficiaryDetails, so edit and remove act on that
            // exact list entry.
            v.secondView.setOnClickListener { onEditBeneficiary(p, it) }
            v.thirdView.setOnClickListener { onRemoveBeneficiary(p, it) }
            binding.formContainer.addView(v.root)
            try {
                if (p.type == BeneficiaryDetailsType.PRIMARY) {
                    // The primary person's email and WhatsApp number are copied into the contact
                    // section and shown there.
                    binding.phoneLabel.text = p.emailId
                    binding.dateLabel.text =
                        p.whatsUpNumberCountryCode + " " + p.whatsUpNumber
                    binding.phoneField.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Adding uses a fresh BeneficiaryDetails. Editing passes the existing entry with isEdit set to
     * true, so the list is not appended to again.
     */
    private fun showBeneficiaryForm(
        type: BeneficiaryDetailsType,
        beneficiaryDetails: BeneficiaryDetails = BeneficiaryDetails(),
        isEdit: Boolean = false
    ) {
        BeneficiaryFormDialog(this, type, beneficiaryDetails, object : BeneficiaryFormDialog.BeneficiaryFormListener {
            override fun onSave(beneficiaryDetails: BeneficiaryDetails) {
                // Only the PRIMARY person's details are copied onto the booking-level contact
                // fields.
                if (beneficiaryDetails.type == BeneficiaryDetailsType.PRIMARY) {
                    vipDarshanDetails.fullName = beneficiaryDetails.fullName
                    vipDarshanDetails.email = beneficiaryDetails.emailId
                    vipDarshanDetails.setContact(beneficiaryDetails.whatsUpNumber)
                    vipDarshanDetails.altMobileNumber = beneficiaryDetails.altNumber
                    vipDarshanDetails.panCard = beneficiaryDetails.panCard
                    vipDarshanDetails.aadhaarCardNumber = beneficiaryDetails.aadharNumber
                    vipDarshanDetails.address = beneficiaryDetails.address
                    vipDarshanDetails.district = beneficiaryDetails.district
                    vipDarshanDetails.state = beneficiaryDetails.state
                    vipDarshanDetails.pincode = beneficiaryDetails.pincode
                    vipDarshanDetails.country = beneficiaryDetails.country
                    try {
                        // This overwrites the bare number set above with the country code and
                        // number joined with no separator. For example, "+1" and "5550100" give
                        // "+15550100".
                        vipDarshanDetails.setContact(beneficiaryDetails.whatsUpNumberCountryCode + beneficiaryDetails.whatsUpNumber)
                    } catch (ex: Exception) {
                    }
                    try {
                        // The alternate number is also stored with its country code prefixed,
                        // replacing the bare value assigned earlier.
                        vipDarshanDetails.altMobileNumber =
                            beneficiaryDetails.altNumberCountryCode + beneficiaryDetails.altNumber
                    } catch (ex: Exception) {
                    }
                }
                if (!isEdit) vipDarshanDetails.benefNames.add(beneficiaryDetails)
                // Every save, whether add or edit, reprices the booking and redraws the list.
                sendBookingRequest()
            }
        }).show()
    }

    private fun onEditBeneficiary(details: BeneficiaryDetails?, view: View?) {
        // Editing keeps the entry's existing type, so a PRIMARY person stays primary.
        val type = details!!.type
        showBeneficiaryForm(type, details, true)
    }

    private fun onRemoveBeneficiary(details: BeneficiaryDetails?, view: View?) {
        // The entry is removed by equality, then the booking is repriced. onBookingResponse
        // redraws the list, so the row disappears only after the server replies.
        vipDarshanDetails.benefNames.remove(details)
        sendBookingRequest()
    }

    /**
     * An anonymous-style subclass keeps the generic HashMap<String, Any> type at runtime for Gson.
     */
    private class HashMapTypeToken : TypeToken<HashMap<String, Any>>(
    )

    /**
     * Tapping done reports RESULT_OK to whichever screen started this one, then closes it. Retry
     * is a no-op after a successful payment.
     */
    private class PaymentSuccessListener(val activity: VipDarshanPersonalDetailsFormActivity) :
        PaymentStatusDialog.PaymentStatusListener {
        override fun onDone(paymentDetails: PaymentStatusDialogPojo) {
            val returnIntent = android.content.Intent()
            activity.setResult(Activity.RESULT_OK, returnIntent)
            activity.finish()
        }

        override fun onRetry(paymentDetails: PaymentStatusDialogPojo) {}
    }

    /**
     * Done just leaves the failure dialog with the form still open.
     */
    private class SupportRedirectListener(private val activity: VipDarshanPersonalDetailsFormActivity) :
        PaymentStatusDialog.PaymentStatusListener {
        override fun onDone(paymentDetails: PaymentStatusDialogPojo) {}
        override fun onRetry(paymentDetails: PaymentStatusDialogPojo) {
            // The support screen is started by its class name as a string, and this form is then
            // closed.
            val intent = android.content.Intent().setClassName(activity, "religious.connect.app.nui2.supportScreen.SupportScreenNewActivity")
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
