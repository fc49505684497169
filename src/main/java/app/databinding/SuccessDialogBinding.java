/*
 * Binds a success dialog with an animated tick, a title and subtitle, a separator view and a
 * thanks text. The public constructor maps six ids into a seven-slot array. The private
 * constructor casts the slots, keeps slot 0 as the root, stores this binding on it and marks a
 * rebind pending; a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import religious.connect.app.R;

public class SuccessDialogBinding extends AppliedCodeDialogBinding {

    /**
     * Slot 1 holds the view whose id is rootView, which is not the same as the constructor's
     * rootView parameter.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.rootView, 1);
        viewIds.put(R.id.lottieTickBtn, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.tvSubtitle, 4);
        viewIds.put(R.id.view, 5);
        viewIds.put(R.id.tvThanks, 6);
    }

    /**
     * Read only in the constructor, where its tag is cleared.
     */
    private final RelativeLayout rootLayout;

    public SuccessDialogBinding(DataBindingComponent bindingComponent, View rootView) {
        // Seven slots: the root at 0 and six ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                7, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // The literal 1 widens to 1L.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for any id; nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; the dialog's texts are left as set elsewhere.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while the flag is nonzero.
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // No field is observed, so this stays false.
        return false;
    }

    private SuccessDialogBinding(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // The superclass order is tick 2, container 1, subtitle 4, thanks 6, title 3, separator 5.
        // Slots 3, 4 and 6 are all TextView, so only the index decides which text is which.
        super(bindingComponent, rootView, 0,
                (LottieAnimationView) o[2], (RelativeLayout) o[1], (TextView) o[4],
                (TextView) o[6], (TextView) o[3], (View) o[5]);

        rootLayout = (RelativeLayout) o[0];
        // Clears the root's tag and records this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
