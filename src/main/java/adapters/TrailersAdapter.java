/*
 * Each bind resolves one Content entry's landscape poster through AppUtils.getPosterUrl and loads
 * it with Glide. It then sets the card to hand that same Content object to the listener. The
 * adapter only reads the caller's list.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.CardImageBinding7;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Content;

/**
 * Landscape posters of a title's trailers and extras; a tap hands back the chosen content.
 */
public class TrailersAdapter extends RecyclerView.Adapter<TrailersAdapter.TrailerViewHolder> {

    public interface TrailerListener {
        void onTrailerClick(Content content);
    }

    private final List<Content> trailers;
    private final TrailerListener listener;

    public TrailersAdapter(List<Content> trailers, TrailerListener listener) {
        this.trailers = trailers;
        this.listener = listener;
    }

    @Override
    public TrailerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardImageBinding7 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_trailer_and_extras_rec_view_layout, parent, false);
        return new TrailerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TrailerViewHolder holder, int position) {
        Content trailer = trailers.get(position);
        // The poster load is wrapped, so an exception while reading getContentMetaData or its
        // posters is only logged.
        try {
            Glide.with(holder.binding.getRoot().getContext())
                    .load(AppUtils.getPosterUrl(trailer.getContentMetaData().getPosters(), "LANDSCAPE"))
                    .placeholder(R.drawable.placeholder)
                    .into(holder.binding.imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line is outside the try block, so a row whose poster failed stays tappable.
        holder.binding.cardView.setOnClickListener(v -> listener.onTrailerClick(trailer));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return trailers == null ? 0 : trailers.size();
    }

    static class TrailerViewHolder extends RecyclerView.ViewHolder {
        final CardImageBinding7 binding;

        TrailerViewHolder(CardImageBinding7 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
