/*
 * Forwards a view's click and long click, with the same view, to an ItemGestureListener as a
 * single tap or a long press.
 */
package gestures;

import android.view.View;

/**
 * Turns the view's click into the item listener's single tap, and its long click (when the wrapper
 * is also set as the long-click listener) into a long press.
 */
public class ClickListenerWrapper implements View.OnClickListener, View.OnLongClickListener {

    private final ItemGestureListener listener;

    public ClickListenerWrapper(ItemGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onSingleTap(view);
    }

    @Override
    public boolean onLongClick(View view) {
        listener.onLongPress(view);
        // Returning true marks the long click as consumed, so Android does not also deliver a
        // regular click for the same press.
        return true;
    }
}
