/*
 * A RecyclerView that follows touch movement along its scroll axis and reports drags past the
 * first or last item to listeners. onInterceptTouchEvent feeds down events and onTouchEvent feeds
 * all events into trackOverScroll. trackOverScroll keeps the last touch coordinate, the running
 * overscroll amount and whether an overscroll is in progress. Listeners get a start, a running
 * signed amount and an end. Those called are the added listeners plus the main listener, with no
 * repeats.
 */
package com.huawei.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HwRecyclerView extends RecyclerView {
    /**
     * addOverScrollListener refuses null and duplicate entries.
     */
    private final List<HwOnOverScrollListener> mOverScrollListeners = new ArrayList<>();

    private HwOnOverScrollListener mOverScrollListener;

    private boolean mOverScrollEnabled = true;

    private boolean mPhysicalFlingEnabled = true;

    private boolean mIsOverScrolling;

    private float mLastTouch;

    private float mOverScrollAmount;

    public HwRecyclerView(Context context) {
        super(context);
    }

    public HwRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enableOverScroll(boolean isEnabled) {
        mOverScrollEnabled = isEnabled;
        // Also switches the framework edge effect: on shows it only when the content can scroll,
        // off never shows it.
        setOverScrollMode(isEnabled ? View.OVER_SCROLL_IF_CONTENT_SCROLLS : View.OVER_SCROLL_NEVER);
    }

    /**
     * Physical fling is the kit's physics-model fling; this list flings the standard RecyclerView
     * way whether it is on or off, so the setting is only kept.
     */
    public void enablePhysicalFling(boolean isEnabled) {
        mPhysicalFlingEnabled = isEnabled;
    }

    public void addOverScrollListener(HwOnOverScrollListener listener) {
        if (listener != null && !mOverScrollListeners.contains(listener)) {
            mOverScrollListeners.add(listener);
        }
    }

    /**
     * Sets the one main listener, called besides those added with addOverScrollListener.
     */
    public void setOverScrollListener(HwOnOverScrollListener listener) {
        mOverScrollListener = listener;
    }

    public void scrollToTop() {
        stopScroll();
        scrollToPosition(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only down is tracked here, so the start position is known even when a child ends up
        // taking the gesture; moves reach trackOverScroll only through onTouchEvent. A down seen
        // by both methods just resets the same state twice.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            trackOverScroll(event);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackOverScroll(event);
        return super.onTouchEvent(event);
    }

    private void trackOverScroll(MotionEvent event) {
        LayoutManager layoutManager = getLayoutManager();
        // With no layout manager the axis defaults to vertical.
        boolean isVertical = layoutManager == null || layoutManager.canScrollVertically();
        float position = isVertical ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouch = position;
                mOverScrollAmount = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = position - mLastTouch;
                mLastTouch = position;
                // A positive delta is a pull toward the start and counts as being at the edge only
                // if the list can't scroll back. A negative delta needs the end to be reached. A
                // zero delta is never at the edge.
                boolean atEdge = delta > 0 ? !canScroll(isVertical, -1) : delta < 0 && !canScroll(isVertical, 1);
                // Once an overscroll has started it stays tracked even if the list could scroll
                // again, so the amount can come back to zero.
                if (!mOverScrollEnabled || !(atEdge || mIsOverScrolling)) {
                    break;
                }
                if (!mIsOverScrolling) {
                    mIsOverScrolling = true;
                    mOverScrollAmount = 0;
                    for (HwOnOverScrollListener listener : listeners()) {
                        listener.onOverScrollStart();
                    }
                }
                float previousAmount = mOverScrollAmount;
                mOverScrollAmount += delta;
                // Reaching or crossing zero ends the overscroll. For example, an amount of 10
                // followed by a move of -12 gives -2; the sign flips, listeners get 0 and then
                // end, and the amount resets. The first move after a start has a previous amount
                // of 0, so it cannot end the overscroll.
                if (previousAmount != 0 && previousAmount * mOverScrollAmount <= 0) {
                    mIsOverScrolling = false;
                    mOverScrollAmount = 0;
                    for (HwOnOverScrollListener listener : listeners()) {
                        listener.onOverScrolled(0);
                        listener.onOverScrollEnd();
                    }
                    break;
                }
                for (HwOnOverScrollListener listener : listeners()) {
                    listener.onOverScrolled(mOverScrollAmount);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An end is sent here only after a start was sent, so each end follows its start.
                if (mIsOverScrolling) {
                    mIsOverScrolling = false;
                    for (HwOnOverScrollListener listener : listeners()) {
                        listener.onOverScrollEnd();
                    }
                }
                mOverScrollAmount = 0;
                break;
            default:
                break;
        }
    }

    private boolean canScroll(boolean isVertical, int direction) {
        return isVertical ? canScrollVertically(direction) : canScrollHorizontally(direction);
    }

    private List<HwOnOverScrollListener> listeners() {
        // Builds a fresh copy on each call, so a listener that adds listeners during a callback
        // does not disturb the loop in progress.
        List<HwOnOverScrollListener> listeners = new ArrayList<>(mOverScrollListeners);
        if (mOverScrollListener != null && !listeners.contains(mOverScrollListener)) {
            listeners.add(mOverScrollListener);
        }
        return listeners;
    }
}
