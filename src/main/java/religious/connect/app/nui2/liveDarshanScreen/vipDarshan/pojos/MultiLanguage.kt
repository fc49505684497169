/*
 * Groups one language's title, slug, description and logo by code.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos

data class MultiLanguage(
    var description: String?,
    var languageCode: String?,
    var logo: Logo?,
    var title: String?,
    var titleSlug: String?
)
