/*
 * Holds a title's comment, download and view counts as Long wrappers, so each is null until set,
 * and unboxing an unset count into a long throws NullPointerException.
 */
package religious.connect.app.NUI.CommonPojos.media;

public class MediaStatistics {
    private Long commentCount;
    private Long downloadCount;
    private Long viewCount;

    public Long getCommentCount() {
        return commentCount;
    }

    public Long getDownloadCount() {
        return downloadCount;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    public void setDownloadCount(Long downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setViewCount(Long viewCount) {
        this.viewCount = viewCount;
    }
}
