/*
 * Shows a list of episodes in a RecyclerView, each row with a title, a season and episode line,
 * and a square poster loaded by Glide. Tapping the row calls onEpisodePlay, and tapping the left
 * image calls onEpisodeSelected. Binding errors are printed and swallowed, so one bad episode does
 * not stop the list.
 */
package app.watchhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.SongCardBinding;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.watchHistory.pojo.Episode;

import app.layout2.LayoutParamsFactory;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    private ArrayList<Episode> episodes;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in onBindViewHolder, which
     * RecyclerView calls only after a holder exists.
     */
    private Context context;
    private EpisodeListener listener;

    public interface EpisodeListener {
        void onEpisodeSelected(Episode episode);
        void onEpisodePlay(Episode episode);
    }

    public EpisodeAdapter(ArrayList<Episode> episodes, EpisodeListener listener) {
        this.episodes = episodes;
        this.listener = listener;
    }

    /**
     * The view argument is not used; every row tap starts playback.
     */
    private void handleItemClick(Episode episode, View view) {
        listener.onEpisodePlay(episode);
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        SongCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_watch_history_episode, parent, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        try {
            Episode episode = episodes.get(position);
            if (episode.getEpisodeTitle() != null)
                holder.binding.artistText.setText(episode.getEpisodeTitle());
            else
                holder.binding.artistText.setText("");

            // Season 2, episode 5 gives Season 2 | Episode 5, while a season of 0 or below drops
            // the season part and gives Episode 5.
            if (episode.getSeasonNumber() > 0)
                holder.binding.titleText.setText("Season " + episode.getSeasonNumber() + " | " + "Episode " + episode.getEpisodeNumber());
            else
                holder.binding.titleText.setText("Episode " + episode.getEpisodeNumber());

            Glide.with(context).load(AppUtils.getPosterUrl(episode.getEpisodePosters(), "SQUARE")).error(2131231848).into(holder.binding.posterImage);

            // Listeners are set again on every bind, replacing those of the episode the recycled
            // row showed before.
            holder.binding.getRoot().setOnClickListener(v -> {
                handleItemClick(episode, v);
            });

            holder.binding.leftImage.setOnClickListener(v -> {
                listener.onEpisodeSelected(episode);
            });


        } catch (Exception e) {
            // An exception here leaves the row partly bound, possibly with text or listeners from
            // an earlier episode.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        SongCardBinding binding;

        public EpisodeViewHolder(SongCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Poster size is set once per holder here, not on each bind.
            binding.posterImage.setLayoutParams(LayoutParamsFactory.relativeQuarterSquareAlt(binding.getRoot().getContext()));
        }
    }
}
