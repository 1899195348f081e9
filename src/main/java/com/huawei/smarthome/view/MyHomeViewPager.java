/*
 * ViewPager for the home page whose swiping can be switched off, and which translates between
 * logical page positions and adapter item indices through TabIndexMapper for left and right layout
 * adaptation. setCurrentPage maps a logical position to an adapter index, getCurrentPage maps it
 * back, and every added page listener is wrapped so its callbacks get logical positions. Jumps of
 * more than one item drop the smooth animation. Touch handling logs an IllegalArgumentException
 * from the base class and reports the event as unhandled.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cafebabe.LogUtil2;
import cafebabe.TabIndexMapper;

import java.util.Objects;

/**
 * home页定制viewpager
 */
public class MyHomeViewPager extends ViewPager {
    private static final String TAG = MyHomeViewPager.class.getSimpleName();
    /**
     * When false, touch handling and interception both return false, so swipes neither move pages
     * nor get taken from children; programmatic page changes still work.
     */
    private boolean mIsCanScroll = true;

    public MyHomeViewPager(Context context) {
        super(context);
    }

    public MyHomeViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * 设定是否可滑动
     *
     * @param isCanScroll 是否可以滑动，true可以滑动，false不可以
     */
    public void setScanScroll(boolean isCanScroll) {
        mIsCanScroll = isCanScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mIsCanScroll) {
            // An IllegalArgumentException from the base touch handling is logged and the event is
            // reported as unhandled instead of propagating.
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException exception) {
                LogUtil2.error(true, TAG, "onTouchEvent IllegalArgumentException");
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * setCurrentItem
     *
     * @param item         int
     * @param isSmoothMode boolean
     * @deprecated Use {@link #setCurrentPage(int, boolean)} instead
     */
    @Deprecated
    @Override
    public void setCurrentItem(int item, boolean isSmoothMode) {
        // 跳转页面不连续时，去掉动画
        final boolean overRange = Math.abs(getCurrentItem() - item) > 1;
        // Example: current item 0 and item 3 give a distance of 3, so the jump is not animated;
        // current 2 and item 3 keep the caller's flag. The item here is a raw adapter index and is
        // not mapped.
        super.setCurrentItem(item, overRange ? false : isSmoothMode);
    }

    @Deprecated
    @Override
    public void setCurrentItem(int item) {
        // Takes a raw adapter index with no TabIndexMapper conversion, unlike setCurrentPage.
        super.setCurrentItem(item);
    }

    /**
     * 指定切换到指定位置。内部将做左右布局适配
     *
     * @param position int
     */
    public void setCurrentPage(int position) {
        // A negative index means the position has no mapping, and the call is then ignored.
        final int index = TabIndexMapper.getTabIndex(position);
        if (index < 0) {
            return;
        }
        super.setCurrentItem(index);
    }

    /**
     * 指定切换到指定位置。内部将做左右布局适配
     *
     * @param position int
     * @param smoothScroll boolean
     */
    public void setCurrentPage(int position, boolean smoothScroll) {
        final int index = TabIndexMapper.getTabIndex(position);
        if (index < 0) {
            return;
        }
        // 跳转页面不连续时，去掉动画
        final boolean overRange = Math.abs(getCurrentItem() - index) > 1;
        // The distance is measured between adapter indices. For example, current index 1 and
        // mapped index 4 are 3 apart, so the animation is dropped even when smoothScroll is true.
        super.setCurrentItem(index, overRange ? false : smoothScroll);
    }

    /**
     * @return int
     * @deprecated Use {@link  #getCurrentPage()}
     */
    @Deprecated
    @Override
    public int getCurrentItem() {
        // Returns the raw adapter index; use getCurrentPage for the logical position.
        return super.getCurrentItem();
    }

    /**
     * 获取当前页面下标
     *
     * @return int
     */
    public int getCurrentPage() {
        // Reverse lookup from adapter index to logical position, the inverse of the mapping used
        // in setCurrentPage.
        return TabIndexMapper.findKeyByValue(super.getCurrentItem());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Same rule as onTouchEvent: when scrolling is off, nothing is intercepted, so child views
        // keep the events.
        if (mIsCanScroll) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException exception) {
                LogUtil2.error(true, TAG, "onInterceptTouchEvent IllegalArgumentException");
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 重写 {@link ViewPager#addOnPageChangeListener(OnPageChangeListener)}，自动包裹 {@link OnPageChangeListener}，将被UI适配后的页面下标，回调给业务方
     *
     * @param listener 页面切换监听器
     */
    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        // Every listener is wrapped, so callers always receive converted page positions; removing
        // it later with the original listener removes its wrapper.
        super.addOnPageChangeListener(new PageIndexListener(listener));
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        // The new wrapper matches the registered one because PageIndexListener equality follows
        // the wrapped listener, so the base class's equals-based removal finds it.
        super.removeOnPageChangeListener(new PageIndexListener(listener));
    }

    /**
     * UI适配后的页面下标，将被回调给业务方
     */
    static final class PageIndexListener implements OnPageChangeListener {
        @NonNull
        private final OnPageChangeListener mOnPageChangeListener;

        PageIndexListener(@NonNull OnPageChangeListener listener) {
            // A null listener fails here with NullPointerException when it is wrapped.
            mOnPageChangeListener = Objects.requireNonNull(listener);
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only the position is converted; positionOffset and positionOffsetPixels are passed
            // on unchanged.
            final int pageIndex = TabIndexMapper.findKeyByValue(position);
            mOnPageChangeListener.onPageScrolled(pageIndex, positionOffset, positionOffsetPixels);
        }

        @Override
        public final void onPageSelected(int position) {
            final int pageIndex = TabIndexMapper.findKeyByValue(position);
            mOnPageChangeListener.onPageSelected(pageIndex);
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            // The scroll state carries no index, so it is forwarded as is.
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash code follow the wrapped listener, so two wrappers around the same
            // listener count as one registration.
            return other instanceof PageIndexListener
                && mOnPageChangeListener.equals(((PageIndexListener) other).mOnPageChangeListener);
        }

        @Override
        public int hashCode() {
            return mOnPageChangeListener.hashCode();
        }
    }
}
