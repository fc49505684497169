/*
 * Binds an inflated layout holding a SliderView to typed view fields, with no data variables or
 * expressions. mapBindings fills two slots, and both are passed to the superclass. The inherited
 * rlContainer is then untagged, the binding is attached to the root, and a first rebind is
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

import religious.connect.app.R;

public class SliderBindingImpl extends BannerBinding {

    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Only sliderView has an id entry. Slot 0 comes from its binding tag.
        viewIdMap.put(R.id.sliderView, 1);
    }

    public SliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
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

    private SliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 0 must be a RelativeLayout and slot 1 a SliderView, or the casts throw.
        super(bindingComponent, root, 0, (RelativeLayout) views[0], (SliderView) views[1]);
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending until executeBindings clears dirtyFlags.
        invalidateAll();
    }
}
