/*
 * Binds each subscription package in a list to one plan card showing its title and description, a
 * pair of buy buttons, the offered price, a struck-through original price and a currency-code
 * label. RecyclerView calls onCreateViewHolder to inflate a card and onBindViewHolder to fill it
 * for a position. When isApplicableForUser is true, binding wires both buttons and the whole card
 * to BasePlanListener.onPackageSelected. Prices come from preformatted local strings when
 * isShowLocalPrice is set, and otherwise from the category's currency symbol and code plus the
 * numeric prices.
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

import app.databinding.PlanButtonsBinding;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

public class BasePlanAdapter extends RecyclerView.Adapter<BasePlanAdapter.BasePlanViewHolder> {

    private Context context;
    /**
     * Held as passed in, not copied; getItemCount and onBindViewHolder read it on every call, so
     * its size and contents at that moment decide what is shown.
     */
    private List<SubscriptionPackage> packages;

    private BasePlanListener listener;

    public  BasePlanAdapter(List<SubscriptionPackage> packageList, BasePlanListener listener) {
        this.packages = packageList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BasePlanViewHolder holder, int position) {
        SubscriptionPackage pkg = packages.get(position);

        holder.binding.listedCurrencyText.setText(pkg.getDescription());
        holder.binding.listedPriceText.setText(pkg.getTitle());

        // Both branches set every button state and listener because holders are recycled: a card
        // last bound to a buyable package would otherwise keep its enabled buttons and its
        // listeners for that old package.
        if(pkg.isApplicableForUser()) {
            holder.binding.primaryButton.setEnabled(true);
            holder.binding.primaryButton.setClickable(true);
            holder.binding.primaryButton.setText("Buy");
            holder.binding.secondaryButton.setEnabled(true);
            holder.binding.secondaryButton.setClickable(true);

            // Any exception thrown by the listener is swallowed here, unlike on the secondary
            // button and the card, whose helpers let it propagate.
            holder.binding.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onPackageSelected(pkg);
                    } catch (Exception ignored) {}
                }
            });

            // These go through helpers that check isApplicableForUser again at the moment of the
            // click.
            holder.binding.secondaryButton.setOnClickListener(v -> onBuyButtonClick(pkg, v));
            holder.binding.getRoot().setOnClickListener(v-> onPlanCardClick(pkg, v));
        } else {
            holder.binding.primaryButton.setEnabled(false);
            holder.binding.primaryButton.setClickable(false);
            holder.binding.primaryButton.setText("Disabled");
            holder.binding.secondaryButton.setEnabled(false);
            holder.binding.secondaryButton.setClickable(false);
            holder.binding.getRoot().setOnClickListener(null);
            holder.binding.primaryButton.setOnClickListener(null);
            holder.binding.secondaryButton.setOnClickListener(null);
        }

        // Each field sits in its own try block, so a failure such as a null category skips only
        // that view, which then keeps the text from the package it last showed.
        try {
            if(pkg.isShowLocalPrice()) {
                holder.binding.baseCurrencyText.setText(pkg.getLocalFormattedListedPrice());
            } else {
                // Without local pricing the text is the currency symbol joined directly to the
                // price's string form, with no space between them.
                holder.binding.baseCurrencyText.setText(pkg.getCategory().getCurrencySymbol() + pkg.getListedPrice());
            }
            } catch (Exception ignored) {}
        try {
            if(pkg.isShowLocalPrice()) {
                holder.binding.titleText.setText(pkg.getLocalFormattedBasePrice());
            } else {
                holder.binding.titleText.setText(pkg.getCategory().getCurrencySymbol() + pkg.getBasePrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // setPaintFlags replaces the view's paint flags with only the strike-through flag
            // rather than adding it to the existing flags.
            holder.binding.titleText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception ignored) {
        }
        // The currency code is wrapped as "( code )" and written to two views; only
        // descriptionText is struck through below.
        try {
           if(pkg.isShowLocalPrice()) {
               holder.binding.basePriceText.setText("( " + pkg.getLocalCurrencyCode() +" )");
               holder.binding.descriptionText.setText("( " + pkg.getLocalCurrencyCode() +" )");
           } else {
               holder.binding.basePriceText.setText("( " + pkg.getCategory().getCode() +" )");
               holder.binding.descriptionText.setText("( " + pkg.getCategory().getCode() +" )");
           }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            holder.binding.descriptionText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception ignored) {
        }
        try {
            // A base price at or below the listed price means there is no discount, so the struck
            // original is hidden; for base 999 and listed 499 it stays visible. INVISIBLE keeps
            // the card's layout from shifting, and the else branch restores visibility on a
            // recycled holder.
            if(pkg.getBasePrice()<=pkg.getListedPrice()) holder.binding.titleText.setVisibility(View.INVISIBLE);
            else holder.binding.titleText.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {

        }


    }


    @NonNull
    @Override
    public BasePlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        // attachToParent is false because RecyclerView adds the returned item view to itself.
        PlanButtonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_subscription_base_plan, parent, false);

        return new BasePlanViewHolder(binding);
    }


    public class BasePlanViewHolder extends RecyclerView.ViewHolder {
        PlanButtonsBinding binding;
        public BasePlanViewHolder(PlanButtonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Makes the top container fill the card's width and wrap its height; these are
            // LinearLayout params, which suit a container whose parent is a LinearLayout.
            LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            this.binding.topContainer.setLayoutParams(statusParams);

        }
    }

    public interface BasePlanListener {
        /**
         * Receives the package picked through any of the card's three click targets.
         */
        void onPackageSelected(SubscriptionPackage pkg);
    }

    /**
     * Does nothing when the package is not applicable at click time; onPlanCardClick repeats this
     * same check for taps on the card body.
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
