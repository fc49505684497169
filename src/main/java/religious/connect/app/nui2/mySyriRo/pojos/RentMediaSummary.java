/*
 * Plain data holder summarising one rented title, with a getter and setter for each private field
 * and no checks or defaults. It has no serialization annotations, so a reflective mapper binds
 * JSON keys to the field names exactly as spelled.
 */
package religious.connect.app.nui2.mySyriRo.pojos;

import java.util.List;

import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters;

public class RentMediaSummary {

    private String mediaId;
    private String nordeNixPriceTier;
    /**
     * Null until set; the getter returns this stored list itself, so changes made through it
     * affect this object.
     */
    private List<Posters> posters;
    private String title;
    private String titleYearSlug;

    public String getMediaId() {
        return mediaId;
    }

    public String getNordeNixPriceTier() {
        return nordeNixPriceTier;
    }

    public List<Posters> getPosters() {
        return posters;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleYearSlug() {
        return titleYearSlug;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setNordeNixPriceTier(String nordeNixPriceTier) {
        this.nordeNixPriceTier = nordeNixPriceTier;
    }

    public void setPosters(List<Posters> posters) {
        this.posters = posters;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleYearSlug(String titleYearSlug) {
        this.titleYearSlug = titleYearSlug;
    }
}
