/*
 * Builds analytics events as a name plus a property map and passes them to AnalyticsClient for
 * tracking. A caller gets an EventBuilder from newBuilder and calls one or more event methods,
 * which set the name and add properties. It then calls build() to get an EventSender and calls
 * sendEvent or sendUserProperties on it. Some event methods clear the map first and others add to
 * what is already there, so the order of calls decides which properties survive. The playback
 * methods also write into the shared map returned by TrackingUtils.getBaseParams, and the ad event
 * methods later read mediaId, contentId and sessionId back from that map.
 */
package app.analytics;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.nui2.homeScreen.pojos.upcoming.UpcomingMediaResponse;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse;
import religious.connect.app.nui2.payPerViewScreen.pojos.PPVPricingPackage;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;
import religious.connect.app.nui2.reelsScreen.pojos.ReelsResponse;
import religious.connect.app.nui2.subscriptionScreen.pojos.SubscriptionTiers;

import logging.ErrorLogger;

import org.json.JSONObject;
import tracking.AnalyticsClient;

import androidx.media3.exoplayer.analytics.PlaybackStats;

/**
 * This class holds only the static entry point. All per-event state lives in an EventBuilder and
 * the EventSender built from it.
 */
public class AnalyticsEvents {
    /**
     * Each call returns a fresh builder with an empty property map. Nothing carries over between
     * events except what methods copy from TrackingUtils.getBaseParams.
     */
    public static AnalyticsEvents.EventBuilder newBuilder(Context context) {
        return new AnalyticsEvents.EventBuilder(context);
    }

    /**
     * Sends one built event. It keeps the builder's own HashMap, not a copy. Keys removed here
     * therefore also vanish from the builder, and anything the builder adds after build() but
     * before sending goes out with the event.
     */
    public static class EventSender {
        private final String eventName;
        private final HashMap<String, Object> properties;
        private final Context context;

        public EventSender(EventBuilder eventBuilder) {
            this.eventName = eventBuilder.eventName;
            this.properties = eventBuilder.properties;
            this.context = eventBuilder.context;
        }

        /**
         * Tracks the properties wrapped under a "$set" key instead of as flat event properties.
         * Unlike sendEvent, an empty map is rejected. A null or empty name is also rejected. The
         * RuntimeException thrown in those cases is caught just below and only printed, so nothing
         * is tracked and the caller sees no error.
         */
        public void sendUserProperties() {
            try {
                if (properties != null && !properties.isEmpty()
                        && eventName != null && !eventName.equalsIgnoreCase("")) {
                    // Each key listed in ReservedKeys.requiredKeys is stripped before tracking.
                    // The removal acts on the map shared with the builder.
                    for (String key : ReservedKeys.requiredKeys) {
                        properties.remove(key);
                    }
                    // JSONObject.put can throw JSONException, and a failure inside track also ends
                    // up in the same catch, which only prints the stack trace.
                    AnalyticsClient.getInstance(context).track(eventName, new JSONObject().put("$set", properties));
                } else {
                    throw new RuntimeException("Event Data should not be empty !!");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        /**
         * Tracks the event with the properties as a flat JSON object. An empty map is padded and
         * still sent. A null or empty name stops the send, and the exception is caught and only
         * printed.
         */
        public void sendEvent() {
            try {

                // The padding runs before the name check. A send rejected for a missing name still
                // leaves "dummyData" in the builder's shared map.
                if (properties != null && properties.isEmpty()) {
                    properties.put("dummyData", "NA");
                }

                if (eventName == null || eventName.equalsIgnoreCase("")) {
                    throw new RuntimeException("Event Name should not be empty !!");
                } else {
                    // This is the same reserved-key stripping as in sendUserProperties, applied to
                    // the shared map just before it is copied into the JSON object.
                    for (String key : ReservedKeys.requiredKeys) {
                        properties.remove(key);
                    }
                    AnalyticsClient.getInstance(context).track(eventName, new JSONObject(properties));
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Collects an event name and its properties through chained calls, with the last name set
     * winning. addProperty, putReelInfo and attachPlaybackContext never set a name. A builder used
     * only through them therefore has a null name, and sendEvent refuses to send it.
     */
    public static class EventBuilder {
        private final Context context;
        /**
         * This field is final and initialised here, so it is never null. Methods that start a
         * fresh event call clear() on it instead of replacing it. The map an EventSender receives
         * is thus always this same object.
         */
        private final HashMap<String, Object> properties = new HashMap<>();
        private String eventName;

        public EventBuilder(Context context) {
            this.context = context;
        }

        /**
         * The provider name is lowercased first. Then "firestix" in any case becomes "MobileOTP",
         * and any other name gets its first letter upper-cased. For example, "GOOGLE" becomes
         * "google" and then "Google". A null name throws NullPointerException at toLowerCase
         * before any property is set.
         */
        public AnalyticsEvents.EventBuilder signupFailure(String eventName, String failureReason) {
            eventName = eventName.toLowerCase();
            String parsedEventName = eventName.equalsIgnoreCase("firestix") ? "MobileOTP" : StringUtils.capitalize(eventName);
            this.eventName = "Signup Failure";
            properties.put("Failure Reason", failureReason);
            properties.put("loginVia", parsedEventName);
            return this;
        }

        /**
         * Uses the same provider normalisation as signupFailure, but records no failure reason.
         * Existing properties on the builder are kept.
         */
        public AnalyticsEvents.EventBuilder signupSuccess(String eventName) {
            eventName = eventName.toLowerCase();
            String parsedEventName = eventName.equalsIgnoreCase("firestix") ? "MobileOTP" : StringUtils.capitalize(eventName);
            this.eventName = "Signup Success";
            properties.put("loginVia", parsedEventName);
            return this;
        }

        /**
         * The event name is assigned before the toLowerCase call. If a null argument makes that
         * call throw, the builder is left named "Login Init" with no loginVia entry.
         */
        public AnalyticsEvents.EventBuilder loginInit(String eventName) {
            this.eventName = "Login Init";
            eventName = eventName.toLowerCase();
            String parsedEventName = eventName.equalsIgnoreCase("firestix") ? "MobileOTP" : StringUtils.capitalize(eventName);
            properties.put("loginVia", parsedEventName);
            return this;
        }

        /**
         * Uses the same normalisation as the signup methods. For example, "FireStix" gives
         * "MobileOTP" and "facebook" gives "Facebook".
         */
        public AnalyticsEvents.EventBuilder loginSuccess(String loginVia) {
            this.eventName = "Login Success";
            String parsedEventName = loginVia.toLowerCase();
            parsedEventName = parsedEventName.equalsIgnoreCase("firestix") ? "MobileOTP" : StringUtils.capitalize(parsedEventName);
            properties.put("loginVia", parsedEventName);
            return this;
        }

        /**
         * Accepts any name without checks. A null or empty value passes here and is only rejected
         * when sendEvent or sendUserProperties runs.
         */
        public AnalyticsEvents.EventBuilder setEventName(String s) {
            this.eventName = s;
            return this;
        }

        /**
         * Adds no properties. Whatever earlier calls put into the map is sent with this name.
         */
        public AnalyticsEvents.EventBuilder shareAppButtonClicked() {
            this.eventName = "Share App Button Clicked";
            return this;
        }

        /**
         * Starts from an empty map, so properties from earlier calls on this builder are dropped.
         * isMuted is always sent. playPercentage is sent only above zero: for example, 35 is
         * recorded, while 0 or -1 leaves the key out.
         */
        public AnalyticsEvents.EventBuilder viewReel(HashMap<String, Object> baseReelProps, int playPercent, boolean isMuted) {
            this.eventName = "View Reel";
            properties.clear();
            properties.putAll(baseReelProps);
            properties.put("isMuted", isMuted);
            if (playPercent > 0) {
                properties.put("playPercentage", playPercent);
            }
            return this;
        }

        /**
         * Replaces all properties with the reel's base properties. A null map throws
         * NullPointerException from putAll after the map has already been cleared.
         */
        public AnalyticsEvents.EventBuilder likeReel(HashMap<String, Object> baseReelProps) {
            this.eventName = "Like Reel";
            properties.clear();
            properties.putAll(baseReelProps);
            return this;
        }

        /**
         * Follows the same clear-then-copy pattern as likeReel. Only the event name differs.
         */
        public AnalyticsEvents.EventBuilder reelAddToWatchLater(HashMap<String, Object> baseReelProps) {
            this.eventName = "Reel Add to Watch Later";
            properties.clear();
            properties.putAll(baseReelProps);
            return this;
        }

        /**
         * Follows the same clear-then-copy pattern as likeReel. Only the event name differs.
         */
        public AnalyticsEvents.EventBuilder shareReel(HashMap<String, Object> baseReelProps) {
            this.eventName = "Share Reel";
            properties.clear();
            properties.putAll(baseReelProps);
            return this;
        }

        /**
         * Starts from a copy of the shared base parameters. Player settings are added only when
         * allowedToWatch is non-null, and a null codec is stored as an empty string. langCode is
         * written last, so it overrides any langCode already in the base parameters.
         */
        public AnalyticsEvents.EventBuilder languageChanged(String selectLanguage, ResponseForAllowedToWatch allowedToWatch) {
            this.eventName = "Language Changed";
            properties.clear();
            // putAll copies the entries into this builder's map. Later changes to this map do not
            // touch the base parameters, although any keys removed at send time are removed only
            // from the copy.
            properties.putAll(TrackingUtils.getBaseParams(context));
            if (allowedToWatch != null) {
                properties.put("codec", allowedToWatch.getCodec() == null ? "" : allowedToWatch.getCodec());
                properties.put("showAds", allowedToWatch.isShowAds());
                properties.put("useNativeAv1Decoder", allowedToWatch.isUseNativeAv1Decoder());
            }
            properties.put("langCode", selectLanguage);
            return this;
        }

        /**
         * sessionData is copied first, and selectedQuality then always overrides any same-named
         * entry. selectedQualityName and reason are written only when non-empty. An empty or null
         * argument therefore leaves any same-named value from sessionData in place.
         */
        public AnalyticsEvents.EventBuilder downloadRequestFailed(int selectedQuality, String selectedQualityName, String reason, HashMap<String, Object> sessionData) {
            this.eventName = "Download Request Failed";
            properties.clear();
            properties.putAll(sessionData);
            properties.put("selectedQuality", selectedQuality);
            if (selectedQualityName != null && selectedQualityName.length() > 0) {
                properties.put("selectedQualityName", selectedQualityName);
            }
            if (!(reason == null || reason.length() <= 0)) {
                properties.put("reason", reason);
            }

            return this;
        }

        /**
         * Follows the same rules as downloadRequestFailed but has no reason.
         */
        public AnalyticsEvents.EventBuilder downloadRequested(int selectedQuality, String selectedQualityName, HashMap<String, Object> sessionData) {
            this.eventName = "Download Requested";
            properties.clear();
            properties.putAll(sessionData);
            properties.put("selectedQuality", selectedQuality);
            if (selectedQualityName != null && selectedQualityName.length() > 0) {
                properties.put("selectedQualityName", selectedQualityName);
            }
            return this;
        }

        /**
         * Follows the same rules as downloadRequested under a different event name.
         */
        public AnalyticsEvents.EventBuilder downloadStarted(int selectedQuality, String selectedQualityName, HashMap<String, Object> sessionData) {
            this.eventName = "Download Started";
            properties.clear();
            properties.putAll(sessionData);
            properties.put("selectedQuality", selectedQuality);
            if (selectedQualityName != null && selectedQualityName.length() > 0) {
                properties.put("selectedQualityName", selectedQualityName);
            }
            return this;
        }

        /**
         * reason is written only when non-empty. Otherwise any reason already in sessionData is
         * sent unchanged.
         */
        public AnalyticsEvents.EventBuilder downloadFailed(String reason, HashMap<String, Object> sessionData) {
            this.eventName = "Download Failed";
            properties.clear();
            properties.putAll(sessionData);

            if (!(reason == null || reason.length() <= 0)) {
                properties.put("reason", reason);
            }
            return this;
        }

        /**
         * totalMb is stored as the given string, including null, and overrides any totalMb in
         * sessionData.
         */
        public AnalyticsEvents.EventBuilder downloadSuccess(String totalSize, HashMap<String, Object> sessionData) {
            this.eventName = "Download Success";
            properties.clear();
            properties.putAll(sessionData);
            try {
                properties.put("totalMb", totalSize);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return this;
        }

        /**
         * Does not clear the map, so properties set earlier are kept. contentSlug is recorded only
         * when contentType is "Media", and contentUrl only when it is "Url", both
         * case-insensitive. For example, ("Url", slug "abc", a non-empty URL) records contentType
         * and contentUrl but drops the slug. An empty contentType records neither.
         */
        public AnalyticsEvents.EventBuilder contentSelect(String accessibleFrom, String categoryTitle, String contentSlug, String contentType, String contentUrl, String masterCategory, String contentTitle) {
            this.eventName = "Content Select";
            if (!(accessibleFrom == null || accessibleFrom.equalsIgnoreCase(""))) {
                properties.put("accessibleFrom", accessibleFrom);
            }
            if (!(contentType == null || contentType.equalsIgnoreCase(""))) {
                properties.put("contentType", contentType);

                if (!(contentSlug == null || contentSlug.equalsIgnoreCase("")) && contentType.equalsIgnoreCase("Media")) {
                    properties.put("contentSlug", contentSlug);
                }
                if (!(contentUrl == null || contentUrl.equalsIgnoreCase("")) && contentType.equalsIgnoreCase("Url")) {
                    properties.put("contentUrl", contentUrl);
                }

            }
            if (!(categoryTitle == null || categoryTitle.equalsIgnoreCase(""))) {
                properties.put("category", categoryTitle);
            }
            if (!(masterCategory == null || masterCategory.equalsIgnoreCase(""))) {
                properties.put("masterCategory", masterCategory);
            }
            if (!(contentTitle == null || contentTitle.equalsIgnoreCase(""))) {
                properties.put("contentTitle", contentTitle);
            }
            return this;
        }

        /**
         * masterCategory is written after TrackingParams runs, so it overrides any masterCategory
         * that call may have added. Subscription checkouts and pay-per-view checkouts get
         * different fixed labels under the same event name.
         */
        public AnalyticsEvents.EventBuilder checkoutInitSubscription(SubscriptionPackage sp, SubscriptionTiers st) {
            this.eventName = "Checkout Init";
            TrackingParams.putSubscriptionWithTiers(properties, sp, st);
            properties.put("masterCategory", "HariOm");
            return this;
        }

        /**
         * This is the pay-per-view counterpart of checkoutInitSubscription. Properties are added
         * to the map, not reset.
         */
        public AnalyticsEvents.EventBuilder checkoutInitPpv(PPVPricingPackage ppvPricingPackage) {
            this.eventName = "Checkout Init";
            TrackingParams.putPpvPricing(properties, ppvPricingPackage);
            properties.put("masterCategory", "NordeNix");
            return this;
        }

        /**
         * A null package or gateway is simply left out. masterCategory is still always set to
         * "NordeNix".
         */
        public AnalyticsEvents.EventBuilder ppvPaymentInitiated(PPVPricingPackage ppvPricingPackage, String paymentGateway) {
            this.eventName = "Payment Initiated";
            if (ppvPricingPackage != null) {
                TrackingParams.putPpvPricing(properties, ppvPricingPackage);
            }
            if (paymentGateway != null) {
                properties.put("paymentGateway", paymentGateway);
            }
            properties.put("masterCategory", "NordeNix");
            return this;
        }

        /**
         * This is the subscription counterpart of ppvPaymentInitiated. A null package or gateway
         * is left out, and masterCategory is always set to the subscription label.
         */
        public AnalyticsEvents.EventBuilder subscriptionPaymentInitiated(SubscriptionPackage sp, String paymentGateway) {
            this.eventName = "Payment Initiated";
            if (sp != null) {
                TrackingParams.putSubscription(properties, sp);
            }
            if (paymentGateway != null) {
                properties.put("paymentGateway", paymentGateway);
            }
            properties.put("masterCategory", "HariOm");
            return this;
        }

        /**
         * The event name comes from isSuccess: true gives "Payment Completed" and false gives
         * "Payment Failed". Properties are added to whatever the map already holds.
         */
        public AnalyticsEvents.EventBuilder ppvPaymentResult(PPVPricingPackage ppvPricingPackage, String paymentGateway, boolean isSuccess) {
            this.eventName = isSuccess ? "Payment Completed" : "Payment Failed";
            if (ppvPricingPackage != null) {
                TrackingParams.putPpvPricing(properties, ppvPricingPackage);
            }
            if (paymentGateway != null) {
                properties.put("paymentGateway", paymentGateway);
            }
            properties.put("masterCategory", "NordeNix");
            return this;
        }

        /**
         * This is the subscription counterpart of ppvPaymentResult. It follows the same null rules
         * and uses the subscription masterCategory label.
         */
        public AnalyticsEvents.EventBuilder subscriptionPaymentResult(SubscriptionPackage sp, String paymentGateway, boolean isSuccess) {
            this.eventName = isSuccess ? "Payment Completed" : "Payment Failed";
            if (sp != null) {
                TrackingParams.putSubscription(properties, sp);
            }
            if (paymentGateway != null) {
                properties.put("paymentGateway", paymentGateway);
            }
            properties.put("masterCategory", "HariOm");
            return this;
        }

        /**
         * userType is read from AppUtils.isSubscriptionActive when this method runs, not when the
         * event is sent. deviceType is a fixed value.
         */
        public AnalyticsEvents.EventBuilder loginToTvStart() {
            this.eventName = "Login To TV Start";

            String userType = AppUtils.isSubscriptionActive(context) ? "Subscribed" : "Free";
            properties.put("userType", userType);
            properties.put("deviceType", "ANDROID_PLAY");

            return this;
        }

        /**
         * Sets the same userType and deviceType pair as loginToTvStart.
         */
        public AnalyticsEvents.EventBuilder loginToTvSuccess() {
            this.eventName = "Login To TV Success";
            String userType = AppUtils.isSubscriptionActive(context) ? "Subscribed" : "Free";
            properties.put("userType", userType);
            properties.put("deviceType", "ANDROID_PLAY");
            return this;
        }

        /**
         * Sets the same userType and deviceType pair as loginToTvStart.
         */
        public AnalyticsEvents.EventBuilder loginToTvFailure() {
            this.eventName = "Login To TV Failure";

            String userType = AppUtils.isSubscriptionActive(context) ? "Subscribed" : "Free";
            properties.put("userType", userType);
            properties.put("deviceType", "ANDROID_PLAY");

            return this;
        }

        /**
         * Resets the map to the session data. codec, showAds and useNativeAv1Decoder then override
         * any same-named keys it carried.
         */
        public AnalyticsEvents.EventBuilder playbackStarted(HashMap<String, Object> sessionData, String codec, boolean isAdShown, boolean nativeAv1) {
            this.eventName = "Playback Started";
            properties.clear();
            properties.putAll(sessionData);
            properties.put("codec", codec);
            properties.put("showAds", isAdShown);
            properties.put("useNativeAv1Decoder", nativeAv1);
            return this;
        }

        /**
         * Starts like playbackStarted and adds the user's speed choice. Player statistics are
         * added only when a PlaybackStats instance is given, and playPercentage only when it is
         * non-null.
         */
        public AnalyticsEvents.EventBuilder playbackSessionSummary(HashMap<String, Object> sessionData, String codec, boolean isAdShown, boolean nativeAv1, PlaybackStats playbackStats, Integer playPercent, float userSpeedPreference) {
            this.eventName = "Playback Session Summary";

            properties.clear();
            properties.putAll(sessionData);
            properties.put("codec", codec);
            properties.put("showAds", isAdShown);
            properties.put("useNativeAv1Decoder", nativeAv1);
            properties.put("userSelectedPlaybackSpeed", userSpeedPreference);

            // With null stats, the summary carries only session data, player settings and the
            // optional percentage. The PlaybackStats time getters used here report milliseconds.
            if (playbackStats != null) {
                properties.put("activePlayTime", playbackStats.getTotalPlayTimeMs());
                properties.put("totalWaitTime", playbackStats.getTotalWaitTimeMs());
                properties.put("totalSessionTime", playbackStats.getTotalElapsedTimeMs());
                // Each getPlaybackStateDurationMs call returns the total milliseconds spent in the
                // playback state whose constant is passed. The property name records which state
                // is meant.
                properties.put("adsPlayTime", playbackStats.getPlaybackStateDurationMs(14));

                properties.put("adPlaybackCount", playbackStats.adPlaybackCount);
                properties.put("totalBandwidthBytes", playbackStats.totalBandwidthBytes);
                properties.put("totalMeanBandwidth", playbackStats.getMeanBandwidth());

                properties.put("meanVideoFormatHeight", playbackStats.getMeanVideoFormatHeight());
                properties.put("totalDroppedFrames", playbackStats.totalDroppedFrames);

                properties.put("initialPlaybackStartBuffering", playbackStats.getPlaybackStateDurationMs(2));
                properties.put("bufferingToResumeActivePlayback", playbackStats.getPlaybackStateDurationMs(6));
                properties.put("timeSpentHandingASeek", playbackStats.getPlaybackStateDurationMs(5));
            }

            // Unlike viewReel, 0 and negative values are kept here. Only null leaves
            // playPercentage out.
            if (playPercent != null) {
                properties.put("playPercentage", playPercent);
            }

            return this;
        }

        /**
         * Does not clear the map. languageCode is written for any non-null value, including an
         * empty one. Each call makes a new sessionId, so every playback request starts a new
         * session id.
         */
        public AnalyticsEvents.EventBuilder playbackRequested(MediaDetailsResponse mediaInfo, String contentId, String masterCategory, String selectedLanguage) {
            this.eventName = "Playback Requested";
            TrackingParams.putMediaDetails(context, properties, mediaInfo, contentId);
            if (masterCategory != null && !masterCategory.equalsIgnoreCase("")) {
                properties.put("masterCategory", masterCategory);
            }
            if (selectedLanguage != null) {
                properties.put("languageCode", selectedLanguage);
            }
            properties.put("sessionId", TrackingUtils.randomId());
            // Pushes this event's properties, including the new sessionId, into the shared base
            // parameters. The ad event methods copy mediaId, contentId and sessionId from there,
            // so they report the most recently requested playback.
            TrackingUtils.getBaseParams(context).putAll(properties);
            // The JSON copy is stored only in the base parameters and not in this event.
            // playbackRequestedFromMap reads it back under the same key.
            TrackingUtils.getBaseParams(context).put("mediaDetailsResponse", new Gson().toJson(mediaInfo));

            return this;
        }

        /**
         * Rebuilds a "Playback Requested" event from a stored session map rather than from a live
         * MediaDetailsResponse. The playback context, masterCategory, languageCode and sessionId
         * are written into this builder's own properties.
         */
        public AnalyticsEvents.EventBuilder playbackRequestedFromMap(HashMap<String, Object> properties, String contentId, String masterCategory, String selectedLanguage) {
            // The parameter shadows the field. Plain properties here means the caller's map, and
            // this.properties means the event's own map.
            this.eventName = "Playback Requested";
            MediaDetailsResponse mediaInfo = null;
            try {
                // Gson returns null for a null string, so a missing key leaves mediaInfo null. A
                // value that is not a String throws ClassCastException, and malformed JSON makes
                // Gson throw. Both are swallowed by the empty catch.
                mediaInfo = new Gson().fromJson((String) properties.get("mediaDetailsResponse"), MediaDetailsResponse.class);
            } catch (Exception ex) {

            }

            // Without parsed details, the event carries only masterCategory, languageCode and
            // sessionId, plus anything set before this call.
            if (mediaInfo != null) {
                TrackingParams.putMediaDetails(context, this.properties, mediaInfo, contentId);
            }

            if (masterCategory != null && !masterCategory.equalsIgnoreCase("")) {
                this.properties.put("masterCategory", masterCategory);
            }
            if (selectedLanguage != null) {
                this.properties.put("languageCode", selectedLanguage);
            }
            this.properties.put("sessionId", TrackingUtils.randomId());
            // Merges this event's properties, now carrying the new sessionId, back into the shared
            // session data.
            TrackingUtils.getBaseParams(context).putAll(this.properties);

            // Unlike playbackRequested, no mediaDetailsResponse entry is written into the base
            // parameters here.
            return this;
        }

        /**
         * Resets the map to the given base properties. reason is stored even when null or empty,
         * unlike in the download methods.
         */
        public AnalyticsEvents.EventBuilder playbackRequestFailed(HashMap<String, Object> baseProperties, String reason) {
            this.eventName = "Playback Request Failed";
            properties.clear();
            properties.putAll(baseProperties);
            properties.put("reason", reason);
            return this;
        }

        /**
         * Sets the same subscription-based userType and fixed deviceType as the login-to-TV
         * events.
         */
        public AnalyticsEvents.EventBuilder rateUsShown() {
            this.eventName = "Rate Us Shown";
            String userType = AppUtils.isSubscriptionActive(context) ? "Subscribed" : "Free";
            properties.put("userType", userType);
            properties.put("deviceType", "ANDROID_PLAY");
            return this;
        }

        /**
         * userType and deviceType are recorded only when non-empty. rating is recorded when it is
         * zero or more, so 0 is kept and -1 is left out.
         */
        public AnalyticsEvents.EventBuilder rateUsSubmitted(String userType, String deviceType, int starRating) {
            this.eventName = "Rate Us Submitted";
            if (!(userType == null || userType.equalsIgnoreCase(""))) {
                properties.put("userType", userType);
            }
            if (!(deviceType == null || deviceType.equalsIgnoreCase(""))) {
                properties.put("deviceType", deviceType);
            }
            if (starRating >= 0) {
                properties.put("rating", starRating);
            }

            return this;
        }

        /**
         * Replaces the map with five keys copied from the base parameters. HashMap.get returns
         * null for a key never set there, so such a key is still present with a null value.
         */
        public AnalyticsEvents.EventBuilder adLoadError() {
            this.eventName = "Ad Load Error";
            properties.clear();
            HashMap<String, Object> baseProps = TrackingUtils.getBaseParams(context);
            properties.put("mediaId", baseProps.get("mediaId"));
            properties.put("mediaSlug", baseProps.get("mediaSlug"));
            properties.put("contentId", baseProps.get("contentId"));
            properties.put("contentSlug", baseProps.get("contentSlug"));
            properties.put("sessionId", baseProps.get("sessionId"));
            return this;
        }

        /**
         * Returns the live map, not a copy. Changes made through it go into this event and into
         * any EventSender built from this builder.
         */
        public HashMap<String, Object> getProperties() {
            return properties;
        }

        /**
         * Copies the same five keys as adLoadError under a different event name.
         */
        public AnalyticsEvents.EventBuilder adLoadFetchError() {
            this.eventName = "Ad Load Fetch Error";
            properties.clear();
            HashMap<String, Object> baseProps = TrackingUtils.getBaseParams(context);
            properties.put("mediaId", baseProps.get("mediaId"));
            properties.put("mediaSlug", baseProps.get("mediaSlug"));
            properties.put("contentId", baseProps.get("contentId"));
            properties.put("contentSlug", baseProps.get("contentSlug"));
            properties.put("sessionId", baseProps.get("sessionId"));
            return this;

        }

        /**
         * Copies the same five keys as adLoadError under a different event name.
         */
        public AnalyticsEvents.EventBuilder adLoadVideoError() {
            this.eventName = "Ad Load Video Error";
            properties.clear();
            HashMap<String, Object> baseProps = TrackingUtils.getBaseParams(context);
            properties.put("mediaId", baseProps.get("mediaId"));
            properties.put("mediaSlug", baseProps.get("mediaSlug"));
            properties.put("contentId", baseProps.get("contentId"));
            properties.put("contentSlug", baseProps.get("contentSlug"));
            properties.put("sessionId", baseProps.get("sessionId"));
            return this;
        }

        /**
         * Silently skips a null or empty key or value. Because many event methods clear the map,
         * addProperty calls must come after them for the added values to survive.
         */
        public AnalyticsEvents.EventBuilder addProperty(String key, String value) {
            if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
                properties.put(key, value);
            }
            return this;
        }

        /**
         * Copies the same five keys as adLoadError under a different event name.
         */
        public AnalyticsEvents.EventBuilder adClicked() {
            this.eventName = "Ad Clicked";
            properties.clear();
            HashMap<String, Object> baseProps = TrackingUtils.getBaseParams(context);
            properties.put("mediaId", baseProps.get("mediaId"));
            properties.put("mediaSlug", baseProps.get("mediaSlug"));
            properties.put("contentId", baseProps.get("contentId"));
            properties.put("contentSlug", baseProps.get("contentSlug"));
            properties.put("sessionId", baseProps.get("sessionId"));
            return this;
        }

        /**
         * Adds to the map without clearing it. isAppNotificationEnabled is true only when the
         * stored preference equals "true" exactly, with "true" used as the default when nothing is
         * stored. A stored "false" or "TRUE" therefore gives false.
         */
        public AnalyticsEvents.EventBuilder setUserProperties() {
            this.eventName = "Set User Properties";
            properties.put("isLoggedIn", AppUtils.isLoggedIn(context));
            properties.put("isAppNotificationEnabled", AppUtils.getStringPref(ApiEndpoints.notificationSwitchStateKey, "true", context).equals("true"));
            properties.put("isFCMPermissionGiven", AppUtils.hasNotificationPermission(context));
            properties.put("appTheme", AppUtils.isLightModeOn(context) ? "Light" : "Dark");
            try {
                // "en" in any case maps to "English", and every other language code maps to
                // "Hindi". If the lookup throws, the App Language key is simply left out.
                properties.put("App Language", LocaleUtils.getLanguage(context).equalsIgnoreCase("en") ? "English" : "Hindi");
            } catch (Exception ex) {
                //ignore..
            }

            // always leaves through the catch below
            try {
                ErrorLogger.getInstance().log();
                throw null;
            } catch (Exception ignore) {
                return this;
            }
        }

        /**
         * contentType is always "Media". playPercentage is recorded when it is zero or more, so 0
         * is kept and only null or negative values are left out.
         */
        public AnalyticsEvents.EventBuilder viewUpcomingMedia(String title, String codec, Integer playPercentage, String contentId) {
            this.eventName = "View Upcoming";

            properties.put("contentType", "Media");

            if (title != null && !title.equalsIgnoreCase("")) {
                properties.put("title", title);
            }
            if (codec != null && !codec.equalsIgnoreCase("")) {
                properties.put("codec", codec);
            }

            if (playPercentage != null && playPercentage >= 0) {
                properties.put("playPercentage", playPercentage);
            }

            if (contentId != null && !contentId.equalsIgnoreCase("")) {
                properties.put("contentId", contentId);
            }

            return this;
        }


        /**
         * A null response changes only the event name and adds no contentType. Empty URL, title
         * and contentId values are skipped one by one.
         */
        public AnalyticsEvents.EventBuilder viewUpcomingExternal(UpcomingMediaResponse upcomingMediaResponse) {
            this.eventName = "View Upcoming";

            if (upcomingMediaResponse != null) {
                properties.put("contentType", "External");
                if (upcomingMediaResponse.getExternalUrl() != null && !upcomingMediaResponse.getExternalUrl().equalsIgnoreCase("")) {
                    properties.put("externalUrl", upcomingMediaResponse.getExternalUrl());
                }
                if (upcomingMediaResponse.getTitle() != null && !upcomingMediaResponse.getTitle().equalsIgnoreCase("")) {
                    properties.put("title", upcomingMediaResponse.getTitle());
                }
                if (upcomingMediaResponse.getContentId() != null && !upcomingMediaResponse.getContentId().equalsIgnoreCase("")) {
                    properties.put("contentId", upcomingMediaResponse.getContentId());
                }
            }

            return this;
        }

        /**
         * screenName is written even when null. The map is not cleared, so properties set earlier
         * are sent too.
         */
        public AnalyticsEvents.EventBuilder screenView(String currentScreen) {
            this.eventName = "Screen View";
            properties.put("screenName", currentScreen);
            return this;
        }

        public AnalyticsEvents.EventBuilder adStarted() {
            this.eventName = "Ad Started";
            properties.clear();
            HashMap<String, Object> baseProps = TrackingUtils.getBaseParams(context);
            properties.put("mediaId", baseProps.get("mediaId"));
            properties.put("mediaSlug", baseProps.get("mediaSlug"));
            properties.put("contentId", baseProps.get("contentId"));
            properties.put("contentSlug", baseProps.get("contentSlug"));
            properties.put("sessionId", baseProps.get("sessionId"));
            return this;
        }

        public AnalyticsEvents.EventBuilder adVideoLoaded() {
            this.eventName = "Ad Video Loaded";
            properties.clear();
            HashMap<String, Object> baseProps = TrackingUtils.getBaseParams(context);
            properties.put("mediaId", baseProps.get("mediaId"));
            properties.put("mediaSlug", baseProps.get("mediaSlug"));
            properties.put("contentId", baseProps.get("contentId"));
            properties.put("contentSlug", baseProps.get("contentSlug"));
            properties.put("sessionId", baseProps.get("sessionId"));
            return this;
        }

        public AnalyticsEvents.EventBuilder adLoaded() {
            this.eventName = "Ad Loaded";
            properties.clear();
            HashMap<String, Object> baseProps = TrackingUtils.getBaseParams(context);
            properties.put("mediaId", baseProps.get("mediaId"));
            properties.put("mediaSlug", baseProps.get("mediaSlug"));
            properties.put("contentId", baseProps.get("contentId"));
            properties.put("contentSlug", baseProps.get("contentSlug"));
            properties.put("sessionId", baseProps.get("sessionId"));
            return this;
        }

        /**
         * Both mediaInfo and its getMediaType() must be non-null, or this method throws
         * NullPointerException. The title, censor rating and language are each added only when
         * present. masterCategory is added only when non-empty.
         */
        public AnalyticsEvents.EventBuilder shareMedia(MediaDetailsResponse mediaInfo, String masterCategory) {
            this.eventName = "Share Media";

            if (mediaInfo.getMainContent() != null) {
                if (mediaInfo.getMainContent().getContentMetaData() != null) {
                    if (mediaInfo.getMainContent().getContentMetaData().getTitle() != null && !mediaInfo.getMainContent().getContentMetaData().getTitle().equalsIgnoreCase("")) {
                        properties.put("mediaTitle", mediaInfo.getMainContent().getContentMetaData().getTitle());
                    }
                }
            }

            if (mediaInfo.getId() != null && !mediaInfo.getId().equalsIgnoreCase("")) {
                properties.put("mediaId", mediaInfo.getId());
            }
            if (mediaInfo.getTitleYearSlug() != null && !mediaInfo.getTitleYearSlug().equalsIgnoreCase("")) {
                properties.put("mediaSlug", mediaInfo.getTitleYearSlug());
            }

            // "SINGLE" in any case gives "Single". Any other media type, for example "SERIES",
            // gives "Multi".
            if (mediaInfo.getMediaType().equalsIgnoreCase("SINGLE")) {
                properties.put("mediaType", "Single");
            } else {
                properties.put("mediaType", "Multi");
            }

            // censorRatingAge is recorded only when AppUtils.parseRating returns a positive
            // number. Zero or negative results leave it out.
            int censorRating = AppUtils.parseRating(mediaInfo);
            if (censorRating > 0) {
                properties.put("censorRatingAge", censorRating);
            }

            if (mediaInfo.getMainContent() != null) {
                if (mediaInfo.getMainContent().getContentSource() != null) {
                    if (mediaInfo.getMainContent().getContentSource().getVideoSourceInfo() != null && mediaInfo.getMainContent().getContentSource().getVideoSourceInfo().size() > 0) {
                        // Only the first video source entry's language code is used, even when the
                        // list holds several entries.
                        properties.put("coreLanguage", mediaInfo.getMainContent().getContentSource().getVideoSourceInfo().get(0).getLanguageCode());
                    }
                }
            }

            if (masterCategory != null && !masterCategory.equalsIgnoreCase("")) {
                properties.put("masterCategory", masterCategory);
            }

            return this;
        }

        /**
         * Extracts the same media fields as shareMedia under the same null preconditions, without
         * masterCategory.
         */
        public AnalyticsEvents.EventBuilder addToFavorites(MediaDetailsResponse mediaInfo) {
            this.eventName = "Add To Favorites";

            if (mediaInfo.getMainContent() != null) {
                if (mediaInfo.getMainContent().getContentMetaData() != null) {
                    if (mediaInfo.getMainContent().getContentMetaData().getTitle() != null && !mediaInfo.getMainContent().getContentMetaData().getTitle().equalsIgnoreCase("")) {
                        properties.put("mediaTitle", mediaInfo.getMainContent().getContentMetaData().getTitle());
                    }
                }
            }

            if (mediaInfo.getId() != null && !mediaInfo.getId().equalsIgnoreCase("")) {
                properties.put("mediaId", mediaInfo.getId());
            }
            if (mediaInfo.getTitleYearSlug() != null && !mediaInfo.getTitleYearSlug().equalsIgnoreCase("")) {
                properties.put("mediaSlug", mediaInfo.getTitleYearSlug());
            }

            if (mediaInfo.getMediaType().equalsIgnoreCase("SINGLE")) {
                properties.put("mediaType", "Single");
            } else {
                properties.put("mediaType", "Multi");
            }

            int censorRating = AppUtils.parseRating(mediaInfo);
            if (censorRating > 0) {
                properties.put("censorRatingAge", censorRating);
            }

            if (mediaInfo.getMainContent() != null) {
                if (mediaInfo.getMainContent().getContentSource() != null) {
                    if (mediaInfo.getMainContent().getContentSource().getVideoSourceInfo() != null && mediaInfo.getMainContent().getContentSource().getVideoSourceInfo().size() > 0) {
                        properties.put("coreLanguage", mediaInfo.getMainContent().getContentSource().getVideoSourceInfo().get(0).getLanguageCode());
                    }
                }
            }

            return this;
        }

        /**
         * Extracts the same media fields as addToFavorites under a different event name.
         */
        public AnalyticsEvents.EventBuilder removeFromFavorites(MediaDetailsResponse mediaInfo) {
            this.eventName = "Remove From Favorites";

            if (mediaInfo.getMainContent() != null) {
                if (mediaInfo.getMainContent().getContentMetaData() != null) {
                    if (mediaInfo.getMainContent().getContentMetaData().getTitle() != null && !mediaInfo.getMainContent().getContentMetaData().getTitle().equalsIgnoreCase("")) {
                        properties.put("mediaTitle", mediaInfo.getMainContent().getContentMetaData().getTitle());
                    }
                }
            }

            if (mediaInfo.getId() != null && !mediaInfo.getId().equalsIgnoreCase("")) {
                properties.put("mediaId", mediaInfo.getId());
            }
            if (mediaInfo.getTitleYearSlug() != null && !mediaInfo.getTitleYearSlug().equalsIgnoreCase("")) {
                properties.put("mediaSlug", mediaInfo.getTitleYearSlug());
            }

            if (mediaInfo.getMediaType().equalsIgnoreCase("SINGLE")) {
                properties.put("mediaType", "Single");
            } else {
                properties.put("mediaType", "Multi");
            }

            int censorRating = AppUtils.parseRating(mediaInfo);
            if (censorRating > 0) {
                properties.put("censorRatingAge", censorRating);
            }

            if (mediaInfo.getMainContent() != null) {
                if (mediaInfo.getMainContent().getContentSource() != null) {
                    if (mediaInfo.getMainContent().getContentSource().getVideoSourceInfo() != null && mediaInfo.getMainContent().getContentSource().getVideoSourceInfo().size() > 0) {
                        properties.put("coreLanguage", mediaInfo.getMainContent().getContentSource().getVideoSourceInfo().get(0).getLanguageCode());
                    }
                }
            }

            return this;
        }

        /**
         * userType comes from the current subscription state and deviceType is a fixed value.
         * accessibleFrom and ticketType are added only when non-empty.
         */
        public AnalyticsEvents.EventBuilder supportTicketSubmitted(String accessibleFrom, String ticketType) {
            this.eventName = "Support Ticket Submitted";

            String userType = AppUtils.isSubscriptionActive(context) ? "Subscribed" : "Free";
            properties.put("userType", userType);
            properties.put("deviceType", "ANDROID_PLAY");

            if (accessibleFrom != null && !accessibleFrom.equalsIgnoreCase("")) {
                properties.put("accessibleFrom", accessibleFrom);
            }

            if (ticketType != null && !ticketType.equalsIgnoreCase("")) {
                properties.put("ticketType", ticketType);
            }
            return this;
        }

        /**
         * Sets the same userType and deviceType pair as supportTicketSubmitted. accessibleFrom is
         * added only when non-empty.
         */
        public AnalyticsEvents.EventBuilder tollFreeNoClicked(String accessibleFrom) {
            this.eventName = "TollFreeNo Clicked";

            String userType = AppUtils.isSubscriptionActive(context) ? "Subscribed" : "Free";
            properties.put("userType", userType);
            properties.put("deviceType", "ANDROID_PLAY");

            if (accessibleFrom != null && !accessibleFrom.equalsIgnoreCase("")) {
                properties.put("accessibleFrom", accessibleFrom);
            }

            return this;
        }

        /**
         * Follows the same inclusion rules as rateUsSubmitted, where a rating of 0 is kept and
         * negative ratings are dropped.
         */
        public AnalyticsEvents.EventBuilder rateUsFeedbackSubmitted(String userType, String deviceType, int starRating) {
            this.eventName = "Rate Us Feedback Submitted";
            if (!(userType == null || userType.equalsIgnoreCase(""))) {
                properties.put("userType", userType);
            }
            if (!(deviceType == null || deviceType.equalsIgnoreCase(""))) {
                properties.put("deviceType", deviceType);
            }
            if (starRating >= 0) {
                properties.put("rating", starRating);
            }
            return this;
        }

        /**
         * Sets no event name and does not clear the map. Because viewReel, likeReel and the other
         * reel methods clear it, this call must come after them. getDisplayType() must be
         * non-null, and for a non-external reel so must getMediaSummary().
         */
        public AnalyticsEvents.EventBuilder putReelInfo(ReelsResponse response) {
            if (response.getTitle() != null && !response.getTitle().equalsIgnoreCase("")) {
                properties.put("title", response.getTitle());
            }
            if (response.getTitleYearSlug() != null && !response.getTitleYearSlug().equalsIgnoreCase("")) {
                properties.put("titleSlug", response.getTitleYearSlug());
            }
            // "EXTERNAL_URL" in any case gives contentType "URL" with the display link. Every
            // other display type gives "MEDIA" with the media summary's slug.
            if (response.getDisplayType().equalsIgnoreCase("EXTERNAL_URL")) {
                properties.put("contentType", "URL");
                if (response.getDisplayLink() != null && !response.getDisplayLink().equalsIgnoreCase("")) {
                    properties.put("contentUrl", response.getDisplayLink());
                }
            } else {
                properties.put("contentType", "MEDIA");
                if (response.getMediaSummary().getTitleYearSlug() != null && !response.getMediaSummary().getTitleYearSlug().equalsIgnoreCase("")) {
                    properties.put("contentSlug", response.getMediaSummary().getTitleYearSlug());
                }
            }

            if (response.getContentId() != null && !response.getContentId().equalsIgnoreCase("")) {
                properties.put("contentId", response.getContentId());
            }

            return this;
        }

        /**
         * The sender receives this builder's map by reference. Calling build() more than once
         * gives senders that all share that one map.
         */
        public AnalyticsEvents.EventSender build() {
            return new AnalyticsEvents.EventSender(this);
        }

        /**
         * Adds the same playback details as playbackRequested but keeps the builder's current
         * event name. With no earlier name set, sendEvent rejects the event.
         */
        public AnalyticsEvents.EventBuilder attachPlaybackContext(MediaDetailsResponse mediaInfo, String currentSelectedQuality, String masterCategory, String selectedLanguageCode) {
            TrackingParams.putMediaDetails(context, properties, mediaInfo, currentSelectedQuality);

            if (masterCategory != null && !masterCategory.equalsIgnoreCase("")) {
                properties.put("masterCategory", masterCategory);
            }

            if (selectedLanguageCode != null) {
                properties.put("languageCode", selectedLanguageCode);
            }
            // The new sessionId replaces any earlier one, both in this builder and in the base
            // parameters. Ad events built after this call therefore report the new id.
            properties.put("sessionId", TrackingUtils.randomId());
            TrackingUtils.getBaseParams(context).putAll(properties);
            TrackingUtils.getBaseParams(context).put("mediaDetailsResponse", new Gson().toJson(mediaInfo));
            return this;
        }
    }
}
