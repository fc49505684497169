/*
 * Concrete binding for an order-details card holding package, amount and date texts plus two
 * linear rows. mapBindings returns ten slots: the CardView root at 0 and the nine ids in idMap.
 * The private constructor reorders those slots to fit the superclass parameters, then tags the
 * root and marks the binding dirty. With no variables, executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class OrderDetailsBindingImpl extends DetailsBinding2 {
    private static final SparseIntArray idMap = new SparseIntArray();
    /**
     * The value -1 (all bits set) marks the binding as pending from creation. hasPendingBindings
     * reports true while the value is nonzero.
     */
    private long dirtyFlags = -1L;
    private final CardView cardRoot;

    static {
        idMap.put(religious.connect.app.R.id.txtPackage, 1);
        idMap.put(religious.connect.app.R.id.llPriceDetails, 2);
        idMap.put(religious.connect.app.R.id.txtAmount, 3);
        idMap.put(religious.connect.app.R.id.txtOffAmount, 4);
        idMap.put(religious.connect.app.R.id.txName, 5);
        idMap.put(religious.connect.app.R.id.txOrderId, 6);
        idMap.put(religious.connect.app.R.id.txStartDate, 7);
        idMap.put(religious.connect.app.R.id.txtEndDate, 8);
        idMap.put(religious.connect.app.R.id.llPdfDownload, 9);
    }

    public OrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 10 is idMap's highest slot (9) plus one for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, idMap));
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    private OrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] values) {
        // The superclass order differs from slot order. For example, values[9], the llPdfDownload
        // view, is passed first, and values[1], txtPackage, is passed last.
        super(bindingComponent, view, 0, (LinearLayout) values[9], (LinearLayout) values[2], (TextView) values[5], (TextView) values[6], (TextView) values[7], (TextView) values[3], (TextView) values[8], (TextView) values[4], (TextView) values[1]);
        cardRoot = (CardView) values[0];
        // The root's tag was needed only for mapping, so it is cleared. setRootTag then records
        // this binding on the view so the binding can be looked up from it.
        cardRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
