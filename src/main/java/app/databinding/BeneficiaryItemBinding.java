/*
 * Abstract data binding for the beneficiary_items_layout resource, holding three UView fields, an
 * ImageView, a LinearLayout and three TextViews as public final fields. The static inflate methods
 * are the entry point. The three-argument form picks DataBindingUtil's default component and
 * delegates to the four-argument form, which asks ViewDataBinding to inflate the layout and create
 * its concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.UView;

public abstract class BeneficiaryItemBinding extends ViewDataBinding {

    public final UView firstView;

    public final UView secondView;

    public final ImageView iconImage;

    public final LinearLayout containerLayout;

    public final UView thirdView;

    public final TextView nameText;

    public final TextView detailText;

    public final TextView amountText;

    protected BeneficiaryItemBinding(Object component, View rootView, int bindingId, UView firstView, UView secondView, ImageView iconImage, LinearLayout containerLayout, UView thirdView, TextView nameText, TextView detailText, TextView amountText) {
        super(component, rootView, bindingId);
        this.firstView = firstView;
        this.secondView = secondView;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.thirdView = thirdView;
        this.nameText = nameText;
        this.detailText = detailText;
        this.amountText = amountText;
    }

    /**
     * Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
     * when none has been set.
     */
    public static BeneficiaryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeneficiaryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast holds only if the binding created for this layout extends this class; when
        // attachToParent is true the inflated view is added to parent, as with LayoutInflater.
        return (BeneficiaryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.beneficiary_items_layout, parent, attachToParent, component);
    }
}
