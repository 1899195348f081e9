/*
 * Wraps one HwTimePicker in a FrameLayout and holds the hour, minute and change listener until a
 * picker exists. setStyle creates the picker and replaces any previous child. applyPendingState
 * then switches it to 24-hour mode, shows the stored time and attaches the stored listener. Hour
 * and minute start at 0, so a picker built before either is set shows 00:00.
 */
package com.huawei.smarthome.views.timepicker;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil6;

import com.huawei.uikit.hwtimepicker.widget.HwTimePicker;

/**
 * 统一封装hwTimePicker
 */
public class HwTimePickerContainerView extends FrameLayout {

    @Nullable
    public HwTimePicker hwTimePicker;

    public HwTimePicker.OnTimeChangedListener timeChangedListener;

    public int hour;

    public int minute;

    public HwTimePickerContainerView(Context context) {
        super(context);
    }

    /**
     * 设置点击监听
     *
     * @param timeChangedListener 时间点击监听
     */
    public void setOnTimeChangeListener(HwTimePicker.OnTimeChangedListener timeChangedListener) {
        // Only stored; the listener reaches a picker when setStyle builds one, and a null listener
        // is ignored.
        if (timeChangedListener == null) {
            return;
        }
        this.timeChangedListener = timeChangedListener;
    }

    /**
     * 设置时
     *
     * @param hour 时
     */
    public void setHour(int hour) {
        this.hour = hour;
        if (hwTimePicker == null) {
            return;
        }
        // Passes both stored fields, so the last hour and minute win in either order; for example
        // setHour(8) then setMinute(30) calls setCurrentTime(8, 0) and then setCurrentTime(8, 30).
        hwTimePicker.setCurrentTime(hour, minute);
    }

    /**
     * 设置分
     *
     * @param minute 分
     */
    public void setMinute(int minute) {
        this.minute = minute;
        if (hwTimePicker == null) {
            return;
        }
        hwTimePicker.setCurrentTime(hour, minute);
    }

    /**
     * 设置样式
     *
     * @param style 样式字符串
     */
    public void setStyle(@Nullable String style) {
        int styleResource = ReactTimePickerManager.getStyleFromString(style);
        // A null or unrecognized name leaves the current picker in place.
        if (styleResource == ReactTimePickerManager.INVALID) {
            LogUtil6.warn("HwTimePickerContainerView", "setStyle failed styleName = ", style);
            return;
        }
        hwTimePicker = ReactTimePickerManager.createTimePicker(getContext(), styleResource);
        removeAllViews();
        addView(hwTimePicker, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        applyPendingState(hwTimePicker);
    }

    /**
     * 将已保存的时间和监听应用到时间控件上
     *
     * @param hwTimePicker 时间控件
     */
    public final void applyPendingState(@NonNull HwTimePicker hwTimePicker) {
        // Does nothing until setStyle has assigned the field.
        if (this.hwTimePicker == null) {
            return;
        }
        this.hwTimePicker.setIs24HoursSystem(true);
        hwTimePicker.setCurrentTime(hour, minute);
        if (timeChangedListener != null) {
            hwTimePicker.setOnTimeChangedListener(timeChangedListener);
        }
    }
}
