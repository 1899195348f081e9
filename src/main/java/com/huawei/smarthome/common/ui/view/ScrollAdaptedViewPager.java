/*
 * A ViewPager that lets horizontally bouncing child scroll views keep a drag in the directions
 * they allow. It also catches IllegalArgumentException from the base touch handling, logs it, and
 * reports the event as not handled.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cafebabe.LogUtil4;

/**
 * 跟随滚动的viewpager
 */
public class ScrollAdaptedViewPager extends ViewPager {
    public static final String LOG_TAG = ScrollAdaptedViewPager.class.getSimpleName();

    public ScrollAdaptedViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ScrollAdaptedViewPager(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean canScroll(View viewPager, boolean checkV, int dx, int x, int y) {
        // For a BounceScrollView child, returning true tells the pager the child can scroll, so
        // the pager leaves the drag to it. With only right enabled it claims dx > 0 or any drag
        // while animating; with only left enabled, dx < 0 or while animating; with both, every
        // drag; with neither, the base check decides.
        if (viewPager != this
                && viewPager instanceof BounceScrollView) {
            BounceScrollView scrollView = (BounceScrollView) viewPager;
            final boolean leftEnabled = scrollView.isScrollLeftEnabled();
            final boolean rightEnabled = scrollView.isScrollRightEnabled();

            if (rightEnabled && !leftEnabled) {
                if (dx > 0 || scrollView.isAnimating()) {
                    return true;
                }
            } else if (!rightEnabled && leftEnabled) {
                if (dx < 0 || scrollView.isAnimating()) {
                    return true;
                }
            } else if (rightEnabled) {
                return true;
            }
        }
        return super.canScroll(viewPager, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // If the base class throws IllegalArgumentException, the event is logged and not
        // intercepted, which leaves it to the children.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException exception) {
            LogUtil4.errorWithFile(true, LOG_TAG, "onInterceptTouchEvent IllegalArgumentException");
            // 捕获异常只打印日志 避免崩溃
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The same guard for the pager's own handling: an event that throws is logged and reported
        // as not consumed.
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException exception) {
            LogUtil4.errorWithFile(true, LOG_TAG, "onTouchEvent IllegalArgumentException");
            // 捕获异常只打印日志 避免崩溃
            return false;
        }
    }


}
