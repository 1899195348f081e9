/*
 * Shows or clears a length error on the name field of an appointed-day dialog, driven by a text
 * length filter's callbacks. onMeet logs the error, reveals the dialog's error tip with a
 * name-input message and switches the edit box to the error background. onNotMeet hides the tip
 * and restores the normal background.
 */
package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.dialog.AppointedDayRangeTimeDialog;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.core.R;

/**
 * appointed name length listener
 */
@lombok.RequiredArgsConstructor
public final class AppointedNameLengthListener implements TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack {
    public final AppointedDayRangeTimeDialog dialog;

    @Override
    public void onMeet() {
        FastLogger.error("the length of appointed name is too long");
        dialog.errorTipsView.setVisibility(View.VISIBLE);
        // The values 1 and 20 are the format arguments of the name-input message.
        dialog.errorTipsView.setText(
                dialog.getResources().getString(R.string.hiscenario_scene_name_input, 1, 20));
        dialog.editText.setBackground(
                dialog.getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit_err));
    }

    @Override
    public void onNotMeet() {
        dialog.errorTipsView.setVisibility(View.GONE);
        dialog.editText.setBackground(
                dialog.getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
    }
}
