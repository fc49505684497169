/*
 * Binds a row made of an icon, a title and an arrow image, handing the three views to the parent
 * binding after one mapBindings scan of the root. The constructor sets the dirty flag and
 * executeBindings clears it, binding nothing else because this class holds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class ArrowRowBinding extends IconBadgeTextBinding {

    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.ivIcon, 1);
        viewIndexes.put(R.id.tvTitle, 2);
        viewIndexes.put(R.id.ivArrow, 3);
    }
    
    private final LinearLayout rootLayout;
    
    private long dirtyFlags = 0xffffffffffffffffL;

    
    public ArrowRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus ivIcon, tvTitle and ivArrow at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private ArrowRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arrow in slot 3 is passed before the icon in slot 1, following the parent
        // constructor's parameter order; both are ImageView, so a swap would still cast without
        // error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Called after the root tag is set, so the queued rebind works on a fully built binding.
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
