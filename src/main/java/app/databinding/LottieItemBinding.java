/*
 * Pulls a Lottie animation view and two text views out of an inflated root and hands them to
 * DarshanTypeItemBinding. Construction maps the views by id, casts them, tags the root and calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings only clears
 * that flag, as no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import religious.connect.app.R;

public class LottieItemBinding extends DarshanTypeItemBinding {

    // view ids mapped to their index in the bindings array
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Slot 0 of the bindings array holds the root. These ids fill slots 1 to 3, and the
        // private constructor passes slot 3 (tvDescription) before slot 2 (tvTitle).
        sViewIds.put(R.id.lottieAnimation, 1);
        sViewIds.put(R.id.tvTitle, 2);
        sViewIds.put(R.id.tvDescription, 3);
    }

    private final RelativeLayout mRootLayout;

    /**
     * Starts at -1, so hasPendingBindings is true from the start. invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public LottieItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private LottieItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on root so the binding
        // can be looked up from the view.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
