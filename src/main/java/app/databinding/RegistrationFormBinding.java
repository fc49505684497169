/*
 * Binds a long registration form with name, gender, age and email fields, phone and alternate
 * phone with country codes, identity numbers, address and location fields, and a proceed button.
 * The public constructor has mapBindings collect 43 views into an array using the id table. The
 * private constructor casts slots 1 to 42 into the superclass's 42 fields in that class's
 * parameter order and keeps slot 0, the root RelativeLayout, here. No variables are bound:
 * executeBindings only clears the dirty flag that invalidateAll sets, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.MyButton;

public class RegistrationFormBinding extends VipPersonalInfoSheetBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.llFormContainer, 3);
        sViewsWithIds.put(R.id.tilFullName, 4);
        sViewsWithIds.put(R.id.etFullName, 5);
        sViewsWithIds.put(R.id.tilgender, 6);
        sViewsWithIds.put(R.id.etGender, 7);
        // genderBtn (slot 8), ageBtn (slot 11), viewContactCountryCode (slot 18) and
        // viewAltContactCountryCode (slot 25) are cast only to View in the constructor, so any
        // view type may sit at these ids.
        sViewsWithIds.put(R.id.genderBtn, 8);
        sViewsWithIds.put(R.id.tilAge, 9);
        sViewsWithIds.put(R.id.etAge, 10);
        sViewsWithIds.put(R.id.ageBtn, 11);
        sViewsWithIds.put(R.id.tilEmail, 12);
        sViewsWithIds.put(R.id.etEmail, 13);
        sViewsWithIds.put(R.id.rlWhatsUpNumberContainer, 14);
        sViewsWithIds.put(R.id.rlContactISDCodeContainer, 15);
        sViewsWithIds.put(R.id.tilCountryCode, 16);
        sViewsWithIds.put(R.id.etContactCountryCode, 17);
        sViewsWithIds.put(R.id.viewContactCountryCode, 18);
        sViewsWithIds.put(R.id.tilPhoneNumber, 19);
        sViewsWithIds.put(R.id.etPhoneNumber, 20);
        sViewsWithIds.put(R.id.rlAltNumberContainer, 21);
        sViewsWithIds.put(R.id.rlAltContactISDCodeContainer, 22);
        sViewsWithIds.put(R.id.tilAltContactCountryCode, 23);
        sViewsWithIds.put(R.id.etAltContactCountryCode, 24);
        sViewsWithIds.put(R.id.viewAltContactCountryCode, 25);
        sViewsWithIds.put(R.id.tilAltNumber, 26);
        sViewsWithIds.put(R.id.etAltNumber, 27);
        sViewsWithIds.put(R.id.tilPanCard, 28);
        sViewsWithIds.put(R.id.etPanCard, 29);
        sViewsWithIds.put(R.id.tilAadhaarNumber, 30);
        sViewsWithIds.put(R.id.etAadhaarNumber, 31);
        sViewsWithIds.put(R.id.tilAddress, 32);
        sViewsWithIds.put(R.id.etAddress, 33);
        sViewsWithIds.put(R.id.tilCountry, 34);
        sViewsWithIds.put(R.id.etCountry, 35);
        sViewsWithIds.put(R.id.tilState, 36);
        sViewsWithIds.put(R.id.etState, 37);
        sViewsWithIds.put(R.id.tilDistrict, 38);
        sViewsWithIds.put(R.id.etDistrict, 39);
        sViewsWithIds.put(R.id.tilPinCode, 40);
        sViewsWithIds.put(R.id.etPinCode, 41);
        sViewsWithIds.put(R.id.btnProceed, 42);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Nonzero means pending. It starts at -1, is set to 1 by invalidateAll and to 0 by
     * executeBindings, and every access happens under this object's lock.
     */
    private long dirtyFlags = -1;

    public RegistrationFormBinding(DataBindingComponent objects, View rootView) {
        this(objects, rootView, ViewDataBinding.mapBindings(objects, rootView, 43, null, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since this class holds no variable
        // fields.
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
        // False for every field id, so field changes never schedule a rebind.
        return false;
    }

    private RegistrationFormBinding(DataBindingComponent objects, View root, Object[] bindings) {
        // Slot order differs from argument order: the first argument is slot 11 (ageBtn) and the
        // last is slot 18 (viewContactCountryCode). Each slot from 1 to 42 appears exactly once,
        // so a mismatch here hands a field the wrong view or fails its cast.
        super(objects, root, 0
                , (View) bindings[11]
                , (MyAppBar) bindings[1]
                , (MyButton) bindings[42]
                , (CTextInputEditText) bindings[31]
                , (CTextInputEditText) bindings[33]
                , (CTextInputEditText) bindings[10]
                , (CTextInputEditText) bindings[24]
                , (CTextInputEditText) bindings[27]
                , (CTextInputEditText) bindings[17]
                , (CTextInputEditText) bindings[35]
                , (CTextInputEditText) bindings[39]
                , (CTextInputEditText) bindings[13]
                , (CTextInputEditText) bindings[5]
                , (CTextInputEditText) bindings[7]
                , (CTextInputEditText) bindings[29]
                , (CTextInputEditText) bindings[20]
                , (CTextInputEditText) bindings[41]
                , (CTextInputEditText) bindings[37]
                , (View) bindings[8]
                , (LinearLayout) bindings[3]
                , (NestedScrollView) bindings[2]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[14]
                , (CTextInputLayout) bindings[30]
                , (CTextInputLayout) bindings[32]
                , (CTextInputLayout) bindings[9]
                , (CTextInputLayout) bindings[23]
                , (CTextInputLayout) bindings[26]
                , (CTextInputLayout) bindings[34]
                , (CTextInputLayout) bindings[16]
                , (CTextInputLayout) bindings[38]
                , (CTextInputLayout) bindings[12]
                , (CTextInputLayout) bindings[4]
                , (CTextInputLayout) bindings[28]
                , (CTextInputLayout) bindings[19]
                , (CTextInputLayout) bindings[40]
                , (CTextInputLayout) bindings[36]
                , (CTextInputLayout) bindings[6]
                , (View) bindings[25]
                , (View) bindings[18]
        );
        // views
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root, and
        // invalidateAll queues the first rebind.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
