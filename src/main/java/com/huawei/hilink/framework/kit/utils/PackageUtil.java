package com.huawei.hilink.framework.kit.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.Log;

import java.util.List;

/**
 * Package and process queries of the kit client: whether the HiLink service is installed and the
 * name of the calling process.
 */
public class PackageUtil {
    private static final String TAG = "PackageUtil";
    private static final String HILINK_SERVICE_PACKAGE_NAME = "com.huawei.hilink.framework";

    private PackageUtil() {
    }

    /**
     * HiLink服务是否已安装
     *
     * @param context context
     * @return true if the service package is installed
     */
    public static boolean isHiLinkServiceInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo(HILINK_SERVICE_PACKAGE_NAME, 0) != null;
        } catch (PackageManager.NameNotFoundException exception) {
            Log.w(TAG, "HiLink service is not installed");
            return false;
        }
    }

    /**
     * 获取当前进程名
     *
     * @param context context
     * @return process name, or the package name when it cannot be found
     */
    public static String getProcessName(Context context) {
        if (context == null) {
            return "";
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info != null && info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
