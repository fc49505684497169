// Stand-in for the Paytm payment SDK's order (com.paytm.pgsdk, not served by the registry): the
// order fields the app hands to a transaction, kept as given.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {
    private final Map<String, String> params;

    /** The older checkout: the signed parameter map the server prepared. */
    public PaytmOrder(HashMap<String, String> params) {
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    /** The all-in-one checkout: the order, merchant, transaction token, amount and callback URL. */
    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        params = new HashMap<>();
        params.put("ORDER_ID", orderId);
        params.put("MID", mid);
        params.put("TXN_TOKEN", txnToken);
        params.put("TXN_AMOUNT", amount);
        params.put("CALLBACK_URL", callbackUrl);
    }

    public Map<String, String> getRequestParamMap() {
        return params;
    }
}
