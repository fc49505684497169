/*
 * Outcome of an authorization attempt: cancelled, failed or succeeded.
 */
package app.auth.protocol;

public enum AuthResult {

    Cancel,

    Error,

    Success

}
