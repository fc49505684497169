/*
 * Concrete binding for a RelativeLayout root holding an option icon and title. The public
 * constructor maps views by id into a 3-slot array, and the private one hands slots 1 and 2 to
 * MusicPlayerOptionBinding. It binds no variables, and dirtyFlags only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class OptionItemBinding extends MusicPlayerOptionBinding {
    /**
     * Maps R.id.ivOptionIcon to slot 1 and R.id.tvOptionTitle to slot 2; slot 0 stays for the
     * tagged root.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.ivOptionIcon, 1);
        viewIdToIndex.put(R.id.tvOptionTitle, 2);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so bindings count as pending until executeBindings first clears
     * them.
     */
    private long dirtyFlags = -1L;

    public OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    private OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0,
                (ImageView) views[1], (TextView) views[2]);
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
