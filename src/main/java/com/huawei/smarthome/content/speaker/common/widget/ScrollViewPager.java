/*
 * A ViewPager whose touch swiping can be switched off with setCanScroll. While it is disabled,
 * both touch overrides return false, so drags go to the children and pages do not move by touch.
 * Page changes made from code do not pass through these overrides.
 */
package com.huawei.smarthome.content.speaker.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭滑动的ViewPager
 *
 */

public class ScrollViewPager extends ViewPager {
    private static final String TAG = "ScrollViewPager";

    private boolean mCanScroll = true;

    public ScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public ScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mCanScroll) {
            // Returning false here leaves the gesture with the child views instead of letting the
            // pager claim it.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mCanScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }
}
