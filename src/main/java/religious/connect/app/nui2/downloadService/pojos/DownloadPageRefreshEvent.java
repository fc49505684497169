/*
 * Event payload carrying a parent media id, a media URL, and flags for background-service origin,
 * mini download view reset and single media. The two constructors differ only in whether the reset
 * flag is supplied. Neither sets isSingleMedia, which stays false until setSingleMedia is called.
 */
package religious.connect.app.nui2.downloadService.pojos;

public class DownloadPageRefreshEvent {

    private String parentMediaId;
    private String mediaUrl;
    private boolean isFromBackgroundService;
    /**
     * Defaults to true, so the three-argument constructor always yields true here; only the
     * four-argument constructor or the setter can make it false.
     */
    private boolean isNeedToResetMiniDownloadView = true;
    private boolean isSingleMedia;

    /**
     * isFromBackgroundService is a boxed Boolean unboxed into a primitive field, so passing null
     * throws a NullPointerException here. The same holds in the four-argument constructor.
     */
    public DownloadPageRefreshEvent(String parentMediaId, String mediaUrl, Boolean isFromBackgroundService) {
        this.parentMediaId = parentMediaId;
        this.mediaUrl = mediaUrl;
        this.isFromBackgroundService = isFromBackgroundService;
    }

    public DownloadPageRefreshEvent(String parentMediaId, String mediaUrl, Boolean isFromBackgroundService, boolean isNeedToResetMiniDownloadView) {
        this.parentMediaId = parentMediaId;
        this.mediaUrl = mediaUrl;
        this.isFromBackgroundService = isFromBackgroundService;
        this.isNeedToResetMiniDownloadView = isNeedToResetMiniDownloadView;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getParentMediaId() {
        return parentMediaId;
    }

    public boolean isFromBackgroundService() {
        return isFromBackgroundService;
    }

    public boolean isNeedToResetMiniDownloadView() {
        return isNeedToResetMiniDownloadView;
    }

    public boolean isSingleMedia() {
        return isSingleMedia;
    }

    public void setFromBackgroundService(boolean fromBackgroundService) {
        isFromBackgroundService = fromBackgroundService;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setNeedToResetMiniDownloadView(boolean needToResetMiniDownloadView) {
        isNeedToResetMiniDownloadView = needToResetMiniDownloadView;
    }

    public void setParentMediaId(String parentMediaId) {
        this.parentMediaId = parentMediaId;
    }

    public void setSingleMedia(boolean singleMedia) {
        isSingleMedia = singleMedia;
    }

}
