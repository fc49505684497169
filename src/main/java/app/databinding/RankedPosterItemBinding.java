/*
 * Binds a ranked poster item with a rounded poster image, a rank label, a price label and a
 * free-tag container. The four views are mapped by ID into a five-slot array and handed to
 * AvatarTextRowBinding, and the root RelativeLayout from slot 0 stays here. With no variables or
 * observed fields, a rebind only resets the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class RankedPosterItemBinding extends AvatarTextRowBinding {

    private  long dirtyFlags;
    private  final RelativeLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivPoster, 1);
        viewIds.put(R.id.tvRank, 2);
        viewIds.put(R.id.tvPrice, 3);
        viewIds.put(R.id.rlFreeTag, 4);
    }
    
   public  RankedPosterItemBinding(DataBindingComponent bindingComponent, View root) {
       // The size 5 is the top ID slot, 4, plus one for the root.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
   }

   private RankedPosterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // The free tag (slot 4) precedes the price (3) and rank (2) labels, matching the superclass
       // parameter order.
       super(bindingComponent, root, 0
               , (RoundedImageView) bindings[1]
               ,(RelativeLayout) bindings[4]
               ,(TextView) bindings[3]
               ,(TextView) bindings[2]
       );
       // -1 marks everything dirty, and invalidateAll below replaces it with 1.
       this.dirtyFlags = -1L;
       this.rootLayout = (RelativeLayout) bindings[0];
       this.rootLayout.setTag((Object) null);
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
        // Reports any variable as set without keeping it.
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
            // Any nonzero flag, whether 1 or -1, counts as pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
