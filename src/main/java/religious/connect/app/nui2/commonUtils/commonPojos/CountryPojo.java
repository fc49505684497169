/*
 * A one-field holder that Gson writes to and reads from JSON under the key "country"; the setter
 * lets the app record a new country before the object is saved.
 */
package religious.connect.app.nui2.commonUtils.commonPojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The country the user was last placed in (stored by AppUtils as JSON).
 */
public class CountryPojo {

    @SerializedName("country")
    @Expose
    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
