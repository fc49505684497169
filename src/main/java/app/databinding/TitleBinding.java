/*
 * Binds a single title TextView, mapped by ID into slot 1 of a two-slot array and passed to
 * BenefitsItemBinding, with the root RelativeLayout kept from slot 0. Construction marks the
 * binding dirty, and executeBindings only clears that mark because nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import religious.connect.app.R;

public class TitleBinding extends BenefitsItemBinding {

    private  long dirtyFlags;
    private  final RelativeLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvTitle, 1);
    }
    
   public  TitleBinding(DataBindingComponent bindingComponent, View root) {
       // Two slots: the root and the one title ID.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
   }

   private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, 0
               , (TextView) bindings[1]
       );
       this.dirtyFlags = -1L;
       this.rootLayout = (RelativeLayout) bindings[0];
       // Clears the root's binding tag after mapping.
       this.rootLayout.setTag((Object) null);
       this.setRootTag(root);
       // Queues the first rebind after all fields are set.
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
        // Every variable ID is reported as handled without being stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the entire rebind.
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
            // Pending from construction until the first executeBindings runs.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
