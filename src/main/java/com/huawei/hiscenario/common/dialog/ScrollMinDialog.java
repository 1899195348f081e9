/*
 * Shows a duration picker limited to whole minutes from 1 to 59. onViewCreatedImpl takes a default
 * from the params' characteristicValue.defaultValue, or 30 if there is none, and hides the hour
 * and second pickers. It then has setupMinutePicker load the minute picker and wires the title
 * buttons. A change on the picker runs applyPickerValue, which enables confirm only for a nonzero
 * value. onConfirmClick writes the chosen minutes as milliseconds into the params at the bubble's
 * params key, reports them through callback.onParamsCancelled with a "<n><minute label>" display
 * text, and dismisses.
 */
package com.huawei.hiscenario.common.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import java.util.Objects;

public class ScrollMinDialog extends RangeTimeDialog {

    /**
     * Runs on every picker change: it installs the formatMinuteText formatter and enables confirm
     * when the new value is not 0.
     */
    private void applyPickerValue(final HwAdvancedNumberPicker scrollPicker,
                                 final RangeTimeParams rangeTimeParams,
                                 final HwAdvancedNumberPicker picker, int oldValue, int newValue) {
        scrollPicker.setFormatter(value -> formatMinuteText(rangeTimeParams, value));
        final boolean enabled = newValue != 0;
        generalTitleView.setRightBtnEnabled(enabled);
    }

    @HAInstrumented
    private void onCancelClick(final View view) {
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onConfirmClick(final HwAdvancedNumberPicker picker, final View view) {
        // Reads the picker's current value, not displayValue; for example, 5 minutes is written as
        // 300000 and shown as "5" followed by the minute label.
        int value = picker.getValue();
        JsonObject params = dialogParams.getParams();
        // the selected minutes are stored in milliseconds
        JsonPath.from(dialogParams.getBubbleBean().getParamsKey()).setValue(params, value * 60000);
        dialogParams.setParams(params);
        displayValue = String.valueOf(value);
        callback.onParamsCancelled(GenericParams.builder()
                .showVal(StringBuilderFactory.createStringBuilder(value).append(Objects.requireNonNull(getContext()).getString(R.string.hiscenario_minute)).toString())
                .actions(dialogParams.getActions())
                .params(dialogParams.getParams())
                .bubbleId(dialogParams.getBubbleBean() != null ? dialogParams.getBubbleBean().getBubbleName() : "")
                .position(dialogParams.getPosition())
                .index(dialogParams.getIndex())
                .build());
        BubbleTextView.setClickFlag(false);
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Builds a picker label as the number followed by the unit, for example 15 gives "15" plus the
     * minute string; formatMinuteText produces the same text.
     */
    public static String formatValue(RangeTimeParams rangeTimeParams, int value) {
        return StringBuilderFactory.createStringBuilder(value).append(rangeTimeParams.unit).toString();
    }

    public static String formatMinuteText(RangeTimeParams rangeTimeParams, int value) {
        return StringBuilderFactory.createStringBuilder(value).append(rangeTimeParams.unit).toString();
    }

    /**
     * dialogParams must be set before the view is created and before confirm, because both paths
     * read it.
     */
    public ScrollMinDialog(DialogParams dialogParams) {
        this.dialogParams = dialogParams;
    }

    @Override
    @CallSuper
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // Confirm starts disabled, so the user has to move the picker at least once before
        // confirming.
        generalTitleView.setRightBtnEnabled(false);

        final HwAdvancedNumberPicker picker = view.findViewById(R.id.time_picker_minute);
        // Without the minute picker, the method logs and returns before the title buttons get
        // their listeners.
        if (picker == null) {
            FastLogger.error("scrollMinDialog HwAdvancedNumberPicker is null.");
            return;
        }
        // A missing characteristicValue keeps 30, and so does any RuntimeException while reading
        // it (a missing defaultValue or a non-numeric one). The value read may be in milliseconds;
        // setupMinutePicker converts it.
        int defaultValue = 30;
        try {
            JsonObject paramsJsonObject = dialogParams.getParams();
            if (paramsJsonObject != null && paramsJsonObject.has("characteristicValue")) {
                defaultValue = paramsJsonObject.getAsJsonObject("characteristicValue").get("defaultValue").getAsInt();
            }
        } catch (RuntimeException e) {
            FastLogger.error("scrollMinDialog get default value error.");
        }

        minuteParams = new RangeTimeParams(1, 59, getString(R.string.hiscenario_minute), defaultValue);
        setupMinutePicker(picker, minuteParams);
        // This is the same view as picker, looked up by the same id; the confirm listener reads
        // its value.
        final HwAdvancedNumberPicker minPicker = view.findViewById(R.id.time_picker_minute);
        final HwAdvancedNumberPicker scdPicker = view.findViewById(R.id.time_picker_second);
        scdPicker.setVisibility(View.GONE);
        final HwAdvancedNumberPicker hourPicker = view.findViewById(R.id.time_picker_hour);
        hourPicker.setVisibility(View.GONE);
        generalTitleView = view.findViewById(R.id.dialog_title);
        generalTitleView.setTitle(R.string.hiscenario_setting_time_range);
        // A click on the title view itself dismisses without saving; only the right image button
        // confirms.
        generalTitleView.setOnClickListener(this::onCancelClick);
        generalTitleView.getRightImageButton().setOnClickListener(v -> onConfirmClick(minPicker, v));
    }

    /**
     * A default above 60 is treated as milliseconds and divided down with integer division:
     * 1800000 becomes 30 and 90000 becomes 1, while 45 stays 45. The division changes
     * rangeTimeParams itself. The value is set before the change listener is attached.
     */
    private void setupMinutePicker(final HwAdvancedNumberPicker scrollPicker, final RangeTimeParams rangeTimeParams) {
        // values above 60 are given in milliseconds
        if (rangeTimeParams.defaultValue > 60) {
            rangeTimeParams.defaultValue /= 60000;
        }
        scrollPicker.setMinValue(rangeTimeParams.minValue);
        scrollPicker.setMaxValue(rangeTimeParams.maxValue);
        scrollPicker.setValue(rangeTimeParams.defaultValue);
        scrollPicker.setFormatter(value -> formatValue(rangeTimeParams, value));
        scrollPicker.setOnValueChangedListener((picker, oldValue, newValue) -> applyPickerValue(scrollPicker, rangeTimeParams, picker, oldValue, newValue));
    }
}
