/*
 * Binds a layout whose root RelativeLayout holds an app bar, a search button and a FrameLayout
 * main container; all three are found by id and passed to AppBarFrameBinding2. The private
 * constructor keeps and untags the root, records this binding on it and calls invalidateAll. After
 * that, the scheduled executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class SearchAppBarBinding extends AppBarFrameBinding2 {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    static {
        viewIdIndex.put(R.id.appBar, 1);
        viewIdIndex.put(R.id.ivSearchBtn, 2);
        viewIdIndex.put(R.id.mainContainer, 3);
    }

    public SearchAppBarBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, appBar at 1, ivSearchBtn at 2 and mainContainer at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private SearchAppBarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (MyAppBar) bindings[1]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[3]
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
        // Accepts any variable id and discards the value, so a caller setting a variable gets true
        // even though no view changes.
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
        // Zero local fields are passed to the base class, so no field changes are observed and
        // this never asks for a rebind.
        return false;
    }


}
