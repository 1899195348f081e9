/*
 * Turns raw touch events into a two-finger rotation gesture and reports its begin, each step and
 * its end to a listener. ACTION_DOWN records the first pointer, and the next ACTION_POINTER_DOWN
 * records the second and starts the gesture. Each ACTION_MOVE recomputes the midpoint and the
 * angle change since the previous move. Lifting either tracked pointer, or the last finger, ends
 * the gesture. Every MotionEvent of the view must pass through onTouchEvent in order.
 */
package cafebabe;

import android.view.MotionEvent;

public class RotationGestureDetector {
    /**
     * Slot 0 holds the first finger's id and slot 1 the second's; slot 1 is -1 until a second
     * finger lands.
     */
    public int[] pointerIds = new int[2];
    public OnRotationGestureListener listener;
    public boolean inProgress;
    public double prevAngle;
    public long prevEventTime;
    public double deltaAngle;
    public float focusX;
    public float focusY;
    public long eventTime;

    public final void endGesture() {
        if (inProgress) {
            inProgress = false;
            if (listener != null) listener.onRotationEnd(this);
        }
    }
    public float getFocusX(){
        return focusX;
    }
    public float getFocusY(){
        return focusY;
    }
    public double getDeltaAngle(){
        return deltaAngle;
    }
    public long getTimeDelta() {
        return eventTime - prevEventTime;
    }

    public RotationGestureDetector(OnRotationGestureListener aListener) {
        listener = aListener;
    }

    @SuppressWarnings("checkstyle:LineLength")
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN: {
                if (!inProgress) {
                    pointerIds[1] = event.getPointerId(event.getActionIndex());
                    inProgress = true;
                    prevEventTime = event.getEventTime();
                    // NaN marks that no angle exists yet, so the first updateState reports a delta
                    // of zero instead of a jump from a stale angle.
                    prevAngle      = Double.NaN;
                    updateState(event);
                    if (listener != null)
                        listener.onRotationBegin(this);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                if (inProgress) {
                    int pointerId = event.getPointerId(event.getActionIndex());
                    // A third finger lifting does not end the gesture; only one of the two tracked
                    // ids does.
                    if (pointerId == pointerIds[0] || pointerId == pointerIds[1])
                        endGesture();
                    }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                inProgress      = false;
                pointerIds[0] = event.getPointerId(event.getActionIndex());
                pointerIds[1] = -1;

                break;
            }
            case MotionEvent.ACTION_UP: {
                endGesture();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (inProgress) {
                    updateState(event);
                    if (listener != null) listener.onRotate(this);
                }
                break;
            }
        }

        // Returns true for every event, including the action types the switch ignores.
        return true;
    }

    public final void updateState(MotionEvent event) {
        prevEventTime = eventTime;
        eventTime     = event.getEventTime();
        int pIndex0 = event.findPointerIndex(pointerIds[0]);
        int pIndex1 = event.findPointerIndex(pointerIds[1]);

        float x0 = event.getX(pIndex0);
        float y0 = event.getY(pIndex0);
        float x1 = event.getX(pIndex1);
        float y1 = event.getY(pIndex1);
        // compute focus point
        focusX   = 0.5f * (x0 + x1);
        focusY   = 0.5f * (y0 + y1);
        // compute angle
        double angle = -Math.atan2((double)(y1 - y0), (double)(x1 - x0));
        if(Double.isNaN(prevAngle)) {
            deltaAngle = 0.0;
        }else{
            deltaAngle = prevAngle - angle;
        }
        prevAngle = angle;

        // Folds the change into about -π/2..π/2, treating the finger line as having no direction.
        // Example: prev 0.95π and new -0.95π give 1.9π, then 0.9π, then -0.1π, a small turn across
        // the ±π seam.
        if (deltaAngle > Math.PI)
            deltaAngle -= Math.PI;
        else if (deltaAngle < -Math.PI)
            deltaAngle += Math.PI;

        if (deltaAngle > Math.PI/2.0)
            deltaAngle -= Math.PI;
        else if (deltaAngle < -Math.PI/2.0)
            deltaAngle += Math.PI;
    }

    public interface OnRotationGestureListener {
        boolean onRotationBegin(RotationGestureDetector detector);
        boolean onRotate(RotationGestureDetector detector);
        void onRotationEnd(RotationGestureDetector detector);
    }
}
