/*
 * Binds a bottom-sheet layout's views to typed fields: the public constructor has mapBindings
 * collect the inflated views into a six-slot array, and the private constructor casts each slot
 * into the superclass's header, title, close-button and list fields. No variables are bound. A
 * single dirty flag tracks whether a rebind is pending: invalidateAll raises it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class BottomSheetBinding extends RecyclerListBinding3 {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottomSheet, 1);
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivCloseBtn, 4);
        sViewsWithIds.put(R.id.recView, 5);
    }

    // views
    private final RelativeLayout rootLayout4;

    private long dirtyFlags = -1;

    public BottomSheetBinding(DataBindingComponent objects, View rootView) {
        this(objects, rootView, ViewDataBinding.mapBindings(objects, rootView, 6, null, sViewsWithIds));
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

    private BottomSheetBinding(DataBindingComponent objects, View root, Object[] bindings) {
        super(objects, root, 0
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
        );
        // views
        this.rootLayout4 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on that view.
        this.rootLayout4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
