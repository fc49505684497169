/*
 * Binds the activity_my_vip_darshan_bookings layout: an app bar, an EmptyView, a placeholder view
 * and a bookings RecyclerView. The static inflate methods build the tree without a parent and
 * return it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;
import religious.connect.app.plugins.EmptyView;
import religious.connect.app.plugins.MyAppBar;

public abstract class MyVipDarshanBookingsBinding extends ViewDataBinding {
    public final MyAppBar appBar;
    public final RecyclerView bookingsList;
    public final EmptyView emptyView;
    public final View placeholderView;

    /**
     * Parameters come as appBar, emptyView, placeholderView, bookingsList, unlike the field order.
     */
    protected MyVipDarshanBookingsBinding(Object dataBindingComponent, View root, int localFieldCount, MyAppBar appBar, EmptyView emptyView, View placeholderView, RecyclerView bookingsList) {
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.emptyView = emptyView;
        this.placeholderView = placeholderView;
        this.bookingsList = bookingsList;
    }

    public static MyVipDarshanBookingsBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyVipDarshanBookingsBinding inflateWithComponent(LayoutInflater inflater, Object dataBindingComponent) {
        // The caller must place the returned root itself; the cast throws ClassCastException if
        // this layout is bound to another class.
        return (MyVipDarshanBookingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_vip_darshan_bookings, null, false, dataBindingComponent);
    }
}
