/*
 * Callback base class for ProgressRequestBody. Only onProgress must be implemented; the other two
 * do nothing unless overridden. Calls arrive on whatever thread is writing the request body.
 */
package upload;

/**
 * Progress of a request body being written (ProgressRequestBody): onProgress after each write,
 * onTransferred with the running total, onFinished once the whole body is written.
 */
public abstract class UploadProgressListener {

    /**
     * @param progress bytesWritten / contentLength, 0 to 1 (0 while the length is unknown)
     * @param speed    bytes per second since the body started
     */
    public abstract void onProgress(long bytesWritten, long contentLength, float progress, float speed);

    public void onTransferred(long bytesTransferred) {
    }

    public void onFinished() {
    }
}
