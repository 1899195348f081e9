/*
 * Text input dialog built with a 70-character limit. setupView installs a length and
 * special-character filter that toggles the error tip and the confirm button while typing. It also
 * fills in the title and the default text and wires the buttons. Confirm runs the checks again
 * before submitting the trimmed text.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.core.R;

public class SelectAppTextDlg extends SoundTextExtDlg {
    public static SelectAppTextDlg create(DialogParams dialogParams) {
        return SoundTextExtDlg.createDialog(dialogParams, SelectAppTextDlg::new, 70);
    }

    @Override
    public void setupView() {
        // Reaching maxLength shows a tip giving the allowed range, 1 to maxLength. Dropping below
        // it clears the tip, shows the hint and re-enables confirm.
        inputEditText.setFilters(new InputFilter[] {new TextLengthFilter(maxLength, new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
            @Override
            public void onMeet() {
                String format = getString(R.string.hiscenario_scene_name_input, Integer.valueOf(1), Integer.valueOf(
                    maxLength));
                showErrorTip(format);
            }

            @Override
            public void onNotMeet() {
                clearErrorTip();
                hintView.setVisibility(View.VISIBLE);
                confirmButton.setEnabled(true);
            }
        },
            new TextLengthFilter.OnHasSpecialChar() {
                @Override
                public void hasSpecialChar(String specialChar) {
                    showErrorTip(getString(R.string.hiscenario_can_not_contains_special_characters));

                    // A newline still shows the tip but leaves confirm enabled. Any other special
                    // character disables confirm until onNotMeet runs.
                    if ("\n".equals(specialChar)) {
                        return;
                    }
                    confirmButton.setEnabled(false);
                }
            })});
        inputs = dialogParams.getInput();
        // The key is split on literal dots, which is why the regex escape is needed; an unescaped
        // dot would match every character.
        paramsKeyParts = dialogParams.getBubbleBean().getParamsKey().split("\\.");
        if (!TextUtils.isEmpty(dialogParams.getDialogTitle())) {
            titleTextView.setText(dialogParams.getDialogTitle());
        } else {
            titleTextView.setText(R.string.hiscenario_customize_content);
        }
        // defaultValue must be loaded before setInputText shows it.
        defaultValue = loadDefaultValue(); // 获取默认值
        setInputText(defaultValue);
        confirmButton.setOnClickListener(this::onConfirmClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
        finishSetup();
    }

    @HAInstrumented
    private void onCancelClicked(View view) {
        dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onConfirmClicked(View view) {
        String confirmString = inputEditText.getText().toString();
        // The checks run in order: empty, special characters, then length. Each failure shows one
        // tip and keeps the dialog open. Length is measured before trimming but the trimmed text
        // is submitted, so with maxLength 70 the input "  ab  " submits ab.
        if (confirmString.trim().isEmpty()) {
            showErrorTip(getString(R.string.hiscenario_input_characters));
            // Each exit path records the click before returning.
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (StringUtils.isContainsSpecialCharacters(confirmString)) {
            showErrorTip(getString(R.string.hiscenario_can_not_contains_special_characters));
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (confirmString.length() > maxLength) {
            showErrorTip(getString(R.string.hiscenario_too_many_chars, maxLength));
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        submitText(confirmString.trim());
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final boolean hasSpecialCharacters(String text) {
        return StringUtils.isContainsSpecialCharacters(text);
    }
}
