/*
 * Keeps final references to a container LinearLayout, a divider typed as a plain View, and a
 * recycler list. The protected constructor stores each view a subclass passes in after
 * ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewRecyclerBinding extends ViewDataBinding{
    public final LinearLayout container;
    public final View divider;
    public final RecyclerView recyclerView;

    protected ViewRecyclerBinding(Object _implicitComponent, View _root,
        int _localFieldCount, LinearLayout container, View divider, RecyclerView recyclerView) {
        super(_implicitComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
}
