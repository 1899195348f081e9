/*
 * Adds an elastic over-scroll to a NestedScrollView. While the scroll position is at the top or
 * the bottom, vertical drags move the first child directly, and on release it springs back to
 * where it started. handleTouch sees every touch event before the normal scrolling does. The first
 * drag step at an edge saves the child's bounds in contentRect, and later steps shift the child by
 * a quarter of the finger movement. On release, reboundContent moves the child back over about ten
 * timer ticks and then empties contentRect. The animating flag makes touches ignored until that
 * rebound ends.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import cafebabe.TypeConverter;

/**
 * 缩小的抖动效果
 *
 */
public class PullScrollView extends NestedScrollView {
    public Rect contentRect = new Rect();
    public float lastY;
    public View contentView;
    public boolean animating;
    public int pullOffset;

    /**
     * 构造
     *
     * @param context Context
     */
    public PullScrollView(Context context) {
        this(context, null);
    }

    /**
     * 构造
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void reboundContent() {
        animating = true;
        pullOffset = 0;
        // pullOffset is the distance back to the saved top; if the child was dragged down to top
        // 40 from 0, it is -40.
        pullOffset = contentRect.top - contentView.getTop();
        // A 160 ms timer ticking every 16 ms moves the child a tenth of the offset per tick, 4 px
        // in the example above.
        new CountDownTimer(160, 16) {
            @Override
            public void onTick(long millisUntilFinished) {
                contentView.layout(contentRect.left, contentView.getTop() + pullOffset / 10,
                    contentRect.right, contentView.getBottom() + pullOffset / 10);
            }

            @Override
            public void onFinish() {
                // The final tick snaps the child exactly back to its saved bounds, which removes
                // any rounding left from the integer steps. Emptying contentRect then marks that
                // no pull is in progress.
                contentView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
                contentRect.setEmpty();
                animating = false;
            }
        }.start();
    }

    /**
     * 处理touch时间
     *
     * @param event MotionEvent
     */
    public final void handleTouch(MotionEvent event) {
        // Touches do nothing while the rebound runs or when there is no child.
        if (contentView == null || animating) {
            return;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                float diffY = Math.abs(currentY - lastY);
                // Moves under 3 px are ignored and lastY is not updated, so small jitter builds up
                // until it passes the threshold.
                if (diffY < 3) {
                    return;
                }
                // Dividing by 4 damps the pull; a finger moving down 20 px gives an offset of -5,
                // which moves the content down 5 px.
                int offset = TypeConverter.floatToInt(lastY - currentY) / 4;
                lastY = currentY;
                if (isAtScrollEdge()) {
                    // The first move at an edge only records the resting bounds, so the rebound
                    // has a place to return to.
                    if (contentRect.isEmpty()) {
                        contentRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(),
                            contentView.getBottom());
                        return;
                    }
                    contentView.layout(contentView.getLeft(), contentView.getTop() - offset, contentView.getRight(),
                        contentView.getBottom() - offset);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hasPulledContent()) {
                    reboundContent();
                }
                break;
            default:
                break;
        }
    }

    public final boolean hasPulledContent() {
        return !contentRect.isEmpty();
    }

    public final boolean isAtScrollEdge() {
        // The maximum scroll is the child's height minus this view's height, and a scrollY of 0 or
        // of that value counts as an edge.
        int maxScroll = contentView.getMeasuredHeight() - getHeight();
        int offset = getScrollY();
        return offset == 0 || offset == maxScroll;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is moved by the elastic effect.
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The elastic handling runs before normal scrolling, which still gets every event.
        handleTouch(event);
        return super.onTouchEvent(event);
    }
}
