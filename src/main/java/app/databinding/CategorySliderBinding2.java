/*
 * Binds a slider section whose LinearLayout root holds a title row, title text, view-more text and
 * a SliderView. The public constructor gathers the views into an array, and the private one passes
 * them to the superclass in its parameter order. The rest of the class keeps one dirty flag, since
 * it binds no variables or expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

import religious.connect.app.R;

public class CategorySliderBinding2 extends SliderBinding2 {

    /**
     * Slot 0 is reserved for the root, so the highest slot here, 4, sets the array size of 5
     * passed to mapBindings.
     */
    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.llCategoryTitleContainer, 1);
        viewIdIndexMap.put(R.id.tvTitle, 2);
        viewIdIndexMap.put(R.id.tvViewMoreBtn, 3);
        viewIdIndexMap.put(R.id.sliderView, 4);
    }

    private long dirtyFlags;
    private final LinearLayout rootLayout;

    private CategorySliderBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type in that slot and the superclass parameter order; a
        // mismatch throws ClassCastException or swaps two views of the same type.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[1], (SliderView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later;
        // invalidateAll runs last so the first rebind sees every view assigned.
        setRootTag(view);
        invalidateAll();
    }

    public CategorySliderBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexMap));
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
