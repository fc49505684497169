/*
 * Convenience subclass that builds a two-stop GradientDrawable from a start colour, an end colour
 * and an orientation.
 */
package gradient;

import android.graphics.drawable.GradientDrawable;

/**
 * A two-colour linear gradient background: startColor at the start side of the orientation,
 * endColor at the other.
 */
public class LinearGradientDrawable extends GradientDrawable {

    public LinearGradientDrawable(int startColor, int endColor, GradientDrawable.Orientation orientation) {
        super(orientation, new int[]{startColor, endColor});
    }
}
