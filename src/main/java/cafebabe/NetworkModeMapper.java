/*
 * Folds a device's network type codes into a category: 1, 2, or 0. It returns 0 for a null status
 * or for a code outside the listed sets, and an unlisted code also logs a warning. One method
 * reads the basic network type and the other reads the extended type; the two share only the log
 * tag.
 */
package cafebabe;

import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;

/**
 * 网络模式解析器
 *
 */
public class NetworkModeMapper {
    public static final String TAG = "b98";

    /**
     * 获取网络类别
     *
     * @param monitoringStatus 设备状态
     * @return 网络类别
     */
    public static int getNetworkTypeCategory(MonitoringStatusEntityModel monitoringStatus) {
        if (monitoringStatus == null) {
            return 0;
        }
        // Codes 1 to 9 and 17 to 19 map to 2; codes 10 to 16 map to 1.
        switch (monitoringStatus.getCurrentNetworkType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 17:
            case 18:
            case 19:
                return 2;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return 1;
            default:
                // 网络类型错误
                LogUtil4.warn(TAG, "error net mode");
                return 0;
        }
    }


    /**
     * 获取网络拓展类别
     *
     * @param monitoringStatus 设备状态
     * @return 网络类别
     */
    public static int getNetworkTypeExCategory(MonitoringStatusEntityModel monitoringStatus) {
        if (monitoringStatus == null) {
            return 0;
        }
        int networkTypeEx = monitoringStatus.getCurrentNetworkTypeEx();
        // Codes 1 to 3 and 101 map to 2, and 21 to 36 map to 1; any other code falls through to
        // the nested switches below.
        switch (networkTypeEx) {
            case 1:
            case 2:
            case 3:
            case 101:
                return 2;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                return 1;
            default:
                // Checked only when the outer switch found no match; codes 41 to 46 map to 2.
                switch (networkTypeEx) {
                    case 41:
                    case 42:
                    case 43:
                    case 44:
                    case 45:
                    case 46:
                        return 2;
                    default:
                        // Codes 61 to 65 map to 2; any other code, e.g. 50, logs a warning and
                        // yields 0.
                        switch (networkTypeEx) {
                            case 61:
                            case 62:
                            case 63:
                            case 64:
                            case 65:
                                return 2;
                            default:
                                // 网络类型错误
                                LogUtil4.warn(TAG, "error net mode");
                                return 0;
                        }
                }
        }
    }
}
