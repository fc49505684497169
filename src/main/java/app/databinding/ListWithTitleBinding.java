/*
 * Exposes a header container, a RecyclerView of items, and title and subtitle text views of one
 * layout as final fields set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithTitleBinding extends ViewDataBinding {
    public final RelativeLayout headerContainer;
    public final RecyclerView itemsList;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The two TextView parameters arrive title first, then subtitle; swapping them compiles but
     * mislabels the views.
     */
    protected ListWithTitleBinding(Object dataBindingComponent, View root, int localFieldCount, RelativeLayout headerContainer, RecyclerView itemsList, TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
