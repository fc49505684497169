// Stand-in for the Paytm payment SDK's transaction callback (com.paytm.pgsdk, not served by the
// registry): the outcomes a screen hears from a transaction.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle response);

    void networkNotAvailable();

    void onTransactionCancel(String message, Bundle response);

    void onBackPressedCancelTransaction();

    void someUIErrorOccurred(String message);

    default void clientAuthenticationFailed(String message) {
    }

    default void onErrorProceed(String message) {
    }
}
