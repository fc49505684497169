/*
 * Binds a horizontal list section: a RelativeLayout rlMain, a title, a see-all layout with
 * view-more text and an arrow icon, and a DiscreteScrollView. The constructor fills seven slots
 * from the view tree, passes six views to the parent and keeps the LinearLayoutCompat root. The
 * binding has no variables, so only the dirty flag changes between construction and rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SeeAllScrollBinding extends HorizontalListBinding {

    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(religious.connect.app.R.id.rlMain, 1);
        sViewIds.put(religious.connect.app.R.id.tvTitle, 2);
        sViewIds.put(religious.connect.app.R.id.llSeeAllBtn, 3);
        sViewIds.put(religious.connect.app.R.id.tvViewMore, 4);
        sViewIds.put(religious.connect.app.R.id.ivMoreArrow, 5);
        sViewIds.put(religious.connect.app.R.id.discreteScrollView, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1L;

    public SeeAllScrollBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0 plus six ids; adding an id to sViewIds needs this count
        // raised to leave room for its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private SeeAllScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in id-name order: discreteScrollView from 6, ivMoreArrow from 5,
        // llSeeAllBtn from 3 and rlMain from 1. The two TextViews, tvTitle from 2 and tvViewMore
        // from 4, come last and could be swapped without a compile error.
        super(bindingComponent, root, 0
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    // Marks every binding dirty and schedules a rebind.
    public void invalidateAll() {synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // No expressions to evaluate; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
