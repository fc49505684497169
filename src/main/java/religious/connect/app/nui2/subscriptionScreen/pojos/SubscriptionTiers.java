/*
 * Describes one subscription tier as plain private fields behind getters and setters: display text
 * (title, titleSlug, description, heading2, featureListText), limits on stream and download
 * quality, and whether ads are shown.
 */
package religious.connect.app.nui2.subscriptionScreen.pojos;

public class SubscriptionTiers {

    private String description;
    /**
     * Boxed Integer limits can be null when unset, and nothing here checks a range or compares the
     * two limits.
     */
    private Integer downloadQualityLimit;
    /**
     * Kept as one string; this class does not split it into separate features.
     */
    private String featureListText;
    private String heading2;
    private String id;
    /**
     * Boolean wrapper, so getShowAds may return null, and a caller writing if (tier.getShowAds())
     * would throw when it is unset.
     */
    private Boolean showAds;
    private Integer streamQualityLimit;
    private String title;
    private String titleSlug;

    public String getDescription() {
        return description;
    }

    public Integer getDownloadQualityLimit() {
        return downloadQualityLimit;
    }

    public String getFeatureListText() {
        return featureListText;
    }

    public String getHeading2() {
        return heading2;
    }

    public String getId() {
        return id;
    }

    public Boolean getShowAds() {
        return showAds;
    }

    public Integer getStreamQualityLimit() {
        return streamQualityLimit;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSlug() {
        return titleSlug;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadQualityLimit(Integer downloadQualityLimit) {
        this.downloadQualityLimit = downloadQualityLimit;
    }

    public void setFeatureListText(String featureListText) {
        this.featureListText = featureListText;
    }

    public void setHeading2(String heading2) {
        this.heading2 = heading2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShowAds(Boolean showAds) {
        this.showAds = showAds;
    }

    public void setStreamQualityLimit(Integer streamQualityLimit) {
        this.streamQualityLimit = streamQualityLimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSlug(String titleSlug) {
        this.titleSlug = titleSlug;
    }
}
