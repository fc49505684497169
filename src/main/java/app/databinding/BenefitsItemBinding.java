/*
 * Binds a single TextView and can inflate its own layout, darshan_include_benefits_item_view,
 * through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class BenefitsItemBinding extends ViewDataBinding {
    public final TextView textView;

    protected BenefitsItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view to a view group itself.
     */
    public static BenefitsItemBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BenefitsItemBinding inflateInternal(LayoutInflater inflater,
            Object component) {
        // Parent null and attachToRoot false; component is passed through unchanged to
        // ViewDataBinding.
        return ViewDataBinding.<BenefitsItemBinding>inflateInternal(inflater, R.layout.darshan_include_benefits_item_view, null, false, component);
    }
}
