/*
 * Each bind writes one UpcomingMediaResponse's title and description into the card's text views.
 * It loads the poster by file id from the media files host. It then makes the whole card report
 * that item. The adapter never changes the list, and reads its size and entries afresh on every
 * call.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.CardTwoTextBinding;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.homeScreen.pojos.upcoming.UpcomingMediaResponse;

/**
 * The upcoming titles over a caller-owned list (the caller notifies after changing it): poster,
 * title and description a card (adapter_upcoming_recview_layout); a tap hands the title on.
 */
public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(UpcomingMediaResponse response);
    }

    private final List<UpcomingMediaResponse> items;
    private final OnItemClickListener listener;

    public UpcomingAdapter(List<UpcomingMediaResponse> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardTwoTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_upcoming_recview_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UpcomingMediaResponse item = items.get(position);
        // The row binding's fields follow its id order: icon is ivPoster, subtitleText is tvTitle
        // and titleText is tvSubtitle.
        holder.binding.subtitleText.setText(item.getTitle());
        holder.binding.titleText.setText(item.getDescription());
        // The URL is ApiEndpoints.mediaFilesHost with the poster file id appended directly. An
        // exception while building the request is only logged, and the row keeps its text and
        // click handling.
        try {
            Glide.with(holder.itemView.getContext())
                    .load(ApiEndpoints.mediaFilesHost + item.getPosterFileId())
                    .placeholder(R.drawable.placeholder_poster)
                    .into(holder.binding.icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener sits on itemView, so the whole card is tappable. It receives the item
        // captured at bind time.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, so changes appear only after the caller
        // notifies the adapter.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CardTwoTextBinding binding;

        ViewHolder(CardTwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
