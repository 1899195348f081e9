/*
 * Shows a two-wheel hour and minute picker dialog whose start time comes from a TimeBean, and
 * reports the result as an "HH:mm" string to a ResultCallback12. For a "today" bean, that time is
 * also the upper bound: the hour wheel stops at the bean's hour, and the minute wheel stops at the
 * bean's minute while that hour is selected. Scrolling the wheels updates selectedHour and
 * selectedMinute, and an hour change re-bounds the minute wheel. OK reports the selection, while
 * cancel reports the bean's original time. Both then dismiss.
 */
package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.view.View;

import cafebabe.LogUtil4;
import cafebabe.NumericRangeAdapter;
import cafebabe.ResultCallback12;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.Pickers;
import com.huawei.smarthome.homecommon.ui.view.wheel.PickerScrollView;

import java.util.Locale;

public class TimeHourMinDialogFragment extends BaseDialogFragment {
    private static final String TAG = "TimeHourMinDialogFragment";

    private PickerScrollView hourWheel;
    private PickerScrollView minuteWheel;

    private ResultCallback12 listener;

    private boolean isToday;

    /**
     * hour and minute keep the bean's time for cancel and for the today bounds; selectedHour and
     * selectedMinute follow the wheels. All four stay -1 when no bean is given.
     */
    private int hour = -1;
    private int minute = -1;
    private int selectedHour = -1;
    private int selectedMinute = -1;

    private NumericRangeAdapter hourAdapter;
    private NumericRangeAdapter minuteAdapter;

    /**
     * newInstance
     *
     * @param timeBean timeBean TimeBean
     * @return TimeHourMinDialogFragment
     */
    public static TimeHourMinDialogFragment newInstance(TimeBean timeBean) {
        TimeHourMinDialogFragment timeDialog = new TimeHourMinDialogFragment();
        // Without a bean the dialog is still returned, but with the -1 defaults and isToday false.
        if (timeBean == null) {
            LogUtil4.error(true, TAG, "newInstance timeBean is null");
            return timeDialog;
        }
        timeDialog.hour = timeBean.getHour();
        timeDialog.selectedHour = timeBean.getHour();
        timeDialog.minute = timeBean.getMinute();
        timeDialog.selectedMinute = timeBean.getMinute();
        timeDialog.isToday = timeBean.isToday();
        return timeDialog;
    }

    @Override
    public View initContentView() {
        View dialogContent = View.inflate(getActivity(),
                R.layout.fragment_hour_minute_dialog_content, null);
        hourWheel = dialogContent.findViewById(R.id.device_hour_min_dialog_hour_wheel);
        minuteWheel = dialogContent.findViewById(R.id.device_hour_min_dialog_minute_wheel);
        setupHourWheel();
        setupMinuteWheel();
        return dialogContent;
    }

    @Override
    public void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    // Cancel reports the time the dialog opened with, zero-padded, e.g. hour 7 and
                    // minute 5 give "07:05".
                    listener.onResult(String.format(Locale.ENGLISH, "%1$02d:%2$02d", hour, minute));
                }
                dismiss();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResult(String.format(Locale.ENGLISH, "%1$02d:%2$02d", selectedHour, selectedMinute));
                }
                dismiss();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    private int getMaxHour() {
        // Returns 23 once another hour is chosen and the bean's hour otherwise, e.g. bean hour 3
        // with 3 selected gives 3.
        return selectedHour != hour ? 23 : hour;
    }

    private void setupHourWheel() {
        int endValue = isToday ? hour : 23;
        hourAdapter = new NumericRangeAdapter(0, endValue);
        hourWheel.setWheelAdapter(hourAdapter);
        hourWheel.setScaleUnit(getActivity().getString(R.string.device_control_hour));
        // The adapter starts at 0, so the hour value is also its position on the wheel.
        hourWheel.setSelected(hour);
        hourWheel.setDividerVisible(false);

        hourWheel.setOnSelectListener(new PickerScrollView.OnSelectListener() {
            @Override
            public void onItemSelected(Pickers pickers) {
                if (pickers == null) {
                    return;
                }
                try {
                    // The wheel's shown text is parsed back to a number. If parsing fails, the
                    // error is logged and the previous selection is kept.
                    selectedHour = Integer.parseInt(pickers.getShowContent());
                    hourWheel.announceForAccessibility(String.valueOf(selectedHour)
                            + TimeHourMinDialogFragment.this.getString(R.string.device_hour));
                    // Only a today dialog bounds minutes by the selected hour; otherwise minutes
                    // stay 0 to 59.
                    if (isToday) {
                        updateMinuteRange();
                    }
                } catch (NumberFormatException e) {
                    LogUtil4.error(true, TAG, "onCreate setOnSelectListener, error.");
                }
            }
        });
    }

    private void setupMinuteWheel() {
        int endValue = isToday ? minute : 59;
        minuteAdapter = new NumericRangeAdapter(0, endValue);
        minuteWheel.setWheelAdapter(minuteAdapter);
        minuteWheel.setScaleUnit(getActivity().getString(R.string.device_control_minute));
        minuteWheel.setSelected(minute);
        minuteWheel.setDividerVisible(false);


        minuteWheel.setOnSelectListener(new PickerScrollView.OnSelectListener() {
            @Override
            public void onItemSelected(Pickers pickers) {
                if (pickers == null) {
                    return;
                }
                try {
                    selectedMinute = Integer.parseInt(pickers.getShowContent());
                    minuteWheel.announceForAccessibility(String.valueOf(selectedMinute)
                            + TimeHourMinDialogFragment.this.getString(R.string.device_control_minute));
                } catch (NumberFormatException e) {
                    LogUtil4.error(true, TAG, "onCreate setOnSelectListener, error.");
                }
            }
        });
    }

    private void updateMinuteRange() {
        int maxHour = getMaxHour();

        // The minute wheel wraps around only when getMaxHour() is at least 5.
        minuteWheel.setCircularScroll(maxHour >= 5);

        int maxMinute = 59;
        // Since the today hour wheel ends at the bean's hour, selectedHour is either below it,
        // which allows a full hour, or equal to it, which caps minutes at the bean's minute.
        if (selectedHour < hour) {
            minuteAdapter.setMaximumValue(maxMinute);
        } else {
            minuteAdapter.setMaximumValue(minute);
            // Pulls the selection back inside the new cap, e.g. 50 with a cap of 30 becomes 30.
            selectedMinute = Math.min(selectedMinute, minute);
            maxMinute = minute;
        }

        // The adapter is set again so the wheel picks up the changed maximum.
        minuteWheel.setWheelAdapter(minuteAdapter);
        minuteWheel.setSelected(getIndex(selectedMinute, 0, maxMinute));
    }

    /**
     * Clamps value into start..end and returns its offset from start. For example, with 0..59, the
     * value 70 gives 59, -3 gives 0 and 12 gives 12.
     */
    private int getIndex(int value, int start, int end) {
        if (value < start) {
            return 0;
        }
        if (value > end) {
            return end - start;
        }
        return value - start;
    }

    public void setOnResultListener(ResultCallback12 listener) {
        this.listener = listener;
    }
}
