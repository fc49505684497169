/*
 * Binds an OTP verification sheet with a close button, a full-name input, a name label, an OTP
 * entry view, a message row, a continue button, a progress indicator and a resend control. One
 * mapBindings scan of the root yields twelve slots: eleven go to the parent binding cast to their
 * widget types, and slot 0 stays here as the root RelativeLayout. It carries only a dirty flag,
 * set at construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class OtpVerifyBinding3 extends OtpVerificationBinding2 {

    /**
     * Slots 1 to 11 are mapped from ids; slot 0 is the root.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(religious.connect.app.R.id.closeBtn, 1);
        viewIndexes.put(religious.connect.app.R.id.tilFullName, 2);
        viewIndexes.put(religious.connect.app.R.id.etFullName, 3);
        viewIndexes.put(religious.connect.app.R.id.rlNameContainer, 4);
        viewIndexes.put(religious.connect.app.R.id.tvName, 5);
        viewIndexes.put(religious.connect.app.R.id.otpText, 6);
        viewIndexes.put(religious.connect.app.R.id.rlMsgContainer, 7);
        viewIndexes.put(religious.connect.app.R.id.tvMessage, 8);
        viewIndexes.put(religious.connect.app.R.id.btnContinue, 9);
        viewIndexes.put(religious.connect.app.R.id.progressBar, 10);
        viewIndexes.put(religious.connect.app.R.id.btnReSendOtp, 11);
    }
    
    private final RelativeLayout rootLayout;
    
    private long dirtyFlags = 0xffffffffffffffffL;

    
    public OtpVerifyBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the highest index (11) plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexes));
    }
    private OtpVerifyBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnContinue (slot 9) and btnReSendOtp (slot 11) lead the list, then closeBtn (slot 1).
        // btnReSendOtp is cast to TextView and otpText to com.mukesh.OtpView, so any change of
        // widget class in the layout must be mirrored here or the cast throws.
        super(bindingComponent, root, 0
            , (religious.connect.app.plugins.MyButton) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[3]
            , (com.mukesh.OtpView) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Last step of construction, after the root tag, so the first rebind is queued on a
        // complete binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // True until executeBindings has cleared the flag set by the last invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
