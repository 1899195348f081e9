/*
 * Recognizes a fling: the first event records the raw start position and starts a timer, and later
 * events check whether the pointers moved past distanceThreshold in an enabled direction. On
 * success the timer is cancelled and a() and g() run; if the finger lifts without a fling, or
 * activationDelay passes first, h() runs. The Handler holds the pending activateRunnable, and A()
 * and C() clear it. new Handler() binds to the calling thread's Looper, so events must come from a
 * Looper thread.
 */
package cafebabe;

import android.os.Handler;
import android.view.MotionEvent;

import com.swmansion.gesturehandler.GestureHandler;

public class FlingGestureHandler extends GestureHandler<FlingGestureHandler> {
    public long activationDelay = 800;
    public long distanceThreshold = 160;
    // direction bits: 1 right, 2 left, 4 up, 8 down
    public int direction = 1;
    public int requiredPointers = 1;
    public int maxPointerCount;
    public Handler handler;
    public float startX;
    public float startY;

    @Override
    public void A() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void B(MotionEvent ev) {
        // The state is read once, so the event that starts the gesture does not also go through
        // the state 2 branch.
        int state = p();
        if (state == 0) {
            // keep track of initial position so that we can calculate the distance
            startGesture(ev);
        }
        if (state == 2) {
            tryEndGesture(ev);
            // The pointer count is updated after tryEndGesture, so each check uses the maximum
            // seen on earlier events.
            if (ev.getPointerCount() > maxPointerCount) {
                maxPointerCount = ev.getPointerCount();
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                finishGesture(ev);
            }
        }
    }

    @Override
    public void C() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void finishGesture(MotionEvent ev) {
        if (!tryEndGesture(ev)) {
            // user failed to produce the event before finger was raised
            h();
        }
    }

    public final void startGesture(MotionEvent ev) {
        startX = ev.getRawX();
        startY = ev.getRawY();

        c();
        maxPointerCount = 1;
        if (handler == null) {
            handler = new Handler();
        } else {
            handler.removeCallbacksAndMessages(null);
        }

        handler.postDelayed(activateRunnable, activationDelay);
    }

    public final boolean tryEndGesture(MotionEvent ev) {
        // Needs an exact match; with requiredPointers 1, a second finger raises the maximum to 2
        // and the gesture can no longer succeed.
        if (maxPointerCount != requiredPointers) {
            return false;
        }
        // Bits can be combined, such as 3 for left or right. Example: direction 1, threshold 160,
        // startX 100 and rawX 300 give 200 > 160, so it succeeds.
        if (
            ((direction & 1) != 0 && (ev.getRawX() - startX) > distanceThreshold) ||
            ((direction & 2) != 0 && (startX - ev.getRawX()) > distanceThreshold) ||
            ((direction & 4) != 0 && (startY - ev.getRawY()) > distanceThreshold) ||
            ((direction & 8) != 0 && (ev.getRawY() - startY) > distanceThreshold)
        ) {
            handler.removeCallbacksAndMessages(null);
            a();
            g();
            return true;
        }
        return false;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setNumberOfPointersRequired(int pointersNumber) {
        requiredPointers = pointersNumber;
    }

    public final Runnable activateRunnable = new Runnable() {
        @Override
        public void run() {
            h();
        }
    };
}
