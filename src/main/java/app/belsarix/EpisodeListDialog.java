/*
 * Shows a full-screen dialog that lists episodes grouped by season and reports which one the user
 * tapped. The constructor only stores the list, title, season, current content id and listener.
 * onCreate inflates the layout, regroups the list in place and hands it to setupEpisodeList. That
 * method builds the adapter and scrolls to the episode whose content id matches the current one.
 * Picking an episode dismisses the dialog before the listener is called, and the close image only
 * dismisses it.
 */
package app.belsarix;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.RecyclerListBinding3;
import app.player.adapters.EpisodeWatchingAdapter;

import religious.connect.app.R;
import religious.connect.app.nui2.playerScreen.pojos.EpisodeListWithContinueWatching;
import religious.connect.app.nui2.playerScreen.pojos.NextEpisode;

public class EpisodeListDialog extends Dialog
{

    public Context context;
    private RecyclerListBinding3 binding;
    private OnEpisodeSelectedListener listener;
    /**
     * Held by reference to the caller's list; onCreate clears and refills it, so the caller sees
     * the regrouped order afterwards.
     */
    private ArrayList<EpisodeListWithContinueWatching> episodes;

    private String title, currentContentId;
    /**
     * Passed unchanged to the adapter; the grouping below uses each episode's own season number,
     * not this field.
     */
    private int season;

    public EpisodeListDialog(Context context, ArrayList<EpisodeListWithContinueWatching> episodes, String contentTitle, String currentContentIdIn, int season, OnEpisodeSelectedListener listener)
    {
        super(context, R.style.customAlertDialogTheme);
        this.context = context;
        this.listener = listener;
        this.episodes = episodes;
        this.season = season;
        this.title = contentTitle;
        this.currentContentId = currentContentIdIn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.alert_dialog_for_episodes_player, null, false);
        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Fills the whole screen, while the transparent background lets the layout draw its own
        // backdrop.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //group all season together
        HashMap<Integer, ArrayList<EpisodeListWithContinueWatching>> seasonWiseEpisodes = new HashMap<>();

        // Buckets episodes by the season number of their content summary and keeps the input order
        // within each season; for example, episodes a(1), b(2), c(1) give {1:[a,c], 2:[b]}.
        for (EpisodeListWithContinueWatching episodeListWithContinueWatching : episodes)
        {
            NextEpisode nextEpisode = episodeListWithContinueWatching.getContentSummaryForEpMedia();
            if (seasonWiseEpisodes.containsKey(nextEpisode.getSeasonNumber()))
            {
                ArrayList<EpisodeListWithContinueWatching> allEpisodes = seasonWiseEpisodes.get(nextEpisode.getSeasonNumber());
                if (allEpisodes != null)
                {
                    allEpisodes.add(episodeListWithContinueWatching);
                }
                seasonWiseEpisodes.put(nextEpisode.getSeasonNumber(), allEpisodes);
            } else
            {
                ArrayList<EpisodeListWithContinueWatching> newList = new ArrayList<>();
                newList.add(episodeListWithContinueWatching);
                seasonWiseEpisodes.put(nextEpisode.getSeasonNumber(), newList);
            }
        }
        //now again set all seasons
        episodes.clear();
        // The list has just been emptied and is rebuilt bucket by bucket, so each season's
        // episodes stay together while the order of the seasons follows HashMap key iteration.
        for (int season : seasonWiseEpisodes.keySet())
        {
            episodes.addAll(seasonWiseEpisodes.get(season));
        }

        // The adapter receives this same rebuilt list object.
        setupEpisodeList(episodes);


        binding.image.setOnClickListener(view -> onCloseClicked(view));

    }

    private void onCloseClicked(View view)
    {
        dismiss();
    }

    private void setupEpisodeList(ArrayList<EpisodeListWithContinueWatching> listWidChWatching)
    {
        if (listWidChWatching != null)
        {
            try
            {
                // The selection callback dismisses the dialog first and then forwards the chosen
                // episode to the outer listener.
                EpisodeWatchingAdapter episodeWatchingAdapter = new EpisodeWatchingAdapter(listWidChWatching, season, title, currentContentId, new EpisodeWatchingAdapter.EpisodeClickListener()
                {
                    @Override
                    public void onEpisodeSelected(EpisodeListWithContinueWatching episodeListWithContinueWatching)
                    {
                        dismiss();
                        listener.onEpisodeSelected(episodeListWithContinueWatching);
                    }


                });
                binding.list.setAdapter(episodeWatchingAdapter);
                binding.list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            try
            {
                // Scrolls to the first episode whose content id equals currentContentId, ignoring
                // case; an episode with a null content id throws here, and the catch leaves the
                // list at its current position.
                for (EpisodeListWithContinueWatching data : listWidChWatching)
                {
                    if (data.getContentSummaryForEpMedia().getContentId().equalsIgnoreCase(currentContentId))
                    {
                        binding.list.smoothScrollToPosition(listWidChWatching.indexOf(data));
                        break;
                    }
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the caller to receive the episode chosen in the list.
     */
    public interface OnEpisodeSelectedListener
    {
        void onEpisodeSelected(EpisodeListWithContinueWatching episodeListWithContinueWatching);
    }
}
