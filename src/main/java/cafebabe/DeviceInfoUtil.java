package cafebabe;

import android.content.Context;
import android.text.TextUtils;

/**
 * Device facts for analytics reports: the device id is the phone's id that the BI collector
 * reports too.
 */
public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    public static boolean isEmptyString(String value) {
        return TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim());
    }

    public static String getDeviceId(Context context) {
        return CollectorUtils.getUdid(context);
    }
}
