/*
 * Wraps a RelativeLayout with a public switch that, when on, swallows every touch event before any
 * child sees it; when off, touches are dispatched as usual.
 */
package com.huawei.hiscenario.common.dialog.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that can intercept user touch events.
 */
public class InterceptRelativeLayout extends RelativeLayout {
    /**
     * False by default; set directly or through setIntercept.
     */
    public boolean intercept;

    public InterceptRelativeLayout(Context context) {
        super(context);
    }

    public InterceptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true reports the event as handled, so neither children nor this layout's own
        // handlers receive it.
        if (intercept) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
