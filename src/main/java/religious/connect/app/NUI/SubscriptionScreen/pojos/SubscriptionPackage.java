/*
 * Serializable plan model that mixes server fields, mapped by SerializedName, with values set on
 * the device: age, a promo code replaced after the backend accepts it, and local store prices.
 * Setting a local listed price turns showLocalPrice on, and the formatted getters render local
 * prices as a symbol plus two decimals. Being Serializable lets the plan, local fields included,
 * be passed around as one value.
 */
package religious.connect.app.NUI.SubscriptionScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * A subscription plan as the server lists it. The local* fields are filled on the device from the
 * store's own price when the plan is sold through it (showLocalPrice).
 */
public class SubscriptionPackage implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("titlePlatformSlug")
    @Expose
    private String titlePlatformSlug;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Prices are boxed Doubles, so a plan without a price gives null, and unboxing that null
     * throws.
     */
    @SerializedName("listedPrice")
    @Expose
    private Double listedPrice;
    @SerializedName("basePrice")
    @Expose
    private Double basePrice;
    @SerializedName("durationDays")
    @Expose
    private Integer durationDays;
    @SerializedName("subscriptionPlatform")
    @Expose
    private String subscriptionPlatform;
    @SerializedName("itunesProductId")
    @Expose
    private String itunesProductId;
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    /**
     * Stays true when the answer omits the field, because the implicit no-arg constructor runs
     * this initializer before Gson fills fields.
     */
    @SerializedName("applicableForUser")
    @Expose
    private boolean applicableForUser = true;
    @SerializedName("packBenefits")
    @Expose
    private List<String> packBenefits;
    @SerializedName("category")
    @Expose
    private Category category;

    /** Age group the user picked for this plan; sent along with the order. */
    private String age;
    /**
     * These start as false and null; the setters below fill them from the store's price.
     */
    private boolean showLocalPrice;
    private Double localListedPrice;
    private Double localBasePrice;
    private String localCurrencySymbol;
    private String localCurrencyCode;

    /**
     * Must be Serializable too, because serializing a plan whose category is set would otherwise
     * fail.
     */
    public static class Category implements Serializable {
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("currencySymbol")
        @Expose
        private String currencySymbol;
        @SerializedName("categoryName")
        @Expose
        private String categoryName;

        public String getCode() {
            return code;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlePlatformSlug() {
        return titlePlatformSlug;
    }

    public String getDescription() {
        return description;
    }

    public Double getListedPrice() {
        return listedPrice;
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public Integer getDurationDays() {
        return durationDays;
    }

    public String getSubscriptionPlatform() {
        return subscriptionPlatform;
    }

    public String getItunesProductId() {
        return itunesProductId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    /** Set by the payment screen once the backend accepts the code for this plan; the gateways send it on. */
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public boolean isApplicableForUser() {
        return applicableForUser;
    }

    public List<String> getPackBenefits() {
        return packBenefits;
    }

    public Category getCategory() {
        return category;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public boolean isShowLocalPrice() {
        return showLocalPrice;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public void setLocalCurrencySymbol(String localCurrencySymbol) {
        this.localCurrencySymbol = localCurrencySymbol;
    }

    /** Setting a store price switches the plan to show local prices. */
    public void setLocalListedPrice(double localListedPrice) {
        // The value is autoboxed into the Double field; from here on the plan shows local prices
        // even if no base price is ever set.
        this.localListedPrice = localListedPrice;
        this.showLocalPrice = true;
    }

    public void setLocalBasePrice(double localBasePrice) {
        // Does not turn showLocalPrice on by itself; only the listed price does.
        this.localBasePrice = localBasePrice;
    }

    public String getLocalFormattedListedPrice() {
        return formatLocal(localListedPrice);
    }

    public String getLocalFormattedBasePrice() {
        return formatLocal(localBasePrice);
    }

    private String formatLocal(Double price) {
        // An unset local price formats as an empty string rather than a symbol followed by 0.00.
        if (price == null) {
            return "";
        }
        // With no symbol, only the number is returned.
        String symbol = localCurrencySymbol != null ? localCurrencySymbol : "";
        // Locale.US fixes the decimal point whatever the default locale is. For example, 1234.5
        // with symbol "₹" gives "₹1234.50", with no grouping.
        return symbol + String.format(Locale.US, "%.2f", price);
    }
}
