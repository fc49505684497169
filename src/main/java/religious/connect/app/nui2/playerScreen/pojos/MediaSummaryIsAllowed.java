/*
 * Serializable summary of the media item, held in ResponseForAllowedToWatch.mediaSummary. It
 * identifies the item (contentId, mediaId, titles, mediaTitleSlug), places it in a series through
 * seasonNumber and episodeNumber, links related data through ContentRelation and ContentSource,
 * and gives videoDuration and external-link values. Without Gson annotations, the JSON keys must
 * match the field names exactly.
 */
package religious.connect.app.nui2.playerScreen.pojos;

import java.io.Serializable;

import religious.connect.app.nui2.mediaLandingScreen.pojos.ContentRelation;
import religious.connect.app.nui2.mediaLandingScreen.pojos.ContentSource;

/**
 * Because this class is Serializable, ContentRelation and ContentSource must also be Serializable;
 * otherwise Java serialization of a response throws NotSerializableException.
 */
public class MediaSummaryIsAllowed implements Serializable {
    private String contentId;
    private ContentRelation contentRelation;
    private ContentSource contentSource;
    private String contentTitle;
    /**
     * episodeNumber, seasonNumber and videoDuration are boxed, so they stay null when the JSON
     * omits them, and unboxing them into int or double without a null check throws
     * NullPointerException.
     */
    private Integer episodeNumber;
    private String externalUrlTwo;
    /**
     * hasExtenalLink is a String rather than a boolean, and its spelling is also its JSON key, so
     * correcting the name would stop Gson filling it.
     */
    private String hasExtenalLink;
    private String mainContentTitle;
    private String mediaId;
    private String mediaTitleSlug;
    private Integer seasonNumber;
    private Double videoDuration;

    public String getContentId() {
        return this.contentId;
    }

    public ContentRelation getContentRelation() {
        return this.contentRelation;
    }

    public ContentSource getContentSource() {
        return this.contentSource;
    }

    public String getContentTitle() {
        return this.contentTitle;
    }

    public Integer getEpisodeNumber() {
        return this.episodeNumber;
    }

    public String getExternalUrlTwo() {
        return this.externalUrlTwo;
    }

    public String getHasExtenalLink() {
        return this.hasExtenalLink;
    }

    public String getMainContentTitle() {
        return this.mainContentTitle;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getMediaTitleSlug() {
        return this.mediaTitleSlug;
    }

    public Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    public Double getVideoDuration() {
        return this.videoDuration;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentRelation(ContentRelation contentRelation) {
        this.contentRelation = contentRelation;
    }

    public void setContentSource(ContentSource contentSource) {
        this.contentSource = contentSource;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setExternalUrlTwo(String externalUrlTwo) {
        this.externalUrlTwo = externalUrlTwo;
    }

    public void setHasExtenalLink(String hasExtenalLink) {
        this.hasExtenalLink = hasExtenalLink;
    }

    public void setMainContentTitle(String mainContentTitle) {
        this.mainContentTitle = mainContentTitle;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaTitleSlug(String mediaTitleSlug) {
        this.mediaTitleSlug = mediaTitleSlug;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setVideoDuration(Double videoDuration) {
        this.videoDuration = videoDuration;
    }
}
