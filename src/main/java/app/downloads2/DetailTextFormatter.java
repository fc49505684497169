/*
 * Binds downloaded parents into rows. A row tap reports the parent together with its isSingleMedia
 * flag, and the second image asks for deletion by position. The layout calls formatGenres and
 * formatUrl while binding, and both return text, never throwing, for null or malformed values.
 */
package app.downloads2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.DownloadItemBindingBase;
import religious.connect.app.R;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;

/**
 * Adapter of the downloads list: one row per downloaded parent (a single media or a show with
 * episodes). The rows bind the adapter itself as their downloadItem variable and call back for the
 * genre line and the file line.
 */
public class DetailTextFormatter extends RecyclerView.Adapter<DetailTextFormatter.ViewHolder> {

    public interface ParentMediaListener {
        void onMediaClick(boolean isSingle, DownloadParentPojo downloadParent);

        void onDelete(DownloadParentPojo parentMedia, int pos);

        void onOpen(DownloadParentPojo parentMedia, int pos);
    }

    private final List<DownloadParentPojo> downloads;
    private final ParentMediaListener listener;

    public DetailTextFormatter(List<DownloadParentPojo> downloads, ParentMediaListener listener) {
        this.downloads = downloads;
        this.listener = listener;
    }

    /** Genres are stored as a JSON array or as a comma separated list; shown as "A | B". */
    public String formatGenres(String genresList) {
        if (genresList == null || genresList.trim().isEmpty()) {
            return "";
        }
        List<String> genres = new ArrayList<>();
        String text = genresList.trim();
        // For example, ["Drama","Action"] parses to two genres. If Gson rejects the text, such as
        // a cut-off ["Drama", it throws a RuntimeException, which the catch below absorbs.
        if (text.startsWith("[")) {
            try {
                String[] parsed = new Gson().fromJson(text, String[].class);
                if (parsed != null) {
                    for (String genre : parsed) {
                        genres.add(genre);
                    }
                }
            } catch (RuntimeException ignored) {
                // not a JSON array of strings: fall back to the comma list
            }
        }
        // The fallback also runs for "[]", where nothing was parsed. It strips brackets and quotes
        // before splitting, so "Drama, Action" and the cut-off ["Drama", both end up as plain
        // names.
        if (genres.isEmpty()) {
            for (String genre : text.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                genres.add(genre);
            }
        }
        StringBuilder out = new StringBuilder();
        for (String genre : genres) {
            // Null entries from a JSON null are dropped, and so are blank pieces from ",," or a
            // trailing comma, so separators never double up. "[]" ends as "".
            if (genre == null || genre.trim().isEmpty()) {
                continue;
            }
            if (out.length() > 0) {
                out.append(" | ");
            }
            out.append(genre.trim());
        }
        return out.toString();
    }

    /** Size of the downloaded file, e.g. "12.4 MB"; empty while the file is not on disk. */
    public String formatUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        File file = new File(url);
        if (!file.isFile()) {
            return "";
        }
        // The value is used as a local file path. The byte count is divided by 1024 × 1024 and
        // printed with one decimal in the US locale, so 13002342 bytes read "12.4 MB" with a dot
        // on every device.
        return String.format(Locale.US, "%.1f MB", file.length() / (1024f * 1024f));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DownloadItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_for_single_or_parent_media_download, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DownloadParentPojo parent = downloads.get(position);
        // Binding the adapter lets the layout call formatGenres and formatUrl for this parent.
        holder.binding.setDownloadItem(this);
        holder.binding.setParentPojo(parent);
        holder.binding.getRoot().setOnClickListener(
                v -> listener.onMediaClick(parent.isSingleMedia(), parent));
        // The position is read at click time, so a delete after earlier removals still reports the
        // row's current index.
        holder.binding.secondImage.setOnClickListener(
                v -> listener.onDelete(parent, holder.getBindingAdapterPosition()));
        // Applying bindings immediately keeps a recycled row from briefly showing the previous
        // parent.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final DownloadItemBindingBase binding;

        ViewHolder(DownloadItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
