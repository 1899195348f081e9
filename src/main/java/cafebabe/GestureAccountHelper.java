package cafebabe;

import android.content.Context;

/**
 * 手势密码和accountId
 */
public class GestureAccountHelper {
    /**
     * 是否支持手势密码
     *
     * @param context 上下文
     * @return boolean
     */
    public static boolean isGestureEnabled(Context context) {
        // Reads from the DeviceInfoProvider instance for context.
        return DeviceInfoProvider.getInstance(context).isGestureEnabled();
    }

    /**
     * 获取accountId
     *
     * @param context 上下文
     * @return String
     */
    public static String getAccountId(Context context) {
        return DeviceInfoProvider.getInstance(context).getAccountId();
    }
}
