/*
 * Sets up the SDK and routes account, privacy-consent, client-permission, app-router and
 * data-clearing requests to their managers. init has to run first. It installs the account
 * presenter and a login hook that refreshes the cloud token, initializes HwIotSdk with the app key
 * and the new config, and issues a fresh random phone account id. The privacy calls pair
 * PrivacyStateManager's on/off state with steps in PrivacySignManager4's sign flow. The router
 * query and the config-change notice run on ThreadPoolUtil's pool. The only state held here is
 * serviceStatusCallback, a plain field that callers set and read.
 */
package com.huawei.iotplatform.appcommon.openapi;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.HomeManager;
import cafebabe.AppRouterManager;
import cafebabe.TopoManager;
import cafebabe.PrivacyStateManager;
import cafebabe.PrivacySignManager4;
import cafebabe.HomeEventNotifier;
import cafebabe.AccountHelper;
import cafebabe.SecureRandomUtil2;
import cafebabe.ClientNotifier;
import cafebabe.AiLfeHouseSceneManager;

import com.huawei.iotplatform.appcommon.base.openapi.CommonConfig;
import com.huawei.iotplatform.appcommon.base.openapi.HwIotSdk;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.HuaweiIdInterface;
import com.huawei.iotplatform.appcommon.homebase.datacache.HostInfoManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.event.EventCollector;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.CollectManager;
import com.huawei.iotplatform.appcommon.openapi.account.AccountPresenter;

import java.security.SecureRandom;

public class AiLifeCoreManager {

    public static final AiLifeCoreManager INSTANCE = new AiLifeCoreManager();

    private static final String TAG = "AiLifeCoreManager";

    public BaseCallback<Object> serviceStatusCallback = null;

    public static AiLifeCoreManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns early with only a warning if context or accountInterface is null, leaving the SDK
     * uninitialized.
     */
    public void init(Context context, AccountPresenter accountInterface, String appKey, CommonConfig config) {
        if (context == null) {
            Log.warn(true, TAG, "init context is null");
            return;
        }
        if (accountInterface == null) {
            Log.warn(true, TAG, "init accountPresenter is null");
            return;
        }
        AccountHelper.setPresenter(accountInterface);
        // Only a login result of 0 triggers a token update; logout results are ignored.
        TopoManager.getInstance().setHuaweiIdInterface(new HuaweiIdInterface() {
            @Override
            public void huaweiLogoutCallback(int i) {
                // not need to handle
            }

            @Override
            public void huaweiLoginCallback(int i) {
                Log.info(true, TAG, "huaweiLoginCallback errorCode: ", i);
                if (i == 0) {
                    accountInterface.updateCloudAccountToken();
                }
            }
        });
        // The current config is read before setConfig, so the queued task still receives the old
        // and new values even if it runs after HwIotSdk has switched over.
        CommonConfig currentConfig = HwIotSdk.getConfig();
        ThreadPoolUtil.execute(new AiLifeCoreManager$2(this, currentConfig, config));
        HwIotSdk.init(context.getApplicationContext(), appKey);
        HwIotSdk.setConfig(config);
        // A new id is generated on every init call, so it changes each time init runs.
        HwIotSdk.setPhoneAccountId(generatePhoneAccountId());
        Log.info(true, TAG, "init finish");
    }

    /**
     * Draws 8 bytes from the SecureRandom supplied by SecureRandomUtil2 and turns them into a
     * string with CommonLibUtil.parseByte2HexStr.
     */
    public final String generatePhoneAccountId() {
        SecureRandom random = SecureRandomUtil2.getSecureRandom();
        final byte[] salt = new byte[8];
        random.nextBytes(salt);
        return CommonLibUtil.parseByte2HexStr(salt);
    }

    /**
     * Marks the sign dialog dismissed and turns the privacy state on; the overload taking a name
     * does the same.
     */
    public void agreeService() {
        PrivacySignManager4.getInstance().onSignDialogDismissed();
        PrivacyStateManager.getInstance().setPrivacyState(true);
    }

    public void agreeService(String name) {
        PrivacySignManager4.getInstance().onSignDialogDismissed();
        PrivacyStateManager.getInstance().setPrivacyState(true);
    }

    /**
     * Only reports the cancel to PrivacySignManager4 and leaves the privacy state unchanged,
     * unlike rejectService, which also sets it to false.
     */
    public void cancelAgree() {
        PrivacySignManager4.getInstance().onSignCancel();
    }

    /**
     * If the stored signature digest check fails, an update check runs first and
     * handlePermissionResult decides afterwards; otherwise the callback gets 0 at once. With a
     * null callback no check is made.
     */
    public void checkClientPermission(String appId, final BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "callback is null");
            return;
        }
        if (!ClientAppManager.getInstance().checkSignatureDigest(appId)) {
            ClientAppManager.getInstance().checkUpdate(appId,
                (errCode, errMsg, data) -> handlePermissionResult(callback, appId, errCode, errMsg, data));
        } else {
            callback.onResult(0, "permission check pass", new Object());
        }
    }

    /**
     * Clears home data with code 0 and disconnects through DeviceMgrOpenApi. It then also drops
     * the privacy sign cache and record, which clearData(int) keeps.
     */
    public void clearData() {
        clearData(0);
        PrivacySignManager4.getInstance().clearSignCache(true);
        PrivacySignManager4.getInstance().clearSignRecord(true);
    }

    public void clearData(int code) {
        HomeManager.getInstance().clearData(code);
        DeviceMgrOpenApi.disconnect();
        Log.info(true, TAG, "clearData finish");
    }

    public void setEventCollector(EventCollector collector) {
        CollectManager.getInstance().init(collector);
    }

    public void setHiScenario(ThirdHiScenario scenario) {
        AiLfeHouseSceneManager.setScenario(scenario);
    }

    public String getPrivacyInfo() {
        return PrivacySignManager4.getInstance().buildAgreementJson();
    }

    public void rejectService() {
        PrivacySignManager4.getInstance().refreshSignStatus();
        PrivacyStateManager.getInstance().setPrivacyState(false);
    }

    /**
     * A missing appId, lang or callback ends the call without notifying the callback, while filter
     * may be empty. The request itself runs on the thread pool, not on the caller's thread.
     */
    public void selectAppRouter(final String appId, final String lang, final String filter,
                                final BaseCallback<HostInfoManager.HostInfo> callback) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(lang) || callback == null) {
            Log.info(true, TAG, "selectAppRouter parameter is null");
            return;
        }
        ThreadPoolUtil.execute(() -> queryAppRouter(appId, lang, filter, callback));
    }

    public void setPrivacySignActivity(String name) {
        PrivacySignManager4.getInstance().setSignActivityName(name);
    }

    public void setServiceStatusCallback(BaseCallback<Object> serviceStatusCallback) {
        this.serviceStatusCallback = serviceStatusCallback;
    }

    public BaseCallback<Object> getServiceStatusCallback() {
        return serviceStatusCallback;
    }

    /**
     * Turns the privacy state off, then sends the "privacyDisagree" event to home event listeners
     * and to all clients through ClientNotifier. setSwitchOn only restores the state and sends no
     * notice.
     */
    public void setSwitchOff() {
        PrivacyStateManager.getInstance().setPrivacyState(false);
        HomeEventNotifier.getInstance().notifyEvent("privacyDisagree", "", "");
        ClientNotifier.getInstance().notifyAllClient(2, "privacyDisagree", "");
    }

    public void setSwitchOn() {
        PrivacyStateManager.getInstance().setPrivacyState(true);
    }

    public void startSignPrivacy(int type, BaseCallback<Object> callback) {
        PrivacySignManager4.getInstance().startSignPrivacy(type, callback);
    }

    public static void queryAppRouter(String appId, String lang, String filter, BaseCallback callback) {
        AppRouterManager.getInstance().requestAppRouter(appId, lang, filter, callback);
    }

    /**
     * Runs as the checkUpdate callback. A 0 error code leads to a second digest check, and the
     * caller gets 0 only if that passes; any other code or a failed recheck gives -1.
     */
    public static void handlePermissionResult(BaseCallback callback, String appId, int errCode,
        String errMsg, Boolean data) {
        Log.info(true, TAG, "checkClientPermission", errCode, errMsg, data);
        if (errCode == 0) {
            if (ClientAppManager.getInstance().checkSignatureDigest(appId)) {
                callback.onResult(0, "permission check pass", new Object());
            } else {
                callback.onResult(-1, "permission check failed", new Object());
            }
        } else {
            callback.onResult(-1, "permission check failed", new Object());
        }
    }
}
