/*
 * Binds one category's items into small poster cards. On each bind the code hides the price label
 * and shows it again when priceMap has an entry for the item's price tier. It sets a placeholder
 * image, installs a click handler, and loads the poster from mediaFilesHost plus the poster's file
 * id into the icon view. External-URL items go to the link callbacks or an ACTION_VIEW intent and
 * stop there; all others go to onMediaClick. The slot render type sizes each holder's card and
 * chooses the loading placeholder, and both steps rely on the Context captured in
 * onCreateViewHolder.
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

import app.databinding.CardImageTextBinding;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.homeScreen.pojos.UICategoriesParent;
import religious.connect.app.nui2.homeScreen.pojos.UICategoryMediaContent;
import religious.connect.app.nui2.payPerViewScreen.pojos.CategoryPricing;

import app.layout2.LayoutParamsFactory;

public class SmallPosterAdapter extends RecyclerView.Adapter<SmallPosterAdapter.SmallPosterViewHolder> {

    public interface OnSmallPosterListener {
        void onMediaClick(UICategoryMediaContent mediaContent, View clickedView);
        void onExternalLinkClick(String externalLink, View clickedView);
        void onEmptyLink();
    }

    private final UICategoriesParent categories;
    private final OnSmallPosterListener listener;
    /**
     * The drawable set into image on every bind, separate from the remote poster loaded into icon.
     */
    private final int placeholderRes;
    private Context context;
    /**
     * This is null unless the priced constructor was used. While it is null or empty, the label
     * stays hidden.
     */
    private HashMap<String, CategoryPricing> priceMap;

    public SmallPosterAdapter(UICategoriesParent categories,
                              int placeholderRes,
                              OnSmallPosterListener listener) {
        this.categories = categories;
        this.listener = listener;
        this.placeholderRes = placeholderRes;
    }

    /**
     * The priced variant ignores any caller placeholder and uses a fixed resource id.
     */
    public SmallPosterAdapter(UICategoriesParent categories,
                              HashMap<String, CategoryPricing> priceMap,
                              OnSmallPosterListener listener) {
        this.categories = categories;
        this.listener = listener;
        this.placeholderRes = 2131231837;
        this.priceMap = priceMap;
    }

    @Override
    public SmallPosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is captured before the holder is constructed, because SmallPosterViewHolder's
        // constructor needs it for LayoutParamsFactory.
        context = parent.getContext();
        CardImageTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_small_poster,
                parent,
                false
        );
        return new SmallPosterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SmallPosterViewHolder holder, int position) {

        UICategoryMediaContent mediaContent = categories.getMediaSummaryForHomeScreen().get(position);

        try{
            // Hiding the label first keeps a recycled card from showing the previous item's price.
            // For example, a tier that maps to symbol "$" and price 4.99 shows "$4.99".
            holder.binding.label.setVisibility(View.GONE);

            if(priceMap!=null && !priceMap.isEmpty()) {
                CategoryPricing pricing = priceMap.get(mediaContent.getNordeNixPriceTier());
                if(pricing != null) {
                    holder.binding.label.setText(pricing.getCurrencySymbol() + pricing.getListedPrice());
                    holder.binding.label.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        try {
            // If placeholderRes cannot be resolved, the error is ignored and image keeps its
            // current content.
            Drawable drawable = ContextCompat.getDrawable(context, placeholderRes);
            holder.binding.image.setImageDrawable(drawable);
        } catch (Exception e) {

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Only a non-null EXTERNAL_URL display type, ignoring case, enters the
                    // external path. Anything else reaches onMediaClick.
                    if(mediaContent.getDisplayType()!=null && mediaContent.getDisplayType().equalsIgnoreCase("EXTERNAL_URL")){
                        try{
                            if(mediaContent.getExternalUrl().toLowerCase().contains("https://links.example".toLowerCase())){
                                // The prefix is stripped and then all slashes, so the prefix
                                // followed by "/abc/" yields "abc". If the result is empty,
                                // onEmptyLink is called instead.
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
                            // A null URL is parsed as an empty string. Any exception from parsing
                            // or from starting the activity is dropped silently.
                            Intent intent = new Intent(Intent.ACTION_VIEW, AppUtils.parseShareUri(mediaContent.getExternalUrl()!=null?mediaContent.getExternalUrl():""));
                            context.startActivity(intent);
                        }catch (Exception e2){}

                        // Every external-URL item stops here, even when the intent fails, so it
                        // never reaches onMediaClick.
                        return;
                    }
                }catch (Exception e){}

                // This call passes the card's root view, not the clicked view.
                listener.onMediaClick(mediaContent, holder.binding.getRoot());
            }
        });


        try {
            // The vertical default placeholder applies unless the slot is LANDSCAPE_SMALL, which
            // uses the broken-image placeholder. If reading the render type throws, the default is
            // kept.
            Drawable placeholder= (Drawable) ContextCompat.getDrawable(context,R.drawable.img_default_poster_vertical);
            try{
                if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_SMALL")){
                    placeholder= (Drawable) ContextCompat.getDrawable(context,R.drawable.baseline_broken_image_24);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            // The URL is the host string followed by the file id. If there is no poster object,
            // this line throws and the catch takes over.
            String posterUrl= ApiEndpoints.mediaFilesHost+mediaContent.getPosters().getFileId();
            Glide.with(context)
                    .load(posterUrl)
                    .placeholder(placeholder)
                    .into(holder.binding.icon);
        } catch (Exception e) {
            // The fallback loads the vertical default poster from resources, with that same
            // resource as the error image.
            Glide.with(context)
                    .load(R.drawable.img_default_poster_vertical)
                    .error(R.drawable.img_default_poster_vertical)
                    .into(holder.binding.icon);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return categories.getMediaSummaryForHomeScreen().size();
    }

    public class SmallPosterViewHolder extends RecyclerView.ViewHolder {
        CardImageTextBinding binding;

        public SmallPosterViewHolder(CardImageTextBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;

            // The render type is read for each new holder. PORTRAIT_SMALL and any unmatched type
            // both get linearThirdPortrait, and CIRCLE_SMALL alone uses relative params.
            if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("PORTRAIT_SMALL")){
                binding.card.setLayoutParams(LayoutParamsFactory.linearThirdPortrait(context));
            }else if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("LANDSCAPE_SMALL")){
                binding.card.setLayoutParams(LayoutParamsFactory.linearOneEighthPointEightVideo(context));
            }
            else if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("SQUARE_SMALL")){
                binding.card.setLayoutParams(LayoutParamsFactory.linearThirdSquare(context));
            }
            else if(categories.getHomeScreenSlot().getUiRenderType().equalsIgnoreCase("CIRCLE_SMALL")){
                binding.card.setLayoutParams(LayoutParamsFactory.relativeThirdSquare(context));
            }
            else{
                binding.card.setLayoutParams(LayoutParamsFactory.linearThirdPortrait(context));
            }
        }
    }
}
