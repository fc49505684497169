/*
 * Holds final references to the app bar, content area, card, image, list, bottom row and progress
 * bar of one inflated layout. A subclass constructor fills them once, and callers then read them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarListBinding3 extends ViewDataBinding {

    public final MyAppBar appBar;

    public final ConstraintLayout contentLayout;

    public final CardView cardView;
    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final LinearLayout bottomLayout;
    public final ProgressBar progressBar;


    /**
     * The parameter order differs from the field order. The list comes last, after bottomLayout
     * and progressBar, and the argument named layout lands in contentLayout, so a subclass must
     * pass views in this order.
     */
    protected AppBarListBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , MyAppBar appBar, ConstraintLayout layout, CardView cardView, ImageView imageView, LinearLayout bottomLayout
            , ProgressBar progressBar, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = layout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
