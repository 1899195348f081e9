/*
 * A dialog for choosing how many times a flow repeats, reusing RangeTimeDialog with only the
 * seconds picker visible, now acting as a count from 1 to 9999. repeatTimes holds the starting
 * count and is overwritten on each picker change. A click on the title view publishes it on
 * LifeCycleBus under "REPEAT_TIMES_SETTING_CALLBACK" and closes the dialog, and numbers are shown
 * through a plural resource.
 */
package com.huawei.hiscenario.detail.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.dialog.RangeTimeDialog;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

public class FlowRepeatTimesDialog extends RangeTimeDialog {
    public int repeatTimes;
    public HwAdvancedNumberPicker countPicker;

    public FlowRepeatTimesDialog(int repeatTimes) {
        this.repeatTimes = repeatTimes;
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        generalTitleView.setTitle(getString(R.string.hiscenario_scene_repeat_times_title));
        view.<HwAdvancedNumberPicker>findViewById(R.id.time_picker_hour).setVisibility(View.GONE);
        view.<HwAdvancedNumberPicker>findViewById(R.id.time_picker_minute).setVisibility(View.GONE);
        countPicker = view.findViewById(R.id.time_picker_second);
        countPicker.setMinValue(1);
        int maxValue = 9999;
        countPicker.setMaxValue(maxValue);
        // Only the displayed value is clamped: a starting count of 12000 shows 9999, but
        // repeatTimes stays 12000 until the picker changes.
        countPicker.setValue(Math.min(repeatTimes, maxValue));
        countPicker.setFormatter(this::formatTimes);
        countPicker.setOnValueChangedListener(this::onCountChanged);
        generalTitleView.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View view) {
                LifeCycleBus.getInstance().publish("REPEAT_TIMES_SETTING_CALLBACK", repeatTimes);
                dismiss();
            }
        });
    }

    private void onCountChanged(HwAdvancedNumberPicker picker, int prevValue, int currValue) {
        this.repeatTimes = currValue;
        countPicker.setFormatter(this::formatTimesLabel);
    }

    private String formatTimes(int value) {
        // The value is passed both as the plural quantity and as the format argument, so the word
        // form matches the number shown.
        return getResources().getQuantityString(R.plurals.hiscenario_count_range_display, value, value);
    }

    private String formatTimesLabel(int value) {
        return getResources().getQuantityString(R.plurals.hiscenario_count_range_display, value, value);
    }
}
