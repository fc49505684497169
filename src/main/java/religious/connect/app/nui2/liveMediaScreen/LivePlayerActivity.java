/*
 * Plays a live stream full-screen. onCreate checks the content and media ids in the intent, then
 * either reuses a permission response passed as an extra or posts a watch-permission request. A
 * granted response reaches startPlayback, which builds the media item with an optional ad tag and
 * subtitles, creates the player once, and wires cast, analytics and the custom controls. Language
 * and episode switches rewrite intent extras and recreate the activity, so only extras carry state
 * across. A timer reports progress while playing, and onDestroy queues a continue-watching job
 * before releasing ads, cast and the player.
 */
package religious.connect.app.nui2.liveMediaScreen;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.ui.PlayerControlView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.WorkManager;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import app.player.adapters.NextEpisodeAdapter;

import app.databinding.PlayerLayoutBinding;
import app.databinding.RecyclerHeaderBinding;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import androidx.media3.exoplayer.source.TrackGroupArray;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import androidx.media3.cast.CastPlayer;
import androidx.media3.cast.SessionAvailabilityListener;

import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Format;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.CommonEnums;
import religious.connect.app.CommonUtils.EventBusEvents.ClosePIPEvent;
import religious.connect.app.CommonUtils.ExoplayerUtils.PipReceivers;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.PosterActivityNew.Pojos.AnalyticsPojo;
import religious.connect.app.NUI.PosterActivityNew.Pojos.QOSParamsUpdateEvent;
import religious.connect.app.R;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;
import religious.connect.app.nui2.mediaLandingScreen.pojos.CanvasCode;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Subtitles;
import religious.connect.app.nui2.mediaLandingScreen.pojos.VideoSourceInfo;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedErrorCodes;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedToWatchRequest;
import religious.connect.app.nui2.playerScreen.pojos.NextEpisode;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;
import religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity;
import religious.connect.app.nui2.watchHistory.AddToContinueWatchingWorker;

import app.media.track.TrackOption;
import app.media.track.TrackFormatter;

import androidx.media3.common.util.Util;

import androidx.media3.datasource.DefaultHttpDataSource;

public class LivePlayerActivity extends AppCompatActivity implements
        GestureDetector.OnGestureListener,
        SessionAvailabilityListener,
        CastStateListener {

    /**
     * Last known screen orientation. It is refreshed at the end of bindPlayerControls, in
     * showEpisodes and on every configuration change. The lock button uses it to pin the matching
     * sensor orientation, and the episode list uses it to choose horizontal or vertical scrolling.
     */
    private int orientation = ORIENTATION_PORTRAIT;

    // Interval of the playback report
    private static final int REPORT_INTERVAL_MILLISECS = 30000;

    /**
     * Set by loadUserInfo from the stored JSON only when a token exists. It stays null otherwise,
     * and createSessionId then falls back to the anonymous session id.
     */
    private UserInfo userInfo;
    /**
     * Written by loadUserInfo: true when a current token is present, false otherwise.
     */
    private boolean isLoggedIn;
    /**
     * Obtained in init. Every logging method reads it inside a try block, so a failed init that
     * leaves it null only skips the event.
     */
    private FirebaseAnalytics firebaseAnalytics;

    // Analytics Tag variables
    private String analyticsTagOne = "";
    /**
     * This tag and the two below are copied into every playback event by sendPlaybackAnalytics as
     * the ht, lt and nt fields. Nothing in this class assigns them, so they stay empty strings.
     */
    private String analyticsTagTwo = "";
    private String analyticsTagThree = "";

    // Exoplayer variables
    private DefaultTrackSelector trackSelector;
    /**
     * Created only on the first startPlayback call and reused afterwards. Later calls just swap
     * the media item, so the listener, track selector and cookie headers set at creation stay in
     * effect.
     */
    private SimpleExoPlayer player;

    // Current watch response
    private ResponseForAllowedToWatch watchResponse;

    // Binding for layout
    private PlayerLayoutBinding binding;
    /**
     * Rebuilt each time showEpisodes runs. Its root view is the only child of the season
     * container.
     */
    private RecyclerHeaderBinding episodesBinding;

    /**
     * Empty until startPlayback copies the stream URL here. onCastSessionAvailable treats an empty
     * value as nothing to cast and drops the cast player.
     */
    private String fileUrl = "";

    // Cast variables
    private CastContext castContext;
    /**
     * Created in setupCast when a CastContext exists. Playback is handed to it when a cast session
     * starts and taken back when the session ends.
     */
    private CastPlayer castPlayer;
    private MediaRouteButton mediaRouteButton;

    /**
     * Bound in bindPlayerControls together with the two fields below. setControlsVisible
     * dereferences them, so it may only run after that binding.
     */
    private View progressBarView;
    private View playPauseContainer;
    private View seasonOrEpiodeButton;

    /**
     * Episodes from the last successful fetch. onConfigurationChanged redraws them in the new
     * orientation.
     */
    private ArrayList<NextEpisode> episodes = new ArrayList<>();

    private PlayerControlView playerControlView;
    private View leftBackwardView;
    private AudioManager audioManager;
    private VerticalSeekBar brightnessBar, volumeBar;

    /**
     * Behaviour of the top sheet that holds the episode list. Expanding it pauses playback and
     * collapsing it resumes playback; see the callback in init.
     */
    private BottomSheetBehavior mainSheet;
    /**
     * Behaviour of the bottom settings sheet. It is created in setupSettingsSheet, which runs only
     * once the player reports ready, so the settings button does nothing before then.
     */
    private BottomSheetBehavior settingsSheet;

    private View settingsButton;

    private View goLiveButton;

    /**
     * True only after a fetch returned at least one episode. setEpisodeSectionVisibility keeps the
     * episode views hidden whenever it is false.
     */
    private boolean hasEpisodes = false;
    /**
     * At most one report timer runs at a time, because startProgressTimer cancels the previous
     * one. onDestroy cancels the last one.
     */
    private Timer positionTimer;
    /**
     * Replaced on every startPlayback call after releaseAds disposes of the previous loader. The
     * ads-loader provider returns this field at the time it is asked, so it always hands out the
     * current loader.
     */
    private androidx.media3.exoplayer.ima.ImaAdsLoader adsLoader;
    /**
     * Tags every analytics event. createSessionId sets it to the current millisecond time joined
     * to the user id with "#", or to "anonymous".
     */
    private String sessionId = "anonymous";
    /**
     * The position and duration below are in milliseconds. They are updated by the report timer
     * and by saveWatchProgress, which divides both by 1000 before sending.
     */
    private long playbackPosition = 0;
    private long playbackDuration = 0;
    private String mediaTitle;

    /**
     * Set when enterPip runs. pipEvents closes the activity on a ClosePIPEvent only while this is
     * true.
     */
    private boolean pipActive = false;

    /**
     * Defaults to the ALL canvas and is overwritten from the CANVAS_CODE extra in init. It is
     * passed to the episode adapter and to the subscription screen.
     */
    private String canvasCode = CanvasCode.ALL.name();

    /**
     * Called only from the Android O branch of enterPip, which passes the result to
     * PictureInPictureParams.Builder.setActions. The null return for older releases is therefore
     * never reached from there.
     */
    private List<RemoteAction> buildPipActions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent intent = PendingIntent.getBroadcast(
                    this,
                    1,
                    new Intent(this, PipReceivers.class),
                    AppUtils.withImmutableFlag(PendingIntent.FLAG_ONE_SHOT));
            RemoteAction remoteAction = new RemoteAction(Icon.createWithResource(this,
                    R.drawable.ic_skip_icon), "NUll", "bleh bleh", intent);
            RemoteAction pause = new RemoteAction(Icon.createWithResource(this,
                    R.drawable.ic_pause_normal), "NUll", "bleh bleh", intent);
            RemoteAction setting = new RemoteAction(Icon.createWithResource(this,
                    R.drawable.ic_settings_icon), "NUll", "bleh bleh", intent);
            List<RemoteAction> remoteActions = new ArrayList<>();
            return remoteActions;
        }
        return null;
    }

    /**
     * Hides the controller and the episode section first, so the small window shows only video.
     * Picture-in-picture is entered only from Android N and only when the device reports the
     * feature. Android O and later pass PictureInPictureParams; Android N uses the parameterless
     * call. Any exception is printed and leaves the activity as it was.
     */
    private void enterPip() {
        try {
            if (playerControlView != null)
                playerControlView.setVisibility(View.GONE);
            setEpisodeSectionVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                binding.playerView.setUseController(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    final PictureInPictureParams.Builder builder =
                            new PictureInPictureParams.Builder();
                    builder.setActions(buildPipActions());
                    enterPictureInPictureMode(builder.build());
                } else {
                    enterPictureInPictureMode();
                }
            }
            // Clears the brightness override so the small window follows system brightness instead
            // of the player slider. pipActive is set even on devices without picture-in-picture.
            resetScreenBrightness();
            pipActive = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks response, media summary, content source and source list, returning null if any link is
     * missing or the list is empty. Callers therefore only need a null check; a non-null result
     * always holds at least one source.
     */
    private List<VideoSourceInfo> getVideoSources() {
        if (watchResponse != null && watchResponse.getMediaSummary() != null &&
                watchResponse.getMediaSummary().getContentSource() != null &&
                watchResponse.getMediaSummary().getContentSource().getVideoSourceInfo() != null
                && watchResponse.getMediaSummary().getContentSource().getVideoSourceInfo().size() > 0) {
            return watchResponse.getMediaSummary().getContentSource().getVideoSourceInfo();
        }

        return null;
    }

    /**
     * Reads the PLAYER_POSITION extra in milliseconds, defaulting to 0. A language switch stores
     * the current position there before recreating, so playback resumes close to where it was.
     */
    private long getStartPosition() {
        long startPosition = 0;
        try {
            startPosition = getIntent().getLongExtra("PLAYER_POSITION", 0);
        } catch (Exception e) {
        }
        return startPosition;
    }

    /**
     * Never returns null. A missing LANG_CODE extra or a read failure both give an empty string,
     * which matches no source language code.
     */
    private String getRequestedLanguage() {
        String requestedLanguage = "";
        try {
            requestedLanguage = getIntent().getStringExtra("LANG_CODE");
        } catch (Exception e) {
            return "";
        }

        if (requestedLanguage == null)
            requestedLanguage = "";
        return requestedLanguage;
    }

    /**
     * Returns 0 unless the player exists, is ready and reports a positive position. A language
     * switch during buffering therefore restarts from the default position.
     */
    private long getCurrentPlaybackPosition() {
        long currentPosition = 0;
        try {
            // 3 = ready
            if (player != null && player.getPlaybackState() == 3 && player.getCurrentPosition() > 0) {
                currentPosition = player.getCurrentPosition();
            }
        } catch (Exception e) {
        }
        return currentPosition;
    }

    /**
     * Builds one WebVTT subtitle entry per source subtitle with a non-blank file id. The URL is
     * the media-files host followed by the id, so "abc" becomes mediaFilesHost + "abc". A missing
     * response or subtitle list throws into the catch, which returns whatever was collected, often
     * an empty list.
     */
    private ArrayList<MediaItem.SubtitleConfiguration> buildSubtitleTracks() {
        ArrayList<MediaItem.SubtitleConfiguration> subls = new ArrayList<>();
        try {
            for (Subtitles sub : watchResponse.getMediaSummary().getContentSource().getSubtitles()) {
                if (sub.getFileId() != null && !sub.getFileId().equalsIgnoreCase("")) {
                    String subUrl = ApiEndpoints.mediaFilesHost + sub.getFileId();
                    subls.add(new MediaItem.Subtitle(Uri.parse(subUrl),
                            "text/vtt", sub.getLanguageCode()));
                }
            }
        } catch (Exception e) {
        }
        return subls;
    }

    /**
     * The requested visibility is applied only when episodes exist. Otherwise both the episode
     * button and the top sheet are forced to GONE, so callers can pass VISIBLE without checking
     * hasEpisodes.
     */
    private void setEpisodeSectionVisibility(int visibility) {
        if (hasEpisodes) {
            seasonOrEpiodeButton.setVisibility(visibility);
            binding.topView.setVisibility(visibility);
        } else {
            binding.topView.setVisibility(View.GONE);
            seasonOrEpiodeButton.setVisibility(View.GONE);
        }
    }

    /**
     * After 4000 ms on the main looper, the activity is allowed to rotate with the full sensor
     * again, unless it is finishing or destroyed by then.
     */
    private void unlockOrientationDelayed() {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (LivePlayerActivity.this != null
                        && !LivePlayerActivity.this.isFinishing()
                        && !LivePlayerActivity.this.isDestroyed())
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
        };
        handler.postDelayed(runnable, 4000);
    }

    /**
     * Needs mediaRouteButton to be bound already, which is true because startPlayback calls
     * bindPlayerControls first. The cast button is shown unless the current cast state is
     * NO_DEVICES_AVAILABLE; onCastStateChanged keeps it updated after that.
     */
    private void setupCast() {
        // Setting up Cast player
        if (castContext != null) {
            castPlayer = new CastPlayer(castContext);
            castPlayer.setSessionAvailabilityListener(this);

            castContext.addCastStateListener(this);
            CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
            setCastIndicatorColor(Color.WHITE);

            if (castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                mediaRouteButton.setVisibility(View.VISIBLE);
            } else {
                mediaRouteButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on every startPlayback call. It looks up the custom views inside the controller layout,
     * restores brightness and volume into the vertical bars, attaches all click and seek
     * listeners, and finally records the current orientation.
     */
    private void bindPlayerControls() {

        playerControlView = binding.playerView.findViewById(R.id.exo_controller);
        settingsButton = playerControlView.findViewById(R.id.exo_settings_button);
        leftBackwardView = playerControlView.findViewById(R.id.viewLeftBackward);

        View rightForwardView = playerControlView.findViewById(R.id.viewRightForward);
        mediaRouteButton = playerControlView.findViewById(R.id.mediaRouteButton);
        TextView movieTitleView = playerControlView.findViewById(R.id.exoMovieTitle);
        ImageView resizeIcon = playerControlView.findViewById(R.id.exoChangeRatio);

        View seekBackView = playerControlView.findViewById(R.id.exo_rew11);
        View seekForwardView = playerControlView.findViewById(R.id.exo_ffwd11);

        settingsButton = playerControlView.findViewById(R.id.exo_settings_button);
        goLiveButton = playerControlView.findViewById(R.id.cvGoLiveBtn);

        // The frame's tag holds the lock state as the strings "locked" or "unlocked", and each
        // click flips it. Locking disables and hides the controller and pins rotation to the
        // current orientation. Unlocking re-enables the controller and frees rotation to the full
        // sensor.
        binding.frameLayout.setOnClickListener((v) -> {
            if (((String) v.getTag()).equalsIgnoreCase("locked")) {
                binding.playerView.setUseController(true);
                binding.playerView.showController();
                binding.secondImage.setImageResource(R.drawable.baseline_lock_open_white_18dp);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                onControlAction("Unlock Controller");
                v.setTag("unlocked");
            } else {
                binding.playerView.setUseController(false);
                binding.playerView.hideController();
                binding.secondImage.setImageResource(R.drawable.baseline_lock_white_18dp);
                // Locking in landscape allows both landscape directions via the sensor; portrait
                // likewise. Any other value, such as undefined, leaves all rotations open.
                if (orientation == ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else if (orientation == ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                }
                onControlAction("Lock Controller");
                v.setTag("locked");
            }
        });

        goLiveButton.setOnClickListener((v) -> {
            toggleGoLive(v);
        });

        resizeIcon.setOnClickListener((v) -> {
            toggleResizeMode(resizeIcon, v);
        });

        // The progress bar and play/pause container swap visibility through setControlsVisible
        // while the player buffers or is ready.
        progressBarView = playerControlView.findViewById(R.id.exoProgressBar);
        playPauseContainer = playerControlView.findViewById(R.id.exoPlayPauseBtnContainer);

        brightnessBar = playerControlView.findViewById(R.id.brightnessSeekBar);
        volumeBar = playerControlView.findViewById(R.id.volumeSeekBar);

        ImageView brightnessIcon = playerControlView.findViewById(R.id.ivBrightnessIcon);
        ImageView volumeIcon = playerControlView.findViewById(R.id.ivVolumeIcon);

        View backButton = playerControlView.findViewById(R.id.exoBackBtn);
        View seasonOrEpiodeButton = playerControlView.findViewById(R.id.exo_season_or_episode_btn);
        this.seasonOrEpiodeButton = seasonOrEpiodeButton;

        // Setup brightness bar
        int brightness = Integer.parseInt(AppUtils.getStringPref("Player_brightness", "100", this));
        brightnessBar.setProgress(brightness);
        if (brightness < 50) {
            brightnessIcon.setImageResource(R.drawable.ic_brightness_low);
        } else if (brightness < 180) {
            brightnessIcon.setImageResource(R.drawable.ic_brightness_medium);
        } else {
            brightnessIcon.setImageResource(R.drawable.ic_brightness_high);
        }

        // The volume bar mirrors the music stream, so its maximum is that stream's device maximum
        // rather than a fixed scale. Without an AudioManager the bar keeps its layout defaults.
        try {
            if (audioManager != null) {
                volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            }
            volumeBar.setVisibility(View.VISIBLE);

            updateVolumeIcon(volumeBar, volumeIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        seasonOrEpiodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainSheet != null)
                    mainSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Seeks 10,000 ms forward from the current position. The backward button below subtracts
        // the same amount.
        seekForwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.seekTo(player.getCurrentPosition() + 10000L);
                onControlAction("Seek Forward");
            }
        });

        seekBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.seekTo(player.getCurrentPosition() - 10000L);
                onControlAction("Seek Backward");
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (settingsSheet != null)
                    settingsSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // The listener is attached after the saved value was restored, so that restore does not
        // save it again. Each later change writes the preference, applies the window brightness
        // and updates the icon using the same thresholds as above.
        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setScreenBrightness(seekBar.getProgress());

                if (seekBar.getProgress() < 50) {
                    brightnessIcon.setImageResource(R.drawable.ic_brightness_low);
                } else if (seekBar.getProgress() < 180) {
                    brightnessIcon.setImageResource(R.drawable.ic_brightness_medium);
                } else {
                    brightnessIcon.setImageResource(R.drawable.ic_brightness_high);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Applies the bar value directly as the music stream index with no flags, so no system
        // volume panel appears, then refreshes the icon.
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    if (audioManager != null) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    }
                    updateVolumeIcon(seekBar, volumeIcon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Recorded here so that the lock button has a value before the first configuration change.
        orientation = getResources().getConfiguration().orientation;
    }

    /**
     * Signed in means a current OAuth token exists. The user details are then parsed from the JSON
     * preference; an empty preference gives a null user while isLoggedIn is still true.
     */
    private void loadUserInfo() {
        // Read the stored user details when signed in
        if (OauthTokenHelper.getCurrentToken(this) != null) {
            Gson gson = new Gson();
            String userDetailsJson = AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", this);
            TypeToken<UserInfo> responseTypeToken = new TypeToken<UserInfo>() {
            };
            userInfo = gson.fromJson(userDetailsJson, responseTypeToken.getType());
            isLoggedIn = true;
        } else {
            isLoggedIn = false;
        }
    }

    /**
     * Stores the outgoing request on the response after filling its user id from the current
     * access token, when one exists. Any exception leaves the response without the request.
     */
    private void attachUserIdToRequest(ResponseForAllowedToWatch resp, IsAllowedToWatchRequest watchRequest) {
        try {
            if (OauthTokenHelper.getCurrentToken(this) != null &&
                    OauthTokenHelper.getCurrentToken(this).getAccessToken() != null)
                watchRequest.setUserId(OauthTokenHelper.getCurrentToken(this).getAccessToken());
            resp.setIsAllowedToWatchRequest(watchRequest);
        } catch (Exception e) {
        }
    }

    /**
     * Applies only when the response asks for signed cookies and carries a non-empty policy. It
     * then sets one default "Cookie" header on the HTTP factory, so the requests that factory
     * makes carry it.
     */
    private void addCookieHeaders(DefaultHttpDataSource.Factory httpdatabuilder) {

        try {
            if (!watchResponse.isSignedCookies()) {
                return;
            }

            String policy = watchResponse.getCookiePolicy();
            String signature = watchResponse.getCookieSignature();
            String pairid = watchResponse.getCookieKeyPairId();
            if (policy != null && policy.length() > 0) {
                // Produces a single header value of the form
                // "...-Policy=P;...-Signature=S;...-Key-Pair-Id=K" from the three response fields,
                // in that fixed order.
                String cookieValues = "CloudFront-Policy=" + policy +
                        ";CloudFront-Signature=" + signature +
                        ";CloudFront-Key-Pair-Id=" + pairid;

                HashMap<String, String> cookieData = new HashMap<>();
                cookieData.put("Cookie", cookieValues);
                httpdatabuilder.setDefaultRequestProperties(cookieData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * POSTs the content id, media id, platform, network type and language to the permission
     * endpoint. A parsed response is stored in watchResponse and routed through
     * handleAllowedError, which starts playback or handles the error. A network or HTTP failure
     * shows a toast and closes the activity.
     */
    private void requestAllowedToWatch(String contentId, String mediaId, String languageCode) {
        try {
            IsAllowedToWatchRequest allowedToWatchRequest = new IsAllowedToWatchRequest();
            allowedToWatchRequest.setContentId(contentId);
            allowedToWatchRequest.setMediaId(mediaId);
            allowedToWatchRequest.setPlatform("ANDROID_PLAY");
            allowedToWatchRequest.setnType(AppUtils.getNetworkType2(this));
            // A null language is sent as an empty string.
            allowedToWatchRequest.setLanguageCode(languageCode == null ? "" : languageCode);

            JsonObjectRequest watchRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.mediaAllowedWatchUrl, new JSONObject(allowedToWatchRequest.toString()),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Gson gson = new Gson();
                                ResponseForAllowedToWatch resp = gson.fromJson(response.toString(), ResponseForAllowedToWatch.class);
                                if (resp != null) {
                                    watchResponse = resp;
                                    attachUserIdToRequest(watchResponse, allowedToWatchRequest);
                                    handleAllowedError(resp);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        Toast.makeText(LivePlayerActivity.this, getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
                        finish();
                    } catch (Exception ex) {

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

                // Adds a bearer authorization header only when a current access token exists;
                // otherwise the request goes out without one.
                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    if (OauthTokenHelper.getCurrentToken(LivePlayerActivity.this) != null &&
                            OauthTokenHelper.getCurrentToken(LivePlayerActivity.this).getAccessToken() != null)
                        params.put("authorization", "bearer " + OauthTokenHelper.getCurrentToken(LivePlayerActivity.this).getAccessToken());
                    return params;
                }
            };
            // The queue tag lets this request be matched or cancelled by name through the shared
            // Volley queue.
            AppUtils.applyRetryPolicy(watchRequest);
            VolleySingleton.getInstance(LivePlayerActivity.this).addToRequestQueue(watchRequest, "IS_ALLOWED_TO_WATCH");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a live stream, the default position is the live edge, so this jumps back to live after a
     * pause or seek. Errors are ignored.
     */
    private void toggleGoLive(View view) {
        try {
            if (player != null) {
                player.seekToDefaultPosition();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Toggles between zoom (4) and fit (0), showing the icon for the action the next tap will
     * take. It does nothing before the player exists.
     */
    private void toggleResizeMode(ImageView resizeIcon, View view) {

        if (player != null) {
            // 4 = zoom, 0 = fit
            if (binding.playerView.getResizeMode() == 4) {
                binding.playerView.setResizeMode(0);
                com.bumptech.glide.Glide.with(this).load(R.drawable.ic_fullscreen_expand).into(resizeIcon);
            } else {
                binding.playerView.setResizeMode(4);
                com.bumptech.glide.Glide.with(this).load(R.drawable.ic_fullscreen_skrink).into(resizeIcon);
            }
        }
    }

    private void onTrackSelected(boolean videoTrack, String trackName) {
    }

    private void onControlAction(String name) {
    }

    private void onOrientationChanged(int newOrientation) {
    }

    /**
     * Logs a "ViewLive_playing" event with the stream URL as the variant. The report timer calls
     * it on each tick while playback is active.
     */
    private void logLivePlaying() {
        try
        {
            Bundle params = new Bundle();
            try
            {
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "LIVE_STREAMING_PLAYING");
                params.putString("LiveVariant", watchResponse.getFileURL());
            }
            catch (Exception e) {}
            this.firebaseAnalytics.logEvent("ViewLive_playing", params);
        } catch (Exception e) {}
    }

    /**
     * Runs every time the player reaches the ready state. It collapses the sheet, rebuilds the tab
     * handlers and selects the quality tab. Tabs 0, 1 and 2 are subtitles, language and quality,
     * and each shows one radio group filled from the current tracks or sources.
     */
    private void setupSettingsSheet() {
        settingsSheet = BottomSheetBehavior.from(binding.bottomView);

        settingsSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        TabLayout tabs = binding.bottomView.findViewById(R.id.tabSettings);
        View close = binding.bottomView.findViewById(R.id.ivCloseBtn);

        LinearLayout linearLayout = binding.bottomView.findViewById(R.id.llContainer);
        RadioGroup group = binding.bottomView.findViewById(R.id.radioGroupForQualitySelector);
        RadioGroup languageRadioGroup = binding.bottomView.findViewById(R.id.radioGroupForLanguageSelector);
        RadioGroup subtitleddRadioGroup = binding.bottomView.findViewById(R.id.radioGroupSubtitleSelector);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // Subtitles

                    group.setVisibility(View.GONE);
                    languageRadioGroup.setVisibility(View.GONE);
                    subtitleddRadioGroup.setVisibility(View.VISIBLE);

                    populateSubtitleOptions(subtitleddRadioGroup);
                } else if (tab.getPosition() == 1) {
                    // Language

                    group.setVisibility(View.GONE);
                    languageRadioGroup.setVisibility(View.VISIBLE);
                    subtitleddRadioGroup.setVisibility(View.GONE);

                    populateAudioOptions(languageRadioGroup);
                } else if (tab.getPosition() == 2) {
                    // Quality
                    group.setVisibility(View.VISIBLE);
                    languageRadioGroup.setVisibility(View.GONE);
                    subtitleddRadioGroup.setVisibility(View.GONE);

                    populateQualityOptions(group);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selecting a tab that is not already selected fires onTabSelected, which fills the
        // quality group at once.
        tabs.getTabAt(2).select();

        // Disable if not available
        if (getVideoSources() != null) {
            // The first child of the TabLayout is its tab strip. Child 1 is the language tab,
            // shown only when alternative video sources exist; child 0 below is the subtitle tab,
            // shown only when subtitle files exist.
            ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
            vg.getChildAt(1).setVisibility(View.VISIBLE);
        } else {
            ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
            vg.getChildAt(1).setVisibility(View.GONE);
        }

        // Disable if not available
        if (buildSubtitleTracks().size() > 0) {
            ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
            vg.getChildAt(0).setVisibility(View.VISIBLE);
        } else {
            ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
            vg.getChildAt(0).setVisibility(View.GONE);
        }
    }

    /**
     * Logs the start event, creates a new session id, and starts the periodic report with the same
     * bundle. Because the session id is created first, the timer's first report already uses it.
     */
    private void logPlaybackStarted() {
        try {
            Bundle bund = new Bundle();
            try {
                bund.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "LIVE_STREAMING");
                bund.putString("LiveVariant", this.watchResponse.getFileURL());
            } catch (Exception e) {
            }
            this.firebaseAnalytics.logEvent("ViewLive_started", bund);
            createSessionId();
            startProgressTimer(bund);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleWatchResponse(ResponseForAllowedToWatch watchResponse) {
        if (watchResponse.isShowAds() && watchResponse.getAdsUrl() != null
                && watchResponse.getAdsUrl().length() > 0) {
            if (watchResponse.getAdsUrl().startsWith("http")) {
                startPlayback(watchResponse, watchResponse.getAdsUrl());
            } else {
                startPlayback(watchResponse, null);
            }
        } else {
            startPlayback(watchResponse, null);
        }
    }

    /**
     * Binds the controls before setControlsVisible, which needs the views that binding looks up.
     * The media item carries the stream URI, the optional ad tag and the subtitle list. The player
     * and its listener are built only on the first call, while the ads loader, media item, start
     * seek and prepare run every time.
     */
    private void startPlayback(ResponseForAllowedToWatch watchResponse, String adsUrl) {
        fileUrl = watchResponse.getFileURL();
        bindPlayerControls();
        setControlsVisible(true);
        Uri contentUri = Uri.parse(fileUrl);
        new androidx.media3.exoplayer.upstream.DefaultBandwidthMeter.Builder(this).build();
        // Releases the previous ads loader and clears its overlay before a new loader replaces it
        // below.
        releaseAds();
        MediaItem mediaItem = new MediaItem.Builder()
               .setUri(contentUri)
                .setAdTagUri(adsUrl)
               .setSubtitleConfigurations(buildSubtitleTracks()).build();

        // Only configure player if it has not been created yet
        if (player == null) {

            // The HTTP source uses an 8-second connect and read timeout and follows redirects
            // between http and https.
            String userAgent = Util.getUserAgent(this, this.getApplicationContext().getApplicationInfo().packageName);
            DefaultHttpDataSource.Factory defaultHttpDataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent(userAgent)
                    .setConnectTimeoutMs(8000)
                    .setReadTimeoutMs(8000)
                    .setAllowCrossProtocolRedirects(true);

            androidx.media3.exoplayer.source.DefaultMediaSourceFactory dataSourceFactory = new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(defaultHttpDataSourceFactory)
                    .setAdsLoaderProvider(new androidx.media3.exoplayer.source.ads.AdsLoader.Provider() {
                        @Override
                        public androidx.media3.exoplayer.source.ads.AdsLoader getAdsLoader(MediaItem.AdsConfiguration media) {
                            return adsLoader;
                        }
                    })
                    .setAdViewProvider(binding.playerView);

            // Cookies are added after the media-source factory was built on top of this HTTP
            // factory but before the player is created.
            addCookieHeaders(defaultHttpDataSourceFactory);

            this.trackSelector = new DefaultTrackSelector(this);
            player = new SimpleExoPlayer.Builder(this)
                    .setMediaSourceFactory(dataSourceFactory)
                    .setTrackSelector(this.trackSelector)
                    .build();
            // Ready (3) rebuilds the settings sheet and swaps the spinner for the play/pause
            // button. Buffering (2) shows the spinner again. Other states leave the controls
            // unchanged.
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    Player.Listener.super.onPlaybackStateChanged(state);
                    // 3 = ready, 2 = buffering
                    if (state == 3) {
                        setupSettingsSheet();
                        setControlsVisible(false);
                    } else if (state == 2) {
                        setControlsVisible(true);
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    Player.Listener.super.onPlayerError(error);
                    try {
                        // Only errors whose cause is a androidx.media3.exoplayer.source.BehindLiveWindowException trigger v() followed by c(). All
                        // other errors are left to the player.
                        if (error.getCause() instanceof androidx.media3.exoplayer.source.BehindLiveWindowException) {
                            player.seekToDefaultPosition();
                            player.prepare();
                        }
                    } catch (Exception e) {
                    }

                }
            });
            // Play starts as soon as the player is prepared, and the view gets the player before
            // the first media item is set.
            player.setPlayWhenReady(true);
            binding.playerView.setPlayer(player);
        }
        // The loader is created before setMediaItem because the provider above hands it out when
        // the item's ad configuration is resolved.
        adsLoader = new androidx.media3.exoplayer.ima.ImaAdsLoader.Builder(this).build();
        adsLoader.setPlayer(player);
        player.setMediaItem(mediaItem);
        // A position carried over through the intent is applied before prepare, so loading starts
        // there; 0 keeps the default live position.
        if (getStartPosition() > 0)
            player.seekTo(getStartPosition());
        player.prepare();

        // Setup cast
        setupCast();
        // Starts analytics and the report timer, then posts a QOS update event to the event bus.
        logPlaybackStarted();
        org.greenrobot.eventbus.EventBus.getDefault().post(new QOSParamsUpdateEvent());
        // Controller visibility drives the episode section, but only once the top sheet exists;
        // setEpisodeSectionVisibility still hides it when there are no episodes.
        binding.playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                if (mainSheet != null) {
                    if (visibility == View.VISIBLE) {
                        setEpisodeSectionVisibility(View.VISIBLE);
                    } else {
                        setEpisodeSectionVisibility(View.GONE);
                    }
                }
            }
        });

        // Recomputed from each response, so a later response without a link hides the button.
        setExternalLinkButton(watchResponse);
    }

    /**
     * Fills one radio button per video source, tagged with its language code, and checks the one
     * matching the LANG_CODE extra. Choosing another one rewrites the intent with the new language
     * and current position and recreates the activity, which then requests permission for that
     * language. Without sources the group is tagged as unavailable and left empty.
     */
    private void populateAudioOptions(RadioGroup radioGroup) {
        radioGroup.removeAllViews();
        List<VideoSourceInfo> sources = getVideoSources();
        if (sources != null) {
            radioGroup.setTag("AVAIL");
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(15));
            // The listener is removed while buttons are checked in code, so restoring the current
            // language does not trigger a recreate.
            radioGroup.setOnCheckedChangeListener(null);

            for (int i = 0; i < sources.size(); i++) {
                VideoSourceInfo source = sources.get(i);
                RadioButton radioButton = new RadioButton(this);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setText(source.getLanguage());
                radioButton.setTextColor(getResources().getColor(R.color.textColor));
                radioButton.setTag(source.getLanguageCode());
                radioGroup.addView(radioButton);
                radioButton.setChecked(getRequestedLanguage().equalsIgnoreCase(source.getLanguageCode()));
            }
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = group.findViewById(checkedId);
                    if (radioButton != null) {
                        String position = (String) radioButton.getTag();
                        onTrackSelected(true, "" + position);
                        String contentId = watchResponse.getMediaSummary().getContentId();
                        String mediaId = watchResponse.getMediaSummary().getMediaId();
                        // Recreating activity with new source
                        getIntent().removeExtra("ISALLOWED_POJO");
                        getIntent().removeExtra("LANG_CODE");
                        getIntent().removeExtra("PLAYER_POSITION");
                        getIntent().putExtra("PLAYER_POSITION", getCurrentPlaybackPosition());
                        getIntent().putExtra("LANG_CODE", position);
                        getIntent().putExtra("CONTENT_ID", contentId);
                        getIntent().putExtra("MEDIA_ID", mediaId);
                        recreate();
                    }
                }
            });
        } else {
            radioGroup.setTag("CONTENT_NOT_AVAILABLE");
        }

    }

    /**
     * isMessage() marks a granted response, which goes straight to playback. For the other
     * responses, the error code picks a toast, the login screen or the subscription screen. Only
     * the missing-login and subscription cases close the activity; geo blocking, generic and
     * unknown codes just show a toast.
     */
    private void handleAllowedError(ResponseForAllowedToWatch resp) {
        if (resp.isMessage()) {
            handleWatchResponse(resp);
        } else {
            if (resp.getErrorCode().equals(IsAllowedErrorCodes.GEO_BLOCKED.name())) {
                Toast.makeText(LivePlayerActivity.this, getString(R.string.Sorry_this_content_is_not_available_in_your_country), Toast.LENGTH_SHORT).show();
            } else if (resp.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_MISSING.name())) {
                // User need to be redirected to subscription screen
                openSubscription(CommonEnums.SKIP_FINISHED.toString());
                finish();
            } else if (resp.getErrorCode().equals(IsAllowedErrorCodes.NOT_LOGGEDIN.name())) {
                // Not logged in
                Toast.makeText(LivePlayerActivity.this, "Kindly Login to continue..", Toast.LENGTH_LONG).show();
                startActivity(new Intent(LivePlayerActivity.this, LoginOrRegistrationActivityNew.class));
                finish();
            } else if (resp.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_PACK_INVALID.name())) {
                // Subscription pak not valid
                // Redirecting to subscription
                openSubscription(CommonEnums.SKIP_FINISHED.toString());
                finish();
            } else if (resp.getErrorCode().equals(IsAllowedErrorCodes.GENERIC.name())) {
                Toast.makeText(LivePlayerActivity.this, getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
            } else if (resp.getErrorCode().equals(IsAllowedErrorCodes.INVALID_SUBSCRIPTION_REGION.name())) {
                // Subscription region not valid
                Toast.makeText(LivePlayerActivity.this, getString(R.string.subscription_region_not_valid_error_message), Toast.LENGTH_SHORT).show();
                // Redirecting to subscription
                openSubscription(CommonEnums.SKIP_FINISHED.toString());
                finish();
            } else {
                Toast.makeText(LivePlayerActivity.this, getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clears the field after release, so a second call does nothing. It also removes any ad views
     * left in the player's overlay.
     */
    private void releaseAds() {
        try {
            if (adsLoader != null) {
                adsLoader.release();
                adsLoader = null;
                binding.playerView.getOverlayFrameLayout().removeAllViews();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Detaches this activity as session listener before release, so no availability callbacks
     * arrive afterwards. The field is not cleared.
     */
    private void releaseCast() {
        try {
            if (castPlayer != null) {
                castPlayer.setSessionAvailabilityListener(null);
                castPlayer.release();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Saves the raw value and applies it as a fraction of 255 to this window only. For example,
     * 255 gives 1.0 and 128 gives about 0.502.
     */
    private void setScreenBrightness(int brightnessValue) {
        AppUtils.putPreference("Player_brightness", brightnessValue + "", this);
        WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
        layoutpars.screenBrightness = brightnessValue / (float) 255;
        getWindow().setAttributes(layoutpars);
    }

    private void resetScreenBrightness() {
        WindowManager.LayoutParams layoutpars = getWindow().getAttributes();
        // A negative value removes the window override, so the screen returns to the system
        // brightness.
        layoutpars.screenBrightness = -1f;
        getWindow().setAttributes(layoutpars);
    }

    /**
     * Reads the canvas code, defaulting to ALL when it is missing or blank. It then sets up cast
     * with the default receiver, analytics, user info, the top-sheet callbacks, saved brightness
     * and the delayed orientation unlock. If any of those throws, it returns early and the
     * screen-view event is not sent.
     */
    private void init() {
        try {
            canvasCode = getIntent().getStringExtra("CANVAS_CODE");
            if (canvasCode == null || canvasCode.equalsIgnoreCase("")) {
                canvasCode = CanvasCode.ALL.name();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            castContext = CastContext.getSharedInstance(this);
            castContext.setReceiverApplicationId(com.google.android.gms.cast.CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            loadUserInfo();

            mainSheet = BottomSheetBehavior.from(binding.topView);

            // Expanding the top sheet shows the full layout with the title and pauses playback.
            // Collapsing it shows the peek layout and resumes playback.
            mainSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.topView.findViewById(R.id.rlBottomSheetPeakLayout).setVisibility(View.VISIBLE);
                        binding.topView.findViewById(R.id.rlBottomSheetExpandLayout).setVisibility(View.GONE);
                        // if player is paused, resume
                        if (player != null) {
                            player.setPlayWhenReady(true);
                        }
                    } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        binding.topView.findViewById(R.id.rlBottomSheetPeakLayout).setVisibility(View.GONE);
                        binding.topView.findViewById(R.id.rlBottomSheetExpandLayout).setVisibility(View.VISIBLE);
                        TextView mediaTitleTextView = binding.topView.findViewById(R.id.tvParentMediaTitle);
                        mediaTitleTextView.setText(mediaTitle);
                        // if player is playing, pause
                        if (player != null) {
                            player.setPlayWhenReady(false);
                        }
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
            // Without a saved value this starts at 255, which is full brightness.
            // bindPlayerControls later restores the bar with its own default.
            setScreenBrightness(Integer.parseInt(AppUtils.getStringPref("Player_brightness", "255", LivePlayerActivity.this)));

            // The 4-second delay gives the requested starting orientation time to settle before
            // rotation is freed.
            unlockOrientationDelayed();
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        try {
            app.analytics.AnalyticsEvents.newBuilder(this).screenView("LivePlayer Screen").build().sendEvent();
        } catch (Exception e) {
        }
    }

    /**
     * Always logs the stop event first. It then queues a continue-watching job only when there is
     * a watch-history id, a current access token and no ad playing. Position and duration come
     * from the player when it exists, else from the last timer report.
     */
    private void saveWatchProgress() {
        try {
            Bundle bund = new Bundle();
            try {
                bund.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "LIVE_STREAMING_STOPPED");
                bund.putString("LiveVariant", this.watchResponse.getFileURL());
            } catch (Exception e) {
            }
            this.firebaseAnalytics.logEvent("ViewLive_stopped", bund);
        } catch (Exception e) {
        }
        try {
            if (watchResponse == null)
                return;

            if (watchResponse.getWatchHistoryId() == null || watchResponse.getWatchHistoryId().length() == 0)
                return;

            if (OauthTokenHelper.getCurrentToken(LivePlayerActivity.this) == null)
                return;

            if (OauthTokenHelper.getCurrentToken(LivePlayerActivity.this).getAccessToken() == null)
                return;

            if (player != null && player.isPlayingAd()) {
                return;
            }

            if (player != null) {
                playbackPosition = player.getCurrentPosition();
                playbackDuration = player.getDuration();
            }

            // Getting position seek
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", watchResponse.getWatchHistoryId());
                // Negative values are clamped to 0 before conversion; an unknown live duration is
                // reported as negative. Both numbers are then sent as whole seconds, so 125,400 ms
                // becomes 125.
                if (playbackPosition < 0){
                    playbackPosition = 0;
                }

                if(playbackDuration < 0){
                    playbackDuration = 0;
                }

                jsonObject.put("seekTime", playbackPosition / 1000); // in sec
                jsonObject.put("totalTime", playbackDuration / 1000); // in sec
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The worker receives the JSON and a ready-made bearer header as input data, because
            // it runs outside this activity.
            androidx.work.Data playerInfo = new androidx.work.Data.Builder()
                    .putString("MovieSeekTimePojo", jsonObject.toString())
                    .putString("auth", "bearer " + OauthTokenHelper.getCurrentToken(LivePlayerActivity.this).getAccessToken())
                    .build();

            // The job waits until a network connection is available, so a stop while offline is
            // sent later.
            androidx.work.Constraints constraints = new androidx.work.Constraints.Builder()
                    .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
                    .build();

            androidx.work.OneTimeWorkRequest addToContinueWatchingWorker = new androidx.work.OneTimeWorkRequest
                    .Builder(AddToContinueWatchingWorker.class)
                    .setInputData(playerInfo)
                    .setConstraints(constraints)
                    .build();
            WorkManager.getInstance(this).enqueue(addToContinueWatchingWorker);
        } catch (Exception e) {
        }
    }

    /**
     * With a user id the value looks like "<millis>#<id>", which gives each playback start its own
     * id. Otherwise it is "anonymous".
     */
    private void createSessionId() {
        // unique sessionId
        if (userInfo != null && userInfo.getId() != null) {
            sessionId = System.currentTimeMillis() + "#" + userInfo.getId();
        } else {
            sessionId = "anonymous";
        }
    }

    /**
     * Only a ClosePIPEvent received while picture-in-picture was entered closes the activity; in
     * full-screen mode the event is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void pipEvents(ClosePIPEvent closePIPEvent) {
        try {
            if (pipActive) {
                finish();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds the episode list from scratch each time. It scrolls horizontally in landscape and
     * vertically otherwise, and the adapter receives the orientation and canvas code.
     */
    private void showEpisodes(ArrayList<NextEpisode> episodes) {
        orientation = getResources().getConfiguration().orientation;
        LinearLayout seasonContainer = binding.topView.findViewById(R.id.llSeasonOrEpisodeContainer);
        seasonContainer.removeAllViews();

        episodesBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.layout_player_screen_season_with_horizontal_scroll_view, null, false);
        episodesBinding.titleText.setText("Episodes");

        // Picking an episode collapses the sheet and recreates the activity with that episode's
        // content id and the current media id. Because the saved response and position are
        // removed, the new content is checked again and starts from its default position.
        NextEpisodeAdapter adapter = new NextEpisodeAdapter(episodes, orientation, canvasCode, new NextEpisodeAdapter.NextEpisodeClickListener() {
            @Override
            public void onNextEpisodeSelected(NextEpisode nextEpisode) {
                try {
                    if (mainSheet != null) {
                        mainSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    String contentId = nextEpisode.getContentId();
                    String mediaId = watchResponse.getMediaSummary().getMediaId();
                    // Recreating activity with new source
                    getIntent().removeExtra("ISALLOWED_POJO");
                    getIntent().removeExtra("PLAYER_POSITION");
                    getIntent().putExtra("CONTENT_ID", contentId);
                    getIntent().putExtra("MEDIA_ID", mediaId);
                    recreate();
                } catch (Exception e) {

                }
            }
        });
        if (orientation == ORIENTATION_LANDSCAPE) {
            episodesBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        } else {
            episodesBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }
        episodesBinding.recyclerView.setAdapter(adapter);
        seasonContainer.addView(episodesBinding.getRoot());
    }

    /**
     * The summary URL is formatted with content id, family-safe filter, a fixed "LANDSCAPE"
     * orientation and media id, in that order. Success shows or hides the episode section
     * depending on the list size, and failure hides it.
     */
    private void fetchEpisodes(String contentId, String mediaId) {
        String userSafeFilter = AppUtils.getFamilySafeStatus(this);
        String orien = "LANDSCAPE";
        String nextEpisodesUrl = String.format(ApiEndpoints.contentSummaryUrl, contentId, userSafeFilter, orien, mediaId);

        StringRequest request = new StringRequest(Request.Method.GET, nextEpisodesUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    TypeToken<ArrayList<NextEpisode>> episodesToken = new TypeToken<ArrayList<NextEpisode>>() {
                    };
                    // The parsed list replaces the field, so onConfigurationChanged redraws the
                    // latest result.
                    episodes = gson.fromJson(response, episodesToken.getType());
                    if (episodes.size() > 0) {
                        showEpisodes(episodes);
                        hasEpisodes = true;
                        setEpisodeSectionVisibility(View.VISIBLE);
                    } else {
                        hasEpisodes = false;
                        setEpisodeSectionVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    setEpisodeSectionVisibility(View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                return headers;
            }
        };
        AppUtils.applyRetryPolicy(request);
        VolleySingleton.getInstance(this).addToRequestQueue(request, "FETCH_EPISODES_BY_CONTENT_ID");
    }

    /**
     * The close icon inside the top sheet collapses it, which in turn resumes playback through the
     * sheet callback.
     */
    private void setupCloseButton() {
        View closeButton = binding.topView.findViewById(R.id.ivCloseBtn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    /**
     * Opens the subscription screen with the current canvas code. The callers then close this
     * activity.
     */
    private void openSubscription(String closeType) {
        Intent nSubIntent = new Intent(this, NewSubscriptionActivity.class);
        nSubIntent.putExtra("CANVAS_CODE", canvasCode);
        startActivity(nSubIntent);
    }

    /**
     * Errors while stopping are printed and otherwise ignored.
     */
    private void stopCastPlayer() {
        try {
            if (castPlayer != null)
                castPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tints the cast icon from AppUtils and sets it on the button. It needs mediaRouteButton to be
     * bound.
     */
    private void setCastIndicatorColor(int color) {
        try {
            Drawable drawable = AppUtils.getMediaRouteButtonIcon(this);
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
            mediaRouteButton.setRemoteIndicatorDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true means loading: the spinner is shown and play/pause hidden. false reverses that.
     */
    private void setControlsVisible(boolean isControlsVisible) {
        if (isControlsVisible) {
            playPauseContainer.setVisibility(View.GONE);
            progressBarView.setVisibility(View.VISIBLE);
        } else {
            playPauseContainer.setVisibility(View.VISIBLE);
            progressBarView.setVisibility(View.GONE);
        }
    }

    private void startProgressTimer(Bundle params) {
        // Any earlier timer is cancelled first, so only one report loop is ever running. The first
        // run comes after 1 ms and then every 30 s, each on the main thread, the players' own.
        if (this.positionTimer != null) this.positionTimer.cancel();
        this.positionTimer = new Timer();
        this.positionTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the report is posted to the UI
                // thread where the players are read.
                runOnUiThread(this::report);
            }

            private void report() {
                try {
                    // 3 = ready
                    if (player != null && player.getPlayWhenReady() && player.getPlaybackState() == 3) {
                        playbackPosition = player.getCurrentPosition();
                        playbackDuration = player.getDuration();
                        sendPlaybackAnalytics(playbackPosition, params);
                        logLivePlaying();
                    }
                    // While casting, the position comes from the cast player, and the report is
                    // sent with the same bundle.
                    if (castPlayer != null && castPlayer.getPlayWhenReady() && castPlayer.getPlaybackState() == 3) {
                        playbackPosition = castPlayer.getCurrentPosition();
                        playbackDuration = player.getDuration();
                        sendPlaybackAnalytics(playbackPosition, params);
                        logLivePlaying();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1, REPORT_INTERVAL_MILLISECS);
    }

    /**
     * Thresholds scale with the bar maximum. With a maximum of 15, the limits are 4.5 and 12, so
     * 0–4 shows mute, 5–11 shows down, and 12–15 shows up.
     */
    private void updateVolumeIcon(SeekBar seekBar, ImageView volumeIcon) {
        double progressLow = (seekBar.getMax() * 0.3);
        double progressHigh = (seekBar.getMax() * 0.8);
        if (seekBar.getProgress() < progressLow) {
            volumeIcon.setImageResource(R.drawable.ic_volume_mute);
        } else if (seekBar.getProgress() < progressHigh) {
            volumeIcon.setImageResource(R.drawable.ic_volume_down);
        } else {
            volumeIcon.setImageResource(R.drawable.ic_volume_up);
        }
    }

    /**
     * The gesture callbacks here and below return false or do nothing, so no touch is consumed by
     * this listener.
     */
    @Override
    public boolean onDown(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(@NonNull MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, @NonNull MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(@NonNull MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, @NonNull MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    /**
     * Hands control back to the local player at the cast player's position, shows the seek buttons
     * again and then stops the cast player. Any failure is swallowed.
     */
    @Override
    public void onCastSessionUnavailable() {
        try {
            Log.e("CAST", "DISCONNECTED");
            playerControlView.setPlayer(player);
            playerControlView.findViewById(R.id.exo_rew11).setVisibility(View.VISIBLE);
            playerControlView.findViewById(R.id.exo_ffwd11).setVisibility(View.VISIBLE);
            player.setPlayWhenReady(true);
            player.seekTo(castPlayer.getCurrentPosition());
            stopCastPlayer();
        } catch (Exception ex) {

        }
    }

    /**
     * With no stream loaded yet, cast is stopped and released. Otherwise the controller switches
     * to the cast player, seeking is hidden, and the stream is sent as HLS with the title at the
     * local position, while the local player pauses.
     */
    @Override
    public void onCastSessionAvailable() {

        try {
            Log.e("CAST", "CONNETED");
            if (fileUrl.isEmpty()) {
                stopCastPlayer();
                releaseCast();
                return;
            }
            playerControlView.setPlayer(castPlayer);
            playerControlView.findViewById(R.id.exo_rew11).setVisibility(View.GONE);
            playerControlView.findViewById(R.id.exo_ffwd11).setVisibility(View.GONE);
            // Hand the stream over to the cast player at the current position and pause exoplayer
            MediaItem mediaItem = new MediaItem.Builder()
                   .setMediaMetadata(new MediaMetadata.Builder()
                            .setTitle(mediaTitle)
                            .build())
                    .setUri(watchResponse.getFileURL())
                    .setMimeType("application/x-mpegURL").build();

            castPlayer.setMediaItem(mediaItem, player.getCurrentPosition());
            player.setPlayWhenReady(false);
            castPlayer.setPlayWhenReady(true);
            castPlayer.prepare();
        } catch (Exception ex) {

        }
    }

    /**
     * Subscribes to the QOS update events posted by this class; the handler takes no action.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(QOSParamsUpdateEvent event) {

    }

    /**
     * Expects mapped track info to exist, which holds because it is reached only after the player
     * is ready. Renderer 0 lists each format of one track group plus a final "Auto quality" entry.
     * The current override marks the checked entry; without one, Auto is checked. For example,
     * three formats give four buttons with index 3 as Auto.
     */
    public void populateQualityOptions(RadioGroup group) {
        group.setTag("CONTENT_NOT_AVAILABLE");
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(15));
        group.removeAllViews();
        // Renderer index 0 holds the video tracks
        androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.trackSelector.getCurrentMappedTrackInfo();
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(0);
        DefaultTrackSelector.Parameters paramBuilder = this.trackSelector.getParameters();
        DefaultTrackSelector.SelectionOverride override = paramBuilder.getSelectionOverride(0, trackGroups);
        int rendererIndex = 0;
        int trackIndex = 0;
        // An existing override supplies the group index and its first track, and those pick the
        // group and the checked button.
        if (override != null) {
            rendererIndex = override.groupIndex;
            trackIndex = override.tracks[0];
        }

        TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(0);
        // Stop here if no track groups are available for this renderer.
        if (trackGroupArray.length == 0) {
            return;
        }
        TrackGroup trackGroup = trackGroupArray.get(rendererIndex);
        String[] trackViews = new String[trackGroup.length + 1];
        for (int i = 0; i < trackViews.length - 1; i++) {
            trackViews[i] = TrackFormatter.toQualityLabel(TrackFormatter.describeTrack(trackGroup.getFormat(i)));
        }

        trackViews[trackViews.length - 1] = "Auto quality";

        int selection = override == null ? trackViews.length - 1 : trackIndex;
        String[] labels = trackViews;
        group.setOnCheckedChangeListener(null);
        for (int i = 0; i < labels.length; i++) {
            String lab = labels[i];
            RadioButton radioButton = new RadioButton(this);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setText(lab);
            radioButton.setTextColor(getResources().getColor(R.color.textColor));
            radioButton.setTag(i + "");
            group.addView(radioButton);
            radioButton.setChecked(selection == i);
        }
        // Marked available only once buttons were added, after the early return above.
        group.setTag("AVAIL");
        final DefaultTrackSelector.Parameters paramBuilder1 = paramBuilder;
        final TrackGroupArray trackGroups1 = trackGroupArray;
        int rendererIndex1 = rendererIndex;
        final String labels1[] = labels;
        // The tag holds the button index. Auto clears the renderer 0 override so adaptive
        // selection resumes. Any other index replaces the override with that single track, and the
        // new parameters are applied at once.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton != null) {
                    int position = Integer.parseInt((String) radioButton.getTag());
                    DefaultTrackSelector.Parameters.Builder builder = paramBuilder1.buildUpon();
                    if (labels1[position].equalsIgnoreCase("Auto quality")) {
                        builder.clearSelectionOverrides(0);
                    } else {
                        DefaultTrackSelector.SelectionOverride selectionOverride = new DefaultTrackSelector.SelectionOverride(rendererIndex1, position);
                        builder.clearSelectionOverrides(0);
                        builder.setSelectionOverride(0, trackGroups1, selectionOverride);
                    }
                    trackSelector.setParameters(builder);
                }
            }
        });
    }

    /**
     * Renderer 2 holds text tracks. Each text format with a language becomes an option holding its
     * track index, group index and description, and "Disable subtitles" is appended last and
     * checked by default. With two such tracks, for example, there are three buttons and index 2
     * disables.
     */
    public void populateSubtitleOptions(RadioGroup group) {
        group.setTag("CONTENT_NOT_AVAILABLE");
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(15));
        group.removeAllViews();
        // Renderer index 2 holds the text tracks
        androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(2);

        DefaultTrackSelector.Parameters paramBuilder = this.trackSelector.getParameters();
        DefaultTrackSelector.SelectionOverride override = paramBuilder.getSelectionOverride(2, trackGroups);

        TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(2);
        // Stop here if no track groups are available for this renderer.
        if (trackGroupArray.length == 0) {
            return;
        }

        ArrayList<TrackOption> formatList = new ArrayList<>();
        for (int z = 0; z < trackGroupArray.length; z++) {
            TrackGroup trackGroup = trackGroupArray.get(z);

            // Analyze the format of each track
            for (int index = 0; index < trackGroup.length; index++) {
                Format format = trackGroup.getFormat(index);

                // Get only the text tracks with language set
                if (MimeTypes.isText(format.sampleMimeType) && !TextUtils.isEmpty(format.language)) {
                    TrackOption subtitleFormat = new TrackOption(index, z, TrackFormatter.describeTrack(trackGroup.getFormat(index)));
                    formatList.add(subtitleFormat);
                }
            }
        }

        // Add the option to disable subtitles
        TrackOption autoTrackOption = new TrackOption(-1, -1, "Disable subtitles");
        formatList.add(autoTrackOption);

        int selection = formatList.size() - 1;

        // An existing override is mapped back to its option through TrackFormatter.indexOfTrack to
        // pick the checked button.
        if (override != null)
            selection = TrackFormatter.indexOfTrack(formatList, override.groupIndex, override.tracks[0]);

        // Labels to display
        String[] labels = TrackFormatter.labelsOf(formatList);

        for (int i = 0; i < labels.length; i++) {
            String lab = labels[i];
            RadioButton radioButton = new RadioButton(this);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setText(lab);
            radioButton.setTextColor(getResources().getColor(R.color.textColor));
            radioButton.setTag(i + "");
            group.addView(radioButton);
            radioButton.setChecked(selection == i);
            group.setTag("AVAIL");
        }
        final DefaultTrackSelector.Parameters paramBuilder1 = paramBuilder;
        final TrackGroupArray trackGroups1 = trackGroupArray;
        final String labels1[] = labels;
        // Disabling clears the override and turns renderer 2 off. Any other choice finds the
        // option by its label, turns the renderer back on and installs an override for it.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton != null) {
                    int position = Integer.parseInt((String) radioButton.getTag());
                    try {
                        onTrackSelected(false, formatList.get(position).getLabel());
                    } catch (Exception e) {
                    }
                    DefaultTrackSelector.Parameters.Builder builder = paramBuilder1.buildUpon();

                    if (labels1[position].equalsIgnoreCase("Disable subtitles")) {
                        builder.clearSelectionOverrides(2);
                        builder.setRendererDisabled(2, true);
                    } else {
                        TrackOption subtitleFormat = TrackFormatter.findTrackByLabel(trackGroups1, formatList, labels1[position]);
                        DefaultTrackSelector.SelectionOverride selectionOverride = new DefaultTrackSelector.SelectionOverride(subtitleFormat.getTrackIndex(), subtitleFormat.getGroupIndex());
                        builder.clearSelectionOverrides(2);
                        builder.setRendererDisabled(2, false);
                        builder.setSelectionOverride(2, trackGroups1, selectionOverride);
                    }
                    trackSelector.setParameters(builder);
                }
            }
        });
    }

    /**
     * Sends one PLAY event for the given position. It returns without sending when no user JSON is
     * stored or it has no id. Fields come from the bundle, the LANG_CODE extra (default "hi") and
     * the stored user. The position is sent in whole seconds, so 61,500 ms becomes "61".
     */
    public void sendPlaybackAnalytics(long position, Bundle params) {

        String mediaId = params.getString(FirebaseAnalytics.Param.GROUP_ID);
        String mediaTypeId = params.getString(FirebaseAnalytics.Param.ITEM_NAME);
        String videoId = params.getString(FirebaseAnalytics.Param.ITEM_ID);
        String contentType = params.getString(FirebaseAnalytics.Param.ITEM_VARIANT);
        String fileType = params.getString(FirebaseAnalytics.Param.CONTENT_TYPE);
        String episodeNumber = params.getString("EPISODE_NUMBER");
        String seasonNumber = params.getString("SEASON_NUMBER");
        String languageCode = getIntent().getStringExtra("LANG_CODE");
        Gson gson = new Gson();
        String userDetailsJson = AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", this);
        if (userDetailsJson.length() == 0) {
            return;
        }
        TypeToken<UserInfo> userInfoTypeToken = new TypeToken<UserInfo>() {
        };
        UserInfo userInfo = gson.fromJson(userDetailsJson, userInfoTypeToken.getType());
        if (userInfo == null || userInfo.getId() == null) {
            return;
        }
        AnalyticsPojo analyticsPojo = new AnalyticsPojo();
        analyticsPojo.setUn(userInfo.getUsername());
        analyticsPojo.setUi(userInfo.getId());
        analyticsPojo.setFn(userInfo.getFullName());
        analyticsPojo.setMi(mediaId);
        analyticsPojo.setVi(videoId);
        analyticsPojo.setLa(languageCode == null ? "hi" : languageCode);
        analyticsPojo.setEt("PLAY");
        analyticsPojo.setSt((position / 1000) + ""); //seek time
        analyticsPojo.setPl("ANDROID");
        analyticsPojo.setMt(mediaTypeId);
        analyticsPojo.setVt(contentType);
        analyticsPojo.setSn(seasonNumber + "");
        analyticsPojo.setEn(episodeNumber + "");
        analyticsPojo.setV("v2");
        analyticsPojo.setHt(analyticsTagOne);
        analyticsPojo.setLt(analyticsTagTwo);
        analyticsPojo.setNt(analyticsTagThree);
        analyticsPojo.setSi(sessionId);

        // The trailer flag is true only when the bundle's content type equals "TRAILER", ignoring
        // case.
        if (fileType != null)
            analyticsPojo.setIt(fileType.equalsIgnoreCase("TRAILER"));
        else
            analyticsPojo.setIt(false);

        // The body is the analytics object as JSON, sent as UTF-8 with a JSON content type.
        final String jsonRequest = new Gson().toJson(analyticsPojo);
        StringRequest request = new StringRequest(Request.Method.POST, ApiEndpoints.addNewEventUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A successful send posts another QOS update event.
                Log.d("mediaAnalytics", "SENT");
                org.greenrobot.eventbus.EventBus.getDefault().post(new QOSParamsUpdateEvent());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("mediaAnalytics", error.toString());
            }
        }) {
            @Override
            protected VolleyError parseNetworkError(VolleyError error) {
                Log.e("VOLLY ERROR", error.toString());
                return super.parseNetworkError(error);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            public byte[] getBody() throws com.android.volley.AuthFailureError {
                try {
                    return jsonRequest == null ? null : jsonRequest.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(request, "ADD_RECENTLY_WATCHED");
    }

    /**
     * The button is hidden and its listener cleared first. Then it is shown only when the summary
     * flag equals "yes" in any case and the second external URL is non-empty. A tap opens that URL
     * with a VIEW intent.
     */
    public void setExternalLinkButton(ResponseForAllowedToWatch resp)
    {
        try
        {
            this.binding.firstImage.setVisibility(View.GONE);
            this.binding.firstImage.setOnClickListener(null);
            if (resp.getMediaSummary() == null) {
                return;
            }
            // The link button is shown only when the flag equals "yes" in any case and a second
            // external URL is present.
            if ((resp.getMediaSummary().getHasExtenalLink() == null) || (!resp.getMediaSummary().getHasExtenalLink().equalsIgnoreCase("yes"))) {
                return;
            }
            if (resp.getMediaSummary().getExternalUrlTwo() == null
                    || resp.getMediaSummary().getExternalUrlTwo().length() == 0) {
                return;
            }
            this.binding.firstImage.setVisibility(View.VISIBLE);
            this.binding.firstImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try
                    {
                        Intent linkIntent = new Intent("android.intent.action.VIEW", Uri.parse(resp.getMediaSummary().getExternalUrlTwo()));
                        startActivity(linkIntent);
                    }
                    catch (Exception e) {}
                }
            });
        }
        catch (Exception e)
        {

        }
    }

    @Override
    public void onBackPressed() {
        if (!AppUtils.isPictureInPictureAllowed(this)) {
            finish();
        }
        // Devices from Android N that report picture-in-picture support go to enterPip instead of
        // the default back handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE))
        {
            enterPip();
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * The cast button is hidden when no devices are available, and shown again on any other state
     * only if it is currently hidden.
     */
    @Override
    public void onCastStateChanged(int state) {
        if (state == CastState.NO_DEVICES_AVAILABLE) {
            mediaRouteButton.setVisibility(android.view.View.GONE);
        } else if (mediaRouteButton.getVisibility() == android.view.View.GONE) {
            mediaRouteButton.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * Redraws the episode list so its scroll direction follows the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            orientation = newConfig.orientation;
            showEpisodes(episodes);
            onOrientationChanged(orientation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView, as required for window features.
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorBlack));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_live_player);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Both CONTENT_ID and MEDIA_ID must be non-empty, otherwise the activity closes. A
        // response passed as ISALLOWED_POJO with a file URL starts playback directly; otherwise
        // permission is requested with the LANG_CODE extra.
        if (getIntent() != null) {
            String contentId = getIntent().getStringExtra("CONTENT_ID");
            String mediaId = getIntent().getStringExtra("MEDIA_ID");
            String mediaTitle = getIntent().getStringExtra("MEDIA_TITLE");
            String languageCode = getIntent().getStringExtra("LANG_CODE");
            if (getIntent().getSerializableExtra("ISALLOWED_POJO") != null) {
                try {
                    watchResponse = (ResponseForAllowedToWatch) getIntent().getSerializableExtra("ISALLOWED_POJO");
                } catch (Exception e) {

                }
            }

            if (contentId == null || contentId.length() == 0) {
                finish();
                return;
            }

            if (mediaId == null || mediaId.length() == 0) {
                finish();
                return;
            }

            // init runs before the close button is wired and the episodes are fetched, because
            // both use the top sheet that init sets up.
            init();
            setupCloseButton();
            this.mediaTitle = mediaTitle == null ? "" : mediaTitle;
            fetchEpisodes(contentId, mediaId);

            if (watchResponse != null && watchResponse.getFileURL() != null)
                handleWatchResponse(watchResponse);
            else
                requestAllowedToWatch(contentId, mediaId, languageCode);
        } else {
            finish();
        }
    }

    /**
     * Progress is saved first, while the player can still report its position. After that, ads,
     * cast, the cast-state listener, the player and the timer are released.
     */
    @Override
    protected void onDestroy() {

        saveWatchProgress();
        releaseAds();
        releaseCast();
        if (castContext != null) castContext.removeCastStateListener(this);
        if (player != null) {
            player.stop();
            player.release();
        }
        if (positionTimer != null)
            positionTimer.cancel();
        super.onDestroy();
    }

    /**
     * Playback resumes whenever the activity returns to the foreground, after an onStop or a sheet
     * expansion paused it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (player != null && !player.getPlayWhenReady()) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Event bus registration follows onStart and onStop, so ClosePIPEvent and QOS events arrive
     * only while the activity is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Playback pauses when the activity is no longer visible. In picture-in-picture the
        // activity stays started, so playback continues there.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
        }
        super.onStop();
    }

    /**
     * Leaving the app, for example with the home button, switches to picture-in-picture.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        enterPip();
    }
}
