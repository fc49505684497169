/*
 * Lists watch-history entries in a RecyclerView, with a title and a square poster for each row.
 * Entries whose media type is MULTI, matched ignoring case, show an episode count and a thumbnail,
 * and a row tap asks the listener to show episodes. Other entries show a remove badge, and a row
 * tap asks the listener to play the media. Tapping the thumbnail calls onShowEpisodes, and tapping
 * the badge calls onItemRemoved.
 */
package app.watchhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ProfileCardBinding2;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.watchHistory.pojo.WatchHistoryPojo;

import app.layout2.LayoutParamsFactory;

public class WatchHistoryAdapter extends RecyclerView.Adapter<WatchHistoryAdapter.WatchHistoryViewHolder> {

    private List<WatchHistoryPojo> items;
    /**
     * Set from the parent in onCreateViewHolder and used by Glide during binding.
     */
    private Context context;
    private WatchHistoryListener listener;

    public interface WatchHistoryListener {
        void onItemRemoved(int position, WatchHistoryPojo item);
        void onPlayMedia(WatchHistoryPojo item);
        void onShowEpisodes(WatchHistoryPojo item);
    }

    public WatchHistoryAdapter(List<WatchHistoryPojo> items, WatchHistoryListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public WatchHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ProfileCardBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_watch_history, parent, false);
        return new WatchHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WatchHistoryViewHolder holder, int position) {
        // The outer catch stops a bad item from crashing the
        // list; the row then keeps whatever it showed before.
        try {

            // The position must be within items; an out-of-range index throws and is caught by the
            // outer catch.
            WatchHistoryPojo item = items.get(position);

            // Title and poster have their own catch, so a failure there still lets the visibility
            // and click setup below run.
            try {
                if (item.getMediaTitle() != null) {
                    holder.binding.subtitleText.setText(item.getMediaTitle());
                } else {
                    holder.binding.subtitleText.setText("");
                }
                // The poster URL is chosen by AppUtils for the SQUARE type; if the load fails,
                // Glide shows a fixed drawable instead.
                Glide.with(context).load(AppUtils.getPosterUrl(item.getMediaPosters(), "SQUARE")).error(2131231620).into(holder.binding.avatarImage);

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (position == items.size() - 1) {
                holder.binding.badgeIcon.setVisibility(View.GONE);
                holder.binding.thumbnail.setVisibility(View.VISIBLE);
            }


            // A null media type is treated as a single item, so its row still gets
            // click listeners.
            if ("MULTI".equalsIgnoreCase(item.getMediaType())) {
                holder.binding.thumbnail.setVisibility(View.VISIBLE);
                holder.binding.badgeIcon.setVisibility(View.GONE);
                holder.binding.nameText.setVisibility(View.VISIBLE);
                // Three episodes give 3 Episodes and one gives 1 Episode. A null episode list
                // throws here, and the outer catch then skips the click setup below.
                holder.binding.nameText.setText(item.getEpisodeList().size() + "" + (item.getEpisodeList().size() > 1 ? " Episodes" : " Episode"));
            } else
            {
                holder.binding.thumbnail.setVisibility(View.GONE);
                holder.binding.badgeIcon.setVisibility(View.VISIBLE);
                holder.binding.nameText.setVisibility(View.GONE);
            }

            // The media type is read again when the tap happens, not fixed at bind time.
            holder.binding.getRoot().setOnClickListener(v -> {
                if("MULTI".equalsIgnoreCase(item.getMediaType()))
                    listener.onShowEpisodes(item);
                else
                    listener.onPlayMedia(item);
            });

            holder.binding.thumbnail.setOnClickListener(v -> {
                listener.onShowEpisodes(item);
            });

            holder.binding.badgeIcon.setOnClickListener(v -> {
                // Passes the position captured at bind time together with the item.
                listener.onItemRemoved(position, item);
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class WatchHistoryViewHolder extends RecyclerView.ViewHolder {
        ProfileCardBinding2 binding;

        public WatchHistoryViewHolder(ProfileCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Poster size is set once per holder, not on each bind.
            binding.avatarImage.setLayoutParams(LayoutParamsFactory.relativeQuarterSquareAlt(binding.getRoot().getContext()));
        }
    }
}
