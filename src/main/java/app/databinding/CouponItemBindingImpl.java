/*
 * Binds an inflated layout with a RadioButton and a CardView to typed view fields, and has no data
 * variables or expressions to evaluate. Construction runs in this order: mapBindings fills eight
 * slots, the superclass receives slots 1 to 7, and the RelativeLayout in slot 0 stays here. That
 * view's tag is then cleared, the binding is attached to the root, and invalidateAll requests a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class CouponItemBindingImpl extends RadioItemBinding {

    private static final SparseIntArray viewIdMap;

    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 1 right away. The
     * value 0 means no rebind is pending.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cvMain, 1);
        viewIdMap.put(R.id.radio, 2);
        viewIdMap.put(R.id.rlCouponContainer, 3);
        viewIdMap.put(R.id.cvMainContainer, 4);
        viewIdMap.put(R.id.llContainerForCoins, 5);
        viewIdMap.put(R.id.ivIcon, 6);
        viewIdMap.put(R.id.tvAmount, 7);
    }

    public CouponItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold indices 0 to 7, with tvAmount at 7 as the highest id entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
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
            // Any non-zero value, whether 1 or the initial -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (RelativeLayout) views[1], (CardView) views[4], (ImageView) views[6], (LinearLayout) views[5], (RadioButton) views[2], (RelativeLayout) views[3], (TextView) views[7]);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
