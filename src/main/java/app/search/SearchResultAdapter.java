/*
 * Shows search results as rows with a landscape thumbnail, a title, and an info layout that
 * appears only for results whose subscription tiers pass AppUtils.isPlaceholderList. Tap handling
 * matches the popular-search flow: a jump-host URL posts a tab event or opens temple details by
 * slug, any other external URL opens in a viewer and is logged to analytics, and all other results
 * go to the listener. The context is captured when a holder is created and is used both for
 * binding and for click handling.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.analytics.AnalyticsEvents;
import app.databinding.CardImageBinding5;
import app.layout2.LayoutParamsFactory;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.JumpToTabEvent;
import religious.connect.app.R;
import religious.connect.app.nui2.searchScreen.pojos.SearchMediaResponse;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.TempleDetailsActivity;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder> {

    private ArrayList<SearchMediaResponse> results;
    private Context context;
    private OnResultClickListener listener;

    private String imageConfig;

    public interface OnResultClickListener {
        void onResultClick(SearchMediaResponse media);
    }

    public SearchResultAdapter(ArrayList<SearchMediaResponse> results, String imageConfig, OnResultClickListener listener) {
        this.results = results;
        this.listener = listener;
        this.imageConfig = imageConfig;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        CardImageBinding5 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_search_result_default,
                parent,
                false
        );

        return new ResultViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        try {
            SearchMediaResponse result = results.get(position);

            try {
                // Both branches set the visibility, so a recycled row never keeps the state of the
                // previous result.
                if (AppUtils.isPlaceholderList(result.getSubscriptionTiersPermitted())) {
                    holder.binding.infoLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.infoLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The image and title steps are not inside their own try. If they throw, the outer
            // catch skips the click listener for this row.
            String baseUrl = AppUtils.getMediaBaseUrl(imageConfig);
            int icon = AppUtils.getScreenIconRes(imageConfig, "LANDSCAPE");
            Glide.with(context)
                    .load(baseUrl + result.getPosterFileUrl())
                    .placeholder(icon).into(holder.binding.thumbnailImage);
            holder.binding.titleText.setText(result.getTitle());

            holder.binding.getRoot().setOnClickListener(view -> {
                try {
                    if (result.getDisplayType() != null && result.getDisplayType().equalsIgnoreCase("EXTERNAL_URL")) {
                        // Used as the URL text when getExternalUrl is null.
                        String slugHolder = "";
                        // External URL that points at the in-app redirect host.
                        try {
                            if (result.getExternalUrl().toLowerCase().contains("https://jump.example".toLowerCase())) {

                                String slug = result.getExternalUrl().replace("https://jump.example", "").replace("/", "");

                                // No slug: jump to the tab at index 2.
                                if (slug.equalsIgnoreCase("")) {
                                    EventBus.getDefault().post(new JumpToTabEvent(2));
                                    return;
                                }

                                // Otherwise open the temple details for the slug.
                                else {
                                    try {
                                        Intent i = new Intent(context, TempleDetailsActivity.class);
                                        i.putExtra("TEMPLE_TITLE_YEAR_SLUG", slug);
                                        context.startActivity(i);
                                    } catch (Exception ignored) {
                                    }

                                    return;
                                }
                            }
                        } catch (Exception ignored) {
                        }

                        // This launch is not inside the inner try. A failure goes to the outer
                        // catch, skips the analytics event, and passes the result to the listener.
                        Intent i = new Intent(Intent.ACTION_VIEW, AppUtils.parseShareUri((result.getExternalUrl() != null ? result.getExternalUrl() : slugHolder)));
                        context.startActivity(i);

                        // The analytics event is only sent after the viewer activity has started
                        // without throwing.
                        try {
                            AnalyticsEvents.newBuilder(context)
                                    .contentSelect("Search Screen", null, null, "URL",
                                            result.getExternalUrl(), "ExampleTV",
                                            result.getTitle()).build().sendEvent();
                        } catch (Exception ignored) {
                        }
                        return;
                    }
                } catch (Exception ignored) {
                }

                // Reached for results that are not external, and for external results whose launch
                // failed.
                listener.onResultClick(result);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        CardImageBinding5 binding;

        public ResultViewHolder(CardImageBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The adapter's context is already set, because onCreateViewHolder assigns it before
            // building this holder.
            binding.thumbnailImage.setLayoutParams(LayoutParamsFactory.relativeTwoFifthsVideo(context));
        }
    }
}
