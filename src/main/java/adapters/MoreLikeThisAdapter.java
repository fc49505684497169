/*
 * Each bind loads one title's poster from the media files host and picks the price label from the
 * tier map. It then shows or hides the free tag from the title's own flag. Finally it sets the
 * card to report the title's slug. The tier map is only read, keyed by the title's
 * getNordeNixPriceTier. The lookup happens only for titles whose getNordeNix is true.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import app.databinding.CardItemBinding;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.pojos.moreLikeThis.MoreLikeThisMediaResponse;
import religious.connect.app.nui2.payPerViewScreen.pojos.CategoryPricing;

/**
 * Posters of titles like the one on screen. Pay-per-view titles show their tier's price when the
 * tier map knows it (the map may be null); free titles carry the free tag. A tap hands back the
 * title's slug.
 */
public class MoreLikeThisAdapter extends RecyclerView.Adapter<MoreLikeThisAdapter.PosterViewHolder> {

    public interface MoreLikeThisListener {
        void onTitleSelected(String titleYearSlug);
    }

    private final List<MoreLikeThisMediaResponse> titles;
    private final HashMap<String, CategoryPricing> tierPricings;
    private final MoreLikeThisListener listener;

    public MoreLikeThisAdapter(List<MoreLikeThisMediaResponse> titles, HashMap<String, CategoryPricing> tierPricings, MoreLikeThisListener listener) {
        this.titles = titles;
        this.tierPricings = tierPricings;
        this.listener = listener;
    }

    @Override
    public PosterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_more_like_this_rec_view_layout, parent, false);
        return new PosterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PosterViewHolder holder, int position) {
        MoreLikeThisMediaResponse title = titles.get(position);
        CardItemBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        // The poster path is appended to ApiEndpoints.mediaFilesHost. Without a path, the
        // placeholder is set directly and no Glide request is made.
        if (title.getPosterFileUrl() != null) {
            Glide.with(context).load(ApiEndpoints.mediaFilesHost + title.getPosterFileUrl()).placeholder(R.drawable.placeholder).into(binding.icon);
        } else {
            binding.icon.setImageResource(R.drawable.placeholder);
        }
        CategoryPricing pricing = null;
        // Boolean.TRUE.equals treats a null flag as false. A null map, or a tier missing from the
        // map, leaves pricing null.
        if (Boolean.TRUE.equals(title.getNordeNix()) && tierPricings != null) {
            pricing = tierPricings.get(title.getNordeNixPriceTier());
        }
        // A label needs both a pricing entry and a listed price. The currency symbol and the price
        // are joined with no space or formatting. In every other case the label is hidden, so a
        // recycled row loses its earlier price.
        if (pricing != null && pricing.getListedPrice() != null) {
            binding.label.setText(pricing.getCurrencySymbol() + pricing.getListedPrice());
            binding.label.setVisibility(View.VISIBLE);
        } else {
            binding.label.setVisibility(View.GONE);
        }
        // The free tag shows only when getFreelyAvailable is exactly true; a null value counts as
        // not free.
        binding.container.setVisibility(Boolean.TRUE.equals(title.getFreelyAvailable()) ? View.VISIBLE : View.GONE);
        // The slug is read when the card is tapped, from the title captured at bind time.
        binding.card.setOnClickListener(v -> listener.onTitleSelected(title.getTitleYearSlug()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return titles == null ? 0 : titles.size();
    }

    static class PosterViewHolder extends RecyclerView.ViewHolder {
        final CardItemBinding binding;

        PosterViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
