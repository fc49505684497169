/*
 * Typed references to an input form: a MaterialButton to submit, a CTextInputEditText, a
 * CTextInputLayout, an image, a CircularProgressIndicator and a message text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;

public abstract class ButtonInputBinding extends ViewDataBinding {
    public final MaterialButton submitButton;

    public final CTextInputEditText inputEdit;

    public final ImageView imageView;

    /**
     * A Material CircularProgressIndicator rather than the framework ProgressBar used in other
     * bindings, so its API follows the Material component.
     */
    public final CircularProgressIndicator progressIndicator;

    public final CTextInputLayout inputLayout;

    public final TextView messageText;

    /**
     * Arguments are stored in order with no checks; the base constructor runs first with the root
     * view and localFieldCount.
     */
    protected ButtonInputBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton submitButton, CTextInputEditText inputEdit, ImageView imageView,
            CircularProgressIndicator progressIndicator, CTextInputLayout inputLayout,
            TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.imageView = imageView;
        this.progressIndicator = progressIndicator;
        this.inputLayout = inputLayout;
        this.messageText = messageText;
    }
}
