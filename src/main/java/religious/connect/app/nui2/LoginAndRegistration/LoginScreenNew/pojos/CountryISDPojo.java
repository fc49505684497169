/*
 * Gson maps each JSON object of the country list onto the three public fields by their serialized
 * names; the getters only read the fields back.
 */
package religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the bundled countries.json: name, dialling code ("+91") and flag emoji.
 */
public class CountryISDPojo {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("dial_code")
    @Expose
    public String dial_code;
    /**
     * Kept as a String because a flag emoji is made of more than one code point.
     */
    @SerializedName("emoji")
    @Expose
    public String emoji;

    public String getName() {
        return name;
    }

    public String getDial_code() {
        return dial_code;
    }

    public String getEmoji() {
        return emoji;
    }
}
