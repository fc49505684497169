/*
 * Binds a layout whose root is a CoordinatorLayout: a static table gives eight view ids slots 1 to
 * 8, and the constructor walks the root into a nine-slot array and passes the typed views up to
 * LiveMediaBinding2. With no variables or observed fields, the only state is one dirty bit that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads under the object lock.
 */
package app.databinding;

import android.view.View;

public class LiveMediaBindingImpl extends LiveMediaBinding2  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(religious.connect.app.R.id.appbar, 1);
        sViewsWithIds.put(religious.connect.app.R.id.blurViewAppBar, 2);
        sViewsWithIds.put(religious.connect.app.R.id.mainAppBar, 3);
        sViewsWithIds.put(religious.connect.app.R.id.ivBackBtn, 4);
        sViewsWithIds.put(religious.connect.app.R.id.logo, 5);
        sViewsWithIds.put(religious.connect.app.R.id.recViewLiveMedia, 6);
        sViewsWithIds.put(religious.connect.app.R.id.llNoRecordFound, 7);
        sViewsWithIds.put(religious.connect.app.R.id.progressBar, 8);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LiveMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Example: R.id.ivBackBtn maps to 4, so that view lands in bindings[4] and becomes
        // backButton; slot 0 holds the root, hence size 9, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LiveMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slots 1, 2, 4, 7, 5,
        // 3, 8, 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Slot 0 is the root; its plain tag is cleared, and setRootTag then ties this binding to
        // root so it can be looked up from the view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; invalidateAll replaces
        // that with one bit and schedules the first bind.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
