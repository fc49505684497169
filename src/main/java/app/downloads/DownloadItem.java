/*
 * Binds each episode of one downloaded parent into a row and forwards taps to one listener. A row
 * tap opens the episode, and the status icon deletes or cancels it depending on whether its
 * download has finished. The list is held by reference, so a caller that changes it must also
 * notify the adapter.
 */
package app.downloads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import app.databinding.DownloadItemBinding5;
import religious.connect.app.R;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo;

/**
 * Adapter of the downloaded episodes of one parent. The rows bind the adapter itself as their
 * item variable and ask it for the status line of an episode.
 */
public class DownloadItem extends RecyclerView.Adapter<DownloadItem.ViewHolder> {

    public interface OnItemActionListener {
        void onItemClick(DownloadChildPojo episode);

        void onDeleteClick(DownloadChildPojo episode, int position);

        void onCancelClick(DownloadChildPojo episode, int position);
    }

    private final List<DownloadChildPojo> episodes;
    private final OnItemActionListener listener;

    public DownloadItem(List<DownloadChildPojo> episodes, OnItemActionListener listener) {
        this.episodes = episodes;
        this.listener = listener;
    }

    /** "Downloaded" once the episode's media file is on disk, else "Downloading". */
    public String getStatusText(String episodeMediaUrl) {
        // The file system is checked each time the row's binding calls this. A null url, a missing
        // path or a directory all count as still downloading.
        if (episodeMediaUrl != null && new File(episodeMediaUrl).isFile()) {
            return "Downloaded";
        }
        return "Downloading";
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DownloadItemBinding5 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_downloaded_episodes_view, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DownloadChildPojo episode = episodes.get(position);
        // The layout receives the adapter itself so its expressions can call getStatusText for
        // this episode.
        holder.binding.setItem(this);
        holder.binding.setDownloadChild(episode);
        holder.binding.getRoot().setOnClickListener(v -> listener.onItemClick(episode));
        // A finished episode is deleted; one still downloading is cancelled.
        holder.binding.statusIcon.setOnClickListener(v -> {
            if (episode.isAllDownloadCompleted()) {
                // The position is read at click time, so it reflects rows moved or removed since
                // binding. It can be RecyclerView.NO_POSITION when the holder is no longer bound.
                listener.onDeleteClick(episode, holder.getBindingAdapterPosition());
            } else {
                listener.onCancelClick(episode, holder.getBindingAdapterPosition());
            }
        });
        // Applying the bindings now keeps a recycled row from showing the previous episode until
        // the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final DownloadItemBinding5 binding;

        ViewHolder(DownloadItemBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
