/*
 * Maps three views of a free-price item into a four-slot array and passes them to
 * AvatarRowBinding, keeping the outer RelativeLayout from slot 0 for itself. No variables are
 * declared, so after construction the only work is moving dirtyFlags between 1, set by
 * invalidateAll, and 0, cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class FreePriceItemBinding extends AvatarRowBinding {

    private  long dirtyFlags;
    private  final RelativeLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivPoster, 1);
        viewIds.put(R.id.rlFreeTag, 2);
        viewIds.put(R.id.tvPrice, 3);
    }
    
   public  FreePriceItemBinding(DataBindingComponent bindingComponent, View root) {
       // The size 4 is the highest viewIds value, 3, plus one for the root in slot 0.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
   }

   private FreePriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Each cast must match the type of the view behind that slot's ID, or construction fails
       // with ClassCastException.
       super(bindingComponent, root, 0
               , (RoundedImageView) bindings[1]
               ,(RelativeLayout) bindings[2]
               ,(TextView) bindings[3]
       );
       this.dirtyFlags = -1L;
       this.rootLayout = (RelativeLayout) bindings[0];
       // Drops the binding tag from the root after mapping.
       this.rootLayout.setTag((Object) null);
       this.setRootTag(root);
       this.invalidateAll();
   }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Asks the data binding library to run executeBindings later instead of at once.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable ID and keeps nothing, so setting a variable never changes
        // what is drawn.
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
        // Returning false tells the framework that no observed field change needs a rebind.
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
