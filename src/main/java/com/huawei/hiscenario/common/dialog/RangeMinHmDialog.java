/*
 * Minute picker for a scenario time-range parameter, built on the range time dialog with the hour
 * and second wheels hidden. The constructor reads the current minute from the params JSON at the
 * bubble's params key. The picker starts at that value and labels it with the minute unit.
 * Confirming writes the picked minute back at the same path and builds a GenericParams with a
 * minute display string. That result goes to the callback before the dialog dismisses.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.internal.LazilyParsedNumber;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import java.util.Objects;

/**
 * 时分组件封装类
 */
public class RangeMinHmDialog extends RangeTimeDialog {
    /**
     * Null when no params are given or no value is stored, in which case setupPicker falls back to
     * 0.
     */
    public Integer selectedMinute;

    public RangeMinHmDialog(String dialogName, DialogParams params) {
        this.dialogName = dialogName;
        this.dialogParams = params;
        if (params != null) {
            JsonPath hmsJsonPath = JsonPath.from(params.getBubbleBean().getParamsKey());
            // Gson can yield a LazilyParsedNumber, which is converted through intValue. Any other
            // value is cast directly to Integer.
            selectedMinute = hmsJsonPath.getInnerValue(params.getParams()) instanceof LazilyParsedNumber
                    ? Integer.valueOf(((LazilyParsedNumber) hmsJsonPath.getInnerValue(params.getParams())).intValue())
                    : (Integer) hmsJsonPath.getInnerValue(params.getParams());
        }
    }

    @CallSuper
    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        generalTitleView.setRightBtnEnabled(false);
        HwAdvancedNumberPicker minuteView = view.findViewById(R.id.time_picker_minute);
        // The wheel covers 1 to 60 inclusive.
        minuteView.setMinValue(1);
        minuteView.setMaxValue(60);
        setupPicker(minuteView);
        HwAdvancedNumberPicker secondView = view.findViewById(R.id.time_picker_second);
        secondView.setVisibility(View.GONE);
        HwAdvancedNumberPicker hourView = view.findViewById(R.id.time_picker_hour);
        hourView.setVisibility(View.GONE);
        generalTitleView = view.findViewById(R.id.dialog_title);
        generalTitleView.setTitle(R.string.hiscenario_setting_time_range);
        // A click on the title view dismisses without saving. The right button gets its own
        // confirm listener.
        generalTitleView.setOnClickListener(this::onCancelClick);
        generalTitleView.getRightImageButton().setOnClickListener(v -> confirmSelection(minuteView, v));
    }

    @HAInstrumented
    private void onCancelClick(View getRightImageButton) {
        dismiss();
        ViewClickInstrumentation.clickOnView(getRightImageButton);
    }

    public final void setupPicker(HwAdvancedNumberPicker minuteView) {
        if (selectedMinute == null) {
            selectedMinute = 0;
        }
        // The formatter compares each row against selectedMinute, which keeps its initial value
        // while the wheel turns.
        minuteView.setValue(selectedMinute);
        minuteView.setFormatter(this::formatMinute);
    }

    @HAInstrumented
    private void confirmSelection(HwAdvancedNumberPicker minuteView, View getRightImageButton) {
        // For example, picking 15 writes 15 at the params path and shows 15 followed by the minute
        // string.
        int minute = minuteView.getValue();
        JsonObject params = dialogParams.getParams();
        StringBuilder builder = StringBuilderFactory.createStringBuilder(minute);
        Context context = getContext();
        Objects.requireNonNull(context);
        displayValue = StringResourceUtils2.appendResourceString(context, R.string.hiscenario_minute, builder);
        // Changes the params object in place and then stores it back on dialogParams.
        JsonPath.from(dialogParams.getBubbleBean().getParamsKey()).setValue(params, minute);
        dialogParams.setParams(params);
        GenericParams genericParams = GenericParams.builder().showVal(displayValue).dialogName(dialogName)
                .actions(dialogParams.getActions()).params(dialogParams.getParams())
                .bubbleId(dialogParams.getBubbleBean() != null ? dialogParams.getBubbleBean().getBubbleName() : "")
                .position(dialogParams.getPosition()).index(dialogParams.getIndex()).build();
        // The callback receives the result before the click flag is reset and the dialog is
        // dismissed.
        callback.onParamsCancelled(genericParams);
        BubbleTextView.setClickFlag(false);
        dismiss();
        ViewClickInstrumentation.clickOnView(getRightImageButton);
    }

    private String formatMinute(int minute) {
        // Comparing with == unboxes selectedMinute. Only the matching row gets the minute unit,
        // and other rows are joined with an empty suffix. For example, with selectedMinute 5, row
        // 5 carries the unit while row 6 does not.
        return minute == selectedMinute ? StringBuilderFactory.createStringBuilder(minute).append(getString(R.string.hiscenario_minute)).toString()
                : NumberStringUtils.joinIntAndString(minute, "");
    }
}
