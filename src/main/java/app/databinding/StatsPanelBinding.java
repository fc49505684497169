/*
 * Abstract binding base for a panel with a root linear layout, two row layouts and four label
 * texts, each stored in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsPanelBinding extends ViewDataBinding {

    public final RelativeLayout firstRow;
    public final RelativeLayout secondRow;
    public final LinearLayout rootLayout;
    public final TextView firstLabelText;
    public final TextView secondLabelText;
    public final TextView thirdLabelText;
    public final TextView fourthLabelText;

    /**
     * Parameters match field names one to one. The four TextView parameters share a type, so only
     * their position decides which label field each view fills.
     */
    protected StatsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, RelativeLayout firstRow, RelativeLayout
        secondRow, TextView firstLabelText, TextView secondLabelText, TextView thirdLabelText, TextView fourthLabelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
        this.thirdLabelText = thirdLabelText;
        this.fourthLabelText = fourthLabelText;
    }

}
