/*
 * Plain holder that Gson-style parsing fills, with getters only, so both fields stay null when the
 * server's answer lacks them.
 */
package religious.connect.app.nui2.payPerViewScreen.paymentGateways.phonePe.pojos.otherPaymentPojo;

import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.otherPaymentPojo.PhonePeOrderResponseData;
import religious.connect.app.nui2.nordeNixScreen.paymentGateways.Paytm.Pojos.RentOrder;

/**
 * The server's answer to a rental's PhonePe QR prepare-order: the rent order it created and
 * PhonePe's order data, whose instrument response carries the QR image.
 */
public class PPVPhonePeOrderOtherResponsePojo {

    private RentOrder rentOrder;

    /**
     * Callers read the QR image from this object's instrument response, so it should be
     * null-checked before use.
     */
    private PhonePeOrderResponseData data;

    public RentOrder getRentOrder() {
        return rentOrder;
    }

    public PhonePeOrderResponseData getData() {
        return data;
    }
}
