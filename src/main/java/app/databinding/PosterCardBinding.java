/*
 * Binds a small poster card holding a CardView and an ImageView. The two views fill slots 1 and 2
 * of a three-slot array and go to CardImageBinding, while the root RelativeLayout in slot 0 stays
 * here. invalidateAll marks the binding dirty and schedules a rebind, and executeBindings only
 * clears the mark because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import religious.connect.app.R;

public class PosterCardBinding extends CardImageBinding {

    private  long dirtyFlags;
    private  final RelativeLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardPosterContainer, 1);
        viewIds.put(R.id.ivPoster, 2);
    }
    
   public  PosterCardBinding(DataBindingComponent bindingComponent, View root) {
       // Three slots: the root plus two ID slots.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
   }

   private PosterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, 0
               , (CardView) bindings[1]
               ,(ImageView) bindings[2]
       );
       this.dirtyFlags = -1L;
       this.rootLayout = (RelativeLayout) bindings[0];
       // Drops the binding tag on the root after it has been mapped.
       this.rootLayout.setTag((Object) null);
       this.setRootTag(root);
       // Requests the first rebind. Until that rebind runs, hasPendingBindings returns true.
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
        // Accepts any variable ID but stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0, which is all a rebind does here.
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
