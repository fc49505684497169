/*
 * Carries the descriptive part of a temple record, nested under templeInfo in TempleHomeResponse,
 * with Gson filling each field from the key named in its @SerializedName. Getters return stored
 * values unchanged, so any key absent from the JSON reads back as null; nothing here supplies
 * defaults. Its poster list is the one TempleGalleryActivity loads into its carousel.
 */
package religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TempleInfo {
    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("affiliation")
    private String affiliation;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("deity")
    private String deity;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * The year is held as a string, exactly as the server sends it, so no numeric parsing or
     * validation is done.
     */
    @Expose
    @SerializedName("establishedYear")
    private String establishedYear;

    @Expose
    @SerializedName("governingBody")
    private String governingBody;

    @Expose
    @SerializedName("state")
    private String state;

    /**
     * The JSON key latLong fills a TempleLatLong object; only the annotation ties the two names
     * together.
     */
    @Expose
    @SerializedName("latLong")
    private TempleLatLong templeLatLong;

    /**
     * Poster list from the posters key. TempleGalleryActivity passes it straight to
     * ArrayList.addAll, so a null here makes that call throw.
     */
    @Expose
    @SerializedName("posters")
    private List<TemplePoster> templePosters;

    @Expose
    @SerializedName("website")
    private String website;

    public String getAddress() {
        return address;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public String getCity() {
        return city;
    }

    public String getDeity() {
        return deity;
    }

    public String getEmail() {
        return email;
    }

    public String getEstablishedYear() {
        return establishedYear;
    }

    public String getGoverningBody() {
        return governingBody;
    }

    public String getState() {
        return state;
    }

    public TempleLatLong getTempleLatLong() {
        return templeLatLong;
    }

    public List<TemplePoster> getTemplePosters() {
        return templePosters;
    }

    public String getWebsite() {
        return website;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAffiliation(String affiliation) {
        this.affiliation = affiliation;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeity(String deity) {
        this.deity = deity;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEstablishedYear(String establishedYear) {
        this.establishedYear = establishedYear;
    }

    public void setGoverningBody(String governingBody) {
        this.governingBody = governingBody;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTempleLatLong(TempleLatLong templeLatLong) {
        this.templeLatLong = templeLatLong;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through the
     * getter.
     */
    public void setTemplePosters(List<TemplePoster> templePoster) {
        this.templePosters = templePoster;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

}
