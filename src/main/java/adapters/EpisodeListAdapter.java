/*
 * Each bind reads one Episodes entry and formats its number and duration through string resources.
 * It then loads the landscape poster, sets the progress bar and wires the two cards. firstCard is
 * the download control and secondCard plays the episode. The payPerView flag is fixed at
 * construction and applies to every row alike. The adapter reads the caller's list on every bind
 * and never changes it.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.CardGridBinding;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.pojos.ContentMetaData;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Episodes;

/**
 * Episodes of one season on the media landing screen: poster with watch progress, number, title,
 * length and story. A tap plays the episode; the download button asks for a download, and is
 * hidden for pay-per-view media.
 */
public class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeViewHolder> {

    public interface EpisodeListener {
        void onEpisodeClicked(Episodes episode);

        void onEpisodeDownload(Episodes episode);
    }

    private final List<Episodes> episodes;
    private final boolean payPerView;
    private final EpisodeListener listener;

    public EpisodeListAdapter(List<Episodes> episodes, Boolean payPerView, EpisodeListener listener) {
        this.episodes = episodes;
        // A null Boolean counts as false, so the download card shows unless pay-per-view is
        // explicitly true.
        this.payPerView = payPerView != null && payPerView;
        this.listener = listener;
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardGridBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_episodes_rec_view_layout, parent, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {
        Episodes episode = episodes.get(position);
        CardGridBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        // When the episode has no number, its 1-based position is used instead, so the row at
        // position 2 reads as episode 3.
        binding.thirdText.setText(context.getString(R.string.landing_episode_number, episode.getEpisodeNumber() == null ? position + 1 : episode.getEpisodeNumber()));
        // Everything read through mainContent and contentMetaData shares one try block. If one
        // step throws, the views set before it keep their new values, and the later views keep
        // whatever the recycled row last showed.
        try {
            ContentMetaData meta = episode.getMainContent().getContentMetaData();
            binding.fourthText.setText(meta.getTitle());
            binding.secondText.setText(meta.getDescription());
            // An unknown duration sets empty text, so a recycled row does not keep another
            // episode's length. A known value such as 45 is formatted through landing_minutes.
            binding.firstText.setText(meta.getDurationInMinutes() == null ? "" : context.getString(R.string.landing_minutes, meta.getDurationInMinutes()));
            Glide.with(context).load(AppUtils.getPosterUrl(meta.getPosters(), "LANDSCAPE")).placeholder(R.drawable.placeholder).into(binding.secondImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Double percent = episode.getPercentComplete();
        // intValue truncates, so 99.9 shows as 99. A null or non-positive value hides the bar.
        binding.progressBar.setProgress(percent == null ? 0 : percent.intValue());
        binding.progressBar.setVisibility(percent == null || percent <= 0 ? View.GONE : View.VISIBLE);
        binding.firstCard.setVisibility(payPerView ? View.GONE : View.VISIBLE);
        // The listener is attached even when the card is hidden; a GONE view receives no taps.
        binding.firstCard.setOnClickListener(v -> listener.onEpisodeDownload(episode));
        binding.secondCard.setOnClickListener(v -> listener.onEpisodeClicked(episode));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return episodes == null ? 0 : episodes.size();
    }

    static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        final CardGridBinding binding;

        EpisodeViewHolder(CardGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
