package religious.connect.app.nui2.homeScreen.newHome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager whose touch handling can be switched off and is gated by isSwipeLeft.
 */
public class CustomViewPager extends ViewPager {
    private boolean pagingEnabled;
    private float downX;

    public CustomViewPager(Context context, AttributeSet attr) {
        super(context, attr);
        // Paging starts on, so touches reach the pager until setPagingEnabled(false) is called.
        this.pagingEnabled = true;
    }

    // Only lets the pager handle moves more than 100px left of where the finger went down; the
    // down, up and cancel always reach it, so that it knows where a drag starts and ends it.
    public boolean isSwipeLeft(MotionEvent e) {
        float diffY;
        boolean isSwipe;
        try {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downX = e.getX();
            diffY = e.getX() - downX;
            // For example, a move to 150px left of the down gives true, while 50px right or 80px
            // left gives false.
            if (e.getActionMasked() != MotionEvent.ACTION_MOVE || Math.abs(diffY) > 100 && !(diffY > 0)) {
                isSwipe = true;
            } else isSwipe = false;
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any failure counts as no swipe, so the event is not handled.
            isSwipe = false;
        }
        return isSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When this returns false, the pager never intercepts, and child views keep the gesture.
        if (this.pagingEnabled && isSwipeLeft(event)) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events that are rejected here are reported as not consumed.
        if (this.pagingEnabled && isSwipeLeft(event))
            return super.onTouchEvent(event);

        return false;
    }

    /**
     * Passing false makes both touch methods return false for every event.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
