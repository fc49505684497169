/*
 * Mutable result holder that a payment screen fills through setters: the success flag, gateway
 * name, user info and order id. Of these four values, only the success flag and the order id can
 * be read back.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo;

import religious.connect.app.NUI.CommonPojos.UserInfo;

/**
 * Outcome of a payment screen, handed back to the screen that opened it.
 */
public class PaymentResultResponsePojo {

    private boolean paymentSucceeded;
    private String paymentGetwayName;
    private UserInfo userInfo;
    private String orderID;

    public boolean isPaymentSucceeded() {
        return paymentSucceeded;
    }

    public void setPaymentSucceeded(boolean paymentSucceeded) {
        this.paymentSucceeded = paymentSucceeded;
    }

    public void setPaymentGetwayName(String paymentGetwayName) {
        this.paymentGetwayName = paymentGetwayName;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}
