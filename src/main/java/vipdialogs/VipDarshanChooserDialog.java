/*
 * Bottom sheet listing a temple's darshan options, one tappable row for each response that has a
 * type. A row is titled VIP darshan for the VIP type and aarti darshan for any other type, and
 * shows the currency and amount when an amount is present. Tapping a row reports that type and
 * dismisses the sheet; the app bar's back action only dismisses it. Everything is built in the
 * constructor, so the rows are fixed for the dialog's lifetime.
 */
package vipdialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.databinding.DarshanTypeItemBinding;
import app.databinding.DarshanTypeSheetBinding;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.VIPDarshanResponse;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.VipDarshanType;

/**
 * Lets the user pick one of a temple's darshan types (VIP or aarti); the pick goes to the listener
 * and closes the sheet.
 */
public class VipDarshanChooserDialog extends BottomSheetDialog {

    public interface OnDarshanTypeSelected {
        void onDarshanTypeSelected(VipDarshanType type);
    }

    public VipDarshanChooserDialog(Context context, List<VIPDarshanResponse> darshans, OnDarshanTypeSelected listener) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent; setContentView at the end attaches the whole sheet after the
        // rows have been added.
        DarshanTypeSheetBinding binding = DarshanTypeSheetBinding.inflate(inflater);
        binding.appBar.setTitle(context.getString(R.string.choose_darshan_type));
        binding.appBar.setOnBackPressedListener(this::dismiss);
        for (VIPDarshanResponse darshan : darshans) {
            // Entries without a type are skipped, since there would be nothing to report when they
            // were tapped. An empty or all-untyped list leaves a sheet with only the title bar.
            if (darshan.getType() == null) {
                continue;
            }
            DarshanTypeItemBinding item = DarshanTypeItemBinding.inflate(inflater);
            item.titleText.setText(darshan.getType() == VipDarshanType.VIP_DARSHAN
                    ? R.string.vip_darshan : R.string.aarti_darshan);
            if (darshan.getAmount() != null) {
                // Shown as the currency, a space, then the amount. A null currency prints as
                // "null", and with no amount the subtitle keeps its layout default.
                item.subtitleText.setText(darshan.getCurrency() + " " + darshan.getAmount());
            }
            item.getRoot().setOnClickListener(v -> {
                // The listener is called before the dismiss, so it runs while the sheet is still
                // showing.
                listener.onDarshanTypeSelected(darshan.getType());
                dismiss();
            });
            binding.contentLayout.addView(item.getRoot());
        }
        setContentView(binding.getRoot());
    }
}
