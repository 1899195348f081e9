/*
 * Recycler view that passes each vertical scroll delta and each touch event to a ScrollEventHelper
 * bound to this view before the superclass handles them, and raises performClick when a release
 * lands within the touch slop of its press.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ScrollEventHelper;

import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

/**
 * 将滚动和触摸事件交给辅助类处理的RecyclerView
 */
public class CompatRecyclerView extends HwRecyclerView {
    public ScrollEventHelper scrollHelper = new ScrollEventHelper(CompatRecyclerView.this);

    private float mDownX;

    private float mDownY;


    public CompatRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CompatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Only dy reaches the helper; horizontal movement is not reported to it.
        scrollHelper.handleScrolled(dy);
        super.onScrolled(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return true;
        }
        // Raises a click on a release without dragging, which keeps accessibility tools aware of
        // the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Both axes must stay within the slop: with a slop of 8, down at (50, 50) and up at
            // (50, 59) moves 9 on y, so no click is raised.
            int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(ev.getX() - mDownX) <= touchSlop && Math.abs(ev.getY() - mDownY) <= touchSlop) {
                performClick();
            }
        }
        // Every event reaches the helper regardless of whether it was a tap.
        scrollHelper.handleTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
