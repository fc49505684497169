/*
 * Typed references to a form that pairs an OtpView with a CTextInputEditText and a
 * CTextInputLayout, plus a submit MaterialButton, a CircularProgressIndicator, an image, two
 * LinearLayout rows and three texts. Callers reach each widget through its public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mukesh.OtpView;

import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;

public abstract class OtpFormBinding extends ViewDataBinding {
    public final MaterialButton submitButton;

    public final TextView titleText;

    public final ImageView imageView;

    public final CTextInputEditText inputEdit;

    /**
     * OtpView comes from the com.mukesh library, not from the framework or Material.
     */
    public final OtpView otpView;

    public final CircularProgressIndicator progressIndicator;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final CTextInputLayout inputLayout;

    public final TextView firstText;

    public final TextView secondText;

    /**
     * Eleven views are stored in order; the three TextViews and two LinearLayouts share types, so
     * a swapped argument still type-checks, and the subclass's order must match these fields.
     */
    protected OtpFormBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton submitButton, TextView titleText, ImageView imageView,
            CTextInputEditText inputEdit, OtpView otpView,
            CircularProgressIndicator progressIndicator, LinearLayout firstRow,
            LinearLayout secondRow, CTextInputLayout inputLayout, TextView firstText,
            TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.imageView = imageView;
        this.inputEdit = inputEdit;
        this.otpView = otpView;
        this.progressIndicator = progressIndicator;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.inputLayout = inputLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
