package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import religious.connect.app.CommonUtils.ApiEndpoints;

/** The backend stand-in answers from what was sent to it, and refuses what was not. */
public class BackendServerTest {

    private static String base;
    private int status;

    @BeforeClass
    public static void startServer() throws Exception {
        base = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Before
    public void forget() throws Exception {
        BackendServer.reset();
    }

    @Test
    public void otpVerifiesOnceAndItsTokenKeepsTheWatchList() throws Exception {
        String mobile = "9876543210";
        call("POST", "/rs/api/v1/otp/send/new/countryCode/cdiOpn", null, "{\"mobileNumber\":\"" + mobile + "\",\"countryCode\":\"+91\"}");
        String otp = call("GET", "/__test/otp?mobileNumber=" + mobile, null, null).get("otp").getAsString();
        String verify = "{\"mobileNumber\":\"" + mobile + "\",\"otpText\":\"" + otp + "\",\"fullname\":\"Asha\"}";

        String token = call("POST", "/rs/api/v1/consumer/register/otp/cdiOpn", null, verify).get("access_token").getAsString();
        JsonObject again = call("POST", "/rs/api/v1/consumer/register/otp/cdiOpn", null, verify);
        assertEquals(400, status);
        assertEquals(400, again.get("code").getAsInt());

        String check = "/rs/api/ullu2/watchList/SearchMediaFromWatchList/cdisecure?mediaTitleSlug=ganga-aarti-2023";
        assertFalse(call("GET", check, token, null).get("mediaPresent").getAsBoolean());
        call("POST", "/rs/api/ullu2/watchList/insert/cdisecure", token, "{\"mediaId\":\"m-ganga-aarti\"}");
        assertEquals(200, status);
        assertTrue(call("GET", check, token, null).get("mediaPresent").getAsBoolean());
        call("DELETE", "/rs/api/ullu2/watchList/removeMediaFromMyWatchList/cdisecure?mediaId=m-ganga-aarti", token, null);
        assertFalse(call("GET", check, token, null).get("mediaPresent").getAsBoolean());
    }

    @Test
    public void appEndpointsPointAtTheStandIn() {
        assertEquals(base + "/rs", ApiEndpoints.baseUrl);
        assertEquals(base, ApiEndpoints.mediaFilesHost);
    }

    @Test
    public void unknownTokenGets401InTheErrorShape() throws Exception {
        JsonObject error = call("GET", "/rs/api/ullu2/user/myDetails", "not-a-token", null);
        assertEquals(401, status);
        assertEquals(401, error.get("code").getAsInt());
        assertNotEquals("", error.get("errorMessage").getAsString());
    }

    @Test
    public void subscriptionStaysAbsentUntilTheTestSetsIt() throws Exception {
        String token = call("POST", "/__test/login", null, "{\"username\":\"9000000001\",\"fullName\":\"Ravi\"}").get("access_token").getAsString();
        assertEquals(0, call("GET", "/rs/api/ullu2/user/myDetails", token, null).getAsJsonArray("activeSubscriptions").size());

        call("POST", "/__test/subscription", null, "{\"username\":\"9000000001\",\"status\":\"ACTIVE\",\"tier\":\"gold\"}");
        JsonObject me = call("GET", "/rs/api/ullu2/user/myDetails", token, null);
        assertEquals("ACTIVE", me.getAsJsonObject("consumerSubscription").get("subscriptionStatus").getAsString());
        assertEquals(1, me.getAsJsonArray("activeSubscriptions").size());
    }

    private JsonObject call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
