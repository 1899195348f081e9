/*
 * Wraps the account authentication library. Login stores a new account handle in a static field
 * and registers it with AccountAuthManager before announcing the login; logout announces it for a
 * user id; credential cleanup runs on a background pool. Each of these first checks that the
 * framework is available and only logs a warning when it is not.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hichain.openapi.LogConfig;
import com.huawei.hichain.openapi.auth.AccountAuthManager;
import com.huawei.hichain.openapi.fwk.HiChainFramework;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

/**
 * hichain api入口模块
 *
 */

public class HichainUtil {
    /**
     * Null until the first login that passes the availability check; replaced on each such login
     * and never cleared here.
     */
    public static HichainAccountHandle accountHandle = null;

    public static HichainAccountHandle getAccountHandle() {
        return accountHandle;
    }

    public static void initAccountAndLogin(String userId) {
        if (!HiChainFramework.getInstance(SdkConfigHolder.getAppContext()).isAvailable()) {
            Log.warn(true, "HichainUtil", new Object[] {"initAccountAndLoggedIn hichain is not available"});
            return;
        }
        // The handle is stored and registered only when the framework is available, and the login
        // is announced after registration.
        accountHandle = new HichainAccountHandle(userId);
        AccountAuthManager.getInstance().initAccountHandle(accountHandle);
        AccountAuthManager.getInstance().notifyAccountLoggedIn();
    }

    public static void notifyLoggedOut(String userId) {
        // An empty id returns before the availability check.
        if (TextUtils.isEmpty(userId)) {
            Log.warn(true, "HichainUtil", new Object[] {"userId is empty"});
            return;
        }
        if (!HiChainFramework.getInstance(SdkConfigHolder.getAppContext()).isAvailable()) {
            Log.warn(true, "HichainUtil", new Object[] {"notifyAccountLoggedOut hichain is not available"});
            return;
        }
        AccountAuthManager.getInstance().notifyAccountLoggedOut(userId);
    }

    public static void setLogPath() {
        LogConfig.setLogPath(Log.getLogFilePath());
    }

    public static void clearCredInfos() {
        if (!HiChainFramework.getInstance(SdkConfigHolder.getAppContext()).isAvailable()) {
            Log.warn(true, "HichainUtil", new Object[] {"hichain framework is not available"});
            return;
        }
        Log.info(true, "HichainUtil", new Object[] {"clearCredInfos begin"});
        ThreadPoolUtil.execute(new AccountCredentialCleaner());
    }
}
