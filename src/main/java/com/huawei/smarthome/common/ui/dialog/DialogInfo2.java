package com.huawei.smarthome.common.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The same dialog data as {@link DialogInfo} under the name that other callers use; its setters
 * hand back this type so that chained calls keep it, plus the setter names those callers use.
 */
public class DialogInfo2 extends DialogInfo {
    public DialogInfo2(String title, String messageStr) {
        super(title, messageStr);
    }

    public DialogInfo2(String title, PromptDialogFragment.ContentText content) {
        super(title, content);
    }

    public DialogInfo2() {
        super();
    }

    @NonNull
    @Override
    public DialogInfo2 setFontStyle(String fontFamily, float textSizeScale, float lineSpacingScale) {
        super.setFontStyle(fontFamily, textSizeScale, lineSpacingScale);
        return this;
    }

    @NonNull
    @Override
    public DialogInfo2 setStyleMode(int mode) {
        super.setStyleMode(mode);
        return this;
    }

    @NonNull
    @Override
    public DialogInfo2 setCancelText(String text) {
        super.setCancelText(text);
        return this;
    }

    @NonNull
    @Override
    public DialogInfo2 setCustomView(View view) {
        super.setCustomView(view);
        return this;
    }

    @NonNull
    public DialogInfo2 setContentView(View view) {
        return setCustomView(view);
    }

    @NonNull
    @Override
    public DialogInfo2 setContentListener(PromptDialogFragment.ExtendListener listener) {
        super.setContentListener(listener);
        return this;
    }

    @NonNull
    @Override
    public DialogInfo2 setAutoDismiss(boolean autoDismiss) {
        super.setAutoDismiss(autoDismiss);
        return this;
    }

    @NonNull
    @Override
    public DialogInfo2 setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @NonNull
    @Override
    public DialogInfo2 setOutsideCancelable(boolean outsideCancelable) {
        super.setOutsideCancelable(outsideCancelable);
        return this;
    }

    @NonNull
    public DialogInfo2 setCanceledOnTouchOutside(boolean outsideCancelable) {
        return setOutsideCancelable(outsideCancelable);
    }

    @NonNull
    @Override
    public DialogInfo2 setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    @NonNull
    public DialogInfo2 setContent(String message) {
        return setMessage(message);
    }

    @NonNull
    @Override
    public DialogInfo2 setDialogType(int dialogType) {
        super.setDialogType(dialogType);
        return this;
    }

    /**
     * The OK text colour is kept in dialogType, which the prompt dialog applies to its OK button.
     */
    @NonNull
    public DialogInfo2 setOkTextColor(int color) {
        return setDialogType(color);
    }

    @NonNull
    @Override
    public DialogInfo2 setOkText(String text) {
        super.setOkText(text);
        return this;
    }

    @NonNull
    public DialogInfo2 setPositiveText(String text) {
        return setOkText(text);
    }

    @NonNull
    public DialogInfo2 setNegativeText(String text) {
        return setCancelText(text);
    }

    /**
     * The cancel text colour is kept in styleMode, which the prompt dialog applies to its cancel button.
     */
    @NonNull
    public DialogInfo2 setNegativeTextColor(int color) {
        return setStyleMode(color);
    }

    @NonNull
    @Override
    public DialogInfo2 setButtonListeners(OkButtonListener ok, CancelButtonListener cancel) {
        super.setButtonListeners(ok, cancel);
        return this;
    }

    @NonNull
    public DialogInfo2 setButtonClickListeners(OkButtonListener ok, CancelButtonListener cancel) {
        return setButtonListeners(ok, cancel);
    }

    @NonNull
    public DialogInfo2 setButtonClickListener(OkButtonListener ok, CancelButtonListener cancel) {
        return setButtonListeners(ok, cancel);
    }

    @NonNull
    public DialogInfo2 setOnClickListeners(OkButtonListener ok, CancelButtonListener cancel) {
        return setButtonListeners(ok, cancel);
    }

    @NonNull
    @Override
    public DialogInfo2 setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        return this;
    }

    /**
     * Button widths for one system language: the OK and cancel weights apply only when the system
     * language equals the given one.
     */
    @NonNull
    public DialogInfo2 setButtonLayout(String language, float okWeight, float cancelWeight) {
        buttonWeightLanguage = language;
        okButtonWeight = okWeight;
        cancelButtonWeight = cancelWeight;
        return this;
    }
}
