/*
 * Builds the binding for a rounded poster item. Ids are looked up in the static table, the views
 * found are cast and handed to RoundedAvatarBinding, and the root is tagged with this binding.
 * Because the layout has no variables, rebinding only clears the dirty flag. invalidateAll and
 * executeBindings both update that flag under the instance lock, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

/**
 * Concrete binding for layout adapter_home_upcoming_ui_recview_layout: the root is slot 0 and the
 * views of RoundedAvatarBinding take slots 1 to 3, found by id. A rounded poster with its name.
 */
public class PosterBinding extends RoundedAvatarBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.nameText, 3);
    }
    private final RelativeLayout mboundView0;

    public PosterBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 must stay one more than the highest slot in sViewsWithIds, which is 3 here.
        // Any id added to the table needs the size raised with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root view's plain tag. setRootTag then attaches this binding to the root, so
        // it can be looked up later from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable field is ever registered, so no outside
        // change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing the flag completes the bind.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Starts at all ones and is set to 1 by the constructor's invalidateAll. Either nonzero value
     * makes hasPendingBindings true until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
