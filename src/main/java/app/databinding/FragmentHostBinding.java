/*
 * Holds a single FragmentContainerView as a final field, set once by the protected constructor
 * after ViewDataBinding records the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding{
    public final FragmentContainerView fragmentContainer;

    protected FragmentHostBinding(Object _implicitComponent, View _root,
        int _localFieldCount, FragmentContainerView fragmentContainer) {
        super(_implicitComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
