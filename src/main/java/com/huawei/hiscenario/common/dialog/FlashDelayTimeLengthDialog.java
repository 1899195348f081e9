/*
 * Shows a bottom-sheet picker that edits the first input object of a flash action: pickerMode 1
 * edits its "times" count, and mode 2 edits its "interval" in whole seconds. onViewCreatedImpl
 * seeds the picker from that object, falling back to 2 times and 1 second. On confirm, onClick
 * writes the picked value back into the same JsonObject and builds GenericParams with a localized
 * display string. It then hands the params to the listener found in onAttach and dismisses.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.BubbleTextView;
import com.huawei.hiscenario.create.view.timelengthpickerview.FlashDelayLengthPickerView;
import com.huawei.hiscenario.service.bean.params.GenericParams;

import java.util.List;

public class FlashDelayTimeLengthDialog extends DelayTimeLengthBottomSheetDialogFragment {
    public FlashDelayLengthPickerView pickerView;
    /**
     * Fixed at construction: 1 selects the count editor and 2 the interval editor; any other
     * value, including 0 from the no-arg constructor, edits nothing.
     */
    public final int pickerMode;
    public GenericParamsListener resultListener;
    public DialogParams dialogParams;

    /**
     * The title is stored in the inherited field and later reused as the dialog name in the result
     * params.
     */
    public FlashDelayTimeLengthDialog(String title, DialogParams dialogParams, int pickerMode) {
        this.dialogParams = dialogParams;
        this.title = title;
        this.pickerMode = pickerMode;
    }

    /**
     * Leaves dialogParams null, so onViewCreatedImpl returns before configuring the picker.
     */
    public FlashDelayTimeLengthDialog() {
        this.pickerMode = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_layout_dialog_flash_delay_time;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity is checked second, so when both the parent fragment and the activity
        // implement the listener, the activity wins.
        if (getParentFragment() instanceof GenericParamsListener) {
            resultListener = (GenericParamsListener) FindBugs.nonNullCast(getParentFragment());
        }
        if (getActivity() instanceof GenericParamsListener) {
            resultListener = (GenericParamsListener) FindBugs.nonNullCast(getActivity());
        }
    }

    @HAInstrumented
    @Override
    public final void onClick(View view) {
        int id = view.getId();

        if (id == R.id.hiscenario_ib_cancel) {
            dismiss();
        } else if (id == R.id.hiscenario_ib_confirm) {
            int times = pickerView.getActualTimes();
            int timeSeconds = pickerView.getSec();
            List<JsonObject> input = dialogParams.getInput();
            // Stays empty when the input list is empty or the mode is neither 1 nor 2, so the
            // result then carries an empty display value.
            String timeShowVal = "";
            // The plural form is chosen by the count itself; for example, 3 selects the "other"
            // form, and spaces are then stripped from the text.
            String times_show = getResources().getQuantityString(R.plurals.hiscenario_count_range_display, times, times);
            times_show = times_show.replace(" ", "");
            String time_show = StringBuilderFactory.createStringBuilder(timeSeconds)
                .append(getResources().getString(R.string.hiscenario_sec)).toString();
            if (CollectionUtils.isNotEmpty(input)) {
                JsonObject jo0 = input.get(0);
                if (pickerMode == 1) {
                    // Truncates the stored interval to whole seconds and writes it back; for
                    // example, 2500 ms becomes 2 and is stored as 2000.
                    int timeUnit = jo0.get("interval").getAsInt() / 1000;
                    jo0.addProperty("times", times);
                    jo0.addProperty("interval", timeUnit * 1000);
                    timeShowVal = times_show;
                } else if (pickerMode == 2) {
                    // Count mode keeps the stored "times" unchanged and only replaces the
                    // interval; for example, 4 picked seconds becomes 4000.
                    jo0.addProperty("times", jo0.get("times").getAsInt());
                    jo0.addProperty("interval", timeSeconds * 1000);
                    timeShowVal = time_show;
                }
            }
            GenericParams.GenericParamsBuilder genericParamsBuilder = GenericParams.builder()
                .showVal(timeShowVal).dialogName(title).actions(dialogParams.getActions()).input(input);
            GenericParams params = GenericParamsBuilderHelper.bindBubbleId(dialogParams, genericParamsBuilder)
                .position(dialogParams.getPosition()).index(dialogParams.getIndex()).build();
            // The picked result is delivered through onParamsCancelled, then the bubble click flag
            // is reset before the dialog closes.
            resultListener.onParamsCancelled(params);
            BubbleTextView.setClickFlag(false);
            dismiss();
        } else {
            FastLogger.info("delay time click else");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        pickerView = view.findViewById(R.id.dlp_delay_time_picker);
        if (dialogParams == null) {
            return;
        }
        // Hands the mode to the picker before its values are set.
        pickerView.setGoneSelector(pickerMode);
        List<JsonObject> input = dialogParams.getInput();
        // Defaults used when the input list is empty; only the field matching the mode is read
        // from the stored object.
        int times = 2;
        int duration = 1;
        if (CollectionUtils.isNotEmpty(input)) {
            JsonObject jo0 = input.get(0);
            if (pickerMode == 1) {
                times = jo0.get("times").getAsInt();
            } else if (pickerMode == 2) {
                // Milliseconds to seconds with truncation; for example, an interval of 3000 gives
                // 3.
                duration = jo0.get("interval").getAsInt() / 1000;
            }
        }
        pickerView.setFlashValues(times, duration);
    }
}
