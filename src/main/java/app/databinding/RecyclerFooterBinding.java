/*
 * Typed references to a layout with a LinearLayout container, a divider View, a RecyclerView and a
 * RelativeLayout at the bottom.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFooterBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final View divider;

    public final RecyclerView recyclerView;

    public final RelativeLayout bottomLayout;

    /**
     * Stores the four views in the given order after the base constructor has taken the root.
     */
    protected RecyclerFooterBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, View divider, RecyclerView recyclerView,
            RelativeLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
    }
}
