/*
 * Binds the media items of one home-screen category into large poster cards. On each bind the code
 * clears a price caption and fills it when priceMap has an entry for the item's price tier. It
 * then sets the placeholder image, installs a click handler, and loads the poster from
 * mediaFilesHost plus the poster's file id into a second image view. The click handler sends
 * EXTERNAL_URL items to the link callbacks or to an ACTION_VIEW intent, and sends everything else
 * to onMediaClick. The category's render type sets the card size when each holder is built. All of
 * this uses the Context captured in onCreateViewHolder.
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

import app.databinding.CardImageBinding6;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.homeScreen.pojos.UICategoriesParent;
import religious.connect.app.nui2.homeScreen.pojos.UICategoryMediaContent;
import religious.connect.app.nui2.payPerViewScreen.pojos.CategoryPricing;

import app.layout2.LayoutParamsFactory;

public class LargePosterAdapter extends RecyclerView.Adapter<LargePosterAdapter.LargePosterViewHolder> {

    public interface OnLargePosterListener {
        void onMediaClick(UICategoryMediaContent mediaContent, View clickedView);
        void onExternalLinkClick(String externalLink, View clickedView);
        void onEmptyLink();
    }

    /**
     * This object supplies both the item list, read on every count and bind, and the slot render
     * type used for sizing and placeholder choice.
     */
    private final UICategoriesParent categories;
    private final OnLargePosterListener listener;
    private final int placeholderRes;
    private Context context;
    /**
     * Only the priced constructor assigns this field. With the other constructor it stays null, so
     * the caption is never shown.
     */
    private HashMap<String, CategoryPricing> priceMap;

    public LargePosterAdapter(UICategoriesParent categories,
                              int placeholderRes,
                              OnLargePosterListener listener) {
        this.categories = categories;
        this.listener = listener;
        this.placeholderRes = placeholderRes;
    }

    /**
     * Used for priced rows. It takes a fixed placeholder resource id instead of one from the
     * caller.
     */
    public LargePosterAdapter(UICategoriesParent categories,
                              HashMap<String, CategoryPricing> priceMap,
                              OnLargePosterListener listener) {
        this.categories = categories;
        this.listener = listener;
        this.placeholderRes = 2131231837;
        this.priceMap = priceMap;
    }

    @Override
    public LargePosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This must be set before the holder is constructed, because LargePosterViewHolder's
        // constructor passes it to LayoutParamsFactory.
        context = parent.getContext();
        CardImageBinding6 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_large_poster,
                parent,
                false
        );
        return new LargePosterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LargePosterViewHolder holder, int position) {

        UICategoryMediaContent mediaContent = categories.getMediaSummaryForHomeScreen().get(position);

        try{
            // The caption is hidden first so a recycled card never keeps the price of its previous
            // item. It is shown only when the tier maps to a pricing entry; for example, a symbol
            // of "$" and a listed price of 4.99 give "$4.99".
            holder.binding.captionText.setVisibility(View.GONE);

            if(priceMap!=null && !priceMap.isEmpty()) {
                CategoryPricing pricing = priceMap.get(mediaContent.getNordeNixPriceTier());
                if(pricing != null) {
                    holder.binding.captionText.setText(pricing.getCurrencySymbol() + pricing.getListedPrice());
                    holder.binding.captionText.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // placeholderRes fills primaryImage, while the remote poster goes to secondaryImage. A
            // failure to resolve the resource is ignored.
            Drawable drawable = ContextCompat.getDrawable(context, placeholderRes);
            holder.binding.primaryImage.setImageDrawable(drawable);
        } catch (Exception e) {

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only a non-null display type equal to EXTERNAL_URL, ignoring case, takes the
                    // external path. Any other item, or a failure thrown outside the inner try,
                    // falls through to onMediaClick.
                    if(mediaContent.getDisplayType()!=null && mediaContent.getDisplayType().equalsIgnoreCase("EXTERNAL_URL")){
                        try{
                            // The prefix test ignores case, but the strip below matches the prefix
                            // exactly.
                            if(mediaContent.getExternalUrl().toLowerCase().contains("https://links.example".toLowerCase())){
                                // The prefix is removed and then every slash, so the prefix
                                // followed by "/abc/" becomes "abc". An empty remainder calls
                                // onEmptyLink instead. Returning here keeps the click away from
                                // both the intent and onMediaClick.
                                String externalLink=mediaContent.getExternalUrl().replace("https://links.example","").replace("/","");
                                if(!externalLink.equalsIgnoreCase("")) {
                                    listener.onExternalLinkClick(externalLink, view);
                                }else{
                                    listener.onEmptyLink();
                                }
                                return;
                            }
                        }catch (Exception e){}

                        // Other external URLs open in a viewer and end the click here; if this
                        // throws, the click reaches onMediaClick.
                        Intent intent = new Intent(Intent.ACTION_VIEW, AppUtils.parseShareUri(mediaContent.getExternalUrl()));
                        context.startActivity(intent);
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Reached by items that are not external, and by external items whose viewer
                // intent could not be built or started.
                listener.onMediaClick(mediaContent, holder.binding.getRoot());
            }
        });


        try {
            // The vertical default placeholder is used unless the slot is LANDSCAPE_LARGE or
            // LANDSCAPE_SLIDER, which get the broken-image placeholder. If reading the render type
            // throws, the vertical default stays.
            Drawable placeholder= (Drawable) ContextCompat.getDrawable(context,R.drawable.img_default_poster_vertical);
            try{
                if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_LARGE")
                        || categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_SLIDER")){
                    placeholder= (Drawable) ContextCompat.getDrawable(context,R.drawable.baseline_broken_image_24);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // The URL is the host string joined to the file id. If getPosters() returns null, this
            // line throws and the catch loads the default vertical poster.
            String posterUrl= ApiEndpoints.mediaFilesHost+mediaContent.getPosters().getFileId();
            Glide.with(context)
                    .load(posterUrl)
                    .placeholder(placeholder)
                    .into(holder.binding.secondaryImage);
        } catch (Exception e) {
            // The fallback loads a local resource, with that same resource as the error image.
            Glide.with(context)
                    .load(R.drawable.img_default_poster_vertical)
                    .error(R.drawable.img_default_poster_vertical)
                    .into(holder.binding.secondaryImage);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return categories.getMediaSummaryForHomeScreen().size();
    }

    public class LargePosterViewHolder extends RecyclerView.ViewHolder {
        CardImageBinding6 binding;

        public LargePosterViewHolder(CardImageBinding6 itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;

            // The render type is read again for each new holder. A type that matches none of these
            // branches leaves the card's layout params as inflated.
            if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("PORTRAIT_LARGE")){
                binding.cardView.setLayoutParams(LayoutParamsFactory.linearThirdPortraitB(context));
            }
            else if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_LARGE")){
                binding.cardView.setLayoutParams(LayoutParamsFactory.linearOneFourthPointVideo(context));
            }
            else if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_SLIDER")){
                binding.cardView.setLayoutParams(LayoutParamsFactory.linearOneFourthPointVideo(context));
            }
            else if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("SQUARE_LARGE")){
                binding.cardView.setLayoutParams(LayoutParamsFactory.linearTwoFifthsSquare(context));
            }
            else if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("CIRCLE_LARGE")){
                binding.cardView.setLayoutParams(LayoutParamsFactory.linearThirdSquareC(context));
            }
        }
    }
}
