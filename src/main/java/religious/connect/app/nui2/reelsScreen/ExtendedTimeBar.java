/*
 * Extends the Media3 DefaultTimeBar only to pin its enabled state to false; the three standard
 * view constructors pass straight through to the parent.
 */
package religious.connect.app.nui2.reelsScreen;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;

public class ExtendedTimeBar extends DefaultTimeBar {

    public ExtendedTimeBar(Context context) {
        super(context);
    }

    /**
     * Ignores the argument and always passes false, so a caller such as a player controller asking
     * for setEnabled(true) still leaves the bar disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(false);
    }

    public ExtendedTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
