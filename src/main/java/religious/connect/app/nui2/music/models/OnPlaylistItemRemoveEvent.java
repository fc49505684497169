/*
 * Immutable event that pairs a media id with a track id, both set once in the constructor and read
 * only through getters.
 */
package religious.connect.app.nui2.music.models;

public class OnPlaylistItemRemoveEvent {

    private String mwMediaId;
    private String trackId;

    public OnPlaylistItemRemoveEvent(String mwMediaId, String trackId) {
        this.mwMediaId = mwMediaId;
        this.trackId = trackId;
    }

    public String getMwMediaId() {
        return mwMediaId;
    }

    public String getTrackId() {
        return trackId;
    }
}
