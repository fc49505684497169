package religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos;

import java.io.Serializable;

/**
 * What a donor chose on the amount screen, passed on to the donor-details form as the
 * "DONATION_DETAILS" extra.
 */
public class DonationDetails implements Serializable {

    private Integer donationAmount;
    private String currencyCode;
    private String currencySymbol;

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
}
