/*
 * Binds a list of resume-watching entries into poster cards. Each card shows a title, a progress
 * bar of seek time against total time, and a poster loaded with Glide. The list, render type and
 * placeholder are fixed at construction. onCreateViewHolder stores the parent's Context in a
 * shared field, and both the holder's sizing and every bind read it. The render type is used
 * twice: once per holder to choose the card's layout size, and again on each bind to choose the
 * poster aspect. Clicks pass the bound entry and the card view to the listener.
 */
package home.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.CardProgressBinding;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.homeScreen.pojos.ContinueWatchingPojo;

import app.layout2.LayoutParamsFactory;

public class ContinueWatchingAdapter extends RecyclerView.Adapter<ContinueWatchingAdapter.PosterViewHolder> {

    public interface OnPosterClickListener {
        void onItemClick(ContinueWatchingPojo item, View clickedView);
    }

    /**
     * The constructor keeps the caller's list as given. getItemCount and onBindViewHolder both
     * read it, so the list must not shrink below a position that RecyclerView still binds.
     */
    private List<ContinueWatchingPojo> items;
    private final OnPosterClickListener listener;
    private final int placeholderRes;
    /**
     * This field is null until the first onCreateViewHolder call. Every later bind and holder uses
     * the Context taken from the parent at that time.
     */
    private Context context;
    private final String renderType;

    public ContinueWatchingAdapter(List<ContinueWatchingPojo> items,
                                   String renderType,
                                   int placeholderRes,
                                   OnPosterClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.placeholderRes = placeholderRes;
        this.renderType = renderType;
    }

    @Override
    public PosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The Context is stored before the holder is constructed because PosterViewHolder's
        // constructor reads it to build layout params.
        context= parent.getContext();
        CardProgressBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_continue_watching_poster,
                parent,
                false
        );
        return new PosterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PosterViewHolder holder, int position) {
        ContinueWatchingPojo item = items.get(position);
        try {
            // The placeholder goes to imageView, while the poster is loaded into actionIcon below.
            // If the resource cannot be resolved, the error is ignored and the card binds without
            // it.
            Drawable drawable = ContextCompat.getDrawable(context, placeholderRes);
            holder.binding.imageView.setImageDrawable(drawable);
        } catch (Exception e) {

        }

        try {
            // Both values are cast to int, with the total used as the bar's maximum. For example,
            // a total of 3600 and a seek of 1200 fill a third of the bar. Any exception is logged
            // and binding goes on to the title.
            holder.binding.progressBar.setMax((int) item.getTotalTime());
            holder.binding.progressBar.setProgress((int) item.getSeekTime());
        }catch (Exception e){
            e.printStackTrace();
        }

        holder.binding.labelText.setText(item.getMediaTitle());


        // LANDSCAPE stays in effect when renderType is null or contains neither "square" nor
        // "portrait".
        String posterAspect = "LANDSCAPE"; // "PORTRAIT", "SQUARE", "LANDSCAPE"

        try {
            try {
                if(renderType!=null){
                    // This is a case-insensitive substring match. "PORTRAIT_SMALL" gives PORTRAIT,
                    // and "CIRCLE_SMALL" keeps LANDSCAPE. Square is tested first, so a type
                    // containing both words becomes SQUARE.
                    if(renderType.toLowerCase().contains("square")){
                        posterAspect="SQUARE";
                    } else if (renderType.toLowerCase().contains("portrait")) {
                        posterAspect="PORTRAIT";
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // SINGLE media use the media's own posters, and any other type uses the episode
            // posters. Only the SINGLE branch sets a loading placeholder; the episode branch sets
            // an error image only. A null media type throws here and ends in the outer catch.
            if (item.getMediaType().equalsIgnoreCase("SINGLE")) {
                final String posterUrl = AppUtils.getPosterUrl(item.getMediaPosters(), posterAspect);
                Glide.with(context)
                        .load(posterUrl)
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.baseline_broken_image_24))
                        .error(ContextCompat.getDrawable(context, R.drawable.baseline_broken_image_24))
                        .into(holder.binding.actionIcon);
            }
            else{
                final String posterUrl = AppUtils.getPosterUrl(item.getEpisodePosters(), posterAspect);
                Glide.with(context)
                        .load(posterUrl)
                        .error(ContextCompat.getDrawable(context, R.drawable.baseline_broken_image_24))
                        .into(holder.binding.actionIcon);
            }
        } catch (Exception e) {
            // Any failure while choosing or loading the poster loads the broken-image drawable
            // itself into actionIcon.
            e.printStackTrace();
            Glide.with(context)
                    .load(ContextCompat.getDrawable(context,R.drawable.baseline_broken_image_24))
                    .placeholder(ContextCompat.getDrawable(context,R.drawable.baseline_broken_image_24)).into(holder.binding.actionIcon);
        }

        // The listener is set again on every bind so that a recycled card reports the item now
        // bound to it, not the earlier one.
        holder.itemView.setOnClickListener(v -> {
            listener.onItemClick(item, holder.itemView);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This is an inner class, not a static one, so its constructor can read the adapter's context
     * and renderType.
     */
    public class PosterViewHolder extends RecyclerView.ViewHolder {
        CardProgressBinding binding;

        public PosterViewHolder(CardProgressBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;

            // Default params are applied first and then overwritten by the matching branch.
            // LANDSCAPE_SMALL repeats the default, and any type not listed gets
            // relativeThirdPortraitB.
            binding.contentLayout.setLayoutParams(LayoutParamsFactory.relativeOneEighthPointEightVideo(context));

            if(renderType.equalsIgnoreCase("PORTRAIT_SMALL")){
                binding.contentLayout.setLayoutParams(LayoutParamsFactory.relativeThirdPortraitB(context));
            }
            else if(renderType.equalsIgnoreCase("LANDSCAPE_SMALL")){
                binding.contentLayout.setLayoutParams(LayoutParamsFactory.relativeOneEighthPointEightVideo(context));
            }
            else if(renderType.equalsIgnoreCase("SQUARE_SMALL")){
                binding.contentLayout.setLayoutParams(LayoutParamsFactory.relativeThirdSquareC(context));
            }
            else if(renderType.equalsIgnoreCase("CIRCLE_SMALL")){
                binding.contentLayout.setLayoutParams(LayoutParamsFactory.relativeThirdSquareB(context));
            }
            else{
                binding.contentLayout.setLayoutParams(LayoutParamsFactory.relativeThirdPortraitB(context));
            }

        }
    }
}
