/*
 * Binds an issue report form with an app bar, a back button, name, email and phone inputs, an
 * issue spinner, a details field, a submit button and a toll-free number block. Eighteen IDs fill
 * slots 1 to 18 of a nineteen-slot array, and the root RelativeLayout sits in slot 0. The
 * constructor groups the views by type into FormBinding's constructor, then clears the root tag,
 * attaches the binding and marks it dirty. No data is bound, so a rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.swagat.edittextcustomlayout.EditTextCustomLayout;

import religious.connect.app.R;

public class ReportIssueBinding extends FormBinding {

    private  long dirtyFlags;
    private  final RelativeLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        // Slot numbers follow the view order listed here and do not need to match the order of the
        // superclass parameters.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.backBtn, 2);
        viewIds.put(R.id.inpFullname, 3);
        viewIds.put(R.id.etFullName, 4);
        viewIds.put(R.id.rlEmailAddress, 5);
        viewIds.put(R.id.inpEmailAddredd, 6);
        viewIds.put(R.id.etEmailAddress, 7);
        viewIds.put(R.id.tvLabelEnterValidEmail, 8);
        viewIds.put(R.id.rlMobileNumber, 9);
        viewIds.put(R.id.inpPhoneNumber, 10);
        viewIds.put(R.id.etPhoneNumber, 11);
        viewIds.put(R.id.logo, 12);
        viewIds.put(R.id.spinnerIssues, 13);
        viewIds.put(R.id.inpissue, 14);
        viewIds.put(R.id.etMoreAboutIssues, 15);
        viewIds.put(R.id.btnSubmitIssue, 16);
        viewIds.put(R.id.llTollFreeNoContainer, 17);
        viewIds.put(R.id.tvTollFreeNoText, 18);
    }
    
   public  ReportIssueBinding(DataBindingComponent bindingComponent, View root) {
       // Nineteen slots: the highest ID slot, 18, plus one for the root.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIds));
   }

   private ReportIssueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Views are passed grouped by type rather than by slot. The four EditTexts come as slots 7,
       // 4, 15 and 11, and their four EditTextCustomLayout wrappers follow as 6, 3, 10 and 14. If
       // a slot is cast to the wrong type, construction fails with ClassCastException.
       super(bindingComponent, root, 0
               , (RelativeLayout) bindings[1]
               ,(ImageButton) bindings[2]
               ,(Button) bindings[16]
               ,(EditText) bindings[7]
               ,(EditText) bindings[4]
               ,(EditText) bindings[15]
               ,(EditText) bindings[11]
               ,(EditTextCustomLayout) bindings[6]
               ,(EditTextCustomLayout) bindings[3]
               ,(EditTextCustomLayout) bindings[10]
               ,(EditTextCustomLayout) bindings[14]
               ,(LinearLayout) bindings[17]
               ,(ImageView) bindings[12]
               ,(RelativeLayout) bindings[5]
               ,(RelativeLayout) bindings[9]
               ,(Spinner) bindings[13]
               ,(TextView) bindings[8]
               ,(TextView) bindings[18]
       );
       this.dirtyFlags = -1L;
       this.rootLayout = (RelativeLayout) bindings[0];
       // Drops the binding tag that mapBindings matched on the root.
       this.rootLayout.setTag((Object) null);
       this.setRootTag(root);
       // Runs last, so the scheduled rebind sees all fields assigned.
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
        // Any variable ID is accepted and nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no view takes bound values.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                // Returns true after construction or any invalidateAll, until executeBindings next
                // runs.
                return true;
            }
        }
        return false;
    }

}
