package religious.connect.app.nui2.subscriptionScreen.paymentGateways.pojos;

/**
 * Holds one line of a bill: a title, a price and a Sign. The constructor stores the price exactly
 * as given and does not negate it for NEGATIVE, so the direction is kept only in the sign.
 */
public class BillPojo {
    private double price;

    public BillPojo(String title, double price, Sign sign) {
        this.title = title;
        this.price = price;
        this.sign = sign;
    }

    public enum Sign {
        POSITIVE, NEGATIVE
    }

    private String title;
    private Sign sign;


    public double getPrice() {
        return price;
    }

    public Sign getSign() {
        return sign;
    }

    public String getTitle() {
        return title;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSign(Sign sign) {
        this.sign = sign;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
