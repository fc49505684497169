/*
 * Shows a list of TemplePoster images, one image card per item. Each card's layout params come
 * from LayoutParamsFactory when its holder is created. onCreateViewHolder stores the parent's
 * context, which onBindViewHolder then uses for Glide. An image URL is FILE_BASE_URL followed by
 * the poster's file id, with a bundled drawable as placeholder while it loads.
 */
package temples;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.CardImageOnlyBinding;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos.TemplePoster;

import app.layout2.LayoutParamsFactory;

public class TempleCenteredAdapter extends RecyclerView.Adapter<TempleCenteredAdapter.TempleViewHolder> {

    private List<TemplePoster> posters;
    /**
     * Set in onCreateViewHolder and null until the first holder is created.
     */
    private Context context;

    public TempleCenteredAdapter(List<TemplePoster> posters) {
        this.posters = posters;
    }

    public static class TempleViewHolder extends RecyclerView.ViewHolder {

        private CardImageOnlyBinding binding;

        public TempleViewHolder(CardImageOnlyBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            // Applied once per holder at creation, so every bound poster keeps the full-width,
            // half-height card size.
            itemView.cardView.setLayoutParams(LayoutParamsFactory.relativeFullWidthHalfHeight(itemView.getRoot().getContext()));
        }
    }


    @Override
    public void onBindViewHolder(TempleViewHolder holder, int position) {
        TemplePoster poster = posters.get(position);
        // If building the request throws, the catch loads the placeholder drawable itself, so the
        // card still shows an image.
        try {
            Glide.with(context).load(
                            ApiEndpoints.FILE_BASE_URL
                                    + poster.getFileId())
                    .placeholder(2131231848)
                    .into(holder.binding.iconImage);
        }catch (Exception e ){
            e.printStackTrace();
            // Fall back to the bundled drawable when the poster cannot be loaded
            Glide.with(context).load(
                    2131231848)
                    .placeholder(2131231848)
                    .into(holder.binding.iconImage);
        }


    }
    @Override
    public TempleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Saved here for onBindViewHolder's Glide calls; RecyclerView creates a holder before
        // binding it.
        this.context = parent.getContext();
        CardImageOnlyBinding binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.adapter_temple_centered_recview_layout,
                        parent,
                        false);

        return new TempleViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return posters.size();
    }
}
