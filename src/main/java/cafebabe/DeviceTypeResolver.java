package cafebabe;

import android.content.Context;

/**
 * The kind of device the app runs on, as DeviceInfoFactory2 maps it: 1 TV, 2 watch, 3 car,
 * 4 tablet, 0 phone and any other device.
 */
public class DeviceTypeResolver {
    /**
     * 获取设备类型
     *
     * @param context context
     * @return 设备类型
     */
    public static int getDeviceType(Context context) {
        if (DeviceTypeUtil.isTvDevice(context)) {
            return 1;
        }
        if (DeviceTypeUtil.isWatchDevice()) {
            return 2;
        }
        if (DeviceTypeUtil.isCarDevice()) {
            return 3;
        }
        if (DeviceTypeUtil.isTabletDevice(context)) {
            return 4;
        }
        return 0;
    }
}
