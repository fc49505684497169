/*
 * Describes one calendar day. Only isSelected and formattedDate can change after construction; the
 * date parts stay fixed.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos

data class VIPDarshanDate(
    val day: String,
    val date: Int,
    val month: Int,
    val monthName: String,
    val year: Int,
    var isSelected: Boolean,
    var formattedDate: String
)
