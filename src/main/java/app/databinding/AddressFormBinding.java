/*
 * Wraps an inflated address form (name, email, mobile, address, landmark, city, state dropdown,
 * zip code, submit button and progress bar) and hands each view to the parent binding. The public
 * constructor scans the root once with mapBindings. The private constructor casts each slot to its
 * widget type, passes it up, ties this binding to the root and marks it dirty. The rebind that
 * follows only clears the dirty flag, because no field here holds a variable or observable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class AddressFormBinding extends DropdownFormBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * mapped indexes run from 1 to 21.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(religious.connect.app.R.id.llInputsContainer, 1);
        viewIndexes.put(religious.connect.app.R.id.tilFirstName, 2);
        viewIndexes.put(religious.connect.app.R.id.etFirstName, 3);
        viewIndexes.put(religious.connect.app.R.id.tilLastName, 4);
        viewIndexes.put(religious.connect.app.R.id.etLastName, 5);
        viewIndexes.put(religious.connect.app.R.id.tilEmail, 6);
        viewIndexes.put(religious.connect.app.R.id.etEmail, 7);
        viewIndexes.put(religious.connect.app.R.id.tilMobileNumber, 8);
        viewIndexes.put(religious.connect.app.R.id.etMobileNumber, 9);
        viewIndexes.put(religious.connect.app.R.id.tilAddress, 10);
        viewIndexes.put(religious.connect.app.R.id.etAddress, 11);
        viewIndexes.put(religious.connect.app.R.id.tilLandmark, 12);
        viewIndexes.put(religious.connect.app.R.id.etLandmark, 13);
        viewIndexes.put(religious.connect.app.R.id.tilCity, 14);
        viewIndexes.put(religious.connect.app.R.id.etCity, 15);
        viewIndexes.put(religious.connect.app.R.id.tilStates, 16);
        viewIndexes.put(religious.connect.app.R.id.acStates, 17);
        viewIndexes.put(religious.connect.app.R.id.tilZipCode, 18);
        viewIndexes.put(religious.connect.app.R.id.etZipCode, 19);
        viewIndexes.put(religious.connect.app.R.id.btnSubmit, 20);
        viewIndexes.put(religious.connect.app.R.id.progressBar, 21);
    }
    
    /**
     * Root ConstraintLayout taken from slot 0; it has no entry in viewIndexes.
     */
    private final ConstraintLayout rootLayout;
    
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1 and executeBindings resets it to
     * 0, and any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    
    public AddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 22 is the highest index in viewIndexes (21) plus one for the root, so it
        // must grow whenever a higher index is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndexes));
    }
    private AddressFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order: slot 17
        // (acStates) comes first and slot 1 (llInputsContainer) is eleventh. Reordering them would
        // give views to the wrong parent fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[11]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[15]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[7]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[3]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[13]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[5]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[9]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[21]
            , (religious.connect.app.plugins.CTextInputAreaLayout) bindings[10]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[14]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[6]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[2]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[12]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[4]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[8]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[16]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[18]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    /**
     * Sets the flag under the object lock, then requests the rebind outside it; requestRebind ends
     * in executeBindings.
     */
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
            // True from construction until executeBindings has run once, and again after each
            // invalidateAll.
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
        // Only resets the flag; there are no expressions to evaluate, so the views keep whatever
        // state other code gives them.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
