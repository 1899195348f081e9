/*
 * Shows a bottom-sheet picker for a duration in hours (0–99), minutes (0–59) and seconds (0–59)
 * and hands the chosen value to a listener. The constructor restores earlier choices from the
 * second entry of the dialog input. onViewCreatedImpl turns them into three RangeTimeParams and
 * binds one picker to each. Every picker change rewrites that RangeTimeParams' defaultValue, so
 * the field holds the live selection. On confirm the three values are joined into a display
 * string, written back as JSON strings into the same input list, and passed with the other dialog
 * fields to the listener found in onAttach.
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
import com.huawei.hiscenario.IntStringAppender;
import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import java.util.ArrayList;
import java.util.List;

public class RangeTimeDialog extends BaseBottomSheetDialogFragment {
    /**
     * Holds the hour, minute and second RangeTimeParams in that order; applyPickerValue scans it
     * to decide whether confirm is enabled.
     */
    public ArrayList paramsList;

    /**
     * Rebuilt on each confirm from the non-zero parts only, so zero hours, 5 minutes and zero
     * seconds gives just 5 followed by the minute unit.
     */
    public String displayValue;

    public RangeTimeParams hourParams, minuteParams, secondParams;

    public GenericParamsListener callback;

    public DialogParams dialogParams;

    public String dialogName;

    public View rootView;

    /**
     * Filled by the constructor and left null when the input has fewer than two entries or parsing
     * fails; onViewCreatedImpl reuses only their defaultValue.
     */
    public RangeTimeParams savedHourParams = null, savedMinuteParams = null, savedSecondParams = null;

    /**
     * Set in onStart; until then getState reports the expanded state.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    /**
     * Kept so that a repeated onStart can remove the previous callback before adding a new one,
     * leaving one registered at a time.
     */
    private BottomSheetBehavior.BottomSheetCallback slideCallback;

    public RangeTimeDialog() {
    }

    public RangeTimeDialog(String dialogName, DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        this.dialogName = dialogName;
        if (dialogParams != null) {
            List<JsonObject> input = dialogParams.getInput();
            // The saved state lives in the second entry, so a list with zero or one entry leaves
            // all three saved params null.
            if (!CollectionUtils.isEmpty(input) && input.size() >= 2) {
                JsonObject inputParam = input.get(1);
                try {
                    // Each key holds a RangeTimeParams serialized to a JSON string, as
                    // onConfirmClick writes it, so it is read as a string and then parsed again.
                    savedHourParams = GsonUtils.fromJson(inputParam.get("hourParams").getAsString(), RangeTimeParams.class);
                    savedMinuteParams = GsonUtils.fromJson(inputParam.get("minuteParams").getAsString(), RangeTimeParams.class);
                    savedSecondParams = GsonUtils.fromJson(inputParam.get("secondsParams").getAsString(), RangeTimeParams.class);
                } catch (GsonUtilException e) {
                    FastLogger.error("gson error");
                }
            }
        }
    }

    @Override
    public final int getState() {
        return bottomSheetBehavior == null ? BottomSheetBehavior.STATE_EXPANDED : bottomSheetBehavior.getState();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is checked first and the activity second, so when both implement
        // GenericParamsListener the activity becomes the callback.
        Fragment perentFragment = getParentFragment();
        if (perentFragment instanceof GenericParamsListener) {
            callback = FindBugs.nonNullCast(perentFragment);
        }
        if (getActivity() instanceof GenericParamsListener) {
            callback = FindBugs.nonNullCast(getActivity());
        }
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(R.style.anim_dialog);
        rootView = inflater.inflate(R.layout.hiscenario_layout_dialog_range_time, container);
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        setHeight(mAutoScreenColumn.getHeightInPx());
        if (getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            if (dialog != null) {
                dialog.setCancelable(true);
                FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null && bottomSheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                    CoordinatorLayout.LayoutParams frameParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                    // The frame takes the maximum height while the peek height is the half height;
                    // with the collapsed state set below, the sheet opens at half height and can
                    // be dragged up.
                    frameParams.height = mAutoScreenColumn.getMaxHeight4BaseBottomSheetDialogFragment();
                    bottomSheet.setLayoutParams(frameParams);
                    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                    bottomSheetBehavior.setPeekHeight(mAutoScreenColumn.getHalfHeight4BaseBottomSheetDialogFragment());
                    // onStart runs again whenever the dialog returns to the foreground, so the old
                    // accessibility callback is removed first to keep callbacks from stacking.
                    if (slideCallback != null) {
                        bottomSheetBehavior.removeBottomSheetCallback(slideCallback);
                    }
                    slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView);
                    bottomSheetBehavior.addBottomSheetCallback(slideCallback);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    generalTitleView.setStateIndicatorBackground(true);
                }
            }
        }
    }

    @Override
    @CallSuper
    public void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        generalTitleView = view.findViewById(R.id.dialog_title);
        // Confirm starts disabled, even when restored values are non-zero; only a picker change
        // through applyPickerValue can enable it.
        generalTitleView.setRightBtnEnabled(false);
        HwAdvancedNumberPicker hourPickerView = view.findViewById(R.id.time_picker_hour);
        HwAdvancedNumberPicker minutePickerView = view.findViewById(R.id.time_picker_minute);
        HwAdvancedNumberPicker secondsPickerView = view.findViewById(R.id.time_picker_second);
        paramsList = new ArrayList<>();
        // Ranges and unit are fixed here and only defaultValue comes from the saved state, so a
        // saved hour of 12 becomes the picker's start value.
        hourParams = new RangeTimeParams(0, 99, getString(R.string.hiscenario_hour),
            savedHourParams == null ? 0 : savedHourParams.defaultValue);
        minuteParams = new RangeTimeParams(0, 59, getString(R.string.hiscenario_minute),
            savedMinuteParams == null ? 0 : savedMinuteParams.defaultValue);
        secondParams = new RangeTimeParams(0, 59, getString(R.string.hiscenario_sec),
            savedSecondParams == null ? 0 : savedSecondParams.defaultValue);
        paramsList.add(hourParams);
        paramsList.add(minuteParams);
        paramsList.add(secondParams);
        bindPicker(hourPickerView, hourParams);
        bindPicker(minutePickerView, minuteParams);
        bindPicker(secondsPickerView, secondParams);
        generalTitleView = view.findViewById(R.id.dialog_title);
        generalTitleView.setTitle(R.string.hiscenario_setting_time_start);
        // Clicks on the title view dismiss without a result, while the right image button gets its
        // own listener that confirms.
        generalTitleView.setOnClickListener(this::onCancelClick);
        generalTitleView.getRightImageButton().setOnClickListener(this::onConfirmClick);
        ScreenUtils.getInstance().clipViewBackground(rootView);
    }

    /**
     * Appends the unit only to the value equal to params.defaultValue. With defaultValue 5, index
     * 5 shows 5 with the unit and the other rows show no unit. The lambda in bindPicker reads
     * defaultValue on every call, so the labelled row follows later changes.
     */
    public static String formatValue(RangeTimeParams params, int index) {
        return index == params.defaultValue ? StringBuilderFactory.createStringBuilder(index).append(params.unit).toString()
            : NumberStringUtils.joinIntAndString(index, "");
    }

    /**
     * Same labelling, but the selected value is passed in, so the formatter set after a change is
     * tied to that value rather than to the params field.
     */
    public static String formatValueAt(int defaultValue, RangeTimeParams params, int index) {
        return index == defaultValue ? StringBuilderFactory.createStringBuilder(index).append(params.unit).toString()
            : NumberStringUtils.joinIntAndString(index, "");
    }

    /**
     * Runs on each value change of a bound picker: it moves the unit label to the new value,
     * stores the value in the params, then rechecks confirm over all three. Example: hours 0,
     * minutes turned from 0 to 15 and seconds 0 gives one non-zero entry, so confirm is enabled;
     * turning minutes back to 0 disables it again.
     */
    private void applyPickerValue(HwAdvancedNumberPicker picker, RangeTimeParams params,
        HwAdvancedNumberPicker new_val, int old_val, int new_val2) {
        picker.setFormatter(i -> formatValueAt(new_val2, params, i));
        // onConfirmClick and the serialized state read this field, and the scan below depends on
        // it, so it must be written first.
        params.defaultValue = new_val2;
        // The confirm button is enabled once any of the pickers holds a non-zero value
        boolean isPickerSetAlready = false;
        for (RangeTimeParams value : (ArrayList<RangeTimeParams>) paramsList) {
            if (value != null && value.defaultValue != 0) {
                isPickerSetAlready = true;
            }
        }
        if (isPickerSetAlready) {
            generalTitleView.setRightBtnEnabled(true);
        } else {
            generalTitleView.setRightBtnEnabled(false);
        }
    }

    @HAInstrumented
    private void onConfirmClick(View view) {
        // Units follow numbers with no separator, in hour, minute, second order; all three zero
        // would give an empty string, but confirm is disabled in that case.
        displayValue = "";
        if (hourParams.defaultValue != 0) {
            displayValue += hourParams.defaultValue + hourParams.unit;
        }
        if (minuteParams.defaultValue != 0) {
            displayValue += minuteParams.defaultValue + minuteParams.unit;
        }
        if (secondParams.defaultValue != 0) {
            displayValue += secondParams.defaultValue + secondParams.unit;
        }
        // The new entry replaces the one at index 1, or is added there when the list holds only one
        // entry. It is changed in place and is the same list the next dialog
        // reads.
        List<JsonObject> originalInput = dialogParams.getInput();
        // An empty input list gets nothing written, and the unchanged list is still passed on.
        if (!CollectionUtils.isEmpty(originalInput)) {
            JsonObject jsonObject1 = new JsonObject();
            // Each params is stored as its own JSON string inside the object, matching how the
            // constructor reads it back with getAsString.
            jsonObject1.addProperty("hourParams", GsonUtils.toJson(hourParams));
            jsonObject1.addProperty("minuteParams", GsonUtils.toJson(minuteParams));
            jsonObject1.addProperty("secondsParams", GsonUtils.toJson(secondParams));
            if (originalInput.size() >= 2) {
                originalInput.set(1, jsonObject1);
            } else {
                originalInput.add(1, jsonObject1);
            }
        }

        // The result carries the display string and the updated input along with the untouched
        // actions, params, position and index from dialogParams; bubbleId falls back to an empty
        // string when there is no bubble bean.
        GenericParams options = GenericParams.builder().showVal(displayValue).dialogName(dialogName)
            .actions(dialogParams.getActions()).input(originalInput).params(dialogParams.getParams())
            .bubbleId(dialogParams.getBubbleBean() != null ? dialogParams.getBubbleBean().getBubbleName() : "")
            .position(dialogParams.getPosition()).index(dialogParams.getIndex()).build();
        // The chosen value is delivered through onParamsCancelled before the dialog is dismissed.
        callback.onParamsCancelled(options);
        BubbleTextView.setClickFlag(false);
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onCancelClick(View view) {
        // Cancel only dismisses: no input is written and the listener is not called, so the
        // previous value stays.
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void bindPicker(HwAdvancedNumberPicker pickerView, RangeTimeParams params) {
        // When the layout lacks this picker, the params keep their restored value and get no
        // listener.
        if (pickerView == null) {
            return;
        }
        pickerView.setMinValue(params.minValue);
        pickerView.setMaxValue(params.maxValue);
        pickerView.setValue(params.defaultValue);
        pickerView.setFormatter(i -> formatValue(params, i));
        // The listener passes the bound picker as the one to reformat, together with the new
        // value.
        pickerView.setOnValueChangedListener(
            (picker, oldVal, newVal) -> applyPickerValue(pickerView, params, picker, oldVal, newVal));
    }

    /**
     * Bounds, unit label and current value of one picker. Gson serializes all four fields, and
     * defaultValue is mutable because it tracks the live selection.
     */
    public static final class RangeTimeParams {
        public final int minValue;

        public final int maxValue;

        public final String unit;

        public int defaultValue;

        public RangeTimeParams(int minValue, int maxValue, String unit, int defaultValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.unit = unit;
            this.defaultValue = defaultValue;
        }

        /**
         * Equality covers all four fields; unit is compared by value, and a null unit equals only
         * a null unit.
         */
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof RangeTimeParams)) {
                return false;
            }
            final RangeTimeParams other = (RangeTimeParams) o;
            if (minValue != other.minValue) {
                return false;
            }
            if (maxValue != other.maxValue) {
                return false;
            }
            if (defaultValue != other.defaultValue) {
                return false;
            }

            if (unit == null ? other.unit != null : !unit.equals(other.unit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Mixes the fields in equals' order with multiplier 59, using 43 for a null unit, so
            // equal objects hash alike. For (0, 59, null, 0): 59, 3540, 208860, then 208860*59+43
            // = 12322783.
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + minValue;
            result = result * PRIME + maxValue;
            result = result * PRIME + defaultValue;

            final Object $unit = unit;
            result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            // Lists the four fields by name inside parentheses after the nested class name.
            StringBuilder builder = new StringBuilder("RangeTimeDialog.RangeTimeParams(");
            builder.append("minValue=");
            builder.append(minValue);
            builder.append(", maxValue=");
            builder.append(maxValue);
            builder.append(", unit=");
            builder.append(unit);
            builder.append(", defaultValue=");
            return IntStringAppender.joinIntAndString(builder, defaultValue, ")");
        }
    }
}
