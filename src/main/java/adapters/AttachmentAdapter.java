/*
 * Each bind puts one shared card layout into one of two modes by visibility. An add tile shows
 * only imageThree; an attached image shows imageTwo with imageOne as its remove button. The
 * listener only learns of taps. The adapter never adds to or removes from the list, so updating
 * the list and notifying the adapter are up to the caller.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.ThumbnailCardBinding;
import religious.connect.app.R;
import religious.connect.app.nui2.supportScreen.models.MultiAttachmentModel;

/**
 * The support form's attachments in a row: an item without a uri is the "add" tile (plus icon),
 * every other item shows its image with a remove button.
 */
public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {

    public interface AttachmentActionListener {
        void onAddClick();

        void onRemoveClick(MultiAttachmentModel item);
    }

    private final List<MultiAttachmentModel> attachments;
    private final AttachmentActionListener listener;

    public AttachmentAdapter(List<MultiAttachmentModel> attachments, AttachmentActionListener listener) {
        this.attachments = attachments;
        this.listener = listener;
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThumbnailCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_multi_attachment_recview_layout, parent, false);
        return new AttachmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
        MultiAttachmentModel item = attachments.get(position);
        ThumbnailCardBinding binding = holder.binding;
        // Both branches set all three views' visibility, because holders are recycled. A card that
        // last showed an image must hide it when it becomes the add tile, and the reverse.
        if (item.getUri() == null) {
            binding.imageThree.setVisibility(View.VISIBLE);
            binding.imageTwo.setVisibility(View.GONE);
            binding.imageOne.setVisibility(View.GONE);
            binding.cardView.setOnClickListener(v -> listener.onAddClick());
        } else {
            binding.imageThree.setVisibility(View.GONE);
            binding.imageTwo.setVisibility(View.VISIBLE);
            binding.imageOne.setVisibility(View.VISIBLE);
            Glide.with(binding.imageTwo.getContext()).load(item.getUri()).into(binding.imageTwo);
            // Cleared so that a card which was last the add tile stops calling onAddClick once it
            // shows an image.
            binding.cardView.setOnClickListener(null);
            // The lambda captures this item, so the removal request names the attachment object
            // itself rather than a position that could shift.
            binding.imageOne.setOnClickListener(v -> listener.onRemoveClick(item));
        }
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    static class AttachmentViewHolder extends RecyclerView.ViewHolder {
        final ThumbnailCardBinding binding;

        AttachmentViewHolder(ThumbnailCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
