/*
 * Reports whether a package is installed by asking PackageManager for its info through the
 * currently matched activity's context, returning 1 for installed and -1 otherwise. The class
 * shares its simple name with android.content.pm.PackageManager, so the framework type is written
 * fully qualified.
 */
package com.huawei.smarthome.content.speaker.utils.system;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 查找第三方app的工具类
 *
 */
public class PackageManager {
    private static final String TAG = PackageManager.class.getSimpleName();

    /**
     * No GET_ flags are set: basic package info is enough to test presence.
     */
    private static final int FLAG = 0;
    private static final int NOT_INSTALLED_APP_CODE = -1;
    private static final int INSTALLED_APP_CODE = 1;

    private PackageManager() {}

    /**
     * 查找已安装的apk方法
     *
     * @param packageName 包的名字
     * @return 已安装的apk返回1  -1 未安装
     */
    public static int checkInstallApp(String packageName) {
        Context matched = CommonLibUtil.getMatchedActivity();
        // An empty name or no matched activity is reported as not installed rather than as an
        // error.
        if (TextUtils.isEmpty(packageName) || matched == null) {
            Log.warn(TAG, "packageName is empty or context is null");
            return NOT_INSTALLED_APP_CODE;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = matched.getPackageManager()
                    .getPackageInfo(packageName, FLAG);
        } catch (android.content.pm.PackageManager.NameNotFoundException catchException) {
            // A missing package leaves packageInfo null and falls through to the not-installed
            // code.
            Log.warn(TAG, "judge InstallApp packageInfo is null");
        }
        if (packageInfo == null) {
            return NOT_INSTALLED_APP_CODE;
        } else {
            return INSTALLED_APP_CODE;
        }
    }
}
