/*
 * Static helpers for dialogs and installed apps. One picks the current item out of a radio popup's
 * sub-dialog. The others ask PackageManager whether packages exist, and build AppInfo entries with
 * package name, icon and label for those that do. Each lookup treats NameNotFoundException and any
 * RuntimeException as not installed.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIDlgItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIRadioPopupItem;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UISeekBarDlg;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UITimePickerForHmsDlg;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class PackageUtils {
    /**
     * Only a UIRadioPopupItem yields an item: its sub-dialog is read as a radio, seek bar or time
     * picker dialog, and null comes back for any other meta info or sub-dialog type.
     */
    public static UIDlgItem getCheckedDialogItem(UIListMetaInfo uiListMetaInfo) {
        UIDlgItem checkedItem = null;
        if (uiListMetaInfo == null) {
            return null;
        }
        if (uiListMetaInfo instanceof UIRadioPopupItem) {
            UIDlg subDlg = ((UIRadioPopupItem) uiListMetaInfo).getSubDlg();
            if (subDlg instanceof UIRadioDlg) {
                checkedItem = ((UIRadioDlg) subDlg).getRadioGroup().getCheckedItem();
            }
            if (subDlg instanceof UISeekBarDlg) {
                checkedItem = ((UISeekBarDlg) subDlg).getCurrentItem();
            }
            if (subDlg instanceof UITimePickerForHmsDlg) {
                checkedItem = ((UITimePickerForHmsDlg) subDlg).getCurrentItem();
            }
            return checkedItem;
        }
        return null;
    }

    /**
     * Keeps input order and skips null names, packages not found and apps whose icon loads as
     * null; the list holds AppInfo objects, and empty input gives an empty list.
     */
    public static ArrayList getInstalledAppInfos(Context context, ArrayList<String> packageNames) {
        ArrayList appInfos = new ArrayList();
        PackageManager packageManager = context.getPackageManager();
        Iterator<String> it = packageNames.iterator();
        while (it.hasNext()) {
            String packageName = it.next();
            if (packageName != null) {
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 16384);
                    // The icon is loaded here only to filter and is loaded again below for the
                    // entry.
                    if (packageInfo.applicationInfo.loadIcon(packageManager) == null) {
                        continue;
                    }
                    AppInfo appInfo = new AppInfo();
                    appInfo.setPackageName(packageInfo.packageName);
                    appInfo.setImage(packageInfo.applicationInfo.loadIcon(packageManager));
                    appInfo.setAppName(packageInfo.applicationInfo.loadLabel(packageManager).toString());
                    appInfos.add(appInfo);
                } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                    FastLogger.info("the application does not exist");
                }
            }
        }
        return appInfos;
    }

    public static boolean isPackageMissing(Context context, String packageName) {
        boolean isMissing;
        PackageManager packageManager = context.getPackageManager();
        // An empty name is never reported missing.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // This name counts as present when either it or com.android.mediacenter is installed, and
        // as missing only when neither is.
        if (packageName.equals("com.huawei.music")) {
            return !isAnyPackageInstalled(new String[]{"com.huawei.music", "com.android.mediacenter"}, context);
        }
        try {
            packageManager.getPackageInfo(packageName, 16384);
            isMissing = false;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            isMissing = true;
        }
        return isMissing;
    }

    public static boolean isAnyPackageInstalled(String[] packageNames, Context context) {
        // Null or empty input returns true, the opposite of an array holding only empty names,
        // which returns false.
        if (packageNames == null) {
            return true;
        }
        if (packageNames.length == 0) {
            return true;
        }
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packageNames) {
            try {
                // Empty names are skipped and the first name that resolves returns true; example:
                // {"", "a"} with a not installed logs once and returns false.
                if (!TextUtils.isEmpty(packageName)) {
                    packageManager.getPackageInfo(packageName, 16384);
                    return true;
                }
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                FastLogger.info("the application does not exist");
            }
        }
        return false;
    }
}
