/*
 * Blocks touches from reaching its children while switchOn is false: it intercepts every event,
 * handles them itself and shows a locked toast with the power-off message. After
 * setSwitchOn(true), events pass to children normally. switchOn starts false, so the layout stays
 * locked until it is enabled.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import cafebabe.AppContextHolder;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 自定义LinearLayout
 */
public class CustomLinearLayoutEmui extends LinearLayout {
    public boolean switchOn;

    public CustomLinearLayoutEmui(Context context) {
        this(context, null);
    }

    public CustomLinearLayoutEmui(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomLinearLayoutEmui(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !switchOn;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The toast is shown for every event delivered here while off, and the event still goes on
        // to LinearLayout's own handling.
        if (!switchOn) {
            // 给出相应的提示
            ToastUtil.showLockedToast(AppContextHolder.getAppContext(),
                getResources().getString(R.string.msg_device_cannot_control_power_off));
        }
        return super.onTouchEvent(event);
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }
}
