/*
 * Restarts its stored animation on the view each time an animation it listens to ends. Once set as
 * the stored animation's own listener, it keeps that animation replaying on the view in an endless
 * loop.
 */
package norvofen;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class ViewAnimationLooper implements Animation.AnimationListener {
    public final View view;
    public final Animation animation;

    public ViewAnimationLooper(View view, AlphaAnimation animation) {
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
