/*
 * Copies fields from media, pay-per-view and subscription objects into an analytics parameter map.
 * putMediaDetails first adds media-level keys. It then asks findContent which content the given id
 * refers to: a trailer or extra, the single main content, or an episode inside a season. After
 * that it adds that content's keys. The pricing and subscription methods add purchase keys, and
 * putSubscription delegates to putSubscriptionWithTiers with no tier. Every public method swallows
 * exceptions thrown inside its try block, so a failure part-way leaves the keys written before it
 * in the map.
 */
package app.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Content;
import religious.connect.app.nui2.mediaLandingScreen.pojos.ContentMetaData;
import religious.connect.app.nui2.mediaLandingScreen.pojos.ContentSource;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Episodes;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Seasons;
import religious.connect.app.nui2.mediaLandingScreen.pojos.VideoSourceInfo;
import religious.connect.app.nui2.payPerViewScreen.pojos.PPVPricingPackage;
import religious.connect.app.nui2.subscriptionScreen.pojos.SubscriptionTiers;

public class TrackingParams {

    /**
     * Optional values are written only when present: non-empty strings, a positive rating,
     * non-null numbers. mediaType and contentType are always written once execution reaches them.
     * A null mediaDetailsResponse throws on the first getter, the exception is swallowed and
     * nothing is added.
     */
    public static void putMediaDetails(Context context, HashMap<String,Object> jsonObject, MediaDetailsResponse mediaDetailsResponse, String contentId) {
        try {
            // HashMap.put replaces any value already stored under the same key, so keys the caller
            // set earlier are overwritten.
            if (mediaDetailsResponse.getCanvasCode() != null && mediaDetailsResponse.getCanvasCode().length() > 0)
                jsonObject.put("canvasCode", mediaDetailsResponse.getCanvasCode());

            if (mediaDetailsResponse.getId() != null && mediaDetailsResponse.getId().length() > 0)
                jsonObject.put("mediaId", mediaDetailsResponse.getId());

            if (mediaDetailsResponse.getTitleYearSlug() != null && mediaDetailsResponse.getTitleYearSlug().length() > 0)
                jsonObject.put("mediaSlug", mediaDetailsResponse.getTitleYearSlug());

            if (mediaDetailsResponse.getTitleYearSlug() != null && mediaDetailsResponse.getTitleYearSlug().length() > 0)
                jsonObject.put("mediaSlug", mediaDetailsResponse.getTitleYearSlug());

            if (mediaDetailsResponse.getMainContent() != null && mediaDetailsResponse.getMainContent().getContentMetaData() != null && mediaDetailsResponse.getMainContent().getContentMetaData().getTitle().length() > 0)
                jsonObject.put("mediaTitle", mediaDetailsResponse.getMainContent().getContentMetaData().getTitle());

            // Any media type other than MULTI, ignoring case, is labelled Single; a null media
            // type throws and ends the method with only the earlier keys written.
            if (mediaDetailsResponse.getMediaType().equalsIgnoreCase("MULTI"))
                jsonObject.put("mediaType", "Multi");
            else
                jsonObject.put("mediaType", "Single");

            jsonObject.put("contentType", "Media");

            int rating = AppUtils.parseRating(mediaDetailsResponse);
            // A rating of zero or below is treated as absent and leaves censorRatingAge out of the
            // map.
            if (rating > 0) {
                jsonObject.put("censorRatingAge", rating);
            }

            ContentMatch contentMatch = findContent(mediaDetailsResponse, contentId);
            // A null match means the id matched nothing, so only media-level keys are reported.
            if (contentMatch != null) {
                Content content = contentMatch.getContent();
                if (contentMatch.getEpisodeNumber() != null) {
                    jsonObject.put("episodeNumber", contentMatch.getEpisodeNumber());
                }

                if (contentMatch.getSeasonNumber() != null) {
                    jsonObject.put("seasonNumber", contentMatch.getSeasonNumber());
                }

                // isTrailer is written only when true, so an absent key means the match is not a
                // trailer or extra.
                if (contentMatch.isTrailer()) {
                    jsonObject.put("isTrailer", contentMatch.isTrailer());
                }

                if (content != null) {
                    ContentSource contentSource = content.getContentSource();
                    // The language comes from the first video source entry only, and it is put
                    // even when that entry's language is null.
                    if (null != contentSource
                            && null != contentSource.getVideoSourceInfo() && contentSource.getVideoSourceInfo().size() > 0
                            && contentSource.getVideoSourceInfo().get(0) != null) {

                        String language = ((VideoSourceInfo) contentSource.getVideoSourceInfo().get(0)).getLanguage();
                        jsonObject.put("coreLanguage",language);
                    }
                    if (content.getId() != null && content.getId().length() > 0)
                        jsonObject.put("contentId", content.getId());

                    // contentSlug and title describe the matched content itself, which for an
                    // episode differ from the parent media's mediaSlug and mediaTitle.
                    ContentMetaData contentMetaData = content.getContentMetaData();
                    if (contentMetaData != null) {
                        if (contentMetaData.getTitleYearSlug() != null && contentMetaData.getTitleYearSlug().length() > 0)
                            jsonObject.put("contentSlug", contentMetaData.getTitleYearSlug());

                        if (contentMetaData.getTitle() != null && contentMetaData.getTitle().length() > 0)
                            jsonObject.put("title", contentMetaData.getTitle());
                    }
                }
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Searches in a fixed order: trailers and extras first, so a trailer id wins even for multi
     * media. Next comes the main content for SINGLE media; otherwise every episode of every season
     * is checked, and the first match is returned. Ids compare ignoring case, and a null contentId
     * matches nothing. Season and episode numbers come from the season and episode objects, not
     * from loop positions.
     */
    private static ContentMatch findContent(MediaDetailsResponse mediaDetailsResponse, String contentId) {
        if (mediaDetailsResponse.getTrailersAndExtras() != null && mediaDetailsResponse.getTrailersAndExtras().size() > 0) {
            for (Content content : mediaDetailsResponse.getTrailersAndExtras()) {
                if (content.getId().equalsIgnoreCase(contentId))
                    return new ContentMatch(content, null, null, true);
            }
        }
        // For SINGLE media only the main content is checked, and seasons are never searched even
        // if present.
        if (mediaDetailsResponse.getMediaType().equalsIgnoreCase("SINGLE")) {
            if (mediaDetailsResponse.getMainContent().getId().equalsIgnoreCase(contentId)) {
                return new ContentMatch(mediaDetailsResponse.getMainContent(), null, null, false);
            }
        } else if (mediaDetailsResponse.getSeasons() != null && mediaDetailsResponse.getSeasons().size() > 0) {
            List<Seasons> seasons = mediaDetailsResponse.getSeasons();
            if (seasons != null && seasons.size() > 0) {
                for (Seasons season : seasons) {
                    if (season.getEpisodes() != null && season.getEpisodes().size() > 0) {
                        for (Episodes episode : season.getEpisodes()) {
                            // Episodes without main content are skipped rather than ending the
                            // search.
                            if (episode.getMainContent() != null && episode.getMainContent().getId().equalsIgnoreCase(contentId)) {
                                return new ContentMatch(episode.getMainContent(), season.getSeasonNumber(), episode.getEpisodeNumber(), false);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * A null package adds nothing. Keys are written in order, so an exception, for example from
     * missing category pricing, keeps the title and media id already written. Platform is always
     * ANDROID_PLAY here.
     */
    public static void putPpvPricing(HashMap<String, Object> jsonObject, PPVPricingPackage ppvPricing) {
        if (ppvPricing == null) {
            return;
        }

        try {
            jsonObject.put("subscriptionTitle", ppvPricing.getMediaTitle());
            jsonObject.put("subscriptionPPVMediaId", ppvPricing.getMediaID());
            // The listed price is stored as a Float, whatever its original numeric type.
            jsonObject.put("amount", ppvPricing.getCategoryPricing().getListedPrice().floatValue());
            jsonObject.put("currency", ppvPricing.getCategoryPricing().getCurrencySymbol());
            jsonObject.put("platform", "ANDROID_PLAY");

        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Equivalent to putSubscriptionWithTiers with no tier, so no tierSlug key is ever added.
     */
    public static void putSubscription(HashMap<String, Object> jsonObject, SubscriptionPackage subscriptionPackage) {
        try {
            putSubscriptionWithTiers(jsonObject,subscriptionPackage,null);
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * A null package adds nothing; keys are written in sequence, and an exception skips the
     * remaining keys while keeping those already written.
     */
    public static void putSubscriptionWithTiers(HashMap<String, Object> jsonObject, SubscriptionPackage subscriptionPackage, SubscriptionTiers subscriptionTiers) {
        if (subscriptionPackage == null) {
            return;
        }

        try {
            jsonObject.put("subscriptionTitle", subscriptionPackage.getTitle());
            jsonObject.put("subscriptionTitleSlug", subscriptionPackage.getTitlePlatformSlug());
            // A null category throws here, leaving only the title and slug in the map.
            jsonObject.put("subscriptionCategoryName", subscriptionPackage.getCategory().getCategoryName());
            jsonObject.put("amount", subscriptionPackage.getListedPrice().floatValue());
            jsonObject.put("currency", subscriptionPackage.getCategory().getCode());
            // A null duration throws and skips platform, tierSlug and age.
            jsonObject.put("durationDays", subscriptionPackage.getDurationDays().intValue());

            // Only a null platform falls back to ANDROID_PLAY; any non-null value, even an empty
            // one, is passed through.
            String platform = subscriptionPackage.getSubscriptionPlatform();
            if (platform == null) {
                platform = "ANDROID_PLAY";
            }
            jsonObject.put("platform",platform);


            // tierSlug is added only when a tier is supplied, and its value may itself be null.
            if (null!=subscriptionTiers){
                jsonObject.put("tierSlug",subscriptionTiers.getTitleSlug());
            }

            // Age is written last, so a failure converting it leaves every earlier key in place.
            if (subscriptionPackage.getAge()!=null) {
                jsonObject.put("age",Integer.valueOf(subscriptionPackage.getAge()));
            }

        } catch (Exception e) {
            //do nothing
        }
    }
}
