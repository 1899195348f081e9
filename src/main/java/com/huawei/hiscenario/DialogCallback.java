/*
 * Dialog callback whose fragment-taking defaults ignore the dialog and delegate to the no-argument
 * methods.
 */
package com.huawei.hiscenario;

public interface DialogCallback<T> {
    default void onCancel(T dialogFragment) {
        onCancel();
    }

    /**
     * dialog onCancel
     */
    void onCancel();

    default void onConfirm(T dialogFragment) {
        onConfirm();
    }

    /**
     * dialog onConfirm
     */
    void onConfirm();
}
