/*
 * Shows a bottom sheet with a media item's landscape poster, its listed price and an access
 * period, and calls back when the viewer chooses to play. The constructor only stores its
 * arguments; onCreate inflates the layout, fills it and wires the buttons. The positive button
 * dismisses the sheet and then calls OnPlayListener.onPlay, while the negative button and the
 * first image only dismiss it.
 */
package ui.media;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.BottomSheetPpvPayBinding;

import com.bumptech.glide.Glide;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse;
import religious.connect.app.nui2.payPerViewScreen.pojos.CategoryPricing;

public class MediaPreviewDialog extends BottomSheetDialog {

    private Context context;
    private OnPlayListener listener;
    private BottomSheetPpvPayBinding binding;
    private MediaDetailsResponse media;
    /**
     * Treated as hours by onCreate, which rewrites it in place as whole days once it exceeds 48.
     */
    private int days;
    private CategoryPricing pricing;

    public MediaPreviewDialog(Context context, MediaDetailsResponse media, CategoryPricing price, int days, int theme, OnPlayListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
        this.media = media;
        this.pricing = price;
        this.days = days;
    }

    public interface OnPlayListener {
        void onPlay();
    }

    private void onPlayClicked(View view) {
        dismiss();
        // dismiss is called before the callback, so the listener runs after the sheet has been
        // told to close.
        listener.onPlay();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = BottomSheetPpvPayBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Set outside the try block, so a null pricing throws out of onCreate before the buttons
        // are wired.
        binding.messageText.setText(pricing.getCurrencySymbol() + " " + pricing.getListedPrice());
        // The card is the screen width divided by 1.6, with a 16:9 height; a 1080-pixel screen
        // gives 675 wide and 675*9/16 = 379 high after integer division.
        int width = (int) (AppUtils.getScreenWidth(context) / 1.6);
        int height = (width * 9 / 16);

        try {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.cardContainer.getLayoutParams();
            params.height = height;
            params.width = width;
            binding.cardContainer.setLayoutParams(params);

            Glide.with(context).load(AppUtils.getPosterUrl(media.getMainContent().getContentMetaData().getPosters(), "LANDSCAPE")).into(binding.secondImage);
            if (days > 0) {
                // Periods over 48 are shown as truncated days (72 becomes 3 Days, 50 becomes 2
                // Days); 1 to 48 are shown as hours, and 0 or less as NA.
                if (days > 48) {
                    days = days / 24;
                    binding.titleText.setText(days + " " + "Days");
                } else {
                    binding.titleText.setText(days + " " + "Hours");
                }
            } else {
                binding.titleText.setText("NA");
            }

        } catch (Exception ex) {
            // A failed cast, a null in the poster chain or a failed load skips only the rest of
            // this block; the button listeners below are still set.
            ex.printStackTrace();
        }

        binding.positiveButton.setOnClickListener(this::onPlayClicked);
        binding.negativeButton.setOnClickListener(this::onCloseClicked);
        binding.firstImage.setOnClickListener(this::onCancelClicked);
        super.onCreate(savedInstanceState);
    }

}
