/*
 * Connects the private-playlist screen layout to four views: an app bar, an empty-state view, a
 * divider and a list. Their ids go through the static slot table into one mapBindings walk, and
 * the results are passed in slot order to PrivatePlaylistBinding. The binding holds no data of its
 * own beyond the dirty flag. That flag is set on creation or invalidation and cleared when
 * bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.plugins.EmptyView;
import religious.connect.app.plugins.MyAppBar;

import religious.connect.app.R;

/**
 * Concrete binding for layout activity_private_playlist: the root is slot 0 and the views of
 * PrivatePlaylistBinding take slots 1 to 4, found by id. PrivatePlaylistActivity reads it as
 * PrivatePlaylistBinding.
 */
public class RecyclerEmptyBinding2 extends PrivatePlaylistBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    private final RelativeLayout mboundView0;

    public RecyclerEmptyBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 5 is one more than the highest slot, 4. An id missing from the inflated layout
        // gives a null in its slot and not an error.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecyclerEmptyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order 1 to 4. Moving an id to another slot without also moving
        // its cast would fail here with a ClassCastException whenever the view types differ.
        super(bindingComponent, root, 0
            , (MyAppBar) bindings[1]
            , (EmptyView) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind request is made only after the superclass fields and the root
        // tag are in place.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so
            // the value seen is never one that is only partly written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
