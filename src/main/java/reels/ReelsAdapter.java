/*
 * Binds each ReelsResponse in the list to an inflated VideoPlayerBinding row, filling in view and
 * like counts, posters, action rows chosen by display type and the like and favourite icons, and
 * forwards taps and long presses to a ReelsActionListener. onBindViewHolder records each
 * position's binding in boundBindings, and the position-based methods (attachPlayer,
 * releasePlayer, showOverlay, hideOverlay, showLoading, hideLoading) reach a row's views through
 * that map. They do nothing for a position outside the list or one that has never been bound.
 * Likes are changed locally on the shared ReelsResponse before the listener is told. The favourite
 * state is fetched over Volley, with a bearer token when one is stored.
 */
package reels;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.VideoPlayerBinding;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters;
import religious.connect.app.nui2.reelsScreen.ExtendedTimeBar;
import religious.connect.app.nui2.reelsScreen.pojos.ReelsResponse;

import app.analytics.AnalyticsEvents;

import religious.connect.app.CommonUtils.VolleySingleton;

import com.bumptech.glide.Glide;

import gestures.ClickListenerWrapper;
import gestures.ItemGestureListener;

public class ReelsAdapter extends RecyclerView.Adapter<ReelsAdapter.ReelsViewHolder> {

    private Context context;
    private List<ReelsResponse> reels;
    private ReelsActionListener listener;
    /**
     * Maps an adapter position to the binding last bound there. Entries are overwritten on rebind
     * and never removed, so after a holder is recycled its binding can still sit under an older
     * position as well as the new one.
     */
    private final HashMap<Integer, VideoPlayerBinding> boundBindings;

    public ReelsAdapter(Context ctx, List<ReelsResponse> data, ReelsActionListener selectionListener) {
        this.context = ctx;
        this.reels = data;
        listener = selectionListener;
        boundBindings = new HashMap<>();
    }

    /**
     * Runs when the row-seven action is tapped. With a non-empty media slug, checkMovieInFavorites
     * is run with checkOnly false, so the server's current state is flipped. Without one, the
     * listener gets isLiked false and no toast. Any exception is swallowed.
     */
    private void onMovieTitleClicked(ReelsResponse data, ReelsViewHolder holder, View v) {
        try {
            if (data.getMediaSummary() != null && data.getMediaSummary().getTitleYearSlug() != null && !data.getMediaSummary().getTitleYearSlug().equalsIgnoreCase("")) {
                checkMovieInFavorites(data, holder.binding.iconFive, false);
            } else {
                listener.onMediaStateChanged(data, false, false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * For EXTERNAL_URL reels, the display link is opened with an ACTION_VIEW intent and a
     * content-select analytics event is sent. The two try blocks are separate, so the event is
     * still sent when starting the activity fails. Every other display type goes to onReelOpened.
     */
    private void onReelClicked(ReelsResponse data, View v) {
        if (data.getDisplayType().equalsIgnoreCase("EXTERNAL_URL")) {
            try {
                if (data.getDisplayLink() != null && !data.getDisplayLink().equalsIgnoreCase("")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, AppUtils.toUri(data.getDisplayLink()));
                    context.startActivity(intent);
                }
            } catch (Exception ignored) {
            }

            try {
                AnalyticsEvents.newBuilder(context).contentSelect("Reels Click", null, data.getTitleYearSlug(), "URL", data.getDisplayLink(), "Northwind", data.getTitle()).build().sendEvent();
            } catch (Exception ignored) {
            }
        } else {
            listener.onReelOpened(data);
        }
    }

    private void onShareClicked(ReelsResponse data, View v) {
        try {
            listener.onShareRequested(data);
        } catch (Exception ignored) {
        }
    }

    private void onLikeClicked(ReelsViewHolder holder, ReelsResponse data, View v) {
        toggleLike(holder, data, false);
    }

    /**
     * forcePlay is true only for a single tap on the player area. With forcePlay true, a tap never
     * removes a like; only the like button (forcePlay false) can unlike.
     */
    private void toggleLike(ReelsViewHolder holder, ReelsResponse data, boolean forcePlay) {
        if (data.getUserStat().isLike()) {
            // The reel is already liked and was tapped, so it stays liked. The animation replays,
            // the stored count goes up by one and the listener is told liked true again.
            if (forcePlay) {
                try {
                    holder.binding.lottieView.setVisibility(View.VISIBLE);
                    holder.binding.lottieView.playAnimation();

                    try {
                        data.getMeta().getLikeCounts().setCount(data.getMeta().getLikeCounts().getCount() + 1);
                        showLikeCount(data, holder.binding.titleText);
                    } catch (Exception ignored) {
                    }

                    listener.onLikeChanged(data, true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // Unlike path: the flag is cleared and the listener told first, then the tint and
                // icon switch to the unliked look used in onBindViewHolder.
                data.getUserStat().setLike(false);
                listener.onLikeChanged(data, false);
                ViewCompat.setBackgroundTintList(holder.binding.rowTwo, ColorStateList.valueOf(Color.parseColor("#80000000")));
                holder.binding.iconOne.setImageDrawable(ContextCompat.getDrawable(context, 2131231916));

                try {
                    // The count is lowered only while it is above zero, so it never goes negative.
                    // For example, a count of 0 stays 0 and a count of 3 becomes 2.
                    if (data.getMeta().getLikeCounts().getCount() > 0) {
                        data.getMeta().getLikeCounts().setCount(data.getMeta().getLikeCounts().getCount() - 1);
                        showLikeCount(data, holder.binding.titleText);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            // Not yet liked: the flag is set, the liked tint and icon are applied, the count rises
            // by one and the animation plays. The animator listener added in onBindViewHolder
            // hides the animation view when it ends.
            data.getUserStat().setLike(true);
            listener.onLikeChanged(data, true);
            ViewCompat.setBackgroundTintList(holder.binding.rowTwo, ColorStateList.valueOf(Color.parseColor("#FF4C4B")));
            holder.binding.iconOne.setImageDrawable(ContextCompat.getDrawable(context, 2131231909));
            try {
                data.getMeta().getLikeCounts().setCount(data.getMeta().getLikeCounts().getCount() + 1);
                showLikeCount(data, holder.binding.titleText);
            } catch (Exception ignored) {
            }
            try {
                holder.binding.lottieView.setVisibility(View.VISIBLE);
                holder.binding.lottieView.playAnimation();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shows counts below 1000 as they are. Larger counts are divided by 1000 with integer division
     * and given a "k", so 999 shows "999", 1999 shows "1k" and 12500 shows "12k". A missing meta,
     * count object or count, or any exception, shows "0".
     */
    private void showLikeCount(ReelsResponse data, TextView textView) {
        try {
            if (data.getMeta() != null && data.getMeta().getLikeCounts() != null && data.getMeta().getLikeCounts().getCount() != null) {
                int count = data.getMeta().getLikeCounts().getCount();
                if (count < 1000) {
                    textView.setText("" + count);
                } else {
                    textView.setText(count / 1000 + "k");
                }
                return;
            }
        } catch (Exception ignored) {
        }

        textView.setText("0");
    }

    /**
     * Uses the same format as showLikeCount, applied to the view count. For example, 4321 shows
     * "4k".
     */
    private void showViewCount(ReelsResponse data, TextView textView) {
        try {
            if (data.getMeta() != null && data.getMeta().getViewCounts() != null && data.getMeta().getViewCounts().getCount() != null) {
                int count = data.getMeta().getViewCounts().getCount();
                if (count < 1000) {
                    textView.setText("" + count);
                } else {
                    textView.setText(count / 1000 + "k");
                }
                return;
            }
        } catch (Exception ignored) {
        }

        textView.setText("0");
    }

    /**
     * Makes iconThree, which onBindViewHolder fills with the portrait poster, visible again for
     * that row.
     */
    public void showLoading(int position) {
        // The range check compares against the item count; a position not yet bound has no
        // binding and is skipped.
        if (position >= 0 && position < reels.size()) {
            VideoPlayerBinding binding = boundBindings.get(position);
            if (binding != null) {
                binding.iconThree.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return reels.size();
    }

    /**
     * Returns without any request when the user is not logged in. The server reply is read through
     * its mediaPresent boolean. If that cannot be read, nothing changes, and error responses are
     * ignored, so the icon keeps its previous look.
     */
    public void checkMovieInFavorites(ReelsResponse pBannerResponse, ImageView favImage, boolean checkOnly) {
        if (!AppUtils.isUserLoggedIn(context)) {
            return;
        }
        try {
            String url = String.format(ApiEndpoints.CHECK_MOVIE_IN_FAV_URL, pBannerResponse.getMediaSummary().getTitleYearSlug());
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    boolean fav = false;
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        fav = (boolean) object.get("mediaPresent");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    // checkOnly only reflects the stored state on the icon; onBindViewHolder uses
                    // it to set iconFive for each bound row.
                    if (checkOnly) {
                        try {
                            if (fav) {
                                favImage.setImageDrawable(ContextCompat.getDrawable(context, 2131231914));
                            } else {
                                favImage.setImageDrawable(ContextCompat.getDrawable(context, 2131231907));
                            }
                        } catch (Exception ignored) {

                        }

                        return;
                    }

                    // The toggle inverts the reply. If the media is already present, the listener
                    // gets false and the not-present icon is shown. Otherwise the listener gets
                    // true and the present icon is shown. showToast is true on both branches.
                    try {
                        if (fav) {
                            listener.onMediaStateChanged(pBannerResponse, false, true);
                            favImage.setImageDrawable(ContextCompat.getDrawable(context, 2131231907));
                        } else {
                            listener.onMediaStateChanged(pBannerResponse, true, true);
                            favImage.setImageDrawable(ContextCompat.getDrawable(context, 2131231914));
                        }

                    } catch (Exception ignored) {
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    Map<String, String> params = new HashMap();
                    // The authorization header is added only when a token with an access token is
                    // stored; otherwise the request goes out with no headers.
                    if (OauthTokenHelper.getToken(context) != null && OauthTokenHelper.getToken(context).getAccessToken() != null) {
                        params.put("authorization", "bearer " + OauthTokenHelper.getToken(context).getAccessToken());
                    }
                    return params;
                }
            };
            AppUtils.configureRequest(request);
            VolleySingleton.getInstance(context).addToRequestQueue(request, "Check Movie In Fav");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * The view is cleared before it is given the new player, so any player it held is detached
     * first.
     */
    public void attachPlayer(int position, ExoPlayer player) {
        if (position >= 0 && position < reels.size()) {
            VideoPlayerBinding binding = boundBindings.get(position);
            if (binding != null) {
                binding.playerView.setPlayer(null);
                binding.playerView.setPlayer(player);
            }
        }
    }

    /**
     * Only detaches the player from this row's view. The ExoPlayer itself is not released, so its
     * owner keeps it and can attach it elsewhere.
     */
    public void releasePlayer(int position) {
        if (position >= 0 && position < reels.size()) {
            VideoPlayerBinding binding = boundBindings.get(position);
            if (binding != null) {
                binding.playerView.setPlayer(null);
            }
        }
    }

    /**
     * rowOne is hidden for the given position. showOverlay reverses this, and neither method
     * changes the other rows.
     */
    public void hideOverlay(int position) {
        if (position >= 0 && position < reels.size()) {
            VideoPlayerBinding binding = boundBindings.get(position);
            if (binding != null) {
                binding.rowOne.setVisibility(View.GONE);
            }
        }
    }

    public void showOverlay(int position) {
        if (position >= 0 && position < reels.size()) {
            VideoPlayerBinding binding = boundBindings.get(position);
            if (binding != null) {
                binding.rowOne.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the poster in iconThree for that row; showLoading reverses it.
     */
    public void hideLoading(int position) {
        if (position >= 0 && position < reels.size()) {
            VideoPlayerBinding binding = boundBindings.get(position);
            if (binding != null) {
                binding.iconThree.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(ReelsViewHolder holder, int position) {
        final ReelsResponse data = reels.get(position);
        // Recorded before anything else, so the position-based methods can reach this row even if
        // a later step throws.
        boundBindings.put(position, holder.binding);

        try {
            // The controller is kept on screen. A timeout of -1 stops it from hiding by itself,
            // and hideOnTouch false stops taps from hiding it. The progress bar is reset to 0 so a
            // recycled row does not show the previous reel's position.
            holder.binding.playerView.showController();
            holder.binding.playerView.setControllerShowTimeoutMs(-1);
            holder.binding.playerView.setControllerHideOnTouch(false);
            ((ExtendedTimeBar) holder.binding.playerView.findViewById(R.id.exo_progress)).setPosition(0L);
        } catch (Exception ignored) {
        }

        try {
            if (AppUtils.isUserLoggedIn(context)) {
                holder.binding.rowTwo.setVisibility(View.VISIBLE);
            } else {
                holder.binding.rowTwo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // EXTERNAL_URL shows rowThree as a "Visit" action and hides rowFive, rowSix and rowSeven.
        // ONLY_REEL hides rowThree and rowSeven and leaves rowFive and rowSix with whatever
        // visibility the holder last had. Every other type shows all four rows, then keeps
        // rowSeven only for logged-in users.
        if (data.getDisplayType().equalsIgnoreCase("EXTERNAL_URL")) {
            holder.binding.rowThree.setVisibility(View.VISIBLE);
            holder.binding.rowFive.setVisibility(View.GONE);
            holder.binding.rowSeven.setVisibility(View.GONE);
            holder.binding.rowSix.setVisibility(View.GONE);

            try {
                holder.binding.subtitleText.setText("Visit");
                holder.binding.iconFour.setImageDrawable(ContextCompat.getDrawable(context, 2131231912));
            } catch (Exception ignored) {
            }
        } else if (data.getDisplayType().equalsIgnoreCase("ONLY_REEL")) {
            holder.binding.rowThree.setVisibility(View.GONE);
            holder.binding.rowSeven.setVisibility(View.GONE);
        } else {
            holder.binding.rowThree.setVisibility(View.VISIBLE);
            holder.binding.rowFive.setVisibility(View.VISIBLE);
            holder.binding.rowSeven.setVisibility(View.VISIBLE);
            holder.binding.rowSix.setVisibility(View.VISIBLE);

            if (AppUtils.isUserLoggedIn(context)) {
                holder.binding.rowSeven.setVisibility(View.VISIBLE);
            } else {
                holder.binding.rowSeven.setVisibility(View.GONE);
            }

            try {
                holder.binding.subtitleText.setText("Movie");
                holder.binding.iconFour.setImageDrawable(ContextCompat.getDrawable(context, 2131231910));
            } catch (Exception ignored) {
            }
        }

        // The portrait poster goes into iconThree, which showLoading and hideLoading toggle later.
        try {
            Glide.with(context).load(AppUtils.getPosterUrl(data.getPosters(), "PORTRAIT"))
                    .into(holder.binding.iconThree);
        } catch (Exception ignored) {
        }

        try {
            // Hidden first so a recycled row does not keep an earlier title image. It is shown
            // only when some poster has MOVIE_TITLE orientation. The URL is taken from the whole
            // poster list, so each matching poster loads the same image again.
            holder.binding.iconTwo.setVisibility(View.GONE);
            if (data.getPosters() != null && data.getPosters().size() > 0) {
                for (Posters posters : data.getPosters()) {
                    if (posters.getImageOrientation() != null && posters.getImageOrientation().equalsIgnoreCase("MOVIE_TITLE")) {
                        Glide.with(context).load(AppUtils.getPosterUrl(data.getPosters(), "MOVIE_TITLE"))
                                .into(holder.binding.iconTwo);
                        holder.binding.iconTwo.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        showViewCount(data, holder.binding.timeText);
        showLikeCount(data, holder.binding.titleText);
        // 4: zoom resize mode
        holder.binding.playerView.setResizeMode(4);

        // The tint and icon match the states toggleLike applies, so a freshly bound row and a
        // toggled row look the same.
        boolean isLiked = data.getUserStat().isLike();
        try {
            if (isLiked) {
                ViewCompat.setBackgroundTintList(holder.binding.rowTwo, ColorStateList.valueOf(Color.parseColor("#FF4C4B")));
                holder.binding.iconOne.setImageDrawable(ContextCompat.getDrawable(context, 2131231909));
            } else {
                ViewCompat.setBackgroundTintList(holder.binding.rowTwo, ColorStateList.valueOf(Color.parseColor("#80000000")));
                holder.binding.iconOne.setImageDrawable(ContextCompat.getDrawable(context, 2131231916));
            }
        } catch (Exception ignored) {
        }

        try {
            // With a slug, iconFive is set from the server without toggling. Without one, rowSeven
            // is hidden even if the display-type branch above had made it visible.
            if (data.getMediaSummary() != null && data.getMediaSummary().getTitleYearSlug() != null && !data.getMediaSummary().getTitleYearSlug().equalsIgnoreCase("")) {
                checkMovieInFavorites(data, holder.binding.iconFive, true);
            } else {
                holder.binding.rowSeven.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }

        // Click handlers are set again on every bind so they capture this position's data and
        // holder, not the recycled holder's old item.
        holder.binding.rowSeven.setOnClickListener((v) -> onMovieTitleClicked(data, holder, v));
        holder.binding.rowThree.setOnClickListener((v) -> onReelClicked(data, v));
        holder.binding.rowFive.setOnClickListener((v) -> onShareClicked(data, v));
        holder.binding.rowTwo.setOnClickListener((v) -> onLikeClicked(holder, data, v));
        try {
            // The animation view is hidden once the animation ends or is cancelled, so it shows
            // only while playing.
            holder.binding.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    holder.binding.lottieView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    holder.binding.lottieView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A single tap on the player container calls toggleLike with forcePlay, so it likes an
        // unliked reel or replays the like on a liked one but never unlikes. A long press goes to
        // onReelLongPressed.
        holder.binding.playerView.findViewById(R.id.rlContainer).setOnClickListener(new ClickListenerWrapper(new ItemGestureListener() {
            @Override
            public void onSingleTap(View view) {
                toggleLike(holder, data, true);
            }

            @Override
            public void onLongPress(View view) {
                listener.onReelLongPressed();
            }
        }));
    }

    @Override
    public ReelsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with attachToParent false because RecyclerView adds the view to the
        // parent itself.
        VideoPlayerBinding binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.adapter_reels_item_view,
                        parent,
                        false);
        return new ReelsViewHolder(binding);
    }

    /**
     * Receives user actions from the rows. In onMediaStateChanged, isLiked carries the state the
     * media should move to. showToast is true when the call follows a server check and false when
     * the reel has no media slug.
     */
    public interface ReelsActionListener {
        void onReelOpened(ReelsResponse item);

        void onMediaStateChanged(ReelsResponse data, boolean isLiked, boolean showToast);

        void onReelLongPressed();

        void onShareRequested(ReelsResponse data);

        void onLikeChanged(ReelsResponse data, boolean isLiked);
    }

    /**
     * Holds the row's binding so binding and the position-based methods can reach its views
     * without lookups.
     */
    public class ReelsViewHolder extends RecyclerView.ViewHolder {
        VideoPlayerBinding binding;

        public ReelsViewHolder(VideoPlayerBinding bin) {
            super(bin.getRoot());
            binding = bin;
        }
    }
}
