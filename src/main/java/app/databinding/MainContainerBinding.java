/*
 * Binds a layout whose root LinearLayout holds an app bar and a main container; both are found by
 * id and passed to AppBarLayoutBinding. The constructors map, store and untag the views.
 * invalidateAll then schedules a rebind in which executeBindings only clears dirtyFlags, since
 * nothing is bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class MainContainerBinding extends AppBarLayoutBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final LinearLayout containerLayout;

    static {
        viewIdIndex.put(R.id.appBar, 1);
        viewIdIndex.put(R.id.llMainContainer, 2);
    }

    public MainContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, appBar at 1 and llMainContainer at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private MainContainerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (MyAppBar) bindings[1]
                , (LinearLayout) bindings[2]
        );

        // containerLayout is the root in slot 0. It is a different view from the llMainContainer
        // layout in slot 2, which goes to the parent.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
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
