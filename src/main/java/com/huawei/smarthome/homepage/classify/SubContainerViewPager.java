/*
 * Lets touch paging be switched off: when canScroll is false both touch hooks return false without
 * reaching the base pager. While it is true, any IllegalArgumentException the base pager throws on
 * a touch is logged and the event is reported as not handled.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cafebabe.Logger;

import com.huawei.uikit.hwviewpager.widget.HwViewPager;

/**
 * Description :  支持滑动和禁止滑动的hwviewpager
 *
 */
public class SubContainerViewPager extends HwViewPager
{
    private static final String TAG = SubContainerViewPager.class.getSimpleName();

    /**
     * Starts true, so the pager pages normally until setCanScroll(false) is called.
     */
    private boolean canScroll = true;

    public SubContainerViewPager(Context context) {
        super(context);
    }

    public SubContainerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (canScroll) {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException e) {
                Logger.error(true, TAG, "onTouchEvent IllegalArgumentException");
                return false;
            }
        }
        // Returning false here leaves the gesture to the child views instead of the pager.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScroll) {
            try {
                return super.onTouchEvent(event);
            } catch (IllegalArgumentException e) {
                Logger.error(true, TAG, "onTouchEvent IllegalArgumentException");
                return false;
            }
        }
        return false;
    }


    /**
     * 修改是否可滑动的状态
     *
     * @param canScroll 是否可滑动
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
