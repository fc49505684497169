/*
 * Runs one test at a time on a worker thread: startTest resets results and views and starts
 * runTest, which measures ping and jitter, then download, then upload, storing each result in the
 * activity's fields. Worker code never touches views directly; it queues every change through post
 * onto the main thread, and post drops them once the activity is destroyed. stopTest sets the
 * volatile stopped flag, cancels the running ping and interrupts the worker; each phase checks the
 * flag, and finishTest shows the outcome, offering sharing only after a full run.
 */
package religious.connect.app.nui2.speedTestScreen.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.databinding.SpeedTestScreenBinding;
import app.streamcheck.StreamCheckThread;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import streaming.StreamClient;

/**
 * Network speed test of the side menu: against the chosen server it measures the ping and jitter
 * (StreamCheckThread), then the download and the upload speed, shows them on the gauges and texts,
 * and can be stopped, run again and shared.
 */
public class SpeedTestActivity extends AppCompatActivity {

    /** The app's own server, reached through the same host setting as every other endpoint. */
    private static final String SERVER_URL = ApiEndpoints.baseUrl + "/api/v1/speedtest";
    /**
     * Size asked of the download endpoint, and the divisor for the download percentage.
     */
    private static final int DOWNLOAD_BYTES = 8 * 1024 * 1024;
    /**
     * Exact upload body length, which is 64 chunks of CHUNK bytes.
     */
    private static final int UPLOAD_BYTES = 4 * 1024 * 1024;
    /**
     * Number of samples taken before the ping run is told to end.
     */
    private static final int PINGS = 10;
    /**
     * Buffer size for both the download reads and the upload writes.
     */
    private static final int CHUNK = 64 * 1024;

    private SpeedTestScreenBinding binding;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Kept in the same order as the spinner's names, so the spinner position indexes it.
     */
    private final List<String> serverUrls = new ArrayList<>();
    /**
     * Written on the main thread and read in the worker's loops; volatile makes a stop visible
     * there at once.
     */
    private volatile boolean stopped;
    /**
     * Set only while measurePing waits, so stopTest can cancel the ping from the main thread.
     */
    private volatile StreamCheckThread pingThread;
    private Thread worker;
    private String serverName = "";
    /**
     * Results of the last run: reset in startTest, written by the worker and formatted by
     * shareResult.
     */
    private double pingMs;
    private double jitterMs;
    private double downloadMbps;
    private double uploadMbps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed_test);
        binding.appBar.setTitle(getString(R.string.speed_test));
        binding.appBar.setOnBackPressedListener(this::finish);
        // Both gauges span 0 to 1000 Mbps; faster readings stay at full because setValue clamps
        // them.
        binding.gaugeView.setMaxValue(1000f);
        binding.uploadGauge.setMaxValue(1000f);
        // Fills the spinner and serverUrls before any button can read them.
        setUpServers();
        binding.startButton.setOnClickListener(v -> startTest());
        binding.retryButton.setOnClickListener(v -> startTest());
        binding.stopButton.setOnClickListener(v -> stopTest());
        binding.shareButton.setOnClickListener(v -> shareResult());
        showIdle();
    }

    @Override
    protected void onDestroy() {
        // Stops the worker so it does not keep measuring after the screen is gone; its late posts
        // are then dropped by post.
        stopTest();
        super.onDestroy();
    }

    private void setUpServers() {
        URI uri = URI.create(SERVER_URL);
        serverUrls.add(SERVER_URL);
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.speed_test_app_server, uri.getHost()));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.serverSpinner.setAdapter(adapter);
    }

    private void showIdle() {
        binding.statusText.setText(R.string.speed_test_choose_server);
        binding.serverProgress.setVisibility(View.GONE);
        binding.startButton.setVisibility(View.VISIBLE);
        binding.stopButton.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.GONE);
    }

    private void startTest() {
        // getSelectedItemPosition gives -1 when nothing is selected, which falls back to the first
        // server.
        int position = Math.max(binding.serverSpinner.getSelectedItemPosition(), 0);
        String server = serverUrls.get(position);
        serverName = String.valueOf(binding.serverSpinner.getSelectedItem());
        stopped = false;
        // Cleared so a stopped or failed run never carries numbers over from an earlier one.
        pingMs = jitterMs = downloadMbps = uploadMbps = 0;
        binding.serverNameText.setText(serverName);
        binding.ipText.setText("");
        binding.jitterText.setText("");
        showSpeed(binding.gaugeView, binding.downloadSpeedText, 0);
        showSpeed(binding.uploadGauge, binding.uploadSpeedText, 0);
        binding.downloadProgress.setProgress(0);
        binding.loadingBar.setProgress(0);
        // The server cannot change while running; finishTest enables the spinner again.
        binding.serverSpinner.setEnabled(false);
        binding.serverProgress.setVisibility(View.VISIBLE);
        binding.startButton.setVisibility(View.GONE);
        binding.stopButton.setVisibility(View.VISIBLE);
        binding.resultLayout.setVisibility(View.GONE);
        // The server string is captured here, so a later spinner change does not affect this run.
        worker = new Thread(() -> runTest(server), "speed-test");
        worker.start();
    }

    private void stopTest() {
        // The flag is set first, so an IOException caused by the cancel or interrupt is reported
        // as stopped rather than failed.
        stopped = true;
        StreamCheckThread ping = pingThread;
        if (ping != null) {
            ping.cancel();
        }
        if (worker != null && worker.isAlive()) {
            // The interrupt wakes the worker if it is blocked in measurePing's join.
            worker.interrupt();
        }
    }

    /** Ping, download, upload in turn on the worker thread; every view change goes to the main thread. */
    private void runTest(String server) {
        try {
            URI uri = URI.create(server);
            // Name lookup is network I/O, so it runs here on the worker; an unknown host throws
            // and ends in the failed message.
            String address = InetAddress.getByName(uri.getHost()).getHostAddress();
            post(() -> binding.ipText.setText(getString(R.string.speed_test_server_ip, address)));
            status(R.string.speed_test_measuring_ping);
            measurePing(uri);
            // A stop check follows each phase, so a stop leaves the later phases unstarted.
            if (stopped) {
                finishTest(getString(R.string.speed_test_stopped), false);
                return;
            }
            status(R.string.speed_test_measuring_download);
            // For example the server is asked for size=8388608 bytes.
            downloadMbps = measureDownload(server + "/download?size=" + DOWNLOAD_BYTES);
            if (stopped) {
                finishTest(getString(R.string.speed_test_stopped), false);
                return;
            }
            status(R.string.speed_test_measuring_upload);
            uploadMbps = measureUpload(server + "/upload");
            // measureUpload returns normally on a stop, so the flag decides here between the
            // stopped and done messages, and sharing is offered only when not stopped.
            finishTest(getString(stopped ? R.string.speed_test_stopped : R.string.speed_test_done), !stopped);
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught too, such as a malformed URI from URI.create, so the
            // screen never stays in its running state.
            finishTest(stopped ? getString(R.string.speed_test_stopped) : getString(R.string.speed_test_failed, e.getMessage()), false);
        }
    }

    /** PINGS round trips on one kept-alive connection; ping is the shortest, jitter the mean change between them. */
    private void measurePing(URI uri) throws IOException {
        List<Long> samples = new ArrayList<>();
        // One-slot array so the anonymous class can hand the error message back to this method.
        String[] error = new String[1];
        // URI.getPort gives -1 when the URL names no port, so the scheme's default port is used.
        int port = uri.getPort() > 0 ? uri.getPort() : ("https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80);
        // The ping path is the server URL's own path with /ping appended.
        StreamCheckThread thread = new StreamCheckThread(new StreamClient(uri.getHost(), port), uri.getRawPath() + "/ping") {
            @Override
            public boolean shouldContinue(long elapsedNanos) {
                // samples is locked both here and in the summary below, since the callback and
                // this method share it.
                synchronized (samples) {
                    samples.add(elapsedNanos);
                    // Returning false after the tenth sample ends the ping run.
                    return samples.size() < PINGS;
                }
            }

            @Override
            public void onError(String message) {
                error[0] = message;
            }
        };
        // Published so stopTest can cancel it, and cleared in finally whatever the outcome.
        pingThread = thread;
        try {
            thread.join();
        } catch (InterruptedException e) {
            // An interrupt comes from stopTest, which set stopped first, so returning without
            // results lets runTest report the stop.
            thread.cancel();
            return;
        } finally {
            pingThread = null;
        }
        // Checked before the samples, so a reported error wins even if some pings came back.
        if (error[0] != null) {
            throw new IOException(error[0]);
        }
        synchronized (samples) {
            // With no sample, ping and jitter stay 0 and the text is not updated.
            if (samples.isEmpty()) {
                return;
            }
            // Samples are nanoseconds, divided by 1e6 for milliseconds. Example: samples of 20, 25
            // and 22 ms give ping 20 ms and jitter (5 + 3) / 2 = 4 ms; a single sample gives
            // jitter 0.
            long min = Long.MAX_VALUE;
            long changes = 0;
            for (int i = 0; i < samples.size(); i++) {
                min = Math.min(min, samples.get(i));
                if (i > 0) {
                    changes += Math.abs(samples.get(i) - samples.get(i - 1));
                }
            }
            pingMs = min / 1e6;
            jitterMs = samples.size() > 1 ? changes / 1e6 / (samples.size() - 1) : 0;
        }
        post(() -> binding.jitterText.setText(getString(R.string.speed_test_ping_jitter, format(pingMs), format(jitterMs))));
    }

    private double measureDownload(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Asks for a fresh response, so no stored copy stands in for a real download.
        connection.setUseCaches(false);
        long started = System.nanoTime();
        long received = 0;
        try (InputStream in = connection.getInputStream()) {
            // A non-200 status becomes an IOException, which runTest shows as failed.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            byte[] buffer = new byte[CHUNK];
            int n;
            // Reading ends as soon as stopped is set, and the speed so far is still returned.
            while (!stopped && (n = in.read(buffer)) != -1) {
                received += n;
                // Speed is averaged from the start of the transfer, not per chunk; for example
                // 4194304 bytes after 1 s gives about 33.6 Mbps and 50 percent.
                double mbps = mbps(received, started);
                int percent = (int) (received * 100 / DOWNLOAD_BYTES);
                // Each post carries this chunk's own mbps and percent values.
                post(() -> {
                    showSpeed(binding.gaugeView, binding.downloadSpeedText, mbps);
                    binding.downloadProgress.setProgress(percent);
                });
            }
        } finally {
            // The connection is released even when the status check or a read throws.
            connection.disconnect();
        }
        double mbps = mbps(received, started);
        post(() -> showSpeed(binding.gaugeView, binding.downloadSpeedText, mbps));
        return mbps;
    }

    private double measureUpload(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // setFixedLengthStreamingMode sends the body as it is written instead of buffering it all
        // first, so the timing reflects the network.
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
        byte[] chunk = new byte[CHUNK];
        // One random chunk is filled once and sent repeatedly.
        new Random().nextBytes(chunk);
        long started = System.nanoTime();
        long sent = 0;
        try {
            try (OutputStream out = connection.getOutputStream()) {
                while (sent < UPLOAD_BYTES) {
                    if (stopped) {
                        // On a stop, the partial speed is returned without reading a response.
                        return mbps(sent, started);
                    }
                    // Never more than what is left; with these sizes every write is a full CHUNK.
                    int n = (int) Math.min(CHUNK, UPLOAD_BYTES - sent);
                    out.write(chunk, 0, n);
                    sent += n;
                    double mbps = mbps(sent, started);
                    int percent = (int) (sent * 100 / UPLOAD_BYTES);
                    post(() -> {
                        showSpeed(binding.uploadGauge, binding.uploadSpeedText, mbps);
                        binding.loadingBar.setProgress(percent);
                    });
                }
            }
            // The status is read only after the try block has closed the stream, so the whole body
            // is sent first.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
        } finally {
            connection.disconnect();
        }
        // Timed up to the response, so the server's answer time counts toward the upload speed.
        double mbps = mbps(sent, started);
        post(() -> showSpeed(binding.uploadGauge, binding.uploadSpeedText, mbps));
        return mbps;
    }

    private void finishTest(String message, boolean complete) {
        // Called from the worker, so the view changes are posted to the main thread.
        post(() -> {
            binding.statusText.setText(message);
            binding.serverProgress.setVisibility(View.GONE);
            binding.serverSpinner.setEnabled(true);
            binding.stopButton.setVisibility(View.GONE);
            // Start stays hidden once a run ends; the result layout takes its place.
            binding.startButton.setVisibility(View.GONE);
            binding.resultLayout.setVisibility(View.VISIBLE);
            // Sharing is offered only after a run that reached the end without a stop or error.
            binding.shareButton.setVisibility(complete ? View.VISIBLE : View.GONE);
        });
    }

    private void shareResult() {
        // Values come from the fields filled by the last run.
        String text = getString(R.string.speed_test_share_text, format(downloadMbps), format(uploadMbps),
                format(pingMs), format(jitterMs), serverName);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(send, getString(R.string.speed_test_share)));
    }

    private void showSpeed(GaugeView gauge, android.widget.TextView text, double mbps) {
        gauge.setValue((float) mbps);
        text.setText(getString(R.string.speed_test_mbps, format(mbps)));
    }

    private void status(int message) {
        post(() -> binding.statusText.setText(message));
    }

    private void post(Runnable r) {
        // Posts from the worker after onDestroy are dropped here, so they never touch a destroyed
        // activity's views.
        main.post(() -> {
            if (!isDestroyed()) {
                r.run();
            }
        });
    }

    private static double mbps(long bytes, long startedNanos) {
        // At least 1 ns, so an instant read never divides by zero. Example: 8388608 bytes in 2 s
        // give 67108864 bits / 2 / 1e6, about 33.6 Mbps.
        double seconds = Math.max(System.nanoTime() - startedNanos, 1) / 1e9;
        return bytes * 8 / seconds / 1e6;
    }

    private static String format(double value) {
        // Locale.US always prints a dot and one decimal, so 33.554 becomes 33.6.
        return String.format(Locale.US, "%.1f", value);
    }
}
