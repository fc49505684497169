/*
 * Binds a layout whose root RelativeLayout holds an app bar, which is found by id and handed to
 * AppBarOnlyBinding. The public constructor collects the views into an array, and the private one
 * unpacks it, clears the root's tag and calls invalidateAll. The rebind that follows runs
 * executeBindings, which only resets dirtyFlags, so after that pass hasPendingBindings reports
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class AppBarBinding2 extends AppBarOnlyBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    static {
        viewIdIndex.put(R.id.appBar, 1);
    }

    public AppBarBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: index 0 for the root and index 1 for the app bar, as set in
        // viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    private AppBarBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (MyAppBar) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, dirtyFlags is -1 at creation, 1 after invalidateAll and 0 once
            // executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


}
