/*
 * Gives typed access to a search input, a close icon, a list view, a divider and a flag icon of
 * the bottom_sheet_for_isd_code layout, and inflates that layout through the static inflate
 * methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;
import religious.connect.app.plugins.UView;

public abstract class IsdCodeBottomSheetBinding extends ViewDataBinding  {

    public final EditText searchInput;
    public final ImageView closeIcon;
    public final RecyclerView countryList;
    public final UView dividerView;
    public final ImageView flagIcon;
    protected IsdCodeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput, ImageView closeIcon, RecyclerView countryList, UView dividerView, ImageView flagIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.closeIcon = closeIcon;
        this.countryList = countryList;
        this.dividerView = dividerView;
        this.flagIcon = flagIcon;
    }

     /**
      * Defers to the two-argument form with the default binding component set for the app, if any.
      */
     public static IsdCodeBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
     /**
      * Inflates with no parent and without attaching, so the caller must place the returned root
      * view; the cast fails if that layout is bound to another class.
      */
     @Deprecated public static IsdCodeBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        return (IsdCodeBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_for_isd_code, null, false, component);
    }
}
