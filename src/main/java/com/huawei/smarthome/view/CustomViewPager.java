/*
 * Lets touch paging on a ViewPager be switched off. While isScrollable is false, both touch
 * interception and touch handling return false, so swipes pass to other views. While it is true,
 * both defer to ViewPager.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Public and also set through setScrollable. It is read on every touch event, so a change
     * takes effect from the next event.
     */
    public boolean isScrollable = true;

    public CustomViewPager(Context context) {
        super(context);
        addOnPageChangeListener(null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves the gesture with the children instead of starting a page
        // drag.
        if (!isScrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isScrollable) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置是否可以滑动
     *
     * @param scrollable true 可滑动, false 不可滑动
     */
    public void setScrollable(boolean scrollable) {
        this.isScrollable = scrollable;
    }
}
