/*
 * Outcome codes for the allowed-to-watch check: SUCCESS or a named refusal reason.
 */
package religious.connect.app.nui2.playerScreen.pojos;

public enum IsAllowedErrorCodes {
    SUCCESS,
    NOT_LOGGEDIN,
    GEO_BLOCKED,
    SUBSCRIPTION_MISSING,
    SUBSCRIPTION_PACK_INVALID,
    GENERIC,
    INCOMPLETE,
    NOT_RENTED,
    INVALID_SUBSCRIPTION_REGION
}
