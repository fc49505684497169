/*
 * Pairs a start and end date-time held as nullable strings, and is serializable.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos

import java.io.Serializable

data class TimeSlot(
    val startDateTime: String?,
    val endDateTime: String?
) : Serializable
