/*
 * Describes one option sheet's header text, poster and the ordered option rows to draw.
 */
package religious.connect.app.nui2.music.dialogs

data class MusicPlayerOptionConfiguration(
    var contentId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var posterPath: String? = null,
    val optionList: ArrayList<MusicPlayerOption> = ArrayList(),
)
