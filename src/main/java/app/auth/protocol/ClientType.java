/*
 * Kind of client making the authorization request: a browser or a wallet.
 */
package app.auth.protocol;

public enum ClientType {

    browser,

    wallet

}
