// Stand-in for the Paytm all-in-one SDK's TransactionManager (com.paytm.pgsdk, not served by the
// registry): startTransaction ends the transaction cancelled (see Transactions).
package com.paytm.pgsdk;

import android.app.Activity;

public class TransactionManager {
    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private boolean appInvokeEnabled;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setAppInvokeEnabled(boolean enabled) {
        // The flag is never read, so the Paytm app is never invoked, unlike the SDK.
        appInvokeEnabled = enabled;
    }

    public void startTransaction(Activity activity, int requestCode) {
        Transactions.cancel(order, callback);
    }
}
