/*
 * Gson-mapped reply to an OTP check that carries whether the account exists, the full name and the
 * mobile number. isNewUser turns the nullable existence flag into a plain yes or no.
 */
package religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @SerializedName("isExist")
    @Expose
    public Boolean isExist;
    @SerializedName("fullname")
    @Expose
    public String fullName;
    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;

    public Boolean getExist() {
        return isExist;
    }

    public void setExist(Boolean exist) {
        isExist = exist;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }


    /**
     * A missing flag counts as new, so isExist null gives true, true gives false, and false gives
     * true.
     */
    public boolean isNewUser() {
        if (isExist == null) {
            return true;
        } else return isExist != true;
    }
}
