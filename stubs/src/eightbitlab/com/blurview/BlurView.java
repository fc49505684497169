// Stand-in for Dimezis BlurView (eightbitlab.com.blurview, not served by the registry): a FrameLayout
// that keeps the blur settings and draws the frame-clear drawable and the overlay colour behind its
// children instead of a live blur of the root view.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private int overlayColor;
    private boolean blurEnabled = true;
    private boolean autoUpdate = true;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        invalidate();
        return this;
    }

    public ViewGroup getBlurRoot() {
        return rootView;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    /**
     * Only stores the flag, which nothing reads.
     */
    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
        return this;
    }

    /**
     * Paints no blur, unlike the library, which draws a blurred copy of the root view; only the
     * frame-clear drawable and overlay colour show, so blurRadius has no visible effect.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (blurEnabled && rootView != null) {
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
                frameClearDrawable.draw(canvas);
            }
            if (overlayColor != 0) {
                canvas.drawColor(overlayColor);
            }
        }
        super.onDraw(canvas);
    }
}
