/*
 * Shows a subscription plan's title, duration, description, prices and benefits in a transparent,
 * full-width dialog, and asks for an age between 18 and 99 before confirming. onCreate fills each
 * view inside its own try block, so a missing value or view leaves only that part blank.
 * Confirming dismisses the dialog and hands the chosen age to AgeSelectionListener; dismissing
 * sends an analytics event first and reports no age. The age field starts at 18 and changes only
 * through the spinner's selection listener.
 */
package ui.subscription;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FilterBinding;
import app.databinding.TextBinding;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

import app.analytics.AnalyticsEvents;

public class SubscriptionInfoDialog extends Dialog {

    public Context context;
    private FilterBinding binding;
    private AgeSelectionListener listener;
    /**
     * Holds the value sent on confirm; it stays 18 if the spinner never reports a selection,
     * including when the spinner setup fails.
     */
    private String age = "18";
    private SubscriptionPackage plan;

    public interface AgeSelectionListener {
        void onAgeSelected(String age);
    }

    public SubscriptionInfoDialog(Context context, SubscriptionPackage plan, AgeSelectionListener listener) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.listener = listener;
        this.plan = plan;
    }

    private void setupAgeSpinner() {
        List<String> ageList = new ArrayList<>();
        // Builds 82 entries, the strings 18 through 99 in order, so position 0 maps to 18.
        for (int i = 18; i <= 99; i++) {
            ageList.add(i + "");
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_item, ageList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the entry text rather than its position, so age holds the listed string
                // itself.
                age = adapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void onConfirmClicked(View view) {
        dismiss();
        // dismiss is called before the callback, so the listener runs after the dialog has been
        // told to close.
        listener.onAgeSelected(age);
    }

    private void onDismissClicked(View view) {
        try {
            // Analytics failures are swallowed, so the dialog is dismissed whether or not the
            // event is sent.
            AnalyticsEvents.newBuilder(context)
                    .setEventName("Payment Age Dismissed")
                    .build()
                    .sendEvent();
        } catch (Exception ex) {
        }
        dismiss();
    }

    private void showFeatures(List<String> features) {

        try {
            // A null or empty list hides the benefits container entirely instead of leaving an
            // empty area.
            if (features == null || features.size() == 0) {
                binding.llB.setVisibility(View.GONE);
                return;
            } else {
                binding.llB.setVisibility(View.VISIBLE);
            }

            try {
                // Existing rows are cleared first, so calling this again replaces the list instead
                // of appending to it.
                binding.llB.removeAllViews();
            } catch (Exception ex) {
            }

            for (String feature : features) {
                // Each benefit gets its own inflated row, created without a parent and then added
                // to the container.
                TextBinding row = (TextBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.row_single_subscription_feature_layout, null, false);
                row.textView.setText(feature);
                binding.llB.addView(row.getRoot());
            }

        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding is assigned inside the setContentView call, and every later step in onCreate
        // depends on it.
        setContentView((binding = (FilterBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.subscription_info_dialog, null, false)).getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        try {
            binding.tvSeven.setText(plan.getTitle());
        } catch (Exception ex) {
        }

        try {
            binding.tvFour.setText("Duration: " + plan.getDurationDays() + " Days");
        } catch (Exception ex) {
        }


        try {
            binding.tvThree.setText(plan.getDescription());
        } catch (Exception ex) {
        }

        try {
            // If getCategory() yields null on the non-local branch, the exception is printed and
            // both bracketed labels stay unset.
            if (plan.isShowLocalPrice()) {
                binding.tvFive.setText("( " + plan.getLocalCurrencyCode() + " )");
                binding.tvTwo.setText("( " + plan.getLocalCurrencyCode() + " )");
            } else {
                binding.tvFive.setText("( " + plan.getCategory().getCode() + " )");
                binding.tvTwo.setText("( " + plan.getCategory().getCode() + " )");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // tvTwo is struck through whatever text it received above, even if that text was never
            // set.
            binding.tvTwo.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception ex) {
        }

        try {
            if (plan.isShowLocalPrice()) {
                binding.tvSix.setText(plan.getLocalFormattedListedPrice());
            } else {
                // The currency symbol is joined to the price with no space, so a symbol "$" with
                // price 499 shows as "$499".
                binding.tvSix.setText(plan.getCategory().getCurrencySymbol() + plan.getListedPrice());
            }
        } catch (Exception ex) {
        }

        try {
            if (plan.isShowLocalPrice()) {
                binding.tvOne.setText(plan.getLocalFormattedBasePrice());
            } else {
                binding.tvOne.setText(plan.getCategory().getCurrencySymbol() + plan.getBasePrice());
            }
            // The base price is always drawn struck through, the same way as tvTwo.
            binding.tvOne.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception ex) {
        }

        try {
            // The struck-through base price shows only when it exceeds the listed price: base 999
            // over listed 499 stays visible, while equal prices hide it; INVISIBLE keeps its space
            // in the layout.
            if (plan.getBasePrice() <= plan.getListedPrice()) {
                binding.tvOne.setVisibility(View.INVISIBLE);
            } else {
                binding.tvOne.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
        }

        try {
            showFeatures(plan.getPackBenefits());
        } catch (Exception ex) {
        }

        try {
            setupAgeSpinner();
        } catch (Exception ex) {
        }

        // The listeners are set outside any try block, so a null binding here would throw out of
        // onCreate.
        binding.btnA.setOnClickListener(this::onConfirmClicked);
        binding.btnB.setOnClickListener(this::onDismissClicked);
    }


}
