/*
 * Binds a layout whose root is a ConstraintLayout holding an app bar and a RecyclerView. Both
 * views go to the superclass, and the root is kept in rootLayout. The static id table tells
 * mapBindings which array slot each id-bearing view goes into, and the private constructor then
 * casts those slots. A rebind only moves pendingFlags from 1 to 0, since no variables or
 * observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class AppBarListBinding6 extends AppBarRecyclerBinding2  {

    /**
     * Maps view ids to array slots: appBar to 1 and recyclerView to 2, while slot 0 is the root.
     * The static block fills it at class load, before any instance can pass it to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views

    private final ConstraintLayout rootLayout;

    // runtime

    private long pendingFlags = -1L;

    public AppBarListBinding6(DataBindingComponent bindingComponent, View root) {

        // The slot count 3 must exceed the highest index in the table, here 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));

    }

    private AppBarListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (MyAppBar) bindings[1]
                , (RecyclerView) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    public void invalidateAll() {

        synchronized (this) {

            pendingFlags = 1;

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

            pendingFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (pendingFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    static {

        sViewsWithIds.put(R.id.appBar, 1);

        sViewsWithIds.put(R.id.recyclerView, 2);

    }

}
