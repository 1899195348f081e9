/*
 * Lets the time picker in the scroll content handle its own drags by not intercepting touches that
 * fall inside it. The picker area is treated as a rectangle from the content origin whose width
 * and height are the summed sizes of both time views, shifted by the current scroll offset.
 * Touches outside that rectangle get normal ScrollView handling.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.huawei.smarthome.content.speaker.R;

/**
 * 在时间选择区域内不拦截触摸事件，交由子view处理拖动；区域外由ScrollView正常处理。
 *
 */
public class CustomScrollView extends ScrollView {
    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: views of 300 by 200 and 300 by 400 with a vertical scroll of 100 give a 600 by 500
     * area, so a touch at y 450 is left to the children. A view that is not found adds zero.
     */
    private boolean isInClockView(float x, float y) {
        View timeLinearTemp = this.findViewById(R.id.time_picker_linear);
        float timeLinearWidth = 0;
        float timeLinearHeight = 0;
        if (timeLinearTemp != null) {
            timeLinearWidth += timeLinearTemp.getWidth();
            timeLinearHeight += timeLinearTemp.getHeight();
        }

        View timeFragmentTemp = this.findViewById(R.id.time_fragment);
        if (timeFragmentTemp != null) {
            timeLinearWidth += timeFragmentTemp.getWidth();
            timeLinearHeight += timeFragmentTemp.getHeight();
        }
        timeLinearWidth -= this.getScrollX();
        timeLinearHeight -= this.getScrollY();
        return (x < timeLinearWidth && y < timeLinearHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        if (isInClockView(x, y)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
