/*
 * Turns touches on a player surface into commands for a PlayerControlListener: a tap toggles
 * controls, a long press fast-forwards until the finger lifts, a double tap seeks by screen half,
 * and a vertical drag changes volume. The touch listener feeds every event to a gesture detector
 * and also watches for the finger lift, with longPressed linking the two. Until
 * setCallbackListener is called, each command throws, the exception is dropped, and gestures do
 * nothing.
 */
package religious.connect.app.nui2.playerScreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import religious.connect.app.CommonUtils.ScreenUtils;

public class MediaControlView extends View {

    /**
     * Set by the long-press callback and cleared on finger lift, so stopFastForward is sent only
     * after a fast forward was started.
     */
    boolean longPressed = false;

    private PlayerControlListener listener;

    public MediaControlView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initGestures(context);
    }

    private void initGestures(Context context) {

        final GestureDetectorCompat detector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {

            public boolean onSingleTapConfirmed(MotionEvent event) {
                try {
                    listener.toggleControls();
                }catch (Exception e){

                }
                return true;
            }

            public void onLongPress(MotionEvent event) {
                longPressed = true;
                try {
                    listener.startFastForward();
                }catch (Exception e){

                }

            }

            public boolean onDoubleTap(MotionEvent event) {
                float x=event.getX();

                float mediaWidth = (float) ScreenUtils.getScreenWidth(context);

                // The tap's x is compared with half the full screen width; on a 1080-pixel screen
                // the centre is 540, so a tap at 540 seeks backward and one at 541 seeks forward.
                float centre = mediaWidth/2;

                // Left half seeks backward, right half seeks forward
                try {
                    if(x<=centre){
                        listener.seekBackward();
                    }else{
                        listener.seekForward();
                    }
                }catch (Exception e){

                }
                return true;
            }

            public boolean onScroll(MotionEvent start, MotionEvent finish, float dx, float dy) {
                try {
                    // dy is the previous position minus the current one, so dragging upward gives
                    // a positive dy and raises volume, while zero movement does nothing.
                    if (dy > 0) {
                        listener.increaseVolume();
                    } else if (dy < 0) {
                        listener.decreaseVolume();
                    }
                }catch (Exception e){

                }
                return true;
            }
        });

        setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                detector.onTouchEvent(event);
                // Releasing the finger ends a long-press fast forward
                if(event.getAction() == MotionEvent.ACTION_UP){
                    if(longPressed){
                        longPressed = false;
                        try {
                            listener.stopFastForward();
                        }catch (Exception e){

                        }

                    }
                }
                // Returning true consumes every event, so the detector receives the whole touch
                // sequence it needs to recognise taps and presses.
                return true;
            }
        });
    }

    public void setCallbackListener(PlayerControlListener listener){
        this.listener = listener;
    }

    public interface PlayerControlListener{
        void toggleControls();
        void startFastForward();
        void stopFastForward();
        void seekForward();
        void seekBackward();
        void increaseVolume();
        void decreaseVolume();
    }
}
