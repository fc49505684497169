/*
 * Builds the player's MWMedia model from media detail responses (series or album, and single music
 * items) and from playlists with their items. Each builder fills the media-level fields, then
 * creates one MWTrack per playable entry, using ArtistMapper for artists and the private toBanners
 * for poster images. Banner and lyric URLs are formed by prefixing ApiEndpoints.mediaFilesHost to
 * a file id. Every builder catches any exception and returns null instead of a partly filled
 * model. applySignedCookies stands apart: it copies CloudFront signed-cookie values into an HTTP
 * data source factory's default headers.
 */
package app.media.mapper

import religious.connect.app.CommonUtils.ApiEndpoints
import religious.connect.app.nui2.mediaLandingScreen.pojos.Episodes
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse
import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters
import religious.connect.app.nui2.music.models.MWBanner
import religious.connect.app.nui2.music.models.MWLyric
import religious.connect.app.nui2.music.models.MWMedia
import religious.connect.app.nui2.music.models.MWMediaType
import religious.connect.app.nui2.music.models.MWOrientation
import religious.connect.app.nui2.music.models.MWTrack
import religious.connect.app.nui2.music.models.PlaylistItemPojo
import religious.connect.app.nui2.music.models.playlist.PlaylistPojo
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch
import androidx.media3.datasource.DefaultHttpDataSource
import java.util.ArrayList
import java.util.UUID

/**
 * Converts media detail responses and playlists into MWMedia models.
 *
 * One mapper instance, shared through getInstance().
 */
class MediaMapper {

    companion object {
        /**
         * Created eagerly with the companion object; the mapper has no fields, so one shared
         * instance can serve every caller.
         */
        private val INSTANCE = MediaMapper()
        @JvmStatic
        fun getInstance(): MediaMapper = INSTANCE
    }

    // ── SERIES / ALBUM / NUI ──────────────────────────────────────────────

    /**
     * @param response  parent media details (title, artists, posters, genres)
     * @param episodes  episode list used when the media type is MULTI
     */
    fun toSeriesMedia(
        response: MediaDetailsResponse?,
        episodes: ArrayList<Episodes>?
    ): MWMedia? {
        // Any exception inside, such as a null nested field reached without a safe call, discards
        // the whole result and returns null.
        return try {
            // A null response still yields a media object with an empty id and an empty track
            // list, because the else branch's let block is skipped.
            val media = MWMedia(id = response?.id ?: "")
            media.bannerList  = toBanners(response?.mainContent?.contentMetaData?.posters)
            media.title       = response?.mainContent?.contentMetaData?.title
            // Genre tags become a comma-separated subtitle, so ["A", "B"] gives "A, B"; null tags
            // leave the subtitle null.
            media.subTitle    = response?.genreTags?.joinToString(", ")
            media.slug        = response?.mainContent?.contentMetaData?.titleYearSlug
            media.description = response?.mainContent?.contentMetaData?.description
            // This builder types the media as AUDIO, while toMusicMedia uses MUSIC and
            // toPlaylistMedia uses PLAYLIST.
            media.mediatype   = MWMediaType.AUDIO

            // The nullable equals returns false for a null mediaType, so only MULTI, in any letter
            // case, takes the episode path; any other value produces a single track.
            if (response?.mediaType.equals("MULTI", ignoreCase = true)) {
                val tracks = ArrayList<MWTrack>()
                episodes?.forEach { ep ->
                    val track = MWTrack(ep.mainContent.id)
                    // Only this branch carries watch progress over; toPlaylistMedia and
                    // toMusicMedia set it to zero, and the non-MULTI branch leaves it unset.
                    track.watchPercentage = ep.percentComplete.toDouble()
                    track.lastSeekTime    = ep.seekTime.toDouble()
                    track.title           = ep.mainContent.contentMetaData.title
                    track.description     = ep.mainContent.contentMetaData.description
                    track.bannerList      = toBanners(ep.mainContent.contentMetaData.posters)
                    track.artistList      =
                        ArtistMapper.toArtists(response?.mainContent?.contentMetaData?.artistList)
                    track.title           = ep.mainContent.contentMetaData.title
                    // Uses the episode's local URL when there is one, otherwise an empty string.
                    track.mediaURL        = ep.localMediaUrl ?: ""
                    // This later assignment replaces the parent's artists set above, so each track
                    // ends up with the episode's own artist list.
                    track.artistList      =
                        ArtistMapper.toArtists(ep.mainContent.contentMetaData.artistList)

                    val lyrics = ArrayList<MWLyric>()
                    // Creates one lyric per subtitle of the episode, with its URL built from the
                    // media host plus the subtitle's file id.
                    ep.mainContent.contentSource.subtitles.forEach { sub ->
                        val lyric = MWLyric()
                        lyric.lyricURL     = ApiEndpoints.mediaFilesHost + sub.fileId
                        lyric.languageCode = sub.languageCode
                        lyrics.add(lyric)
                    }
                    track.lyricList = lyrics
                    tracks.add(track)
                }
                media.trackList = tracks
            } else {
                val tracks = ArrayList<MWTrack>()
                response?.let {
                    // The single track reuses the parent content id, or an empty string when
                    // mainContent is null.
                    val track = MWTrack(it.mainContent?.id ?: "")
                    track.title       = it.mainContent.contentMetaData.title
                    track.description = it.mainContent.contentMetaData.description
                    track.bannerList  = toBanners(it.mainContent.contentMetaData.posters)
                    track.artistList  =
                        ArtistMapper.toArtists(it.mainContent.contentMetaData.artistList)
                    track.title       = it.mainContent.contentMetaData.title
                    // No playable URL is set for the track built in this branch.
                    track.mediaURL    = ""
                    track.artistList  =
                        ArtistMapper.toArtists(it.mainContent.contentMetaData.artistList)

                    val lyrics = ArrayList<MWLyric>()
                    it.mainContent.contentSource.subtitles.forEach { sub ->
                        val lyric = MWLyric()
                        lyric.lyricURL     = ApiEndpoints.mediaFilesHost + sub.fileId
                        lyric.languageCode = sub.languageCode
                        lyrics.add(lyric)
                    }
                    track.lyricList = lyrics
                    tracks.add(track)
                }
                media.trackList = tracks
            }
            media
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // ── PLAYLIST ──────────────────────────────────────────────────────────

    /**
     * @param playlist      PlaylistPojo core data
     * @param playlistItems playlist items, each becoming one track
     */
    fun toPlaylistMedia(
        playlist: PlaylistPojo?,
        playlistItems: ArrayList<PlaylistItemPojo>
    ): MWMedia? {
        return try {
            // Missing playlist fields leave the matching media fields null, except the id, which
            // falls back to an empty string.
            val media = MWMedia(id = playlist?.id ?: "")
            media.bannerList  = toBanners(playlist?.posters)
            media.title       = playlist?.title
            // Playlists get an empty subtitle rather than genre tags.
            media.subTitle    = ""
            media.slug        = playlist?.titleSlug
            media.description = playlist?.description
            media.mediatype   = MWMediaType.PLAYLIST
            media.visibility  = playlist?.visibility

            val tracks = ArrayList<MWTrack>()
            // Each item becomes one track in list order, so an empty item list gives a media
            // object with no tracks.
            playlistItems.forEach { item ->
                val track = MWTrack(item.contentId ?: "")
                // Stores the item's own id next to the content id, which serves as the track id.
                track.playlistItemId = item.id
                track.watchPercentage = 0.0
                track.lastSeekTime    = 0.0
                // Metadata from the item's media summary
                track.title       =
                    item.mediaSummary?.mainContentSummary?.contentMetaData?.title ?: ""
                track.description =
                    item.mediaSummary?.mainContentSummary?.contentMetaData?.description ?: ""
                track.bannerList  =
                    toBanners(item.mediaSummary?.mainContentSummary?.contentMetaData?.posters)
                track.artistList  = ArtistMapper.toArtists(
                    item.mediaSummary?.mainContentSummary?.contentMetaData?.artistList
                )
                // The item's full URL becomes the playable URL; missing summary fields above fall
                // back to empty strings or an empty banner and artist list.
                track.mediaURL    = item.fullUrl ?: ""
                tracks.add(track)
            }
            media.trackList = tracks
            media
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // ── MUSIC ─────────────────────────────────────────────────────────────

    /**
     * @param response media details of a single music item
     */
    fun toMusicMedia(response: MediaDetailsResponse?): MWMedia? {
        return try {
            val media = MWMedia(id = response?.id ?: "")
            // Keeps the raw response on the media object alongside the mapped fields.
            media.musicResponseData = response
            media.bannerList  = toBanners(response?.mainContent?.contentMetaData?.posters)
            media.title       = response?.mainContent?.contentMetaData?.title
            media.subTitle    = response?.genreTags?.joinToString(", ")
            media.slug        = response?.mainContent?.contentMetaData?.titleYearSlug
            media.description = response?.mainContent?.contentMetaData?.description
            media.mediatype   = MWMediaType.MUSIC

            // Builds exactly one track with zero progress and no media URL; a null response leaves
            // trackList unassigned here.
            response?.let {
                val track = MWTrack(it.mainContent.id)
                track.watchPercentage = 0.0
                track.lastSeekTime    = 0.0
                track.title           = it.mainContent.contentMetaData.title
                track.description     = it.mainContent.contentMetaData.description
                track.bannerList      = toBanners(it.mainContent.contentMetaData.posters)
                track.artistList      =
                    ArtistMapper.toArtists(it.mainContent.contentMetaData.artistList)
                track.title           = it.mainContent.contentMetaData.title
                track.mediaURL        = ""
                media.trackList       = arrayListOf(track)
            }
            media
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // ── SIGNED COOKIES ────────────────────────────────────────────────────

    fun applySignedCookies(
        httpDataSourceFactory: DefaultHttpDataSource.Factory,
        responseForAllowedToWatch: ResponseForAllowedToWatch
    ) {
        try {
            // Nothing is applied unless the response reports that signed cookies are in use.
            if (!responseForAllowedToWatch.isSignedCookies) return
            val policy: String    = responseForAllowedToWatch.cookiePolicy
            val signature: String = responseForAllowedToWatch.cookieSignature
            val keyId: String     = responseForAllowedToWatch.cookieKeyPairId
            // An empty policy skips the header entirely, even if the signature and key pair id are
            // present.
            if (policy.isNotEmpty()) {
                // The three values are joined into a single Cookie header among the factory's
                // default request properties, so requests made by data sources from this factory
                // send it.
                httpDataSourceFactory.setDefaultRequestProperties(
                    mapOf("Cookie" to
                            "CloudFront-Policy=$policy;CloudFront-Signature=$signature;CloudFront-Key-Pair-Id=$keyId")
                )
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    // ── PRIVATE HELPERS ───────────────────────────────────────────────────

    private fun toBanners(posters: List<Posters>?): ArrayList<MWBanner> {
        // Any failure while building drops every banner and returns an empty list, so callers
        // never receive null.
        return try {
            val list = ArrayList<MWBanner>()
            posters?.forEach { poster ->
                val b = MWBanner()
                // Generates a fresh random id on every call, so the same poster gets a different
                // banner id each time it is mapped.
                b.id          = UUID.randomUUID().toString()
                b.bannerURL   = ApiEndpoints.mediaFilesHost + poster.fileId
                b.orientation = toOrientation(poster.imageOrientation)
                list.add(b)
            }
            list
        } catch (e: Exception) { ArrayList() }
    }

    /**
     * Matching is exact and case-sensitive: "LANDSCAPE" maps to LANDSCAPE, while "landscape" or
     * any unknown value falls back to PORTRAIT.
     */
    private fun toOrientation(value: String): MWOrientation =
        when (value) {
            "PORTRAIT"  -> MWOrientation.PORTRAIT
            "LANDSCAPE" -> MWOrientation.LANDSCAPE
            "SQUARE"    -> MWOrientation.SQUARE
            "CIRCLE"    -> MWOrientation.CIRCLE
            else        -> MWOrientation.PORTRAIT
        }
}
