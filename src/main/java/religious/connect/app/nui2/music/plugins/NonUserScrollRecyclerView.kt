package religious.connect.app.nui2.music.plugins

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that ignores user gestures until setScrollEnabled(true); scrolling starts disabled,
 * so a freshly created view never reacts to touch or fling.
 */
class NonUserScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    // Flag to enable or disable scrolling
    private var scrollEnabled = false



    /**
     * Returning false tells the caller no fling was started, so no momentum scroll runs while
     * disabled.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean

        = if (scrollEnabled) {
        super.fling(velocityX, velocityY)
    } else {
        false
    }


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Only intercept touch events if scrolling is enabled
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(e)
        } else {
            // If scrolling is not enabled, don't intercept the touch events
            false
        }
    }

    /**
     * Returning false here means the view does not consume the gesture, so it can pass to views
     * underneath.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Only handle touch events if scrolling is enabled
        return if (scrollEnabled) {
            super.onTouchEvent(e)
        } else {
            // If scrolling is not enabled, don't handle the touch events
            false
        }
    }

    fun setScrollEnabled(scrollEnabled: Boolean) {
        this.scrollEnabled = scrollEnabled
    }
}
