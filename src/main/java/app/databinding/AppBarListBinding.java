/*
 * Pairs the layout's MyAppBar with its RecyclerView as typed, final references for callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarListBinding extends ViewDataBinding {
    public final MyAppBar appBar;

    public final RecyclerView recyclerView;

    /**
     * The subclass supplies both views already located; localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected AppBarListBinding(Object bindingComponent, View root, int localFieldCount,
            MyAppBar appBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }
}
