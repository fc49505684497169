/*
 * Binds a layout made of an app bar, a main container and a progress view, none of which carry
 * data expressions. mapBindings fills a 4-slot array, slots 1–3 go to AppBarBinding4, and slot 0
 * is kept as the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class ProgressAppBarBinding extends AppBarBinding4  {

    /**
     * Three ids at slots 1–3 plus the root at slot 0 give the count of 4.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static { viewIds.put(R.id.progressbar, 1);
        viewIds.put(R.id.appBar, 2);
        viewIds.put(R.id.llMainContainer, 3);
    }

    private final RelativeLayout mRootView;
    private long mDirtyFlags = -1L;
    public ProgressAppBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Treats every variable id as handled without storing it.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private ProgressAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // Slots are passed in the superclass's order: app bar at 2, container at 3, and progress
        // view at 1.
        super(bindingComponent, root, 0, (MyAppBar) viewBindings[2], (LinearLayout) viewBindings[3], (View) viewBindings[1]);

        // The root must be a RelativeLayout for this cast to succeed.
        this.mRootView = (RelativeLayout) viewBindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);

        // Requests the first pass only after the root carries this binding.
        invalidateAll();
    }

}
