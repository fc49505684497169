/*
 * Binds a registration form under a RelativeLayout root. It holds full name, mobile number,
 * password and confirm fields, each inside a TextInputLayout, plus a terms check box and text, a
 * register container, a send-OTP text, three login cards and a progress view. The public
 * constructor collects the sixteen mapped views into a seventeen-slot array. The private
 * constructor hands them to the superclass in its own order, clears the root's tag and marks a
 * rebind pending. No data flows into the views on a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import religious.connect.app.R;
import religious.connect.app.plugins.CTextInputEditText;

public class RegisterFormBinding extends InputFormBinding {

    /**
     * Starts at -1 and is set to 1 by the constructor before any other method can read it.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    /**
     * Each TextInputLayout id sits one slot before its edit text, for example tilPassword 6 and
     * etPassword 7.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.tilFullName, 2);
        viewIds.put(R.id.etFullName, 3);
        viewIds.put(R.id.tilMobileNumber, 4);
        viewIds.put(R.id.etMobileNumber, 5);
        viewIds.put(R.id.tilPassword, 6);
        viewIds.put(R.id.etPassword, 7);
        viewIds.put(R.id.tilConfirmPassword, 8);
        viewIds.put(R.id.etConfirmPassword, 9);
        viewIds.put(R.id.cbAcceptTermsAndConditions, 10);
        viewIds.put(R.id.tvTermsAndConditions, 11);
        viewIds.put(R.id.llRegisterBtn, 12);
        viewIds.put(R.id.btnSendOtp, 13);
        viewIds.put(R.id.cardFacebookLoginBtn, 14);
        viewIds.put(R.id.cardGoogleLoginBtn, 15);
        viewIds.put(R.id.cardAppleLoginBtn, 16);
    }

    public RegisterFormBinding(DataBindingComponent bindingComponent, View rootView) {
        // 17 slots: the root plus ids 1 to 16. Raising the top id means raising this count too.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                17, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind runs later; until then the flag shows it is pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; field contents stay as the caller set them.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, so both the initial -1 and the 1 from invalidateAll count.
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // Returns false, so no observed field ever schedules a rebind.
        return false;
    }

    private RegisterFormBinding(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // The superclass order differs from viewIds: send-OTP 13, cards 16, 14, 15, check box 10,
        // edit texts 9, 3, 5, 7, register container 12, progress 1 as a plain View, layouts 8, 2,
        // 4, 6, and terms text 11. The edit texts must be CTextInputEditText in the layout, or the
        // cast throws.
        super(bindingComponent, rootView, 0,
                (TextView) o[13], (CardView) o[16], (CardView) o[14], (CardView) o[15],
                (CheckBox) o[10], (CTextInputEditText) o[9], (CTextInputEditText) o[3], (CTextInputEditText) o[5],
                (CTextInputEditText) o[7], (LinearLayout) o[12], (View) o[1], (TextInputLayout) o[8],
                (TextInputLayout) o[2], (TextInputLayout) o[4], (TextInputLayout) o[6], (TextView) o[11]);

        rootLayout = (RelativeLayout) o[0];
        // Clears the root's tag, then setRootTag records this binding on it.
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
