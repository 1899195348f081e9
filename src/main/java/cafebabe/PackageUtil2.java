package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 系统包工具类
 *
 */
public class PackageUtil2 {
    private static final String TAG = "PackageUtil";

    /**
     * 判断智慧生活是否安装
     *
     * @param context 环境对象
     * @return 已安装返回true, 否则返回false
     */
    public static boolean isSmartHomeInstalled(Context context) {
        return isPackageInstalled(context, "com.huawei.smarthome");
    }

    /**
     * 判断包是否安装
     *
     * @param context 环境对象
     * @param packageName 包名
     * @return 已安装返回true, 否则返回false
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Null context or empty name counts as not installed without asking the package manager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException exception) {
            packageInfo = null;
            LogHelper2.error(true, TAG, "name not found");
        }
        return packageInfo != null;
    }

    /**
     * 判断框架 是否安装
     *
     * @param context 环境对象
     * @return 已安装返回true, 否则返回false
     */
    public static boolean isHilinkFrameworkInstalled(Context context) {
        return isPackageInstalled(context, "com.huawei.hilink.framework");
    }
}
