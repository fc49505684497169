/*
 * Checks that the download service, once started, finishes a video download handed to its Fetch
 * namespace and writes the served bytes to the target file. The test opens its own Fetch instance
 * on the service's namespace and enqueues one request with the extras the app attaches to a video
 * download. Completion is seen through the FetchDownloader log rather than a callback, and the
 * file is compared byte for byte with what the backend serves.
 */
package religious.connect.app.nui2.downloadService;

import static org.junit.Assert.assertArrayEquals;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.MutableExtras;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import backend.BackendServer;
import religious.connect.app.nui2.downloadService.pojos.DownloadRequestEvent;

@RunWith(RobolectricTestRunner.class)
public class DownloadBackgroundServiceTest {

    private ServiceController<DownloadBackgroundService> service;
    private Fetch fetch;

    @After
    public void stop() {
        // Both are null if the test failed before creating them, so each is only cleaned up when
        // set.
        if (fetch != null) {
            fetch.close();
        }
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * The video request is put to the service's own Fetch namespace, as its queue hands one on,
     * without the store: the service's downloader writes the served file and its listener hears
     * the download finish.
     */
    @Test
    public void theServiceStartedAsTheLandingStartsItDownloadsAVideoToItsFile() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        // startCommand with flags 0 and start id 1 runs the service as a plain first start.
        service = Robolectric.buildService(DownloadBackgroundService.class, new Intent(app, DownloadBackgroundService.class))
                .create().startCommand(0, 1);

        // An instance on the same namespace shares the service's download queue and database.
        fetch = Fetch.Impl.getInstance(new FetchConfiguration.Builder(app)
                .setNamespace(DownloadBackgroundService.class.getName()).build());
        String url = BackendServer.baseUrl() + "/downloads/files/c-ganga-aarti.wav";
        File file = new File(app.getFilesDir(), "video_m-ganga-aarti.mp4");
        DownloadRequestEvent event = new DownloadRequestEvent();
        event.setParentMediaId("m-ganga-aarti");
        event.setParentMediaTitle("Ganga Aarti");
        event.setSingleMedia(true);
        Request request = new Request(url, file.getPath());
        // The extras carry the target path, the encoded download event and the media type flags,
        // all as plain key–value pairs.
        MutableExtras extras = new MutableExtras();
        extras.putString("downloaded_file_path", file.getPath());
        extras.putString("download_event_pojo", new Gson().toJson(event));
        extras.putString("download_media_type", "download_video_type");
        extras.putBoolean("is_single_file", true);
        extras.putBoolean("is_parent_media", true);
        request.setExtras(extras);
        // No callback is passed; the test watches the log instead.
        fetch.enqueue(Collections.singletonList(request), null);

        // Request ids are derived from url and file, so the id read here matches the one logged
        // when the download completes.
        waitFor(() -> ShadowLog.getLogsForTag("FetchDownloader").stream()
                .anyMatch(log -> log.msg.equals("onCompleted:" + request.getId())));
        try (InputStream served = new URL(url).openStream()) {
            // Fetching the served file again gives the reference bytes without storing them in the
            // test.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
    }
}
