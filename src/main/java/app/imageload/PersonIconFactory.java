/*
 * Builds a person-glyph icon drawable in the theme accent colour on the primary colour background,
 * sized 56dp with 16dp padding; each call returns a new drawable instance.
 */
package app.imageload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.mikepenz.materialdrawer.icons.MaterialDrawerFont;
import com.mikepenz.iconics.IconicsDrawable;
import theme.Colors;

/**
 * Builds the placeholder drawable showing a person icon.
 */
@SuppressLint("InlinedApi")
public class PersonIconFactory {
    public static Drawable createPersonIcon(Context context){
        return new IconicsDrawable(context, MaterialDrawerFont.Icon.mdf_person)
                .colorRes(Colors.accent)
                .backgroundColorRes(Colors.primary)
                .sizeDp(56)
                .paddingDp(16);
    }
}
