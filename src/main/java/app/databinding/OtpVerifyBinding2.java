/*
 * Binds an OTP verification layout with a name field, OTP entry, message row, continue and resend
 * controls, and a progress indicator. The public constructor has mapBindings fill a twelve-slot
 * array keyed by the id table. The private constructor casts eleven slots into the superclass's
 * fields and keeps slot 0, the root LinearLayout, here. No variables or observable fields are
 * bound, and a single dirty flag shared by invalidateAll, executeBindings and hasPendingBindings
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mukesh.OtpView;

import religious.connect.app.R;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;

public class OtpVerifyBinding2 extends OtpVerifyBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.tilFullName, 2);
        sViewsWithIds.put(R.id.etFullName, 3);
        sViewsWithIds.put(R.id.rlNameContainer, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.otpText, 6);
        sViewsWithIds.put(R.id.rlMsgContainer, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.btnContinue, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.btnReSendOtp, 11);
    }

    // views
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public OtpVerifyBinding2(DataBindingComponent objects, View rootView) {
        this(objects, rootView, ViewDataBinding.mapBindings(objects, rootView, 12, null, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing the value.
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

    private OtpVerifyBinding2(DataBindingComponent objects, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 9 (btnContinue) and slot 11
        // (btnReSendOtp) come first. An id moved to another slot in the table must be moved here
        // too.
        super(objects, root, 0
                , (MaterialButton) bindings[9]
                , (TextView) bindings[11]
                , (ImageView) bindings[1]
                , (CTextInputEditText) bindings[3]
                , (OtpView) bindings[6]
                , (CircularProgressIndicator) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (CTextInputLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        // views
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last so the first rebind is requested only after every field and the root tag are
        // set.
        invalidateAll();
    }
}
