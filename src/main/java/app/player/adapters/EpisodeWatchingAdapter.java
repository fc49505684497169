/*
 * Binds episodes with optional watch history into cards that show a poster, a title, a
 * description, a season and episode label, and a progress bar. onCreateViewHolder stores the
 * parent's Context in the context field. The holder constructor and every bind helper read that
 * field, so no bind can run before a holder exists. For each row, onBindViewHolder applies colors,
 * then the poster, then the text and progress, and then wires a click that passes the episode to
 * the listener. The row whose content id equals currentContentId gets swapped card colors and no
 * progress bar.
 */
package app.player.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.LoadingCardsBinding;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.pojos.CanvasCode;
import religious.connect.app.nui2.playerScreen.pojos.EpisodeListWithContinueWatching;
import religious.connect.app.nui2.playerScreen.pojos.NextEpisode;
import app.layout2.LayoutParamsFactory;

/**
 * Adapter for episodes with their watch progress along with click callbacks
 */
public class EpisodeWatchingAdapter extends RecyclerView.Adapter<EpisodeWatchingAdapter.EpisodeViewHolder> {

    /**
     * The caller's list is kept, not copied, and getItemCount and onBindViewHolder read it
     * directly.
     */
    private ArrayList<EpisodeListWithContinueWatching> episodes;
    private EpisodeClickListener listener;
    private String currentContentId;
    /**
     * Null until the first onCreateViewHolder call.
     */
    private Context context;
    /**
     * Only loadPoster reads it; null or empty keeps the default poster host.
     */
    private String canvasCode;
    /**
     * Passed to LayoutParamsFactory when each holder sizes its secondCard.
     */
    int spacing;

    public EpisodeWatchingAdapter(ArrayList<EpisodeListWithContinueWatching> episodes, int spacing, String canvasCode, String currentContentId, EpisodeClickListener listener) {
        this.canvasCode = canvasCode;
        this.episodes = episodes;
        this.listener = listener;
        this.spacing = spacing;
        this.currentContentId = currentContentId;
    }

    // Highlights the item whose content id matches the current one.
    private void applyEpisodeColors(NextEpisode a_episode, LoadingCardsBinding a_binding) {
        // A null content id on the episode throws here, and the outer catch then leaves the
        // recycled row with its previous colors; a null currentContentId just makes the match
        // false.
        try {
            if (a_episode.getContentId().equalsIgnoreCase(currentContentId)) {
                a_binding.thirdCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                a_binding.caption.setTextColor(ContextCompat.getColor(context, R.color.black));
                a_binding.title.setTextColor(ContextCompat.getColor(context, R.color.black));
                // This nested try keeps the thirdCard, caption and title colors already set even
                // if firstCard or subtitle fails; the two branches swap colorAccent and
                // primaryColor between thirdCard and firstCard.
                try {
                    a_binding.firstCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.primaryColor));
                    a_binding.subtitle.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                a_binding.caption.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                a_binding.thirdCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.primaryColor));
                a_binding.title.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
                try {
                    a_binding.firstCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                    a_binding.subtitle.setTextColor(ContextCompat.getColor(context, R.color.black));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception a_e) {
            a_e.printStackTrace();
        }
    }

    // Notifies click listener of the selected episode.
    private void onEpisodeClicked(EpisodeListWithContinueWatching a_episode, View a_view) {
        listener.onEpisodeSelected(a_episode);
    }

    // Binds progress, title, and subtitle text for the episode item.
    private void bindEpisodeDetails(EpisodeListWithContinueWatching a_episode, LoadingCardsBinding a_binding) {
        // This local shadows the episodes field and holds only this row's summary.
        NextEpisode episodes = a_episode.getContentSummaryForEpMedia();

        try {
            // The bar is shown only when percentComplete is above 0 and not above 99, e.g. 50
            // shows it while 0 or 100 hide it.
            if (a_episode.getWatchHistory() != null && a_episode.getWatchHistory().getPercentComplete() != 0 && !(a_episode.getWatchHistory().getPercentComplete() > 99)) {
                // The fill is seek time over total time, e.g. seek 300 of total 1200 fills a
                // quarter of the bar.
                a_binding.progress.setMax(a_episode.getWatchHistory().getTotalTime());
                a_binding.progress.setProgress(a_episode.getWatchHistory().getSeekTime());
                try {
                    // The episode that is currently playing hides its bar even when it has
                    // history.
                    if (episodes.getContentId().equalsIgnoreCase(currentContentId)) {
                        a_binding.progress.setVisibility(View.GONE);
                    }else{
                        a_binding.progress.setVisibility(View.VISIBLE);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Resetting max and progress to 0 stops a recycled row from keeping the previous
                // episode's bar.
                a_binding.progress.setVisibility(View.GONE);
                a_binding.progress.setMax(0);
                a_binding.progress.setProgress(0);
            }
        } catch (Exception a_e) {
            a_e.printStackTrace();
        }

        try {
            // The caption view gets the content title and the title view gets the description.
            a_binding.caption.setText(episodes.getContentTitle());
            a_binding.title.setText(a_episode.getContentSummaryForEpMedia().getContentDescription());
        } catch (Exception a_e) {
            a_e.printStackTrace();
        }

        try {
            // Season 2 episode 5 gives "S2-E5"; season 0 or less drops the season and gives "E5".
            if (episodes.getSeasonNumber() > 0) {
                a_binding.subtitle.setText("S" + episodes.getSeasonNumber() + "-E" + episodes.getEpisodeNumber());
            } else {
                a_binding.subtitle.setText("E" + episodes.getEpisodeNumber());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Loads the episode poster, from the ULLU host for that canvas.
    private void loadPoster(NextEpisode a_episode, LoadingCardsBinding a_binding) {
        // The default URL joins mediaFilesHost and the poster path; the single canvas code checked
        // below, compared ignoring case, swaps in a different host.
        String poster = ApiEndpoints.mediaFilesHost + a_episode.getPoster();
        try {
            if (canvasCode != null && !canvasCode.equalsIgnoreCase("")) {
                if (canvasCode.equalsIgnoreCase(CanvasCode.ULLU.name())) {
                    poster = "https://cdn.example" + a_episode.getPoster();
                }
            }
        } catch (Exception a_e) {
            a_e.printStackTrace();
        }

        // Glide shows this drawable until the load finishes, and context must already be set by
        // onCreateViewHolder.
        Drawable placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.bg_common_placeholder);
        try {
            if (canvasCode != null && !canvasCode.equalsIgnoreCase("")) {
                if (canvasCode.equalsIgnoreCase(CanvasCode.ULLU.name())) {
                    placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.bg_common_placeholder);
                }
            }
        } catch (Exception a_e) {
            a_e.printStackTrace();
        }
        Glide.with(context).load(poster).placeholder(placeholderDrawable).into(a_binding.image);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        // Holders are recycled, so every view a row shows is set again on each bind.
        EpisodeListWithContinueWatching episode = episodes.get(position);
        NextEpisode episodes = episode.getContentSummaryForEpMedia();
        applyEpisodeColors(episodes, holder.binding);
        loadPoster(episodes, holder.binding);
        bindEpisodeDetails(episode, holder.binding);
        // A new listener per bind replaces the old one, so a recycled row reports the episode it
        // now shows.
        holder.binding.getRoot().setOnClickListener(v -> onEpisodeClicked(episode, v));
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context field is assigned before the holder is built, because the EpisodeViewHolder
        // constructor reads it.
        LayoutInflater inflater = LayoutInflater.from(context = parent.getContext());
        LoadingCardsBinding card = DataBindingUtil.inflate(inflater, R.layout.adapter_episode_with_watching_progress, parent, false);
        return new EpisodeViewHolder(card);
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        LoadingCardsBinding binding;

        public EpisodeViewHolder(LoadingCardsBinding a_binding) {
            super(a_binding.getRoot());
            this.binding = a_binding;
            // The new params start from the inflated secondCard params plus spacing, and the cast
            // throws ClassCastException unless the layout gives secondCard RelativeLayout params.
            this.binding.secondCard.setLayoutParams(LayoutParamsFactory.applyRelativeVideoByMode(context,
                    (RelativeLayout.LayoutParams) this.binding.secondCard.getLayoutParams(), spacing));
        }
    }

    /**
     * Called with the full episode entry, including its watch history.
     */
    public interface EpisodeClickListener {
        void onEpisodeSelected(EpisodeListWithContinueWatching a_episode);
    }


}
