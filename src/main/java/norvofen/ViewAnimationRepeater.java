/*
 * Whenever a watched animation ends, starts the stored animation on the view again. Attached as
 * the listener of that same stored animation, it makes the animation run over and over on the
 * view.
 */
package norvofen;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class ViewAnimationRepeater implements Animation.AnimationListener {
    public final View view;
    public final Animation animation;

    public ViewAnimationRepeater(View view, AlphaAnimation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
