/*
 * Holds final references to one linear layout, two relative layouts and six text views of a bound
 * layout, all passed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding3 extends ViewDataBinding {

    public final LinearLayout linearLayout;
    public final RelativeLayout firstRelativeLayout;
    public final RelativeLayout secondRelativeLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;

    /**
     * The ViewDataBinding base takes the component, root and local field count first. The six
     * TextViews share one type, so only argument position decides which view lands in
     * firstTextView through sixthTextView.
     */
    protected DetailsBinding3(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }
}
