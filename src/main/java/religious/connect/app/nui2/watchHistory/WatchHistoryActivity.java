/*
 * Shows the signed-in user's watch history as a paged list, and lets the user open an entry,
 * remove one entry or clear all of them. onCreate inflates the layout and calls init, which wires
 * the listeners and then builds the list; building the list starts the first page load. Each page
 * response is parsed with Gson into the shared historyItems list that the adapter renders, and
 * each outcome switches between the empty-state container, the list and the clear-all card.
 * Removing one entry or clearing all sends a DELETE request with a bearer token, and clearing all
 * then reloads page 0. Between onStart and onStop, a sticky refresh event also reloads page 0.
 */
package religious.connect.app.nui2.watchHistory;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.watchhistory.WatchHistoryAdapter;
import app.analytics.AnalyticsEvents;
import app.databinding.AppBarCardListBinding;
import app.dialogs.ClearHistoryDialog;
import app.media.mapper.MediaMapper;
import app.playback.PlaybackManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import reels.EndlessScrollListener;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;
import religious.connect.app.nui2.watchHistory.pojo.RefreshWatchHistoryEventBus;
import religious.connect.app.nui2.watchHistory.pojo.WatchHistoryPojo;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.nui2.music.screens.playlistLanding.PlaylistLandingActivity;
import religious.connect.app.nui2.music.screens.podcastLanding.PodcastLandingActivity;

public class WatchHistoryActivity extends AppCompatActivity  {

    /**
     * Created in setUpRecyclerView over historyItems; every change to that list below is followed
     * by notifyDataSetChanged on this adapter.
     */
    WatchHistoryAdapter historyAdapter;
    /**
     * Rows shown on screen: a page-0 response replaces them, later pages append to them, and a
     * confirmed removal deletes one entry.
     */
    List<WatchHistoryPojo> historyItems = new ArrayList<>();
    /**
     * Assigned in onCreate before init runs, because every setup method and response handler
     * reaches its views through it.
     */
    AppBarCardListBinding binding;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // This must be assigned before init(), since setUpListeners and setUpRecyclerView both
         // dereference binding immediately.
         binding = DataBindingUtil.setContentView(this, R.layout.activity_watch);
         init();
         // Analytics errors are swallowed so that a tracking failure cannot stop the screen from
         // opening.
         try {
             AnalyticsEvents.newBuilder(WatchHistoryActivity.this)
                     .screenView("WatchHistory Screen") .build()
                     .sendEvent();
         }catch (Exception e){}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Because sticky is true, an event posted while this screen was stopped is still delivered
     * when onStart registers; removing it afterwards stops the same event from triggering another
     * reload on the next onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessage(RefreshWatchHistoryEventBus message) {
        if(message != null) {
            loadWatchHistory(0);
            EventBus.getDefault().removeStickyEvent(message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to the visible lifetime, so non-sticky events posted while the
        // screen is stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends an authenticated DELETE to the clear-all endpoint; on success it hides the clear card
     * and reloads page 0 from the server instead of emptying the list locally.
     */
    private void clearAllWatchHistory() {

        binding.progressBar.setVisibility(View.VISIBLE);

        try {
            String fetchMediaUrl = ApiEndpoints.removeAllHistoryUrl;


            JsonObjectRequest request = new JsonObjectRequest(Request.Method.DELETE, fetchMediaUrl,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                binding.progressBar.setVisibility(View.GONE);
                                binding.cardView.setVisibility(View.GONE);
                                // Page 0 clears historyItems before adding the response, so the
                                // list ends up matching whatever the server still holds, normally
                                // nothing, which shows the empty-state container.
                                loadWatchHistory(0);
                                ToastUtils.showToast(WatchHistoryActivity.this, getString(R.string.clere_all_watch_history));
                                binding.cardView.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Returning here skips the delete-all analytics event whenever the
                                // UI update above throws.
                                return;
                            }
                            try {
                                AnalyticsEvents.newBuilder(WatchHistoryActivity.this)
                                        .setEventName("Watchhistory DeleteAll")
                                        .build()
                                        .sendEvent();
                            } catch (Exception e) {
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {

                        // A failure only hides the progress bar; the list and the clear card keep
                        // their current state.
                        binding.progressBar.setVisibility(View.GONE);
                        if (error != null)
                            Log.e("", error.getMessage() + "");

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    // The token is looked up again on every header request; with no token or no
                    // access token the request is sent without an authorization header.
                    Map<String, String> headers = new HashMap<String, String>();
                    if (OauthTokenHelper
                            .getToken(WatchHistoryActivity.this) != null
                            && OauthTokenHelper
                            .getToken(WatchHistoryActivity.this)
                            .getAccessToken() != null) {
                        headers.put("authorization", "bearer "
                                + OauthTokenHelper
                                .getToken(WatchHistoryActivity.this)
                                .getAccessToken());
                    }
                    return headers;
                }
            };

            AppUtils.applyRetryPolicy(request);
            // This uses the same queue tag as loadWatchHistory, so both kinds of request share one
            // tag in the Volley queue.
            VolleySingleton.getInstance(this).addToRequestQueue(request, "Fetch Watch History By user");
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Fetches full media details for a music entry: the family-safe status and then the slug are
     * formatted into the URL in that order, the raw string response goes to openMediaDetails, and
     * errors go to onMediaFetchError.
     */
    private void fetchMediaByTitleYearSlug(String titleYearSlug) {
        binding.progressBar.setVisibility(View.VISIBLE);
        String url = String.format(ApiEndpoints.mediaByTitleYearSlugUrl,
                AppUtils.getFamilySafeStatus(this),
                titleYearSlug);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                this::openMediaDetails,
                this::onMediaFetchError);

        AppUtils.applyRetryPolicy(request);
        VolleySingleton.getInstance(this).addToRequestQueue(request, "GET_MEDIA_BY_TITLE_YEAR_SLUG");
    }

    /**
     * Loads one page of history. The page index comes first in the URL format and the family-safe
     * status second. Page 0 replaces the list and later pages append. For example, page 0
     * returning 10 items gives 10 rows, and page 1 returning 10 more gives 20.
     */
    private void loadWatchHistory(final int page) {
        try {
            binding.progressBar.setVisibility(View.VISIBLE);
            String url = String.format(ApiEndpoints.watchHistoryByMediaIdUrl,page, AppUtils.getFamilySafeStatus(this));

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        binding.progressBar.setVisibility(View.GONE);
                        // The clear happens inside the response, so the old rows stay visible
                        // until the new first page has actually arrived.
                        if (page == 0) {

                            historyItems.clear();
                        }
                        PageableResponse<WatchHistoryPojo> pageableResponse = new Gson().fromJson(response.toString(),
                                new TypeToken<PageableResponse<WatchHistoryPojo>>() {
                                }.getType());
                        // If parsing fails or the content is null, addAll throws and the catch
                        // below sets visibility from the items already held, leaving the list
                        // unchanged.
                        historyItems.addAll(pageableResponse.getContent());
                        // An empty result shows the empty-state container and hides the clear
                        // card; any rows make the card visible, so clearing is offered only when
                        // there is something to clear.
                        if (historyItems.size() == 0) {
                            binding.container.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.cardView.setVisibility(View.GONE);
                        }else {
                            binding.cardView.setVisibility(View.VISIBLE);
                            binding.container.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        historyAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                        // This fallback adjusts only the container and the list; the clear card
                        // keeps whatever visibility it already had.
                        try {
                            if (historyItems.size() == 0) {
                                binding.container.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }else {
                                binding.container.setVisibility(View.GONE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e2){
                            e2.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        // On a network error historyItems is left untouched, and the screen shows
                        // either the list or the empty state depending on the current count.
                        if (historyItems.size() == 0 || historyItems == null) {
                            binding.container.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        }else {
                            binding.container.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        binding.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> headers = new HashMap<String, String>();
                    if (OauthTokenHelper
                            .getToken(WatchHistoryActivity.this) != null
                            && OauthTokenHelper
                            .getToken(WatchHistoryActivity.this)
                            .getAccessToken() != null) {
                        headers.put("authorization", "bearer "
                                + OauthTokenHelper
                                .getToken(WatchHistoryActivity.this)
                                .getAccessToken());
                    }
                    return headers;
                }
            };

            AppUtils.applyRetryPolicy(request);
            VolleySingleton.getInstance(this).addToRequestQueue(request, "Fetch Watch History By user");
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * loadWatchHistory(0) runs before historyAdapter is assigned. This works because Volley posts
     * responses to the main thread, so the handler that calls notifyDataSetChanged runs only after
     * this method has returned.
     */
    private void setUpRecyclerView() {
        loadWatchHistory(0);
        historyAdapter = new WatchHistoryAdapter(historyItems, new WatchHistoryAdapter.WatchHistoryListener() {
            @Override
            public void onPlayMedia(WatchHistoryPojo pojo) {
                try {
                    AnalyticsEvents.newBuilder(WatchHistoryActivity.this)
                            .contentSelect("Watchhistory list", null, pojo.getMediaTitleYearSlug(), "MEDIA", null, "Streamvista", pojo.getMediaTitle())
                            .build()
                            .sendEvent();
                } catch (Exception e) {
                }
                // Routing by main type: AUDIO opens the podcast landing, PLAYLIST opens the
                // playlist landing, MUSIC fetches details and plays directly, and anything else,
                // including a null type, opens the media landing. The first two checks call
                // equalsIgnoreCase on the constant name, so a null type falls through without
                // throwing.
                if (MediaMainType.AUDIO.name().equalsIgnoreCase(pojo.getMediaMainType())) {
                    Intent playlistLanding = new Intent(WatchHistoryActivity.this, PodcastLandingActivity.class);
                    playlistLanding.putExtra("TITLE_YEAR_SLUG", pojo.getMediaTitleYearSlug());
                    startActivity(playlistLanding);
                } else if (MediaMainType.PLAYLIST.name().equalsIgnoreCase(pojo.getMediaMainType())) {
                    Intent playlistLanding = new Intent(WatchHistoryActivity.this, PlaylistLandingActivity.class);
                    playlistLanding.putExtra("TITLE_YEAR_SLUG", pojo.getMediaTitleYearSlug());
                    startActivity(playlistLanding);
                } else if(pojo.getMediaMainType() != null && pojo.getMediaMainType().equalsIgnoreCase(MediaMainType.MUSIC.name())){
                    // Music is played directly once its full details are fetched
                    fetchMediaByTitleYearSlug(pojo.getMediaTitleYearSlug());
                } else {
                    openMediaLanding(pojo.getMediaTitleYearSlug());
                }
            }

            @Override
            public void onItemRemoved(int position,WatchHistoryPojo history) {
                // The server call identifies the entry by the pojo's media id, and the local row
                // is removed only after the server confirms.
                removeFromWatchHistory(history);
            }

            @Override
            public void onShowEpisodes(WatchHistoryPojo history) {
                Intent episodesIntent =
                        new Intent(WatchHistoryActivity.this, EpisodeHistoryActivity.class);
                // The whole history entry is passed to the episodes screen as a JSON string under
                // the "parentMedia" extra.
                episodesIntent.putExtra("parentMedia", new Gson().toJson(history));
                startActivity(episodesIntent);
            }
        });

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);

        // Loads the next page of history when the list is scrolled near its end
        EndlessScrollListener endlessRecyclerViewScrollListener =
                new EndlessScrollListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // The page number from the scroll listener is passed straight to the API
                        // as the page index.
                        loadWatchHistory(page);
                    }
                };

        // The scroll listener, layout manager and adapter are attached here; the first page was
        // already requested at the top of this method.
        binding.recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(historyAdapter);
    }

    /**
     * Parses the media details, maps them to a music item and hands that item to the playback
     * manager to start playing.
     */
    private void openMediaDetails(String  mediaDetailsResponse) {
        try {
            binding.progressBar.setVisibility(View.GONE);
            MediaDetailsResponse mediaDetailsResponse1 = new Gson().fromJson(mediaDetailsResponse, MediaDetailsResponse.class);
            PlaybackManager.INSTANCE.play(this, MediaMapper.Companion.getInstance().toMusicMedia(mediaDetailsResponse1), null);
        } catch (Exception e) {
        }
        // The activity finishes even when parsing or playback throws, because the catch above is
        // empty.
        finish();
    }

    private void onMediaFetchError(VolleyError apiError) {
        // Only the progress bar is reset; the screen stays open and no message is shown.
        binding.progressBar.setVisibility(View.GONE);
    }

    private void setUpListeners() {
        binding.appBar.setOnBackPressedListener(new MyAppBar.OnBackPressedListener() {
            @Override
            public void onBackPressed() {
                finish();
            }
        });
        // The clear card starts hidden and becomes visible only after a page with at least one
        // item has loaded.
        binding.cardView.setVisibility(View.GONE);
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing always goes through a confirmation dialog; the request is sent only
                // from onConfirm.
                showClearConfirmation();


            }
        });

    }

    private void init() {
        // Listeners are set first so the clear card is already hidden before the first page load
        // begins.
        setUpListeners();
        setUpRecyclerView();
    }

    private void showClearConfirmation() {
        ClearHistoryDialog clearHistoryDialog = new ClearHistoryDialog(new ClearHistoryDialog.ClearConfirmListener() {
            @Override
            public void onConfirm() {
                clearAllWatchHistory();
            }
        });
        // The dialog is shown through the support fragment manager under the tag " Warning".
        clearHistoryDialog.show(getSupportFragmentManager(), " Warning");
    }

    /**
     * Opens the generic media landing screen, passing the slug under "TITLE_YEAR_SLUG", the same
     * extra key the podcast and playlist landing intents use.
     */
    public void openMediaLanding(String titleYearSlug) {

        Intent mediaLanding = new Intent(this, MediaLandingActivity.class);
        mediaLanding.putExtra("TITLE_YEAR_SLUG", titleYearSlug);
        startActivity(mediaLanding);
    }


    /**
     * Sends an authenticated DELETE to the remove endpoint with the entry's media id appended. On
     * success it removes the matching entry from historyItems, refreshes the adapter and toggles
     * the empty state, list and clear card by the remaining count.
     */
    public void removeFromWatchHistory(WatchHistoryPojo pojo){
        binding.progressBar.setVisibility(View.VISIBLE);

        try {
            // The media id is appended as a raw string, so the endpoint constant must already end
            // where the id belongs.
            String url3 = ApiEndpoints.removeMediaFromHistoryUrl + pojo.getMediaId();

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.DELETE, url3,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                binding.progressBar.setVisibility(View.GONE);
                                // List.remove(Object) drops the first element equal to pojo by its
                                // equals method; if nothing matches, the list is unchanged but the
                                // success toast still shows.
                                historyItems.remove(pojo);
                                historyAdapter.notifyDataSetChanged();
                                // Removing the last row switches to the empty-state container and
                                // hides the clear card, the same way an empty page-0 response
                                // does.
                                if (historyItems.size() == 0){
                                    binding.container.setVisibility(View.VISIBLE);
                                    binding.recyclerView.setVisibility(View.GONE);
                                    binding.cardView.setVisibility(View.GONE);
                                }else {
                                    binding.container.setVisibility(View.GONE);
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    binding.cardView.setVisibility(View.VISIBLE);
                                }
                                Toast.makeText(getApplicationContext(),getResources().getString(R.string.remove_sucessfully),Toast.LENGTH_LONG).show();

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {

                        // A failed removal only hides the progress bar; the row stays in the list
                        // and no message is shown.
                        binding.progressBar.setVisibility(View.GONE);

                    } catch (Exception e) {

                    }
                }
            }) {

                @Override
                protected VolleyError parseNetworkError(VolleyError error) {
                    return super.parseNetworkError(error);
                }

                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> headers = new HashMap<String, String>();
                    if (OauthTokenHelper
                            .getToken(WatchHistoryActivity.this) != null
                            && OauthTokenHelper
                            .getToken(WatchHistoryActivity.this)
                            .getAccessToken() != null) {
                        headers.put("authorization", "bearer "
                                + OauthTokenHelper
                                .getToken(WatchHistoryActivity.this)
                                .getAccessToken());
                    }
                    return headers;
                }
            };
            AppUtils.applyRetryPolicy(request);
            // This request is queued under its own tag, separate from the tag used by the
            // history-fetch and clear-all requests.
            VolleySingleton.getInstance(this).addToRequestQueue(request, "Clear Watch History By MediaId");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
