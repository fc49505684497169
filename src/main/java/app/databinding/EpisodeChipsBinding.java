/*
 * Binds an episode chip row: a LinearLayout root with a title, a horizontal scroll view wrapping a
 * chip LinearLayout, and a RecyclerView. Views are found once by id through mapBindings and handed
 * to the superclass. After that the class only tracks whether a rebind is pending, and a rebind
 * just resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class EpisodeChipsBinding extends HorizontalListBinding2 {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.tvTitle, 1);
        viewIdIndexMap.put(R.id.hsvEpisodeChipContainer, 2);
        viewIdIndexMap.put(R.id.llEpisodeChipContainer, 3);
        viewIdIndexMap.put(R.id.recView, 4);
    }

    private long dirtyFlags;
    private final LinearLayout rootLayout;

    private EpisodeChipsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the scroll view from slot 2 comes
        // first and the title from slot 1 comes last.
        super(bindingComponent, view, 0, (HorizontalScrollView) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public EpisodeChipsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexMap));
    }

    /**
     * Marks the binding dirty before requestRebind schedules a pass, so hasPendingBindings already
     * reports true while the pass is queued.
     */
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

    /**
     * No observable fields are registered, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localIndex, Object value, int propertyId) {
        return false;
    }
}
