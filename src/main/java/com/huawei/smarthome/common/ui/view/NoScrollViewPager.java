/*
 * A ViewPager that ignores touch completely: it never intercepts or handles events, so swipes go
 * to its children or up to the parent, and pages change only through setCurrentItem. Every other
 * override passes straight through to ViewPager.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动的ViewPager
 *
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * 构造方法
     *
     */
    public NoScrollViewPager(Context context) {
        super(context);
    }

    /**
     * 构造方法
     *
     */
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void scrollTo(int dx, int dy) {
        super.scrollTo(dx, dy);
    }

    /**
     * 设置当前Item，是否滚动
     *
     */
    @Deprecated
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * 设置当前Item
     *
     */
    @Deprecated
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false also hands taps that no child handles back to the parent.
        return false;
    }
}
