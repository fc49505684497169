/*
 * Sets up the cash-on-delivery screen binding: an app bar, a fragment container, a content
 * container and a title text. The static table maps those ids to slots, mapBindings fills a
 * five-element array in one walk, and the typed views go to FragmentHostBinding3. The views are
 * never written to after that. invalidateAll and executeBindings only move the dirty flag between
 * 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import religious.connect.app.plugins.MyAppBar;

import religious.connect.app.R;

/**
 * Concrete binding for layout activity_cash_on_delivery: the root is slot 0 and the views of
 * FragmentHostBinding3 take slots 1 to 4, found by id. The cash-on-delivery screen hosts its form
 * fragments under the app bar.
 */
public class TollFreeBinding extends FragmentHostBinding3 {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }
    /**
     * The root layout, taken from slot 0. It is kept only so its tag can be cleared during
     * construction.
     */
    private final RelativeLayout mboundView0;

    public TollFreeBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 matches slots 0 to 4. Leaving an id out of the layout does not fail here; its
        // slot simply stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TollFreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot 2 view must be a FragmentContainerView, or construction stops with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (MyAppBar) bindings[1]
            , (FragmentContainerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        // Reached only after the flag is seen as zero inside the lock.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observable fields, so nothing outside this binding can mark
        // it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing the flag completes the bind.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
