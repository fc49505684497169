/*
 * The public constructor resolves the layout's views once with ViewDataBinding.mapBindings into a
 * five-slot array. The private constructor casts the slots and hands them to CarouselBinding3. The
 * layout has no variables or expressions, so the rebind cycle tracks just one dirty bit.
 * invalidateAll sets the bit and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import religious.connect.app.R;

/**
 * Concrete binding for layout priretec_layout_title_with_discrete_scroll_view: the root is slot 0
 * and the views of CarouselBinding3 take slots 1 to 4, found by id. A titled DiscreteScrollView
 * carousel.
 */
public class CategoryBinding extends CarouselBinding3 {

    /**
     * Maps each id-bearing view to the slot mapBindings should store it in. The root is found
     * without an id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.carouselView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
    }
    private final RelativeLayout mboundView0;

    public CategoryBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (DiscreteScrollView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The layout's tag is removed from the root, then setRootTag stores this binding on the
        // root, so the binding can later be found from the view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used. With no variables, one flag stands for everything being
            // stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags holds the lock on this, so a flag set by
        // invalidateAll is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id, yet stores nothing, since there is nothing to store.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing the flag completes the bind.
        synchronized(this) {
            // Clearing the bit makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * This initializer runs before the constructor body, whose invalidateAll call replaces it with
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
