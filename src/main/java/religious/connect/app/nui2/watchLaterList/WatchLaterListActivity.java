/*
 * Shows the user's watch-later entries as a paged, scrolling list and opens a landing screen for a
 * tapped entry. onCreate binds the layout and logs a screen view; each onResume empties
 * watchLaterItems and calls init, which wires the back button and then setupRecyclerView. That
 * method requests page 0, builds the adapter over watchLaterItems and attaches a scroll listener
 * that asks loadPage for further pages. Each reply is parsed into a PageableResponse whose content
 * is appended to the shared list, after which the screen toggles between the empty-state layout
 * and the list.
 */
package religious.connect.app.nui2.watchLaterList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.databinding.AppBarRecyclerBinding;

import toast.ToastUtils;

import reels.EndlessScrollListener;

import app.analytics.AnalyticsEvents;

import app.watchlater.WatchLaterAdapter;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;
import religious.connect.app.nui2.watchLaterList.models.WatchLaterListPojo;
import religious.connect.app.nui2.music.screens.playlistLanding.PlaylistLandingActivity;
import religious.connect.app.nui2.music.screens.podcastLanding.PodcastLandingActivity;

public class WatchLaterListActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate, which runs before onResume, so init and the reply handlers can use it.
     */
    AppBarRecyclerBinding binding;
    WatchLaterAdapter adapter;
    /**
     * Shared item store: the adapter is built with this list, each reply appends to it, and
     * notifyDataSetChanged follows the change.
     */
    ArrayList<WatchLaterListPojo> watchLaterItems = new ArrayList<>();

    private void loadPage(int page){
        try{
            binding.progressBar.setVisibility(View.VISIBLE);
            // The page number is substituted into the endpoint template by String.format.
            String url = String.format(ApiEndpoints.myWatchListUrl, page);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("familySafe", AppUtils.getFamilySafeStatus(this));
            jsonObject.put("platform", "ANDROID_PLAY");
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    try{
                        binding.progressBar.setVisibility(View.GONE);
                        // A page-0 reply replaces the list instead of appending: pages 0 and 1 of
                        // 10 items each give 20 rows, and a later page-0 reply resets the list to
                        // its own 10.
                        if(page == 0){
                            watchLaterItems.clear();
                        }
                        PageableResponse<WatchLaterListPojo> pageableResponse = new Gson().fromJson(data.toString(), new TypeToken<PageableResponse<WatchLaterListPojo>>() {}.getType());
                        // A null content list makes addAll throw, which lands in the catch below
                        // with the items from earlier pages kept.
                        watchLaterItems.addAll(pageableResponse.getContent());
                        // An empty list shows contentLayout in place of the recycler; the same
                        // check is repeated on the parse-failure and network-error paths so that
                        // each path leaves the views matching the list.
                        if(watchLaterItems.size() == 0){
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        } else{
                            binding.contentLayout.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            if(watchLaterItems.size() == 0){
                                binding.contentLayout.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            } else{
                                binding.contentLayout.setVisibility(View.GONE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception err){
                            err.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or HTTP error no items are added; the views follow whatever
                    // earlier pages loaded, the progress bar is hidden last, and any exception
                    // here is swallowed.
                    try {
                        if(watchLaterItems.size() == 0){
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.GONE);
                        } else{
                            binding.contentLayout.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                        binding.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    if (OauthTokenHelper.getOauthToken(WatchLaterListActivity.this) != null && OauthTokenHelper.getOauthToken(WatchLaterListActivity.this).getAccessToken() != null) {
                        headers.put("authorization", "bearer " + OauthTokenHelper.getOauthToken(WatchLaterListActivity.this).getAccessToken());
                        headers.put("Content-Type", "application/json");
                    }
                    return headers;
                }
            };
            AppUtils.applyRetryPolicy(jsonObjectRequest);
            VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "Fetch Watch Later List");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * loadPage(0) is queued before the adapter exists, and onResponse calls
     * adapter.notifyDataSetChanged(), so this order depends on the reply being delivered after
     * this method returns.
     */
    private void setupRecyclerView() {
        loadPage(0);
        adapter = new WatchLaterAdapter(watchLaterItems, new WatchLaterAdapter.WatchLaterListener() {
            @Override
            public void onItemClick(WatchLaterListPojo item) {
                // The analytics call has its own try so that a missing media summary or an
                // analytics failure cannot stop openMediaLanding, which then handles a missing
                // slug with a toast.
                try {
                    AnalyticsEvents.newBuilder(WatchLaterListActivity.this)
                            .contentSelect("Watchlater List", null, item.getMediaSummary().getTitleSlug(), "MEDIA", null, "Brightstream",item.getMediaSummary().getTitleSlug()).build().sendEvent();
                } catch (Exception e) {

                }
                openMediaLanding(item);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The scroll listener chooses when to ask and which page number to pass; this only
                // forwards that number to loadPage.
                loadPage(page);
            }
        };
        // Each onResume builds a new listener, so earlier ones are removed first; otherwise every
        // listener still attached would also call loadPage on scroll.
        binding.recyclerView.clearOnScrollListeners();
        binding.recyclerView.addOnScrollListener(endlessScrollListener);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void closeScreen() {
        finish();
    }

    private void setupBackPressListener() {
        binding.appBar.setOnBackPressedListener(() -> closeScreen());
    }

    private void init() {
        setupBackPressListener();
        setupRecyclerView();
    }

    /**
     * Needs a non-null, non-empty title slug on the media summary, else only a toast is shown.
     * mediaMainType is matched case-insensitively against the AUDIO and PLAYLIST names, so "audio"
     * opens PodcastLandingActivity, and any other value opens MediaLandingActivity; each target
     * gets the slug under the TITLE_YEAR_SLUG extra.
     */
    public void openMediaLanding(WatchLaterListPojo watchLaterListPojo) {
        if (watchLaterListPojo.getMediaSummary() != null && watchLaterListPojo.getMediaSummary().getTitleSlug() != null && !watchLaterListPojo.getMediaSummary().getTitleSlug().equalsIgnoreCase("")) {
            // mediaMainType must be non-null here, because equalsIgnoreCase is called on it
            // directly and nothing in this method catches the exception.
            if (watchLaterListPojo.getMediaMainType().equalsIgnoreCase(MediaMainType.AUDIO.name())) {
                Intent intent = new Intent(this, PodcastLandingActivity.class);
                intent.putExtra("TITLE_YEAR_SLUG", watchLaterListPojo.getMediaSummary().getTitleSlug());
                startActivity(intent);
            } else if (watchLaterListPojo.getMediaMainType().equalsIgnoreCase(MediaMainType.PLAYLIST.name())) {
                Intent intent = new Intent(this, PlaylistLandingActivity.class);
                intent.putExtra("TITLE_YEAR_SLUG", watchLaterListPojo.getMediaSummary().getTitleSlug());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, MediaLandingActivity.class);
                intent.putExtra("TITLE_YEAR_SLUG", watchLaterListPojo.getMediaSummary().getTitleSlug());
                startActivity(intent);
            }
        } else {
            ToastUtils.showToast(this, getString(R.string.no_media_found));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be set here, before onResume runs init, which reads its progressBar,
        // recyclerView and appBar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_later_list);
        try {
            // Analytics failures are swallowed so the screen still opens.
            AnalyticsEvents.newBuilder(this).screenView("WatchLater Screen").build().sendEvent();
        } catch (Exception e) {

        }
    }

    /**
     * Each resume rebuilds the list from page 0 so that removals made on other screens show up.
     * Each call also creates a new adapter, replaces the scroll listener and re-registers the back
     * listener.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            watchLaterItems.clear();
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
