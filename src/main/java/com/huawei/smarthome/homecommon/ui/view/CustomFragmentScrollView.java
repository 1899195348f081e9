/*
 * Scroll view that limits how far its content can scroll and lets mostly horizontal drags pass
 * through to its children. onLayout stores the viewport height, and onScrollChanged uses it to
 * clamp the scroll offset between zero and the content height minus the viewport. Content height
 * is a fixed pixel value when the type is "myhome", or otherwise the sum of the children's
 * measured heights. Intercept tracking keeps running totals of horizontal and vertical travel,
 * which are reset on every ACTION_DOWN.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.Logger;

/**
 * ScrollView
 */
public class CustomFragmentScrollView extends ScrollView {
    public static final String TAG = CustomFragmentScrollView.class.getSimpleName();
    /**
     * Viewport height from the latest onLayout. It stays zero until the first layout, and while it
     * is zero onScrollChanged requests a layout instead of clamping.
     */
    public int height;
    public String type;
    public int myHomeHeight;
    public float lastX;
    public float lastY;
    public float totalDeltaX; // X轴累积移动的距离
    public float totalDeltaY; // Y轴累积移动的距离

    public CustomFragmentScrollView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        height = 0;
        // Fixed content height for the "myhome" type, converted from dp to pixels with the
        // application context's density.
        myHomeHeight = DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 276.5F);
    }

    /**
     * Adds each non-null child's measured height to the starting value, so a call with 0 gives the
     * total height of the children.
     */
    public final int sumChildrenHeight(int measuredHeight, int childCount) {
        int sumHeight = measuredHeight;
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            if (childView == null) {
                continue;
            }
            sumHeight += childView.getMeasuredHeight();
        }
        return sumHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        if (event == null) {
            return false;
        }
        // 判断手势滑动的方向
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDeltaX = 0;
                totalDeltaY = 0;

                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX(); // 滑动中距离左边的距离
                float y = event.getY(); // 滑动中距离上边的距离
                // Absolute deltas are added up, so a drag that goes back and forth still counts
                // its full travel on each axis.
                totalDeltaX += Math.abs(x - lastX);
                totalDeltaY += Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                // For example, moves of (5,2) and then (4,1) give totals of 9 and 3, so the
                // gesture is left to the child and the view does not scroll.
                if (totalDeltaX > totalDeltaY) {
                    // X轴移动大于Y轴 屏蔽滚动事件
                    Logger.warn(true, TAG, "onInterceptTouchEvent : slide");
                    return false;
                }
                break;
            default :
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Recorded before super.onLayout, so the viewport height is kept even if the layout below
        // throws.
        height = bottom - top;
        try {
            super.onLayout(changed, left, top, right, bottom);
        } catch (SecurityException securityException) {
            // The SecurityException is swallowed and only logged together with the device
            // manufacturer.
            Logger.error(true, TAG, "custom scrollView layout error ", Build.MANUFACTURER);
        }
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        int sumChildrenHeight;
        if (height != 0) {
            // For the "myhome" type the children are not measured; the fixed height is used on its
            // own.
            sumChildrenHeight = TextUtils.equals(type, "myhome")
                ? myHomeHeight
                : sumChildrenHeight(0, getChildCount());
            int height = sumChildrenHeight - this.height;
            // For example, children of 1500 px in a 1000 px viewport allow at most 500; content
            // shorter than the viewport gives 0, so no scrolling is allowed.
            int maxHeight = Math.max(0, height);
            if (top > maxHeight) {
                // Jumps back to the limit; the scroll change this causes lands exactly on
                // maxHeight and needs no further correction.
                scrollTo(0, maxHeight);
                return;
            }
            if (top < 0) {
                scrollTo(0, 0);
                return;
            }
            return;
        }
        // Reached only before the first layout, when the clamp has no viewport height to work
        // with.
        requestLayout();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMyScrollChangedListener(ScrollChangedListener scrollChangedListener) {
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event == null) {
            return true;
        }
        event.getAction();
        return super.onTouchEvent(event);
    }

    public void setOnTouchMoverListener(TouchMoverListener touchMoverListener) {
    }

    /**
     * 手指触摸监听
     */
    public interface TouchMoverListener {
    }

    /**
     * 滚动监听
     */
    public interface ScrollChangedListener {
    }
}
