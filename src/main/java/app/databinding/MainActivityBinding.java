/*
 * Binds the main screen by finding fifteen views by id, among them a FragmentContainerView,
 * several ImageViews, FrameLayouts and a BottomNavBar, and passing them to MainNavBinding under a
 * ConstraintLayout root. No values are bound: the constructor's invalidateAll marks one pending
 * pass, and that pass only clears the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.bottomNavBar.BottomNavBar;

public class MainActivityBinding extends MainNavBinding {
    
    /**
     * Fifteen ids take slots 1 to 15; 16 slots are requested because slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout2;

    /**
     * Every bit is set until the constructor calls invalidateAll, which leaves only 0x1.
     */
    private long dirtyFlags = -1L;

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.moreFragment, 1);
        viewIdMap.put(R.id.bgView, 2);
        viewIdMap.put(R.id.viewMiddle, 3);
        viewIdMap.put(R.id.viewBottom, 4);
        viewIdMap.put(R.id.mainActivityContainer, 5);
        viewIdMap.put(R.id.appBar, 6);
        viewIdMap.put(R.id.ivSearchBtn, 7);
        viewIdMap.put(R.id.ivMoreOption, 8);
        viewIdMap.put(R.id.llActionContainer, 9);
        viewIdMap.put(R.id.ivNotificationBtn, 10);
        viewIdMap.put(R.id.ivShareApp, 11);
        viewIdMap.put(R.id.mainContainer, 12);
        viewIdMap.put(R.id.rlContainer, 13);
        viewIdMap.put(R.id.ivWhatsAppBtn, 14);
        viewIdMap.put(R.id.bottomNavBar, 15);
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because there is a single, empty pass to schedule.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without keeping the value, as nothing is bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Resets the flag only; this layout has no expressions to apply.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 comes first and
        // slot 1 twelfth. Any change to viewIdMap must keep each cast matching the view type in
        // its slot.
        super(bindingComponent, root, 0

, (android.widget.RelativeLayout) bindings[6]

, (android.widget.FrameLayout) bindings[2]

, (BottomNavBar) bindings[15]

, (android.widget.ImageView) bindings[8]

, (android.widget.ImageView) bindings[10]

, (android.widget.ImageView) bindings[7]

, (android.widget.ImageView) bindings[11]

, (android.widget.ImageView) bindings[14]

, (android.widget.LinearLayout) bindings[9]

, (android.widget.FrameLayout) bindings[5]

, (android.widget.LinearLayout) bindings[12]

, (androidx.fragment.app.FragmentContainerView) bindings[1]

, (android.widget.RelativeLayout) bindings[13]

, (android.view.View) bindings[4]

, (android.view.View) bindings[3]
        );
        // Reads the root from slot 0, which must be a ConstraintLayout.
        rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings matched on, before setRootTag stores this
        // binding on the root.
        rootLayout2.setTag(null);
setRootTag(root);
invalidateAll();
    }

}
