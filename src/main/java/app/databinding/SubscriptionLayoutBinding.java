/*
 * Holds final references to a screen's app bar, poster image, details and payment-gateway
 * containers, a CardView, a top LinearLayout, and five text views for episode, genre, price, title
 * and toll-free text. Each field is set once by the protected constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.MyAppBar;

/**
 * The rental payment screen's views (activity_ppv_payment_gateways_dialog), named by their ids.
 */
public abstract class SubscriptionLayoutBinding extends ViewDataBinding {
    public final MyAppBar appBar;
    public final ImageView ivPoster;
    public final LinearLayout llDetailsContainer;
    public final LinearLayout llPaymentGatewaysContainer;
    public final CardView llTollFreeNoContainer;
    public final LinearLayout topll;
    public final TextView tvEpisodeNumber;
    public final TextView tvGenre;
    public final TextView tvPrice;
    public final TextView tvTitle;
    public final TextView tvTollFreeNoText;

    /**
     * Parameters in the order the generated DetailsBinding passes them.
     */
    protected SubscriptionLayoutBinding(Object dataBindingComponent, View root, int localFieldCount, MyAppBar appBar, ImageView ivPoster, LinearLayout llDetailsContainer, LinearLayout llPaymentGatewaysContainer, CardView llTollFreeNoContainer, LinearLayout topll, TextView tvEpisodeNumber, TextView tvGenre, TextView tvPrice, TextView tvTitle, TextView tvTollFreeNoText) {
        // Parameters follow the field declaration order, unlike most bindings here. The five
        // TextView and three LinearLayout parameters share types, so a swapped argument compiles
        // but binds the wrong view.
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.ivPoster = ivPoster;
        this.llDetailsContainer = llDetailsContainer;
        this.llPaymentGatewaysContainer = llPaymentGatewaysContainer;
        this.llTollFreeNoContainer = llTollFreeNoContainer;
        this.topll = topll;
        this.tvEpisodeNumber = tvEpisodeNumber;
        this.tvGenre = tvGenre;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvTollFreeNoText = tvTollFreeNoText;
    }
}
