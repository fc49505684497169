/*
 * Binds an inflated layout to typed view fields, without any data variables or binding
 * expressions. The public constructor collects five slots through mapBindings. The private
 * constructor passes four of them to the superclass, keeps the root LinearLayout, attaches the
 * binding to the root and requests the first rebind. dirtyFlags, guarded by the binding's lock,
 * tracks whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class CategoryBindingImpl extends ListItemBinding {

    private static final SparseIntArray viewIdMap;

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 has no id entry, so it is filled from the layout's binding tag.
        viewIdMap.put(R.id.llCategoryTitleContainer, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvViewMoreBtn, 3);
        viewIdMap.put(R.id.recView, 4);
    }

    public CategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4, with recView at the highest index, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 1 is cast to RelativeLayout and slot 4 to RecyclerView. A null slot passes a cast
        // unchanged.
        super(bindingComponent, root, 0, (RelativeLayout) views[1], (RecyclerView) views[4], (TextView) views[2], (TextView) views[3]);
        this.rootLayout = (LinearLayout) views[0];
        // The lookup tag is no longer needed once the view is held in the array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which here only clears the flag.
        invalidateAll();
    }
}
