/*
 * Abstract binding exposing one TextView as a public final field, set by its constructor after
 * ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView labelText;

    protected SingleTextBinding(Object component, View root, int localFieldCount, TextView labelText) {
        super(component, root, localFieldCount);
        this.labelText = labelText;
    }
}
