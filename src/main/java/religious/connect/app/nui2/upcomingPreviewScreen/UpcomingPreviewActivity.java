/*
 * Plays a preview of upcoming content as an HLS stream in a window that blocks screenshots. On
 * creation it reads a content id from the intent and POSTs an allowed-to-watch request. The reply
 * supplies the stream URL and optional CloudFront signed cookies, and `startPlayer` builds the
 * player from it. Player events switch between the loading spinner and the centre play/pause
 * controls. When the controller hides, a slide-in/slide-out overlay shows the rating and tags, at
 * most once per start of playback. Lifecycle callbacks pause on stop and resume on resume; on
 * destroy the screen sends a watch-percentage analytics event before releasing the player.
 */
package religious.connect.app.nui2.upcomingPreviewScreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerControlView;

import app.analytics.AnalyticsEvents;
import app.databinding.PlayerBinding3;
import app.playback.PlaybackManager;

import com.google.gson.Gson;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.Glide;

import toast.ToastUtils;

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
import androidx.media3.common.Player;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedToWatchRequest;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;

import androidx.media3.common.util.Util;

import androidx.media3.datasource.DefaultHttpDataSource;

public class UpcomingPreviewActivity extends AppCompatActivity {

    private PlayerBinding3 binding;

    /**
     * Empty unless the intent carries a "title" extra; it is shown in the controller's title view
     * and sent with the progress analytics event.
     */
    private String title = "";

    /**
     * Stays null until the server reply arrives, so the click and lifecycle handlers check it
     * before use; it is built in `startPlayer` and released in `onDestroy`.
     */
    private SimpleExoPlayer player;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;//2.Landscape ,1,--portrait
    /**
     * The last successful allowed-to-watch reply; the rating/tags overlay and the progress event
     * read it, and it is null until the reply arrives.
     */
    private ResponseForAllowedToWatch response;
    private String contentId;
    /**
     * True while the overlay animation is on screen; set when the title starts sliding in and
     * cleared when the subtitle finishes sliding out or the controller reappears.
     */
    private boolean infoOverlayShown = false;
    /**
     * Limits the overlay to once per start of playback: `showRatingAndTags` clears it, and only a
     * change to playing sets it again.
     */
    private boolean canShowInfo = true;
    /**
     * The controller view found inside the binding's player view; the custom buttons and title are
     * looked up under it.
     */
    private PlayerControlView playerView;
    private ImageView resizeButton;
    private View centerController;
    private TextView titleView;
    private ImageButton playButton, pauseButton;


    /**
     * Sends the allowed-to-watch request for the given content id. A reply starts playback, and an
     * error shows a toast and closes the screen. Any exception while building the request is
     * printed and no request is sent.
     */
    private void checkIsAllowedToWatch(String contentId) {

        try {

            IsAllowedToWatchRequest request = new IsAllowedToWatchRequest();

            request.setContentId(contentId);
            // Media id and language are sent empty, the platform is fixed, and the network type
            // comes from `AppUtils`.
            request.setMediaId("");
            request.setPlatform("ANDROID_PLAY");
            request.setnType(AppUtils.getNetworkType(this));
            // The request object's `toString` text becomes the JSON body below, so it must be a
            // valid JSON object. Otherwise `JSONObject` throws, the outer catch prints it, and
            // nothing is queued.
            request.setLanguageCode("");


            // 1 = POST
            JsonObjectRequest jsonRequest = new JsonObjectRequest(
                    1, ApiEndpoints.mediaAllowedWatchUrl, new JSONObject(request.toString()), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject object1) {

                    try {

                        Gson gson = new Gson();
                        // Gson maps the reply into the response type; a parse failure lands in the
                        // catch below, so no player is created.
                        ResponseForAllowedToWatch object = gson.fromJson(object1.toString(), ResponseForAllowedToWatch.class);


                        // A reply that arrives after the screen closed starts no player.
                        if (object != null && !isDestroyed()) {
                            // Stored before `startPlayer` because the overlay and the progress
                            // event later read it from this field.
                            UpcomingPreviewActivity.this.response = object;
                            startPlayer(object);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    try {
                        // Without a reply there is no stream URL, so the screen reports the
                        // failure and closes; exceptions from the toast or `finish` are ignored.
                        ToastUtils.show(UpcomingPreviewActivity.this, UpcomingPreviewActivity.this.getString(R.string.Something_went_wrong_please_try_again_after_some_time));
                        finish();

                    } catch (Exception e) {

                    }

                }
            }) {

                // Both parse hooks only delegate to `JsonObjectRequest`, so responses and errors
                // are parsed exactly as the base request does.
                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError error) {
                    return super.parseNetworkError(error);
                }

                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    // Adds "authorization: bearer <token>" only when a stored token with an access
                    // token exists; otherwise the request goes out with no extra headers.
                    Map<String, String> headers = new HashMap<>();
                    if (OauthTokenHelper.getToken(UpcomingPreviewActivity.this) != null && OauthTokenHelper.getToken(UpcomingPreviewActivity.this).getAccessToken() != null) {
                        headers.put("authorization", "bearer " + OauthTokenHelper.getToken(UpcomingPreviewActivity.this).getAccessToken());
                    }
                    return headers;
                }
            };

            // `AppUtils` supplies the retry policy before the request is handed to the shared
            // queue.
            AppUtils.applyRetryPolicy(jsonRequest);
            VolleySingleton.getInstance(this).addToRequestQueue(jsonRequest, "IS_ALLOWED_TO_WATCH");


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Finds the custom controls inside the controller layout and wires their clicks to the
     * handlers below; `init` calls it once.
     */
    private void bindViews() {
        playerView = binding.playerView.findViewById(R.id.exo_controller);
        resizeButton = playerView.findViewById(R.id.exoChangeRatio);
        View backButton = playerView.findViewById(R.id.exoBackBtn);
        centerController = playerView.findViewById(R.id.llCenterController);
        titleView = playerView.findViewById(R.id.exoMovieTitle);
        playButton = playerView.findViewById(R.id.exo_play_btn);
        pauseButton = playerView.findViewById(R.id.exo_pause_btn);
        playButton.setOnClickListener(this::onPlayClicked);
        pauseButton.setOnClickListener(this::onPauseClicked);

        // The centre play/pause block stays hidden until the player first reports the ready state.
        centerController.setVisibility(View.GONE);

        backButton.setOnClickListener(this::onBackClicked);
        resizeButton.setOnClickListener(this::onResizeClicked);
    }

    private void init() {
        try {
            // Any failure while stopping the shared playback manager is swallowed so the preview
            // still opens.
            PlaybackManager.INSTANCE.stopPlayback(this);

        } catch (Exception e) {

        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        // Records the starting orientation; `onConfigurationChanged` keeps it current afterwards.
        orientation = getResources().getConfiguration().orientation;

        contentId = getIntent().getStringExtra("CONTENT_ID");

        // The request is queued before the views are bound. Volley delivers its reply on the main
        // thread, so `startPlayer` cannot run until this method returns, and by then the buttons
        // its listener touches are already bound.
        checkIsAllowedToWatch(contentId);
        bindViews();
        try {
            // Shows whatever title `onCreate` read, or an empty string.
            titleView.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds and starts a player for the stream URL in the reply. It also registers the state
     * listener and the controller-visibility hook that drives the overlay. It runs once per
     * successful reply.
     */
    private void startPlayer(ResponseForAllowedToWatch object) {

        // Initialize the player
        player = new SimpleExoPlayer.Builder(this).build();
        // The player is attached to the view before preparing, so video frames and controller
        // state show as soon as loading begins.
        binding.playerView.setPlayer(player);

        // Create an HLS media source
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(this, getApplicationContext().getApplicationInfo().packageName))
                .setConnectTimeoutMs(8000)
                .setReadTimeoutMs(8000)
                .setAllowCrossProtocolRedirects(true);
        // Cookies must be set on the factory before it is handed to the HLS source, so playlist
        // and segment requests made through it carry them.
        addSignedCookies(dataSourceFactory, object);

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(Uri.parse(object.getFileURL()))
                .build();

        // Chunkless preparation lets the player prepare from the playlist alone when the playlist
        // declares enough format information, which avoids downloading media chunks first.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .setAllowChunklessPreparation(true)
                .createMediaSource(mediaItem);

        player.setMediaSource(mediaSource);
        player.prepare();
        // Every override here except the state and playing-state callbacks only forwards to the
        // interface's default method.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) {
                Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
            }



            @Override
            public void onPlaybackStateChanged(final int playbackState) {
                // 3 = ready, 2 = buffering
                if (playbackState == 3) {
                    // Once ready, the spinner gives way to the centre controls; any later
                    // buffering reverses this. Other states leave both views as they are.
                    centerController.setVisibility(View.VISIBLE);
                    binding.loadingProgress.setVisibility(View.GONE);
                } else if (playbackState == 2) {
                    centerController.setVisibility(View.GONE);
                    binding.loadingProgress.setVisibility(View.VISIBLE);
                }
            }



            @Override
            public void onIsPlayingChanged(final boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                // Each switch into playing re-arms the overlay, so pausing and playing again lets
                // it show once more.
                if (isPlaying) {
                    canShowInfo = true;
                }

                // The play and pause buttons always show the opposite of the player's state, so
                // clicks and external pauses end in the same layout.
                playButton.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
                pauseButton.setVisibility(isPlaying ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onAvailableCommandsChanged(final Player.Commands commands) {
                Player.Listener.super.onAvailableCommandsChanged(commands);
            }

            @Override
            public void onMediaItemTransition(final MediaItem mediaItem, final int reason) {
                Player.Listener.super.onMediaItemTransition(mediaItem, reason);
            }

            @Override
            public void onMetadata(final Metadata mediaMetadata) {
                Player.Listener.super.onMetadata(mediaMetadata);
            }

            @Override
            public void onLoadingChanged(final boolean isLoading) {
                Player.Listener.super.onLoadingChanged(isLoading);
            }

            @Override
            public void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(final int playbackState) {
                Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackState);
            }

            @Override
            public void onIsLoadingChanged(final boolean isPlaying) {
                Player.Listener.super.onIsLoadingChanged(isPlaying);
            }

            @Override
            public void onShuffleModeEnabledChanged(final boolean shuffleModeEnabled) {
                Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onSeekBackIncrementChanged(long v) {
                Player.Listener.super.onSeekBackIncrementChanged(v);
            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(final long positionMs) {
                Player.Listener.super.onMaxSeekToPreviousPositionChanged(positionMs);
            }

            @Override
            public void onSeekForwardIncrementChanged(final long positionMs) {
                Player.Listener.super.onSeekForwardIncrementChanged(positionMs);
            }

            @Override
            public void onPlayerErrorChanged(final PlaybackException error) {
                Player.Listener.super.onPlayerErrorChanged(error);
            }

            @Override
            public void onPlayerError(final PlaybackException playbackException) {
                Player.Listener.super.onPlayerError(playbackException);
            }

            @Override
            public void onPositionDiscontinuity(final Player.PositionInfo oldPosition, final Player.PositionInfo newPosition, final int reason) {
                Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
            }

            @Override
            public void onTracksChanged(final Tracks tracks) {
                Player.Listener.super.onTracksChanged(tracks);
            }

            @Override
            public void onPlaylistMetadataChanged(final MediaMetadata trackSelectionParameters) {
                Player.Listener.super.onPlaylistMetadataChanged(trackSelectionParameters);
            }

            @Override
            public void onTimelineChanged(final Timeline timeline, final int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
                Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
            }

            @Override
            public void onDeviceInfoChanged(final DeviceInfo deviceInfo) {
                Player.Listener.super.onDeviceInfoChanged(deviceInfo);
            }

            @Override
            public void onTrackSelectionParametersChanged(final TrackSelectionParameters mediaMetadata) {
                Player.Listener.super.onTrackSelectionParametersChanged(mediaMetadata);
            }

            @Override
            public void onCues(final androidx.media3.common.text.CueGroup cues) {
                Player.Listener.super.onCues(cues);
            }

            @Override
            public void onRepeatModeChanged(final int value) {
                Player.Listener.super.onRepeatModeChanged(value);
            }

            @Override
            public void onCues(final List cues) {
                Player.Listener.super.onCues(cues);
            }

            @Override
            public void onPositionDiscontinuity(final int value) {
                Player.Listener.super.onPositionDiscontinuity(value);
            }

            @Override
            public void onEvents(final Player player, final Player.Events events) {
                Player.Listener.super.onEvents(player, events);
            }

            @Override
            public void onDeviceVolumeChanged(final int value, final boolean flag) {
                Player.Listener.super.onDeviceVolumeChanged(value, flag);
            }

            @Override
            public void onAudioAttributesChanged(final androidx.media3.common.AudioAttributes audioAttributes) {
                Player.Listener.super.onAudioAttributesChanged(audioAttributes);
            }

            @Override
            public void onSkipSilenceEnabledChanged(final boolean skipSilenceEnabled) {
                Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
            }

            @Override
            public void onSurfaceSizeChanged(final int width, final int height) {
                Player.Listener.super.onSurfaceSizeChanged(width, height);
            }

            @Override
            public void onMediaMetadataChanged(final MediaMetadata trackSelectionParameters) {
                Player.Listener.super.onMediaMetadataChanged(trackSelectionParameters);
            }

            @Override
            public void onVolumeChanged(final float value) {
                Player.Listener.super.onVolumeChanged(value);
            }

            @Override
            public void onVideoSizeChanged(final VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onRenderedFirstFrame() {
                Player.Listener.super.onRenderedFirstFrame();
            }
        });

        // Playback starts on its own as soon as preparation reaches the ready state.
        player.setPlayWhenReady(true);

        // Show or hide the rating and tags overlay when the controller visibility changes
        binding.playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                // When the controller hides, the overlay is tried. When it shows, the overlay is
                // dropped and its flag cleared. The slide-in hides the controller itself, which
                // re-enters here, but by then both guards in `showRatingAndTags` block a second
                // run.
                if(visibility!=View.VISIBLE)
                    showRatingAndTags();
                else {
                    infoOverlayShown = false;
                    binding.controlsLayout.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Adds CloudFront signed cookies as a default Cookie header on the data source factory when
     * the reply asks for them. Nothing is added when the flag is off or the policy is null or
     * empty. Any exception is printed and playback goes on without cookies.
     */
    private void addSignedCookies(DefaultHttpDataSource.Factory dataSourceFactory, ResponseForAllowedToWatch object) {
        try {
            if (!object.isSignedCookies()) {
                return;
            }
            String policy = object.getCookiePolicy();

            String signature = object.getCookieSignature();
            String keyPairId = object.getCookieKeyPairId();


            if (policy != null && policy.length() > 0) {
                String cookiesScript = "";
                // With policy P, signature S and key pair id K this yields
                // "CloudFront-Policy=P;CloudFront-Signature=S;CloudFront-Key-Pair-Id=K".
                cookiesScript = "CloudFront-Policy=" + policy + ";" + "CloudFront-Signature=" + signature + ";" + "CloudFront-Key-Pair-Id=" + keyPairId;

                HashMap<String, String> requestProperties = new HashMap<>();
                requestProperties.put("Cookie", cookiesScript);

                // Default request properties apply to every data source the factory creates
                // afterwards.
                dataSourceFactory.setDefaultRequestProperties(requestProperties);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The button swap happens at once, even before a player exists; `onIsPlayingChanged` later
     * sets the same state when playback really changes.
     */
    private void onPlayClicked(View v) {
        if (player != null)
            player.play();
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);

    }

    private void onPauseClicked(View v) {
        if (player != null)
            player.pause();
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
    }

    private void onBackClicked(View v) {
        finish();

    }

    /**
     * Toggles between zoom and fit and loads the matching icon. Any mode other than zoom counts as
     * "not zoomed" and switches to zoom. Before the player exists the click does nothing.
     */
    private void onResizeClicked(View v) {
        if (player != null) {

            if (binding.playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                loadResizeIcon(religious.connect.app.R.drawable.ic_fullscreen_expand);

            } else {
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                loadResizeIcon(R.drawable.ic_fullscreen_skrink);
            }
        }


    }

    /**
     * Glide loads the drawable resource into the resize button; nothing happens if the button was
     * never bound.
     */
    private void loadResizeIcon(int icon) {
        if (resizeButton != null) {
            Glide.with(this).load(icon).into(resizeButton);
        }
    }


    /**
     * Sends the share of the stream watched, as a whole percentage, to analytics; `onDestroy`
     * calls it while the player is still alive. Ad playback skips the event, and all exceptions
     * are swallowed.
     */
    private void reportWatchProgress() {

        try {

            if (player != null && player.isPlayingAd()) {
                return;
            }
            long currentPosition = 0;
            long duration = 0;


            if (player != null) {

                currentPosition = player.getCurrentPosition();
                duration = player.getDuration();
            }

            // Negative position or duration values are clamped to 0 before dividing. Without a
            // player both stay 0, and 0.0/0.0 gives NaN, which the int cast turns into 0.
            double percentage = currentPosition < 0 ? 0 : currentPosition;

            double durationObj = duration < 0 ? 0 : duration;


            double value = percentage / durationObj;

            // Example: a position of 30000 ms and a duration of 120000 ms give 0.25, then 25.
            int vlue = (int) (value * 100);

            try {
                // If no reply ever arrived, `response` is null and the inner catch drops the
                // event.
                AnalyticsEvents.newBuilder(this).viewUpcomingMedia(title, response.getCodec(), vlue, contentId).build().sendEvent();

            } catch (Exception e) {

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the rating and tag lines, slides them in, and after a pause slides them out. It
     * returns early during ads, when the overlay has already shown since the last start of
     * playback, or while it is on screen. It runs only from the visibility hook set in
     * `startPlayer`, so `player` and `response` are already set.
     */
    private void showRatingAndTags() {
        if (player.isPlayingAd()) {
            return;
        }
        if (!canShowInfo) {
            return;
        }
        if (infoOverlayShown) {
            return;
        }

        // Cleared before any animation starts, so re-entering through the controller hide cannot
        // start a second overlay.
        canShowInfo = false;

        binding.controlsLayout.setVisibility(View.VISIBLE);


        String text = "";


        try {
            // Age and adult ratings are joined by a space. For age "X" and adult "Y" the line
            // reads "Rated: X Y"; with neither rating, the title line is hidden.
            if (response.getAgeRating() != null && !response.getAgeRating().equalsIgnoreCase("")) {
                text = text + response.getAgeRating();
            }
        } catch (Exception e) {
            e.printStackTrace();


        }

        try {
            if (response.getAdultRating() != null && !response.getAdultRating().equalsIgnoreCase("")) {
                text = text + " " + response.getAdultRating();
            }
        } catch (Exception e) {
            e.printStackTrace();


        }

        try {

            if (!text.equalsIgnoreCase("")) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText("Rated: " + text);
            } else {
                binding.titleText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {

            String tagString = "";
            // Tags are joined with " | " and upper-cased, so ["drama", "live"] becomes "DRAMA |
            // LIVE". A null tag list throws into the catch, and the subtitle keeps its previous
            // text.
            for (String tag : response.getTags()) {
                if (tagString.equalsIgnoreCase(""))
                    tagString = tag;
                else
                    tagString = tagString + " | " + tag;
            }

            binding.subtitleText.setText(tagString.toUpperCase());


        } catch (Exception e) {
            e.printStackTrace();

        }

        // Timeline from the first slide-in: the title enters over 0–1200 ms and the subtitle over
        // 300–1500 ms. The subtitle's end starts both slide-outs, so the title leaves over
        // 4500–5700 ms and the subtitle over 4800–6000 ms.
        ObjectAnimator slideOutTitleAnimator = ObjectAnimator.ofFloat(binding.titleText, "translationX", -300);
        slideOutTitleAnimator.setDuration(1200);
        slideOutTitleAnimator.setStartDelay(3000);


        ObjectAnimator slideOutSubtitleAnimator = ObjectAnimator.ofFloat(binding.subtitleText, "translationX", -400);

        slideOutSubtitleAnimator.setStartDelay(3300);
        slideOutSubtitleAnimator.setDuration(1200);
        slideOutSubtitleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The overlay ends when the later of the two slide-outs finishes, which hides the
                // container and allows the next showing.
                infoOverlayShown = false;
                binding.controlsLayout.setVisibility(View.GONE);


            }
        });


        ObjectAnimator slideInTitleAnimator = ObjectAnimator.ofFloat(binding.titleText, "translationX", 0f);
        slideInTitleAnimator.setDuration(1200);

        slideInTitleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                // Marking the overlay as shown and hiding the controller at slide-in start keeps
                // the two from overlapping on screen.
                binding.controlsLayout.setVisibility(View.VISIBLE);
                infoOverlayShown = true;
                try {
                    binding.playerView.hideController();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        ObjectAnimator slideInSubtitleAnimator = ObjectAnimator.ofFloat(binding.subtitleText, "translationX", 0f);
        slideInSubtitleAnimator.setStartDelay(300);
        slideInSubtitleAnimator.setDuration(1200);

        slideInSubtitleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Both slide-outs start together here, and their different start delays stagger
                // them.
                slideOutTitleAnimator.start();

                slideOutSubtitleAnimator.start();

            }
        });

        // Initial translationX values to hide the views off-screen to the left
        binding.titleText.setTranslationX(-350);
        slideInTitleAnimator.start();


        // Set initial translationX values to hide the subtitleText off-screen to the left
        binding.subtitleText.setTranslationX(-400);
        slideInSubtitleAnimator.start();
    }

    /**
     * Only records the new orientation; the activity is not recreated here for the changes it
     * handles itself.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {

            orientation = newConfig.orientation;


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The secure flag stops screenshots and screen recording of the player window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upcoming_preview_activty);
        // Without a content id there is nothing to request, so the activity is asked to finish.
        if (getIntent() == null || getIntent().getStringExtra("CONTENT_ID") == null) {
            finish();
        }
        if (getIntent() != null && getIntent().getStringExtra("title") != null) {
            this.title = getIntent().getStringExtra("title");

        }

        // `init` sends the request and binds the views; the analytics screen view follows, and any
        // failure in it is ignored.
        init();

        try {
            AnalyticsEvents.newBuilder(this).screenView("UpcomingPlayer Screen").build().sendEvent();

        } catch (Exception e) {

        }


    }


    @Override
    protected void onDestroy() {
        // Progress is reported before the player is stopped and released, because it reads the
        // player's position and duration.
        reportWatchProgress();
        super.onDestroy();


        if (player != null) {
            player.stop();
            player.release();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        // Resumes auto-play when coming back to the foreground if the player was paused, for
        // example by `onStop`.
        super.onResume();
        if (player != null && !player.getPlayWhenReady())
            player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses when the screen is no longer visible. This sets playWhenReady to false, which
        // `onResume` later turns back on.
        if (player != null && player.getPlayWhenReady())
            player.pause();

    }


}
