/*
 * Abstract data binding that gives typed access to a detail layout: two LinearLayouts and seven
 * TextViews, each in a public final field. A concrete subclass finds these views and passes them
 * to the protected constructor. The constructor forwards component, root view and binding id to
 * ViewDataBinding and assigns the fields in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding2 extends ViewDataBinding {

    public final LinearLayout detailsLayout;

    public final LinearLayout actionsLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    /**
     * The seven TextView parameters map one to one, first to seventh, onto the fields with the
     * same ordinal names.
     */
    protected DetailsBinding2(Object component, View rootView, int bindingId, LinearLayout detailsLayout, LinearLayout actionsLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
        super(component, rootView, bindingId);
        this.detailsLayout = detailsLayout;
        this.actionsLayout = actionsLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }
}
