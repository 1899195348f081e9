/*
 * Shows a bottom dialog for choosing an hour and minute. If a SpecificTimeBean was given,
 * onViewCreatedImpl preloads the picker with today's date and that time. Confirm publishes the
 * result on LifeCycleBus under "TimePickerDialog". That is either the given bean, updated in place
 * and marked as edited, or a new type-0 bean marked as not edited. Cancel only dismisses.
 */
package com.huawei.hiscenario.common.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SpecificTimeBean;
import com.huawei.hiscenario.create.view.timepickerview.TimePickerView;
import com.huawei.hiscenario.util.ScreenUtils;

import java.util.Calendar;

public class TimePickerDialog extends BaseBottomFragmentDialog {
    public TimePickerView timePickerView;

    public SpecificTimeBean initialTime;

    /**
     * A dialog built this way, including one the framework recreates, has no initialTime and
     * confirms a new bean.
     */
    public TimePickerDialog() {
    }

    public TimePickerDialog(SpecificTimeBean time) {
        initialTime = time;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_dialog_specific_time_picker;
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        generalTitleView = view.findViewById(R.id.dialog_title);
        timePickerView = view.findViewById(R.id.timePickerView);

        if (initialTime != null) {
            int hour = initialTime.getHour();
            int minute = initialTime.getMinute();

            // Today's date is passed only because updateDate needs a full date; only hour and
            // minute are read back.
            Calendar now = Calendar.getInstance();
            timePickerView.timePicker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), hour, minute);
        }

        generalTitleView.getLeftImageButton().setOnClickListener(this::onCancelClick);
        generalTitleView.getRightImageButton().setOnClickListener(this::onConfirmClick);

        ScreenUtils.getInstance().clipViewBackground(rootView);
    }

    @HAInstrumented
    private void onCancelClick(View view) {
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onConfirmClick(View view) {
        // If confirm fires before the view is created, nothing is published and the dialog stays
        // open.
        if (timePickerView == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int hour = timePickerView.getHour();
        int minute = timePickerView.getMinute();

        // The caller's bean is changed in place, so anyone holding it sees the new hour and
        // minute.
        if (initialTime != null) {
            initialTime.setHour(hour);
            initialTime.setMinute(minute);
            initialTime.setEdit(true);
            LifeCycleBus.getInstance().publish("TimePickerDialog", initialTime);
        } else {
            SpecificTimeBean time = new SpecificTimeBean();
            time.setType(0);
            time.setHour(hour);
            time.setMinute(minute);
            time.setEdit(false);
            LifeCycleBus.getInstance().publish("TimePickerDialog", time);
        }

        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }
}
