/*
 * Plays a list of upcoming-content previews as timed story segments, with every segment showing
 * the same video player view. onCreate reorders the content ids from the intent so the chosen id
 * comes first, builds one story item per id, and starts the story timer. When the story library
 * moves to a position, onNextCalled pauses it and posts an allowed-to-watch request. A successful
 * response sets signed cookies on the HTTP factory and loads the returned file URL into the
 * player. When the player reaches the ready state, that segment's duration is replaced with the
 * media length and the story resumes.
 */
package religious.connect.app.nui2.upcomingPreviewScreen;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bolaware.viewstimerstory.Momentz;
import com.bolaware.viewstimerstory.MomentzCallback;
import com.bolaware.viewstimerstory.MomentzView;
import com.google.gson.Gson;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import app.databinding.SimpleLayoutBinding;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedToWatchRequest;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;

public class UpcomingStoryViewActivity extends AppCompatActivity implements MomentzCallback, Player.Listener {

    SimpleLayoutBinding binding;

    private PlayerView playerView;

    /**
     * Built in playVideo when the first allowed-to-watch response arrives, then reused for every
     * segment; it stays null until then, so the lifecycle methods check for null.
     */
    ExoPlayer player;
    /**
     * Ids in story order, so a story position passed to onNextCalled is also an index into this
     * list.
     */
    private ArrayList<String> contentIds;

    /**
     * Reset for each new media item so the duration is sent to the story once per item, even if
     * the player returns to the ready state after buffering.
     */
    private boolean durationReported = false;

    /**
     * Captured from the first onNextCalled and used by onPlaybackStateChanged to resume the story.
     */
    private Momentz storyView;
    /**
     * Shared with the media source factory; applyCookies changes its default request properties,
     * which then apply to later media requests made through it.
     */
    private DefaultHttpDataSource.Factory httpFactory;

    /**
     * Sends the content id, platform and network type, with empty media id and language, and hands
     * a parsed response to playVideo with the same story and index. On a network error only a
     * toast is shown, and nothing here resumes the story paused in onNextCalled.
     */
    private void checkAllowedToWatch(String contentId, Momentz storyView, int index) {
        try {

            IsAllowedToWatchRequest isAllowedToWatchRequest = new IsAllowedToWatchRequest();
            isAllowedToWatchRequest.setContentId(contentId);
            isAllowedToWatchRequest.setMediaId("");
            isAllowedToWatchRequest.setPlatform("ANDROID_PLAY");
            isAllowedToWatchRequest.setnType(AppUtils.getNetworkType2(this));
            isAllowedToWatchRequest.setLanguageCode("");
            // The body is parsed from the request object's toString, so that string must be valid
            // JSON; otherwise the JSONException is caught below and no request is sent.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.mediaAllowedWatchUrl, new JSONObject(isAllowedToWatchRequest.toString()), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Gson gson = new Gson();
                        ResponseForAllowedToWatch watchedResponse = gson.fromJson(response.toString(), ResponseForAllowedToWatch.class);
                        // A null parse result is dropped, so that segment gets no video.
                        if (watchedResponse != null) {
                            playVideo(watchedResponse, storyView, index);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        Toast.makeText(UpcomingStoryViewActivity.this, UpcomingStoryViewActivity.this.getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }) {
                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError error) {
                    return super.parseNetworkError(error);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    // The bearer header is added only when a saved token and its access token both
                    // exist; otherwise the request goes out with no headers.
                    if (OauthTokenHelper.getSavedToken(UpcomingStoryViewActivity.this) != null && OauthTokenHelper.getSavedToken(UpcomingStoryViewActivity.this).getAccessToken() != null)
                        headers.put("authorization", "bearer " + OauthTokenHelper.getSavedToken(UpcomingStoryViewActivity.this).getAccessToken());

                    return headers;
                }
            };
            AppUtils.applyRetryPolicy(jsonObjReq);
            VolleySingleton.getInstance(this).addToRequestQueue(jsonObjReq, "IS_ALLOWED_TO_WATCH");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the custom controller inside the player view: the back button and progress bar are
     * hidden, the brightness control starts from a saved preference, and the forward and rewind
     * buttons seek by ten seconds. It runs in onCreate, before any player exists, so the click
     * handlers read the player field only when clicked.
     */
    @OptIn(markerClass = UnstableApi.class)
    private void setupControls() {

        View controllerView = playerView.findViewById(R.id.exo_controller);

        View backwardControllerView = controllerView.findViewById(R.id.viewLeftBackward);
        View forwardControllerView = controllerView.findViewById(R.id.viewRightForward);
        View forward_btn = controllerView.findViewById(R.id.exo_ffwd11);
        View rew = controllerView.findViewById(R.id.exo_rew11);
        View settingView = controllerView.findViewById(R.id.exo_settings_button);
        VerticalSeekBar brightnessSeekBar = controllerView.findViewById(R.id.brightnessSeekBar);
        ImageView ivBrightnessIcon = controllerView.findViewById(R.id.ivBrightnessIcon);

        View backView = controllerView.findViewById(R.id.exoBackBtn);
        backView.setVisibility(View.GONE);
        View seasonBtn = controllerView.findViewById(R.id.exo_season_or_episode_btn);
        View progressBar = controllerView.findViewById(R.id.exo_progress);
        progressBar.setVisibility(View.GONE);
        // The preference is stored as a string with a default of "100"; a stored value that is not
        // a number would make parseInt throw.
        int brightness = Integer.parseInt(AppUtils.getStringPref("Player_brightness", "100", this));
        brightnessSeekBar.setProgress(brightness);

        // Icon choice by level: 49 gives the low icon, 100 gives the medium icon, and 180 or more
        // gives the high icon.
        if (brightness < 50) {
            com.bumptech.glide.Glide.with(this).load(R.drawable.ic_brightness_low).into(ivBrightnessIcon);
        } else if (brightness < 180) {
            com.bumptech.glide.Glide.with(this).load(R.drawable.ic_brightness_medium).into(ivBrightnessIcon);
        } else {
            com.bumptech.glide.Glide.with(this).load(R.drawable.ic_brightness_high).into(ivBrightnessIcon);
        }

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        forward_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeks relative to the current position in milliseconds, so 10000 is ten seconds.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.seekTo(player.getCurrentPosition() - 10000);
            }
        });


    }

    /**
     * Combines the three signed-cookie values into a single Cookie header on the shared HTTP
     * factory. This happens only when the response says cookies are signed and carries a non-empty
     * policy.
     */
    private void applyCookies(ResponseForAllowedToWatch video_response) {
        String policyCookieName = "CloudFront-Policy";
        String keyPairCookieName = "CloudFront-Key-Pair-Id";
        String signatureCookieName = "CloudFront-Signature";

        try {

            if (!video_response.isSignedCookies())
                return;

            String policy = video_response.getCookiePolicy();
            String signature = video_response.getCookieSignature();
            String keyPairId = video_response.getCookieKeyPairId();

            if (policy != null && policy.length() > 0) {

                // For example, policy P, signature S and key id K give
                // "CloudFront-Policy=P;CloudFront-Signature=S;CloudFront-Key-Pair-Id=K".
                String cookie = policyCookieName + "=" + policy + ";" +
                        signatureCookieName + "=" + signature + ";" +
                        keyPairCookieName + "=" + keyPairId;

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Cookie", cookie);
                httpFactory.setDefaultRequestProperties(headers);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the allowed file URL into the single player. The player and HTTP factory are created
     * on the first call with 8-second connect and read timeouts, and later calls just replace the
     * media item.
     */
    @OptIn(markerClass = UnstableApi.class)
    private void playVideo(ResponseForAllowedToWatch video_response, Momentz storyView, int index) {
        durationReported = false;
        Uri mediaUri = Uri.parse(video_response.getFileURL());

        setLoading(true);
        new androidx.media3.exoplayer.upstream.DefaultBandwidthMeter.Builder(this).build();

        // The story index is stored as the media id, e.g. index 2 becomes "2", so
        // onPlaybackStateChanged can parse the position back out.
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(mediaUri)
                .setMediaId(index + "")
                .build();

        if (player == null) {
            String userAgent = Util.getUserAgent(this, getApplicationContext().getApplicationInfo().packageName);
            httpFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent(Util.getUserAgent(this, getApplicationContext().getApplicationInfo().packageName))
                    .setConnectTimeoutMs(8000)
                    .setReadTimeoutMs(8000)
                    .setAllowCrossProtocolRedirects(true);

            DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(httpFactory);
            player = new ExoPlayer.Builder(this)
                    .setMediaSourceFactory(defaultMediaSourceFactory)
                    .build();
            player.addListener(this);
            player.setPlayWhenReady(true);
            playerView.setPlayer(player);
        }
        // Cookies are applied before the item is set and prepared so that this item's media
        // requests carry them.
        applyCookies(video_response);
        player.setMediaItem(mediaItem);
        player.prepare();

    }

    private void setLoading(boolean isLoading) {
        // No loading indicator is shown.
    }

    @Override
    public void onNextCalled(View story, Momentz storyView, int pos) {
        if (this.storyView == null)
            this.storyView = storyView;
        storyView.pause(true);
        checkAllowedToWatch(contentIds.get(pos), storyView, pos);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            setLoading(false);
            // ready to play
            int pos = Integer.parseInt(player.getCurrentMediaItem().mediaId);
            if (!durationReported) {
                long mediaDuration = player.getDuration();
                this.storyView.editDurationAndResume(pos, (int) (mediaDuration / 1000));
                durationReported = true;
            }
        } else if (playbackState == Player.STATE_BUFFERING) {
            setLoading(true);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upcoming_story_activty);
        View customPlayerView = LayoutInflater.from(this).inflate(R.layout.custom_view_upcoming_story, null);
        playerView = customPlayerView.findViewById(R.id.mPlayerView);
        setupControls();
        if (getIntent() != null && getIntent().getStringExtra("CONTENT_ID") != null) {

        } else {
            finish();
            return;
        }
        String contentId = getIntent().getStringExtra("CONTENT_ID");
        ArrayList<String> contentIds = getIntent().getStringArrayListExtra("CONTENT_IDS");
        // The chosen id gets key 0 and the others get keys 1, 2 and so on in intent order. For
        // example, [a, b, c] with b chosen gives {0:b, 1:a, 2:c}, which becomes [b, a, c]. If the
        // chosen id appears twice, key 0 is overwritten and the list gets shorter.
        TreeMap<Integer, String> sortedContentIds = new TreeMap<>();
        int i = 1;
        for (String id : contentIds) {
            if (contentId.equalsIgnoreCase(id)) {
                sortedContentIds.put(0, id);
            } else {
                sortedContentIds.put(i, id);
                i++;
            }
        }

        this.contentIds = new ArrayList<>();
        this.contentIds.addAll(sortedContentIds.values());
        ArrayList<MomentzView> itemList = new ArrayList<>();
        for (String contentId1 : this.contentIds) {
            // Every item wraps the same player view; its starting duration is replaced by
            // editDurationAndResume once the media is ready.
            MomentzView storyItem = new MomentzView(playerView, 60);
            itemList.add(storyItem);
        }
        // Passing this activity as the callback is what routes segment changes to onNextCalled.
        Momentz storiesPlayer = new Momentz(this, itemList, binding.rootLayout, this, R.drawable.green_lightgrey_drawable);
        storiesPlayer.start();
        AppUtils.applyDefaultStatusBar(getWindow(), this);


    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null && !player.getPlayWhenReady()) {
            player.setPlayWhenReady(true);
        }

    }

    @OptIn(markerClass = UnstableApi.class)
    @Override
    protected void onStop() {
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
        }
        super.onStop();
    }

    @Override
    public void done() {
    }
}
