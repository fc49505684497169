/*
 * Holds public references to the views of a form layout so that subclasses and callers can reach
 * them directly. A concrete subclass finds the views and passes them into the single protected
 * constructor. That constructor forwards the binding component, root and observable-field count to
 * ViewDataBinding, then stores each view once. The fields are final, so the set of views is fixed
 * for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;

import religious.connect.app.plugins.CTextInputEditText;

public abstract class FormLayoutBinding extends ViewDataBinding {

    public final RelativeLayout parentLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final RelativeLayout contentLayout;
    public final CTextInputEditText inputField;
    public final ImageButton actionButton;
    public final LinearLayout optionsContainer;
    public final MaterialRippleLayout rippleLayout;
    public final RelativeLayout footerLayout;
    public final TextInputLayout inputLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Assigns views by position only, with no null check. Several parameters share a type: three
     * RelativeLayouts, two Buttons and two TextViews. A subclass that swaps two of them still
     * compiles but wires the wrong views.
     */
    protected FormLayoutBinding(Object bindingComponent, View root, int
            localFieldCount, RelativeLayout parentLayout, Button primaryButton, Button
                                        secondaryButton, RelativeLayout contentLayout, CTextInputEditText
                                        inputField, ImageButton actionButton, LinearLayout
                                        optionsContainer, MaterialRippleLayout rippleLayout, RelativeLayout
                                        footerLayout, TextInputLayout inputLayout, TextView titleText, TextView
                                        subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.parentLayout = parentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.optionsContainer = optionsContainer;
        this.rippleLayout = rippleLayout;
        this.footerLayout = footerLayout;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
