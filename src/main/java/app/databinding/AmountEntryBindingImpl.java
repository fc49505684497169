/*
 * Binds the views of an inflated layout to typed references, with no data variables or binding
 * expressions to evaluate. The public constructor scans the view tree with mapBindings into a
 * 12-slot array. The private constructor passes ten slots to the superclass, keeps the ScrollView
 * and RelativeLayout here, attaches the binding to the root and requests a first rebind.
 * dirtyFlags is the only shared state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.MyButton;

public class AmountEntryBindingImpl extends ToolbarFormBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example, etAmount
     * goes to slot 9, which the private constructor casts to CTextInputEditText.
     */
    private static final SparseIntArray viewIdMap;

    private final ScrollView scrollView;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(religious.connect.app.R.id.progressBar, 2);
        viewIdMap.put(religious.connect.app.R.id.appBar, 3);
        viewIdMap.put(religious.connect.app.R.id.llAmountsContainer, 4);
        viewIdMap.put(religious.connect.app.R.id.llBottomContainer, 5);
        viewIdMap.put(religious.connect.app.R.id.tvOrLabel, 6);
        viewIdMap.put(religious.connect.app.R.id.tvEnterTheAmountLabel, 7);
        viewIdMap.put(religious.connect.app.R.id.tilAmount, 8);
        viewIdMap.put(religious.connect.app.R.id.etAmount, 9);
        viewIdMap.put(religious.connect.app.R.id.tvCannotDonateMoreThanLabel, 10);
        viewIdMap.put(religious.connect.app.R.id.btnContinue, 11);
    }

    public AmountEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count, one more than the highest index, 11 (btnContinue). Slots 0 and 1
        // have no id entry, so they are filled from binding tags in the layout instead.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a rebind as pending, and requestRebind then schedules
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    private AmountEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The arguments follow the superclass constructor's order, not slot order. A slot holding
        // a view of another type fails its cast here with ClassCastException.
        super(bindingComponent, root, 0, (MyAppBar) views[3], (MyButton) views[11], (CTextInputEditText) views[9], (LinearLayout) views[4], (LinearLayout) views[5], (View) views[2], (CTextInputLayout) views[8], (TextView) views[10], (TextView) views[7], (TextView) views[6]);
        this.scrollView = (ScrollView) views[0];
        // The tag is cleared once mapBindings has used it to locate the view.
        this.scrollView.setTag(null);
        this.rootLayout = (RelativeLayout) views[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }
}
