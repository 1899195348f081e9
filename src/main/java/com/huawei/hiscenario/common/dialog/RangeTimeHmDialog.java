/*
 * Reuses the range-time sheet to pick a single amount with a unit: hours (1–23) or minutes (1–59).
 * The superclass first builds its three pickers. onViewCreatedImpl then turns the hour picker into
 * the amount, the minute picker into a two-row unit chooser, hides the seconds picker and replaces
 * the title and confirm listeners. Saved "unit" and "time" strings from the second input entry
 * preset both pickers, and submitParams writes the new pair back to that entry before passing the
 * result to the listener.
 */
package com.huawei.hiscenario.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import java.util.List;

public class RangeTimeHmDialog extends RangeTimeDialog {
    /**
     * The unit label as saved, matched against the localized hour and minute strings to choose the
     * unit row.
     */
    public String unit;

    /**
     * Amount saved as a string, parsed with a fallback of 0.
     */
    public String time;

    /**
     * The superclass no-argument constructor runs, so its saved params stay null and its pickers
     * start at zero before being reconfigured here.
     */
    public RangeTimeHmDialog(String dialogName, DialogParams dialogParams) {
        this.dialogName = dialogName;
        this.dialogParams = dialogParams;
        if (dialogParams != null) {
            List<JsonObject> input = dialogParams.getInput();
            if (!CollectionUtils.isEmpty(input) && input.size() >= 2) {
                JsonObject inputParam = input.get(1);
                // Both keys are read as strings, in the form submitParams writes them.
                unit = inputParam.get("unit").getAsString();
                time = inputParam.get("time").getAsString();
            }
        }
    }

    /**
     * Confirm follows only the amount picker: it is enabled for any non-zero new value and
     * disabled for zero.
     */
    private void updateConfirmEnabled(HwAdvancedNumberPicker picker, int old_val, int new_val) {
        boolean isPickerSetAlready = false;
        if (new_val != 0) {
            isPickerSetAlready = true;
        }
        generalTitleView.setRightBtnEnabled(isPickerSetAlready);

    }

    @Override
    @CallSuper
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super binds all three pickers and their listeners first, and the settings below
        // overwrite them, so this call must stay first.
        super.onViewCreatedImpl(view, savedInstanceState);
        generalTitleView.setRightBtnEnabled(false);
        HwAdvancedNumberPicker hourPickerView = view.findViewById(R.id.time_picker_hour);
        hourPickerView.setMinValue(1);
        hourPickerView.setMaxValue(23);
        if (TextUtils.isEmpty(time)) {
            hourPickerView.setValue(0);
        } else {
            hourPickerView.setValue(SafeNumber.parseInt(time, 0));
        }
        // Replaces the superclass formatter, so the amount shows no unit label; the unit appears
        // in the second picker instead.
        hourPickerView.setFormatter(i -> NumberStringUtils.joinIntAndString(i, ""));
        // Replaces applyPickerValue as the listener, so the superclass params no longer track this
        // picker.
        hourPickerView.setOnValueChangedListener(
            (picker, oldVal, newVal) -> updateConfirmEnabled(picker, oldVal, newVal));
        // The minute picker is reused to choose the unit (hour or minute)
        HwAdvancedNumberPicker unitPickerView = view.findViewById(R.id.time_picker_minute);
        unitPickerView.setDisplayedValues(
            new String[] {getContext().getString(R.string.hiscenario_hour), getContext().getString(R.string.hiscenario_minute)});
        unitPickerView.setMaxValue(1);
        unitPickerView.setMinValue(0);
        if (!TextUtils.isEmpty(unit)) {
            // Matching uses the current locale's strings, so a unit saved in another language
            // falls to the else branch and selects the hour row with the amount kept in 1–23.
            if (unit.equals(getContext().getString(R.string.hiscenario_hour))) {
                unitPickerView.setValue(0);
                hourPickerView.setMinValue(1);
                hourPickerView.setMaxValue(23);
                hourPickerView.setValue(TextUtils.isEmpty(time) ? 0 : SafeNumber.parseInt(time, 0));
            } else if (unit.equals(getContext().getString(R.string.hiscenario_minute))) {
                unitPickerView.setValue(1);
                hourPickerView.setMinValue(1);
                hourPickerView.setMaxValue(59);
                hourPickerView.setValue(TextUtils.isEmpty(time) ? 0 : SafeNumber.parseInt(time, 0));
            } else {
                unitPickerView.setValue(0);
            }
        } else {
            unitPickerView.setValue(0);
        }
        // Switching the unit resets the amount and its range; moving to minutes, for example,
        // allows 1 to 59.
        unitPickerView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (newVal == 0) {
                hourPickerView.setMinValue(1);
                hourPickerView.setMaxValue(23);
                hourPickerView.setValue(0);
                hourPickerView.invalidate();
            } else if (newVal == 1) {
                hourPickerView.setMinValue(1);
                hourPickerView.setMaxValue(59);
                hourPickerView.setValue(0);
                hourPickerView.invalidate();
            }
        });
        HwAdvancedNumberPicker secondsPickerView = view.findViewById(R.id.time_picker_second);
        secondsPickerView.setVisibility(View.GONE);
        generalTitleView = view.findViewById(R.id.dialog_title);
        generalTitleView.setTitle(R.string.hiscenario_setting_time_range);
        // Title clicks only dismiss, writing no input.
        generalTitleView.setOnClickListener(this::onCancelClick2);
        generalTitleView.getRightImageButton()
            .setOnClickListener(view1 -> submitParams(hourPickerView, unitPickerView, view1));
    }

    @HAInstrumented
    private void submitParams(HwAdvancedNumberPicker hourPickerView, HwAdvancedNumberPicker unitPickerView, View view1) {
        // Example: amount 3 on the minute row gives a display of 3 followed by the minute string,
        // and the entry holds unit as the minute string and time as "3".
        int timeValue = hourPickerView.getValue();
        int unitIndex = unitPickerView.getValue();
        JsonObject input2 = new JsonObject();
        if (unitIndex == 0) {
            displayValue = StringResourceUtils2.appendResourceString(getContext(), R.string.hiscenario_hour,
                StringBuilderFactory.createStringBuilder(timeValue));
            input2.addProperty("unit", getContext().getString(R.string.hiscenario_hour));
        } else if (unitIndex == 1) {
            displayValue = StringResourceUtils2.appendResourceString(getContext(), R.string.hiscenario_minute,
                StringBuilderFactory.createStringBuilder(timeValue));
            input2.addProperty("unit", getContext().getString(R.string.hiscenario_minute));
        }
        // As in the superclass confirm, index 1 is replaced, or added when the list holds one
        // entry, and an empty list is left unchanged.
        List<JsonObject> originalInput = dialogParams.getInput();
        if (!CollectionUtils.isEmpty(originalInput)) {
            // The amount is stored as a string to match the constructor's getAsString and
            // SafeNumber parse.
            input2.addProperty("time", "" + timeValue);
            if (originalInput.size() >= 2) {
                originalInput.set(1, input2);
            } else {
                originalInput.add(1, input2);
            }
        }
        // Built from the same fields as the superclass confirm, so the listener receives the same
        // shape of result.
        GenericParams options = GenericParams.builder().showVal(displayValue).dialogName(dialogName)
            .actions(dialogParams.getActions()).input(originalInput).params(dialogParams.getParams())
            .bubbleId(dialogParams.getBubbleBean() != null ? dialogParams.getBubbleBean().getBubbleName() : "")
            .position(dialogParams.getPosition()).index(dialogParams.getIndex()).build();
        callback.onParamsCancelled(options);
        BubbleTextView.setClickFlag(false);
        dismiss();
        ViewClickInstrumentation.clickOnView(view1);
    }

    @HAInstrumented
    private void onCancelClick2(View view) {
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }
}
