/*
 * Concrete binding, built on CarouselTextBinding, for a layout with a title row, a view-more text
 * and a DiscreteScrollView. Construction maps the inflated view tree into a five-slot array,
 * passes slots 1 to 4 to the superclass, keeps slot 0 as the root LinearLayout, tags the root and
 * marks everything dirty. The layout has no variables, so rebinding only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import religious.connect.app.R;

public class CategorySectionBinding2 extends CarouselTextBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.llCategoryTitleContainer, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
        VIEW_IDS.put(R.id.tvViewMoreBtn, 3);
        VIEW_IDS.put(R.id.recView, 4);
    }

    private final LinearLayout rootLayout8;
    private long dirtyFlags = -1L; // 0xFFFFFFFFFFFFFFFF

    public CategorySectionBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills a five-element array: index 0 is the root and indices 1 to 4 come from
        // the ids in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private CategorySectionBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (RelativeLayout) bindings[1]
                , (DiscreteScrollView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        rootLayout8 = (LinearLayout) bindings[0];
        // Clears the plain view tag that mapBindings read; setRootTag then attaches this binding
        // to the root.
        rootLayout8.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports success, storing nothing.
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
