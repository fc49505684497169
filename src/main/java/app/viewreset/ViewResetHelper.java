package app.viewreset;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewResetHelper {
    // Puts the view's transform values back to their defaults and resets its animator.
    public static void resetViewState(View view) {
        ViewCompat.v0(view, 1.0f);
        ViewCompat.R0(view, 1.0f);
        ViewCompat.Q0(view, 1.0f);

        ViewCompat.X0(view, 0.0f);
        ViewCompat.W0(view, 0.0f);
        ViewCompat.N0(view, 0.0f);
        ViewCompat.P0(view, 0.0f);
        ViewCompat.O0(view, 0.0f);

        // Integer division places the pivot at the centre, rounding down for odd sizes; a measured
        // height of 101 gives a pivot of 50. An unmeasured view gets 0.
        ViewCompat.L0(view, view.getMeasuredHeight() / 2);
        ViewCompat.K0(view, view.getMeasuredWidth() / 2);

        ViewCompat.e(view).g(null).j(0L);
    }

}
