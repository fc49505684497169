/*
 * Holds a row RelativeLayout and three TextView labels of one bound layout as final fields, set by
 * a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelRowBinding extends ViewDataBinding {

    public final RelativeLayout rowLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * The three labels share one type, so argument position alone decides which goes to
     * firstLabel, secondLabel and thirdLabel.
     */
    protected ThreeLabelRowBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rowLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rowLayout = rowLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
