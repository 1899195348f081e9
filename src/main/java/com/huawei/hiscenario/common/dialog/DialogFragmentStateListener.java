package com.huawei.hiscenario.common.dialog;

import androidx.fragment.app.Fragment;

/**
 * Lets an owner observe when a bottom-sheet dialog is shown or dismissed.
 */
public interface DialogFragmentStateListener {
    /**
     * DialogFragment state listener - onShow
     *
     */
    void onShow(BaseBottomSheetDialogFragment caller);

    /**
     * DialogFragment state listener - onDismiss
     *
     */
    void onDismiss(Fragment parent);
}
