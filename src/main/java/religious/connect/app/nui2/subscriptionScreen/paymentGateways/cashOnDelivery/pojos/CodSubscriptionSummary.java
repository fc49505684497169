/*
 * Gson model for the package summary nested in the shipping estimate: title, description, duration
 * in days, listed price, id and a platform slug. It implements Serializable because the enclosing
 * estimate goes into a Bundle through putSerializable, and Java serialisation walks into this
 * object too.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CodSubscriptionSummary implements Serializable {

    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("durationDays")
    @Expose
    public Integer durationDays;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("listedPrice")
    @Expose
    public Float listedPrice;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("titlePlatformSlug")
    @Expose
    public String titlePlatformSlug;

    public String getDescription() {
        return description;
    }

    public Integer getDurationDays() {
        return durationDays;
    }

    public String getId() {
        return id;
    }

    public Float getListedPrice() {
        return listedPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlePlatformSlug() {
        return titlePlatformSlug;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDurationDays(Integer durationDays) {
        this.durationDays = durationDays;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListedPrice(Float listedPrice) {
        this.listedPrice = listedPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlePlatformSlug(String titlePlatformSlug) {
        this.titlePlatformSlug = titlePlatformSlug;
    }
}
