/*
 * Contract for an upload: set a source URI and headers, then upload a byte body, which yields an
 * int.
 */
package net.zallario;

import android.net.Uri;

import java.util.Map;

public interface UploadRequest {
    void setSourceUri(Uri sourceUri);
    int uploadBody(byte[] body) throws Exception;
    void setHeaders(Map<String, String> headers);

    // getters
    String getUrl();
    byte[] getBody();
}
