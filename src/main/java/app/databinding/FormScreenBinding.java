/*
 * Abstract binding base for a form screen inside a scroll view. It holds an app bar, an avatar
 * image, a card with name, email, address and phone inputs, each beside its own input layout, a
 * recycler list, a progress indicator and a save button. The constructor stores all nineteen views
 * in final public fields. The concrete subclass must pass them in the constructor's order, which
 * differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import religious.connect.app.plugins.CCardView;
import religious.connect.app.plugins.CTextInputAreaLayout;
import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.MyButton;

public abstract class FormScreenBinding extends ViewDataBinding {

    /**
     * The address layout is typed CTextInputAreaLayout, unlike the CTextInputLayout fields for
     * name, email and phone.
     */
    public final CTextInputAreaLayout addressLayout;
    public final CTextInputEditText addressInput;
    public final MyAppBar appBar;
    public final ImageView avatarImage;
    public final LinearLayout contentLayout;
    public final CTextInputLayout emailLayout;
    public final CTextInputEditText emailInput;
    public final CircularProgressIndicator progressIndicator;
    public final CCardView formCard;
    public final RecyclerView recyclerView;
    public final CTextInputLayout nameLayout;
    public final CTextInputEditText nameInput;
    public final NestedScrollView scrollView;
    public final MyButton saveButton;
    public final View divider;
    public final CTextInputLayout phoneLayout;
    public final CTextInputEditText phoneInput;
    public final TextView hintText;
    public final TextView titleText;

    /**
     * Parameters run app bar, save button and card, then the four edit texts in the order email,
     * name, address, phone, and only later their four layouts in the order name, email, address,
     * phone. Inputs and layouts each share a type, so two swapped arguments still compile, and
     * only position decides which field gets which view.
     */
    protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyAppBar appBar, MyButton saveButton, CCardView formCard, CTextInputEditText emailInput, CTextInputEditText nameInput, CTextInputEditText addressInput, CTextInputEditText phoneInput, ImageView
        avatarImage, LinearLayout contentLayout, CircularProgressIndicator 
        progressIndicator, RecyclerView recyclerView, NestedScrollView scrollView, CTextInputLayout nameLayout, CTextInputLayout emailLayout, CTextInputAreaLayout addressLayout, CTextInputLayout phoneLayout, 
        TextView hintText, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.formCard = formCard;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.phoneLayout = phoneLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.divider = divider;
    }

}
