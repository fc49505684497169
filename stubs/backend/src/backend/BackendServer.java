/*
 * Stand-in for the app's REST backend (the hosts named in religious.connect.app.CommonUtils.ApiEndpoints),
 * which cannot be reached here: a small HTTP server on loopback (the JDK's com.sun.net.httpserver).
 *
 * How the app reaches it: ApiEndpoints builds every host from the system property "religious.backend"
 * (default: the host the code names). Its URLs are static fields computed when ApiEndpoints loads, so
 * the property must be set before that. `mvn test` names a free port in it from the start (pom: a
 * reserved backend.port, surefire systemPropertyVariables), and start() binds the port it names;
 * elsewhere start() sets it to this server's base URL, so start the server before the app. start()
 * returns the running one, or the stand-in already on that port under another class loader (a
 * Robolectric sandbox); then reset() and the /__test/ calls below still reach its state over HTTP.
 *
 * Answers: the catalogue from the data files under stubs/backend/data (Catalogue); what the app sends
 * (OTPs, users and profile, tokens, watch list, history, FCM token) kept in memory (State). Unknown or
 * missing tokens on a signed-in endpoint get 401 in the backend's error shape {"code","errorMessage"}.
 * No one is subscribed, no OTP is verified and no password sign-in passes unless a test's own call
 * under /__test/ sets it. Any image path answers a small solid-colour PNG made here.
 *
 * Test-only controls: GET /__test/ping, POST /__test/reset, GET /__test/otp?mobileNumber= (the OTP last
 * sent), POST /__test/login {username|mobileNumber, fullName, password} (a signed-in user, answers a token),
 * POST /__test/subscription {username, status ACTIVE|EXPIRED|SUSPENDED|NONE, tier, days},
 * POST /__test/fail {path, status, errorMessage, times} (the next calls to path answer that error).
 * POST /__test/paid {orderId} (a payment order is paid), GET /__test/orders?username= (see Orders).
 * GET /__test/support (the support tickets the app sent, oldest first; see Support).
 *
 * Start: BackendServer.main([port]) (prints the base URL), or start(port) / start() and stop() from tests.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** The one setting ApiEndpoints reads for its hosts. */
    public static final String PROPERTY = "religious.backend";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final State STATE = new State();
    private static final List<Route> ROUTES = new ArrayList<>();
    private static final Map<Integer, byte[]> PNG_CACHE = new HashMap<>();
    /** Length of every stream of player.json. */
    private static final int STREAM_SECONDS = 120;
    /** Cash on delivery: the flat shipping charge and the delivery time of every estimate. */
    static final double COD_SHIPPING = 50.0;
    static final String COD_DELIVERY_TIME = "5-7 days";

    private static HttpServer server;
    private static String url;
    private static ExecutorService pool;
    private static Catalogue catalogue;

    private BackendServer() {
    }

    // ---------------------------------------------------------------- start / stop

    /** Starts on the port the property already names (so ApiEndpoints stays right), else on a free port. */
    public static synchronized String start() throws IOException {
        int port = 0;
        String named = System.getProperty(PROPERTY);
        if (named != null && !named.isEmpty()) {
            int p = URI.create(named).getPort();
            if (p > 0) port = p;
        }
        return start(port);
    }

    /**
     * Starts on 127.0.0.1:port (0 = a free port), sets the property and returns the base URL. When the
     * port is already served by this stand-in (started under another class loader, e.g. outside a
     * Robolectric sandbox), that one is used.
     */
    public static synchronized String start(int port) throws IOException {
        if (url != null) return url;
        System.setProperty("java.awt.headless", "true");
        catalogue = Catalogue.load();
        HttpServer s;
        try {
            s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (java.net.BindException busy) {
            String other = "http://127.0.0.1:" + port;
            if (!isStandIn(other)) throw busy;
            url = other;
            System.setProperty(PROPERTY, url);
            return url;
        }
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.createContext("/", BackendServer::handle);
        s.start();
        server = s;
        url = "http://127.0.0.1:" + s.getAddress().getPort();
        System.setProperty(PROPERTY, url);
        return url;
    }

    public static synchronized void stop() {
        url = null;
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        pool = null;
    }

    private static boolean isStandIn(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url + "/__test/ping").openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            try (InputStream in = c.getInputStream()) {
                return c.getResponseCode() == 200 && new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("backend-stand-in");
            }
        } catch (IOException e) {
            return false;
        }
    }

    /** http://127.0.0.1:PORT (no trailing slash), or null when not running. */
    public static synchronized String baseUrl() {
        return url;
    }

    /** Forgets everything the app sent (users, OTPs, tokens, lists, history, armed failures). */
    public static void reset() throws IOException {
        if (server == null && url != null) {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url + "/__test/reset").openConnection();
            if (c.getResponseCode() != 200) throw new IOException("reset failed: " + c.getResponseCode());
            return;
        }
        synchronized (STATE) {
            STATE.reset();
        }
    }

    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(url);
        System.out.flush();
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- plumbing

    /** One request. */
    static final class Call {
        final String method, path;
        final Map<String, String> query;
        final String body, contentType, authorization;
        /** The body's bytes as sent (multipart uploads). */
        byte[] raw;
        Matcher match;
        State.User user;
        private JsonObject json;

        Call(String method, String path, Map<String, String> query, String body, String contentType, String authorization) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.contentType = contentType;
            this.authorization = authorization;
        }

        /** The body as a JSON object (form bodies become one too); empty when there is none. */
        JsonObject json() {
            if (json != null) return json;
            json = new JsonObject();
            String b = body.trim();
            if (b.startsWith("{")) {
                try {
                    json = JsonParser.parseString(b).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(400, "Malformed JSON body");
                }
            } else if (!b.isEmpty()) {
                for (Map.Entry<String, String> e : parseQuery(b).entrySet()) json.addProperty(e.getKey(), e.getValue());
            }
            return json;
        }

        /** A query parameter, else a body field, else null; the first of the names present wins. */
        String param(String... names) {
            for (String n : names) {
                String q = query.get(n);
                if (q != null) return q;
                JsonElement e = json().get(n);
                if (e != null && !e.isJsonNull()) return e.getAsString();
            }
            return null;
        }

        int intParam(String name, int otherwise) {
            String v = param(name);
            return v == null || v.isEmpty() ? otherwise : (int) longParam(name);
        }

        long longParam(String... names) {
            String v = param(names);
            if (v == null) throw new Fail(400, names[0] + " is required");
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "Bad number for " + names[0] + ": " + v);
            }
        }

        String bearer() {
            if (authorization == null) return null;
            String a = authorization.trim();
            return a.regionMatches(true, 0, "bearer ", 0, 7) ? a.substring(7).trim() : null;
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply json(JsonElement e) {
            return json(200, e);
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        /** The backend's error shape, as api.response.ApiErrorResponse reads it. */
        static Reply error(int status, String message) {
            return error(status, status, message);
        }

        /** An error whose body code is the backend's own (101: wrong OTP, no such temple, no request). */
        static Reply error(int status, int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("errorMessage", message);
            return json(status, o);
        }
    }

    /** Thrown by a handler to answer an error in the backend's shape. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Route {
        final List<String> methods;
        final Pattern path;
        final boolean signedIn;
        final Function<Call, Reply> handler;

        Route(String methods, String path, boolean signedIn, Function<Call, Reply> handler) {
            this.methods = "*".equals(methods) ? null : Arrays.asList(methods.split(","));
            this.path = Pattern.compile(path);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    /** An endpoint anyone may call (a valid token, when sent, still names the user). */
    private static void open(String methods, String path, Function<Call, Reply> handler) {
        ROUTES.add(new Route(methods, path, false, handler));
    }

    /** An endpoint that needs a valid access token: else 401 in the error shape. */
    private static void signedIn(String methods, String path, Function<Call, Reply> handler) {
        ROUTES.add(new Route(methods, path, true, handler));
    }

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath().replaceAll("/+$", "");
            if (path.isEmpty()) path = "/";
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            Call call = new Call(ex.getRequestMethod().toUpperCase(Locale.ROOT), path, parseQuery(uri.getRawQuery()),
                    new String(raw, StandardCharsets.UTF_8),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Authorization"));
            call.raw = raw;
            synchronized (STATE) {
                reply = dispatch(call);
            }
        } catch (Fail f) {
            reply = Reply.error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, "Internal error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private static Reply dispatch(Call call) {
        if (call.path.startsWith("/__test/")) return testControl(call);
        State.Failure armed = STATE.takeFailure(call.path);
        if (armed != null) return Reply.error(armed.status, armed.message);

        boolean pathKnown = false;
        for (Route r : ROUTES) {
            Matcher m = r.path.matcher(call.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (r.methods != null && !r.methods.contains(call.method)) continue;
            call.match = m;
            call.user = STATE.userOfToken(call.bearer());
            if (r.signedIn && call.user == null) {
                return Reply.error(401, call.bearer() == null ? "Full authentication is required to access this resource"
                        : "Invalid access token");
            }
            return r.handler.apply(call);
        }
        if (pathKnown) return Reply.error(405, "Request method '" + call.method + "' not supported");
        if (isImage(call.path)) return png(call.path);
        return Reply.error(404, "No endpoint " + call.method + " " + call.path);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Spring's page shape, as PageableResponse reads it. */
    /** Copies of the plan tiers keeping only the combo packs (combos true) or only the others. */
    static List<JsonElement> subscriptionPlans(List<JsonElement> tiers, boolean combos) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement t : tiers) {
            JsonObject tier = t.getAsJsonObject().deepCopy();
            JsonArray packs = new JsonArray();
            for (JsonElement p : tier.getAsJsonArray("subscriptionPackages")) {
                JsonElement combo = p.getAsJsonObject().get("combo");
                if ((combo != null && combo.getAsBoolean()) == combos) packs.add(p);
            }
            tier.add("subscriptionPackages", packs);
            out.add(tier);
        }
        return out;
    }

    /**
     * Spring Data's serialized page also carries a "sort" object, both at the top and inside
     * "pageable", and "paged" and "unpaged" flags inside "pageable". This page leaves all of them
     * out, so they are absent from every page answered here.
     */
    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        if (page < 0 || size <= 0) throw new Fail(400, "Bad page or size");
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) content.add(all.get(i));
        int totalPages = (all.size() + size - 1) / size;
        JsonObject o = new JsonObject();
        o.add("content", content);
        JsonObject pageable = new JsonObject();
        pageable.addProperty("pageNumber", page);
        pageable.addProperty("pageSize", size);
        pageable.addProperty("offset", page * size);
        o.add("pageable", pageable);
        o.addProperty("totalElements", all.size());
        o.addProperty("totalPages", totalPages);
        o.addProperty("number", page);
        o.addProperty("size", size);
        o.addProperty("numberOfElements", content.size());
        o.addProperty("first", page == 0);
        o.addProperty("last", page >= totalPages - 1);
        o.addProperty("empty", content.size() == 0);
        return o;
    }

    // ---------------------------------------------------------------- images

    static boolean isImage(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        return p.startsWith("/images/") || p.matches(".*\\.(png|jpe?g|webp|gif|bmp)$");
    }

    /** A 32x32 PNG of one colour picked from the path, so different images differ. */
    static Reply png(String path) {
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.75f) & 0xffffff;
        byte[] bytes = PNG_CACHE.computeIfAbsent(rgb, c -> {
            BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) img.setRGB(x, y, c);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        return new Reply(200, "image/png", bytes);
    }

    // ---------------------------------------------------------------- test-only control

    private static Reply testControl(Call call) {
        switch (call.path) {
            case "/__test/ping": {
                JsonObject o = new JsonObject();
                o.addProperty("name", "backend-stand-in");
                return Reply.json(o);
            }
            case "/__test/reset":
                STATE.reset();
                return Reply.json(new JsonObject());
            case "/__test/otp": {
                // the OTP last sent to a number, as the SMS would have carried it
                String mobile = require(call, "mobileNumber");
                State.Otp otp = STATE.otps.get(mobile);
                if (otp == null) throw new Fail(404, "No OTP sent to " + mobile);
                JsonObject o = new JsonObject();
                o.addProperty("mobileNumber", mobile);
                o.addProperty("otp", otp.code);
                o.addProperty("used", otp.used);
                return Reply.json(o);
            }
            case "/__test/login": {
                // a signed-in user made by the test itself: {username|mobileNumber, fullName?, password?}
                String username = require(call, "username", "mobileNumber");
                State.User u = STATE.user(username);
                if (u == null) u = STATE.createUser(username, call.param("fullName", "fullname"), "TEST");
                if (call.param("password") != null) u.password = call.param("password");
                return Reply.json(STATE.issueToken(u));
            }
            case "/__test/subscription": {
                // {username|mobileNumber, status: ACTIVE|EXPIRED|SUSPENDED|NONE, tier: gold, days: 30}
                State.User u = STATE.user(require(call, "username", "mobileNumber"));
                if (u == null) throw new Fail(404, "No such user");
                String status = call.param("status") == null ? "ACTIVE" : call.param("status").toUpperCase(Locale.ROOT);
                if (status.equals("NONE")) {
                    u.subscription = null;
                } else {
                    if (!Arrays.asList("ACTIVE", "EXPIRED", "SUSPENDED").contains(status)) throw new Fail(400, "Bad status " + status);
                    String tier = call.param("tier") == null ? "gold" : call.param("tier");
                    if (catalogue.plan(tier) == null) throw new Fail(400, "No plan for tier " + tier);
                    Instant start = Instant.now().truncatedTo(ChronoUnit.SECONDS);
                    JsonObject s = new JsonObject();
                    s.addProperty("status", status);
                    s.addProperty("tier", tier);
                    s.addProperty("start", start.toString());
                    s.addProperty("end", start.plus(call.intParam("days", 30), ChronoUnit.DAYS).toString());
                    u.subscription = s;
                }
                return Reply.json(userInfo(u));
            }
            case "/__test/rent": {
                // {username|mobileNumber, mediaId, hours: 48}: the user has rented the media until now + hours
                State.User u = STATE.user(require(call, "username", "mobileNumber"));
                if (u == null) throw new Fail(404, "No such user");
                String mediaId = Catalogue.str(media(require(call, "mediaId")), "id");
                Instant from = Instant.now().truncatedTo(ChronoUnit.SECONDS);
                JsonObject r = new JsonObject();
                r.addProperty("validFrom", from.toString());
                r.addProperty("validTill", from.plus(call.intParam("hours", 48), ChronoUnit.HOURS).toString());
                u.rentals.remove(mediaId);
                u.rentals.put(mediaId, r);
                return Reply.json(rentedMedia(u, mediaId));
            }
            case "/__test/paid": {
                // {orderId}: the payment service took the money for this order (see Orders)
                return Reply.json(Orders.historyItem(STATE.orders.markPaid(require(call, "orderId"))));
            }
            case "/__test/orders": {
                // ?username=: the user's orders, oldest first
                State.User u = STATE.user(require(call, "username", "mobileNumber"));
                if (u == null) throw new Fail(404, "No such user");
                JsonArray out = new JsonArray();
                for (Orders.Order o : STATE.orders.list(u, null, null)) out.add(Orders.historyItem(o));
                return Reply.json(out);
            }
            case "/__test/support":
                // the support tickets the app sent, oldest first
                return Reply.json(Support.tickets(STATE));
            case "/__test/fail": {
                // the next `times` calls to `path` answer `status` in the error shape
                String path = require(call, "path");
                STATE.armFailure(path.replaceAll("\\?.*$", "").replaceAll("/+$", ""), call.intParam("status", 500),
                        call.param("errorMessage") == null ? "Internal Server Error" : call.param("errorMessage"), call.intParam("times", 1));
                return Reply.json(new JsonObject());
            }
            default:
                return Reply.error(404, "No test control " + call.path);
        }
    }

    private static String require(Call call, String... names) {
        String v = call.param(names);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, names[0] + " is required");
        return v.trim();
    }

    // ---------------------------------------------------------------- endpoints

    static {
        // -- home and catalogue
        open("GET", "/rs/api/ullu2/homeTab/all/page/cdiOpn", c -> {
            List<JsonElement> tabs = new ArrayList<>();
            catalogue.home.getAsJsonArray("tabs").forEach(tabs::add);
            return Reply.json(page(tabs, c.intParam("page", 0), c.intParam("size", 20)));
        });
        open("GET", "/rs/api/ullu2/media/fetchAllMediaSlider/cdiOpn", c -> {
            JsonArray out = new JsonArray();
            JsonArray ids = catalogue.home.getAsJsonObject("sliders").getAsJsonArray(canvas(c));
            if (ids != null) {
                int sort = 1;
                for (JsonElement id : ids) out.add(Catalogue.slider(catalogue.media(id.getAsString()), sort++));
            }
            return Reply.json(out);
        });
        open("POST", "/rs/api/ullu2/home/getHomeScreen3New/cdiOpn", c -> {
            JsonArray rows = new JsonArray();
            JsonArray slots = catalogue.home.getAsJsonObject("rows").getAsJsonArray(canvas(c));
            if (slots != null) {
                for (JsonElement s : slots) {
                    JsonObject slot = s.getAsJsonObject();
                    String ucs = Catalogue.str(slot, "ucs");
                    JsonArray items = new JsonArray();
                    for (JsonObject m : catalogue.mediaInCategory(ucs)) items.add(Catalogue.rowItem(m, ucs, Catalogue.str(slot, "io")));
                    JsonObject row = new JsonObject();
                    row.add("homeScreenSlot", slot);
                    row.add("mediaSummaryForHomeScreen", items);
                    rows.add(row);
                }
            }
            JsonObject o = new JsonObject();
            o.add("myHomeScreenResponse", rows);
            return Reply.json(o);
        });
        open("GET", "/rs/api/ullu2/subscription/getApplicableNordeNixTiers/expireHrs/cdiOpn", c -> Reply.json(catalogue.nordeNixTiers));
        // live channels of the home "Live" tab (LiveMediaResponse), a page of them
        open("GET", "/rs/api/ullu2/liveChannel/active/page/cdiOpn", c -> {
            List<JsonElement> live = new ArrayList<>();
            JsonArray all = catalogue.home.getAsJsonArray("liveChannels");
            if (all != null) all.forEach(live::add);
            return Reply.json(page(live, c.intParam("page", 0), c.intParam("size", 20)));
        });
        // may this caller watch a content id (ResponseForAllowedToWatch): signed in and subscribed
        open("POST", "/rs/api/ullu2/media/isAllowedW/cdiOpn", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("contentId", require(c, "contentId"));
            if (permit(c, o)) {
                liveStream(o);
                upcomingTrailer(o);
                if (!o.has("fileURL")) playable(c, o);
            }
            return Reply.json(o);
        });
        open("GET", "/rs/api/ullu2/media/getMediaByTitleYearSlugAndFamilySafe/cdiOpn", c -> Reply.json(media(require(c, "titleYearSlug"))));
        open("GET", "/rs/api/v1/media/getMediaById/([^/]+)", c -> Reply.json(media(c.match.group(1))));
        open("GET", "/rs/api/v1/temple/getAll/templeDetailsResponse/complete/page/cdiOpn",
                c -> Reply.json(page(catalogue.temples, c.intParam("page", 0), c.intParam("size", 20))));
        open("POST", "/rs/api/ullu2/subscription/applicableSubscriptions/canvas/f/cdiOpn", c -> {
            List<JsonElement> plans = new ArrayList<>();
            catalogue.plans.forEach(plans::add);
            // excludeCombo true: the packs that are not combos; false: only the combo packs ("combo": true)
            if (c.param("excludeCombo") != null) plans = subscriptionPlans(plans, !Boolean.parseBoolean(c.param("excludeCombo")));
            return Reply.json(page(plans, 0, 20));
        });
        open("GET", "/app-version.json", c -> Reply.json(catalogue.appVersion));

        // -- landing
        // titles like a given one (MoreLikeThisMediaResponse page): same tag text in the genres or
        // title, the title itself ("moreLike") left out
        open("POST", "/rs/api/ullu2/media/searchMedia/cdiOpn", c -> {
            String tag = c.param("tagText") == null ? "" : c.param("tagText").trim().toLowerCase(java.util.Locale.ROOT);
            String except = c.param("moreLike");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : catalogue.media) {
                if (except != null && except.equalsIgnoreCase(Catalogue.str(m, "titleYearSlug"))) continue;
                boolean hit = tag.isEmpty() || String.valueOf(Catalogue.title(m)).toLowerCase(java.util.Locale.ROOT).contains(tag);
                JsonArray genres = m.getAsJsonArray("genreTags");
                if (genres != null) for (JsonElement g : genres) hit |= g.getAsString().equalsIgnoreCase(tag);
                if (!hit) continue;
                out.add(searchEntry(m, c.param("imageOrientation")));
            }
            return Reply.json(page(out, c.intParam("page", 0), c.intParam("size", 20)));
        });
        // progress on each episode of one media (EpisodeContinueWatchingPojo)
        signedIn("POST", "/rs/api/ullu2/watchHistory/getWatchHistory/mediaId/cdisecure", c -> {
            String mediaId = Catalogue.str(media(require(c, "mediaId")), "id");
            JsonArray list = new JsonArray();
            for (JsonObject rec : State.historyNewestFirst(c.user)) {
                if (!mediaId.equals(Catalogue.str(rec, "mediaId"))) continue;
                JsonObject ref = Catalogue.content(catalogue.media(mediaId), Catalogue.str(rec, "contentId"));
                if (ref == null) continue;
                long seek = rec.get("seekTime").getAsLong(), total = rec.get("totalTime").getAsLong();
                JsonObject o = new JsonObject();
                o.addProperty("seasonNumber", ref.get("seasonNumber").getAsInt());
                o.addProperty("episodeNumber", ref.get("episodeNumber").getAsInt());
                o.addProperty("seekTime", seek);
                o.addProperty("totalTime", total);
                o.addProperty("percentComplete", total <= 0 ? 0.0 : seek * 100.0 / total);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("watchHistoryList", list);
            return Reply.json(o);
        });
        // -- downloads
        // may this caller download a content id: the same rule as isAllowedW; a permitted caller
        // gets the file to download
        open("POST", "/rs/api/ullu2/downloads/isAllowedD/cdiOpn", c -> {
            JsonObject o = new JsonObject();
            String contentId = require(c, "contentId");
            if (catalogue.mediaOfContent(contentId) == null) throw new Fail(404, "No content " + contentId);
            o.addProperty("contentId", contentId);
            if (permit(c, o)) o.addProperty("fileURL", url + "/downloads/files/" + contentId + ".wav");
            return Reply.json(o);
        });
        // the file of a content id that the download service writes to disk: a short silent WAV
        open("GET", "/downloads/files/([^/]+)\\.wav", c -> {
            if (catalogue.mediaOfContent(c.match.group(1)) == null) throw new Fail(404, "No content " + c.match.group(1));
            return silentWav(5);
        });
        // -- reels
        // a reel as ReelsResponse reads it: counts are the data file's plus what the app sent, the
        // like flag is the caller's own, the file URL is served below
        Function<JsonObject, String> reelId = r -> Catalogue.str(r, "id");
        Function<String, JsonObject> reelById = id -> {
            for (JsonElement e : catalogue.reels.getAsJsonArray("reels")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
            throw new Fail(404, "No reel " + id);
        };
        java.util.function.BiFunction<JsonObject, State.User, JsonObject> reelMeta = (r, u) -> {
            JsonObject meta = new JsonObject();
            meta.addProperty("id", "rm-" + reelId.apply(r));
            meta.addProperty("reelId", reelId.apply(r));
            JsonObject likes = new JsonObject();
            likes.addProperty("count", Math.max(0, r.get("likes").getAsInt() + STATE.reelLikes.getOrDefault(reelId.apply(r), 0)));
            meta.add("likeCounts", likes);
            JsonObject views = new JsonObject();
            views.addProperty("count", r.get("views").getAsInt() + STATE.reelViews.getOrDefault(reelId.apply(r), 0));
            meta.add("viewCounts", views);
            return meta;
        };
        java.util.function.BiFunction<JsonObject, State.User, JsonObject> reel = (r, u) -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "title", "titleYearSlug", "displayType", "displayLink", "contentId"}) {
                if (r.has(k)) o.add(k, r.get(k));
            }
            o.addProperty("recordStatus", "ACTIVE");
            o.addProperty("fileURL", url + Catalogue.str(r, "file"));
            JsonArray posters = new JsonArray();
            JsonObject poster = new JsonObject();
            poster.addProperty("fileId", Catalogue.str(r, "poster"));
            poster.addProperty("imageOrientation", "PORTRAIT");
            posters.add(poster);
            o.add("posters", posters);
            JsonObject m = catalogue.media(Catalogue.str(r, "mediaSlug"));
            if (m != null) {
                JsonObject summary = new JsonObject();
                summary.addProperty("id", Catalogue.str(m, "id"));
                summary.addProperty("titleYearSlug", Catalogue.str(m, "titleYearSlug"));
                summary.add("posters", Catalogue.posters(m));
                o.add("mediaSummary", summary);
            }
            o.add("meta", reelMeta.apply(r, u));
            JsonObject stat = new JsonObject();
            stat.addProperty("like", u != null && u.likedReels.contains(reelId.apply(r)));
            o.add("userStat", stat);
            return o;
        };
        // signed cookie parts for the reel files, valid for the data file's time from now
        java.util.function.Supplier<JsonObject> reelCookies = () -> {
            JsonObject cdn = catalogue.reels.getAsJsonObject("cdn");
            long until = Instant.now().getEpochSecond() + cdn.get("validSeconds").getAsLong();
            // CloudFront's signed cookies encode the policy in base64 with +, = and / turned into
            // -, _ and ~. Here the policy and the signature are plain URL-safe base64 without
            // padding instead.
            String policy = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(("{\"Statement\":[{\"Resource\":\"" + url
                    + Catalogue.str(cdn, "resource") + "\",\"Condition\":{\"DateLessThan\":{\"AWS:EpochTime\":" + until + "}}}]}")
                    .getBytes(StandardCharsets.UTF_8));
            String signature;
            try {
                // CloudFront signs the policy with the RSA private key of the key pair (SHA-1).
                // Here the signature is an HMAC-SHA256 under the data file's shared "secret", so
                // CloudFront itself would not accept these cookies.
                javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
                mac.init(new javax.crypto.spec.SecretKeySpec(Catalogue.str(cdn, "secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                signature = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            JsonObject extra = new JsonObject();
            extra.addProperty("cookiePolicy", policy);
            extra.addProperty("cookieSignature", signature);
            extra.addProperty("cookieKeyPairId", Catalogue.str(cdn, "keyPairId"));
            return extra;
        };
        // a page of reels (PageableResponseForReels); a requested reelId comes first
        open("GET", "/rs/api/ullu2/reel/page/cdiOpn", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : catalogue.reels.getAsJsonArray("reels")) all.add(reel.apply(e.getAsJsonObject(), c.user));
            String first = c.param("reelId");
            if (first != null && !first.isEmpty()) {
                JsonObject wanted = reel.apply(reelById.apply(first), c.user);
                all.removeIf(o -> first.equals(Catalogue.str(o, "id")));
                all.add(0, wanted);
            }
            JsonObject o = page(all, c.intParam("page", 0), c.intParam("size", 20));
            o.add("extra", reelCookies.get());
            return Reply.json(o);
        });
        // like or unlike: a signed-in user's like counts once; a guest's like only moves the count
        open("POST", "/rs/api/ullu2/reel/meta/toggle/like/v2/cdiOpn", c -> {
            JsonObject r = reelById.apply(require(c, "reelId"));
            String likeParam = require(c, "like");
            if (!likeParam.equals("true") && !likeParam.equals("false")) throw new Fail(400, "like must be true or false");
            boolean like = Boolean.parseBoolean(likeParam);
            boolean changed = c.user == null || (like ? c.user.likedReels.add(reelId.apply(r)) : c.user.likedReels.remove(reelId.apply(r)));
            if (changed) STATE.reelLikes.merge(reelId.apply(r), like ? 1 : -1, Integer::sum);
            JsonObject o = reelMeta.apply(r, c.user);
            o.addProperty("like", like);
            return Reply.json(o);
        });
        // a reel was watched
        open("POST", "/rs/api/ullu2/reel/event/cdiOpn", c -> {
            JsonObject r = reelById.apply(require(c, "reelId"));
            STATE.reelViews.merge(reelId.apply(r), 1, Integer::sum);
            return Reply.json(reelMeta.apply(r, c.user));
        });
        open("GET", "/rs/api/ullu2/reel/cookies/cdiOpn", c -> Reply.json(reelCookies.get()));
        // the reel files: one second of silence (mu-law WAV) per reel of the data file
        open("GET", "/reels/files/([^/]+)\\.wav", c -> {
            for (JsonElement e : catalogue.reels.getAsJsonArray("reels")) {
                if (Catalogue.str(e.getAsJsonObject(), "file").equals(c.path)) {
                    return silentWav(1);
                }
            }
            throw new Fail(404, "No reel file " + c.path);
        });

        // -- menu2
        // the signed-in user's rentals still in force, newest first (RentedMediaResponse)
        signedIn("GET", "/rs/api/ullu2/media/getAllRentedMediaForConsumer/secure", c -> {
            List<JsonObject> out = new ArrayList<>();
            Instant now = Instant.now();
            for (Map.Entry<String, JsonObject> e : c.user.rentals.entrySet()) {
                if (Instant.parse(Catalogue.str(e.getValue(), "validTill")).isAfter(now)) out.add(0, rentedMedia(c.user, e.getKey()));
            }
            return Reply.json(page(out, c.intParam("page", 0), c.intParam("size", 20)));
        });

        // -- rental payments: each rental gateway's prepare-order makes an unpaid RENT order (Orders) for the
        // title at its tier's listed price; checkout, verify and confirm answer "not paid" until a test's own
        // /__test/paid. Paid, the order rents the title for the tiers' rentMediaExpireHours.
        signedIn("POST", "/rs/api/v2/payments/rentMedia/payTM/prepareOrderAPP/secure/([^/]+)", c -> {
            Orders.Order order = rentOrder(c, c.match.group(1), "PAYTM");
            JsonObject o = new JsonObject();
            o.add("rentOrder", rentOrderJson(order));
            o.add("paytmParams", paytmParams(order));
            o.addProperty("paytmUPIpayeeVpa", "standin@paytm");
            o.addProperty("paytmUPIpayeeName", "Stand-in Merchant");
            o.addProperty("paytmUPImerchantCode", "5815");
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v2/payments/rentMedia/payTM/paytmCheckoutForAPP/secure", c -> paidOrNot(c, c.param("ORDERID", "ORDER_ID")));
        signedIn("POST", "/rs/api/v1/payments/rentOrder/payTM/paytmCheckoutVerifyTransaction/secure", c -> paidOrNot(c, c.param("rentOrderId")));
        signedIn("POST", "/rs/api/v2/payments/rentOrder/stripe/prepareOrder/secure/([^/]+)", c -> {
            Orders.Order order = rentOrder(c, c.match.group(1), "STRIPE");
            JsonObject o = new JsonObject();
            o.add("rentOrder", rentOrderJson(order));
            o.addProperty("stripeClientSecret", "pi_" + order.id + "_secret_standin");
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v2/payments/rentMedia/phonePeQRCode/prepareOrder/android/cdiSecure", c -> {
            Orders.Order order = rentOrder(c, require(c, "mediaId"), "PHONE_PE_QR");
            JsonObject instrument = new JsonObject();
            instrument.addProperty("type", "QR");
            instrument.addProperty("qrData", java.util.Base64.getEncoder().encodeToString(png("/qr/" + order.id).bytes));
            JsonObject data = new JsonObject();
            data.addProperty("merchantId", "STANDINMERCHANT");
            data.addProperty("merchantTransactionId", order.id);
            data.add("instrumentResponse", instrument);
            JsonObject o = new JsonObject();
            o.add("rentOrder", rentOrderJson(order));
            o.add("data", data);
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v2/payments/rentOrder/phonePeQRCode/v2/confirmOrder/secure", c -> paidOrNot(c, c.param("rentOrderId")));

        // -- cash on delivery: a plan shipped to a pincode and paid in cash on delivery. The estimate is the
        // plan's price plus a flat shipping charge, for a six-digit pincode not starting with 0; the order is
        // an unpaid order (Orders) of the plan with its address, paid only by a test's own /__test/paid.
        signedIn("POST", "/rs/api/v1/cod/shippingEstimate/cdiSecure", c -> {
            JsonObject pack = subscriptionPackage(require(c, "subscriptionPackageId"));
            codPincode(require(c, "zipCode"));
            double price = pack.get("listedPrice").getAsDouble();
            String symbol = Catalogue.str(pack.getAsJsonObject("category"), "currencySymbol");
            JsonObject summary = new JsonObject();
            for (String k : new String[]{"id", "title", "listedPrice"}) summary.add(k, pack.get(k));
            summary.add("durationDays", pack.get("durationDays"));
            JsonObject o = new JsonObject();
            o.addProperty("actualAmount", price);
            o.addProperty("codProductId", "cod-" + Catalogue.str(pack, "id"));
            o.add("subscriptionSummary", summary);
            o.addProperty("deliveryTime", COD_DELIVERY_TIME);
            o.addProperty("shippingAmount", COD_SHIPPING);
            o.addProperty("shippingCharge", String.valueOf(COD_SHIPPING));
            o.addProperty("shippingChargeWithCurrency", symbol + " " + COD_SHIPPING);
            o.addProperty("shippingId", "ship-" + c.param("zipCode").trim());
            o.addProperty("shippingNotAvailable", false);
            o.addProperty("shippingText", "Delivered in " + COD_DELIVERY_TIME + "; pay in cash on delivery.");
            o.addProperty("totalAmount", price + COD_SHIPPING);
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v1/cod/createOrder/cdiSecure", c -> {
            JsonElement addressElement = c.json().get("codAddressDetails");
            if (addressElement == null || !addressElement.isJsonObject()) throw new Fail(400, "codAddressDetails is required");
            JsonObject address = addressElement.getAsJsonObject();
            for (String k : new String[]{"firstName", "mobileNumber", "address", "city", "state", "zipCode"}) {
                if (Catalogue.str(address, k) == null || Catalogue.str(address, k).trim().isEmpty()) throw new Fail(400, k + " is required");
            }
            codPincode(Catalogue.str(address, "zipCode"));
            Orders.Order order = subscriptionOrder(c, require(c, "subscriptionPackageId"), "CASH_ON_DELIVERY");
            order.details.add("codAddressDetails", address);
            order.details.addProperty("shippingAmount", COD_SHIPPING);
            JsonObject o = new JsonObject();
            o.addProperty("orderPlaced", true);
            o.addProperty("ullu99OrderId", order.id);
            o.addProperty("priretecOrder", order.id);
            return Reply.json(o);
        });

        // -- music2
        // "see all" of a home row: a page of the media of one ui category as row entries, only the
        // pay-per-view ones when isNordeNix=true
        open("GET", "/rs/api/ullu2/media/getMediaByUiCategoryNew/cdiOpn", c -> {
            String ucs = require(c, "uiCategorySlug");
            boolean ppvOnly = "true".equalsIgnoreCase(c.param("isNordeNix"));
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject m : catalogue.mediaInCategory(ucs)) {
                if (ppvOnly && (m.get("isNordeNix") == null || !m.get("isNordeNix").getAsBoolean())) continue;
                items.add(Catalogue.rowItem(m, ucs, c.param("imageOrientation")));
            }
            return Reply.json(page(items, c.intParam("page", 0), c.intParam("size", 20)));
        });
        // a public playlist by its title slug (PlaylistPojo)
        open("GET", "/rs/api/v1/playlist/get/titleSlug/cdiOpn", c -> {
            JsonObject o = playlist(c, "titleSlug", require(c, "titleSlug")).deepCopy();
            o.remove("items");
            return Reply.json(o);
        });
        // a page of a playlist's tracks (PlaylistItemPojo), each with its content as the media summary
        // and its stream (player.json) as the full URL
        open("GET", "/rs/api/v1/playlist/items/getAll/page/cdiOpn", c -> {
            JsonObject pl = playlist(c, "id", require(c, "playlistId"));
            List<JsonElement> items = new ArrayList<>();
            int position = 0;
            for (JsonElement id : pl.getAsJsonArray("items")) {
                String contentId = id.getAsString();
                JsonObject m = catalogue.mediaOfContent(contentId);
                if (m == null) continue;
                JsonObject summary = new JsonObject();
                summary.addProperty("id", Catalogue.str(m, "id"));
                summary.addProperty("titleYearSlug", Catalogue.str(m, "titleYearSlug"));
                summary.add("mainContentSummary", Catalogue.content(m, contentId).get("content"));
                JsonObject item = new JsonObject();
                item.addProperty("id", Catalogue.str(pl, "id") + "-" + position);
                item.addProperty("contentId", contentId);
                item.addProperty("mediaMainType", Catalogue.str(m, "mediaMainType"));
                JsonObject stream = catalogue.player.getAsJsonObject("streams").getAsJsonObject(contentId);
                if (stream != null) item.addProperty("fullUrl", url + Catalogue.str(stream, "file"));
                item.addProperty("positionIndex", position++);
                item.add("mediaSummary", summary);
                items.add(item);
            }
            return Reply.json(page(items, c.intParam("page", 0), c.intParam("size", 20)));
        });

        // -- login
        // registration with a password (RegistrationFragment): an OTP to a number not yet registered,
        // then the account; the password grant of /rs/oauth/token below signs it in
        open("POST", "/rs/api/v1/otp/sendRegisterOTP", c -> {
            String mobile = require(c, "mobileNumber");
            if (!mobile.matches("\\d{10,15}")) throw new Fail(400, "Invalid mobile number");
            if (STATE.user(mobile) != null) throw new Fail(409, "Mobile number already registered");
            STATE.sendOtp(mobile, null);
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("mobileNumber", mobile);
            return Reply.json(o);
        });
        open("POST", "/rs/api/v1/consumer/register", c -> {
            if (Arrays.asList("GOOGLE", "FACEBOOK", "APPLE").contains(String.valueOf(c.param("authServiceProvider")))) return socialRegister(c);
            String mobile = require(c, "contact", "mobileNumber");
            String fullName = require(c, "fullName", "fullname");
            String password = require(c, "password");
            if (password.length() < 6) throw new Fail(400, "Password must have at least 6 characters");
            if (STATE.user(mobile) != null) throw new Fail(409, "Mobile number already registered");
            if (!STATE.useOtp(mobile, c.param("otpText"))) {
                return Reply.error(400, 101, "Invalid or expired OTP");
            }
            String provider = c.param("authServiceProvider");
            State.User u = STATE.createUser(mobile, fullName, provider == null ? "PASSWORD" : provider);
            u.mobileNumber = mobile;
            u.contact = mobile;
            u.password = password;
            return Reply.json(userInfo(u));
        });

        // -- subscription
        // special offers made for the signed-in user (data subscription.json), tiers shaped like the plans
        signedIn("GET", "/rs/api/v2/subscriptionPricing/getMySpecialOffers/cdiSecure", c -> {
            List<JsonElement> offers = new ArrayList<>();
            catalogue.subscription.getAsJsonArray("specialOffers").forEach(offers::add);
            return Reply.json(page(offers, 0, 20));
        });

        // -- payments: the user's orders (Orders), newest first; page, orderStatus and year as the order history sends them
        signedIn("GET", "/rs/api/v1/consumer/getMyOrders/secure", c -> {
            List<JsonElement> out = new ArrayList<>();
            for (Orders.Order o : STATE.orders.list(c.user, c.param("orderStatus"), c.param("year"))) out.add(0, Orders.historyItem(o));
            return Reply.json(page(out, c.intParam("page", 0), 20));
        });

        // -- subscription payments: each gateway's prepare-order makes an unpaid order (Orders) for the plan
        // package named in its path or body, at its listed price less an accepted promo code; verify, status and
        // confirm answer "not paid" (an error, or PhonePe's PAYMENT_PENDING) until a test's own /__test/paid.
        // Paid, the order starts the user's subscription to the package's tier for its age in days.
        signedIn("GET", "/rs/api/v1/promoCode/isApplicable/secure", c -> {
            JsonObject pack = subscriptionPackage(c.param("spid"));
            JsonObject promo = promoCode(require(c, "code"));
            if (promo == null) return Reply.error(400, 101, "Invalid promo code " + c.param("code").trim());
            double listed = pack.get("listedPrice").getAsDouble(), discount = promoDiscount(promo, listed);
            JsonObject amounts = new JsonObject();
            amounts.addProperty("actualAmount", listed);
            amounts.addProperty("amountToPay", listed - discount);
            amounts.addProperty("discountAmount", discount);
            JsonObject summary = new JsonObject();
            for (String k : new String[]{"id", "code", "codeSlug"}) summary.add(k, promo.get(k));
            summary.add("discountSummary", amounts);
            JsonObject o = new JsonObject();
            o.addProperty("isApplicable", true);
            o.add("summary", summary);
            return Reply.json(o);
        });
        for (String prepare : new String[]{"prepareOrder", "prepareOrder/upi", "prepareOrder/netbanking", "prepareOrder/cards"}) {
            signedIn("POST", "/rs/api/v2/payments/paytmAllIn/" + prepare + "/secure/([^/]+)", c -> {
                Orders.Order order = subscriptionOrder(c, c.match.group(1), "PAYTM_ALL_IN_ONE");
                JsonObject body = new JsonObject();
                body.addProperty("txnToken", "txn-" + order.id);
                JsonObject token = new JsonObject();
                token.add("body", body);
                JsonObject o = new JsonObject();
                o.add("consumerOrder", Orders.consumerOrder(order));
                o.addProperty("mid", "STANDIN-MID");
                o.add("paymtmAllInTxnTokenResponse", token);
                o.addProperty("callbackurl", url + "/paytm/callback?ORDER_ID=" + order.id);
                return Reply.json(o);
            });
        }
        signedIn("GET", "/rs/api/v2/payments/paytmAllIn/verifyTransaction/secure", c -> paidOrNot(c, c.param("orderId")));
        signedIn("POST", "/rs/api/v2/payments/payTM/prepareOrderAPP/secure/([^/]+)", c -> {
            Orders.Order order = subscriptionOrder(c, c.match.group(1), "PAYTM");
            JsonObject o = new JsonObject();
            o.add("consumerOrder", Orders.consumerOrder(order));
            o.add("paytmParams", paytmParams(order));
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v1/payments/payTM/paytmCheckoutForAPP/secure", c -> paidOrNot(c, c.param("ORDERID", "ORDER_ID")));
        signedIn("POST", "/rs/api/v2/payments/paytmQRCode/prepareOrder/secure/([^/]+)", c -> {
            Orders.Order order = subscriptionOrder(c, c.match.group(1), "PAYTM_QR");
            JsonObject body = new JsonObject();
            body.addProperty("image", java.util.Base64.getEncoder().encodeToString(png("/qr/" + order.id).bytes));
            JsonObject qr = new JsonObject();
            qr.add("body", body);
            JsonObject o = new JsonObject();
            o.add("consumerOrder", Orders.consumerOrder(order));
            o.add("paytmQrCodeResponse", qr);
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v2/payments/paytmQRCode/confirmOrder/secure/([^/]+)", c -> paidOrNot(c, c.match.group(1)));
        signedIn("POST", "/rs/api/v2/payments/phonepe/v2/prepareOrder/android/secure", c -> {
            Orders.Order order = subscriptionOrder(c, require(c, "subscriptionPackageId"), "PHONE_PE");
            JsonObject o = new JsonObject();
            o.addProperty("merchantId", "STANDINMERCHANT");
            o.addProperty("merchantTransactionId", order.id);
            // PhonePe's pay payload also names merchantId, merchantUserId, the redirect and
            // callback URLs and a paymentInstrument. This one holds only the transaction id and
            // the amount in paise, so an order of 199.0 gives 19900.
            o.addProperty("data", java.util.Base64.getEncoder().encodeToString(("{\"merchantTransactionId\":\"" + order.id
                    + "\",\"amount\":" + Math.round(order.amount * 100) + "}").getBytes(StandardCharsets.UTF_8)));
            // PhonePe's X-VERIFY checksum is a SHA-256 hex digest of the base64 payload, the API
            // endpoint and the salt key, followed by ### and the salt index. This one is a fixed
            // string with no digest, so PhonePe's own servers would reject it.
            o.addProperty("checksum", "standin###1");
            o.addProperty("apiEndPoint", "/pg/v1/pay");
            o.add("consumerOrder", Orders.consumerOrder(order));
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v2/payments/phonePeQRCode/prepareOrder/web/cdiSecure/([^/]+)", c -> {
            Orders.Order order = subscriptionOrder(c, c.match.group(1), "PHONE_PE_QR");
            JsonObject instrument = new JsonObject();
            instrument.addProperty("type", "QR");
            instrument.addProperty("qrData", java.util.Base64.getEncoder().encodeToString(png("/qr/" + order.id).bytes));
            JsonObject data = new JsonObject();
            data.addProperty("merchantId", "STANDINMERCHANT");
            data.addProperty("merchantTransactionId", order.id);
            data.add("instrumentResponse", instrument);
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("data", data);
            return Reply.json(o);
        });
        signedIn("GET", "/rs/api/v2/payments/phonepe/v2/checkStatus/secure", c -> {
            Orders.Order order = STATE.orders.of(c.user, require(c, "merchantTransactionId"));
            JsonObject o = new JsonObject();
            o.addProperty("success", order.paid());
            o.addProperty("code", order.paid() ? "PAYMENT_SUCCESS" : "PAYMENT_PENDING");
            o.addProperty("message", order.paid() ? "Your payment is successful." : "Payment is pending.");
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v2/payments/razorpay/prepareOrder/secure/([^/]+)", c -> {
            Orders.Order order = subscriptionOrder(c, c.match.group(1), "RAZORPAY");
            JsonObject rp = new JsonObject();
            rp.addProperty("orderId", "order_" + order.id);
            rp.addProperty("currency", order.currency);
            rp.addProperty("amount", Math.round(order.amount * 100));
            rp.addProperty("name", order.title);
            JsonObject o = new JsonObject();
            o.add("consumerOrder", Orders.consumerOrder(order));
            o.add("razorpayOrder", rp);
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v2/payments/razorpay/order/verify/cdiSecure", c -> paidOrNot(c, c.param("consumerOrderId")));
        signedIn("POST", "/rs/api/v2/payments/google/iap/prepareOrder/secure/([^/]+)",
                c -> Reply.json(Orders.consumerOrder(subscriptionOrder(c, c.match.group(1), "GOOGLE_PLAY"))));
        // a Play purchase token for the order: none can be bought here, so only a paid order passes
        signedIn("POST", "/rs/api/v1/payments/google/inapp/success/secure", c -> paidOrNot(c, c.param("consumerOrderId", "orderId")));
        signedIn("POST", "/rs/api/v2/payments/stripe/prepareOrder/secure/([^/]+)", c -> {
            Orders.Order order = subscriptionOrder(c, c.match.group(1), "STRIPE");
            JsonObject o = new JsonObject();
            o.add("consumerOrder", Orders.consumerOrder(order));
            o.addProperty("stripeClientSecret", "pi_" + order.id + "_secret_standin");
            return Reply.json(o);
        });

        // -- temples
        // a temple of the catalogue by its title-year slug, or null
        Function<String, JsonObject> temple = slug -> catalogue.temples.stream()
                .filter(t -> slug.equalsIgnoreCase(Catalogue.str(t, "titleYearSlug"))).findFirst().orElse(null);
        // a temple's page (TempleDetailResponse) by its title-year slug; an unknown slug answers the
        // backend's code 101 (no such temple)
        open("GET", "/rs/api/v1/temple/get/common/titleYearSlug/cdiOpn", c -> {
            JsonObject t = temple.apply(require(c, "titleYearSlug"));
            if (t == null) {
                return Reply.error(404, 101, "Temple does not exist");
            }
            JsonObject page = t.deepCopy();
            page.remove("liveDarshan");
            page.remove("vipDarshans");
            return Reply.json(page);
        });
        // the other temples (SimilarLikeThisTemples), all but the one named in searchExcept
        open("GET", "/rs/api/v1/temple/templesDetailsResponse/more/page/cdiOpn", c -> {
            String except = require(c, "searchExcept");
            JsonArray out = new JsonArray();
            for (JsonObject t : catalogue.temples) {
                if (!except.equalsIgnoreCase(Catalogue.str(t, "titleYearSlug"))) out.add(t);
            }
            return Reply.json(out);
        });
        // temples whose title or search words hold the search key, a page of them (TempleDetailResponse)
        open("GET", "/rs/api/v1/temple/search/page/cdiOpn", c -> {
            String key = c.param("searchKey") == null ? "" : c.param("searchKey").trim().toLowerCase(Locale.ROOT);
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject t : catalogue.temples) {
                JsonObject meta = t.getAsJsonObject("metaData");
                String words = (Catalogue.str(meta, "title") + " " + Catalogue.str(meta, "searchSlug")).toLowerCase(Locale.ROOT);
                if (words.contains(key)) found.add(t);
            }
            return Reply.json(page(found, c.intParam("page", 0), c.intParam("size", 20)));
        });
        // a temple's live darshan (LiveDarshanResponse); the app names it by the temple's slug
        open("GET", "/rs/api/v1/liveDarshan/get/titleDateSlug/cdiOpn", c -> {
            JsonObject t = temple.apply(require(c, "titleDateSlug"));
            if (t == null || !t.has("liveDarshan")) throw new Fail(404, "No live darshan");
            return Reply.json(t.get("liveDarshan"));
        });
        // the donation currency for the caller: rupees for a signed-in user from India, else dollars
        open("GET", "/rs/api/v1/donation/get/currencyDetails/cdiOpn", c -> {
            String country = c.user == null || c.user.countryCode == null ? "" : c.user.countryCode.replace("+", "");
            boolean india = country.equalsIgnoreCase("91") || country.equalsIgnoreCase("IN");
            JsonObject o = new JsonObject();
            o.addProperty("currencyCode", india ? "INR" : "USD");
            o.addProperty("currencySymbol", india ? "\u20b9" : "$");
            return Reply.json(o);
        });
        // a temple's VIP and aarti darshans (VIPDarshanResponse list), for signed-in users
        signedIn("GET", "/rs/api/v1/vipDarshan/list/titleYearSlug/cdiSecure", c -> {
            JsonObject t = temple.apply(require(c, "titleYearSlug"));
            if (t == null) throw new Fail(404, "Temple does not exist");
            return Reply.json(t.has("vipDarshans") ? t.get("vipDarshans") : new JsonArray());
        });

        // -- temple bookings: VIP darshan passes, my bookings, live darshan plans
        // the amount of a VIP darshan booking: one pass, at the darshan's price, per beneficiary
        signedIn("POST", "/rs/api/v1/vipDarshan/pass/calculate/amount/cdiSecure", c -> {
            JsonObject v = vipDarshan(require(c, "id"));
            JsonElement benefs = c.json().get("benefNames");
            int count = benefs != null && benefs.isJsonArray() ? benefs.getAsJsonArray().size() : c.intParam("noOfPass", 0);
            JsonObject o = new JsonObject();
            o.addProperty("chargedCount", count);
            o.addProperty("amount", count * v.get("amount").getAsDouble());
            return Reply.json(o);
        });
        // the user's VIP darshan bookings, newest first, a page of them (MyBookingResponse)
        signedIn("GET", "/rs/api/v1/vipDarshan/orders/cdiSecure", c -> {
            List<JsonElement> out = new ArrayList<>();
            for (int i = c.user.vipBookings.size() - 1; i >= 0; i--) {
                JsonObject booking = c.user.vipBookings.get(i).deepCopy();
                Orders.Order order = STATE.orders.get(Catalogue.str(booking, "id"));
                booking.addProperty("orderStatus", order.status);
                booking.addProperty("paymentDateTime", order.paidAt);
                out.add(booking);
            }
            return Reply.json(page(out, c.intParam("page", 0), c.intParam("size", 20)));
        });
        // a VIP darshan booking the form submits to Razorpay: an unpaid order for one pass per
        // beneficiary, and the booking (its details: beneficiaries, date, slot) kept for my bookings
        signedIn("POST", "/rs/api/v2/payments/vipDarshan/razorpay/prepareOrder/cdiSecure", c -> {
            JsonObject details = c.json();
            JsonObject v = vipDarshan(require(c, "vipDarshanId"));
            int passes = details.has("benefNames") && details.get("benefNames").isJsonArray() ? details.getAsJsonArray("benefNames").size() : 0;
            if (passes == 0) throw new Fail(400, "No beneficiaries");
            double amount = passes * v.get("amount").getAsDouble();
            String currency = Catalogue.str(v, "currency");
            Orders.Order order = STATE.orders.create(c.user, "VIP_DARSHAN", Catalogue.str(v, "id"),
                    Catalogue.str(v.getAsJsonObject("templeSummary"), "title"), amount, amount, currency, currency, "RAZORPAY");
            JsonObject booking = new JsonObject();
            booking.addProperty("id", order.id);
            booking.add("vipDarshan", v);
            booking.add("vipDarshanDetails", details);
            booking.addProperty("createdAt", order.createdAt);
            booking.addProperty("modifiedAt", order.createdAt);
            booking.addProperty("consumerId", c.user.id);
            booking.addProperty("username", c.user.username);
            booking.addProperty("fullName", Catalogue.str(details, "fullName"));
            booking.addProperty("vipDarshanType", Catalogue.str(v, "type"));
            booking.addProperty("noOfPass", passes);
            booking.add("orderDetails", Orders.consumerOrder(order).get("orderDetails"));
            c.user.vipBookings.add(booking);
            JsonObject vipOrder = new JsonObject();
            vipOrder.addProperty("id", order.id);
            JsonObject o = new JsonObject();
            o.add("vipDarshanOrder", vipOrder);
            o.add("razorpayOrder", razorpayOrder(order));
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v2/payments/vipDarshan/razorpay/order/verify/cdiSecure", c -> paidOrNot(c, c.param("darshanOrderId")));
        // donations: an unpaid order for the donor's amount, through Razorpay, PhonePe or PayPal
        signedIn("POST", "/rs/api/v1/donation/razorpay/prepareOrder/cdiOpn", c -> {
            Orders.Order order = donationOrder(c, "RAZORPAY");
            JsonObject o = new JsonObject();
            o.add("donationOrder", Orders.consumerOrder(order));
            o.add("razorpayOrder", razorpayOrder(order));
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v1/donation/razorpay/order/verify/cdiOpn", c -> paidOrNot(c, c.param("donationOrderId")));
        signedIn("POST", "/rs/api/v1/donation/phonepe/prepareOrder/android/cdiOpn", c -> {
            Orders.Order order = donationOrder(c, "PHONE_PE");
            JsonObject o = new JsonObject();
            o.addProperty("merchantId", "STANDINMERCHANT");
            o.addProperty("merchantTransactionId", order.id);
            o.addProperty("data", java.util.Base64.getEncoder().encodeToString(("{\"merchantTransactionId\":\"" + order.id
                    + "\",\"amount\":" + Math.round(order.amount * 100) + "}").getBytes(StandardCharsets.UTF_8)));
            // The checksum here is also fixed, unlike PhonePe's digest of the payload, endpoint
            // and salt key.
            o.addProperty("checksum", "standin###1");
            o.addProperty("apiEndPoint", "/pg/v1/pay");
            return Reply.json(o);
        });
        signedIn("GET", "/rs/api/v1/donation/phonepe/checkStatus/cdiOpn", c -> {
            Orders.Order order = STATE.orders.of(c.user, require(c, "merchantTransactionId"));
            JsonObject o = new JsonObject();
            o.addProperty("success", order.paid());
            o.addProperty("code", order.paid() ? "PAYMENT_SUCCESS" : "PAYMENT_PENDING");
            return Reply.json(o);
        });
        // PayPal: the client token names the stand-in's Braintree configuration, which answers that
        // PayPal is not available here
        signedIn("POST", "/rs/api/v1/donation/paypal/prepareOrder/android/cdiOpn", c -> {
            Orders.Order order = donationOrder(c, "PAYPAL");
            JsonObject token = new JsonObject();
            token.addProperty("configUrl", baseUrl() + "/braintree/v1/configuration");
            token.addProperty("authorizationFingerprint", "standin-" + order.id);
            JsonObject o = new JsonObject();
            o.addProperty("clientToken", java.util.Base64.getEncoder().encodeToString(GSON.toJson(token).getBytes(StandardCharsets.UTF_8)));
            o.add("consumerOrder", Orders.consumerOrder(order));
            return Reply.json(o);
        });
        open("GET", "/braintree/v1/configuration", c -> Reply.error(503, "PayPal is not available"));
        signedIn("POST", "/rs/api/v1/donation/paypal/checkout/cdiOpn", c -> paidOrNot(c, c.param("donationOrderId")));
        // the live darshan plans (subscription.json), tiers shaped like the plans
        open("POST", "/rs/api/ullu2/subscription/applicableSubscriptions/canvas/f/liveDarshan/cdiOpn", c -> {
            List<JsonElement> plans = new ArrayList<>();
            catalogue.subscription.getAsJsonArray("liveDarshanPlans").forEach(plans::add);
            return Reply.json(page(plans, 0, 20));
        });

        // -- player
        // the episodes of the playing content's media, each with the caller's progress (EpisodeListWithContinueWatching)
        signedIn("GET", "/rs/api/ullu2/media/getAll/contentSummary/watchHistory/secure", c -> {
            JsonObject m = media(require(c, "mediaId"));
            JsonArray out = new JsonArray();
            JsonArray seasons = m.getAsJsonArray("seasons_");
            if (seasons != null) {
                for (JsonElement s : seasons) {
                    for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes_")) {
                        JsonObject content = e.getAsJsonObject().getAsJsonObject("mainContent");
                        JsonObject summary = new JsonObject();
                        summary.addProperty("contentId", Catalogue.str(content, "id"));
                        summary.addProperty("mediaId", Catalogue.str(m, "id"));
                        summary.addProperty("contentTitle", Catalogue.str(Catalogue.meta(content), "title"));
                        summary.addProperty("seasonNumber", s.getAsJsonObject().get("seasonNumber").getAsInt());
                        summary.addProperty("episodeNumber", e.getAsJsonObject().get("episodeNumber").getAsInt());
                        JsonObject item = new JsonObject();
                        item.add("contentSummaryForEpMedia", summary);
                        JsonObject rec = c.user.history.get(Catalogue.str(m, "id") + "|" + Catalogue.str(content, "id"));
                        if (rec != null) {
                            long seek = rec.get("seekTime").getAsLong(), total = rec.get("totalTime").getAsLong();
                            JsonObject h = new JsonObject();
                            h.addProperty("seekTime", seek);
                            h.addProperty("totalTime", total);
                            h.addProperty("percentComplete", total <= 0 ? 0.0 : seek * 100.0 / total);
                            item.add("watchHistory", h);
                        }
                        out.add(item);
                    }
                }
            }
            return Reply.json(out);
        });

        // the streams isAllowedW hands out (player.json), STREAM_SECONDS of silence each: a WAV file
        // for the video player, an HLS media playlist of one AAC segment for the music player
        open("GET", "/streams/(.+)", c -> {
            for (Map.Entry<String, JsonElement> e : catalogue.player.getAsJsonObject("streams").entrySet()) {
                String file = Catalogue.str(e.getValue().getAsJsonObject(), "file");
                if (file.equals(c.path) && file.endsWith(".wav")) return silentWav(STREAM_SECONDS);
                if (file.equals(c.path)) {
                    String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + STREAM_SECONDS + "\n#EXT-X-MEDIA-SEQUENCE:0\n"
                            + "#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:" + STREAM_SECONDS + ".0,\nsegment.aac\n#EXT-X-ENDLIST\n";
                    return new Reply(200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.US_ASCII));
                }
                if (file.endsWith(".m3u8") && c.path.equals(file.replaceAll("[^/]+$", "segment.aac"))) return silentAdts(STREAM_SECONDS);
            }
            throw new Fail(404, "No stream " + c.path);
        });

        // -- search
        // typed text: the titles holding it (any case), grouped by main type (SearchMediaWIthCategory
        // list, empty when none matches); public playlists are matched by their titles too
        open("POST", "/rs/api/ullu2/media/searchMediaNew2/cdiOpn", c -> {
            String text = c.param("tagText") == null ? "" : c.param("tagText").trim().toLowerCase(Locale.ROOT);
            Map<String, JsonArray> byType = new java.util.LinkedHashMap<>();
            for (JsonObject m : catalogue.media) {
                if (!String.valueOf(Catalogue.title(m)).toLowerCase(Locale.ROOT).contains(text)) continue;
                byType.computeIfAbsent(Catalogue.str(m, "mediaMainType"), k -> new JsonArray()).add(searchEntry(m, c.param("imageOrientation")));
            }
            for (JsonElement e : catalogue.playlists) {
                JsonObject pl = e.getAsJsonObject();
                if (!Catalogue.str(pl, "title").toLowerCase(Locale.ROOT).contains(text)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", Catalogue.str(pl, "id"));
                o.addProperty("title", Catalogue.str(pl, "title"));
                o.addProperty("mediaMainType", "PLAYLIST");
                o.addProperty("playlistSlug", Catalogue.str(pl, "titleSlug"));
                o.addProperty("titleYearSlug", Catalogue.str(pl, "titleSlug"));
                o.addProperty("displayType", "MEDIA");
                o.addProperty("posterFileUrl", Catalogue.str(pl.getAsJsonArray("posters").get(0).getAsJsonObject(), "fileId"));
                byType.computeIfAbsent("PLAYLIST", k -> new JsonArray()).add(o);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byType.entrySet()) {
                JsonObject category = new JsonObject();
                category.addProperty("searchCategory", e.getKey());
                category.add("searchMediaResponse", e.getValue());
                out.add(category);
            }
            return Reply.json(out);
        });
        // popular searches: a page of the catalogue's titles as row entries, best rated first
        open("GET", "/rs/api/ullu2/media/getPopularSearches/cdiOpn", c -> {
            List<JsonObject> found = new ArrayList<>(catalogue.media);
            found.sort((a, b) -> Integer.compare(b.get("internalRating").getAsInt(), a.get("internalRating").getAsInt()));
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject m : found) items.add(Catalogue.rowItem(m, "popular-searches", c.param("imageOrientation")));
            return Reply.json(page(items, c.intParam("page", 0), c.intParam("size", 20)));
        });

        // -- live
        // a live channel's episodes (NextEpisode list): the ones its data entry names, none by default
        open("GET", "/rs/api/ullu2/media/getContentSummaryByContentId/cdiOpn", c -> {
            JsonObject stream = catalogue.live.getAsJsonObject("streams").getAsJsonObject(require(c, "contentId"));
            if (stream == null) throw new Fail(404, "No live channel " + c.param("contentId"));
            return Reply.json(stream.has("episodes") ? stream.get("episodes") : new JsonArray());
        });
        // the live streams: silence (mu-law WAV) as long as the data file says, per live channel
        open("GET", "/live/files/([^/]+)\\.wav", c -> streamFile(catalogue.live, c.path, "No live file "));

        // -- upcoming
        // the upcoming titles (UpcomingMediaResponse page) of upcoming.json, in their sortKey order
        open("GET", "/rs/api/ullu2/media/getActiveUpcomingMedia/v3/ug/cdiOpn", c -> {
            List<JsonElement> items = new ArrayList<>();
            catalogue.upcoming.getAsJsonArray("upcoming").forEach(items::add);
            items.sort(java.util.Comparator.comparingInt(e -> e.getAsJsonObject().get("sortKey").getAsInt()));
            return Reply.json(page(items, c.intParam("page", 0), c.intParam("size", 20)));
        });

        // -- profile
        // profile photo upload (multipart, part "file"): answers the id of the stored file, an image path
        Map<State.User, List<String>> profileUploads = new java.util.WeakHashMap<>();
        signedIn("POST", "/rs/api/v1/files/upload", c -> {
            if (c.contentType == null || !c.contentType.startsWith("multipart/") || !c.body.contains("name=\"file\"")) {
                throw new Fail(400, "Required request part 'file' is not present");
            }
            String id = "/uploads/" + c.user.id + "/" + STATE.hex(6) + ".jpg";
            profileUploads.computeIfAbsent(c.user, k -> new ArrayList<>()).add(id);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("url", id);
            return Reply.json(o);
        });
        // account deletion: a request with a remark sends an OTP (to the user's number, else username);
        // the OTP makes it a pending request due in deletionDays days; a second OTP cancels it.
        // Users without a request get code 101, as the backend answers.
        int deletionDays = 7;
        Map<State.User, JsonObject> deletionRequests = new java.util.WeakHashMap<>();
        Map<State.User, String> deletionRemarks = new java.util.WeakHashMap<>();
        java.time.format.DateTimeFormatter deletionDateFormat = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(java.time.ZoneOffset.UTC);
        Function<State.User, String> deletionOtpTo = u -> u.mobileNumber != null ? u.mobileNumber : u.contact != null ? u.contact : u.username;
        Function<String, Reply> noDeletionRequest = msg -> Reply.error(400, 101, msg);
        signedIn("GET", "/rs/api/v1/deleteaccount/viewMyDeleteRequest/secure", c -> {
            JsonObject r = deletionRequests.get(c.user);
            return r == null ? noDeletionRequest.apply("No delete request found") : Reply.json(r);
        });
        signedIn("POST", "/rs/api/v1/deleteaccount/deleteMyAcc/request/secure", c -> {
            String remark = require(c, "remark");
            if (remark.length() < 15) throw new Fail(400, "Remark must have at least 15 characters");
            if (deletionRequests.containsKey(c.user)) throw new Fail(409, "A delete request already exists");
            deletionRemarks.put(c.user, remark);
            STATE.sendOtp(deletionOtpTo.apply(c.user), c.user.countryCode);
            JsonObject o = new JsonObject();
            o.addProperty("otpSent", true);
            o.addProperty("sentTo", deletionOtpTo.apply(c.user));
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v1/deleteaccount/validateDeleteRequest/secure", c -> {
            String remark = deletionRemarks.get(c.user);
            if (remark == null) return noDeletionRequest.apply("Request deletion first");
            if (!STATE.useOtp(deletionOtpTo.apply(c.user), c.param("otpText"))) throw new Fail(400, "Invalid or expired OTP");
            deletionRemarks.remove(c.user);
            Instant now = Instant.now();
            JsonObject r = new JsonObject();
            r.addProperty("id", "del-" + STATE.hex(6));
            r.addProperty("userName", c.user.username);
            r.addProperty("contact", c.user.contact);
            r.addProperty("email", c.user.email);
            r.addProperty("remark", remark);
            r.addProperty("deleteStatus", "CREATED");
            r.addProperty("createdDate", deletionDateFormat.format(now));
            r.addProperty("validationCompletionDate", deletionDateFormat.format(now));
            r.addProperty("deletionDate", deletionDateFormat.format(now.plus(deletionDays, ChronoUnit.DAYS)));
            deletionRequests.put(c.user, r);
            return Reply.json(r);
        });
        signedIn("GET", "/rs/api/v1/deleteaccount/requestCancellation/otp/secure", c -> {
            if (!deletionRequests.containsKey(c.user)) return noDeletionRequest.apply("No delete request found");
            STATE.sendOtp(deletionOtpTo.apply(c.user), c.user.countryCode);
            JsonObject o = new JsonObject();
            o.addProperty("otpSent", true);
            o.addProperty("sentTo", deletionOtpTo.apply(c.user));
            return Reply.json(o);
        });
        signedIn("GET", "/rs/api/v1/deleteaccount/requestCancellation/validate/secure", c -> {
            if (!deletionRequests.containsKey(c.user)) return noDeletionRequest.apply("No delete request found");
            if (!STATE.useOtp(deletionOtpTo.apply(c.user), c.param("otpText"))) throw new Fail(400, "Invalid or expired OTP");
            JsonObject r = deletionRequests.remove(c.user);
            r.addProperty("deleteStatus", "CANCELLED");
            return Reply.json(r);
        });

        // -- playlists
        // the signed-in user's own playlists (PrivatePlaylistPojo), newest first
        signedIn("GET", "/rs/api/v1/playlist/getAll/secure", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject pl : c.user.playlists.values()) {
                JsonObject o = pl.deepCopy();
                o.remove("items");
                items.add(0, o);
            }
            return Reply.json(page(items, c.intParam("page", 0), c.intParam("size", 20)));
        });
        signedIn("POST", "/rs/api/v1/playlist/add/secure", c -> {
            JsonObject o = newPlaylist(c.user, require(c, "title")).deepCopy();
            o.remove("items");
            return Reply.json(o);
        });
        // a track into one of the user's playlists (playlistId), or into a new one (createPlaylist, title);
        // a track already there is refused with 409 and code 113
        signedIn("POST", "/rs/api/v1/playlist/add/item/create/secure", c -> {
            String contentId = require(c, "contentId");
            if (catalogue.mediaOfContent(contentId) == null) throw new Fail(404, "No content " + contentId);
            JsonObject pl = "true".equalsIgnoreCase(c.param("createPlaylist"))
                    ? newPlaylist(c.user, require(c, "title")) : ownPlaylist(c.user, require(c, "playlistId"));
            JsonArray items = pl.getAsJsonArray("items");
            for (JsonElement e : items) {
                if (contentId.equals(e.getAsString())) {
                    JsonObject err = new JsonObject();
                    err.addProperty("code", 113);
                    err.addProperty("errorMessage", "Track already in the playlist");
                    return Reply.json(409, err);
                }
            }
            items.add(contentId);
            JsonObject item = new JsonObject();
            item.addProperty("id", Catalogue.str(pl, "id") + "-" + (items.size() - 1));
            item.addProperty("contentId", contentId);
            item.addProperty("playlistId", Catalogue.str(pl, "id"));
            item.addProperty("positionIndex", items.size() - 1);
            return Reply.json(item);
        });
        // itemId is "<playlist id>-<position>" as the playlist's item page hands it out
        signedIn("POST,DELETE", "/rs/api/v1/playlist/item/remove/secure", c -> {
            String itemId = require(c, "itemId");
            int dash = itemId.lastIndexOf('-');
            JsonObject pl = ownPlaylist(c.user, dash < 0 ? itemId : itemId.substring(0, dash));
            JsonArray items = pl.getAsJsonArray("items");
            int position;
            try {
                position = Integer.parseInt(itemId.substring(dash + 1));
            } catch (NumberFormatException e) {
                throw new Fail(404, "No playlist item " + itemId);
            }
            if (position < 0 || position >= items.size()) throw new Fail(404, "No playlist item " + itemId);
            JsonObject o = new JsonObject();
            o.addProperty("itemId", itemId);
            o.addProperty("contentId", items.remove(position).getAsString());
            return Reply.json(o);
        });
        signedIn("POST,DELETE", "/rs/api/v1/playlist/delete/titleSlug/secure", c -> {
            String slug = require(c, "titleSlug");
            for (JsonObject pl : c.user.playlists.values()) {
                if (slug.equals(Catalogue.str(pl, "titleSlug"))) {
                    c.user.playlists.remove(Catalogue.str(pl, "id"));
                    JsonObject o = new JsonObject();
                    o.addProperty("titleSlug", slug);
                    o.addProperty("deleted", true);
                    return Reply.json(o);
                }
            }
            throw new Fail(404, "No playlist " + slug);
        });

        // -- legal
        open("GET", "/rs/api/v1/legal/page/([A-Z_]+)", c -> {
            JsonObject page = catalogue.legal.getAsJsonObject("pages").getAsJsonObject(c.match.group(1));
            if (page == null) throw new Fail(404, "No legal page " + c.match.group(1));
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                    .append(escapeHtml(Catalogue.str(page, "title"))).append("</title></head><body><h1>")
                    .append(escapeHtml(Catalogue.str(page, "title"))).append("</h1>");
            for (JsonElement p : page.getAsJsonArray("paragraphs")) html.append("<p>").append(escapeHtml(p.getAsString())).append("</p>");
            return new Reply(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });

        // -- templelive
        // a temple's live darshan stream: silence (mu-law WAV) as long as templelive.json says
        open("GET", "/temples/live/files/([^/]+)\\.wav", c -> streamFile(catalogue.templeLive, c.path, "No temple live file "));

        // -- sign-in: OTP, tokens
        open("POST", "/rs/api/v1/otp/send/new/countryCode/cdiOpn", c -> {
            String mobile = require(c, "mobileNumber");
            if (!mobile.matches("\\d{10,15}")) throw new Fail(400, "Invalid mobile number");
            STATE.sendOtp(mobile, c.param("countryCode"));
            State.User u = STATE.user(mobile);
            JsonObject o = new JsonObject();
            o.addProperty("isExist", u != null);
            o.addProperty("fullname", u == null ? null : u.fullName);
            o.addProperty("mobileNumber", mobile);
            return Reply.json(o);
        });
        open("POST", "/rs/api/v1/consumer/register/otp/cdiOpn", c -> {
            String mobile = require(c, "mobileNumber");
            State.User u = STATE.user(mobile);
            String fullName = c.param("fullname", "fullName");
            if (u == null && (fullName == null || fullName.trim().isEmpty())) throw new Fail(400, "Full name is required for a new user");
            State.Otp otp = STATE.otps.get(mobile);
            if (!STATE.useOtp(mobile, c.param("otpText"))) {
                return Reply.error(400, 101, "Invalid or expired OTP");
            }
            if (u == null) {
                u = STATE.createUser(mobile, fullName.trim(), "MOBILE_OTP");
                u.mobileNumber = mobile;
                u.contact = mobile;
                u.countryCode = otp.countryCode;
            }
            return Reply.json(STATE.issueToken(u));
        });
        open("POST", "/rs/oauth/token", c -> {
            String grant = require(c, "grant_type");
            JsonObject token;
            if (grant.equals("refresh_token")) {
                token = STATE.refresh(c.param("refresh_token"));
                if (token == null) throw new Fail(401, "Invalid refresh token");
            } else if (grant.equals("password")) {
                State.User u = STATE.user(c.param("username"));
                if (u == null || u.password == null || !u.password.equals(c.param("password"))) throw new Fail(401, "Bad credentials");
                token = STATE.issueToken(u);
            } else {
                throw new Fail(400, "Unsupported grant type " + grant);
            }
            return Reply.json(token);
        });
        signedIn("GET,POST,DELETE", "/rs/api/v1/token/logout", c -> {
            STATE.revoke(c.bearer());
            JsonObject o = new JsonObject();
            o.addProperty("loggedOut", true);
            return Reply.json(o);
        });

        // -- social sign-in (Google, Facebook, Apple, Truecaller) and password reset
        // No provider can be asked here whether its token, code or id_token is genuine, so no social
        // sign-in makes or signs in an account; a known email still answers the backend's 409 codes.
        open("POST", "/rs/api/v1/consumer/register/truecaller/app/cdiOpn", c -> {
            require(c, "authorizationCode");
            require(c, "codeVerifier");
            throw new Fail(401, "Truecaller authorization code could not be verified");
        });
        // Apple's authorization page: nobody signs in here, so its form_post carries the state only
        open("GET", "/auth/authorize", c -> {
            String redirect = require(c, "redirect_uri");
            if (!"form_post".equals(c.param("response_mode"))) throw new Fail(400, "response_mode must be form_post");
            String html = "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"" + htmlAttr(redirect)
                    + "\"><input type=\"hidden\" name=\"state\" value=\"" + htmlAttr(require(c, "state")) + "\"></form></body></html>";
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        // Apple's form_post: with no id_token that could be verified, the page hands back an empty auth
        open("POST", "/rs/api/v1/consumer/register/apple/APP", c -> {
            require(c, "state");
            String back = url + "/rs/api/v1/consumer/register/apple/APP?auth=";
            String html = "<html><body><script>location.replace(\"" + back + "\")</script></body></html>";
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        // forgot password: an OTP to a registered user's number, then the new password with that OTP
        open("POST", "/rs/api/v1/user/forgotPassword2/cdiOpn", c -> {
            State.User u = userByNameOrEmail(require(c, "phoneNumber"));
            if (u == null) return Reply.error(400, 101, "Email ID / mobile number not registered");
            STATE.sendOtp(u.username, u.countryCode);
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("message", "OTP sent");
            return Reply.json(o);
        });
        open("POST", "/rs/api/v1/user/validateAndResetPassword/cdiOpn", c -> {
            State.User u = userByNameOrEmail(require(c, "username"));
            if (u == null) return Reply.error(400, 101, "Email ID / mobile number not registered");
            String password = require(c, "newPassword");
            if (password.length() < 6) throw new Fail(400, "Password must have at least 6 characters");
            if (!STATE.useOtp(u.username, c.param("otpText"))) return Reply.error(400, 113, "Invalid or expired OTP");
            u.password = password;
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("message", "Password changed successfully");
            return Reply.json(o);
        });
        signedIn("POST", "/rs/api/v1/user/changePasswordConsumer/secure", c -> {
            if (c.user.password == null || !c.user.password.equals(c.param("oldPassword"))) return Reply.error(400, 101, "Old password does not match");
            String password = require(c, "newPassword");
            if (password.length() < 6) throw new Fail(400, "Password must have at least 6 characters");
            c.user.password = password;
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("message", "Password changed successfully");
            return Reply.json(o);
        });

        // -- profile
        signedIn("GET", "/rs/api/ullu2/user/myDetails", c -> Reply.json(userInfo(c.user)));
        signedIn("GET", "/rs/api/ullu2/user/v2/myDetails", c -> Reply.json(userInfo(c.user)));
        signedIn("GET", "/rs/api/v1/user/currentUser/detailsFull/secure", c -> Reply.json(userInfo(c.user)));
        signedIn("POST", "/rs/api/v1/user/changeProfileConsumer/secure", c -> {
            String name = c.param("fullName", "fullname");
            if (name != null) {
                if (name.trim().isEmpty()) throw new Fail(400, "Full name must not be empty");
                c.user.fullName = name.trim();
            }
            if (c.param("profileImageId") != null) c.user.profileImageId = c.param("profileImageId");
            if (c.param("email") != null) c.user.email = c.param("email");
            return Reply.json(userInfo(c.user));
        });
        signedIn("POST", "/rs/api/v1/consumer/updateFCM/secure", c -> {
            c.user.fcmToken = require(c, "fcmToken");
            JsonObject o = new JsonObject();
            o.addProperty("fcmToken", c.user.fcmToken);
            return Reply.json(o);
        });

        // -- watch list
        signedIn("POST", "/rs/api/ullu2/watchList/insert/cdisecure", c -> {
            JsonObject m = media(require(c, "mediaId"));
            String id = Catalogue.str(m, "id");
            c.user.watchList.remove(id);
            c.user.watchList.put(id, Instant.now().toString());
            return Reply.json(watchListItem(c.user, m));
        });
        signedIn("GET,POST,DELETE", "/rs/api/ullu2/watchList/removeMediaFromMyWatchList/cdisecure", c -> {
            JsonObject m = media(require(c, "mediaId"));
            JsonObject o = new JsonObject();
            o.addProperty("mediaId", Catalogue.str(m, "id"));
            o.addProperty("removed", c.user.watchList.remove(Catalogue.str(m, "id")) != null);
            return Reply.json(o);
        });
        signedIn("GET", "/rs/api/ullu2/watchList/SearchMediaFromWatchList/cdisecure", c -> {
            JsonObject m = catalogue.media(require(c, "mediaTitleSlug"));
            JsonObject o = new JsonObject();
            o.addProperty("mediaPresent", m != null && c.user.watchList.containsKey(Catalogue.str(m, "id")));
            return Reply.json(o);
        });
        signedIn("GET,POST", "/rs/api/ullu2/watchList/getMyWatchList/cdisecure", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (String id : c.user.watchList.keySet()) items.add(0, watchListItem(c.user, catalogue.media(id)));
            return Reply.json(page(items, c.intParam("page", 0), c.intParam("size", 20)));
        });

        // -- watch history and continue watching
        signedIn("POST", "/rs/api/ullu2/watchHistory/updateTime", c -> {
            String mediaId = c.param("mediaId", "mid"), contentId = c.param("contentId", "cid");
            // the video player sends only the watch-history id that isAllowedW handed out
            String historyId = mediaId == null && contentId == null ? c.param("id") : null;
            if (historyId != null) {
                String[] key = historyKey(c.user, historyId).split("\\|");
                mediaId = key[0];
                contentId = key[1];
            }
            JsonObject m = mediaId != null ? media(mediaId) : catalogue.mediaOfContent(require(c, "contentId"));
            if (m == null) throw new Fail(404, "No media for content " + contentId);
            JsonObject ref = Catalogue.content(m, contentId);
            if (ref == null) throw new Fail(404, "No content " + contentId + " in " + Catalogue.str(m, "id"));
            JsonObject content = ref.getAsJsonObject("content");
            Integer minutes = Catalogue.meta(content).has("durationInMinutes") ? Catalogue.meta(content).get("durationInMinutes").getAsInt() : null;
            long total = c.param("totalTime", "tt") != null ? c.longParam("totalTime", "tt") : minutes == null ? 0 : minutes * 60L;
            long seek = c.longParam("seekTime", "st");
            if (seek < 0 || (total > 0 && seek > total)) throw new Fail(400, "Seek time out of range");
            String key = Catalogue.str(m, "id") + "|" + Catalogue.str(content, "id");
            JsonObject rec = c.user.history.get(key);
            String now = Instant.now().toString();
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("id", historyId != null ? historyId : "h-" + STATE.hex(6));
                rec.addProperty("createdAt", now);
                c.user.history.put(key, rec);
            }
            rec.addProperty("mediaId", Catalogue.str(m, "id"));
            rec.addProperty("contentId", Catalogue.str(content, "id"));
            rec.addProperty("seekTime", seek);
            rec.addProperty("totalTime", total);
            rec.addProperty("canvasCode", c.param("canvasCode", "canva") == null ? Catalogue.str(m, "canvasCode") : c.param("canvasCode", "canva"));
            rec.addProperty("modifiedAt", now);
            rec.addProperty("seq", ++STATE.seq);
            return Reply.json(continueWatching(c.user, rec));
        });
        signedIn("GET", "/rs/api/ullu2/watchHistory/continueWatching/canvasCode/cdisecure", c -> {
            String canvas = canvas(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : State.historyNewestFirst(c.user)) {
                boolean inCanvas = canvas.equals("DEFAULT") || canvas.equals("ALL") || canvas.equalsIgnoreCase(Catalogue.str(rec, "canvasCode"));
                if (inCanvas && unfinished(rec)) out.add(continueWatching(c.user, rec));
            }
            return Reply.json(page(out, 0, 20));
        });
        signedIn("GET", "/rs/api/ullu2/watchHistory/getContinueWatchingNew/cdisecure", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : State.historyNewestFirst(c.user)) if (unfinished(rec)) out.add(continueWatching(c.user, rec));
            return Reply.json(page(out, c.intParam("page", 0), 20));
        });
        signedIn("GET", "/rs/api/ullu2/watchHistory/fetchAllWatchHistoryByMediaId/cdisecure", c -> {
            Map<String, JsonObject> byMedia = new java.util.LinkedHashMap<>();
            for (JsonObject rec : State.historyNewestFirst(c.user)) {
                String mediaId = Catalogue.str(rec, "mediaId");
                JsonObject group = byMedia.computeIfAbsent(mediaId, id -> historyGroup(catalogue.media(id)));
                group.getAsJsonArray("episodeList").add(historyEpisode(c.user, rec));
            }
            return Reply.json(page(new ArrayList<>(byMedia.values()), c.intParam("page", 0), 20));
        });
        signedIn("GET,POST,DELETE", "/rs/api/ullu2/watchHistory/removeMediaFromMyHistory/cdisecure/([^/]+)", c -> {
            String mediaId = Catalogue.str(media(c.match.group(1)), "id");
            int before = c.user.history.size();
            c.user.history.values().removeIf(rec -> mediaId.equals(Catalogue.str(rec, "mediaId")));
            return Reply.json(removed(before - c.user.history.size()));
        });
        signedIn("GET,POST,DELETE", "/rs/api/ullu2/watchHistory/remove/contentFromWatchHistory/cdisecure", c -> {
            JsonObject rec = c.user.history.remove(require(c, "mediaId") + "|" + require(c, "contentId"));
            return Reply.json(removed(rec == null ? 0 : 1));
        });
        signedIn("GET,POST,DELETE", "/rs/api/ullu2/watchHistory/remove/AllWatchedHistory/cdisecure", c -> {
            int n = c.user.history.size();
            c.user.history.clear();
            return Reply.json(removed(n));
        });

        // -- support mail (support form, rating feedback): each ticket is kept (Support) and answered
        signedIn("POST", "/rs/api/v1/consumer/mailToConsumerSupport(?:_2)?/secure", c -> Reply.json(Support.keepTicket(STATE, c, null)));
        open("POST", "/rs/api/v1/consumer/mailToConsumerSupport(?:_2)?/unlogged", c -> Reply.json(Support.keepTicket(STATE, c, null)));
        signedIn("POST", "/rs/api/v1/consumer/mailToConsumerSupport_2/multi/secure", c -> Reply.json(Support.keepTicket(STATE, c, "support")));
        open("POST", "/rs/api/v1/consumer/mailToConsumerSupport_2/multi/unlogged/cdiOpn", c -> Reply.json(Support.keepTicket(STATE, c, "unLoggedUserSupport")));

        // -- network speed test: a payload of ?size= random bytes, an upload that is counted, an empty ping
        open("GET", "/rs/api/v1/speedtest/download", c -> new Reply(200, "application/octet-stream", Support.payload(c.intParam("size", 1 << 20))));
        open("POST", "/rs/api/v1/speedtest/upload", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("received", c.raw.length);
            return Reply.json(o);
        });
        open("GET", "/rs/api/v1/speedtest/ping", c -> new Reply(200, "text/plain", new byte[0]));
    }

    // ---------------------------------------------------------------- answer builders

    private static String canvas(Call c) {
        String canvas = c.param("canvasCode");
        return canvas == null || canvas.isEmpty() ? "DEFAULT" : canvas.toUpperCase(Locale.ROOT);
    }

    /** The public playlist whose key (id or titleSlug) has the value, else 404. */
    private static JsonObject playlist(String key, String value) {
        for (JsonElement e : catalogue.playlists) {
            if (value.equals(Catalogue.str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        throw new Fail(404, "No playlist " + value);
    }

    // -- temple bookings
    /** A VIP darshan of the catalogue's temples by its id; else 404. */
    private static JsonObject vipDarshan(String id) {
        for (JsonObject t : catalogue.temples) {
            if (!t.has("vipDarshans")) continue;
            for (JsonElement v : t.getAsJsonArray("vipDarshans")) {
                if (id.equals(Catalogue.str(v.getAsJsonObject(), "id"))) return v.getAsJsonObject();
            }
        }
        throw new Fail(404, "VIP darshan does not exist");
    }

    /** A new unpaid donation order of the caller for the amount and currency the form sent. */
    private static Orders.Order donationOrder(Call c, String gateway) {
        String amount = c.param("donationAmount", "amount");
        double value = amount == null ? 0 : Double.parseDouble(amount);
        if (value <= 0) throw new Fail(400, "A donation amount is required");
        String currency = c.param("currencyCode") == null ? "INR" : c.param("currencyCode");
        String symbol = c.param("currencySymbol") == null ? currency : c.param("currencySymbol");
        return STATE.orders.create(c.user, "DONATION", "donation", "Donation", value, value, currency, symbol, gateway);
    }

    /** The Razorpay order a prepare-order answer hands to the checkout (amount in the currency's smallest unit). */
    private static JsonObject razorpayOrder(Orders.Order order) {
        JsonObject rp = new JsonObject();
        rp.addProperty("orderId", "order_" + order.id);
        rp.addProperty("currency", order.currency);
        rp.addProperty("amount", Math.round(order.amount * 100));
        rp.addProperty("name", order.title);
        return rp;
    }

    // -- playlists
    /** A new, empty private playlist of the user with the (non-blank) title. */
    private static JsonObject newPlaylist(State.User u, String title) {
        String id = "upl" + STATE.hex(6);
        String slug = title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        JsonObject pl = new JsonObject();
        pl.addProperty("id", id);
        pl.addProperty("title", title);
        pl.addProperty("titleSlug", (slug.isEmpty() ? "playlist" : slug) + "-" + id);
        pl.addProperty("description", "");
        pl.addProperty("visibility", "PRIVATE");
        pl.addProperty("deleted", false);
        pl.addProperty("userFullName", u.fullName);
        pl.add("items", new JsonArray());
        u.playlists.put(id, pl);
        return pl;
    }

    private static JsonObject ownPlaylist(State.User u, String id) {
        JsonObject pl = u.playlists.get(id);
        if (pl == null) throw new Fail(404, "No playlist " + id);
        return pl;
    }

    /** The caller's own playlist whose key (id or titleSlug) has the value, else the public one. */
    private static JsonObject playlist(Call c, String key, String value) {
        if (c.user != null) {
            for (JsonObject pl : c.user.playlists.values()) if (value.equals(Catalogue.str(pl, key))) return pl;
        }
        return playlist(key, value);
    }

    /**
     * The watch and download permission, from the content's own contentWatchPermit (else its
     * media's; an upcoming title's trailer's in upcoming.json): a signed-in caller may have a
     * freely available content, the others with an ACTIVE
     * subscription of a permitted tier (any tier when none is named); contents outside the media
     * catalogue (live channels) need the subscription. Writes "message" and, when refused, the
     * errorCode the app reads; answers whether it is permitted.
     */
    private static boolean permit(Call c, JsonObject o) {
        String contentId = Catalogue.str(o, "contentId");
        JsonObject m = catalogue.mediaOfContent(contentId);
        if (m != null && m.has("isNordeNix") && m.get("isNordeNix").getAsBoolean()) {
            // a pay-per-view title: only a rental in force lets the signed-in user watch it
            boolean rented = rentedNow(c.user, Catalogue.str(m, "id"));
            o.addProperty("message", rented);
            if (!rented) o.addProperty("errorCode", c.user == null ? "NOT_LOGGEDIN" : "NOT_RENTED");
            return rented;
        }
        JsonObject rule = null;
        for (JsonObject content : m == null ? new JsonObject[0]
                : new JsonObject[]{m.getAsJsonObject("mainContent"), Catalogue.content(m, contentId).getAsJsonObject("content")}) {
            JsonObject source = content.getAsJsonObject("contentSource");
            if (source != null && source.has("contentWatchPermit")) rule = source.getAsJsonObject("contentWatchPermit");
        }
        JsonObject trailer = catalogue.upcoming.getAsJsonObject("trailers").getAsJsonObject(contentId);
        if (trailer != null) rule = trailer.getAsJsonObject("contentWatchPermit");
        boolean free = rule != null && rule.has("freelyAvailable") && rule.get("freelyAvailable").getAsBoolean();
        JsonArray tiers = rule == null ? null : rule.getAsJsonArray("subscriptionTiersPermitted");
        boolean subscribed = c.user != null && c.user.subscription != null
                && c.user.subscription.get("status").getAsString().equals("ACTIVE")
                && (tiers == null || tiers.size() == 0 || tiers.contains(c.user.subscription.get("tier")));
        boolean allowed = c.user != null && (free || subscribed);
        o.addProperty("message", allowed);
        if (!allowed) o.addProperty("errorCode", c.user == null ? "NOT_LOGGEDIN" : "SUBSCRIPTION_MISSING");
        return allowed;
    }

    /** The stream of the data file's "streams" whose file is path, as silence of its "seconds"; else 404. */
    private static Reply streamFile(JsonObject data, String path, String missing) {
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("streams").entrySet()) {
            JsonObject stream = e.getValue().getAsJsonObject();
            if (Catalogue.str(stream, "file").equals(path)) return silentWav(stream.get("seconds").getAsInt());
        }
        throw new Fail(404, missing + path);
    }

    /**
     * Silence of the given length as an 8-bit mono 8 kHz mu-law WAV reply: the streams the players
     * open. No decoder here renders mu-law, so a player plays it on its own clock, in real time.
     */
    private static Reply silentWav(int seconds) {
        int rate = 8000, n = rate * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 7).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0xFF);
        return new Reply(200, "audio/wav", b.array());
    }

    // -- upcoming
    /** A permitted caller of an upcoming title's trailer gets its stream (player.json), rating and tags (upcoming.json). */
    private static void upcomingTrailer(JsonObject o) {
        String contentId = o.get("contentId").getAsString();
        JsonObject trailer = catalogue.upcoming.getAsJsonObject("trailers").getAsJsonObject(contentId);
        if (trailer == null) return;
        o.addProperty("fileURL", url + Catalogue.str(catalogue.player.getAsJsonObject("streams").getAsJsonObject(contentId), "file"));
        o.addProperty("ageRating", Catalogue.str(trailer, "rating"));
        o.add("tags", trailer.get("tags"));
    }


    /** A media as a search or more-like-this entry (SearchMediaResponse, MoreLikeThisMediaResponse). */
    private static JsonObject searchEntry(JsonObject m, String orientation) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Catalogue.str(m, "id"));
        o.addProperty("title", Catalogue.title(m));
        o.addProperty("titleYearSlug", Catalogue.str(m, "titleYearSlug"));
        o.addProperty("mediaMainType", Catalogue.str(m, "mediaMainType"));
        o.addProperty("posterFileUrl", Catalogue.posterFile(m, orientation == null ? "PORTRAIT" : orientation));
        o.addProperty("displayType", "MEDIA");
        o.add("isNordeNix", m.get("isNordeNix"));
        o.add("nordeNixPriceTier", m.get("nordeNixPriceTier"));
        JsonObject source = m.getAsJsonObject("mainContent").getAsJsonObject("contentSource");
        JsonObject permit = source == null ? null : source.getAsJsonObject("contentWatchPermit");
        if (permit != null) for (String k : new String[]{"freelyAvailable", "authenticationNeeded", "subscriptionTiersPermitted"}) o.add(k, permit.get(k));
        return o;
    }

    /** Silence of the given length as 8 kHz mono AAC in ADTS frames: the one segment of the player's HLS streams. */
    private static Reply silentAdts(int seconds) {
        byte[] silence = {0x01, 0x40, 0x20, 0x07};
        int length = 7 + silence.length, frames = (seconds * 8000 + 1023) / 1024;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(frames * length);
        for (int i = 0; i < frames; i++) {
            // MPEG-4 AAC LC, no CRC, 8000 Hz (index 11), one channel, frame length in 13 bits
            b.put(new byte[]{(byte) 0xFF, (byte) 0xF1, (byte) 0x6C, (byte) (0x40 | length >> 11), (byte) (length >> 3), (byte) ((length & 7) << 5 | 0x1F), (byte) 0xFC});
            b.put(silence);
        }
        return new Reply(200, "audio/aac", b.array());
    }

    // -- live
    /** A permitted caller of a live channel gets its stream (live.json); other content ids are left as they are. */
    private static void liveStream(JsonObject o) {
        JsonObject stream = catalogue.live.getAsJsonObject("streams").getAsJsonObject(o.get("contentId").getAsString());
        if (stream == null) stream = catalogue.templeLive.getAsJsonObject("streams").getAsJsonObject(o.get("contentId").getAsString());
        if (stream != null) o.addProperty("fileURL", url + Catalogue.str(stream, "file"));
    }

    private static JsonObject media(String idOrSlug) {
        JsonObject m = catalogue.media(idOrSlug);
        if (m == null) throw new Fail(404, "No media " + idOrSlug);
        return m;
    }

    // -- player
    /** What a permitted caller needs to play (ResponseForAllowedToWatch): stream, summary, watch-history id. */
    private static void playable(Call c, JsonObject o) {
        String contentId = require(c, "contentId");
        JsonObject m = c.param("mediaId") != null ? media(c.param("mediaId")) : catalogue.mediaOfContent(contentId);
        JsonObject ref = m == null ? null : Catalogue.content(m, contentId);
        if (ref == null) throw new Fail(404, "No content " + contentId);
        JsonObject stream = catalogue.player.getAsJsonObject("streams").getAsJsonObject(contentId);
        if (stream == null) {
            o.addProperty("message", false);
            o.addProperty("errorCode", "GENERIC");
            return;
        }
        JsonObject content = ref.getAsJsonObject("content");
        o.addProperty("fileURL", url + Catalogue.str(stream, "file"));
        o.addProperty("codec", Catalogue.str(stream, "codec"));
        o.addProperty("language", Catalogue.str(stream, "language"));
        o.add("showAds", stream.get("showAds"));
        o.add("tags", m.get("genreTags"));
        o.addProperty("adultRating", Catalogue.str(Catalogue.meta(m.getAsJsonObject("mainContent")), "rating"));
        JsonObject summary = new JsonObject();
        summary.addProperty("mediaId", Catalogue.str(m, "id"));
        summary.addProperty("contentId", contentId);
        summary.addProperty("contentTitle", Catalogue.str(Catalogue.meta(content), "title"));
        summary.addProperty("mainContentTitle", Catalogue.title(m));
        summary.addProperty("mediaTitleSlug", Catalogue.str(m, "titleYearSlug"));
        if (ref.get("seasonNumber").getAsInt() > 0) {
            summary.add("seasonNumber", ref.get("seasonNumber"));
            summary.add("episodeNumber", ref.get("episodeNumber"));
        }
        summary.add("contentSource", m.getAsJsonObject("mainContent").get("contentSource"));
        o.add("mediaSummary", summary);
        String key = Catalogue.str(m, "id") + "|" + contentId;
        JsonObject rec = c.user.history.get(key);
        if (rec != null) {
            o.addProperty("watchHistoryId", Catalogue.str(rec, "id"));
            o.add("seekTime", rec.get("seekTime"));
        } else {
            String issued = null;
            for (Map.Entry<String, String> e : c.user.issuedHistoryIds.entrySet()) if (e.getValue().equals(key)) issued = e.getKey();
            if (issued == null) c.user.issuedHistoryIds.put(issued = "h-" + STATE.hex(6), key);
            o.addProperty("watchHistoryId", issued);
        }
    }

    /** "mediaId|contentId" of a watch-history id: a saved record's, else one isAllowedW handed out. */
    private static String historyKey(State.User u, String historyId) {
        for (Map.Entry<String, JsonObject> e : u.history.entrySet()) if (historyId.equals(Catalogue.str(e.getValue(), "id"))) return e.getKey();
        String key = u.issuedHistoryIds.get(historyId);
        if (key == null) throw new Fail(404, "No watch history " + historyId);
        return key;
    }

    private static boolean unfinished(JsonObject rec) {
        long total = rec.get("totalTime").getAsLong();
        return total <= 0 || rec.get("seekTime").getAsLong() < total * 95 / 100;
    }

    private static JsonObject removed(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("removed", n);
        return o;
    }

    /** UserInfo: no subscription unless a test's own call set one. */
    static String escapeHtml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * A social registration: the backend would check the provider's token with the provider, which
     * can't be reached here, so none is trusted. An email that already has an account answers 409
     * with the backend's code for that account's provider (124 Facebook, 125 Google).
     */
    private static Reply socialRegister(Call c) {
        String email = require(c, "email");
        for (State.User u : STATE.usersByName.values()) {
            if (email.equalsIgnoreCase(u.email)) {
                int code = "FACEBOOK".equals(u.authServiceProvider) ? 124 : "GOOGLE".equals(u.authServiceProvider) ? 125 : 409;
                return Reply.error(409, code, "Account already exists with " + u.authServiceProvider);
            }
        }
        throw new Fail(401, c.param("authServiceProvider") + " token could not be verified");
    }

    private static State.User userByNameOrEmail(String name) {
        State.User u = STATE.user(name);
        if (u != null) return u;
        for (State.User each : STATE.usersByName.values()) {
            if (name.equalsIgnoreCase(each.email)) return each;
        }
        return null;
    }

    private static String htmlAttr(String value) {
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    static JsonObject userInfo(State.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("fullName", u.fullName);
        o.addProperty("email", u.email);
        o.addProperty("contact", u.contact);
        o.addProperty("profileImageId", u.profileImageId);
        o.addProperty("authServiceProvider", u.authServiceProvider);
        o.addProperty("createdAt", u.createdAt);
        o.addProperty("enabled", true);
        o.addProperty("accountExpired", false);
        o.addProperty("accountLocked", false);
        o.addProperty("credentialsExpired", false);
        o.addProperty("unreadNotificationCount", 0);
        JsonObject meta = new JsonObject();
        meta.addProperty("username", u.username);
        meta.addProperty("isd", u.countryCode);
        o.add("userMetadata", meta);
        JsonArray active = new JsonArray();
        if (u.subscription != null) {
            JsonObject plan = catalogue.plan(u.subscription.get("tier").getAsString());
            JsonObject cs = new JsonObject();
            cs.addProperty("consumerId", u.id);
            cs.addProperty("subscriptionStartDateTime", u.subscription.get("start").getAsString());
            cs.addProperty("subscriptionEndDateTime", u.subscription.get("end").getAsString());
            cs.addProperty("adminGenerated", true);
            cs.addProperty("subscriptionStatus", u.subscription.get("status").getAsString());
            cs.add("subscriptionPackage", plan.getAsJsonArray("subscriptionPackages").get(0));
            o.add("consumerSubscription", cs);
            if (u.subscription.get("status").getAsString().equals("ACTIVE")) {
                o.add("activeSubscriptionTier", plan.get("subscriptionTier"));
                JsonObject item = new JsonObject();
                item.addProperty("consumerSubscriptionHistoryId", "sh-" + u.id);
                item.addProperty("userInfoId", u.id);
                item.addProperty("userName", u.username);
                item.add("subscription", cs);
                active.add(item);
            }
        }
        o.add("activeSubscriptions", active);
        return o;
    }

    // -- subscription payments

    /** A plan package of plans.json, the special offers or the live darshan plans by id: a copy with its tier under "tier"; else 404. */
    static JsonObject subscriptionPackage(String id) {
        List<JsonElement> tiers = new ArrayList<>();
        catalogue.plans.forEach(tiers::add);
        catalogue.subscription.getAsJsonArray("specialOffers").forEach(tiers::add);
        catalogue.subscription.getAsJsonArray("liveDarshanPlans").forEach(tiers::add);
        for (JsonElement t : tiers) {
            for (JsonElement p : t.getAsJsonObject().getAsJsonArray("subscriptionPackages")) {
                if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                    JsonObject pack = p.getAsJsonObject().deepCopy();
                    pack.add("tier", t.getAsJsonObject().get("subscriptionTier"));
                    return pack;
                }
            }
        }
        throw new Fail(404, "No subscription package " + id);
    }

    /** A promo code of subscription.json (any case), or null. */
    static JsonObject promoCode(String code) {
        for (JsonElement e : catalogue.subscription.getAsJsonArray("promoCodes")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    static double promoDiscount(JsonObject promo, double price) {
        return Math.round(price * promo.get("percentDiscount").getAsDouble()) / 100.0;
    }

    /** A new unpaid order of the caller for a plan package, at its listed price less the promoCode in the query. */
    static Orders.Order subscriptionOrder(Call c, String packageId, String gateway) {
        JsonObject pack = subscriptionPackage(packageId);
        double price = pack.get("listedPrice").getAsDouble();
        String code = c.query.get("promoCode");
        JsonObject promo = code == null || code.isEmpty() ? null : promoCode(code);
        if (code != null && !code.isEmpty() && promo == null) throw new Fail(400, "Invalid promo code " + code);
        JsonObject category = pack.getAsJsonObject("category");
        Orders.Order order = STATE.orders.create(c.user, "SUBSCRIPTION", packageId, Catalogue.str(pack, "title"),
                price, price - (promo == null ? 0 : promoDiscount(promo, price)),
                Catalogue.str(category, "code"), Catalogue.str(category, "currencySymbol"), gateway);
        if (promo != null) order.details.addProperty("promoCode", Catalogue.str(promo, "code"));
        State.User u = c.user;
        String tier = Catalogue.str(pack.getAsJsonObject("tier"), "titleSlug");
        int days = pack.has("durationDays") ? pack.get("durationDays").getAsInt() : 30;
        order.onPaid = () -> {
            Instant start = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            JsonObject s = new JsonObject();
            s.addProperty("status", "ACTIVE");
            s.addProperty("tier", tier);
            s.addProperty("start", start.toString());
            s.addProperty("end", start.plus(days, ChronoUnit.DAYS).toString());
            u.subscription = s;
        };
        return order;
    }

    /** A verify / confirm answer: the user's details once the order is paid, else 402 "not paid". */
    static Reply paidOrNot(Call c, String orderId) {
        if (orderId == null) throw new Fail(400, "orderId is required");
        Orders.Order order = STATE.orders.of(c.user, orderId);
        if (!order.paid()) return Reply.error(402, "Payment not received for order " + order.id);
        return Reply.json(userInfo(c.user));
    }

    /** WatchLaterListPojo. */
    private static JsonObject watchListItem(State.User u, JsonObject m) {
        JsonObject o = new JsonObject();
        String id = Catalogue.str(m, "id");
        o.addProperty("id", "w-" + u.id + "-" + id);
        o.addProperty("userId", u.id);
        o.addProperty("username", u.username);
        o.addProperty("createAt", u.watchList.get(id));
        o.addProperty("deleted", false);
        o.addProperty("mediaMainType", Catalogue.str(m, "mediaMainType"));
        o.add("internalRating", m.get("internalRating"));
        JsonObject summary = new JsonObject();
        summary.addProperty("id", id);
        summary.addProperty("titleSlug", Catalogue.str(m, "titleYearSlug"));
        summary.addProperty("mediaMainType", Catalogue.str(m, "mediaMainType"));
        summary.add("posters", Catalogue.posters(m));
        o.add("mediaSummary", summary);
        return o;
    }

    /** RentedMediaResponse of one of the user's rentals. */
    private static JsonObject rentedMedia(State.User u, String mediaId) {
        JsonObject m = catalogue.media(mediaId), r = u.rentals.get(mediaId);
        JsonObject o = new JsonObject();
        o.addProperty("id", "r-" + u.id + "-" + mediaId);
        o.addProperty("userId", u.id);
        o.addProperty("validFrom", Catalogue.str(r, "validFrom"));
        o.addProperty("validTill", Catalogue.str(r, "validTill"));
        JsonObject summary = new JsonObject();
        summary.addProperty("mediaId", mediaId);
        summary.addProperty("title", Catalogue.title(m));
        summary.addProperty("titleYearSlug", Catalogue.str(m, "titleYearSlug"));
        summary.add("nordeNixPriceTier", m.get("nordeNixPriceTier"));
        summary.add("posters", Catalogue.posters(m));
        o.add("mediaSummary", summary);
        return o;
    }

    // -- rental payments and cash on delivery

    /** Cash on delivery ships to six-digit pincodes that do not start with 0: else 422. */
    static void codPincode(String zipCode) {
        if (!zipCode.trim().matches("[1-9][0-9]{5}")) throw new Fail(422, "Cash on delivery is not available for pincode " + zipCode.trim());
    }

    /** A new unpaid order of the caller renting a pay-per-view title at its tier's listed price; paid, the title is rented. */
    static Orders.Order rentOrder(Call c, String mediaIdOrSlug, String gateway) {
        JsonObject m = media(mediaIdOrSlug);
        JsonObject pricing = null;
        for (JsonElement t : catalogue.nordeNixTiers.getAsJsonArray("tiers")) {
            String tier = Catalogue.str(t.getAsJsonObject(), "nordeNixPriceTier");
            if (tier != null && tier.equals(Catalogue.str(m, "nordeNixPriceTier"))) pricing = t.getAsJsonObject().getAsJsonObject("categoryPricing");
        }
        if (pricing == null) throw new Fail(400, "Pricing could not be determined for media " + mediaIdOrSlug);
        double price = pricing.get("listedPrice").getAsDouble();
        String mediaId = Catalogue.str(m, "id");
        Orders.Order order = STATE.orders.create(c.user, "RENT", mediaId, Catalogue.title(m), price, price,
                Catalogue.str(pricing, "currencyCode"), Catalogue.str(pricing, "currencySymbol"), gateway);
        order.details.addProperty("mediaId", mediaId);
        order.details.addProperty("titleYearSlug", Catalogue.str(m, "titleYearSlug"));
        State.User u = c.user;
        int hours = catalogue.nordeNixTiers.get("rentMediaExpireHours").getAsInt();
        order.onPaid = () -> {
            Instant from = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            JsonObject r = new JsonObject();
            r.addProperty("validFrom", from.toString());
            r.addProperty("validTill", from.plus(hours, ChronoUnit.HOURS).toString());
            u.rentals.remove(mediaId);
            u.rentals.put(mediaId, r);
        };
        return order;
    }

    /** The rent order as the rental gateways read it (RentOrder). */
    /** The Paytm checkout's parameters for an order (plan or rental). */
    static JsonObject paytmParams(Orders.Order order) {
        // Paytm's checkout also expects a CHECKSUMHASH over its parameters, along with fields such
        // as CHANNEL_ID, WEBSITE, INDUSTRY_TYPE_ID and CALLBACK_URL. Only the four fields below
        // are sent, and the MID is fixed, so these parameters would not pass Paytm's own checks.
        JsonObject params = new JsonObject();
        params.addProperty("ORDER_ID", order.id);
        params.addProperty("MID", "STANDIN-MID");
        params.addProperty("CUST_ID", order.consumerId);
        params.addProperty("TXN_AMOUNT", String.valueOf(order.amount));
        return params;
    }

    static JsonObject rentOrderJson(Orders.Order o) {
        JsonObject j = Orders.consumerOrder(o);
        j.addProperty("username", o.username);
        j.add("mediaId", o.details.get("mediaId"));
        j.add("titleYearSlug", o.details.get("titleYearSlug"));
        j.addProperty("orderStatus", o.status);
        return j;
    }

    /** Whether the user holds a rental of the media still in force. */
    static boolean rentedNow(State.User u, String mediaId) {
        JsonObject r = u == null ? null : u.rentals.get(mediaId);
        return r != null && Instant.parse(Catalogue.str(r, "validTill")).isAfter(Instant.now());
    }

    /** ContinueWatchingPojo (short keys). */
    private static JsonObject continueWatching(State.User u, JsonObject rec) {
        JsonObject m = catalogue.media(Catalogue.str(rec, "mediaId"));
        JsonObject ref = Catalogue.content(m, Catalogue.str(rec, "contentId"));
        JsonObject content = ref.getAsJsonObject("content");
        long seek = rec.get("seekTime").getAsLong(), total = rec.get("totalTime").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("id", Catalogue.str(rec, "id"));
        o.addProperty("userId", u.id);
        o.addProperty("username", u.username);
        o.addProperty("mid", Catalogue.str(m, "id"));
        o.addProperty("cid", Catalogue.str(content, "id"));
        o.addProperty("st", seek);
        o.addProperty("tt", total);
        o.addProperty("percentComplete", total <= 0 ? 0.0 : seek * 100.0 / total);
        o.addProperty("canva", Catalogue.str(rec, "canvasCode"));
        o.addProperty("createdAt", Catalogue.str(rec, "createdAt"));
        o.addProperty("modifiedAt", Catalogue.str(rec, "modifiedAt"));
        o.addProperty("deleted", false);
        o.addProperty("mt", Catalogue.title(m));
        o.addProperty("mtys", Catalogue.str(m, "titleYearSlug"));
        o.addProperty("mmt", Catalogue.str(m, "mediaMainType"));
        o.addProperty("mtype", Catalogue.str(m, "mediaType"));
        o.add("mps", Catalogue.posters(m));
        o.addProperty("sn", ref.get("seasonNumber").getAsInt());
        o.addProperty("en", ref.get("episodeNumber").getAsInt());
        o.addProperty("episodeTitle", Catalogue.str(Catalogue.meta(content), "title"));
        o.addProperty("ctys", Catalogue.str(Catalogue.meta(content), "titleYearSlug"));
        JsonArray eps = Catalogue.meta(content).getAsJsonArray("posters");
        o.add("eps", eps == null ? new JsonArray() : eps);
        return o;
    }

    /** WatchHistoryPojo without its episodes. */
    private static JsonObject historyGroup(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("mediaId", Catalogue.str(m, "id"));
        o.addProperty("mediaTitle", Catalogue.title(m));
        o.addProperty("mediaTitleYearSlug", Catalogue.str(m, "titleYearSlug"));
        o.addProperty("mediaMainType", Catalogue.str(m, "mediaMainType"));
        o.addProperty("mediaType", Catalogue.str(m, "mediaType"));
        o.add("mediaPosters", Catalogue.posters(m));
        o.add("episodeList", new JsonArray());
        return o;
    }

    /** One Episode of a WatchHistoryPojo. */
    private static JsonObject historyEpisode(State.User u, JsonObject rec) {
        JsonObject m = catalogue.media(Catalogue.str(rec, "mediaId"));
        JsonObject ref = Catalogue.content(m, Catalogue.str(rec, "contentId"));
        JsonObject meta = Catalogue.meta(ref.getAsJsonObject("content"));
        JsonObject o = new JsonObject();
        o.addProperty("contentId", Catalogue.str(rec, "contentId"));
        o.addProperty("contentTitleYearSlug", Catalogue.str(meta, "titleYearSlug"));
        o.addProperty("mediaTitleYearSlug", Catalogue.str(m, "titleYearSlug"));
        o.addProperty("episodeTitle", Catalogue.str(meta, "title"));
        o.addProperty("seasonNumber", ref.get("seasonNumber").getAsInt());
        o.addProperty("episodeNumber", ref.get("episodeNumber").getAsInt());
        o.add("episodePosters", meta.has("posters") ? meta.get("posters") : new JsonArray());
        o.addProperty("createdAt", Catalogue.str(rec, "createdAt"));
        o.addProperty("modifiedAt", Catalogue.str(rec, "modifiedAt"));
        o.addProperty("deleted", false);
        o.addProperty("userId", u.id);
        o.addProperty("username", u.username);
        return o;
    }
}
