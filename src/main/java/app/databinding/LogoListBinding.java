/*
 * Concrete binding on ImageRecyclerBinding for a layout with a logo ImageView, a title TextView, a
 * LinearLayout and a RecyclerView under a LinearLayoutCompat root. The constructor maps the tree
 * into five slots and passes slots 2, 4, 1 and 3 to the superclass. It keeps slot 0 as the root,
 * tags it and marks it dirty. Rebinding has nothing to set and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class LogoListBinding extends ImageRecyclerBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rlMain, 1);
        VIEW_IDS.put(R.id.ivLogo, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
    }

    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L; // 0xFFFFFFFFFFFFFFFF

    public LogoListBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Five slots: index 0 for the root and 1 to 4 for the ids in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private LogoListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: ImageView,
        // RecyclerView, LinearLayout, TextView.
        super(component, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );

        rootLayout = (LinearLayoutCompat) bindings[0];
        // Removes the plain tag from the root before setRootTag stores this binding on it.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
