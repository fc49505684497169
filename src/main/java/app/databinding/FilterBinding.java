/*
 * Abstract binding holding two buttons, two linear layouts, a spinner and seven text views from
 * one layout. A concrete subclass finds these views and passes them in, and the constructor stores
 * each one as a final field after the base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FilterBinding extends ViewDataBinding {
    public final MaterialButton btnA;
    public final MaterialButton btnB;
    public final LinearLayout llA;
    public final LinearLayout llB;
    public final Spinner spinner;
    public final TextView tvOne;
    public final TextView tvTwo;
    public final TextView tvThree;
    public final TextView tvFour;
    public final TextView tvFive;
    public final TextView tvSix;
    public final TextView tvSeven;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The twelve views follow in field
     * order, so a subclass must pass them in exactly this sequence or a view will land in the
     * wrong field.
     */
    protected FilterBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnA, MaterialButton btnB, LinearLayout llA, LinearLayout llB, Spinner spinner, TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour, TextView tvFive, TextView tvSix, TextView tvSeven) {
        super(bindingComponent, root, localFieldCount);
        this.btnA = btnA;
        this.btnB = btnB;
        this.llA = llA;
        this.llB = llB;
        this.spinner = spinner;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
        this.tvSix = tvSix;
        this.tvSeven = tvSeven;
    }
}
