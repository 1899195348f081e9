/*
 * Static helpers that let a popup item run its click action only when its sub dialog is a radio
 * dialog with at least one radio item. Otherwise a long toast with the given string resource is
 * shown and the action is skipped.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.widget.Toast;

import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.util.ToastHelper;

final class UIRadioToastPopupItem {
    private UIRadioToastPopupItem() {}

    public static boolean hasRadioItem(UIPopupItem item) {
        UIDlg subDlg = item.getSubDlg();
        if (subDlg instanceof UIRadioDlg) {
            UIRadioGroup radioGroup = ((UIRadioDlg)FindBugs.cast(subDlg)).mRadioGroup;
            return radioGroup.mRadioItems.size() > 0;
        } else {
            // Any other sub dialog type, including none at all, counts as having no radio items.
            return false;
        }
    }

    public static void onClick(UIPopupItem item, Runnable runnable, int id) {
        if (!hasRadioItem(item)) {
            ToastHelper.showToast(item.getContext().getString(id), Toast.LENGTH_LONG);
        } else {
            runnable.run();
        }
    }
}
