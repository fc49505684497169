/*
 * Binds a login prompt card layout that has no data variables. mapBindings fills five slots. The
 * four id-mapped views (a MaterialButton, a RoundedImageView and two TextViews) go to the
 * ProfileCardBinding base, and slot 0 becomes rootLayout. mDirtyFlags moves from -1 to 1 in the
 * constructor through invalidateAll, then to 0 after executeBindings, at which point
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public class LoginPromptBinding extends ProfileCardBinding {
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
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
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor that invalidateAll and executeBindings use for
        // their writes, so it sees their latest value.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for every field, so updates to observed fields never schedule a rebind
        // here.
        return false;
    }

    public LoginPromptBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private LoginPromptBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The order follows the base constructor, not the slots: the button from slot 4 comes
        // first, then the image from slot 1, then the TextViews from slots 3 and 2.
        super(component, view, 0, (MaterialButton)bindings[4], (RoundedImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Slot 0 is dereferenced directly here, so the inflated layout must contain that root
        // view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        // All four indices must stay below the array size of 5 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.ivPoster, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.tvTimeRemaining, 3);
        sparseIntArray.put(R.id.btnLogin, 4);
        sViewsWithIds = sparseIntArray;
    }
}
