/*
 * Holds typed references to a layout with a MyAppBar, a card, an image, a container, a progress
 * bar and a recycler view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarCardListBinding extends ViewDataBinding {
    public final MyAppBar appBar;

    public final CardView cardView;

    public final ImageView imageView;

    public final LinearLayout container;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * Views come from a subclass that has already located them; the fields are final, so each
     * reference stays the same view for the binding's lifetime.
     */
    protected AppBarCardListBinding(Object bindingComponent, View root, int localFieldCount,
            MyAppBar appBar, CardView cardView, ImageView imageView, LinearLayout container,
            ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.cardView = cardView;
        this.imageView = imageView;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
