/*
 * Gson model for the reply to placing a cash-on-delivery order: two order identifier strings and a
 * flag saying whether the order was placed. Each is mapped from the JSON key with the same name.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodOrderDetailsPojo {

    @SerializedName("priretecOrder")
    @Expose
    public String priretecOrder;
    @SerializedName("orderPlaced")
    @Expose
    public boolean orderPlaced;
    @SerializedName("ullu99OrderId")
    @Expose
    public String ullu99OrderId;

    public String getPriretecOrder() {
        return priretecOrder;
    }

    public String getUllu99OrderId() {
        return ullu99OrderId;
    }

    public boolean isOrderPlaced() {
        return orderPlaced;
    }

    public void setPriretecOrder(String priretecOrder) {
        this.priretecOrder = priretecOrder;
    }

    public void setOrderPlaced(boolean orderPlaced) {
        this.orderPlaced = orderPlaced;
    }

    public void setUllu99OrderId(String ullu99OrderId) {
        this.ullu99OrderId = ullu99OrderId;
    }
}
