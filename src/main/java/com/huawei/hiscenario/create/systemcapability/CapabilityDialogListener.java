/*
 * Resets the bubble dialog-shown flag when a bottom-sheet dialog is dismissed, then notifies the
 * activity's finish listener if one is set. Showing the dialog does nothing.
 */
package com.huawei.hiscenario.create.systemcapability;

import androidx.fragment.app.Fragment;

import com.huawei.hiscenario.common.dialog.BaseBottomSheetDialogFragment;
import com.huawei.hiscenario.common.dialog.DialogFragmentStateListener;
import com.huawei.hiscenario.util.bubble.BubbleUtil;

public final class CapabilityDialogListener implements DialogFragmentStateListener {
    public final SystemBaseCapabilityActivity activity;

    /**
     * Only a SystemCapabilityActivity is accepted, but it is stored as
     * SystemBaseCapabilityActivity, so onDismiss reads finishListener through the base type.
     */
    public CapabilityDialogListener(SystemCapabilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(BaseBottomSheetDialogFragment dialogFragment) {
    }

    @Override
    public final void onDismiss(Fragment dialogFragment) {
        BubbleUtil.setDialogAlreadyShown(false);
        if (null != activity.finishListener) {
            activity.finishListener.onFinish();
        }
    }
}
