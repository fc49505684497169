/*
 * Binds a home screen whose view IDs start at slot 2. Slots 0 and 1 are absent from viewIds, so
 * mapBindings fills them from the views' binding tags. Slot 0 goes to FlauntFragmentBinding as its
 * container, and slot 1 stays here as rootLayout. The constructor clears both tags, attaches the
 * binding to root and marks it dirty. No variables exist, so later rebinds only reset dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import eightbitlab.com.blurview.BlurView;

import religious.connect.app.R;

public class HomeBinding extends FlauntFragmentBinding {

    private  long dirtyFlags;
    private  final RelativeLayout rootLayout;

    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progressBar, 2);
        viewIds.put(R.id.ivBackPoster, 3);
        viewIds.put(R.id.blurView, 4);
        viewIds.put(R.id.nsScrollView, 5);
        viewIds.put(R.id.llSliderContainer, 6);
        viewIds.put(R.id.llContinueWatchingContainer, 7);
        viewIds.put(R.id.llContainer, 8);
        viewIds.put(R.id.noRecordFound, 9);
    }
    
   public  HomeBinding(DataBindingComponent bindingComponent, View root) {
       // Ten slots: two tagged layouts in 0 and 1, plus the IDs mapped to 2 through 9.
       this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
   }

   private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // The final argument, slot 0, becomes the inherited container field. Slot 1 is not passed
       // up.
       super(bindingComponent, root, 0
               , (BlurView) bindings[4]
               ,(ImageView) bindings[3]
               ,(LinearLayout) bindings[8]
               ,(LinearLayout) bindings[7]
               ,(LinearLayout) bindings[6]
               ,(LinearLayout) bindings[9]
               ,(NestedScrollView) bindings[5]
               ,(View) bindings[2]
               ,(RelativeLayout) bindings[0]
       );
       this.dirtyFlags = -1L;
       // The root layout field takes slot 1 because slot 0 already went to the superclass.
       this.rootLayout = (RelativeLayout) bindings[1];
       // Both tagged layouts lose their binding tags here, this one first and the container next.
       this.rootLayout.setTag((Object) null);
       // inherited field holding bindings[0]
       this.container.setTag((Object) null);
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
        // Every variable ID is accepted without being stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The dirty flag is cleared under the same lock that invalidateAll uses to set it.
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
