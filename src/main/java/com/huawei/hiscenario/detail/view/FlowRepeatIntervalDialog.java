/*
 * A dialog for choosing a repeat interval in minutes and seconds, built on RangeTimeDialog with
 * the hour picker hidden. The starting interval is split across the minute and second pickers, and
 * the title bar's right button publishes the total in seconds on LifeCycleBus under
 * "REPEAT_INTERVAL_SETTING_CALLBACK", then closes. The change listeners swap formatters so that
 * only the current number carries the unit text. They also keep the seconds minimum at 1 while
 * minutes are 0, so the published interval stays above zero.
 */
package com.huawei.hiscenario.detail.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.common.dialog.RangeTimeDialog;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

public class FlowRepeatIntervalDialog extends RangeTimeDialog {
    public HwAdvancedNumberPicker minutePicker;

    public HwAdvancedNumberPicker secondPicker;

    /**
     * Total interval in seconds; for example, 125 opens the pickers at 2 minutes and 5 seconds.
     */
    public final int intervalSeconds;

    public FlowRepeatIntervalDialog(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        generalTitleView.setTitle(getString(R.string.hiscenario_scene_repeat_interval_title));
        view.<HwAdvancedNumberPicker>findViewById(R.id.time_picker_hour).setVisibility(View.GONE);
        minutePicker = view.findViewById(R.id.time_picker_minute);
        secondPicker = view.findViewById(R.id.time_picker_second);
        minutePicker.setValue(intervalSeconds / 60);
        minutePicker.setFormatter(this::formatMinutes);
        // This depends on the minute value, so it must run after that value is set; with 30
        // seconds, minutes are 0 and the seconds minimum becomes 1.
        secondPicker.setMinValue(minutePicker.getValue() == 0 ? 1 : 0);
        secondPicker.setValue(intervalSeconds % 60);
        secondPicker.setFormatter(this::formatSeconds);
        generalTitleView.getRightImageButton().setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View view) {
                // Rebuilds the total in seconds; for example, 2 minutes and 5 seconds publishes
                // 125.
                LifeCycleBus.getInstance().publish("REPEAT_INTERVAL_SETTING_CALLBACK", minutePicker.getValue() * 60 + secondPicker.getValue());
                dismiss();
            }
        });
        minutePicker.setOnValueChangedListener(this::onMinuteChanged);
        secondPicker.setOnValueChangedListener(this::onSecondChanged);
    }

    /**
     * Moves the unit label to the new minute value and resets seconds: to 1 when minutes reach 0,
     * otherwise to 0. For example, going from 1:30 to 0 minutes leaves 0:01.
     */
    private void onMinuteChanged(HwAdvancedNumberPicker picker, int prev, int current) {
        minutePicker.setFormatter(minute -> formatMinuteChange(current, minute));
        if (current == 0) {
            secondPicker.setMinValue(1);
            secondPicker.setValue(1);
            secondPicker.setFormatter(this::formatSecondsWithUnit);
        } else {
            secondPicker.setMinValue(0);
            secondPicker.setValue(0);
            secondPicker.setFormatter(this::formatZeroSecondsWithUnit);
        }
    }

    private void onSecondChanged(HwAdvancedNumberPicker picker, int preValue, int currValue) {
        secondPicker.setFormatter(value -> formatSecondChange(currValue, value));
    }

    /**
     * Used while minutes are 0, where the reset value for seconds is 1, so only 1 carries the
     * unit.
     */
    private String formatSecondsWithUnit(int value) {
        return value == 1 ? StringBuilderFactory.createStringBuilder(value).append(secondParams.unit).toString() : NumberStringUtils.joinIntAndString(value, "");
    }

    /**
     * Used while minutes are nonzero, where the reset value for seconds is 0, so only 0 carries
     * the unit.
     */
    private String formatZeroSecondsWithUnit(int value) {
        return value == 0 ? StringBuilderFactory.createStringBuilder(value).append(secondParams.unit).toString() : NumberStringUtils.joinIntAndString(value, "");
    }

    /**
     * Compares against the starting minute, so it is correct only until the first minute change,
     * when onMinuteChanged replaces it.
     */
    private String formatMinutes(int value) {
        return value == intervalSeconds / 60 ? StringBuilderFactory.createStringBuilder(value).append(minuteParams.unit).toString() : NumberStringUtils.joinIntAndString(value, "");
    }

    private String formatSeconds(int value) {
        return value == intervalSeconds % 60 ? StringBuilderFactory.createStringBuilder(value).append(secondParams.unit).toString() : NumberStringUtils.joinIntAndString(value, "");
    }

    /**
     * currMinute is captured by the lambda when the change happens, so the unit follows the newly
     * selected minute.
     */
    private String formatMinuteChange(int currMinute, int minute) {
        return minute == currMinute ? StringBuilderFactory.createStringBuilder(minute).append(minuteParams.unit).toString() : NumberStringUtils.joinIntAndString(minute, "");
    }

    private String formatSecondChange(int currSecond, int second) {
        return second == currSecond ? StringBuilderFactory.createStringBuilder(second).append(secondParams.unit).toString() : NumberStringUtils.joinIntAndString(second, "");
    }
}
