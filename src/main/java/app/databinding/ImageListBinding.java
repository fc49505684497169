/*
 * Holds final references to an icon, a recycler list, a linear-layout container and a title from
 * one view tree, each assigned once after the base constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    // views
    public final ImageView icon;
    public final RecyclerView list;
    public final LinearLayout container;
    public final TextView titleText;

    /**
     * A subclass passes the icon, list, container and title in this order, and the fields never
     * change afterwards.
     */
    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , RecyclerView list
        , LinearLayout container
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.list = list;
        this.container = container;
        this.titleText = titleText;
    }
}
