/*
 * Concrete binding for a layout whose root holds a frame container and a back-button image.
 * mapBindings returns three slots: the root at 0 and the two ids in idMap. The private constructor
 * passes these on, tags the root with this binding and marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class ImageCardBindingImpl extends ImageFrameBinding {
    private static final SparseIntArray idMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        idMap.put(R.id.mainContainer, 1);
        idMap.put(R.id.ivBackBtn, 2);
    }

    public ImageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array size of 3 is the highest idMap value (2) plus one. A smaller size would make
        // reading values[2] run past the end of the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idMap));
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
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    private ImageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] values) {
        // The superclass takes the image first, so slot 2 (ivBackBtn) is passed before slot 1
        // (mainContainer).
        super(bindingComponent, view, 0, (ImageView) values[2], (FrameLayout) values[1]);
        rootLayout = (RelativeLayout) values[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
