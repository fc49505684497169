package app.streamcheck;

import streaming.StreamClient;

/**
 * Used to run stream speed checks in a background thread.
 */

public abstract class StreamCheckThread extends Thread {

    /**
     * The thread starts in the constructor, so subclass fields set after super() may not be ready
     * when shouldContinue first runs.
     */
    private StreamClient client;
    private String url;
    /**
     * Read by the worker and written by cancel without volatile, so the loop may not see a cancel
     * right away.
     */
    private boolean stopped = false;

    /**
     * Creates and starts a new stream check thread that will continue until
     * the thread is cancelled, or shouldContinue returns false.
     *
     * @param client the client used to send the requests
     * @param url the url to request
     */
    public StreamCheckThread(StreamClient client, String url) {
        this.client = client;
        this.url = url;
        this.start();
    }

    /**
     * Stops the check loop.
     */
    public void cancel() {
        stopped = true;
    }

    @Override
    public void run() {
        try {
            String currentUrl = url;
            client.connect();
            // Cancellation is checked after each blocking step, since a cancel during a request or
            // read only takes effect once it returns.
            while (!stopped) {

                client.sendRequest(currentUrl, true);
                if (stopped) {
                    break;
                }

                // Read the response headers.
                long start = System.nanoTime();
                boolean isChunked = false;
                boolean gotOkay = false;
                while (true) {
                    String line = client.readLine();
                    if (line == null) {
                        break;
                    }
                    // Headers are compared in lower case with outer whitespace removed, so
                    // matching ignores case and padding.
                    line = line.trim().toLowerCase();
                    if (line.equals("transfer-encoding: chunked")) {
                        isChunked = true;
                    }
                    if (line.contains("200 ok")) {
                        gotOkay = true;
                    }
                    // The blank line ends the headers; for chunked replies the chunk size line and
                    // first chunk line are drained too.
                    if (line.trim().isEmpty()) {
                        if (isChunked) {
                            // Consume two more lines of the chunked body.
                            client.readLine();
                            client.readLine();
                        }
                        break;
                    }
                }
                // Any status other than 200 OK goes through the catch, which closes the client and
                // calls onError.
                if (!gotOkay) {
                    throw new Exception("Did not get a 200");
                }

                // Measure elapsed time.
                long elapsed = System.nanoTime() - start;
                if (stopped) {
                    break;
                }

                // Ask the subclass if we should continue.  If not, stop here.
                if (!shouldContinue(elapsed / 2)) {
                    break;
                }

            }

            client.close();

        } catch (Throwable e) {
            try {
                client.close();
            } catch (Throwable e2) {
            }
            onError(e.toString());
        }
    }

    /**
     * Called after the response headers have been read.
     *
     * @param elapsedNanos half of the nanoseconds spent reading the response headers
     * @return False if the thread should stop.
     */
    public abstract boolean shouldContinue(long elapsedNanos);

    /**
     * Invoked if anything fails during the check.
     * The stream client is closed before this method is invoked.
     *
     * @param error an error message.
     */
    public abstract void onError(String error);

}
