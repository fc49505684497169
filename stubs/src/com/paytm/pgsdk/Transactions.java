// Stand-in for the Paytm payment SDK (com.paytm.pgsdk, not served by the registry), shared by its
// two entry points: neither the Paytm app nor Paytm's checkout pages can be reached here, so a
// started transaction ends cancelled, reported on the main thread to the screen's own callback.
package com.paytm.pgsdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

final class Transactions {
    static final String CANCELLED = "Transaction cancelled: the Paytm checkout is not available";

    private Transactions() {
    }

    static void cancel(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        Bundle response = new Bundle();
        if (order != null) {
            String orderId = order.getRequestParamMap().get("ORDER_ID");
            if (orderId != null) response.putString("ORDERID", orderId);
        }
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", CANCELLED);
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionCancel(CANCELLED, response));
    }
}
