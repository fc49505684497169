/*
 * Builds a subscription screen that, once its view exists, requests a special offer, base plans
 * and combo plans from the server and adds a list for each into its own row of the layout. Base
 * and combo packages then get local prices from Play Billing product queries; these write into the
 * packages in place and refresh the adapters. A tap on a package leads through an info dialog and
 * an age choice to openPaymentGateway, which checks login and starts the payment activity. User
 * info fetched on each resume drives the active-subscription card, and a sticky purchase-success
 * event logs analytics and recreates the activity.
 */
package subscription;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import com.android.volley.VolleyError;
import com.android.volley.AuthFailureError;

import com.android.volley.toolbox.JsonObjectRequest;

import com.facebook.appevents.AppEventsLogger;

import app.databinding.CardImageTextBinding2;
import app.databinding.ImageRecyclerBinding;
import app.databinding.OptionsListBinding;

import app.analytics.AnalyticsEvents;

import app.dialogs.ApplyCouponDialog;
import app.dialogs.LoginWarningBottomSheet;

import app.subscription.BasePlanAdapter;
import app.subscription.ComboPlanAdapter;
import app.subscription.SpecialPlanAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.hyy.highlightpro.HighlightPro;
import com.hyy.highlightpro.parameter.HighlightParameter;
import com.hyy.highlightpro.parameter.MarginOffset;
import com.hyy.highlightpro.shape.RectShape;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import toast.ToastUtils;

import network.ApiRequest;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.AuthUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.pojos.ActiveSubscriptionsItem;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.NUI.SubscriptionScreen.pojos.UserSubscriptionSuccess;
import religious.connect.app.R;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.mediaLandingScreen.pojos.CanvasCode;
import religious.connect.app.nui2.subscriptionScreen.ActiveSubscriptionsActivity;
import religious.connect.app.nui2.subscriptionScreen.pojos.ApplicablePacksResponse;
import religious.connect.app.nui2.subscriptionScreen.pojos.SubscriptionTiers;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.PaymentGatewaysDialogActivity;

public class SubscriptionFragment extends Fragment {


    /**
     * Set in onCreateView and read by every show method and network callback, so they depend on
     * the view having been created.
     */
    private OptionsListBinding binding;
    /**
     * Built in setupArguments before the fetches start; queryProductDetails sends all its price
     * queries through this client.
     */
    private BillingClient billingClient;
    /**
     * Sent in both plan request bodies and to the payment screen. It holds the ALL name unless a
     * non-empty CANVAS_CODE argument replaces it.
     */
    private String canvasCode=CanvasCode.ALL.name();
    private FirebaseRemoteConfig remoteConfig;
    /**
     * Parsed contents of currency_code.json, keyed by currency code. It stays null if loading
     * fails, and getCurrencySymbol then returns null.
     */
    JSONObject currencyCodes=null;



    /**
     * Parses the combo response and scans the tiers in order. The loop returns at the first tier
     * titled Gold whether or not it has packages, so an empty Gold tier shows nothing even if a
     * later Gold tier has packages.
     */
    private void onComboPlansLoaded(JSONObject result){
        try {
            // Kept in its own try so that a failure here does not stop the parsing below.
            binding.separator.setVisibility(View.GONE);
        }catch (Exception e){
        }
        try {

            // The type token's generic type makes Gson build typed ApplicablePacksResponse items
            // for getContent.
            PageableResponse<ApplicablePacksResponse> subscriptionTiers = new Gson().fromJson(result.toString(), new ComboPacksTypeToken(SubscriptionFragment.this).getType());
            // only the first Gold tier is shown
            for (ApplicablePacksResponse response : subscriptionTiers.getContent()) {
                // A tier or title that is null throws here, and the outer catch then ends the scan
                // with nothing shown.
                if (response.getSubscriptionTier().getTitle().equalsIgnoreCase("Gold")) {
                    if (response.getSubscriptionPackages() != null && response.getSubscriptionPackages().size() > 0) {
                        showComboPlans(response.getSubscriptionPackages(), response.getSubscriptionTier());
                    }
                    return;
                }

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Request failures are ignored, so no combo list is added.
     */
    private static void onComboPlansError(VolleyError error){
    }
    /**
     * Follows the same flow as onComboPlansLoaded with the base type token; the first Gold tier's
     * packages go to showBasePlans, which fills rowTwo.
     */
    private void onBasePlansLoaded(JSONObject result){
        try {
            binding.separator.setVisibility(View.GONE);
        }catch (Exception e){}
        try {
            PageableResponse<ApplicablePacksResponse> subscriptionTiers = new Gson().fromJson(result.toString(), new BasePacksTypeToken(SubscriptionFragment.this).getType());
            // only the first Gold tier is shown
            for(ApplicablePacksResponse response:subscriptionTiers.getContent()) {
                if(response.getSubscriptionTier().getTitle().equalsIgnoreCase("Gold")) {
                    if (response.getSubscriptionPackages() != null && response.getSubscriptionPackages().size() > 0) {
                        showBasePlans(response.getSubscriptionPackages(), response.getSubscriptionTier());
                    }
                    return;


                }

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private static void onBasePlansError(VolleyError error){}


    /**
     * Unlike the plan handlers, this takes only the first content entry, whatever its tier title.
     * The section title is shown and the offer list is built only when that entry has packages;
     * empty content leaves the section unchanged.
     */
    private void onSpecialOfferLoaded(JSONObject result){
        try {
            binding.separator.setVisibility(View.GONE);
        }catch (Exception e){}
        try{
            PageableResponse<ApplicablePacksResponse> subscriptionTiers = new Gson().fromJson(result.toString(), new SpecialOfferTypeToken(this).getType());
            Iterator<ApplicablePacksResponse> iterator = subscriptionTiers.getContent().iterator();
            if(iterator.hasNext()) {
                ApplicablePacksResponse response = iterator.next();
                if (response.getSubscriptionPackages() != null && response.getSubscriptionPackages().size() > 0) {
                    try {
                        binding.titleText.setVisibility(View.VISIBLE);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    showSpecialOffer(response.getSubscriptionPackages(), response.getSubscriptionTier());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * A failed offer request hides the section title so that no empty heading remains.
     */
    private void onSpecialOfferError(VolleyError error){
        try {
            binding.titleText.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * When the fresh request fails, the user info that AppUtils holds for this context is used
     * instead, so the active-subscription row is still set.
     */
    private void onUserInfoError(VolleyError error) {
        try {
            showActiveSubscriptions(AppUtils.getUserInfo(requireContext()));
        }catch (Exception e){
        }
    }
    private void onUserInfoLoaded(UserInfo userInfo) {
        showActiveSubscriptions(userInfo);
    }

    /**
     * Refreshes whichever plan adapter is passed. queryProductDetails receives only base or combo
     * adapters here, and any other object is left untouched.
     */
    private static void notifyAdapterChanged(Object adapter){
        if(adapter instanceof BasePlanAdapter) {
            ((BasePlanAdapter)adapter).notifyDataSetChanged();
        }if(adapter instanceof ComboPlanAdapter) {
            ((ComboPlanAdapter)adapter).notifyDataSetChanged();
        }
    }
    /**
     * Billing callback for one package's query. On an OK result, each returned product whose id
     * matches the package's store id (ignoring case) writes its one-time price into the package's
     * local fields. Prices arrive in micros, so 199000000 micros gives a listed price of 199.0 and
     * a base price of 398.0. A non-OK result changes nothing and skips the refresh.
     */
    private void applyStorePrices(SubscriptionPackage sp, Object adapter, BillingResult billingResult, List<ProductDetails> productDetails){
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for(ProductDetails productDetail:productDetails){
                if(productDetail.getProductId().equalsIgnoreCase(sp.getItunesProductId())) {
                    try {
                        // base price is shown as twice the store price
                        sp.setLocalBasePrice(2*(productDetail.getOneTimePurchaseOfferDetails().getPriceAmountMicros()/1e6));
                        sp.setLocalListedPrice(productDetail.getOneTimePurchaseOfferDetails().getPriceAmountMicros()/1e6);
                        try {
                            // Has its own catch so that a failed symbol lookup still lets the
                            // currency code below be stored.
                            sp.setLocalCurrencySymbol(getCurrencySymbol(productDetail.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        sp.setLocalCurrencyCode(productDetail.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            // RecyclerView adapters must be notified on the main thread, so the refresh is posted
            // to the main looper. It runs once for every OK query, even when no product matched.
            new Handler(Looper.getMainLooper()).post(() -> notifyAdapterChanged(adapter));

        }
    }



    /**
     * After a code is accepted, user info is fetched again so that the active-subscription card is
     * rebuilt with the new plan.
     */
    private void onCodeApplied(JSONObject result){
        ToastUtils.showSuccess(requireContext(),"Subscription code successfully applied.");
        fetchUserInfo();

    }
    /**
     * Turns the failure status into a message: 409 warns that a plan already exists, and 400 with
     * a response body reports that the code was not found. Any other status, or a missing
     * response, shows nothing.
     */
    private void onCodeError(VolleyError error){
        if (error != null && error.networkResponse != null) {
            try {
                if (error.networkResponse.statusCode == 409) {
                    ToastUtils.showWarning(requireContext(),"You already have a subscription plan.");
                } else if (error.networkResponse.statusCode == 400) {
                    if(error.networkResponse.data!=null) {
                        String jsonError = new String(error.networkResponse.data,
                                "UTF-8");
                        VolleyErrorPojo responseBody = new Gson().fromJson(jsonError, VolleyErrorPojo.class);
                        ToastUtils.showError(requireContext(),"Subscription code Not Found !!");
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Bound to the footer. The dialog hands the entered code to CodeEntryListener, which calls
     * submitSubscriptionCode.
     */
    private void onApplyCodeClicked(View view) {
        new ApplyCouponDialog(requireContext(), "Please enter the Subscription Code below", new CodeEntryListener(this)).show();
    }

    /**
     * Logs the completed purchase to Firebase as ecommerce_purchase, then to Facebook. The
     * currency is USD for the paypal and stripe methods (ignoring case) and INR for any other or
     * null method. A failure such as a null package is caught and skips the rest, including the
     * Facebook event.
     */
    private void logPurchaseAnalytics(UserSubscriptionSuccess s){
        try{
            SubscriptionPackage pack = s.getSubscriptionPackage();
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(requireContext());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, pack.getTitlePlatformSlug());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, pack.getTitle());
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID,s.getTransID());
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, pack.getListedPrice());
            bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "ANDROID");
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY,s.getMethod());
            try {
                // Has its own catch so that failing to read the duration does not drop the whole
                // event.
                bundle.putInt("duration_days", s.getSubscriptionPackage().getDurationDays());
            }catch (Exception e){
                e.printStackTrace();
            }
            if(s.getMethod()!=null && (s.getMethod().equalsIgnoreCase("paypal") || s.getMethod().equalsIgnoreCase("stripe"))) {
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            }else {
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR");
            }
            analytics.logEvent("ecommerce_purchase", bundle);
            logFacebookPurchase(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Logs the listed price as a Facebook purchase, in the currency named by the package category
     * code when one exists and in INR otherwise. Currency.getInstance throws on an unknown code,
     * and the catch then logs no purchase.
     */
    private void logFacebookPurchase(UserSubscriptionSuccess s){
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(requireContext());
            Bundle params = new Bundle();
            params.putString("fb_content_type", s.getSubscriptionPackage().getTitle());
            params.putString("fb_content_id", s.getSubscriptionPackage().getTitlePlatformSlug());
            if(s.getSubscriptionPackage().getCategory()!=null && s.getSubscriptionPackage().getCategory().getCode()!=null){
                logger.logPurchase(BigDecimal.valueOf(s.getSubscriptionPackage().getListedPrice().doubleValue()), Currency.getInstance(s.getSubscriptionPackage().getCategory().getCode()), params);
            }else {
                logger.logPurchase(BigDecimal.valueOf(s.getSubscriptionPackage().getListedPrice().doubleValue()), Currency.getInstance("INR"), params);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Starts one asynchronous in-app product query per package, each carrying only that package's
     * store id. The callback lambda captures that iteration's package, so each result goes to
     * applyStorePrices for the package that asked for it.
     */
    private void queryProductDetails(List<SubscriptionPackage> packs,Object adapter){
        for (int i=0;i<packs.size();i++){
            SubscriptionPackage sp=packs.get(i);

            ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(sp.getItunesProductId())
                            .setProductType("inapp")
                            .build()
            );
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            billingClient.queryProductDetailsAsync(params, (billingResult, productDetails) -> applyStorePrices(sp,adapter,billingResult,productDetails));
        }
    }



    /**
     * Posts the entered code to the coupon endpoint, with the code formatted into the URL and a
     * device description (maker, model, device, OS level, app version) as the JSON body. Success
     * goes to onCodeApplied and failure to onCodeError.
     */
    final void submitSubscriptionCode(String couponCode){
        Map<String,Object> map=new HashMap<>();
        try {
            map.put("Manufacturer", Build.MANUFACTURER);
            map.put("Model", Build.MODEL);
            map.put("Device", Build.DEVICE);
            map.put("Platform", "ANDROID");
            map.put("PlatformOSVersion", Build.VERSION.SDK_INT + "");
            map.put("AppVersion", "1.2.1");
        }catch (Exception e){
            e.printStackTrace();
        }
        JSONObject jsonRequest=new JSONObject(map);
        String url=String.format(ApiEndpoints.consumeCouponV2Url,couponCode) ;
        // method 1 is POST
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (1, url, jsonRequest, this::onCodeApplied, this::onCodeError) {
                         @Override
                         public Map<String, String> getHeaders() throws AuthFailureError {
                             HashMap<String, String> params = new HashMap<>();
                             params.put("authorization", "bearer " + OauthTokenHelper.getToken(requireContext()).getAccessToken());
                             return params;
                         }
                     };
        AppUtils.prepareRequest(jsonObjectRequest);
        VolleySingleton.getInstance(requireContext()).addToRequestQueue(jsonObjectRequest, "GET_PRODUCT_REVIEWS");
    }



    /**
     * Adds the base-plan list to rowTwo as a vertical recycler, then queries store prices for its
     * packages. The adapter first shows the server data and refreshes when prices arrive. Each
     * call appends another view to rowTwo.
     */
    private void showBasePlans(List<SubscriptionPackage> packs, SubscriptionTiers tiers){
        binding.rowTwo.setVisibility(View.VISIBLE);
        try {
            ImageRecyclerBinding imageRecyclerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getActivity()), R.layout.subscription_image_title_with_recycler_view_layout, null, false);
            imageRecyclerBinding.label.setText(getString(R.string.base_subscription_plans));
            imageRecyclerBinding.container.setVisibility(View.GONE);
            BasePlanAdapter adapter=new BasePlanAdapter(packs, new BasePlanClickListener(this, tiers));
            imageRecyclerBinding.list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            imageRecyclerBinding.list.setAdapter(adapter);
            // With nested scrolling off, the list moves with the outer page rather than scrolling
            // by itself.
            imageRecyclerBinding.list.setNestedScrollingEnabled(false);
            binding.rowTwo.addView(imageRecyclerBinding.getRoot());
            queryProductDetails(packs,adapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Builds the list the same way as showBasePlans, but adds it to headerLayout under a fixed
     * Combo Plans label. A failure to show headerLayout does not stop the list from being added.
     */
    private void showComboPlans(List<SubscriptionPackage> packs, SubscriptionTiers tiers){
        try {
            binding.headerLayout.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            ImageRecyclerBinding imageRecyclerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getActivity()), R.layout.subscription_image_title_with_recycler_view_layout, null, false);
            imageRecyclerBinding.label.setText("Combo Plans");
            imageRecyclerBinding.container.setVisibility(View.GONE);
            ComboPlanAdapter adapter=new ComboPlanAdapter(packs, new ComboPlanClickListener(this, tiers));
            imageRecyclerBinding.list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            imageRecyclerBinding.list.setAdapter(adapter);
            imageRecyclerBinding.list.setNestedScrollingEnabled(false);
            binding.headerLayout.addView(imageRecyclerBinding.getRoot());
            queryProductDetails(packs,adapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Replaces rowOne's content with a single card that shows the number of active subscriptions,
     * for example 2 for two items. Clearing first stops repeated resumes from stacking cards. A
     * tap on the card opens ActiveSubscriptionsActivity.
     */
    private void showActiveSubscriptionCards(List<ActiveSubscriptionsItem> activeSubscriptionsItems){
        try {
            binding.rowOne.removeAllViews();
        }catch (Exception e){}
        try {
            CardImageTextBinding2 cardImageTextBinding= DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.current_subscription_plan_layout, null,false);
            cardImageTextBinding.titleText.setText(activeSubscriptionsItems.size()+"");
            cardImageTextBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(requireActivity(), ActiveSubscriptionsActivity.class));
                }
            });
            binding.rowOne.addView(cardImageTextBinding.getRoot());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds the offer list horizontally in rowFour and, once it has been laid out, shows a
     * highlight overlay over it. No price query is made for these packages.
     */
    private void showSpecialOffer(List<SubscriptionPackage> packs, SubscriptionTiers tiers){
        binding.rowFour.setVisibility(View.VISIBLE);
        try {
            ImageRecyclerBinding imageRecyclerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getActivity()), R.layout.subscription_image_title_with_recycler_view_layout, null, false);
            imageRecyclerBinding.label.setText("Your Special Offer");
            SpecialPlanAdapter adapter=new SpecialPlanAdapter(packs, new SpecialOfferClickListener(this, tiers));
            imageRecyclerBinding.list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            imageRecyclerBinding.list.setAdapter(adapter);
            binding.rowFour.addView(imageRecyclerBinding.getRoot());

            // highlight the offer list once it has been laid out
            imageRecyclerBinding.list.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        private void showHighlight(ImageRecyclerBinding imageRecyclerBinding){
                            try {

                                // Dims the screen with black_dimmed_color, cuts out a rounded
                                // rectangle around the list, and places the tips layout with a 20
                                // dp margin offset.
                                HighlightPro.Companion.with(SubscriptionFragment.this)
                                        .setHighlightParameter(() ->
                                                new HighlightParameter.Builder()
                                                        .setHighlightViewId(imageRecyclerBinding.list.getId())
                                                        .setTipsViewId(R.layout.special_subscription_highlighted_tips_view)
                                                        .setMarginOffset(new MarginOffset(0, AppUtils.dpToPx(20),0,0))
                                                        .setHighlightShape(new RectShape(15, 15, 0))
                                                        .build())
                                        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_dimmed_color))
                                        .show();

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onGlobalLayout() {
                            try{
                                // Removing the listener first makes the highlight run once, on the
                                // first layout pass, and not on every later relayout.
                                imageRecyclerBinding.list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                // The handler uses the current thread's looper. Global layout
                                // callbacks run on the main thread, so showHighlight runs there
                                // after 500 ms.
                                new Handler().postDelayed(()->{
                                    showHighlight(imageRecyclerBinding);
                                },500);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Footer taps open the coupon dialog. Taps on rowThree dial the toll-free number, read from
     * remote config at tap time, and record a tollFreeNoClicked event.
     */
    private void setupClickListeners() {
        binding.footerLayout.setOnClickListener(this::onApplyCodeClicked);
        binding.rowThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(remoteConfig.getString(ApiEndpoints.tollFreeTextKey)!=null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + remoteConfig.getString(ApiEndpoints.tollFreeTextKey)));
                    startActivity(intent);
                    try {
                        AnalyticsEvents.newBuilder(requireContext())
                                .tollFreeNoClicked("SubscriptionScreen")
                                .build()
                               .sendEvent();
                    }catch (Exception e){}
                }
            }
        });
    }


    /**
     * Shared end point of all three package flows. A user without a valid token gets only a login
     * prompt. Otherwise the package, serialized to JSON, and the canvas code are handed to
     * PaymentGatewaysDialogActivity, with one analytics event before the start and one after.
     */
    final void openPaymentGateway(SubscriptionTiers subscriptionTiers , SubscriptionPackage subscriptionPackage){
        if (!AuthUtils.isTokenValid(requireContext())) {
            new LoginWarningBottomSheet(requireContext(), "Please login to continue."
                    , R.style.TransparentDialog, new LoginWarningBottomSheet.LoginListener() {
                @Override
                public void onLogin() {
                    startActivity(new Intent(requireContext(), LoginOrRegistrationActivityNew.class));
                }
            }).show();
            return;
        }

        try {
            AnalyticsEvents.newBuilder(requireContext())
                    .setEventName("Payment Age Selected")
                    .build()
                    .sendEvent();
        }catch (Exception e){}

        Intent intent=new Intent(requireActivity(), PaymentGatewaysDialogActivity.class);
        // The JSON includes the age category that the age listener set just before this call.
        intent.putExtra("SELECTED_SUBSCRIPTION_PACKAGE",new Gson().toJson(subscriptionPackage));
        intent.putExtra("CANVAS_CODE",canvasCode);
        startActivity(intent);
        try {
            AnalyticsEvents.newBuilder(requireContext())
                    .checkoutInitSubscription(subscriptionPackage,subscriptionTiers)
                    .addProperty("canvasCode", canvasCode)
                    .build()
                    .sendEvent();
        }catch (Exception e){
        }
    }
    /**
     * Asks the alternate endpoint for packs for this canvas with excludeCombo false.
     * fetchBasePlans differs only in its URL and in setting excludeCombo to true.
     */
    private void fetchComboPlans() {
        JSONObject requestObject=new JSONObject();
        try{
            requestObject.put("platform","ANDROID");
            requestObject.put("nType","WIFI");
            requestObject.put("canvasCode",canvasCode);
            requestObject.put("excludeCombo",false);

        }catch (Exception e){

        }
        String url= ApiEndpoints.applicableSubscriptionsCanvasAltUrl;
        String methods= remoteConfig.getString(ApiEndpoints.subscriptionMethodsKey);
        // A non-empty remote config value is added as a flag query, so a value A gives url?flag=A;
        // an empty value leaves the URL unchanged.
        if(methods!=null && !methods.equalsIgnoreCase("")) {
            url= url + "?flag=" + methods;
        }



        // method 1 is POST
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (1, url, requestObject, this::onComboPlansLoaded, SubscriptionFragment::onComboPlansError) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                // The authorization header is added only when a stored token with an access token
                // exists, so users who are not signed in still get plans.
                if(OauthTokenHelper.getToken(getActivity())!=null && OauthTokenHelper.getToken(getActivity()).getAccessToken()!=null) {
                    params.put("authorization", "bearer " + OauthTokenHelper.getToken(getActivity()).getAccessToken());
                }
                return params;
            }
        };
        AppUtils.prepareRequest(jsonObjectRequest);
        VolleySingleton.getInstance(requireActivity()).addToRequestQueue(jsonObjectRequest, "GET_PRODUCT_REVIEWS");
    }
    /**
     * Mirrors fetchComboPlans, using the base endpoint and excludeCombo true; the response goes to
     * onBasePlansLoaded.
     */
    private void fetchBasePlans() {
        JSONObject requestObject=new JSONObject();
        try{
            requestObject.put("platform","ANDROID");
            requestObject.put("nType","WIFI");
            requestObject.put("canvasCode",canvasCode);
            requestObject.put("excludeCombo",true);

        }catch (Exception e){

        }
        String url= ApiEndpoints.applicableSubscriptionsCanvasUrl;
        String methods= remoteConfig.getString(ApiEndpoints.subscriptionMethodsKey);
        if(methods!=null && !methods.equalsIgnoreCase("")) {
            url= url + "?flag=" + methods;
        }



        // method 1 is POST
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (1, url, requestObject, this::onBasePlansLoaded, SubscriptionFragment::onBasePlansError) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                if(OauthTokenHelper.getToken(getActivity())!=null && OauthTokenHelper.getToken(getActivity()).getAccessToken()!=null) {
                    params.put("authorization", "bearer " + OauthTokenHelper.getToken(getActivity()).getAccessToken());
                }
                return params;
            }
        };
        AppUtils.prepareRequest(jsonObjectRequest);
        VolleySingleton.getInstance(requireActivity()).addToRequestQueue(jsonObjectRequest, "GET_PRODUCT_REVIEWS");
    }

    /**
     * A GET with no body. The header is optional, as in the plan requests; success goes to
     * onSpecialOfferLoaded, and failure hides the section title.
     */
    private void fetchSpecialOffer(){
        // method 0 is GET
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (0, ApiEndpoints.specialOffersUrl, null, this::onSpecialOfferLoaded, this::onSpecialOfferError) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                if(OauthTokenHelper.getToken(getActivity())!=null && OauthTokenHelper.getToken(getActivity()).getAccessToken()!=null) {
                    params.put("authorization", "bearer " + OauthTokenHelper.getToken(getActivity()).getAccessToken());

                }
                return params;

            }
        };
        AppUtils.prepareRequest(jsonObjectRequest);
        VolleySingleton.getInstance(requireActivity()).addToRequestQueue(jsonObjectRequest, "GET_PRODUCT_REVIEWS");
    }

    /**
     * Shows the count card only for a non-null user with at least one active subscription;
     * otherwise rowOne is hidden.
     */
    private void showActiveSubscriptions(UserInfo userInfo){
        if (userInfo != null && userInfo.getActiveSubscriptions() != null && userInfo.getActiveSubscriptions().size() != 0) {
            showActiveSubscriptionCards(userInfo.getActiveSubscriptions());

        } else {
            binding.rowOne.setVisibility(View.GONE);
        }
    }


    /**
     * Returns the symbolNative field of currencyCodes' entry for the code, for example the INR
     * entry for INR. A null map, a missing entry or a missing field is caught and returns null.
     */
    private String getCurrencySymbol(String currencyCode){
        try {
            return ((JSONObject)currencyCodes.get(currencyCode)).getString("symbolNative");
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Fetches the current user's details. Both success and failure end in showActiveSubscriptions,
     * with failure using the info held locally.
     */
    private void fetchUserInfo(){
        new ApiRequest<>(requireContext())
                .url(ApiEndpoints.myDetailsUrl)
                .responseType(UserInfo.class)
                .onSuccess(this::onUserInfoLoaded)
                .onError(this::onUserInfoError)
                .execute();
    }
    /**
     * Runs on each view creation and needs binding and remoteConfig to be set. It resolves the
     * canvas code, sets up the toll-free row, logs the screen view, builds and connects the
     * billing client, and then starts the three fetches, which read canvasCode and use
     * billingClient.
     */
    private void setupArguments() {
        try {
            if (getArguments() != null && getArguments().getString("CANVAS_CODE")!=null) {
                canvasCode= getArguments().getString("CANVAS_CODE");
            }
        }catch (Exception e){

        }
        // Also covers an empty CANVAS_CODE argument, which the null check above lets through.
        if(canvasCode==null || canvasCode.equalsIgnoreCase("")){
            canvasCode= CanvasCode.ALL.name();
        }
        try {
            if(remoteConfig.getBoolean(ApiEndpoints.showTollFreeKey)){
                binding.rowThree.setVisibility(View.VISIBLE);
                binding.valueText.setText(remoteConfig.getString(ApiEndpoints.tollFreeTextKey));
            }else {
                binding.rowThree.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            AnalyticsEvents.newBuilder(requireContext())
                    .screenView("Subscription Screen")
                    .addProperty("canvasCode",canvasCode)
                    .build()
                    .sendEvent();
        }catch (Exception e){}

        try {
            // The purchase listener and the connection callbacks are empty; this code uses the
            // client only for product price queries.
            billingClient = BillingClient.newBuilder(requireContext())
                    .setListener(new PurchasesUpdatedListener() {
                        @Override
                        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

                        }
                    })
                    .enablePendingPurchases()
                    .build();

            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {

                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
        }catch (Exception e){e.printStackTrace();}
        // The three requests are in flight together, and each response fills its own row in
        // whatever order it arrives.
        fetchSpecialOffer();
        fetchBasePlans();
        fetchComboPlans();
    }

    /**
     * Reads the currency_code.json asset in a single read sized by available() and parses it into
     * currencyCodes. If anything fails, currencyCodes keeps its previous value.
     */
    public void loadCurrencyCodes() {
        try {
            InputStream is = requireContext().getAssets().open("currency_code.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            currencyCodes = new JSONObject(json);
        } catch (IOException ex) {
            ex.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The order matters: remoteConfig and currencyCodes must be ready before setupArguments starts
     * the fetches whose callbacks read them.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscrition, container, false);
        remoteConfig= FirebaseRemoteConfig.getInstance();
        loadCurrencyCodes();
        setupArguments();
        setupClickListeners();
        return binding.getRoot();
    }

    /**
     * Sticky subscriber on the main thread, so a success posted before this fragment registers is
     * still delivered at onStart. A non-null event is posted again as sticky, the purchase is
     * logged, and the hosting activity is recreated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(UserSubscriptionSuccess s) {

        try {
            if(s!=null){
                EventBus.getDefault().postSticky(s);
            }
            try {
                logPurchaseAnalytics(s);
            }catch (Exception e){
                e.printStackTrace();
            }
            requireActivity().recreate();

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * User info is refreshed on every resume, so the active-subscription card is rebuilt each time
     * the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchUserInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while the fragment is started; onStop unregisters, so events are handled
        // only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
