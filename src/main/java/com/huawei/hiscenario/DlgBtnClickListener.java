package com.huawei.hiscenario;

/**
 * Dialog button callback for listeners that only handle the buttons with the dialog passed in: the
 * no-argument forms do nothing.
 *
 * @param <T> the dialog
 */
public abstract class DlgBtnClickListener<T> implements DialogCallback<T> {
    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
    }
}
