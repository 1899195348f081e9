/*
 * Touch handler that lets the user drag a small router view inside the heatmap layout. The drag
 * state lives in the host's GestureDispatcher. On down, it records the raw touch point, queues
 * message 102 carrying the view after 50 ms, and keeps a copy of the event. On move, it shifts the
 * view by the raw delta, clamped to the layout's area. On up and cancel, it lets the parent
 * intercept touches again and ends the touch through the dispatcher.
 */
package cafebabe;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import jalnero.view.HeatmapRouterLayout;
import jalnero.view.SmallRouterView;

public final class TouchDragListener implements View.OnTouchListener {
    public final HeatmapRouterLayout host;

    public final SmallRouterView dragView;

    public TouchDragListener(HeatmapRouterLayout host, SmallRouterView dragView) {
        this.host = host;
        this.dragView = dragView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        GestureDispatcher listener = this.host.moveListener;
        SmallRouterView target = this.dragView;
        if (target == null || event == null) {
            return false;
        }
        HeatmapRouterLayout layout = listener.view;
        // Dragging is refused, and the event is not consumed, when the dispatcher has no layout or
        // the layout does not allow the small router to move.
        if (layout == null || !layout.smallRouterCanMove) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            listener.lastX = (int) event.getRawX();
            listener.lastY = (int) event.getRawY();
            listener.isTouching = true;
            // Any pending 102 from an earlier press is removed first, so only one delayed message
            // is queued per press.
            listener.handler.removeMessages(102);
            Message message = Message.obtain();
            message.obj = target;
            message.what = 102;
            listener.handler.sendMessageDelayed(message, 50);
            // The previously saved copy is recycled before it is replaced, because copies from
            // MotionEvent.obtain come from a pool and should each be recycled once.
            MotionEvent downEvent = listener.lastDownEvent;
            if (downEvent != null) {
                downEvent.recycle();
            }
            listener.lastDownEvent = MotionEvent.obtain(event);
        } else if (action == MotionEvent.ACTION_UP) {
            listener.view.requestDisallowInterceptTouchEvent(false);
            listener.endTouch(target);
            MotionEvent upEvent = listener.lastUpEvent;
            if (upEvent != null) {
                upEvent.recycle();
            }
            listener.lastUpEvent = MotionEvent.obtain(event);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // While the view moves, the parent is told not to intercept, so it cannot take over
            // the gesture.
            listener.view.requestDisallowInterceptTouchEvent(true);
            // The delta uses raw screen coordinates measured against the last position, which is
            // updated after each move, so the view follows the finger step by step.
            int dx = (int) event.getRawX() - listener.lastX;
            int dy = (int) event.getRawY() - listener.lastY;
            HeatmapRouterLayout bounds = listener.view;
            int left = target.getLeft() + dx;
            int bottom = target.getBottom() + dy;
            int right = target.getRight() + dx;
            int top = target.getTop() + dy;
            // keep the dragged view inside the layout bounds
            if (left < 0) {
                left = 0;
                right = target.getMeasuredWidth();
            }
            // The top limit is the internet view height rather than 0; for example, with minTop
            // 120, a view of height 80 moved to top 100 is placed at top 120, bottom 200.
            int minTop = bounds.topInternetViewHeight;
            if (top < minTop) {
                bottom = target.getMeasuredHeight() + minTop;
                top = minTop;
            }
            int maxRight = bounds.viewWidth;
            // For example, with viewWidth 1000 and a view of width 90, a right edge of 1030
            // becomes left 910, right 1000.
            if (right > maxRight) {
                left = maxRight - target.getMeasuredWidth();
                right = maxRight;
            }
            int maxBottom = bounds.viewHeight;
            if (bottom > maxBottom) {
                top = maxBottom - target.getMeasuredHeight();
                bottom = maxBottom;
            }
            target.layout(left, top, right, bottom);
            listener.lastX = (int) event.getRawX();
            listener.lastY = (int) event.getRawY();
        } else if (action == MotionEvent.ACTION_CANCEL) {
            listener.view.requestDisallowInterceptTouchEvent(false);
            listener.endTouch(target);
        }
        // Every action that reaches this point is consumed, including actions not handled above.
        return true;
    }
}
