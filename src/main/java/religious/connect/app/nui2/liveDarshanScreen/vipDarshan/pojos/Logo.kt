/*
 * Describes a logo by required file id and optional dimensions.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos

data class Logo(
    val fileId: String,
    val height: Int?,
    val width: Int?
)
