package com.huawei.uikit.hwviewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HwViewPager extends ViewPager {
    public HwViewPager(Context context) {
        super(context);
    }

    public HwViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewPager has no style of its own, so the style argument is not used.
     */
    public HwViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    private boolean mIsSupportLoop;

    /**
     * With loop support, paging back from the first page goes to the last one.
     */
    public void setSupportLoop(boolean isSupportLoop) {
        mIsSupportLoop = isSupportLoop;
    }

    /**
     * Moves to the previous page; on the first page it wraps to the last only with loop support.
     */
    public void prePage(boolean smoothScroll) {
        androidx.viewpager.widget.PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int item = getCurrentItem() - 1;
        if (count == 0 || (item < 0 && !mIsSupportLoop)) {
            return;
        }
        setCurrentItem(item < 0 ? count - 1 : item, smoothScroll);
    }

    private boolean mIsDynamicSpringAnimationEnabled = true;

    /**
     * Turns the spring effect of page changes on or off. The ViewPager base pages without a
     * spring, so the setting is only kept here.
     */
    public void setDynamicSpringAnimaitionEnabled(boolean isEnabled) {
        mIsDynamicSpringAnimationEnabled = isEnabled;
    }

    private boolean mIsCanScroll = true;

    /**
     * Turns paging by drag on or off; while off, touches are neither intercepted nor handled.
     */
    public void setCanScroll(boolean isCanScroll) {
        mIsCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mIsCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mIsCanScroll && super.onTouchEvent(ev);
    }
}
