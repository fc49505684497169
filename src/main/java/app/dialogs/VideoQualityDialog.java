/*
 * Uses the same sheet and row layouts as the download quality picker, but the rows come from the
 * caller's list, in list order. Each row's title is the quality name and its subtitle is the
 * resolution.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.databinding.QualityItemBinding;
import app.databinding.VideoQualityBottomSheetBinding;

import religious.connect.app.R;
import religious.connect.app.nui2.appSettingScreen.pojos.VideoQualityPojo;

/**
 * Sheet that asks which quality videos play in: one row per given quality (name and resolution).
 * A tap hands that quality to the listener and closes the sheet.
 */
public class VideoQualityDialog extends BottomSheetDialog {

    public interface VideoQualityListener {
        void onQualitySelected(VideoQualityPojo quality);
    }

    public VideoQualityDialog(Context context, ArrayList<VideoQualityPojo> qualities, int themeResId, VideoQualityListener listener) {
        super(context, themeResId);
        LayoutInflater inflater = LayoutInflater.from(context);
        VideoQualityBottomSheetBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_for_video_quality, null, false);
        binding.titleText.setText(R.string.landing_select_quality);
        binding.iconImage.setOnClickListener(v -> dismiss());
        // Each pass has its own quality variable, so every handler returns the item of its own
        // row. An empty list leaves only the title and the close icon.
        for (VideoQualityPojo quality : qualities) {
            // The row is not attached at inflation. It uses the container's layout params, and
            // addView adds it.
            QualityItemBinding row = DataBindingUtil.inflate(inflater, R.layout.layout_for_video_quality, binding.optionsContainer, false);
            row.titleText.setText(quality.getVideoQuality());
            row.subtitleText.setText(quality.getVideoResolution());
            row.card.setOnClickListener(v -> {
                listener.onQualitySelected(quality);
                dismiss();
            });
            binding.optionsContainer.addView(row.getRoot());
        }
        setContentView(binding.getRoot());
    }
}
