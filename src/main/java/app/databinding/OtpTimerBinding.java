/*
 * Binds an OTP timer layout that has no data variables. mapBindings fills twelve slots. The eleven
 * id-mapped views go to the ProgressButtonBinding base: a MyButton, a close image, a
 * CircularProgressIndicator, three RelativeLayouts and five TextViews. Slot 0 is kept as
 * rootLayout. The id-mapped rootView in slot 1 is a different view from this slot-0 root. The only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import religious.connect.app.plugins.MyButton;

public class OtpTimerBinding extends ProgressButtonBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 flags the binding pending from creation. invalidateAll sets it to 1, and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same monitor as the writers, so the result reflects the latest
        // invalidateAll or executeBindings.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public OtpTimerBinding(DataBindingComponent component, View view) {
        // Twelve slots: the root at 0 plus ids mapped to 1 to 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private OtpTimerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The order follows the base constructor. The button from slot 11 comes first, the
        // RelativeLayouts come from slots 6, 2 and 1, and the TextViews come from slots 4, 5, 9,
        // 10 and 8.
        super(component, view, 0, (MyButton)bindings[11], (ImageView)bindings[3], (CircularProgressIndicator)bindings[7], (RelativeLayout)bindings[6], (RelativeLayout)bindings[2], (RelativeLayout)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[8]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Slot 0 must be present, because its tag is cleared here directly.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // rootView is an ordinary id-mapped view in slot 1, not the slot-0 root. Every index must
        // stay below 12.
        sparseIntArray.put(religious.connect.app.R.id.rootView, 1);
        sparseIntArray.put(religious.connect.app.R.id.rlheader, 2);
        sparseIntArray.put(religious.connect.app.R.id.ivCloseButton, 3);
        sparseIntArray.put(religious.connect.app.R.id.tvCurrentStatus, 4);
        sparseIntArray.put(religious.connect.app.R.id.tvDescription, 5);
        sparseIntArray.put(religious.connect.app.R.id.rlTimer, 6);
        // Here progressBar is typed as a CircularProgressIndicator in the constructor, not as a
        // plain View.
        sparseIntArray.put(religious.connect.app.R.id.progressBar, 7);
        sparseIntArray.put(religious.connect.app.R.id.tvTimer, 8);
        sparseIntArray.put(religious.connect.app.R.id.tvErrorMessageLable, 9);
        sparseIntArray.put(religious.connect.app.R.id.tvImportant, 10);
        sparseIntArray.put(religious.connect.app.R.id.btnContinueWithOTP, 11);
        sViewsWithIds = sparseIntArray;
    }
}
