/*
 * Holds the views for a list screen with loading and empty states. These are a recycler list, a
 * circular progress indicator, an empty view, an icon, a container, a footer, a card and title and
 * message texts. Each is stored once as a final field, so callers can switch which of them is
 * visible.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import religious.connect.app.plugins.UView;

public abstract class ListLoadingBinding extends ViewDataBinding {

    // views
    public final UView emptyView;
    public final ImageView icon;
    public final LinearLayout container;
    public final CircularProgressIndicator progress;
    public final RecyclerView list;
    public final RelativeLayout footer;
    public final CardView card;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * titleText and messageText share a type, so swapping them compiles but swaps their text; the
     * other seven types differ, and all nine must come in this order.
     */
    protected ListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UView emptyView
        , ImageView icon
        , LinearLayout container
        , CircularProgressIndicator progress
        , RecyclerView list
        , RelativeLayout footer
        , CardView card
        , TextView titleText
        , TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.icon = icon;
        this.container = container;
        this.progress = progress;
        this.list = list;
        this.footer = footer;
        this.card = card;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
