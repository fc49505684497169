/*
 * A Serializable bag of the donation's amount, currency, type and donor fields. It travels between
 * screens as an intent extra, including SELECTED_DONATION_PACKAGE for the payment screens, which
 * send it to the server as JSON. Every field has a plain getter and setter and starts as null.
 */
package religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos;

import java.io.Serializable;

/**
 * What a donor chose on the amount screen, passed on to the donor-details form as the
 * "DONATION_DETAILS" extra.
 */
public class DonationDetails implements Serializable {

    /**
     * An Integer, so amounts are whole numbers only and the field is null until set; unboxing it
     * while unset throws a NullPointerException.
     */
    private Integer donationAmount;
    private String currencyCode;
    private String currencySymbol;
    /**
     * DonationType must be Serializable (an enum always is), or putting this object into an intent
     * fails at run time.
     */
    private DonationType donationType;
    private String fullName;
    private String gotra;
    private String email;
    private String city;
    /**
     * Fields left null are left out of the JSON body, because a default Gson skips null fields.
     */
    private String panCard;
    private String phoneNumber;

    public Integer getDonationAmount() {
        return donationAmount;
    }

    public void setDonationAmount(Integer donationAmount) {
        this.donationAmount = donationAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public DonationType getDonationType() {
        return donationType;
    }

    public void setDonationType(DonationType donationType) {
        this.donationType = donationType;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getGotra() {
        return gotra;
    }

    public void setGotra(String gotra) {
        this.gotra = gotra;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPanCard() {
        return panCard;
    }

    public void setPanCard(String panCard) {
        this.panCard = panCard;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
