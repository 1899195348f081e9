/*
 * Arbitrates a drag between this list and its parent by toggling the parent's permission to
 * intercept touches before each event reaches the normal RecyclerView handling. Every event's
 * position is kept so the next move can be compared with it.
 */
package com.huawei.smarthome.content.music.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

/**
 * 自定义RecyclerView，解决同方向滑动冲突
 */
public class CustomRecyclerView extends HwRecyclerView {
    /**
     * Position of the previous event, rewritten after every event, so a move is compared with the
     * step just before it rather than with the down point.
     */
    public int lastX;
    public int lastY;

    public CustomRecyclerView(@NonNull Context context)  {
        this(context, null);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs)  {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch that lands during a fling stops the fling and lets the parent take the
                // gesture. A touch on an idle list keeps the gesture here.
                if (getScrollState() != SCROLL_STATE_IDLE) {
                    stopScroll();
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                int deltaX = (int) ev.getX();
                int deltaY = (int) ev.getY();
                // A step that is more vertical than horizontal releases the gesture to the parent,
                // e.g. moving from (10,10) to (12,30).
                if (Math.abs(deltaY - lastY) > Math.abs(deltaX - lastX)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
            default:
                break;
        }
        lastX = (int) ev.getX();
        lastY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }
}
