/*
 * The type is fixed when the object is built; message and order id can be set later. Transaction
 * date and amount have getters only, so they stay null and 0.0 on every object built by this
 * class.
 */
package religious.connect.app.nui2.liveDarshanScreen.dialogs.paymentDialogs.pojos;

/**
 * What the payment status dialog shows: the outcome and, when known, a message, the order id,
 * the transaction date and the amount.
 */
public class PaymentStatusDialogPojo {

    private PaymentStatusDialogType type;
    private String message;
    private String orderID;
    private String transactionDate;
    /**
     * A double, so an amount with a fraction, such as 501.5, keeps it; the field reads 0.0 when
     * never set.
     */
    private double amount;

    public PaymentStatusDialogPojo(PaymentStatusDialogType type) {
        this.type = type;
    }

    public PaymentStatusDialogType getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public double getAmount() {
        return amount;
    }
}
