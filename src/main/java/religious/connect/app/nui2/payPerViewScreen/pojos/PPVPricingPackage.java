/*
 * Bundles one media item's details with its CategoryPricing; the QR payment screen receives it as
 * a Serializable intent extra and reads its title, media id and currency fields.
 */
package religious.connect.app.nui2.payPerViewScreen.pojos;

import java.io.Serializable;

public class PPVPricingPackage implements Serializable {

    /**
     * The field has the same name as its type; inside this class the bare name CategoryPricing
     * used as a value refers to this field.
     */
    private CategoryPricing CategoryPricing;

    private String mediaGenre;

    private String mediaID;

    private String mediaPosterURL;

    private String mediaTitle;

    private String ppvPriceTier;

    public CategoryPricing getCategoryPricing() {
        return CategoryPricing;
    }

    public String getMediaGenre() {
        return mediaGenre;
    }

    /**
     * The QR screen sends this value as mediaId in its prepare request.
     */
    public String getMediaID() {
        return mediaID;
    }

    public String getMediaPosterURL() {
        return mediaPosterURL;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public String getPpvPriceTier() {
        return ppvPriceTier;
    }

    public void setCategoryPricing(CategoryPricing categoryPricing) {
        // The assignment has no "this." yet still sets the field, because the parameter name
        // differs in case.
        CategoryPricing = categoryPricing;
    }

    public void setMediaGenre(String mediaGenre) {
        this.mediaGenre = mediaGenre;
    }

    public void setMediaID(String mediaID) {
        this.mediaID = mediaID;
    }

    public void setMediaPosterURL(String mediaPosterURL) {
        this.mediaPosterURL = mediaPosterURL;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    public void setPpvPriceTier(String ppvPriceTier) {
        this.ppvPriceTier = ppvPriceTier;
    }
}
