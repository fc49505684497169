/*
 * Plays one piece of streaming content full screen. The content and media ids come from the launch
 * intent. The server is asked whether the user may watch; its answer either starts an ExoPlayer
 * with optional IMA ads, side-loaded subtitles and signed-cookie headers, or sends the user to an
 * error toast, login or subscription. Episode, language and quality changes all rewrite the intent
 * extras and call recreate(), so the whole flow restarts from onCreate. The screen also handles
 * Cast handoff, picture-in-picture, a lock mode that hides controls and pins orientation, and
 * analytics. Watch progress is reported on a repeating timer and saved through WorkManager when
 * the activity is destroyed.
 */
package religious.connect.app.nui2.playerScreen;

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
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.analytics.AnalyticsEvents;
import app.analytics.TrackingUtils;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import databinding.ActivityPlayerBinding;

import app.belsarix.EpisodeListDialog;
import app.belsarix.PlaybackSpeedDialog;

import app.home.HomeStateHolder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import androidx.media3.exoplayer.source.TrackGroupArray;

import toast.ToastUtils;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import app.playback.PlaybackManager;

import androidx.media3.cast.CastPlayer;
import androidx.media3.cast.SessionAvailabilityListener;

import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.Format;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.AuthUtils;
import religious.connect.app.CommonUtils.CommonEnums;
import religious.connect.app.CommonUtils.EventBusEvents.ClosePIPEvent;
import religious.connect.app.CommonUtils.ExoplayerUtils.PipReceivers;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.PosterActivityNew.Pojos.AnalyticsPojo;
import religious.connect.app.NUI.PosterActivityNew.Pojos.QOSParamsUpdateEvent;
import religious.connect.app.R;
import religious.connect.app.nui2.appSettingScreen.pojos.VideoQualityPojo;
import religious.connect.app.nui2.mediaLandingScreen.pojos.CanvasCode;
import religious.connect.app.nui2.mediaLandingScreen.pojos.VideoSourceInfo;
import religious.connect.app.nui2.music.service.MusicPlaybackService;
import religious.connect.app.nui2.playerScreen.pojos.EpisodeListWithContinueWatching;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedErrorCodes;
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedToWatchRequest;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;
import religious.connect.app.nui2.watchHistory.AddToContinueWatchingWorker;

import app.media.track.TrackOption;
import app.media.track.TrackFormatter;

import toast.InfoToast;

import androidx.media3.common.util.Util;

import androidx.media3.datasource.DefaultHttpDataSource;

import androidx.media3.exoplayer.analytics.PlaybackStats;
import androidx.media3.exoplayer.analytics.PlaybackStatsListener;
import religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity;
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew;

/**
 * The gesture callbacks near the end of the class consume nothing. Cast session changes move the
 * controller between the local ExoPlayer and a CastPlayer. Cast state changes show or hide the
 * route button.
 */
public class PlayerActivity extends AppCompatActivity implements GestureDetector.OnGestureListener, SessionAvailabilityListener, CastStateListener {
    private ActivityPlayerBinding binding;
    /**
     * Created on the first startPlayback call of an activity instance and reused by later calls on
     * that instance. It stays null until then, so most uses guard it or sit inside try blocks. It
     * is stopped and released in onDestroy.
     */
    ExoPlayer player;
    private PlayerControlView controlView;
    private DefaultTrackSelector trackSelector;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * These controller views are looked up in bindControllerViews. They stay null until
     * startPlayback has run, so anything that touches them earlier, such as setEpisodesVisibility
     * from an early episode response, throws inside its caller's try block.
     */
    private View viewLeftBackward, episodesIcon, doubleTapBackward, doubleTapForward, episodesButton, settingsButton, speedButton, progressBar, playPauseContainer;
    private ImageView lockIcon;
    TextView speedLabel;
    private TextView settingsLabel, episodesLabel, contentTitleView, mediaTitleView;
    /**
     * Holds a Configuration orientation constant. It is refreshed in bindControllerViews,
     * showEpisodeSheet and onConfigurationChanged. The lock button uses it to pick which sensor
     * orientation to pin, and resizeMiniPlayer uses it to place the corner badge.
     */
    private int orientation = 1;
    /**
     * Rebuilt by refreshSessionId each time logViewItem runs, and sent as the session field of
     * every progress event from sendRecentlyWatched.
     */
    private String sessionId = "anonymous";
    /**
     * Playback position and duration in milliseconds. The progress timer, saveWatchProgress and
     * logProgressPercent all write and read these two fields, so each reader sees the last value
     * any of them stored.
     */
    private long currentPosition = 0;
    private long totalDuration = 0;
    /**
     * Repeat period in milliseconds of the progress timer started in startProgressTimer.
     */
    private final int progressInterval = 30000;
    private String htParam = "";
    private String ltParam = "";
    private String ntParam = "";
    /**
     * Set from the server response in startPlayback. onCastSessionAvailable checks whether it is
     * empty to decide whether there is a stream to hand to the receiver at all.
     */
    private String fileUrl = "";
    /**
     * hasEpisodes is the only gate for the episodes button in setEpisodesVisibility. episodeList
     * is replaced wholesale by each fetchEpisodes response and handed to the episode dialog.
     */
    private boolean hasEpisodes = false;
    private ArrayList<EpisodeListWithContinueWatching> episodeList = new ArrayList<>();
    /**
     * Set true by enterPipMode and cleared when the PiP window closes. pipEvents and
     * resizeMiniPlayer read it to tell the picture-in-picture layout from the full-screen one.
     */
    private boolean inPip = false;
    /**
     * Defaults to ALL and is replaced from the CANVAS_CODE extra in init. A value containing the
     * partner code switches both network endpoints, and it makes openSubscription do nothing.
     */
    private String canvasCode = CanvasCode.ALL.name();
    /**
     * The info overlay animates in only when canShowInfo is true and infoOverlayShown is false.
     * showOverlays clears canShowInfo, and onIsPlayingChanged(true) sets it again. So the overlay
     * can run at most once per start of playback.
     */
    private boolean infoOverlayShown = false;
    private boolean canShowInfo = true;

    float playbackSpeed = 1f;
    /**
     * A LinkedHashMap keeps the insertion order used in init, so the speed dialog lists the
     * factors from 0.25x up to 2.00x in that order.
     */
    private Map<String, Float> speedOptions = new LinkedHashMap<>();
    private ImageButton playButton, pauseButton;
    private AudioManager audioManager;
    private CastContext castContext;

    /**
     * A new CastPlayer is built in setupCast on each startPlayback when a CastContext exists. It
     * is detached and released in onDestroy.
     */
    private CastPlayer castPlayer;
    private MediaRouteButton mediaRouteButton;
    /**
     * Rebuilt on every startPlayback. The media source factory's provider returns whatever this
     * field holds when a media item with an ad tag is loaded, so it must be assigned before
     * prepare() runs.
     */
    private androidx.media3.exoplayer.ima.ImaAdsLoader adsLoader;
    private FirebaseAnalytics firebaseAnalytics;
    private UserInfo userInfo;

    private Timer progressTimer;
    private String contentTitle;
    /**
     * The permission response. It comes either from the ISALLOWED_POJO extra or from
     * fetchAllowedToWatch. Most methods read it without a null check inside try blocks, so a
     * missing response silently skips their work.
     */
    private ResponseForAllowedToWatch allowedResponse;

    private VerticalSeekBar brightnessSeekBar, volumeSeekBar;

    /**
     * Attached to the player in startPlayback. reportPlaybackState reads the collected stats from
     * it for the session summary.
     */
    private PlaybackStatsListener statsListener;
    private String contentId;
    private EpisodeListDialog episodeDialog;
    /**
     * The quality warning countdown is created at most once per activity instance:
     * showQualityWarning is cleared the first time the controller hides. onDestroy cancels the
     * timer so the toast does not fire after the screen is gone.
     */
    private CountDownTimer qualityWarningTimer;
    private boolean showQualityWarning = true;

    /**
     * Logs a Firebase event under the given name, with the current media summary as parameters. If
     * allowedResponse or its media summary is null, the exception is caught and no event is sent.
     */
    private void sendPlayerEvent(String param) {
        try {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("MEDIA_SLUG", allowedResponse.getMediaSummary().getMediaTitleSlug());
            eventBundle.putString("CONTENT_TITLE", allowedResponse.getMediaSummary().getContentTitle());
            eventBundle.putString("CONTENT_ID", allowedResponse.getMediaSummary().getContentId());
            // A missing content relation is reported as "NA" rather than left out, so the
            // parameter set is the same for every event.
            eventBundle.putString("ITEM_TYPE", allowedResponse.getMediaSummary().getContentRelation() == null ? "NA" : allowedResponse.getMediaSummary().getContentRelation().getContentType());
            eventBundle.putString("LOGIN_STATE", AppUtils.isLoggedIn(this) ? "LOGGED_IN" : "NOT_LOGGED_IN");
            // String concatenation turns the boxed number into text, so episode 3 becomes "3". A
            // null episode or season becomes "0".
            eventBundle.putString("EPISODE_NUMBER", allowedResponse.getMediaSummary().getEpisodeNumber() == null ? "0" : "" + allowedResponse.getMediaSummary().getEpisodeNumber());
            eventBundle.putString("SEASON_NUMBER", allowedResponse.getMediaSummary().getSeasonNumber() == null ? "0" : "" + allowedResponse.getMediaSummary().getSeasonNumber());
            eventBundle.putString("LANGUAGE", allowedResponse.getLanguage() == null ? "NA" : allowedResponse.getLanguage());
            eventBundle.putString("SHOW_ADS", allowedResponse.isShowAds() ? "YES" : "NO");
            eventBundle.putString("SUBSCRIPTION_STATE", AppUtils.isSubscriptionActive(this) ? "SUBSCRIBED" : "NON_SUBSCRIBED");
            firebaseAnalytics.logEvent(param, eventBundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Logs Firebase view_item and then starts periodic progress reporting with the same bundle.
     * sendRecentlyWatched reads group_id, item_name, item_id, item_variant, content_type and the
     * episode and season keys back out of it, so the key names here and there must match.
     */
    private void logViewItem() {
        try {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("group_id", allowedResponse.getMediaSummary().getMediaId());
            eventBundle.putString("item_id", allowedResponse.getMediaSummary().getContentId());
            eventBundle.putString("item_name", allowedResponse.getMediaSummary().getMediaTitleSlug());
            eventBundle.putString("item_variant", allowedResponse.getMediaSummary().getContentTitle());
            // sendRecentlyWatched compares this value with "TRAILER" to set the trailer flag. With
            // the literal "mediaType" that comparison yields false.
            eventBundle.putString("content_type", "mediaType");
            eventBundle.putString("EPISODE_NUMBER", allowedResponse.getMediaSummary().getEpisodeNumber() == null ? "0" : "" + allowedResponse.getMediaSummary().getEpisodeNumber());
            eventBundle.putString("SEASON_NUMBER", allowedResponse.getMediaSummary().getSeasonNumber() == null ? "0" : "" + allowedResponse.getMediaSummary().getSeasonNumber());

            firebaseAnalytics.logEvent("view_item", eventBundle);
            // The session id is renewed before the timer starts, because the first timer run fires
            // after 1 ms and sends sessionId with its event.
            refreshSessionId();
            startProgressTimer(eventBundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same parameter set as sendPlayerEvent under the fixed name CONTENT_PLAYED. It is
     * called once per startPlayback, right after logViewItem.
     */
    private void logContentPlayed() {
        try {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("MEDIA_SLUG", allowedResponse.getMediaSummary().getMediaTitleSlug());
            eventBundle.putString("CONTENT_TITLE", allowedResponse.getMediaSummary().getContentTitle());
            eventBundle.putString("CONTENT_ID", allowedResponse.getMediaSummary().getContentId());
            eventBundle.putString("ITEM_TYPE", allowedResponse.getMediaSummary().getContentRelation() == null ? "NA" : allowedResponse.getMediaSummary().getContentRelation().getContentType());
            eventBundle.putString("LOGIN_STATE", AppUtils.isLoggedIn(this) ? "LOGGED_IN" : "NOT_LOGGED_IN");
            eventBundle.putString("EPISODE_NUMBER", allowedResponse.getMediaSummary().getEpisodeNumber() == null ? "0" : "" + allowedResponse.getMediaSummary().getEpisodeNumber());
            eventBundle.putString("SEASON_NUMBER", allowedResponse.getMediaSummary().getSeasonNumber() == null ? "0" : "" + allowedResponse.getMediaSummary().getSeasonNumber());
            eventBundle.putString("LANGUAGE", allowedResponse.getLanguage() == null ? "NA" : allowedResponse.getLanguage());
            eventBundle.putString("SHOW_ADS", allowedResponse.isShowAds() ? "YES" : "NO");
            eventBundle.putString("SUBSCRIPTION_STATE", AppUtils.isSubscriptionActive(this) ? "SUBSCRIBED" : "NON_SUBSCRIBED");
            firebaseAnalytics.logEvent("CONTENT_PLAYED", eventBundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Chooses the ad tag for startPlayback. The tag is passed only when ads are enabled, the URL
     * is non-empty and it starts with "http" (which also covers "https"). In every other case null
     * is passed, and the media item is then built without an ads configuration.
     */
    private void playWithOptionalAds(ResponseForAllowedToWatch responseForAllowedToWatch) {

        if (!responseForAllowedToWatch.isShowAds() || responseForAllowedToWatch.getAdsUrl() == null || responseForAllowedToWatch.getAdsUrl().length() <= 0) {
            startPlayback(responseForAllowedToWatch, null);
            return;
        }
        // A relative value such as "/vmap" fails this prefix test, so the content plays without
        // ads instead of handing the ads loader an unusable tag.
        if (responseForAllowedToWatch.getAdsUrl().startsWith("http")) {
            startPlayback(responseForAllowedToWatch, responseForAllowedToWatch.getAdsUrl());
        } else {
            startPlayback(responseForAllowedToWatch, null);
        }
    }

    private void clearPendingState() {
    }

    /**
     * Builds a new episode dialog on each call with the current orientation, so its layout matches
     * the screen. Picking an episode rewrites the intent extras and recreates the activity, so
     * onCreate asks for permission for the chosen content.
     */
    private void showEpisodeSheet(final ArrayList<EpisodeListWithContinueWatching> postList) {
        orientation = getResources().getConfiguration().orientation;
        try {
            if (episodeDialog != null) {
                // The old dialog is only dropped here, not dismissed. onConfigurationChanged
                // dismisses it before calling this method again.
                episodeDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            episodeDialog = new EpisodeListDialog(this, postList, canvasCode, this.contentId, orientation, new EpisodeListDialog.OnEpisodeSelectedListener() {
                @Override
                public void onEpisodeSelected(EpisodeListWithContinueWatching episodeListWithContinueWatching) {
                    try {
                        String passedContentId = episodeListWithContinueWatching.getContentSummaryForEpMedia().getContentId();
                        String passedMediaId = allowedResponse.getMediaSummary().getMediaId();
                        // Removing the cached response makes onCreate call fetchAllowedToWatch for
                        // the new content instead of replaying the response for the previous
                        // episode.
                        getIntent().removeExtra("ISALLOWED_POJO");

                        getIntent().removeExtra("PLAYER_POSITION");
                        try {
                            // The saved position is reused only when the episode is partly
                            // watched, strictly between 0 and 99 percent. At 99.5 percent or at 0
                            // the extra stays removed, and playback starts from the beginning.
                            if (episodeListWithContinueWatching.getWatchHistory() != null && episodeListWithContinueWatching.getWatchHistory().getPercentComplete() > 0.0 && episodeListWithContinueWatching.getWatchHistory().getPercentComplete() < 99.0) {
                                // The history stores seekTime in seconds, and the player seeks in
                                // milliseconds. For example, a seekTime of 125 becomes 125000 ms,
                                // which startPlayback passes to seekTo.
                                getIntent().putExtra("PLAYER_POSITION", episodeListWithContinueWatching.getWatchHistory().getSeekTime() * 1000L);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getIntent().putExtra("CONTENT_ID", passedContentId);
                        // The media id is kept from the current response, because the listed
                        // episodes belong to the same media.
                        getIntent().putExtra("MEDIA_ID", passedMediaId);
                        // recreate() destroys this instance, which saves progress and reports the
                        // session in onDestroy, and then runs onCreate with the rewritten intent.
                        recreate();
                    } catch (Exception ex) {

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If the dialog constructor threw, episodeDialog is null here. The resulting exception
            // is caught, so no dialog appears.
            if (!episodeDialog.isShowing()) {
                episodeDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on the permission response. isMessage() true means the user may watch, and the flow
     * goes on to playback. Otherwise the error code chooses a toast, the login screen or the
     * subscription screen. GEO_BLOCKED and GENERIC leave this screen open, and the other codes
     * finish it. A null error code throws; the caller in onResponse catches it and leaves the
     * screen without playback.
     */
    private void handleAllowedResponse(ResponseForAllowedToWatch tmdbMoviePojo) {
        if (tmdbMoviePojo.isMessage()) {
            playWithOptionalAds(tmdbMoviePojo);
            return;
        }
        if (tmdbMoviePojo.getErrorCode().equals(IsAllowedErrorCodes.GEO_BLOCKED.name())) {
            Toast.makeText(this, getString(R.string.Sorry_this_content_is_not_available_in_your_country), Toast.LENGTH_SHORT).show();
        } else if (tmdbMoviePojo.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_MISSING.name())) {
            // The subscription screen is started before this one finishes. For the partner canvas
            // openSubscription starts nothing, so only finish() takes effect.
            openSubscription(CommonEnums.SKIP_FINISHED.toString());
            finish();
        } else if (tmdbMoviePojo.getErrorCode().equals(IsAllowedErrorCodes.NOT_LOGGEDIN.name())) {
            // The login screen is opened and the player is closed, so the user must start playback
            // again after logging in.
            Intent secondActivity = new Intent(this, LoginOrRegistrationActivityNew.class);
            Toast.makeText(this, "Kindly Login to continue..", Toast.LENGTH_LONG).show();
            startActivity(secondActivity);
            finish();
        } else if (tmdbMoviePojo.getErrorCode().equals(IsAllowedErrorCodes.SUBSCRIPTION_PACK_INVALID.name())) {
            openSubscription(CommonEnums.SKIP_FINISHED.toString());
            finish();
        } else if (tmdbMoviePojo.getErrorCode().equals(IsAllowedErrorCodes.GENERIC.name())) {
            Toast.makeText(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
        } else if (tmdbMoviePojo.getErrorCode().equals(IsAllowedErrorCodes.INVALID_SUBSCRIPTION_REGION.name())) {
            Toast.makeText(this, getString(R.string.subscription_region_not_valid_error_message), Toast.LENGTH_SHORT).show();
            openSubscription(CommonEnums.SKIP_FINISHED.toString());
            finish();
        } else if (tmdbMoviePojo.getErrorCode().equals(IsAllowedErrorCodes.NOT_RENTED.name())) {
            // NOT_RENTED shows an error toast through ToastUtils instead of a plain Toast, then
            // closes the player.
            ToastUtils.showError(this, getString(R.string.not_rented_error_message));
            finish();
        } else {
            Toast.makeText(this, getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Supplies the action list for PictureInPictureParams. enterPipMode calls it only on API 26
     * and above. Below that it returns null.
     */
    private List<RemoteAction> buildPipActions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent broadcastIntent = PendingIntent.getBroadcast(
                    this,
                    1,
                    new Intent(this, PipReceivers.class),
                    AppUtils.withImmutableFlag(PendingIntent.FLAG_ONE_SHOT));

            RemoteAction prev = new RemoteAction(
                    Icon.createWithResource(this, R.drawable.ic_skip_icon),
                    "NUll",
                    "bleh bleh",
                    broadcastIntent
            );
            RemoteAction playPause = new RemoteAction(
                    Icon.createWithResource(this, R.drawable.ic_pause_normal),
                    "NUll",
                    "bleh bleh",
                    broadcastIntent
            );
            RemoteAction next = new RemoteAction(
                    Icon.createWithResource(this, R.drawable.ic_settings_icon),
                    "NUll",
                    "bleh bleh",
                    broadcastIntent
            );
            List<RemoteAction> actions = new ArrayList<>();
            return actions;
        }
        return null;
    }

    /**
     * Opens the subscription screen, passing the canvas code. It returns without doing anything
     * when the canvas code contains the partner code.
     */
    private void openSubscription(String source) {
        if (canvasCode.toLowerCase().contains(CanvasCode.ULLU.name().toLowerCase())) return;
        Intent dashBoardIntent = new Intent(this, NewSubscriptionActivity.class);
        dashBoardIntent.putExtra("CANVAS_CODE", canvasCode);
        startActivity(dashBoardIntent);
    }

    /**
     * Prepares the screen for the small PiP window. It collapses the settings sheet, moves the
     * corner badge, hides the controller and episode UI, and enters picture-in-picture on API 24+
     * devices that report the feature. API 26+ uses the params form. Each step has its own try so
     * one failure does not stop the others.
     */
    private void enterPipMode() {
        try {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } catch (Exception ignored) {
        }
        try {
            // An x equal to the screen width puts the badge's left edge at the right screen edge.
            // resizeMiniPlayer later moves it back inside when the window is in PiP.
            binding.cornerBadge.setY(0);
            binding.cornerBadge.setX(AppUtils.getScreenWidth(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (controlView != null) {
                binding.playerView.hideController();
            }
            try {
                if (episodeDialog != null && episodeDialog.isShowing()) {
                    episodeDialog.dismiss();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            setEpisodesVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                binding.playerView.setUseController(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                    builder.setActions(buildPipActions());
                    enterPictureInPictureMode(builder.build());
                } else enterPictureInPictureMode();
            }
            // A brightness of -1 hands control back to the system, so the PiP window does not keep
            // the player's custom brightness.
            resetScreenBrightness();
            inPip = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sizes and positions the corner badge over the player.
     *
     * @param initial : places the badge at the top right with its default size
     */
    void resizeMiniPlayer(boolean initial) {
        // Every call first resets the badge to 50 dp square. The PiP branch below then shrinks it
        // to 30 dp.
        try {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.cornerBadge.getLayoutParams();
            lp.height = AppUtils.dpToPx(50);
            lp.width = AppUtils.dpToPx(50);
            binding.cornerBadge.setLayoutParams(lp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The initial placement is 130 dp in from the right edge and 10 px from the top. For
        // example, on a 1080 px wide screen at density 3, 130 dp is 390 px, so x is 690.
        if (initial) {
            int parentWidth = AppUtils.getScreenWidth(this);
            int px130 = AppUtils.dpToPx(130);
            int avaialbeWidth = parentWidth - px130;
            binding.cornerBadge.setX(avaialbeWidth);
            binding.cornerBadge.setY(10);
            return;
        }
        // In PiP the badge is 30 dp and sits flush with the top right corner: x = screen width −
        // 30 dp, y = 0.
        if (inPip) {
            try {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.cornerBadge.getLayoutParams();
                lp.height = AppUtils.dpToPx(30);
                lp.width = AppUtils.dpToPx(30);
                binding.cornerBadge.setLayoutParams(lp);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                binding.cornerBadge.setY(0);
                binding.cornerBadge.setX(AppUtils.getScreenWidth(this) - AppUtils.dpToPx(30));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // In landscape the video fills the screen, so the badge gets the same top-right
            // placement as the initial case.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int parentWidth = AppUtils.getScreenWidth(this);
                int parentHeight = AppUtils.getScreenHeight(this);
                int playerHeight = parentHeight * 9 / 16;
                int px130 = AppUtils.dpToPx(130);
                int avaialbeWidth = parentWidth - px130;
                binding.cornerBadge.setX(avaialbeWidth);
                binding.cornerBadge.setY(10);
            } else {
                // In portrait the badge y is the top of a full-width 16:9 player centred
                // vertically. For example, on a 1080×2340 screen the player height is 1080·9/16 =
                // 607, half the screen is 1170, and y = 1170 − 303 = 867. x is 60 dp in from the
                // right edge.
                int parentHeight = AppUtils.getScreenHeight(this);
                int parentWidth = AppUtils.getScreenWidth(this);
                int playerHeight = parentWidth * 9 / 16;
                int remainingHeight = parentHeight / 2;
                int avaialbeHeight = remainingHeight - (playerHeight / 2);
                binding.cornerBadge.setY(avaialbeHeight);
                binding.cornerBadge.setX(AppUtils.getScreenWidth(this) - AppUtils.dpToPx(60));
            }
        }


    }

    /**
     * Called as the start action of the title slide-in. Hiding the controller keeps it from
     * covering the overlay. The controller visibility listener hides the overlay again whenever
     * the controller is shown.
     */
    private void showInfoOverlay() {

        binding.infoOverlay.setVisibility(View.VISIBLE);
        infoOverlayShown = true;
        try {
            binding.playerView.hideController();
        } catch (Exception e) {
        }
    }

    private void hideInfoOverlay() {
        infoOverlayShown = false;
        binding.infoOverlay.setVisibility(View.GONE);
    }

    /**
     * Slides the title, rating and tags off to the left, one after another, with start delays of
     * 0, 500 and 1000 ms and 1000 ms each. The last animation's end action hides the overlay. A
     * view not measured yet (width 0) is moved by 800 px instead.
     */
    private void hideOverlays() {
        binding.tvTitle.animate().translationX(-(binding.tvTitle.getWidth() == 0 ? 800 : binding.tvTitle.getWidth())).setDuration(1000).start();
        binding.tvRating.animate().translationX(-(binding.tvRating.getWidth() == 0 ? 800 : binding.tvRating.getWidth())).setDuration(1000).setStartDelay(500).start();
        binding.tvTags.animate().translationX(-(binding.tvTags.getWidth() == 0 ? 800 : binding.tvTags.getWidth())).setDuration(1000).setStartDelay(1000).withEndAction(() -> hideInfoOverlay()).start();
    }

    /**
     * Starts the info overlay animation after an ad or when the controller hides. It bails out
     * during an ad, while the overlay is already shown, or until playback has started again since
     * the last run.
     */
    private void showOverlays() {
        if (player.isPlayingAd()) {
            return;
        }
        if (!canShowInfo) {
            return;
        }
        if (infoOverlayShown) {
            return;
        }
        canShowInfo = false;
        binding.infoOverlay.setVisibility(View.VISIBLE);
        String cense = "";
        try {
            // The rating row appears only when the response carries a non-empty adult rating.
            // Otherwise it is set to GONE.
            if (allowedResponse.getAdultRating() != null && !allowedResponse.getAdultRating().equalsIgnoreCase("")) {
                cense = " " + allowedResponse.getAdultRating();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (!cense.equalsIgnoreCase("")) {
                binding.tvRating.setVisibility(View.VISIBLE);
                binding.tvRating.setText("Rated: " + cense);
            } else binding.tvRating.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            String tags = "";
            // Tags are joined with ", ". For example, ["Drama","Thriller"] becomes "Drama,
            // Thriller". A null tag list throws here, and the previous text is left in place.
            for (String item : allowedResponse.getTags()) {
                if (tags.equalsIgnoreCase("")) tags = item;
                else tags = tags + ", " + item;
            }
            binding.tvTags.setText(tags);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Each line is first placed one width off-screen to the left and then animated to x 0. The
        // staggered delays give 2 s of slide-in, then scheduleHideOverlays waits 5 s before
        // sliding them out.
        binding.tvTitle.setX(-(binding.tvTitle.getWidth() == 0 ? 800 : binding.tvTitle.getWidth()));
        binding.tvRating.setX(-(binding.tvRating.getWidth() == 0 ? 800 : binding.tvRating.getWidth()));
        binding.tvTags.setX(-(binding.tvTags.getWidth() == 0 ? 800 : binding.tvTags.getWidth()));
        binding.tvTitle.animate().translationX(0).setDuration(1000).withStartAction(() -> showInfoOverlay()).start();
        binding.tvRating.animate().translationX(0).setDuration(1000).setStartDelay(500).start();
        binding.tvTags.animate().translationX(0).setDuration(1000).setStartDelay(1000).withEndAction(() -> scheduleHideOverlays()).start();
    }

    private void scheduleHideOverlays() {
        // The no-argument Handler binds to the calling thread's looper. This method is reached
        // from an animation end action on the main thread, so hideOverlays runs there as well.
        new Handler().postDelayed(() -> hideOverlays(), 5000);
    }

    private void onOrientationChanged(int orientation) {
    }

    /**
     * The position is in milliseconds. A missing extra gives 0, and startPlayback treats 0 as
     * start from the beginning.
     */
    private long getStartPosition() {
        long playerPosition = 0;
        try {
            playerPosition = getIntent().getLongExtra("PLAYER_POSITION", 0);
        } catch (Exception ignored) {
        }
        return playerPosition;
    }

    /**
     * Returns "" instead of null, so the language comparisons in populateLanguageOptions can call
     * equalsIgnoreCase on it safely.
     */
    private String getLangCode() {
        try {
            String langCode = getIntent().getStringExtra("LANG_CODE");
            return langCode == null ? "" : langCode;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Returns the position to resume from after a quality or language change. While buffering,
     * idle or ended it returns 0, so the recreated player starts from the beginning instead of an
     * unreliable position.
     */
    private long getCurrentPositionIfPlaying() {
        long currentPosition = 0;
        try {
            // playback state 3 is "ready"
            if (player != null && player.getPlaybackState() == 3 && player.getCurrentPosition() > 0) {
                currentPosition = player.getCurrentPosition();
            }
        } catch (Exception ignored) {
        }
        return currentPosition;
    }

    private void stopCastPlayer() {
        try {
            if (castPlayer != null) {
                castPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is detached before release, so a late session callback cannot reach an activity
     * that is being torn down.
     */
    private void releaseCastPlayer() {
        try {
            if (castPlayer != null) {
                castPlayer.setSessionAvailabilityListener(null);
                castPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Runs before each new media item and in onDestroy. Nulling the field makes the media source
     * provider return no loader until startPlayback builds the next one. Clearing the overlay
     * frame removes views left by the previous ad UI.
     */
    private void releaseAdsManager() {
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
     * Takes a 0–255 value from the brightness bar, stores it as a string preference, and maps it
     * to the window's 0–1 range. For example, 128 becomes 128/255 ≈ 0.50. Only this window
     * changes; the system brightness is untouched.
     */
    private void setScreenBrightness(int brightness) {
        AppUtils.putPreference("Player_brightness", "" + brightness, this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        float brightnessLevel = brightness / 255f;
        layoutParams.screenBrightness = brightnessLevel;
        getWindow().setAttributes(layoutParams);
    }

    private void resetScreenBrightness() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = -1f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Saves the resume point for continue-watching. It needs a watch-history id and an access
     * token, and it is skipped during an ad so an ad position is never stored. The work is
     * enqueued as a one-time job with a network constraint, so it can run after this activity is
     * gone.
     */
    private void saveWatchProgress() {
        try {
            if (allowedResponse == null) return;
            if (allowedResponse.getWatchHistoryId() == null || allowedResponse.getWatchHistoryId().length() == 0) return;
            if (OauthTokenHelper.getToken(this) == null) return;
            if (OauthTokenHelper.getToken(this).getAccessToken() == null) return;
            if (player != null && player.isPlayingAd()) return;
            if (player != null) {
                // The player's values replace the timer's last values whenever a player exists.
                // Without a player, the last positions recorded by the progress timer are sent.
                currentPosition = player.getCurrentPosition();
                totalDuration = player.getDuration();
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", allowedResponse.getWatchHistoryId());
                // Media3 reports an unknown duration as a negative constant, so negatives are
                // clamped to 0 before conversion to whole seconds. For example, 125400 ms becomes
                // a seekTime of 125.
                currentPosition = currentPosition < 0 ? 0 : currentPosition;
                totalDuration = totalDuration < 0 ? 0 : totalDuration;
                jsonObject.put("seekTime", currentPosition / 1000);
                jsonObject.put("totalTime", totalDuration / 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }


            Data inputData = new Data.Builder()
                    .putString("MovieSeekTimePojo", jsonObject.toString())
                    .putString("CanvasCode", canvasCode)
                    .putString("auth", "bearer " + OauthTokenHelper.getToken(this).getAccessToken())
                    .build();
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(AddToContinueWatchingWorker.class).setInputData(inputData).setConstraints(constraints).build();
            WorkManager.getInstance(this).enqueue(workRequest);
        } catch (Exception murgi) {

        }

    }

    /**
     * Sends one playback-session summary, with stats, the percent watched and the speed, then
     * clears the shared tracking parameters. They are kept only while the activity is changing
     * configuration, so the next instance can continue the same session.
     */
    private void reportPlaybackState() {
        if (player == null) {
            TrackingUtils.getBaseParams(this).clear();
            return;
        } else {
            try {
            PlaybackStats stats = statsListener != null ? statsListener.getPlaybackStats() : null;
            Integer durationPercent = null;
            if (player != null) {
                long pos = player.getCurrentPosition();
                long dur = player.getDuration();
                pos = pos < 0 ? 0 : pos;
                dur = dur < 0 ? 0 : dur;
                // Integer percent of position over duration. For example, a position of 30000 ms
                // of 120000 ms gives 25.
                durationPercent = (int) ((double) pos / dur * 100.0);
            }
            HashMap<String, Object> session = TrackingUtils.getBaseParams(this);
            try {
                // When the shared map is empty, a fresh map is used. The keys added below then
                // travel only with this event and do not change the shared parameters.
                if (session == null || session.isEmpty()) session = new HashMap<>();
                // Each key is added only if missing, so values already placed in the shared
                // parameters take priority over the response fields.
                if (!session.containsKey("mediaId") && allowedResponse.getMediaSummary().getMediaId() != null){
                    session.put("mediaId", allowedResponse.getMediaSummary().getMediaId());
                }

                if (!session.containsKey("contentId") && allowedResponse.getMediaSummary().getContentId() != null){
                    session.put("contentId", allowedResponse.getMediaSummary().getContentId());
                }

                if (!session.containsKey("title") && allowedResponse.getMediaSummary().getContentTitle() != null){
                    session.put("title", allowedResponse.getMediaSummary().getContentTitle());
                }

                if (!session.containsKey("mediaSlug") && allowedResponse.getMediaSummary().getMediaTitleSlug() != null){
                    session.put("mediaSlug", allowedResponse.getMediaSummary().getMediaTitleSlug());
                }
            }catch (Exception ignored){

            }
            AnalyticsEvents.newBuilder(this).playbackSessionSummary(session, allowedResponse.getCodec(), allowedResponse.isShowAds(), allowedResponse.isUseNativeAv1Decoder(), stats, durationPercent, playbackSpeed).addProperty("canvasCode", canvasCode).build().sendEvent();
            if (!isChangingConfigurations()) {
                TrackingUtils.getBaseParams(this).clear();
            }
        }catch (Exception ignore){

        }
        }
    }

    /**
     * A signed-in user gets "<current millis>#<user id>", which is unique per playback start.
     * Without user info the id falls back to "anonymous".
     */
    private void refreshSessionId() {
        if (userInfo == null || userInfo.getId() == null) {
            sessionId = "anonymous";
        } else {
            sessionId = System.currentTimeMillis() + "#" + userInfo.getId();
        }
    }

    /**
     * Asks the server whether the content may be played. A playback-requested analytics event is
     * sent first. The request is a JSON POST (Volley method 1) to the partner or the default
     * endpoint. A parsed response is stored in allowedResponse and dispatched to
     * handleAllowedResponse. A network failure shows a toast and closes the screen.
     */
    private void fetchAllowedToWatch(String passedContentId, String passedMediaId, String passedLangCode) {
        try {
            AnalyticsEvents.newBuilder(this).playbackRequestedFromMap(TrackingUtils.getBaseParams(this), passedContentId, "Streamvue", passedLangCode).addProperty("canvasCode", canvasCode).build().sendEvent();
        } catch (Exception ignored) {
        }
        try {
            final IsAllowedToWatchRequest request = new IsAllowedToWatchRequest();
            request.setContentId(passedContentId);
            request.setMediaId(passedMediaId);
            request.setPlatform("ANDROID_PLAY");
            request.setnType(AppUtils.getNetworkType2(this));
            request.setLanguageCode(passedLangCode == null ? "" : passedLangCode);
            try {
                // The size code comes from VideoQuality, which is given the intent, where
                // onQualitySelected stores the VIDEO_QUALITY choice before recreating.
                int sizeCode = VideoQuality.selectedQuality(this, getIntent());
                request.setSizeCode(sizeCode + "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String url = canvasCode.toLowerCase().contains(CanvasCode.ULLU.name().toLowerCase()) ? ApiEndpoints.partnerIsAllowedWatchUrl : ApiEndpoints.mediaAllowedWatchUrl;
            // The body is made by parsing request.toString() as JSON. If that throws, the outer
            // catch swallows it, no request is queued, and the screen stays without playback.
            com.android.volley.toolbox.JsonObjectRequest jsObjRequest = new com.android.volley.toolbox.JsonObjectRequest(1, url, new JSONObject(request.toString()), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        ResponseForAllowedToWatch tmdbMoviePojo = new Gson().fromJson(response.toString(), ResponseForAllowedToWatch.class);
                        // Gson returns null for a body that maps to nothing. Then the response is
                        // ignored and nothing starts.
                        if (tmdbMoviePojo == null) return;
                        allowedResponse = tmdbMoviePojo;
                        // The request is stored on the response with the access token as user id.
                        attachUserToken(allowedResponse, request);
                        handleAllowedResponse(tmdbMoviePojo);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        Toast.makeText(PlayerActivity.this, getString(R.string.Something_went_wrong_please_try_again_after_some_time), Toast.LENGTH_SHORT).show();
                        finish();
                    } catch (Exception ex) {
                    }
                }
            }) {
                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    return super.parseNetworkError(volleyError);
                }

                @Override
                protected Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    if (OauthTokenHelper.getToken(PlayerActivity.this) != null && OauthTokenHelper.getToken(PlayerActivity.this).getAccessToken() != null) {
                        params.put("authorization", "bearer " + OauthTokenHelper.getToken(PlayerActivity.this).getAccessToken());
                    }
                    return params;
                }
            };
            // The shared retry policy is applied before queuing. The tag on the next line groups
            // this request under IS_ALLOWED_TO_WATCH in the queue.
            AppUtils.applyRetryPolicy(jsObjRequest);
            VolleySingleton.getInstance(this).addToRequestQueue(jsObjRequest, "IS_ALLOWED_TO_WATCH");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies the access token into the request's user id field and stores the request on the
     * response. Any failure is swallowed, so the response may end up without the request attached.
     */
    private void attachUserToken(ResponseForAllowedToWatch tmdbMoviePojo, IsAllowedToWatchRequest request) {
        try {
            if (OauthTokenHelper.getToken(this) != null && OauthTokenHelper.getToken(this).getAccessToken() != null) {
                request.setUserId(OauthTokenHelper.getToken(this).getAccessToken());
            }
            tmdbMoviePojo.setIsAllowedToWatchRequest(request);
        } catch (Exception ex) {
        }
    }

    /**
     * Loads one stream into the player. In order it sets the titles, releases the old ads loader,
     * builds the media item, creates the player once, builds a fresh ads loader, attaches it,
     * seeks to the saved position, and prepares. Then it sends start analytics, sets up Cast, and
     * installs the controller visibility listener.
     */
    private void startPlayback(ResponseForAllowedToWatch responseForAllowedToWatch, String adTagUrl) {
        fileUrl = responseForAllowedToWatch.getFileURL();
        if (responseForAllowedToWatch.getMediaSummary() != null) contentTitle = responseForAllowedToWatch.getMediaSummary().getContentTitle();
        // Controller views and their listeners are bound before any of the title or loading calls
        // below use them.
        bindControllerViews();
        try {
            if (responseForAllowedToWatch.getMediaSummary() != null) {
                contentTitleView.setText(responseForAllowedToWatch.getMediaSummary().getContentTitle());
                mediaTitleView.setText(responseForAllowedToWatch.getMediaSummary().getMainContentTitle());

                // The second title line is hidden when there is no main title or when it equals
                // the content title, ignoring case, so the same text is not shown twice.
                if (responseForAllowedToWatch.getMediaSummary().getMainContentTitle() == null || responseForAllowedToWatch.getMediaSummary().getContentTitle().equalsIgnoreCase(responseForAllowedToWatch.getMediaSummary().getMainContentTitle())) {
                    mediaTitleView.setVisibility(View.GONE);
                }
                binding.tvTitle.setText(responseForAllowedToWatch.getMediaSummary().getContentTitle());
            } else {
                contentTitleView.setVisibility(View.INVISIBLE);
                mediaTitleView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        setLoadingVisible(true);
        String videoUrl = responseForAllowedToWatch.getFileURL();
        Uri videoUri = Uri.parse(videoUrl);
        new DefaultBandwidthMeter.Builder(this).build();
        // The previous loader is released before the new media item is loaded, so the ads provider
        // never returns a released loader.
        releaseAdsManager();
        // A null ad tag leaves the item without an ads configuration. Subtitles are side-loaded
        // from the response stored in allowedResponse, which both callers set before this point.
        MediaItem mediaItem = new MediaItem.Builder().setUri(videoUri).setAdTagUri(adTagUrl).setSubtitleConfigurations(buildSubtitles()).build();

        if (player == null) {
            String userAgentChars = Util.getUserAgent(this, getApplicationContext().getApplicationInfo().packageName);
            // Connect and read timeouts are 8 s each. Cross-protocol redirects let an http stream
            // URL redirect to https and the other way round.
            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgentChars).setConnectTimeoutMs(8000).setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(true);
            androidx.media3.exoplayer.source.DefaultMediaSourceFactory mediaSourceFactory = new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(dataSourceFactory).setAdsLoaderProvider(new androidx.media3.exoplayer.source.ads.AdsLoader.Provider() {
                @Override
                public androidx.media3.exoplayer.source.ads.AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
                    return adsLoader;
                }
            }).setAdViewProvider(binding.playerView);
            // The signed-cookie header must be placed on the factory before the player is built,
            // because every segment request is made through this factory.
            applyCookies(dataSourceFactory);
            trackSelector = new DefaultTrackSelector(this);
            player = new ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).build();
            player.addListener(new Player.Listener() {

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    // Re-arms the info overlay each time playback actually starts. The button swap
                    // mirrors the player state, including changes not caused by the on-screen
                    // buttons.
                    if (isPlaying) canShowInfo = true;
                    playButton.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
                    pauseButton.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // 3 = ready, 2 = buffering, 4 = ended
                    if (playbackState == 3) {
                        // Once the player is ready, the track info the settings sheet needs is
                        // available, so the sheet is built here.
                        setupSettingsSheet();
                        setLoadingVisible(false);
                    } else if (playbackState == 2) {
                        setLoadingVisible(true);
                    } else {
                        try {
                            // When playback ends while locked, the lock button is clicked so the
                            // controls come back for the finished video.
                            if (playbackState == 4 && ((String) lockIcon.getTag()).equalsIgnoreCase("locked")) {
                                lockIcon.performClick();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // true keeps the full per-session history, which reportPlaybackState reads from the
            // listener on destroy.
            statsListener = new PlaybackStatsListener(true, (eventTime, stats) -> {
                onPlaybackEvent(eventTime, stats);
            });
            player.addAnalyticsListener(statsListener);
            // prepare() below then starts playback as soon as enough media is buffered.
            player.setPlayWhenReady(true);

            binding.playerView.setPlayer(player);
        }

        // The loader's callbacks only report ad progress to analytics. An ad that ends also starts
        // the content info overlay.
        adsLoader = new androidx.media3.exoplayer.ima.ImaAdsLoader.Builder(this).setDebugModeEnabled(false).setVideoAdPlayerCallback(new VideoAdPlayer.VideoAdPlayerCallback() {
            @Override
            public void onPlay(@NonNull AdMediaInfo adMediaInfo) {
            }

            @Override
            public void onPause(@NonNull AdMediaInfo adMediaInfo) {
            }

            @Override
            public void onResume(@NonNull AdMediaInfo adMediaInfo) {
            }

            @Override
            public void onVolumeChanged(@NonNull AdMediaInfo adMediaInfo, int i) {
            }

            @Override
            public void onError(@NonNull AdMediaInfo adMediaInfo) {
                sendPlayerEvent("ADS_LOAD_VIDEO_ONERROR");
                try {
                    AnalyticsEvents.newBuilder(PlayerActivity.this).adLoadVideoError().build().sendEvent();
                } catch (Exception ex) {

                }
            }

            @Override
            public void onEnded(@NonNull AdMediaInfo adMediaInfo) {
                try {
                    // showOverlays returns at once if another ad in the same break is still
                    // playing.
                    showOverlays();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onLoaded(@NonNull AdMediaInfo adMediaInfo) {
                try {
                    AnalyticsEvents.newBuilder(PlayerActivity.this).adVideoLoaded().build().sendEvent();
                } catch (Exception ex) {

                }
            }

            @Override
            public void onContentComplete() {
            }

            @Override
            public void onAdProgress(@NonNull AdMediaInfo adMediaInfo, @NonNull VideoProgressUpdate videoProgressUpdate) {

            }

            @Override
            public void onBuffering(@NonNull AdMediaInfo adMediaInfo) {
            }
        }).setAdErrorListener(new AdErrorEvent.AdErrorListener() {
            @Override
            public void onAdError(@NonNull AdErrorEvent adErrorEvent) {
                sendPlayerEvent("ADS_LOAD_ONADERROR");
                try {
                    AnalyticsEvents.newBuilder(PlayerActivity.this).adLoadError().build().sendEvent();
                } catch (Exception ex) {

                }
            }
        }).setAdEventListener(new AdEvent.AdEventListener() {
            @Override
            public void onAdEvent(@NonNull AdEvent adEvent) {
                // Only four event types are reported: fetch error, click, loaded and started. All
                // others pass through without any analytics.
                if (adEvent.getType() == AdEvent.AdEventType.AD_BREAK_FETCH_ERROR) {
                    sendPlayerEvent("ADS_LOAD_AD_BREAK_FETCH_ERROR");
                    try {
                        AnalyticsEvents.newBuilder(PlayerActivity.this).adLoadFetchError().build().sendEvent();
                    } catch (Exception ex) {
                    }
                }
                if (adEvent.getType() == AdEvent.AdEventType.CLICKED) {
                    sendPlayerEvent("ADS_CLICKED");
                    try {
                        AnalyticsEvents.newBuilder(PlayerActivity.this).adClicked().build().sendEvent();
                    } catch (Exception ex) {

                    }

                }
                if (adEvent.getType() == AdEvent.AdEventType.LOADED) {
                    sendPlayerEvent("ADS_LOADED");
                    try {
                        AnalyticsEvents.newBuilder(PlayerActivity.this).adLoaded().build().sendEvent();
                    } catch (Exception ex) {

                    }

                }
                if (adEvent.getType() == AdEvent.AdEventType.STARTED) {
                    sendPlayerEvent("ADS_STARTED");
                    try {
                        AnalyticsEvents.newBuilder(PlayerActivity.this).adStarted().build().sendEvent();
                    } catch (Exception ex) {

                    }

                }
            }
        }).build();
        // The ads loader must know the player before prepare(), or the ad tag of the media item
        // cannot be served.
        adsLoader.setPlayer(player);
        player.setMediaItem(mediaItem);
        // The seek is placed before prepare(), so loading begins at the resume point instead of at
        // 0.
        if (getStartPosition() > 0) player.seekTo(getStartPosition());
        player.prepare();
        try {
            AnalyticsEvents.newBuilder(PlayerActivity.this).playbackStarted(TrackingUtils.getBaseParams(this), responseForAllowedToWatch.getCodec(), responseForAllowedToWatch.isShowAds(), responseForAllowedToWatch.isUseNativeAv1Decoder()).addProperty("canvasCode", canvasCode).build().sendEvent();

        } catch (Exception ex) {

        }
        // setupCast needs mediaRouteButton, which bindControllerViews has already looked up.
        setupCast();
        logViewItem();
        logContentPlayed();
        org.greenrobot.eventbus.EventBus.getDefault().post(new QOSParamsUpdateEvent());

        //auto hide animation
        binding.playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                // Controller shown: apply lock visibility, show episodes, and hide the info
                // overlay and corner badge. Controller hidden: restore an overlay that was
                // mid-animation, try the info overlay, show the badge, and start the one-time
                // quality warning.
                if (visibility == View.VISIBLE) {
                    applyLockState();
                    setEpisodesVisibility(View.VISIBLE);
                    binding.infoOverlay.setVisibility(View.GONE);
                    binding.cornerBadge.setVisibility(View.GONE);
                } else {
                    applyLockState();
                    if (infoOverlayShown) binding.infoOverlay.setVisibility(View.VISIBLE);
                    setEpisodesVisibility(View.GONE);
                    showOverlays();
                    binding.cornerBadge.setVisibility(View.VISIBLE);
                    try {
                        if (showQualityWarning) {
                            showQualityWarning = false;
                            // Both the duration and the tick interval are 10 s, so only onFinish
                            // matters. The warning appears only if the chosen quality still equals
                            // the default quality at that moment.
                            qualityWarningTimer = new CountDownTimer(10000, 10000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    try {
                                        if (VideoQuality.selectedQuality(PlayerActivity.this, getIntent()) == VideoQuality.defaultQuality) {
                                            InfoToast.showInfo(PlayerActivity.this, getString(R.string.player_medium_quality_warning_message));
                                        }
                                    } catch (Exception ex) {
                                    }
                                }
                            }.start();
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        });
        // The external link button is reset first, so a value left from a previous stream cannot
        // linger.
        setupExternalLink(responseForAllowedToWatch);
    }

    /**
     * Builds the side-loaded WebVTT subtitle list from the response. Entries with an empty file id
     * are skipped, and each URL is the media files host followed by the file id. Any missing link
     * in the response yields an empty list, which setupSettingsSheet reads as no subtitle tab.
     */
    private ArrayList<MediaItem.SubtitleConfiguration> buildSubtitles() {
        ArrayList<MediaItem.SubtitleConfiguration> modifiedSubs = new ArrayList<>();
        try {
            for (religious.connect.app.nui2.mediaLandingScreen.pojos.Subtitles item : allowedResponse.getMediaSummary().getContentSource().getSubtitles()) {
                if (item.getFileId() == null || item.getFileId().equalsIgnoreCase("")) {

                } else {
                    MediaItem.Subtitle sub = new MediaItem.Subtitle(Uri.parse(ApiEndpoints.mediaFilesHost + item.getFileId()), "text/vtt", item.getLanguageCode());
                    modifiedSubs.add(sub);
                }
            }
        } catch (Exception ignored) {

        }
        return modifiedSubs;
    }

    /**
     * Adds one Cookie header to every request of the data source factory. It holds the policy, the
     * signature and the key-pair id. Nothing is added unless the response asks for signed cookies
     * and carries a non-empty policy.
     */
    private void applyCookies(DefaultHttpDataSource.Factory dataSourceFactory) {
        try {
            if (!allowedResponse.isSignedCookies()) return;
            String cookiePolicy = allowedResponse.getCookiePolicy();
            String cookieSignature = allowedResponse.getCookieSignature();
            String cookieKeyPairId = allowedResponse.getCookieKeyPairId();
            if (cookiePolicy == null || cookiePolicy.length() <= 0) return;
            String cookie = "CloudFront-Policy=" + cookiePolicy + ";" +
                    "CloudFront-Signature=" + cookieSignature + ";" +
                    "CloudFront-Key-Pair-Id=" + cookieKeyPairId;
            HashMap<String, String> initialResponseHeaders = new HashMap<>();
            initialResponseHeaders.put("Cookie", cookie);
            dataSourceFactory.setDefaultRequestProperties(initialResponseHeaders);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up the custom controller views and attaches all their listeners. startPlayback calls
     * it on every run, so the listeners are replaced each time. It ends by updating the labels for
     * the current orientation.
     */
    private void bindControllerViews() {
        controlView = (PlayerControlView) binding.playerView.findViewById(R.id.exo_controller);
        viewLeftBackward = controlView.findViewById(R.id.viewLeftBackward);
        mediaRouteButton = (MediaRouteButton) controlView.findViewById(R.id.mediaRouteButton);
        contentTitleView = (TextView) controlView.findViewById(R.id.exoContentTitle);
        mediaTitleView = (TextView) controlView.findViewById(R.id.exoMediaTitle);
        ImageView exoChangeRatio = (ImageView) controlView.findViewById(R.id.exoChangeRatio);
        View rew = controlView.findViewById(R.id.exo_rew11);
        View ffwd = controlView.findViewById(R.id.exo_ffwd11);
        settingsButton = controlView.findViewById(R.id.exo_settings_btn);
        speedButton = controlView.findViewById(R.id.exo_speed_btn);
        speedLabel = controlView.findViewById(R.id.exo_speed_label);
        settingsLabel = controlView.findViewById(R.id.exo_settings_label);
        episodesLabel = controlView.findViewById(R.id.exo_episodes_label);
        doubleTapBackward = controlView.findViewById(R.id.doubleTapBackward);
        doubleTapForward = controlView.findViewById(R.id.doubleTapForward);
        lockIcon = controlView.findViewById(R.id.ivLockUnlockIcon);
        playButton = controlView.findViewById(R.id.exo_play_btn);
        pauseButton = controlView.findViewById(R.id.exo_pause_btn);
        // The play and pause buttons are wired directly instead of relying on the default
        // controller buttons.
        playButton.setOnClickListener(view -> onPlayClick(view));
        pauseButton.setOnClickListener(view -> onPauseClick(view));

        // The lock state is stored as the icon's tag, "locked" or "unlocked". Locking pins the
        // orientation the screen is in now, using the sensor variant so it can still flip 180°.
        // Unlocking returns to full sensor rotation.
        lockIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((String) view.getTag()).equalsIgnoreCase("locked")) {
                    view.setTag("unlocked");
                    applyLockState();
                    binding.playerView.hideController();
                    lockIcon.setImageResource(R.drawable.baseline_lock_open_white_18dp);

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

                    logControlAction("Unlock Controller");
                } else {
                    view.setTag("locked");
                    applyLockState();
                    binding.playerView.hideController();
                    lockIcon.setImageResource(R.drawable.baseline_lock_white_18dp);

                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                    }
                    logControlAction("Lock Controller");

                }
            }
        });
        speedButton.setOnClickListener(view -> showSpeedDialog(view));
        exoChangeRatio.setOnClickListener(view -> toggleResizeMode(exoChangeRatio, view));
        progressBar = controlView.findViewById(R.id.exoProgressBar);
        playPauseContainer = controlView.findViewById(R.id.exoPlayPauseBtnContainer);
        brightnessSeekBar = controlView.findViewById(R.id.brightnessSeekBar);
        volumeSeekBar = controlView.findViewById(R.id.volumeSeekBar);

        final ImageView brightnessIcon = controlView.findViewById(R.id.ivBrightnessIcon);
        final ImageView volumeIcon = controlView.findViewById(R.id.ivVolumeIcon);
        final View exo_settings_btn = controlView.findViewById(R.id.exoBackBtn);

        episodesIcon = controlView.findViewById(R.id.exo_episodes_icon);
        episodesButton = controlView.findViewById(R.id.exo_episodes_btn);

        // init stores this preference through setScreenBrightness before playback begins. The
        // "100" default applies only if that step was skipped.
        int currentBrightnessInt = Integer.parseInt(AppUtils.getStringPref("Player_brightness", "100", this));
        brightnessSeekBar.setProgress(currentBrightnessInt);
        // Icon thresholds on the 0–255 scale: below 50 shows low, below 180 shows medium, and
        // anything else shows high.
        if (currentBrightnessInt < 50) {
            brightnessIcon.setImageResource(R.drawable.ic_brightness_low);
        } else if (currentBrightnessInt < 180) {
            brightnessIcon.setImageResource(R.drawable.ic_brightness_medium);
        } else {
            brightnessIcon.setImageResource(R.drawable.ic_brightness_high);
        }

        try {
            if (audioManager != null) {
                // The bar covers the music stream's full range, so its progress value can be
                // passed straight to setStreamVolume.
                volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
            volumeSeekBar.setVisibility(View.VISIBLE);
            updateVolumeIcon(volumeSeekBar, volumeIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        episodesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEpisodeSheet(episodeList);
            }
        });
        exo_settings_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerActivity.this.onBackPressed();
            }
        });
        ffwd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each tap jumps 15 s from the current position.
                player.seekTo(player.getCurrentPosition() + 15000);
                logControlAction("Seek Forward");
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                player.seekTo(player.getCurrentPosition() - 15000);

                logControlAction("Seek Backward");

            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet exists only after the first ready state, so a tap before that does
                // nothing.
                if (bottomSheetBehavior != null)
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // The listener is attached after the initial setProgress above, so restoring the saved
        // value does not write the preference again.
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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

        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    if (audioManager != null) {
                        // Flags of 0 change the volume without showing the system volume panel.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    }
                    updateVolumeIcon(seekBar, volumeIcon);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        orientation = getResources().getConfiguration().orientation;
        updateOrientationViews();
    }


    /**
     * Chooses the volume icon at 30% and 80% of the bar's maximum. For example, with a maximum of
     * 15: levels 0–4 show mute, 5–11 show down, and 12–15 show up.
     */
    private void updateVolumeIcon(SeekBar seekBar, ImageView volumeIcon) {
        double firstTenPercent = seekBar.getMax() * 0.30;
        double between10and80 = seekBar.getMax() * 0.80;

        if (seekBar.getProgress() < firstTenPercent) {
            volumeIcon.setImageResource(R.drawable.ic_volume_mute);
        } else if (seekBar.getProgress() < between10and80) {
            volumeIcon.setImageResource(R.drawable.ic_volume_down);
        } else {
            volumeIcon.setImageResource(R.drawable.ic_volume_up);
        }
    }

    /**
     * The text labels next to the speed, episodes and settings buttons are shown only in
     * landscape.
     */
    private void updateOrientationViews() {

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            speedLabel.setVisibility(View.VISIBLE);
            episodesLabel.setVisibility(View.VISIBLE);
            settingsLabel.setVisibility(View.VISIBLE);
        } else {
            speedLabel.setVisibility(View.GONE);
            episodesLabel.setVisibility(View.GONE);
            settingsLabel.setVisibility(View.GONE);
        }
    }

    /**
     * The play/pause container and the progress bar take turns, so the spinner replaces the
     * buttons while buffering.
     */
    private void setLoadingVisible(boolean loadingVisible) {
        if (loadingVisible) {
            playPauseContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            playPauseContainer.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the settings sheet with three tabs. Tab 0 is subtitles, tab 1 is languages and tab 2
     * is quality, and each tab fills its own radio group when selected. The subtitle and language
     * tabs are hidden when there is nothing to choose.
     */
    private void setupSettingsSheet() {

        bottomSheetBehavior = BottomSheetBehavior.from(binding.settingsBottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        final LinearLayout llContainer = binding.settingsBottomSheet.findViewById(R.id.llContainer);
        final RadioGroup qualityGroup = binding.settingsBottomSheet.findViewById(R.id.radioGroupForQualitySelector);
        final RadioGroup languageGroup = binding.settingsBottomSheet.findViewById(R.id.radioGroupForLanguageSelector);
        final RadioGroup subtitleGroup = binding.settingsBottomSheet.findViewById(R.id.radioGroupSubtitleSelector);
        final ImageView ivCloseBtn = binding.settingsBottomSheet.findViewById(R.id.ivCloseBtn);
        ivCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        TabLayout tl = (TabLayout) binding.settingsBottomSheet.findViewById(R.id.tabSettings);
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {
                    qualityGroup.setVisibility(View.GONE);
                    languageGroup.setVisibility(View.GONE);
                    subtitleGroup.setVisibility(View.VISIBLE);

                    populateSubtitleOptions(subtitleGroup);
                } else if (tab.getPosition() == 1) {
                    qualityGroup.setVisibility(View.GONE);
                    languageGroup.setVisibility(View.VISIBLE);
                    subtitleGroup.setVisibility(View.GONE);

                    populateLanguageOptions(languageGroup);
                } else if (tab.getPosition() == 2) {
                    qualityGroup.setVisibility(View.VISIBLE);
                    languageGroup.setVisibility(View.GONE);
                    subtitleGroup.setVisibility(View.GONE);
                    try {
                        populateQualityOptions(qualityGroup);
                    } catch (Exception ex) {
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // The listener is registered before this select(), so the initial selection fills the
        // quality group.
        tl.getTabAt(2).select();
        // hide the language and subtitle tabs when there is nothing to choose
        if (getVideoSources() != null) {
            ((ViewGroup) tl.getChildAt(0)).getChildAt(1).setVisibility(View.VISIBLE);
        } else {
            ((ViewGroup) tl.getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
        }
        // The tab strip is the TabLayout's first child, and its children are the tab views in
        // order, so child 0 is the subtitle tab and child 1 the language tab.
        if (buildSubtitles().size() > 0) {
            ((ViewGroup) tl.getChildAt(0)).getChildAt(0).setVisibility(View.VISIBLE);
        } else {
            ((ViewGroup) tl.getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
        }
    }

    /**
     * Fills the given group with one radio button per quality, tagged with its key, and checks the
     * one that matches the current selection. The change listener is removed while the buttons are
     * rebuilt, so setChecked does not trigger a recreate.
     */
    public void populateQualityOptions(RadioGroup languageGroup) {
        languageGroup.setTag("CONTENT_NOT_AVAILABLE");

        RadioGroup.LayoutParams rprms;
        rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        rprms.setMargins(0, 0, 0, AppUtils.dpToPx(15));
        languageGroup.removeAllViews();
        languageGroup.setOnCheckedChangeListener(null);

        ArrayList<VideoQualityPojo> videoQualityPojoArrayList = VideoQualityPojo.getVideoQualities();
        for (int i = 0; i < videoQualityPojoArrayList.size(); i++) {
            VideoQualityPojo r = videoQualityPojoArrayList.get(i);
            String q = r.getVideoQuality();
            RadioButton radioButton = new RadioButton(this);
            radioButton.setLayoutParams(rprms);
            radioButton.setText(q);
            radioButton.setTextColor(getResources().getColor(R.color.textColor));
            radioButton.setTag(r.getKey());
            languageGroup.addView(radioButton);
        }
        try {
            // check the button of the currently selected quality
            for (int i = 0; i < languageGroup.getChildCount(); i++) {
                View v = languageGroup.getChildAt(i);
                if (v instanceof RadioButton) {
                    RadioButton r = (RadioButton) v;
                    // Each tag (quality key) is compared with the label VideoQuality gives for the
                    // selected quality. The loop stops at the first match.
                    if (r.getTag().toString().equalsIgnoreCase(VideoQuality.qualityLabel(VideoQuality.selectedQuality(PlayerActivity.this, getIntent())))) {
                        r.setChecked(true);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The listener is added only after the current choice is checked, so only a user pick
        // reaches onQualitySelected.
        languageGroup.setOnCheckedChangeListener((radioGroup, id) -> onQualitySelected(radioGroup, id));
    }

    /**
     * Lists the stream's languages and checks the one matching the LANG_CODE extra. With no extra,
     * getLangCode returns "", so no button is checked. The listener is attached last, so these
     * setChecked calls do not fire it.
     */
    private void populateLanguageOptions(RadioGroup languageGroup) {
        languageGroup.removeAllViews();
        List<VideoSourceInfo> r = getVideoSources();
        if (r != null) {
            languageGroup.setTag("AVAIL");
            RadioGroup.LayoutParams rprms;
            rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            rprms.setMargins(0, 0, 0, AppUtils.dpToPx(15));
            languageGroup.setOnCheckedChangeListener(null);
            for (int i = 0; i < r.size(); i++) {
                VideoSourceInfo videoSourceInfo = r.get(i);
                RadioButton radioButton = new RadioButton(this);
                radioButton.setLayoutParams(rprms);
                radioButton.setText(videoSourceInfo.getLanguage());
                radioButton.setTextColor(getResources().getColor(R.color.textColor));
                radioButton.setTag(videoSourceInfo.getLanguageCode());
                languageGroup.addView(radioButton);
                radioButton.setChecked(getLangCode().equalsIgnoreCase(videoSourceInfo.getLanguageCode()));

            }

        } else {
            languageGroup.setTag("CONTENT_NOT_AVAILABLE");
            return;
        }
        // Picking a language stores the current position and the new LANG_CODE, sends analytics,
        // and recreates. onCreate then passes the code to fetchAllowedToWatch, which requests that
        // language.
        languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                RadioButton rb = radioGroup.findViewById(id);

                if (rb != null) {
                    String selectedLangCode = (String) rb.getTag();
                    applyTrackLabel(true, "" + selectedLangCode);

                    String passedContentId = allowedResponse.getMediaSummary().getContentId();
                    String passedMediaId = allowedResponse.getMediaSummary().getMediaId();
                    getIntent().removeExtra("ISALLOWED_POJO");

                    getIntent().removeExtra("LANG_CODE");
                    getIntent().removeExtra("PLAYER_POSITION");
                    // The removeExtra before this put clears the old position when the player is
                    // not ready. getCurrentPositionIfPlaying then returns 0, which means starting
                    // from the beginning.
                    getIntent().putExtra("PLAYER_POSITION", getCurrentPositionIfPlaying());
                    getIntent().putExtra("LANG_CODE", selectedLangCode);
                    getIntent().putExtra("CONTENT_ID", passedContentId);
                    getIntent().putExtra("MEDIA_ID", passedMediaId);
                    try {
                        AnalyticsEvents.newBuilder(PlayerActivity.this).languageChanged(selectedLangCode, allowedResponse).build().sendEvent();
                    } catch (Exception ex) {
                    }
                    recreate();
                }
            }
        });
    }

    /**
     * Gives control back to the local player when the Cast session ends. Playback resumes at the
     * receiver's last position. The position is read before the cast player is stopped, because
     * stopping resets it.
     */
    @Override
    public void onCastSessionUnavailable() {
        try {
            Log.e("CAST", "DISCONNECTED");
            controlView.setPlayer(player);

            // The seek buttons that were hidden during casting are shown again.
            controlView.findViewById(R.id.exo_rew11).setVisibility(View.VISIBLE);
            controlView.findViewById(R.id.exo_ffwd11).setVisibility(View.VISIBLE);
            player.setPlayWhenReady(true);
            player.seekTo(castPlayer.getCurrentPosition());
            stopCastPlayer();
        } catch (Exception ignored) {
        }
    }

    /**
     * Tints the route button icon so it shows on the dark controller.
     */
    private void setCastIconTint(int color) {
        try {

            Drawable drawable = AppUtils.getMediaRouteButtonIcon(this);
            DrawableCompat.setTint(drawable, color);
            mediaRouteButton.setRemoteIndicatorDrawable(drawable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a CastPlayer for this playback and wires the route button. The button is shown unless
     * the cast state says no devices are available.
     */
    private void setupCast() {
        if (castContext != null) {
            castPlayer = new CastPlayer(castContext);
            castPlayer.setSessionAvailabilityListener(this);
            castContext.addCastStateListener(this);
            CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
            setCastIconTint(Color.WHITE);
            // cast state 1 means no devices are available
            if (castContext.getCastState() != 1) {
                mediaRouteButton.setVisibility(View.VISIBLE);
            } else {
                mediaRouteButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dismissing the episode dialog and calling showEpisodeSheet again rebuilds it for the new
     * orientation. Then the labels and the corner badge are adjusted to the new screen shape.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            orientation = newConfig.orientation;
            if (episodeDialog != null && episodeDialog.isShowing()) {
                episodeDialog.dismiss();
                showEpisodeSheet(episodeList);
            }
            onOrientationChanged(orientation);
            updateOrientationViews();
            resizeMiniPlayer(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorBlack));
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE

        );
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (getIntent() != null) {

            // contentId is kept in a field, because showEpisodeSheet passes it to the dialog to
            // mark the current episode.
            contentId = getIntent().getStringExtra("CONTENT_ID");
            String passedMediaId = getIntent().getStringExtra("MEDIA_ID");
            String passedMediaTitle = getIntent().getStringExtra("MEDIA_TITLE");
            String passedLangCode = getIntent().getStringExtra("LANG_CODE");

            // A caller may pass a ready permission response. All paths inside this class that
            // recreate the screen remove it, so playback after a change is always re-fetched.
            if (getIntent().getSerializableExtra("ISALLOWED_POJO") != null) {
                try {
                    allowedResponse = (ResponseForAllowedToWatch) getIntent().getSerializableExtra("ISALLOWED_POJO");
                } catch (Exception ignored) {

                }
            }
            // Both ids are required. A missing content id or media id closes the screen before
            // anything is initialised.
            if (contentId == null || contentId.length() == 0) {
                finish();
                return;
            } else if (passedMediaId == null || passedMediaId.length() == 0) {
                finish();
                return;
            } else {
                init();
                clearPendingState();
                if (contentTitle == null) {
                    contentTitle = "";

                }

                // The episode list is requested in parallel with the permission check. Its answer
                // only toggles the episodes button.
                fetchEpisodes(contentId, passedMediaId);
                // A cached response without a file URL is treated as absent and fetched again.
                if (allowedResponse == null || allowedResponse.getFileURL() == null) {
                    fetchAllowedToWatch(contentId, passedMediaId, passedLangCode);
                } else {
                    playWithOptionalAds(allowedResponse);
                }
            }
        } else {
            finish();
        }
        try {
            // While the music service is running, the home promo is turned off through the shared
            // state holder.
            if (AppUtils.isServiceRunning(MusicPlaybackService.class, this)) {
                HomeStateHolder.getInstance().setPromoEnabled(false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The teardown order matters. Progress is saved and the session is reported while the player
     * still holds its position. After that, the ads loader, the cast player and the player are
     * released, and the progress timer is cancelled.
     */
    @Override
    protected void onDestroy() {
        try {
            if (qualityWarningTimer != null) {
                qualityWarningTimer.cancel();
                qualityWarningTimer = null;
            }
        } catch (Exception ignored) {
        }
        // saveWatchProgress reads the player's position, so it has to come before player.release()
        // below.
        saveWatchProgress();
        try {
            reportPlaybackState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseAdsManager();
        releaseCastPlayer();
        if (castContext != null) castContext.removeCastStateListener(this);
        if (player != null) {
            player.stop();
            player.release();
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Resumes playback that onStop paused, for example when returning from another app.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (player != null && !player.getPlayWhenReady()) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Loads the episode list for this content with a GET (Volley method 0). The URL template gets
     * the content id, the family-safe status, "LANDSCAPE" and the media id. A non-empty list
     * enables the episodes button, and an empty list or an error hides it.
     */
    private void fetchEpisodes(String passedContentId, String passedMediaId) {
        String openRef = String.format(canvasCode.toLowerCase().contains(CanvasCode.ULLU.name().toLowerCase()) ? ApiEndpoints.partnerContinueWatchingUrl : ApiEndpoints.watchHistoryContentSummaryUrl, passedContentId, AppUtils.getFamilySafeStatus(this), "LANDSCAPE", passedMediaId);
        com.android.volley.toolbox.StringRequest strReq = new com.android.volley.toolbox.StringRequest(0, openRef, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    final Type listType = new TypeToken<ArrayList<EpisodeListWithContinueWatching>>() {
                    }.getType();
                    ArrayList<EpisodeListWithContinueWatching> episodeListPojo = gson.fromJson(response, listType);
                    episodeList = episodeListPojo;
                    // An unparsable or empty body leaves episodeListPojo null. The size call then
                    // throws, the exception is caught, and the button keeps its previous state.
                    if (episodeListPojo.size() > 0) {
                        hasEpisodes = true;
                        setEpisodesVisibility(View.VISIBLE);
                    } else {
                        hasEpisodes = false;
                        setEpisodesVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {

                    setEpisodesVisibility(View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                try {
                    // The bearer header is sent only when AuthUtils considers the stored token
                    // valid. Otherwise the list is requested anonymously.
                    if (AuthUtils.isTokenValid(PlayerActivity.this)) {
                        params.put("authorization", "bearer " + OauthTokenHelper.getToken(PlayerActivity.this).getAccessToken());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };
        AppUtils.applyRetryPolicy(strReq);
        VolleySingleton.getInstance(this).addToRequestQueue(strReq, "FETCH_EPISODES_BY_CONTENT_ID");
    }

    /**
     * Prepares the screen before any network call. It stops other app playback, fills the speed
     * options and reads the canvas code. It then sets up Cast, Firebase, the saved brightness and
     * the delayed orientation unlock. If CastContext throws, the rest of that block is skipped and
     * init returns without the screen-view event.
     */
    private void init() {
        try {
            // Other playback in the app is stopped first, so two players do not produce sound at
            // the same time.
            PlaybackManager.INSTANCE.stopPlayback(this);
        } catch (Exception ignored) {
        }
        resizeMiniPlayer(true);
        try {
            speedOptions.put("0.25x", 0.25f);
            speedOptions.put("0.50x", 0.5f);
            speedOptions.put("0.75x", 0.75f);
            speedOptions.put("1.00x", 1.00f);
            speedOptions.put("1.25x", 1.25f);
            speedOptions.put("1.75x", 1.75f);
            speedOptions.put("2.00x", 2f);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // The canvas code must be set here, before fetchEpisodes and fetchAllowedToWatch
            // choose their endpoints from it.
            canvasCode = getIntent().getStringExtra("CANVAS_CODE");
            if (canvasCode == null || canvasCode.equalsIgnoreCase("")) {
                canvasCode = CanvasCode.ALL.name();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            castContext = CastContext.getSharedInstance(this);
            castContext.setReceiverApplicationId(com.google.android.gms.cast.CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID);
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // The brightness preference defaults to "255" here, the maximum of the 0–255 scale,
            // when none has been saved yet.
            setScreenBrightness(Integer.parseInt(AppUtils.getStringPref("Player_brightness", "255", this)));
            scheduleOrientationUnlock();

        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        try {
            AnalyticsEvents.newBuilder(this).screenView("MainPlayer Screen").build().sendEvent();
        } catch (Exception ex) {
        }
    }

    /**
     * Places the badge, then after 4 s allows full sensor rotation. The delayed step is skipped if
     * the activity is finishing or destroyed by then.
     */
    private void scheduleOrientationUnlock() {

        try {
            resizeMiniPlayer(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PlayerActivity.this != null && !PlayerActivity.this.isFinishing() && !PlayerActivity.this.isDestroyed()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                }
            }
        }, 4000);
    }

    /**
     * Switches between zoom (crop to fill) and fit (letterbox) and swaps the icon. It does nothing
     * before a player exists.
     */
    private void toggleResizeMode(ImageView callerIcon, View clickedView) {
        if (player != null) {
            if (binding.playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                com.bumptech.glide.Glide.with(this).load(R.drawable.ic_fullscreen_expand).into(callerIcon);
            } else {
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                com.bumptech.glide.Glide.with(this).load(R.drawable.ic_fullscreen_skrink).into(callerIcon);
            }

        }
    }

    /**
     * Opens the speed picker with the ordered options and the current factor.
     */
    private void showSpeedDialog(View clickedView) {
        new PlaybackSpeedDialog(this, speedOptions, playbackSpeed, new PlayerSpeedListener(this)).show();

    }

    /**
     * The buttons are swapped at once, without waiting for onIsPlayingChanged. The listener later
     * sets the same state.
     */
    private void onPauseClick(View view) {
        if (player != null) {
            player.pause();
        }
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

    }

    private void onPlayClick(View view) {
        if (player != null) {
            player.play();
        }
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    private static void onPlaybackEvent(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, PlaybackStats stats) {

    }

    /**
     * Integer percent watched. For example, 45000 × 100 / 180000 = 25. A duration of 0 throws
     * ArithmeticException, which is caught.
     */
    private void logProgressPercent() {
        try {
            Log.e("PER", (currentPosition * 100 / totalDuration) + "");
        } catch (Exception ignored) {
        }
    }

    private void logControlAction(String action) {
    }

    /**
     * Fills the subtitle group from the player's current text tracks. Only text formats with a
     * language get an option, and "Disable subtitles" is always added last. The current override,
     * if any, picks the checked button. A choice rewrites the track selector parameters for
     * renderer 2.
     */
    public void populateSubtitleOptions(RadioGroup subtitleGroup) {
        subtitleGroup.setTag("CONTENT_NOT_AVAILABLE");
        RadioGroup.LayoutParams rprms;
        rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        rprms.setMargins(0, 0, 0, AppUtils.dpToPx(15));
        subtitleGroup.removeAllViews();

        final androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        // renderer 2 carries the text tracks
        final int rendererIndex = 2;
        final TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        final DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        final DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(rendererIndex, trackGroups);
        final TrackGroupArray subtitleTracks = mappedTrackInfo.getTrackGroups(rendererIndex);
        // With no text track groups the method returns early, and the group keeps the
        // CONTENT_NOT_AVAILABLE tag.
        if (subtitleTracks.length == 0) {
            return;
        } else {

            final ArrayList<TrackOption> options = new ArrayList<>();
            for (int i = 0; i < subtitleTracks.length; i++) {
                TrackGroup group = subtitleTracks.get(i);
                for (int j = 0; j < group.length; j++) {
                    Format f = group.getFormat(j);
                    if (MimeTypes.isText(f.sampleMimeType) && !TextUtils.isEmpty(f.language)) {
                        options.add(new TrackOption(j, i, TrackFormatter.describeTrack(group.getFormat(j))));
                    }
                }
            }
            options.add(new TrackOption(-1, -1, "Disable subtitles"));
            // Without an override the last option, "Disable subtitles", is checked by default.
            int selectedIndex = options.size() - 1;

            if (override != null) {
                selectedIndex = TrackFormatter.indexOfTrack(options, override.groupIndex, override.tracks[0]);
            }
            final String[] labels = TrackFormatter.labelsOf(options);
            for (int i = 0; i < labels.length; i++) {
                String q = labels[i];
                RadioButton radioButton = new RadioButton(this);
                radioButton.setLayoutParams(rprms);
                radioButton.setText(q);
                radioButton.setTextColor(getResources().getColor(R.color.textColor));
                // Each button's tag is its position in options and labels, which the listener
                // below parses back into an index.
                radioButton.setTag("" + i);
                subtitleGroup.addView(radioButton);
                radioButton.setChecked(selectedIndex == i);
                subtitleGroup.setTag("AVAIL");
            }
            subtitleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    RadioButton rb = radioGroup.findViewById(id);

                    if (rb != null) {
                        int selectedQuality = Integer.parseInt((String) rb.getTag());

                        try {
                            applyTrackLabel(false, options.get(selectedQuality).getLabel());
                        } catch (Exception ignored) {

                        }

                        DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                        // Disabling clears the overrides and turns the text renderer off. Choosing
                        // a track turns the renderer back on and installs a single override for
                        // that track.
                        if (labels[selectedQuality].equalsIgnoreCase("Disable subtitles")) {
                            builder.clearSelectionOverrides(rendererIndex);
                            builder.setRendererDisabled(rendererIndex, true);
                        } else {
                            final TrackOption option = TrackFormatter.findTrackByLabel(subtitleTracks, options, labels[selectedQuality]);
                            DefaultTrackSelector.SelectionOverride selectionOverride = new DefaultTrackSelector.SelectionOverride(option.getTrackIndex(), option.getGroupIndex());
                            builder.clearSelectionOverrides(rendererIndex);
                            builder.setRendererDisabled(rendererIndex, false);
                            builder.setSelectionOverride(rendererIndex, subtitleTracks, selectionOverride);
                        }
                        // Setting the parameters makes the player reselect tracks right away,
                        // without rebuilding the media item.
                        trackSelector.setParameters(builder);
                    }
                }
            });
        }
    }

    private void applyTrackLabel(boolean isVideo, String label) {

    }

    /**
     * Shows the external link button only when the media summary has the external link flag set to
     * "yes" (any case) and a non-empty second URL. A tap opens that URL with ACTION_VIEW.
     */
    public void setupExternalLink(ResponseForAllowedToWatch responseForAllowedToWatch) {
        try {
            binding.externalLinkButton.setVisibility(View.GONE);
            binding.externalLinkButton.setOnClickListener(null);
            if (responseForAllowedToWatch.getMediaSummary() == null) {
                return;
            }
            if (responseForAllowedToWatch.getMediaSummary().getHasExtenalLink() != null && responseForAllowedToWatch.getMediaSummary().getHasExtenalLink().equalsIgnoreCase("yes")) {

            } else {
                return;
            }
            if (responseForAllowedToWatch.getMediaSummary().getExternalUrlTwo() == null || responseForAllowedToWatch.getMediaSummary().getExternalUrlTwo().length() == 0) {

            } else {
                binding.externalLinkButton.setVisibility(View.VISIBLE);
                binding.externalLinkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(responseForAllowedToWatch.getMediaSummary().getExternalUrlTwo()));
                            startActivity(viewIntent);
                        } catch (Exception ex) {
                        }
                    }
                });

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends one progress event to the app's event endpoint. The media fields come from the bundle
     * built in logViewItem. The user comes from the stored user details JSON, and nothing is sent
     * without a stored user id. The start time is sent in whole seconds, and the language falls
     * back to "hi".
     */
    public void sendRecentlyWatched(long currentTime, Bundle fbBundle) {

        String playId = fbBundle.getString("group_id");
        String media_name = fbBundle.getString("item_name");
        String playIdLong = fbBundle.getString("item_id");
        String media = fbBundle.getString("item_variant");
        String actionable_user_id = fbBundle.getString("content_type");
        String episodeNumber = fbBundle.getString("EPISODE_NUMBER");
        String seasonNumber = fbBundle.getString("SEASON_NUMBER");

        String passedLangCode = getIntent().getStringExtra("LANG_CODE");

        // An empty preference means no user details are stored, so the event is dropped before any
        // parsing.
        String p = AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", this);
        if (p.length() == 0) {
            return;
        }

        UserInfo userInfo = new Gson().fromJson(p, UserInfo.class);
        if (userInfo == null || userInfo.getId() == null) {
            return;
        }
        AnalyticsPojo analyticsPojo = new AnalyticsPojo();
        analyticsPojo.setUn(userInfo.getUsername());
        analyticsPojo.setUi(userInfo.getId());
        //fn
        analyticsPojo.setFn(userInfo.getFullName());
        //playId
        analyticsPojo.setMi(playId);
        //playIdLong
        analyticsPojo.setVi(playIdLong);

        //la
        analyticsPojo.setLa(passedLangCode == null ? "hi" : passedLangCode);
        //et
        analyticsPojo.setEt("PLAY");

        //st
        analyticsPojo.setSt(currentTime / 1000 + "");
        //pl
        analyticsPojo.setPl("ANDROID");
        //mt
        analyticsPojo.setMt(media_name);
        //vt
        analyticsPojo.setVt(media);
        //sn
        analyticsPojo.setSn(seasonNumber + "");

        //en
        analyticsPojo.setEn(episodeNumber + "");
        //v
        analyticsPojo.setV("v2");
        //ht
        analyticsPojo.setHt(htParam);
        //lt
        analyticsPojo.setLt(ltParam);
        //nt
        analyticsPojo.setNt(ntParam);
        // The session id set by refreshSessionId links all progress events of one playback start.
        analyticsPojo.setSi(sessionId);
        analyticsPojo.setIt(actionable_user_id != null && actionable_user_id.equalsIgnoreCase("TRAILER"));
        String body = new Gson().toJson(analyticsPojo);
        // Method 1 is a POST. The JSON body and its content type are supplied by the overrides
        // below.
        com.android.volley.toolbox.StringRequest postRequest = new com.android.volley.toolbox.StringRequest(1, ApiEndpoints.addNewEventUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("StreamvueAnalytics", "SENT");
                org.greenrobot.eventbus.EventBus.getDefault().post(new QOSParamsUpdateEvent());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("StreamvueAnalytics", error.toString());
            }
        }) {
            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                Log.e("VOLLY ERROR", volleyError.toString());
                return super.parseNetworkError(volleyError);
            }

            @Override
            protected Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            public byte[] getBody() throws com.android.volley.AuthFailureError {
                byte[] requestBody = null;

                try {
                    // The body is encoded as UTF-8 to match the declared charset in
                    // getBodyContentType.
                    requestBody = body == null ? null : body.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {

                }

                return requestBody;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();

                return headers;
            }
        };
        VolleySingleton.getInstance(this).addToRequestQueue(postRequest, "ADD_RECENTLY_WATCHED");
    }

    /**
     * Replaces any running progress timer with a new one. Each run reports from the local player
     * and then from the cast player when either is ready and set to play. The positions it reads
     * also update the shared fields that saveWatchProgress falls back on.
     */
    private void startProgressTimer(Bundle fbBundle) {
        if (progressTimer != null) progressTimer.cancel();

        progressTimer = new Timer();
        // The task runs first after 1 ms and then every progressInterval (30000 ms), so an event
        // goes out about twice a minute while playback is ready and playing. The Timer thread hands
        // each run to the main thread, the players' own.
        progressTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(this::report);
            }

            private void report() {
                try {
                    // playback state 3 is "ready"
                    if (player != null && player.getPlayWhenReady() && player.getPlaybackState() == 3) {
                        currentPosition = player.getCurrentPosition();
                        totalDuration = player.getDuration();
                        sendRecentlyWatched(currentPosition, fbBundle);
                        logProgressPercent();
                    }
                    if (castPlayer != null && castPlayer.getPlayWhenReady() && castPlayer.getPlaybackState() == 3) {
                        currentPosition = castPlayer.getCurrentPosition();
                        totalDuration = player.getDuration();
                        sendRecentlyWatched(currentPosition, fbBundle);
                        logProgressPercent();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }, 1, progressInterval);

    }

    /**
     * Moves playback to the receiver. With no stream URL yet, the cast player is torn down
     * instead. Otherwise the controller switches to the cast player, the seek buttons are hidden,
     * the item starts at the local position, and local playback is paused.
     */
    @Override
    public void onCastSessionAvailable() {
        try {
            Log.e("CAST", "CONNETED");
            // An empty fileUrl means startPlayback has not run yet, so there is nothing to cast.
            if (fileUrl.isEmpty()) {
                stopCastPlayer();
                releaseCastPlayer();
                return;
            }
            controlView.setPlayer(castPlayer);
            controlView.findViewById(R.id.exo_rew11).setVisibility(View.GONE);
            controlView.findViewById(R.id.exo_ffwd11).setVisibility(View.GONE);
            // The receiver gets the stream with the HLS mime type and shows the content title.
            MediaItem mediaItem = new MediaItem.Builder().setMediaMetadata(new MediaMetadata.Builder().setTitle(contentTitle).build()).setUri(allowedResponse.getFileURL()).setMimeType("application/x-mpegURL").build();
            // The receiver starts where the local player is, so the viewer continues from the same
            // point.
            castPlayer.setMediaItem(mediaItem, player.getCurrentPosition());
            player.setPlayWhenReady(false);
            castPlayer.setPlayWhenReady(true);
            castPlayer.prepare();
        } catch (Exception ignored) {
        }
    }


    /**
     * On devices with picture-in-picture, back shrinks the player into a PiP window instead of
     * leaving. If PiP is not allowed, finish() is called first.
     */
    @Override
    public void onBackPressed() {
        if (!AppUtils.isPictureInPictureAllowed(this)) {
            finish();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPipMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * State 1 hides the route button. Any other state makes it visible again if it was hidden.
     */
    @Override
    public void onCastStateChanged(int state) {
        // cast state 1 means no devices are available
        if (state == 1) {
            mediaRouteButton.setVisibility(View.GONE);
        } else if (mediaRouteButton.getVisibility() == View.GONE) {
            mediaRouteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These gesture callbacks all return false or do nothing, so no touch is consumed here.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Registering in onStart and unregistering in onStop keeps the EventBus subscribers below
     * active only while the screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Playback pauses when the screen is no longer visible. onResume restarts it.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
        }
        super.onStop();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(QOSParamsUpdateEvent test) {
    }

    /**
     * Pressing Home or switching away moves the player into picture-in-picture, the same as the
     * back button.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        enterPipMode();
    }

    /**
     * On leaving PiP, inPip is cleared. A locked player re-pins the saved orientation. An unlocked
     * player shows its controller (unless an ad is playing) and allows free rotation again. On
     * entering PiP only the controller is hidden.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        try {
            if (isInPictureInPictureMode) {
                binding.playerView.hideController();
            } else {
                inPip = false;
                if (((String) lockIcon.getTag()).equalsIgnoreCase("locked")) {
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                    }
                } else {
                    try {
                        if (!player.isPlayingAd()) {
                            binding.playerView.showController();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                    logControlAction("Unlock Controller");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    /**
     * A ClosePIPEvent closes the screen only while it is in picture-in-picture. Full-screen
     * playback ignores it.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void pipEvents(ClosePIPEvent result) {
        try {
            if (inPip) {
                finish();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * The episodes button follows the requested visibility only when episodes exist. Otherwise it
     * is forced to GONE.
     */
    private void setEpisodesVisibility(int visibility) {
        if (hasEpisodes) {
            episodesButton.setVisibility(visibility);
        } else {
            episodesButton.setVisibility(View.GONE);
        }
    }

    /**
     * Locked hides every control group and makes the controller background transparent. Unlocked
     * shows them all over a black background at alpha 0x4C, which is 76/255, about 30% opacity.
     */
    private void applyLockState() {
        if (((String) lockIcon.getTag()).equalsIgnoreCase("locked")) {
            controlView.findViewById(R.id.llCenterController).setVisibility(View.GONE);
            controlView.findViewById(R.id.viewLeftBackward).setVisibility(View.GONE);
            controlView.findViewById(R.id.viewRightForward).setVisibility(View.GONE);
            controlView.findViewById(R.id.llVolumeContainer).setVisibility(View.GONE);
            controlView.findViewById(R.id.llBottomController).setVisibility(View.GONE);
            controlView.findViewById(R.id.bottomControls).setVisibility(View.GONE);
            controlView.findViewById(R.id.exoBackBtn).setVisibility(View.GONE);
            controlView.findViewById(R.id.exoChangeRatio).setVisibility(View.GONE);
            controlView.findViewById(R.id.flExoRatioButton).setVisibility(View.GONE);
            ((RelativeLayout) controlView.findViewById(R.id.exoRoot)).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        } else {
            controlView.findViewById(R.id.llCenterController).setVisibility(View.VISIBLE);
            controlView.findViewById(R.id.viewLeftBackward).setVisibility(View.VISIBLE);
            controlView.findViewById(R.id.viewRightForward).setVisibility(View.VISIBLE);
            controlView.findViewById(R.id.llVolumeContainer).setVisibility(View.VISIBLE);
            controlView.findViewById(R.id.llBottomController).setVisibility(View.VISIBLE);
            controlView.findViewById(R.id.bottomControls).setVisibility(View.VISIBLE);
            controlView.findViewById(R.id.exoBackBtn).setVisibility(View.VISIBLE);
            controlView.findViewById(R.id.exoChangeRatio).setVisibility(View.VISIBLE);
            controlView.findViewById(R.id.flExoRatioButton).setVisibility(View.VISIBLE);
            ((RelativeLayout) controlView.findViewById(R.id.exoRoot)).setBackgroundColor(Color.parseColor("#4C000000"));
        }
    }

    /**
     * Stores the chosen quality in VIDEO_QUALITY together with the ids and the resume position,
     * then recreates. fetchAllowedToWatch then reads the quality through VideoQuality and requests
     * the matching size code.
     */
    private void onQualitySelected(RadioGroup qualityGroup, int id) {

        RadioButton qualitySelectedRb = qualityGroup.findViewById(id);
        if (qualitySelectedRb != null) {
            String tag = qualitySelectedRb.getTag().toString();
            String passedContentId = allowedResponse.getMediaSummary().getContentId();
            String passedMediaId = allowedResponse.getMediaSummary().getMediaId();
            getIntent().removeExtra("ISALLOWED_POJO");
            getIntent().removeExtra("PLAYER_POSITION");
            getIntent().removeExtra("VIDEO_QUALITY");
            getIntent().putExtra("PLAYER_POSITION", getCurrentPositionIfPlaying());
            getIntent().putExtra("CONTENT_ID", passedContentId);
            getIntent().putExtra("MEDIA_ID", passedMediaId);
            getIntent().putExtra("VIDEO_QUALITY", VideoQuality.qualityValue(tag));
            recreate();
        }
    }

    /**
     * Returns null when any link from the response to the source list is missing, or when the list
     * is empty. Callers therefore need only one null check to know whether a language choice
     * exists.
     */
    private List<VideoSourceInfo> getVideoSources() {
        if (allowedResponse == null || allowedResponse.getMediaSummary() == null || allowedResponse.getMediaSummary().getContentSource() == null || allowedResponse.getMediaSummary().getContentSource().getVideoSourceInfo() == null || allowedResponse.getMediaSummary().getContentSource().getVideoSourceInfo().size() <= 0) {
            return null;
        }
        return allowedResponse.getMediaSummary().getContentSource().getVideoSourceInfo();
    }

}
