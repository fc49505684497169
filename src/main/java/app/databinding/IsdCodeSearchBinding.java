/*
 * Binds a layout with a close icon, a search field and a RecyclerView to
 * IsdCodeBottomSheetBinding. mapBindings fills six slots; the private constructor passes slots 1
 * to 5 to the parent and keeps slot 0 as the root RelativeLayout. A rebind writes nothing and only
 * clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;
import religious.connect.app.plugins.UView;

public class IsdCodeSearchBinding extends IsdCodeBottomSheetBinding  {

    /**
     * The IDs map to slots 1 to 5; slot 0 is the root.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ivCloseBtn, 1);
        viewIdToIndex.put(R.id.searchContainer, 2);
        viewIdToIndex.put(R.id.searchIcon, 3);
        viewIdToIndex.put(R.id.etSearchText, 4);
        viewIdToIndex.put(R.id.recViewIsdCode, 5);
    }

    private final RelativeLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until the first rebind.
     */
    private long dirtyFlags = -1;

    public IsdCodeSearchBinding(DataBindingComponent bindingComponent, View root) {
            // The count 6 is one root slot plus five IDs.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind clears the flag and binds nothing.
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty, then schedules executeBindings.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable ID without storing any.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                // No fields are observed, so every change is ignored.
                return false;
        }
    }

    private IsdCodeSearchBinding(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        // Arguments follow the parent's order: slot 4 (etSearchText) comes first and slot 3 comes
        // last. A wrong view type at any slot throws ClassCastException.
        super(bindingComponent, root, 0, (EditText) rootWithIds[4], (ImageView) rootWithIds[1], (RecyclerView) rootWithIds[5], (UView) rootWithIds[2], (ImageView) rootWithIds[3]);
        this.rootLayout = (RelativeLayout) rootWithIds[0];
        // Clears the root layout's tag before setRootTag links this binding to root; invalidateAll
        // then queues the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
