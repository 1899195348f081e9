/*
 * Responds to a bottom-sheet dialog's lifecycle on behalf of a SystemBaseCapabilityActivity.
 * Showing the dialog does nothing. Dismissing it clears the bubble dialog-shown flag and then
 * calls the activity's finish listener, if one is set.
 */
package com.huawei.hiscenario.create.systemcapability;

import androidx.fragment.app.Fragment;

import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.util.bubble.BubbleUtil;

public final class BaseCapabilityDialogListener implements DialogFragmentStateListener {
    public final SystemBaseCapabilityActivity activity;

    public BaseCapabilityDialogListener(SystemBaseCapabilityActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onShow(BaseBottomSheetDialogFragment dialogFragment) {

    }

    @Override
    public final void onDismiss(Fragment dialogFragment) {
        // The flag is reset on every dismissal, even when no finish listener is set.
        BubbleUtil.setDialogAlreadyShown(false);
        if (null != activity.finishListener) {
            activity.finishListener.onFinish();
        }
    }
}
