/*
 * ViewPager whose swiping can be switched off. When scrollable is false, both touch hooks return
 * false, so finger drags never change the page. Page changes made from code still go through
 * ViewPager.
 */
package com.huawei.smarthome.laboratory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager
 */
public class FragmentViewPager extends ViewPager
{
    // 是否可以进行滑动
    public boolean scrollable = true;

    public FragmentViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        addOnPageChangeListener(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0)
    {
        if (!scrollable)
        {
            // Not intercepting lets child views still receive the touches.
            return false;
        }
        else
        {
            return super.onInterceptTouchEvent(arg0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0)
    {
        if (!scrollable)
        {
            // Not consuming the event here stops the pager's own drag handling.
            return false;
        }
        else
        {
            return super.onTouchEvent(arg0);
        }
    }

    /**
     * 滑动控制
     * @param scrollable 是否支持页面滑动
     */
    public void setScrollable(boolean scrollable)
    {
        this.scrollable = scrollable;
    }
}
