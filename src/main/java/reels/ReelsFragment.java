/*
 * Runs a vertical feed of short videos, one reel per screen, using a single shared ExoPlayer that
 * moves between list rows as the user swipes. Pages of reels come from Volley requests and are
 * appended to a list the adapter also holds. The signed-cookie values in each response are written
 * into the player's HTTP data source so media requests carry them. When scrolling settles on a new
 * row, playReel reports analytics, swaps the player's media item, and the adapter hands the player
 * to that row. A playback error triggers one cookie refresh and a re-prepare of the same item,
 * while adapter callbacks drive likes, watchlist changes, sharing and navigation, each with
 * analytics events.
 */
package reels;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.ListLayoutBinding;
import app.analytics.AnalyticsEvents;
import app.home.HomeStateHolder;
import toast.ToastUtils;
import religious.connect.app.CommonUtils.VolleySingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import androidx.media3.common.Timeline;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.Tracks;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.ClosePIPEvent;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;
import religious.connect.app.nui2.reelsScreen.pojos.PageableResponseForReels;
import religious.connect.app.nui2.reelsScreen.pojos.ReelExtra;
import religious.connect.app.nui2.reelsScreen.pojos.ReelsResponse;

import androidx.media3.common.text.CueGroup;

import androidx.media3.common.util.Util;

/**
 * The player lives as long as the fragment, not just its view: initPlayer keeps an existing player
 * when the view is rebuilt, and only onDestroy releases it.
 */
public class ReelsFragment extends Fragment {

    /**
     * Replaced on each onCreateView; the player listener reads this field when a callback fires,
     * so callbacks always reach the current view.
     */
    private ListLayoutBinding binding;
    /**
     * Created in setupRecyclerView; the delayed runnable in initPlayer and the player callbacks
     * both call into it, so it has to exist before they fire.
     */
    private ReelsAdapter adapter;
    /**
     * The same instance is handed to the adapter, so positions reported by the layout manager
     * index straight into it through currentPosition.
     */
    private final List<ReelsResponse> reels = new ArrayList<>();
    /**
     * One player for all rows; attachPlayer and releasePlayer move it between rows rather than
     * creating one per reel.
     */
    private ExoPlayer player;
    /**
     * Kept so cookie headers can be replaced after the player has been built; applyCookies writes
     * into it.
     */
    private androidx.media3.datasource.DefaultHttpDataSource.Factory httpDataSourceFactory;
    /**
     * Read only to get the music stream's maximum volume when unmuting.
     */
    private AudioManager audioManager;
    /**
     * Index in reels of the row the player is attached to; the scroll listener sets it and player
     * callbacks use it to update the right row.
     */
    private int currentPosition = 0;
    /**
     * Allows one cookie refresh per item: set on the first playback error, cleared when a new reel
     * is loaded or playback reaches READY.
     */
    private boolean cookieRetried = false;
    /**
     * Subscription to the home screen's live-enabled stream; disposed before resubscribing in
     * onCreateView and again in onDestroy.
     */
    private io.reactivex.disposables.Disposable subscription;

    /**
     * Requests one page of reels and passes the same page number to onReelsLoaded on success,
     * which uses it to decide whether to start playback.
     */
    private void fetchReels(int pageNumber, String reelId) {
        try {
            // Only the first call, from setupRecyclerView, can carry a reelId; every later page is
            // requested with null, so the extra query parameter is skipped.
            String url = String.format(ApiEndpoints.reelPageUrl, pageNumber);
            if (reelId != null && !reelId.equalsIgnoreCase("")) {
                url = url + "&reelId=" + reelId;
            }
            // Method 0 is Volley's GET, and no body is sent.
            com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(
                    0,
                    url,
                    null,
                    response -> onReelsLoaded(pageNumber, response),
                    error -> onReelsError(error)
            ) {
                // Headers are built when Volley asks for them; the bearer token is added only when
                // both the token and its access token exist, otherwise the request goes out with
                // no authorization header.
                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    if (OauthTokenHelper.getToken(requireContext()) != null) {
                        if (OauthTokenHelper.getToken(requireContext()).getAccessToken() != null) {
                            params.put("authorization", "bearer " + OauthTokenHelper.getToken(requireContext()).getAccessToken());
                        }
                    }
                    return params;
                }
            };
            AppUtils.applyRetryPolicy(request);
            // Queued on the app-wide Volley queue under a tag string; the watched and like
            // requests reuse the same tag.
            VolleySingleton.getInstance(requireContext()).addToRequestQueue(request, "GET_RESULT_BY_TITLE");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the shared player once; when a player already exists it returns at once, so a rebuilt
     * view keeps the same player and the same listener.
     */
    private void initPlayer() {
        try {
            if (player != null) return;
            new androidx.media3.exoplayer.upstream.DefaultBandwidthMeter.Builder(requireContext()).build();
            String userAgent = Util.getUserAgent(requireContext(), requireContext().getApplicationInfo().packageName);
            // HTTP source with 8 second connect and read timeouts that follows redirects between
            // http and https; its default request properties later hold the cookie header.
            httpDataSourceFactory = new androidx.media3.datasource.DefaultHttpDataSource.Factory()
                    .setUserAgent(Util.getUserAgent(requireContext(), userAgent))
                    .setConnectTimeoutMs(8000)
                    .setReadTimeoutMs(8000)
                    .setAllowCrossProtocolRedirects(true);
            androidx.media3.exoplayer.source.DefaultMediaSourceFactory mediaFactory = new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(httpDataSourceFactory);
            androidx.media3.exoplayer.trackselection.DefaultTrackSelector selector = new androidx.media3.exoplayer.trackselection.DefaultTrackSelector(requireContext());
            // Lazy preparation is off, so media starts loading as soon as prepare is called.
            player = new ExoPlayer.Builder(requireContext())
                    .setMediaSourceFactory(mediaFactory)
                    .setUseLazyPreparation(false)
                    .setTrackSelector(selector)
                    .build();
            // Repeat mode 1 loops the current item, so a reel replays until the user swipes away.
            player.setRepeatMode(1);
            // Only three callbacks act: onIsPlayingChanged, onPlaybackStateChanged and
            // onPlayerError; every other override is empty.
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackParametersChanged(PlaybackParameters p0_) {

                }

                @Override
                public void onAvailableCommandsChanged(Player.Commands b_) {

                }

                @Override
                public void onMaxSeekToPreviousPositionChanged(long l1) {

                }

                @Override
                public void onPlayWhenReadyChanged(boolean z, int i1) {

                }

                // When playback actually starts, the spinner and the paused indicator are hidden;
                // going to not-playing changes nothing here.
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying) {
                        try {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.rightImage.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onTrackSelectionParametersChanged(TrackSelectionParameters g1_) {

                }

                @Override
                public void onPlayerErrorChanged(PlaybackException o0_) {

                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int i1) {

                }

                @Override
                public void onTracksChanged(Tracks k1_) {

                }

                @Override
                public void onLoadingChanged(boolean z) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean z) {

                }

                @Override
                public void onTimelineChanged(Timeline b1_, int i1) {

                }

                @Override
                public void onDeviceInfoChanged(DeviceInfo o_) {

                }

                @Override
                public void onDeviceVolumeChanged(int i1, boolean z) {

                }

                @Override
                public void onMediaItemTransition(MediaItem c0_, int i1) {

                }

                @Override
                public void onSeekBackIncrementChanged(long l1) {

                }

                @Override
                public void onSkipSilenceEnabledChanged(boolean z) {

                }

                @Override
                public void onPositionDiscontinuity(Player.PositionInfo e_, Player.PositionInfo e_1, int i1) {

                }

                @Override
                public void onRenderedFirstFrame() {

                }

                @Override
                public void onVideoSizeChanged(VideoSize o1_) {

                }

                @Override
                public void onRepeatModeChanged(int i1) {

                }

                @Override
                public void onSurfaceSizeChanged(int i1, int i2) {

                }

                @Override
                public void onMediaMetadataChanged(MediaMetadata i0_) {

                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // Other states leave the spinner unchanged.
                    if (playbackState == Player.STATE_READY) {
                        // Reaching READY re-arms the retry, so a later error on the same item may
                        // refresh cookies again.
                        cookieRetried = false;
                        try {
                            // Removes the row's loading placeholder for the item now playing.
                            adapter.hideLoading(currentPosition);
                        } catch (Exception e) {
                        }
                        try {
                            binding.progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    } else if (playbackState == Player.STATE_BUFFERING) {
                        try {
                            // Buffering shows the fragment-level spinner; the READY branch above
                            // hides it again.
                            binding.progressBar.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    try {
                        // On error the row's overlay is shown and the spinner hidden, so the row
                        // does not keep showing a loader.
                        adapter.showOverlay(currentPosition);
                        binding.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                    // On the first playback error of an item, request fresh CloudFront cookies
                    try {
                        // If the refreshed cookies also fail, the next error finds the flag
                        // already set and no new fetch starts until READY or a new reel clears it,
                        // so errors cannot chain into repeated requests.
                        if (!cookieRetried) {
                            cookieRetried = true;
                            fetchCookie();
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onPositionDiscontinuity(int i1) {

                }

                @Override
                public void onCues(List list) {

                }

                @Override
                public void onEvents(Player q0_, Player.Events c_) {

                }

                @Override
                public void onCues(CueGroup d_) {

                }

                @Override
                public void onAudioAttributesChanged(androidx.media3.common.AudioAttributes d_) {

                }

                @Override
                public void onMetadata(Metadata j0_) {

                }

                @Override
                public void onIsLoadingChanged(boolean z) {

                }

                @Override
                public void onVolumeChanged(float f1) {

                }

                @Override
                public void onPlaylistMetadataChanged(MediaMetadata i0_) {

                }

                @Override
                public void onPlayerStateChanged(boolean z, int i1) {

                }

                @Override
                public void onSeekForwardIncrementChanged(long l1) {

                }
            });

            // Play-when-ready is set before any item exists, so the first setMediaItem and prepare
            // start playback with no separate play call.
            player.setPlayWhenReady(true);
            player.prepare();

            // The no-argument Handler uses the calling thread's looper, here the main thread.
            // After 1.5 seconds it attaches the player to row 0; adapter is created by
            // setupRecyclerView later in the same onCreateView, so it is set by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.hideLoading(0);
                    adapter.attachPlayer(0, player);
                }
            }, 1500);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the list, adapter callbacks, paging, snapping and the scroll logic that moves the
     * player between rows, then requests page 0 with the optional reelId.
     */
    private void setupRecyclerView(String reelId) {
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        // The adapter receives the same reels list instance that onReelsLoaded appends to, so
        // appends only need a range notification.
        adapter = new ReelsAdapter(requireContext(),
                reels,
                new ReelsAdapter.ReelsActionListener() {
                    @Override
                    public void onReelOpened(ReelsResponse reels) {
                        // The Firebase event records the reel's own slug and title.
                        try {
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                            Bundle params = new Bundle();
                            params.putString("ITEM_SLUG", reels.getTitleYearSlug());
                            params.putString("ITEM_NAME", reels.getTitle());
                            firebaseAnalytics.logEvent("REEL_EXTERNAL_URL_CLICKED", params);
                        } catch (Exception e) {

                        }
                        try {
                            // The app analytics event reads the parent media's slug; a null media
                            // summary throws here, which skips only this event, and the check
                            // below still decides navigation.
                            AnalyticsEvents
                                    .newBuilder(getActivity())
                                    .contentSelect("Reels Click",
                                            reels.getMediaSummary().getTitleYearSlug(),
                                            reels.getTitleYearSlug(),
                                            "MEDIA",
                                            null,
                                            "ExampleTV",
                                            reels.getTitle())
                                    .build()
                                    .sendEvent();
                        } catch (Exception e) {
                        }
                        try {
                            if (reels.getMediaSummary() != null
                                    && reels.getMediaSummary().getTitleYearSlug() != null
                                    && !reels.getMediaSummary().getTitleYearSlug().equalsIgnoreCase("")) {
                                // Navigation uses the parent media's slug, not the reel's own
                                // slug; a missing or empty slug shows the no-media toast instead.
                                Intent intent = new Intent(getActivity(), MediaLandingActivity.class);
                                intent.putExtra("TITLE_YEAR_SLUG", reels.getMediaSummary().getTitleYearSlug());
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast(requireActivity(), getString(R.string.no_media_found));
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onMediaStateChanged(ReelsResponse reels, boolean isInWatchList, boolean isOnline) {
                        if (isOnline) {
                            if (isInWatchList) {
                                try {
                                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                                    Bundle params = new Bundle();
                                    params.putString("ITEM_SLUG", reels.getTitleYearSlug());
                                    params.putString("ITEM_NAME", reels.getTitle());
                                    firebaseAnalytics.logEvent("REEL_ADD_TO_WATCHLIST", params);
                                } catch (Exception e) {

                                }
                                try {
                                    // The insert request and its analytics event share one try, so
                                    // a missing media summary skips both.
                                    addToFavourites(reels.getMediaSummary().getId());
                                    AnalyticsEvents
                                            .newBuilder(getActivity())
                                            .reelAddToWatchLater(AnalyticsEvents
                                                    .newBuilder(getActivity())
                                                    .putReelInfo(reels)
                                                    .getProperties())
                                            .build()
                                            .sendEvent();
                                } catch (Exception e) {
                                }
                            } else {
                                try {
                                    removeFromFavourites(reels.getMediaSummary().getId());
                                } catch (Exception e) {

                                }
                            }
                        } else {
                            try {
                                ToastUtils.showToast(requireActivity(), getString(R.string.no_media_found));
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onReelLongPressed() {
                        try {
                            if (player != null) {
                                if (player.isPlaying()) {
                                    player.pause();
                                    binding.rightImage.setVisibility(View.VISIBLE);
                                } else {
                                    player.play();
                                    binding.rightImage.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception r) {
                        }
                    }

                    @Override
                    public void onShareRequested(ReelsResponse reels) {
                        try {
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                            Bundle params = new Bundle();
                            params.putString("ITEM_SLUG", reels.getTitleYearSlug());
                            params.putString("ITEM_NAME", reels.getTitle());
                            // Logged before the share link is built, so it counts share requests
                            // even when link creation later fails.
                            firebaseAnalytics.logEvent("REEL_SHARED", params);
                        } catch (Exception e) {

                        }
                        try {
                            // shareReel only starts an asynchronous link build; the analytics
                            // event below is sent right after, not when the share sheet opens.
                            shareReel(reels);
                            try {
                                AnalyticsEvents
                                        .newBuilder(getActivity())
                                        .shareReel(AnalyticsEvents
                                                .newBuilder(getActivity())
                                                .putReelInfo(reels)
                                                .getProperties())
                                        .build()
                                        .sendEvent();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onLikeChanged(ReelsResponse reels, boolean liked) {
                        if (liked) {
                            try {
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
                                Bundle params = new Bundle();
                                params.putString("ITEM_SLUG", reels.getTitleYearSlug());
                                params.putString("ITEM_NAME", reels.getTitle());
                                firebaseAnalytics.logEvent("REEL_LIKED", params);
                            } catch (Exception e) {

                            }
                        }
                        try {
                            AnalyticsEvents
                                    .newBuilder(getActivity())
                                    .likeReel(AnalyticsEvents
                                            .newBuilder(getActivity())
                                            .putReelInfo(reels)
                                            .getProperties())
                                    .build()
                                    .sendEvent();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (liked) {
                            // Only a like is posted; an unlike is not sent to the server from
                            // here.
                            sendLike(reels.getId(), liked);
                        }

                    }
                }
        );
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // PagerSnapHelper settles each fling on a single item, so one reel fills the screen and
        // the first completely visible position below is the reel in view.
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.findTargetSnapPosition(manager, 0, 0);
        snapHelper.attachToRecyclerView(binding.recyclerView);
        EndlessScrollListener scrollListener = new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging for later pages never carries the deep-link reelId.
                fetchReels(page, null);
            }

            @Override
            public void onScrollStateUpdated(RecyclerView view, int newState) {
                // Every non-idle state hides the spinner and paused indicator and returns; the
                // player moves only once scrolling stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.rightImage.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                    return;
                }
                try {
                    int firstVisibleItemPosition = ((LinearLayoutManager) binding
                            .recyclerView
                            .getLayoutManager())
                            .findFirstCompletelyVisibleItemPosition();
                    // -1 means no row is fully visible, for example while a snap is still
                    // settling; nothing changes then.
                    if (firstVisibleItemPosition == -1) return;
                    // Settling back on the same reel keeps playback running instead of restarting
                    // it.
                    if (currentPosition == firstVisibleItemPosition) return;
                    currentPosition = firstVisibleItemPosition;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // Example: a swipe from 3 to 4 clears the overlay on 4, shows placeholders on
                    // 3 and 5, loads reel 4, detaches the player from 3 and 5 and attaches it to
                    // 4. Neighbour positions beyond either end are passed to the adapter as they
                    // are.
                    adapter.hideOverlay(currentPosition);
                    adapter.showLoading(currentPosition - 1);
                    adapter.showLoading(currentPosition + 1);
                } catch (Exception e) {
                }
                try {
                    binding.rightImage.setVisibility(View.GONE);
                    // playReel first reports progress for the outgoing reel, since the player
                    // still holds it, and then loads the new reel before the player surface moves.
                    playReel(reels.get(currentPosition));
                    adapter.releasePlayer(currentPosition - 1);
                    adapter.releasePlayer(currentPosition + 1);
                    adapter.attachPlayer(currentPosition, player);
                } catch (Exception e) {
                }
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        // Only this first request carries the reelId; onReelsLoaded starts playback only for page
        // 0.
        fetchReels(0, reelId);
    }

    private void resetState() {
    }

    /**
     * Joins the three signed-cookie values into one Cookie header and installs it as the factory's
     * default request properties, replacing any earlier map. If any value is null or empty,
     * nothing changes and the previous cookies stay in effect.
     */
    private void applyCookies(String policy, String signature, String keyPairId, androidx.media3.datasource.DefaultHttpDataSource.Factory dataSourceFactory) {
        try {
            if (policy != null && !policy.equalsIgnoreCase("")) {
                if (signature != null && !signature.equalsIgnoreCase("")) {
                    if (keyPairId != null && !keyPairId.equalsIgnoreCase("")) {
                        if (policy.length() > 0) {
                            // Example: values P, S and K give
                            // "CloudFront-Policy=P;CloudFront-Signature=S;CloudFront-Key-Pair-Id=K".
                            String cookie = "CloudFront-Policy=" + policy + ";CloudFront-Signature=" + signature + ";CloudFront-Key-Pair-Id=" + keyPairId;
                            HashMap<String, String> props = new HashMap<>();
                            props.put("Cookie", cookie);
                            dataSourceFactory.setDefaultRequestProperties(props);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Runs with the fresh-cookie response after a playback error: installs the new cookies first,
     * then sets the current item again and prepares it, so the retry loads media with the new
     * header.
     */
    private void handleFreshCookie(JSONObject response) {
        try {
            // In this response the three cookie values sit at the top level, whereas the page
            // response nests them under its extra block.
            ReelExtra extra = new Gson().fromJson(response.toString(), ReelExtra.class);
            applyCookies(
                    extra.getCookiePolicy(),
                    extra.getCookieSignature(),
                    extra.getCookieKeyPairId(),
                    httpDataSourceFactory
            );
            try {
                // The error overlay is cleared and the spinner shown while the item reloads.
                adapter.hideOverlay(currentPosition);
                binding.progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
            // Index 0 is the only item, because playReel clears the playlist before setting one;
            // an empty player throws here and the outer catch drops the retry.
            MediaItem mediaSource = player.getMediaItemAt(0);
            player.setPlayWhenReady(true);
            player.setMediaItem(mediaSource);
            player.prepare();
        } catch (Exception e) {
        }
    }

    private static void onFreshCookieError(VolleyError error) {
    }

    /**
     * Handles one page: installs cookies from its extra block, appends its items, switches the
     * empty state, notifies the adapter, and for page 0 starts the first reel muted.
     */
    private void onReelsLoaded(int requestedPageNumber, JSONObject response) {
        PageableResponseForReels pageableResponse;
        try {
            pageableResponse = new Gson().fromJson(response.toString(), PageableResponseForReels.class);
            try {
                // In its own try, so a response without an extra block still has its items added.
                applyCookies(
                        pageableResponse.getExtra().getCookiePolicy(),
                        pageableResponse.getExtra().getCookieSignature(),
                        pageableResponse.getExtra().getCookieKeyPairId(),
                        httpDataSourceFactory
                );
            } catch (Exception e) {
            }
            // A null content list throws here, and the outer catch drops the whole page.
            reels.addAll(pageableResponse.getContent());
            try {
                // The check is on the total count, not this page: with zero reels the empty layout
                // is shown, the volume toggle is hidden, and returning here also skips playback.
                if (reels.size() == 0) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.leftImage.setVisibility(View.GONE);
                    return;
                } else {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.leftImage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
            try {
                // The start index is the size before appending: with 10 reels and a 5-item page
                // the range starts at 10 and covers 5 rows.
                adapter.notifyItemRangeInserted(reels.size() - pageableResponse.getContent().size(), pageableResponse.getContent().size());
            } catch (Exception e) {
            }
            // Later pages only extend the list; the reel already playing keeps playing.
            if (requestedPageNumber != 0) return;
            try {
                adapter.hideLoading(0);
            } catch (Exception e) {
            }
            // Page 0 starts the first reel directly because no scroll event selects it;
            // currentPosition is still 0.
            playReel(reels.get(0));
            try {
                // The first reel starts muted and the icon is set to match, because the volume
                // toggle treats any volume below 1.0 as muted.
                player.setVolume(0);
                binding.leftImage.setImageDrawable(
                        ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_volume_mute
                        )
                );
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onReelsError(VolleyError error) {
    }

    /**
     * Receives the home screen's live-enabled flag: true resumes playback, false pauses it. A null
     * value fails unboxing and the exception is caught.
     */
    private void setPlaying(Boolean isLive) {
        try {
            if (isLive) {
                player.play();
            } else {
                player.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onRxError(Throwable e) {
    }

    private static void onWatchedResponse(JSONObject response) {
    }

    private static void onWatchedError(VolleyError error) {
    }

    private static void onLikeResponse(JSONObject response) {
        // Logs the raw like response at error level; nothing else reacts to it.
        Log.e("adadadadasdasdasd", response.toString());
    }

    private static void onLikeError(VolleyError error) {
        Log.e("adadadadasdasdasd", String.valueOf(error.getLocalizedMessage()));
    }

    /**
     * Logs the reel as watched, posts a watched event, reports progress for whatever the player
     * holds now, then replaces that item with this reel and starts it. The tag carries the reel's
     * analytics properties, which trackProgress reads back later.
     */
    private void playReel(ReelsResponse reelsResponse) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
            Bundle params = new Bundle();
            params.putString("ITEM_SLUG", reelsResponse.getTitleYearSlug());
            params.putString("ITEM_NAME", reelsResponse.getTitle());
            firebaseAnalytics.logEvent("REEL_WATCHED", params);
        } catch (Exception e) {

        }
        try {
            markWatched(reelsResponse.getId());
        } catch (Exception e) {
        }
        try {
            // Runs before stop and clear, so it reports how far the previous reel got; on the very
            // first call no item exists and it returns early.
            trackProgress();
        } catch (Exception e) {
        }
        try {
            player.stop();
            player.clearMediaItems();
        } catch (Exception e) {

        }
        // A null or malformed fileURL throws here, and the exception reaches the caller's catch.
        Uri uri = Uri.parse(reelsResponse.getFileURL());
        Object tag = null;
        try {
            tag = AnalyticsEvents
                    .newBuilder(getActivity())
                    .putReelInfo(reelsResponse)
                    .getProperties();
        } catch (Exception e) {

        }
        // A plain object is used when analytics properties are missing; trackProgress ignores tags
        // that are not a HashMap, so such a reel reports no progress.
        if (tag == null) {
            tag = new Object();
        }
        MediaItem mediaItem = new MediaItem.Builder()
                .setTag(tag)
                .setUri(uri)
                .build();
        if (player != null) {
            // Clearing the flag gives the new reel its own single cookie retry.
            cookieRetried = false;
            player.setPlayWhenReady(true);
            player.setMediaItem(mediaItem);
            player.prepare();
        }
    }

    /**
     * Posts {"reelId": id} as JSON to the reel event endpoint; method 1 is Volley's POST.
     */
    private void markWatched(String reelId) {
        try {
            HashMap<String, String> params = new HashMap<>();
            try {
                params.put("reelId", reelId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject jobj = new JSONObject(params);

            com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(
                    1,
                    ApiEndpoints.reelEventUrl,
                    jobj,
                    response -> onWatchedResponse(response),
                    error -> onWatchedError(error)
            ) {
                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    if (OauthTokenHelper.getToken(requireContext()) != null) {
                        if (OauthTokenHelper.getToken(requireContext()).getAccessToken() != null) {
                            params.put("authorization", "bearer " + OauthTokenHelper.getToken(requireContext()).getAccessToken());
                        }
                    }
                    return params;
                }
            };
            AppUtils.applyRetryPolicy(request);
            VolleySingleton.getInstance(requireContext()).addToRequestQueue(request, "GET_RESULT_BY_TITLE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reports watch progress (percent) of the current reel, unless an ad is playing
    private void trackProgress() {
        // Returns unless the current item carries a tag.
        if (player == null
                || player.getCurrentMediaItem() == null
                || player.getCurrentMediaItem().localConfiguration == null
                || player.getCurrentMediaItem().localConfiguration.tag == null
        ) return;
        Object tag = player.getCurrentMediaItem().localConfiguration.tag;
        // Only the property map that playReel puts in the tag is reported, and nothing is sent
        // while an ad plays.
        if (!(tag instanceof HashMap)) return;
        HashMap<String, Object> analyticsData = (HashMap<String, Object>) tag;
        if (player.isPlayingAd()) return;
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // Negative values, such as an unknown duration, are clamped to 0.
        position = position < 0 ? 0 : position;
        duration = duration < 0 ? 0 : duration;
        // Example: 15000 ms into a 60000 ms reel gives 0.25 times 100, so progress is 25.
        int progress = (int) (((double) position / (double) duration) * 100);
        // Any volume below full counts as muted, matching the toggle's own test.
        boolean isMuted = player.getVolume() < 1.0F;
        try {
            AnalyticsEvents
                    .newBuilder(getActivity())
                    .viewReel(analyticsData, progress, isMuted)
                    .build()
                    .sendEvent();
        } catch (Exception e) {

        }
    }

    /**
     * Tapping leftImage decides by the player's volume. Below 1.0 it unmutes to the music stream's
     * maximum volume and shows the speaker icon; otherwise it sets volume 0 and shows the mute
     * icon.
     */
    private void setupVolumeToggle() {
        binding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player == null) return;
                if (player.getVolume() < 1.0F) {
                    player.setVolume(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                    try {
                        binding.leftImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_volume_on
                                )
                        );
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        binding.leftImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_volume_mute
                                )
                        );
                    } catch (Exception e) {
                    }
                    player.setVolume(0);
                }
            }
        });
    }

    /**
     * Builds a short Firebase Dynamic Link carrying the reel id. When the link is ready, it opens
     * the system share chooser with the title and link; if the build fails, it shows a try-again
     * toast.
     */
    private void shareReel(ReelsResponse reelsResponse) {
        try {
            String deepLink = "https://exampletv.example?reelId=" + reelsResponse.getId();
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse(deepLink))
                    .setDomainUriPrefix("https://exampleapp.example")
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("religious.connect.app")
                            .setMinimumVersion(1)
                            .build())
                    .setIosParameters(new DynamicLink.IosParameters.Builder("religious.connect.app")
                            .setAppStoreId("YOUR_APP_STORE_ID")
                            .setMinimumVersion("1.0.0")
                            .build())
                    .setGoogleAnalyticsParameters(new DynamicLink.GoogleAnalyticsParameters.Builder()
                            .setSource("DeepLink")
                            .setMedium("Social")
                            .setCampaign("Deeplink-Share-Via")
                            .build())
                    .buildShortDynamicLink()
                    .addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(Task<ShortDynamicLink> task) {
                            // getResult is read only on success, since on failure it throws rather
                            // than returning null.
                            boolean isSuccessful = task.isSuccessful();
                            try {
                                if (isSuccessful) {
                                    Uri shortLink = task.getResult().getShortLink();
                                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                                    sharingIntent.setType("text/plain");
                                    String shareBody = "Download the ExampleApp app and Watch ( " + reelsResponse.getTitle() + " ) " + "\n" + shortLink.toString();
                                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "ExampleApp");
                                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                                    // Launched from the async callback; if the fragment is no
                                    // longer attached by then, startActivity throws and the catch
                                    // drops the share.
                                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                                } else {
                                    ToastUtils.showToast(requireContext(), getString(R.string.Something_went_wrong_please_try_again_after_some_time));
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts {"reelId": id, "like": flag} to the toggle-like endpoint with method 1, Volley's POST;
     * the response and any error are only logged.
     */
    private void sendLike(String reelId, boolean isLike) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            try {
                params.put("reelId", reelId);
                params.put("like", isLike);
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject jobj = new JSONObject(params);
            com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(
                    1,
                    ApiEndpoints.reelToggleLikeUrl,
                    jobj,
                    response -> onLikeResponse(response),
                    error -> onLikeError(error)
            ) {
                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    if (OauthTokenHelper.getToken(requireContext()) != null) {
                        if (OauthTokenHelper.getToken(requireContext()).getAccessToken() != null) {
                            params.put("authorization", "bearer " + OauthTokenHelper.getToken(requireContext()).getAccessToken());
                        }
                    }
                    return params;
                }
            };
            AppUtils.applyRetryPolicy(request);
            VolleySingleton.getInstance(requireContext()).addToRequestQueue(request, "GET_RESULT_BY_TITLE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for fresh signed-cookie values; success goes to handleFreshCookie. It is
     * called only from onPlayerError, at most once per item until the retry flag is cleared.
     */
    private void fetchCookie() {
        try {
            com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(
                    0,
                    ApiEndpoints.reelCookiesUrl,
                    null,
                    response -> handleFreshCookie(response),
                    error -> onFreshCookieError(error)
            ) {
                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    if (OauthTokenHelper.getToken(requireContext()) != null) {
                        if (OauthTokenHelper.getToken(requireContext()).getAccessToken() != null) {
                            params.put("authorization", "bearer " + OauthTokenHelper.getToken(requireContext()).getAccessToken());
                        }
                    }
                    return params;
                }
            };
            AppUtils.applyRetryPolicy(request);
            VolleySingleton.getInstance(requireContext()).addToRequestQueue(request, "GET_FRESH_COOKIE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds the parent media, not the reel, to the watchlist by posting {"mediaId": id} with
     * Volley's POST; the response is not read.
     */
    public void addToFavourites(String mediaId) {
        try {
            String url = ApiEndpoints.watchListInsertUrl;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mediaId", mediaId);
            com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(
                    1,
                    url,
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    if (OauthTokenHelper.getToken(requireContext()) != null) {
                        if (OauthTokenHelper.getToken(requireContext()).getAccessToken() != null) {
                            params.put("authorization", "bearer " + OauthTokenHelper.getToken(requireContext()).getAccessToken());
                        }
                    }
                    return params;
                }
            };
            AppUtils.applyRetryPolicy(request);
            VolleySingleton.getInstance(requireContext()).addToRequestQueue(request, "Insert Movie In Fav");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: the binding must exist before the volume toggle and player touch it,
     * audioManager is set before any unmute, and the player is built before the list so the first
     * page can start it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reels, container, false);
        audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        resetState();
        setupVolumeToggle();
        initPlayer();
        // An optional reel id from the fragment arguments is passed to the first page request.
        String reelId = null;
        try {
            if (getArguments() != null) {
                reelId = getArguments().getString("REEL_ID");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AnalyticsEvents
                    .newBuilder(requireContext())
                    .screenView("Reels Screen")
                    .build()
                    .sendEvent();
        } catch (Exception e) {

        }
        setupRecyclerView(reelId);
        try {
            // Turns off the home screen's promo while this screen is shown.
            HomeStateHolder.getInstance().setPromoEnabled(false);
        } catch (Exception e) {
        }
        try {
            // Posts a ClosePIPEvent on the default EventBus.
            org.greenrobot.eventbus.EventBus.getDefault().post(new ClosePIPEvent());
        } catch (Exception e) {

        }
        try {
            // onCreateView can run again for the same fragment, so the earlier subscription is
            // disposed first and playback is not toggled twice per value.
            if (subscription != null) subscription.dispose();
            subscription = HomeStateHolder
                    .getInstance()
                    .getLiveEnabled()
                    .subscribe(isLive -> setPlaying(isLive), error -> ReelsFragment.
                            onRxError(error));
        } catch (Exception e) {

        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops and releases the player and clears both references, so nothing keeps using the
        // released player.
        try {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
                httpDataSourceFactory = null;
            }
        } catch (Exception e) {

        }
        try {
            // Ends the live-enabled subscription so setPlaying is no longer called.
            if (subscription != null)
                subscription.dispose();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Playback pauses in both onPause and onStop; onResume continues from the same
            // position.
            if (player != null)
                player.pause();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (player != null) {
                // Resumes even if the user had paused with a long press.
                player.play();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        try {
            if (player != null) {
                player.pause();
            }
        } catch (Exception e) {
        }
        super.onStop();
    }

    /**
     * Removes the parent media from the watchlist with method 3, Volley's DELETE, to a URL with
     * the id formatted in; no body is sent and the response is not read.
     */
    public void removeFromFavourites(String mediaId) {
        try {
            String formattedUrl = String.format(ApiEndpoints.removeFromWatchListUrl, mediaId);
            com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(
                    3,
                    formattedUrl,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    if (OauthTokenHelper.getToken(requireContext()) != null) {
                        if (OauthTokenHelper.getToken(requireContext()).getAccessToken() != null) {
                            params.put("authorization", "bearer " + OauthTokenHelper.getToken(requireContext()).getAccessToken());
                        }
                    }
                    return params;
                }
            };
            AppUtils.applyRetryPolicy(request);
            VolleySingleton.getInstance(requireContext()).addToRequestQueue(request, "Delete Movie In Fav");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
