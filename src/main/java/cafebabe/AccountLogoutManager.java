/*
 * Ends the signed-in session. logout writes the flag to the database and resets the
 * speaker-permission value. For flags accepted by isLogoutErrorCode it also clears the privacy
 * sign result (only for -7, -6 and -5), optionally wipes local data and unregisters MQTT events.
 * It then broadcasts hw_account_state_changed. HmsAccountManager.isHmsLoggedIn() is read before
 * handleLogoutState runs, so the scenario and router resets depend on the state before logout.
 * Clearing app data and posting action_kill_all_process always come last.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

public class AccountLogoutManager {
    public static final Object LOCK = new Object();
    public static final String TAG = "e6";
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile AccountLogoutManager instance;
    /**
     * Read once from AppGlobals when the singleton is constructed.
     */
    public Context context = AppGlobals.getAppContext();

    public static AccountLogoutManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AccountLogoutManager();
                }
            }
        }
        return instance;
    }

    /**
     * Exactly six flags count. For example, -3 returns false, so handleLogoutState skips the
     * cleanup branch and only posts the state-change event with an empty intent.
     */
    public final boolean isLogoutErrorCode(int statusCode) {
        return statusCode == -7 || statusCode == -6 || statusCode == -5
                || statusCode == -2 || statusCode == -4 || statusCode == -8;
    }

    /**
     * logout
     * @param reason reason code
     */
    public void logout(int reason) {
        logoutInternal(reason, true);
    }

    /**
     * Inner logout allows you to control wether to clear local data
     * @param reason reason code
     * @param isClearLocalData whether to clear local data
     */
    public void logoutInternal(int reason, boolean isClearLocalData) {
                LogUtil4.warnWithFile(true, TAG, "logout, flag = ", reason, " isClearLocalData = ", isClearLocalData);
        LogUtil9.logInfo(TAG, "msg=", 7002L, "| logout success flag=", reason);
        StatsReporter.reportAsync(7002L, 0L);
        // Sampled before handleLogoutState, because that call rewrites the login state through
        // DataBaseApi.setHmsLoginState.
        boolean isHmsLoggedIn = HmsAccountManager.isHmsLoggedIn();
        handleLogoutState(reason, isClearLocalData);

        if (isHmsLoggedIn) {
            ScenarioDataRefresher.getInstance().setIsLocalDataRefreshed(false);
            HomeMbbDeviceControlManager.tryToSetHomeMbbInfo("HMS_LOGOUT");
        }
        AppGlobals.clearAppData();
        EventBus4.post(new EventBus4.Event2("action_kill_all_process"));
    }

    public final void handleLogoutState(int logoutFlag, boolean isClearLocalData) {
        DataBaseApi.setHmsLoginState(logoutFlag);
        // clear the permission flag of the smart speaker
        DataBaseApi.setInternalStorage("key_is_assent_speaker_permission", "refuse_speaker_permission");
        Intent intent = new Intent();
        if (isLogoutErrorCode(logoutFlag)) {
            if (logoutFlag == -7 || logoutFlag == -6 || logoutFlag == -5) {
                PrivacyConfirmUtil.setSignResult(false);
            }
            if (isClearLocalData) {
                HmsAccountManager.clearAllLocalData();
            }
            EventBus4.post(new EventBus4.Event2("msg_hms_disconnect"));
            AiLifeMqttReceiver.unregisterMqttEvents();
            EventBus4.post(new EventBus4.Event2("refresh_message"));
            // Only error flags put account_logout_flag on the intent; for any other flag the final
            // hw_account_state_changed event carries an intent with no extras.
            intent.putExtra("account_logout_flag", logoutFlag);
            DataBaseApi.setInternalStorage("login_later", "");
        }
        EventBus4.post(new EventBus4.Event2("hw_account_state_changed", intent));
        LocalRouterHelper.saveRouterSerialNumber(false);
    }
}
