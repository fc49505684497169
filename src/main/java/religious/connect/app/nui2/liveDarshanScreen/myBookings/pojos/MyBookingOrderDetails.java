/*
 * Holds the order part of a booking as Gson reads it from JSON: the amount, currency, order id and
 * consumer id. The getters and setters do no checks. MyBookingResponse nests it under the
 * orderDetails key.
 */
package religious.connect.app.nui2.liveDarshanScreen.myBookings.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyBookingOrderDetails {


    /**
     * These constants are the JSON keys. Changing one changes what is read and written, while
     * renaming a Java field does not.
     */
    private static final String FIELD_CURRENCY = "currency";
    private static final String FIELD_ORDER_ID = "orderId";
    private static final String FIELD_CONSUMER_ID = "consumerId";
    private static final String FIELD_AMOUNT = "amount";


    /**
     * A boxed Float, so a missing amount stays null rather than 0.
     */
    @SerializedName(FIELD_AMOUNT)
    @Expose
    public Float amount;

    @SerializedName(FIELD_CONSUMER_ID)
    @Expose
    public String consumerId;

    @SerializedName(FIELD_CURRENCY)
    @Expose
    public String currency;

    @SerializedName(FIELD_ORDER_ID)
    @Expose
    public String orderId;

    public Float getAmount() {
        return amount;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
