// Stand-in for the Paytm intent-UPI SDK's error codes (not served by the registry): the launcher
// refuses a payment request with a missing or malformed field as INVALID_PARAM.
package v9;

public enum UpiErrorCode {
    INVALID_PARAM
}
