/*
 * Reports whether the process runs as user 0, through UserHandleEx when that class can be loaded.
 * It maps repair mode, owner and other users to the test-mode strings "2", "1" and "0".
 */
package cafebabe;

import com.huawei.android.os.UserHandleEx;
import com.huawei.diagnosis.oal.android.PlatformDetector;

public class UserUtil {
    /**
     * 判断当前用户是否为安全用户
     *
     * @return true：安全用户；false：访客用户
     */
    public static boolean isOwnerUser() {
        // The && short-circuit keeps UserHandleEx from being touched when the class is missing, so
        // that case returns false.
        return isUserHandleAvailable() && UserHandleEx.myUserId() == 0;
    }

    public static boolean isUserHandleAvailable() {
        try {
            Class.forName("com.huawei.android.os.UserHandleEx");
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            ErrorLogger.debug(UserUtil.class.getSimpleName(), "class is not found.");
        }
        return false;
    }

    /**
     * 是否是调试模式
     *
     * @return 0普通用户 1安全用户 2调试模式
     */
    public static String getTestMode() {
        // Repair mode is checked first and takes precedence over the owner check.
        if (PlatformDetector.isRepairMode()) {
            return "2";
        }
        if (UserUtil.isOwnerUser()) {
            return "1";
        }
        return "0";
    }
}
