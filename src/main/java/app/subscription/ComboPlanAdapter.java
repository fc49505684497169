/*
 * Fills combo-plan cards from a list of subscription packages for a RecyclerView.
 * onCreateViewHolder inflates the combo layout and onBindViewHolder writes a package's title,
 * description, prices and currency code into it. When the package reports isApplicableForUser, the
 * primary button, the secondary button and a tap on the card body each pass the package to
 * ComboPlanListener.onPackageSelected. The isShowLocalPrice flag selects between the package's
 * local formatted prices and category-based text built from the currency symbol and the raw price.
 */
package app.subscription;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ButtonsCardBinding;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

public class ComboPlanAdapter extends RecyclerView.Adapter<ComboPlanAdapter.ComboPlanViewHolder> {

    private Context context;
    /**
     * Kept by reference, with no copy, so the list the caller passed decides the item count and
     * the contents at each bind.
     */
    private List<SubscriptionPackage> packages;
    private ComboPlanListener listener;

    public ComboPlanAdapter(List<SubscriptionPackage> packageList, ComboPlanListener listener) {
        this.packages = packageList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ComboPlanViewHolder holder, int position) {
        SubscriptionPackage pkg = packages.get(position);
        holder.binding.dateText.setText(pkg.getDescription());
        holder.binding.amountText.setText(pkg.getTitle() );

        // Every state and listener is written in both branches, since a recycled holder would
        // otherwise carry enabled buttons or click handlers bound to a package from an earlier
        // position.
        if(pkg.isApplicableForUser()) {
            holder.binding.primaryButton.setEnabled(true);
            holder.binding.primaryButton.setClickable(true);
            holder.binding.primaryButton.setText("Buy");
            holder.binding.secondaryButton.setEnabled(true);
            holder.binding.secondaryButton.setClickable(true);

            // Wraps the callback in try/catch so a listener exception is dropped; the other two
            // click paths have no such guard.
            holder.binding.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onPackageSelected(pkg);
                    } catch (Exception ignored) {}
                }
            });

            holder.binding.secondaryButton.setOnClickListener(v -> onBuyButtonClick(pkg, v));
            holder.binding.getRoot().setOnClickListener(v-> onPlanCardClick(pkg, v));
        } else {
            holder.binding.primaryButton.setEnabled(false);
            holder.binding.primaryButton.setClickable(false);
            holder.binding.primaryButton.setText("Disabled");
            holder.binding.secondaryButton.setEnabled(false);
            holder.binding.secondaryButton.setClickable(false);
            // Clearing the listeners, not just disabling the buttons, also stops the card body
            // from reacting to taps, since the root view is not disabled here.
            holder.binding.getRoot().setOnClickListener(null);
            holder.binding.primaryButton.setOnClickListener(null);
            holder.binding.secondaryButton.setOnClickListener(null);
        }

        // The price fields are written in independent try blocks; if one throws, for example on a
        // null category, that view is left with its previous holder's text while the remaining
        // fields still update.
        try {
            if(pkg.isShowLocalPrice()) {
                holder.binding.valueText.setText(pkg.getLocalFormattedListedPrice());
            } else {
                // Builds the text by plain concatenation of the currency symbol and the listed
                // price, without a separator.
                holder.binding.valueText.setText(pkg.getCategory().getCurrencySymbol() + pkg.getListedPrice());
            }
        } catch (Exception ignored) {}

        try {
            if(pkg.isShowLocalPrice()) {
                holder.binding.headingText.setText(pkg.getLocalFormattedBasePrice());
            } else {
                holder.binding.headingText.setText(pkg.getCategory().getCurrencySymbol() + pkg.getBasePrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // setPaintFlags overwrites the paint flags, leaving strike-through as the only flag
            // set.
            holder.binding.headingText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception ignored) {
        }
        try {
            // Both statusText and subText receive the same "( code )" label, local or
            // category-based; only subText is struck through afterwards.
            if(pkg.isShowLocalPrice()) {
                holder.binding.statusText.setText("( " + pkg.getLocalCurrencyCode() +" )");
                holder.binding.subText.setText("( " + pkg.getLocalCurrencyCode() +" )");
            } else {
                holder.binding.statusText.setText("( " + pkg.getCategory().getCode() +" )");
                holder.binding.subText.setText("( " + pkg.getCategory().getCode() +" )");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            holder.binding.subText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception ignored) {

        }
        try {
            // With base 499 and listed 499 there is no saving, so the struck heading price is made
            // INVISIBLE, keeping its space; with base 999 it is shown, and the else branch undoes
            // a hide left from recycling.
            if(pkg.getBasePrice()<=pkg.getListedPrice()) {
                holder.binding.headingText.setVisibility(View.INVISIBLE);
            }
            else holder.binding.headingText.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {

        }

    }

    @NonNull
    @Override
    public ComboPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        // Inflated with attachToParent false because RecyclerView attaches the item view itself.
        ButtonsCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_subscription_combo_plan, parent, false);

        return new ComboPlanViewHolder(binding);
    }


    public class ComboPlanViewHolder extends RecyclerView.ViewHolder {
        ButtonsCardBinding binding;
        public ComboPlanViewHolder(ButtonsCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Gives the left layout full width and wrapped height through LinearLayout params,
            // which suit a view whose parent is a LinearLayout.
            LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            this.binding.leftLayout.setLayoutParams(statusParams);
        }
    }

    public interface ComboPlanListener {
        void onPackageSelected(SubscriptionPackage pkg);
    }

    /**
     * Rechecks applicability when clicked, so a package that is not applicable at that moment
     * triggers no callback; any listener exception propagates.
     */
    private void onBuyButtonClick(SubscriptionPackage pkg, View v) {
        if(pkg.isApplicableForUser()) {
            listener.onPackageSelected(pkg);
        }
    }

    private void onPlanCardClick(SubscriptionPackage pkg, View v) {
        if(pkg.isApplicableForUser()) {
            listener.onPackageSelected(pkg);
        }
    }
}
