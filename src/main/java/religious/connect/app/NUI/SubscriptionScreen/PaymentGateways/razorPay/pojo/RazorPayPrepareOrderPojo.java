/*
 * Holds the prepare-order response, which Gson builds from the server JSON; RazorPayActivity reads
 * only the consumer order and the Razorpay order.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay.pojo;

import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerOrder;

public class RazorPayPrepareOrderPojo {

    /**
     * Carries the id that RazorPayActivity stores and later uses to verify the payment.
     */
    private ConsumerOrder consumerOrder;

    private DonationOrder donationOrder;

    /**
     * Supplies the currency, amount, order id and display name that RazorPayActivity passes to the
     * checkout payload.
     */
    private RazorpayOrder razorpayOrder;

    private VIPDarshanOrder vipDarshanOrder;

    public ConsumerOrder getConsumerOrder() {
        return consumerOrder;
    }

    public DonationOrder getDonationOrder() {
        return donationOrder;
    }

    public RazorpayOrder getRazorpayOrder() {
        return razorpayOrder;
    }

    public VIPDarshanOrder getVipDarshanOrder() {
        return vipDarshanOrder;
    }

    public void setConsumerOrder(ConsumerOrder consumerOrder) {
        this.consumerOrder = consumerOrder;
    }

    public void setDonationOrder(DonationOrder donationOrder) {
        this.donationOrder = donationOrder;
    }

    public void setRazorpayOrder(RazorpayOrder razorpayOrder) {
        this.razorpayOrder = razorpayOrder;
    }

    public void setVipDarshanOrder(VIPDarshanOrder vipDarshanOrder) {
        this.vipDarshanOrder = vipDarshanOrder;
    }
}
