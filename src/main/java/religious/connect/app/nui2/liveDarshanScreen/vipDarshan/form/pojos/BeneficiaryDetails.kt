/*
 * Carries one person's identity, contact and address data as a mutable record that can be passed
 * around through java.io.Serializable.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos

import java.io.Serializable

/**
 * Every argument has a default, so an empty instance can be built and filled field by field later;
 * type starts as PRIMARY unless set.
 */
data class BeneficiaryDetails(
    var fullName: String? = null,
    var gender: String? = null,
    var age: Int? = null,
    var emailId: String? = null,
    var whatsUpNumberCountryCode: String? = null,
    var whatsUpNumber: String? = null,
    var altNumberCountryCode: String? = null,
    var altNumber: String? = null,
    var panCard: String? = null,
    var aadharNumber: String? = null,
    var address: String? = null,
    var district: String? = null,
    var state: String? = null,
    var pincode: String? = null,
    var country: String? = null,
    var type: BeneficiaryDetailsType = BeneficiaryDetailsType.PRIMARY
) : Serializable
