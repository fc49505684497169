/*
 * Builds a two-column grid of amount radio buttons from a list of items and adds it to the given
 * LinearLayout, all from the constructor, so the container holds the grid as soon as the object
 * exists. Each button gets an icon and a whole-number label picked by the currency string. It is
 * registered with one shared RadioButtonGroup and reports checks through onAmountChecked, which
 * records the amount and calls the listener. The constructor assigns every field before calling
 * populateGrid because populateGrid reads them.
 */
package lanverex;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.databinding.RadioItemBinding;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.RadioButtonGroup;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.radioButtons.lanveRexRadioGroup.models.LanveRexRadioGroupItem;

public class LanveRexRadioGroup {

    private final Context context;
    private final LinearLayout container;
    private final OnAmountSelectedListener listener;
    /**
     * Starts empty and later holds, as text, the INR amount of the last item handed to the
     * listener.
     */
    private String selectedAmount = "";
    private final ArrayList<LanveRexRadioGroupItem> items;
    private String currency;

    public interface OnAmountSelectedListener {
        void onAmountSelected(LanveRexRadioGroupItem item);
    }

    /**
     * Items and container must be non-null because items.size() and container.addView run outside
     * any try block; a null currency only makes the guarded icon and label steps print a stack
     * trace.
     */
    public LanveRexRadioGroup(Context context, String currency, ArrayList<LanveRexRadioGroupItem> items,
                                  LinearLayout container,
                                  OnAmountSelectedListener listener) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        this.items = items;
        this.currency = currency;
        populateGrid();
    }

    /**
     * Runs for both checks and unchecks, but only a check that passes the comparison updates
     * selectedAmount and calls the listener; anything the listener throws is swallowed so the
     * checked-change callback always returns normally.
     */
    private void onAmountChecked(LanveRexRadioGroupItem item, CompoundButton button, boolean isChecked){
        if (!selectedAmount.equalsIgnoreCase(item.getId()) && isChecked ){
            selectedAmount = item.getAmountInInr()+"";
            try {
                listener.onAmountSelected(item);
            }catch (Exception ignored){

            }
        }
    }

    /**
     * Positions come from a column counter that wraps at 2 and bumps the row, so items 0, 1, 2 and
     * 3 land at (row 0, col 0), (0, 1), (1, 0) and (1, 1).
     */
    private void populateGrid() {
        GridLayout rowLayout = new GridLayout(context);

        rowLayout.setColumnCount(2); // Two items per row
        RadioButtonGroup radioButtonGroup = new RadioButtonGroup();
        // Iterate over the items and add views to the grid layout
        for (int i = 0, count = 0, row=0; i < items.size(); i++, count++) {
            // The wrap happens before the item is placed, so the third item (count reaching 2)
            // starts row 1 at column 0.
            if (count == 2){
                row++;
                count = 0;
            }
            final LanveRexRadioGroupItem item = items.get(i);
            RadioItemBinding singleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.choose_amount_radio_group_item, null, false);
            try {
                // Any currency other than INR, compared case-insensitively, gets the dollar icon,
                // and the label below follows the same rule.
                if (currency.equalsIgnoreCase("INR")){
                    singleItemBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rupee));
                }else{
                    singleItemBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dollar_sign));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (currency.equalsIgnoreCase("INR")){
                    // intValue drops the fraction, so an amount of 250.75 is shown as 250.
                    singleItemBinding.labelText.setText(item.getAmountInInr().intValue()+"");
                }else{
                    singleItemBinding.labelText.setText(item.getAmountInDollar().intValue()+"");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            singleItemBinding.radioButton.setBackground(context.getResources().getDrawable(R.drawable.custom_choose_amount_radio_group));
            // The preset check is applied before the change listener is attached, so building the
            // grid never calls the listener for a preselected item.
            if (item.isSelected){
                singleItemBinding.radioButton.setChecked(true);
            }

            radioButtonGroup.addButton(singleItemBinding.radioButton);

            singleItemBinding.radioButton.setOnCheckedChangeListener((compoundButton, b) -> onAmountChecked(item, compoundButton, b));
            View singleItemLayout = singleItemBinding.getRoot();
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Half the screen width minus 23 dp; for example, if getScreenWidth returns 1080 and
            // dpToPx(23) returns 69, each cell is 540 - 69 = 471 px wide, with a 15 dp right and
            // top margin added.
            int gridItemWidth = (AppUtils.getScreenWidth(context)/2) - AppUtils.dpToPx(23);
            layoutParams.width = gridItemWidth;
            layoutParams.rightMargin = AppUtils.dpToPx(15);
            layoutParams.topMargin = AppUtils.dpToPx(15);


            layoutParams.columnSpec = GridLayout.spec(count);
            layoutParams.setGravity(Gravity.CENTER);
            layoutParams.rowSpec = GridLayout.spec(row);
            singleItemLayout.setLayoutParams(layoutParams);
            rowLayout.addView(singleItemLayout);
        }
        // The grid is added once after the loop, so an empty item list still adds an empty grid.
        container.addView(rowLayout);
    }
}
