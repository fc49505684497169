/*
 * Binds a dialog layout with a positive and a negative MaterialButton, and offers static inflate
 * methods that build the binding straight from R.layout.dialog_cod_charge_info.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public abstract class CodChargeInfoDialogBinding extends ViewDataBinding{
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    protected CodChargeInfoDialogBinding(Object _implicitComponent, View _root,
        int _localFieldCount, MaterialButton positiveButton, MaterialButton negativeButton) {
        super(_implicitComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public static CodChargeInfoDialogBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodChargeInfoDialogBinding inflate(LayoutInflater inflater,
        Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no parent and
        // the caller must place it, for example as a dialog's content.
        return inflateInternal(inflater, R.layout.dialog_cod_charge_info, null, false, _bindingComponent);
    }
}
