/*
 * Gives typed access to a row layout, a title text, an amount text and a divider, and inflates the
 * layout they belong to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class BillEntryItemBinding extends ViewDataBinding  {

    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView amountText;
    public final View dividerView;
    protected BillEntryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView titleText, TextView amountText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dividerView = dividerView;
    }

     /**
      * Passes the app-wide default binding component on to the two-argument form.
      */
     public static BillEntryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
     /**
      * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
      * a container itself; the cast fails if that layout is bound to another class.
      */
     @Deprecated public static BillEntryItemBinding inflate(LayoutInflater inflater, Object component) {
        return (BillEntryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_entry_item_view, null, false, component);
    }
}
