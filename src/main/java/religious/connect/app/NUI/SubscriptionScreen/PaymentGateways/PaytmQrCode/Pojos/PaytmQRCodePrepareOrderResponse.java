/*
 * Read-only Gson model of nested answers. The QR image is reached as
 * getPaytmQrCodeResponse().getBody().getImage(), and any level is null when the JSON omits it, so
 * callers check each step.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaytmQrCode.Pojos;

import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerOrder;

/**
 * Gson model for the Paytm QR prepare-order answer: the order (its id is confirmed later) and
 * Paytm's QR code answer, whose body carries the QR image as Base64.
 */
public class PaytmQRCodePrepareOrderResponse {

    private ConsumerOrder consumerOrder;
    private PaytmQrCodeResponse paytmQrCodeResponse;

    public ConsumerOrder getConsumerOrder() {
        return consumerOrder;
    }

    public PaytmQrCodeResponse getPaytmQrCodeResponse() {
        return paytmQrCodeResponse;
    }

    public static class PaytmQrCodeResponse {
        private Body body;

        public Body getBody() {
            return body;
        }
    }

    /**
     * Static nested classes, so Gson can create them without an outer instance.
     */
    public static class Body {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
