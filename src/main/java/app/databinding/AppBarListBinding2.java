/*
 * Holds fixed references to the views of a screen that pairs a custom app bar with a header card
 * and image, a content layout, a progress bar and a recycler list. A subclass finds those views
 * and hands them to the protected constructor, which stores each one once. The fields are final,
 * so they never change afterwards.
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

public abstract class AppBarListBinding2 extends ViewDataBinding{
    public final MyAppBar appBar;
    public final CardView headerCard;
    public final ImageView image;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    protected AppBarListBinding2(Object _implicitComponent, View _root,
        int _localFieldCount, MyAppBar appBar, CardView headerCard, ImageView image,
        LinearLayout contentLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_implicitComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerCard = headerCard;
        this.image = image;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
