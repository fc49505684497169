/*
 * Gathers thirteen views from a RelativeLayout-rooted layout, among them an AppBarLayout, several
 * LinearLayouts and RelativeLayouts, an ImageView and a TextView, and passes them to the
 * CollapsingHeaderBinding constructor. The public constructor builds a slot array with
 * mapBindings, and the private one casts each slot to the type the parent expects, keeps the root
 * and calls invalidateAll. A dirty flag under the instance lock is then set by invalidateAll and
 * cleared by executeBindings, which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import religious.connect.app.R;

public class SubscriptionPlansBindingImpl extends CollapsingHeaderBinding {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.WarningincMiniWindow12, 1);
        sViewIndexById.put(R.id.appBar, 2);
        sViewIndexById.put(R.id.ivBackBtn, 3);
        sViewIndexById.put(R.id.tvTitle, 4);
        sViewIndexById.put(R.id.appBarLayout, 5);
        sViewIndexById.put(R.id.llCurrentSubscriptionContainer, 6);
        sViewIndexById.put(R.id.currentSubscriptionPackageContainer, 7);
        sViewIndexById.put(R.id.rlTabContainer, 8);
        sViewIndexById.put(R.id.llSilverPlanContainer, 9);
        sViewIndexById.put(R.id.llGoldPlanBtn, 10);
        sViewIndexById.put(R.id.llGoldPlanContainer, 11);
        sViewIndexById.put(R.id.llSilverPlanBtn, 12);
        sViewIndexById.put(R.id.rlMainContainer, 13);
    }
    private final RelativeLayout mRootView;

    private long mDirtyFlags = -1L;

    public SubscriptionPlansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: thirteen mapped ids in slots 1 to 13 and the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIndexById));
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

    private SubscriptionPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order takes slots 1, 2, 5, 7, 3, 6, 10, 11, 12, 9, 13, 8, 4. Many
        // neighbours are LinearLayouts, so a wrong slot here would compile and hand over the wrong
        // view.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (AppBarLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[4]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        // Clears the ordinary tag on the root view before setRootTag attaches this binding to it.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
