/*
 * Routes account events, identified by a numeric scene ID, to handlers that post event-bus
 * messages, start a login or clear the local account session. notifyAccountMsg is the entry point:
 * it logs the scene and switches to one handler per known case, and scene IDs it does not list are
 * ignored. The handlers are public, so they can also be called directly.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;

/**
 * 账号状态管理类
 */
public class AccountStateManager {
    public static final String TAG = "c6";

    /**
     * Acts only while HMS reports a logged-in account; the account-modified flag is set before the
     * sign-in result event is posted.
     */
    public static void handleAccountSignIn() {
        if (HmsAccountManager.isHmsLoggedIn()) {
            HmsLoginManager.setIsAccountModify(true);
            EventBus3.post(new EventBus3.EventMessage("hms_get_sign_in_result"));
        }
    }

    public static void handleAccountPswChanged() {
        LogUtil4.warnWithFile(true, TAG, "accountStatePswChanged()");
        // The relogin flag and the request to clear the authorized device list both come before
        // the login call, so both are in place when login starts.
        AppGlobals.getInstance().setAppAccountRelogin(true);
        EventBus3.post(new EventBus3.EventMessage("clear_authorize_device_list"));
        HmsAccountManager.login(null, true);
    }

    public static void handleAccountUnsubscribe() {
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        LogUtil4.warnWithFile(true, TAG, " accountStateUnsubscribe() ------ hwAccountState = ", hmsLoginState);
        // Every stored state except -7 clears the session; with -7 only the log line runs.
        if (hmsLoginState != -7) {
            HmsAccountManager.clearLocalAccountSession2("unsubscribe");
        }
    }
    /**
     * 通过 sceneId 判断账号事件并进行处理
     *
     * @param sceneId 场景ID
     */
    public static void notifyAccountMsg(int sceneId) {
        LogUtil4.infoWithFile(true, TAG, "notifyAccountMsg sceneId = ", sceneId);
        switch (sceneId) {
            case -1: {
                // -1: 登录
                handleAccountSignIn();
                break;
            }
            case 1: {
                // 1: 密码修改
                handleAccountPswChanged();
                break;
            }
            case 2:
            case 3: {
                // 2|3: 账号注销
                handleAccountUnsubscribe();
                break;
            }
            case 4: {
                // 4: 账号被禁用
                HmsAccountManager.clearLocalAccountSession2("denial");
                SharedPrefsHelper2.clearAllExceptServiceMode(AppGlobals.getAppContext());
                SharedPrefsHelper2.removeVoiceHouseAutoChange(AppGlobals.getAppContext());
                AppMaintenanceUtil.killAllProcesses(false, true);
                break;
            }
            case 5: {
                // 5: 删除手机号
                HmsAccountManager.login(null, false);
                LogUtil4.infoWithFile(true, TAG, "DELETE_PHONE_SCENE_ID = 5");
                break;
            }
            default:
                break;
        }
    }
}
