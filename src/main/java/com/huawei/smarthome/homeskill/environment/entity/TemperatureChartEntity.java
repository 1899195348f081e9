/*
 * Drives a temperature-adjustment chart with cooling and heating radio buttons. The constructor
 * configures the chart axes and hourly labels and wires the buttons, while setMode and setData run
 * their UI work through the activity's UI thread. Each mode keeps its own data list, starting from
 * the TemperatureConstants defaults. Switching saves the chart's current points as the data of the
 * mode being left and loads the other mode's list. Views and activity are held weakly, and setMode
 * and setData return quietly once theirs are gone.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import android.app.Activity;

import cafebabe.LocaleUtil2;
import cafebabe.Logger3;
import cafebabe.TemperatureConstants;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.view.AdjustCombinedChart;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 调温表实体类
 */
public class TemperatureChartEntity {
    private static final String TAG = "TemperatureChartEntity";
    /**
     * 安全范围内X轴范围最小值
     */
    private static final int X_AXIS_RANGE_MIN = 0;

    /**
     * 安全范围内X轴范围最大值
     */
    private static final int X_AXIS_RANGE_MAX = 5;

    /**
     * 安全范围内Y轴范围
     */
    private static final int Y_AXIS_SAFE_RANGE = 2;

    /**
     * 制冷模式默认数据
     */
    private List<Integer> mCustomColdData = TemperatureConstants.DEFAULT_COLD_DATA;

    /**
     * 制热模式默认数据
     */
    private List<Integer> mCustomHotData = TemperatureConstants.DEFAULT_HOT_DATA;

    /**
     * 数据容器
     */
    private AdjustCombinedChart.DataHolder mDataHolder;

    /**
     * 制冷按钮
     */
    private WeakReference<HwRadioButton> mRefrigerationButton;

    /**
     * 制热按钮
     */
    private WeakReference<HwRadioButton> mHeatingButton;

    /**
     * 调温表
     */
    private WeakReference<AdjustCombinedChart> mAdjustTempChart;

    /**
     * 当前模式
     */
    private int mInitMode;

    /**
     * Activity
     */
    private WeakReference<Activity> mActivity;

    /**
     * The chart and activity are dereferenced at once in initChartView, and the buttons in
     * initListener, so all four must be non-null at construction.
     */
    public TemperatureChartEntity(Activity activity, HwRadioButton refrigerationButton, HwRadioButton heatingButton,
        AdjustCombinedChart adjustTempChart) {
        mActivity = new WeakReference<>(activity);
        mRefrigerationButton = new WeakReference<>(refrigerationButton);
        mHeatingButton = new WeakReference<>(heatingButton);
        mAdjustTempChart = new WeakReference<>(adjustTempChart);
        initChartView();
        initListener();
    }

    private void initChartView() {
        AdjustCombinedChart chart = mAdjustTempChart.get();
        // Adjustable values span 16 to 35 and the Y axis adds 2 on each side, giving 14 to 37. The
        // X range 0 to 5 matches the six time labels.
        chart.setAdjustRange(16.0F, 35.0F);
        chart.setXdAxisRange(X_AXIS_RANGE_MIN, X_AXIS_RANGE_MAX);
        chart.setYdAxisRange(16.0F - Y_AXIS_SAFE_RANGE, 35 + Y_AXIS_SAFE_RANGE);
        mDataHolder = chart.getDataHolder();
        mDataHolder.setBarValueUnitForTemp(mActivity.get().getString(R.string.environment_adjust_temperature));
        initChartXdAxisData();
    }

    private void initChartXdAxisData() {
        // 生成X轴数据
        List<String> xdAxisData = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        DateFormat dataFormat = new SimpleDateFormat("HH:mm", LocaleUtil2.getLocale());
        // Steps by 4 hours from 0 to 20 on today's date, producing six labels from 00:00 to 20:00
        // formatted with the locale from LocaleUtil2.
        for (int i = 0; i < 24; i += 4) {
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), i, 0);
            xdAxisData.add(dataFormat.format(calendar.getTime()));
        }
        mAdjustTempChart.get().setXdAxisValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Rounds the axis value to the nearest label index, e.g. 2.4 gives index 2 and the
                // third label, 08:00. Indexes outside 0 to 5 are shown as the bare number.
                int valueInt = Math.round(value);
                if (valueInt < 0 || valueInt >= xdAxisData.size()) {
                    return String.valueOf(valueInt);
                }
                return xdAxisData.get(valueInt);
            }
        });
    }

    private void initListener() {
        // After setMode only the unchecked button is clickable, so a click comes from the other
        // mode. The chart's current points are saved as the data of the mode being left before the
        // target list is shown. Cooling is mode 2 and heating is mode 3.
        mRefrigerationButton.get().setOnClickListener(view -> {
            mCustomHotData = getTargetTemperatureData();
            setModeAndData(2, mCustomColdData);
        });
        mHeatingButton.get().setOnClickListener(view -> {
            mCustomColdData = getTargetTemperatureData();
            setModeAndData(3, mCustomHotData);
        });
    }

    /**
     * 获取模式
     *
     * @return 模式
     */
    public int getMode() {
        return mInitMode;
    }

    /**
     * 获取目标温度
     *
     * @return data
     */
    public List<Integer> getTargetTemperatureData() {
        List<Integer> data = new ArrayList<>(6);
        // Without a data holder an empty list is returned; otherwise the holder's Y data list is
        // returned.
        if (mDataHolder == null) {
            return data;
        }
        return mDataHolder.getYdataSet();
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(List<Integer> data) {
        // Null or empty data is logged and ignored, and nothing happens once the activity is gone.
        if (data == null || data.size() == 0) {
            Logger3.warn(true, TAG, "setData:params is invalid.");
            return;
        }
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (mDataHolder == null || mAdjustTempChart.get() == null) {
                return;
            }
            mDataHolder.clearData();
            mDataHolder.setOriginalData(data);
            // Point i is placed at X index i, so six values fill the six time slots 0 to 5.
            for (int i = 0; i < data.size(); i++) {
                mDataHolder.addPoint(i, data.get(i));
            }
            mAdjustTempChart.get().setData(mDataHolder.getCombinedData());
        });
    }

    /**
     * 设置当前模式
     *
     * @param mode 模式
     */
    public void setMode(int mode) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        // runOnUiThread runs at once on the UI thread but posts otherwise. From a background
        // thread, getMode may still return the old mode right after this call.
        activity.runOnUiThread(() -> {
            mInitMode = mode;
            HwRadioButton refrigerationButton = mRefrigerationButton.get();
            HwRadioButton heatingButton = mHeatingButton.get();
            if (refrigerationButton == null || heatingButton == null) {
                return;
            }
            // Mode 2 checks cooling and any other value checks heating. The checked button is made
            // unclickable so it cannot be re-selected.
            if (mode == 2) {
                refrigerationButton.setClickable(false);
                refrigerationButton.setChecked(true);
                heatingButton.setClickable(true);
                heatingButton.setChecked(false);
            } else {
                refrigerationButton.setClickable(true);
                refrigerationButton.setChecked(false);
                heatingButton.setClickable(false);
                heatingButton.setChecked(true);
            }
        });
    }

    /**
     * 设置模式和数据
     *
     * @param mode 模式
     * @param data 数据
     */
    public void setModeAndData(int mode, List<Integer> data) {
        // Both calls go through runOnUiThread in this order, so the buttons update before the new
        // points are drawn.
        setMode(mode);
        setData(data);
    }
}
