/*
 * Marks a beneficiary record as either the primary person or another one.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos

import java.io.Serializable

enum class BeneficiaryDetailsType: Serializable {
    PRIMARY, OTHER
}
