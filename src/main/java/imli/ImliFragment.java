/*
 * Builds a scrolling home screen for one canvas tab out of three independently loaded blocks.
 * getData first reads the tab's canvasCode and theme colour from the DATA argument, and every
 * request URL, request body and analytics event uses them. loadHomeData then starts three
 * requests. Continue-watching items go into middleLayout, slider banners into bottomLayout, and
 * home-screen categories into topLayout as rows ordered by slot position. Item clicks log an
 * analytics event and open the podcast landing screen or the player, and row headers open a
 * view-more list. A subscription to HomeStateHolder refetches continue watching whenever it emits
 * and is disposed in onDestroy.
 */
package imli;

import religious.connect.app.nui2.playerScreen.PlayerActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import home.adapters.ContinueWatchingAdapter;
import home.adapters.LargePosterAdapter;
import home.adapters.NumberedPosterAdapter;
import home.adapters.SmallPosterAdapter;

import app.analytics.AnalyticsEvents;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smarteist.autoimageslider.SliderAnimations;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import app.databinding.BannerBinding;
import app.databinding.BlurContentBinding;
import app.databinding.RecyclerListBinding5;
import app.databinding.ScrollListBinding;
import app.databinding.SectionBinding;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import network.ApiRequest;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.EventBusEvents.ClosePIPEvent;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.music.screens.podcastLanding.PodcastLandingActivity;
import religious.connect.app.nui2.viewMoreByCategory.ViewMoreByCategoryActivity;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.homeScreen.newHome.pojos.HomeTabPojo;
import religious.connect.app.nui2.homeScreen.pojos.ContinueWatchingPojo;
import religious.connect.app.nui2.homeScreen.pojos.HomeMediaPojo;
import religious.connect.app.nui2.homeScreen.pojos.SliderResponseNew;
import religious.connect.app.nui2.homeScreen.pojos.UICategoriesParent;
import religious.connect.app.nui2.homeScreen.pojos.UICategoryMediaContent;
import religious.connect.app.nui2.mediaLandingScreen.pojos.CanvasCode;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;

import app.slider.SliderAdapter;

import sliderutils.SliderLayoutHelper;

import app.home.HomeStateHolder;

import io.reactivex.disposables.Disposable;

import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

/**
 * Keeps no adapters or row bindings as fields; each row's binding and adapter live only inside the
 * view tree they are added to, so the fragment reaches them again only through homeBinding's
 * containers.
 */
public class ImliFragment extends Fragment {

    /**
     * Root binding inflated in onCreateView; every fetch callback writes into its topLayout,
     * middleLayout, bottomLayout, dividerView and imageView, so it must exist before any request
     * is started.
     */
    private BlurContentBinding homeBinding;
    /**
     * Indicator colour for the slider, set in getData; after getData it is never null and has at
     * least six characters, falling back to #FFFF00.
     */
    private String themeColor = "";
    /**
     * Tab identifier set in getData and defaulting to DEFAULT; it is formatted into the slider and
     * continue-watching URLs, sent in the home request body, and added to analytics event names
     * and properties.
     */
    private String canvasCode = "";
    /**
     * Current subscription to HomeStateHolder's profile stream; replaced in loadHomeData and
     * disposed in onDestroy.
     */
    private Disposable subscription;

    /**
     * Inflates without attaching to container, because the fragment manager attaches the returned
     * root. The order matters: getData must run first because both screen-view records and all
     * three requests read canvasCode, and the binding must exist before loadHomeData, whose
     * callbacks write into it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        homeBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_imli,
                container,
                false
        );

        getData();

        // The analytics builder is wrapped so that a failure while building or sending the event
        // never stops the screen from loading.
        try {

            AnalyticsEvents.newBuilder(requireContext())
                    .screenView("Home Screen")
                    .addProperty("canvasCode", canvasCode)
                    .build()
                    .sendEvent();

        } catch (Exception ignored) {
        }

        // A second screen-view record goes straight to Firebase with canvasCode in its screen
        // name, e.g. HOME_SCREEN_DEFAULT.
        logScreenView();

        loadHomeData();

        // The scroll listener only fades imageView, which logSliderView fills once slider pages
        // start showing.
        setupScrollListener();

        return homeBinding.getRoot();
    }

    /**
     * Disposing stops onLoginStateChanged from starting requests or touching homeBinding after the
     * fragment is gone; the null check covers a subscribe call that threw in loadHomeData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (subscription != null) {
                subscription.dispose();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Each fetch writes into its own container: sliders into bottomLayout, continue watching into
     * middleLayout and categories into topLayout. So the order in which the responses arrive does
     * not change where each block ends up.
     */
    private void loadHomeData() {

        try {
            // blurBackground needs an attached activity window; if it fails, only the header blur
            // is missing and loading goes on.
            blurBackground();
        } catch (Exception ignored) {
        }

        // Reloads continue watching whenever the state holder emits
        try {
            // Any earlier subscription is disposed first, so a repeated call never leaves two
            // listeners that each start a continue-watching fetch.
            if (subscription != null) subscription.dispose();
            subscription = HomeStateHolder.getInstance()
                    .getProfileEnabled()
                    .subscribe(this::onLoginStateChanged);
        } catch (Exception ignored) {
        }

        // Continue watching is fetched here directly as well as from the subscription;
        // showContinueWatching clears middleLayout before adding its row, so a second load
        // replaces the row instead of stacking another one.
        fetchContinueWatching();
        fetchSliders();
        fetchHomeMedia();
    }

    /**
     * Requests the slider list for this canvas. A non-empty result becomes the auto-cycling banner
     * through onSlidersLoaded; errors are only logged, which leaves bottomLayout empty.
     */
    private void fetchSliders() {

        try {

            // The endpoint template receives canvasCode first and the family-safe status second,
            // so the argument order must match its placeholders.
            String url = String.format(
                    ApiEndpoints.canvasMediaSliderUrl,
                    canvasCode,
                    AppUtils.getFamilySafeStatus(getActivity())
            );

            // The method value 0 equals Volley's Request.Method.GET; the anonymous TypeToken
            // subclass keeps the generic list type for Gson despite erasure.
            new ApiRequest<ArrayList<SliderResponseNew>>(requireActivity())
                    .setUrl(url)
                    .setMethod(0)
                    .setResponseType(new TypeToken<ArrayList<SliderResponseNew>>() {
                    }.getType())
                    .onSuccess(this::onSlidersLoaded)
                    .onError(ImliFragment::logHomeError)
                    .execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the canvas filter and shows dividerView while the request is pending; both
     * onHomeMediaLoaded and onHomeMediaError hide it again.
     */
    private void fetchHomeMedia() {

        // Only the two callbacks hide the divider, so if building the body throws, execution jumps
        // to the catch and the divider stays visible.
        homeBinding.dividerView.setVisibility(View.VISIBLE);

        try {

            // JSONObject.put declares JSONException, which the surrounding catch absorbs together
            // with any request setup failure.
            JSONObject body = new JSONObject();

            body.put(
                    "familySafe",
                    AppUtils.getFamilySafeStatus(getActivity())
            );

            // The body carries three keys: the family-safe status, a fixed platform value and
            // canvasCode.
            body.put("platform", "ANDROID_PLAY");
            body.put("canvasCode", canvasCode);

            // The method value 1 equals Volley's Request.Method.POST; the response is mapped
            // straight to HomeMediaPojo.
            new ApiRequest<HomeMediaPojo>(requireActivity())
                    .setUrl(ApiEndpoints.homeScreenUrl)
                    .setMethod(1)
                    .setResponseType(HomeMediaPojo.class)
                    .setBody(body.toString())
                    .onSuccess(this::onHomeMediaLoaded)
                    .onError(this::onHomeMediaError)
                    .execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the user's in-progress items for this canvas. It returns without sending a request
     * when the fragment was opened with fromPush set or when nobody is logged in, and middleLayout
     * then keeps its current state.
     */
    private void fetchContinueWatching() {

        try {

            Bundle args = getArguments();

            // Bundle.getBoolean returns false for a missing key, so only an explicit true
            // suppresses the request.
            if (args != null && args.getBoolean("fromPush")) {
                return;
            }

            if (!AppUtils.isLoggedIn(getActivity())) {
                return;
            }

            String url = String.format(
                    ApiEndpoints.continueWatchingCanvasUrl,
                    canvasCode
            );

            // Errors go to ignoreError, so a failed refresh leaves any row already shown in
            // middleLayout untouched.
            new ApiRequest<PageableResponse<ContinueWatchingPojo>>(requireContext())
                    .setUrl(url)
                    .setResponseType(new TypeToken<PageableResponse<ContinueWatchingPojo>>() {
                    }.getType())
                    .setMethod(0)
                    .onSuccess(this::onContinueWatchingLoaded)
                    .onError(ImliFragment::ignoreError)
                    .execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * data is a TreeMap, so iteration runs in ascending key order and rows are appended to
     * topLayout in slot position order; positions 3, 1 and 2 appear on screen as 1, 2, 3.
     */
    private void renderCategories(
            @NonNull TreeMap<Integer, UICategoriesParent> data
    ) {
        for (Map.Entry<Integer, UICategoriesParent> item : data.entrySet()) {

            // Each render type maps to one of three row builders. The four SMALL types plus
            // CIRCLE_1 and SQUARE_1 give a small-poster row, and the four NUMBERED types give a
            // numbered row. The five LARGE types plus LANDSCAPE_SLIDER give the carousel row, and
            // any other value adds nothing.
            String renderType = item.getValue()
                    .getHomeScreenSlot()
                    .getUiRenderType();

            // The checks are separate ifs, not else-ifs, but every compared string is distinct, so
            // at most one builder runs for each slot.
            if (renderType.equalsIgnoreCase("PORTRAIT_SMALL")) {
                addSmallCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("LANDSCAPE_SMALL")) {
                addSmallCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("SQUARE_SMALL")) {
                addSmallCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("CIRCLE_SMALL")) {
                addSmallCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("PORTRAIT_NUMBERED")) {
                addNumberedCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("LANDSCAPE_NUMBERED")) {
                addNumberedCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("SQUARE_NUMBERED")) {
                addNumberedCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("CIRCLE_NUMBERED")) {
                addNumberedCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("PORTRAIT_LARGE")) {
                addLargeCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("LANDSCAPE_LARGE")) {
                addLargeCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("LANDSCAPE_SLIDER")) {
                addLargeCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("SQUARE_LARGE")) {
                addLargeCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("CIRCLE_LARGE")) {
                addLargeCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("CIRCLE_1")) {
                addSmallCategoryRow(item.getValue());
            }

            if (renderType.equalsIgnoreCase("SQUARE_1")) {
                addSmallCategoryRow(item.getValue());
            }
        }
    }

    /**
     * Builds a titled carousel row for one category and appends it to topLayout. The whole body
     * sits in a try, so a category that fails to build is skipped while renderCategories goes on
     * to the next one.
     */
    private void addLargeCategoryRow(
            @NonNull UICategoriesParent uiCategoriesParent
    ) {

        try {

            // Inflated with no parent and not attached; the row is added to topLayout by hand at
            // the end, so it appears only after it is fully configured.
            ScrollListBinding scrollListBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(getActivity()),
                            R.layout.discrete_scroll_view_with_title_imli_fragment,
                            null,
                            false
                    );

            scrollListBinding.titleText
                    .setText(uiCategoriesParent.getHomeScreenSlot().getTitle());

            try {

                // contentLayout holds the view-more click. It is hidden when the category has two
                // items or fewer and shown from three up, so size 2 gives GONE and size 3 gives
                // VISIBLE. A null list throws into the inner catch and leaves the inflated
                // visibility in place.
                if (uiCategoriesParent
                        .getMediaSummaryForHomeScreen()
                        .size() <= 2) {

                    scrollListBinding.contentLayout.setVisibility(View.GONE);

                } else {

                    scrollListBinding.contentLayout.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener closes over uiCategoriesParent, so clicks in each row report that row's
            // own category title.
            LargePosterAdapter adapter =
                    new LargePosterAdapter(
                            uiCategoriesParent,
                            R.drawable.bookmark_list_image_placeholder,
                            new LargePosterAdapter.OnLargePosterListener() {

                                @Override
                                public void onMediaClick(
                                        UICategoryMediaContent uiCategoryMediaContent,
                                        View view
                                ) {

                                    try {

                                        // Analytics failures are swallowed so that the navigation
                                        // below still runs.
                                        AnalyticsEvents.newBuilder(requireContext())
                                                .contentSelect(
                                                        "Ui Category",
                                                        uiCategoriesParent
                                                                .getHomeScreenSlot()
                                                                .getTitle(),
                                                        uiCategoryMediaContent
                                                                .getTitleYearSlug(),
                                                        "MEDIA",
                                                        null,
                                                        "Canvasplay",
                                                        uiCategoryMediaContent
                                                                .getTitle()
                                                )
                                                .addProperty("canvasCode", canvasCode)
                                                .build()
                                                .sendEvent();

                                    } catch (Exception ignored) {
                                    }

                                    // The null check guards the case-insensitive comparison
                                    // against the AUDIO enum name.
                                    if (uiCategoryMediaContent
                                            .getMediaMainType() != null &&
                                            uiCategoryMediaContent
                                                    .getMediaMainType()
                                                    .equalsIgnoreCase(
                                                            MediaMainType.AUDIO.name()
                                                    )) {

                                        Intent intent =
                                                new Intent(requireActivity(), PodcastLandingActivity.class);

                                        intent.putExtra(
                                                "TITLE_YEAR_SLUG",
                                                uiCategoryMediaContent.getTitleYearSlug()
                                        );

                                        startActivity(intent);

                                    } else {

                                        // openPodcastLanding starts the same activity with the
                                        // same slug extra, so both branches here lead to
                                        // PodcastLandingActivity.
                                        openPodcastLanding(
                                                uiCategoryMediaContent.getTitleYearSlug(),
                                                view
                                        );
                                    }
                                }

                                // The external-link and empty-link callbacks are required by the
                                // listener interface and do nothing in this row.
                                @Override
                                public void onExternalLinkClick(
                                        String url,
                                        View view
                                ) {
                                }

                                @Override
                                public void onEmptyLink() {
                                }
                            }
                    );

            // A click on contentLayout opens the view-more list for this category, identified by
            // its slug.
            scrollListBinding.contentLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            openViewMoreByCategory(
                                    uiCategoriesParent.getHomeScreenSlot().getTitle(),
                                    uiCategoriesParent.getHomeScreenSlot().getUiCategorySlug()
                            );
                        }
                    }
            );

            // Items scale from 1.0 at the centre position down to 0.80 as they move away from it,
            // pivoting on their own centre.
            scrollListBinding.carouselView.setItemTransformer(
                    new ScaleTransformer.Builder()
                            .setMaxScale(1.0f)
                            .setMinScale(0.80f)
                            .setPivotX(Pivot.X.CENTER)
                            .setPivotY(Pivot.Y.CENTER)
                            .build()
            );

            // No extra items are laid out beyond the visible ones.
            scrollListBinding.carouselView.setOffscreenItems(0);

            scrollListBinding.carouselView.setSlideOnFling(true);

            // Wrapping the adapter in InfiniteScrollAdapter lets the carousel scroll past the last
            // item round to the first without end.
            InfiniteScrollAdapter infiniteAdapter =
                    InfiniteScrollAdapter.wrap(adapter);

            scrollListBinding.carouselView.setAdapter(infiniteAdapter);

            homeBinding.topLayout.addView(
                    scrollListBinding.getRoot()
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a horizontal numbered-poster row for one category and appends it to topLayout. It
     * uses the same two-item hide rule and the same click routing as the large row, but with a
     * RecyclerView in place of the carousel.
     */
    private void addNumberedCategoryRow(
            @NonNull UICategoriesParent uiCategoriesParent
    ) {

        try {

            RecyclerListBinding5 recyclerListBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(getActivity()),
                            R.layout.recycler_view_with_title_layout_imli_fragment,
                            null,
                            false
                    );

            recyclerListBinding.titleText
                    .setText(uiCategoriesParent.getHomeScreenSlot().getTitle());

            try {

                // Same threshold as the large row: two items or fewer hide layoutContainer, which
                // carries the view-more click.
                if (uiCategoriesParent
                        .getMediaSummaryForHomeScreen()
                        .size() <= 2) {

                    recyclerListBinding.layoutContainer.setVisibility(View.GONE);

                } else {

                    recyclerListBinding.layoutContainer.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            NumberedPosterAdapter adapter =
                    new NumberedPosterAdapter(
                            uiCategoriesParent,
                            new NumberedPosterAdapter.OnNumberedPosterListener() {

                                @Override
                                public void onMediaClick(
                                        UICategoryMediaContent uiCategoryMediaContent,
                                        View view
                                ) {

                                    try {

                                        AnalyticsEvents.newBuilder(requireContext())
                                                .contentSelect(
                                                        "Ui Category",
                                                        uiCategoriesParent
                                                                .getHomeScreenSlot()
                                                                .getTitle(),
                                                        uiCategoryMediaContent
                                                                .getTitleYearSlug(),
                                                        "MEDIA",
                                                        null,
                                                        "Canvasplay",
                                                        uiCategoryMediaContent
                                                                .getTitle()
                                                )
                                                .addProperty("canvasCode", canvasCode)
                                                .build()
                                                .sendEvent();

                                    } catch (Exception ignored) {
                                    }

                                    // Unlike the large row, the audio check sits in its own try;
                                    // if it throws, control falls through to openPodcastLanding.
                                    // The return stops an audio item from opening a second screen.
                                    try {

                                        if (uiCategoryMediaContent
                                                .getMediaMainType() != null &&
                                                uiCategoryMediaContent
                                                        .getMediaMainType()
                                                        .equalsIgnoreCase(
                                                                MediaMainType.AUDIO.name()
                                                        )) {

                                            Intent intent =
                                                    new Intent(requireActivity(), PodcastLandingActivity.class);

                                            intent.putExtra(
                                                    "TITLE_YEAR_SLUG",
                                                    uiCategoryMediaContent.getTitleYearSlug()
                                            );

                                            startActivity(intent);

                                            return;
                                        }

                                    } catch (Exception ignored) {
                                    }

                                    openPodcastLanding(
                                            uiCategoryMediaContent.getTitleYearSlug(),
                                            view
                                    );
                                }

                                @Override
                                public void onExternalLinkClick(
                                        String url,
                                        View view
                                ) {
                                }

                                @Override
                                public void onEmptyLink() {
                                }
                            }
                    );

            // The header click goes through onCategoryHeaderClick, which resolves to
            // openViewMoreByCategory.
            recyclerListBinding.layoutContainer.setOnClickListener(
                    view -> onCategoryHeaderClick(uiCategoriesParent, view)
            );

            // A horizontal, non-reversed LinearLayoutManager lays the posters out as a
            // left-to-right strip.
            recyclerListBinding.recyclerView.setLayoutManager(
                    new LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                    )
            );

            recyclerListBinding.recyclerView.setAdapter(adapter);

            homeBinding.topLayout.addView(
                    recyclerListBinding.getRoot()
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a small-poster row with the same layout, hide rule and click routing as the numbered
     * row. The differences are the adapter, which also takes a placeholder drawable, and the
     * header click, which goes through onCategoryMoreClick.
     */
    private void addSmallCategoryRow(
            @NonNull UICategoriesParent uiCategoriesParent
    ) {

        try {

            RecyclerListBinding5 recyclerListBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(getActivity()),
                            R.layout.recycler_view_with_title_layout_imli_fragment,
                            null,
                            false
                    );

            recyclerListBinding.titleText
                    .setText(uiCategoriesParent.getHomeScreenSlot().getTitle());

            try {

                if (uiCategoriesParent
                        .getMediaSummaryForHomeScreen()
                        .size() <= 2) {

                    recyclerListBinding.layoutContainer.setVisibility(View.GONE);

                } else {

                    recyclerListBinding.layoutContainer.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            SmallPosterAdapter adapter =
                    new SmallPosterAdapter(
                            uiCategoriesParent,
                            R.drawable.bookmark_list_image_placeholder,
                            new SmallPosterAdapter.OnSmallPosterListener() {

                                @Override
                                public void onMediaClick(
                                        UICategoryMediaContent uiCategoryMediaContent,
                                        View view
                                ) {

                                    try {

                                        AnalyticsEvents.newBuilder(requireContext())
                                                .contentSelect(
                                                        "Ui Category",
                                                        uiCategoriesParent
                                                                .getHomeScreenSlot()
                                                                .getTitle(),
                                                        uiCategoryMediaContent
                                                                .getTitleYearSlug(),
                                                        "MEDIA",
                                                        null,
                                                        "Canvasplay",
                                                        uiCategoryMediaContent
                                                                .getTitle()
                                                )
                                                .addProperty("canvasCode", canvasCode)
                                                .build()
                                                .sendEvent();

                                    } catch (Exception ignored) {
                                    }

                                    try {

                                        if (uiCategoryMediaContent
                                                .getMediaMainType() != null &&
                                                uiCategoryMediaContent
                                                        .getMediaMainType()
                                                        .equalsIgnoreCase(
                                                                MediaMainType.AUDIO.name()
                                                        )) {

                                            Intent intent =
                                                    new Intent(requireActivity(), PodcastLandingActivity.class);

                                            intent.putExtra(
                                                    "TITLE_YEAR_SLUG",
                                                    uiCategoryMediaContent.getTitleYearSlug()
                                            );

                                            startActivity(intent);

                                            return;
                                        }

                                    } catch (Exception ignored) {
                                    }

                                    openPodcastLanding(
                                            uiCategoryMediaContent.getTitleYearSlug(),
                                            view
                                    );
                                }

                                @Override
                                public void onExternalLinkClick(
                                        String url,
                                        View view
                                ) {
                                }

                                @Override
                                public void onEmptyLink() {
                                }
                            }
                    );

            // onCategoryMoreClick has the same effect as onCategoryHeaderClick and opens the
            // category's view-more list.
            recyclerListBinding.layoutContainer.setOnClickListener(
                    view -> onCategoryMoreClick(uiCategoriesParent, view)
            );

            recyclerListBinding.recyclerView.setLayoutManager(
                    new LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                    )
            );

            recyclerListBinding.recyclerView.setAdapter(adapter);

            homeBinding.topLayout.addView(
                    recyclerListBinding.getRoot()
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blurs what headerLayout draws behind blurView, with the activity window's background as the
     * drawable each frame is cleared with and a blur radius of 25. requireActivity throws when the
     * fragment is detached, and the caller catches that.
     */
    private void blurBackground() {

        View decorView =
                requireActivity()
                        .getWindow()
                        .getDecorView();

        Drawable windowBackground =
                decorView.getBackground();

        homeBinding.blurView
                .setupWith(homeBinding.headerLayout)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(25f);
    }

    /**
     * The cast gives the lambda the plain View.OnScrollChangeListener type, so the call resolves
     * to that listener type and forwards all five values to onScrollChanged.
     */
    private void setupScrollListener() {

        try {

            homeBinding.scrollContainer.setOnScrollChangeListener(
                    (View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                            onScrollChanged(
                                    v,
                                    scrollX,
                                    scrollY,
                                    oldScrollX,
                                    oldScrollY
                            )
            );

        } catch (Exception ignored) {
        }
    }

    /**
     * The parameter is a raw PageableResponse, so getContent is passed unchecked to the typed list
     * of showContinueWatching.
     */
    private void onContinueWatchingLoaded(
            @NonNull PageableResponse pageableResponse
    ) {

        try {

            // The layout is made visible first and hidden again for an empty page; if reading the
            // content throws, it stays visible with whatever row it already held.
            homeBinding.middleLayout.setVisibility(View.VISIBLE);

            if (pageableResponse.getContent().size() > 0) {

                showContinueWatching(pageableResponse.getContent());

            } else {

                homeBinding.middleLayout.setVisibility(View.GONE);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Turns the flat category list into a position-keyed TreeMap, skipping entries that have no
     * slot or no position, and hands it to renderCategories. When two slots share a position, put
     * keeps the one that comes later in the list.
     */
    private void onHomeMediaLoaded(@NonNull HomeMediaPojo homeMediaPojo) {

        // The divider is hidden before parsing, so it goes away even when rendering fails.
        homeBinding.dividerView.setVisibility(View.GONE);

        try {

            TreeMap<Integer, UICategoriesParent> mediaMap =
                    new TreeMap<>();

            ArrayList<UICategoryMediaContent> js =
                    new ArrayList<>();

            // A null category list throws into the catch below, so nothing is drawn and topLayout
            // stays empty.
            for (UICategoriesParent item : homeMediaPojo.getUiCategoriesParentArrayList()) {

                if (item.getHomeScreenSlot() == null) continue;

                if (item.getHomeScreenSlot().getPosition() == null) continue;

                mediaMap.put(
                        Integer.valueOf(item.getHomeScreenSlot().getPosition()),
                        item
                );
            }

            renderCategories(mediaMap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the pending divider and logs the error; topLayout stays empty and nothing retries the
     * request.
     */
    private void onHomeMediaError(@NonNull VolleyError apiError) {

        homeBinding.dividerView.setVisibility(View.GONE);

        Log.e("errorHome", "=====>" + apiError);
    }

    /**
     * The emitted value is ignored and any emission starts a refetch; fetchContinueWatching checks
     * the login state and the fromPush flag itself. The throws clause matches RxJava's Consumer
     * signature, which the method reference fills.
     */
    private void onLoginStateChanged(Boolean logged) throws Exception {
        fetchContinueWatching();
    }

    /**
     * Error handler for the slider request; after a failure bottomLayout gets no banner.
     */
    private static void logHomeError(VolleyError apiError) {
        Log.e("errorHome", "=====>" + apiError);
    }

    /**
     * Only a non-empty list builds the banner, so an empty response adds nothing to bottomLayout.
     */
    private void onSlidersLoaded(@NonNull ArrayList<SliderResponseNew> sliderResponseNews) {

        try {

            if (sliderResponseNews.size() > 0) {

                setupSliderView(sliderResponseNews);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the list screen for one category. POSTER_ORIENTATION is fixed to SQUARE, and IS_PPV is
     * the string false, not a boolean, so the receiver must read it as a string. CANVAS_CODE comes
     * from the enum name rather than the canvasCode field, so it is the same whichever tab
     * supplied the arguments.
     */
    private void openViewMoreByCategory(
            String categoryName,
            String categorySlug
    ) {

        Intent intent =
                new Intent(getActivity(), ViewMoreByCategoryActivity.class);

        intent.putExtra("UI_CATEGORY", categorySlug);
        intent.putExtra("UI_CATEGORY_TITLE", categoryName);
        intent.putExtra("POSTER_ORIENTATION", "SQUARE");
        intent.putExtra("IS_PPV", "false");
        intent.putExtra(
                "CANVAS_CODE",
                CanvasCode.IMLI.name()
        );

        startActivity(intent);
    }

    /**
     * No-op error handler for continue watching; a failure leaves the screen exactly as it was.
     */
    private static void ignoreError(VolleyError apiError) {
    }

    /**
     * Replaces middleLayout's content with one titled horizontal row of in-progress items.
     * Clearing it first is what lets repeated calls from the subscription refresh the row instead
     * of adding a new one.
     */
    private void showContinueWatching(
            @NonNull List<ContinueWatchingPojo> continueWatchingPojoList
    ) {

        try {

            if (homeBinding.middleLayout.getChildCount() > 0) {

                homeBinding.middleLayout.removeAllViews();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            SectionBinding titledRecyclerBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(getActivity()),
                            R.layout.recycler_view_with_title_layout_priretec_fragment,
                            null,
                            false
                    );

            // The title is fixed text, and llContainer is hidden, so this section shows no
            // view-more area.
            titledRecyclerBinding.tvTitle.setText("Continue Listening");

            titledRecyclerBinding.llContainer.setVisibility(View.GONE);

            // LANDSCAPE_SMALL is passed to the adapter as its render type, together with the
            // placeholder drawable and the click listener.
            ContinueWatchingAdapter continueWatchingAdapter =
                    new ContinueWatchingAdapter(
                            continueWatchingPojoList,
                            "LANDSCAPE_SMALL",
                            R.drawable.bookmark_list_image_placeholder,
                            new ContinueWatchingAdapter.OnPosterClickListener() {

                                @Override
                                public void onItemClick(
                                        ContinueWatchingPojo continueWatchingPojo,
                                        View view
                                ) {

                                    try {

                                        AnalyticsEvents.newBuilder(requireContext())
                                                .contentSelect(
                                                        "Continue Watching",
                                                        null,
                                                        continueWatchingPojo
                                                                .getMediaTitleYearSlug(),
                                                        "MEDIA",
                                                        null,
                                                        "Canvasplay",
                                                        continueWatchingPojo
                                                                .getMediaTitle()
                                                )
                                                .addProperty("canvasCode", canvasCode)
                                                .build()
                                                .sendEvent();

                                    } catch (Exception ignored) {
                                    }

                                    try {

                                        // A ClosePIPEvent is posted on the default EventBus before
                                        // any navigation; a failure there is swallowed so that
                                        // navigation still goes ahead.
                                        EventBus.getDefault()
                                                .post(new ClosePIPEvent());

                                    } catch (Exception ignored) {
                                    }

                                    try {

                                        // A null or empty main media type means nothing is opened;
                                        // the click then only sends analytics and posts the event.
                                        if (continueWatchingPojo
                                                .getMainMediaType() != null &&
                                                !continueWatchingPojo
                                                        .getMainMediaType()
                                                        .equalsIgnoreCase("")) {

                                            // AUDIO opens the podcast landing screen with the
                                            // resume data; any other non-empty type opens
                                            // PlayerActivity.
                                            if (continueWatchingPojo
                                                    .getMainMediaType()
                                                    .equalsIgnoreCase(
                                                            MediaMainType.AUDIO.name()
                                                    )) {

                                                Intent intent =
                                                        new Intent(getActivity(), PodcastLandingActivity.class);

                                                try {

                                                    // The seek time is multiplied by 1000L, so the
                                                    // product is a long; for example, 90 becomes 90000.
                                                    // The inner try means a failure here only drops this
                                                    // one extra.
                                                    intent.putExtra(
                                                            "PLAYER_POSITION",
                                                            continueWatchingPojo
                                                                    .getSeekTime() * 1000L
                                                    );

                                                } catch (Exception ignored) {
                                                }

                                                // LANG_CODE falls back to hi when the item has no
                                                // language code; the player branch below does the
                                                // same.
                                                intent.putExtra(
                                                        "LANG_CODE",
                                                        continueWatchingPojo
                                                                .getLangCode() != null ?
                                                                continueWatchingPojo
                                                                        .getLangCode() : "hi"
                                                );

                                                intent.putExtra(
                                                        "CONTENT_ID",
                                                        continueWatchingPojo
                                                                .getContentId()
                                                );

                                                // The audio branch sends the content's slug and
                                                // IS_NEW_MEDIA, while the player branch sends
                                                // MEDIA_ID and the canvasCode field instead.
                                                intent.putExtra(
                                                        "TITLE_YEAR_SLUG",
                                                        continueWatchingPojo
                                                                .getContentTitleYearSlug()
                                                );

                                                intent.putExtra(
                                                        "IS_NEW_MEDIA",
                                                        true
                                                );

                                                startActivity(intent);

                                            } else {

                                                Intent intent =
                                                        new Intent(
                                                                getActivity(),
                                                                PlayerActivity.class
                                                        );

                                                try {

                                                    intent.putExtra(
                                                            "PLAYER_POSITION",
                                                            continueWatchingPojo
                                                                    .getSeekTime() * 1000L
                                                    );

                                                } catch (Exception ignored) {
                                                }

                                                intent.putExtra(
                                                        "LANG_CODE",
                                                        continueWatchingPojo
                                                                .getLangCode() != null ?
                                                                continueWatchingPojo
                                                                        .getLangCode() : "hi"
                                                );

                                                intent.putExtra(
                                                        "CONTENT_ID",
                                                        continueWatchingPojo
                                                                .getContentId()
                                                );

                                                intent.putExtra(
                                                        "MEDIA_ID",
                                                        continueWatchingPojo
                                                                .getMediaId()
                                                );

                                                intent.putExtra(
                                                        "CANVAS_CODE",
                                                        canvasCode
                                                );

                                                startActivity(intent);
                                            }
                                        }

                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                    );

            titledRecyclerBinding.recyclerView.setLayoutManager(
                    new LinearLayoutManager(
                            getActivity(),
                            LinearLayoutManager.HORIZONTAL,
                            false
                    )
            );

            titledRecyclerBinding.recyclerView.setAdapter(
                    continueWatchingAdapter
            );

            // Added right after the clearing step, so middleLayout holds just this one section
            // after a successful call.
            homeBinding.middleLayout.addView(
                    titledRecyclerBinding.getRoot()
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the auto-cycling banner from the slider list and sends page changes to logSliderView.
     * It tints the indicator with themeColor and appends the banner to bottomLayout. Exceptions
     * outside the inner try blocks are caught by onSlidersLoaded.
     */
    private void setupSliderView(
            @NonNull ArrayList<SliderResponseNew> sliderResponseNews
    ) {

        // An empty or null list returns before anything is inflated, leaving bottomLayout
        // unchanged.
        if (sliderResponseNews == null || sliderResponseNews.size() == 0) {
            return;
        }

        BannerBinding sliderBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getActivity()),
                        R.layout.imli_slider_view,
                        null,
                        false
                );

        // Layout params dynamically set kiye
        sliderBinding.slider.setLayoutParams(
                SliderLayoutHelper.createLayoutParams(requireContext())
        );

        // Slider clicks follow the same routing as the category rows and are logged under the
        // Slider list name.
        SliderAdapter sliderViewAdapter =
                new SliderAdapter(
                        getActivity(),
                        sliderResponseNews,
                        new SliderAdapter.OnSliderClickListener() {

                            @Override
                            public void onSliderClick(
                                    SliderResponseNew sliderResponseNew,
                                    View sliderView
                            ) {

                                try {

                                    AnalyticsEvents.newBuilder(requireContext())
                                            .contentSelect(
                                                    "Slider",
                                                    null,
                                                    sliderResponseNew.getTitleYearSlug(),
                                                    "MEDIA",
                                                    null,
                                                    "Canvasplay",
                                                    sliderResponseNew.getTitle()
                                            )
                                            .addProperty("canvasCode", canvasCode)
                                            .build()
                                            .sendEvent();

                                } catch (Exception ignored) {
                                }

                                try {

                                    if (sliderResponseNew
                                            .getMediaMainType() != null &&
                                            sliderResponseNew
                                                    .getMediaMainType()
                                                    .equalsIgnoreCase(
                                                            MediaMainType.AUDIO.name()
                                                    )) {

                                        Intent intent =
                                                new Intent(requireActivity(), PodcastLandingActivity.class);

                                        intent.putExtra(
                                                "TITLE_YEAR_SLUG",
                                                sliderResponseNew.getTitleYearSlug()
                                        );

                                        startActivity(intent);

                                        return;
                                    }

                                } catch (Exception ignored) {
                                }

                                openPodcastLanding(
                                        sliderResponseNew.getTitleYearSlug(),
                                        sliderView
                                );
                            }
                        }
                );

        try {

            // Each page change loads that slide's poster into the background imageView and logs a
            // view event for the canvas.
            sliderBinding.slider.setCurrentPageListener(
                    position -> logSliderView(
                            sliderResponseNews,
                            position
                    )
            );

        } catch (Exception ignored) {
        }

        sliderBinding.slider.setSliderAdapter(sliderViewAdapter);
        sliderBinding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderBinding.slider.setSliderTransformAnimation(
                SliderAnimations.SIMPLETRANSFORMATION
        );
        // The cycle direction and the three-second page interval are passed straight to the slider
        // library.
        sliderBinding.slider.setAutoCycleDirection(2);
        sliderBinding.slider.setScrollTimeInSec(3);
        sliderBinding.slider.startAutoCycle();

        try {

            // getData makes sure themeColor has at least six characters, but Color.parseColor
            // still throws IllegalArgumentException for text it cannot parse, such as FF0000
            // without the leading hash. The catch then keeps the library's default indicator
            // colour.
            sliderBinding.slider.setIndicatorSelectedColor(
                    Color.parseColor(themeColor)
            );

        } catch (Exception ignored) {
        }

        sliderBinding.slider.startAutoCycle();

        // scrollContainer is reset to the top each time a banner is added.
        homeBinding.scrollContainer.scrollTo(0, 0);

        homeBinding.bottomLayout.addView(
                sliderBinding.getRoot()
        );
    }

    /**
     * Opens the podcast landing screen with only the slug; the view argument is never read.
     */
    private void openPodcastLanding(
            String titleYearSlug,
            View view
    ) {

        Intent intent =
                new Intent(requireContext(), PodcastLandingActivity.class);

        intent.putExtra("TITLE_YEAR_SLUG", titleYearSlug);

        startActivity(intent);
    }

    /**
     * Indexes the list with the page the slider reports. A position outside the list throws
     * IndexOutOfBoundsException into the catch, so neither the poster nor the event is updated.
     */
    private void logSliderView(
            ArrayList<SliderResponseNew> sliderResponseNews,
            int position
    ) {

        try {

            int safePosition = position;

            SliderResponseNew sliderResponseNew =
                    sliderResponseNews.get(safePosition);

            // The poster URL is the media host with the poster id appended directly; no separator
            // is added here.
            String imageUrl =
                    ApiEndpoints.mediaFilesHost +
                            sliderResponseNew.getLandscapePosterId();

            // Glide shows the given placeholder resource until the image arrives; imageView is the
            // background that onScrollChanged fades.
            Glide.with(requireContext())
                    .load(imageUrl)
                    .placeholder(2131231848)
                    .into(homeBinding.imageView);

            FirebaseAnalytics firebaseAnalytics =
                    FirebaseAnalytics.getInstance(requireContext());

            Bundle bundle = new Bundle();

            bundle.putString(
                    "slider_slug",
                    sliderResponseNew
                            .getTitleYearSlug()
            );

            // Event names carry the canvas, e.g. slider_view_DEFAULT when the arguments supplied
            // no canvasCode.
            firebaseAnalytics.logEvent(
                    "slider_view_" + canvasCode,
                    bundle
            );

        } catch (Exception ignored) {
        }
    }

    /**
     * Logs a screen_view event whose screen_name joins HOME_SCREEN_ with canvasCode, so getData
     * must have run before it.
     */
    private void logScreenView() {

        try {

            FirebaseAnalytics firebaseAnalytics =
                    FirebaseAnalytics.getInstance(
                            requireContext()
                    );

            Bundle bundle =
                    new Bundle();

            bundle.putString(
                    "screen_name",
                    "HOME_SCREEN_" + canvasCode
            );

            firebaseAnalytics.logEvent(
                    "screen_view",
                    bundle
            );

        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the tab description from the DATA argument as JSON and copies its canvas code and
     * theme colour into the fields. Any parse or lookup failure is swallowed, and the defaults
     * below then apply.
     */
    private void getData() {

        try {

            Bundle arguments = getArguments();

            if (arguments != null) {

                String data =
                        arguments.getString("DATA");

                // Gson returns null when data is null, and the next check handles that case.
                HomeTabPojo homeTabPojo =
                        new Gson().fromJson(
                                data,
                                HomeTabPojo.class
                        );

                if (homeTabPojo != null) {

                    // canvasCode is read first, so a tab with no colour theme still keeps its own.
                    canvasCode =
                            homeTabPojo.getCanvasCode();

                    themeColor =
                            homeTabPojo
                                    .getColorTheme()
                                    .getAppCode();
                }
            }

        } catch (Exception ignored) {
        }

        // The defaults apply both when there were no arguments and when parsing failed, so
        // canvasCode is never null or empty afterwards.
        if (canvasCode == null || canvasCode.length() == 0) {

            canvasCode = "DEFAULT";
        }

        // Any value shorter than six characters is replaced, so #FFF becomes #FFFF00. A
        // six-character value passes through unchecked until setupSliderView parses it.
        if (themeColor == null || themeColor.length() < 6) {

            themeColor = "#FFFF00";
        }
    }

    /**
     * Used by the numbered row's header; the view argument is not read.
     */
    private void onCategoryHeaderClick(
            UICategoriesParent uiCategoriesParent,
            View view
    ) {

        openViewMoreByCategory(
                uiCategoriesParent.getHomeScreenSlot().getTitle(),
                uiCategoriesParent.getHomeScreenSlot().getUiCategorySlug()
        );
    }

    /**
     * Used by the small row's header; it has the same effect as onCategoryHeaderClick.
     */
    private void onCategoryMoreClick(
            UICategoriesParent uiCategoriesParent,
            View view
    ) {

        openViewMoreByCategory(
                uiCategoriesParent.getHomeScreenSlot().getTitle(),
                uiCategoriesParent.getHomeScreenSlot().getUiCategorySlug()
        );
    }

    // Fades the background poster out once the user scrolls past half the screen
    private void onScrollChanged(
            View v,
            int scrollX,
            int scrollY,
            int oldScrollX,
            int oldScrollY
    ) {

        // The threshold is half the screen height. With a height of 2000, scrollY above 1000 fades
        // imageView to alpha 0, and 1000 or less fades it back to 1. Each scroll event starts a
        // new 300 ms animation, which replaces the one already running.
        if (scrollY > AppUtils.getScreenHeight(requireContext()) / 2) {

            homeBinding.imageView.animate().alpha(0f).setDuration(300).start();

        } else {

            homeBinding.imageView.animate().alpha(1f).setDuration(300).start();
        }
    }
}
