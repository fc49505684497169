/*
 * Builds a scrolling home screen for one canvas. It reads the tab JSON from the fragment arguments
 * to get canvasCode and appCode, falling back to defaults, logs a screen view, then starts three
 * independent requests: continue watching, sliders and home media. Each response callback inflates
 * its own rows into a separate container of the root binding: secondLayout for continue watching,
 * thirdLayout for the slider and firstLayout for category rows. canvasCode is the shared state
 * that every URL, request body, analytics event and outgoing intent reads, so it must be resolved
 * before initHomeScreen runs. A profile-mode subscription held in disposable reloads continue
 * watching until onDestroy disposes it.
 */
package flaunt;

import religious.connect.app.nui2.playerScreen.PlayerActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import home.adapters.ContinueWatchingAdapter;
import home.adapters.LargePosterAdapter;
import home.adapters.NumberedPosterAdapter;
import home.adapters.SmallPosterAdapter;

import app.analytics.AnalyticsEvents;

import org.greenrobot.eventbus.EventBus;

import app.databinding.BlurScrollBinding;
import app.databinding.CarouselBinding2;
import app.databinding.DiscreteScrollBinding;
import app.databinding.RecyclerLayoutBinding2;
import app.databinding.SectionBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.bumptech.glide.Glide;

import network.ApiRequest;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.ClosePIPEvent;
import religious.connect.app.R;
import religious.connect.app.nui2.music.screens.podcastLanding.PodcastLandingActivity;
import religious.connect.app.nui2.viewMoreByCategory.ViewMoreByCategoryActivity;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.homeScreen.newHome.pojos.HomeTabPojo;
import religious.connect.app.nui2.homeScreen.pojos.ContinueWatchingPojo;
import religious.connect.app.nui2.homeScreen.pojos.HomeMediaPojo;
import religious.connect.app.nui2.homeScreen.pojos.SliderResponseNew;
import religious.connect.app.nui2.homeScreen.pojos.UICategoriesParent;
import religious.connect.app.nui2.homeScreen.pojos.UICategoryMediaContent;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;

import slider.SliderAdapter;

import app.home.HomeStateHolder;

import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.disposables.Disposable;

/**
 * The fragment keeps no list state of its own. Everything shown lives in views added to the root
 * binding's containers, and the request callbacks, click listeners and the slider listener read
 * only the fields below.
 */
public class FlauntFragment extends Fragment {

    /**
     * Root binding of the fragment layout. The row builders declare local variables also named
     * binding, so inside them the root is reached through this.binding.
     */
    private BlurScrollBinding binding;
    /**
     * Colour theme code taken from the tab. If it is empty or shorter than six characters,
     * onCreateView replaces it with "#FFFF00".
     */
    private String appCode;
    /**
     * Canvas identifier used in the continue-watching and slider URLs, the home-media request
     * body, analytics properties and event names, and the CANVAS_CODE extras. It falls back to
     * "DEFAULT" when the tab supplies none.
     */
    private String canvasCode;

    /**
     * Subscription to the profile-mode stream. It is disposed before any resubscribe in
     * initHomeScreen and again in onDestroy.
     */
    private Disposable disposable;

    /**
     * Order matters: the codes are resolved and defaulted first, analytics is sent, then
     * initHomeScreen fires the requests that embed canvasCode. Only then is the root returned. The
     * requests complete later, so their rows are added after the view is already on screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated with attachToParent false because the fragment system attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flaunt, container, false);

        try {
            // With no arguments, both codes stay null and the defaults below fill them in.
            if (getArguments() != null) {
                String data = getArguments().getString("DATA");
                // The tab arrives as JSON under "DATA". If parsing fails or a getter throws, the
                // exception is swallowed and each code not yet read keeps whatever it had, so the
                // defaults below apply.
                HomeTabPojo tabPojo = new Gson().fromJson(data, HomeTabPojo.class);
                if (tabPojo != null) {
                    // canvasCode is read first, so a tab with no colour theme still keeps its own.
                    canvasCode = tabPojo.getCanvasCode();
                    appCode = tabPojo.getColorTheme().getAppCode();
                }
            }
        } catch (Exception ignored) {}

        // isEmpty covers both null and "", so a missing canvas code and a blank one both become
        // "DEFAULT".
        if (TextUtils.isEmpty(canvasCode)) {
            canvasCode = "DEFAULT";
        }

        // Only the length is checked, not the format. For example "#FFF" (4 chars) is replaced,
        // while "#FF0000" (7 chars) is kept as is.
        if (TextUtils.isEmpty(appCode) || appCode.length() < 6) {
            appCode = "#FFFF00";
        }

        // Each analytics call sits in its own try so a failure in one reporting path cannot stop
        // the other or block the screen from being built.
        try {
            AnalyticsEvents.newBuilder(requireContext())
                    .screenView("Home Screen")
                    .addProperty("canvasCode", canvasCode)
                    .build()
                    .sendEvent();
        } catch (Exception ignored) {}

        try {
            FirebaseAnalytics firebaseAnalytics =
                    FirebaseAnalytics.getInstance(requireContext());
            Bundle bundle = new Bundle();
            // The screen name carries the canvas, e.g. canvasCode "DEFAULT" gives
            // "HOME_SCREEN_DEFAULT".
            bundle.putString("screen_name",
                    "HOME_SCREEN_" + canvasCode);
            firebaseAnalytics.logEvent("screen_view", bundle);
        } catch (Exception ignored) {}

        // The listener is installed after initHomeScreen, but both run before the root is
        // returned, so it is active from the first scroll.
        initHomeScreen();
        setupScrollListener();

        return binding.getRoot();
    }

    /**
     * Sets up the blur, subscribes to profile changes and fires the three loads. The loads do not
     * depend on each other, and the continue-watching load can run again later through the
     * subscription.
     */
    private void initHomeScreen() {

        try {
            View decorView = requireActivity()
                    .getWindow()
                    .getDecorView();

            // The blur view blurs what is drawn in binding.container, using the window's decor
            // background as the frame clear drawable and a radius of 25. Any failure, such as a
            // detached activity, just leaves the view unblurred.
            binding.blurView
                    .setupWith(binding.container)
                    .setFrameClearDrawable(decorView.getBackground())
                    .setBlurRadius(25f);
        } catch (Exception ignored) {}

        try {
            // Disposing the old subscription first keeps repeated calls from stacking
            // subscriptions that would each trigger another continue-watching reload.
            if (disposable != null) disposable.dispose();
            // Every emission from the profile-mode stream is routed to onUserChanged, which
            // reloads the continue-watching row.
            disposable = HomeStateHolder.getInstance()
                    .getProfileEnabled()
                    .subscribe(this::onUserChanged);
        } catch (Exception ignored) {}

        // The three responses may arrive in any order. Each one writes only to its own container,
        // so rows from different requests never interleave inside one container.
        loadContinueWatching();
        loadSliders();
        loadHomeMedia();
    }

    /**
     * The emitted flag is not read. Any emission simply re-requests continue watching, and
     * addContinueWatchingRow clears the old row before adding the new one.
     */
    private void onUserChanged(Boolean isProfileMode) throws Exception {
        loadContinueWatching();
    }

    /**
     * The explicit cast fixes which listener interface the lambda implements. Any failure while
     * installing it leaves the header without scroll fading.
     */
    private void setupScrollListener() {
        try {
            binding.scrollView.setOnScrollChangeListener(
                    (View.OnScrollChangeListener)
                            (v, x, y, oldX, oldY) ->
                                    fadeHeaderOnScroll(v, x, y, oldX, oldY));
        } catch (Exception ignored) {}
    }

    /**
     * Only the vertical offset y is used. Each scroll callback starts a 300 ms alpha animation on
     * the header image toward 0 past half the screen height and toward 1 otherwise. For a 2000 px
     * screen the threshold is 1000, so y = 1001 fades out and y = 1000 fades back in.
     */
    private void fadeHeaderOnScroll(View v, int x, int y,
                                    int oldX, int oldY) {

        if (y > AppUtils.getScreenHeight(requireContext()) / 2) {
            binding.image.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .start();
        } else {
            binding.image.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start();
        }
    }

    /**
     * Skips the request when the screen was opened from a push notification or the user is not
     * logged in, leaving secondLayout as it was. Otherwise it issues a GET for the canvas's
     * continue-watching page and ignores errors.
     */
    private void loadContinueWatching() {
        try {
            Bundle bundle = getArguments();
            // getBoolean returns false when "fromPush" is absent, so a normal launch proceeds.
            if (bundle != null &&
                    bundle.getBoolean("fromPush")) {
                return;
            }

            if (!AppUtils.isLoggedIn(getActivity())) {
                return;
            }

            // canvasCode is substituted into the endpoint's format string. It is never null here
            // because onCreateView defaults it.
            String url = String.format(
                    ApiEndpoints.continueWatchingCanvasUrl,
                    canvasCode);

            // Method 0 matches Volley's Request.Method.GET. The TypeToken keeps the generic
            // PageableResponse<ContinueWatchingPojo> type for Gson deserialisation.
            new ApiRequest<PageableResponse<ContinueWatchingPojo>>(
                    requireContext())
                    .url(url)
                    .responseType(new TypeToken
                            <PageableResponse<ContinueWatchingPojo>>
                                    () {}.getType())
                    .method(0)
                    .onSuccess(this::onContinueWatchingLoaded)
                    .onError(FlauntFragment::ignoreError)
                    .execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows secondLayout, then either builds the row or hides the container again when the page is
     * empty. A null response or content throws inside the try, which leaves the container visible
     * with its previous children.
     */
    private void onContinueWatchingLoaded(
            PageableResponse<ContinueWatchingPojo> response) {

        try {
            binding.secondLayout.setVisibility(View.VISIBLE);

            if (response.getContent().size() > 0) {
                addContinueWatchingRow(response.getContent());
            } else {
                binding.secondLayout.setVisibility(View.GONE);
            }

        } catch (Exception ignored) {}
    }

    /**
     * Failed continue-watching requests are dropped silently, so the row keeps whatever it showed
     * before.
     */
    private static void ignoreError(VolleyError e) {}

    /**
     * The divider is made visible when the request starts and hidden again in both the success and
     * error callbacks. The request is a POST of a small JSON body.
     */
    private void loadHomeMedia() {
        binding.divider.setVisibility(View.VISIBLE);

        try {
            JSONObject jsonObject = new JSONObject();
            // For example, the body sent for the default canvas is {"familySafe": <status>,
            // "platform": "ANDROID_PLAY", "canvasCode": "DEFAULT"}.
            jsonObject.put("familySafe",
                    AppUtils.getFamilySafeStatus(getActivity()));
            jsonObject.put("platform", "ANDROID_PLAY");
            jsonObject.put("canvasCode", canvasCode);

            // Method 1 matches Volley's Request.Method.POST. The body is sent as the serialised
            // JSON string.
            new ApiRequest<HomeMediaPojo>(requireActivity())
                    .url(ApiEndpoints.homeScreenUrl)
                    .method(1)
                    .responseType(HomeMediaPojo.class)
                    .body(jsonObject.toString())
                    .onSuccess(this::onHomeMediaLoaded)
                    .onError(this::onHomeMediaError)
                    .execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders categories by their home-screen slot position. Entries without a slot or position are
     * dropped. Two categories with the same position keep only the later one, because put
     * overwrites. For example, positions 3, 1, 2 produce rows in the order 1, 2, 3. Any exception,
     * including one thrown while adding rows, aborts the remaining rows through the catch below.
     */
    private void onHomeMediaLoaded(
            HomeMediaPojo mediaPojo) {

        binding.divider.setVisibility(View.GONE);

        try {
            TreeMap<Integer, UICategoriesParent> map =
                    new TreeMap<>();

            ArrayList<UICategoriesParent> list =
                    new ArrayList<>();

            for (UICategoriesParent parent :
                    mediaPojo.getUiCategoriesParentArrayList()) {

                if (parent.getHomeScreenSlot() != null &&
                        parent.getHomeScreenSlot().getPosition() != null) {

                    // Integer.valueOf turns the position into the TreeMap key, so ordering is
                    // numeric: 10 sorts after 9, not between 1 and 2.
                    map.put(Integer.valueOf(parent.getHomeScreenSlot()
                                    .getPosition()),
                            parent);
                }
            }

            // Rows are appended to firstLayout in ascending key order because TreeMap iterates its
            // keys sorted.
            addCategoryRows(map);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the divider shown at request start and logs the Volley error. No rows are added.
     */
    private void onHomeMediaError(VolleyError e) {
        binding.divider.setVisibility(View.GONE);
        Log.e("errorHome", "=====>" + e);
    }

    /**
     * Issues a GET whose URL embeds canvasCode and the family-safe status, in that order of format
     * arguments.
     */
    private void loadSliders() {

        try {
            String url = String.format(
                    ApiEndpoints.canvasMediaSliderUrl,
                    canvasCode,
                    AppUtils.getFamilySafeStatus(getActivity()));

            // The TypeToken preserves the ArrayList<SliderResponseNew> element type for Gson.
            new ApiRequest<ArrayList<SliderResponseNew>>(
                    requireActivity())
                    .url(url)
                    .method(0)
                    .responseType(new TypeToken
                            <ArrayList<SliderResponseNew>>
                                    () {}.getType())
                    .onSuccess(this::onSlidersLoaded)
                    .onError(FlauntFragment::logHomeError)
                    .execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty list adds nothing. A null list throws on size() and is caught, so no slider
     * appears.
     */
    private void onSlidersLoaded(
            ArrayList<SliderResponseNew> sliders) {

        try {
            if (sliders.size() > 0) {
                addSlider(sliders);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared error logger for the slider request, using the same tag as the home-media error path.
     */
    private static void logHomeError(VolleyError e) {
        Log.e("errorHome", "=====>" + e);
    }
    /* ================= NAVIGATION ================= */

    private void openMediaLanding(String slug,
                                  View view) {

        // Opens the media landing screen for a slug. makeScaleUpAnimation with offsets 0,0 and
        // start size 0,0 makes the new activity grow from a zero-size point at the tapped view's
        // top-left corner.
        Intent intent = new Intent(
                requireActivity(),
                MediaLandingActivity.class);

        intent.putExtra("TITLE_YEAR_SLUG", slug);

        startActivity(
                intent,
                ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, 0, 0)
                        .toBundle());
    }

    /**
     * Opens the full list for a category, passing the slot slug, title and current canvas. IS_PPV
     * is sent as the string "false", so the receiver must read it as a String extra rather than a
     * boolean.
     */
    private void openViewMore(String title,
                              String slug) {

        Intent intent = new Intent(getActivity(), ViewMoreByCategoryActivity.class);

        intent.putExtra("UI_CATEGORY", slug);
        intent.putExtra("UI_CATEGORY_TITLE", title);
        intent.putExtra("CANVAS_CODE", canvasCode);
        intent.putExtra("IS_PPV", "false");

        startActivity(intent);
    }

    /* ================= UI ROWS ================= */

    private void addContinueWatchingRow(
            List<ContinueWatchingPojo> items) {

        // Clearing secondLayout first makes each reload replace the row rather than append a
        // second one. This matters because the row is rebuilt on every profile-mode emission.
        try {
            if (binding.secondLayout
                    .getChildCount() > 0) {
                binding.secondLayout
                        .removeAllViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The row is inflated with no parent and attached to secondLayout only at the end,
            // after its adapter is set.
            SectionBinding innerBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                            R.layout
                                    .recycler_view_with_title_layout_priretec_fragment,
                            null,
                            false);

            innerBinding.tvTitle
                    .setText("Continue Watching");

            // The view-more container is hidden because this row offers no full-list screen.
            innerBinding.llContainer
                    .setVisibility(View.GONE);

            // The adapter draws items with the "LANDSCAPE_SMALL" type and a landscape placeholder.
            // Taps come back through the listener below.
            ContinueWatchingAdapter adapter =
                    new ContinueWatchingAdapter(
                            items,
                            "LANDSCAPE_SMALL",
                            R.drawable.placeholder_landscape,
                            new ContinueWatchingAdapter
                                    .OnPosterClickListener() {
                                // A tap logs a content-select event, asks any picture-in-picture
                                // player to close through EventBus, then routes by media type.
                                // Audio opens the podcast landing and other types open the player.
                                // Each step is guarded separately so a failure in one does not
                                // block the next.
                                @Override
                                public void onItemClick(
                                        ContinueWatchingPojo item,
                                        View v) {

                                    try {
                                        AnalyticsEvents
                                                .newBuilder(requireContext())
                                                .contentSelect("Continue Watching",
                                                        null,
                                                        item.getMediaTitleYearSlug(),
                                                        "MEDIA",
                                                        null,
                                                        "Streamly",
                                                        item.getMediaTitle())
                                                .addProperty("canvasCode",
                                                        canvasCode)
                                                .build()
                                                .sendEvent();
                                    } catch (Exception ignored) {}

                                    try {
                                        EventBus.getDefault()
                                                .post(new ClosePIPEvent());
                                    } catch (Exception ignored) {}

                                    try {
                                        // A null or blank main media type opens nothing, so the
                                        // tap only produces the analytics event and the PIP close.
                                        if (item.getMainMediaType() != null &&
                                                !item.getMainMediaType()
                                                        .equalsIgnoreCase("")) {

                                            // The comparison uses the enum constant's name and is
                                            // case-insensitive, so "audio" and "AUDIO" both take
                                            // the podcast branch.
                                            if (item.getMainMediaType()
                                                    .equalsIgnoreCase(
                                                            MediaMainType.AUDIO.name())) {

                                                Intent intent =
                                                        new Intent(getActivity(), PodcastLandingActivity.class);

                                                try {
                                                    // The seek time is multiplied by 1000 as a long,
                                                    // e.g. 90 becomes 90000. If the getter yields a
                                                    // boxed null, unboxing throws, the catch skips the
                                                    // extra and the intent is still sent.
                                                    intent.putExtra(
                                                            "PLAYER_POSITION",
                                                            item.getSeekTime() * 1000L);
                                                } catch (Exception ignored) {}

                                                // When the item has no language code, "hi" is sent
                                                // instead.
                                                intent.putExtra(
                                                        "LANG_CODE",
                                                        item.getLangCode() != null ?
                                                                item.getLangCode() :
                                                                "hi");

                                                intent.putExtra(
                                                        "CONTENT_ID",
                                                        item.getContentId());

                                                intent.putExtra(
                                                        "TITLE_YEAR_SLUG",
                                                        item.getContentTitleYearSlug());

                                                // The podcast landing gets the content slug and
                                                // IS_NEW_MEDIA but, unlike the player branch, no
                                                // MEDIA_ID or CANVAS_CODE.
                                                intent.putExtra(
                                                        "IS_NEW_MEDIA",
                                                        true);

                                                startActivity(intent);

                                            } else {

                                                // Every non-audio type, video included, goes to
                                                // PlayerActivity with position, language, content
                                                // id, media id and the current canvas.
                                                Intent intent =
                                                        new Intent(getActivity(),
                                                                PlayerActivity.class);

                                                try {
                                                    intent.putExtra(
                                                            "PLAYER_POSITION",
                                                            item.getSeekTime() * 1000L);
                                                } catch (Exception ignored) {}

                                                intent.putExtra(
                                                        "LANG_CODE",
                                                        item.getLangCode() != null ?
                                                                item.getLangCode() :
                                                                "hi");

                                                intent.putExtra(
                                                        "CONTENT_ID",
                                                        item.getContentId());

                                                intent.putExtra(
                                                        "MEDIA_ID",
                                                        item.getMediaId());

                                                intent.putExtra(
                                                        "CANVAS_CODE",
                                                        canvasCode);

                                                startActivity(intent);
                                            }
                                        }
                                    } catch (Exception ignored) {}
                                }
                            });

            // The row scrolls horizontally in normal, non-reversed order.
            innerBinding.recyclerView
                    .setLayoutManager(
                            new LinearLayoutManager(
                                    getActivity(),
                                    LinearLayoutManager.HORIZONTAL,
                                    false));

            innerBinding.recyclerView
                    .setAdapter(adapter);

            // Attaching here, after the adapter is set, keeps a half-built row out of secondLayout
            // if an earlier step throws.
            binding.secondLayout
                    .addView(innerBinding.getRoot());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addLargeCategoryRow(
            UICategoriesParent category) {

        try {
            // This local binding shadows the field, so the row's own views are reached as
            // binding.* and the root container as this.binding.
            CarouselBinding2 binding =
                    DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                            R.layout
                                    .discrete_scroll_view_with_title_flaunt_fragment,
                            null,
                            false);

            binding.titleText
                    .setText(category
                            .getHomeScreenSlot()
                            .getTitle());

            try {
                // The view-more link shows only when there are more than two items: 2 items hides
                // it and 3 shows it. A null item list throws, is caught, and leaves the inflated
                // default visibility.
                if (category.getMediaSummaryForHomeScreen()
                        .size() <= 2) {
                    binding.infoLayout.setVisibility(View.GONE);
                } else {
                    binding.infoLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The large adapter gets the whole category plus a landscape placeholder. The
            // empty-link and external-link callbacks do nothing here.
            LargePosterAdapter adapter =
                    new LargePosterAdapter(
                            category,
                            R.drawable.placeholder_landscape,
                            new LargePosterAdapter
                                    .OnLargePosterListener() {
                                @Override public void onEmptyLink() {}
                                @Override public void onExternalLinkClick(String slug,
                                                           View v) {}

                                // Logs the selection with the category title, then routes by type.
                                // Audio opens the podcast landing with only the slug and returns
                                // early. Anything else, or a failure during the type check, falls
                                // through to the media landing.
                                @Override
                                public void onMediaClick(
                                        UICategoryMediaContent content,
                                        View v) {

                                    try {
                                        AnalyticsEvents
                                                .newBuilder(requireContext())
                                                .contentSelect("Ui Category",
                                                        category.getHomeScreenSlot().getTitle(),
                                                        content.getTitleYearSlug(),
                                                        "MEDIA",
                                                        null,
                                                        "Streamly",
                                                        content.getTitle())
                                                .addProperty("canvasCode",
                                                        canvasCode)
                                                .build()
                                                .sendEvent();
                                    } catch (Exception ignored) {}

                                    try {
                                        if (content.getMediaMainType() != null &&
                                                content.getMediaMainType()
                                                        .equalsIgnoreCase(
                                                                MediaMainType.AUDIO.name())) {

                                            Intent intent =
                                                    new Intent(requireActivity(), PodcastLandingActivity.class);

                                            intent.putExtra(
                                                    "TITLE_YEAR_SLUG",
                                                    content.getTitleYearSlug());

                                            startActivity(intent);
                                            return;
                                        }
                                    } catch (Exception ignored) {}

                                    openMediaLanding(
                                            content.getTitleYearSlug(),
                                            v);
                                }
                            });

            // Tapping the info area opens the full category list with the slot's title and slug.
            binding.infoLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openViewMore(
                                    category.getHomeScreenSlot().getTitle(),
                                    category.getHomeScreenSlot()
                                            .getUiCategorySlug());
                        }
                    });

            // Items scale between 0.8 and 1.0 around their centre as they move away from or toward
            // the middle position.
            binding.carouselView.setItemTransformer(
                    new ScaleTransformer
                            .Builder()
                            .setMaxScale(1f)
                            .setMinScale(0.8f)
                            .setPivotX(Pivot
                                    .X
                                    .CENTER)
                            .setPivotY(Pivot
                                    .Y
                                    .CENTER)
                            .build());

            // No extra offscreen items are laid out, and a fling may move more than one item.
            binding.carouselView.setOffscreenItems(0);
            binding.carouselView.setSlideOnFling(true);

            // Wrapping the adapter gives an endless loop. Positions the scroll view reports then
            // belong to the wrapper, not to the category's list.
            InfiniteScrollAdapter wrapper =
                    InfiniteScrollAdapter.wrap(adapter);

            binding.carouselView.setAdapter(wrapper);

            // Large rows go into the same firstLayout as the other category rows, in the order
            // addCategoryRows calls them.
            this.binding.firstLayout
                    .addView(binding.getRoot());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a horizontal numbered-poster row. It uses the same layout and view-more rules as the
     * small row, but a NumberedPosterAdapter that takes no placeholder drawable.
     */
    private void addNumberedCategoryRow(
            UICategoriesParent category) {

        try {
            // The local binding shadows the field, so the root container is reached as
            // this.binding when the row is attached.
            final RecyclerLayoutBinding2 binding =
                    DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                            R.layout
                                    .recycler_view_with_title_layout_flaunt_fragment,
                            null,
                            false);

            binding.titleText
                    .setText(category
                            .getHomeScreenSlot()
                            .getTitle());

            try {
                // The same rule as the other rows applies: the view-more area shows only for three
                // or more items.
                if (category.getMediaSummaryForHomeScreen()
                        .size() <= 2) {
                    binding.contentLayout.setVisibility(View.GONE);
                } else {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            NumberedPosterAdapter adapter =
                    new NumberedPosterAdapter(
                            category,
                            new NumberedPosterAdapter
                                    .OnNumberedPosterListener() {
                                @Override public void onEmptyLink() {}
                                @Override public void onExternalLinkClick(String slug,
                                                           View v) {}

                                // The routing matches the large row: audio opens the podcast
                                // landing and returns, everything else opens the media landing
                                // with a scale-up from the tapped view.
                                @Override
                                public void onMediaClick(
                                        UICategoryMediaContent content,
                                        View v) {

                                    try {
                                        AnalyticsEvents
                                                .newBuilder(requireContext())
                                                .contentSelect("Ui Category",
                                                        category.getHomeScreenSlot().getTitle(),
                                                        content.getTitleYearSlug(),
                                                        "MEDIA",
                                                        null,
                                                        "Streamly",
                                                        content.getTitle())
                                                .addProperty("canvasCode", canvasCode)
                                                .build()
                                                .sendEvent();
                                    } catch (Exception ignored) {}

                                    try {
                                        if (content.getMediaMainType() != null &&
                                                content.getMediaMainType()
                                                        .equalsIgnoreCase(
                                                                MediaMainType.AUDIO.name())) {

                                            Intent intent =
                                                    new Intent(requireActivity(), PodcastLandingActivity.class);

                                            intent.putExtra(
                                                    "TITLE_YEAR_SLUG",
                                                    content.getTitleYearSlug());

                                            startActivity(intent);
                                            return;
                                        }
                                    } catch (Exception ignored) {}

                                    openMediaLanding(
                                            content.getTitleYearSlug(),
                                            v);
                                }
                            });

            // The content area opens the full category list for this slot.
            binding.contentLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openViewMore(
                                    category.getHomeScreenSlot().getTitle(),
                                    category.getHomeScreenSlot()
                                            .getUiCategorySlug());
                        }
                    });

            // The layout manager uses requireContext, so it throws if the fragment is detached,
            // and the outer catch then drops the row.
            binding.itemRecyclerView.setLayoutManager(
                    new LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false));

            binding.itemRecyclerView
                    .setAdapter(adapter);

            // The row is attached only after its adapter is set.
            this.binding.firstLayout
                    .addView(binding.getRoot());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a horizontal small-poster row with a landscape placeholder. addCategoryRows uses it
     * for every SMALL type and for CIRCLE_1 and SQUARE_1.
     */
    private void addSmallCategoryRow(
            UICategoriesParent category) {

        try {
            final RecyclerLayoutBinding2 binding =
                    DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                            R.layout
                                    .recycler_view_with_title_layout_flaunt_fragment,
                            null,
                            false);

            binding.titleText
                    .setText(category
                            .getHomeScreenSlot()
                            .getTitle());

            try {
                // Two or fewer items hide the view-more area, and three or more show it.
                if (category.getMediaSummaryForHomeScreen()
                        .size() <= 2) {
                    binding.contentLayout.setVisibility(View.GONE);
                } else {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The empty-link and external-link callbacks are no-ops, so only media taps navigate.
            SmallPosterAdapter adapter =
                    new SmallPosterAdapter(
                            category,
                            R.drawable.placeholder_landscape,
                            new SmallPosterAdapter
                                    .OnSmallPosterListener() {
                                @Override public void onEmptyLink() {}

                                @Override
                                public void onExternalLinkClick(String slug,
                                              View v) {}

                                // Same routing as the other rows: audio goes to the podcast
                                // landing with only the slug, and other types go to the media
                                // landing.
                                @Override
                                public void onMediaClick(
                                        UICategoryMediaContent content,
                                        View v) {

                                    try {
                                        AnalyticsEvents
                                                .newBuilder(requireContext())
                                                .contentSelect("Ui Category",
                                                        category.getHomeScreenSlot().getTitle(),
                                                        content.getTitleYearSlug(),
                                                        "MEDIA",
                                                        null,
                                                        "Streamly",
                                                        content.getTitle())
                                                .addProperty("canvasCode",
                                                        canvasCode)
                                                .build()
                                                .sendEvent();
                                    } catch (Exception ignored) {}

                                    try {
                                        if (content.getMediaMainType() != null &&
                                                content.getMediaMainType()
                                                        .equalsIgnoreCase(
                                                                MediaMainType.AUDIO.name())) {

                                            Intent intent =
                                                    new Intent(requireActivity(), PodcastLandingActivity.class);

                                            intent.putExtra(
                                                    "TITLE_YEAR_SLUG",
                                                    content.getTitleYearSlug());

                                            startActivity(intent);
                                            return;
                                        }
                                    } catch (Exception ignored) {}

                                    openMediaLanding(
                                            content.getTitleYearSlug(),
                                            v);
                                }
                            });

            // Opens the full list using the slot's title and slug together with the fragment's
            // canvasCode.
            binding.contentLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openViewMore(
                                    category.getHomeScreenSlot().getTitle(),
                                    category.getHomeScreenSlot()
                                            .getUiCategorySlug());
                        }
                    });

            // Horizontal, non-reversed list.
            binding.itemRecyclerView.setLayoutManager(
                    new LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false));

            binding.itemRecyclerView
                    .setAdapter(adapter);

            // The row joins firstLayout after whatever rows earlier map entries produced.
            this.binding.firstLayout
                    .addView(binding.getRoot());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches each category, in ascending position, to a row builder chosen by its render type,
     * compared case-insensitively. The SMALL types, CIRCLE_1 and SQUARE_1 go to the small row; the
     * NUMBERED types to the numbered row; the LARGE types and LANDSCAPE_SLIDER to the large
     * carousel. Since the strings differ, at most one branch matches per entry, and unknown types
     * add no row.
     */
    private void addCategoryRows(
            TreeMap<Integer,
                    UICategoriesParent> map) {

        for (Map.Entry<Integer,
                UICategoriesParent> entry :
                map.entrySet()) {

            // A null render type throws here. The exception is not caught in this method, so it
            // reaches onHomeMediaLoaded's catch and every later category is skipped.
            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "PORTRAIT_SMALL")) {
                addSmallCategoryRow(entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "LANDSCAPE_SMALL")) {
                addSmallCategoryRow(entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "SQUARE_SMALL")) {
                addSmallCategoryRow(entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "CIRCLE_SMALL")) {
                addSmallCategoryRow(entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "PORTRAIT_NUMBERED")) {
                addNumberedCategoryRow(
                        entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "LANDSCAPE_NUMBERED")) {
                addNumberedCategoryRow(
                        entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "SQUARE_NUMBERED")) {
                addNumberedCategoryRow(
                        entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "CIRCLE_NUMBERED")) {
                addNumberedCategoryRow(
                        entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "PORTRAIT_LARGE")) {
                addLargeCategoryRow(
                        entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "LANDSCAPE_LARGE")) {
                addLargeCategoryRow(
                        entry.getValue());
            }

            // LANDSCAPE_SLIDER uses the large carousel row, not addSlider.
            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "LANDSCAPE_SLIDER")) {
                addLargeCategoryRow(
                        entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "SQUARE_LARGE")) {
                addLargeCategoryRow(
                        entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "CIRCLE_LARGE")) {
                addLargeCategoryRow(
                        entry.getValue());
            }

            // CIRCLE_1 and SQUARE_1 both use the small row builder.
            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "CIRCLE_1")) {
                addSmallCategoryRow(
                        entry.getValue());
            }

            if (entry.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType()
                    .equalsIgnoreCase(
                            "SQUARE_1")) {
                addSmallCategoryRow(
                        entry.getValue());
            }
        }
    }

    /**
     * Builds the top slider carousel from the slider response. It wires taps to the same
     * analytics-and-route logic as the rows, and on each item change it swaps the fragment's
     * header image and logs a view event. A null or empty list adds nothing.
     */
    private void addSlider(
            ArrayList<SliderResponseNew> sliderResponses) {

        if (sliderResponses == null ||
                sliderResponses.size() == 0) {
            return;
        }

        // Unlike the row builders, this inflation and the adapter setup are not inside a try, so
        // an exception here propagates to onSlidersLoaded's catch and no slider is added.
        final DiscreteScrollBinding sliderViewBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getActivity()),
                        R.layout.flaunt_slider_view,
                        null,
                        false);

        SliderAdapter adapter =
                new SliderAdapter(
                        getActivity(),
                        sliderResponses,
                        new SliderAdapter.SliderListener() {
                            // A tap logs a "Slider" selection with the slider's slug and title.
                            // Audio sliders open the podcast landing and return; other sliders
                            // open the media landing.
                            @Override
                            public void onSliderClick(
                                    SliderResponseNew slider,
                                    View v) {

                                try {
                                    AnalyticsEvents
                                            .newBuilder(requireContext())
                                            .contentSelect("Slider",
                                                    null,
                                                    slider.getTitleYearSlug(),
                                                    "MEDIA",
                                                    null,
                                                    "Streamly",
                                                    slider.getTitle())
                                            .addProperty("canvasCode", canvasCode)
                                            .build()
                                            .sendEvent();
                                } catch (Exception ignored) {}

                                try {
                                    if (slider.getMediaMainType() != null &&
                                            slider.getMediaMainType()
                                                    .equalsIgnoreCase(
                                                            MediaMainType.AUDIO.name())) {

                                        Intent intent =
                                                new Intent(requireActivity(), PodcastLandingActivity.class);

                                        intent.putExtra(
                                                "TITLE_YEAR_SLUG",
                                                slider.getTitleYearSlug());

                                        startActivity(intent);
                                        return;
                                    }
                                } catch (Exception ignored) {}

                                openMediaLanding(
                                        slider.getTitleYearSlug(),
                                        v);
                            }
                        });

        // Same scale range and centre pivot as the large category carousel.
        sliderViewBinding.carousel.setItemTransformer(
                new ScaleTransformer
                        .Builder()
                        .setMaxScale(1f)
                        .setMinScale(0.8f)
                        .setPivotX(Pivot
                                .X
                                .CENTER)
                        .setPivotY(Pivot
                                .Y
                                .CENTER)
                        .build());

        // No offscreen items, and flings may skip several items.
        sliderViewBinding.carousel.setOffscreenItems(0);
        sliderViewBinding.carousel.setSlideOnFling(true);

        // The infinite wrapper makes the slider loop. The listener below must map wrapper
        // positions back to list indices.
        InfiniteScrollAdapter
                wrapper =
                InfiniteScrollAdapter.wrap(adapter);

        sliderViewBinding.carousel.setAdapter(wrapper);

        try {
            // On each change of the centred item, the wrapper's real position indexes into
            // sliderResponses. That item's portrait poster is loaded into the fragment's header
            // image, the same image that fades on scroll, and a view event is logged.
            sliderViewBinding.carousel.addOnItemChangedListener(
                    new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {

                        @Override
                        public void onCurrentItemChanged(
                                RecyclerView.ViewHolder holder,
                                int currentPosition) {

                            try {
                                // currentPosition is a wrapper position, so getRealCurrentPosition
                                // is used to index the list, which keeps the lookup in range.
                                SliderResponseNew selected =
                                        sliderResponses.get(
                                                wrapper.getRealCurrentPosition());

                                // The poster URL is the media host followed directly by the poster
                                // id, with no separator added here.
                                String imageUrl =
                                        ApiEndpoints.mediaFilesHost +
                                                selected.getPortraitPosterId();

                                Glide
                                        .with(requireContext())
                                        .load(imageUrl)
                                        .placeholder(2131231848)
                                        .into(binding.image);

                                FirebaseAnalytics analytics =
                                        FirebaseAnalytics
                                                .getInstance(requireContext());

                                Bundle bundle = new Bundle();
                                // The event name carries the canvas, e.g. "slider_view_DEFAULT",
                                // and the slug goes in as the "slider_slug" parameter.
                                bundle.putString(
                                        "slider_slug",
                                        selected.getTitleYearSlug());

                                analytics.logEvent(
                                        "slider_view_" + canvasCode,
                                        bundle);

                            } catch (Exception ignored) {}
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The slider is attached to thirdLayout even if adding the item-change listener failed, so
        // the carousel still shows without header updates.
        this.binding.thirdLayout
                .addView(sliderViewBinding.getRoot());
    }

    /**
     * Disposing here stops later profile-mode emissions from calling loadContinueWatching after
     * the fragment is gone, when requireContext and the binding would no longer be usable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (disposable != null) {
                disposable.dispose();
            }
        } catch (Exception ignored) {}
    }

}
