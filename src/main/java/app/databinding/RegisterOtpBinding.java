/*
 * Binds a registration step with an app bar, back button, title, OTP field, password and
 * confirm-password fields, and a submit button. mapBindings fills a twelve-slot array from the id
 * table, and the private constructor casts eleven of the slots into the superclass fields. It
 * keeps the RelativeLayout root in rootLayout5. invalidateAll, executeBindings and
 * hasPendingBindings share one dirty flag under this object's lock, and no variables or observed
 * fields take part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import religious.connect.app.R;
import religious.connect.app.plugins.CTextInputEditText;

public class RegisterOtpBinding extends LoginFormBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ibBackBtn, 2);
        sViewsWithIds.put(R.id.titletoolbar, 3);
        sViewsWithIds.put(R.id.rlFirstPage, 4);
        sViewsWithIds.put(R.id.inpRegOtp, 5);
        sViewsWithIds.put(R.id.etOtp, 6);
        sViewsWithIds.put(R.id.tilPassword, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
        sViewsWithIds.put(R.id.tilCPassword, 9);
        sViewsWithIds.put(R.id.etCPassword, 10);
        sViewsWithIds.put(R.id.btnSubmit, 11);
    }

    // views
    private final RelativeLayout rootLayout5;

    private long dirtyFlags = -1;

    public RegisterOtpBinding(DataBindingComponent objects, View rootView) {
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
        // Returns false because nothing observable is registered, so field changes never mark the
        // binding dirty.
        return false;
    }

    private RegisterOtpBinding(DataBindingComponent objects, View root, Object[] bindings) {
        super(objects, root, 0
                , (RelativeLayout) bindings[1]
                , (Button) bindings[11]
                , (CTextInputEditText) bindings[10]
                , (CTextInputEditText) bindings[6]
                , (CTextInputEditText) bindings[8]
                , (ImageButton) bindings[2]
                , (TextInputLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[7]
                , (TextView) bindings[3]
        );
        // views
        this.rootLayout5 = (RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
