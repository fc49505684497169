/*
 * Binds the home screen: a blur view over a backdrop image, a scroll view with slider,
 * continue-watching and general containers, a no-records view and a progress view. Unlike the
 * sibling bindings, slot 1 becomes the RelativeLayout kept here while slot 0 goes to the
 * superclass, and two views have their tags cleared. Otherwise it follows the same flow: id
 * lookup, hand-off to the superclass and a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public class HomeScreenBinding extends BlurContentBinding {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array; index 1 has no id
    static {
        // Slots 0 and 1 are filled by mapBindings from view tags, not from this map, which is why
        // the ids start at 2 and the array size is 10.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(religious.connect.app.R.id.progressBar, 2);
        viewIdIndexMap.put(religious.connect.app.R.id.ivBackPoster, 3);
        viewIdIndexMap.put(religious.connect.app.R.id.blurView, 4);
        viewIdIndexMap.put(religious.connect.app.R.id.nsScrollView, 5);
        viewIdIndexMap.put(religious.connect.app.R.id.llSliderContainer, 6);
        viewIdIndexMap.put(religious.connect.app.R.id.llContinueWatchingContainer, 7);
        viewIdIndexMap.put(religious.connect.app.R.id.llContainer, 8);
        viewIdIndexMap.put(religious.connect.app.R.id.noRecordFound, 9);
    }

    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    private HomeScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is cast only to View, so any view class under the progressBar id is accepted
        // here; every other cast must match its layout view.
        super(bindingComponent, view, 0, (BlurView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (NestedScrollView) bindings[5], (View) bindings[2], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Both views taken from tagged slots have their tags cleared; headerLayout is a field
        // inherited from the superclass.
        this.headerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public HomeScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdIndexMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localIndex, Object value, int propertyId) {
        return false;
    }
}
