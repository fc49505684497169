/*
 * Turns API artist records into MWArtist models and joins their names into one string; both
 * functions are static, keep no state, and treat a null list as empty.
 */
package app.media.mapper

import religious.connect.app.nui2.music.models.ArtistPojo as Artist
import religious.connect.app.nui2.music.models.MWArtist

/**
 * Converts Artist lists to MWArtist lists and joins artist names.
 */
class ArtistMapper {

    companion object {
        @JvmStatic
        fun toArtists(artistList: List<Artist>?): List<MWArtist> {
            val list = ArrayList<MWArtist>()
            // A null list yields an empty result, and a null id, name or slug becomes an empty
            // string.
            artistList?.forEach {
                list.add(MWArtist(
                    id        = it.id ?: "",
                    name      = it.name ?: "",
                    nameSlug  = it.nameSlug ?: ""
                ))
            }
            return list
        }

        /**
         * A null list gives an empty string; for example, names A and B with separator " & " give
         * "A & B".
         */
        @JvmStatic
        fun joinArtistNames(artists: List<MWArtist>?, separator: String): String =
            artists?.map { it.name }?.joinToString(separator) ?: ""
    }
}
