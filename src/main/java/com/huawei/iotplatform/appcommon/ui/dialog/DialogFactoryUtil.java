/*
 * Static helpers that build a PromptDialogFragment from a DialogInfo and show dialogs on an
 * activity's support FragmentManager, all under one shared tag. The overload that takes a
 * ready-made fragment first removes it if it is already added. Showing the same instance twice
 * therefore goes through a remove before the new show.
 */
package com.huawei.iotplatform.appcommon.ui.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class DialogFactoryUtil {
    private static final String CONFIRM_DIALOG_TAG = "ConfirmDialog";

    private static final String TAG = DialogFactoryUtil.class.getSimpleName();

    private DialogFactoryUtil() {
    }

    /**
     * Does nothing when either argument is null or the dialog is not yet added; otherwise it
     * commits a remove transaction for the dialog.
     */
    public static void checkDialoIisAdded(FragmentActivity activity, Fragment dialog) {
        if (activity == null || dialog == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        if (dialog.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(dialog).commit();
        }
    }

    /**
     * Returns null only when dialogInfo is null; each call creates a new fragment.
     */
    public static BaseDialogFragment getDialog(DialogInfo dialogInfo) {
        if (dialogInfo == null) {
            Log.warn(true, TAG, "getDialog dialogInfo is null");
            return null;
        }
        return PromptDialogFragment.newInstance(dialogInfo);
    }

    public static void showCommonDialog(FragmentActivity activity, BaseDialogFragment dialog) {
        if (activity == null || dialog == null) {
            return;
        }
        checkDialoIisAdded(activity, dialog);
        dialog.show(activity.getSupportFragmentManager(), CONFIRM_DIALOG_TAG);
    }

    /**
     * Builds a fresh fragment on every call, so no removal step is needed before showing.
     */
    public static void showCommonDialog(FragmentActivity activity, DialogInfo dialogInfo) {
        if (activity == null || dialogInfo == null) {
            Log.warn(true, TAG, "showCommonDialog activity or dialogInfo is null");
            return;
        }
        BaseDialogFragment baseDialogFragment = PromptDialogFragment.newInstance(dialogInfo);
        baseDialogFragment.show(activity.getSupportFragmentManager(), CONFIRM_DIALOG_TAG);
    }
}
