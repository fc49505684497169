/*
 * A Material TextInputLayout that restyles itself from each constructor: any bitmap start or end
 * icon is rescaled to 22 by 22 through AppUtils.dpToPx and tinted, the hint colour is set for both
 * the default and focused state, and the box gets corners rounded by 15, no outline and child
 * clipping. The four groups of steps each sit in a try block that swallows errors, so an end icon
 * that is not a BitmapDrawable fails on its cast while the hint, corner and stroke settings still
 * apply.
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

public class CTextInputLayout extends TextInputLayout {
    private Context context;

    public CTextInputLayout(@NonNull Context context) {
        super(context);
        this.context =context;
        applyStyle();
    }

    private void applyStyle() {
        try {
            // Icons are read right after super has applied the layout attributes; the true filter
            // flag in createScaledBitmap smooths the rescaled image.
            if (getStartIconDrawable()!=null) {
                Bitmap bitmap = ((BitmapDrawable) getStartIconDrawable())
                        .getBitmap();
                setStartIconDrawable(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, AppUtils.dpToPx(22), AppUtils.dpToPx(22), true)));
                setStartIconTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_input_start_icon_color)));
            }
        } catch (Exception ignored) {

        }
        try {
            if (getEndIconDrawable()!=null) {
                Bitmap bitmap = ((BitmapDrawable) getEndIconDrawable())
                        .getBitmap();
                setEndIconDrawable(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, AppUtils.dpToPx(22), AppUtils.dpToPx(22), true)));
                // The end icon reuses the start icon tint colour, so both icons match.
                setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_input_start_icon_color)));
            }
        } catch (Exception ignored) {

        }

        try {
            int color=ContextCompat.getColor(context, R.color.text_input_hint_color);
            setDefaultHintTextColor(ColorStateList.valueOf(color));
            setHintTextColor(ColorStateList.valueOf(color));

        } catch (Exception ignored) {

        }

        try {
            int boxRadius=AppUtils.dpToPx(15);
            setBoxCornerRadii(boxRadius,boxRadius,boxRadius,boxRadius);
            setBoxStrokeWidthFocused(0);
            setBoxStrokeWidth(0);
            setClipChildren(true);
        } catch (Exception ignored) {

        }

    }

    public CTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        applyStyle();
    }

    public CTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context =context;
        applyStyle();
    }
}
