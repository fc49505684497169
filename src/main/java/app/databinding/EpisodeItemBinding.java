/*
 * Binds an episode row layout. A static table maps ten view IDs to slots in an eleven-entry array,
 * and the constructor fills that array from the inflated root. It hands the typed views to
 * CardGridBinding, keeps the root, and marks itself dirty. No variables or observed fields are
 * bound, so a rebind only clears the dirty flag. dirtyFlags is the one piece of state shared by
 * invalidateAll, executeBindings and hasPendingBindings, and each of them touches it only under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import religious.connect.app.R;

public class EpisodeItemBinding extends CardGridBinding {

    /**
     * A nonzero value means a rebind is pending. It is read and written only inside
     * synchronized(this), so a 64-bit write from one thread is never seen half-done by another.
     */
    private  long dirtyFlags;
    private  final RelativeLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        // Each value is the slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so the largest value, 10, gives the array size 11 used below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardPosterContainer, 1);
        viewIds.put(R.id.ivPoster, 2);
        viewIds.put(R.id.progressBar, 3);
        viewIds.put(R.id.rlInfoContainer, 4);
        viewIds.put(R.id.tvEpisodeNumber, 5);
        viewIds.put(R.id.tvTitle, 6);
        viewIds.put(R.id.tvDuration, 7);
        viewIds.put(R.id.tvEpisodeDescription, 8);
        viewIds.put(R.id.cardDownloadBtnContainer, 9);
        viewIds.put(R.id.ivDownloadBtn, 10);
    }
    
   public  EpisodeItemBinding(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
   }

   private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Arguments follow CardGridBinding's constructor order, not slot order: the first view
       // passed is slot 9, the download card, and the second is slot 1, the poster card.
       super(bindingComponent, root, 0
               , (CardView) bindings[9]
               ,(CardView) bindings[1]
               ,(ImageView) bindings[10]
               ,(ImageView) bindings[2]
               ,(ProgressBar) bindings[3]
               ,(RelativeLayout) bindings[4]
               ,(TextView) bindings[7]
               ,(TextView) bindings[8]
               ,(TextView) bindings[5]
               ,(TextView) bindings[6]
       );
       this.dirtyFlags = -1L;
       this.rootLayout = (RelativeLayout) bindings[0];
       // Drops the binding tag from the root once mapBindings has matched it.
       this.rootLayout.setTag((Object) null);
       this.setRootTag(root);
       // This runs last so that a rebind is scheduled only after every field above is assigned.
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
