/*
 * Binds a history list screen made of an app bar, a delete card with its icon, a RecyclerView, an
 * empty-state layout and a progress bar. The constructor gathers those six views by ID into a
 * seven-slot array and passes them to AppBarCardListBinding. It then keeps the root
 * ConstraintLayout from slot 0 and schedules one rebind. After that, invalidateAll sets the dirty
 * flag, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class HistoryListBinding extends AppBarCardListBinding {

    private  long dirtyFlags;
    private  final ConstraintLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBar, 1);
        viewIds.put(R.id.cvDelete, 2);
        viewIds.put(R.id.ivRemoveHistory, 3);
        viewIds.put(R.id.recView, 4);
        viewIds.put(R.id.llNoRecordFound, 5);
        viewIds.put(R.id.progressBar, 6);
    }
    
   public  HistoryListBinding(DataBindingComponent bindingComponent, View root) {
       // Seven slots are needed: slot 0 for the root plus ID slots 1 through 6.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
   }

   private HistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Slots are passed out of numeric order: llNoRecordFound (5) and progressBar (6) come
       // before recView (4), matching the superclass parameter list.
       super(bindingComponent, root, 0
               , (MyAppBar) bindings[1]
               ,(CardView) bindings[2]
               ,(ImageView) bindings[3]
               ,(LinearLayout) bindings[5]
               ,(ProgressBar) bindings[6]
               ,(RecyclerView) bindings[4]
       );
       // A value of -1 sets every bit at once, and invalidateAll narrows it to 1 right after. Both
       // values are nonzero, so the binding counts as pending either way.
       this.dirtyFlags = -1L;
       this.rootLayout = (ConstraintLayout) bindings[0];
       this.rootLayout.setTag((Object) null);
       // Links this binding to root so that the library can find it from the view later.
       this.setRootTag(root);
       this.invalidateAll();
   }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // The rebind runs later through the library's scheduling, so several calls before then
        // lead to a single executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // No observable field is tracked, so no rebind is triggered this way.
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
