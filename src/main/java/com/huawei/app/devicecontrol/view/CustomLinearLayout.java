/*
 * A LinearLayout that, while disabled, intercepts every touch event so its children receive none.
 * setEnabled keeps the interception flag in step with the view's enabled state.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 自定义的LinearLayout，为了禁用其子控件的时候，屏蔽点击事件；
 * 通过onInterceptTouchEvent方法达到禁用后拦截点击事件
 *
 */
public class CustomLinearLayout extends LinearLayout {
    public boolean enabled = true;

    public CustomLinearLayout(Context context) {
        this(context, null);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while disabled sends the gesture to this layout's own onTouchEvent
        // instead of to any child.
        return !enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
    }
}
