package com.huawei.smarthome.common.ui.dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows common prompt dialog data as a prompt dialog fragment.
 */
public final class DialogUtil {
    private DialogUtil() {
    }

    /**
     * @param activity host activity
     * @param dialogInfo dialog data
     * @return the shown fragment, or null when either argument is null
     */
    public static BaseDialogFragment show(FragmentActivity activity, DialogInfo dialogInfo) {
        return DialogHelper.showCommonDialog(activity, dialogInfo);
    }
}
