// Stand-in for Fetch2's fetch2core Downloader (the library is not served by the registry): the
// HTTP client side of Fetch, which opens a URL from a byte offset on.
package com.tonyodev.fetch2core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface Downloader {

    enum FileDownloaderType { SEQUENTIAL, PARALLEL }

    /** Opens url from byte offset from on (a Range request when from is above 0). */
    Response execute(String url, long from) throws IOException;

    /** An open answer: status code, length of this body (-1 when unknown) and its bytes. */
    final class Response implements Closeable {
        public final int code;
        public final long contentLength;
        public final InputStream byteStream;
        private final Closeable onClose;

        public Response(int code, long contentLength, InputStream byteStream, Closeable onClose) {
            this.code = code;
            this.contentLength = contentLength;
            this.byteStream = byteStream;
            this.onClose = onClose;
        }

        @Override
        public void close() throws IOException {
            onClose.close();
        }
    }
}
