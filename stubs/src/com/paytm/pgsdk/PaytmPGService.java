// Stand-in for the older Paytm checkout SDK's PaytmPGService (com.paytm.pgsdk, not served by the
// registry): startPaymentTransaction ends the transaction cancelled (see Transactions).
package com.paytm.pgsdk;

import android.content.Context;

public class PaytmPGService {
    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** The order to pay; the certificate is unused (no client certificate here). */
    public void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    /**
     * Both flags are ignored in this stub.
     */
    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        PaytmPaymentTransactionCallback callback) {
        Transactions.cancel(order, callback);
    }
}
