/*
 * Binds a layout with a SliderView inside a RelativeLayout root: mapBindings fills a two-slot
 * array, and both slots go straight to the superclass. This class keeps only the id table and a
 * dirty flag shared by invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

import religious.connect.app.R;

public class SliderBinding4 extends SliderBinding3 {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slider takes slot 1 and the root takes slot 0, hence the array size of 2 below.
        sViewsWithIds.put(R.id.sliderView, 1);
    }

    private long dirtyFlags = -1;

    public SliderBinding4(DataBindingComponent objects, View rootView) {
        this(objects, rootView, ViewDataBinding.mapBindings(objects, rootView, 2, null, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SliderBinding4(DataBindingComponent objects, View root, Object[] bindings) {
        super(objects, root, 0
                , (RelativeLayout) bindings[0]
                , (SliderView) bindings[1]
        );
        // views
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
