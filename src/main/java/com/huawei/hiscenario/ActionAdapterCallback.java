package com.huawei.hiscenario;

import androidx.fragment.app.Fragment;

import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;

/**
 * Passes the show and dismiss of the action list's dialogs on to the listener the detail page
 * set on its logic, if any.
 */
public final class ActionAdapterCallback implements DialogFragmentStateListener {
    public final SceneDetailLogic logic;

    public ActionAdapterCallback(SceneDetailLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onShow(BaseBottomSheetDialogFragment caller) {
        if (logic.dialogStateListener != null) {
            logic.dialogStateListener.onShow(caller);
        }
    }

    @Override
    public void onDismiss(Fragment parent) {
        if (logic.dialogStateListener != null) {
            logic.dialogStateListener.onDismiss(parent);
        }
    }
}
