/*
 * Binds an order-details card: mapBindings collects the CardView root, seven text views and a
 * PDF-download row into a nine-slot array, which the private constructor casts into the superclass
 * fields. The binding has no variables, so executeBindings only clears the dirty flag that
 * invalidateAll raised. hasPendingBindings reads that same flag under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class OrderDetailsBinding extends InfoListBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtPackage, 1);
        sViewsWithIds.put(R.id.txtAmount, 2);
        sViewsWithIds.put(R.id.txtOffAmount, 3);
        sViewsWithIds.put(R.id.txName, 4);
        sViewsWithIds.put(R.id.txOrderId, 5);
        sViewsWithIds.put(R.id.txStartDate, 6);
        sViewsWithIds.put(R.id.txtEndDate, 7);
        sViewsWithIds.put(R.id.llPdfDownload, 8);
    }

    // views
    private final androidx.cardview.widget.CardView rootCard;

    /**
     * Read and written only inside synchronized blocks on this object, so the value set in
     * invalidateAll is seen by hasPendingBindings and executeBindings.
     */
    private long dirtyFlags = -1;

    public OrderDetailsBinding(DataBindingComponent objects, View rootView) {
        this(objects, rootView, ViewDataBinding.mapBindings(objects, rootView, 9, null, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private OrderDetailsBinding(DataBindingComponent objects, View root, Object[] bindings) {
        // The nine slots are listed in superclass parameter order, so slot 8 (llPdfDownload) is
        // passed first and slot 1 (txtPackage) last. Reordering either list without the other
        // hands a TextView field the wrong view.
        super(objects, root, 0
                , (LinearLayout) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // views
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
