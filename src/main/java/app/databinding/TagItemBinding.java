/*
 * Binds a single tag text inside a RelativeLayout root. mapBindings places the one id into a
 * two-slot array. The private constructor passes the text to the superclass, clears the root's tag
 * and marks a rebind pending; a rebind only resets that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class TagItemBinding extends SingleTextBinding2 {

    /**
     * -1, then 1 in the constructor, then 0 after executeBindings.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    /**
     * The tag text is slot 1.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvTag, 1);
    }


    public TagItemBinding(DataBindingComponent bindingComponent, View rootView) {
        // Two slots: the root and the tag text.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                2, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so the pending state is visible at once.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always true; nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; the flag is cleared.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means pending.
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // Always false, as nothing is observed.
        return false;
    }

    private TagItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // A missing tvTag reaches the superclass as null.
        super(bindingComponent, rootView, 0,
                (TextView) o[1]);

        rootLayout = (RelativeLayout) o[0];
        // Clears the tag on the root, then setRootTag stores this binding there.
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
