/*
 * Binds one category's items into ranked poster cards. Each card shows its 1-based position as a
 * rank, an optional price label taken from priceMap by the item's price tier, and a poster loaded
 * with Glide from mediaFilesHost plus the poster's file id. External-URL items go to the link
 * callbacks or to an ACTION_VIEW intent, and the click ends there whatever the outcome. All other
 * items go to onMediaClick. The slot render type chooses the card size per holder and the loading
 * placeholder per bind, using the Context captured in onCreateViewHolder.
 */
package home.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.databinding.CardItemBinding3;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.homeScreen.pojos.UICategoriesParent;
import religious.connect.app.nui2.homeScreen.pojos.UICategoryMediaContent;
import religious.connect.app.nui2.payPerViewScreen.pojos.CategoryPricing;

import app.layout2.LayoutParamsFactory;

public class NumberedPosterAdapter extends RecyclerView.Adapter<NumberedPosterAdapter.NumberedPosterViewHolder> {

    public interface OnNumberedPosterListener {
        void onMediaClick(UICategoryMediaContent mediaContent, View clickedView);
        void onExternalLinkClick(String externalLink, View clickedView);
        void onEmptyLink();
    }

    /**
     * This object supplies the item list, read on every count and bind, and the slot render type
     * used for sizing and the placeholder.
     */
    private final UICategoriesParent categories;
    private final OnNumberedPosterListener listener;
    private Context context;
    /**
     * Only the three-argument constructor sets this field. When it is null or empty, titleView
     * stays hidden.
     */
    private HashMap<String, CategoryPricing> priceMap;

    public NumberedPosterAdapter(UICategoriesParent categories,
                                 OnNumberedPosterListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    public NumberedPosterAdapter(UICategoriesParent categories,
                                 HashMap<String, CategoryPricing> priceMap,
                                 OnNumberedPosterListener listener) {
        this.categories = categories;
        this.priceMap = priceMap;
        this.listener = listener;
    }

    @Override
    public NumberedPosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This must be set before NumberedPosterViewHolder is built, because its constructor reads
        // it to size the card.
        context = parent.getContext();
        CardItemBinding3 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_numbered_poster,
                parent,
                false
        );
        return new NumberedPosterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NumberedPosterViewHolder holder, int position) {

        UICategoryMediaContent mediaContent = categories.getMediaSummaryForHomeScreen().get(position);

        try{
            // titleView is hidden on every bind so a recycled card drops an earlier price. It is
            // shown only when the tier has a pricing entry; for example, "$" with 4.99 shows
            // "$4.99".
            holder.binding.titleView.setVisibility(View.GONE);

            if(priceMap!=null && !priceMap.isEmpty()) {
                CategoryPricing pricing = priceMap.get(mediaContent.getNordeNixPriceTier());
                if(pricing != null) {
                    holder.binding.titleView.setText(pricing.getCurrencySymbol() + pricing.getListedPrice());
                    holder.binding.titleView.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        try {
            // The rank is the adapter position plus one, so the first item shows "1" and the tenth
            // shows "10".
            holder.binding.subtitleView.setText((position+1)+"");
        } catch (Exception e) {

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // A null display type, or any value other than EXTERNAL_URL, skips straight to
                    // onMediaClick.
                    if(mediaContent.getDisplayType()!=null && mediaContent.getDisplayType().equalsIgnoreCase("EXTERNAL_URL")){
                        try{
                            if(mediaContent.getExternalUrl().toLowerCase().contains("https://links.example".toLowerCase())){
                                // The prefix is removed and then every slash, so the prefix
                                // followed by "/xyz/" becomes "xyz". An empty result calls
                                // onEmptyLink. If this inner block throws, the viewer intent below
                                // is tried instead.
                                String externalLink=mediaContent.getExternalUrl().replace("https://links.example","").replace("/","");
                                if(!externalLink.equalsIgnoreCase("")) {
                                    listener.onExternalLinkClick(externalLink, view);
                                }else{
                                    listener.onEmptyLink();
                                }
                                return;
                            }
                        }catch (Exception e){}

                        try{
                            // A null external URL is replaced with an empty string before parsing.
                            // Any failure to build or start the intent is swallowed.
                            Intent intent = new Intent(Intent.ACTION_VIEW, AppUtils.parseShareUri(mediaContent.getExternalUrl()!=null?mediaContent.getExternalUrl():""));
                            context.startActivity(intent);
                        }catch (Exception e2){}

                        // Every external-URL item ends here, even when the launch fails, and never
                        // reaches onMediaClick.
                        return;
                    }
                }catch (Exception e){}

                // Only items that are not external reach this call. It passes the card's root
                // view, not the clicked view.
                listener.onMediaClick(mediaContent, holder.binding.getRoot());
            }
        });


        try {
            // The vertical default placeholder applies unless the slot is LANDSCAPE_NUMBERED,
            // which uses the broken-image placeholder. A failure while reading the render type
            // keeps the default.
            Drawable placeholder= (Drawable) ContextCompat.getDrawable(context,R.drawable.img_default_poster_vertical);

            try{
                if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_NUMBERED")){
                    placeholder= (Drawable) ContextCompat.getDrawable(context,R.drawable.baseline_broken_image_24);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            // The URL joins the host and the file id directly. A missing poster object throws, and
            // the catch below handles it.
            String posterUrl= ApiEndpoints.mediaFilesHost+mediaContent.getPosters().getFileId();
            Glide.with(context)
                    .load(posterUrl)
                    .placeholder(placeholder)
                    .into(holder.binding.iconView);
        } catch (Exception e) {
            // The fallback loads the vertical default poster from resources, with the same image
            // as the error image.
            Glide.with(context)
                    .load(R.drawable.img_default_poster_vertical)
                    .error(R.drawable.img_default_poster_vertical)
                    .into(holder.binding.iconView);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return categories.getMediaSummaryForHomeScreen().size();
    }

    public class NumberedPosterViewHolder extends RecyclerView.ViewHolder {
        CardItemBinding3 binding;

        public NumberedPosterViewHolder(CardItemBinding3 itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;

            // The card size follows the render type read when the holder is created. An unmatched
            // type leaves the inflated layout params in place.
            if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("PORTRAIT_NUMBERED")){
                binding.cardView.setLayoutParams(LayoutParamsFactory.linearThirdPortraitC(context));
            }else if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_NUMBERED")){
                binding.cardView.setLayoutParams(LayoutParamsFactory.linearOneEighthPointEightVideoB(context));
            }
            else if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("SQUARE_NUMBERED")){
                binding.cardView.setLayoutParams(LayoutParamsFactory.linearThirdSquareAlt(context));
            }
            else if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("CIRCLE_NUMBERED")){
                binding.cardView.setLayoutParams(LayoutParamsFactory.linearThirdSquareB(context));
            }
        }
    }
}
