/*
 * Tests ApiRequest against an in-process JDK HttpServer rather than the app's backend, so each
 * test sees exactly what was sent. setUp registers /page, which records the Authorization header
 * and body and answers a two-item JSON page, and /conflict, which answers 409 with an error body.
 * Tests point requests at url(path), use the local waitFor until either callback fires, then check
 * parsing, headers and how ApiErrors reads the failure. tearDown stops the server and clears any
 * saved token, so the first test's token can't reach the second.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import api.response.ApiErrorResponse;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;

/**
 * ApiRequest against a stand-in answer served on this machine (host from the
 * "core.test.host" setting, loopback by default; ephemeral port).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiRequestTest {

    /**
     * Gson fills name from each content element, so the test can read back first and second.
     */
    static class Item {
        String name;
    }

    private HttpServer server;
    /**
     * The server's handler runs on its own thread while the test reads from the test thread, hence
     * AtomicReference for what it records.
     */
    private final AtomicReference<String> seenAuthorization = new AtomicReference<>();
    private final AtomicReference<String> seenBody = new AtomicReference<>();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        String host = System.getProperty("core.test.host", "127.0.0.1");
        // Port 0 lets the system choose a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(host, 0), 0);
        server.createContext("/page", exchange -> {
            seenAuthorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
            seenBody.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"content\":[{\"name\":\"first\"},{\"name\":\"second\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Sends the exact body length, so the response is fixed-length, not chunked.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/conflict", exchange -> {
            byte[] body = "{\"code\":113,\"errorMessage\":\"already there\"}".getBytes(StandardCharsets.UTF_8);
            // No Content-Type is set, so the error path must cope with a body not declared as
            // JSON.
            exchange.sendResponseHeaders(409, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
        OauthTokenHelper.clearToken(context);
    }

    private String url(String path) {
        InetSocketAddress address = server.getAddress();
        // getHostString gives the bound host without a reverse lookup, so the URL uses the
        // configured address literally.
        return "http://" + address.getHostString() + ":" + address.getPort() + path;
    }

    /**
     * Returns as soon as any reference is set, or quietly after 10 seconds; the assertions that
     * follow then report a timeout as a null result.
     */
    private static void waitFor(AtomicReference<?>... refs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            // Each turn idles the main looper so callbacks posted to the main thread run and can
            // fill the references.
            shadowOf(Looper.getMainLooper()).idle();
            boolean any = false;
            for (AtomicReference<?> ref : refs) {
                any |= ref.get() != null;
            }
            if (any) {
                return;
            }
            // A 20 ms sleep between checks gives the network thread time without spinning.
            Thread.sleep(20);
        }
    }

    @Test
    public void parsesAnswerIntoCallersTypeAndSendsBearerToken() throws Exception {
        // The expected header is the token type, a space and the access token: bearer abc123.
        OauthTokenHelper.saveToken(context, new Token(3600L, "bearer", "refresh", "abc123"));
        AtomicReference<PageableResponse<Item>> result = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();

        new ApiRequest<PageableResponse<Item>>(context)
                .url(url("/page"))
                .method(1)
                .body("{\"page\":2}")
                .responseType(new TypeToken<PageableResponse<Item>>() {}.getType())
                .onSuccess(result::set)
                .onError(failure::set)
                .execute();
        // Waits on both references, so an error returns as quickly as a success would.
        waitFor(result, failure);

        assertNull(failure.get());
        assertNotNull(result.get());
        assertEquals(2, result.get().getContent().size());
        assertEquals("second", result.get().getContent().get(1).name);
        assertEquals("bearer abc123", seenAuthorization.get());
        // The server saw the body unchanged, byte for byte.
        assertEquals("{\"page\":2}", seenBody.get());
    }

    @Test
    public void serverErrorReachesOnErrorAndParsesThroughApiErrors() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicReference<VolleyError> failure = new AtomicReference<>();

        // Uses the setter style, with no method and no saved token, against the 409 route.
        new ApiRequest<>(context)
                .setUrl(url("/conflict"))
                .setResponseClass(Item.class)
                .setOnSuccess(result::set)
                .setOnError(failure::set)
                .execute();
        waitFor(result, failure);

        assertNull(result.get());
        assertNotNull(failure.get());
        // The assertions require statusCode to carry the HTTP 409 and both code and errorCode the
        // body's 113.
        ApiErrorResponse error = ApiErrors.parse(failure.get());
        assertEquals(409, error.statusCode);
        assertEquals(Integer.valueOf(113), error.code);
        assertEquals(Integer.valueOf(113), error.errorCode);
        assertEquals("already there", error.errorMessage);
    }
}
