/*
 * Holds the base URL for media file downloads, copied from ApiEndpoints when the class first
 * loads.
 */
package religious.connect.app.CommonUtils;

/**
 * Constant names the download service reads; each is the matching ApiEndpoints value.
 */
public class ApiConstants {

    /** A media file (poster, ...) is downloaded from here by appending its file id. */
    public static String mediaFileApiUrl = ApiEndpoints.fileDownloadUrl;

    private ApiConstants() {
    }
}
