/*
 * Minute and second picker dialog that works in one of two modes. Mode 1, set by the (position,
 * bubbleIndex, title, value) constructor, takes a millisecond value, hides the hour picker and
 * limits the minute picker to 1–10. Mode 0 parses a duration string such as "PT5M30S" into minutes
 * and seconds. On confirm, the picked time goes to the parent's GenericParamsListener in mode 0 or
 * to the DelayTimeResultListener in mode 1.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.DelayTimeResultListener;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.create.view.timelengthpickerview.DelayLengthPickerView;

public class DelayTimeLengthDialog extends DelayTimeLengthBottomSheetDialogFragment {
    public GenericParamsListener parentCallback;
    public DelayTimeResultListener hostListener;

    public int position;
    public int seconds;
    public int minutes;
    public int bubbleIndex;
    public String delayTime;
    public DelayLengthPickerView pickerView;
    /**
     * 0 selects duration-string parsing and the parent callback. 1 selects millisecond input and
     * the host listener.
     */
    public int mode = 0;

    public DelayTimeLengthDialog() {
        // Do Nothing
    }

    public DelayTimeLengthDialog(int position, int bubbleIndex, String title, String value) {
        this.position = position;
        this.title = title;
        this.bubbleIndex = bubbleIndex;
        if (!TextUtils.isEmpty(value)) {
            // The value is read as milliseconds and truncated to whole seconds, so "5500" gives 5.
            // Unparsable text gives 0.
            seconds = SafeNumber.parseInt(value, 0) / 1000;
            delayTime = seconds + "";
        }
        mode = 1;
    }

    public DelayTimeLengthDialog(String title, int position, int bubbleIndex, String delayTime) {
        this.position = position;
        this.title = title;
        this.bubbleIndex = bubbleIndex;
        this.delayTime = delayTime;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent instanceof GenericParamsListener) {
            parentCallback = (GenericParamsListener) FindBugs.nonNullCast(parent);
        }

        if (parent instanceof DelayTimeResultListener) {
            hostListener = (DelayTimeResultListener) FindBugs.nonNullCast(parent);
        }

        // Assigned after the parent check, so an activity that implements DelayTimeResultListener
        // takes priority over the parent fragment.
        if (context instanceof DelayTimeResultListener) {
            hostListener = (DelayTimeResultListener) FindBugs.nonNullCast(context);
        }
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        pickerView = view.findViewById(R.id.dlp_delay_time_picker);
        if (mode == 1) {
            pickerView.hourPicker.setVisibility(View.GONE);
            pickerView.minutePicker.setMaxValue(10);
            pickerView.minutePicker.setMinValue(1);
            pickerView.setTime(0, seconds);
        } else {
            minutes = 0;
            seconds = 0;
            if (!TextUtils.isEmpty(delayTime)) {
                // The text after "T" is parsed. Strings with an hour part or with no "T" leave
                // both fields at 0. For example, "PT5M30S" gives minutes 5, and the "30S"
                // remainder split at "S" gives seconds 30. "PT45S" gives minutes 0 and seconds 45.
                String[] args = delayTime.split("T");
                if (args.length > 1 && !args[1].contains("H")) {
                    String time = "";
                    if (args[1].contains("M")) {
                        String[] minArgs = args[1].split("M");
                        if (minArgs.length > 0) {
                            minutes = SafeNumber.parseInt(minArgs[0], 0);
                            if (minArgs.length > 1 && minArgs[1].contains("S")) {
                                time = StringUtils.safeSplitStr(minArgs[1], "S", 0);
                            }
                        }
                    } else if (args[1].contains("S")) {
                        time = StringUtils.safeSplitStr(args[1], "S", 0);
                    }
                    if (!TextUtils.isEmpty(time)) {
                        seconds = SafeNumber.parseInt(time, 0);
                    }
                }
            }
            pickerView.setTime(minutes, seconds);
        }
    }

    @HAInstrumented
    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
        } else if (view.getId() == R.id.hiscenario_ib_confirm) {
            // The sheet is dismissed first, and the picker values are read afterwards from
            // pickerView.
            dismiss();
            int min = pickerView.getMinute();
            int sec = pickerView.getSec();
            DelayTimeResultParams params = DelayTimeResultParams.builder()
                .bubbleIndex(bubbleIndex)
                .minute(min)
                .position(position)
                .sec(sec)
                .build();
            // Only one listener is notified, chosen by mode. If that listener was not found in
            // onAttach, the result is dropped.
            if (0 == mode) {
                OptionalX.ofNullable(parentCallback).ifPresent(listener -> listener.onDelayTimeResult2(params));
            } else {
                OptionalX.ofNullable(hostListener).ifPresent(listener -> listener.onDelayTimeResult(params));
            }
        } else {
            FastLogger.info("delay time click else");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
