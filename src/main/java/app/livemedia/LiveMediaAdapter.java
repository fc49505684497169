/*
 * Binds live media entries into RecyclerView rows showing a title, an HTML-rendered description,
 * an optional second line and a Glide-loaded poster. onCreateViewHolder records the parent's
 * context, which onBindViewHolder needs for image loading, so rows must be created before they are
 * bound. Tapping a row passes its entry to the listener given at construction.
 */
package app.livemedia;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ImageTextItemBinding;

import app.layout2.LayoutParamsFactory;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.liveMediaScreen.pojos.LiveMediaResponse;

public class LiveMediaAdapter extends RecyclerView.Adapter<LiveMediaAdapter.LiveMediaViewHolder> {


    /**
     * Held by reference, not copied, so the caller's later changes to this list show up in
     * getItemCount and binding.
     */
    private final ArrayList<LiveMediaResponse>items;
    private final LiveMediaListener listener;
    private Context context;

    public LiveMediaAdapter(ArrayList<LiveMediaResponse> items, LiveMediaListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(LiveMediaViewHolder holder, int position) {
        try {
            final LiveMediaResponse item = items.get(position);
            try {
                // The entry's title goes into the view bound as subtitle; each field has its own
                // try so one failing field leaves the others set.
                holder.binding.subtitle.setText(item.getTitle());

            } catch (Exception ex) {

            }
            try {
                // From API level N the two-argument fromHtml is called with flag 0, the legacy
                // mode; older versions only offer the one-argument form.
                if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.N ){
                    holder.binding.caption.setText(Html.fromHtml(item.getDescription(), 0));
                }else{
                    holder.binding.caption.setText(Html.fromHtml(item.getDescription()));
                }





            } catch (Exception ex) {

            }


            try {
                // A null or empty subtitle hides the view with GONE; VISIBLE is set explicitly
                // because a recycled row may have been hidden for an earlier entry with no
                // subtitle.
                if (item.getSubTitle() != null && !item.getSubTitle().equalsIgnoreCase("")) {
                    holder.binding.title.setVisibility(View.VISIBLE);
                    holder.binding.title.setText(item.getSubTitle());
                } else {
                    holder.binding.title.setVisibility(View.GONE);
                }
            } catch (Exception ex) {

            }

            try {
                // The poster URL is the media host prefix followed directly by the poster file id;
                // the default avatar shows while it loads.
                String bannerPicUrl = ApiEndpoints.mediaFilesHost + item.getPosterFileId();
                Glide.with(context).load(bannerPicUrl)
                        .placeholder(R.drawable.avatar_default)
                        .into(holder.binding.avatarImage);
            } catch (Exception ex) {
                // If building the request throws, the default avatar is loaded in its place.
                Glide.with(context).load(R.drawable.avatar_default)
                        .error(R.drawable.avatar_default)
                        .into(holder.binding.avatarImage);
            }



            // The listener is replaced on every bind so a recycled row reports the entry now at
            // its position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    try {

                        listener.onMediaSelected(item);
                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public LiveMediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ImageTextItemBinding binding = DataBindingUtil.inflate(LayoutInflater
                        .from(context),
                R.layout.adapter_live_media_recview_layout, parent, false);
        return new LiveMediaViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class LiveMediaViewHolder extends RecyclerView.ViewHolder {
        ImageTextItemBinding binding;

        public LiveMediaViewHolder(ImageTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.rowLayout.setLayoutParams(LayoutParamsFactory.getLiveMediaItemParams(binding.getRoot().getContext()));
        }
    }

    public interface LiveMediaListener {
        void onMediaSelected(LiveMediaResponse data);
    }

}
