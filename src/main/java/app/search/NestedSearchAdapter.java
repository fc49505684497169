/*
 * Shows the media of a single search section as portrait poster tiles. It is created by
 * SearchSectionsAdapter for each TYPE_MEDIA row. A tap opens the item directly when its display
 * type is EXTERNAL_URL; any other item is passed to the listener.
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

import app.analytics.AnalyticsEvents;
import app.databinding.CardImageBinding2;
import app.layout2.LayoutParamsFactory;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.searchScreen.pojos.SearchMediaResponse;

public class NestedSearchAdapter extends RecyclerView.Adapter<NestedSearchAdapter.NestedViewHolder> {
    private List<SearchMediaResponse> mediaList;
    private Context context;
    private OnMediaClickListener listener;

    /**
     * Passed to AppUtils to choose both the image base URL and the placeholder icon.
     */
    private String imageConfig;

    public interface OnMediaClickListener {
        void onMediaClick(SearchMediaResponse media);
    }

    public NestedSearchAdapter(List<SearchMediaResponse> mediaList, String imageConfig, OnMediaClickListener listener) {
        this.mediaList = mediaList;
        this.listener = listener;
        this.imageConfig = imageConfig;
    }

    @Override
    public NestedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        CardImageBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_search_nested_recview_layout,
                parent,
                false
        );

        return new NestedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NestedViewHolder holder, int position) {
        try {
            SearchMediaResponse media = mediaList.get(position);

            CardImageBinding2 binding = holder.binding;

            try {
                // The image URL is the base URL with the item's poster file path appended; the
                // placeholder is the PORTRAIT icon for this config.
                String baseUrl = AppUtils.getMediaBaseUrl(imageConfig);
                int icon = AppUtils.getScreenIconRes(imageConfig, "PORTRAIT");
                Glide.with(context)
                        .load(baseUrl + media.getPosterFileUrl())
                        .placeholder(icon).into(binding.imageView);
            } catch (Exception ignore) {
            }

            holder.itemView.setOnClickListener(view -> openMedia(media, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    /**
     * This is an inner class and not static, so that it can read the adapter's context. That
     * context is assigned in onCreateViewHolder before this constructor runs.
     */
    public class NestedViewHolder extends RecyclerView.ViewHolder {
        CardImageBinding2 binding;

        public NestedViewHolder(CardImageBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cardView.setLayoutParams(LayoutParamsFactory.relativeThirdPortraitTrimmed(context));
        }
    }

    /**
     * EXTERNAL_URL items open through ACTION_VIEW with the external URL, or an empty string when
     * it is null, and then log a content-select analytics event. Failures in either step are
     * swallowed, and the method still returns without calling the listener. Any other display
     * type, or a null display type, goes to the listener.
     */
    private void openMedia(SearchMediaResponse media, View view) {
        try {
            if (media.getDisplayType() != null && media.getDisplayType().equalsIgnoreCase("EXTERNAL_URL")) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, AppUtils.parseShareUri((media.getExternalUrl() != null ? media.getExternalUrl() : "")));
                    context.startActivity(i);
                } catch (Exception ignored) {
                }

                try {
                    AnalyticsEvents.newBuilder(context)
                            .contentSelect("Search Screen", null, null, "URL",
                                    media.getExternalUrl(), "ExampleTV",
                                    media.getTitle()).build().sendEvent();
                } catch (Exception ignored) {
                }
                return;
            }
        } catch (Exception ignored) {
        }

        // This line is reached when the item is not external, or when reading the display type
        // throws.
        listener.onMediaClick(media);
    }

}
