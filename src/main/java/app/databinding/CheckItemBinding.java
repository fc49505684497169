/*
 * Binds a row with a check icon and a title, and passes both to the superclass after mapBindings
 * scans the view tree. Constructing the binding marks it dirty. The next executeBindings only
 * clears that mark, because no variable or observed field feeds the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class CheckItemBinding extends ImageTextBinding2 {

    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll sets it to 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    /**
     * Slot 1 is the icon and slot 2 the title; slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivCheckIcon, 1);
        viewIds.put(R.id.tvTitle, 2);
    }

    public CheckItemBinding(DataBindingComponent bindingComponent, View rootView) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                3, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // pending 1 is seen from any thread.
            if (this.mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // No observable is registered, so a change is never reported.
        return false;
    }

    private CheckItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // A view missing from the layout arrives here as null. A view of another class throws
        // ClassCastException at the cast.
        super(bindingComponent, rootView, 0,
                (ImageView) o[1], (TextView) o[2]);

        rootLayout = (LinearLayout) o[0];
        // mapBindings finds the root by its tag, so the tag is cleared once the root is bound.
        // setRootTag then stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
