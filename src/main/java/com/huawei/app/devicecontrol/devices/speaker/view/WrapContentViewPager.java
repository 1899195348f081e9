/*
 * Extends ViewPager so that its height wraps the current page rather than filling the parent, and
 * adds a switch that turns off swiping. The caller fills pageViews and keeps currentPage up to
 * date, and nothing shown here changes either value. Height changes take effect only on the next
 * measure pass.
 */
package com.huawei.app.devicecontrol.devices.speaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.Map;

public class WrapContentViewPager extends ViewPager {
    public int currentPage = 0;

    public int pageHeight = 0;

    public boolean canScroll = true;

    /**
     * Keyed by page index. The size check in onMeasure treats the keys as running from 0 to size
     * minus one.
     */
    public Map<Integer, View> pageViews;

    public WrapContentViewPager(@NonNull Context context) {
        super(context);
    }

    public WrapContentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both touch hooks means the pager neither intercepts nor consumes
        // the gesture, so swipes cannot change the page while canScroll is false.
        if (!canScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first normal measure lets ViewPager size its children. The early returns below keep
        // that result when no page view is known.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With three entries, currentPage 3 or higher returns here and keeps the default height.
        if (this.pageViews == null || currentPage >= pageViews.size()) {
            return;
        }
        View view = pageViews.get(currentPage);
        if (view == null) {
            return;
        }
        // An UNSPECIFIED height lets the page report its natural height. The second super call
        // then pins the pager to exactly that height, and pageHeight records it.
        view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pageHeight = view.getMeasuredHeight();
        super.onMeasure(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
