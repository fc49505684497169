/*
 * Concrete binding for a donate option row built on TempleDetailsOptionsItemBinding. It maps three
 * view ids into a four-slot array, passes the views to the parent and tracks pending work in a
 * dirty-flag word. With no variables or observed fields, each pass only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.UView;

public class DonateBinding extends TempleDetailsOptionsItemBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot numbers follow the ids: rlDonate is 1, ivIcon 2 and tvTitle 3, with slot 0 kept for
        // the root, so mapBindings gets size 4.
        VIEW_IDS.put(R.id.rlDonate, 1);
        VIEW_IDS.put(R.id.ivIcon, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
    }
    /**
     * Starts with every bit set so work is pending before the first pass; invalidateAll sets it to
     * 1 and executeBindings to 0.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout root;

    public DonateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private DonateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes icon, container, title, so the slots go in as 2, 1, 3; reordering these
        // casts would hand views to the wrong parent fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (UView) bindings[1]
            , (TextView) bindings[3]
            );
        this.root = (RelativeLayout) bindings[0];
        // The root's lookup tag is cleared after mapping, and setRootTag then stores this binding
        // on the root view.
        this.root.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
