/*
 * A ScrollView that takes over a touch gesture once the finger has moved vertically from the down
 * point by more than the system touch slop, so vertical drags scroll it instead of going to a
 * child. Horizontal travel is not compared.
 */
package com.huawei.smarthome.deviceadd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

/**
 * interceptScroll
 *
 */
public class InterceptScrollView extends ScrollView {
    private final int touchSlop;
    private int lastTouchX;
    private int lastTouchY;

    public InterceptScrollView(@NonNull Context context) {
        this(context, null);
    }

    public InterceptScrollView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptScrollView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the distance does not depend on which child
                // the touch lands in.
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, with a touch slop of 24 px, a down at y 500 and a move to y 530
                // give a distance of 30, which is more than 24, so the scroll view intercepts.
                int moveDistance = (int) event.getRawY() - lastTouchY;
                if (Math.abs(moveDistance) > touchSlop) {
                    // Returning true takes the rest of the gesture from the child, which then
                    // receives ACTION_CANCEL.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
