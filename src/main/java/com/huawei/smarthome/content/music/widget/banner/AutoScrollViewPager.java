/*
 * Turns a ViewPager into a carousel that advances one page at a time on a timer. A handler
 * delivers message 100, which scrolls once with a slowed scroller and reposts itself.
 * startAutoScroll and stopAutoScroll post or remove that message, and each post first removes any
 * pending one. dispatchTouchEvent pauses auto scrolling when a finger goes down and resumes it on
 * release or cancel. It also asks the parent and grandparent not to intercept, unless the drag
 * turns mostly vertical. The constructor swaps in the scroller through reflection so that the
 * scroll duration can be scaled.
 */
package com.huawei.smarthome.content.music.widget.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.MessageHandler4;
import cafebabe.DurationScroller;
import cafebabe.LogUtil;
import cafebabe.MessageHandler3;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;

import java.lang.reflect.Field;

/**
 * An {@link androidx.viewpager.widget.ViewPager} that supports automatic scrolling, like a carousel.
 * It will automatically scroll from page to page at fixed intervals.
 * When the user touches it, the auto scrolling is paused.
 */

@SuppressWarnings({"unused", "StatementWithEmptyBody"})
public class AutoScrollViewPager extends ViewPager implements MessageHandler3 {

    private static final String TAG = "AutoScrollViewPager";

    // Duration multiplier applied only to automatic page changes; handleMessage resets it to 1
    // right after each one, so user swipes run at normal speed.
    public double scrollDurationFactor = 8.0f;
    // Stays null if the private field cannot be found, and handleMessage then ignores every tick.
    public DurationScroller scroller;
    public boolean autoScrolling = false;
    // Set only when a touch paused a running auto scroll, so only those pauses resume on release.
    public boolean resumeAfterTouch = false;
    // scrollOnce refuses to change pages while this is false.
    public boolean attachedToWindow;
    public Handler scrollHandler;
    public float downRawX = 0;
    public float downX;
    public float downY;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null || scroller == null) {
            LogUtil.warn(TAG, "processMessage msg or mScroller is null");
            return;
        }
        switch (msg.what) {
            // Scrolls once with the slowed duration, restores normal speed, then schedules the
            // next tick after the scroller's duration plus a 3500 ms pause.
            case 100:
                scroller.setScrollDurationFactor(scrollDurationFactor);
                scrollOnce();
                scroller.setScrollDurationFactor(1.0f);
                sendScrollMessage((long) scroller.getDuration()
                        + 3500);
            default:
                break;
        }
    }

    // Passing true stops the parent and grandparent from taking over the gesture, for example a
    // scrolling list that holds the banner.
    public final void dealInterceptTouchEvent(boolean intercept) {
        ViewParent viewParent = getParent();
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(intercept);
            if (viewParent.getParent() != null) {
                viewParent.getParent().requestDisallowInterceptTouchEvent(intercept);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Runs before the pager sees the event, so auto scrolling stops as soon as a finger lands.
        showScrollWhenTouch(ev, action);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                dealInterceptTouchEvent(true);
                downRawX = ev.getRawX();
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                dealInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // mostly vertical movement: let the parents intercept the touch events again
                if (Math.abs((ev.getX() - downX)) < Math.abs(ev.getY() - downY)) {
                    dealInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void init() {
        scrollHandler = new MessageHandler4(this);
        setViewPagerScroller();
    }

    @Override
    @SuppressLint("WrongCall")
    public void onAttachedToWindow() {
        LogUtil.info(TAG, "onAttachedToWindow");
        attachedToWindow = true;
        super.onAttachedToWindow();
        onLayout(false, getLeft(), getTop(), getRight(), getBottom());
    }

    @Override
    public void onDetachedFromWindow() {
        LogUtil.info(TAG, "onDetachedFromWindow");
        attachedToWindow = false;
        super.onDetachedFromWindow();
    }

    public final boolean scrollOnce() {
        PagerAdapter pagerAdapter = getAdapter();
        if (pagerAdapter != null && pagerAdapter.getCount() > 1 && attachedToWindow) {
            // Moves one page in reading order: back in right-to-left layouts, forward otherwise;
            // this needs more than one page and an attached window.
            setCurrentItem(getCurrentItem() + (DensityUtils.isRtl() ? -1 : 1), true);
            return true;
        }
        LogUtil.warn(TAG, "scrollOnce fail" + attachedToWindow);
        return false;
    }

    public final void sendScrollMessage(long delayTimeInMills) {
        if (scrollHandler == null) {
            LogUtil.warn(TAG, "sendScrollMessage mHandler is null");
            scrollHandler = new MessageHandler4(this);
        }
        /* remove messages before, keeps one message is running at most */
        scrollHandler.removeMessages(100);
        scrollHandler.sendEmptyMessageDelayed(100, delayTimeInMills);
    }

    public final void setViewPagerScroller() {
        try {
            // The scroller is a private ViewPager field, so reflection is used to replace it; if
            // any step fails, the error is logged and the pager keeps its own scroller.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            try {
                scrollerField.setAccessible(true);
            } catch (SecurityException e) {
                LogUtil.error(TAG, "setAccessible exception");
            }
            // A factor of 2.5 makes the slide slow down more sharply than the default curve.
            DecelerateInterpolator sInterpolator = new DecelerateInterpolator(2.5F);
            scroller = new DurationScroller(getContext(), sInterpolator);
            scrollerField.set(this, scroller);
        } catch (NoSuchFieldException e) {
            LogUtil.error(TAG, "setViewPagerScroller NoSuchFieldException");
        } catch (IllegalArgumentException e) {
            LogUtil.error(TAG, "setViewPagerScroller IllegalArgumentException");
        } catch (IllegalAccessException e) {
            LogUtil.error(TAG, "setViewPagerScroller IllegalAccessException");
        }
    }

    public final void showScrollWhenTouch(MotionEvent event, int action) {
        // A down event while scrolling pauses it and records that it should resume; up or cancel
        // resumes only when this gesture did the pausing.
        if (action == MotionEvent.ACTION_DOWN && autoScrolling) {
            resumeAfterTouch = true;
            stopAutoScroll();
        } else if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && resumeAfterTouch) {
            resumeAfterTouch = false;
            startAutoScroll();
        } else {
            LogUtil.info(TAG, "showScrollWhenTouch can't need handles");
        }
    }

    public void startAutoScroll() {
        autoScrolling = true;
        // The first tick waits 3500 ms plus the scroller duration divided by the factor; for
        // example, 800 ms and factor 8 give 3600 ms.
        sendScrollMessage((long) (3500
                + (scroller.getDuration() / scrollDurationFactor)));
    }

    public void stopAutoScroll() {
        LogUtil.info(TAG, "stopAutoScroll");
        autoScrolling = false;
        if (scrollHandler != null) {
            // Removing the pending tick ends the self-reposting loop, because only handleMessage
            // posts the next one.
            scrollHandler.removeMessages(100);
        }
    }
}
