/*
 * Looks up six views by id (an app bar, a card, an image, a list, a LinearLayout and a progress
 * bar) under a ConstraintLayout root and passes them to AppBarListBinding2. No data is bound:
 * invalidateAll sets one bit, the scheduled executeBindings clears it, and hasPendingBindings
 * reports whether that has happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class HistoryScreenBinding extends AppBarListBinding2 {
    
    /**
     * Values 1 to 6 are array slots. 7 slots are requested so slot 0 can hold the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long dirtyFlags = -1L;

    public HistoryScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.appBar, 1);
        viewIdMap.put(R.id.cvDelete, 2);
        viewIdMap.put(R.id.ivRemoveHistory, 3);
        viewIdMap.put(R.id.recView, 4);
        viewIdMap.put(R.id.llNoRecordFound, 5);
        viewIdMap.put(R.id.progressBar, 6);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it, since no view takes a bound value.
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
        // A pass only resets the flag.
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

    private HistoryScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 5 comes before
        // slot 6 and slot 4 comes last.
        super(bindingComponent, root, 0

, (MyAppBar) bindings[1]

, (androidx.cardview.widget.CardView) bindings[2]

, (android.widget.ImageView) bindings[3]

, (android.widget.LinearLayout) bindings[5]

, (android.widget.ProgressBar) bindings[6]

, (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag before setRootTag records this binding on the root view.
        rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
    }

}
