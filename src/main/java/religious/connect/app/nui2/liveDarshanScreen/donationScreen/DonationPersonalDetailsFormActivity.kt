/*
 * Collects donor details for a donation received through the intent extra "DONATION_DETAILS",
 * checks them, and passes the donation on to a payment screen. onCreate reads the DonationDetails,
 * builds a title-to-DonationType map for the type menu, wires the listeners, then loads the
 * country list from the countries.json asset and picks a default dial code. On submit, the phone,
 * email and PAN fields are checked, the trimmed field values are written into donationDetails, and
 * a bottom sheet offers payment options. The chosen option starts one of three payment activities
 * through paymentLauncher. Its JSON result ends in a status dialog whose listener closes this
 * form.
 */
package religious.connect.app.nui2.liveDarshanScreen.donationScreen

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.databinding.DonationPersonalDetailsBinding
import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.StandardCharsets
import app.payment.PaymentStatusDialog
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.CommonUtils.ValidationUtils
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo
import religious.connect.app.R
import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.CountryISDPojo
import religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos.PaymentStatusDialogPojo
import religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos.PaymentStatusDialogType
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.dialogs.BottomSheetForChoosePaymentMethodForDonation
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.paypal.LiveDarshanPaypalActivity
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.phonePe.LiveDarshanPhonePeActivity
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.razorpay.DonationRazorpayActivity
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos.DonationDetails
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos.DonationType
import app.countrypicker.CountryPickerDialog

class DonationPersonalDetailsFormActivity : AppCompatActivity() {

    /**
     * Inflated first in onCreate, so the listeners and loadCountries can rely on it.
     */
    private lateinit var binding: DonationPersonalDetailsBinding
    /**
     * Replaced by the parsed asset list in loadCountries. If parsing fails it stays empty, so the
     * country picker has nothing to show.
     */
    private var countries: ArrayList<CountryISDPojo> = ArrayList()
    /**
     * Kept in step with tvCountryCode by loadCountries and onCountrySelected. It stays null when
     * the country list is empty.
     */
    private var selectedCountry: CountryISDPojo? = null
    /**
     * Set once in onCreate from the intent extra. The donation type menu and submitForm then
     * change it, and the same object is sent to the payment screen.
     */
    private lateinit var donationDetails: DonationDetails
    /**
     * Keyed by DonationType.title. The keys become the popup menu items, and a clicked item's
     * title maps back to its type. A duplicate title replaces the earlier entry.
     */
    private val donationTypeHashMap: HashMap<String, DonationType> = HashMap()

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Each payment screen's result goes to onPaymentResult.
     */
    private val paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPaymentResult(this, result)
        }

    private fun initCountries() {
        loadCountries()
    }

    private fun loadCountries() {
        try {
            // Sizes the buffer with available() and fills it with a single read call, then decodes
            // the bytes as UTF-8.
            val `is` = assets.open("countries.json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            val json = String(buffer, StandardCharsets.UTF_8)
            val gson = Gson()
            // The TypeToken subclass supplies the full generic type, so Gson creates
            // CountryISDPojo elements for the list.
            val collectionType = CountryListTypeToken().type
            countries = gson.fromJson(json, collectionType)
        } catch (e: IOException) {
            e.printStackTrace()
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        //default country
        try {
            // The first entry is the fallback. With an empty list the index throws, the exception
            // is swallowed, and selectedCountry stays null.
            selectedCountry = countries[0]
        } catch (e: Exception) {
        }
        try {
            val savedCountry = AppUtils.getSavedCountry(this)
            // Uses the saved country name when one exists and is not empty; otherwise it falls
            // back to "india".
            val userCountry = if (savedCountry != null && savedCountry.country != null && !savedCountry.country.equals("", true)) {
                savedCountry.country
            } else {
                "india"
            }
            try {
                // The comparison trims and ignores case, so " India " matches "india". The loop
                // does not stop early, so the last matching entry wins.
                for (country in countries) {
                    if (country.name.trim().equals(userCountry.trim(), true)) {
                        selectedCountry = country
                        try {
                            // Caps the number at 10 characters for +91 and at 25 for every other
                            // dial code.
                            if (country.dial_code.equals("+91", true)) {
                                binding.etPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                            } else {
                                binding.etPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // This text is what submitForm later puts in front of the phone number.
            binding.tvCountryCode.setText(selectedCountry?.dial_code)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupListeners() {
        val activity = this

        // 1. Close Screen
        binding.appBar.setOnBackPressedListener {
            closeScreen(activity)
        }

        // 2. Country Code Picker Click
        binding.llCountryCode.setOnClickListener { view ->
            onCountryCodeClick(activity, view)
        }

        // 3. Donation Type Menu Click
        binding.llDonationType.setOnClickListener { view ->
            showDonationTypeMenu(activity, view)
        }

        // 4. Submit Button
        binding.submitButton.setOnClickListener { view ->
            onSubmitClick(activity, view)
        }

        // 5. Clear a field's error as soon as the user types into it
        addClearErrorWatcher(binding.etFullName, binding.tilFullName)
        // Each pair links an input with its TextInputLayout, so typing in a field clears only that
        // field's error.
        addClearErrorWatcher(binding.etGotra, binding.tilGotra)
        addClearErrorWatcher(binding.etPhoneNumber, binding.tilPhoneNumber)
        addClearErrorWatcher(binding.etEmail, binding.tilEmail)
        addClearErrorWatcher(binding.etCity, binding.tilCity)
        addClearErrorWatcher(binding.etPanCard, binding.tilPanCard)

    }

    // --- Helper for TextWatchers to reduce clutter ---
    private fun addClearErrorWatcher(editText: TextView, layout: com.google.android.material.textfield.TextInputLayout) {
        // Any change to the text removes the error and disables the error state until the next
        // failed submit.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                layout.error = ""
                layout.isErrorEnabled = false
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // --- Logic Functions ---

    private fun closeScreen(activity: DonationPersonalDetailsFormActivity) {
        activity.finish()
    }

    private fun onCountryCodeClick(activity: DonationPersonalDetailsFormActivity, view: View) {
        // The picker is given the same list loaded from the asset, and the chosen country goes to
        // onCountrySelected.
        CountryPickerDialog(activity, activity.countries) { country ->
            onCountrySelected(activity, country)
        }.show()
    }

    private fun onCountrySelected(activity: DonationPersonalDetailsFormActivity, country: CountryISDPojo?) {
        // Switching to +91 empties the phone field before applying the 10-character cap. Any other
        // code gets the 25-character cap and keeps what was typed.
        if (country?.dial_code.equals("+91", true)) {
            activity.binding.etPhoneNumber.setText("")
            activity.binding.etPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        } else {
            activity.binding.etPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(25))
        }
        activity.selectedCountry = country
        activity.binding.tvCountryCode.setText(country!!.dial_code)
    }

    private fun showDonationTypeMenu(activity: DonationPersonalDetailsFormActivity, view: View) {
        // The menu is always anchored to llDonationType, whichever view was clicked.
        val popupMenu = PopupMenu(activity, activity.binding.llDonationType)
        // HashMap iteration order is unspecified, so the menu order need not match
        // DonationType.getAllOptions().
        val keys = activity.donationTypeHashMap.keys
        for (key in keys) {
            popupMenu.menu.add(key)
        }
        popupMenu.setOnMenuItemClickListener { menuItem ->
            onDonationTypeSelected(activity, menuItem)
        }
        popupMenu.show()
    }

    /**
     * Looks up the clicked title in donationTypeHashMap. If that lookup or the title read fails,
     * the exception is swallowed and tvDonationType keeps its old text. It returns true to mark
     * the click as handled.
     */
    private fun onDonationTypeSelected(activity: DonationPersonalDetailsFormActivity, menuItem: MenuItem): Boolean {
        try {
            activity.donationDetails.donationType = activity.donationTypeHashMap[menuItem.title!!.toString()]
        } catch (e: Exception) {
        }
        try {
            activity.binding.tvDonationType.setText(activity.donationDetails.donationType.title)
        } catch (e: Exception) {
        }
        return true
    }

    private fun onSubmitClick(activity: DonationPersonalDetailsFormActivity, view: View) {
        activity.submitForm()
    }

    /**
     * Every touch hides the soft keyboard if a view has focus, then passes the event on as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DonationPersonalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Data Validation
        if (intent == null || intent.getSerializableExtra("DONATION_DETAILS") == null) {
            finish()
            return
        }

        donationDetails = intent.getSerializableExtra("DONATION_DETAILS") as DonationDetails

        // Init Donation Types
        try {
            // If building the map fails, it stays empty or partly filled, and the type menu shows
            // only what was added.
            val donationTypes = DonationType.getAllOptions()
            for (donationType in donationTypes) {
                donationTypeHashMap[donationType.title] = donationType
            }
        } catch (e: Exception) {
        }

        // Init Logic
        setupListeners()
        // Runs after setupListeners and after binding is set, since it writes to the phone filter
        // and tvCountryCode.
        initCountries()
    }

    // --- Form Submission Logic ---

    private fun submitForm() {
        // Holds one entry per failed check. Only its size matters, and all checks run, so every
        // bad field shows its error together.
        val errorFields = ArrayList<String>()

        // Only phone and email are required. The phone is checked for presence only, and name,
        // gotra and city are not checked at all.
        if (binding.etPhoneNumber.text == null || binding.etPhoneNumber.text!!.isEmpty()) {
            binding.tilPhoneNumber.error = getString(R.string.Required)
            errorFields.add("etPhoneNumber")
        }
        if (binding.etEmail.text == null || binding.etEmail.text!!.isEmpty()) {
            binding.tilEmail.error = getString(R.string.Required)
            errorFields.add("etEmail")
        } else if (!ValidationUtils.isValidEmail(binding.etEmail.text?.toString())) {
            binding.tilEmail.error = getString(R.string.invalid_email)
            errorFields.add("InvalidetEmail")
        }

        // The PAN number is optional, but must be valid when given
        if (binding.etPanCard.text != null && binding.etPanCard.text!!.isNotEmpty()) {
            if (!ValidationUtils.isValidPanNumber(binding.etPanCard.text?.toString())) {
                binding.tilPanCard.error = getString(R.string.invalid_pan_number)
                errorFields.add("invlidPan")
            }
        }

        // Any error stops here, before donationDetails is changed or the payment sheet appears.
        if (errorFields.size != 0) {
            return
        }

        // Populate Data
        donationDetails.fullName = binding.etFullName.text.toString().trim()
        donationDetails.gotra = binding.etGotra.text.toString().trim()
        donationDetails.email = binding.etEmail.text.toString().trim()
        donationDetails.city = binding.etCity.text.toString().trim()
        donationDetails.panCard = binding.etPanCard.text.toString().trim()

        val dialCode = binding.tvCountryCode.text.toString().trim()
        val phone = binding.etPhoneNumber.text.toString().trim()
        // Joins the dial code and the digits with one space; for example "+91" and "12345" give
        // "+91 12345".
        donationDetails.phoneNumber = "$dialCode $phone"

        // Show Payment Sheet
        BottomSheetForChoosePaymentMethodForDonation(
            this,
            donationDetails,
            BottomSheetForChoosePaymentMethodForDonation.OnOptionClick { item ->
                onPaymentOptionSelected(this, item)
            }
        ).show()
    }

    /**
     * Matches the option string without regard to case, and a null or unknown option does nothing.
     * Every branch sends the same donationDetails under "SELECTED_DONATION_PACKAGE" and launches
     * through paymentLauncher, so the result comes back to onPaymentResult.
     */
    private fun onPaymentOptionSelected(activity: DonationPersonalDetailsFormActivity, item: String?) {
        when {
            item.equals("PHONE_PE", true) -> {
                val intent = Intent(activity, LiveDarshanPhonePeActivity::class.java)
                intent.putExtra("SELECTED_DONATION_PACKAGE", activity.donationDetails)
                activity.paymentLauncher.launch(intent)
            }
            item.equals("PAYPAL", true) -> {
                val intent = Intent(activity, LiveDarshanPaypalActivity::class.java)
                intent.putExtra("SELECTED_DONATION_PACKAGE", activity.donationDetails)
                activity.paymentLauncher.launch(intent)
            }
            item.equals("RAZORPAY", true) -> {
                val intent = Intent(activity, DonationRazorpayActivity::class.java)
                intent.putExtra("SELECTED_DONATION_PACKAGE", activity.donationDetails)
                activity.paymentLauncher.launch(intent)
            }
        }
    }

    private fun onPaymentResult(activity: DonationPersonalDetailsFormActivity, result: ActivityResult) {
        // A result other than RESULT_OK, such as a cancel, shows no dialog and leaves the form
        // open.
        if (result.resultCode != RESULT_OK) return
        try {
            val data = result.data
            // The payment screen returns its outcome as a JSON string under "paymentResponse".
            // Without it, nothing is shown.
            if (data == null || data.getStringExtra("paymentResponse") == null) return

            val paymentResult = Gson().fromJson(data.getStringExtra("paymentResponse"), PaymentResultResponsePojo::class.java)

            // Success shows a thank-you message naming the donor's email with
            // PaymentCompletedListener. Failure shows the support message with
            // PaymentSupportListener. Both dialogs carry the order ID.
            if (paymentResult.isPaymentSucceeded) {
                val successPojo = PaymentStatusDialogPojo(PaymentStatusDialogType.SUCECESS)
                try {
                    successPojo.message = "Thank you for your donation!\n\nA receipt will be sent shortly to \n${activity.donationDetails.email}"
                } catch (e: Exception) { }
                try {
                    successPojo.orderID = paymentResult.orderID
                } catch (e: Exception) { }

                PaymentStatusDialog(activity,successPojo,  PaymentCompletedListener(activity)).show()
            } else {
                val failurePojo = PaymentStatusDialogPojo(PaymentStatusDialogType.FAILED)
                try {
                    failurePojo.message = "Something went wrong while processing your request. If money was deducted from your account please raise a support ticket!"
                } catch (e: Exception) { }
                try {
                    failurePojo.orderID = paymentResult.orderID
                } catch (e: Exception) { }

                PaymentStatusDialog(activity, failurePojo, PaymentSupportListener(activity)).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
