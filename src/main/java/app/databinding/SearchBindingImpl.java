/*
 * Binds an inflated layout to typed view fields and evaluates no data expressions. The public
 * constructor lets mapBindings fill twenty slots. The private constructor hands nineteen of them
 * to the superclass and keeps only the RelativeLayout in slot 0. After clearing that view's tag,
 * it attaches the binding to the root and calls invalidateAll. dirtyFlags, always touched under
 * the binding's lock, links invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import religious.connect.app.plugins.CustomProgressBar;
import religious.connect.app.plugins.MyAppBar;

public class SearchBindingImpl extends SearchBinding {

    /**
     * Each id maps to one slot index. For example, etSearchText maps to 6, and slot 6 is then cast
     * to EditText.
     */
    private static final SparseIntArray viewIdMap;

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(religious.connect.app.R.id.rlSearchEditTextContainer, 1);
        viewIdMap.put(religious.connect.app.R.id.llAdsContainer1, 2);
        viewIdMap.put(religious.connect.app.R.id.appBar, 3);
        viewIdMap.put(religious.connect.app.R.id.cvEditText, 4);
        viewIdMap.put(religious.connect.app.R.id.cvInnerEditText, 5);
        viewIdMap.put(religious.connect.app.R.id.etSearchText, 6);
        viewIdMap.put(religious.connect.app.R.id.cvSearchIcon, 7);
        viewIdMap.put(religious.connect.app.R.id.ivSearch, 8);
        viewIdMap.put(religious.connect.app.R.id.rlBeforeTypeContainer, 9);
        viewIdMap.put(religious.connect.app.R.id.appBarLayout, 10);
        viewIdMap.put(religious.connect.app.R.id.llPopularContainer, 11);
        viewIdMap.put(religious.connect.app.R.id.popularRecView, 12);
        viewIdMap.put(religious.connect.app.R.id.rlTopContainer, 13);
        viewIdMap.put(religious.connect.app.R.id.tvAllMovieLabel, 14);
        viewIdMap.put(religious.connect.app.R.id.recView, 15);
        viewIdMap.put(religious.connect.app.R.id.rlAfterTypeContainer, 16);
        viewIdMap.put(religious.connect.app.R.id.recViewAfterSearch, 17);
        viewIdMap.put(religious.connect.app.R.id.llNoRecordFound, 18);
        viewIdMap.put(religious.connect.app.R.id.progressBar, 19);
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots cover indices 0 to 19, with progressBar at 19 as the last. A smaller count
        // would leave no room for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
            // Only the flag changes; no view is updated.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 19 must be a CustomProgressBar, and slots 12, 15 and 17 must be RecyclerViews. A
        // view of another type throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (MyAppBar) views[3], (AppBarLayout) views[10], (CardView) views[4], (CardView) views[5], (CardView) views[7], (EditText) views[6], (ImageView) views[8], (LinearLayout) views[2], (LinearLayout) views[18], (LinearLayout) views[11], (RecyclerView) views[12], (CustomProgressBar) views[19], (RecyclerView) views[15], (RecyclerView) views[17], (RelativeLayout) views[16], (RelativeLayout) views[9], (RelativeLayout) views[1], (RelativeLayout) views[13], (TextView) views[14]);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
