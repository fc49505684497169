/*
 * Callback contract that ClickListenerWrapper drives from view clicks.
 */
package gestures;

import android.view.View;

/**
 * What a gesture on an item view means to its list: a single tap or a long press.
 */
public interface ItemGestureListener {

    void onSingleTap(View view);

    void onLongPress(View view);
}
