/*
 * Abstract binding for a plan-selection layout. A concrete subclass sets a grid, four linear
 * containers, a nested scroll view, a plain divider view and a relative layout once, and each is
 * kept as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class PlanSelectionBinding extends ViewDataBinding {
    public final GridLayout planGrid;
    public final LinearLayout detailsContainer;
    public final LinearLayout priceContainer;
    public final LinearLayout featureContainer;
    public final LinearLayout footerContainer;
    public final NestedScrollView scrollView;
    public final View divider;
    public final RelativeLayout rootLayout;

    /**
     * The divider is typed only as View, so callers get no subclass methods on it. rootLayout is
     * the last argument here, not the first.
     */
    protected PlanSelectionBinding(Object bindingComponent, View root, int localFieldCount, GridLayout planGrid, LinearLayout detailsContainer, LinearLayout priceContainer, LinearLayout featureContainer, LinearLayout footerContainer, NestedScrollView scrollView, View divider, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.planGrid = planGrid;
        this.detailsContainer = detailsContainer;
        this.priceContainer = priceContainer;
        this.featureContainer = featureContainer;
        this.footerContainer = footerContainer;
        this.scrollView = scrollView;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }
}
