/*
 * Callbacks for a gesture handler type, reporting its state transitions and its touch events.
 */
package cafebabe;

import android.view.MotionEvent;

public interface GestureEventListener<T extends com.swmansion.gesturehandler.GestureHandler> {
    void onGestureStateChanged(T handler, int newState, int oldState);

    void onGestureTouch(T handler, MotionEvent motionEvent);
}
