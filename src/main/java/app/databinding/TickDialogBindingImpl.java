/*
 * Passes five views, found by id in a RelativeLayout-rooted dialog layout, to the
 * OrderPlacedDialogBinding constructor. They are an ImageView, a LottieAnimationView, a
 * RelativeLayout and two TextViews. mapBindings fills the slot array in the public constructor,
 * and the private constructor casts the slots, keeps the root and calls invalidateAll. A
 * lock-guarded dirty flag then records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class TickDialogBindingImpl extends OrderPlacedDialogBinding {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.rootView, 1);
        sViewIndexById.put(R.id.ivCloseBtn, 2);
        sViewIndexById.put(R.id.lottieTickBtn, 3);
        sViewIndexById.put(R.id.tvTitle, 4);
        sViewIndexById.put(R.id.tvDescription, 5);
    }
    private final RelativeLayout mRootView;

    private long mDirtyFlags = -1L;

    public TickDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is the five mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIndexById));
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Resets the flag and nothing else, so no view content changes here.
     */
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

    private TickDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        // Attaches this binding to the root view, so the binding can later be recovered from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

}
