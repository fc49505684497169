/*
 * Exposes the views of a card layout as final fields of an abstract data binding: two material
 * buttons, a card, two side layouts and six text views. A subclass maps the inflated views and
 * passes them to the constructor, which stores each one unchanged. Nothing here reads or changes
 * the views afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsCardBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout leftLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rightLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView amountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView headingText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subText;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.TextView valueText;

    /**
     * Parameters are positional and ordered differently from the fields, with the text views
     * coming as heading, sub, amount, date, status, value. Several parameters share a type: the
     * two buttons, the two side layouts and the six text views. Swapping any of those compiles
     * without error, so the caller's order alone decides which view each field names.
     */
    protected ButtonsCardBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull com.google.android.material.button.MaterialButton primaryButton
        , @androidx.annotation.NonNull com.google.android.material.button.MaterialButton secondaryButton
        , @androidx.annotation.NonNull androidx.cardview.widget.CardView cardView
        , @androidx.annotation.NonNull android.widget.LinearLayout leftLayout
        , @androidx.annotation.NonNull android.widget.LinearLayout rightLayout
        , @androidx.annotation.NonNull android.widget.TextView headingText
        , @androidx.annotation.NonNull android.widget.TextView subText
        , @androidx.annotation.NonNull android.widget.TextView amountText
        , @androidx.annotation.NonNull android.widget.TextView dateText
        , @androidx.annotation.NonNull android.widget.TextView statusText
        , @androidx.annotation.NonNull android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        // amountText is the third text argument but is stored first; the assignment order here
        // does not matter, only which parameter feeds which field.
        this.amountText = amountText;
        this.headingText = headingText;
        this.subText = subText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.valueText = valueText;
    }

}
