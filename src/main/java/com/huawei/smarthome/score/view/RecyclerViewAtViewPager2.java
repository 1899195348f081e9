/*
 * A RecyclerView that decides during each touch gesture whether its parent may intercept, so it
 * can scroll inside a paging parent. On down it records the start point and blocks interception.
 * On each move it compares the total movement since down, and lets the parent take over once this
 * list cannot scroll further in the main direction. On up or cancel it allows interception again.
 * Every event then goes on to normal RecyclerView handling.
 */
package com.huawei.smarthome.score.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView解决与ViewPager2滑动冲突
 */
public class RecyclerViewAtViewPager2 extends RecyclerView
{
    public int downX;

    public int downY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Blocking at down stops the parent from taking the gesture before the first move
                // has been checked.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int curX = (int) event.getX();
                int curY = (int) event.getY();
                int scrollX = curX - downX;
                int scrollY = curY - downY;
                // 按主要滑动方向判断自身能否继续滚动，决定是否阻止父容器拦截
                if (Math.abs(scrollX) > Math.abs(scrollY)) {
                    // The direction asked about is opposite to the finger's movement. Dragging
                    // left by 50 px gives downX - curX = 50, which asks whether the content can
                    // scroll right; if it cannot, the parent may intercept.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - curX));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - curY));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gives interception back to the parent for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
