/*
 * Holds player-session state: each instance gets a random UUID id, an empty related list and no
 * current playlist or track.
 */
package religious.connect.app.nui2.music.models

import java.util.UUID

class MelodyWave {
    var id: String = UUID.randomUUID().toString()
    var relatedTrackList: List<MWTrack> = emptyList()
    var currentPlaylist: MWMedia? = null
    var currentTrack: MWTrack? = null
    var currentTrackVideo: MWTrack? = null
    var player: Any? = null
    var rating: Int = 0
}
