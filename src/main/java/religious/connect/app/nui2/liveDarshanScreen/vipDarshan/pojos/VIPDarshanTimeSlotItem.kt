/*
 * Pairs a time slot with its display times and a mutable selection flag.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos

data class VIPDarshanTimeSlotItem(
    val id: String,
    val startTime: String,
    val endTime: String,
    var isSelected: Boolean,
    var timeSlot: TimeSlot
)
