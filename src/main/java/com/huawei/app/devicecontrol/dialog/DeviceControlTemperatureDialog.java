/*
 * Shows a dialog with one temperature wheel, by default covering 40 to 250, and passes the chosen
 * value to a button listener on confirm. The constructor runs the base constructor and then
 * setupWheel, which installs the adapter, unit, text sizes, scroll listener and button clicks.
 * setRange, setRangeWithStep and setTemperature swap the adapter or move the wheel, and they keep
 * the temperature field matched to the wheel position.
 */
package com.huawei.app.devicecontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import cafebabe.NumericRangeAdapter;
import cafebabe.WheelScrollListener;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

/**
 * 通用的设备控制温度滚轮dialog类
 *
 */
public class DeviceControlTemperatureDialog extends BaseDeviceControlDialog implements View.OnClickListener {
    public VerticalWheelView wheelView;

    public NumericRangeAdapter adapter;

    public TemperatureDialogButtonListener buttonListener;

    /**
     * Starts at the first wheel value and follows the wheel, a range change and setTemperature;
     * onConfirm reports it as is.
     */
    public int temperature;

    public DeviceControlTemperatureDialog(Context context) {
        super(context);
        setupWheel(context);
    }

    /**
     * Relies on wheelView, cancelButton and confirmButton being assigned already; wheelView is
     * only set in createContentView, so that method must have run by the time the base constructor
     * returns.
     */
    private void setupWheel(Context context) {
        // 设置当前选择项的适配器
        adapter = new NumericRangeAdapter(40, 250);
        wheelView.setWheelAdapter(adapter);
        // Index 0 gives the first range value, 40 here, so temperature matches the wheel before
        // any scroll event arrives.
        temperature = adapter.valueAt(0);
        // 设置滚轮单位
        wheelView.setScaleUnit(context.getString(R.string.bath_heater_temperature_unit));
        wheelView.setNormalItemsTextSize(15);
        wheelView.setSelectedItemTextSize(20);
        wheelView.setAdditionalItemHeight(22.0f);
        wheelView.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldIndex, int newIndex) {
                // Only the field changes here; nothing is reported until the confirm button is
                // clicked.
                temperature = adapter.valueAt(newIndex);
            }
        });
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public View createContentView(Context context) {
        View inflateView = LayoutInflater.from(context).inflate(R.layout.layout_single_wheelview, null);
        wheelView = inflateView.findViewById(R.id.layout_wheel_view_single);
        return inflateView;
    }

    /**
     * 设置温度范围
     *
     * @param temperatureMin temperatureMin
     * @param temperatureMax temperatureMax
     */
    public void setRange(int temperatureMin, int temperatureMax) {
        // Changing the range keeps the old temperature value if the new range contains it, and
        // otherwise selects the first value.
        adapter = new NumericRangeAdapter(temperatureMin, temperatureMax);
        wheelView.setWheelAdapter(adapter);
        int index = Math.max(adapter.indexOf(temperature), 0);
        wheelView.setCurrScrollItem(index);
        temperature = adapter.valueAt(index);
    }

    /**
     * 设置温度范围
     *
     * @param temperatureMin temperatureMin
     * @param temperatureMax temperatureMax
     * @param unit unit
     */
    public void setRangeWithStep(int temperatureMin, int temperatureMax, int unit) {
        // The third argument, unit, goes to the adapter as the spacing between values.
        adapter = new NumericRangeAdapter(temperatureMin, temperatureMax, unit);
        wheelView.setWheelAdapter(adapter);
        // A negative index from indexOf becomes 0 through Math.max, so the wheel and temperature
        // move to the first value of the new stepped range.
        int index = Math.max(adapter.indexOf(temperature), 0);
        wheelView.setCurrScrollItem(index);
        temperature = adapter.valueAt(index);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Each branch needs a registered listener; the click is passed to ViewClickInstrumentation
        // after the callback in every case.
        if (view == cancelButton && buttonListener != null) {
            buttonListener.onCancel(cancelButton);
        } else if (view == confirmButton && buttonListener != null) {
            buttonListener.onConfirm(confirmButton, temperature);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 设置温度
     *
     * @param temperatureValue 温度值
     */
    public void setTemperature(int temperatureValue) {
        // A value the current adapter does not hold is ignored, leaving both the field and the
        // wheel unchanged.
        int index = adapter.indexOf(temperatureValue);
        if (index >= 0) {
            temperature = temperatureValue;
            wheelView.setCurrScrollItem(index);
        }
    }

    /**
     * 设置按钮监听
     *
     * @param listener 按钮监听器
     */
    public void setTemperatureDialogButtonListener(TemperatureDialogButtonListener listener) {
        buttonListener = listener;
    }

    public interface TemperatureDialogButtonListener {
        /**
         * 取消按钮响应方法
         *
         * @param button 取消按钮
         */
        void onCancel(Button button);

        /**
         * 确定按钮响应方法
         *
         * @param button 确认按钮
         * @param temperature 选择的温度值
         */
        void onConfirm(Button button, int temperature);
    }
}
