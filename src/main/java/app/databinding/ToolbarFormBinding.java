/*
 * Abstract data binding for a form screen: a MyAppBar, a CTextInputEditText and a
 * CTextInputLayout, a MyButton, two LinearLayouts, a divider View and three TextViews, each in a
 * public final field. A concrete subclass finds the views and hands them to the protected
 * constructor. The constructor forwards component, root view and binding id to ViewDataBinding and
 * assigns the ten fields in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.MyButton;

public abstract class ToolbarFormBinding extends ViewDataBinding {

    public final MyAppBar appBar;

    public final MyButton submitButton;

    public final CTextInputEditText inputField;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final View divider;

    public final CTextInputLayout inputLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * No argument is checked; a null passed here stays null, since every field is final.
     */
    protected ToolbarFormBinding(Object component, View rootView, int bindingId, MyAppBar appBar, MyButton submitButton, CTextInputEditText inputField, LinearLayout firstLayout, LinearLayout secondLayout, View divider, CTextInputLayout inputLayout, TextView titleText, TextView subtitleText, TextView footerText) {
        super(component, rootView, bindingId);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.divider = divider;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
