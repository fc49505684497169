/*
 * Ties a layout of 29 ID-mapped views to DeletionRequestBindingBase. The public constructor asks
 * mapBindings for an array of 30 views: slot 0 holds the root RelativeLayout and slots 1 to 29 are
 * filled from the ID table. The private constructor casts each slot to its widget type and passes
 * them to the parent in the parent's argument order, which differs from slot order. The binding
 * has no variables, so invalidateAll, hasPendingBindings and executeBindings only move a dirty
 * flag between a nonzero value and 0, and no view content is written here.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyAppBar;

public class DeletionRequestBinding extends DeletionRequestBindingBase  {

    /**
     * Slot numbers must stay unique and below the 30 passed to mapBindings; adding a view means
     * raising that count and adding a matching cast in the private constructor.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.appBar, 1);
        viewIdToIndex.put(R.id.rlAfterLoginProfView, 2);
        viewIdToIndex.put(R.id.cvAvatarContainer, 3);
        viewIdToIndex.put(R.id.ivUserProfileUser, 4);
        viewIdToIndex.put(R.id.tvUserFullName, 5);
        viewIdToIndex.put(R.id.tvUserEmailId, 6);
        viewIdToIndex.put(R.id.viewTop, 7);
        viewIdToIndex.put(R.id.tvSubLabel, 8);
        viewIdToIndex.put(R.id.llCurrentPlanPlanContainer, 9);
        viewIdToIndex.put(R.id.llDeletionRequestAcceptContainer, 10);
        viewIdToIndex.put(R.id.tvInfoLabelStep12, 11);
        viewIdToIndex.put(R.id.incMobileNo, 12);
        viewIdToIndex.put(R.id.etMobileNo, 13);
        viewIdToIndex.put(R.id.inpEmailId, 14);
        viewIdToIndex.put(R.id.etEmailId, 15);
        viewIdToIndex.put(R.id.inpRemark, 16);
        viewIdToIndex.put(R.id.etRemark, 17);
        viewIdToIndex.put(R.id.tvWarningMsgLabel, 18);
        viewIdToIndex.put(R.id.btnSubmit, 19);
        viewIdToIndex.put(R.id.spin_kit_submit, 20);
        viewIdToIndex.put(R.id.llDeletionRequestCancellationContainer, 21);
        viewIdToIndex.put(R.id.tvWarningLabel2AfterRaise, 22);
        viewIdToIndex.put(R.id.rlCoundownTimerContainer, 23);
        viewIdToIndex.put(R.id.llStatusContainer, 24);
        viewIdToIndex.put(R.id.tvCurrentStatus, 25);
        viewIdToIndex.put(R.id.tvCountDownTimerLabel, 26);
        viewIdToIndex.put(R.id.spin_kit_recovery_request, 27);
        viewIdToIndex.put(R.id.btnCancelRequest, 28);
        viewIdToIndex.put(R.id.progressBar, 29);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starting at -1 marks the binding dirty until the first rebind.
     */
    private long dirtyFlags = -1;

    public DeletionRequestBinding(DataBindingComponent bindingComponent, View root) {
            // The count 30 is one root slot plus the 29 IDs mapped above.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdToIndex));
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock so that a value set by invalidateAll on another
            // thread is seen.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does; no views are updated.
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag before requestRebind keeps hasPendingBindings true until the
            // scheduled rebind clears it.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is reported as accepted, yet nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                // No fields are observed, so no change triggers a rebind.
                return false;
        }
    }

    private DeletionRequestBinding(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        // Arguments follow the parent's order, not slot order: for example btnCancelRequest from
        // slot 28 comes before btnSubmit from slot 19, and the three edit texts are passed as
        // slots 15, 13 and 17. A wrong view type at any slot throws ClassCastException.
        super(bindingComponent, root, 0, (MyAppBar) rootWithIds[1], (MaterialButton) rootWithIds[28], (MaterialButton) rootWithIds[19], (CardView) rootWithIds[3], (CTextInputEditText) rootWithIds[15], (CTextInputEditText) rootWithIds[13], (CTextInputEditText) rootWithIds[17], (CTextInputLayout) rootWithIds[12], (CTextInputLayout) rootWithIds[14], (CTextInputLayout) rootWithIds[16], (ImageView) rootWithIds[4], (LinearLayout) rootWithIds[9], (LinearLayout) rootWithIds[10], (LinearLayout) rootWithIds[21], (LinearLayout) rootWithIds[24], (RelativeLayout) rootWithIds[29], (RelativeLayout) rootWithIds[2], (RelativeLayout) rootWithIds[23], (SpinKitView) rootWithIds[27], (SpinKitView) rootWithIds[20], (TextView) rootWithIds[26], (TextView) rootWithIds[25], (TextView) rootWithIds[11], (TextView) rootWithIds[8], (TextView) rootWithIds[6], (TextView) rootWithIds[5], (TextView) rootWithIds[22], (TextView) rootWithIds[18], (View) rootWithIds[7]);
        this.rootLayout = (RelativeLayout) rootWithIds[0];
        // Clears the root layout's tag before setRootTag stores this binding on root;
        // invalidateAll then schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
