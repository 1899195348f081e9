package cafebabe;

import android.content.Context;

public class DeviceIdUtil {
    public static String getDeviceUuid(Context context) {
        ConnectInfo deviceInfo = DeviceInfoCache.getDeviceInfo(context);
        // Missing info or an empty type falls back to the fixed string, so null is never returned.
        if (deviceInfo == null || TextUtil2.isNullOrEmpty(deviceInfo.getType())) {
            return "ffffffffffffffffffffffff";
        }
        return deviceInfo.getType();
    }

    @Deprecated
    public static String getDeviceUuidDeprecated(Context context) {
        return getDeviceUuid(context);
    }
}
