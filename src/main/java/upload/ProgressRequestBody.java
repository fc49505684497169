/*
 * RequestBody decorator that passes the wrapped body's content type, length and bytes through
 * unchanged. While writing, it counts bytes on their way to the real sink and reports progress,
 * speed and a running total after each write, then reports completion once everything has been
 * flushed.
 */
package upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body so that its listener hears how much of it has been written; the bytes sent
 * are the wrapped body's.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody body;
    private final UploadProgressListener listener;

    private ProgressRequestBody(RequestBody body, UploadProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    /**
     * Returns the base RequestBody type, so callers can use the wrapped body anywhere a plain body
     * is expected.
     */
    public static RequestBody create(RequestBody body, UploadProgressListener listener) {
        return new ProgressRequestBody(body, listener);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing starts. A length of -1 (unknown) makes the reported fraction 0
        // for the whole upload.
        long length = contentLength();
        long started = System.nanoTime();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The count goes up only after the write to the real sink returns, so a failed
                // write is never reported as progress.
                super.write(source, byteCount);
                written += byteCount;
                // At least 1ns of elapsed time, so the first write cannot divide by zero. For
                // example, 500000 of 1000000 bytes after 2 seconds reports a fraction of 0.5 and a
                // speed of 250000 bytes per second.
                float seconds = Math.max(System.nanoTime() - started, 1) / 1e9f;
                listener.onProgress(written, length, length > 0 ? (float) written / length : 0f, written / seconds);
                listener.onTransferred(written);
            }
        });
        body.writeTo(counting);
        // The counting sink is buffered, so bytes still sitting in its buffer reach the real sink,
        // and the count, only when flushed. This must come before onFinished.
        counting.flush();
        listener.onFinished();
    }
}
