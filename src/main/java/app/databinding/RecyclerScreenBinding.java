/*
 * Binds a plain list screen made of an app bar and a RecyclerView. Both views are found by ID into
 * slots 1 and 2 of a three-slot array and passed to AppBarListBinding, while the root
 * ConstraintLayout from slot 0 is held here. invalidateAll sets a dirty flag and schedules a
 * rebind, and executeBindings clears the flag because no data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class RecyclerScreenBinding extends AppBarListBinding {

    private  long dirtyFlags;
    private  final ConstraintLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBar, 1);
        viewIds.put(R.id.recView, 2);
    }
    
   public  RecyclerScreenBinding(DataBindingComponent bindingComponent, View root) {
       // Three slots: the root plus the two ID slots.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
   }

   private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Each cast must match the view type at that ID, or construction throws ClassCastException.
       super(bindingComponent, root, 0
               , (MyAppBar) bindings[1]
               ,(RecyclerView) bindings[2]
       );
       this.dirtyFlags = -1L;
       this.rootLayout = (ConstraintLayout) bindings[0];
       this.rootLayout.setTag((Object) null);
       // Links this binding to root for later lookup from the view.
       this.setRootTag(root);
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
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so observed field changes never cause a rebind.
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
