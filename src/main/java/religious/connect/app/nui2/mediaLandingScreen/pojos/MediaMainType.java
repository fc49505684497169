/*
 * Names media main types; MediaDetailsResponse.mediaMainType stays a plain String.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

public enum MediaMainType {
    AUDIO,
    VIDEO,
    MUSIC,
    PLAYLIST
}
