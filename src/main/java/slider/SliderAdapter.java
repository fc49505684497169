/*
 * RecyclerView adapter that turns a list of slides into poster cards. Each card loads its image
 * with Glide from the media host plus the slide's portrait poster id, and shows a placeholder
 * until the image arrives. The adapter keeps the caller's list itself, so if the caller changes
 * that list it must notify the adapter.
 */
package slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.databinding.PosterCardBinding2;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.homeScreen.pojos.SliderResponseNew;

/**
 * Feeds slides to the flaunt carousel as portrait posters; a tap hands the slide and its view to
 * the listener.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {
    private final Context context;
    private final ArrayList<SliderResponseNew> slides;
    private final SliderListener listener;

    public interface SliderListener {
        void onSliderClick(SliderResponseNew slide, View view);
    }

    public SliderAdapter(Context context, ArrayList<SliderResponseNew> slides, SliderListener listener) {
        this.context = context;
        this.slides = slides;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through data binding with attachToRoot false; RecyclerView attaches the card
        // itself.
        PosterCardBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.slider_item_view_flaunt_fragment, parent, false);
        return new SliderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        SliderResponseNew slide = slides.get(position);
        // The URL is the media host string with the poster id appended straight after it, so the
        // host value must already end where the id belongs.
        Glide.with(context).load(ApiEndpoints.mediaFilesHost + slide.getPortraitPosterId())
                .placeholder(R.drawable.placeholder_ratio_1_1).into(holder.binding.imageEnd);
        // The listener captures the slide bound at this position. A recycled holder gets a new
        // listener on its next bind, so a tap never reports an old slide.
        holder.itemView.setOnClickListener(v -> listener.onSliderClick(slide, v));
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    static class SliderViewHolder extends RecyclerView.ViewHolder {
        final PosterCardBinding2 binding;

        SliderViewHolder(PosterCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
