package com.huawei.smarthome.common.ui.dialog;

import android.view.View;

/**
 * Builder data of a common prompt dialog whose listeners get the clicked view. DialogUtil.show
 * turns it into a prompt dialog fragment.
 */
public class CommonDialogBuilder extends DialogInfo2 {
    public CommonDialogBuilder(String title, String message) {
        super(title, message);
    }

    /**
     * Called when the confirm button is clicked.
     */
    public interface ConfirmClickListener extends DialogInfo.OkButtonListener {
        void onConfirmClick(View view);

        @Override
        default void onOkButtonClick(View rootView) {
            onConfirmClick(rootView);
        }
    }

    /**
     * Called when the cancel button is clicked.
     */
    public interface CancelClickListener extends DialogInfo.CancelButtonListener {
    }
}
