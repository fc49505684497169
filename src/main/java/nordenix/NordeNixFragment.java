/*
 * Builds a screen of scrolling content sections, each priced from a shared tier map. In
 * onCreateView it logs a screen view and sends a GET for pricing tiers. Gson parses the tier reply
 * into categoryPricings, and then a home-screen request is sent with the family-safe status,
 * platform and canvasCode. The reply's slots are ordered by numeric position in a TreeMap. Each
 * slot is appended to rowOne as a small, numbered or large section, and every section's adapter
 * holds the same pricing map. Taps open a media landing or view-more screen and log analytics, and
 * scrolling past half the screen height fades an icon out.
 */
package nordenix;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.google.gson.Gson;

import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.databinding.ScrollContentBinding;
import app.databinding.HorizontalListBinding;
import app.databinding.SectionBinding;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.homeScreen.pojos.HomeMediaPojo;
import religious.connect.app.nui2.homeScreen.pojos.UICategoriesParent;
import religious.connect.app.nui2.homeScreen.pojos.UICategoryMediaContent;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;
import religious.connect.app.nui2.payPerViewScreen.pojos.CategoryPricing;
import religious.connect.app.nui2.payPerViewScreen.pojos.NordeNixPricingCompleteResponse;
import religious.connect.app.nui2.payPerViewScreen.pojos.NordeNixPricingResponse;
import religious.connect.app.nui2.viewMoreByCategory.ViewMoreByCategoryActivity;

import app.analytics.AnalyticsEvents;

import home.adapters.LargePosterAdapter;
import home.adapters.NumberedPosterAdapter;
import home.adapters.SmallPosterAdapter;

import network.ApiRequest;

public class NordeNixFragment extends Fragment {
    /**
     * Sent in the home-media request body, passed to the view-more screen and added as the
     * canvasCode property of every analytics event.
     */
    private String canvasCode="RENT";
    private ScrollContentBinding binding;
    /**
     * Read only when tinting section labels and icons; each tint call sits inside its own try
     * block.
     */
    private String accentColor;
    /**
     * Log tag used by the pricing-tier error path.
     */
    private final String TAG="PPVFragment";
    /**
     * The adapters receive this same map instance. It is filled before any section is built,
     * because home media is fetched after the tiers load; if the tier request fails it stays empty.
     */
    private HashMap<String, CategoryPricing> categoryPricings=new HashMap<>();


    /**
     * Inflates a titled carousel with no parent and appends it to rowOne. The outer catch means
     * any failure drops only this section, and the remaining slots still render.
     */
    private void addLargeSection(UICategoriesParent uiCategoriesParent){
        try {
            HorizontalListBinding discreteScrollViewLayoutBinding= DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.discrete_scroll_view_with_title,null,false);
            discreteScrollViewLayoutBinding.titleText.setText(uiCategoriesParent.getHomeScreenSlot().getTitle());
            try {
                // The view-more control shows only when there are more than two items. For
                // example, 2 items hide it and 3 show it. If the item list is null, size() throws,
                // the inner catch runs and the layout's default visibility stays.
                if(uiCategoriesParent.getMediaSummaryForHomeScreen().size()<=2)
                    discreteScrollViewLayoutBinding.detailsContainer.setVisibility(View.GONE);
                else
                    discreteScrollViewLayoutBinding.detailsContainer.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
            // External-link and empty-link callbacks are left empty, so only media taps lead
            // anywhere from this section.
            LargePosterAdapter adapter=new LargePosterAdapter(uiCategoriesParent, categoryPricings, new LargePosterAdapter.OnLargePosterListener() {
                @Override
                public void onExternalLinkClick(String externalLink, View view) {

                }

                @Override
                public void onEmptyLink() {

                }

                @Override
                public void onMediaClick(UICategoryMediaContent uiCategoryMediaContent, View view) {
                    // Navigation starts before the analytics call, so a failing event, which is
                    // swallowed, never blocks opening the landing screen.
                    openMediaLanding(uiCategoryMediaContent.getTitleYearSlug(), view);
                    try {
                        AnalyticsEvents.newBuilder(requireContext())
                                .contentSelect("Ui Category", uiCategoriesParent.getHomeScreenSlot().getTitle(),
                                        uiCategoryMediaContent.getTitleYearSlug(), "MEDIA", null
                                        , "NordeNix"
                                        , uiCategoryMediaContent.getTitle()).addProperty("canvasCode",canvasCode).build().sendEvent();
                    }catch (Exception e){}
                }
            });


            // The view-more tap passes the slot's title and category slug, which
            // openViewMoreByCategory puts into the intent extras.
            discreteScrollViewLayoutBinding.detailsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openViewMoreByCategory(uiCategoriesParent.getHomeScreenSlot().getTitle(),uiCategoriesParent.getHomeScreenSlot().getUiCategorySlug());
                }
            });

            // The centred item is drawn at full size and neighbours shrink towards 80%, scaling
            // about their centre in both axes.
            ScaleTransformer transformer = new ScaleTransformer.Builder()
                    .setMaxScale(1f)
                    .setMinScale(0.8f)
                    .setPivotX(Pivot.X.CENTER)
                    .setPivotY(Pivot.Y.CENTER)
                    .build();
            discreteScrollViewLayoutBinding.carousel.setItemTransformer(transformer);
            discreteScrollViewLayoutBinding.carousel.setOffscreenItems(0);
            discreteScrollViewLayoutBinding.carousel.setSlideOnFling(true);
            // Wrapping in InfiniteScrollAdapter lets the carousel scroll endlessly in either
            // direction instead of stopping at the first or last poster.
            InfiniteScrollAdapter<?> discreteScrollBaseAdapter= InfiniteScrollAdapter.wrap(adapter);
            discreteScrollViewLayoutBinding.carousel.setAdapter(discreteScrollBaseAdapter);
            try {
                // If accentColor is null or not a string that Color.parseColor accepts, this catch
                // skips tinting and the section is still added with default colours.
                discreteScrollViewLayoutBinding.subtitleText.setTextColor(Color.parseColor(accentColor.trim()));
                discreteScrollViewLayoutBinding.previewImage.setColorFilter(Color.parseColor(accentColor.trim()));
            }catch (Exception e){}

            // Sections are appended in call order, so their order on screen follows the ascending
            // positions iterated in renderHomeSlots.
            binding.rowOne.addView(discreteScrollViewLayoutBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the same titled-list layout as addSmallSection but fills it with
     * NumberedPosterAdapter. It shares that method's visibility rule, tap handling, tinting and
     * failure handling.
     */
    private void addNumberedSection(UICategoriesParent uiCategoriesParent){
        try {
            SectionBinding sectionBinding= DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.recycler_view_with_title_layout_priretec_fragment,null,false);

            sectionBinding.tvTitle.setText(uiCategoriesParent.getHomeScreenSlot().getTitle());

            try {
                if(uiCategoriesParent.getMediaSummaryForHomeScreen().size()<=2)
                    sectionBinding.llContainer.setVisibility(View.GONE);
                else
                    sectionBinding.llContainer.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
            NumberedPosterAdapter numberedPosterAdapter=new NumberedPosterAdapter(uiCategoriesParent, categoryPricings, new NumberedPosterAdapter.OnNumberedPosterListener() {
                @Override
                public void onExternalLinkClick(String externalLink, View view) {

                }

                @Override
                public void onEmptyLink() {

                }

                @Override
                public void onMediaClick(UICategoryMediaContent uiCategoryMediaContent, View view) {
                    // Same order as the large section: open the landing screen first, then log the
                    // event, ignoring analytics failures.
                    openMediaLanding(uiCategoryMediaContent.getTitleYearSlug(), view);
                    try {
                        AnalyticsEvents.newBuilder(requireContext())
                                .contentSelect("Ui Category", uiCategoriesParent.getHomeScreenSlot().getTitle(),
                                        uiCategoryMediaContent.getTitleYearSlug(), "MEDIA", null
                                        , "NordeNix"
                                        , uiCategoryMediaContent.getTitle()).addProperty("canvasCode",canvasCode).build().sendEvent();
                    }catch (Exception e){}
                }
            });

            sectionBinding.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openViewMoreByCategory(uiCategoriesParent.getHomeScreenSlot().getTitle(),uiCategoriesParent.getHomeScreenSlot().getUiCategorySlug());
                }
            });
            // A horizontal, non-reversed LinearLayoutManager turns the vertical-section layout
            // into a sideways row of posters.
            sectionBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            sectionBinding.recyclerView.setAdapter(numberedPosterAdapter);
            try {
                sectionBinding.tvCount.setTextColor(Color.parseColor(accentColor.trim()));
                sectionBinding.ivIcon.setColorFilter(Color.parseColor(accentColor.trim()));
            }catch (Exception e){}
            binding.rowOne.addView(sectionBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a titled horizontal list with SmallPosterAdapter. Slots of several shapes (portrait,
     * landscape, square, circle, CIRCLE_1, SQUARE_1) share this one layout.
     */
    private void addSmallSection(UICategoriesParent uiCategoriesParent){
        try {
            SectionBinding sectionBinding= DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.recycler_view_with_title_layout_priretec_fragment,null,false);
            sectionBinding.tvTitle.setText(uiCategoriesParent.getHomeScreenSlot().getTitle());
            try {
                // Hidden with two or fewer items, as in the other section builders; a null list
                // leaves the layout default.
                if(uiCategoriesParent.getMediaSummaryForHomeScreen().size()<=2)
                    sectionBinding.llContainer.setVisibility(View.GONE);
                else
                    sectionBinding.llContainer.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }

            SmallPosterAdapter smallPosterAdapter=new SmallPosterAdapter(uiCategoriesParent, categoryPricings, new SmallPosterAdapter.OnSmallPosterListener() {
                @Override
                public void onExternalLinkClick(String externalLink, View view) {

                }

                @Override
                public void onEmptyLink() {

                }

                @Override
                public void onMediaClick(UICategoryMediaContent uiCategoryMediaContent, View view) {
                    openMediaLanding(uiCategoryMediaContent.getTitleYearSlug(), view);
                    try {
                        AnalyticsEvents.newBuilder(requireContext())
                                .contentSelect("Ui Category", uiCategoriesParent.getHomeScreenSlot().getTitle(),
                                        uiCategoryMediaContent.getTitleYearSlug(), "MEDIA", null
                                        , "NordeNix"
                                        , uiCategoryMediaContent.getTitle()).addProperty("canvasCode",canvasCode).build().sendEvent();
                    }catch (Exception e){}
                }
            });

            sectionBinding.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openViewMoreByCategory(uiCategoriesParent.getHomeScreenSlot().getTitle(),uiCategoriesParent.getHomeScreenSlot().getUiCategorySlug());
                }
            });
            sectionBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            sectionBinding.recyclerView.setAdapter(smallPosterAdapter);
            try {
                sectionBinding.tvCount.setTextColor(Color.parseColor(accentColor.trim()));
                sectionBinding.ivIcon.setColorFilter(Color.parseColor(accentColor.trim()));
            }catch (Exception e){}
            binding.rowOne.addView(sectionBinding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Picks the section layout for each slot from its render type.
    private void renderHomeSlots(TreeMap<Integer, UICategoriesParent> treeMap){

        // TreeMap iteration runs in ascending position order. The render type is compared
        // case-insensitively against independent checks, so a type matching none of them adds
        // nothing. A null render type throws out of this loop, and the catch in onHomeMediaLoaded
        // then ends rendering for the remaining slots.
        for (Map.Entry<Integer, UICategoriesParent> entry : treeMap.entrySet()) {
            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("PORTRAIT_SMALL")){
                addSmallSection(entry.getValue());
            }
            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_SMALL")){
                addSmallSection(entry.getValue());
            }

            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("SQUARE_SMALL")){
                addSmallSection(entry.getValue());
            }

            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("CIRCLE_SMALL")){
                addSmallSection(entry.getValue());
            }

            // All *_NUMBERED types map to the numbered layout; the large layout takes *_LARGE
            // types and LANDSCAPE_SLIDER.
            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("PORTRAIT_NUMBERED")){
                addNumberedSection(entry.getValue());
            }

            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_NUMBERED")){
                addNumberedSection(entry.getValue());
            }

            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("SQUARE_NUMBERED")){
                addNumberedSection(entry.getValue());
            }

            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("CIRCLE_NUMBERED")){
                addNumberedSection(entry.getValue());
            }

            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("PORTRAIT_LARGE")){
                addLargeSection(entry.getValue());
            }

            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_LARGE")){
                addLargeSection(entry.getValue());
            }
            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_SLIDER")){
                addLargeSection(entry.getValue());
            }
            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("SQUARE_LARGE")){
                addLargeSection(entry.getValue());
            }
            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("CIRCLE_LARGE")){
                addLargeSection(entry.getValue());
            }

            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("CIRCLE_1")){
                addSmallSection(entry.getValue());
            }

            if(entry.getValue().getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("SQUARE_1")){
                addSmallSection(entry.getValue());
            }
        }
    }

    /**
     * A public no-argument constructor lets the Android framework re-create the fragment after
     * configuration changes or process death.
     */
    public NordeNixFragment() {
        super();

    }


    /**
     * IS_PPV is put as the String "true", not a boolean, so the receiving activity has to read it
     * as a string extra.
     */
    private void openViewMoreByCategory(String title, String category){
        Intent in=new Intent(getActivity(),ViewMoreByCategoryActivity.class);
        in.putExtra("UI_CATEGORY",category);
        in.putExtra("UI_CATEGORY_TITLE",title);
        in.putExtra("CANVAS_CODE", canvasCode);
        in.putExtra("IS_PPV","true");
        startActivity(in);
    }

    /**
     * The scale-up animation starts from a zero-sized rectangle at the tapped view's top-left
     * corner and grows into the new activity.
     */
    private void openMediaLanding(String titleYearSlug, View view) {
        Intent intent = new Intent(requireActivity(), MediaLandingActivity.class);
        intent.putExtra("TITLE_YEAR_SLUG", titleYearSlug);
        startActivity(intent, ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, 0, 0).toBundle());
    }

    /**
     * The divider acts as a loading marker: it is shown here and hidden by both the success and
     * the error callback. If building the body or request throws, the catch leaves the divider
     * visible.
     */
    private void fetchHomeMedia(){
        binding.divider.setVisibility(View.VISIBLE);
        try {
            JSONObject jsonObject=new JSONObject();
            String familySafeStatus= AppUtils.getFamilySafeStatus(getActivity());
            jsonObject.put("familySafe",familySafeStatus);
            jsonObject.put("platform", "ANDROID_PLAY");
            jsonObject.put("canvasCode",canvasCode);
            // Success and error are routed to onHomeMediaLoaded and onHomeMediaError, and both of
            // those use binding.
            new ApiRequest<HomeMediaPojo>(requireActivity())
                    .setUrl(ApiEndpoints.homeScreenUrl)
                    .setMethod(1)
                    .setResponseClass(HomeMediaPojo.class)
                    .setBody(jsonObject.toString())
                    .setSuccessListener(response -> {
                        onHomeMediaLoaded(response);

                    }).setErrorListener(error -> {
                        onHomeMediaError(error);
                    }).execute();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends a GET with no body through the shared Volley queue under the tag fetchNordeNixTiers.
     * The error path still loads home media, so the screen is filled even without pricing data.
     */
    private void loadPricingTiers(){
        try{
            JsonObjectRequest getNordeNixPricingTiers=new JsonObjectRequest(Request.Method.GET, ApiEndpoints.applicableNordeNixTiersUrl, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    onPricingTiersLoaded(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        // Logs the Volley error with a stack trace before falling back to the
                        // home-media request with whatever the pricing map holds.
                        Log.e(TAG,"Pricing tiers request failed, loading home media without pricing",error);
                        fetchHomeMedia();
                    }catch (Exception e){
                        e.printStackTrace();
                    }



                }
            }){
                // This override only delegates to the superclass and leaves error parsing
                // unchanged.
                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    return super.parseNetworkError(volleyError);
                }


                // Returns an empty parameter map; the GET carries nothing beyond the URL.
                @Override
                public Map<String, String> getParams() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<>();
                    return params;
                }
            };
            AppUtils.applyRetryPolicy(getNordeNixPricingTiers);
            VolleySingleton.getInstance(getActivity()).addToRequestQueue(getNordeNixPricingTiers,"fetchNordeNixTiers");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Keeps only slots that have both a slot object and a position, keyed by that position parsed
     * as an integer. With duplicate positions the later slot replaces the earlier one: positions
     * "3", "1", "3" render slot 1 and then the second slot 3. A non-numeric position throws, and
     * the catch then renders nothing.
     */
    private void onHomeMediaLoaded(HomeMediaPojo response ){
        // Hidden before parsing so the loading marker goes away even if rendering fails.
        binding.divider.setVisibility(View.GONE);

        try {
            TreeMap<Integer,UICategoriesParent> treeMap=new TreeMap<>();
            ArrayList<UICategoriesParent> uiCategoriesParent=new ArrayList<>();
            for (UICategoriesParent parent:response.getUiCategoriesParentArrayList()) {
                if(parent.getHomeScreenSlot()!=null){
                    if(parent.getHomeScreenSlot().getPosition()!=null){
                        treeMap.put(Integer.valueOf(parent.getHomeScreenSlot().getPosition()),parent);
                    }
                }
            }
            renderHomeSlots(treeMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only clears the loading marker; no sections are added and nothing is retried.
     */
    private void onHomeMediaError(VolleyError error){
        binding.divider.setVisibility(View.GONE);
    }

    // Home media is requested once the pricing tiers are known, or after the tier request fails.
    private void onPricingTiersLoaded(JSONObject responseJson){


        try {
            Gson gson=new Gson();
            // Parsing goes through the JSON string into the response class, so any field mismatch
            // surfaces as an exception caught below.
            NordeNixPricingCompleteResponse response=gson.fromJson(responseJson.toString(), NordeNixPricingCompleteResponse.class);
            if(response==null){
                return;
            }
            if(response.getTiers().size()==0){
                return;
            }
            for (NordeNixPricingResponse categoryPricing:response.getTiers()) {
                // Each tier name maps to its category pricing; if the same tier name repeats, the
                // later entry wins.
                categoryPricings.put(categoryPricing.getNordeNixPriceTier(),categoryPricing.getCategoryPricing());
            }
            // Home media is requested here after the tiers are stored, so every adapter gets
            // a filled pricing map. A null response, an empty tier list or a parse failure returns
            // early, and then no home sections are ever requested or shown.
            fetchHomeMedia();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The icon fades out once the scroll offset passes half the screen height. For example, with a
     * 2000-pixel screen, scrollY 1001 fades it to 0 and scrollY 1000 brings it back to 1. Each
     * scroll event starts a new 300 ms fade toward the target alpha.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY){
        if(scrollY>(AppUtils.getScreenHeight(requireContext())/2)){
            binding.iconView.animate().alpha(0f).setDuration(300).start();
        }else {
            binding.iconView.animate().alpha(1f).setDuration(300).start();
        }
    }


    private void loadScreenData(){
        try {
            // Analytics failures are swallowed so the screen-view event can never stop the data
            // loading that follows.
            AnalyticsEvents.newBuilder(requireContext()).screenView("Rent Movies Screen").addProperty("canvasCode", canvasCode).build().sendEvent();
        }catch (Exception e){

        }

        loadPricingTiers();





    }

    private void setScrollListener(){
        try {
            // The cast selects the View.OnScrollChangeListener form of the listener, and any
            // failure to attach it is ignored, leaving the icon fixed.
            binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) this::onScrollChanged);
        }catch (Exception e){
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root. binding must be set before loadScreenData because every network callback and
        // section builder writes into it.
        binding=DataBindingUtil.inflate(inflater,R.layout.fragment_nordenix_home,container,false);
        // Loading begins with pricing tiers, and home media follows once they arrive or fail.
        loadScreenData();
        // The scroll listener is attached after loading starts; the network callbacks run later,
        // so the order does not affect which sections appear.
        setScrollListener();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
