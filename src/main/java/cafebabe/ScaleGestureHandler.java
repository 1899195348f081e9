/*
 * Turns pinch touches into a running scale factor and scale velocity. onHandle creates a
 * ScaleGestureDetector when the handler's state is 0 and feeds it every event. The listener
 * multiplies scale by each step's factor and activates the handler once the finger span has moved
 * at least the platform touch slop from where it began. onReset drops the detector and returns
 * scale to 1 and velocity to 0, and the focus getters return NaN while no detector exists.
 */
package cafebabe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import com.swmansion.gesturehandler.GestureHandler;

public class ScaleGestureHandler extends GestureHandler<ScaleGestureHandler> {
    public ScaleGestureDetector detector;
    /**
     * Product of every step factor since the gesture began, e.g. factors 1.1 then 0.9 give 0.99.
     */
    public double scale;
    /**
     * Change in scale divided by the detector's time delta in milliseconds, e.g. scale 1.0 to 1.2
     * over 20 ms gives 0.01.
     */
    public double scaleVelocity;
    public float lastSpan;
    public float touchSlop;
    public ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            double d = ScaleGestureHandler.this.scale;
            ScaleGestureHandler.this.scale *= (double) scaleGestureDetector.getScaleFactor();
            long timeDelta = scaleGestureDetector.getTimeDelta();
            // A zero time delta is skipped to avoid dividing by zero, so the previous velocity
            // stays.
            if (timeDelta > 0) {
                ScaleGestureHandler.this.scaleVelocity = (ScaleGestureHandler.this.scale - d) / ((double) timeDelta);
            }
            // activate once the span has moved beyond the touch slop while in the began state
            if (Math.abs(ScaleGestureHandler.this.lastSpan - scaleGestureDetector.getCurrentSpan()) >= ScaleGestureHandler.this.touchSlop && ScaleGestureHandler.this.getState() == 2) {
                ScaleGestureHandler.this.activate();
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            // Recorded only at scale begin, so the slop check measures the span change from the
            // start of the pinch, not from the last step.
            ScaleGestureHandler.this.lastSpan = scaleGestureDetector.getCurrentSpan();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        }
    };

    public float getFocusX() {
        ScaleGestureDetector scaleGestureDetector = this.detector;
        return scaleGestureDetector == null ? Float.NaN : scaleGestureDetector.getFocusX();
    }

    public float getFocusY() {
        ScaleGestureDetector scaleGestureDetector = this.detector;
        return scaleGestureDetector == null ? Float.NaN : scaleGestureDetector.getFocusY();
    }

    public double getScale() {
        return this.scale;
    }

    public double getScaleVelocity() {
        return this.scaleVelocity;
    }

    public ScaleGestureHandler() {
        // The handler keeps running when pointers move outside its view instead of being
        // cancelled.
        setShouldCancelWhenOutside(false);
    }

    @Override
    public void onReset() {
        this.detector = null;
        this.scaleVelocity = 0.0d;
        this.scale = 1.0d;
    }

    @Override
    public void onHandle(MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        // a lifted pointer no longer counts
        if (motionEvent.getActionMasked() == 6) {
            pointerCount--;
        }
        // Each new gesture gets a fresh detector, scale, velocity and slop before the event is
        // fed, so the first event already reaches the detector.
        if (getState() == 0) {
            Context context = getView().getContext();
            this.scaleVelocity = 0.0d;
            this.scale = 1.0d;
            this.detector = new ScaleGestureDetector(context, this.scaleListener);
            this.touchSlop = (float) ViewConfiguration.get(context).getScaledTouchSlop();
            begin();
        }
        ScaleGestureDetector scaleGestureDetector = this.detector;
        if (scaleGestureDetector != null) {
            scaleGestureDetector.onTouchEvent(motionEvent);
        }
        // In state 4, fewer than two remaining pointers end the gesture, e.g. two fingers with one
        // lifting gives 2 - 1 = 1; otherwise a final ACTION_UP before that point fails it.
        if (getState() == 4 && pointerCount < 2) {
            end();
        } else if (motionEvent.getActionMasked() == 1) {
            fail();
        }
    }
}
