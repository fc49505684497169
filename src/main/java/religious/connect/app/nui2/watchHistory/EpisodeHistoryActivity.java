/*
 * The episode list comes whole from the intent's history entry; nothing is fetched when the screen
 * opens. The activity copies those episodes into its own list and hands that list to the adapter.
 * A delete first asks the server, and the episode leaves the local list only on a success
 * response. The sticky event then tells the history list to reload, even though it is not showing
 * now. An error only hides the spinner and leaves the list unchanged.
 */
package religious.connect.app.nui2.watchHistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.databinding.AppBarListBinding2;
import app.watchhistory.EpisodeAdapter;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;
import religious.connect.app.nui2.watchHistory.pojo.Episode;
import religious.connect.app.nui2.watchHistory.pojo.RefreshWatchHistoryEventBus;
import religious.connect.app.nui2.watchHistory.pojo.WatchHistoryPojo;

/**
 * The watched episodes of one series from the watch history ("parentMedia", the history entry as
 * JSON). An episode opens its series' landing screen; its delete icon removes it from the history,
 * and the history list is told to reload.
 */
public class EpisodeHistoryActivity extends AppCompatActivity {

    AppBarListBinding2 binding;
    /**
     * Parsed once in onCreate; its media id and title-year slug serve every later delete and play.
     */
    WatchHistoryPojo parentMedia;
    /** Handed to the adapter, so changed in place only. */
    ArrayList<Episode> episodes = new ArrayList<>();
    EpisodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_episode_history);
        parentMedia = new Gson().fromJson(getIntent().getStringExtra("parentMedia"), WatchHistoryPojo.class);
        binding.appBar.setOnBackPressedListener(this::finish);
        binding.appBar.setTitle(parentMedia.getMediaTitle());
        // The header card is not used on this screen, and the spinner is shown only while a delete
        // request runs.
        binding.headerCard.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        if (parentMedia.getEpisodeList() != null) {
            // A history entry without an episode list leaves the list empty, and the empty state
            // shows.
            episodes.addAll(parentMedia.getEpisodeList());
        }
        adapter = new EpisodeAdapter(episodes, new EpisodeAdapter.EpisodeListener() {
            @Override
            public void onEpisodeSelected(Episode episode) {
                // The adapter's delete icon reaches this callback.
                removeFromWatchHistory(episode);
            }

            @Override
            public void onEpisodePlay(Episode episode) {
                Intent mediaLanding = new Intent(EpisodeHistoryActivity.this, MediaLandingActivity.class);
                // Every episode opens the same series landing, by the parent's slug, not a screen
                // for the episode itself.
                mediaLanding.putExtra("TITLE_YEAR_SLUG", parentMedia.getMediaTitleYearSlug());
                startActivity(mediaLanding);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        showListOrEmptyState();
    }

    private void showListOrEmptyState() {
        // contentLayout is the empty-state view: it shows exactly when the recycler view is
        // hidden.
        binding.contentLayout.setVisibility(episodes.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(episodes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void removeFromWatchHistory(Episode episode) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The URL template takes the series' media id first, then the episode's content id.
        String url = String.format(ApiEndpoints.removeContentFromHistoryUrl, parentMedia.getMediaId(), episode.getContentId());
        StringRequest request = new StringRequest(Request.Method.DELETE, url, response -> {
            binding.progressBar.setVisibility(View.GONE);
            // List.remove drops the first element equal to this episode. notifyDataSetChanged then
            // redraws the whole list, because no position is kept.
            episodes.remove(episode);
            adapter.notifyDataSetChanged();
            showListOrEmptyState();
            // The history list reloads when it is visible again.
            EventBus.getDefault().postSticky(new RefreshWatchHistoryEventBus());
        }, error -> binding.progressBar.setVisibility(View.GONE)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // The header is added only when both a token and its access token exist; otherwise
                // the request goes without authorization.
                if (OauthTokenHelper.getToken(EpisodeHistoryActivity.this) != null
                        && OauthTokenHelper.getToken(EpisodeHistoryActivity.this).getAccessToken() != null) {
                    headers.put("authorization", "bearer " + OauthTokenHelper.getToken(EpisodeHistoryActivity.this).getAccessToken());
                }
                return headers;
            }
        };
        AppUtils.applyRetryPolicy(request);
        // The tag names the request in the shared Volley queue.
        VolleySingleton.getInstance(this).addToRequestQueue(request, "Remove Episode From Watch History");
    }
}
