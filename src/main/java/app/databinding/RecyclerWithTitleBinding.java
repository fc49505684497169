/*
 * Abstract binding holding an icon, a linear container, a RecyclerView, a relative container, and
 * title and count texts as final fields, which a concrete subclass sets once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerWithTitleBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final LinearLayout llContainer;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlContainer;
    public final TextView tvTitle;
    public final TextView tvCount;

    /**
     * Base setup runs first, then the six views are stored in the order received. The argument
     * order must match this signature.
     */
    protected RecyclerWithTitleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, LinearLayout llContainer, RecyclerView recyclerView, RelativeLayout rlContainer, TextView tvTitle, TextView tvCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
    }
}
