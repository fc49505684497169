/*
 * Stand-in for the app's REST backend (not reachable here): what the app sends it, kept in memory
 * (users and their profile, OTPs, tokens, watch list, watch history, FCM token, subscription set by
 * a test's own call, armed failures). Every answer about these is read from here. Callers hold the
 * lock of this object (BackendServer handles one request at a time against it).
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class State {

    static final long TOKEN_SECONDS = 3600;
    static final long OTP_SECONDS = 300;

    static final class User {
        String id, username, mobileNumber, countryCode, contact, fullName, email, profileImageId, authServiceProvider, password, fcmToken;
        final String createdAt = Instant.now().toString();
        /** Null = no subscription (the default); else {status, tier, start, end} set by a test's own call. */
        JsonObject subscription;
        /** mediaId -> time added, oldest first. */
        final LinkedHashMap<String, String> watchList = new LinkedHashMap<>();
        /** "mediaId|contentId" -> record; the record's "seq" orders by last update. */
        final LinkedHashMap<String, JsonObject> history = new LinkedHashMap<>();
        /** Ids of the reels this user likes. */
        final java.util.Set<String> likedReels = new java.util.HashSet<>();
        /** Watch-history ids isAllowedW handed out before any progress was saved: id -> "mediaId|contentId". */
        final Map<String, String> issuedHistoryIds = new HashMap<>();
        /** mediaId -> {validFrom, validTill} of a rental a test's own call made; oldest first. */
        final LinkedHashMap<String, JsonObject> rentals = new LinkedHashMap<>();
        /** This user's own playlists, playlist id -> PlaylistPojo fields plus "items" (content ids in order); oldest first. */
        final LinkedHashMap<String, JsonObject> playlists = new LinkedHashMap<>();
        /** VIP darshan bookings the booking form submitted (MyBookingResponse fields), oldest first. */
        final List<JsonObject> vipBookings = new ArrayList<>();
    }

    static final class Otp {
        final String code, countryCode;
        final Instant expires;
        boolean used;

        Otp(String code, String countryCode, Instant expires) {
            this.code = code;
            this.countryCode = countryCode;
            this.expires = expires;
        }
    }

    static final class Failure {
        final int status;
        final String message;

        Failure(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }

    private final SecureRandom random = new SecureRandom();
    final Map<String, User> usersByName = new LinkedHashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    /** access token -> {user id, expiry}; refresh token -> user id. */
    final Map<String, Object[]> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, Deque<Failure>> failures = new HashMap<>();
    long seq;
    /** reelId -> likes and views the app sent, on top of the counts in the data file. */
    final Map<String, Integer> reelLikes = new HashMap<>();
    final Map<String, Integer> reelViews = new HashMap<>();
    /** Payment orders the app's prepare-order calls made (Orders). */
    final Orders orders = new Orders();
    /** The support tickets the app sent (Support.keepTicket), oldest first. */
    final List<JsonObject> supportTickets = new ArrayList<>();

    void reset() {
        reelLikes.clear();
        reelViews.clear();
        orders.reset();
        supportTickets.clear();
        usersByName.clear();
        otps.clear();
        accessTokens.clear();
        refreshTokens.clear();
        failures.clear();
        seq = 0;
    }

    User user(String username) {
        return username == null ? null : usersByName.get(username);
    }

    User createUser(String username, String fullName, String provider) {
        User u = new User();
        u.id = "u-" + hex(8);
        u.username = username;
        u.fullName = fullName;
        u.authServiceProvider = provider;
        usersByName.put(username, u);
        return u;
    }

    /** A fresh six-digit OTP for the number, replacing any earlier one. */
    String sendOtp(String mobileNumber, String countryCode) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobileNumber, new Otp(code, countryCode, Instant.now().plusSeconds(OTP_SECONDS)));
        return code;
    }

    /** True once for the OTP last sent to the number, while it has not expired. */
    boolean useOtp(String mobileNumber, String code) {
        Otp otp = otps.get(mobileNumber);
        if (otp == null || otp.used || code == null || !otp.code.equals(code.trim()) || Instant.now().isAfter(otp.expires)) {
            return false;
        }
        otp.used = true;
        return true;
    }

    /** An OAuth-style token answer for the user: snake_case as an OAuth server writes it, camelCase beside it. */
    JsonObject issueToken(User u) {
        String access = hex(16), refresh = hex(16);
        accessTokens.put(access, new Object[]{u.username, Instant.now().plusSeconds(TOKEN_SECONDS)});
        refreshTokens.put(refresh, u.username);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", access);
        t.addProperty("token_type", "bearer");
        t.addProperty("refresh_token", refresh);
        t.addProperty("expires_in", TOKEN_SECONDS);
        t.addProperty("scope", "read write");
        t.addProperty("accessToken", access);
        t.addProperty("tokenType", "bearer");
        t.addProperty("refreshToken", refresh);
        t.addProperty("expiresIn", TOKEN_SECONDS);
        return t;
    }

    /** The user of a valid, unexpired access token, or null. */
    User userOfToken(String access) {
        Object[] t = access == null ? null : accessTokens.get(access);
        if (t == null) return null;
        if (Instant.now().isAfter((Instant) t[1])) {
            accessTokens.remove(access);
            return null;
        }
        return usersByName.get((String) t[0]);
    }

    void revoke(String access) {
        accessTokens.remove(access);
    }

    /** A new token for a known refresh token (which is then used up), or null. */
    JsonObject refresh(String refreshToken) {
        String username = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        User u = user(username);
        return u == null ? null : issueToken(u);
    }

    void armFailure(String path, int status, String message, int times) {
        Deque<Failure> q = failures.computeIfAbsent(path, k -> new ArrayDeque<>());
        for (int i = 0; i < times; i++) q.add(new Failure(status, message));
    }

    Failure takeFailure(String path) {
        Deque<Failure> q = failures.get(path);
        return q == null ? null : q.poll();
    }

    /** The user's history records, most recently updated first. */
    static List<JsonObject> historyNewestFirst(User u) {
        List<JsonObject> list = new ArrayList<>(u.history.values());
        list.sort((a, b) -> Long.compare(b.get("seq").getAsLong(), a.get("seq").getAsLong()));
        return list;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
