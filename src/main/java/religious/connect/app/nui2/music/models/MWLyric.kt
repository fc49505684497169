/*
 * Lyric entry with its language code, language name and lyric URL.
 */
package religious.connect.app.nui2.music.models

data class MWLyric(
    var id: String = "",
    var title: String = "",
    var languageCode: String = "",
    var languageName: String = "",
    var lyricURL: String = ""
)
