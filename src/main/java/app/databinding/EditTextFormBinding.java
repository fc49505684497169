/*
 * Abstract binding base for a card form with an input field, a submit button, a loading bar and an
 * error text inside a content layout. The constructor stores each of the six views in a final
 * public field, and a concrete subclass must pass them in the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class EditTextFormBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final CardView cardView;
    public final EditText inputField;
    public final LinearLayout contentLayout;
    public final ProgressBar loadingBar;
    public final TextView errorText;

    protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton submitButton, CardView cardView, EditText
        inputField, LinearLayout contentLayout, ProgressBar loadingBar, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.inputField = inputField;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.errorText = errorText;
    }

}
