/*
 * Binds a home screen layout that has no data variables. The constructor has mapBindings fill 13
 * slots. It passes the twelve id-mapped views in slots 1 to 12 (a slider, a menu image, a scroll
 * view, a progress view and several LinearLayout containers) to the SliderPageBinding base. It
 * keeps slot 0, the root RelativeLayout, for itself. The only state is mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the binding's own
 * monitor.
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

import com.smarteist.autoimageslider.SliderView;

public class HomeBinding2 extends SliderPageBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks the binding dirty from creation. invalidateAll narrows this to 1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // This is called after the lock is released. It schedules executeBindings, which is what
        // clears the flag again.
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
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a change in any observed field never marks this binding for
        // another rebind.
        return false;
    }

    public HomeBinding2(DataBindingComponent component, View view) {
        // The size 13 is the twelve id-mapped views plus the root in slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments run in the base constructor's parameter order: ivMenu from slot 7 comes
        // first, and the slider from slot 6 comes last. The progressBar in slot 1 is passed only
        // as a View.
        super(component, view, 0, (ImageView)bindings[7], (LinearLayout)bindings[4], (LinearLayout)bindings[10], (LinearLayout)bindings[12], (LinearLayout)bindings[9], (LinearLayout)bindings[11], (LinearLayout)bindings[3], (LinearLayout)bindings[8], (NestedScrollView)bindings[2], (View)bindings[1], (RelativeLayout)bindings[5], (SliderView)bindings[6]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Index 0 is not listed because the root is found without this id map. Every listed index
        // must stay below 13.
        sparseIntArray.put(religious.connect.app.R.id.progressBar, 1);
        sparseIntArray.put(religious.connect.app.R.id.nsScrollView, 2);
        sparseIntArray.put(religious.connect.app.R.id.llTopContainer, 3);
        sparseIntArray.put(religious.connect.app.R.id.llAdsContainer1, 4);
        sparseIntArray.put(religious.connect.app.R.id.rlSliderContainer, 5);
        sparseIntArray.put(religious.connect.app.R.id.sliderView, 6);
        sparseIntArray.put(religious.connect.app.R.id.ivMenu, 7);
        sparseIntArray.put(religious.connect.app.R.id.llUpcomingMediaContainer, 8);
        sparseIntArray.put(religious.connect.app.R.id.llContinueWatchingContainer, 9);
        sparseIntArray.put(religious.connect.app.R.id.llAdsContainer2, 10);
        sparseIntArray.put(religious.connect.app.R.id.llOtherMediaContainer, 11);
        sparseIntArray.put(religious.connect.app.R.id.llAdsContainer3, 12);
        sViewsWithIds = sparseIntArray;
    }
}
