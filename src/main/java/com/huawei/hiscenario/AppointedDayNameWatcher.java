/*
 * Validates the name typed into an AppointedDayRangeTimeDialog on every text change and updates
 * the dialog's views to match. Each change falls into one of three cases: empty, accepted or
 * rejected. Each case sets the error tip visibility, the edit box background and the right
 * button's enabled state and alpha together, so the dialog never shows a mixed state. Only the
 * accepted case copies the text into dialog.title.
 */
package com.huawei.hiscenario;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.huawei.hiscenario.common.dialog.AppointedDayRangeTimeDialog;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;

/**
 * appointed day watch custom dialog
 */
public final class AppointedDayNameWatcher implements TextWatcher {

    /**
     * Dialog whose public views and title this watcher reads and writes directly.
     */
    public final AppointedDayRangeTimeDialog dialog;

    /**
     * appointed name watcher
     *
     * @param dialog {@link AppointedDayRangeTimeDialog}
     */
    public AppointedDayNameWatcher(AppointedDayRangeTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text hides the error but disables the confirm button, so an empty name cannot be
        // submitted. dialog.title keeps its earlier value.
        if (TextUtils.isEmpty(s)) {
            dialog.errorTipsView.setVisibility(View.GONE);
            dialog.editText
                    .setBackground(dialog.getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
            dialog.rightImageButton.setEnabled(false);
            // An alpha of 0.38 dims the disabled button, and 1.0 restores it.
            dialog.rightImageButton.setAlpha(0.38f);
        } else if (!StringUtils.isNotOnlyContainsNumAndCharacters(s.toString())) {
            dialog.errorTipsView.setVisibility(View.GONE);
            dialog.editText
                    .setBackground(dialog.getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit));
            dialog.rightImageButton.setEnabled(true);
            dialog.rightImageButton.setAlpha(1.0f);
            dialog.title = s.toString();
        } else {
            // Rejected text shows the error tip and error background and disables the button. The
            // title stays unchanged.
            FastLogger.error("the appointed name is only support chinese english and digits");
            dialog.errorTipsView.setVisibility(View.VISIBLE);
            dialog.editText
                    .setBackground(dialog.getResources().getDrawable(R.drawable.hiscenario_bg_yi_skill_edit_err));
            dialog.errorTipsView
                    .setText(dialog.getResources().getString(
                            R.string.hiscenario_can_input_nums_and_characters_and_english));
            dialog.rightImageButton.setEnabled(false);
            dialog.rightImageButton.setAlpha(0.38f);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
