/*
 * Stand-in for the app's REST backend (not reachable here): the read-only catalogue it serves,
 * loaded from the data files under stubs/backend/data (media with seasons and episodes, home tabs,
 * rows and sliders, temples, plans, pay-per-view tiers, app version). Answers are built from these
 * files; what the app sends is kept in State.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

final class Catalogue {

    final List<JsonObject> media = new ArrayList<>();
    final JsonObject home;
    final List<JsonObject> temples = new ArrayList<>();
    final JsonArray plans;
    final JsonObject nordeNixTiers;
    final JsonObject appVersion;
    /** The reels feed: {cdn: {keyPairId, resource, secret, validSeconds}, reels: [...]}. */
    final JsonObject reels;
    /** Live channels' streams: {streams: {contentId: {file, seconds, episodes?}}}. */
    final JsonObject live;
    // templelive: the temples' live darshan streams by content id
    final JsonObject templeLive;
    /** Subscription screen data: {specialOffers: [tiers shaped like plans.json]}. */
    final JsonObject subscription;
    /** The player's streams: {streams: {contentId: {file, codec, language, showAds}}}. */
    final JsonObject player;
    /** Public playlists: PlaylistPojo fields plus "items", the content ids of their tracks in order. */
    final JsonArray playlists;
    /** Legal pages: {pages: {LegalTypesEnum name: {title, paragraphs: [...]}}}. */
    final JsonObject legal;
    /** Upcoming titles: {upcoming: [UpcomingMediaResponse fields], trailers: {contentId: {tags, rating, contentWatchPermit}}}. */
    final JsonObject upcoming;

    private Catalogue(Path dir) throws IOException {
        for (JsonElement e : read(dir, "media.json").getAsJsonArray()) media.add(e.getAsJsonObject());
        home = read(dir, "home.json").getAsJsonObject();
        for (JsonElement e : read(dir, "temples.json").getAsJsonArray()) temples.add(e.getAsJsonObject());
        plans = read(dir, "plans.json").getAsJsonArray();
        nordeNixTiers = read(dir, "nordenix-tiers.json").getAsJsonObject();
        appVersion = read(dir, "app-version.json").getAsJsonObject();
        reels = read(dir, "reels.json").getAsJsonObject();
        // music2: podcasts / audio albums (mediaMainType AUDIO) with their episodes
        JsonObject music2 = read(dir, "music2.json").getAsJsonObject();
        for (JsonElement e : music2.getAsJsonArray("media")) media.add(e.getAsJsonObject());
        playlists = music2.getAsJsonArray("playlists");
        live = read(dir, "live.json").getAsJsonObject();
        templeLive = read(dir, "templelive.json").getAsJsonObject();
        subscription = read(dir, "subscription.json").getAsJsonObject();
        player = read(dir, "player.json").getAsJsonObject();
        legal = read(dir, "legal.json").getAsJsonObject();
        upcoming = read(dir, "upcoming.json").getAsJsonObject();
    }

    /** The data directory: property religious.backend.data, else stubs/backend/data found from the working directory up. */
    static Catalogue load() throws IOException {
        String named = System.getProperty("religious.backend.data");
        if (named != null) return new Catalogue(Paths.get(named));
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path dir = p.resolve("stubs/backend/data");
            if (Files.isDirectory(dir)) return new Catalogue(dir);
        }
        throw new IOException("stubs/backend/data not found from " + Paths.get("").toAbsolutePath());
    }

    private static JsonElement read(Path dir, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8));
    }

    /** A media item by id or titleYearSlug, or null. */
    JsonObject media(String idOrSlug) {
        if (idOrSlug == null) return null;
        for (JsonObject m : media) {
            if (idOrSlug.equals(str(m, "id")) || idOrSlug.equalsIgnoreCase(str(m, "titleYearSlug"))) return m;
        }
        return null;
    }

    /** The media item holding the content id (main content or an episode), or null. */
    JsonObject mediaOfContent(String contentId) {
        for (JsonObject m : media) if (content(m, contentId) != null) return m;
        return null;
    }

    /**
     * One playable item of a media: {content, seasonNumber, episodeNumber}. A null id picks the
     * main content of a SINGLE media and the first episode of a MULTI one.
     */
    static JsonObject content(JsonObject media, String contentId) {
        JsonObject main = media.getAsJsonObject("mainContent");
        if (main != null && (contentId == null ? !"MULTI".equals(str(media, "mediaType")) : contentId.equals(str(main, "id")))) {
            return ref(main, 0, 0);
        }
        JsonArray seasons = media.getAsJsonArray("seasons_");
        if (seasons == null) return null;
        for (JsonElement s : seasons) {
            JsonArray episodes = s.getAsJsonObject().getAsJsonArray("episodes_");
            if (episodes == null) continue;
            for (JsonElement e : episodes) {
                JsonObject ep = e.getAsJsonObject();
                JsonObject c = ep.getAsJsonObject("mainContent");
                if (c != null && (contentId == null || contentId.equals(str(c, "id")))) {
                    return ref(c, s.getAsJsonObject().get("seasonNumber").getAsInt(), ep.get("episodeNumber").getAsInt());
                }
            }
        }
        return null;
    }

    private static JsonObject ref(JsonObject content, int season, int episode) {
        JsonObject r = new JsonObject();
        r.add("content", content);
        r.addProperty("seasonNumber", season);
        r.addProperty("episodeNumber", episode);
        return r;
    }

    static JsonObject meta(JsonObject content) {
        JsonObject m = content.getAsJsonObject("contentMetaData");
        return m == null ? new JsonObject() : m;
    }

    static String title(JsonObject media) {
        return str(meta(media.getAsJsonObject("mainContent")), "title");
    }

    /** The posters of the media's main content, in the long-key form ("fileId", "imageOrientation"). */
    static JsonArray posters(JsonObject media) {
        JsonArray p = meta(media.getAsJsonObject("mainContent")).getAsJsonArray("posters");
        return p == null ? new JsonArray() : p;
    }

    /** File id of the poster in the orientation, else the first poster, else null. */
    static String posterFile(JsonObject media, String orientation) {
        JsonArray posters = posters(media);
        for (JsonElement p : posters) {
            if (orientation != null && orientation.equalsIgnoreCase(str(p.getAsJsonObject(), "imageOrientation"))) {
                return str(p.getAsJsonObject(), "fileId");
            }
        }
        return posters.size() == 0 ? null : str(posters.get(0).getAsJsonObject(), "fileId");
    }

    List<JsonObject> mediaInCategory(String uiCategorySlug) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : media) {
            JsonArray slugs = m.getAsJsonArray("uiCategorySlug");
            if (slugs != null && slugs.contains(new com.google.gson.JsonPrimitive(uiCategorySlug))) out.add(m);
        }
        return out;
    }

    /** A media item as a home row entry (the short keys of UICategoryMediaContent). */
    static JsonObject rowItem(JsonObject media, String uiCategorySlug, String orientation) {
        JsonObject o = new JsonObject();
        o.addProperty("mid", str(media, "id"));
        o.addProperty("tys", str(media, "titleYearSlug"));
        o.addProperty("tt", title(media));
        o.addProperty("ucs", uiCategorySlug);
        o.addProperty("recordStatus", "ACTIVE");
        o.addProperty("releaseDate", str(meta(media.getAsJsonObject("mainContent")), "releaseDate"));
        o.add("internalRating", media.get("internalRating"));
        o.addProperty("mmt", str(media, "mediaMainType"));
        o.addProperty("dt", "NORMAL");
        JsonObject ps = new JsonObject();
        ps.addProperty("fid", posterFile(media, orientation));
        ps.addProperty("io", orientation);
        o.add("ps", ps);
        JsonArray platform = new JsonArray();
        platform.add("ANDROID_PLAY");
        o.add("platform", platform);
        o.add("isNordeNix", media.get("isNordeNix"));
        o.addProperty("ppvpt", str(media, "nordeNixPriceTier"));
        JsonObject source = media.getAsJsonObject("mainContent").getAsJsonObject("contentSource");
        if (source != null) o.add("cwp", source.get("contentWatchPermit"));
        return o;
    }

    /** A media item as a slider entry (SliderResponseNew). */
    static JsonObject slider(JsonObject media, int sortKey) {
        JsonObject o = new JsonObject();
        o.addProperty("id", "slider-" + str(media, "id"));
        o.addProperty("mediaId", str(media, "id"));
        o.addProperty("titleYearSlug", str(media, "titleYearSlug"));
        o.addProperty("title", title(media));
        o.addProperty("description", str(meta(media.getAsJsonObject("mainContent")), "description"));
        o.addProperty("mediaMainType", str(media, "mediaMainType"));
        o.addProperty("sliderType", "MEDIA");
        o.addProperty("sliderElementType", "MEDIA");
        o.addProperty("displayType", "NORMAL");
        o.addProperty("landscapePosterId", posterFile(media, "LANDSCAPE"));
        o.addProperty("portraitPosterId", posterFile(media, "PORTRAIT"));
        o.addProperty("squarePosterId", posterFile(media, "SQUARE"));
        o.add("internalRating", media.get("internalRating"));
        o.addProperty("sortKey", sortKey);
        o.addProperty("delete", false);
        JsonArray platform = new JsonArray();
        platform.add("ANDROID_PLAY");
        o.add("platform", platform);
        return o;
    }

    /** The tier object and first package of the plan whose tier slug or title matches, or null. */
    JsonObject plan(String tier) {
        for (JsonElement e : plans) {
            JsonObject t = e.getAsJsonObject().getAsJsonObject("subscriptionTier");
            if (tier.equalsIgnoreCase(str(t, "titleSlug")) || tier.equalsIgnoreCase(str(t, "title"))) return e.getAsJsonObject();
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
