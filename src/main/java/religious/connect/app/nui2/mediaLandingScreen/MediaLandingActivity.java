/*
 * Shows the detail screen for one title named by the TITLE_YEAR_SLUG intent extra. onCreate sets
 * up the window and listeners, then queues two independent requests: the media by slug and the
 * favorite state. When the media reply arrives it is stored in mediaDetails, which the later
 * methods read, and it starts the related-titles search, the pay-per-view tier lookup, view
 * population and the episode watch-history fetch. Every play action goes through playContent, then
 * an age check, then requestPlayback, whose allowed-to-watch reply either opens PlayerActivity or
 * is mapped to a toast or dialog. Downloads take a similar route: a quality dialog, a download
 * permission request, then an event posted on the EventBus.
 */
package religious.connect.app.nui2.mediaLandingScreen;

import religious.connect.app.nui2.playerScreen.PlayerActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.chip.Chip;
import com.google.common.base.Charsets;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import network.ApiRequest;
import adapters.EpisodeListAdapter;
import adapters.MoreLikeThisAdapter;
import adapters.TrailersAdapter;
import pagination.EpisodePageLoader;
import ui.media.MediaPreviewDialog;
import android.graphics.drawable.GradientDrawable;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

import app.analytics.AnalyticsEvents;
import app.analytics.TrackingUtils;
import app.databinding.HorizontalListBinding2;
import app.databinding.MediaDetailBindingBase;
import app.dialogs.CensorWarningDialog;
import app.dialogs.LoginWarningBottomSheet;
import app.dialogs.MediaDetailsDialog;
import app.dialogs.QualitySelectionDialog;
import app.dialogs.SubscribeWarningDialog;
import app.home.HomeStateHolder;
import app.layout2.LayoutParamsFactory;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.CommonEnums;
import religious.connect.app.CommonUtils.EventBusEvents.ClosePIPEvent;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.R;
import religious.connect.app.nui2.music.screens.podcastLanding.PodcastLandingActivity;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.downloadService.DownloadBackgroundService;
import religious.connect.app.nui2.downloadService.pojos.DownloadCurrentSelected;
import religious.connect.app.nui2.downloadService.pojos.DownloadRequestEvent;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Content;
import religious.connect.app.nui2.mediaLandingScreen.pojos.EpisodeContinueWatchingPojo;
import religious.connect.app.nui2.mediaLandingScreen.pojos.EpisodeWatchHistory;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Episodes;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Seasons;
import religious.connect.app.nui2.mediaLandingScreen.pojos.moreLikeThis.MoreLikeThisMediaResponse;
import religious.connect.app.nui2.payPerViewScreen.PayPerViewPaymentGatewaysActivity;
import religious.connect.app.nui2.payPerViewScreen.pojos.CategoryPricing;
import religious.connect.app.nui2.payPerViewScreen.pojos.PPVPricingPackage;
import religious.connect.app.nui2.payPerViewScreen.pojos.NordeNixPricingCompleteResponse;
import religious.connect.app.nui2.payPerViewScreen.pojos.NordeNixPricingResponse;
import religious.connect.app.nui2.playerScreen.VideoQuality;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedErrorCodes;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedToWatchRequest;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;
import religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity;

/**
 * Media detail screen for a single title slug: fetches media, shows trailers/seasons,
 * moreLikeThis, PPV pricing, favorites, sharing, pip-aware playback entry, and download hooks.
 */
public class MediaLandingActivity extends AppCompatActivity {
    /**
     * Generated binding for activity_media_landing. It is assigned first in onCreate, and every
     * view access below goes through it.
     */
    MediaDetailBindingBase binding;
    /**
     * Content id that the next playback request targets. playContent sets it and requestPlayback
     * sends it; the download analytics also read it. It stays empty until the first play action.
     */
    String contentId = "";
    /**
     * Id of the loaded media, copied from the reply in fetchMediaBySlug. It is empty until then,
     * and it is what the watch-history, favorite add and favorite remove calls send.
     */
    String mediaId = "";
    /**
     * Id of the first episode of the lowest-numbered season, filled by renderSeasons for series.
     * The main play button passes it to playContent. For single titles it stays empty, and
     * playContent then falls back to the main content.
     */
    String firstContentId = "";
    /**
     * Replaced by the media's own canvas code once loaded, or reset to DEFAULT when the server
     * sends null or empty. It is passed to the player, the subscription screen and several
     * analytics events.
     */
    String canvasCode = "DEFAULT";

    /**
     * Slug taken from the launching intent. It is used both to fetch the media and to query the
     * watch list.
     */
    String titleYearSlug;

    /**
     * Chooses the subscription prompt variant. True gives dialog mode 1 and the
     * JUMP_AND_ONLY_SHOW_GOLD warning type; false gives mode 2 and JUMP_TO_GOLD. bindMainContent
     * sets it back to true on each bind.
     */
    private boolean jumpAndOnlyShowGold = true;
    /**
     * Resume offset handed to the player. An episode click sets it from the saved seek time
     * multiplied by 1000, and startPlayer resets it to 0 after launching, so a later play without
     * an episode click starts from the beginning.
     */
    private long playerPosition = 0;
    /**
     * Parsed media reply, null until fetchMediaBySlug succeeds. Methods such as playContent,
     * setupTrailers and renderSeasons read it without a null check, so they rely on being reached
     * only after the load.
     */
    private MediaDetailsResponse mediaDetails;
    /**
     * Price for this title's tier, resolved in parseNordeNixTiers. When it is null there is no
     * rent option, showNordeNixDialog returns without showing anything, and the playback analytics
     * use the other source label.
     */
    private CategoryPricing pricing;
    /**
     * Maps each pay-per-view price tier to its pricing. It stays null until parseNordeNixTiers
     * runs and is also handed to MoreLikeThisAdapter, which may therefore receive null.
     */
    private HashMap<String, CategoryPricing> tierPricings;
    /**
     * Rental lifetime from the tier response, passed to the rent preview dialog. It is 0 until
     * tiers load.
     */
    private int rentExpireHours;
    /**
     * Read in bindDescription to decide whether the rating text and the details dialog are
     * attached to the description.
     */
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Handle for the profile-enabled subscription made in initViews. onDestroy disposes it, so
     * emissions stop reloading watch history once the activity is gone.
     */
    private io.reactivex.disposables.Disposable pendingSubscription;

    /**
     * Posts a search for related titles and fills the more-like-this row from the first page of
     * results. The search is seeded with one randomly chosen genre tag, so repeated visits can
     * show different lists. For example, tags [Drama, Family] give nextInt(2) returning 0 or 1, so
     * tagText is Drama or Family. A null or empty tag list sends an empty tagText.
     */
    private void loadMoreLikeThis() {
        try {
            JSONObject jsonBody = new JSONObject();
            if (mediaDetails.getGenreTags() == null) {
                jsonBody.put("tagText", "");
            } else {
                int size = mediaDetails.getGenreTags().size();
                // Random.nextInt throws for a bound of 0, so the size check guards the empty list.
                // In that case index 0 is never used, because the tag below falls back to an empty
                // string.
                int randomIndex = size > 0 ? (new Random().nextInt(size)) : 0;
                jsonBody.put("tagText", size > 0 ? mediaDetails.getGenreTags().get(randomIndex) : "");
            }
            // The remaining fields are fixed values except familySafe, which comes from the user's
            // setting, and the title's own pay-per-view flag and slug.
            jsonBody.put("familySafe", AppUtils.getFamilySafeStatus(MediaLandingActivity.this));
            jsonBody.put("imageOrientation", "PORTRAIT");
            jsonBody.put("platform", "ANDROID_PLAY");
            jsonBody.put("isNordeNix", mediaDetails.getNordeNix());
            jsonBody.put("moreLike", mediaDetails.getTitleYearSlug());

            // The endpoint's single format argument is filled with an empty string, so this call
            // always asks for the same first-page URL.
            String pageUrl = String.format(ApiEndpoints.searchMediaFirstPageUrl, "");
            JsonObjectRequest jsonReq = new JsonObjectRequest(Request.Method.POST, pageUrl,
                    jsonBody, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Gson gson = new Gson();
                        // The TypeToken keeps the generic element type, so Gson builds
                        // MoreLikeThisMediaResponse items. The raw PageableResponse variable then
                        // hands the list to setMoreLikeThisAdapter unchecked.
                        PageableResponse pageableResponse = gson.fromJson(
                                response.toString(),
                                new TypeToken<PageableResponse<MoreLikeThisMediaResponse>>() {
                                }.getType());
                        try {
                            // Hides the heading for an empty page. The adapter is still set below,
                            // so an empty reply also replaces any earlier row with an empty one.
                            if (pageableResponse.getContent() == null || pageableResponse.getContent().size() == 0) {
                                binding.moreLikeThisTitle.setVisibility(View.GONE);
                            } else {
                                binding.moreLikeThisTitle.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setMoreLikeThisAdapter(pageableResponse.getContent());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                // A failed search leaves the row and heading as they were.
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {
                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {

                    return super.parseNetworkError(volleyError);
                }


                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Sent with no authorization header, unlike the watch and favorite calls
                    // further down.
                    return new HashMap<String, String>();
                }
            };

            // The shared retry policy is applied, and the tag names the request in the shared
            // Volley queue, which lets it be cancelled by that name.
            AppUtils.applyRetryPolicy(jsonReq);
            VolleySingleton.getInstance(MediaLandingActivity.this).addToRequestQueue(jsonReq, "GET_MORE_LIKE_THIS");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the rent button its gradient, then, for pay-per-view titles only, hides the download
     * button and fetches the tier list. The tier parsing decides whether the rent layout appears.
     * For other titles, or when no media is loaded, the method stops after the gradient.
     */
    private void loadNordeNixTiers() {
        try {
            // Styling happens before the early returns, so the rent button has its gradient even
            // when the tier fetch is skipped.
            binding.rentButtonLayout.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ContextCompat.getColor(this, R.color.gradient_2),
                    ContextCompat.getColor(this, R.color.gradient_1)}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mediaDetails == null) return;
        if (!mediaDetails.getNordeNix()) return;
        // Download is hidden before the request is queued, so it stays hidden even when the tier
        // call fails.
        binding.downloadButton.setVisibility(View.GONE);
        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, ApiEndpoints.applicableNordeNixTiersUrl, null, (object) -> {
                parseNordeNixTiers(object);
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed tier request hides the rent option entirely, so no price is shown.
                    binding.rentLayout.setVisibility(View.GONE);

                }
            }) {
                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    return super.parseNetworkError(volleyError);
                }


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return new HashMap<String, String>();
                }
            };
            AppUtils.applyRetryPolicy(req);
            VolleySingleton.getInstance(MediaLandingActivity.this).addToRequestQueue(req, "fetchNordeNixTiers");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts mediaId with a fixed platform list and a family-safe value of no, and hands the parsed
     * history to onEpisodeHistoryReceived. Errors are dropped. It runs after the media loads, on
     * every resume, and whenever the profile-enabled stream emits, so episode progress follows the
     * latest server state.
     */
    private void fetchEpisodeWatchHistory(String mediaId) {
        Map<String, Object> payload = new HashMap<>();
        try {
            payload.put("mediaId", mediaId);
            List<String> platformList = new ArrayList();
            platformList.add("ANDROID_PLAY");
            payload.put("platform", platformList);
            // Sends the literal no here, whereas loadMoreLikeThis sends the user's family-safe
            // setting.
            payload.put("familySafe", "no");
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ApiRequest<EpisodeContinueWatchingPojo>(MediaLandingActivity.this).url(ApiEndpoints.watchHistoryByMediaUrl).method(Request.Method.POST).body(new Gson().toJson(payload)).responseType(EpisodeContinueWatchingPojo.class).onSuccess(response -> onEpisodeHistoryReceived(response)).onError(error -> ignoreVolleyError(error)).execute();
    }

    /**
     * Sizes the banner and poster card from the screen, shows the favorite card only to signed-in
     * users, logs a screen view, and subscribes to profile changes. Analytics and subscription
     * failures are swallowed, so setup continues without them.
     */
    private void initViews() {
        binding.bannerLayout.setLayoutParams(LayoutParamsFactory.relativeBannerWithFooter(this));
        CardView rObject = binding.posterCard;
        rObject.setLayoutParams(LayoutParamsFactory.applyLinearVideoHeight(this, rObject));
        // Signed-out users do not see the favorite card, so the add and remove buttons inside it
        // are reachable only after login.
        binding.favoriteCard.setVisibility(AppUtils.isLoggedIn(this) ? View.VISIBLE : View.GONE);
        try {
            AnalyticsEvents.newBuilder(this)
                    .screenView("Media landing Screen")
                    .build()
                    .sendEvent();
        } catch (Exception ignored) {
        }
        try {
            // Each emission refetches watch history for the current mediaId. The handle is kept so
            // onDestroy can dispose it.
            pendingSubscription = HomeStateHolder.getInstance().getProfileEnabled().subscribe(model ->
                    refreshWatchHistory(model));
        } catch (Exception ignored) {
        }
    }

    /**
     * Before the player starts, attaches the request that produced a granted reply to that reply.
     * When an access token is stored, the token is written into the request's user id field first.
     */
    private void applyUserToWatchRequest(ResponseForAllowedToWatch mediaAllowedToWatch, IsAllowedToWatchRequest isAllowedToWatchRequest) {
        try {
            if (OauthTokenHelper.getToken(MediaLandingActivity.this) != null && OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken() != null) {
                isAllowedToWatchRequest.setUserId(OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken());
            }
            mediaAllowedToWatch.setIsAllowedToWatchRequest(isAllowedToWatchRequest);
        } catch (Exception ignored) {
        }
    }

    /**
     * Rebuilds tierPricings from the response and picks this title's tier. Example: tiers A with
     * price 2 and B with price 4, and media tier B, set pricing to B's entry and show Rent for the
     * currency symbol followed by 4. A media tier missing from the map, or an entry without a
     * listed price, hides the rent layout.
     */
    private void parseNordeNixTiers(JSONObject data) {
        try {
            // The map is recreated before the empty checks. An empty response therefore leaves an
            // empty map rather than null, while pricing keeps its previous value.
            tierPricings = new HashMap<>();
            Gson gson = new Gson();
            NordeNixPricingCompleteResponse pricingResponse = gson.fromJson(data.toString(), NordeNixPricingCompleteResponse.class);
            if (pricingResponse == null) return;
            // An empty tier list returns without changing the rent layout's visibility.
            if (pricingResponse.getTiers().size() == 0) return;
            rentExpireHours = pricingResponse.getRentMediaExpireHours();
            List<NordeNixPricingResponse> pricingList = pricingResponse.getTiers();
            for (NordeNixPricingResponse tier : pricingList) {
                // If two tiers share a key, the later one wins.
                tierPricings.put(tier.getNordeNixPriceTier(), tier.getCategoryPricing());
            }
            // Lookup by the media's own tier string. A null tier yields whatever entry, if any,
            // was stored under a null key.
            pricing = tierPricings.get(mediaDetails.getNordeNixPriceTier());
            if (pricing == null || pricing.getListedPrice() == null) {
                binding.rentLayout.setVisibility(View.GONE);
            } else {
                binding.rentLayout.setVisibility(View.VISIBLE);
                binding.rentPriceText.setText("Rent for " + pricing.getCurrencySymbol() + pricing.getListedPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only multi-episode titles use the history: it re-renders every season with progress merged
     * in. A reply that arrives before mediaDetails is set is discarded.
     */
    private void onEpisodeHistoryReceived(EpisodeContinueWatchingPojo episodeHistory) {
        if (mediaDetails == null) return;
        if (mediaDetails.getMediaType().equalsIgnoreCase("MULTI")) {
            renderSeasons(episodeHistory);
        }
    }

    /**
     * Error sink for the history request. On failure the seasons stay as last rendered.
     */
    private static void ignoreVolleyError(VolleyError error) {

    }

    /**
     * Bridges the profile stream to a history reload. It reloads for the current mediaId whatever
     * value was emitted.
     */
    private void refreshWatchHistory(Boolean enabled) throws Exception {
        fetchEpisodeWatchHistory(mediaId);
    }

    /**
     * Replaces the contents of the list passed to the adapter's constructor with one page of
     * episodes, notifies the adapter and scrolls back to the first item. Any exception is printed
     * and the list keeps what it held at that point.
     */
    private static void updateEpisodeList(List<Episodes> episodes, EpisodeListAdapter adapter, RecyclerView view, List<Episodes> paginatedResult) {
        try {
            episodes.clear();
            episodes.addAll(paginatedResult);
            adapter.notifyDataSetChanged();
            view.smoothScrollToPosition(0);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Opens the full details dialog for the title, with an OptionsListener bound to this activity.
     */
    private void showDescriptionDialog(MediaDetailsResponse detailsModel, View view) {
        new MediaDetailsDialog(MediaLandingActivity.this, detailsModel, new OptionsListener(this)).show();
    }

    private void configureScrollContainer(ViewGroup container) {
    }

    /**
     * Builds one chip per rating tag with a 6 dp end margin. It returns early when the tag list is
     * null or empty. A null anywhere along the getter chain, such as missing main content, is
     * caught and printed.
     */
    private void addRatingChips() {
        try {
            if (mediaDetails.getMainContent().getContentMetaData().getRatingTags() == null || mediaDetails.getMainContent().getContentMetaData().getRatingTags().size() == 0) {
                return;
            }
            List<String> chipList = mediaDetails.getMainContent().getContentMetaData().getRatingTags();
            for (String tagName : chipList) {
                Chip motionToggle = new Chip(MediaLandingActivity.this, null, R.attr.CustomChipChoiceStyle);
                LinearLayout.LayoutParams toggleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                toggleLayoutParams.setMargins(0, 0, AppUtils.dpToPx(6), 0);
                motionToggle.setLayoutParams(toggleLayoutParams);
                motionToggle.setText(tagName);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits one season's episodes into groups of 20 with AppUtils.paginate, and lets
     * EpisodePageLoader build page controls in chipContainer. Picking a page swaps that group into
     * the season's list through updateEpisodeList.
     */
    private void loadEpisodesInGroups(List<Episodes> episodes, EpisodeListAdapter adapter, RecyclerView view, LinearLayout chipContainer) {
        try {
            // A copy is paginated, so the groups do not change when updateEpisodeList clears and
            // refills the original list.
            LinkedHashMap<String, List<Episodes>> grouped = AppUtils.paginate(new ArrayList<>(episodes), 20);
            new EpisodePageLoader(MediaLandingActivity.this, chipContainer, grouped, pageResult -> updateEpisodeList(episodes, adapter, view, pageResult));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Choosing a related title writes its slug into this activity's intent and recreates the
     * activity. recreate keeps the same intent, so onCreate reloads the screen for the new slug in
     * place instead of stacking a new screen.
     */
    private void setMoreLikeThisAdapter(List<MoreLikeThisMediaResponse> mediaList) {
        MoreLikeThisAdapter adapter = new MoreLikeThisAdapter(mediaList, tierPricings,
                new MoreLikeThisAdapter.MoreLikeThisListener() {
                    @Override
                    public void onTitleSelected(String titleYearSlug) {
                        getIntent().putExtra("TITLE_YEAR_SLUG", titleYearSlug);
                        recreate();
                    }
                });
        binding.moreLikeThisRecyclerView.setAdapter(adapter);
    }

    /**
     * Merges watch progress into the episodes held by mediaDetails, then rebuilds one horizontal
     * section per season in ascending season order. Passing null skips the merge;
     * populateMediaViews does this for the first render, before history arrives.
     */
    private void renderSeasons(EpisodeContinueWatchingPojo episodeHistoryContainer) {

        binding.seasonsContainer.removeAllViews();
        try {
            if (episodeHistoryContainer != null && episodeHistoryContainer.getEpisodeWatchHistoryList() != null) {
                List<EpisodeWatchHistory> watchHistoryEntries = episodeHistoryContainer.getEpisodeWatchHistoryList();

                // For each history entry, finds the season with the same number, then the episode
                // with the same number, and copies seek time, total time and percent complete onto
                // it. Entries with no matching season or episode are skipped.
                for (int watchHistoryIndex = 0; watchHistoryIndex < watchHistoryEntries.size(); watchHistoryIndex++) {

                    for (int mediaSeasonIndex = 0; mediaSeasonIndex < mediaDetails.getSeasons().size(); mediaSeasonIndex++) {

                        if (watchHistoryEntries.get(watchHistoryIndex).getSeasonNumber() == mediaDetails.getSeasons().get(mediaSeasonIndex).getSeasonNumber()) {

                            for (int episodeIndex = 0; episodeIndex < mediaDetails.getSeasons().get(mediaSeasonIndex).getEpisodes().size(); episodeIndex++) {

                                if (watchHistoryEntries.get(watchHistoryIndex).getEpisodeNumber() == mediaDetails.getSeasons().get(mediaSeasonIndex).getEpisodes().get(episodeIndex).getEpisodeNumber()) {
                                    // The values are written into mediaDetails itself, so they
                                    // survive later re-renders until the media is fetched again.
                                    mediaDetails.getSeasons().get(mediaSeasonIndex).getEpisodes().get(episodeIndex).setSeekTime(watchHistoryEntries.get(watchHistoryIndex).getSeekTime());
                                    mediaDetails.getSeasons().get(mediaSeasonIndex).getEpisodes().get(episodeIndex).setTotalTime(watchHistoryEntries.get(watchHistoryIndex).getTotalTime());
                                    mediaDetails.getSeasons().get(mediaSeasonIndex).getEpisodes().get(episodeIndex).setPercentComplete(watchHistoryEntries.get(watchHistoryIndex).getPercentComplete());
                                }

                            }
                        }

                    }
                }
            }
        } catch (Exception ignored) {
            // An exception here abandons the rest of the merge, but the seasons below are still
            // rendered.
            ignored.printStackTrace();
        }

        // A TreeMap keyed by season number orders sections 1, 2, 3 whatever order the server sent.
        // If two seasons share a number, only the later one is kept.
        TreeMap<Integer, Seasons> seasonsMap = new TreeMap<>();

        for (Seasons season : mediaDetails.getSeasons()) {
            seasonsMap.put(season.getSeasonNumber(), season);
        }

        // firstContentId becomes episode 0 of the lowest-numbered season. If that season has no
        // episodes, the exception is swallowed and the previous value stays.
        if (seasonsMap.size() > 0) {
            try {
                firstContentId = seasonsMap.firstEntry().getValue().getEpisodes().get(0).getMainContent().getId();
            } catch (Exception ignored) {

            }
        }

        for (Map.Entry<Integer, Seasons> season : seasonsMap.entrySet()) {
            Seasons seasons = season.getValue();
            seasons.getEpisodes();
            // Each section is inflated without a parent and later attached with addView, so it
            // takes the container's default layout params.
            final HorizontalListBinding2 sectionBinding = DataBindingUtil.inflate(LayoutInflater.from(MediaLandingActivity.this), R.layout.layout_season_with_horizontal_scroll_view, null, false);
            // When there is only one season, the section is titled Episodes; otherwise it is
            // titled with its season number, for example Season 2.
            if (seasonsMap.size() == 1) {
                sectionBinding.titleText.setText("Episodes");
            } else {
                sectionBinding.titleText.setText("Season " + seasons.getSeasonNumber());

            }
            // A separate copy per section, so paging one section swaps its own list without
            // changing the season's list in mediaDetails.
            List<Episodes> episodesList = new ArrayList<>(seasons.getEpisodes());
            EpisodeListAdapter episodeListAdapter =
                    new EpisodeListAdapter(episodesList,
                            mediaDetails.getNordeNix(),

                            new EpisodeListAdapter.EpisodeListener() {
                                @Override
                                public void onEpisodeClicked(Episodes episode) {
                                    // Above 98 percent counts as finished and restarts from 0.
                                    // Otherwise playback resumes at the saved seek time multiplied
                                    // by 1000; for example, seekTime 600 at 50 percent gives
                                    // 600000.
                                    if (episode.getPercentComplete() > 98.0) {
                                        playerPosition = 0;
                                    } else {
                                        playerPosition = episode.getSeekTime() * 1000L;
                                    }
                                    playContent(episode.getMainContent().getId(), false);
                                }

                                @Override
                                public void onEpisodeDownload(Episodes episode) {
                                    // False marks a series download. requestDownload will then
                                    // send the multi-episode event, which needs the episode and
                                    // season set here.
                                    DownloadCurrentSelected downloadCurrentSelected = new DownloadCurrentSelected(false);
                                    downloadCurrentSelected.setEpisode(episode);
                                    downloadCurrentSelected.setSeasons(seasons);
                                    downloadCurrentSelected.setMediaId(mediaDetails.getId());
                                    downloadCurrentSelected.setContentId(episode.getMainContent().getId());
                                    addToFavoritesDownload(downloadCurrentSelected);
                                }
                            });

            sectionBinding.recyclerView.setLayoutManager(new LinearLayoutManager(MediaLandingActivity.this, RecyclerView.HORIZONTAL, false));
            sectionBinding.recyclerView.setAdapter(episodeListAdapter);
            // Page controls appear only above 20 episodes, the same group size
            // loadEpisodesInGroups uses. A season of exactly 20 is shown as one list with the
            // controls hidden.
            if (seasons.getEpisodes().size() > 20) {
                sectionBinding.scrollView.setVisibility(View.VISIBLE);
                loadEpisodesInGroups(episodesList, episodeListAdapter, sectionBinding.recyclerView, sectionBinding.chipLayout);

            } else {
                sectionBinding.scrollView.setVisibility(View.GONE);
            }

            binding.seasonsContainer.addView(sectionBinding.getRoot());
        }
    }

    /**
     * Shows the trailers heading and list only when the title has at least one trailer or extra;
     * otherwise both are hidden. Tapping a trailer plays it in trailer mode through playContent.
     */
    private void setupTrailers() {
        TrailersAdapter trailersAdapter = null;
        if (mediaDetails.getTrailersAndExtras() != null && mediaDetails.getTrailersAndExtras().size() > 0) {
            binding.trailersTitle.setVisibility(View.VISIBLE);
            trailersAdapter = new TrailersAdapter(mediaDetails.getTrailersAndExtras(), new TrailersAdapter.TrailerListener() {
                @Override
                public void onTrailerClick(Content content) {
                    playContent(content.getId(), true);
                }
            });
        } else {
            binding.trailersTitle.setVisibility(View.GONE);
        }

        if (trailersAdapter != null) {
            binding.trailersRecyclerView.setVisibility(View.VISIBLE);
            binding.trailersRecyclerView.setAdapter(trailersAdapter);
        } else {
            binding.trailersRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Logs a Firebase Analytics event describing the requested content, language and quality, plus
     * the user's login and subscription state. Any media type other than SINGLE, compared
     * case-insensitively, is reported as MULTI. Exceptions, such as a missing main content chain,
     * are printed and the event is skipped.
     */
    private void logMediaEvent(String eventName, IsAllowedToWatchRequest requestParams) {
        try {
            Bundle payload = new Bundle();
            payload.putString("MEDIA_SLUG", mediaDetails.getTitleYearSlug());
            if (mediaDetails.getMainContent() != null) {
                payload.putString("MEDIA_TITLE", mediaDetails.getMainContent().getContentMetaData().getTitle());
            }
            payload.putString("MEDIA_ID", mediaDetails.getId());
            payload.putString("CONTENT_ID", requestParams.getContentId());
            payload.putString("REQ_LANG", requestParams.getLanguageCode());
            // The size code is turned into text by concatenation, so a null is logged as the word
            // null.
            payload.putString("REQ_QUALITY", requestParams.getSizeCode() + "");
            payload.putString("MEDIA_TYPE", mediaDetails.getMediaType().equalsIgnoreCase("SINGLE") ? "SINGLE" : "MULTI");
            payload.putString("LOGIN_STATE", AppUtils.isLoggedIn(this) ? "LOGGED_IN" : "NOT_LOGGED_IN");
            payload.putString("SUBSCRIPTION_STATE", AppUtils.isSubscriptionActive(this) ? "SUBSCRIBED" : "NON_SUBSCRIBED");
            FirebaseAnalytics.getInstance(this).logEvent(eventName, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same media fields as logMediaEvent without the request details. populateMediaViews logs it
     * once for each successful load.
     */
    private void logMediaLandingViewed() {
        try {
            Bundle payload = new Bundle();
            payload.putString("MEDIA_SLUG", mediaDetails.getTitleYearSlug());
            if (mediaDetails.getMainContent() != null) {
                payload.putString("MEDIA_TITLE", mediaDetails.getMainContent().getContentMetaData().getTitle());
            }
            payload.putString("MEDIA_ID", mediaDetails.getId());
            payload.putString("MEDIA_TYPE", mediaDetails.getMediaType().equalsIgnoreCase("SINGLE") ? "SINGLE" : "MULTI");
            payload.putString("LOGIN_STATE", AppUtils.isLoggedIn(this) ? "LOGGED_IN" : "NOT_LOGGED_IN");
            payload.putString("SUBSCRIPTION_STATE", AppUtils.isSubscriptionActive(this) ? "SUBSCRIBED" : "NON_SUBSCRIBED");
            FirebaseAnalytics.getInstance(this).logEvent("MEDIA_LANDING_VIEWED", payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the reply's message flag is set, which the callers treat as access
     * granted. Otherwise it maps the error code to user feedback and returns false, and callers
     * proceed only on true. SUBSCRIPTION_MISSING and SUBSCRIPTION_PACK_INVALID both open the
     * subscription dialog, NOT_RENTED opens the rent preview, and unrecognised codes get the
     * generic toast.
     */
    private boolean handleAllowedResponse(ResponseForAllowedToWatch allowedResponse) {
        if (allowedResponse.isMessage()) {
            return true;
        } else {
            if (allowedResponse.getErrorCode().equals(IsAllowedErrorCodes.GEO_BLOCKED.name())) {
                ToastUtils.show(this, getString(R.string.Sorry_this_content_is_not_available_in_your_country));
            } else if (allowedResponse.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_MISSING.name())) {
                showSubscriptionDialog();
            } else if (allowedResponse.getErrorCode().equals(IsAllowedErrorCodes.NOT_LOGGEDIN.name())) {
                showSignInDialog(getString(R.string.PLEASE_SIGN_IN_AND_WATCH_ANY_FIRST_4_VIDEOS_ABSOLUTELY_FREE));
            } else if (allowedResponse.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_PACK_INVALID.name())) {
                showSubscriptionDialog();
            } else if (allowedResponse.getErrorCode().equals(IsAllowedErrorCodes.GENERIC.name())) {
                ToastUtils.show(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
            } else if (allowedResponse.getErrorCode().equals(IsAllowedErrorCodes.NOT_RENTED.name())) {
                // If pricing never resolved, nothing is shown, because showNordeNixDialog returns
                // early.
                showNordeNixDialog();
            } else if (allowedResponse.getErrorCode().equals(IsAllowedErrorCodes.INVALID_SUBSCRIPTION_REGION.name())) {
                // A region mismatch shows the explanation toast and then also offers a
                // subscription.
                ToastUtils.show(this, getString(R.string.subscription_region_not_valid_error_message));
                showSubscriptionDialog();
            } else {
                ToastUtils.show(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
            }
            return false;
        }
    }

    /**
     * Launches the player with the media and content ids taken from the server's media summary,
     * not the requested ones. It also passes the whole allowed reply, the title, the canvas code
     * and the resume position. The position is then reset so the next play starts from 0.
     */
    private void startPlayer(ResponseForAllowedToWatch allowedResponse) {
        Intent playerIntent = new Intent(this, PlayerActivity.class);
        playerIntent.putExtra("MEDIA_ID", allowedResponse.getMediaSummary().getMediaId());
        playerIntent.putExtra("CONTENT_ID", allowedResponse.getMediaSummary().getContentId());
        playerIntent.putExtra("ISALLOWED_POJO", allowedResponse);
        // The title comes from the parent media, so an episode plays under the series title.
        playerIntent.putExtra("MEDIA_TITLE", mediaDetails.getMainContent().getContentMetaData().getTitle());
        playerIntent.putExtra("CANVAS_CODE", canvasCode);
        playerIntent.putExtra("PLAYER_POSITION", playerPosition);
        startActivity(playerIntent);
        playerPosition = 0;
    }

    /**
     * Builds a download event for one episode of a series and posts it on the default EventBus;
     * this screen does no download work itself. The event combines the parent media's title,
     * genres and posters with the episode's own posters, id, title, number, season number and
     * duration.
     */
    private void sendMultiEpisodeDownloadEvent(DownloadCurrentSelected currentSelected, HashMap<String, Object> eventData) {
        DownloadRequestEvent requestEvent = new DownloadRequestEvent();
        requestEvent.setVelvirelEventData(eventData);
        // The file URL comes from the allowed reply that requestDownload stores on the selection,
        // so this must be called after that step.
        requestEvent.setMediaFileDownloadUrl(currentSelected.getResponseForAllowedToWatch().getFileURL());
        requestEvent.setParentMediaId(currentSelected.getMediaId());
        requestEvent.setGenreList(mediaDetails.getGenreTags());
        Content mainContent = mediaDetails.getMainContent();
        requestEvent.setParentMediaTitle(mainContent.getContentMetaData().getTitle());
        requestEvent.setParentLandScapePosterId(AppUtils.getPosterUrl(mainContent.getContentMetaData().getPosters(), "LANDSCAPE"));
        requestEvent.setParentPortraitPosterId(AppUtils.getPosterUrl(mainContent.getContentMetaData().getPosters(), "PORTRAIT"));
        Content episodeContent = currentSelected.getEpisode().getMainContent();
        requestEvent.setSingleMedia(false);
        requestEvent.setLandScapePosterId(AppUtils.getPosterUrl(episodeContent.getContentMetaData().getPosters(), "LANDSCAPE"));
        requestEvent.setPortraitPosterId(AppUtils.getPosterUrl(episodeContent.getContentMetaData().getPosters(), "PORTRAIT"));
        requestEvent.setSeasonNumber(currentSelected.getSeasons().getSeasonNumber());
        requestEvent.setEpisodeId(episodeContent.getId());
        requestEvent.setEpisodeTitle(episodeContent.getContentMetaData().getTitle());
        requestEvent.setEpisodeNumber(currentSelected.getEpisode().getEpisodeNumber());
        // intValue drops any fraction before the value is widened to double; for example, 42.7
        // minutes becomes 42.0.
        requestEvent.setDuration((double) episodeContent.getContentMetaData().getDurationInMinutes().intValue());
        // The user id is optional. A failure reading it leaves the field unset instead of stopping
        // the download.
        try {
            UserInfo userInfo = AppUtils.getUserInfo(this);
            if (userInfo != null && userInfo.getId() != null) {
                requestEvent.setUserId(userInfo.getId());
            }
        } catch (Exception ignored) {
        }
        try {
            requestEvent.setMediaType(mediaDetails.getMediaType());
            requestEvent.setCanvasCode(mediaDetails.getCanvasCode());
        } catch (Exception ignored) {
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(requestEvent);
    }

    /**
     * Draws a transparent status bar over full-screen content. The light status-bar flag is added
     * only in light mode on versions below O. In dark mode, and on O and later, only the
     * full-screen layout flag is set.
     */
    private void setupStatusBar() {
        Window window = getWindow();
        int versionCode = Build.VERSION.SDK_INT;
        // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (!AppUtils.isLightModeOn(MediaLandingActivity.this)) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (versionCode >= Build.VERSION_CODES.O) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Wires the screen's buttons in onCreate, before the media arrives. The handlers read
     * mediaDetails only when tapped. The play, trailer and download handlers wrap their work in
     * try blocks, so a tap before the load is dropped.
     */
    private void setupClickListeners() {
        binding.shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                shareMedia();
                try {
                    // Shares are tagged "NordeNix" only when a listed price was resolved for
                    // this title.
                    String eventSource = pricing == null || pricing.getListedPrice() == null
                            ? "StreamHub"
                            : "NordeNix";
                    AnalyticsEvents.newBuilder(MediaLandingActivity.this)
                            .shareMedia(mediaDetails, eventSource)
                            .addProperty("canvasCode", canvasCode)
                            .build()
                            .sendEvent();
                } catch (Exception e) {
                }
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Plays firstContentId. For single titles that id is empty, and playContent substitutes
        // the main content.
        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    playContent(firstContentId, false);
                } catch (Exception e) {

                }
            }
        });
        binding.posterPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Single titles play their main content. Series start at episode 0 of the
                    // first season in server order, which can differ from the lowest-numbered
                    // season used by firstContentId. Any other media type does nothing.
                    if (mediaDetails.getMediaType().equalsIgnoreCase("SINGLE")) {
                        playContent(mediaDetails.getMainContent().getId(), false);
                    } else if (mediaDetails.getMediaType().equalsIgnoreCase("MULTI")) {
                        playContent(mediaDetails.getSeasons().get(0).getEpisodes().get(0).getMainContent().getId(), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.trailerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Plays the first trailer in trailer mode; does nothing when the title has
                    // none.
                    if (mediaDetails.getTrailersAndExtras() != null && mediaDetails.getTrailersAndExtras().size() > 0) {
                        playContent(mediaDetails.getTrailersAndExtras().get(0).getId(), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // True marks a single-media download, so only the media and content ids are
                    // needed before the quality choice.
                    DownloadCurrentSelected downloadCurrentSelected = new DownloadCurrentSelected(true);
                    downloadCurrentSelected.setMediaId(mediaDetails.getId());
                    downloadCurrentSelected.setContentId(mediaDetails.getMainContent().getId());
                    addToFavoritesDownload(downloadCurrentSelected);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.addFavoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both favorite actions send mediaId, which stays empty until the media has
                // loaded.
                addToFavorites(mediaId);
            }
        });
        binding.removeFavoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeFromFavorites(mediaId);
            }
        });
    }

    /**
     * When the remote-config flag is on, appends the rating to the description and makes the text
     * open the details dialog. When the flag is off, any earlier click listener is removed.
     * Example: description "A story" with rating "PG" becomes "A story PG"; a null or empty rating
     * leaves the text unchanged.
     */
    private void bindDescription(MediaDetailsResponse mediaDataResponse) {
        String description = mediaDataResponse.getMainContent().getContentMetaData().getDescription();
        try {
            boolean isTagEnabled = remoteConfig.getBoolean(ApiEndpoints.ratingTagsEnableKey);
            if (isTagEnabled) {
                try {
                    String rating = mediaDataResponse.getMainContent().getContentMetaData().getRating();
                    if (rating != null && !rating.equalsIgnoreCase("")) {
                        description = description + " " + rating;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    binding.descriptionText.setOnClickListener(view -> showDescriptionDialog(mediaDataResponse, view));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.descriptionText.setOnClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try, so the description still appears when reading remote config throws.
        binding.descriptionText.setText(description);
    }

    /**
     * Builds a short Firebase dynamic link for the title's slug. When it resolves, opens a share
     * chooser whose text contains the title and link; a failed link build shows a toast. The
     * completion listener is registered against this activity, so it is removed if the activity
     * stops before the link is ready.
     */
    private void shareMedia() {
        try {
            String fallbackUrl = "https://streamhub.example?titleYearSlug=" + mediaDetails.getTitleYearSlug();
            // Captured before the asynchronous link build, because the callback reads the title
            // from it.
            Content mainContent = mediaDetails.getMainContent();
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse(fallbackUrl))
                    .setDomainUriPrefix("https://links.streamhub.example")
                    .setAndroidParameters(
                            new DynamicLink.AndroidParameters.Builder("religious.connect.app")
                                    .setMinimumVersion(1)
                                    .build())
                    .setIosParameters(
                            new DynamicLink.IosParameters.Builder("religious.connect.app")
                                    .setAppStoreId("")
                                    .setMinimumVersion("1.0.0")
                                    .build())
                    .setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder()
                            .setSource("DeepLink")
                            .setMedium("Social")
                            .setCampaign("Deeplink-Share-Via")
                            .build())
                    .buildShortDynamicLink()
                    .addOnCompleteListener(MediaLandingActivity.this,
                            new OnCompleteListener<ShortDynamicLink>() {
                                @Override
                                public void onComplete(Task<ShortDynamicLink> task2) {
                                    if (task2.isSuccessful()) {
                                        Uri shortLink = task2.getResult().getShortLink();
                                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                        shareIntent.setType("text/plain");
                                        String shareText = "Download the StreamHub app and Watch ( " +
                                                mainContent.getContentMetaData().getTitle() + " ) \n" +
                                                shortLink.toString();
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "streamhub");
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                                        startActivity(Intent.createChooser(shareIntent, "Share via"));
                                    } else {
                                        ToastUtils.show(MediaLandingActivity.this,
                                                getString(R.string.Something_went_wrong_please_try_again_after_some_time));
                                    }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gates playback on the parsed age rating. At 18 or above a confirmation dialog is shown
     * first; below 18, for example 16, playback proceeds at once. Either path closes any
     * picture-in-picture player through EventBus before requestPlayback. If parsing throws,
     * playback is requested without posting the close event.
     */
    private void checkPipThenPlay() {
        try {
            int ageRating = AppUtils.parseRating(mediaDetails);
            if (ageRating >= 18) {
                new CensorWarningDialog(MediaLandingActivity.this, new CensorWarningDialog.CensorWarningListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onContinue() {
                        try {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ClosePIPEvent());
                        } catch (Exception ignored) {

                        }
                        requestPlayback();
                    }
                }).show();
            } else {
                try {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ClosePIPEvent());
                } catch (Exception ignored) {

                }
                requestPlayback();

            }
        } catch (Exception e) {
            e.printStackTrace();
            requestPlayback();
        }
    }

    /**
     * Shows a login bottom sheet with the given message. Choosing login opens the login screen on
     * top of this one, which stays in the back stack.
     */
    private void showSignInDialog(String message) {
        new LoginWarningBottomSheet(MediaLandingActivity.this, message, R.style.TransparentDialog, new LoginWarningBottomSheet.LoginListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(MediaLandingActivity.this, LoginOrRegistrationActivityNew.class);
                startActivity(intent);
            }
        }).show();
    }

    /**
     * Packages this title's price, id, portrait poster, title, tier and genres for the payment
     * screen and shows a preview dialog. Only the dialog's play action opens
     * PayPerViewPaymentGatewaysActivity. It returns silently when pricing is null. Genres are
     * joined with a bar, so [Drama, Family] becomes "Drama | Family", and no genres give an empty
     * string.
     */
    private void showNordeNixDialog() {
        if (pricing == null) {
            return;
        }
        Content mainContent = mediaDetails.getMainContent();
        String mediaTitle = mainContent.getContentMetaData().getTitle();
        String posterUrl = AppUtils.getPosterUrl(mainContent.getContentMetaData().getPosters(), "PORTRAIT");
        PPVPricingPackage ppvPackage = new PPVPricingPackage();
        ppvPackage.setCategoryPricing(pricing);
        ppvPackage.setMediaID(mediaDetails.getId());
        ppvPackage.setMediaPosterURL(posterUrl);
        ppvPackage.setMediaTitle(mediaTitle);
        try {
            ppvPackage.setPpvPriceTier(mediaDetails.getNordeNixPriceTier());
        } catch (Exception ignored) {
        }
        if (mediaDetails.getGenreTags() != null && mediaDetails.getGenreTags().size() > 0) {
            String joinedGenres = TextUtils.join(" | ", mediaDetails.getGenreTags());
            ppvPackage.setMediaGenre(joinedGenres);
        } else {
            ppvPackage.setMediaGenre("");
        }
        new MediaPreviewDialog(MediaLandingActivity.this, mediaDetails, pricing, rentExpireHours, R.style.TransparentDialog, new MediaPreviewDialog.OnPlayListener() {
            @Override
            public void onPlay() {
                Intent nordeNixIntent = new Intent(MediaLandingActivity.this, PayPerViewPaymentGatewaysActivity.class);
                nordeNixIntent.putExtra("CATEGORY_PRICING_POJO", ppvPackage);
                startActivity(nordeNixIntent);
            }
        }).show();
    }

    /**
     * Asks the user for a download quality, then passes the chosen code and label, together with
     * the selection, to requestDownload.
     */
    private void addToFavoritesDownload(DownloadCurrentSelected currentSelected) {
        new QualitySelectionDialog(MediaLandingActivity.this, new QualitySelectionDialog.QualitySelectionListener() {
            @Override
            public void onQualitySelected(int qualityCode, String qualityLabel) {
                requestDownload(currentSelected, qualityCode, qualityLabel);
            }
        }).show();
    }

    /**
     * Shows the subscription warning in the mode chosen by jumpAndOnlyShowGold. On request it
     * opens the subscription screen with the matching warning type and the canvas code.
     */
    private void showSubscriptionDialog() {
        new SubscribeWarningDialog(MediaLandingActivity.this, jumpAndOnlyShowGold ? 1 : 2, R.style.TransparentDialog, new SubscribeWarningDialog.SubscribeWarningListener() {
            @Override
            public void onSubscribeRequested(int activePlanId) {
                Intent intent = new Intent(MediaLandingActivity.this, NewSubscriptionActivity.class);
                if (jumpAndOnlyShowGold) {
                    intent.putExtra("warningMessageForType", CommonEnums.JUMP_AND_ONLY_SHOW_GOLD.toString());
                } else {
                    intent.putExtra("warningMessageForType", CommonEnums.JUMP_TO_GOLD.toString());
                }
                intent.putExtra("CANVAS_CODE", canvasCode);
                startActivity(intent);
            }
        }).show();
    }

    /**
     * Fills the screen from mediaDetails in a fixed order, then logs the landing view. Existing
     * season sections are cleared first, so a re-population does not duplicate them.
     */
    private void populateMediaViews() {
        binding.seasonsContainer.removeAllViews();
        addRatingChips();
        bindMainContent();
        setupTrailers();
        if (!mediaDetails.getMediaType().equalsIgnoreCase("MULTI")) {
            binding.playButton.setVisibility(View.VISIBLE);
            // loadNordeNixTiers has already hidden this button for pay-per-view titles;
            // re-evaluating here keeps both places consistent. Series hide the top download button
            // and offer downloads per episode in the season rows instead.
            binding.downloadButton.setVisibility(mediaDetails.getNordeNix() ? View.GONE : View.VISIBLE);
        } else {
            // Renders the seasons without progress. The history fetch queued right after this call
            // re-renders them with progress.
            renderSeasons(null);
            binding.playButton.setVisibility(View.VISIBLE);
            binding.downloadButton.setVisibility(View.GONE);
        }
        binding.playText.setText("Play");
        logMediaLandingViewed();
    }

    /**
     * Sets contentId from the argument, or, when the argument is null or empty on a single title,
     * from the main content, then runs the age check. An empty argument for a series returns
     * without playing.
     */
    private void playContent(String inconfig, boolean inTrailer) {
        if (inconfig == null || inconfig.length() <= 0) {
            if (mediaDetails.getMediaType().equalsIgnoreCase("MULTI")) {
                return;
            }
            contentId = mediaDetails.getMainContent().getId();
        } else {
            contentId = inconfig;
        }
        checkPipThenPlay();
    }

    /**
     * Binds the title, genres joined with " . ", description, director and cast. It loads the
     * landscape poster into both the poster and the background images and sets up the blur. It
     * does nothing when there is no main content; an exception stops binding partway and leaves
     * later fields unchanged.
     */
    private void bindMainContent() {
        try {
            if (mediaDetails.getMainContent() != null) {
                Content mainContent = mediaDetails.getMainContent();
                binding.titleText.setText(mainContent.getContentMetaData().getTitle());
                binding.genreText.setText(mediaDetails.getGenreTags() == null ? "" : TextUtils.join(" . ", mediaDetails.getGenreTags()));
                bindDescription(mediaDetails);
                com.bumptech.glide.Glide.with(MediaLandingActivity.this).load(AppUtils.getPosterUrl(mainContent.getContentMetaData().getPosters(), "LANDSCAPE")).placeholder(ContextCompat.getDrawable(MediaLandingActivity.this, R.drawable.placeholder)).into(binding.posterImage);
                com.bumptech.glide.Glide.with(MediaLandingActivity.this).load(AppUtils.getPosterUrl(mainContent.getContentMetaData().getPosters(), "LANDSCAPE")).placeholder(ContextCompat.getDrawable(MediaLandingActivity.this, R.drawable.placeholder)).into(binding.backgroundPosterImage);
                final View decorView = getWindow().getDecorView();
                final ViewGroup rootView = decorView.findViewById(android.R.id.content);
                final Drawable backgroundDrawable = decorView.getBackground();
                // The blur is attached to the activity's content root, uses the window background
                // as its frame-clear drawable, and has a radius of 10.
                binding.blurView
                        .setupWith(rootView)
                        .setFrameClearDrawable(backgroundDrawable)
                        .setBlurRadius(10);
                binding.directorText.setText(mainContent.getContentMetaData().getDirector());
                binding.castText.setText(TextUtils.join(", ", mainContent.getContentMetaData().getCast()));
                // Each bind resets the subscription variant and hides the subscription info panel.
                jumpAndOnlyShowGold = true;
                binding.subscriptionInfoLayout.setVisibility(View.GONE);
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Asks the server whether the selected content may be downloaded at the chosen quality. When
     * allowed, it stores the reply on the selection and posts the single-media or multi-episode
     * download event. Each stage, requested, started or failed, is reported both through
     * AnalyticsEvents and through Firebase via logMediaEvent.
     */
    private void requestDownload(DownloadCurrentSelected currentSelected, int qualityCode, String qualityLabel) {
        try {
            AnalyticsEvents.newBuilder(this)
                    .downloadRequested(qualityCode, qualityLabel, AnalyticsEvents.newBuilder(this)
                            .attachPlaybackContext(mediaDetails, contentId, mediaDetails.getMediaOwner(), null)
                            .getProperties())
                    .build()
                    .sendEvent();
        } catch (Exception error) {
            error.printStackTrace();
        }
        try {
            IsAllowedToWatchRequest playbackRequest = new IsAllowedToWatchRequest();
            playbackRequest.setContentId(currentSelected.getContentId());
            playbackRequest.setMediaId(currentSelected.getMediaId());
            playbackRequest.setPlatform("ANDROID_PLAY");
            playbackRequest.setnType(AppUtils.getNetworkType2(MediaLandingActivity.this));
            playbackRequest.setLanguageCode("");
            // The quality code is sent as text, so 2 becomes "2".
            playbackRequest.setSizeCode(qualityCode + "");

            logMediaEvent("DOWNLOAD_REQUESTED", playbackRequest);

            // The body is built by parsing the request's toString output, which therefore has to
            // be a JSON object; otherwise the constructor throws and nothing is queued.
            JsonObjectRequest isAllowedRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.downloadAllowedUrl,
                    new JSONObject(playbackRequest.toString()),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject m) {
                            try {
                                Gson gson = new Gson();
                                ResponseForAllowedToWatch allowedResponse = gson.fromJson(m.toString(),
                                        ResponseForAllowedToWatch.class);
                                // A body that parses to null shows the generic toast and logs
                                // DOWNLOAD_START_FAILED. A denial has already been shown to the
                                // user by handleAllowedResponse, so it is only reported here.
                                if (allowedResponse != null) {
                                    boolean allowed = handleAllowedResponse(allowedResponse);
                                    if (allowed) {
                                        currentSelected.setResponseForAllowedToWatch(allowedResponse);
                                        // Starts empty, so if building the analytics context fails
                                        // the download event is still posted, just without that
                                        // data.
                                        HashMap<String, Object> downloadEventPayload = new HashMap<>();
                                        try {
                                            downloadEventPayload = AnalyticsEvents.newBuilder(MediaLandingActivity.this)
                                                    .attachPlaybackContext(mediaDetails, contentId, mediaDetails.getMediaOwner(), null)
                                                    .getProperties();
                                            downloadEventPayload.put("selectedQuality", qualityCode);
                                            if (qualityLabel != null && qualityLabel.length() > 0) {
                                                downloadEventPayload.put("selectedQualityName", qualityLabel);
                                            }

                                        } catch (Exception error) {
                                            error.printStackTrace();
                                        }
                                        // The flag set when the selection was created decides
                                        // which builder runs: true from the top download button,
                                        // false from an episode row.
                                        if (currentSelected.isSingleMedia()) {
                                            sendSingleEpisodeDownloadEvent(currentSelected, downloadEventPayload);
                                        } else {
                                            sendMultiEpisodeDownloadEvent(currentSelected, downloadEventPayload);
                                        }
                                        try {
                                            AnalyticsEvents.newBuilder(MediaLandingActivity.this)
                                                    .downloadStarted(qualityCode, qualityLabel, AnalyticsEvents.newBuilder(MediaLandingActivity.this)
                                                            .attachPlaybackContext(mediaDetails, contentId, mediaDetails.getMediaOwner(), null)
                                                            .getProperties())
                                                    .build()
                                                    .sendEvent();
                                        } catch (Exception error) {
                                            error.printStackTrace();
                                        }
                                        logMediaEvent("DOWNLOAD_STARTED", playbackRequest);
                                    } else {
                                        try {
                                            AnalyticsEvents.newBuilder(MediaLandingActivity.this)
                                                    .downloadRequestFailed(qualityCode, qualityLabel, allowedResponse.getErrorCode(), AnalyticsEvents.newBuilder(MediaLandingActivity.this)
                                                            .attachPlaybackContext(mediaDetails, contentId, mediaDetails.getMediaOwner(), null)
                                                            .getProperties())
                                                    .build()
                                                    .sendEvent();
                                        } catch (Exception error) {
                                            error.printStackTrace();
                                        }
                                    }
                                } else {
                                    ToastUtils.show(MediaLandingActivity.this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
                                    logMediaEvent("DOWNLOAD_START_FAILED", playbackRequest);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    try {
                        // The server's error body is decoded as UTF-8 and used as the failure
                        // reason in analytics and in the log.
                        String downloadError = new String(volleyError.networkResponse.data, Charsets.UTF_8);
                        try {
                            AnalyticsEvents.newBuilder(MediaLandingActivity.this)
                                    .downloadRequestFailed(qualityCode, qualityLabel, downloadError, AnalyticsEvents.newBuilder(MediaLandingActivity.this)
                                            .attachPlaybackContext(mediaDetails, contentId, mediaDetails.getMediaOwner(), null)
                                            .getProperties())
                                    .build()
                                    .sendEvent();
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                        Log.e("Download", downloadError);
                        ToastUtils.show(MediaLandingActivity.this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
                    } catch (Exception ignored) {
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The bearer header is added only when an access token is stored; signed-out
                    // requests go without authorization.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    if (OauthTokenHelper.getToken(MediaLandingActivity.this) != null && OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken() != null) {
                        headers.put("authorization", "bearer " + OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken());
                    }
                    return headers;
                }
            };
            AppUtils.applyRetryPolicy(isAllowedRequest);
            VolleySingleton.getInstance(MediaLandingActivity.this).addToRequestQueue(isAllowedRequest, "IS_ALLOWED_TO_WATCH");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the allowed-to-watch check for contentId within mediaId at the user's saved quality. A
     * granted reply has the request attached and opens the player. A denial is shown to the user
     * by handleAllowedResponse and then reported. A network error shows a generic toast, and a
     * null body does nothing.
     */
    private void requestPlayback() {
        try {
            // The source label is NordeNix whenever pricing resolved, even without a listed price;
            // the share handler's check also requires the listed price.
            AnalyticsEvents.newBuilder(this)
                    .playbackRequested(mediaDetails, contentId, pricing == null ? "StreamHub" : "NordeNix", "")
                    .addProperty("canvasCode", canvasCode)
                    .build()
                    .sendEvent();
        } catch (Exception error) {

        }
        try {
            IsAllowedToWatchRequest playbackRequest = new IsAllowedToWatchRequest();
            playbackRequest.setContentId(contentId);
            playbackRequest.setMediaId(mediaId);
            playbackRequest.setPlatform("ANDROID_PLAY");
            playbackRequest.setnType(AppUtils.getNetworkType2(MediaLandingActivity.this));
            playbackRequest.setLanguageCode("");
            try {
                // If reading the saved quality fails, the size code is left unset and the request
                // is still sent.
                playbackRequest.setSizeCode(VideoQuality.selectedQuality(this, null) + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            JsonObjectRequest isAllowedRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.mediaAllowedWatchUrl, new JSONObject(playbackRequest.toString()), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject m) {
                    try {
                        Gson gson = new Gson();
                        ResponseForAllowedToWatch allowedResponse = gson.fromJson(m.toString(), ResponseForAllowedToWatch.class);
                        if (allowedResponse == null) return;
                        boolean allowed = handleAllowedResponse(allowedResponse);
                        if (allowed) {
                            // Attached before startPlayer, so the request travels to the player
                            // inside the reply.
                            applyUserToWatchRequest(allowedResponse, playbackRequest);
                            startPlayer(allowedResponse);
                            return;
                        }
                        try {
                            AnalyticsEvents.newBuilder(MediaLandingActivity.this)
                                    .playbackRequestFailed(TrackingUtils.getBaseParams(MediaLandingActivity.this), allowedResponse.getErrorCode())
                                    .addProperty("canvasCode", canvasCode)
                                    .build()
                                    .sendEvent();
                        } catch (Exception error) {

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    try {
                        Toast.makeText(MediaLandingActivity.this, MediaLandingActivity.this.getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {
                    }
                }
            }) {
                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    return super.parseNetworkError(volleyError);
                }


                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    if (OauthTokenHelper.getToken(MediaLandingActivity.this) != null && OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken() != null) {
                        headers.put("authorization", "bearer " + OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken());
                    }
                    return headers;
                }
            };
            AppUtils.applyRetryPolicy(isAllowedRequest);
            VolleySingleton.getInstance(MediaLandingActivity.this).addToRequestQueue(isAllowedRequest, "IS_ALLOWED_TO_WATCH");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the title by slug, with the family-safe setting in the URL, shows a progress bar
     * meanwhile, and drives the rest of the screen from the reply. A failed request, a null parse
     * result or any uncaught exception in the handler closes the screen.
     */
    private void fetchMediaBySlug(String slug) {
        binding.progressBar.setVisibility(View.VISIBLE);
        String requestUrl = String.format(ApiEndpoints.mediaByTitleYearSlugUrl, AppUtils.getFamilySafeStatus(this), slug);
        StringRequest mediaRequest = new StringRequest(Request.Method.GET, requestUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    binding.progressBar.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    mediaDetails = gson.fromJson(response, MediaDetailsResponse.class);
                    try {
                        // Audio titles are handed to the podcast screen with the same slug, and
                        // this activity finishes.
                        if (mediaDetails.getMediaType() != null && mediaDetails.getMediaMainType().equalsIgnoreCase(MediaMainType.AUDIO.name())) {
                            Intent audioIntent = new Intent(MediaLandingActivity.this, PodcastLandingActivity.class);
                            audioIntent.putExtra("TITLE_YEAR_SLUG", slug);
                            startActivity(audioIntent);
                            finish();
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        // Empty or missing canvas codes fall back to DEFAULT so downstream screens
                        // and events always receive a value.
                        canvasCode = mediaDetails.getCanvasCode();
                        if (canvasCode == null || canvasCode.equalsIgnoreCase("")) {
                            canvasCode = "DEFAULT";
                        }
                    } catch (Exception ignored) {
                    }
                    mediaId = mediaDetails.getId();
                    // Related titles and tiers are only queued here. Volley delivers their replies
                    // on the main thread, so they are handled after this callback, including
                    // populateMediaViews, has finished.
                    loadMoreLikeThis();
                    loadNordeNixTiers();
                    if (mediaDetails != null) {
                        populateMediaViews();
                        fetchEpisodeWatchHistory(mediaId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                try {
                    // Any request failure, not only a missing title, shows this message and closes
                    // the screen.
                    Toast.makeText(MediaLandingActivity.this, "No media found", Toast.LENGTH_SHORT).show();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return new HashMap<String, String>();
            }

            @Override
            protected Map<String, String> getParams() {
                return new HashMap<String, String>();

            }
        };
        AppUtils.applyRetryPolicy(mediaRequest);
        VolleySingleton.getInstance(MediaLandingActivity.this).addToRequestQueue(mediaRequest, "GET_MEDIA_BY_TITLE_YEAR_SLUG");
    }

    /**
     * Posts the media id to the watch list. On success it sends the add-to-favorites analytics and
     * switches to the remove button; failures are silent and leave the buttons unchanged.
     */
    public void addToFavorites(String movieID) {
        try {
            String url = ApiEndpoints.watchListInsertUrl;
            JSONObject reqBody = new JSONObject();
            reqBody.put("mediaId", movieID);
            JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.POST, url, reqBody,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                AnalyticsEvents.newBuilder(MediaLandingActivity.this)
                                        .addToFavorites(mediaDetails)
                                        .addProperty("canvasCode", canvasCode)
                                        .build()
                                        .sendEvent();
                            } catch (Exception e) {

                            }
                            try {
                                updateFavoriteButtons(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    if (OauthTokenHelper.getToken(MediaLandingActivity.this) != null && OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken() != null) {
                        headers.put("authorization", "bearer " + OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken());
                    }

                    return headers;
                }
            };
            AppUtils.applyRetryPolicy(getRequest);
            VolleySingleton.getInstance(MediaLandingActivity.this).addToRequestQueue(getRequest, "Insert Movie In Fav");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-media counterpart of sendMultiEpisodeDownloadEvent. The parent title's data describes
     * the file itself, so no season or episode fields are set, and the duration comes from the
     * main content.
     */
    public void sendSingleEpisodeDownloadEvent(DownloadCurrentSelected currentSelected, HashMap<String, Object> eventData) {
        DownloadRequestEvent requestEvent = new DownloadRequestEvent();
        requestEvent.setVelvirelEventData(eventData);
        requestEvent.setMediaFileDownloadUrl(currentSelected.getResponseForAllowedToWatch().getFileURL());
        requestEvent.setParentMediaId(currentSelected.getMediaId());
        requestEvent.setGenreList(mediaDetails.getGenreTags());
        Content mainContent = mediaDetails.getMainContent();
        requestEvent.setParentMediaTitle(mainContent.getContentMetaData().getTitle());
        requestEvent.setParentLandScapePosterId(AppUtils.getPosterUrl(mainContent.getContentMetaData().getPosters(), "LANDSCAPE"));
        requestEvent.setParentPortraitPosterId(AppUtils.getPosterUrl(mainContent.getContentMetaData().getPosters(), "PORTRAIT"));
        requestEvent.setSingleMedia(true);
        requestEvent.setDuration((double) mainContent.getContentMetaData().getDurationInMinutes().intValue());
        try {
            UserInfo userInfo = AppUtils.getUserInfo(this);
            if (userInfo != null && userInfo.getId() != null) {
                requestEvent.setUserId(userInfo.getId());
            }
        } catch (Exception ignored) {
        }
        try {
            requestEvent.setMediaType(mediaDetails.getMediaType());
            requestEvent.setCanvasCode(mediaDetails.getCanvasCode());
        } catch (Exception ignored) {
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(requestEvent);

    }

    /**
     * Shows exactly one of the add and remove buttons and colors the favorite card to match: the
     * red color when the title is a favorite, the primary color otherwise.
     */
    void updateFavoriteButtons(boolean isFavorite) {
        if (isFavorite) {
            binding.removeFavoriteButton.setVisibility(View.VISIBLE);
            binding.addFavoriteButton.setVisibility(View.GONE);
            try {
                binding.favoriteCard.setCardBackgroundColor(ContextCompat.getColor(MediaLandingActivity.this, R.color.redColor));
            } catch (Exception error) {
                error.printStackTrace();
            }
        } else {
            binding.removeFavoriteButton.setVisibility(View.GONE);
            binding.addFavoriteButton.setVisibility(View.VISIBLE);
            try {
                binding.favoriteCard.setCardBackgroundColor(ContextCompat.getColor(MediaLandingActivity.this, R.color.primaryColor));
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Sets up the screen for the slug in the intent. The binding must exist before the window,
     * view and listener setup, and listeners are registered before the fetch, so taps are handled
     * as soon as data arrives. It also starts the download service if it is not running, so later
     * download events are posted while it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_landing);
        if (getIntent() == null || getIntent().getStringExtra("TITLE_YEAR_SLUG") == null || Objects.requireNonNull(getIntent().getStringExtra("TITLE_YEAR_SLUG")).equalsIgnoreCase("")) {
            finish();
        }
        // Clears the collection returned by getBaseParams before this screen sends its own events.
        TrackingUtils.getBaseParams(this).clear();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        titleYearSlug = getIntent().getStringExtra("TITLE_YEAR_SLUG");
        setupStatusBar();
        initViews();
        setupClickListeners();
        fetchMediaBySlug(titleYearSlug);
        checkFavoriteStatus(titleYearSlug);
        try {
            // Starts the download service only when AppUtils reports it is not already running, so
            // a second instance is not launched.
            if (!AppUtils.isServiceRunning(DownloadBackgroundService.class, getApplicationContext())) {
                Intent downloadServiceIntent = new Intent(getApplicationContext(), DownloadBackgroundService.class);
                startService(downloadServiceIntent);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        configureScrollContainer(binding.mainScrollView);
        configureScrollContainer(binding.contentScrollView);
    }

    @Override
    protected void onDestroy() {
        // Disposes the profile subscription after the superclass teardown, so no history reload is
        // requested for a destroyed activity.
        super.onDestroy();
        try {
            if (pendingSubscription != null) {
                pendingSubscription.dispose();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes episode progress whenever the screen returns to the foreground, for example
        // after the player closes. onEpisodeHistoryReceived discards the reply if mediaDetails is
        // not loaded yet.
        fetchEpisodeWatchHistory(mediaId);
    }

    /**
     * Queries the watch list with the slug and shows add or remove according to the boolean
     * mediaPresent field. A missing or non-boolean field throws and is caught, leaving the buttons
     * as they were.
     */
    public void checkFavoriteStatus(String movieID) {
        try {
            String url = String.format(ApiEndpoints.searchWatchListUrl, movieID);
            JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONObject statusResponse = new JSONObject(response.toString());
                                boolean inFavorites = (boolean) statusResponse.get("mediaPresent");
                                updateFavoriteButtons(inFavorites);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    if (OauthTokenHelper.getToken(MediaLandingActivity.this) != null && OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken() != null) {
                        headers.put("authorization", "bearer " + OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken());
                    }
                    return headers;
                }
            };
            AppUtils.applyRetryPolicy(getRequest);
            VolleySingleton.getInstance(MediaLandingActivity.this).addToRequestQueue(getRequest, "Check Movie In Fav");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a DELETE for the media. On success it sends the removal analytics and switches back to
     * the add button; failures leave the buttons unchanged.
     */
    public void removeFromFavorites(String movieID) {
        try {
            String url = String.format(ApiEndpoints.removeFromWatchListUrl, movieID);
            JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.DELETE, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                AnalyticsEvents.newBuilder(MediaLandingActivity.this)
                                        .removeFromFavorites(mediaDetails)
                                        .addProperty("canvasCode", canvasCode)
                                        .build()
                                        .sendEvent();
                            } catch (Exception e) {

                            }
                            try {
                                updateFavoriteButtons(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    if (OauthTokenHelper.getToken(MediaLandingActivity.this) != null && OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken() != null) {
                        headers.put("authorization", "bearer " + OauthTokenHelper.getToken(MediaLandingActivity.this).getAccessToken());
                    }
                    return headers;
                }
            };
            AppUtils.applyRetryPolicy(getRequest);
            VolleySingleton.getInstance(MediaLandingActivity.this).addToRequestQueue(getRequest, "Delete Movie In Fav");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
