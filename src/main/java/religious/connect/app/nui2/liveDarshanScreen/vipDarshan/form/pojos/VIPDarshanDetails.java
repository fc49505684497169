/*
 * Holds the form data for one VIP darshan booking. It travels between screens as a Serializable
 * extra, and Gson turns it into the JSON body of the order request. Two setters split a combined
 * "<country code> <number>" phone string across a pair of fields. The temple details are kept as a
 * JSON string and parsed on every read.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos.TempleDetailResponse;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.TimeSlot;

public class VIPDarshanDetails implements Serializable {

    /**
     * Raw JSON text. getTempleDetailResponse parses it into a fresh object on each call, so
     * changes made to a returned object are never written back here.
     */
    private String templeDetailResponse;

    private String currencyCode;

    private String aadhaarCardNumber;

    private String address;

    private int age;

    private String altCountryCode;

    private String altMobileNumber;

    /**
     * Boxed so the amount can be absent; getAmount reports a missing value as zero.
     */
    private Double amount;

    /**
     * Starts empty, so reads made before setBenefNames see an empty list. The setter stores
     * whatever reference it gets, including null.
     */
    private ArrayList<BeneficiaryDetails> benefNames = new ArrayList<>();

    private String contact;

    private String country;

    private String countryCode;

    private String darshanDate;

    private String district;

    private String email;

    private String fullName;

    private String gender;

    private int maxAllotment;

    private int noOfPass;

    private String panCard;

    private String pincode;

    private String state;

    private TimeSlot timeSlot;

    private String vipDarshanId;

    public String getAadhaarCardNumber() {
        return aadhaarCardNumber;
    }

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public String getAltCountryCode() {
        return altCountryCode;
    }

    public String getAltMobileNumber() {
        return altMobileNumber;
    }

    public Double getAmount() {
        // The int 0 and the Double are both promoted to double, so a null amount comes back as 0.0
        // rather than null.
        return amount == null ? 0 : amount;
    }

    public ArrayList<BeneficiaryDetails> getBenefNames() {
        return benefNames;
    }

    public String getContact() {
        return contact;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDarshanDate() {
        return darshanDate;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public int getMaxAllotment() {
        return maxAllotment;
    }

    public int getNoOfPass() {
        return noOfPass;
    }

    public String getPanCard() {
        return panCard;
    }

    public String getPincode() {
        return pincode;
    }

    public String getState() {
        return state;
    }

    public TempleDetailResponse getTempleDetailResponse() {
        // Builds a new Gson and parses the stored text on every call. Repeated reads each pay for
        // a parse and return distinct objects.
        return new Gson().fromJson(templeDetailResponse, TempleDetailResponse.class);
    }

    public TimeSlot getTimeSlot() {
        return timeSlot;
    }

    public String getVipDarshanId() {
        return vipDarshanId;
    }

    public void setAadhaarCardNumber(String aadhaarCardNumber) {
        this.aadhaarCardNumber = aadhaarCardNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAltCountryCode(String altCountryCode) {
        this.altCountryCode = altCountryCode;
    }

    public void setAltMobileNumber(String altMobileNumber) {
        // The raw value is stored first, so input that does not split into exactly two parts is
        // kept whole.
        this.altMobileNumber = altMobileNumber;

        // "<country code> <number>" is split into its two parts
        try {
            // A null argument throws inside split and the exception is swallowed. This leaves
            // altMobileNumber null and altCountryCode unchanged.
            String[] split = altMobileNumber.split(" ");
            // "+91 9876543210" gives altCountryCode "+91" and altMobileNumber "9876543210". "+91
            // 98765 43210" has three parts, so it is kept as typed and any earlier code stays in
            // place.
            if (split.length == 2) {
                this.altCountryCode = split[0];
                this.altMobileNumber = split[1];
            }
        } catch (Exception ignored) {
        }
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBenefNames(ArrayList<BeneficiaryDetails> benefNames) {
        // Stores the caller's list reference itself, so later changes to that list show up here.
        this.benefNames = benefNames;
    }

    public void setContact(String contact) {
        // Follows the same splitting rule as setAltMobileNumber but fills countryCode and contact.
        // A two-part value overwrites any countryCode set earlier, and a later setCountryCode
        // overwrites the split code, so the order of calls decides which code wins.
        this.contact = contact;

        // "<country code> <number>" is split into its two parts
        try {
            // A null contact throws here and the exception is swallowed, so contact stays null.
            String[] split = contact.split(" ");
            if (split.length == 2) {
                this.countryCode = split[0];
                this.contact = split[1];
            }
        } catch (Exception ignored) {
        }
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDarshanDate(String darshanDate) {
        this.darshanDate = darshanDate;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMaxAllotment(int maxAllotment) {
        this.maxAllotment = maxAllotment;
    }

    public void setNoOfPass(int noOfPass) {
        this.noOfPass = noOfPass;
    }

    public void setPanCard(String panCard) {
        this.panCard = panCard;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTempleDetailResponse(String templeDetailResponse) {
        this.templeDetailResponse = templeDetailResponse;
    }

    public void setTimeSlot(TimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setVipDarshanId(String vipDarshanId) {
        this.vipDarshanId = vipDarshanId;
    }
}
