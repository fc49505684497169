/*
 * Binds a reset dialog made of a reset card button, a close icon and a main container. The three
 * views are found by ID into a four-slot array and passed to CardImageRowBinding, while the root
 * RelativeLayout in slot 0 stays here. State is a single dirty flag, set by invalidateAll and
 * cleared by executeBindings, under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import religious.connect.app.R;

public class ResetDialogBinding extends CardImageRowBinding {

    private  long dirtyFlags;
    private  final RelativeLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardResetButton, 1);
        viewIds.put(R.id.ivCloseBtn, 2);
        viewIds.put(R.id.llMainContainer, 3);
    }
    
   public  ResetDialogBinding(DataBindingComponent bindingComponent, View root) {
       // Four slots: slot 0 for the root plus ID slots 1 to 3.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
   }

   private ResetDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Slots are passed in numeric order, 1 to 3, matching the superclass parameters.
       super(bindingComponent, root, 0
               , (CardView) bindings[1]
               ,(ImageView) bindings[2]
               ,(LinearLayout) bindings[3]
       );
       this.dirtyFlags = -1L;
       this.rootLayout = (RelativeLayout) bindings[0];
       this.rootLayout.setTag((Object) null);
       // Attaches this binding to root so the library can find it from the view.
       this.setRootTag(root);
       this.invalidateAll();
   }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Defers executeBindings to a later frame.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable without storing it.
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
        // No observable field is tracked, so false is always returned.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
