/*
 * Adapts the platform swipe-refresh layout to an androidx OnRefreshListener. The view registers
 * itself as the base layout's callback, forwards the refresh start to the listener and records
 * that a refresh is running. Touch interception is declined once a gesture moves horizontally past
 * the touch slop. A refresh can only be ended from outside, because setRefreshing(true) merely
 * logs an error.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cafebabe.AppLog;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

public class UIKitSwipeRefreshLayout extends HwSwipeRefreshLayout implements com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback {
    private static final String TAG = "UIKitSwipeRefreshLayout";
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    public boolean refreshing;

    public int touchSlop;
    public float lastTouchX;
    public float horizontalMoveDistance;

    /**
     * UIKitSwipeRefreshLayout
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public UIKitSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled touch slop in pixels; horizontal travel beyond it counts as a horizontal swipe.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.setCallback(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down position is stored, so each move measures total travel from the
                // start of the gesture, not the change since the last event.
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                horizontalMoveDistance = Math.abs(event.getX() - lastTouchX);
                // The check runs on every move, so a gesture that later returns within the slop
                // can be intercepted again.
                if (horizontalMoveDistance > touchSlop) {
                    // 表示是水平滑动，返回false，避免会既进行水平滑动，又进行垂直滑动的双重滑动
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onRefreshStart() {
        // Set before the listener runs, so isRefreshActive already returns true inside onRefresh.
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public boolean needToWait() {
        return true;
    }

    @Override
    public void onScrollUp() {

    }

    public boolean isRefreshActive() {
        return refreshing;
    }

    /**
     * setOnRefreshListener
     *
     * @param listener OnRefreshListener
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setRefreshing(boolean start) {
        if (start) {
            AppLog.error(TAG, "setRefreshing Error setting");
        } else {
            // The base layout is told that the refresh ended before the flag is cleared.
            notifyRefreshStatusEnd();
            refreshing = false;
        }
    }
}
