/*
 * Builds five rows, codes 1 to 5, from one row layout. Each row's label comes from
 * VideoQuality.qualityLabel and appears twice: whole as the subtitle and reshaped as the title.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.QualityItemBinding;
import app.databinding.VideoQualityBottomSheetBinding;

import religious.connect.app.R;
import religious.connect.app.nui2.playerScreen.VideoQuality;

/**
 * Sheet that asks which quality to download in: one row per level 1 to 5 (VideoQuality labels).
 * A tap hands the level and its label to the listener and closes the sheet.
 */
public class QualitySelectionDialog extends BottomSheetDialog {

    public interface QualitySelectionListener {
        void onQualitySelected(int qualityCode, String qualityLabel);
    }

    public QualitySelectionDialog(Context context, QualitySelectionListener listener) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        VideoQualityBottomSheetBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_for_video_quality, null, false);
        binding.titleText.setText(R.string.landing_select_quality);
        binding.iconImage.setOnClickListener(v -> dismiss());
        for (int quality = 1; quality <= 5; quality++) {
            // A fresh final copy on each pass gives every click handler its own level, because the
            // loop variable itself cannot be captured.
            final int code = quality;
            final String label = VideoQuality.qualityLabel(code);
            // The row is inflated with the container as parent but not attached, so it gets the
            // container's layout params and is added by the addView below.
            QualityItemBinding row = DataBindingUtil.inflate(inflater, R.layout.layout_for_video_quality, binding.optionsContainer, false);
            row.subtitleText.setText(label);
            // The title drops the label's first character and appends "p", so a label such as
            // "X720" would read "720p" while the subtitle keeps it whole.
            row.titleText.setText(label.substring(1) + "p");
            row.card.setOnClickListener(v -> {
                listener.onQualitySelected(code, label);
                dismiss();
            });
            binding.optionsContainer.addView(row.getRoot());
        }
        setContentView(binding.getRoot());
    }
}
