/*
 * Binds the views of a booking options sheet and inflates it from
 * R.layout.bottom_sheet_for_my_bookings_options. The sheet has edit and cancel options, each with
 * a row and an icon, plus a share icon and a title. Callers use inflate and then read the final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.UView;

public abstract class BookingOptionsSheetBinding extends ViewDataBinding {

    // views
    public final UView cancelOption;
    public final UView editOption;
    public final ImageView cancelIcon;
    public final ImageView editIcon;
    public final ImageView shareIcon;
    public final RelativeLayout cancelRow;
    public final RelativeLayout editRow;
    public final TextView titleText;

    /**
     * editOption and cancelOption, the icons and the rows share types pairwise, so a shifted
     * argument still compiles but wires edit and cancel the wrong way round.
     */
    protected BookingOptionsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UView cancelOption
        , UView editOption
        , ImageView cancelIcon
        , ImageView editIcon
        , ImageView shareIcon
        , RelativeLayout cancelRow
        , RelativeLayout editRow
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelOption = cancelOption;
        this.editOption = editOption;
        this.cancelIcon = cancelIcon;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.cancelRow = cancelRow;
        this.editRow = editRow;
        this.titleText = titleText;
    }

    /**
     * Uses the library's default binding component and hands off to the overload below.
     */
    public static BookingOptionsSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingOptionsSheetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and
        // without parent layout params; the caller must add it to a container itself.
        return (BookingOptionsSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_for_my_bookings_options, null, false, bindingComponent);
    }
}
