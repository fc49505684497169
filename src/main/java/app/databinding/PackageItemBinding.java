/*
 * Binds a package row rooted in a RelativeLayout and passes an avatar card, an arrow icon, a
 * sub-package container, a package container and two text views to SubscriptionCategoryBinding.
 * The views are found in one scan of the root, then the binding is attached to the root and marked
 * dirty so that a rebind is scheduled. No variables are kept, so a rebind just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import religious.connect.app.R;

public class PackageItemBinding extends SubscriptionCategoryBinding  {

    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvAvatarContainer, 1);
        sViewsWithIds.put(R.id.rlPackageContainer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.ivArrowIcon, 5);
        sViewsWithIds.put(R.id.llSubPackageContainer, 6);
    }
    // views
    private final RelativeLayout mboundView0;

    public PackageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and six ids at 1 to 6, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PackageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 (ivArrowIcon)
        // comes second and slot 3 (tvTitle) comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // view binding fields
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is set, but any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
