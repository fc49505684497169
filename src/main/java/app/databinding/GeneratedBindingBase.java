/*
 * Abstract binding base whose constructor only passes the component, root view and observed-field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GeneratedBindingBase extends ViewDataBinding {

    protected GeneratedBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
