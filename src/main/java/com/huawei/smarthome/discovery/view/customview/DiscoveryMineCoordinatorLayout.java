/*
 * Tracks which way the finger moves vertically over this CoordinatorLayout. onInterceptTouchEvent
 * passes each event it receives to handleTouchEvent, which compares each move's Y with the
 * previous one. The parent still decides interception as usual, and isScrollingUp reads the stored
 * result.
 */
package com.huawei.smarthome.discovery.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 我的页面自定义控件，记录手指滑动方向
 *
 */
public class DiscoveryMineCoordinatorLayout extends CoordinatorLayout {
    public float lastY = 0;
    public float currentY = 0;
    public boolean scrollingUp;

    public DiscoveryMineCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public DiscoveryMineCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoveryMineCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Secondary-pointer actions carry a pointer index in getAction(), so they fall to default and
     * change nothing.
     */
    public final void handleTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                scrollingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 上次触摸位置
                if (lastY == 0) {
                    // A lastY of 0 counts as no baseline. The first move after such a state then
                    // measures a distance of 0 and reports not scrolling up.
                    lastY = ev.getY();
                }
                // 本次触摸位置
                currentY = ev.getY();
                // Negative means the finger went up the screen; for example, lastY 300 and
                // currentY 280 give -20 and scrollingUp true.
                float moveDistanceY = currentY - lastY;
                // 通过moveDistanceY的正负判断手指滑动方向
                scrollingUp = moveDistanceY < 0 ? true : false;
                lastY = currentY;
                break;
            case MotionEvent.ACTION_UP:
                // Up and cancel reset both positions to the release point but keep scrollingUp
                // until the next down.
                lastY = ev.getY();
                currentY = ev.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
                lastY = ev.getY();
                currentY = ev.getY();
                break;
            default:
                break;
        }
    }

    /**
     * 是否往上滑动
     *
     * @return boolean 是否往上滑动
     */
    public boolean isScrollingUp() {
        return scrollingUp;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }
}
