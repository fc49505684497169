/*
 * Binds an OTP verification screen. Eleven IDs map into a twelve-slot array covering a close
 * button, a name input block, an OtpView, a message block, continue and resend controls, and a
 * progress indicator. The constructor casts each slot to the type OtpFormBinding expects, keeps
 * the root LinearLayout from slot 0, attaches itself to the root and requests a rebind. No field
 * is observed and no variable is stored, so each rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mukesh.OtpView;

import religious.connect.app.R;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;

public class OtpVerificationBinding extends OtpFormBinding {

    private  long dirtyFlags;
    private  final LinearLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.closeBtn, 1);
        viewIds.put(R.id.tilFullName, 2);
        viewIds.put(R.id.etFullName, 3);
        viewIds.put(R.id.rlNameContainer, 4);
        viewIds.put(R.id.tvName, 5);
        viewIds.put(R.id.otpText, 6);
        viewIds.put(R.id.rlMsgContainer, 7);
        viewIds.put(R.id.tvMessage, 8);
        viewIds.put(R.id.btnContinue, 9);
        viewIds.put(R.id.progressBar, 10);
        viewIds.put(R.id.btnReSendOtp, 11);
    }
    
   public  OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
       // Twelve slots: slot 0 for the root plus the eleven ID slots 1 to 11.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
   }

   private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // btnReSendOtp (slot 11) is passed as a TextView, so its view must be a TextView or a
       // subclass of one. Slots 7 and 4, the message and name containers, are both cast to
       // LinearLayout.
       super(bindingComponent, root, 0
               , (MaterialButton) bindings[9]
               ,(TextView) bindings[11]
               ,(ImageView) bindings[1]
               ,(CTextInputEditText) bindings[3]
               ,(OtpView) bindings[6]
               ,(CircularProgressIndicator) bindings[10]
               ,(LinearLayout) bindings[7]
               ,(LinearLayout) bindings[4]
               ,(CTextInputLayout) bindings[2]
               ,(TextView) bindings[8]
               ,(TextView) bindings[5]
       );
       this.dirtyFlags = -1L;
       // Slot 0 is cast to LinearLayout, so the layout's outer view must be one.
       this.rootLayout = (LinearLayout) bindings[0];
       this.rootLayout.setTag((Object) null);
       this.setRootTag(root);
       // Leaves dirtyFlags at 1 and queues the first executeBindings.
       this.invalidateAll();
   }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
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
            // No view is updated, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in any observed object never triggers a rebind here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor as invalidateAll and executeBindings, so this read never sees a
        // torn 64-bit write.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
