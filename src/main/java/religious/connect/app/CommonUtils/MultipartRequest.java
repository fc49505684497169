/*
 * Builds a multipart/form-data body by hand for a Volley request. getBody writes one part per
 * getParams entry, then one part per getByteData file, then the closing boundary, all in UTF-8
 * with CRLF line ends. Subclasses override getParams and getByteData to supply the content. The
 * unparsed NetworkResponse is delivered as the success result.
 */
package religious.connect.app.CommonUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data upload over Volley. Subclasses name the text fields (getParams) and the
 * files (getByteData); the raw answer goes to the listener.
 */
public class MultipartRequest extends Request<NetworkResponse> {

    /** One file of the upload. */
    public static class FilePart {
        private final String fileName;
        private final byte[] content;
        /**
         * MIME type for the part's Content-Type header; a null or blank type leaves that header
         * out.
         */
        private final String type;

        public FilePart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }

    /** Told how many bytes the upload body holds once it has been assembled. */
    public interface ProgressListener {
        /**
         * Called from getBody with the full body length after assembly, so it reports size rather
         * than bytes sent; each call to getBody reports again.
         */
        void onProgress(long bytes);
    }

    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";

    private final Response.Listener<NetworkResponse> listener;
    private final ProgressListener progressListener;
    /**
     * Fixed per request instance, so the boundary in getBodyContentType matches the one written in
     * getBody.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();

    public MultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                            Response.ErrorListener errorListener, ProgressListener progressListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.progressListener = progressListener;
    }

    /** Files to send, keyed by form field name. */
    protected Map<String, FilePart> getByteData() throws AuthFailureError {
        // Null means no file parts; getBody checks for it.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // getParams is Volley's own hook; a null result writes no text parts.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    write(out, TWO_HYPHENS + boundary + LINE_END);
                    // The disposition header is followed by a blank line and then the raw value.
                    write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END + LINE_END);
                    write(out, entry.getValue() + LINE_END);
                }
            }
            Map<String, FilePart> files = getByteData();
            if (files != null) {
                for (Map.Entry<String, FilePart> entry : files.entrySet()) {
                    FilePart part = entry.getValue();
                    write(out, TWO_HYPHENS + boundary + LINE_END);
                    // For key "image", file "a.jpg" and type "image/jpeg", the part is: the
                    // boundary line, this disposition with name and filename, "Content-Type:
                    // image/jpeg", a blank line, the bytes, and then CRLF.
                    write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + part.getFileName() + "\"" + LINE_END);
                    if (part.getType() != null && !part.getType().trim().isEmpty()) {
                        write(out, "Content-Type: " + part.getType() + LINE_END);
                    }
                    write(out, LINE_END);
                    // Null content still produces a part, with an empty payload.
                    if (part.getContent() != null) {
                        out.write(part.getContent());
                    }
                    write(out, LINE_END);
                }
            }
            // The closing delimiter is the boundary followed by two hyphens; it is written even
            // when there are no parts at all.
            write(out, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
        } catch (IOException e) {
            // Maps the IOException from OutputStream.write to the exception type getBody is
            // allowed to throw.
            throw new AuthFailureError("Could not assemble the upload", e);
        }
        byte[] body = out.toByteArray();
        if (progressListener != null) {
            progressListener.onProgress(body.length);
        }
        return body;
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The whole response passes through unchanged, and callers read status, headers and data
        // from it.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // With a null listener the success result is dropped without notice.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
