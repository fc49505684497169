/*
 * Holds a pricing category: its id, base and listed prices, currency code and symbol, an iTunes
 * product id and a list of payment gateway names, with plain getters and setters. It is
 * Serializable so it can travel inside PPVPricingPackage through an intent extra.
 */
package religious.connect.app.nui2.payPerViewScreen.pojos;

import java.io.Serializable;
import java.util.List;

public class CategoryPricing implements Serializable {

    private String categoryId;

    /**
     * Prices are boxed Doubles, so an absent value stays null rather than 0.
     */
    private Double basePrice;

    private Double listedPrice;

    /**
     * The QR screen shows this in parentheses only when it is non-null.
     */
    private String currencyCode;

    private String currencySymbol;

    private String itunesProductId;

    /**
     * Plain strings; no value set is enforced here.
     */
    private List<String> paymentGateways;

    public Double getBasePrice() {
        return basePrice;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getItunesProductId() {
        return itunesProductId;
    }

    public Double getListedPrice() {
        return listedPrice;
    }

    public List<String> getPaymentGateways() {
        return paymentGateways;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setItunesProductId(String itunesProductId) {
        this.itunesProductId = itunesProductId;
    }

    public void setListedPrice(Double listedPrice) {
        this.listedPrice = listedPrice;
    }

    public void setPaymentGateways(List<String> paymentGateways) {
        this.paymentGateways = paymentGateways;
    }
}
