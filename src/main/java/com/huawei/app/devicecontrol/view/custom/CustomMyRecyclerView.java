/*
 * RecyclerView that refuses touch input while switchOn is false: it intercepts every event,
 * consumes it and shows a locked toast with the power-off message instead of scrolling or reaching
 * items. setIsSwitchOn(true) restores normal scrolling and item touches; the flag starts false.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 自定义recycleView
 */
public class CustomMyRecyclerView extends RecyclerView {
    public boolean switchOn;

    public Context context;

    public CustomMyRecyclerView(Context context) {
        this(context, null);
    }

    public CustomMyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The superclass still sees the event, so its gesture tracking stays current, but its
        // decision is discarded and the flag alone decides.
        super.onInterceptTouchEvent(event);
        return !switchOn;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!switchOn) {
            // 给出相应的提示
            ToastUtil.showLockedToast(context, context.getResources().
                getString(R.string.msg_device_cannot_control_power_off));
            // Returning true for the down event keeps the rest of the gesture coming here, so
            // moves and the final up can show the toast again.
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setIsSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }
}
