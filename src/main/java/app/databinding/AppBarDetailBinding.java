/*
 * Holds final references to an app bar, a top divider, a bottom divider and a list view of one
 * layout, each set once when a subclass calls the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarDetailBinding extends ViewDataBinding {

    public final MyAppBar appBar;
    public final View bottomDivider;

    public final View topDivider;
    public final RecyclerView itemRecyclerView;

    /**
     * Views are stored by position, and the two dividers share a type, so swapping them still
     * compiles but crosses the two fields.
     */
    protected AppBarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyAppBar appBar, View bottomDivider, View topDivider, RecyclerView itemRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.itemRecyclerView = itemRecyclerView;
    }
}
