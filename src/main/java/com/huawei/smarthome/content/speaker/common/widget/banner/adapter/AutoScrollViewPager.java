/*
 * Extends ViewPager so a banner moves one page on a timer and pauses while the user touches it. At
 * construction the pager's internal scroller is replaced by reflection with a
 * CustomDurationScroller. The timed step raises that scroller's duration factor only around its
 * own page change. startAutoScroll posts a runnable that moves one page and reposts itself.
 * stopAutoScroll or a touch down removes it, and that touch's up or cancel posts it again. Touch
 * dispatch also asks the parent and grandparent not to intercept horizontal drags, and records
 * where each down began.
 */
package com.huawei.smarthome.content.speaker.common.widget.banner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.smarthome.content.speaker.common.widget.banner.utils.CustomDurationScroller;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ReflectionUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.lang.reflect.Field;

/**
 * 自动滚动视图页
 */
public class AutoScrollViewPager extends ViewPager {
    private static final float DEFAULE_AUTO_SCROLL_DURATION_FACTOR = 1.0f;

    /**
     * Duration factor in effect only while scrollOnce runs inside the timed step; startAutoScroll
     * also divides the scroller duration by it for the first delay.
     */
    private static final int RECOMMEND_AUTO_SCROLL_DURATION_FACTOR = 8;

    /**
     * Milliseconds of rest added to the scroll time before the next timed step.
     */
    private static final int RECOMMEND_SCROLL_INTERVAL = 3500;

    private static final String TAG = "AutoScrollViewPager";

    private static final float FLOAT_25 = 2.5f;

    private static final int OFFSET = 1;

    private static final int RTL_OFFSET = -1;

    private double mAutoScrollFactor = RECOMMEND_AUTO_SCROLL_DURATION_FACTOR;

    private boolean mIsAutoScroll = false;

    /**
     * True only between a touch down that paused the timer and that touch's up or cancel.
     */
    private boolean mIsStopByTouch = false;

    /**
     * One timed step: move a page with the raised factor, restore the default factor, then repost
     * after the scroller duration plus the rest interval. It reposts whether or not scrollOnce
     * moved, so the timer keeps running while the adapter has fewer than two pages or the view is
     * detached.
     */
    private Runnable mRunnable = () -> {
        // Null when setViewPagerScroller could not find the field; returning here posts nothing
        // further, which ends the cycle.
        if (this.mScroller == null) {
            Log.warn(TAG, "mScroller is null");
            return;
        }
        this.mScroller.setScrollDurationFactor(mAutoScrollFactor);
        scrollOnce();
        this.mScroller.setScrollDurationFactor(DEFAULE_AUTO_SCROLL_DURATION_FACTOR);
        sendScrollMessage(this.mScroller.getDuration() + RECOMMEND_SCROLL_INTERVAL);
    };

    private float mDownX;

    private float mDownY;

    private float mDownRawX = 0.0f;

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; scrollOnce does not move the
     * pager while it is false.
     */
    private boolean mIsAttachedToWindow;

    private CustomDurationScroller mScroller;

    public AutoScrollViewPager(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        init();
    }

    /**
     * Passing true stops the parent and grandparent from intercepting this gesture; false hands
     * interception back. Only these two levels are asked.
     */
    private void dealInterceptTouchEvent(boolean allow) {
        ViewParent viewParent = getParent();
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(allow);
            if (viewParent.getParent() != null) {
                viewParent.getParent().requestDisallowInterceptTouchEvent(allow);
            }
        }
    }

    private void init() {
        setViewPagerScroller();
    }

    private boolean scrollOnce() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 1 && mIsAttachedToWindow) {
            // Moves one page from the current item with animation: with three pages at item 1, a
            // left-to-right layout goes to 2 and a right-to-left layout goes to 0.
            setCurrentItem(getCurrentItem() + (DensityUtils.isRtl() ? RTL_OFFSET : OFFSET), true);
            return true;
        }
        Log.warn(TAG, "scrollOnce fail" + mIsAttachedToWindow);
        return false;
    }

    private void sendScrollMessage(long delayTimeInMills) {
        // Removing first keeps at most one pending step, so repeated starts do not stack timers.
        removeCallbacks(mRunnable);
        postDelayed(mRunnable, delayTimeInMills);
    }

    /**
     * Sets ViewPager's private mScroller field to a CustomDurationScroller with a 2.5 decelerate
     * curve; if the field does not exist, mScroller stays null.
     */
    private void setViewPagerScroller() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            ReflectionUtils.setAccessible(scrollerField, true);
            DecelerateInterpolator interpolator = new DecelerateInterpolator(FLOAT_25);
            mScroller = new CustomDurationScroller(getContext(), interpolator);
            scrollerField.set(this, mScroller);
        } catch (NoSuchFieldException exception) {
            String tip = "setViewPagerScroller";
            Log.error(TAG, tip + " NoSuchFieldException");
        } catch (IllegalArgumentException exception) {
            Log.error(TAG, "setViewPagerScroller IllegalArgumentException");
        } catch (IllegalAccessException exception) {
            Log.error(TAG, "setViewPagerScroller IllegalAccessException");
        }
    }

    /**
     * A touch down pauses auto scroll and records that the touch stopped it. The matching up or
     * cancel resumes it, so a banner stopped by stopAutoScroll is not restarted by touch.
     */
    private void showScrollWhenTouch(MotionEvent event, int action) {
        if (action == MotionEvent.ACTION_DOWN && mIsAutoScroll) {
            mIsStopByTouch = true;
            stopAutoScroll();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mIsStopByTouch) {
            mIsStopByTouch = false;
            startAutoScroll();
        } else {
            Log.info(TAG, "showScrollWhenTouch can't need handles");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // The timer pause or resume runs before the switch, for every dispatched event.
        showScrollWhenTouch(event, action);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A down claims the gesture from both ancestors and records where it began.
                dealInterceptTouchEvent(true);
                mDownRawX = event.getRawX();
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float distanceX = Math.abs(event.getX() - mDownX);
                float distanceY = Math.abs(event.getY() - mDownY);
                // A mostly vertical drag, such as 5 px across and 20 px down, gives the gesture
                // back so an enclosing vertical scroller can take it.
                if (distanceX < distanceY) {
                    dealInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                dealInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取最后按下时的原始X坐标
     *
     * @return 最后按下时的原始X坐标
     */
    public int getLastDownRawX() {
        return (int) mDownRawX;
    }

    @SuppressLint("WrongCall")
    @Override
    public void onAttachedToWindow() {
        Log.info(TAG, "onAttachedToWindow");
        mIsAttachedToWindow = true;
        super.onAttachedToWindow();
        onLayout(false, getLeft(), getTop(), getRight(), getBottom());
    }

    @Override
    public void onDetachedFromWindow() {
        Log.info(TAG, "onDetachedFromWindow");
        mIsAttachedToWindow = false;
        super.onDetachedFromWindow();
    }

    /**
     * 开始自动滚动
     */
    public void startAutoScroll() {
        mIsAutoScroll = true;
        // The first delay divides the scroller duration by the factor: a duration of 800 gives 800
        // / 8 + 3500 = 3600 ms. Later steps wait the duration plus 3500 ms, read after the factor
        // is reset.
        sendScrollMessage((long) (mScroller.getDuration() / mAutoScrollFactor + RECOMMEND_SCROLL_INTERVAL));
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        Log.info(TAG, "stopAutoScroll");
        mIsAutoScroll = false;
        removeCallbacks(mRunnable);
    }
}
