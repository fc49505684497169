/*
 * Binds a poster item with a card, a rounded image, a title and a play icon. Those four views are
 * looked up by ID into a five-slot array and passed to AvatarCardBinding, and the root
 * RelativeLayout from slot 0 is kept here. The only mutable state is dirtyFlags, which is set by
 * construction and invalidateAll, cleared by executeBindings and read by hasPendingBindings, all
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.github.siyamed.shapeimageview.RoundedImageView;

import religious.connect.app.R;

public class PosterItemBinding extends AvatarCardBinding {

    private  long dirtyFlags;
    private  final RelativeLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rlPosterContainer, 1);
        viewIds.put(R.id.imgPoster, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.ivPlayIcon, 4);
    }
    
   public  PosterItemBinding(DataBindingComponent bindingComponent, View root) {
       // Five slots: slot 0 for the root plus ID slots 1 to 4.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
   }

   private PosterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Slot 2 (imgPoster) comes first, then slots 4, 1 and 3, in the order the superclass
       // constructor takes them.
       super(bindingComponent, root, 0
               , (RoundedImageView) bindings[2]
               ,(ImageView) bindings[4]
               ,(CardView) bindings[1]
               ,(TextView) bindings[3]
       );
       this.dirtyFlags = -1L;
       this.rootLayout = (RelativeLayout) bindings[0];
       // Clears the root's binding tag once mapping is done.
       this.rootLayout.setTag((Object) null);
       this.setRootTag(root);
       this.invalidateAll();
   }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Schedules executeBindings for later instead of running it now.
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
        // No observable fields are tracked, so this never requests a rebind.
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
