/*
 * Builds one RadioGroup of generated radio buttons, one per slot in list order, and adds it to the
 * sheet. The submit button maps the checked button back to its list index, rewrites every item's
 * selected flag in the caller's list and passes that item to the listener.
 */
package jk;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.databinding.BottomSheetVipDarshanBinding;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.VIPDarshanTimeSlotItem;

/**
 * Bottom sheet listing a VIP darshan's time slots as a single-choice list; continue hands the
 * chosen slot back (marked selected, the others unmarked).
 */
public class TimeSlotDialog extends BottomSheetDialog {

    public interface Listener {
        void onTimeSlotSelected(VIPDarshanTimeSlotItem timeSlot);
    }

    public TimeSlotDialog(Context context, List<VIPDarshanTimeSlotItem> items, Listener listener) {
        super(context);
        BottomSheetVipDarshanBinding binding = BottomSheetVipDarshanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        RadioGroup group = new RadioGroup(context);
        for (int i = 0; i < items.size(); i++) {
            VIPDarshanTimeSlotItem item = items.get(i);
            RadioButton button = new RadioButton(context);
            // Ids start at 1 so id minus 1 is the list index: with three slots the second button
            // has id 2 and index 1. With nothing checked the group reports -1, giving -2, which
            // the range test at submit rejects.
            button.setId(i + 1);
            button.setText(item.getStartTime() + " - " + item.getEndTime());
            group.addView(button);
            if (item.isSelected()) group.check(button.getId());
        }
        binding.buttonContainer.addView(group);
        binding.iconImage.setOnClickListener(v -> dismiss());
        binding.submitButton.setOnClickListener(v -> {
            int index = group.getCheckedRadioButtonId() - 1;
            if (index < 0 || index >= items.size()) return;
            for (int i = 0; i < items.size(); i++) items.get(i).setSelected(i == index);
            listener.onTimeSlotSelected(items.get(index));
            dismiss();
        });
    }
}
