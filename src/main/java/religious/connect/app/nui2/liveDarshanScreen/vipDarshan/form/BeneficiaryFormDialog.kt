/*
 * Shows a bottom-sheet form for entering or editing one beneficiary's details and hands the filled
 * object back through a listener. The constructor's type decides the form: PRIMARY shows and
 * requires contact, identity and address fields, while any other type shows only name, gender and
 * age. Construction loads a country list from the app assets, picks a default dial code from the
 * saved country, fills the views from the given details, then wires the listeners. Gender and age
 * are picked from popups and written into the details object right away. The other fields are
 * copied in only when validation passes, just before the listener is called and the sheet is
 * dismissed.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ListPopupWindow
import android.widget.SimpleAdapter

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson

import java.io.IOException
import java.nio.charset.StandardCharsets

import app.countrypicker.CountryPickerDialog
import app.databinding.VipPersonalInfoSheetBinding
import androidx.core.content.ContextCompat

import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.CommonUtils.ValidationUtils
import religious.connect.app.R
import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.CountryISDPojo
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos.BeneficiaryDetails
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos.BeneficiaryDetailsType

/**
 * Edits the passed-in BeneficiaryDetails in place rather than building a new one. The same
 * instance is later given to callback.onSave, so popup choices made before a failed or abandoned
 * save are already on it.
 */
class BeneficiaryFormDialog(
    private val mContext: Context,
    private val type: BeneficiaryDetailsType,
    private var benifDetails: BeneficiaryDetails,
    private val callback: BeneficiaryFormListener
) : BottomSheetDialog(mContext, R.style.TransparentDimmedDialog) {

    /**
     * Property initializers run before the init block in declaration order, so the binding exists
     * before setContentView and every view lookup below.
     */
    private val binding: VipPersonalInfoSheetBinding =
        VipPersonalInfoSheetBinding.inflate(layoutInflater)

    /**
     * Shared by loadCountries and both country pickers. It stays empty if the asset cannot be read
     * or parsed, and the pickers are then given an empty list.
     */
    private var countries: java.util.ArrayList<CountryISDPojo> = ArrayList()
    /**
     * Written on load and by both pickers but not read when the form is saved; the saved codes
     * come from the two code text views instead.
     */
    private var selectedCountry: CountryISDPojo? = null

    /**
     * The order matters here. loadCountries writes a default dial code into both code views, and
     * populateForm runs after it so that codes already stored on a PRIMARY beneficiary overwrite
     * that default. The text watchers are added last, so the setText calls made while populating
     * do not fire them.
     */
    init {
        setContentView(binding.root)
        // With cancel disabled, neither back nor an outside tap closes the sheet; only the app bar
        // back action and a successful save call dismiss.
        setCancelable(false)
        // Setting the peek height to the full screen height makes the sheet open at full height
        // instead of a partial peek.
        behavior.peekHeight = AppUtils.getScreenHeight(context)
        loadCountries()
        populateForm()
        setListeners()
    }

    /**
     * Reads and parses the countries asset, chooses a default country and sets the phone length
     * limits. On any read or parse error it returns early, which leaves countries empty,
     * selectedCountry null and the code views untouched.
     */
    private fun loadCountries() {
        try {
            val `is` = context.assets.open("countries.json")
            // The whole asset is read in one read call into a buffer sized by available(), so the
            // parse sees only what that single read returned.
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            val json = String(buffer, StandardCharsets.UTF_8)
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds CountryISDPojo objects rather than untyped maps.
            countries = Gson().fromJson<java.util.ArrayList<CountryISDPojo>>(
                json,
                object : TypeToken<java.util.ArrayList<CountryISDPojo>>() {}.type
            )
        } catch (ex: IOException) {
            ex.printStackTrace()
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // Falls back to the first list entry. On an empty list the index throws, the error is
            // swallowed and selectedCountry stays null.
            selectedCountry = countries[0]
        } catch (e: Exception) {
            //ignore it 
        }
        run countryLookup@{
            // Used when there is no saved country or its name is empty. It also stays in use if
            // reading the saved country throws, because that path leaves the block before the
            // matching loop runs.
            var mCountry = "india"
            try {
                val country = AppUtils.getSavedCountry(context)
                // The let returns null when the name is null, and null is not equal to false. The
                // test therefore passes only for a non-null name that is not empty; for example ""
                // gives true and is skipped.
                if (country != null && country.country
                        ?.let { it.equals("", true) } == false
                ) {
                    mCountry = country.country!!
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return@countryLookup
            }

            // Select the country whose name matches the saved one and limit the phone number length for it
            try {
                // Compares names trimmed and case-insensitively, so a saved " INDIA " matches an
                // entry named "India". The loop does not stop at a match, so if several entries
                // match, the last one becomes selectedCountry and sets the filters.
                for (country in countries) {
                    if (country.name.trim { it <= ' ' }
                            .equals(mCountry.trim { it <= ' ' }, true)
                    ) {
                        selectedCountry = country
                        try {
                            // A dial code of exactly "+91" caps both number fields at 10
                            // characters; any other code allows 25. If no entry matches, no filter
                            // is set here.
                            if (country.dial_code.equals("+91", true)) {
                                binding.etPhoneNumber.filters =
                                    arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                                binding.etAltNumber.filters =
                                    arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                            } else {
                                binding.etPhoneNumber.filters =
                                    arrayOf<InputFilter>(InputFilter.LengthFilter(25))
                                binding.etAltNumber.filters =
                                    arrayOf<InputFilter>(InputFilter.LengthFilter(25))
                            }
                        } catch (e: Exception) {
                            //ignore it 
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }

        try {
            // With a null selectedCountry, a null is passed to setText.
            binding.tvWhatsAppCountryCode.setText(selectedCountry?.dial_code)
            binding.tvAltCountryCode.setText(selectedCountry?.dial_code)
        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one row per age and anchors a popup under the given view. Choosing a row stores the
     * age on benifDetails at once and shows it as "<n> Years".
     */
    private fun showAgePopup(anchor: View) {
        val data = java.util.ArrayList<HashMap<String, Any>>()
        var start = 1
        if (type == BeneficiaryDetailsType.PRIMARY)
            start = 12
        // PRIMARY lists ages 12 to 100, which is 89 rows; any other type lists 1 to 100, which is
        // 100 rows. The inclusive range means 100 is always offered.
        for (age in start..100) {
            val item = HashMap<String, Any>()
            item["age"] = age
            data.add(item)
        }

        val popupMenu = ListPopupWindow(mContext)
        val adapter = SimpleAdapter(
            mContext,
            data,
            R.layout.popup_menu_layout_for_age,
            arrayOf("age"),
            intArrayOf(R.id.tvTitle)
        )

        // The list position is the index into data, so for PRIMARY position 0 gives age 12 and the
        // field shows "12 Years".
        popupMenu.setOnItemClickListener { _, _, position, _ ->
            benifDetails.age = data[position]["age"] as Int?
            binding.etAge
                .setText(("${data[position]["age"]} " + "Years"))
            popupMenu.dismiss()
        }
        popupMenu.anchorView = anchor
        popupMenu.verticalOffset = AppUtils.dpToPx(7)
        popupMenu.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_for_popup_menu
            )
        )
        popupMenu.setAdapter(adapter)
        popupMenu.show()
    }

    /**
     * Offers MALE, FEMALE and OTHER in a popup. The chosen title is written to benifDetails.gender
     * and shown in the gender field.
     */
    private fun showGenderPopup(anchor: View) {
        val data = java.util.ArrayList<HashMap<String, Any>>()
        // "icon" values are drawable resource ids
        data.add(HashMap<String, Any>().apply {
            put("title", "MALE")
            put("icon", 2131231641)
        })
        data.add(HashMap<String, Any>().apply {
            put("title", "FEMALE")
            put("icon", 2131231232)
        })
        // OTHER has no "icon" entry, so its row has no image value to bind.
        data.add(HashMap<String, Any>().apply { put("title", "OTHER") })

        val popupMenu = ListPopupWindow(mContext)
        val adapter = SimpleAdapter(
            mContext,
            data,
            R.layout.popup_menu_layout_for_gender,
            arrayOf("title", "icon"),
            intArrayOf(R.id.tvTitle, R.id.ivIcon)
        )

        popupMenu.setOnItemClickListener { _, _, position, _ ->
            benifDetails.gender = (data[position]["title"] as? String).toString()
            binding.etGender.setText(data[position]["title"] as? String)
            popupMenu.dismiss()
        }
        popupMenu.anchorView = anchor
        popupMenu.verticalOffset = AppUtils.dpToPx(7)
        popupMenu.setBackgroundDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_for_popup_menu
            )
        )
        popupMenu.setAdapter(adapter)
        popupMenu.show()
    }

    /**
     * Sets field visibility from type and copies existing values into the views. Each value group
     * sits in its own try, so an error in one group still lets the later groups be filled.
     */
    fun populateForm() {
        // Initially hide all fields
        binding.tilEmail.visibility = View.GONE
        binding.sectionFourLayout.visibility = View.GONE
        binding.sectionTwoLayout.visibility = View.GONE
        binding.tilPanCard.visibility = View.GONE
        binding.tilAadhaarNumber.visibility = View.GONE
        binding.tilAddress.visibility = View.GONE
        binding.tilDistrict.visibility = View.GONE
        binding.tilState.visibility = View.GONE
        binding.tilPinCode.visibility = View.GONE
        binding.tilCountry.visibility = View.GONE

        // Show fields based on type
        if (type == BeneficiaryDetailsType.PRIMARY) {
            binding.tilEmail.visibility = View.VISIBLE
            binding.sectionFourLayout.visibility = View.VISIBLE
            binding.sectionTwoLayout.visibility = View.VISIBLE
            binding.tilPanCard.visibility = View.VISIBLE
            binding.tilAadhaarNumber.visibility = View.VISIBLE
            binding.tilAddress.visibility = View.VISIBLE
            binding.tilDistrict.visibility = View.VISIBLE
            binding.tilState.visibility = View.VISIBLE
            binding.tilPinCode.visibility = View.VISIBLE
            binding.tilCountry.visibility = View.VISIBLE
        }

        // Populate values
        try {
            binding.etFullName.setText(benifDetails.fullName)
            binding.etGender.setText(benifDetails.gender)
            if (benifDetails.age != null)
                // Uses the same "<n> Years" format as the age popup, so the age field looks the
                // same whether it came from saved data or a new pick.
                binding.etAge.setText("${benifDetails.age} " + "Years")
        } catch (ignored: Exception) {

        }


        if (type == BeneficiaryDetailsType.PRIMARY) {
            // Primary details
            try {
                binding.etEmail.setText(benifDetails.emailId)
                binding.etPhoneNumber.setText(benifDetails.whatsUpNumber)
                binding.etAltNumber.setText(benifDetails.altNumber)
                binding.etPanCard.setText(benifDetails.panCard)
                binding.etAadhaarNumber.setText(benifDetails.aadharNumber)
                binding.etAddress.setText(benifDetails.address)
                binding.etDistrict.setText(benifDetails.district)
                binding.etState.setText(benifDetails.state)
                binding.etPinCode.setText(benifDetails.pincode)
                binding.etCountry.setText(benifDetails.country)
            } catch (ignored: Exception) {
            }
            try {
                // Saved codes are written only when present, so a null code keeps the default set
                // from the saved country in loadCountries.
                if (benifDetails.whatsUpNumberCountryCode != null) {
                    binding.tvWhatsAppCountryCode.setText(benifDetails.whatsUpNumberCountryCode)
                }
                if (benifDetails.altNumberCountryCode != null) {
                    binding.tvAltCountryCode.setText(benifDetails.altNumberCountryCode)
                }
            } catch (ignored: Exception) {

            }
        }
    }

    /**
     * Wires navigation, save, both country pickers, the two popups and one text watcher per input.
     * Each watcher clears that field's validation error as soon as the user edits it.
     */
    fun setListeners() {
        binding.appBar
            .setOnBackPressedListener { this.dismiss() }

        binding.saveButton.setOnClickListener { view -> validateAndSave() }
        // Picking a country here updates the length limit of the WhatsApp number and sets both
        // code views, so it also overwrites a separately chosen alternate code.
        binding.btnWhatsAppCountryCode.setOnClickListener { view ->
            val dialog =
                CountryPickerDialog(mContext, countries) { item ->
                    try {
                        // For a "+91" prefix the field is cleared before the 10-character limit is
                        // set, so no longer text is left under the tighter limit. For other codes
                        // the text is kept and the limit is 25. A null item throws at the !!, the
                        // error is swallowed and the assignments below still run.
                        if (item?.dial_code!!.startsWith("+91")) {
                            binding.etPhoneNumber.setText("")
                            binding.etPhoneNumber
                                .setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
                        } else {
                            binding.etPhoneNumber
                                .setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(25)))
                        }
                    } catch (ignored: Exception) {
                    }

                    selectedCountry = item
                    binding.tvWhatsAppCountryCode.setText(item.dial_code)
                    binding.tvAltCountryCode.setText(item.dial_code)
                }
            dialog.show()
        }
        // Unlike the WhatsApp picker, this one changes only the alternate number's limit and code
        // view.
        binding.btnAltCountryCode.setOnClickListener { view ->
            val dialog =
                CountryPickerDialog(mContext, countries) { item ->
                    try {
                        if (item?.dial_code!!.startsWith("+91")) {
                            binding.etAltNumber.setText("")
                            binding.etAltNumber
                                .setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
                        } else {
                            binding.etAltNumber
                                .setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(25)))
                        }
                    } catch (ignored: java.lang.Exception) {
                    }

                    selectedCountry = item
                    binding.tvAltCountryCode.setText(item.dial_code)
                }
            dialog.show()
        }

        binding.genderBtn.setOnClickListener { view: View -> showGenderPopup(binding.genderBtn) }
        binding.ageBtn.setOnClickListener { v -> showAgePopup(binding.ageBtn) }
        // onTextChanged runs on every edit, so any keystroke removes an error shown by a failed
        // save. The empty before and after callbacks exist only to complete the interface.
        binding.etFullName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilFullName.error = ""
                binding.tilFullName.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etGender.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilGender.error = ""
                binding.tilGender.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etAge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilAge.error = ""
                binding.tilAge.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilEmail.error = ""
                binding.tilEmail.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilPhoneNumber.error = ""
                binding.tilPhoneNumber.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etAltNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilAltNumber.error = ""
                binding.tilAltNumber.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etPanCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilPanCard.error = ""
                binding.tilPanCard.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etAadhaarNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilAadhaarNumber.error = ""
                binding.tilAadhaarNumber.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilAddress.error = ""
                binding.tilAddress.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etDistrict.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilDistrict.error = ""
                binding.tilDistrict.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etState.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilState.error = ""
                binding.tilState.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etPinCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilPinCode.error = ""
                binding.tilPinCode.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tilCountry.error = ""
                binding.tilCountry.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Checks every field without stopping at the first failure, so all problems are shown at once.
     * The errors list is used only to decide whether to stop; its entries are never read.
     */
    private fun validateAndSave() {
        val errors = java.util.ArrayList<String>()

        if (binding.etFullName.text.isNullOrEmpty()) {
            binding.tilFullName.error = mContext.getString(R.string.Required)
            errors.add("fullName")
        }
        if (binding.etGender.text.isNullOrEmpty()) {
            binding.tilGender.error = mContext.getString(R.string.Required)
            errors.add("gender")
        }
        // This tests the shown text only. The age saved is the one the popup already put on
        // benifDetails, not a value parsed from this field.
        if (binding.etAge.text.isNullOrEmpty()) {
            binding.tilAge.error = mContext.getString(R.string.Required)
            errors.add("age")
        }
        // Address, contact and identity fields are required only for PRIMARY. The alternate number
        // is never required.
        if (type == BeneficiaryDetailsType.PRIMARY) {
            if (binding.etEmail.text.isNullOrEmpty()) {
                binding.tilEmail.error = mContext.getString(R.string.Required)
                errors.add("etEmail")
            } else if (!ValidationUtils.isValidEmail(binding.etEmail.text?.toString())) {
                binding.tilEmail.error = mContext.getString(R.string.invalid_email)
                errors.add("InvalidetEmail")
            }
            if (binding.etPhoneNumber.text.isNullOrEmpty()) {
                binding.tilPhoneNumber.error = mContext.getString(R.string.Required)
                errors.add("etPhoneNumber")
            }
            if (binding.etAadhaarNumber.text.isNullOrEmpty()) {
                binding.tilAadhaarNumber.error = mContext.getString(R.string.Required)
                errors.add("etAadhaarNumber")
            }
            // The PAN is optional: an empty field passes, and only a non-empty one must pass
            // isValidPan.
            if (!binding.etPanCard.text.isNullOrEmpty()) {
                if (!ValidationUtils.isValidPan(binding.etPanCard.text?.toString())) {
                    binding.tilPanCard.error = mContext.getString(R.string.invalid_pan_number)
                    errors.add("invlidPan")
                }
            }
            if (binding.etAddress.text.isNullOrEmpty()) {
                binding.tilAddress.error = mContext.getString(R.string.Required)
                errors.add("etAddress")
            }
            if (binding.etDistrict.text.isNullOrEmpty()) {
                binding.tilDistrict.error = mContext.getString(R.string.Required)
                errors.add("etDistrict")
            }
            if (binding.etState.text.isNullOrEmpty()) {
                binding.tilState.error = mContext.getString(R.string.Required)
                errors.add("etState")
            }
            if (binding.etPinCode.text.isNullOrEmpty()) {
                binding.tilPinCode.error = mContext.getString(R.string.Required)
                errors.add("etPinCode")
            }
            if (binding.etCountry.text.isNullOrEmpty()) {
                binding.tilCountry.error = mContext.getString(R.string.Required)
                errors.add("etCountry")
            }
        }
        // Any error stops here, before benifDetails is changed, so a failed save leaves the fields
        // on it as they were, apart from popup choices already stored.
        if (errors.isNotEmpty()) {
            return
        }
        // Only the name is copied for every type. Gender and age are already on benifDetails from
        // their popups.
        benifDetails.fullName = binding.etFullName.text.toString()
        if (type == BeneficiaryDetailsType.PRIMARY) {
            benifDetails.emailId = binding.etEmail.text.toString()
            // The dial codes are read from the code views, so they reflect the last picker choice
            // or, if none was made, the saved or default code.
            benifDetails.whatsUpNumberCountryCode = binding.tvWhatsAppCountryCode.text.toString()
            benifDetails.whatsUpNumber = binding.etPhoneNumber.text.toString()
            benifDetails.altNumberCountryCode = binding.tvAltCountryCode.text.toString()
            benifDetails.altNumber = binding.etAltNumber.text.toString()
            benifDetails.panCard = binding.etPanCard.text.toString()
            benifDetails.aadharNumber = binding.etAadhaarNumber.text.toString()
            benifDetails.address = binding.etAddress.text.toString()
            benifDetails.district = binding.etDistrict.text.toString()
            benifDetails.state = binding.etState.text.toString()
            benifDetails.pincode = binding.etPinCode.text.toString()
            benifDetails.country = binding.etCountry.text.toString()
            // For PRIMARY the stored type is the constructor's type, which is PRIMARY.
            benifDetails.type = type
        } else {
            // Any type other than PRIMARY is stored as OTHER.
            benifDetails.type = BeneficiaryDetailsType.OTHER
        }
        // The listener receives the same instance that was passed in. The sheet is dismissed only
        // after onSave returns.
        callback.onSave(benifDetails)
        dismiss()
    }

    /**
     * Implemented by the caller to receive the details after a save that passed validation; it is
     * called at most once for each successful save.
     */
    interface BeneficiaryFormListener {
        fun onSave(details: BeneficiaryDetails)
    }
}
