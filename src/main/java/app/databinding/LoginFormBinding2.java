/*
 * Concrete binding on BlurCardBinding for a login form: a BlurView, a MyButton, four CardViews,
 * two CTextInputEditText fields with two CTextInputLayouts, a country-code container and several
 * plain views. The constructor maps the view tree into sixteen slots and passes fifteen of them to
 * the superclass in its parameter order. It keeps slot 1 as a private ConstraintLayout and
 * schedules a first rebind. No variables are bound, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

import religious.connect.app.R;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyButton;

public class LoginFormBinding2 extends BlurCardBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Ids start at index 2: slots 0 and 1 have no id entry, so mapBindings fills them from the
        // views' binding tags.
        VIEW_IDS.put(R.id.progressBar, 2);
        VIEW_IDS.put(R.id.blurView, 3);
        VIEW_IDS.put(R.id.formContainer, 4);
        VIEW_IDS.put(R.id.rlISDCodeContainer, 5);
        VIEW_IDS.put(R.id.tilCountryCode, 6);
        VIEW_IDS.put(R.id.etCountryCode, 7);
        VIEW_IDS.put(R.id.viewCountryCode, 8);
        VIEW_IDS.put(R.id.tilMobileNumber, 9);
        VIEW_IDS.put(R.id.etMobileNumber, 10);
        VIEW_IDS.put(R.id.btnLogin, 11);
        VIEW_IDS.put(R.id.cardFacebookLoginBtn, 12);
        VIEW_IDS.put(R.id.cardGoogleLoginBtn, 13);
        VIEW_IDS.put(R.id.cardAppleLoginBtn, 14);
        VIEW_IDS.put(R.id.cardTruecallerLoginBtn, 15);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L; // 0xFFFFFFFFFFFFFFFF

    public LoginFormBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // Sixteen slots: 0 and 1 from tags, 2 to 15 from the ids above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, VIEW_IDS));
    }

    private LoginFormBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; a view of another
        // type at any slot fails here with ClassCastException.
        super(component, root, 0
                , (BlurView) bindings[3]
                , (MyButton) bindings[11]
                , (CardView) bindings[14]
                , (CardView) bindings[12]
                , (CardView) bindings[13]
                , (CardView) bindings[15]
                , (CTextInputEditText) bindings[7]
                , (CTextInputEditText) bindings[10]
                , (LinearLayout) bindings[4]
                , (View) bindings[2]
                , (RelativeLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (CTextInputLayout) bindings[6]
                , (CTextInputLayout) bindings[9]
                , (View) bindings[8]
        );

        // Slot 1 is a second ConstraintLayout kept only in this class; its tag is cleared so the
        // tag mapBindings used does not stay on it.
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs: invalidateAll sets the flag to 1,
            // and executeBindings resets it to 0.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
