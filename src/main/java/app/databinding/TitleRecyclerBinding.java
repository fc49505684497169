/*
 * Concrete binding for a LinearLayout root holding a title text and a RecyclerView. The public
 * constructor maps them by id into a 3-slot array, and the private one passes them to
 * RecyclerHeaderBinding. It binds no variables, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class TitleRecyclerBinding extends RecyclerHeaderBinding {
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // tvTitle takes slot 1 and recView slot 2; slot 0 is the tagged root.
        viewIdToIndex.put(R.id.tvTitle, 1);
        viewIdToIndex.put(R.id.recView, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public TitleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    private TitleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0,
                (RecyclerView) views[2], (TextView) views[1]);
        rootLayout = (LinearLayout) views[0];
        // Clears the layout tag that mapBindings used to find the root, then setRootTag records
        // this binding on the view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
