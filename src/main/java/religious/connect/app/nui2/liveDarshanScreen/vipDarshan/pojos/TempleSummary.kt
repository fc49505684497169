/*
 * Holds a temple's id, title and title-year slug, all non-null.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos

data class TempleSummary(
    val id: String,
    val title: String,
    val titleYearSlug: String
)
