/*
 * Holds the nested "timing" object of a live darshan entry: a date-time, a tithi and a place, all
 * as unparsed strings that Gson fills from keys of the same names.
 */
package religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TempleTiming {

    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("tithi")
    @Expose
    private String tithi;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getTithi() {
        return tithi;
    }

    public void setTithi(String tithi) {
        this.tithi = tithi;
    }

    /**
     * Declared after the accessors. Field order has no effect on Gson, which matches the "place"
     * key by name.
     */
    @SerializedName("place")
    @Expose
    private String place;
}
