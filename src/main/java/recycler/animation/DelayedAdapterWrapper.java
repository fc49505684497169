/*
 * Fades each row the base class chooses to animate from startAlpha up to fully opaque. The
 * one-argument constructor starts from 0, fully transparent.
 */
package recycler.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DelayedAdapterWrapper extends AnimationAdapterWrapper {

    private final float startAlpha;

    public DelayedAdapterWrapper(RecyclerView.Adapter adapter) {
        this(adapter, 0.0F);
    }

    public DelayedAdapterWrapper(RecyclerView.Adapter adapter, float startAlpha) {
        super(adapter);
        this.startAlpha = startAlpha;
    }

    @Override
    protected Animator[] createAnimators(View view) {
        // Builds a new animator on each call, targeting the view's alpha property.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1.0f)
        };
    }
}
