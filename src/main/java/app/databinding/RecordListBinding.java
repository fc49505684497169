/*
 * Binds a screen with an app bar, a RecyclerView, a LinearLayout and a ProgressBar found by id
 * under a ConstraintLayout root, passing them to AppBarRecyclerBinding. No data is bound:
 * invalidateAll sets a single bit, the scheduled executeBindings clears it, and hasPendingBindings
 * reports which of the two happened last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class RecordListBinding extends AppBarRecyclerBinding {
    
    /**
     * Four ids take slots 1 to 4; with the root in slot 0, that makes the 5 slots requested.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x1.
     */
    private long dirtyFlags = -1L;

    public RecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.appBar, 1);
        viewIdMap.put(R.id.recView, 2);
        viewIdMap.put(R.id.llNoRecordFound, 3);
        viewIdMap.put(R.id.progressBar, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and keeps nothing, since no view takes a bound value.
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
        // Resets the flag only; there are no views to update.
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

    private RecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Arguments follow the superclass order, so slot 3 and slot 4 come before slot 2.
        super(bindingComponent, root, 0

, (MyAppBar) bindings[1]

, (android.widget.LinearLayout) bindings[3]

, (android.widget.ProgressBar) bindings[4]

, (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
    }

}
