/*
 * Shows a dialog with two circular wheels for picking an hour and a minute, and reports the choice
 * through three optional listeners. createContentView inflates the layout, finds both wheels and
 * calls setupWheels. setupWheels installs the adapters, units and text sizes, and the scroll
 * listeners that keep selectedHour and selectedMinute in step with the wheels. Range, unit and
 * value setters can then reshape or move the wheels; the range setters swap in a new adapter, and
 * the wheel listeners read the adapter fields at each change, so values always map through the
 * latest one. The confirm button hands the last stored hour and minute to the button listener.
 */
package com.huawei.app.devicecontrol.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cafebabe.NumericRangeAdapter;
import cafebabe.WheelScrollListener;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

/**
 * 设备控制小时分钟滚轮
 *
 */
public class DeviceControlHourMinuteDialog extends BaseDeviceControlDialog implements View.OnClickListener {
    public VerticalWheelView hourWheel;

    public VerticalWheelView minuteWheel;

    /**
     * Starts at 0, the int default, and changes only through the hour wheel listener or
     * setSelectedTime; getSelectedHour and onConfirm report it as stored.
     */
    public int selectedHour;

    public int selectedMinute;

    /**
     * Replaced by setHourRange; setHour and the wheel listener use whichever adapter this field
     * holds at the moment they run.
     */
    public NumericRangeAdapter hourAdapter;

    public NumericRangeAdapter minuteAdapter;

    public HourMinuteButtonListener hourMinuteListener;

    public HourValueChangedListener hourValueChangedListener;

    public MinuteValueChangedListener minuteValueChangedListener;

    public DeviceControlHourMinuteDialog(Context context) {
        super(context);
    }

    @Override
    public View createContentView(Context context) {
        View contentView = View.inflate(context, R.layout.device_hour_min_time_dialog_content_1, null);
        hourWheel = contentView.findViewById(R.id.device_hour_min_dialog_hour_wheel);
        minuteWheel = contentView.findViewById(R.id.device_hour_min_dialog_minute_wheel);
        setupWheels(context);
        return contentView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops any scroll still running on the wheels after the base dismiss; this needs
        // createContentView to have run, because the wheels are only assigned there.
        hourWheel.stopScroll();
        minuteWheel.stopScroll();
    }

    /**
     * 获取小时
     *
     * @return selectedHour selectedHour
     */
    public int getSelectedHour() {
        return selectedHour;
    }

    /**
     * 获取分钟
     *
     * @return selectedMinute selectedMinute
     */
    public int getSelectedMinute() {
        return selectedMinute;
    }

    /**
     * Needs hourWheel, minuteWheel, cancelButton and confirmButton already assigned;
     * createContentView calls it right after finding the wheels. The default ranges are 0 to 23
     * and 0 to 59, and both wheels wrap.
     */
    public final void setupWheels(Context context) {
        hourWheel.setCircularScroll(true);
        minuteWheel.setCircularScroll(true);
        // 设置当前选择项的适配器
        hourAdapter = new NumericRangeAdapter(0, 23);
        hourWheel.setWheelAdapter(hourAdapter);
        minuteAdapter = new NumericRangeAdapter(0, 59);
        minuteWheel.setWheelAdapter(minuteAdapter);
        // 设置滚轮单位
        hourWheel.setScaleUnit(context.getString(R.string.hour));
        minuteWheel.setScaleUnit(context.getString(R.string.minute));
        hourWheel.setNormalItemsTextSize(15);
        hourWheel.setSelectedItemTextSize(20);
        hourWheel.setAdditionalItemHeight(22.0f);
        minuteWheel.setNormalItemsTextSize(15);
        minuteWheel.setSelectedItemTextSize(20);
        minuteWheel.setAdditionalItemHeight(22.0f);
        hourWheel.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldIndex, int newIndex) {
                // The listener gets the old value and the new value, not indexes; for a range
                // starting at 5, moving from index 0 to 1 reports (5, 6).
                selectedHour = hourAdapter.valueAt(newIndex);
                // The stored hour is updated before the optional callback, so a listener that
                // calls getSelectedHour already sees the new value.
                if (hourValueChangedListener != null) {
                    hourValueChangedListener.onHourValueChanged(hourAdapter.valueAt(oldIndex),
                        hourAdapter.valueAt(newIndex));
                }
            }
        });
        minuteWheel.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldIndex, int newIndex) {
                // Mirrors the hour wheel: the minute value, not the index, is stored first and
                // then reported as old and new values.
                selectedMinute = minuteAdapter.valueAt(newIndex);
                if (minuteValueChangedListener != null) {
                    minuteValueChangedListener.onMinuteValueChanged(minuteAdapter.valueAt(oldIndex),
                        minuteAdapter.valueAt(newIndex));
                }
            }
        });
        // Clicks on both buttons go to this dialog's onClick, which tells them apart by comparing
        // the clicked view.
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * 设置滚轮的小时值
     *
     * @param hour hour
     */
    public final void setHour(int hour) {
        // When indexOf returns a negative index the value is ignored and the wheel stays where it
        // was; selectedHour is not touched here.
        int index = hourAdapter.indexOf(hour);
        if (index >= 0) {
            hourWheel.setCurrScrollItem(index);
        }
    }

    /**
     * 设置滚轮的分钟值
     *
     * @param minute minute
     */
    public final void setMinute(int minute) {
        int index = minuteAdapter.indexOf(minute);
        if (index >= 0) {
            minuteWheel.setCurrScrollItem(index);
        }
    }

    /**
     * 设置滚轮的小时范围
     *
     * @param minHour 最小值
     * @param maxHour 最大值
     */
    public void setHourRange(int minHour, int maxHour) {
        hourAdapter = new NumericRangeAdapter(minHour, maxHour);
        // A difference of 1 or 2 between the bounds turns wrapping off. For example, 8 to 10 gives
        // 2 and stops at the ends, while 8 to 8 or 0 to 23 keeps wrapping. selectedHour is not
        // reset, so it keeps its old value until the wheel reports a change.
        if (maxHour > minHour && maxHour - minHour < 3) {
            hourWheel.setCircularScroll(false);
        } else {
            hourWheel.setCircularScroll(true);
        }
        hourWheel.setWheelAdapter(hourAdapter);
    }

    /**
     * 设置滚轮的分钟范围
     *
     * @param minMinute 最小值
     * @param maxMinute 最大值
     */
    public void setMinuteRange(int minMinute, int maxMinute) {
        minuteAdapter = new NumericRangeAdapter(minMinute, maxMinute);
        // Same rule as setHourRange: for example, 0 to 2 stops wrapping and 0 to 59 wraps;
        // selectedMinute keeps its previous value.
        if (maxMinute > minMinute && maxMinute - minMinute < 3) {
            minuteWheel.setCircularScroll(false);
        } else {
            minuteWheel.setCircularScroll(true);
        }
        minuteWheel.setWheelAdapter(minuteAdapter);
    }

    /**
     * 设置滚轮的分钟范围
     *
     * @param minMinute 最小值
     * @param maxMinute 最大值
     * @param step gradient
     */
    public void setMinuteRangeWithStep(int minMinute, int maxMinute, int step) {
        minuteAdapter = new NumericRangeAdapter(minMinute, maxMinute, step);
        // Unlike setMinuteRange, there is no maxMinute > minMinute test, so equal or reversed
        // bounds also turn wrapping off; 30 to 30 gives 0, which is below 3. The test uses the raw
        // bounds and not the step count, so 0 to 10 with step 5 still wraps.
        if (maxMinute - minMinute < 3) {
            minuteWheel.setCircularScroll(false);
        } else {
            minuteWheel.setCircularScroll(true);
        }
        minuteWheel.setWheelAdapter(minuteAdapter);
    }

    /**
     * 设置滚轮的时间
     *
     * @param hour   当前设置显示小时
     * @param minute 当前设置显示分钟
     */
    public void setSelectedTime(int hour, int minute) {
        // The fields are set directly, so onConfirm reports these values even when setHour or
        // setMinute finds no index and leaves a wheel in place.
        selectedHour = hour;
        selectedMinute = minute;
        setHour(hour);
        setMinute(minute);
    }

    /**
     * 设置单位
     *
     * @param scaleUnitHour   小时单位
     * @param scaleUnitMinute 分钟单位
     */
    public void setScaleUnits(String scaleUnitHour, String scaleUnitMinute) {
        hourWheel.setScaleUnit(scaleUnitHour);
        minuteWheel.setScaleUnit(scaleUnitMinute);
    }

    /**
     * 设置dailog监听
     *
     * @param hourMinuteListener hourMinuteListener
     */
    public void setHourMinuteListener(HourMinuteButtonListener hourMinuteListener) {
        this.hourMinuteListener = hourMinuteListener;
    }

    /**
     * 设置小时变化的监听
     *
     * @param hourValueChangedListener hourValueChangedListener
     */
    public void setOnHourValueChangedListener(HourValueChangedListener hourValueChangedListener) {
        this.hourValueChangedListener = hourValueChangedListener;
    }

    /**
     * 分钟变化的监听
     *
     * @param minuteValueChangedListener minuteValueChangedListener
     */
    public void setOnMinuteValueChangedListener(MinuteValueChangedListener minuteValueChangedListener) {
        this.minuteValueChangedListener = minuteValueChangedListener;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Each branch needs a registered listener. clickOnView runs after the callbacks for every
        // click, including clicks made while no listener is set.
        if (view == cancelButton && hourMinuteListener != null) {
            hourMinuteListener.onCancel(cancelButton);
        } else if (view == confirmButton && hourMinuteListener != null) {
            hourMinuteListener.onConfirm(confirmButton, selectedHour, selectedMinute);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 取消和确定按钮的监听
     */
    public interface HourMinuteButtonListener {
        /**
         * 取消事件
         *
         * @param button 触发点击的按钮
         */
        void onCancel(Button button);

        /**
         * 确定事件
         *
         * @param button 触发点击的按钮
         * @param selectedHour 所选小时
         * @param selectedMinute 所选分钟
         */
        void onConfirm(Button button, int selectedHour, int selectedMinute);
    }

    /**
     * Receives hour values mapped through the current hourAdapter, not wheel indexes; only one
     * listener is held, and setting another replaces it.
     */
    public interface HourValueChangedListener {
        /**
         * 小时变化的事件
         *
         * @param oldValue 旧值
         * @param newValue 新值
         */
        void onHourValueChanged(int oldValue, int newValue);
    }

    public interface MinuteValueChangedListener {
        /**
         * 分钟变化的事件
         *
         * @param oldValue 旧值
         * @param newValue 新值
         */
        void onMinuteValueChanged(int oldValue, int newValue);
    }
}
