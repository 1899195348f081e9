/*
 * Scroll view that reports every vertical scroll change and every touch event to a
 * ScrollEventHelper bound to this view, then lets the superclass handle them. It also raises
 * performClick when a touch is released within the touch slop of where it went down.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import cafebabe.ScrollEventHelper;

/**
 * 将滚动和触摸事件交给辅助类处理的ScrollView
 */
public class CompatNestedScrollView extends ScrollTopEnableScrollView {
    public ScrollEventHelper scrollHelper = new ScrollEventHelper(CompatNestedScrollView.this);

    private float mDownX;

    private float mDownY;


    public CompatNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public CompatNestedScrollView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompatNestedScrollView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The helper gets the new and old vertical positions before the superclass reacts to the
        // change.
        scrollHelper.handleScrollChanged(scrollY, oldScrollY);
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return true;
        }
        // Calls performClick on a release without dragging so touch handling also raises a click
        // for accessibility.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Counts as a tap only when both axes moved at most the touch slop: with a slop of 8,
            // down at (100, 100) and up at (105, 94) clicks.
            int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(ev.getX() - mDownX) <= touchSlop && Math.abs(ev.getY() - mDownY) <= touchSlop) {
                performClick();
            }
        }
        // The helper sees every event, tap or not, before the superclass scrolls.
        scrollHelper.handleTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
