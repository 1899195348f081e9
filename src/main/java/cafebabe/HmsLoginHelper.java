/*
 * Static entry points that drive the HmsClient singleton for sign-in, setup and HMS Core
 * installation. All of them except onActivityResult return at once when
 * CustCommUtil.isGlobalRegion() is true. The connect, install and login paths also stop when no
 * network is available. initHms sets up logging and the account service, logs out when the stored
 * account states disagree, and then tells LoginStateManager about the result.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsClient;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

public class HmsLoginHelper {
    public static final String TAG = "d17";

    /**
     * [国内版]有网络时连接 HMS
     */
    public static void connectHmsIfNeeded() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            Log.warn(true, TAG, "no network return!");
            return;
        }
        // Asks for a non-forced sign-in. This is the same call loginAccess makes with its isForce
        // flag.
        HmsClient.getInstance().onSignInResult(false);
    }

    /**
     * [国内版]初始化 HMS
     *
     * @param activity 当前界面
     */
    public static void initHms(final Activity activity) {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }

        Log.info(true, TAG, " HMS init");

        // 初始化 HMS log
        HmsClient.getInstance().initHmsLog(AppGlobals.getAppContext());

        HmsClient.getInstance().initAccountService(activity);

        // On a Huawei device whose HMS state says signed in while isHuaweiIdLogined2 says not, the
        // states disagree, so a logout with code -7 runs before LoginStateManager is notified.
        if (AppGlobals.isHuaweiDevice() && !DeviceControlUtil.isHuaweiIdLogined2()
                && DeviceControlUtil.isHmsLoggedIn()) {
            Log.warn(true, TAG, "log out");
            AccountLogoutManager.getInstance().logout(-7);
        }
        LoginStateManager.getInstance().onLoginButtonClicked(false, false);
    }

    /**
     * [国内版]给设备安装 HMS Core
     */
    public static void installHmsCore() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            Log.warn(true, TAG, "no network return!");
            return;
        }
        Log.info(true, TAG, "installHmsCore");
        HmsClient.getInstance().installHmsCore();
    }

    /**
     * [国内版]HMS 账号登录
     *
     * @param isForce 是否强制登录
     */
    public static void loginAccess(boolean isForce) {
        // Login is also skipped entirely when HMS login is disabled.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isHmsLoginDisabled()) {
            return;
        }
        Log.info(true, TAG, "login access, isForce = ", isForce);
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            Log.warn(true, TAG, "no network return!");
            return;
        }
        // 状态不一致时，标记为登录中并通知帐号状态变化
        if (DeviceControlUtil.isHuaweiIdLogined2() && !DeviceControlUtil.isHmsLoggedIn()) {
            Log.info(true, TAG, "login state changed, is logging in...");
            DataBaseApi.setHmsLoginState(2);
            EventBus3.post(new EventBus3.EventMessage("hw_account_state_changed"));
        }
        Log.info(true, TAG, "login process hms connect begin");

        HmsClient.getInstance().onSignInResult(isForce);
    }

    /**
     * [国内版]HMS 登录结果回调
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No region or network check is made here, and the result is passed straight on.
        HmsClient.getInstance().handleActivityResult(requestCode, resultCode, data);
    }
}
