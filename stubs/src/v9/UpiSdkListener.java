// Stand-in for the Paytm intent-UPI SDK's listener (not served by the registry; the SDK's own
// launcher and UPI-apps screen are in the tree as upi.intent and com.paytm.intentupi): the app is
// told when the UPI-apps screen closes, or why the payment request was refused.
package v9;

public interface UpiSdkListener {

    /** The UPI-apps screen closed (the user came back from a UPI app, or backed out). */
    void onScreenClosed();

    void onError(UpiErrorCode errorCode, String message);
}
