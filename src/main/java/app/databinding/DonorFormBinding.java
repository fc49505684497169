/*
 * Binds a donor details form inside an app bar and scroll view: full name, gotra, donation type
 * with an overlay button, country code and phone number, email, city, PAN card and a proceed
 * button. One mapBindings pass over the root fills a 24-slot array. The private constructor casts
 * each slot to its widget type and passes it to the parent, keeping the root RelativeLayout from
 * slot 0 here. Construction ends by marking the binding dirty; the later executeBindings pass only
 * clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class DonorFormBinding extends DonationPersonalDetailsBinding {

    /**
     * Ids for 23 views at slots 1 to 23; slot 0 is the root and has no entry.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(religious.connect.app.R.id.appbar, 1);
        viewIndexes.put(religious.connect.app.R.id.nestedScrollView, 2);
        viewIndexes.put(religious.connect.app.R.id.llFormContainer, 3);
        viewIndexes.put(religious.connect.app.R.id.tilFullName, 4);
        viewIndexes.put(religious.connect.app.R.id.etFullName, 5);
        viewIndexes.put(religious.connect.app.R.id.tilGotra, 6);
        viewIndexes.put(religious.connect.app.R.id.etGotra, 7);
        viewIndexes.put(religious.connect.app.R.id.tilDonationType, 8);
        viewIndexes.put(religious.connect.app.R.id.etDonationType, 9);
        viewIndexes.put(religious.connect.app.R.id.rlDonationTypeButton, 10);
        viewIndexes.put(religious.connect.app.R.id.rlContactISDCodeContainer, 11);
        viewIndexes.put(religious.connect.app.R.id.tilCountryCode, 12);
        viewIndexes.put(religious.connect.app.R.id.etContactCountryCode, 13);
        viewIndexes.put(religious.connect.app.R.id.viewContactCountryCode, 14);
        viewIndexes.put(religious.connect.app.R.id.tilPhoneNumber, 15);
        viewIndexes.put(religious.connect.app.R.id.etPhoneNumber, 16);
        viewIndexes.put(religious.connect.app.R.id.tilEmail, 17);
        viewIndexes.put(religious.connect.app.R.id.etEmail, 18);
        viewIndexes.put(religious.connect.app.R.id.tilCity, 19);
        viewIndexes.put(religious.connect.app.R.id.etCity, 20);
        viewIndexes.put(religious.connect.app.R.id.tilPanCard, 21);
        viewIndexes.put(religious.connect.app.R.id.etPanCard, 22);
        viewIndexes.put(religious.connect.app.R.id.btnProceed, 23);
    }
    
    private final RelativeLayout rootLayout;
    
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    
    public DonorFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots equals the highest index (23) plus the root slot; a view added at index 24
        // would need this raised to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIndexes));
    }
    private DonorFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: slot 1 (appbar), then slot 23
        // (btnProceed), then the edit texts, ending with slot 14 (viewContactCountryCode). Both
        // rlDonationTypeButton (slot 10) and viewContactCountryCode are cast only to View.
        super(bindingComponent, root, 0
            , (religious.connect.app.plugins.MyAppBar) bindings[1]
            , (religious.connect.app.plugins.MyButton) bindings[23]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[20]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[13]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[9]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[18]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[5]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[7]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[22]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[19]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[12]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[8]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[17]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[4]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[6]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[21]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[15]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next step ties this binding to the root.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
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
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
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
            // Uses the same lock as invalidateAll and hasPendingBindings, so all three see a
            // consistent flag.
            dirtyFlags = 0x0L;
        }
    }
}
