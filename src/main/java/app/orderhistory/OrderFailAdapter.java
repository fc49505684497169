/*
 * Binds order-history records to rows of the failed-orders layout. Each row shows a user name,
 * consumer id, package title, listed price, a struck-through amount and the formatted payment
 * time. OrderFailClickListener declares no methods, and no click handler is set on the rows.
 */
package app.orderhistory;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.InfoListBinding;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.orderHistory.pojos.OrderHistoryModel;

public class OrderFailAdapter extends RecyclerView.Adapter<OrderFailAdapter.OrderFailViewHolder> {

    /**
     * The caller's list, held by reference. It is read only by position and size.
     */
    private ArrayList<OrderHistoryModel> orders;
    private Context context;
    private OrderFailClickListener listener;

    public interface OrderFailClickListener
    {
    }

    public OrderFailAdapter(ArrayList<OrderHistoryModel> orders, OrderFailClickListener listener)
    {
        this.orders = orders;
        this.listener = listener;

    }

    @NonNull
    @Override
    public OrderFailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        InfoListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.adapter_order_history_fail,parent,false);
        return new OrderFailAdapter.OrderFailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderFailViewHolder holder, int position)
    {
        OrderHistoryModel thisOrder = orders.get(position);

        // A null or empty user name is shown as "N/A". Comparing with an empty string ignoring
        // case is the same as an emptiness check.
        if(thisOrder.getUsername() != null && !thisOrder.getUsername().equalsIgnoreCase(""))
            holder.binding.titleText.setText(thisOrder.getUsername());
        else
            holder.binding.titleText.setText("N/A");

        holder.binding.subtitleText.setText(thisOrder.getConsumerId());
        holder.binding.statusText.setText(thisOrder.getSubscriptionPackageTitle());
        // Each price is shown as the currency symbol, a space, and the value's toString. A null
        // listed price or amount throws here.
        holder.binding.priceText.setText(thisOrder.getCurrencySymbol()+" "+thisOrder.getListedPrice().toString());
        holder.binding.timeText.setText(thisOrder.getCurrencySymbol()+" "+thisOrder.getAmount().toString());

        // The strike-through flag is ORed onto the existing paint flags on every bind, so recycled
        // views keep it.
        holder.binding.timeText.setPaintFlags(holder.binding.timeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The pattern string is passed to AppUtils.formatDate. The quoted 'at' is literal text in
        // date-pattern syntax.
        String dateToDisplay = AppUtils.formatDate(thisOrder.getPaymentDateTime(),"dd MMM yyyy 'at' hh:mm a");
        holder.binding.detailText.setText(dateToDisplay);

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class OrderFailViewHolder extends RecyclerView.ViewHolder
    {

        InfoListBinding binding;

        public OrderFailViewHolder(@NonNull InfoListBinding _binding) {
            super(_binding.getRoot());
            this.binding = _binding;

        }
    }
}
