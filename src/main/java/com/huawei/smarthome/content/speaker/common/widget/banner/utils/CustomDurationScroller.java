package com.huawei.smarthome.content.speaker.common.widget.banner.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 自定义动画帮助类
 *
 */
public class CustomDurationScroller extends Scroller {
    private double scrollFactor = 1.0;

    public CustomDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * 设置动画
     * @param scrollFactor scrollFactor
     */
    public void setScrollDurationFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    /***
     * 设置scrollDuration
     * @param startX startX
     * @param startY startY
     * @param dx dx
     * @param dy dy
     * @param duration duration
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration is scaled and truncated to int; a factor of 2.0 turns a 250 ms scroll into
        // 500 ms, and 0.5 turns it into 125 ms. The default 1.0 leaves scrolling unchanged.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
    }
}
