/*
 * Clears the activity's second-step dialog reference when that dialog is dismissed, then unwinds
 * the page controller back to its current page.
 */
package com.huawei.hiscenario;

import androidx.fragment.app.Fragment;

import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.create.devicecapablity.AddActionEventActivity;

public final class AddActionDialogListener implements DialogFragmentStateListener {
    public final AddActionEventActivity activity;

    public AddActionDialogListener(AddActionEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(BaseBottomSheetDialogFragment dialogFragment) {
    }

    @Override
    public final void onDismiss(Fragment dialogFragment) {
        activity.secondStepDialog = null;
        DialogPageController controller = activity.dialogController;
        // Cancels the selected page until none is selected or it is the current page; each
        // onCancel must change selectedDlg, or this loop never ends.
        while (true) {
            UIDlg selected = controller.selectedDlg;
            if (selected == null || selected == controller.currentDlg) {
                return;
            }
            selected.onCancel();
        }
    }
}
