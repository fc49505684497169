/*
 * Binds an icon and a title inside a RelativeLayout root and hands them to the superclass. The
 * view tree is scanned once, in the public constructor. After that the binding only tracks whether
 * a rebind is pending, and a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class IconTitleItemBinding extends EmptyViewBinding {

    /**
     * Nonzero means a rebind is pending. The value -1 lasts only until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    /**
     * Ids for the icon (slot 1) and the title (slot 2). The array from mapBindings uses these
     * numbers as indexes.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.title, 2);
    }

    public IconTitleItemBinding(DataBindingComponent bindingComponent, View rootView) {
        // Passing 3 fits slots 0 to 2. Adding an id to viewIds means raising this count to match.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                3, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before requestRebind, so hasPendingBindings already reports true while
        // the rebind waits.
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
            // Any nonzero value, 1 or the initial -1, counts as pending.
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    private IconTitleItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // Slot 0 is kept for the root below. The superclass gets the icon and the title, in that
        // order.
        super(bindingComponent, rootView, 0,
                (ImageView) o[1], (TextView) o[2]);

        rootLayout = (RelativeLayout) o[0];
        // Casting slot 0 to RelativeLayout means the layout's root must be that class or a
        // subclass.
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
