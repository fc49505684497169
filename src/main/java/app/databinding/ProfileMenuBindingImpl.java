/*
 * Binds an inflated layout to typed view fields, with no data variables or expressions. It keeps
 * no view field of its own: all thirteen slots from mapBindings go to the superclass, including
 * the NestedScrollView in slot 0. The constructor then clears that scroll view's tag through the
 * inherited field, attaches the binding to the root and requests a rebind. dirtyFlags tracks the
 * pending work under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import religious.connect.app.plugins.NameTextView;

public class ProfileMenuBindingImpl extends ProfileBinding {

    private static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll then sets it to 1. The
     * initializer runs only after the super call returns.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(religious.connect.app.R.id.cardProfileViewContainer, 1);
        viewIdMap.put(religious.connect.app.R.id.rlNonLoggedView, 2);
        viewIdMap.put(religious.connect.app.R.id.ivProfilePic1, 3);
        viewIdMap.put(religious.connect.app.R.id.arrow1, 4);
        viewIdMap.put(religious.connect.app.R.id.rlLoggedInView, 5);
        viewIdMap.put(religious.connect.app.R.id.ivProfilePic, 6);
        viewIdMap.put(religious.connect.app.R.id.tvName, 7);
        viewIdMap.put(religious.connect.app.R.id.tvUserName, 8);
        viewIdMap.put(religious.connect.app.R.id.arrow, 9);
        viewIdMap.put(religious.connect.app.R.id.llMenuContainer, 10);
        viewIdMap.put(religious.connect.app.R.id.btnLogout, 11);
        viewIdMap.put(religious.connect.app.R.id.tvVersion, 12);
    }

    public ProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots match indices 0 to 12. Slot 0 has no id entry and is filled from a
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 0 goes to the superclass as a NestedScrollView. If the view in that slot is another
        // type, construction fails here with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) views[9], (ImageView) views[4], (MaterialButton) views[11], (CardView) views[1], (ShapeableImageView) views[6], (ShapeableImageView) views[3], (LinearLayout) views[10], (NestedScrollView) views[0], (RelativeLayout) views[5], (RelativeLayout) views[2], (NameTextView) views[7], (TextView) views[8], (TextView) views[12]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
