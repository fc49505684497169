/*
 * A NestedScrollView that shows a fading edge only at the bottom, because the top fade strength is
 * always zero.
 */
package religious.connect.app.nui2.homeScreen;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class TopFadeEdgeScrollView extends NestedScrollView {
    public TopFadeEdgeScrollView(@NonNull Context context) {
        super(context);
    }

    public TopFadeEdgeScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopFadeEdgeScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Kept unchanged, so the bottom fade still follows the parent's scroll position and
        // fading-edge settings.
        return super.getBottomFadingEdgeStrength();
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        // A strength of zero draws no top fade, whatever the scroll position.
        return 0f;
    }
}
