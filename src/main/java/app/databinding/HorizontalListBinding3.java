/*
 * Binds a titled horizontal carousel: a LinearLayoutCompat root holding a RelativeLayout header
 * with title, see-all row, view-more text and arrow, above a DiscreteScrollView. mapBindings fills
 * a seven-slot array from the id map. The private constructor passes slots 1 to 6 to the
 * superclass and keeps slot 0 as the root, and the binding then just flags and clears pending
 * rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import religious.connect.app.R;

public class HorizontalListBinding3 extends DiscreteScrollWithTitleBinding {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        viewIdIndexMap = new SparseIntArray();
        // Slot order here is layout order, while the superclass takes the scroll view in slot 6
        // first, so the two orders must be kept in step by hand.
        viewIdIndexMap.put(R.id.rlMain, 1);
        viewIdIndexMap.put(R.id.tvTitle, 2);
        viewIdIndexMap.put(R.id.llSeeAllBtn, 3);
        viewIdIndexMap.put(R.id.tvViewMore, 4);
        viewIdIndexMap.put(R.id.ivMoreArrow, 5);
        viewIdIndexMap.put(R.id.discreteScrollView, 6);
    }

    private long dirtyFlags;
    private final LinearLayoutCompat rootLayout;

    private HorizontalListBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (DiscreteScrollView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public HorizontalListBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndexMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a check from another thread sees the latest value.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localIndex, Object value, int propertyId) {
        return false;
    }
}
