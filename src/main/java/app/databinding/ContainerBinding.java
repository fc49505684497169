/*
 * Wraps a layout whose only exposed view is a LinearLayout container, stored once by the
 * constructor as a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected ContainerBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
    }
}
