/*
 * Each bind turns one temple's metadata into a landscape poster URL through AppUtils.getPosterUrl.
 * The URL is loaded with Glide into the card image. The whole row is then set to report the
 * temple's slug. The adapter holds only the caller's list and listener and never changes the list.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.CardImageBinding;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos.SimilarLikeThisTemples;

/**
 * Posters of temples like the one on screen; a tap hands the temple's title-year slug to the
 * listener.
 */
public class SimilarTemplesAdapter extends RecyclerView.Adapter<SimilarTemplesAdapter.TempleViewHolder> {

    public interface OnTempleClickListener {
        void onTempleClick(String titleYearSlug);
    }

    private final List<SimilarLikeThisTemples> temples;
    private final OnTempleClickListener listener;

    public SimilarTemplesAdapter(List<SimilarLikeThisTemples> temples, OnTempleClickListener listener) {
        this.temples = temples;
        this.listener = listener;
    }

    @Override
    public TempleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_similar_temple_rec_view_layout, parent, false);
        return new TempleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TempleViewHolder holder, int position) {
        SimilarLikeThisTemples temple = temples.get(position);
        Context context = holder.itemView.getContext();
        // A temple without metadata yields a null URL instead of a NullPointerException.
        String url = temple.getTempleMetaData() == null ? null
                : AppUtils.getPosterUrl(temple.getTempleMetaData().getTemplePosters(), "LANDSCAPE");
        // The load runs even when the URL is null, with the placeholder set. Glide's into()
        // replaces any earlier request on this recycled image view.
        Glide.with(context).load(url).placeholder(R.drawable.temple_placeholder_for_list).into(holder.binding.image);
        // The listener sits on itemView, so the whole card is the tap target. The slug is read at
        // tap time from the temple captured at bind time.
        holder.itemView.setOnClickListener(v -> listener.onTempleClick(temple.getTitleYearSlug()));
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, so changes appear only after the caller
        // notifies the adapter.
        return temples.size();
    }

    static class TempleViewHolder extends RecyclerView.ViewHolder {
        final CardImageBinding binding;

        TempleViewHolder(CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
