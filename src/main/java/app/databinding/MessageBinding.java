/*
 * Abstract data binding with one TextView; the constructor forwards component, root and binding id
 * to ViewDataBinding and keeps the view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {

    public final TextView messageText;

    protected MessageBinding(Object component, View rootView, int bindingId, TextView messageText) {
        super(component, rootView, bindingId);
        this.messageText = messageText;
    }
}
