/*
 * Concrete binding on ScrollCarouselBinding for a layout whose root RelativeLayout holds a
 * NestedScrollView, a DiscreteScrollView and a LinearLayout. The constructor maps the view tree
 * into four slots and hands slots 3, 1 and 2 to the superclass in the order its constructor
 * expects. It then keeps slot 0 as the root and schedules a first rebind. With no variables, the
 * dirty-flag cycle only sets and clears one bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import religious.connect.app.R;

public class ContainerRecyclerBinding extends ScrollCarouselBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.nsContainer, 1);
        VIEW_IDS.put(R.id.recView, 2);
        VIEW_IDS.put(R.id.llContainer, 3);
    }

    private final RelativeLayout rootLayout7;
    private long dirtyFlags = -1L; // 0xFFFFFFFFFFFFFFFF

    public ContainerRecyclerBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Array length 4 covers the root at index 0 plus the three VIEW_IDS entries at 1 to 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ContainerRecyclerBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (LinearLayout) bindings[3]
                , (NestedScrollView) bindings[1]
                , (DiscreteScrollView) bindings[2]
        );

        rootLayout7 = (RelativeLayout) bindings[0];
        rootLayout7.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind queues executeBindings to run later instead of calling it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored; the method reports success regardless.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
