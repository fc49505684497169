/*
 * Declares six constants, with no fields or behavior attached.
 */
package religious.connect.app.nui2.homeScreen.newHome;

public enum HomeType {
    H_PRIRETEC,
    H_IMLI,
    H_FLAUNT,
    H_LIVE_SHOWS,
    H_ULLU,
    H_U99;
}
