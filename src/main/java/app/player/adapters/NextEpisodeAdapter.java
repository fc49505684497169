/*
 * Shows next-episode posters, each labelled "Episode N", and tapping a poster sends that episode
 * to the listener. onCreateViewHolder stores the parent's Context in the context field. Both the
 * holder constructor and onBindViewHolder read it, so no bind can run before a holder exists.
 * canvasCode chooses both the poster host and the placeholder drawable.
 */
package app.player.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.RoundedTextBinding;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.pojos.CanvasCode;
import religious.connect.app.nui2.playerScreen.pojos.NextEpisode;
import app.layout2.LayoutParamsFactory;

public class NextEpisodeAdapter extends RecyclerView.Adapter<NextEpisodeAdapter.NextEpisodeViewHolder> {

    /**
     * Kept by reference, and both binding and click handling read it directly.
     */
    private ArrayList<NextEpisode> episodes;
    private NextEpisodeClickListener listener;
    private Context context;
    private String canvasCode;
    int spacing;

    public NextEpisodeAdapter(ArrayList<NextEpisode> episodes,
                              int spacing,
                              String a_canvasCode,
                              NextEpisodeClickListener listener) {
        this.canvasCode = a_canvasCode;
        this.episodes = episodes;
        this.listener = listener;
        this.spacing = spacing;
    }

    @Override
    public void onBindViewHolder(NextEpisodeViewHolder holder, int position) {
        NextEpisode episode = episodes.get(position);
        // The default URL is mediaFilesHost followed by the poster path; a matching canvas code
        // replaces the host below.
        String poster = ApiEndpoints.mediaFilesHost + episode.getPoster();

        try {
            if (canvasCode != null && !canvasCode.equalsIgnoreCase("")) {
                if (canvasCode.equalsIgnoreCase(CanvasCode.ULLU.name())) {
                    poster = "https://cdn.example" + episode.getPoster();
                }
            }
        } catch (Exception a_e) {
            a_e.printStackTrace();
        }
        // The same canvas check switches the placeholder from bg_common_placeholder to
        // bg_main_cards, and null or empty keeps the default.
        int placeHolder = R.drawable.bg_common_placeholder;

        try {
            if (canvasCode != null && !canvasCode.equalsIgnoreCase("")) {
                if (canvasCode.equalsIgnoreCase(CanvasCode.ULLU.name())) {
                    placeHolder = R.drawable.bg_main_cards;
                }
            }
        } catch (Exception a_e) {
            a_e.printStackTrace();
        }

        Glide.with(context)
                .load(poster)
                .placeholder(placeHolder)
                .into(holder.binding.avatarImage);

        // Episode number 3 gives "Episode 3".
        holder.binding.subtitleText.setText("Episode " + episode.getEpisodeNumber());

        // listen for click on the poster
        holder.binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View a_view) {
                listener.onNextEpisodeSelected(episodes.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public NextEpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Assigning context here comes first because the NextEpisodeViewHolder constructor reads
        // it.
        LayoutInflater inflater = LayoutInflater.from(context = parent.getContext());
        RoundedTextBinding card = DataBindingUtil.inflate(inflater, R.layout.adapter_play_screen_episode_or_season_view_layout, parent, false);
        return new NextEpisodeViewHolder(card);
    }

    public class NextEpisodeViewHolder extends RecyclerView.ViewHolder {

        RoundedTextBinding binding;

        public NextEpisodeViewHolder(RoundedTextBinding a_binding) {
            super(a_binding.getRoot());
            this.binding = a_binding;
            // The poster gets fresh params built from context and spacing, not ones adjusted from
            // its inflated params.
            this.binding.avatarImage.setLayoutParams(LayoutParamsFactory.relativeVideoByMode(context, spacing));
        }
    }

    public interface NextEpisodeClickListener {
        void onNextEpisodeSelected(NextEpisode a_episode);
    }


}
