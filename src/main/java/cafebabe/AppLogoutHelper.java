package cafebabe;

import android.content.Context;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * APP注销帮助类
 */
public class AppLogoutHelper {
    private static final String KEY_CHINA_TELECOM = "china_telecom_key";

    private static final String VALUE_TELECOM = "china_telecom";

    private static final String VALUE_TELECOM_CLICK = "china_telecom_onclick";

    /**
     * 退出登录，并杀死进程
     */
    public static void logoutAndKillAllProcesses() {
        // The double-click logout flag is set before cookies are cleared and the kill event is
        // posted, so it is in place before the processes are killed.
        AppGlobals.getInstance().setAppDoubleClickLogout(true);
        StringUtils3.clearCookies();
        EventBus3.post(new EventBus3.EventMessage("action_kill_all_process"));
    }

    /**
     * 按存储的电信标记跳转
     *
     * @param context 上下文
     * @return 跳转结果，无电信标记时为false
     */
    public static boolean isChinaTelecomAccount(Context context) {
        String status = DataBaseApi.getInternalStorage(KEY_CHINA_TELECOM);
        // Both stored values lead to the same jump; any other or missing value returns false
        // without jumping.
        if (StringUtil3.equalsNullSafe(status, VALUE_TELECOM)) {
            return AppMaintenanceUtil.jumpToChinaTelecom(context);
        } else if (StringUtil3.equalsNullSafe(status, VALUE_TELECOM_CLICK)) {
            return AppMaintenanceUtil.jumpToChinaTelecom(context);
        }
        return false;
    }

    /**
     * Back exits the app when it was opened for a China Telecom account (the jump back is made here).
     */
    public static boolean isLogoutEnabled(Context context) {
        return isChinaTelecomAccount(context);
    }
}
