/*
 * Exposes a single NameTextView from its layout as a final field, assigned once when the
 * constructor passes root and field count upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.NameTextView;

public abstract class NameBinding extends ViewDataBinding {
    public final NameTextView nameText;

    protected NameBinding(Object dataBindingComponent, View root, int localFieldCount, NameTextView nameText) {
        super(dataBindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }
}
