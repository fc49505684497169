/*
 * Shows a paged, endlessly scrolling list of live channels for one home tab and gates playback on
 * a server eligibility check. onCreateView reads the tab's canvas and colour codes from the DATA
 * argument, falls back to defaults, and logs a screen view to two analytics sinks. It then builds
 * the list and loads page 0, and the scroll listener loads further pages, each appended to
 * mediaList. A tap stores the item in selectedMedia and posts an is-allowed-to-watch request; the
 * answer either opens LivePlayerActivity or shows a toast, sign-in sheet or subscription dialog.
 * canvasCode is shared by analytics, the player intent and the subscription intent.
 */
package app.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsEvents;

import app.databinding.ProgressListBinding;

import app.dialogs.LoginWarningBottomSheet;
import app.dialogs.SubscribeWarningDialog;

import app.livemedia.LiveMediaAdapter;

import network.ApiRequest;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.homeScreen.newHome.pojos.HomeTabPojo;
import religious.connect.app.nui2.liveMediaScreen.LivePlayerActivity;
import religious.connect.app.nui2.liveMediaScreen.pojos.LiveMediaResponse;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedErrorCodes;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedToWatchRequest;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;
import religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity;

import reels.EndlessScrollListener;

import toast.ToastUtils;

public class LiveShowsFragment  extends Fragment {

    /**
     * canvasCode is always non-empty once onCreateView has run, because of the fallbacks there;
     * appCode is replaced when it is shorter than six characters.
     */
    private  String appCode , canvasCode;
    /**
     * Every loaded page is appended here and never cleared, so the list grows across pages; it is
     * handed to the adapter once, in setupRecyclerView.
     */
    private final ArrayList<LiveMediaResponse> mediaList = new ArrayList<>();
    private  LiveMediaAdapter adapter;
    private  ProgressListBinding binding;
    /**
     * Last tapped playable item; the eligibility callback compares against it to drop answers for
     * earlier taps, and openPlayer reads its IDs.
     */
    private LiveMediaResponse selectedMedia;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_shows, container, false);

        try {

            if (getArguments() != null) {
                String data = getArguments().getString("DATA");
                HomeTabPojo homeTabPojo = new Gson().fromJson(data, HomeTabPojo.class);
                // A malformed or missing "DATA" argument leaves both codes null, and the defaults
                // below then fill them in. canvasCode is read first, so a tab with no colour theme
                // still keeps its own.
                if(homeTabPojo != null){
                    canvasCode = homeTabPojo.getCanvasCode();
                    appCode = homeTabPojo.getColorTheme().getAppCode();
                }
            }
        } catch (Exception ignored) {
        }
        if(this.canvasCode == null || this.canvasCode.length() == 0)
            this.canvasCode = "DEFAULT";
        // Any code shorter than six characters, for example a four-character value, is swapped for
        // the fixed fallback colour string; longer values are kept without further checks.
        if(appCode == null || appCode.length() < 6)
            appCode = "#FFFF00";
        try {
            // Each analytics call sits in its own try, so a failure in one neither blocks the
            // other nor stops the view from being built.
            AnalyticsEvents
                    .newBuilder(requireContext())
                    .screenView("Home Screen")
                    .addProperty("canvasCode", canvasCode)
                    .build()
                    .sendEvent();
        } catch (Exception e) {
        }

        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
            Bundle bundle = new Bundle();
            // With the fallback canvas code the screen name becomes HOME_SCREEN_DEFAULT.
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HOME_SCREEN_" + canvasCode);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } catch (Exception ignored) {}
        // Runs after binding is inflated and both codes are settled, since the list setup touches
        // the binding and loads page 0 at once.
        initContent();
        return binding.getRoot();
    }


    private void initContent() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new LiveMediaAdapter(mediaList, new LiveMediaAdapter.LiveMediaListener() {
            @Override
            public void onMediaSelected(LiveMediaResponse media) {
                // Poster-only channels get a toast and no eligibility request; selectedMedia is
                // left alone, so a check still pending for an earlier tap can still open that
                // earlier item.
                if(media.getChannelType() != null && media.getChannelType().equalsIgnoreCase("ONLY_POSTER")){
                    ToastUtils.showLongToast(requireActivity(), "This content is yet to go live. Stay tuned!");
                } else {
                    // Must be set before the request is sent, because the response handler
                    // captures and compares this value.
                    selectedMedia = media;
                    checkAllowedToWatch(media.getContentId());
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        // Every page the listener asks for is fetched and appended through the same path as the
        // first page.
        EndlessScrollListener scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {
                loadPage(page);
            }
        };
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setAdapter(adapter);
        // Only the first load shows the spinner; onPageLoaded and onPageError both hide it.
        binding.progressBar.setVisibility(View.VISIBLE);
        loadPage(0);
    }

    private void  loadPage(int pageNo){

        // The endpoint template takes the page number and an orientation, so the first call asks
        // for page 0 in LANDSCAPE.
        String url = String.format(ApiEndpoints.liveChannelActiveUrl, pageNo, "LANDSCAPE");

        // The anonymous TypeToken subclass keeps the generic parameter that a plain class literal
        // would lose to erasure.
        TypeToken<PageableResponse<LiveMediaResponse>> typeToken = new TypeToken<PageableResponse<LiveMediaResponse>>() {};
        new ApiRequest<>(requireActivity())
                .setUrl(url)
                .setResponseType(typeToken.getType())
                .setSuccessListener(this::onPageLoaded)
                .setErrorListener(this::onPageError)
                .execute();
    }

    private void checkAllowedToWatch(String contentId) {
        try {
            // Snapshot of the tapped item taken at send time. Example: tap A, then tap B before
            // A's answer arrives; A's response finds selectedMedia is B, fails the identity check
            // and is dropped.
            final LiveMediaResponse requestedMedia = selectedMedia;
            IsAllowedToWatchRequest isAllowedToWatchRequest = new IsAllowedToWatchRequest();
            isAllowedToWatchRequest.setContentId(contentId);
            isAllowedToWatchRequest.setMediaId("");
            isAllowedToWatchRequest.setPlatform("ANDROID_PLAY");
            isAllowedToWatchRequest.setnType(AppUtils.getNetworkType2(requireActivity()));
            isAllowedToWatchRequest.setLanguageCode("");

            // The body comes from parsing the request object's toString() as JSON, so that method
            // must yield a JSON object; otherwise JSONException is thrown, the outer catch prints
            // it and nothing is queued.
            JsonObjectRequest volleyRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.mediaAllowedWatchUrl,
                    new JSONObject(isAllowedToWatchRequest.toString()), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        ResponseForAllowedToWatch responseForAllowedToWatch = new Gson().fromJson(response.toString(), ResponseForAllowedToWatch.class);
                        if (responseForAllowedToWatch != null && requestedMedia == selectedMedia) {
                            // On refusal, isPlayAllowed has already shown its own feedback, so
                            // nothing more happens here.
                            if (isPlayAllowed(responseForAllowedToWatch)) {
                                // attachAuth must run first because the response, now holding the
                                // request, is what openPlayer puts into the intent.
                                attachAuth(responseForAllowedToWatch, isAllowedToWatchRequest);
                                openPlayer(responseForAllowedToWatch);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // requireActivity throws if the fragment is detached by the time the error
                    // arrives; the catch turns that into silence.
                    try {
                        ToastUtils.showToast(requireActivity(), getString(R.string.Something_went_wrong_please_try_again_after_some_time));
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
                    Map<String, String> headers = new HashMap<String, String>();
                    // token based authentication
                    if (OauthTokenHelper.getToken(requireActivity()) != null && OauthTokenHelper.getToken(requireActivity()).getAccessToken() != null) {
                        headers.put("authorization", "bearer " + OauthTokenHelper.getToken(requireActivity()).getAccessToken());
                    }
                    return headers;
                }
            };

            // The shared retry policy is applied before the request joins the common Volley queue
            // under the IS_ALLOWED_TO_WATCH tag.
            AppUtils.applyRetryPolicy(volleyRequest);
            VolleySingleton.getInstance(requireActivity()).addToRequestQueue(volleyRequest, "IS_ALLOWED_TO_WATCH");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception here is swallowed, so openPlayer still runs even if the request could not be
     * attached to the response.
     */
    private void attachAuth(ResponseForAllowedToWatch responseForAllowedToWatch, IsAllowedToWatchRequest isAllowedToWatchRequest) {
        try {
            if (OauthTokenHelper.getToken(requireActivity()) != null && OauthTokenHelper.getToken(requireActivity()).getAccessToken() != null) {
                isAllowedToWatchRequest.setUserId(OauthTokenHelper.getToken(requireActivity()).getAccessToken());
            }
            responseForAllowedToWatch.setIsAllowedToWatchRequest(isAllowedToWatchRequest);
        } catch (Exception ignored) {
        }
    }

    private void onPageLoaded(PageableResponse pageableResponse) {
        binding.progressBar.setVisibility(View.GONE);
        // Pages are appended, never replaced, and the whole adapter is refreshed each time.
        mediaList.addAll(pageableResponse.getContent());
        adapter.notifyDataSetChanged();
        try {
            // The empty-state layout shows only while the combined list is empty: a first page
            // with no items shows it, while an empty later page after ten items keeps it hidden.
            binding.contentLayout.setVisibility(mediaList.size() == 0 ?  View.VISIBLE: View.GONE);
        } catch (Exception ignored) {
        }
    }

    private void onPageError(VolleyError apiError) {
        // A failed page only hides the spinner; items already shown stay and no message appears.
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Returns true only when isMessage() is true; every error branch shows its feedback and falls
     * through to false. A null error code throws here, and the catch in the response handler
     * absorbs it without any message.
     */
    private boolean isPlayAllowed(ResponseForAllowedToWatch responseForAllowedToWatch) {
        if(responseForAllowedToWatch.isMessage()) {
            return true;
        }
        else if (responseForAllowedToWatch.getErrorCode().equals(IsAllowedErrorCodes.GEO_BLOCKED.name())) {
            ToastUtils.showToast(requireActivity(), getString(R.string.Sorry_this_content_is_not_available_in_your_country));
        } else if (responseForAllowedToWatch.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_MISSING.name())) {
            showSubscriptionDialog();
        } else if (responseForAllowedToWatch.getErrorCode().equals(IsAllowedErrorCodes.NOT_LOGGEDIN.name())) {
            showSignInDialog(getString(R.string.PLEASE_SIGN_IN_AND_WATCH_ANY_FIRST_4_VIDEOS_ABSOLUTELY_FREE));
        } else if (responseForAllowedToWatch.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_PACK_INVALID.name())) {
            showSubscriptionDialog();
        } else if (responseForAllowedToWatch.getErrorCode().equals(IsAllowedErrorCodes.GENERIC.name())) {
            ToastUtils.showToast(requireActivity(), getString(R.string.Something_went_wrong_please_try_again_after_some_time));
        } else if (responseForAllowedToWatch.getErrorCode().equals(IsAllowedErrorCodes.NOT_RENTED.name())) {
            // nothing is shown for this case
        } else if (responseForAllowedToWatch.getErrorCode().equals(IsAllowedErrorCodes.INVALID_SUBSCRIPTION_REGION.name())) {
            ToastUtils.showToast(requireActivity(), getString(R.string.subscription_region_not_valid_error_message));
            // This case shows both the region toast and the subscription dialog.
            showSubscriptionDialog();
        } else {
            // Any error code not matched above gets the generic error toast.
            ToastUtils.showToast(requireActivity(), getString(R.string.Something_went_wrong_please_try_again_after_some_time));
        }
        return false;
    }

    /**
     * Reads selectedMedia, which the identity check has just confirmed is the item this answer
     * belongs to. The response goes in as an extra, so its type must be Serializable or Parcelable
     * for this putExtra overload to compile.
     */
    private void openPlayer(ResponseForAllowedToWatch responseForAllowedToWatch) {
        Intent intent = new Intent(requireActivity(), LivePlayerActivity.class);
        intent.putExtra("MEDIA_ID", selectedMedia.getId());
        intent.putExtra("CONTENT_ID", selectedMedia.getContentId());
        intent.putExtra("ISALLOWED_POJO", responseForAllowedToWatch);
        intent.putExtra("MEDIA_TITLE", selectedMedia.getTitle());
        // The canvas code travels with the player just as it does with the subscription screen.
        intent.putExtra("CANVAS_CODE", canvasCode);
        startActivity(intent);
    }

    private void showSignInDialog(String message) {
        // Confirming only opens the login screen; nothing here re-runs the eligibility check
        // afterwards.
        LoginWarningBottomSheet loginWarningDialog = new LoginWarningBottomSheet(requireActivity(), message, R.style.TransparentDialog, new LoginWarningBottomSheet.LoginListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(requireActivity(), LoginOrRegistrationActivityNew.class);
                startActivity(intent);
            }
        });
        loginWarningDialog.show();
    }

    private void showSubscriptionDialog() {
        SubscribeWarningDialog subscribeWarningDialog = new SubscribeWarningDialog(requireActivity(), 1, R.style.TransparentDialog, new SubscribeWarningDialog.SubscribeWarningListener() {
            @Override
            public void onSubscribeRequested(int contentId) {
                Intent intent = new Intent(requireActivity(), NewSubscriptionActivity.class);
                intent.putExtra("CANVAS_CODE", canvasCode);
                startActivity(intent);
            }
        });
        subscribeWarningDialog.show();
    }
}
