/*
 * Drives the setup guide for home router and MBB devices: it opens the guide or router login page,
 * follows the guide's progress through bus events, and finishes by syncing device status, opening
 * the add-device page or tearing the guide down. Starting a guide sets the is_hilink_guiding
 * storage key, creates a main-looper GuideHandler and registers eventListener. The listener turns
 * each bus action into a message code, and the handler runs the matching private step on the main
 * thread. Steps share the afterGuideToAdd, loginDone and pendingLogin flags, two storage keys and
 * three dialog fields, and resetGuideState undoes everything the start set up.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.app.login.R;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

/**
 * 家居路由、MBB设备引导添加辅助类
 *
 */
public class HomeMbbGuideHelper {
    /**
     * Log tag returned by getTag and used for every log line in this class.
     */
    private static final String TAG = "eh5";

    /**
     * Used as the context for intents and dialogs; several entry points stop early when it is null
     * or finishing.
     */
    private Activity activity;

    private CustomDialog noFinishDialog;

    private CustomDialog hintDialog;

    private CustomDialog loadingDialog;

    /**
     * Exists only between a guide start and the next resetGuideState; it is created, cleared and
     * read under handlerLock, and volatile so other threads see the latest reference.
     */
    private volatile GuideHandler guideHandler;

    /**
     * Set by restoreGuideState once a guide finishes, and one of the three conditions
     * startHandDeviceAddActivity checks before it opens the add-device page.
     */
    private boolean afterGuideToAdd = false;

    /**
     * Set when the login timeout finds the account signed in; startHandDeviceAddActivity needs it
     * together with afterGuideToAdd.
     */
    private volatile boolean loginDone = false;

    /**
     * Gates onLoginSuccess and cancelLoginTimeout: each one acts only while this is true and
     * clears it first, so a repeated sign-in result has no effect.
     */
    private boolean pendingLogin = false;

    /**
     * Guards guideHandler so the listener, the timeout scheduler and the reset never use a handler
     * that another thread is removing.
     */
    private final Object handlerLock = new Object();

    /**
     * Locks the class only while constructing; every call returns a new instance, not a shared
     * one.
     */
    public static HomeMbbGuideHelper create(Activity activity) {
        synchronized (HomeMbbGuideHelper.class) {
            return new HomeMbbGuideHelper(activity);
        }
    }

    /**
     * Maps each message code to one helper step. Guide complete and save configuration (0 and 14)
     * restore state, guide fail (1) resumes, MBB guide complete (5) checks region after login, add
     * end (7) resets with login, 10 is the login timeout, 11 and 12 are sign-in results, and any
     * other code goes to handleLoginMessage.
     */
    public static class GuideHandler extends ActivityHandler<HomeMbbGuideHelper> {
        public GuideHandler(HomeMbbGuideHelper owner, Looper looper) {
            super(owner, looper);
        }
    
        @Override
        public void handleMessage(HomeMbbGuideHelper helper, Message message) {
            if (helper == null || message == null) {
                return;
            }
            switch (message.what) {
                case 0:
                case 14: // save_configuration
                    helper.checkRegionAndRestore();
                    break;
                case 1:
                    helper.resumeGuide();
                    break;
                case 5:
                    helper.checkRegionAfterLogin();
                    break;
                case 7:
                    helper.resetGuideFlowAndRegister();
                    break;
                case 10:
                    helper.handleLoginTimeoutAfterGuide2();
                    break;
                case 11:
                    helper.onLoginSuccess();
                    break;
                case 12:
                    helper.cancelLoginTimeout();
                    break;
                case 13:
                    // Code 13 only reads the tag, so the no-account completion event changes no
                    // state here.
                    getTag();
                    break;
                default:
                    // Unmatched codes such as 8 from a Wi-Fi change reach here; handleLoginMessage
                    // starts a timeout only for 1001 or 1005.
                    helper.handleLoginMessage(message.what);
                    break;
            }
        }
    }

    public HomeMbbGuideHelper(Activity activity) {
        this.activity = activity;
    }

    private static String getTag() {
        return TAG;
    }

    /**
     * 取消登录倒计时
     */
    private void cancelLoginTimeout() {
        // Runs on a failed sign-in result. It drops the pending timeout message so the timeout
        // step cannot run later, then shows the not-finished dialog, whose button resets the guide
        // and starts login again.
        if (pendingLogin) {
            pendingLogin = false;
            synchronized (handlerLock) {
                if (guideHandler != null) {
                    guideHandler.removeMessages(10);
                }
            }
            showNoFinishDialog(true);
        }
    }

    /**
     * Runs on a successful sign-in result; instead of finishing at once it restarts the 30-second
     * timeout, and that timeout step decides whether to open the add-device page.
     */
    private void onLoginSuccess() {
        if (pendingLogin) {
            pendingLogin = false;
            scheduleLoginTimeout();
        }
    }

    /**
     * Closes both owned dialogs and the shared login waiting dialog; the loading dialog is left to
     * dismissLoadingDialog.
     */
    private void clearAllDialogs() {
        dismissNoFinishDialog();
        dismissHintDialog();
        LoginFlowManager.getInstance().dismissWaitingDialog();
    }

    private void dismissNoFinishDialog() {
        if (noFinishDialog != null) {
            if (noFinishDialog.isShowing()) {
                noFinishDialog.dismiss();
            }
            // Clearing the field makes the next showNoFinishDialog build a new dialog rather than
            // reuse a dismissed one.
            noFinishDialog = null;
        }
    }

    private void dismissHintDialog() {
        if (hintDialog != null) {
            if (hintDialog.isShowing()) {
                hintDialog.dismiss();
            }
            hintDialog = null;
        }
    }

    /**
     * The loading dialog is kept for reuse by showLoadingDialog2, so only its device serial number
     * and type ID are cleared, and only when it was showing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.setDeviceSn(null);
            loadingDialog.setDeviceTypeId(null);
        }
    }

    /**
     * 重置引导状态：注销事件监听，清除Handler、标志位、存储状态和弹窗
     */
    private synchronized void resetGuideState(boolean needLogin, boolean checkNetworkType) {
        // Unregistering first stops new bus events from posting to the handler that is about to be
        // dropped. The method is synchronized on the instance so two resets cannot interleave, and
        // the two booleans choose whether to start login and a network-type check afterwards.
        EventBus3.unregister(eventListener);
        // 清理Handler
        synchronized (handlerLock) {
            if (guideHandler != null) {
                // Passing null removes every pending message, including a scheduled login timeout,
                // before the reference is cleared.
                guideHandler.removeCallbacksAndMessages(null);
                guideHandler = null;
            }
        }
        resetFlags();
        // 更新存储状态
        DataBaseApi.setInternalStorage("is_hilink_guiding", "");
        DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
        // 清理Dialog
        clearAllDialogs();
        if (needLogin) {
            LoginManager4.getInstance().startLogin();
        }
        if (checkNetworkType) {
            SmartConnectionManager.getInstance().startCheckNetworkType(null);
        }
    }

    /**
     * Handles a failed guide: if the storage key still marks a guide as running, everything is
     * torn down without login or network check, and the show-card flag is cleared in either case.
     */
    private void resumeGuide() {
        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"), "true")) {
            resetGuideState(false, false);
        }
        if (HomeMbbDeviceControlManager.isShowCardAfterHomeMbbConfigured()) {
            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
        }
    }

    /**
     * Called from eventListener while it holds handlerLock with a non-null handler; a success
     * posts code 11 and a failure posts code 12, and other actions are ignored.
     */
    private void handleSignInResult(String action) {
        if (TextUtils.isEmpty(action)) {
            Logger4.warnWithFile(true, getTag(), "action is empty");
            return;
        }
        switch (action) {
            case "hms_get_sign_in_result_suc":
                guideHandler.sendEmptyMessage(11);
                break;
            case "hms_get_sign_in_result_fail":
                guideHandler.sendEmptyMessage(12);
                break;
            default:
                break;
        }
    }

    /**
     * Runs 30 seconds after scheduleLoginTimeout unless that was cancelled. If signed in, it
     * broadcasts a login change, marks loginDone and tries the add-device page, which opens only
     * if a finished guide also set afterGuideToAdd; if not signed in, it shows the not-finished
     * dialog.
     */
    private void handleLoginTimeoutAfterGuide2() {
        Logger4.infoWithFile(true, getTag(), " handleLoginTimeoutAfterGuide()");
        if (DeviceControlUtil.isHmsLoggedIn()) {
            EventBus3.post(new EventBus3.EventMessage("mqttlogin_change"));
            loginDone = true;
            startHandDeviceAddActivity();
        } else {
            showNoFinishDialog(true);
        }
    }

    /**
     * Only codes 1001 and 1005 start the login timeout; any other unmatched code is only logged.
     */
    private void handleLoginMessage(int what) {
        Logger4.infoWithFile(true, getTag(), "Home&&Mbb handleMessageByLogin");
        if (what == 1001 || what == 1005) {
            scheduleLoginTimeout();
        }
    }

    /**
     * Only the wifi_changed action posts code 8; like handleSignInResult it runs under handlerLock
     * with a non-null handler.
     */
    private void handleWifiChanged(String action) {
        if (TextUtils.isEmpty(action)) {
            Logger4.warnWithFile(true, getTag(), "action is empty");
            return;
        }

        switch (action) {
            case "wifi_changed":
                guideHandler.sendEmptyMessage(8);
                break;
            default:
                break;
        }
    }

    /**
     * Lets callers see whether a guide has finished and is waiting for login to add the device;
     * resetFlags clears it.
     */
    public boolean isAfterGuideToAdd() {
        return afterGuideToAdd;
    }

    /**
     * 启动路由器自动登录，成功则进入配置向导页面，失败则进入登录页面
     */
    private void startRouterLoginFlow() {
        // The loading dialog stays up until the auto-login callback dismisses it. Argument 1 is
        // passed through unchanged, and the card view is read before the async call so both result
        // pages start their transition from the same card.
        showLoadingDialog2();
        final View cardView = CardAnimationController.getRouterMbbDeviceCardView();
        PluginHomeMbbHelper.guideAutoLogin(1, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String token, @Nullable Object extraData) {
                dismissLoadingDialog();
                HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
                // Error code 0 means auto-login worked, so the guide page opens with password
                // change required; any other code opens the login page marked as an auto-login
                // failure.
                if (errorCode == 0) {
                    openMbbGuidePage(cardView);
                } else {
                    openMbbLoginPage(cardView);
                }
            }
        });
    }

    /**
     * Passes the stored router product ID so the login page knows which router it serves.
     */
    private void openMbbLoginPage(View cardView) {
        // 跳转到mbb登录页面
        Intent intent = IntentFactory.createIntent(activity, "mbb_login");
        intent.putExtra("mbb_guide_auto_login_failed", true);
        intent.putExtra("key_router_prodid",
            DataBaseApi.getInternalStorage("key_router_prodid"));
        ActivityLauncher2.getInstance().startActivityWithTransition(activity, intent, cardView);
    }

    private void openMbbGuidePage(View cardView) {
        // 跳转到mbb配置向导页面
        Intent intent = IntentFactory.createIntent(activity, "mbb_guide");
        intent.putExtra("need_modify_login_password", true);
        intent.putExtra("key_router_prodid",
            DataBaseApi.getInternalStorage("key_router_prodid"));
        ActivityLauncher2.getInstance().startActivityWithTransition(activity, intent, cardView);
    }

    /**
     * 根据配网的家居、盒子设备跳转共享登录
     */
    public void moveToAddRouterLogin(AiLifeDeviceEntity entity) {
        // Needs both the entity and its device info; the unregistered router info is built from
        // the product ID and, when non-null, gets the entity's device ID before the login page
        // opens.
        if (entity == null || entity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, getTag(), "entity or entity.getDeviceInfo is null");
            return;
        }
        AddDeviceInfo addDeviceInfo = DeviceDiscoveryHelper.buildUnregisterRouterInfo(
            entity.getDeviceInfo().getProductId());
        if (addDeviceInfo != null) {
            addDeviceInfo.setDeviceId(entity.getDeviceId());
            moveToAddRouterLoginActivity2(activity, addDeviceInfo);
        }
    }

    /**
     * 跳转共享登录通用方法
     */
    private void moveToAddRouterLoginActivity2(Context context, AddDeviceInfo addScanDeviceInfo) {
        // Stops with no launch if the context is null, login is not available or no device info
        // table is found, so callers get no result to check.
        if (context == null) {
            Logger4.warnWithFile(true, getTag(), "moveToAddRouterLoginActivity() context is null.");
            return;
        }
        if (!IntentFactory.isLoginAvailable()) {
            return;
        }
        Intent intent = IntentFactory.createIntent("public_login");
        // 存在直连协议ip时，更新设备信息中的ip并标记为直连
        String mDeviceIp = DeviceRepository2.getInstance().getWanIp(addScanDeviceInfo.getDeviceSn());
        // A non-empty WAN IP for the serial number is copied into the device info as its CoAP IP
        // and marks the intent for the direct-connection path.
        if (!TextUtils.isEmpty(mDeviceIp)) {
            addScanDeviceInfo.setCoapIp(mDeviceIp);
            intent.putExtra("add_device_router_repeater_bridge", true);
        }
        intent.putExtra("addScanDeviceInfoKey", JSON.toJSONString(addScanDeviceInfo));
        intent.putExtra("isMoveToMain", HomeMbbDeviceControlManager
            .isMoveToHilinkMainActivityAfterHomeMbbLogin());
        intent.putExtra("isNeedRegister", OutdoorCpeControlManager.isNeedRegister());
        intent.putExtra("isEnableLocalManager",
            HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager());

        String deviceId = addScanDeviceInfo.getDeviceId();
        DeviceInfoTable deviceInfoTable = null;
        // Device ID category picks the table source: outdoor CPE, local card, repeater, or else
        // the home MBB table; a local card with a WAN IP builds its table from that device's
        // repository model.
        if (DeviceLocalUtils.isOutdoorCpe(deviceId)) {
            // 设备是户外cpe，则获取户外cpe的数据库列信息
            deviceInfoTable = OutdoorCpeControlManager.getDeviceInfo();
        } else if (DeviceLocalUtils.isLocalCardId(deviceId)) {
            if (!TextUtils.isEmpty(mDeviceIp)) {
                // 只有可直连协议的才根据设备查询对应的设备信息
                DeviceInfoResponseEntityModel deviceInfoModel = DeviceRepository2.getInstance().getDeviceInfoModel(
                    addScanDeviceInfo.getDeviceSn());
                deviceInfoTable = DeviceLocalUtils.getLocalDeviceInfoTable(deviceInfoModel);
            } else {
                deviceInfoTable = DeviceLocalUtils.getLocalDeviceInfoTable();
            }
        } else if (DeviceLocalUtils.isRepeaterId(deviceId)) {
            deviceInfoTable = HomeMbbDeviceControlManager.getRouterRepeaterDeviceInfo(deviceId);
        } else {
            deviceInfoTable = HomeMbbDeviceControlManager.getHomeMbbDeviceInfo();
        }

        // No table means the login page would have no device to show, so the launch is abandoned
        // after logging.
        if (deviceInfoTable == null) {
            Logger4.errorWithFile(true, getTag(), "deviceInfoTable is null");
            return;
        }
        intent.putExtra("transfer_device_info_flag", deviceInfoTable.getDeviceInfo());

        // 户外CPE携带域名、token和session，无需再登录
        if (DeviceLocalUtils.isOutdoorCpe(deviceInfoTable.getDeviceId())) {
            intent.putExtra("domain", DataBaseApi.getOutdoorCpeDomain());
            intent.putExtra("is_need_login", false);
            intent.putExtra("token", HttpClient2.getOutdoorCpeToken());
            intent.putExtra("session", HttpClient2.getOutdoorCpeSession());
        }
        // NEW_TASK is needed because Android requires it when an activity is started from a
        // context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher2.getInstance().startActivitySafe(context, intent);
        CardAnimationController.enterToDeviceAnimation();
    }

    /**
     * 路由器或盒子跳转共享登录
     */
    public void moveToAddRouterOauthActivity(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Builds the add-device info from the repository model for the device serial number when
        // one exists, otherwise from the generic unregistered router info, then reuses the shared
        // login launch with the entity's device ID.
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, getTag(), "moveToAddRouterOauthActivity entity is null");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
        DeviceInfoResponseEntityModel responseEntity = DeviceRepository2.getInstance().getDeviceInfoModel(
            deviceInfoEntity.getSn());
        AddDeviceInfo addDeviceInfo = null;
        if (responseEntity != null) {
            addDeviceInfo = DeviceDiscoveryHelper.parseRouterEntityToDeviceInfo(responseEntity.getSerialNumber(),
                responseEntity.getSmartDevInfo().getProdId());
        } else {
            addDeviceInfo = DeviceDiscoveryHelper.getUnregisterRouterInfo();
        }
        if (addDeviceInfo != null) {
            addDeviceInfo.setDeviceId(aiLifeDeviceEntity.getDeviceId());
            moveToAddRouterLoginActivity2(activity, addDeviceInfo);
        }
    }

    /**
     * Passes the argument as the product ID with a null type and starts the guide page directly.
     */
    public void startHiLinkGuide(String type) {
        startHiLinkGuideWithName(type, null, false);
    }

    public void startHiLinkGuideWithName(String prodId, String type, boolean isFromAddDeviceLoading) {
        startHiLinkGuideToAddDevice(prodId, type, isFromAddDeviceLoading, null);
    }

    /**
     * 开始硬件引导并添加设备（添加未注册的路由器或盒子设备时使用）
     */
    public void startHiLinkGuideToAddDevice(String prodId, String type, boolean isFromAddDeviceLoading,
        @Nullable AddDeviceInfo addDeviceInfo) {
        // Only product IDs "061" and "001" are handled; for example "002" returns at once, though
        // the config router dialog flag is still set true on this and the null-activity exit.
        if (!TextUtils.equals(prodId, "061") && !TextUtils.equals(prodId, "001")) {
            Logger4.warnWithFile(true, getTag(), "is not home mbb type");
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
            return;
        }
        if (activity == null) {
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
            Logger4.errorWithFile(true, getTag(), "startHiLinkGuideToAddDevice mActivity == null!");
            return;
        }
        final String tag = getTag();
        // Clears flags left by an earlier guide before the storage key marks a new one as running.
        resetFlags();
        DataBaseApi.setInternalStorage("is_hilink_guiding", "true");
        DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
        // An existing handler is reused, so calling start twice keeps pending messages such as a
        // running timeout.
        synchronized (handlerLock) {
            if (guideHandler == null) {
                guideHandler = new GuideHandler(HomeMbbGuideHelper.this, Looper.getMainLooper());
            }
        }
        // 事件注册
        EventBus3.register(eventListener, 0, "hilink_guide_complete", "hilink_guide_fail",
            "hilink_guide_complete_no_hw_account", "hilink_add_end", "wifi_changed",
            "hms_get_sign_in_result_suc", "hms_get_sign_in_result_fail",
            "hilink_mbb_guide_complete", "hilink_home_guide_save_configuration");

        // When the caller is already showing add-device loading, only the state and listener are
        // set up and no page is opened here.
        if (isFromAddDeviceLoading) {
            Logger4.infoWithFile(true, tag, "Not start DiagnoseGuideActivity, isFromAddDeviceLoading = true");
            // 不直接跳转引导页面
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
            return;
        }
        // 跳转到路由器引导页面
        if (TextUtils.equals(prodId, "061")) {
            // 漫游只启动路由器登录，不启动路由器引导
            startRouterLoginFlow();
        } else {
            Intent intent = IntentFactory.createIntent(activity, "router_guide");
            intent.putExtra("key_device_product_id", type);
            intent.putExtra("is_from_hilinkguideaddmanager", true);
            intent.putExtra("jump_new_guide_to_register", true);
            // 如果有设备信息，则一并传递给引导页面
            if (addDeviceInfo != null) {
                String deviceInfoJson = JsonUtils3.serializeToJson(addDeviceInfo);
                intent.putExtra("jump_new_guide_device_info", deviceInfoJson);
            }
            // 标记设备已连接
            intent.putExtra("jump_new_guide_is_connected", true);
            // SINGLE_TOP reuses a guide page already at the top of the task instead of stacking a
            // second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ActivityLauncher2.getInstance().startActivitySafe(activity, intent);
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
        }
    }

    public void startHomeMbbRegister(AiLifeDeviceEntity aiLifeDeviceEntity) {
        Logger4.infoWithFile(true, getTag(), "Home&&Mbb startHomeMbbRegister");
        moveToAddRouterOauthActivity(aiLifeDeviceEntity);
    }

    /**
     * 重置引导流程，并重新登录和检测网络类型
     */
    private void resetGuideFlowAndRegister() {
        // Used when adding ends: full teardown followed by a fresh login and a network-type check.
        resetGuideState(true, true);
    }

    /**
     * Events arriving before a guide starts or after a reset find a null handler and are dropped
     * after logging; valid actions are posted as messages so the steps run on the main thread.
     */
    private final EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage event) {
            if (event == null || TextUtils.isEmpty(event.getAction())) {
                Logger4.warnWithFile(true, getTag(), " event is invalid");
                return;
            }
            String action = event.getAction();
            Logger4.infoWithFile(true, getTag(), " event action = ", action);
            synchronized (handlerLock) {
                if (guideHandler == null) {
                    Logger4.warnWithFile(true, getTag(), "mHandler is null");
                    return;
                }
                switch (action) {
                    case "hilink_guide_complete":
                        guideHandler.sendEmptyMessage(0);
                        break;
                    case "hilink_mbb_guide_complete":
                        guideHandler.sendEmptyMessage(5);
                        break;
                    case "hilink_home_guide_save_configuration":
                        guideHandler.sendEmptyMessage(14);
                        break;
                    case "hilink_guide_complete_no_hw_account":
                        guideHandler.sendEmptyMessage(13);
                        break;
                    case "hilink_guide_fail":
                        guideHandler.sendEmptyMessage(1);
                        break;
                    case "hilink_add_end":
                        guideHandler.sendEmptyMessage(7);
                        break;
                    case "hms_get_sign_in_result_suc":
                    case "hms_get_sign_in_result_fail":
                        handleSignInResult(action);
                        break;
                    case "wifi_changed":
                        handleWifiChanged(action);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    // 统一检查区域并执行恢复
    private void checkRegionAndRestore() {
        // "ZH", "OVERSEA" and "FOREIGNCLOUD" all end in restoreGuideState; any other region skips
        // it. The show-card flag is then cleared only outside the global region.
        switch (CustCommUtil.getRegion()) {
            case "ZH":
                restoreGuideStateZh();
                break;
            case "OVERSEA":
            case "FOREIGNCLOUD":
                restoreGuideState();
                break;
            default:
                break;
        }
        if (!CustCommUtil.isGlobalRegion() && HomeMbbDeviceControlManager.isShowCardAfterHomeMbbConfigured()) {
            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
        }
    }

    private void restoreGuideStateZh() {
        restoreGuideState();
    }

    /**
     * Moves a running guide into the after-guide-to-add state in both storage and memory, so a
     * later login timeout can open the add-device page; device status is synced whether or not a
     * guide was running.
     */
    private void restoreGuideState() {
        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"), "true")) {
            DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "true");
            DataBaseApi.setInternalStorage("is_hilink_guiding", "");
            afterGuideToAdd = true;
        }
        syncHomeMbbDeviceStatus();
    }

    /**
     * In "ZH" the status sync runs only if the show-card flag is set, and that check must happen
     * before the flag is cleared at the end of this method.
     */
    private void checkRegionAfterLogin() {
        switch (CustCommUtil.getRegion()) {
            case "OVERSEA":
            case "FOREIGNCLOUD":
                restoreGuideState();
                break;
            case "ZH":
                restoreStatusCard();
                break;
            default:
                break;
        }
        if (HomeMbbDeviceControlManager.isShowCardAfterHomeMbbConfigured()) {
            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
        }
    }

    private void restoreStatusCard() {
        if (HomeMbbDeviceControlManager.isShowCardAfterHomeMbbConfigured()) {
            syncHomeMbbDeviceStatus();
        }
    }

    // 启动登录超时计时
    private void scheduleLoginTimeout() {
        // Removing code 10 before sending it means only the latest call counts: calling at 0 s and
        // again at 10 s fires the timeout once, at 40 s.
        synchronized (handlerLock) {
            if (guideHandler != null) {
                guideHandler.removeMessages(10);
                guideHandler.sendEmptyMessageDelayed(10, 30000L);
            } else {
                Logger4.errorWithFile(true, getTag(), "mHandler is null");
            }
        }
        // 启动登录流程
        if (DeviceControlUtil.isHmsLoggedIn()) {
            LoginManager4.getInstance().startLogin();
        } else {
            DeviceControlUtil.login(activity, true);
        }
    }

    /**
     * loginDone is written while holding the class lock; the other two flags are written without a
     * lock.
     */
    private void resetFlags() {
        afterGuideToAdd = false;
        synchronized (HomeMbbGuideHelper.class) {
            loginDone = false;
        }
        pendingLogin = false;
    }

    private void startHandDeviceAddActivity() {
        // All three must hold: a finished guide, a completed login and a live activity; any other
        // case returns without touching the flags.
        if (!afterGuideToAdd || !loginDone || activity == null) {
            return;
        }
        clearAllDialogs();
        AddDeviceInfo addDeviceInfo = DeviceDiscoveryHelper.getUnregisterRouterInfo();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.putExtra("isOuth", true);
        // Targets the add-device activity by class name inside this app's own package.
        intent.setClassName(activity.getPackageName(), HandDeviceAddActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException activityNoFoundException) {
            Logger4.errorWithFile(true, getTag(), "ActivityNotFoundException");
        }
        // Flags are reset whether the launch worked or threw, so a later timeout cannot open the
        // page a second time.
        resetFlags();
    }

    /**
     * Posts a switch only when the current fragment is not already home, then tears the guide
     * down.
     */
    private void returnToHomeFragment() {
        if (!TextUtils.equals(HomeMbbDeviceControlManager.getCurrentFragment(), "fragment_tag_home")) {
            EventBus3.post(new EventBus3.EventMessage("change_to_home_fragment"));
        }
        resetGuideState(false, false);
    }

    /**
     * Reads the product ID saved after configuration; a signed-in account pushes the full device
     * info, otherwise updateHomeMbbStatus chooses by region.
     */
    private void syncHomeMbbDeviceStatus() {
        String productId = HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured();
        if (DeviceControlUtil.isHmsLoggedIn()) {
            setHomeMbbDeviceInfo(productId);
        } else {
            updateHomeMbbStatus(productId);
        }
    }

    private void setHomeMbbDeviceInfo(String productId) {
        // Wi-Fi extenders return here, so no callback runs and guide state is not reset on this
        // path.
        if (DeviceUtils.isHuaweiWiFiExTender()) {
            Logger4.warnWithFile(true, getTag(), "Home&&Mbb setHomeMbbDeviceInfo extender");
            return;
        }
        HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(productId,
                IpAddressUtil.getConnectedSsid(AppGlobals.getAppContext()),
                new ResultCallback14() {
                    @Override
                    public void onResult(int resultCode, String errorInfo, @Nullable Object object) {
                        if (CustCommUtil.isGlobalRegion()) {
                            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
                            resetGuideState(false, false);
                        } else {
                            returnToHomeFragment();
                            Logger4.infoWithFile(true, getTag(),
                                "Home&&Mbb setDeviceInfoAfterHiLinkGuideComplete() success");
                        }
                    }
                }, true
        );
    }

    private void updateHomeMbbStatus(String productId) {
        // Global region and the N() case both push device info and reset at once. Otherwise a
        // non-empty device ID updates the status, returns home and resets; with an empty ID
        // nothing runs and the guide state stays.
        if (CustCommUtil.isGlobalRegion()) {
            setHomeMbbDeviceInfo(productId);
            resetGuideState(false, false);
        } else if (CustCommUtil.N()) {
            setHomeMbbDeviceInfo(productId);
            resetGuideState(false, false);
        } else if (!TextUtils.isEmpty(HomeMbbDeviceControlManager.getDeviceId())) {
            if(CustCommUtil.isGlobalRegion()) {
                HomeMbbDeviceControlManager.updateHomeMbbDeviceStatus(productId, false);
                resetGuideState(false, false);
            } else {
                HomeMbbDeviceControlManager.updateHomeMbbDeviceStatus(productId, false);
                returnToHomeFragment();
            }
        }
    }

    /**
     * 未完成弹窗
     */
    private void showNoFinishDialog(final boolean needLogin) {
        // Resets flags and closes every other dialog first so only this one shows. It cannot be
        // cancelled, so the OK button is the only way out; it resets the guide, starts a
        // network-type check and starts login when needLogin is true.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        resetFlags(); // 统一重置标志

        clearAllDialogs();

        String hilinkNotFinished = activity.getResources().getString(R.string.hilink_add_no_finish);
        noFinishDialog =
            new CustomDialog.Builder(activity).setCancelable(false).setMessage(hilinkNotFinished).setPositiveButtonRes(
                R.string.hw_common_ui_custom_dialog_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        resetGuideState(needLogin, true);
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                }).create();
        noFinishDialog.show();
    }

    /**
     * The dialog is built on first use and reused afterwards; show can still throw when the
     * activity window is gone, so those exceptions are caught and logged rather than crashing the
     * flow.
     */
    private void showLoadingDialog2() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            Logger4.warn(getTag(), "showNewRouterDialog: Activity has been destroy or finishing");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new CustomDialog.Builder(activity).setCancelable(false)
                .setMessageRes(R.string.IDS_plugin_wifi_close_time_login_watting)
                .setStyle(CustomDialog.Style.PROGRESS)
                .create();
        }
        try {
            loadingDialog.show();
        } catch (IllegalArgumentException illegalArgument) {
            Logger4.warn(getTag(), "showLoadingDialog() IllegalArgumentException:");
        } catch (WindowManager.BadTokenException badTokenExcption) {
            Logger4.warn(getTag(), "showLoadingDialog() WindowManager.BadTokenException:");
        }
    }
}
