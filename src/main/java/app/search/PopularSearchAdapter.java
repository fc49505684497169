/*
 * Shows popular search items as landscape posters and decides what a tap does. For an EXTERNAL_URL
 * item whose URL contains the jump host, a tap either posts a JumpToTabEvent or opens
 * TempleDetailsActivity with a slug. Any other external URL opens in a viewer through ACTION_VIEW.
 * All remaining items are passed to the listener. The context captured in onCreateViewHolder is
 * used for image loading and for starting activities.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ImageLayoutBinding;
import app.layout2.LayoutParamsFactory;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.JumpToTabEvent;
import religious.connect.app.R;
import religious.connect.app.nui2.homeScreen.pojos.UICategoryMediaContent;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.TempleDetailsActivity;

public class PopularSearchAdapter extends RecyclerView.Adapter<PopularSearchAdapter.PopularViewHolder> {

    private List<UICategoryMediaContent> items;
    private Context context;
    private OnItemClickListener listener;

    private String imageConfig;

    public interface OnItemClickListener {
        void onItemClick(UICategoryMediaContent item);
    }

    public PopularSearchAdapter(List<UICategoryMediaContent> items, String imageConfig, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.imageConfig = imageConfig;
    }

    @Override
    public PopularSearchAdapter.PopularViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Must be set before the holder is built, because PopularViewHolder's constructor reads
        // it.
        context = parent.getContext();

        ImageLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_search_popular_rec_view_layout,
                parent,
                false
        );

        return new PopularViewHolder(binding);
    }

    public class PopularViewHolder extends RecyclerView.ViewHolder {

        ImageLayoutBinding binding;

        public PopularViewHolder(ImageLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The image view is sized by the factory each time a holder is created, using the
            // adapter's context that was set just before.
            binding.imageView.setLayoutParams(LayoutParamsFactory.relativeOneAndHalfVideo(context));
        }


    }

    @Override
    public void onBindViewHolder(PopularSearchAdapter.PopularViewHolder holder, int position) {
        // This lookup is outside any try, so an index that is out of range throws from
        // onBindViewHolder.
        UICategoryMediaContent item = items.get(position);

        try {
            // The URL is the base URL with the poster file id appended. If the item has no posters
            // this throws, is logged, and the click listener is still attached.
            String baseUrl = AppUtils.getMediaBaseUrl(imageConfig);
            int icon = AppUtils.getScreenIconRes(imageConfig, "LANDSCAPE");
            Glide.with(context)
                    .load(baseUrl + item.getPosters().getFileId())
                    .placeholder(icon).into(holder.binding.imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (item.getDisplayType() != null && item.getDisplayType().equalsIgnoreCase("EXTERNAL_URL")) {
                        // Used as the URL text when getExternalUrl is null.
                        String slugHolder = "";

                        // External URL that points at the in-app redirect host.
                        try {
                            // The check ignores case, so the jump host is matched in any letter
                            // case and anywhere in the URL.
                            if (item.getExternalUrl().toLowerCase().contains("https://jump.example".toLowerCase())) {

                                String slug = item.getExternalUrl().replace("https://jump.example", "").replace("/", "");

                                // No slug: jump to the tab at index 2.
                                if (slug.equalsIgnoreCase("")) {
                                    EventBus.getDefault().post(new JumpToTabEvent(2));
                                    return;
                                }

                                // Otherwise open the temple details for the slug.
                                else {
                                    try {
                                        Intent intent = new Intent(context, TempleDetailsActivity.class);
                                        intent.putExtra("TEMPLE_TITLE_YEAR_SLUG", slug);
                                        context.startActivity(intent);
                                    } catch (Exception ignored) {
                                    }

                                    return;
                                }
                            }
                        } catch (Exception ignored) {
                        }

                        // This launch is not inside the inner try. If it fails, the outer catch
                        // logs the error and the item then goes to the listener.
                        Intent intent = new Intent(Intent.ACTION_VIEW, AppUtils.parseShareUri((item.getExternalUrl() != null ? item.getExternalUrl() : slugHolder)));
                        context.startActivity(intent);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached for items that are not external, and for external items whose launch
                // threw.
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
