/*
 * Binds a list of slider items into carousel pages. Each page shows the item's title and a
 * subtitle, plus a square poster loaded with Glide from the media host. A click on an item whose
 * element type is URL is routed by matching its URL against two redirect prefixes, otherwise it is
 * opened as a view intent and reported as an analytics event. Every other click goes to the
 * listener's onItemClick. The context, list and listener are fixed at construction.
 */
package ui.slider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

import app.layout.LayoutParamsFactory;
import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.homeScreen.pojos.SliderResponseNew;

import app.analytics.AnalyticsEvents;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderViewHolder> {

    private Context context;
    private ArrayList<SliderResponseNew> sliders;
    private SliderClickListener listener;

    public SliderAdapter(Context context, ArrayList<SliderResponseNew> sliders, SliderClickListener listener) {
        this.context = context;
        this.sliders = sliders;
        this.listener = listener;
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the root's XML layout params are not applied; the view
        // holder sets the poster frame's params itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.carousel_custom_view_priretec_fragment, null);
        return new SliderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {

        final SliderResponseNew slider = sliders.get(position);
        // Any exception in this block falls back to loading the placeholder drawable itself as the
        // image.
        try {
            viewHolder.titleView.setText(slider.getTitle());
            viewHolder.categoryView.setText(slider.getTitleYearSlug());
            // The poster id is appended to the host string directly; a null id becomes the text
            // "null" rather than throwing.
            String imgPath = ApiEndpoints.mediaFilesHost + slider.getSquarePosterId();
            Glide.with(context).load(imgPath).
                    placeholder(ContextCompat.
                            getDrawable(context, 2131231848)).into(viewHolder.posterImage);
        } catch (Exception ex) {
            Glide.with(context).load(ContextCompat.
                    getDrawable(context, 2131231848)).
                    placeholder(ContextCompat.
                            getDrawable(context, 2131231848)).into(viewHolder.posterImage);
        }
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type matching ignores case; a null type or null URL skips all redirect handling
                // and falls through to onItemClick.
                if (slider.getSliderElementType() != null && slider.getSliderElementType().equalsIgnoreCase("URL")) {
                    if (slider.getUrl() != null) {
                        String templeUrl = "https://temple-redirect.example";
                        try {
                            // Prefix matching ignores case. The id is the URL with the prefix and
                            // every slash removed, so the prefix followed by "/abc/" gives "abc".
                            if (slider.getUrl().toLowerCase().contains(templeUrl.toLowerCase())) {
                                String templeId = slider.getUrl().replace(templeUrl, "").replace("/", "");
                                if (!templeId.equalsIgnoreCase("")) {
                                    listener.onTempleRedirect(templeId, v);
                                } else {
                                    // An empty id still consumes the click through
                                    // onEmptyRedirect; the playlist branch has no such callback
                                    // and just returns.
                                    listener.onEmptyRedirect();
                                }
                                return;
                            }
                        } catch (Exception ex) {

                        }

                        String playlistUrl = "https://playlist-redirect.example";
                        try {
                            if (slider.getUrl().toLowerCase().contains(playlistUrl.toLowerCase())) {
                                String playlistId = slider.getUrl().replace(playlistUrl, "").replace("/", "");
                                if (!playlistId.equalsIgnoreCase("")) {
                                    listener.onPlaylistRedirect(playlistId, v);
                                }
                                return;
                            }
                        } catch (Exception ex) {

                        }

                        // URLs matching neither prefix are opened as a view intent. A failure
                        // here, such as no activity able to handle it, is swallowed, and the
                        // analytics event is still sent.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, AppUtils.parseShareUri(slider.getUrl()));
                            context.startActivity(intent);
                        } catch (Exception ex) {

                        }

                        try {
                            AnalyticsEvents.newBuilder(context).contentSelect("Slider", null, null, "URL", slider.getUrl(), "Lumora", slider.getTitle()).build().sendEvent();
                        } catch (Exception exception) {

                        }
                        // Because of this return, onItemClick is reached only when the type is not
                        // URL or the URL is null.
                        return;
                    }
                }
                listener.onItemClick(slider, viewHolder.rootView);
            }
        });
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    public interface SliderClickListener {
        void onItemClick(SliderResponseNew slider, View view);
        void onTempleRedirect(String slug, View v);
        void onPlaylistRedirect(String slug, View v);
        void onEmptyRedirect();
    }

    class SliderViewHolder extends SliderViewAdapter.ViewHolder {

        ImageView posterImage;
        TextView titleView;
        TextView categoryView;
        View rootView;
        FrameLayout posterFrame;

        public SliderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            posterImage = itemView.findViewById(R.id.ivPoster);
            titleView = itemView.findViewById(R.id.tvTitle);
            categoryView = itemView.findViewById(R.id.tvCategory);
            posterFrame = (FrameLayout) itemView.findViewById(R.id.flPoster);
            // Uses the adapter's context, so the poster frame gets full-width params whatever the
            // inflation parent.
            posterFrame.setLayoutParams(LayoutParamsFactory.createFullWidthParams(context));
        }
    }
}
