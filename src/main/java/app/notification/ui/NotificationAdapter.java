/*
 * RecyclerView adapter that shows NotificationPojo items as data-bound cards with title and body
 * text. It keeps the caller's list by reference, so insertNotification and removeNotification
 * change that same list and then fire the matching notify call to animate the row. Removal also
 * deletes the entity from the application's ObjectBox store, while insertion only touches the
 * list.
 */
package app.notification.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.objectbox.BoxStore;

import java.util.List;

import app.databinding.CardInfoBinding;

import religious.connect.app.R;
import religious.connect.app.application.Application;
import religious.connect.app.nui2.notification.pojos.NotificationPojo;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private Context context;
    private List<NotificationPojo> notifications;
    private OnNotificationClickListener listener;
    BoxStore boxStore;

    public NotificationAdapter(List<NotificationPojo> notifications, OnNotificationClickListener listener) {
        this.notifications = notifications;
        this.listener = listener;
    }

    public List<NotificationPojo> getNotifications() {
        return notifications;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is remembered here for removeNotification, which needs it to reach
        // the Application; removing before any holder has been created therefore fails with a
        // NullPointerException.
        context = parent.getContext();
        CardInfoBinding adapterNotificationRecviewLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.adapter_notification_recview_layout, parent, false);
        return new NotificationViewHolder(adapterNotificationRecviewLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // Any exception while reading the item or filling the views is printed and swallowed, so
        // one bad entry leaves its row unfilled instead of crashing the list.
        try {
            NotificationPojo notification = notifications.get(position);
            try {
                holder.binding.subtitleText.setText(notification.getTitle());
                holder.binding.titleText.setText(notification.getBody());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void removeNotification(int position, NotificationPojo notificationPojo) {
        // An out-of-range position throws IndexOutOfBoundsException here, before the store is
        // touched; the box then removes the entity passed in, not the one that was at that
        // position.
        notifications.remove(position);
        boxStore = ((Application) context.getApplicationContext()).getCache();
        boxStore.boxFor(NotificationPojo.class).remove(notificationPojo);
        notifyItemRemoved(position);
    }

    public void insertNotification(NotificationPojo notificationPojo, int position) {
        // Position may equal the current size to append at the end.
        notifications.add(position, notificationPojo);
        notifyItemInserted(position);
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {

        CardInfoBinding binding;

        public NotificationViewHolder(@NonNull CardInfoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface OnNotificationClickListener {
    }
}
