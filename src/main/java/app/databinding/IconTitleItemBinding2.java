/*
 * Binds an icon-and-title item. The root RelativeLayout from slot 0 goes to the parent binding
 * together with the container, icon and title, so this class keeps no root field of its own.
 * Construction tags the root and requests a first rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class IconTitleItemBinding2 extends BottomNavBarItemBinding {

    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.llContainer, 1);
        viewIndexes.put(R.id.ivIcon, 2);
        viewIndexes.put(R.id.tvTitle, 3);
    }
    
    private long dirtyFlags = 0xffffffffffffffffL;

    
    public IconTitleItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus llContainer, ivIcon and tvTitle at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private IconTitleItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the parent as the third argument instead of being stored
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tag of labelContainer, a view held by the parent binding, before
        // setRootTag runs.
        this.labelContainer.setTag(null);
        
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
            dirtyFlags = 0x0L;
        }
    }
}
