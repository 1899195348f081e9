/*
 * Turns touch outcomes on router views inside a HeatmapRouterLayout into callbacks, by posting
 * typed messages to its own GestureHandler, which runs the tap, long-press start, long-press end
 * and drag-vibration steps. endTouch ends a drag: it stores the dragged view's new normalized
 * position in the layout's matching Measurement, lays the views out again, then posts the
 * long-press-end message so that the end step reports the updated position. While a long press
 * lasts, the view is marked selected and tagged, and both marks are cleared afterwards. Start,
 * stop and the final router name and position go to the layout's drag listener when it is a
 * RouterLocationCallback.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;

import jalnero.view.HeatmapRouterLayout;
import jalnero.view.SmallRouterView;

/**
 * The handler is created with the no-argument Handler constructor, so it binds to the Looper of
 * the thread that builds this dispatcher; that thread needs a Looper, and every message step runs
 * on it.
 */
public final class GestureDispatcher {
    /**
     * single click callback message type
     */
    private static final int SINGLE_CLICK = 101;

    /**
     * long click start callback message type
     */
    private static final int LOCK_CLICK_START = 102;

    /**
     * long click end callback message type
     */
    private static final int LOCK_CLICK_END = 103;

    /**
     * vibration message
     */
    private static final int DRAG_START = 104;

    /**
     * vibration duration
     */
    private static final int DRAG_VIBRATE_DURATION = 30;

    /**
     * vibration delay
     */
    private static final int DRAG_START_DELAY = 80;

    /**
     * counts of the click times
     */
    public int tapCount = 0;

    /**
     * counts of pending
     */
    public int pendingCount = 0;

    /**
     * vibrator instance
     */
    public Vibrator vibrator;

    /**
     * whether to ignore or not
     */
    public boolean ignoreTap;

    /**
     * receiver of the gesture events
     */
    public GestureListener listener = null;

    /**
     * handler to process this message of click content for different routers display
     */
    public final GestureHandler handler = new GestureHandler();

    /**
     * current instance of view container
     */
    public final HeatmapRouterLayout view;

    /**
     * last press down event
     */
    public MotionEvent lastDownEvent;

    /**
     * last lift up event
     */
    public MotionEvent lastUpEvent;

    public GestureDispatcher(@NonNull Context mContext, HeatmapRouterLayout view) {
        this.view = view;
        // The vibrator stays null when the system service is missing or is not a Vibrator; the
        // DRAG_START step checks for null before vibrating.
        Object systemVibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (systemVibrator instanceof Vibrator) {
            vibrator = (Vibrator)systemVibrator;
        }
        ViewConfiguration.get(mContext).getScaledDoubleTapSlop();
    }

    /**
     * when after touch up move to trigger calculate item postion
     *
     * @param view this view
     */
    public final void endTouch(SmallRouterView view) {
        // A drag that ends must not also count as a tap, so any queued single click is dropped
        // first.
        handler.removeMessages(SINGLE_CLICK);
        // The anchor point is the view's horizontal centre and 78% of its height down, shifted up
        // by the top internet view's height; e.g. left 100, width 60, top 200, height 100 and a 50
        // px top view give newX 130 and newY 228.
        int newX = view.getLeft() + (int)(view.getMeasuredWidth() / 2.0f);
        int newY = view.getTop() + (int)(view.getMeasuredHeight() * 0.78f) - this.view.getTopInternetViewHeight();
        // Positions are written only when the layout has been measured and has a router list;
        // otherwise the views are laid out again from their old positions.
        if (this.view.viewWidth != 0 && this.view.viewHeight != 0 && this.view.routerPositions != null) {
            for (Measurement mesurement : (List<Measurement>) this.view.routerPositions) {
                if (mesurement == null || view != mesurement.detail) {
                    continue;
                }
                // Stored as fractions of the content size, e.g. 130 / 650 gives x 0.2, so the
                // position still fits when the layout size changes.
                mesurement.x = (newX * 1.0f) / this.view.contentWidth;
                mesurement.y = (newY * 1.0f) / this.view.contentHeight;
                // Only the first Measurement whose detail is this view is updated.
                break;
            }
        }
        this.view.layoutRouterViews();
        this.view.requestLayout();
        // Posted after the position is stored, so onLongPressEndCallback reports the new
        // coordinates.
        Message longClickEnd = Message.obtain();
        longClickEnd.what = LOCK_CLICK_END;
        longClickEnd.obj = view;
        handler.sendMessage(longClickEnd);
        // Clears tap suppression and drops a long-press start that has not run yet, so a late
        // start cannot reselect the view after the drag has ended.
        ignoreTap = false;
        handler.removeMessages(LOCK_CLICK_START);
    }

    /**
     * the interface of gesture callback
     *
     */
    public interface GestureListener {}

    /**
     * handler class
     *
     */
    @SuppressLint("HandlerLeak")
    public final class GestureHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            // A null message is ignored, and an unknown what value is only logged.
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case SINGLE_CLICK:
                    onSingleTapCallback(msg.obj);
                    break;
                case LOCK_CLICK_START:
                    onLongPressStartCallback(msg.obj);
                    break;
                case LOCK_CLICK_END:
                    onLongPressEndCallback(msg.obj);
                    break;
                case DRAG_START:
                    if (vibrator != null) {
                        vibrator.vibrate(DRAG_VIBRATE_DURATION);
                    }
                    break;
                default:
                    JalneRoLog.logInfoArgs("jalnero.n.b", "handleMessage, unknown msg =", msg.what);
                    break;
            }
        }
    }

    /**
     * The layout's drag listener when it takes router placing results, else null.
     */
    private static RouterLocationCallback getRouterCallback(HeatmapRouterLayout layout) {
        ViewDragListener dragListener = layout.viewDragTouchListener;
        return dragListener instanceof RouterLocationCallback ? (RouterLocationCallback) dragListener : null;
    }

    private void onSingleTapCallback(Object view) {
        JalneRoLog.logVerbose("jalnero.n.b", "onSingleTapCallback");
        // Drops duplicate queued taps, so one press yields one callback.
        handler.removeMessages(SINGLE_CLICK);
        // While ignoreTap is set, taps are swallowed; endTouch clears it.
        if (ignoreTap) {
            return;
        }
        View onClickView = null;
        if (view instanceof View) {
            onClickView = (View)view;
        }
        if (listener != null) {
            // The listener is cast to HeatmapRouterLayout, so any listener assigned here must be
            // that layout or the cast throws ClassCastException.
            HeatmapRouterLayout layout = (HeatmapRouterLayout)listener;
            JalneRoLog.logInfoArgs(HeatmapRouterLayout.TAG, "onSingleClick", onClickView);
            RouterLocationCallback actionListener = getRouterCallback(layout);
            // Without a RouterLocationCallback drag listener, the tap ends here with only the log
            // line.
            if (actionListener == null) {
                return;
            }
            // looks up the router of the clicked view; the result is not used
            for (Measurement measurement : (List<Measurement>) layout.routerPositions) {
                if (measurement != null && onClickView == measurement.detail) {
                    break;
                }
            }
            // A tap is reported to the drag listener as onStop.
            actionListener.onStop();
        }
    }

    private void onLongPressStartCallback(Object obj) {
        JalneRoLog.logVerbose("jalnero.n.b", "onLongPressStartCallback");
        // A long press replaces the tap, so the queued single click is removed.
        handler.removeMessages(SINGLE_CLICK);
        View longClickView = null;
        if (obj instanceof View) {
            longClickView = (View)obj;
        }
        // Removing before sending keeps at most one DRAG_START queued, so the 30 ms vibration
        // fires once, 80 ms after the latest long-press start.
        handler.removeMessages(DRAG_START);
        handler.sendEmptyMessageDelayed(DRAG_START, DRAG_START_DELAY);
        if (listener != null) {
            HeatmapRouterLayout layout = (HeatmapRouterLayout)listener;
            JalneRoLog.logInfoArgs(HeatmapRouterLayout.TAG, "onLongClickStart", longClickView);
            if (getRouterCallback(layout) != null) {
                if (longClickView != null) {
                    longClickView.setSelected(true);
                }
                RouterLocationCallback actionListener = getRouterCallback(layout);
                // looks up the router of the pressed view; the result is not used
                for (Measurement measurement : (List<Measurement>) layout.routerPositions) {
                    if (measurement != null && longClickView == measurement.detail) {
                        break;
                    }
                }
                // Reported as onStart only when the drag listener takes router results.
                actionListener.onStart();
            }
        }
        // Selection and the tag are set whether or not a listener exists; onLongPressEndCallback
        // clears both.
        if (longClickView != null) {
            longClickView.setSelected(true);
            longClickView.setTag("isLongClickView");
        }
    }

    private void onLongPressEndCallback(Object obj) {
        JalneRoLog.logVerbose("jalnero.n.b", "onLongPressEndCallback");
        View longClickEndView = null;
        if (obj instanceof View) {
            longClickEndView = (View)obj;
        }
        if (listener != null) {
            HeatmapRouterLayout layout = (HeatmapRouterLayout)listener;
            JalneRoLog.logInfoArgs(HeatmapRouterLayout.TAG, "onLongClickEnd", longClickEndView);
            if (longClickEndView != null) {
                longClickEndView.setSelected(false);
            }
            // A new layout pass makes the views show the Measurement values that endTouch wrote
            // before posting this message.
            layout.layoutRouterViews();
            layout.requestLayout();
            if (getRouterCallback(layout) != null) {
                Measurement found = null;
                for (Measurement measurement : (List<Measurement>) layout.routerPositions) {
                    if (measurement != null && longClickEndView == measurement.detail) {
                        found = measurement;
                        break;
                    }
                }
                // Both stay null when no Measurement matches the view, and the router alone stays
                // null when the match has no RouterInfo, so onLocationResult receives nulls in
                // those cases.
                AutoRouter router = null;
                RouterLocationModel position = null;
                if (found != null) {
                    RouterInfo routerInfo = found.router;
                    if (routerInfo != null) {
                        router = new AutoRouter();
                        router.name = routerInfo.getName();
                    }
                    position = new RouterLocationModel();
                    // The reported coordinates are the normalized fractions, not pixels.
                    position.posX = found.x;
                    position.posY = found.y;
                }
                getRouterCallback(layout).onLocationResult(router, position);
            }
        }
        // The tag is reset to an empty string, not null, which ends the isLongClickView marking
        // set at long-press start.
        if (longClickEndView != null) {
            longClickEndView.setSelected(false);
            longClickEndView.setTag("");
        }
    }

    /**
     * Raw position of the last touch event of a router drag and whether a drag touch is down
     * (kept by TouchDragListener).
     */
    public int lastX;

    public int lastY;

    public boolean isTouching;
}
