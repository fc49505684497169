/*
 * Rows are plain views inflated from LayoutRes.item_upi_app, with no data binding. Each holder
 * looks up its icon and name once through ViewIdRes ids. Binding then only sets the drawable and
 * text. A tap reports the clicked view and the holder's position, so mapping the position back to
 * an app in the list is the listener's job.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listeners.OnAppClickListener;
import models.ResolvedAppInfo;
import upi.intent.LayoutRes;
import upi.intent.ViewIdRes;

/**
 * The UPI-apps list: one row per app that can open the payment link, with its icon and name; a
 * tap reports the row's position.
 */
public class UpiAppsAdapter extends RecyclerView.Adapter<UpiAppsAdapter.AppViewHolder> {

    private final ArrayList<ResolvedAppInfo> apps;
    private final OnAppClickListener listener;

    public UpiAppsAdapter(ArrayList<ResolvedAppInfo> apps, OnAppClickListener listener) {
        this.apps = apps;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_upi_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        ResolvedAppInfo app = apps.get(position);
        holder.icon.setImageDrawable(app.getAppIcon());
        holder.name.setText(app.getAppName());
        // getAdapterPosition is read at tap time, so it reflects later moves. It is
        // RecyclerView.NO_POSITION while the row is pending removal.
        holder.itemView.setOnClickListener(v -> listener.onAppClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class AppViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        /**
         * findViewById runs once per holder here rather than on every bind.
         */
        AppViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewIdRes.imgAppIcon);
            name = itemView.findViewById(ViewIdRes.txtAppName);
        }
    }
}
