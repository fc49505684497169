/*
 * Inflates one data-bound row per item into the container, straight from the constructor, and
 * registers each radio button with one shared RadioButtonGroup. A row's check listener reports its
 * item only when the button becomes checked. A tap anywhere on the row is forwarded to the button,
 * so row and button behave alike.
 */
package radiogroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.databinding.RadioItemBinding3;

import religious.connect.app.CommonUtils.RadioButtonGroup;
import religious.connect.app.R;
import religious.connect.app.plugins.customRadioGroup.models.RadioGroupItem;

/**
 * Adds one row (icon, title, radio button) per item to the container as soon as it is built; the
 * rows act as one exclusive group, and each newly checked item is reported to the listener. An
 * item marked selected starts checked without being reported.
 */
public class RadioGroupBuilder {

    public interface OnItemSelectedListener {
        void onItemSelected(RadioGroupItem item);
    }

    public RadioGroupBuilder(Context context, ArrayList<RadioGroupItem> items, LinearLayout container, OnItemSelectedListener listener) {
        RadioButtonGroup group = new RadioButtonGroup();
        for (RadioGroupItem item : items) {
            // The container is passed as parent so the row gets its layout params, but
            // attachToRoot is false. The row is added explicitly at the end of the loop pass.
            RadioItemBinding3 row = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_radio_group_item, container, false);
            row.iconImage.setImageResource(item.getIconResId());
            row.title.setText(item.getTitle());
            // The initial state is set before the change listener is attached, so a preselected
            // item is not reported.
            row.radioButton.setChecked(item.isSelected());
            group.addButton(row.radioButton);
            row.radioButton.setOnCheckedChangeListener((button, checked) -> {
                // Unchecking, for example when another row becomes checked, reports nothing.
                if (checked) listener.onItemSelected(item);
            });
            // performClick on an already checked radio button leaves it checked, so tapping the
            // selected row does not report it again.
            row.rowLayout.setOnClickListener(v -> row.radioButton.performClick());
            container.addView(row.getRoot());
        }
    }
}
