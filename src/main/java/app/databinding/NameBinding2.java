/*
 * Holds a typed reference to a single NameTextView, which a subclass passes in and which is kept
 * in a public final field for callers to read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.NameTextView;

public abstract class NameBinding2
        extends ViewDataBinding {

    public final NameTextView nameText;

    protected NameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                           NameTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
}
