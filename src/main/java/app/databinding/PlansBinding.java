/*
 * Binds a plans screen: a progress view; containers for current, special, combo and individual
 * plans; an other-plans label; a redeem-code button with its text; and a toll-free number row.
 * mapBindings fills eleven slots; ten are handed to the parent and slot 0 is kept as the root
 * RelativeLayout. The binding holds no variables, and its dirty flag only tracks whether the
 * rebind requested at construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class PlansBinding extends OptionsListBinding {

    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // progressbar at slot 1 is cast to plain View in the constructor.
        viewIndexes.put(religious.connect.app.R.id.progressbar, 1);
        viewIndexes.put(religious.connect.app.R.id.llCurrentPlanPlanContainer, 2);
        viewIndexes.put(religious.connect.app.R.id.llUserSpecialPlanContainer, 3);
        viewIndexes.put(religious.connect.app.R.id.tvOtherPlansLabel, 4);
        viewIndexes.put(religious.connect.app.R.id.llComboPlanContainer, 5);
        viewIndexes.put(religious.connect.app.R.id.llIndividualPlanContainer, 6);
        viewIndexes.put(religious.connect.app.R.id.rlRedeemCodeBtn, 7);
        viewIndexes.put(religious.connect.app.R.id.tvRedeemBtn, 8);
        viewIndexes.put(religious.connect.app.R.id.llTollFreeNoContainer, 9);
        viewIndexes.put(religious.connect.app.R.id.tvTollFreeNoText, 10);
    }
    
    private final RelativeLayout rootLayout;
    
    private long dirtyFlags = 0xffffffffffffffffL;

    
    public PlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexes));
    }
    private PlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five LinearLayouts are passed as slots 5, 2, 6, 9 and 3, the parent's parameter
        // order. All five share one type, so a swap would compile and cast without error but fill
        // the wrong containers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag changes; none of the plan views are updated here.
            dirtyFlags = 0x0L;
        }
    }
}
