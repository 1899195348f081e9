/*
 * Shows a bottom-sheet picker for a duration of hours and minutes, starting from the total-minute
 * value stored under params.duration.defaultValue.value. The two pickers are configured in
 * onViewCreatedImpl from two RangeTimeParams, whose mutable defaultValue fields hold the current
 * selection. onPickerValueChanged keeps the selection at 30 minutes or more while the hour is 0,
 * and moves the unit suffix onto the selected label. On confirm, the selection is written back
 * into the shared JSON as total minutes and sent to the attached GenericParamsListener. The
 * pickers then both display and hold the selection.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

public class RangeTimeTodayDurationDialog extends BaseBottomSheetDialogFragment {
    /**
     * Range and current value for one picker; minValue is always 0, and defaultValue changes with
     * every accepted picker change, so it doubles as the live selection that onConfirmClicked
     * reads and serialises with Gson.
     */
    @ToString
    @EqualsAndHashCode
    public static final class RangeTimeParams {
        public final int minValue;
        public final int maxValue;
        public final String unit;
        public int defaultValue;

        public RangeTimeParams(int maxValue, String unit, int defaultValue) {
            this.minValue = 0;
            this.maxValue = maxValue;
            this.unit = unit;
            this.defaultValue = defaultValue;
        }
    }

    public View rootView;
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    private BottomSheetBehavior.BottomSheetCallback slideCallback;
    public HwAdvancedNumberPicker hourPicker;
    public HwAdvancedNumberPicker minutePicker;
    public int initialHours;
    public int initialMinutes;
    public DialogParams dialogParams;

    public String displayText;
    public ArrayList<RangeTimeParams> pickerItems;
    public GenericParamsListener listener;
    public String dialogName;
    public RangeTimeParams hourParams;
    public RangeTimeParams minuteParams;

    public RangeTimeTodayDurationDialog() {}

    /**
     * Requires params to contain duration.defaultValue.value as a total count of minutes; 90
     * splits into initialHours 1 and initialMinutes 30. With null dialogParams both stay 0.
     */
    public RangeTimeTodayDurationDialog(String dialogName, DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        this.dialogName = dialogName;
        if (dialogParams != null) {
            JsonObject params = dialogParams.getParams();
            JsonObject durationParams = params.get("duration").getAsJsonObject();
            JsonObject defaultValue = durationParams.get("defaultValue").getAsJsonObject();
            int defaultTime = defaultValue.get("value").getAsInt();
            this.initialHours = defaultTime / 60;
            // 0 - 59
            this.initialMinutes = defaultTime % 60;
        }
    }

    /**
     * Checks the activity after the parent fragment, so when both implement GenericParamsListener
     * the activity is the one kept.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        if (fragment instanceof GenericParamsListener) {
            listener = (GenericParamsListener) FindBugs.nonNullCast(fragment);
        }
        if (getActivity() instanceof GenericParamsListener) {
            listener = (GenericParamsListener) FindBugs.nonNullCast(getActivity());
        }
    }

    /**
     * Before onStart has attached a behavior, the sheet reports itself as expanded.
     */
    @Override
    public final int getState() {
        if (bottomSheetBehavior == null) {
            return BottomSheetBehavior.STATE_EXPANDED;
        }

        return bottomSheetBehavior.getState();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(R.style.anim_dialog);
        rootView = inflater.inflate(R.layout.hiscenario_layout_dialog_range_time_today_duration, container);
        return rootView;
    }

    /**
     * Sizes the sheet from mAutoScreenColumn: full sheet height is the max height and the peek is
     * the half height, and the sheet opens collapsed; each guard returns early when the dialog or
     * its design_bottom_sheet frame is not available.
     */
    @Override
    public final void onStart() {
        super.onStart();
        setHeight(mAutoScreenColumn.getHeightInPx());

        if (!(getDialog() instanceof BottomSheetDialog)) {
            return;
        }

        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);

        FrameLayout layout = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (layout == null) {
            return;
        }

        if (layout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.height = mAutoScreenColumn.getMaxHeight4BaseBottomSheetDialogFragment();
            layout.setLayoutParams(layoutParams);
            bottomSheetBehavior = BottomSheetBehavior.from(layout);
            bottomSheetBehavior.setPeekHeight(mAutoScreenColumn.getHalfHeight4BaseBottomSheetDialogFragment());
            // onStart can run again after the dialog is restarted, so the previous accessibility
            // callback is removed before a new one is added to avoid stacking callbacks on the
            // same behavior.
            if (slideCallback != null) {
                bottomSheetBehavior.removeBottomSheetCallback(slideCallback);
            }
            slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView);
            bottomSheetBehavior.addBottomSheetCallback(slideCallback);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            generalTitleView.setStateIndicatorBackground(true);
        }
    }

    @Override
    @CallSuper
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        generalTitleView = view.findViewById(R.id.dialog_title);
        hourPicker = view.findViewById(R.id.time_picker_hour);
        minutePicker = view.findViewById(R.id.time_picker_minute);
        pickerItems = new ArrayList<>();
        // Hours range 0–23 and minutes 0–59, starting from the values split in the constructor;
        // these two objects are the same ones the change handler and confirm handler mutate.
        hourParams = new RangeTimeParams(23, getString(R.string.hiscenario_hour), initialHours);
        minuteParams = new RangeTimeParams(59, getString(R.string.hiscenario_minute), initialMinutes);
        pickerItems.add(hourParams);
        pickerItems.add(minuteParams);
        setupPicker(hourPicker, hourParams);
        setupPicker(minutePicker, minuteParams);

        generalTitleView = view.findViewById(R.id.dialog_title);
        generalTitleView.setTitle(R.string.hiscenario_setting_time_range);
        generalTitleView.setOnClickListener(this::onCancelClicked);
        generalTitleView.getRightImageButton().setOnClickListener(this::onConfirmClicked);
        ScreenUtils.getInstance().clipViewBackground(rootView);
    }

    /**
     * Adds the unit only to the label equal to rule.defaultValue, so at setup only the initial
     * selection shows a unit, e.g. "1" plus the hour unit, while other rows show the bare number.
     */
    public static String formatWithUnit(RangeTimeParams rule, int value) {
        return value == rule.defaultValue
                ? StringBuilderFactory.createStringBuilder(value).append(rule.unit).toString()
                : NumberStringUtils.joinIntAndString(value, "");
    }

    /**
     * Labels only the value 30 with the minute unit; used after the hour picker forces minutes up
     * to 30.
     */
    private String formatMinuteLabel(int value) {
        if (value == 30) {
            return "30" + minuteParams.unit;
        } else {
            return NumberStringUtils.joinIntAndString(value, "");
        }
    }

    /**
     * Like formatWithUnit but compares against an explicit selected value, so the formatter can be
     * rebuilt around the new value before rule.defaultValue is updated.
     */
    public static String formatWithUnitIfSelected(int selectedValue, RangeTimeParams rule, int value) {
        return value == selectedValue
                ? StringBuilderFactory.createStringBuilder(value).append(rule.unit).toString()
                : NumberStringUtils.joinIntAndString(value, "");
    }

    /**
     * Handles changes from both pickers; valuePicker's id decides which clamp applies, while
     * picker and rule are the pair captured in setupPicker.
     */
    private void onPickerValueChanged(HwAdvancedNumberPicker picker, RangeTimeParams rule,
    HwAdvancedNumberPicker valuePicker, int oldVal, int newVal) {
        // 小时是 0 ，分钟不能小于 30
        if (valuePicker.getId() == R.id.time_picker_minute) {
            // Minute below 30 with hour 0, e.g. scrolling to 10: shows the hint, snaps back to 30
            // and stores 30, returning before the formatter and rule are updated to the rejected
            // value.
            if (hourParams.defaultValue == 0 && newVal < 30) {
                ToastHelper.showToast(requireContext().getString(R.string.hiscenario_app_today_usage_limit_hint,30));
                valuePicker.setValue(30);
                minuteParams.defaultValue = 30;
                return;
            }
        } else if (valuePicker.getId() == R.id.time_picker_hour) {
            // 小时是 0 ,分钟不能小于 30
            if (newVal == 0 && minuteParams.defaultValue < 30) {
                minutePicker.setValue(30);
                minuteParams.defaultValue = 30;
                minutePicker.setFormatter(value -> formatMinuteLabel(value));
            }
        }

        // Moves the unit suffix to the new value, then records it as the current selection read on
        // confirm.
        picker.setFormatter(value -> formatWithUnitIfSelected(newVal, rule, value));
        rule.defaultValue = newVal;
    }

    /**
     * Sets min and max before the value so the value lands inside the range; the change listener
     * captures this picker and rule for onPickerValueChanged.
     */
    public final void setupPicker(@NonNull HwAdvancedNumberPicker picker, @NonNull final RangeTimeParams rule) {
        if (picker == null) {
            return;
        }

        picker.setMinValue(rule.minValue);
        picker.setMaxValue(rule.maxValue);
        picker.setValue(rule.defaultValue);
        picker.setFormatter(value -> formatWithUnit(rule, value));
        picker.setOnValueChangedListener((valuePicker, oldVal, newVal) -> onPickerValueChanged(picker, rule, valuePicker, oldVal, newVal));
    }

    @HAInstrumented
    private void onConfirmClicked(View v) {
        // Zero parts are left out: 1 h 30 min gives "1"+hour unit+"30"+minute unit, 0 h 45 min
        // gives only the minute part, and 0 h 0 min gives an empty string.
        displayText = "";
        if (hourParams.defaultValue != 0) {
            displayText += hourParams.defaultValue + hourParams.unit;
        }
        if (minuteParams.defaultValue != 0) {
            displayText += minuteParams.defaultValue + minuteParams.unit;
        }

        // 1 h 30 min gives 90. It is written into the same JsonObject that is later passed as
        // params, so the listener receives the updated value.
        int total = hourParams.defaultValue * 60 + minuteParams.defaultValue;
        JsonObject params = dialogParams.getParams();
        JsonObject durationParams = params.get("duration").getAsJsonObject();
        // 1 - default value
        JsonObject defaultValue = durationParams.get("defaultValue").getAsJsonObject();
        defaultValue.addProperty("value", total);

        // 2、定义用来存储到input中
        List<JsonObject> input = dialogParams.getInput();

        // Inserts the serialised picker states at index 1, shifting later entries; with an empty
        // or null input nothing is stored.
        if (!CollectionUtils.isEmpty(input)) {
            JsonObject storeParam = new JsonObject();
            // 添加 params 参数
            storeParam.addProperty("hourParams", GsonUtils.toJson(hourParams));
            storeParam.addProperty("minuteParams", GsonUtils.toJson(minuteParams));
            input.add(1, storeParam);
        }

        // bubbleId falls back to an empty string when the dialog has no bubble bean.
        GenericParams params1 =  GenericParams.builder()
                .showVal(this.displayText)
                .dialogName(this.dialogName)
                .actions(this.dialogParams.getActions())
                    .input(input)
                    .params(this.dialogParams.getParams())
                    .bubbleId(this.dialogParams.getBubbleBean() != null ? this.dialogParams.getBubbleBean().getBubbleName() : "")
                    .position(this.dialogParams.getPosition())
                    .index(this.dialogParams.getIndex())
                .build();

        // The result is delivered through onParamsCancelled; the bubble click flag is cleared
        // before the sheet is dismissed.
        listener.onParamsCancelled(params1);
        BubbleTextView.setClickFlag(false);
        dismiss();
        ViewClickInstrumentation.clickOnView(v);
    }

    @HAInstrumented
    private void onCancelClicked(View v) {
        dismiss();
        ViewClickInstrumentation.clickOnView(v);
    }
}
