/*
 * Binds a layout with a title row, a "view more" text and a RecyclerView, and hands each found
 * view to the superclass. The public constructor has mapBindings scan the view tree into an array.
 * The private constructor casts each slot by its index. invalidateAll, executeBindings and
 * hasPendingBindings share one dirty flag that is set and then cleared.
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

public class CategorySectionBinding extends RecyclerListBinding2 {

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the root
     * layout, so these ids use slots 1 to 4.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.llCategoryTitleContainer, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tvViewMoreBtn, 3);
        viewIds.put(R.id.recView, 4);
    }

    public CategorySectionBinding(DataBindingComponent bindingComponent, View rootView) {
        // The size 5 is one past the highest slot in viewIds; a smaller size would leave no room
        // for slot 4.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                5, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock lets hasPendingBindings on another thread see it
            // before requestRebind schedules executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is changed here; a rebind only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    private CategorySectionBinding(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // Slot numbers follow viewIds: 1 is the title container, 4 the list, and 2 and 3 the two
        // texts. A view of another class in the layout makes the cast throw ClassCastException.
        super(bindingComponent, rootView, 0,
                (RelativeLayout) o[1], (RecyclerView) o[4], (TextView) o[2], (TextView) o[3]);

        rootLayout = (LinearLayout) o[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then ties this binding
        // to the root view, and invalidateAll replaces the initial -1 with 1.
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
