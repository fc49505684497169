/*
 * Binds a layout whose root RelativeLayout contains a rounded poster image and a free-tag
 * container; both are found by id and passed to RoundedImageBinding2. Construction maps the views,
 * clears the root's tag, stores this binding on the root and marks it dirty. The scheduled rebind
 * runs executeBindings, which binds nothing and only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class FreeTagPosterBinding2 extends RoundedImageBinding2 {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    static {
        viewIdIndex.put(R.id.ivPoster, 1);
        viewIdIndex.put(R.id.rlFreeTag, 2);
    }

    public FreeTagPosterBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root at 0, ivPoster at 1 and rlFreeTag at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private FreeTagPosterBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (RoundedImageView) bindings[1]
                , (RelativeLayout) bindings[2]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // The root still carries the marker tag that mapBindings used to find it, and that tag is
        // cleared once the view has been collected.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


}
