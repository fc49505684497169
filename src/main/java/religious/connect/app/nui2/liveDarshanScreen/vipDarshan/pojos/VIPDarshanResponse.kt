/*
 * Holds one VIP darshan offering with every field nullable, so callers must check for missing
 * values; type tells VIP darshan from aarti darshan.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos

import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.TempleSummary

data class VIPDarshanResponse(
    val amount: Double?,
    val authorityContactDetails: AuthorityContactDetails?,
    val benefits: List<String>?,
    val currency: String?,
    val devoteeLimit: Int?,
    val id: String?,
    val recordStatus: String?,
    val vipDarshanSlug: String?,
    val templeSummary : TempleSummary?,
    val timeSlots: List<TimeSlot>?,
    val type: VipDarshanType?
)
