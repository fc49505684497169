/*
 * Builds a home-style content screen for one canvas: it reads the tab passed in the arguments,
 * then fills a tab grid, a continue-watching row, an image slider and a stack of category rows
 * from several network calls. Loading starts in onCreateView through initScreen, which requests
 * the pricing tiers. The success path and the error path of that request both trigger the
 * continue-watching, slider and category loads, so categoryPricingMap is filled, when it can be,
 * before any category adapter is built. Category rows are appended in ascending slot position,
 * each built by a method chosen from its render type, and item clicks route by media main type to
 * direct playback or to a landing screen, logging an analytics event first. Two state
 * subscriptions reload continue watching and adjust the bottom padding, and both are disposed in
 * onDestroy.
 */
package app.priretec;

import religious.connect.app.nui2.playerScreen.PlayerActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsEvents;
import app.databinding.HomeTabBinding;
import app.databinding.HorizontalListBinding;
import app.databinding.PlanSelectionBinding;
import app.databinding.SectionBinding;
import app.databinding.SliderBinding3;
import app.home.HomeStateHolder;
import app.layout.LayoutParamsFactory;
import app.logging.Logger;
import app.media.mapper.MediaMapper;
import network.ApiRequest;
import app.playback.PlaybackManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import home.adapters.ContinueWatchingAdapter;
import home.adapters.LargePosterAdapter;
import home.adapters.NumberedPosterAdapter;
import home.adapters.SmallPosterAdapter;
import ui.slider.SliderAdapter;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.ClosePIPEvent;
import religious.connect.app.CommonUtils.EventBusEvents.JumpToTabEvent;
import religious.connect.app.CommonUtils.EventBusEvents.LandOnTemplePageEvent;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.music.screens.podcastLanding.PodcastLandingActivity;
import religious.connect.app.nui2.music.screens.playlistLanding.PlaylistLandingActivity;
import religious.connect.app.nui2.viewMoreByCategory.ViewMoreByCategoryActivity;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.homeScreen.newHome.HomeScreenActivity;
import religious.connect.app.nui2.homeScreen.newHome.pojos.HomeTabPojo;
import religious.connect.app.nui2.homeScreen.pojos.ContinueWatchingPojo;
import religious.connect.app.nui2.homeScreen.pojos.HomeMediaPojo;
import religious.connect.app.nui2.homeScreen.pojos.SliderResponseNew;
import religious.connect.app.nui2.homeScreen.pojos.UICategoriesParent;
import religious.connect.app.nui2.homeScreen.pojos.UICategoryMediaContent;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;
import religious.connect.app.nui2.payPerViewScreen.pojos.CategoryPricing;
import religious.connect.app.nui2.payPerViewScreen.pojos.NordeNixPricingCompleteResponse;
import religious.connect.app.nui2.payPerViewScreen.pojos.NordeNixPricingResponse;

import io.reactivex.disposables.Disposable;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.TempleDetailsActivity;

/**
 * Every network callback writes into binding, so the callbacks assume onCreateView has already
 * inflated it.
 */
public class PriretecFragment extends Fragment {

    private final String logTag = "PriretecFragment";
    

    private PlanSelectionBinding binding;
    /**
     * canvasCode keys every canvas-specific request, analytics property and intent extra. It
     * starts as "DEFAULT", and initScreen restores that value whenever the arguments give a null
     * or empty code. themeColor is read from the tab's color theme.
     */
    private String themeColor, canvasCode = "DEFAULT";
    /**
     * Defaults to true, so a fragment created without arguments still loads the tab grid; only an
     * explicit false in the arguments skips loadHomeTabs.
     */
    private boolean isFromMain = true;
    /**
     * Subscription to the profile-enabled stream, where every emission reloads continue watching.
     * It is replaced in initScreen and disposed in onDestroy.
     */
    private Disposable networkSubscription;
    /**
     * Subscription to the search-enabled stream that sets the scroll view's bottom padding, with
     * the same lifecycle as networkSubscription.
     */
    private Disposable bottomPaddingSubscription;
    /**
     * Maps a price tier key to its category pricing. It is filled by onNordeNixTiersLoaded and
     * passed to every poster adapter; a tier key seen twice keeps its last pricing.
     */
    private HashMap<String, CategoryPricing> categoryPricingMap = new HashMap<>();

    /**
     * Fetches full details for a music item and starts playback at once instead of opening a
     * landing screen. Every MUSIC click path in this fragment comes through here.
     */
    private void loadMediaByTitleYearSlug(String titleYearSlug) {

        // The divider stays visible while the request is in flight, and onMediaDetailsResponse and
        // onMediaDetailsError both hide it again.
        binding.divider.setVisibility(View.VISIBLE);
        // The endpoint template takes the family-safe status first and the slug second, so the
        // argument order has to match its placeholders.
        String url = String.format(ApiEndpoints.mediaByTitleYearSlugUrl,
                AppUtils.getFamilySafeStatus(requireContext()), titleYearSlug);

        // Method 0 is Volley's GET. The raw string body is parsed later with Gson rather than by
        // the request itself.
        StringRequest mediaDetailsRequest = new StringRequest(
                0,
                url,
                this::onMediaDetailsResponse,
                this::onMediaDetailsError
        );

        AppUtils.applyRetryPolicy(mediaDetailsRequest);
        // The tag lets this request be found in the shared queue by name, for example to cancel
        // all requests with that tag.
        VolleySingleton.getInstance(requireContext())
                .addToRequestQueue(mediaDetailsRequest, "GET_MEDIA_BY_TITLE_YEAR_SLUG");
    }

    /**
     * Requests the applicable pricing tiers, then continues with the rest of the screen's loads
     * whether the request succeeds or fails.
     */
    private void fetchNordeNixTiers() {
        try {
            // Sent as a GET with no body. On success onNordeNixTiersLoaded fills the pricing map
            // before starting the three follow-up loads.
            JsonObjectRequest getCategoriesRequest = new JsonObjectRequest(Request.Method.GET,
                    ApiEndpoints.applicableNordeNixTiersUrl,
                    null,
                    this::onNordeNixTiersLoaded,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // Load the rest of the screen even without pricing tiers
                            try {
                                // Same three calls in the same order as the success path, so a
                                // pricing failure leaves categoryPricingMap empty but still builds
                                // the screen.
                                loadContinueWatching();
                                fetchSliders();
                                loadMediaCategories();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }) {
                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    return super.parseNetworkError(volleyError);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // An empty map means this request adds no headers of its own.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    return headers;
                }
            };

            AppUtils.applyRetryPolicy(getCategoriesRequest);
            VolleySingleton.getInstance(getActivity()).addToRequestQueue(getCategoriesRequest, "fetchNordeNixTiers");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the slider items for the current canvas. An empty list adds nothing, and errors are
     * only logged.
     */
    private void fetchSliders() {
        try {
            // Canvas code goes first and family-safe status second, matching the template's
            // placeholder order.
            String url = String.format(ApiEndpoints.canvasMediaSliderUrl, canvasCode, AppUtils.getFamilySafeStatus(getActivity()));
            // The anonymous TypeToken subclass keeps the generic element type, so Gson can parse
            // the response into SliderResponseNew items rather than untyped maps.
            new ApiRequest<ArrayList<SliderResponseNew>>(requireActivity()).setUrl(url).setMethod(0)
                    .setResponseType(new TypeToken<ArrayList<SliderResponseNew>>() {
                    }.getType()).setOnSuccess(this::onSlidersLoaded)
                    .setOnError(this::logVolleyError
                    ).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on each view creation. It reads the arguments, applies defaults, logs screen views,
     * re-subscribes to shared state and starts the loading chain. It must run after binding is
     * inflated, because the padding code and every later callback write into binding.
     */
    private void initScreen() {

        try {
            Bundle args = getArguments();
            if (args != null) {
                // DATA holds a HomeTabPojo serialized as JSON, the same form onHomeTabClicked
                // writes. A missing key gives null, Gson returns null for it, and the fields keep
                // their defaults.
                String jsonData = args.getString("DATA");
                isFromMain = args.getBoolean("isFromMain", true);
                Gson gson = new Gson();
                HomeTabPojo data = gson.fromJson(jsonData, HomeTabPojo.class);

                if (data != null) {
                    
                    // A tab without a color theme throws here. The separate try keeps that failure
                    // from skipping the canvasCode read below.
                    try {
                        themeColor = data.getColorTheme().getAppCode();
                    } catch (Exception e) {
                    }
                    canvasCode = data.getCanvasCode();
                }
            }
        } catch (Exception e) {
        }

        // Defaults are applied before any analytics call, so events never carry a null or empty
        // canvas code.
        if (canvasCode == null || canvasCode.isEmpty()) {
            canvasCode = "DEFAULT";
        }

        // Null values and values shorter than six characters fall back to "#FFFF00". For example,
        // "#FFF" is replaced, while "#1A2B3C" is kept.
        if (themeColor == null || themeColor.length() < 6) themeColor = "#FFFF00";

        try {
            AnalyticsEvents.newBuilder(requireContext())
                    .screenView("Home Screen")
                    .addProperty("canvasCode", canvasCode)
                    .build()
                    .sendEvent();
        } catch (Exception e) {
        }

        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
            Bundle params = new Bundle();
            // With the default canvas this logs screen_name "HOME_SCREEN_DEFAULT".
            params.putString("screen_name", "HOME_SCREEN_" + canvasCode);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        } catch (Exception e) {
        }

        try {
            // Disposing the previous subscription first keeps a recreated view from holding two
            // subscribers, each of which would reload continue watching.
            if (networkSubscription != null) networkSubscription.dispose();
            networkSubscription = HomeStateHolder.getInstance()
                    .getProfileEnabled()
                    .subscribe(this::onNetworkStateChanged);
        } catch (Exception e) {
        }

        try {
            // Applies the enlarged padding up front when a player is already visible: dpToPx(40)
            // plus dpToPx(80), against dpToPx(40) alone when updateBottomPadding later receives
            // false.
            if (PlaybackManager.INSTANCE.isPlayerVisible(requireContext())) {
                binding.scrollView.setPadding(0, 0, 0, AppUtils.dpToPx(40) + AppUtils.dpToPx(80));
            }
        } catch (Exception e) {

        }

        try {
            // Same dispose-then-subscribe order as above, so only one padding subscriber exists
            // per fragment.
            if (bottomPaddingSubscription != null) bottomPaddingSubscription.dispose();
            bottomPaddingSubscription = HomeStateHolder.getInstance()
                    .getSearchEnabled()
                    .subscribe(this::updateBottomPadding);
        } catch (Exception e) {
        }

        // Started after the canvas code and subscriptions are in place. The tab grid request below
        // runs alongside it and does not wait for pricing.
        fetchNordeNixTiers();

        if (isFromMain) {
            loadHomeTabs();
        }
    }

    /**
     * Walks the slots in ascending position and appends one row for each slot whose render type
     * matches a known name, ignoring case. The names are distinct, so at most one branch fires per
     * slot, and an unrecognized type adds no row. A null render type throws out of the loop into
     * showMediaCategories' catch, so the slots after it are not rendered.
     */
    private void renderCategories(TreeMap<Integer, UICategoriesParent> treeMap) {

        for (Map.Entry<Integer, UICategoriesParent> uiCategoriesParentEntry : treeMap.entrySet()) {

            // Small horizontal rows cover all four *_SMALL shapes, plus CIRCLE_1 and SQUARE_1
            // further down.
            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("PORTRAIT_SMALL")) {
                addSmallCategoryRow(uiCategoriesParentEntry.getValue());
            }

            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_SMALL")) {
                addSmallCategoryRow(uiCategoriesParentEntry.getValue());
            }
            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("SQUARE_SMALL")) {
                addSmallCategoryRow(uiCategoriesParentEntry.getValue());
            }
            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("CIRCLE_SMALL")) {
                addSmallCategoryRow(uiCategoriesParentEntry.getValue());
            }

            // Numbered rows cover every *_NUMBERED shape.
            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("PORTRAIT_NUMBERED")) {
                addNumberedCategoryRow(uiCategoriesParentEntry.getValue());
            }

            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_NUMBERED")) {
                addNumberedCategoryRow(uiCategoriesParentEntry.getValue());
            }
            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("SQUARE_NUMBERED")) {
                addNumberedCategoryRow(uiCategoriesParentEntry.getValue());
            }
            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("CIRCLE_NUMBERED")) {
                addNumberedCategoryRow(uiCategoriesParentEntry.getValue());
            }

            // Carousel rows cover every *_LARGE shape and LANDSCAPE_SLIDER, which is built here
            // rather than by addSliderView.
            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("PORTRAIT_LARGE")) {
                addLargeCategoryRow(uiCategoriesParentEntry.getValue());
            }

            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_LARGE")) {
                addLargeCategoryRow(uiCategoriesParentEntry.getValue());
            }

            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_SLIDER")) {
                addLargeCategoryRow(uiCategoriesParentEntry.getValue());
            }

            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("SQUARE_LARGE")) {
                addLargeCategoryRow(uiCategoriesParentEntry.getValue());
            }
            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("CIRCLE_LARGE")) {
                addLargeCategoryRow(uiCategoriesParentEntry.getValue());
            }

            // These two names also map to the small row, like the *_SMALL types above.
            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("CIRCLE_1")) {
                addSmallCategoryRow(uiCategoriesParentEntry.getValue());
            }
            if (uiCategoriesParentEntry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("SQUARE_1")) {
                addSmallCategoryRow(uiCategoriesParentEntry.getValue());
            }

        }
    }

    private void onViewReady(

    ) {
    }


    /**
     * Temple tabs post LandOnTemplePageEvent for a listener to act on instead of opening a screen.
     * The match ignores case, and a null type falls through to the default path.
     */
    private void onHomeTabClicked(HomeTabPojo data, View view) {
        
        if (data.getType() != null && data.getType().equalsIgnoreCase("H_TEMPLE")) {
            
            org.greenrobot.eventbus.EventBus.getDefault().post(new LandOnTemplePageEvent());
            return;
        }

        // Other tabs open a new activity carrying the tab as JSON under "DATA", the key initScreen
        // reads back.
        Intent i = new Intent(requireActivity(), HomeScreenActivity.class);
        i.putExtra("DATA", new Gson().toJson(data));
        startActivity(i);
    }

    /**
     * Fetches all home tabs for the grid. It is called only when isFromMain is true, and a failure
     * leaves the grid empty.
     */
    private void loadHomeTabs() {

        new ApiRequest<PageableResponse<HomeTabPojo>>(requireActivity())
                .setUrl(ApiEndpoints.homeTabAllUrl)
                .setMethod(0)
                .setResponseType(new TypeToken<PageableResponse<HomeTabPojo>>() {}.getType())
                .setOnSuccess(this::showHomeTabs)
                .setOnError(PriretecFragment::ignoreTabsError)
                .execute();
    }

    /**
     * Lays out the tab grid and adds one card per tab. With fewer than five tabs the grid uses two
     * columns, so four tabs form a 2 by 2 grid; five or more set two rows and three columns. Each
     * card is inserted at index 0, so cards appear in reverse response order, with the last tab
     * first.
     */
    private void showHomeTabs(PageableResponse<HomeTabPojo> samayikPluses) {

        try {
            
            if (samayikPluses.getContent().size() < 5) {
                binding.planGrid.setColumnCount(2);
            } else {
                binding.planGrid.setRowCount(2);
                binding.planGrid.setColumnCount(3);
            }

            for (HomeTabPojo homeTabPojo1 : samayikPluses.getContent()) {

                // Each tab has its own try, so a bad color or a missing theme drops only that card
                // and the loop continues.
                try {
                    HomeTabBinding bindingItem = HomeTabBinding.inflate(
                            LayoutInflater.from(requireContext()));

                    bindingItem.titleText.setText(homeTabPojo1.getTitle());
                    // Color.parseColor throws IllegalArgumentException on a value it cannot read,
                    // which skips this card before it is added to the grid. Trimming first lets
                    // values with surrounding spaces still parse.
                    bindingItem.cardView.setCardBackgroundColor(Color.parseColor(
                            homeTabPojo1.getColorTheme().getAppCode().trim()));

                    Glide.with(requireContext())
                            .load(ApiEndpoints.mediaFilesHost + homeTabPojo1.getIconPath())
                            .into(bindingItem.iconImage);

                    // Configure GridLayout.LayoutParams
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                            GridLayout.spec(GridLayout.UNDEFINED, 1f),
                            GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    );
                    // Width 0 combined with a column weight of 1 makes the cards split the grid
                    // width equally instead of sizing to their content.
                    params.width = 0;
                    bindingItem.getRoot().setLayoutParams(params);

                    // The lambda captures this iteration's tab, so each card reports its own tab
                    // on click.
                    bindingItem.getRoot().setOnClickListener(view -> {
                        onHomeTabClicked(homeTabPojo1, view);
                    });

                    binding.planGrid.addView(bindingItem.getRoot(), 0);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tab load errors are dropped and the grid stays empty.
     */
    private static void ignoreTabsError(VolleyError ignored) {
    }

    /**
     * Continue-watching errors are dropped, and priceContainer keeps whatever it showed before.
     */
    private static void ignoreContinueWatchingError(VolleyError ignored) {
    }

    /**
     * Requests the resume list for the current canvas. It runs after pricing loads and again on
     * every profile-enabled emission, so it has to tolerate repeats; showContinueWatchingRow
     * clears the old row before adding a new one.
     */
    private void loadContinueWatching() {

        try {

            // Not shown when opened from a push notification or for logged-out users
            Bundle args = getArguments();
            if (args != null) {
                // A missing fromPush key reads as false, so only an explicit true skips the
                // request.
                boolean isFromPush = args.getBoolean("fromPush");
                if (isFromPush) return;
            }

            // For logged-out users no request is made and priceContainer is left as it is.
            if (!AppUtils.isLoggedIn(getActivity())) return;

            // The canvas code fills the endpoint template, so each canvas gets its own resume
            // list.
            String url = String.format(ApiEndpoints.continueWatchingCanvasUrl, canvasCode);
            new ApiRequest<PageableResponse<ContinueWatchingPojo>>(requireContext())
                    .setUrl(url)
                    .setResponseType(new TypeToken<PageableResponse<ContinueWatchingPojo>>() {
                    }.getType())
                    .setMethod(0)
                    .setOnSuccess(this::showContinueWatching)
                    .setOnError(PriretecFragment::ignoreContinueWatchingError)
                    .execute();

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Shows priceContainer and fills it when the list is non-empty. An empty list hides it again,
     * for example when a later reload finds nothing to resume.
     */
    private void showContinueWatching(PageableResponse<ContinueWatchingPojo> continueWatchingPojos) {

        try {

            binding.priceContainer.setVisibility(View.VISIBLE);

            if (continueWatchingPojos.getContent().size() > 0)
                showContinueWatchingRow(continueWatchingPojos.getContent());
            else {
                binding.priceContainer.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Sends the canvas filter as a JSON body to the home screen endpoint. The divider stays
     * visible until showMediaCategories or onMediaCategoriesError hides it.
     */
    private void loadMediaCategories() {

        binding.divider.setVisibility(View.VISIBLE);

        try {
            JSONObject body = new JSONObject();
            // The body carries the family-safe status, a fixed platform value and the canvas code,
            // so the response is already filtered for this screen.
            body.put("familySafe", AppUtils.getFamilySafeStatus(getActivity()));
            body.put("platform", "ANDROID_PLAY");
            body.put("canvasCode", canvasCode);

            new ApiRequest<HomeMediaPojo>(requireActivity())
                    .setUrl(ApiEndpoints.homeScreenUrl)
                    .setMethod(1)
                    .setResponseType(HomeMediaPojo.class)
                    .setBody(body.toString())
                    .setOnSuccess(this::showMediaCategories)
                    .setOnError(this::onMediaCategoriesError)
                    .execute();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void showMediaCategories(HomeMediaPojo response) {

        binding.divider.setVisibility(View.GONE);

        try {
            // Categories are rendered in the order of their home screen slot position
            TreeMap<Integer, UICategoriesParent> treeMap = new TreeMap<>();
            ArrayList<UICategoriesParent> items = new ArrayList<>();

            for (UICategoriesParent uiCategoriesParent : response.getUiCategoriesParentArrayList()) {
                // Categories without a slot or position are skipped. Two categories with the same
                // position keep only the later one, because TreeMap.put replaces the value.
                if (uiCategoriesParent.getHomeScreenSlot() != null &&
                        uiCategoriesParent.getHomeScreenSlot().getPosition() != null) {
                    // Keys sort as integers, so position 10 comes after 9 rather than after 1 as
                    // text ordering would place it.
                    treeMap.put(Integer.valueOf(uiCategoriesParent.getHomeScreenSlot().getPosition()), uiCategoriesParent);
                }
            }

            renderCategories(treeMap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only hides the loading divider. No rows are added and no message is shown.
     */
    private void onMediaCategoriesError(VolleyError error) {
        binding.divider.setVisibility(View.GONE);
    }

    /**
     * Turns the details JSON into a playable item through MediaMapper and hands it to
     * PlaybackManager with a null third argument. Any parsing or mapping error is swallowed after
     * the divider has been hidden, so nothing plays and the screen is left unchanged.
     */
    private void onMediaDetailsResponse(String jsonResponse) {

        try {

            binding.divider.setVisibility(View.GONE);
            Gson gson = new Gson();
            MediaDetailsResponse mediaDetailsResponse = gson.fromJson(jsonResponse, MediaDetailsResponse.class);
            PlaybackManager.INSTANCE.play(requireContext(), MediaMapper.Companion.getInstance().toMusicMedia(mediaDetailsResponse), null);

        } catch (Exception e) {
        }

    }

    private void onMediaDetailsError(VolleyError error) {
        binding.divider.setVisibility(View.GONE);
    }

    /**
     * Fills categoryPricingMap from the tier list, then starts continue watching, sliders and
     * categories. The three loads sit outside the try, so a malformed pricing response still
     * builds the screen, keeping any tiers stored before the failure.
     */
    private void onNordeNixTiersLoaded(JSONObject response) {

        try {

            Gson gson = new Gson();
            NordeNixPricingCompleteResponse nordeNixPricingCompleteResponse =
                    gson.fromJson(response.toString(), NordeNixPricingCompleteResponse.class);

            for (NordeNixPricingResponse nordeNixPricingResponse : nordeNixPricingCompleteResponse.getTiers()) {
                // The key is the tier value from the response, and a repeated tier overwrites the
                // earlier pricing.
                categoryPricingMap.put(nordeNixPricingResponse.getNordeNixPriceTier(),
                        nordeNixPricingResponse.getCategoryPricing());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        loadContinueWatching();
        fetchSliders();
        loadMediaCategories();
    }

    /**
     * An empty list is ignored here, and addSliderView also returns early on null or empty input.
     * An exception from building the slider is caught here.
     */
    private void onSlidersLoaded(ArrayList<SliderResponseNew> items) {

        try {
            if (items.size() > 0) {
                addSliderView(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes the whole VolleyError with Gson and logs it under the fragment's tag. A
     * serialization failure is swallowed so that error handling itself never throws.
     */
    private void logVolleyError(VolleyError error) {
        try {
            Logger.forTag("PriretecFragment").log(new Gson().toJson(error));
        } catch (Exception e) {
        }
    }

    /**
     * The emitted value is ignored: every emission, true or false, reloads continue watching. The
     * throws clause matches the RxJava consumer passed to subscribe.
     */
    private void onNetworkStateChanged(Boolean isConnected) throws Exception {
        loadContinueWatching();
    }

    /**
     * true sets the bottom padding to dpToPx(40) plus dpToPx(80), the same value initScreen uses
     * when a player is visible; false keeps only dpToPx(40).
     */
    private void updateBottomPadding(Boolean isPlayerActive) throws Exception {
        if (isPlayerActive) {
            binding.scrollView.setPadding(0, 0, 0, AppUtils.dpToPx(40) + AppUtils.dpToPx(80));
        } else {
            binding.scrollView.setPadding(0, 0, 0, AppUtils.dpToPx(40));
        }
    }

    /**
     * Default target for media clicks that match none of the music, audio or playlist checks. It
     * passes only the title-year slug.
     */
    private void openMediaLanding(String titleYearSlug) {
        Intent intent = new Intent(requireActivity(), MediaLandingActivity.class);
        intent.putExtra("TITLE_YEAR_SLUG", titleYearSlug);
        startActivity(intent);
    }

    /**
     * Opens the full list for one category row, together with its title and the current canvas
     * code.
     */
    private void openViewMoreByCategory(String title, String categorySlug) {

        Intent intent = new Intent(getActivity(), ViewMoreByCategoryActivity.class);
        intent.putExtra("UI_CATEGORY", categorySlug);
        intent.putExtra("UI_CATEGORY_TITLE", title);
        intent.putExtra("CANVAS_CODE", canvasCode);
        // IS_PPV is put as the String "false", not a boolean, so it is a String extra in the
        // receiving intent.
        intent.putExtra("IS_PPV", "false");
        startActivity(intent);
    }

    /**
     * Replaces any existing continue-watching row with a new one, so repeated loads never stack
     * rows in priceContainer.
     */
    private void showContinueWatchingRow(List<ContinueWatchingPojo> items) {

        try {
            if (binding.priceContainer.getChildCount() > 0) {
                binding.priceContainer.removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SectionBinding inflatedBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getActivity()), R.layout.recycler_view_with_title_layout_priretec_fragment, null, false);

            inflatedBinding.tvTitle.setText("Continue Watching");
            // The view-more link is hidden for this row, unlike the category rows, which show it
            // for two or more items.
            inflatedBinding.llContainer.setVisibility(View.GONE);

            // The adapter gets a fixed LANDSCAPE_SMALL render type and a placeholder drawable.
            ContinueWatchingAdapter pagerAdapter = new ContinueWatchingAdapter(
                    items,
                    "LANDSCAPE_SMALL",
                    R.drawable.dummy_banner_snapbox,
                    new ContinueWatchingAdapter.OnPosterClickListener() {
                        @Override
                        public void onItemClick(ContinueWatchingPojo continueWatchingPojo, View view) {

                            try {
                                AnalyticsEvents.newBuilder(requireContext())
                                        .contentSelect("Continue Watching", null, continueWatchingPojo.getMediaTitleYearSlug(), "MEDIA", null, "Priretec", continueWatchingPojo.getMediaTitle())
                                        .addProperty("canvasCode", canvasCode)
                                        .build()
                                        .sendEvent();
                            } catch (Exception e) {
                            }

                            try {
                                // Posted before any navigation, so the close request goes out
                                // whichever screen follows.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new ClosePIPEvent());
                            } catch (Exception e) {
                            }

                            try {

                                if (continueWatchingPojo.getMainMediaType() != null && !continueWatchingPojo.getMainMediaType().equalsIgnoreCase("")) {
                                    if (continueWatchingPojo.getMainMediaType().equalsIgnoreCase(MediaMainType.MUSIC.name())) {
                                        // Music resumes through a details lookup by the content
                                        // slug, while the other branches pass the media slug.
                                        loadMediaByTitleYearSlug(continueWatchingPojo.getContentTitleYearSlug());
                                    } else if (continueWatchingPojo.getMainMediaType().equalsIgnoreCase(MediaMainType.AUDIO.name())) {
                                        Intent mediaLanding = new Intent(getActivity(), PodcastLandingActivity.class);

                                        try {
                                            // The seek time is multiplied by 1000L, so the product
                                            // is a long and cannot overflow int; 125 becomes
                                            // 125000. If this step fails, the screen still opens,
                                            // just without a position.
                                            mediaLanding.putExtra("PLAYER_POSITION", continueWatchingPojo.getSeekTime() * 1000L);
                                        } catch (Exception e) {

                                        }

                                        mediaLanding.putExtra("CONTENT_ID", continueWatchingPojo.getContentId());
                                        mediaLanding.putExtra("TITLE_YEAR_SLUG", continueWatchingPojo.getMediaTitleYearSlug());
                                        startActivity(mediaLanding);

                                    } else if (continueWatchingPojo.getMainMediaType().equalsIgnoreCase(MediaMainType.PLAYLIST.name())) {

                                        Intent playlistLanding = new Intent(getActivity(), PlaylistLandingActivity.class);

                                        try {
                                            playlistLanding.putExtra("PLAYER_POSITION", continueWatchingPojo.getSeekTime() * 1000L);
                                        } catch (Exception e) {

                                        }

                                        playlistLanding.putExtra("CONTENT_ID", continueWatchingPojo.getContentId());
                                        playlistLanding.putExtra("TITLE_YEAR_SLUG", continueWatchingPojo.getMediaTitleYearSlug());
                                        startActivity(playlistLanding);

                                    } else {

                                        // Every other non-empty type goes to the player with the
                                        // position, language, content, media and canvas extras.
                                        Intent intent = new Intent(getActivity(), PlayerActivity.class);
                                        try {
                                            intent.putExtra("PLAYER_POSITION", continueWatchingPojo.getSeekTime() * 1000L);
                                        } catch (Exception e) {

                                        }
                                        // A missing language code falls back to "hi".
                                        intent.putExtra("LANG_CODE", continueWatchingPojo.getLangCode() == null ? "hi" : continueWatchingPojo.getLangCode());
                                        intent.putExtra("CONTENT_ID", continueWatchingPojo.getContentId());
                                        intent.putExtra("MEDIA_ID", continueWatchingPojo.getMediaId());
                                        intent.putExtra("CANVAS_CODE", canvasCode);
                                        startActivity(intent);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
            );

            inflatedBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            inflatedBinding.recyclerView.setAdapter(pagerAdapter);

            binding.priceContainer.addView(inflatedBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a titled carousel row for the large render types and appends it below the earlier
     * rows in detailsContainer, so the order of calls sets the vertical order.
     */
    private void addLargeCategoryRow(UICategoriesParent uiCategoriesParent) {

        try {
            HorizontalListBinding inflatedBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getActivity()), R.layout.discrete_scroll_view_with_title, null, false);
            inflatedBinding.titleText.setText(uiCategoriesParent.getHomeScreenSlot().getTitle());

            try {
                // The row's view-more area shows only when the category has more than one item:
                // one item hides it and two show it. A null list throws, the exception is caught,
                // and the visibility is left unchanged.
                if (uiCategoriesParent.getMediaSummaryForHomeScreen().size() > 1) {
                    
                    inflatedBinding.detailsContainer.setVisibility(View.VISIBLE);
                    
                } else {
                    
                    inflatedBinding.detailsContainer.setVisibility(View.GONE);
                    
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The adapter receives the category and the pricing map. Its listener handles three
            // outcomes: a media item, an external temple link or an empty link.
            LargePosterAdapter pagerAdapter = new LargePosterAdapter(uiCategoriesParent, categoryPricingMap, new LargePosterAdapter.OnLargePosterListener() {
                @Override
                public void onMediaClick(UICategoryMediaContent mediaSummary, View view) {
                    // Analytics run first in their own try, so a failure there never blocks
                    // navigation.
                    try {
                        AnalyticsEvents.newBuilder(requireContext())
                                .contentSelect("Ui Category", uiCategoriesParent.getHomeScreenSlot().getTitle(), mediaSummary.getTitleYearSlug(), "MEDIA", null, "Priretec", mediaSummary.getTitle())
                                .addProperty("canvasCode", canvasCode)
                                .build()
                                .sendEvent();
                    } catch (Exception e) {
                    }

                    try {
                        // Each type check has its own try, so an exception in one falls through to
                        // the next check and finally to openMediaLanding. The order is music, then
                        // audio, then playlist, then the default.
                        if (mediaSummary.getMediaMainType() != null && mediaSummary.getMediaMainType().equalsIgnoreCase(MediaMainType.MUSIC.name())) {
                            loadMediaByTitleYearSlug(mediaSummary.getTitleYearSlug());
                            return;
                        }
                    } catch (Exception e) {
                    }

                    try {
                        if (mediaSummary.getMediaMainType() != null && mediaSummary.getMediaMainType().equalsIgnoreCase(MediaMainType.AUDIO.name())) {
                            Intent mediaLanding = new Intent(requireActivity(), PodcastLandingActivity.class);
                            mediaLanding.putExtra("TITLE_YEAR_SLUG", mediaSummary.titleYearSlug);
                            startActivity(mediaLanding);
                            return;
                        }
                    } catch (Exception e) {
                    }

                    try {
                        if (mediaSummary.getMediaMainType() != null && mediaSummary.getMediaMainType().equalsIgnoreCase(MediaMainType.PLAYLIST.name())) {
                            Intent mediaLanding = new Intent(requireActivity(), PlaylistLandingActivity.class);
                            // Playlists are opened by their playlist slug, not by the title-year
                            // slug.
                            mediaLanding.putExtra("PLAYLIST_SLUG", mediaSummary.getPlaylistSlug());
                            startActivity(mediaLanding);
                            return;
                        }
                    } catch (Exception e) {
                    }

                    openMediaLanding(mediaSummary.getTitleYearSlug());
                }

                @Override
                public void onExternalLinkClick(String externalLinkSlug, View view) {
                    try {

                        // External links are opened as temple details, keyed by the link slug.
                        Intent intent = new Intent(requireActivity(), TempleDetailsActivity.class);
                        intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", externalLinkSlug);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onEmptyLink() {
                    // An empty link posts JumpToTabEvent(2) for a listener elsewhere to act on.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new JumpToTabEvent(2));
                }
            });

            // The view-more area opens the full category using the slot's title and category slug.
            inflatedBinding.detailsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openViewMoreByCategory(uiCategoriesParent.getHomeScreenSlot().getTitle(),
                            uiCategoriesParent.getHomeScreenSlot().getUiCategorySlug());
                }
            });

            // The centered item stays at full size and side items shrink to 80%, scaled around
            // their centers.
            inflatedBinding.carousel.setItemTransformer(new com.yarolegovich.discretescrollview.transform.ScaleTransformer.Builder()
                    .setMaxScale(1f)
                    .setMinScale(0.8f)
                    .setPivotX(com.yarolegovich.discretescrollview.transform.Pivot.X.CENTER)
                    .setPivotY(com.yarolegovich.discretescrollview.transform.Pivot.Y.CENTER)
                    .build());

            // No extra items are laid out off screen, and a fling can move past more than one
            // item.
            inflatedBinding.carousel.setOffscreenItems(0);
            inflatedBinding.carousel.setSlideOnFling(true);

            // Wrapping lets the carousel loop endlessly in both directions instead of stopping at
            // either end.
            InfiniteScrollAdapter<?> infiniteAdapter = InfiniteScrollAdapter.wrap(pagerAdapter);

            inflatedBinding.carousel.setAdapter(infiniteAdapter);

            // The row goes into the fragment's detailsContainer, not into the row binding's own
            // detailsContainer used above as the view-more link.
            binding.detailsContainer.addView(inflatedBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a numbered row in the shared section layout, with llContainer as its view-more link,
     * and appends it to detailsContainer.
     */
    private void addNumberedCategoryRow(UICategoriesParent uiCategoriesParent) {

        try {
            SectionBinding inflatedBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getActivity()), R.layout.recycler_view_with_title_layout_priretec_fragment, null, false);
            inflatedBinding.tvTitle.setText(uiCategoriesParent.getHomeScreenSlot().getTitle());

            try {
                // llContainer appears only for categories with two or more items.
                if (uiCategoriesParent.getMediaSummaryForHomeScreen().size() > 1) {
                    inflatedBinding.llContainer.setVisibility(View.VISIBLE);
                } else {
                    inflatedBinding.llContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Click routing follows the same order as the carousel row: music, audio, playlist,
            // then media landing.
            NumberedPosterAdapter pagerAdapter = new NumberedPosterAdapter(
                    uiCategoriesParent,
                    categoryPricingMap,
                    new NumberedPosterAdapter.OnNumberedPosterListener() {
                        @Override
                        public void onMediaClick(UICategoryMediaContent mediaSummary, View view) {
                            try {
                                AnalyticsEvents.newBuilder(requireContext())
                                        .contentSelect("Ui Category", uiCategoriesParent.getHomeScreenSlot().getTitle(), mediaSummary.getTitleYearSlug(), "MEDIA", null, "Priretec", mediaSummary.getTitle())
                                        .addProperty("canvasCode", canvasCode)
                                        .build()
                                        .sendEvent();
                            } catch (Exception e) {
                            }

                            try {
                                // The music check is isolated in its own try, so a failure falls
                                // through to the audio check.
                                if (mediaSummary.getMediaMainType() != null && mediaSummary.getMediaMainType().equalsIgnoreCase(MediaMainType.MUSIC.name())) {
                                    loadMediaByTitleYearSlug(mediaSummary.getTitleYearSlug());
                                    return;
                                }
                            } catch (Exception e) {
                            }

                            try {
                                if (mediaSummary.getMediaMainType() != null && mediaSummary.getMediaMainType().equalsIgnoreCase(MediaMainType.AUDIO.name())) {
                                    Intent mediaLanding = new Intent(requireActivity(), PodcastLandingActivity.class);
                                    mediaLanding.putExtra("TITLE_YEAR_SLUG", mediaSummary.titleYearSlug);
                                    startActivity(mediaLanding);
                                    return;
                                }
                            } catch (Exception e) {
                            }

                            try {
                                if (mediaSummary.getMediaMainType() != null && mediaSummary.getMediaMainType().equalsIgnoreCase(MediaMainType.PLAYLIST.name())) {
                                    Intent mediaLanding = new Intent(requireActivity(), PlaylistLandingActivity.class);
                                    mediaLanding.putExtra("PLAYLIST_SLUG", mediaSummary.getPlaylistSlug());
                                    startActivity(mediaLanding);
                                    return;
                                }
                            } catch (Exception e) {
                            }

                            openMediaLanding(mediaSummary.getTitleYearSlug());
                        }

                        @Override
                        public void onExternalLinkClick(String externalLinkSlug, View view) {

                            try {
                                Intent intent = new Intent(requireActivity(), TempleDetailsActivity.class);
                                intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", externalLinkSlug);
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onEmptyLink() {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new JumpToTabEvent(2));
                        }
                    }
            );

            // Opens the full list for this category, using the slot's title and category slug.
            inflatedBinding.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openViewMoreByCategory(uiCategoriesParent.getHomeScreenSlot().getTitle(),
                            uiCategoriesParent.getHomeScreenSlot().getUiCategorySlug());
                }
            });

            inflatedBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            inflatedBinding.recyclerView.setAdapter(pagerAdapter);

            binding.detailsContainer.addView(inflatedBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the auto-cycling banner slider and adds it to featureContainer. Unlike the row
     * builders it has no outer try, so an exception here reaches onSlidersLoaded's catch.
     */
    private void addSliderView(ArrayList<SliderResponseNew> sliderItems) {

        if (sliderItems == null || sliderItems.size() == 0) return;

        SliderBinding3 inflatedBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()), R.layout.priretec_slider_view, null, false);

        // The layout params are derived from the number of slides.
        inflatedBinding.slider.setLayoutParams(LayoutParamsFactory.createPaddedParams(getActivity(), sliderItems.size()));

        SliderAdapter adapter = new SliderAdapter(getActivity(), sliderItems, new SliderAdapter.SliderClickListener() {
            @Override
            public void onItemClick(SliderResponseNew item, View view) {
                try {
                    AnalyticsEvents.newBuilder(requireContext())
                            .contentSelect("Slider", null, item.getTitleYearSlug(), "MEDIA", null, "Priretec", item.getTitle())
                            .addProperty("canvasCode", canvasCode)
                            .build()
                            .sendEvent();
                } catch (Exception e) {
                }

                try {
                    if (item.getMediaMainType() != null && item.getMediaMainType().equalsIgnoreCase(MediaMainType.AUDIO.name())) {
                        Intent mediaLanding = new Intent(requireActivity(), PodcastLandingActivity.class);
                        mediaLanding.putExtra("TITLE_YEAR_SLUG", item.getTitleYearSlug());
                        startActivity(mediaLanding);
                        return;
                    }
                } catch (Exception e) {
                }
                try {
                    if (item.getMediaMainType() != null && item.getMediaMainType().equalsIgnoreCase(MediaMainType.MUSIC.name())) {
                        loadMediaByTitleYearSlug(item.getTitleYearSlug());
                        return;
                    }
                } catch (Exception e) {
                }

                openMediaLanding(item.getTitleYearSlug());
            }

            @Override
            public void onTempleRedirect(String externalLinkSlug, View view) {
                try {
                    Intent intent = new Intent(requireActivity(), TempleDetailsActivity.class);
                    intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", externalLinkSlug);
                    startActivity(intent);
                } catch (Exception e) {
                }
            }

            @Override
            public void onEmptyRedirect() {
                org.greenrobot.eventbus.EventBus.getDefault().post(new JumpToTabEvent(2));
            }

            @Override
            public void onPlaylistRedirect(String playlistSlug, View view) {
                // Playlist slides open the playlist screen by slug, without logging an analytics
                // event.
                Intent intent = new Intent(requireActivity(), PlaylistLandingActivity.class);
                intent.putExtra("PLAYLIST_SLUG", playlistSlug);
                startActivity(intent);
            }
        });

        try {
            // Each page change logs one Firebase event named after the canvas, for example
            // "slider_view_DEFAULT", with the slide's slug. A position outside the list throws and
            // is ignored.
            inflatedBinding.slider.setCurrentPageListener(new SliderView.OnSliderPageListener() {
                @Override
                public void onSliderPageChanged(int position) {
                    try {
                        SliderResponseNew item = sliderItems.get(position);
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                        Bundle params = new Bundle();
                        params.putString("slider_slug", item.getTitleYearSlug());
                        firebaseAnalytics.logEvent("slider_view_" + canvasCode, params);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }

        inflatedBinding.slider.setSliderAdapter(adapter);

        inflatedBinding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        inflatedBinding.slider.setAutoCycleDirection(2);
        // Once startAutoCycle runs, the slider advances every three seconds.
        inflatedBinding.slider.setScrollTimeInSec(3);
        inflatedBinding.slider.startAutoCycle();
        inflatedBinding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        // Scrolls back to the top before the slider is added to featureContainer.
        binding.scrollView.scrollTo(0, 0);
        binding.featureContainer.addView(inflatedBinding.getRoot());
    }

    /**
     * Builds a small poster row in the shared section layout and appends it to detailsContainer,
     * with the same view-more and click rules as the numbered row.
     */
    private void addSmallCategoryRow(UICategoriesParent mainPojo) {

        try {
            SectionBinding inflatedBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getActivity()), R.layout.recycler_view_with_title_layout_priretec_fragment, null, false);
            inflatedBinding.tvTitle.setText(mainPojo.getHomeScreenSlot().getTitle());

            try {
                // llContainer is shown only when there are at least two items, for example hidden
                // for one and shown for three.
                if (mainPojo.getMediaSummaryForHomeScreen().size() > 1) {
                    inflatedBinding.llContainer.setVisibility(View.VISIBLE);
                } else {
                    inflatedBinding.llContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The same pricing map is passed in as for the other rows, so prices reflect whatever
            // tiers loaded before the categories request.
            SmallPosterAdapter pagerAdapter = new SmallPosterAdapter(
                    mainPojo,
                    categoryPricingMap,
                    new SmallPosterAdapter.OnSmallPosterListener() {
                        @Override
                        public void onMediaClick(UICategoryMediaContent mediaSummary, View view) {
                            try {
                                AnalyticsEvents.newBuilder(requireContext())
                                        .contentSelect("Ui Category", mainPojo.getHomeScreenSlot().getTitle(), mediaSummary.getTitleYearSlug(), "MEDIA", null, "Priretec", mediaSummary.getTitle())
                                        .addProperty("canvasCode", canvasCode)
                                        .build()
                                        .sendEvent();
                            } catch (Exception e) {
                            }

                            try {
                                // Music items start playback through the details lookup and skip
                                // the landing screens.
                                if (mediaSummary.getMediaMainType() != null && mediaSummary.getMediaMainType().equalsIgnoreCase(MediaMainType.MUSIC.name())) {
                                    loadMediaByTitleYearSlug(mediaSummary.getTitleYearSlug());
                                    return;
                                }
                            } catch (Exception e) {
                            }

                            try {
                                if (mediaSummary.getMediaMainType() != null && mediaSummary.getMediaMainType().equalsIgnoreCase(MediaMainType.AUDIO.name())) {
                                    Intent mediaLanding = new Intent(requireActivity(), PodcastLandingActivity.class);
                                    mediaLanding.putExtra("TITLE_YEAR_SLUG", mediaSummary.titleYearSlug);
                                    startActivity(mediaLanding);
                                    return;
                                }
                            } catch (Exception e) {
                            }

                            try {
                                if (mediaSummary.getMediaMainType() != null && mediaSummary.getMediaMainType().equalsIgnoreCase(MediaMainType.PLAYLIST.name())) {
                                    Intent mediaLanding = new Intent(requireActivity(), PlaylistLandingActivity.class);
                                    mediaLanding.putExtra("PLAYLIST_SLUG", mediaSummary.getPlaylistSlug());
                                    startActivity(mediaLanding);
                                    return;
                                }
                            } catch (Exception e) {
                            }

                            openMediaLanding(mediaSummary.getTitleYearSlug());
                        }

                        @Override
                        public void onExternalLinkClick(String externalLinkSlug, View view) {
                            try {
                                Intent intent = new Intent(requireActivity(), TempleDetailsActivity.class);
                                intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", externalLinkSlug);
                                startActivity(intent);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onEmptyLink() {
                            // Same tab switch as the other rows' empty-link handlers.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new JumpToTabEvent(2));
                        }
                    }
            );

            inflatedBinding.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openViewMoreByCategory(mainPojo.getHomeScreenSlot().getTitle(),
                            mainPojo.getHomeScreenSlot().getUiCategorySlug());
                }
            });

            inflatedBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            inflatedBinding.recyclerView.setAdapter(pagerAdapter);

            binding.detailsContainer.addView(inflatedBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates binding first, because initScreen and every callback it schedules write into
     * binding. The whole screen is rebuilt each time the view is created.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_priretec, container, false);
        initScreen();
        onViewReady();
        return binding.getRoot();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; the
     * screen's data arrives through the arguments bundle instead.
     */
    public PriretecFragment() {
    }

    /**
     * Disposes both subscriptions when the fragment is destroyed, so later emissions neither
     * reload continue watching nor change the padding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (networkSubscription != null) networkSubscription.dispose();
        } catch (Exception e) {
        }

        try {
            if (bottomPaddingSubscription != null) bottomPaddingSubscription.dispose();
        } catch (Exception e) {
        }
    }
}
