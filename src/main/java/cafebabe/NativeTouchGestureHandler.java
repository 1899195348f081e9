/*
 * Forwards touch events to the attached Android view and sends it a synthetic ACTION_CANCEL in
 * A(). In state 0 or 2, a non-release event goes to the view and a() is called when
 * activateOnStart is set or the view intercepts it; otherwise c() runs unless the state is 2. The
 * blocking flag drives the answers of L() and M() toward other handlers.
 */
package cafebabe;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.swmansion.gesturehandler.GestureHandler;

public class NativeTouchGestureHandler extends GestureHandler<NativeTouchGestureHandler> {
  public boolean activateOnStart;
  public boolean blocking;

  public NativeTouchGestureHandler() {
    K(true);
  }

  @Override
  public void A() {
    long now = SystemClock.uptimeMillis();
        // Down and event times are both the current uptime, at position 0,0 with no meta state.
        final MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
        getView().onTouchEvent(cancelEvent);
  }

  public static boolean interceptTouchEvent(View view, MotionEvent event) {
    // Only a ViewGroup can intercept; any other view yields false.
    return view instanceof ViewGroup && ((ViewGroup) view).onInterceptTouchEvent(event);
  }

  @Override
  public void B(MotionEvent event) {
    View view = getView();
        int state = p();

        int action = event.getActionMasked();

        // On release the view always gets the event; a() follows only from state 0 or 2 while the
        // view still shows pressed, and g() runs in every case.
        if (action == MotionEvent.ACTION_UP) {
            view.onTouchEvent(event);
            if ((state == 0 || state == 2) && view.isPressed()) {
                a();
            }
            g();
        } else if (state != 0 && state != 2) {
            // In any state other than 0 or 2, only state 4 passes the event to the view.
            if (state == 4) {
                view.onTouchEvent(event);
            }
        } else if (activateOnStart) {
            // the view still sees the intercept call, but activation does not depend on it
            interceptTouchEvent(view, event);
            view.onTouchEvent(event);
            a();
        } else if (interceptTouchEvent(view, event)) {
            view.onTouchEvent(event);
            a();
        } else if (state != 2) {
            c();
        }
  }

  @Override
  public boolean L(GestureHandler otherHandler) {
    // A blocking handler answers false for every other handler; a non-blocking one answers true.
    return !blocking;
  }

  @Override
  public boolean M(GestureHandler otherHandler) {
    // Another handler of this type that is blocking and in state 4 always makes this return false.
    if (otherHandler instanceof NativeTouchGestureHandler && ((NativeTouchGestureHandler) otherHandler).p() == 4 && ((NativeTouchGestureHandler) otherHandler).blocking) {
        return false;
    }

    boolean notBlocking = !blocking;
    int state = p();
    int otherState = otherHandler.p();

    // Both handlers in state 4 with this one non-blocking gives false; this one in state 4, the
    // other in state 0, non-blocking gives true.
    if (state == 4 && otherState == 4 && notBlocking) {
        return false;
    }
    return state == 4 && notBlocking;
  }

  @Override
  public boolean N(GestureHandler otherHandler) {
    return super.N(otherHandler);
  }

  public NativeTouchGestureHandler setBlocking(boolean blocking) {
    this.blocking = blocking;
    return this;
  }

  public NativeTouchGestureHandler setActivateOnStart(boolean activateOnStart) {
    this.activateOnStart = activateOnStart;
    return this;
  }
}
