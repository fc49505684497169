/*
 * Abstract binding keeping a relative root, a RecyclerView, and title and subtitle texts as final
 * fields, which a concrete subclass fills through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
    public final RelativeLayout rlRoot;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    /**
     * Views must arrive in this order, and they are stored only after ViewDataBinding has been set
     * up.
     */
    protected ListItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlRoot, RecyclerView recyclerView, TextView tvTitle, TextView tvSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.rlRoot = rlRoot;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
