/*
 * Binds a section layout rooted at a LinearLayoutCompat, passing an image, a RecyclerView, a
 * LinearLayout and a title TextView to the superclass. mapBindings places the views with ids
 * rlMain, ivLogo, tvTitle and recyclerView into slots 1 to 4 of a five-slot array. The private
 * constructor casts them in the superclass order. No variables are bound, so executeBindings only
 * clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class SectionHeaderBinding extends ImageListBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views

    private final LinearLayoutCompat rootLayout;

    // runtime

    private long pendingFlags = -1L;

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));

    }

    private SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Passes slots 2, 4, 1 and 3 in that order: logo image, list, rlMain container, then
        // title. Swapping two casts of different types fails at construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );

        this.rootLayout = (LinearLayoutCompat) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    public void invalidateAll() {

        synchronized (this) {

            pendingFlags = 1;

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

            pendingFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (pendingFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    static {

        // The constructor casts rlMain to LinearLayout, so the view inflated for that id must be
        // one.
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);

        sViewsWithIds.put(R.id.tvTitle, 3);

        sViewsWithIds.put(R.id.recyclerView, 4);

    }

}
