/*
 * Hands out one animation object per indicator animation kind, creating each on first request and
 * caching it afterwards. All of them share the listener given at construction. Callers reconfigure
 * and restart the cached object instead of allocating a new one, so repeated requests for a kind
 * return the same object and any state it holds carries over between uses.
 */
package ui.indicator;

import ui.indicator.animation.ColorAnimation;
import ui.indicator.animation.DropAnimation;
import ui.indicator.animation.FillAnimation;
import ui.indicator.animation.ScaleAnimation;
import ui.indicator.animation.ScaleDownAnimation;
import ui.indicator.animation.SlideAnimation;
import ui.indicator.animation.SwapAnimation;
import ui.indicator.animation.ThinWormAnimation;
import ui.indicator.animation.WormAnimation;
import ui.indicator.value.AnimationValue;

public class AnimationFactory {

    private ColorAnimation colorAnimation;
    private DropAnimation dropAnimation;
    private FillAnimation fillAnimation;
    private ScaleAnimation scaleAnimation;
    private ScaleDownAnimation scaleDownAnimation;
    private SlideAnimation slideAnimation;
    private SwapAnimation swapAnimation;
    private ThinWormAnimation thinWormAnimation;
    private WormAnimation wormAnimation;
    /**
     * Passed to every animation built here and fixed for the factory's lifetime, so all kinds
     * report their values to one receiver.
     */
    private AnimationListener listener;

    public AnimationFactory(AnimationListener listener) {
        this.listener = listener;
    }

    /**
     * The first call builds the animation and every later call returns that same object, so
     * configuration applied by one caller is seen by the next.
     */
    public ColorAnimation getColorAnimation() {
        if (colorAnimation == null) {
            colorAnimation = new ColorAnimation(listener);
        }
        return colorAnimation;
    }

    public DropAnimation getDropAnimation() {
        if (dropAnimation == null) {
            dropAnimation = new DropAnimation(listener);
        }

        return dropAnimation;
    }

    public FillAnimation getFillAnimation() {
        if (fillAnimation == null) {
            fillAnimation = new FillAnimation(listener);
        }

        return fillAnimation;
    }

    public ScaleAnimation getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(listener);
        }

        return scaleAnimation;
    }

    public ScaleDownAnimation getScaleDownAnimation() {
        if (scaleDownAnimation == null) {
            scaleDownAnimation = new ScaleDownAnimation(listener);
        }

        return scaleDownAnimation;
    }

    public SlideAnimation getSlideAnimation() {
        if (slideAnimation == null) {
            slideAnimation = new SlideAnimation(listener);
        }

        return slideAnimation;
    }

    public SwapAnimation getSwapAnimation() {
        if (swapAnimation == null) {
            swapAnimation = new SwapAnimation(listener);
        }

        return swapAnimation;
    }

    public ThinWormAnimation getThinWormAnimation() {
        if (thinWormAnimation == null) {
            thinWormAnimation = new ThinWormAnimation(listener);
        }
        return thinWormAnimation;
    }

    public WormAnimation getWormAnimation() {
        if (wormAnimation == null) {
            wormAnimation = new WormAnimation(listener);
        }
        return wormAnimation;
    }

    /**
     * Receives each computed animation value; IndicatorAnimator also calls it directly with null
     * when the configured kind is NONE.
     */
    public interface AnimationListener {
        void onAnimationValue(AnimationValue value);
    }

}
