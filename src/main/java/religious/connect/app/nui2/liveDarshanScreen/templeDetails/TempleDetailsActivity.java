/*
 * Shows the details screen for one temple, chosen by a slug passed in the intent, and lets the
 * user go on to live aarti, VIP darshan booking, donation, the gallery or a similar temple.
 * onCreate checks the slug, then loadData fires separate requests for the details, the VIP darshan
 * list and the similar temples. The details callback binds the views and, when live streaming is
 * on, chains a live darshan request whose callback rebuilds the option list. Playback first goes
 * through an allowed-to-watch POST whose answer either opens the player or shows a sign-in,
 * subscription or error message. The callbacks share state through the activity's fields, and an
 * EventBus subscription held while the activity is started closes the VIP chooser after a booking
 * payment succeeds.
 */
package religious.connect.app.nui2.liveDarshanScreen.templeDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.ReaderScreenBinding;
import app.databinding.TempleDetailsOptionsItemBinding;

import adapters.SimilarTemplesAdapter;

import vipdialogs.VipDarshanChooserDialog;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.VipDarshanActivity;

import toast.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.ClosePIPEvent;
import religious.connect.app.CommonUtils.EventBusEvents.VipDarshanBookingPaymentSuccessEvent;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.lanveRexScreen.LanveRexActivity;
import religious.connect.app.nui2.liveDarshanScreen.liveSubscriptionScreen.LiveSubscriptionActivity;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos.LiveDarshanResponse;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos.SimilarLikeThisTemples;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos.TempleDetailResponse;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos.TempleOption;
import religious.connect.app.nui2.liveDarshanScreen.templeGallery.TempleGalleryActivity;
import religious.connect.app.nui2.liveMediaScreen.LivePlayerActivity;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.VIPDarshanResponse;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.VipDarshanType;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedErrorCodes;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedToWatchRequest;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;

import app.dialogs.LoginWarningBottomSheet;
import app.dialogs.SubscribeWarningDialog;

import network.ApiErrors;
import network.ApiRequest;

import api.response.ApiErrorResponse;

import app.layout2.LayoutParamsFactory;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;

/**
 * Every response callback writes into the fields below and then redraws the part of the screen
 * that depends on them, so the order in which responses arrive only changes when each section
 * appears.
 */
public class TempleDetailsActivity extends AppCompatActivity {

    // ================= VIEW =================
    ReaderScreenBinding binding;

    // ================= DATA =================
    private String templeSlug;
    /**
     * Set only by onTempleDetailLoaded; null until the details request succeeds, and most binding
     * and click code reads it after that point.
     */
    private TempleDetailResponse templeDetail;
    /**
     * Stays null unless streaming is available and the live darshan request succeeds; the
     * LIVE_AARTI row and the first image are shown only after it is set.
     */
    private LiveDarshanResponse liveDarshan;

    /**
     * The same list instance is handed to the adapter in setupSimilarTemples, so appending to it
     * and notifying the adapter is enough to show new items.
     */
    private List<SimilarLikeThisTemples> similarTemples = new ArrayList<>();
    private SimilarTemplesAdapter similarTemplesAdapter;
    /**
     * Holds the chooser opened from the top VIP card so the payment-success event handler can
     * dismiss it.
     */
    private VipDarshanChooserDialog vipDarshanDialog;

    /**
     * Filled by onVipDarshansLoaded and empty until then, or for good if that request fails; the
     * click handlers branch on its size.
     */
    private ArrayList<VIPDarshanResponse> vipDarshanList = new ArrayList<>();

    // ================= LOAD =================
    private void loadData() {
        try {
            // The live stream section is sized through LayoutParamsFactory before any request
            // starts; if that throws, only the resizing is skipped and loading still goes ahead.
            android.widget.LinearLayout.LayoutParams params = LayoutParamsFactory.applyLinearVideoToView(this,binding.sectionEight);
            binding.sectionEight.setLayoutParams(params);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The three requests are independent and run side by side; the live darshan request is not
        // started here but chained from the details callback, because it depends on the streaming
        // flag.
        fetchTempleDetails(templeSlug);
        fetchVipDarshans(templeSlug);
        fetchSimilarTemples(templeSlug);
        // The adapter is built over the still-empty shared list right away, so it already exists
        // when onSimilarTemplesLoaded appends results and calls notifyDataSetChanged on it.
        setupSimilarTemples(similarTemples);
    }

    /**
     * Callback for the chooser opened from the top card; VipDarshanActivity gets the temple slug
     * plus the picked type as its enum name, for example a type constant X is sent as the string
     * "X".
     */
    private void launchVipDarshan(VipDarshanType type) {
        Intent intent = new Intent(TempleDetailsActivity.this, VipDarshanActivity.class);
        intent.putExtra("TEMPLE_TITLE_YEAR_SLUG",templeSlug);
        intent.putExtra("DARSHAN_TYPE",type.name());
        startActivity(intent);
    }

    /**
     * Requires a signed-in user before looking at the VIP list, so signed-out users get the
     * sign-in sheet even when darshans exist.
     */
    private void onVipDarshanClick(View view) {
        if (!AppUtils.isLoggedIn(this)) {
            showSignInDialog(getString(R.string.please_sign_in_your_account));
            return;
        }
        // An empty list covers both "none offered" and "list request failed or has not returned
        // yet", since ignoreVipError leaves the list untouched.
        if (vipDarshanList.isEmpty()) {
            ToastUtils.show(this, "No special mandir darshan available right now, Please try after sometime.");
        } else {
            // With exactly one entry the chooser is skipped and its type is passed straight on;
            // with two or more the user picks one and launchVipDarshan starts the activity.
            if (vipDarshanList.size() == 1) {
                // ✅ Only ONE → go directly
                Intent intent = new Intent(TempleDetailsActivity.this, VipDarshanActivity.class);
                intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", templeSlug);
                intent.putExtra("DARSHAN_TYPE", vipDarshanList.get(0).getType().name());
                startActivity(intent);
            } else {
                // ✅ MULTIPLE → show dialog
                vipDarshanDialog = new VipDarshanChooserDialog(
                        this,
                        vipDarshanList,
                        this::launchVipDarshan // ✅ direct method call
                );
                vipDarshanDialog.show();
            }
        }
    }

    /**
     * Builds the same extras as launchVipDarshan; it serves as the callback for the chooser opened
     * from the option list.
     */
    private void launchVipDarshanType(VipDarshanType type) {
        Intent intent = new Intent(TempleDetailsActivity.this, VipDarshanActivity.class);
        intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", templeSlug);
        intent.putExtra("DARSHAN_TYPE", type.name());
        startActivity(intent);
    }

    /**
     * Reached from the rows built in setupTempleOptions, so each case only runs for an option that
     * method chose to list.
     */
    private void onTempleOptionClick(TempleOption option, View view) {
        switch (option) {

            case LIVE_AARTI:
                // LIVE_AARTI is listed only when liveDarshan is non-null, which is why liveDarshan
                // can be read here without a null check; the content id is still checked before
                // asking the server.
                if (liveDarshan.getContentId() != null && !liveDarshan.getContentId().equalsIgnoreCase("")) {
                    checkAllowedToWatch(liveDarshan.getContentId());
                }
                break;

            // Donation opens LanveRexActivity with no extras, so that screen gets nothing about
            // this temple from here.
            case DONATION:
                startActivity(new Intent(this, LanveRexActivity.class));
                break;

            // Same sign-in and size rules as onVipDarshanClick, except that an empty list does
            // nothing here instead of showing a toast.
            case VIP_DARSHAN:
                if (!AppUtils.isLoggedIn(this)) {
                    showSignInDialog(getString(R.string.please_sign_in_your_account));
                } else {
                    if (vipDarshanList.isEmpty()) {
                        // no VIP darshan available
                    } else {
                        if (vipDarshanList.size() == 1) {
                            // ✅ Only ONE → go directly
                            Intent intent = new Intent(this, VipDarshanActivity.class);
                            intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", templeSlug);
                            intent.putExtra("DARSHAN_TYPE",
                                    vipDarshanList.get(0).getType().name());
                            startActivity(intent);
                        } else {
                            // ✅ MULTIPLE → show dialog
                            new VipDarshanChooserDialog(
                                    this,
                                    vipDarshanList,
                                    this::launchVipDarshanType
                            ).show();
                        }
                    }
                }
                break;

            // The gallery is always listed and gets the same slug extra that this activity
            // received.
            case GALLERY:
                Intent intent = new Intent(this, TempleGalleryActivity.class);
                intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", templeSlug);
                startActivity(intent);
                break;
        }
    }

    /**
     * Click handler for the live stream section; it needs both the temple's streaming flag and a
     * loaded live darshan with a content id, and any exception, such as a click before the details
     * arrive, ends the click quietly.
     */
    private void onLiveAartiClick(View view) {
        try {
            if (templeDetail.getLiveStreamingAvailable()) {
                if (liveDarshan.getContentId() != null && !liveDarshan.getContentId().equalsIgnoreCase("")) {
                    checkAllowedToWatch(liveDarshan.getContentId());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Runs once from bindTempleDetails and again from onLiveDarshanLoaded, so it must rebuild from
     * scratch each time rather than add to what is already shown.
     */
    private void setupTempleOptions() {

        // ================= 1. VIP CARD (TOP) =================
        try {
            // The card is reset to hidden with no listener first, so a second call cannot keep a
            // stale visible state or a stale click handler.
            binding.firstCard.setVisibility(View.GONE);
            binding.firstCard.setOnClickListener(null);

            if (templeDetail.getVipDarshanAvailable()) {

                binding.firstCard.setVisibility(View.VISIBLE);

                binding.firstCard.setOnClickListener(TempleDetailsActivity.this::onVipDarshanClick);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // ================= 2. OPTIONS LIST =================
        ArrayList<TempleOption> options = new ArrayList<>();

        // LIVE_AARTI needs both the streaming flag and a loaded live darshan with a non-empty
        // content id; on the first call, made before the live request returns, liveDarshan is null
        // and the row is left out.
        if (templeDetail.getLiveStreamingAvailable()) {
            if (liveDarshan != null && !liveDarshan.getContentId().equalsIgnoreCase("")) {
                options.add(TempleOption.LIVE_AARTI);
            }
        }
        if (templeDetail.getDonationPermitted()) {
            options.add(TempleOption.DONATION);
        }

        // Gallery is always added last; for example, with streaming loaded and donations permitted
        // the rows are LIVE_AARTI, DONATION, GALLERY, and with neither only GALLERY appears.
        options.add(TempleOption.GALLERY);

        // ================= 3. INFLATE LIST =================
        binding.listLayout.removeAllViews();

        // Old rows were removed above, so calling this method twice yields one row per option
        // rather than duplicates.
        for (TempleOption option : options) {

            TempleDetailsOptionsItemBinding itemBinding =
                    TempleDetailsOptionsItemBinding.inflate(LayoutInflater.from(this));

            itemBinding.titleView.setText(option.getTitle());

            itemBinding.icon.setImageDrawable(
                    ContextCompat.getDrawable(this, option.getIcon())
            );

            // Each lambda captures its own option, so a row's click always reports the option it
            // was built for.
            itemBinding.getRoot().setOnClickListener(view -> onTempleOptionClick(option, view));

            binding.listLayout.addView(itemBinding.getRoot());
        }
    }

    /**
     * Tapping a similar temple opens this same activity for that slug and finishes the current
     * one, so moving between temples does not keep stacking screens.
     */
    private void setupSimilarTemples(List<SimilarLikeThisTemples> list) {
        similarTemplesAdapter = new SimilarTemplesAdapter(list, slug -> {
            try {
                Intent intent = new Intent(TempleDetailsActivity.this, TempleDetailsActivity.class);
                intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", slug);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.contentList.setAdapter(similarTemplesAdapter);
    }

    /**
     * Returns true only when the response's message flag is set; every other case shows the
     * matching sign-in sheet, subscription dialog or toast and returns false, so the caller opens
     * the player only on true.
     */
    private boolean handleWatchPermission(ResponseForAllowedToWatch response) {

        if (response.isMessage()) {
            return true;
        }

        // Error codes are compared with the enum constant names; for example a response carrying
        // the GEO_BLOCKED name shows the not-available-in-your-country toast and returns false.
        if (response.getErrorCode().equals(IsAllowedErrorCodes.GEO_BLOCKED.name())) {
            ToastUtils.show(this, getString(R.string.Sorry_this_content_is_not_available_in_your_country));
        } else if (response.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_MISSING.name())) {
            showSubscriptionDialog();
        } else if (response.getErrorCode().equals(IsAllowedErrorCodes.NOT_LOGGEDIN.name())) {
            showSignInDialog(getString(R.string.PLEASE_SIGN_IN_AND_WATCH_ANY_FIRST_4_VIDEOS_ABSOLUTELY_FREE));
        } else if (response.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_PACK_INVALID.name())) {
            showSubscriptionDialog();
        } else if (response.getErrorCode().equals(IsAllowedErrorCodes.GENERIC.name())) {
            ToastUtils.show(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
        } else if (response.getErrorCode().equals(IsAllowedErrorCodes.NOT_RENTED.name())) {
            // no action for this code
        } else if (response.getErrorCode().equals(IsAllowedErrorCodes.INVALID_SUBSCRIPTION_REGION.name())) {
            // An invalid subscription region gets both a toast explaining it and the subscription
            // dialog; NOT_RENTED above returns false without showing anything.
            ToastUtils.show(this, getString(R.string.subscription_region_not_valid_error_message));
            showSubscriptionDialog();
        } else {
            ToastUtils.show(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
        }

        // Any code not matched above, including a new server code, falls to the generic toast.
        return false;
    }

    /**
     * Must only run after liveDarshan and templeDetail are set, because it reads ids, the title
     * and the donation flag from them.
     */
    private void openLivePlayer(ResponseForAllowedToWatch response) {

        Intent intent = new Intent(this, LivePlayerActivity.class);

        intent.putExtra("MEDIA_ID", liveDarshan.getId());
        intent.putExtra("CONTENT_ID", liveDarshan.getContentId());
        // The whole permission response goes to the player, including the request object that
        // attachAccessToken stored on it.
        intent.putExtra("ISALLOWED_POJO", response);
        intent.putExtra("MEDIA_TITLE", liveDarshan.getTitle());
        intent.putExtra("IS_DONATION_PERMITTED", templeDetail.getDonationPermitted());

        startActivity(intent);
    }

    // ================= LISTENERS =================
    private void setupListeners() {

        // 🔙 Back
        binding.appBar.setOnBackPressedListener(this::finish);

        // firstImage is made visible in onLiveDarshanLoaded, which sets liveDarshan first, so a
        // click on it can read liveDarshan directly.
        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liveDarshan.getContentId() != null && !liveDarshan.getContentId().equalsIgnoreCase("")) {
                    checkAllowedToWatch(liveDarshan.getContentId());
                }
            }
        });
        // Live stream section
        binding.sectionEight.setOnClickListener(TempleDetailsActivity.this::onLiveAartiClick);
    }

    // ================= DIALOGS =================
    private void showSignInDialog(String msg) {
        // The sign-in sheet only starts the login screen; nothing here re-checks permission or
        // reloads data when the user comes back.
        LoginWarningBottomSheet dialog = new LoginWarningBottomSheet(
                this,
                msg,
                R.style.TransparentDialog,
                new LoginWarningBottomSheet.LoginListener() {
                    @Override
                    public void onLogin() {
                        startActivity(new Intent(TempleDetailsActivity.this, LoginOrRegistrationActivityNew.class));
                    }
                }
        );
        dialog.show();
    }

    /**
     * Whichever pack count the dialog reports, the user is sent to LiveSubscriptionActivity with
     * no extras.
     */
    private void showSubscriptionDialog() {
        SubscribeWarningDialog dialog = new SubscribeWarningDialog(
                this,
                1,
                R.style.TransparentDialog,
                new SubscribeWarningDialog.SubscribeWarningListener() {
                    @Override
                    public void onSubscribeRequested(int selectedPackCount) {
                        Intent stIntent = new Intent(TempleDetailsActivity.this, LiveSubscriptionActivity.class);
                        startActivity(stIntent);
                    }
                }
        );
        dialog.show();
    }

    // ================= BIND DATA =================
    private void bindTempleDetails() {

        // Header, poster, description and options share one try block; if any of them throws, the
        // method returns and the info sections below are not touched.
        try {

            // 🔹 Basic Header
            binding.appBar.setTitle(templeDetail.getTempleMetaData().getTitle());

            // Poster image
            com.bumptech.glide.Glide
                    .with(this)
                    .load(AppUtils.getPosterUrl(
                            templeDetail.getTempleMetaData().getTemplePosters(),
                            "LANDSCAPE"))
                    .placeholder(ContextCompat.getDrawable(this, 2131231620))
                    .into(binding.secondImage);

            // Title
            binding.labelNine.setText(templeDetail.getTempleMetaData().getTitle());

            // Description
            binding.descriptionText.setText(templeDetail.getTempleMetaData().getDescription());

            /// Option Card
            setupTempleOptions();
            // 🔹 Hide all info sections by default
            binding.sectionTwo.setVisibility(View.GONE);
            // Every info section is hidden first and shown again only when its field has text, so
            // calling this method again clears rows whose values have gone.
            binding.sectionFive.setVisibility(View.GONE);
            binding.sectionSeven.setVisibility(View.GONE);
            binding.sectionSix.setVisibility(View.GONE);
            binding.sectionOne.setVisibility(View.GONE);
            binding.sectionThree.setVisibility(View.GONE);
            binding.sectionNine.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Each field is shown only when it is non-null and not empty; for example a temple with
        // only a city and a state shows just the city and state sections.
        try {

            // ================= TEMPLE INFO =================
            if (templeDetail.getTempleInfo() != null) {

                // 🟢 Affiliation
                if (templeDetail.getTempleInfo().getAffiliation() != null && !templeDetail.getTempleInfo().getAffiliation().equalsIgnoreCase("")) {
                    binding.dateText.setText(templeDetail.getTempleInfo().getAffiliation());
                    binding.sectionTwo.setVisibility(View.VISIBLE);
                }

                // 🟢 Deity
                if (templeDetail.getTempleInfo().getDeity() != null && !templeDetail.getTempleInfo().getDeity().equalsIgnoreCase("")) {
                    binding.nameText.setText(templeDetail.getTempleInfo().getDeity());
                    binding.sectionFive.setVisibility(View.VISIBLE);
                }

                // 🟢 Governing Body
                if (templeDetail.getTempleInfo().getGoverningBody() != null && !templeDetail.getTempleInfo().getGoverningBody().equalsIgnoreCase("")) {
                    binding.labelThree.setText(templeDetail.getTempleInfo().getGoverningBody());
                    binding.sectionSeven.setVisibility(View.VISIBLE);
                }

                // 🟢 Established Year
                if (templeDetail.getTempleInfo().getEstablishedYear() != null && !templeDetail.getTempleInfo().getEstablishedYear().equalsIgnoreCase("")) {
                    binding.labelOne.setText(templeDetail.getTempleInfo().getEstablishedYear());
                    binding.sectionSix.setVisibility(View.VISIBLE);
                }

                // 🟢 Address
                if (templeDetail.getTempleInfo().getAddress() != null && !templeDetail.getTempleInfo().getAddress().equalsIgnoreCase("")) {
                    binding.titleText.setText(templeDetail.getTempleInfo().getAddress());
                    binding.sectionOne.setVisibility(View.VISIBLE);
                }

                // 🟢 City
                if (templeDetail.getTempleInfo().getCity() != null && !templeDetail.getTempleInfo().getCity().equalsIgnoreCase("")) {
                    binding.placeText.setText(templeDetail.getTempleInfo().getCity());
                    binding.sectionThree.setVisibility(View.VISIBLE);
                }

                // 🟢 State
                if (templeDetail.getTempleInfo().getState() != null && !templeDetail.getTempleInfo().getState().equalsIgnoreCase("")) {
                    binding.labelSeven.setText(templeDetail.getTempleInfo().getState());
                    binding.sectionNine.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Asks the server whether the given content may be played, and on approval closes any
     * picture-in-picture player and opens the live player.
     */
    private void checkAllowedToWatch(String contentId) {
        try {
            // The media id and language code are sent empty; the platform is fixed to ANDROID_PLAY
            // and the network type comes from AppUtils.
            IsAllowedToWatchRequest request = new IsAllowedToWatchRequest();
            request.setContentId(contentId);
            request.setMediaId("");
            request.setPlatform("ANDROID_PLAY");
            request.setnType(AppUtils.getNetworkType2(this));
            request.setLanguageCode("");

            // The POST body is built from request.toString() here, so fields set on request later
            // are not part of what is sent.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.mediaAllowedWatchUrl,
                    new JSONObject(request.toString()), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Gson gson = new Gson();
                        // Gson maps the JSON into ResponseForAllowedToWatch; a parse failure ends
                        // in the catch below without any message to the user.
                        ResponseForAllowedToWatch responseForAllowedToWatch = gson.fromJson(response.toString(), ResponseForAllowedToWatch.class);

                        if (responseForAllowedToWatch != null) {
                            // ClosePIPEvent is posted before the player opens, so any
                            // picture-in-picture player listening for it can close before the new
                            // one starts.
                            if (handleWatchPermission(responseForAllowedToWatch)) {
                                try {
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new ClosePIPEvent());
                                } catch (Exception e) {

                                }
                                // Sets the user id on the request object that is attached to the
                                // response, not on the body already sent, so only the player sees
                                // that value.
                                attachAccessToken(responseForAllowedToWatch, request);
                                openLivePlayer(responseForAllowedToWatch);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        // Volley calls this for network failures and error statuses; every failure
                        // gets the same generic toast and no retry from this code.
                        ToastUtils.show(TempleDetailsActivity.this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
                    } catch (Exception e) {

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

                // The header is added only when a stored token with an access token exists, so
                // signed-out users send no authorization header and the server answer decides what
                // they see.
                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    if (OauthTokenHelper.getToken(TempleDetailsActivity.this) != null && OauthTokenHelper.getToken(TempleDetailsActivity.this).getAccessToken() != null) {
                        params.put("authorization", "bearer " + OauthTokenHelper.getToken(TempleDetailsActivity.this).getAccessToken());
                    }
                    return params;
                }
            };
            // The retry policy from AppUtils is set before queueing, and the request is tagged
            // IS_ALLOWED_TO_WATCH in the shared Volley queue.
            AppUtils.applyRetryPolicy(jsonObjectRequest);
            VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "IS_ALLOWED_TO_WATCH");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from onTempleDetailLoaded, and only when the temple reports live streaming as
     * available.
     */
    private void fetchLiveDarshan(String slug) {
        try {
            String url = String.format(ApiEndpoints.liveDarshanTitleDateSlugUrl, slug);
            new ApiRequest<LiveDarshanResponse>(
                    this
            )
                    .setMethod(0)
                    .setUrl(url)
                    .setResponseType(LiveDarshanResponse.class)
                    .onSuccess(this::onLiveDarshanLoaded)
                    .onError(TempleDetailsActivity::ignoreLiveDarshanError)
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed live darshan request leaves liveDarshan null, so the LIVE_AARTI row and the first
     * image stay hidden.
     */
    private static void ignoreLiveDarshanError(VolleyError error) {

    }

    /**
     * A null response changes nothing; otherwise liveDarshan is stored before the views are shown,
     * so the click handlers never see it null once the image is visible.
     */
    private void onLiveDarshanLoaded(LiveDarshanResponse response) {
       if(response!=null){
           try {
               liveDarshan = response;
               binding.thirdCard.setVisibility(View.VISIBLE);
               binding.firstImage.setVisibility(View.VISIBLE);
               // The option list is rebuilt now that liveDarshan exists, which is the point at
               // which LIVE_AARTI can appear.
               setupTempleOptions();
           }catch (Exception e){
               e.printStackTrace();
           }
       }
    }

    /**
     * The response type is passed as a Gson TypeToken so the JSON array is read as a list of
     * SimilarLikeThisTemples instead of untyped maps.
     */
    private void fetchSimilarTemples(String slug) {
        try {
            String url = String.format(
                    ApiEndpoints.templeSearchExceptUrl,
                    slug
            );

            new ApiRequest<List<SimilarLikeThisTemples>>(this)
                    .setUrl(url)
                    .setResponseType(new TypeToken<List<SimilarLikeThisTemples>>() {
                    }.getType())
                    .onSuccess(this::onSimilarTemplesLoaded)
                    .onError(this::onSimilarTemplesError)
                    .execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSimilarTemplesLoaded(List<SimilarLikeThisTemples> response) {
        if (response != null) {
            try {
                // Results are appended to the list the adapter already holds, so the adapter only
                // needs a notify rather than a new instance.
                similarTemples.addAll(response);
                similarTemplesAdapter.notifyDataSetChanged();
                // labelSix is hidden when the server returns an empty list, and
                // onSimilarTemplesError hides it the same way when the request fails.
                if (response.size() == 0) {
                    binding.labelSix.setVisibility(View.GONE);
                } else {
                    binding.labelSix.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onSimilarTemplesError(VolleyError apiError) {
        try {
            binding.labelSix.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The slug is captured in the success lambda so the chained live darshan request uses the same
     * slug that loaded these details.
     */
    private void fetchTempleDetails(String slug) {
        try {
            String url = String.format(
                    ApiEndpoints.templeTitleSlugUrl,
                    slug
            );

            new ApiRequest<TempleDetailResponse>(this)
                    .setMethod(0)
                    .setUrl(url)
                    .setResponseType(TempleDetailResponse.class)
                    .onSuccess(response -> onTempleDetailLoaded(slug, response))
                    .onError(this::onTempleDetailError)
                    .execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTempleDetailLoaded(String slug, TempleDetailResponse response) {
        if (response != null) {
            try {
                // templeDetail must be set before bindTempleDetails, which reads it throughout.
                templeDetail = response;
                bindTempleDetails();
                // The live darshan request is chained here rather than started in loadData because
                // it depends on this flag from the details response.
                if (templeDetail.getLiveStreamingAvailable()) {
                    fetchLiveDarshan(slug);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every branch finishes the activity, because the screen has nothing to show without temple
     * details.
     */
    private void onTempleDetailError(VolleyError apiError) {
        try {
            ApiErrorResponse errorResponse = ApiErrors.parse(apiError);
            if (errorResponse != null) {
                // An error code of 101 gets the temple-does-not-exist message; any other code, or
                // an error that cannot be parsed, gets the generic message.
                if (errorResponse.errorCode == 101) {
                    ToastUtils.show(this,
                            getString(R.string.temple_data_does_not_exist));
                    finish();
                    return;
                } else {
                    ToastUtils.show(this,
                            getString(R.string.something_went_wrong_please_try_again));
                    finish();
                }
            } else {
                ToastUtils.show(this,
                        getString(R.string.something_went_wrong_please_try_again));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other fetch methods this one has no try block, so an exception thrown while
     * building the request reaches loadData.
     */
    private void fetchVipDarshans(String slug) {
        String url = String.format(ApiEndpoints.vipDarshanListUrl, slug);

        new ApiRequest<ArrayList<VIPDarshanResponse>>(this)
                .setUrl(url)
                .setResponseType(new TypeToken<ArrayList<VIPDarshanResponse>>() {
                }.getType())
                .onSuccess(this::onVipDarshansLoaded)
                .onError(TempleDetailsActivity::ignoreVipError)
                .execute();
    }

    /**
     * Failures are ignored, which leaves vipDarshanList empty, so the VIP click handlers treat
     * this case as no darshans available.
     */
    private static void ignoreVipError(VolleyError apiError) {

    }

    private void onVipDarshansLoaded(ArrayList<VIPDarshanResponse> response) {
        // Clearing first makes each load replace the list instead of adding to it, so the same
        // darshan cannot appear twice.
        vipDarshanList.clear();
        vipDarshanList.addAll(response);
    }

    // ================= LIFECYCLE =================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding inflates activity_temple_details and keeps the generated binding, which
        // every other method uses to reach views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temple_details);

        try {
            // A missing or blank slug ends the activity with a no-media toast, and the return
            // keeps loadData from running without a slug.
            if (getIntent() == null || getIntent().getStringExtra("TEMPLE_TITLE_YEAR_SLUG") == null
                    || getIntent().getStringExtra("TEMPLE_TITLE_YEAR_SLUG").equalsIgnoreCase("")) {
                ToastUtils.show(this, getString(R.string.no_media_found));
                finish();
                return;
            } else {
                templeSlug = getIntent().getStringExtra("TEMPLE_TITLE_YEAR_SLUG");
                // The two shimmer placeholders get slightly different animation durations, 4000
                // and 4500.
                binding.firstShimmer.setShimmerAnimationDuration(4000);
                binding.secondShimmer.setShimmerAnimationDuration(4500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loading starts before the listeners are attached, but the responses arrive through
        // callbacks, so the listeners are in place before any data is bound.
        loadData();
        setupListeners();
    }

    /**
     * Stores the request on the permission response so the player receives it through the
     * ISALLOWED_POJO extra; the user id is set only when an access token is stored.
     */
    private void attachAccessToken(ResponseForAllowedToWatch response, IsAllowedToWatchRequest request) {

        try {
            if (OauthTokenHelper.getToken(this) != null && OauthTokenHelper.getToken(this).getAccessToken() != null) {
                request.setUserId(OauthTokenHelper.getToken(this).getAccessToken());
            }
            response.setIsAllowedToWatchRequest(request);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events reach this activity only
        // while it is started.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, a payment-success event posted while this activity was
     * stopped is delivered when it registers again in onStart.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final VipDarshanBookingPaymentSuccessEvent event) {
        if (event != null) {
            try {
                // The sticky event is removed once handled so later registrations, here or in
                // other subscribers, do not receive it again.
                org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);

                // Only the chooser stored in vipDarshanDialog is dismissed, and only if it is
                // still showing.
                if (vipDarshanDialog != null && vipDarshanDialog.isShowing()) {
                    vipDarshanDialog.dismiss();
                }

            } catch (Exception e) {
            }
        }
    }
}
