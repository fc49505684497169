/*
 * Binds watch-later entries into RecyclerView card rows showing the entry's title slug and a
 * landscape poster loaded with Glide. onCreateViewHolder stores the parent's context that
 * onBindViewHolder later uses for image loading. Only taps on the poster image, not the whole row,
 * pass the entry to the listener.
 */
package app.watchlater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ItemCardBinding2;

import app.layout2.LayoutParamsFactory;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.watchLaterList.models.WatchLaterListPojo;

/**
 * Adapter for watch later list data
 */

public class WatchLaterAdapter extends RecyclerView.Adapter<WatchLaterAdapter.WatchLaterViewHolder> {

    /**
     * Held by reference, not copied; getItemCount reads its size directly.
     */
    private List<WatchLaterListPojo> items;
    private Context context;
    private WatchLaterListener listener;

    public WatchLaterAdapter(List<WatchLaterListPojo> items, WatchLaterListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(WatchLaterViewHolder holder, int position) {
        try {
            final WatchLaterListPojo item = items.get(position);
            try {

                // A null slug sets an empty string so a recycled card does not keep the previous
                // entry's text; a missing media summary throws here and skips the poster load, but
                // the click listener below is still set.
                if (item.getMediaSummary().getTitleSlug() != null) {
                    holder.binding.titleText.setText(item.getMediaSummary().getTitleSlug());

                } else {
                    holder.binding.titleText.setText("");

                }
                // The default avatar shows while the landscape poster loads.
                Glide.with(context).load(AppUtils.getPosterUrl(item.getMediaSummary().getPosters(), "LANDSCAPE"))
                        .placeholder(R.drawable.avatar_default)
                        .into(holder.binding.avatarImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The entry is captured as final and the listener is replaced on every bind, so a
            // recycled card reports its current entry.
            holder.binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public WatchLaterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemCardBinding2 binding = DataBindingUtil.inflate(LayoutInflater
                        .from(context),
                R.layout.adapter_watch_later_list, parent, false);
        return new WatchLaterViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class WatchLaterViewHolder extends RecyclerView.ViewHolder {
        ItemCardBinding2 binding;

        public WatchLaterViewHolder(ItemCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Poster size comes from LayoutParamsFactory using the root view's context, applied
            // once per holder.
            this.binding.avatarImage.setLayoutParams(LayoutParamsFactory.getWatchLaterPosterParams(binding.getRoot().getContext()));
        }
    }

    public interface WatchLaterListener {
        void onItemClick(WatchLaterListPojo data);
    }

}
