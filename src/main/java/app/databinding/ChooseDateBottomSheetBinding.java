/*
 * Binds a calendar, a confirm button and a close icon from the
 * bottom_sheet_for_choose_date_vip_darshan layout. inflate builds the view tree with the default
 * binding component and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyButton;

public abstract class ChooseDateBottomSheetBinding extends ViewDataBinding {
    public final CalendarView calendar;
    public final MyButton confirmButton;
    public final ImageView closeIcon;

    protected ChooseDateBottomSheetBinding(Object dataBindingComponent, View root, int localFieldCount, MyButton confirmButton, CalendarView calendar, ImageView closeIcon) {
        super(dataBindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.calendar = calendar;
        this.closeIcon = closeIcon;
    }

    public static ChooseDateBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseDateBottomSheetBinding inflateWithComponent(LayoutInflater inflater, Object dataBindingComponent) {
        // With a null parent and no attach, the caller places the root itself; the cast throws
        // ClassCastException if the layout maps to another binding class.
        return (ChooseDateBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_for_choose_date_vip_darshan, null, false, dataBindingComponent);
    }
}
