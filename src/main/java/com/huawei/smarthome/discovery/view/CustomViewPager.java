/*
 * Decides per touch event whether the parent may intercept, based on the swipe direction measured
 * from the last down point. Mostly horizontal moves keep the gesture in this pager, and mostly
 * vertical moves release it to the parent.
 */
package com.huawei.smarthome.discovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.huawei.uikit.phone.hwviewpager.widget.HwViewPager;

/**
 * 自定义事件分发策略：
 * 左右滚动：该viewPager拦截
 * 上下滚动：父viewPager拦截
 *
 */
public class CustomViewPager extends HwViewPager {

    public float lastDownX;
    public float lastDownY;
    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean returnValue = true;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownX = ev.getRawX();
                lastDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getRawX() - lastDownX;
                float moveY = ev.getRawY() - lastDownY;

                // Uses raw screen displacement since ACTION_DOWN, e.g. dx 10 and dy 40 gives false
                // so the parent may intercept; equal distances keep the gesture here.
                if (Math.abs(moveX) < Math.abs(moveY)) {
                    returnValue = false;
                }
                break;
            default:
        }

        // Every action other than a vertical move, including up and cancel, leaves returnValue
        // true and blocks the parent again.
        getParent().requestDisallowInterceptTouchEvent(returnValue);
        return super.dispatchTouchEvent(ev);
    }
}
