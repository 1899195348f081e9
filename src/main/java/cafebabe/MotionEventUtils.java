/*
 * Computes a gesture focus point in screen coordinates from a MotionEvent, either as the mean of
 * its pointers or as the position of the last remaining pointer. On ACTION_POINTER_UP the lifting
 * pointer is left out in both modes. The X and Y methods mirror each other.
 */
package cafebabe;

import android.view.MotionEvent;

public class MotionEventUtils {

    public static float getCentroidX(MotionEvent event, boolean includePointerCount) {
        // Screen-to-view offset taken from the primary pointer and added to every pointer's local
        // coordinate.
        float offset = event.getRawX() - event.getX();

        int pointerIndex = -1;
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            pointerIndex = event.getActionIndex();
        }

        if (includePointerCount) {
            final int count = event.getPointerCount();
            float sum = 0;
            int included = 0;
            // Example: local x values 10, 20 and 60, offset 100, pointer 2 lifting: average of 110
            // and 120 gives 115.
            for (int i = 0; i < count; i++) {
                if (i != pointerIndex) {
                    sum += event.getX(i) + offset;
                    included++;
                }
            }

            return sum / included;
        } else {
            final int count = event.getPointerCount();
            // Uses the last pointer, or the one before it when the last is lifting; in the example
            // above this gives index 1, so 120.
            int index = count - 1;
            if (index == pointerIndex) {
                index = count - 2;
            }

            return event.getX(index) + offset;
        }
    }

    public static float getCentroidY(MotionEvent event, boolean includePointerCount) {
        float offset = event.getRawY() - event.getY();

        int pointerIndex = -1;
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            pointerIndex = event.getActionIndex();
        }

        if (includePointerCount) {
            final int count = event.getPointerCount();
            float sum = 0;
            int included = 0;
            for (int i = 0; i < count; i++) {
                if (i != pointerIndex) {
                    sum += event.getY(i) + offset;
                    included++;
                }
            }

            return sum / included;
        } else {
            final int count = event.getPointerCount();
            int index = count - 1;
            if (index == pointerIndex) {
                index = count - 2;
            }

            return event.getY(index) + offset;
        }
    }
}
