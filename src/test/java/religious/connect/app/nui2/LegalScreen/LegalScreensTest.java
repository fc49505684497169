/*
 * Checks that both legal screens point their WebView at the backend's legal page for their type.
 * Each test starts the backend and resets it, so data left over from an earlier test does not leak
 * in. The first test also fetches that URL itself to show the backend really serves the page the
 * screen names.
 */
package religious.connect.app.nui2.LegalScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

@RunWith(RobolectricTestRunner.class)
public class LegalScreensTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        // reset runs on every test even when start finds the server already running.
        BackendServer.reset();
    }

    @Test
    public void legalPageLoadsItsPageFromTheBackend() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegalDetailsViewActivity.class)
                .putExtra("legalType", "PRIVACY_POLICY");
        // setup drives the activity through create, start and resume, so the WebView has already
        // been told to load by the time it is read.
        LegalDetailsViewActivity page = Robolectric.buildActivity(LegalDetailsViewActivity.class, intent).setup().get();

        String url = shadowOf((WebView) page.findViewById(R.id.webViewLegal)).getLastLoadedUrl();
        assertEquals(BackendServer.baseUrl() + "/rs/api/v1/legal/page/PRIVACY_POLICY", url);
        assertEquals("Privacy Policy", ((MyAppBar) page.findViewById(R.id.appBar)).getTitle());
        // The URL is opened directly because the WebView does not fetch pages under Robolectric;
        // this shows the page the screen names actually exists on the backend.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Privacy Policy</h1>"));
        }
    }

    @Test
    public void registrationTermsLinkShowsTheTerms() {
        // Built without extras, this screen still loads the terms page, as its registration link
        // expects.
        LegalActivity page = Robolectric.buildActivity(LegalActivity.class).setup().get();

        assertEquals(BackendServer.baseUrl() + "/rs/api/v1/legal/page/TERMS_CONDITIONS",
                shadowOf((WebView) page.findViewById(R.id.webViewLegal)).getLastLoadedUrl());
    }
}
