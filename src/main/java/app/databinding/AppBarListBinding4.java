/*
 * Gives typed, final fields for an app bar, a linear layout, a progress bar and a recycler view in
 * one bound layout; a subclass constructor fills them once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarListBinding4 extends ViewDataBinding {

    public final MyAppBar appBar;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * The ViewDataBinding constructor runs first with the component, root and local field count.
     * Each view is then stored as given and never reassigned.
     */
    protected AppBarListBinding4(Object bindingComponent, View root, int localFieldCount, MyAppBar appBar, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
