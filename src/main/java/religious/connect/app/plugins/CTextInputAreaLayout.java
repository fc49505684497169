/*
 * A Material TextInputLayout that restyles itself as soon as any constructor has run: it shrinks a
 * bitmap start icon to 22 by 22 and tints it, sets the hint colour for both states, fills the box
 * background and rounds all four corners by 20 with no outline. Each group of steps sits in its
 * own try block that swallows errors, so one failing group leaves the others applied.
 */
package religious.connect.app.plugins;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;

public class CTextInputAreaLayout extends TextInputLayout {
    private Context context;

    public CTextInputAreaLayout(@NonNull Context context) {
        super(context);
        this.context =context;
        applyStyle();
    }

    private void applyStyle() {
        try {
            // The icon is read right after super has applied the attributes; the cast works only
            // for a BitmapDrawable, and any throw here also skips the hint colours set later in
            // this same block.
            if (getStartIconDrawable()!=null) {
                Bitmap bitmap = ((BitmapDrawable) getStartIconDrawable())
                        .getBitmap();
                setStartIconDrawable(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, AppUtils.dpToPx(22), AppUtils.dpToPx(22), true)));
                setStartIconTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_input_start_icon_color)));
            }

            int color=ContextCompat.getColor(context, R.color.text_input_hint_color);
            setDefaultHintTextColor(ColorStateList.valueOf(color));
            setHintTextColor(ColorStateList.valueOf(color));
        } catch (Exception ignored) {

        }

        try {
            setBoxBackgroundColor(ContextCompat.getColor(context, R.color.text_input_layout_bg_color));
        } catch (Exception ignored) {

        }

        try {
            int boxRadius=AppUtils.dpToPx(20);
            setBoxCornerRadii(boxRadius,boxRadius,boxRadius,boxRadius);
            // Zero stroke widths for the focused and unfocused states leave the box with no
            // visible border in either.
            setBoxStrokeWidthFocused(0);
            setBoxStrokeWidth(0);
        } catch (Exception ignored) {

        }
    }

    public CTextInputAreaLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        applyStyle();
    }

    public CTextInputAreaLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context =context;
        applyStyle();
    }
}
