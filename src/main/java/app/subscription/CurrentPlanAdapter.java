/*
 * Shows the user's active subscriptions as a list, one card per ActiveSubscriptionsItem.
 * onBindViewHolder reaches each item's subscription and its package to fill in the title,
 * description, purchase and expiry times, listed price, struck-through base price and a
 * currency-code label. The cards carry no buttons or click handling, and CurrentPlanListener
 * declares no methods, so the adapter makes no callbacks.
 */
package app.subscription;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.DetailBinding;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.NUI.SubscriptionScreen.pojos.ActiveSubscriptionsItem;
import religious.connect.app.R;

public class CurrentPlanAdapter extends RecyclerView.Adapter<CurrentPlanAdapter.CurrentPlanViewHolder> {

    private Context context;
    /**
     * Stored as passed, not copied; its size and order at bind time decide the cards shown.
     */
    private List<ActiveSubscriptionsItem> items;
    private CurrentPlanListener listener;

    public CurrentPlanAdapter(List<ActiveSubscriptionsItem> itemsList, CurrentPlanListener listener) {
        this.items = itemsList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CurrentPlanViewHolder holder, int position) {
        ActiveSubscriptionsItem item = items.get(position);

        // These two reads sit outside any try block, so the subscription and its package must be
        // non-null here or the bind itself throws.
        holder.binding.dateText.setText(item.getSubscription().getSubscriptionPackage().getDescription());
        holder.binding.labelText.setText(item.getSubscription().getSubscriptionPackage().getTitle());


        try {
            // The raw start value is kept first so that, if formatting throws, the unformatted
            // string is still shown after the "Purchased On: " prefix.
            String v = item.getSubscription().getSubscriptionStartDateTime();
            try{
                // The pattern asks for the day, short month name and year, the literal word at,
                // then twelve-hour time with an AM or PM marker.
                v = AppUtils.formatUtcDate(item.getSubscription().getSubscriptionStartDateTime(), "dd MMM yyyy 'at' hh:mm a");
            }catch (Exception ignored){}
            holder.binding.statusText.setText("Purchased On: " + v);
        } catch (Exception ignored) {}
        try {
            // Same fallback as the start time: a formatting failure leaves the raw end value
            // behind the "Expires On: " prefix.
            String v = item.getSubscription().getSubscriptionEndDateTime();
            try {
                v = AppUtils.formatUtcDate(item.getSubscription().getSubscriptionEndDateTime(), "dd MMM yyyy 'at' hh:mm a");
            } catch (Exception ignored){}
            holder.binding.timeText.setText("Expires On: "+ v);
        } catch (Exception ignored) {}
        try {
            // The category code appears twice as "( code )", and only valueText is struck through;
            // a null category skips both views together.
            holder.binding.countText.setText("( " + item.getSubscription().getSubscriptionPackage().getCategory().getCode() +" )");
            holder.binding.valueText.setText("( " + item.getSubscription().getSubscriptionPackage().getCategory().getCode() +" )");
            holder.binding.valueText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Listed price prefixed directly by the category's currency symbol, with no space;
            // unlike the plan adapters there is no local-price branch.
            holder.binding.typeText.setText(item.getSubscription().getSubscriptionPackage().getCategory().getCurrencySymbol() + item.getSubscription().getSubscriptionPackage().getListedPrice() );
        } catch (Exception ignored) {}
        try {
            // setPaintFlags replaces the view's paint flags with strike-through alone; the base
            // price is always shown here, with no check against the listed price.
            holder.binding.nameText.setText(item.getSubscription().getSubscriptionPackage().getCategory().getCurrencySymbol() + item.getSubscription().getSubscriptionPackage().getBasePrice());
            holder.binding.nameText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception ignored) {

        }


    }

    @NonNull
    @Override
    public CurrentPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        // attachToParent is false because RecyclerView attaches the item view on its own.
        DetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_subscription_current_plan, parent, false);

        return new CurrentPlanViewHolder(binding);
    }


    public class CurrentPlanViewHolder extends RecyclerView.ViewHolder {
        DetailBinding binding;
        public CurrentPlanViewHolder(DetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CurrentPlanListener {
    }

}
