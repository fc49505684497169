/*
 * Resets a View's alpha, scale, translation, rotation and pivot to neutral values, and sets the
 * interpolator and start delay on its animator.
 */
package app.viewreset;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewResetHelper {
    // Puts the view's transform values back to their defaults and resets its animator.
    public static void resetViewState(View view) {
        ViewCompat.setAlpha(view, 1.0f);
        ViewCompat.setScaleY(view, 1.0f);
        ViewCompat.setScaleX(view, 1.0f);

        ViewCompat.setTranslationY(view, 0.0f);
        ViewCompat.setTranslationX(view, 0.0f);
        ViewCompat.setRotation(view, 0.0f);
        ViewCompat.setRotationY(view, 0.0f);
        ViewCompat.setRotationX(view, 0.0f);

        // Integer division centres the pivot. A measured height of 101 gives 50, and an unmeasured
        // view, with measured size 0, gives a pivot of 0.
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);

        ViewCompat.animate(view).setInterpolator(null).setStartDelay(0L);
    }

}
