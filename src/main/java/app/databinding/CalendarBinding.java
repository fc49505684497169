/*
 * Binds a date-picking layout with a back icon, a calendar view and a continue button, none of
 * which carry expressions. The constructor maps views by id into slots, hands three of them to the
 * parent, keeps the root and marks itself dirty. executeBindings only clears that flag, so
 * hasPendingBindings is true from construction until the first rebind and false after it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CalendarBinding extends ChooseDateBottomSheetBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * highest slot here, 3, needs an array of 4.
     */
    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(religious.connect.app.R.id.ivBackBtn, 1);
        sViewIds.put(religious.connect.app.R.id.calenderView, 2);
        sViewIds.put(religious.connect.app.R.id.btnContinue, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CalendarBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private CalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, not slot order: btnContinue from
        // slot 3, calenderView from slot 2, ivBackBtn from slot 1. A view of another type at one
        // of those ids fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (religious.connect.app.plugins.MyButton) bindings[3]
            , (android.widget.CalendarView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    // Marks every binding dirty and schedules a rebind.
    public void invalidateAll() {synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // No expressions to evaluate; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
