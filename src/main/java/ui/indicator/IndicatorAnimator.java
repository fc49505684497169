/*
 * Turns the indicator display options into one animation. start() and updateProgress() first
 * record whether playback runs on its own or follows an external progress value.
 * dispatchAnimation() then picks the kind from the repeat mode and calls the matching play method.
 * Each play method reads its parameters from the options and configures the factory's cached
 * animation of that kind. It then either starts it or sets it to the stored progress, and keeps it
 * so that stop() can end it.
 */
package ui.indicator;

import app.display.DisplayOptions;
import app.display.Orientation;
import app.ui.layout.LayoutCalculator;
import ui.indicator.AnimationFactory.AnimationListener;
import ui.indicator.animation.BaseAnimation;
import ui.indicator.animation.OverflowMode;

/**
 * 动画播放器
 */

public class IndicatorAnimator {

    /**
     * 动画创建工厂
     */
    private AnimationFactory factory;

    /**
     * 指示器配置
     */
    private DisplayOptions params;

    /**
     * 动画接口
     * @see AnimationListener
     */
    private AnimationListener listener;

    /**
     * 当前动画
     */
    private BaseAnimation animation;

    /**
     * 是否正在交互
     */
    private boolean interactive;

    /**
     * 动画进度
     */
    private float progress;

    /**
     * The same listener goes to the factory, so values from every animation and the null sent for
     * NONE reach one receiver.
     */
    public IndicatorAnimator(DisplayOptions params, AnimationListener listener) {
        this.factory = new AnimationFactory(listener);
        this.listener = listener;
        this.params = params;
    }

    /**
     * 配置动画
     */
    private void dispatchAnimation() {
        // Read again on every dispatch, so changing the options between calls switches the kind.
        // NONE sends a null value and leaves the animation field as it was; unmatched values do
        // nothing.
        OverflowMode animationType = params.getRepeatMode();
        switch (animationType) {
            case COLOR: playColor(); break;
            case SCALE: playScale(); break;
            case WORM: playWorm(); break;
            case FILL: playFill(); break;
            case SLIDE: playSlide(); break;
            case THIN_WORM: playThinWorm(); break;
            case DROP: playDrop(); break;
            case SWAP: playSwap(); break;
            case SCALE_DOWN: playScaleDown(); break;
            case NONE: listener.onAnimationValue(null); break;
            default: break;
        }
    }

    private void playColor() {
        int count = params.getMaxItems();
        int progress = params.getGapSize();
        long duration = params.getDurationMillis();

        BaseAnimation animator = factory.getColorAnimation().with(progress, count).duration(duration);
        // interactive is set by updateProgress and cleared by start; when it is set, the animation
        // is placed at the stored progress instead of running on its own.
        if (interactive) {
            animator.setProgress(this.progress);
        } else {
            animator.start();
        }
        this.animation = animator;
    }

    private void playDrop() {
        // Both ends depend on the loop flag: with it on, the move goes from getRadius() to
        // getSpacing(), otherwise from getElevation() to getRadius(). LayoutCalculator then turns
        // these into pixel offsets.
        int start = params.getLoopEnabled() ?
                params.getRadius() :
                params.getElevation();

        int end = params.getLoopEnabled() ?
                params.getSpacing() :
                params.getRadius();

        int fromOffset = LayoutCalculator.getItemOffset(params, start);
        int toOffset = LayoutCalculator.getItemOffset(params, end);

        int radius = params.getCornerSize();
        long duration = params.getDurationMillis();


        int pad = params.getPaddingLeft();
        int dividerHeight = params.getDividerHeight();
        // Horizontal layouts use the left padding here; every other orientation uses the divider
        // height.
        int padding = params.getOrientation() ==
                Orientation.HORIZONTAL ?
                pad :
                dividerHeight;


        // The two values after the offsets are padding + 3 × radius and padding + radius; with
        // padding 10 and radius 4 they are 22 and 14, followed by the radius itself.
        BaseAnimation animator = factory.getDropAnimation()
                .withDuration(duration)
                .with(fromOffset, toOffset, padding + (radius * 3), padding + radius, radius);


        if (interactive) {
            animator.setProgress(this.progress);
        } else {
            animator.start();
        }

        this.animation = animator;
    }

    private void playFill() {
        int count = params.getMaxItems();
        int progress = params.getGapSize();
        int radius = params.getCornerSize();
        // The bottom padding from the options is passed as the fill's stroke width.
        int strokeWidth = params.getPaddingBottom();
        long duration = params.getDurationMillis();

        BaseAnimation animator = factory.getFillAnimation()
                .with(progress, count, radius, strokeWidth)
                .duration(duration);

        if (interactive) {
            animator.setProgress(this.progress);
        } else {
            animator.start();
        }
        this.animation = animator;
    }

    private void playScale() {
        int count = params.getMaxItems();
        int progress = params.getGapSize();
        int radius = params.getCornerSize();
        float scaleFactor = params.getScale();
        long duration = params.getDurationMillis();

        BaseAnimation animator = factory.getScaleAnimation()
                .with(progress, count, radius, scaleFactor)
                .duration(duration);

        if (interactive) {
            animator.setProgress(this.progress);
        } else {
            animator.start();
        }

        this.animation = animator;
    }

    private void playScaleDown() {
        int count = params.getMaxItems();
        int progress = params.getGapSize();
        int radius = params.getCornerSize();
        float scaleFactor = params.getScale();
        long duration = params.getDurationMillis();

        BaseAnimation animator = factory.getScaleDownAnimation()
                .with(progress, count, radius, scaleFactor)
                .duration(duration);

        if (interactive) {
            animator.setProgress(this.progress);
        } else {
            animator.start();
        }
        this.animation = animator;
    }

    private void playSlide() {
        int start = params.getLoopEnabled() ?
                params.getRadius() :
                params.getElevation();

        int end = params.getLoopEnabled() ?
                params.getSpacing() :
                params.getRadius();

        int from = LayoutCalculator.getItemOffset(params, start);
        int to = LayoutCalculator.getItemOffset(params, end);
        long duration = params.getDurationMillis();

        BaseAnimation animator = factory.getSlideAnimation()
                .with(from, to)
                .duration(duration);

        if (interactive) {
            animator.setProgress(this.progress);
        } else {
            animator.start();
        }

        this.animation = animator;
    }

    private void playSwap() {
        int start = params.getLoopEnabled() ?
                params.getRadius() :
                params.getElevation();

        int end = params.getLoopEnabled() ?
                params.getSpacing() :
                params.getRadius();

        int from = LayoutCalculator.getItemOffset(params, start);
        int to = LayoutCalculator.getItemOffset(params, end);
        long duration = params.getDurationMillis();

        BaseAnimation animator = factory.getSwapAnimation()
                .with(from, to)
                .duration(duration);

        if (interactive) {
            animator.setProgress(this.progress);
        } else {
            animator.start();
        }

        this.animation = animator;
    }

    private void playThinWorm() {
        int start = params.getLoopEnabled() ?
                params.getRadius() :
                params.getElevation();

        int end = params.getLoopEnabled() ?
                params.getSpacing() :
                params.getRadius();

        int from = LayoutCalculator.getItemOffset(params, start);
        int to = LayoutCalculator.getItemOffset(params, end);
        // Direction comes from the raw positions, not the pixel offsets: start 2 and end 5 give
        // true, and equal positions give false.
        boolean isRightSide = end > start;
        int radius = params.getCornerSize();
        long duration = params.getDurationMillis();

        BaseAnimation animator = factory.getThinWormAnimation()
                .with(from, to, radius, isRightSide)
                .withDuration(duration);

        if (interactive) {
            animator.setProgress(this.progress);
        } else {
            animator.start();
        }

        this.animation = animator;
    }

    private void playWorm() {
        int start = params.getLoopEnabled() ?
                params.getRadius() :
                params.getElevation();

        int end = params.getLoopEnabled() ?
                params.getSpacing() :
                params.getRadius();

        int from = LayoutCalculator.getItemOffset(params, start);
        int to = LayoutCalculator.getItemOffset(params, end);
        boolean isRightSide = end > start;
        int radius = params.getCornerSize();
        long duration = params.getDurationMillis();

        BaseAnimation animator = factory.getWormAnimation()
                .with(from, to, radius, isRightSide)
                .withDuration(duration);

        if (interactive) {
            animator.setProgress(this.progress);
        } else {
            animator.start();
        }

        this.animation = animator;
    }

    public void start() {

        this.interactive = false;
        // Progress is read only in interactive mode; zeroing it keeps a stale value from lingering
        // after a switch back to automatic playback.
        this.progress = 0;

        dispatchAnimation();
    }

    public void stop() {
        // Null until a play method has run, for example when only NONE has been dispatched so far.
        if (animation != null) {
            animation.end();
        }
    }

    public void updateProgress(float progress) {
        // Each call dispatches again, so every progress update reconfigures the animation from the
        // current options before setting the new progress.
        this.interactive = true;
        this.progress = progress;

        dispatchAnimation();
    }
}
