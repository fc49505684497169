/*
 * Binds a name entry form made of a close icon, a label, a text input layout with its edit text, a
 * continue button and a circular progress indicator. Those six views are found by ID into a
 * seven-slot array and handed to ButtonInputBinding, while the root RelativeLayout in slot 0 stays
 * here. The class binds no data. Its state is a dirty flag that construction and invalidateAll set
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import religious.connect.app.R;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;

public class NameEntryBinding extends ButtonInputBinding {

    private  long dirtyFlags;
    private  final RelativeLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivCloseBtn, 1);
        viewIds.put(R.id.tvName, 2);
        viewIds.put(R.id.tilFullName, 3);
        viewIds.put(R.id.etFullName, 4);
        viewIds.put(R.id.btnContinue, 5);
        viewIds.put(R.id.progressBar, 6);
    }
    
   public  NameEntryBinding(DataBindingComponent bindingComponent, View root) {
       // Seven slots: ID slots 1 to 6 plus slot 0 for the root.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
   }

   private NameEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // The button (slot 5) is the first argument and the edit text (slot 4) the second. Each
       // cast must match the type of the view at that ID, or inflation fails with
       // ClassCastException.
       super(bindingComponent, root, 0
               , (MaterialButton) bindings[5]
               ,(CTextInputEditText) bindings[4]
               ,(ImageView) bindings[1]
               ,(CircularProgressIndicator) bindings[6]
               ,(CTextInputLayout) bindings[3]
               ,(TextView) bindings[2]
       );
       this.dirtyFlags = -1L;
       this.rootLayout = (RelativeLayout) bindings[0];
       // Clears the binding tag on the root after mapping.
       this.rootLayout.setTag((Object) null);
       this.setRootTag(root);
       // Called after every field is set, so the scheduled rebind sees a complete object.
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
        // Every variable ID is reported as handled, even though no variable is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
            // Returns true from the moment of construction until the first executeBindings resets
            // the flag.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
