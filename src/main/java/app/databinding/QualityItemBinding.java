/*
 * Binds a list item rooted at a LinearLayout, giving a CardView and two TextViews to the
 * superclass. The static table assigns cvResolution, tvReolution and tvQuality to slots 1, 2 and
 * 3. mapBindings fills a four-slot array using that table, and the private constructor casts those
 * slots. invalidateAll sets a dirty flag and executeBindings clears it, binding nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class QualityItemBinding extends CardTextBinding2  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views

    private final LinearLayout rootLayout;

    // runtime

    private long pendingFlags = -1L;

    public QualityItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));

    }

    private QualityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 3 (tvQuality) is passed before slot 2 (tvReolution), following the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];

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

            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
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

        sViewsWithIds.put(R.id.cvResolution, 1);
        sViewsWithIds.put(R.id.tvReolution, 2);
        sViewsWithIds.put(R.id.tvQuality, 3);

    }

}
