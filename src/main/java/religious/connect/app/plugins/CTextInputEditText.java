/*
 * A Material TextInputEditText that swaps its own background by focus: the constructors apply the
 * normal background and the exo_medium font, and each focus change sets the focused or normal
 * background. Every resource step catches its exception and only prints the stack trace, so a
 * missing drawable or font leaves the field with whatever it had before.
 */
package religious.connect.app.plugins;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputEditText;

import religious.connect.app.R;

public class CTextInputEditText extends TextInputEditText {
    private Context context;

    public CTextInputEditText(@NonNull Context context) {
        super(context);
        this.context = context;
        applyStyle();
    }

    private void applyStyle() {

        try {
            setBackground(ContextCompat.getDrawable(context, R.drawable.bg_edit_text_normal));
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // ResourcesCompat.getFont loads the font synchronously; if it cannot be found it
            // throws, the catch below runs, and the default typeface stays.
            Typeface face = ResourcesCompat.getFont(context, R.font.exo_medium);
            setTypeface(face);

        }catch (Exception e){
            e.printStackTrace();
        }

    }



    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        // The base focus handling runs first, then the background is replaced: gaining focus picks
        // bg_edit_text_focused and losing it goes back to bg_edit_text_normal, the same drawable
        // applyStyle set.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if(gainFocus) {
            try {
                setBackground(ContextCompat.getDrawable(context, R.drawable.bg_edit_text_focused));
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            try {
                setBackground(ContextCompat.getDrawable(context, R.drawable.bg_edit_text_normal));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public CTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyStyle();
    }

    public CTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        applyStyle();
    }
}
