/*
 * Feeds a list of slides to an image slider, where each page loads a poster image with Glide and
 * reacts to taps. A tap on a slide whose element type is URL and which has a URL opens that link
 * with an ACTION_VIEW intent and logs an analytics event. Every other tap goes to the
 * OnSliderClickListener given to the constructor.
 */
package app.slider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

import app.databinding.ImageCardBinding;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.homeScreen.pojos.SliderResponseNew;

import app.analytics.AnalyticsEvents;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderViewHolder> {
    private Context context;
    private ArrayList<SliderResponseNew> slides;
    private OnSliderClickListener listener;

    public interface OnSliderClickListener {
        void onSliderClick(SliderResponseNew slide, View view);
    }

    public SliderAdapter(Context context, ArrayList<SliderResponseNew> slides, OnSliderClickListener listener) {
        this.context = context;
        this.slides = slides;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, final int position) {
        final SliderResponseNew slide = slides.get(position);
        try {
            // Plain string concatenation, so a null poster id yields the host followed by the text
            // null rather than an exception.
            String url = ApiEndpoints.mediaFilesHost + slide.getLandscapePosterId();
            Glide.with(context).load(url).placeholder(2131231620).into((viewHolder).binding.iconImage);
        } catch (Exception e) {
            // Reached only if building the request throws; a failure during the asynchronous image
            // load itself is handled inside Glide and never lands here.
            Glide.with(context).load(2131231848).placeholder(2131231848).into((viewHolder).binding.iconImage);
        }
        (viewHolder).itemView.setOnClickListener((v) -> {
            // The type match ignores case, and a URL-type slide with a null URL falls through to
            // the listener.
            if (slide.getSliderElementType() != null && slide.getSliderElementType().equalsIgnoreCase("URL") && slide.getUrl() != null) {
                try {
                    // The intent and the analytics call sit in separate try blocks, so the event
                    // is still sent when starting the activity fails.
                    Intent intentUrl = new Intent(Intent.ACTION_VIEW, AppUtils.parseShareUri(slide.getUrl()));
                    this.context.startActivity(intentUrl);
                } catch (Exception e) {
                }
                try {
                    AnalyticsEvents.newBuilder(context).contentSelect("Slider", null, null, "URL", slide.getUrl(), "Brightmoor", slide.getTitle()).build().sendEvent();

                } catch (Exception r) {

                }
            } else {
                // listener is dereferenced without a check, so it must be non-null whenever a
                // non-URL slide is tapped.
                listener.onSliderClick(slide, (viewHolder).itemView);
            }
        });
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.slider_item_view_imli_fragment, null, false);
        return new SliderViewHolder(binding);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        ImageCardBinding binding;

        public SliderViewHolder(ImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
