/*
 * Binds a time-slot sheet with a back icon, a container for the slots and a continue button under
 * a RelativeLayout root. The public constructor maps three ids into a four-slot array. The private
 * constructor passes them to the superclass, clears the root's tag and marks a rebind pending; a
 * rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyButton;

public class TimeSlotBinding extends BottomSheetVipDarshanBinding {

    /**
     * Pending-rebind flag, guarded by this.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    /**
     * Back icon 1, slot container 2, continue button 3.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivBackBtn, 1);
        viewIds.put(R.id.llTimeSlotContainer, 2);
        viewIds.put(R.id.btnContinue, 3);
    }

    public TimeSlotBinding(DataBindingComponent bindingComponent, View rootView) {
        // Four slots, with index 0 as the root.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                4, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind pending before scheduling it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and changes no view.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // Nothing is observed, so this returns false every time.
        return false;
    }

    private TimeSlotBinding(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // The continue button in slot 3 must be a MyButton in the layout, or the cast throws
        // ClassCastException. The superclass gets it first, then back icon 1 and container 2.
        super(bindingComponent, rootView, 0,
                (MyButton) o[3], (ImageView) o[1], (LinearLayout) o[2]);

        rootLayout = (RelativeLayout) o[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Moves the flag from -1 to 1, so a rebind is pending.
        invalidateAll();
    }
}
