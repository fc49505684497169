/*
 * Holds final references to a linear content layout, a progress bar and a RecyclerView, set once
 * by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * The short parameter names layout and bar land in contentLayout and progressBar.
     */
    protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout, ProgressBar bar, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = layout;
        this.progressBar = bar;
        this.recyclerView = recyclerView;
    }
}
