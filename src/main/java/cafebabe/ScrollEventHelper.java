/*
 * Sums vertical scroll deltas, and on each touch move asks the parent not to intercept while the
 * view can still scroll in the finger's direction; up or cancel lifts that request.
 */
package cafebabe;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Handles the scroll and touch events of a scrolling view: while the user drags it vertically and it
 * can still scroll that way, the parents may not take the gesture.
 */
public class ScrollEventHelper {
    private final View mView;

    private float mLastY;

    /**
     * Sum of all deltas since construction and never reset; handleScrollChanged(120, 100) adds 20.
     */
    private int mScrolledY;

    public ScrollEventHelper(View view) {
        mView = view;
    }

    public void handleScrollChanged(int scrollY, int oldScrollY) {
        handleScrolled(scrollY - oldScrollY);
    }

    public void handleScrolled(int dy) {
        mScrolledY += dy;
    }

    public int getScrolledY() {
        return mScrolledY;
    }

    public void handleTouchEvent(MotionEvent ev) {
        if (ev == null || mView == null) {
            return;
        }
        ViewParent parent = mView.getParent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive value: 300 then 280 gives 20, so downward
                // scrolling is checked, and at the bottom the parent may take the gesture.
                float dy = mLastY - ev.getY();
                mLastY = ev.getY();
                if (parent != null && dy != 0) {
                    parent.requestDisallowInterceptTouchEvent(mView.canScrollVertically(dy > 0 ? 1 : -1));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
    }
}
