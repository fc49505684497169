/*
 * Values sent as SCREEN_NAME by their name() text; SearchActivity falls back to PRIRETEC.
 */
package religious.connect.app.nui2.searchScreen.pojos;

public enum ScreenName {
    ULLU,
    PRIRETEC,
}
