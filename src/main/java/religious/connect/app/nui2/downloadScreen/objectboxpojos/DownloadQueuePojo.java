/*
 * ObjectBox entity that stores one queued download: target file path, download URL, an event value
 * kept as a String, media type, parent/child grouping flags and an active flag.
 * DownloadQueuePojoCursor reads every field through these getters when it writes the record, and
 * hands the assigned key back through setId. The eight-argument constructor does not set episodId,
 * parentMediaId, downloadUrl or isActive, so those keep null or false until their setters are
 * called.
 */
package religious.connect.app.nui2.downloadScreen.objectboxpojos;

import io.objectbox.annotation.Entity;

/**
 * Registers the class as an ObjectBox entity; DownloadQueuePojo_ describes its properties and
 * DownloadQueuePojoCursor writes them.
 */
@Entity
public class DownloadQueuePojo {

    /**
     * Database key; null or 0 means the record is not stored yet, and a put replaces it with the
     * key the store assigns.
     */
    private Long id;
    private String episodId;
    /**
     * Primitive, so it is always written, with 0 as its default, unlike the String fields, which
     * are skipped when null.
     */
    private int group_ID;
    private String downloadFilePath;
    private boolean is_single_media;
    /**
     * Held and stored only as an opaque String; a null value is left out of the stored record.
     */
    private String downloadEventPojo;
    private boolean is_parent_first_attempt;
    private String download_media_type;
    private boolean is_parent_media;
    private String parentMediaId;
    private boolean isActive;

    private String downloadUrl;

    public String getDownloadEventPojo() {
        return downloadEventPojo;
    }

    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDownload_media_type() {
        return download_media_type;
    }

    public String getEpisodId() {
        return episodId;
    }

    public int getGroup_ID() {
        return group_ID;
    }

    public Long getId() {
        return id;
    }

    /**
     * Read by the cursor when it writes the record, where true is stored as 1 and false as 0.
     */
    public boolean getIsActive() {
        return isActive;
    }

    public String getParentMediaId() {
        return parentMediaId;
    }

    public boolean isIs_parent_first_attempt() {
        return is_parent_first_attempt;
    }

    public boolean isIs_parent_media() {
        return is_parent_media;
    }

    public boolean isIs_single_media() {
        return is_single_media;
    }

    public void setDownloadEventPojo(String downloadEventPojo) {
        this.downloadEventPojo = downloadEventPojo;
    }

    public void setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownload_media_type(String download_media_type) {
        this.download_media_type = download_media_type;
    }

    public void setEpisodId(String episodId) {
        this.episodId = episodId;
    }

    public void setGroup_ID(int group_ID) {
        this.group_ID = group_ID;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setIs_parent_first_attempt(boolean is_parent_first_attempt) {
        this.is_parent_first_attempt = is_parent_first_attempt;
    }

    public void setIs_parent_media(boolean is_parent_media) {
        this.is_parent_media = is_parent_media;
    }

    public void setIs_single_media(boolean is_single_media) {
        this.is_single_media = is_single_media;
    }

    public void setParentMediaId(String parentMediaId) {
        this.parentMediaId = parentMediaId;
    }

    public DownloadQueuePojo() {
    }

    /**
     * Fields missing from this list keep their defaults, so a record built here has a null
     * downloadUrl and an inactive flag.
     */
    public DownloadQueuePojo(Long id, int group_ID, String downloadFilePath, boolean is_single_media, String downloadEventPojo, boolean is_parent_first_attempt, String download_media_type, boolean is_parent_media) {
        this.id = id;
        this.group_ID = group_ID;
        this.downloadFilePath = downloadFilePath;
        this.is_single_media = is_single_media;
        this.downloadEventPojo = downloadEventPojo;
        this.is_parent_first_attempt = is_parent_first_attempt;
        this.download_media_type = download_media_type;
        this.is_parent_media = is_parent_media;
    }
}
