/*
 * Lists the fixed actions an item's option sheet can offer, each pairing the label shown on its
 * row with the drawable that row displays.
 */
package religious.connect.app.nui2.music.dialogs

import religious.connect.app.R

/**
 * iconRes is a drawable resource id that the bottom sheet resolves with ContextCompat.getDrawable,
 * so it must name an existing drawable.
 */
enum class MusicPlayerOption(val title: String, val iconRes: Int) {
    PLAY("Play", R.drawable.ic_play_filled),
    GO_TO_ARTIST("Go to Artist", R.drawable.ic_arrow_right),
    SHARE("Share", R.drawable.ic_share),
    ADD_TO_PLAYLIST("Add to Playlist", R.drawable.ic_download),
    REMOVE_FROM_PLAYLIST("Remove from Playlist", R.drawable.ic_group_trash),
    STOP_PLAYBACK("Stop Playback", R.drawable.ic_stop_music),
    DELETE_PLAYLIST("Delete Playlist", R.drawable.ic_group_trash),
    DOWNLOAD("Download", R.drawable.ic_download_line),
    DELETE("Delete", R.drawable.ic_trash)
}
