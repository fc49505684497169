/*
 * Binds order-history records to rows of the successful-orders layout. Each row shows the same
 * data as the failed-orders rows: user name, consumer id, package title, listed price, a
 * struck-through amount and the payment time. Taps on the details area are reported, with the row
 * position, to OrderSuccessClickListener.
 */
package app.orderhistory;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.DetailsBinding2;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.orderHistory.pojos.OrderHistoryModel;

public class OrderSuccessAdapter extends RecyclerView.Adapter<OrderSuccessAdapter.OrderSuccessViewHolder> {

    /**
     * The caller's list, held by reference. It is read only by position and size.
     */
    private ArrayList<OrderHistoryModel> orders;
    private Context context;
    private OrderSuccessClickListener listener;

    public interface OrderSuccessClickListener
    {
        void onOrderClicked(int position,OrderHistoryModel model);
    }

    public OrderSuccessAdapter(ArrayList<OrderHistoryModel> orders, OrderSuccessAdapter.OrderSuccessClickListener listener)
    {
        this.orders = orders;
        this.listener = listener;

    }

    @NonNull
    @Override
    public OrderSuccessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        DetailsBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.adapter_order_history_success,parent,false);
        return new OrderSuccessViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderSuccessViewHolder holder, int position)
    {
        OrderHistoryModel thisOrder = orders.get(position);

        // A null or empty user name falls back to "N/A".
        if(thisOrder.getUsername() != null && !thisOrder.getUsername().equalsIgnoreCase(""))
            holder.binding.firstText.setText(thisOrder.getUsername());
        else
            holder.binding.firstText.setText("N/A");

        // Slot mapping: secondText holds the consumer id, seventhText the package title,
        // fourthText the listed price and sixthText the amount. A null price or amount throws on
        // toString.
        holder.binding.secondText.setText(thisOrder.getConsumerId());
        holder.binding.seventhText.setText(thisOrder.getSubscriptionPackageTitle());
        holder.binding.fourthText.setText(thisOrder.getCurrencySymbol()+" "+thisOrder.getListedPrice().toString());
        holder.binding.sixthText.setText(thisOrder.getCurrencySymbol()+" "+thisOrder.getAmount().toString());

        // The flag is ORed in on every bind, so recycled rows stay struck through.
        holder.binding.sixthText.setPaintFlags(holder.binding.sixthText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String dateToDisplay = AppUtils.formatDate(thisOrder.getPaymentDateTime(),"dd MMM yyyy 'at' hh:mm a");
        holder.binding.thirdText.setText(dateToDisplay);



        // A new listener is set on each bind. It captures that bind's position and order, and it
        // replaces the listener a recycled view had before.
        holder.binding.detailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderClicked(position,thisOrder);

            }
        });

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class OrderSuccessViewHolder extends RecyclerView.ViewHolder
    {

        DetailsBinding2 binding;

        public OrderSuccessViewHolder(@NonNull DetailsBinding2 _binding) {
            super(_binding.getRoot());
            this.binding = _binding;

        }
    }
}
