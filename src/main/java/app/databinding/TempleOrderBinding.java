/*
 * Binds a temple order card whose RelativeLayout root holds a main card and a poster card with its
 * image. It also holds a title section with temple name, amount and date text, and an order status
 * card with its text. The constructors gather the nine id'd views into an array, pass them to
 * MyBookingsBinding and keep the root; rebinding only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TempleOrderBinding extends MyBookingsBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    static {
        viewIdIndex.put(religious.connect.app.R.id.cvMain, 1);
        viewIdIndex.put(religious.connect.app.R.id.cvTemplePosterCard, 2);
        viewIdIndex.put(religious.connect.app.R.id.ivPoster, 3);
        viewIdIndex.put(religious.connect.app.R.id.llTempleTitleContainer, 4);
        viewIdIndex.put(religious.connect.app.R.id.tvTempleName, 5);
        viewIdIndex.put(religious.connect.app.R.id.tvAmount, 6);
        viewIdIndex.put(religious.connect.app.R.id.tvDate, 7);
        viewIdIndex.put(religious.connect.app.R.id.cardOrderStatusContainer, 8);
        viewIdIndex.put(religious.connect.app.R.id.tvOrderStatus, 9);
    }

    public TempleOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, and cvMain through tvOrderStatus at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    private TempleOrderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow MyBookingsBinding's parameter order rather than slot order. The status
        // card in slot 8 comes first, and tvTempleName in slot 5 comes last, so reordering either
        // list shifts views between same-typed fields.
        super(component, root, 0
                , (CardView) bindings[8]

                , (CardView) bindings[1]

                , (CardView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]

                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );


        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag on the root once mapBindings has collected it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: dirtyFlags is -1 after field init, 1 after the constructor's invalidateAll
            // and 0 after the first executeBindings, so this returns true, true, then false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


}
