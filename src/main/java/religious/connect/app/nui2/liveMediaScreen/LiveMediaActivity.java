/*
 * Shows a paged list of live channels and, when one is tapped, asks the server whether the user
 * may watch it before opening the live player. List loading runs in order: onCreate sets the
 * binding, init lays out the blurred header, and setupRecyclerView loads page 0, with later pages
 * loaded while scrolling. Each page is appended to mediaList, which the adapter reads directly. A
 * tap stores the channel in selectedMedia and posts a watch check. The answer either opens
 * LivePlayerActivity or shows a toast, a login sheet or a subscription dialog.
 */
package religious.connect.app.nui2.liveMediaScreen;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.databinding.LiveMediaBinding2;

import app.analytics.AnalyticsEvents;
import app.dialogs.LoginWarningBottomSheet;
import app.dialogs.SubscribeWarningDialog;
import app.livemedia.LiveMediaAdapter;

import toast.ToastUtils;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.liveMediaScreen.pojos.LiveMediaResponse;
import religious.connect.app.nui2.mediaLandingScreen.pojos.CanvasCode;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedErrorCodes;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedToWatchRequest;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;
import religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity;

import reels.EndlessScrollListener;
import network.ApiRequest;

public class LiveMediaActivity extends AppCompatActivity {
    private LiveMediaBinding2 binding;

    /**
     * Height of the blurred header plus 12dp, used as the list's top padding so the first row
     * starts below the header that overlays it.
     */
    private int listTopOffset = 0;

    private LiveMediaAdapter adapter;
    /**
     * The adapter is given this same list, so each page is appended here and followed by
     * notifyDataSetChanged; nothing ever clears it.
     */
    private final ArrayList<LiveMediaResponse> mediaList = new ArrayList<>();
    /**
     * The channel from the most recent tap. Watch-check answers are matched against it, and
     * openLivePlayer reads its id, content id and title.
     */
    private LiveMediaResponse selectedMedia;

    private void init() {
        setupBackButton();

        configureSystemBars();

        // The blur samples the activity's content root, and the window background drawable is used
        // to clear each frame before it is blurred.
        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

        binding.blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(10);

        // The layout is drawn under the status bar (SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN), so the
        // header is pushed down by the status bar height.
        binding.blurView.setPadding(0, AppUtils.getStatusBarHeight(LiveMediaActivity.this), 0, 0);

        // Measured after the padding above is set, so the status bar space is included. For
        // example, a 90px header with 12dp = 36px at 3x density gives a 126px list offset.
        listTopOffset = AppUtils.measureHeight(binding.blurView) + AppUtils.dpToPx(12);
        binding.recyclerView.setPadding(0, listTopOffset, 0, 0);

        setupRecyclerView();

        // Analytics failures are swallowed so they cannot stop the screen from opening.
        try {
            AnalyticsEvents.newBuilder(this).screenView("LiveShows Screen").build().sendEvent();
        } catch (Exception e) {
        }
    }

    private void setupBackButton() {

        binding.backButton.setOnClickListener(v -> onBackClicked(v));
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Makes the status bar transparent, lets content draw beneath it, and picks dark or light bar
     * icons from the app's theme mode.
     */
    private void configureSystemBars() {
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );

        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );

        getWindow().setNavigationBarColor(getResources().getColor(R.color.transparent));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation_background_color));

        if (AppUtils.isLightModeOn(this)) {
            // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26 (O), so older devices
            // get dark icons on the status bar alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            // In dark mode no light-bar flag is set, so the system bars keep light icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void setupRecyclerView() {
        adapter = new LiveMediaAdapter(mediaList, new LiveMediaAdapter.LiveMediaListener() {
            @Override
            public void onMediaSelected(LiveMediaResponse media) {

                // Channels whose type is ONLY_POSTER (any case) only show a toast and do not
                // change selectedMedia. A null type counts as playable.
                if (media.getChannelType() != null && media.getChannelType().equalsIgnoreCase("ONLY_POSTER")) {
                    ToastUtils.showLongToast(LiveMediaActivity.this, "This content is yet to go live. Stay tuned!");
                    return;
                }
                // Must be set before the request is sent, because the response callback compares
                // against it.
                selectedMedia = media;
                checkAllowedToWatch(media.getContentId());
            }
        });
        // The spinner is hidden by both onMediaPageLoaded and onMediaPageError, so it stays up
        // until the first page either arrives or fails.
        binding.progressBar.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // onLoadMore passes the scroll listener's page number straight to loadMediaPage. Page 0 is
        // requested directly at the end of this method.
        EndlessScrollListener petListScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadMediaPage(page);
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(petListScrollListener);
        binding.recyclerView.setAdapter(adapter);

        loadMediaPage(0);
    }

    private void loadMediaPage(int page) {

        // The endpoint template is filled with the page index and then the orientation
        // "LANDSCAPE". The argument order must match the template's placeholders.
        String url = String.format(ApiEndpoints.liveChannelActiveUrl, page, "LANDSCAPE");

        new ApiRequest<PageableResponse<LiveMediaResponse>>(this)
                .setUrl(url)
                .setResponseType(new TypeToken<PageableResponse<LiveMediaResponse>>() {
                }.getType())
                .onSuccess(this::onMediaPageLoaded)
                .onError(this::onMediaPageError)
                .execute();
    }

    private void onMediaPageLoaded(PageableResponse<LiveMediaResponse> response) {
        binding.progressBar.setVisibility(View.GONE);

        // Pages are appended in the order their responses arrive.
        mediaList.addAll(response.getContent());
        adapter.notifyDataSetChanged();
        try {
            // The empty-state view shows only while the combined list is empty, e.g. when page 0
            // returns no items. Once any row exists, later empty pages keep it hidden.
            binding.noRecordLayout.setVisibility(mediaList.size() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * On failure only the spinner is hidden. Rows already shown stay, and no message is displayed.
     */
    private void onMediaPageError(VolleyError error) {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Posts the tapped content id with platform ANDROID_PLAY and the current network type. The
     * media id and language code are sent empty.
     */
    private void checkAllowedToWatch(String contentId) {

        try {
            // Captured at send time. If the user taps channel A and then B before A's answer
            // returns, A's answer sees requestedMedia = A while selectedMedia = B, and it is
            // ignored.
            final LiveMediaResponse requestedMedia = selectedMedia;
            final IsAllowedToWatchRequest request = new IsAllowedToWatchRequest();
            request.setContentId(contentId);
            request.setMediaId("");
            request.setPlatform("ANDROID_PLAY");
            request.setnType(AppUtils.getNetworkType2(LiveMediaActivity.this));
            request.setLanguageCode("");
            // The body is built by parsing request.toString() as JSON. If that text is not valid
            // JSON, the exception is caught by the outer catch and nothing is sent.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.mediaAllowedWatchUrl, new JSONObject(request.toString()),
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                ResponseForAllowedToWatch allowedRespose = new Gson().fromJson(response.toString(), ResponseForAllowedToWatch.class);

                                if (allowedRespose != null && requestedMedia == selectedMedia) {

                                    // A true result means playback is allowed. A false result
                                    // means handleAllowedResponse has already shown the relevant
                                    // message or dialog.
                                    if (handleAllowedResponse(allowedRespose)) {
                                        attachUserToRequest(allowedRespose, request);
                                        openLivePlayer(allowedRespose);
                                    }

                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    try {
                        // Every network or server error on the watch check ends in the same
                        // generic toast.
                        ToastUtils.showToast(LiveMediaActivity.this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
                    } catch (Exception ex) {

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
                    // The bearer header is added only when a stored token with a non-null access
                    // token exists. Otherwise the request goes out with no headers.
                    HashMap<String, String> headers = new HashMap<String, String>();

                    if (OauthTokenHelper.getToken(LiveMediaActivity.this) != null && OauthTokenHelper.getToken(LiveMediaActivity.this).getAccessToken() != null)
                        headers.put("authorization", "bearer " + OauthTokenHelper.getToken(LiveMediaActivity.this).getAccessToken());

                    return headers;
                }
            };

            // The retry policy must be applied before queuing. The request is queued under the tag
            // IS_ALLOWED_TO_WATCH.
            AppUtils.applyRetryPolicy(jsonObjReq);
            VolleySingleton.getInstance(LiveMediaActivity.this).addToRequestQueue(jsonObjReq, "IS_ALLOWED_TO_WATCH");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the outgoing request inside the response object so the player receives both in one
     * extra. userId is filled from the stored access token when one exists.
     */
    private void attachUserToRequest(ResponseForAllowedToWatch response, IsAllowedToWatchRequest request) {
        try {
            if (OauthTokenHelper.getToken(this) != null && OauthTokenHelper.getToken(this).getAccessToken() != null) {
                request.setUserId(OauthTokenHelper.getToken(this).getAccessToken());
            }
            response.setIsAllowedToWatchRequest(request);
        } catch (Exception ex) {

        }
    }

    /**
     * Returns true only when isMessage() is true. Otherwise it maps the error code to user
     * feedback and returns false, and any unlisted code gets the generic toast.
     */
    private boolean handleAllowedResponse(ResponseForAllowedToWatch allowedRespose) {

        if (allowedRespose.isMessage()) {
            return true;
        } else {


            // Error codes arrive as strings and are compared with the enum constant names, so the
            // match is case-sensitive.
            if (allowedRespose.getErrorCode().equals(IsAllowedErrorCodes.GEO_BLOCKED.name())) {
                ToastUtils.showToast(this, getString(R.string.Sorry_this_content_is_not_available_in_your_country));
            } else if (allowedRespose.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_MISSING.name())) {
                showSubscriptionDialog();
            } else if (allowedRespose.getErrorCode().equals(IsAllowedErrorCodes.NOT_LOGGEDIN.name())) {

                showLoginDialog(getString(R.string.PLEASE_SIGN_IN_AND_WATCH_ANY_FIRST_4_VIDEOS_ABSOLUTELY_FREE));

            } else if (allowedRespose.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_PACK_INVALID.name())) {
                showSubscriptionDialog();

            } else if (allowedRespose.getErrorCode().equals(IsAllowedErrorCodes.GENERIC.name())) {
                ToastUtils.showToast(LiveMediaActivity.this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));
            } else if (allowedRespose.getErrorCode().equals(IsAllowedErrorCodes.NOT_RENTED.name())) {

            } else if (allowedRespose.getErrorCode().equals(IsAllowedErrorCodes.INVALID_SUBSCRIPTION_REGION.name())) {
                // A region mismatch shows both the toast and the subscription dialog.
                ToastUtils.showToast(LiveMediaActivity.this, getString(R.string.subscription_region_not_valid_error_message));
                showSubscriptionDialog();
            } else {
                ToastUtils.showToast(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time));

            }

            return false;

        }

    }

    /**
     * Reads selectedMedia rather than a parameter. The stale-response check in checkAllowedToWatch
     * guarantees it is the channel this response belongs to.
     */
    private void openLivePlayer(ResponseForAllowedToWatch checkAllowedToWatch) {
        Intent intent = new Intent(this, LivePlayerActivity.class);
        intent.putExtra("MEDIA_ID", selectedMedia.getId());
        intent.putExtra("CONTENT_ID", selectedMedia.getContentId());
        intent.putExtra("ISALLOWED_POJO", checkAllowedToWatch);
        intent.putExtra("MEDIA_TITLE", selectedMedia.getTitle());
        startActivity(intent);
    }

    private void showLoginDialog(String message) {
        // Choosing login opens the login screen on top of this activity, which stays in the back
        // stack.
        LoginWarningBottomSheet dialog = new LoginWarningBottomSheet(this, message, R.style.TransparentDialog, new LoginWarningBottomSheet.LoginListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(LiveMediaActivity.this, LoginOrRegistrationActivityNew.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    private void showSubscriptionDialog() {
        SubscribeWarningDialog subscribeWarningDialog = new SubscribeWarningDialog(LiveMediaActivity.this, 1, R.style.TransparentDialog, subscribePosition -> {

            Intent subscribeIntent = new Intent(LiveMediaActivity.this, NewSubscriptionActivity.class);
            // The subscription screen always opens with the PRIRETEC canvas code, whichever
            // channel was tapped.
            subscribeIntent.putExtra("CANVAS_CODE", CanvasCode.PRIRETEC.name());
            startActivity(subscribeIntent);

        });
        subscribeWarningDialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before init, because init and the methods it calls read views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_media);

        init();

    }
}
