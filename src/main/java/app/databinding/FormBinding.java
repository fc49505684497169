/*
 * Typed references to a form layout: header, footer, form and container layouts, a back
 * ImageButton, a submit Button, four EditTexts with four EditTextCustomLayouts, a Spinner, a logo
 * image and two texts. With eighteen views taken by one constructor, callers get each widget as a
 * public final field instead of looking it up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.swagat.edittextcustomlayout.EditTextCustomLayout;

public abstract class FormBinding extends ViewDataBinding {
    public final RelativeLayout container;

    public final ImageButton backButton;

    public final Button submitButton;

    /**
     * The four EditText fields are told apart only by their position in the constructor, not by
     * their type.
     */
    public final EditText firstEditText;

    public final EditText secondEditText;

    public final EditText thirdEditText;

    public final EditText fourthEditText;

    /**
     * The EditTextCustomLayout fields are kept separately from the EditText fields; nothing here
     * links a layout to its edit text.
     */
    public final EditTextCustomLayout firstInputLayout;

    public final EditTextCustomLayout secondInputLayout;

    public final EditTextCustomLayout thirdInputLayout;

    public final EditTextCustomLayout fourthInputLayout;

    public final LinearLayout formLayout;

    public final ImageView logoImage;

    public final RelativeLayout headerLayout;

    public final RelativeLayout footerLayout;

    public final Spinner spinner;

    public final TextView titleText;

    public final TextView messageText;

    /**
     * Arguments map to fields in declaration order; a subclass that passes two EditTexts, two
     * EditTextCustomLayouts or two RelativeLayouts in swapped positions still type-checks but
     * binds the wrong widgets, so the order must match the fields exactly.
     */
    protected FormBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout container, ImageButton backButton, Button submitButton,
            EditText firstEditText, EditText secondEditText, EditText thirdEditText,
            EditText fourthEditText, EditTextCustomLayout firstInputLayout,
            EditTextCustomLayout secondInputLayout, EditTextCustomLayout thirdInputLayout,
            EditTextCustomLayout fourthInputLayout, LinearLayout formLayout, ImageView logoImage,
            RelativeLayout headerLayout, RelativeLayout footerLayout, Spinner spinner,
            TextView titleText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.formLayout = formLayout;
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.spinner = spinner;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
