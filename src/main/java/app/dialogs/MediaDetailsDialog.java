/*
 * Fills a details sheet with one text line for each available field of a title, in the order
 * title, description, rating, cast, director. joined() builds the "label: value" strings, and
 * addLine() skips empty ones, so a missing field leaves no gap.
 */
package app.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.databinding.MediaExtraInfoSheetBinding;

import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.pojos.ContentMetaData;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse;

/**
 * Sheet with the full details of a title (story, rating and its tags, cast, director), opened from
 * the description on the media landing screen. The close button dismisses it.
 */
public class MediaDetailsDialog extends BottomSheetDialog {

    /** Callbacks of the details sheet; the landing screen passes its activity through it. */
    public interface MediaDetailsListener {
    }

    private final MediaDetailsListener listener;

    public MediaDetailsDialog(Context context, MediaDetailsResponse media, MediaDetailsListener listener) {
        super(context);
        this.listener = listener;
        MediaExtraInfoSheetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_for_media_extra_info, null, false);
        binding.mediaImage.setOnClickListener(v -> dismiss());
        // Any exception while reading the metadata stops adding lines. Lines added before it stay,
        // and the sheet still opens with them.
        try {
            ContentMetaData meta = media.getMainContent().getContentMetaData();
            addLine(binding, meta.getTitle());
            addLine(binding, meta.getDescription());
            addLine(binding, joined(context.getString(R.string.landing_rating), meta.getRating(), meta.getRatingTags()));
            // Cast passes only a list and director only a single value, so each one uses one half
            // of joined().
            addLine(binding, joined(context.getString(R.string.landing_cast), null, meta.getCast()));
            addLine(binding, joined(context.getString(R.string.landing_director), meta.getDirector(), null));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(binding.getRoot());
    }

    /**
     * Builds "label: value . list" and drops whichever part is empty. For example, "Rating", "U/A"
     * and ["Violence", "Language"] give "Rating: U/A . Violence, Language", and two empty parts
     * give null.
     */
    private static String joined(String label, String value, List<String> values) {
        StringBuilder text = new StringBuilder();
        if (value != null && !value.isEmpty()) text.append(value);
        if (values != null && !values.isEmpty()) {
            if (text.length() > 0) text.append(" . ");
            text.append(TextUtils.join(", ", values));
        }
        return text.length() == 0 ? null : label + ": " + text;
    }

    /**
     * Each line is a new TextView appended to infoLayout, with bottom padding from landing_padding
     * to separate it from the next line.
     */
    private void addLine(MediaExtraInfoSheetBinding binding, String text) {
        if (text == null || text.isEmpty()) return;
        TextView line = new TextView(getContext());
        line.setTextColor(getContext().getResources().getColor(R.color.textColorPrimary));
        line.setPadding(0, 0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.landing_padding));
        line.setText(text);
        binding.infoLayout.addView(line);
    }
}
