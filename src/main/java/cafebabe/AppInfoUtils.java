/*
 * Small static helpers around a Context: the app data directory path, the version name through
 * PlatformUtils, and a traffic counter. The counter is written to DeviceInfoUtils3 only when the
 * current Wi-Fi plus mobile total differs from the saved value.
 */
package cafebabe;

import android.content.Context;

import com.huawei.diagnosis.commonutil.PlatformUtils;

/**
 * 应用通用工具类。
 */
public class AppInfoUtils {

    /**
     * 获取当前应用程序的数据目录路径
     *
     * @param mContext 上下文
     * @return 返回当前应用程序的数据目录路径
     */
    public static String getDataDirPath(Context mContext) {
        if (mContext == null) {
            return null;
        }
        // Returns the path of the data directory; a null context gives null instead.
        return mContext.getDataDir().getPath();
    }

    /**
     * 获取当前应用程序的版本名称
     *
     * @param context 上下文
     * @return 版本名称
     */
    public static String getCommonPath(Context context) {
        return PlatformUtils.getAppVersionName(context);
    }

    /**
     * 更新应用流量统计值
     *
     * @param context 上下文
     */
    public static void setAppTrafficStats(Context context) {
        if (context == null) {
            return;
        }
        long trafficStats = DeviceInfoUtils3.getWifiAndMobileTraffic(context);
        // Equal totals skip the write, so repeated calls with no new traffic leave the stored
        // value unchanged.
        if (trafficStats == DeviceInfoUtils3.getSavedTrafficStats()) {
            return;
        }
        DeviceInfoUtils3.setTrafficStats(trafficStats);
    }

    /**
     * 更新应用流量统计值.
     *
     * @param context 应用上下文
     */
    public static void setAppTrafficstats(Context context) {
        // Runs the same check-then-store sequence as setAppTrafficStats.
        if (context == null) {
            return;
        }
        // 获取总流量
        long trafficStats = DeviceInfoUtils3.getWifiAndMobileTraffic(context);
        // 跟保存的流量进行比较，若相同则不需要上报
        if (trafficStats == DeviceInfoUtils3.getSavedTrafficStats()) {
            return;
        }
        // 更新上报流量值
        DeviceInfoUtils3.setTrafficStats(trafficStats);
    }
}
