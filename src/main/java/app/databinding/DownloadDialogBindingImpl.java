/*
 * Pulls eight views out of a layout rooted in a RelativeLayout, casts them to their widget types
 * and passes them to the BookingOptionsSheetBinding constructor, while the root stays in
 * mRootView. Construction takes two steps: the public constructor gathers the views into an array
 * with mapBindings, and the private one unpacks that array and finishes with invalidateAll. After
 * that, only a dirty flag changes. invalidateAll sets it, and executeBindings clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class DownloadDialogBindingImpl extends BookingOptionsSheetBinding {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.rootView, 1);
        sViewIndexById.put(R.id.rlHeader, 2);
        sViewIndexById.put(R.id.ivCloseButton, 3);
        sViewIndexById.put(R.id.tvTitle, 4);
        sViewIndexById.put(R.id.downloadBtn, 5);
        sViewIndexById.put(R.id.ivDownloadLogo, 6);
        sViewIndexById.put(R.id.callBtn, 7);
        sViewIndexById.put(R.id.ivCallTemple, 8);
    }
    private final RelativeLayout mRootView;

    private long mDirtyFlags = -1L;

    public DownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array: the eight ids go to slots 1 to 8, and slot 0 takes the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIndexById));
    }

    public void invalidateAll() {
        synchronized(this) {
            // The lock is held only for this write; requestRebind is called after the synchronized
            // block ends.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    private DownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (religious.connect.app.plugins.UView) bindings[7]
            , (religious.connect.app.plugins.UView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the root view's ordinary tag; setRootTag then attaches this binding to the root
        // under its own key.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
