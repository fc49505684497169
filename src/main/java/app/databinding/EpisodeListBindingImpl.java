/*
 * Gives an AppBarListBinding5 its three views, an app bar, a RecyclerView and a button, taken from
 * a RelativeLayout-rooted layout by id through mapBindings. The private constructor casts each
 * array slot, keeps the root and ends with invalidateAll. A dirty flag is set by invalidateAll and
 * cleared by executeBindings, which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class EpisodeListBindingImpl extends AppBarListBinding5 {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.appBar, 1);
        sViewIndexById.put(R.id.recViewEpisodes, 2);
        sViewIndexById.put(R.id.btnMore, 3);
    }
    private final RelativeLayout mRootView;

    private long mDirtyFlags = -1L;

    public EpisodeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 is three mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIndexById));
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Stores nothing and returns true for any id, since the class has no variable fields.
     */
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

    /**
     * The 0 passed to super means no field is observed, so no change reaches this method, and it
     * reports none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    private EpisodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (religious.connect.app.plugins.MyAppBar) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
