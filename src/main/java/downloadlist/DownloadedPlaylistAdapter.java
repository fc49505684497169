/*
 * Binds a list of downloaded parent items into RecyclerView rows, loading each poster with Glide
 * and passing taps to a caller-supplied listener. onCreateViewHolder stores the parent's context,
 * which onBindViewHolder then uses for Glide, so binding relies on a holder having been created
 * first. A tap on the whole row reports the item and whether it is single media, while a tap on
 * the thumbnail reports the item and its position. Two public helpers format text from an item,
 * and each row's binding receives the adapter so its layout can reach them.
 */
package downloadlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.DownloadItemBinding;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import religious.connect.app.R;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;
import religious.connect.app.nui2.downloadScreen.pojos.MultiDeletePojo;
import religious.connect.app.nui2.music.models.MWMedia;

public class DownloadedPlaylistAdapter extends RecyclerView.Adapter<DownloadedPlaylistAdapter.PlaylistViewHolder> {

    private final List<DownloadParentPojo> items;
    private final DownloadActionListener listener;

    public DownloadedPlaylistAdapter(List<DownloadParentPojo> items, DownloadActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    private Context context;


    /*for delete*/
    private final ArrayList<MultiDeletePojo> selectedItems = new ArrayList<>();
    private HashMap<String, MultiDeletePojo> selectedItemMap = new HashMap<>();
    /*for delete*/

    private void onRowButtonClicked(DownloadParentPojo pojo, int position, View view) {

        listener.onItemClicked(pojo, position);
    }


    /**
     * Parses the JSON as an MWMedia and returns its description; when Gson yields null the empty
     * default is returned instead, and malformed JSON throws from fromJson.
     */
    public String getDescriptionFromJson(String json) {
        Gson gson = new Gson();
        String description = "";
        MWMedia mwMedia = gson.fromJson(json, MWMedia.class);

        if (mwMedia != null) {
            return mwMedia.getDescription();
        }
        return description;
    }

    /**
     * The suffix depends on the parsed count: "3" gives "3 Songs", "1" or "0" gives the singular
     * form, and a count that cannot be parsed, or a null item, falls through to an empty string.
     */
    public String getSongCountText(DownloadParentPojo file) {
        try {
            if (Integer.parseInt(file.getEpisodeCount()) > 1) {
                return file.getEpisodeCount() + " Songs";
            } else {
                return file.getEpisodeCount() + " Song";
            }
        } catch (Exception e) {

        }

        return "";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final PlaylistViewHolder holder, final int position) {

        try {

            final DownloadParentPojo parent = this.items.get(position);

            // Disk and memory caching are both off, so each bind reloads the current poster URL;
            // the error drawable covers loads that fail.
            Glide.with(context).load(parent.getParentPortraitPosterUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.default_portrait).error(R.drawable.placeholder_ratio_1_1).into(holder.binding.actionIcon);

            // For this one fixed parent id, a second load into the same view replaces the poster
            // with the static placeholder image.
            if (parent.getParentMediaId().equalsIgnoreCase("1145654")) {
                Glide.with(context).load(R.drawable.placeholder_ratio_1_1).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.default_portrait).error(R.drawable.placeholder_ratio_1_1).into(holder.binding.actionIcon);
            }

            holder.binding.setParent(parent);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMediaSelected(parent.isSingleMedia(), parent);
                }
            });

            holder.binding.thumbnail.setOnClickListener(view -> onRowButtonClicked(parent, position, view));

        } catch (Exception e) {

        }
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the Glide calls in onBindViewHolder; the inflater is also built from the
        // RecyclerView's own context.
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        DownloadItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_for_downloaded_playlist, parent, false);
        // Gives the layout this adapter as its status variable, so its binding expressions can
        // call the public helpers above.
        binding.setStatus(this);
        return new PlaylistViewHolder(binding);
    }

    public interface DownloadActionListener {
        void onItemClicked(DownloadParentPojo download, int position);

        void onMediaSelected(boolean isSingleMedia, DownloadParentPojo download);
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {

        DownloadItemBinding binding;

        public PlaylistViewHolder(DownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
