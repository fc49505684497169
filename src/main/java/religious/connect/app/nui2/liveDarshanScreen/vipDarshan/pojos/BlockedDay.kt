/*
 * Holds a blocked day's nullable date string and untyped title.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos

data class BlockedDay(
    var title: Any?,
    var date: String?
)
