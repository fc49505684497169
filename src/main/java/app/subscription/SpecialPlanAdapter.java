/*
 * Renders special-offer subscription packages as RecyclerView cards with a computed savings line.
 * onBindViewHolder writes each package's title, description, listed and struck-through base prices
 * and a "You Save" amount. When isApplicableForUser is true, both buttons and the card body send
 * the package to SpecialPlanListener.onPackageSelected. All prices use the category's currency
 * symbol and code; this adapter has no local-price branch.
 */
package app.subscription;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.LottieDetailsBinding;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

public class SpecialPlanAdapter extends RecyclerView.Adapter<SpecialPlanAdapter.SpecialPlanViewHolder> {

    private Context context;
    /**
     * Not copied on construction; the caller's list is read directly for the count and for each
     * bind.
     */
    private List<SubscriptionPackage> packages;
    private SpecialPlanListener listener;

    public SpecialPlanAdapter(List<SubscriptionPackage> packageList, SpecialPlanListener listener) {
        this.packages = packageList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialPlanViewHolder holder, int position) {
        SubscriptionPackage pkg = packages.get(position);

        holder.binding.priceCodeView.setText(pkg.getDescription() );
        holder.binding.priceView.setText(pkg.getTitle() );

        // Both branches reset every button and listener so a recycled holder never keeps handlers
        // or enabled states from a package bound earlier.
        if(pkg.isApplicableForUser()) {
            holder.binding.primaryButton.setEnabled(true);
            holder.binding.primaryButton.setClickable(true);
            holder.binding.primaryButton.setText("Buy");
            holder.binding.secondaryButton.setEnabled(true);
            holder.binding.secondaryButton.setClickable(true);

            // Exceptions from the listener are caught and dropped on this button only; the
            // helper-based paths let them propagate.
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
            holder.binding.getRoot().setOnClickListener(null);
            holder.binding.primaryButton.setOnClickListener(null);
            holder.binding.secondaryButton.setOnClickListener(null);
        }


        try {
            // The saving is base minus listed, and the (int) cast below truncates toward zero:
            // base 1000 and listed 649.99 give 350.01, shown as "You Save  " then the symbol, a
            // space and 350. A base below the listed price produces a negative number.
            double save = pkg.getBasePrice() - pkg.getListedPrice();
            holder.binding.descriptionView.setText("You Save  "
                    + pkg.getCategory().getCurrencySymbol()
                    +" " + (int) save);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The currency symbol is joined directly to the listed price, with no space between
            // them.
            holder.binding.basePriceCodeView.setText(pkg.getCategory().getCurrencySymbol() + pkg.getListedPrice() );
        } catch (Exception ignored) {}
        try {
            // setPaintFlags sets strike-through as the only paint flag rather than adding to the
            // existing ones.
            holder.binding.titleView.setText(pkg.getCategory().getCurrencySymbol() + pkg.getBasePrice());
            holder.binding.titleView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception ignored) {

        }
        try {
            // Both views get the same "( code )" label; only subtitleView is struck through next.
            holder.binding.basePriceView.setText("( " + pkg.getCategory().getCode() +" )");
            holder.binding.subtitleView.setText("( " + pkg.getCategory().getCode() +" )");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            holder.binding.subtitleView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception ignored) {

        }
        try {
            // Base at or below listed means no discount, so the struck base price is hidden with
            // INVISIBLE, which keeps its space; the else branch restores it on a recycled holder.
            if(pkg.getBasePrice()<=pkg.getListedPrice()) holder.binding.titleView.setVisibility(View.INVISIBLE);
            else holder.binding.titleView.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {

        }



    }


    @NonNull
    @Override
    public SpecialPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        LottieDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_subscription_user_special_plan, parent, false);

        return new SpecialPlanViewHolder(binding);
    }


    public class SpecialPlanViewHolder extends RecyclerView.ViewHolder {
        LottieDetailsBinding binding;
        public SpecialPlanViewHolder(LottieDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface SpecialPlanListener {
        void onPackageSelected(SubscriptionPackage pkg);
    }

    /**
     * Checks applicability again at click time, so no callback runs when the package is not
     * applicable; onPlanCardClick applies the same rule to taps on the card.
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
