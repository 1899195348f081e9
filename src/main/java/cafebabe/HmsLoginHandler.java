/*
 * Reacts to event-bus actions around account sign-in, session retrieval, logout, domain loading
 * and QR code scans, and turns each action string into calls on static managers or into numbered
 * messages on the inherited handler. handle covers one set of actions and passes every other
 * action to dispatchAction, which returns false for ones it does not know. The session path runs
 * from handleHmsGetSession, through the sign-in result, to handleHmsGetSessionSuccess, which
 * builds a session map and writes it to the current device through modifyDeviceProperty, with
 * delayed retries for some device types. isGettingSession is set when a session request starts and
 * cleared on success or failure, so the sign-in result handlers can tell a pending session request
 * from other sign-ins. QR results held by the main activity are parsed and routed to share, join,
 * scenario or device setup screens.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.db.utils.VersionDiffUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceHmsSyncActivity;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 华为账号登录成功后的事件链 Handler，负责登录前后的初始化、Session 获取和设备属性回写。
 */
public class HmsLoginHandler extends EventChainHandler {
    public static final String TAG = "k17";
    // 重试三次
    public static int retryCount = 3;

    /**
     * Set through setThirdHelper and may be null; handleHmsSignInResult stops after the session
     * work when it is null, and refreshThirdHelper is only posted after that check.
     */
    public ThirdAuthHelper thirdHelper;
    /**
     * True from the start of handleHmsGetSession until a session success, a session failure or the
     * next sign-in result clears it; handleHmsSignInResultSuccess and handleHmsGetSignInFail act
     * only while it is true.
     */
    public boolean isGettingSession = false;

    public HmsLoginHandler(BaseController.ControllerBuilder builder) {
        super(builder);
    }

    /**
     * Returns false for a null event, true for every action matched here, and otherwise whatever
     * dispatchAction returns, so the caller can tell whether the action was consumed.
     */
    @Override
    public boolean handle(EventBus3.EventMessage event, Serializable extra1, Serializable extra2) {
        if (event == null) {
            return false;
        }

        String action = event.getAction();
        switch (action) {
            case "msg_again_authorizate":
                handleAgainOauth();
                break;
            // Both actions lead to the same handling, which posts message 67.
            case "denial":
            case "msg_show_user_agreement":
                handleDenial();
                break;
            case "action_logout_reinitialize":
                onLogoutReinitialize();
                break;
            case "iot_cloud_login_success":
                handleMqttCloudLoginSuccess();
                break;
            case "hms_get_sign_in_result_suc":
                handleHmsSignInResult();
                break;
            case "msg_reshow_notice":
                handleShowNoticeAgain();
                break;
            case "hilink_local_login_done":
                LogUtil4.warnWithFile(true, TAG, "HILINK_LOCAL_LOGIN_DONE !!! ");
                break;
            case "iot_cloud_login_fail":
                handleIotCloudLoginFail();
                break;
            case "unsubscribe":
                handleUnsubscribe();
                break;
            // Content, feed banner and home services are initialized in this order on every switch
            // out of basic mode.
            case "action_basic_mode_to_all":
                ContentInitializer.getInstance().initContent();
                ContentInitializer.getInstance().initFeedBanner();
                ContentInitializer.getInstance().initHomeServices();
                break;
            case "msg_hms_disconnect":
                releaseSessions();
                break;
            case "hw_account_state_changed":
                handleHwAccountStateChanged(event);
                break;
            default:
                return dispatchAction(action);
        }

        return true;
    }

    /**
     * Second half of the action table; register-code and session requests share one start path,
     * and their success actions differ only in the type passed to handleHmsGetSessionSuccess, 0
     * for a session and 1 for a register code.
     */
    public final boolean dispatchAction(String action) {
        switch (action) {
            case "hms_get_register_code":
            case "hms_get_session":
                handleHmsGetSession();
                break;
            case "hms_get_session_suc":
                handleHmsGetSessionSuccess(0);
                break;
            case "hms_get_session_fail":
            case "hms_get_register_code_fail":
                handleSessionFail();
                break;
            case "hms_get_register_code_suc":
                handleHmsGetSessionSuccess(1);
                break;
            case "hms_start_login_account":
                handleHmsStartLogin();
                break;
            case "hw_account_st_faild_retry":
                handleHwAccountRetry();
                break;
            case "domain_refreshded":
            case "domain_loaded_temporary_use_only":
                handleDomainRefreshed();
                break;
            case "hms_get_sign_in_result_fail":
                handleHmsGetSignInFail();
                break;
            case "plugin_start_hms_login":
                handlePluginStartLogin();
                break;
            // An expired token only asks for the sign-in result again; the answer comes back later
            // as a sign-in success or failure action.
            case "pluginAccessTokenExpired":
                HmsAccountManager.getSignInResult();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Resets the user session, clears the score switch flags and logs out, in that order.
     */
    public final void releaseSessions() {
        // MSG_HMS_DISCONNECT
        MessageCenterFacade.resetUserSession();
        ScoreServiceHelper.clearScoreSwitchFlags();
        HmsAccountManager.logoutHms();
    }

    /**
     * The flag is set before the state check so that the sign-in result requested here is treated
     * as part of a session request; when the state is not 1 a session failure event is posted
     * instead, which handleSessionFail picks up and clears the flag.
     */
    public final void handleHmsGetSession() {
        isGettingSession = true;
        int hwAccountState = DataBaseApi.getHmsLoginState();
        LogUtil4.infoWithFile(true, TAG, "handleHmsGetSession hwAccountState = ", hwAccountState);
        if (hwAccountState == 1) {
            HmsAccountManager.getSignInResult();
        } else {
            EventBus4.post(new EventBus3.EventMessage("hms_get_session_fail"));
        }
    }

    /**
     * Clears the pending flag in every case, but writes nothing unless the view binder reports
     * that authorization is in progress.
     */
    public final void handleHmsGetSessionSuccess(int type) {
        LogUtil4.infoWithFile(true, TAG, "handleHmsGetSessionSuccess type = ", type, " isAuthorizing = ",
            viewBinder.getIsAuthorizing());
        isGettingSession = false;
        if (!viewBinder.getIsAuthorizing()) {
            return;
        }

        AiLifeDeviceEntity aiLifeDeviceEntity = DeviceManager.getInstance().getDeviceEntity();
        // Without a current device nothing can be written, so message 78 is sent at once; removing
        // it first keeps only one copy queued.
        if (aiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "handleHmsGetSessionSuccess aiLifeDeviceEntity is null");
            handler.removeMessages(78);
            handler.sendEmptyMessage(78);
            return;
        }
        // Initial capacity two matches the two register-code entries; the session branch replaces
        // the map with one built elsewhere.
        HashMap<String, Object> sessionMap = new HashMap<>(2);
        if (type == 1) {
            sessionMap.put("registerCode", DataBaseApi.getRegisterCode());
            sessionMap.put("serverUrl", SpeakerHostManager.getInstance().getSpeakerDeviceUrl());
        } else {
            String productId = aiLifeDeviceEntity.getDeviceType();
            if (ProductUtils.isFullHouseMusicHost(productId)) {
                // Full-house music hosts get a separate session map, and the same device type is
                // the one that gets delayed retries in onModifyDevicePropertyResult.
                sessionMap = AuthParamUtils.getIotReAuthSessionMap();
            } else {
                sessionMap = AuthParamUtils.getReAuthSessionMap();
            }
        }
        // The control sid is cleared before the new session is written, even when the map turns
        // out to be empty.
        DeviceManager.getInstance().clearControlSid();
        // With a null or empty map no write happens and no message 78 is sent from this method.
        if (sessionMap != null && !sessionMap.isEmpty()) {
            modifyDeviceProperty(aiLifeDeviceEntity, sessionMap);
        }
    }

    /**
     * Follows the first matching case: a map with the required keys opens the QR result screen;
     * type id 061 opens the qrcode_connect screen; routers and repeaters open the router Wi-Fi
     * screen with the device id as prodId; any other device needs a network connection and then
     * goes to the setting guide.
     */
    private void navigateToConnect(HashMap<String, String> result, MainHelpEntity deviceTable) {
        if (DeviceQrCodeUtils.hasRequiredKeys(result)) {
            DeviceQrCodeUtils.jumpToQrCodeResult(result, AppGlobals.getMainActivity());
        } else {
            if (TextUtils.equals(deviceTable.getDeviceTypeId(), "061")) {
                Bundle bundle = new Bundle();
                bundle.putString("from_hand_activity", "true");
                Intent intent = IntentFactory.createIntent(activity, "qrcode_connect");
                intent.putExtras(bundle);
                IntentFactory.startActivity(activity, intent);
            } else if (isRouterDevice(deviceTable) || DeviceUtils.isHuaweiRepeter(deviceTable.getDeviceTypeId(),
                deviceTable.getManufacturerId())) {
                Bundle bundle = new Bundle();
                bundle.putString("from_hand_activity", "true");
                bundle.putString("prodId", deviceTable.getDeviceId());
                Intent intent = IntentFactory.createIntent(activity, "router_connect_wifi");
                intent.putExtras(bundle);
                IntentFactory.startActivity(activity, intent);
            } else {
                // A connected type of -1 is treated as offline; the toast is shown and no guide is
                // started.
                if (NetworkUtil.getConnectedType() == -1) {
                    ToastUtil.showShortToast(activity, activity.getString(R.string.vmall_net_not_connect));
                    return;
                }

                String pinCode = getPinCode(result);
                String uniqueId = getUniqueId(result);
                startDeviceSettingGuide(deviceTable, pinCode, uniqueId);
            }
        }
    }

    /**
     * Returns only the last character of the "u" entry, for example "AB12" gives "2"; a missing or
     * empty entry gives an empty string.
     */
    private String getUniqueId(HashMap<String, String> result) {
        String uniqueId = result.get("u");
        if (!TextUtils.isEmpty(uniqueId)) {
            try {
                return uniqueId.substring(uniqueId.length() - 1);
            } catch (StringIndexOutOfBoundsException exception) {
                LogUtil4.warnWithFile(true, TAG, "uniqueId error");
                return "";
            }
        }
        return "";
    }

    /**
     * Only type ids 001, 009 and 050 count as routers; a null entity is never one.
     */
    private boolean isRouterDevice(MainHelpEntity deviceTable) {
        if (deviceTable == null) {
            return false;
        }
        return TextUtils.equals(deviceTable.getDeviceTypeId(), "001")
                || TextUtils.equals(deviceTable.getDeviceTypeId(), "009")
                || TextUtils.equals(deviceTable.getDeviceTypeId(), "050");

    }

    /**
     * The flags clear activities above an existing guide instance and reuse it if it is on top;
     * the last serial character is set only when it is not empty.
     */
    private void startDeviceSettingGuide(final MainHelpEntity deviceTable, final String pinCode, String uniqueId) {
        StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putAllFromEntity(deviceTable);
        intent.setDevicePinCode(pinCode);
        if (!TextUtils.isEmpty(uniqueId)) {
            intent.setDeviceLastSn(uniqueId);
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        activity.startActivity(intent);
    }

    /**
     * Three outcomes: a missing or empty "n" gives "", an eight-character value is returned as is,
     * and any other length gives null, for example "1234" returns null while "12345678" is kept.
     */
    private String getPinCode(HashMap<String, String> result) {
        String pinCode = result.get("n");
        if (!TextUtils.isEmpty(pinCode)) {
            LogUtil4.infoWithFile(true, TAG, "QrCode scan pincode:", StringUtils3.maskText(pinCode));
            if (pinCode.length() != 8) {
                pinCode = null;
            }
        } else {
            pinCode = "";
        }
        return pinCode;
    }

    /**
     * The activity flag is cleared before the code is read, so one scan is processed once even
     * though this runs on each cloud login success.
     */
    public void onQrCodeScanned() {
        if (activity.isFromHivison()) {
            activity.setIsFromHivison(false);
            String result = activity.getQrCode();
            // A valid QR URL goes to the sync screen with the product id taken from the code; any
            // other text is parsed as a key-value QR payload.
            if (QrCodeParser.isValidQrUrl(result)) {
                String productId = BleProtocolUtil.getProductIdFromQrCode(result);
                startHmsSyncActivity(result, productId);
            } else {
                handleHivisonResult(result);
            }
        }
    }

    /**
     * The target is set by class name inside this app's package; if the activity cannot be found
     * the error is logged and not thrown.
     */
    private void startHmsSyncActivity(String qrCode, String productId) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(activity.getPackageName(), AddDeviceHmsSyncActivity.class.getName());
        intent.putExtra("prodid", productId);
        intent.putExtra("qrcode", qrCode);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "AddDeviceHmsSyncActivity not found");
        }
    }

    /**
     * The third-party refresh is started asynchronously first, then any pending session request is
     * served, and only then is the third-party helper consulted.
     */
    public final void handleHmsSignInResult() {
        ThirdPartyManager.postRefreshThirdPartyInfoAsync();
        handleHmsSignInResultSuccess();

        if (thirdHelper == null) {
            return;
        }

        String notVoiceControl = DataBaseApi.getInternalStorage(DataBaseApi.getInternalStorage("third_id"));
        if (TextUtils.equals(notVoiceControl, "true")) {
            thirdHelper.queryHouseData();
        } else {
            // When the stored value is not "true", the agreement dialog check is posted to the
            // main thread instead of being called here.
            ThreadPoolUtils2.postToMain(() -> refreshThirdHelper());
        }
    }

    /**
     * 处理HMS初始化登录成功的逻辑，获取认证信息
     */
    public final void handleHmsSignInResultSuccess() {
        // Acts only when a session request is pending; clearing the flag first means one sign-in
        // result serves one request.
        LogUtil4.infoWithFile(true, TAG, " HMS_GET_SIGN_IN_RESULT_SUC | mIsGettingSession = ", isGettingSession);
        if (isGettingSession) {
            isGettingSession = false;

            AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(DeviceManager.getInstance().getDeviceId());
            StringUtils3.maskText(DeviceManager.getInstance().getDeviceId());

            // 是否已有版本信息
            if (sendHardwareVersion(deviceEntity)) {
                return;
            }
            LogUtil4.infoWithFile(true, TAG, " needs to get value from cloud");
            // Otherwise the device is fetched from the cloud and the same kind of message is sent
            // from its callback.
            fetchDeviceInfo(DeviceManager.getInstance().getDeviceId());
        }
    }

    public final void handleHmsStartLogin() {
        LogUtil4.infoWithFile(true, TAG, "handleHmsStartLoginAccount");
        if (this.handler != null) {
            this.handler.sendEmptyMessage(19);
        }
    }

    /**
     * All of the re-initialization below runs only when the stored account country code enables
     * the GRS logic; otherwise the action has no effect.
     */
    public final void onLogoutReinitialize() {
        String accountCountryCode = DataBaseApi.getInternalStorage("current_hw_account_service_country_code");
        if (AddDeviceHelper3.isGrsLogicEnabled(accountCountryCode)) {
            initDomainsOnLogin();
            CollectorUtils.setIsReportSwitch(!CollectorUtils.isReportDisabled(AppGlobals.getAppContext()));
            CloudReporter.getInstance(AppGlobals.getAppContext()).setIsCollectorOn(true);
            ContentInitializer.getInstance().initHomeServices();
        }
    }

    /**
     * Sets the download and init states to 1001 before any of the GRS and cloud domain loads
     * start.
     */
    private void initDomainsOnLogin() {
        GrsUrlManager.initGrsSdk(activity);
        DomainConfig.getInstance().setDownloadState(1001);
        DomainConfig.getInstance().setInitState(1001);
        DomainLoader.loadDomainsFromGrsAndCloud();
        DomainLoader.loadKnowledgeDomainFromGrs();
        DomainLoader.loadHaDomainFromGrs();
        DomainLoader.loadHotaDomainsFromGrs();
    }

    public final void handleIotCloudLoginFail() {
        NetworkPingManager.getInstance().executePingRequest();
    }

    /**
     * After cloud login, detection starts, any waiting QR scan is handled, repair tasks are
     * checked, sync restarts and category switches are loaded, in that order.
     */
    public final void handleMqttCloudLoginSuccess() {
        LogUtil4.infoWithFile(true, TAG, "handleMqttCloudLoginSuccess enter");
        DetectRepairManager.startDetect();
        onQrCodeScanned();
        DetectRepairManager.checkRepairTasks();
        AppInitHelper.restartSync();
        SmartCategoryManager.getInstance().initSwitchStatus();
    }

    /**
     * Removing the pending message before the two-second delayed send makes repeated events within
     * that window collapse into one message 9007.
     */
    public final void handleShowNoticeAgain() {
        LogUtil4.infoWithFile(true, TAG, " EventBusMsgType.MSG_SHOW_NOTICE_AGIN");
        if (this.handler != null) {
            this.handler.removeMessages(9007);
            this.handler.sendEmptyMessageDelayed(9007, 2000L);
        }
    }

    public final void handleUnsubscribe() {
        LogUtil4.warnWithFile(true, TAG, " EventBusMsgType.UNSUBSCRIBE");
        if (this.handler != null) {
            this.handler.sendEmptyMessage(68);
        }
    }

    /**
     * 是否有版本信息
     *
     * @param entity 终端
     * @return 是否有版本信息
     */
    public final boolean sendHardwareVersion(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "isHardwareVersionCorrect entity is null");
            return false;
        }

        DeviceInfoEntity entityInfo = entity.getDeviceInfo();
        if (entityInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "isHardwareVersionCorrect entityInfo is null");
            return false;
        }

        // 对设备序列号进行sha加密，然后进行base64编码
        String hwv = CommonLibUtil.sha256AndBase64EncodeString(entityInfo.getSn());
        // An empty hash or a missing handler returns false, which makes the caller fall back to
        // the cloud fetch.
        if (TextUtils.isEmpty(hwv) || this.handler == null) {
            return false;
        }

        Message msg = this.handler.obtainMessage(classifyDevice(entityInfo));
        Bundle bundle = new Bundle();
        bundle.putString("hwv", hwv);
        msg.setData(bundle);
        msg.sendToTarget();
        return true;
    }

    /**
     * Asynchronous; a nonzero result or a result that is not a device entity is only logged and
     * sends no message. Unlike sendHardwareVersion, a device without info still sends a message
     * with an empty hwv.
     */
    public final void fetchDeviceInfo(String deviceId) {
        String homeId = DataBaseApi.getCurrentHomeId();
        CommControl controller = CommControl.getInstance();
        controller.getSingleDevice(false, homeId, deviceId, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object info) {
                LogUtil4.infoWithFile(true, TAG, " getDeviceInfo() errCode = ", resultCode);
                if (resultCode != 0 || !(info instanceof AiLifeDeviceEntity)) {
                    LogUtil9.logErrorCode(TAG, resultCode, " getSingleDevice fail");
                    return;
                }

                AiLifeDeviceEntity entity = (AiLifeDeviceEntity) info;
                entity.toString();
                DeviceInfoEntity deviceInfo1 = entity.getDeviceInfo();
                // Missing device info gives an empty hash, and classifyDevice then returns 81.
                String hwv = (deviceInfo1 != null) ? CommonLibUtil.sha256AndBase64EncodeString(
                    deviceInfo1.getSn()) : "";
                if (handler != null) {
                    Message msg = handler.obtainMessage(classifyDevice(deviceInfo1));
                    Bundle bundle = new Bundle();
                    bundle.putString("hwv", hwv);
                    msg.setData(bundle);
                    msg.sendToTarget();
                }
            }
        }, 3);
    }

    /**
     * Picks the handler message code: 82 for smart speaker BLE devices, voice cameras and
     * third-party speaker devices, and 81 for every other product and for null info or an empty
     * product id.
     */
    public final int classifyDevice(DeviceInfoEntity deviceInfo) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getProductId())) {
            int wakeUpJump = 81;
            return wakeUpJump;
        }

        if (DeviceUtils.isSmartSpeakerBleDevice(deviceInfo.getProductId())
            || DeviceUtils.isSupportVoiceFunctionCamera(deviceInfo.getProductId())
            || DeviceUtils.isThirdSpeakerAuthorizeDevice(deviceInfo.getProductId())) {
            int registerRetry = 82;
            return registerRetry;
        } else {
            int modifyDeviceProperty = 81;
            return modifyDeviceProperty;
        }
    }

    public void setThirdHelper(ThirdAuthHelper helper) {
        this.thirdHelper = helper;
    }

    /**
     * While the app is paused the login is delayed by one second through openHomePage; otherwise
     * it starts at once. Both paths call the same login with true.
     */
    public final void handlePluginStartLogin() {
        if (AppGlobals.getInstance().isAppStateOnPause()) {
            LogUtil4.infoWithFile(true, TAG, "isAppStateOnPause");
            handler.postDelayed(() -> openHomePage(), 1000L);
        } else {
            HmsAccountManager.login(activity, true);
        }
    }

    public final void openHomePage() {
        HmsAccountManager.login(activity, true);
    }

    /**
     * Both flags default to -1 when the intent or its extras are missing; handleLoginResult is
     * called only with a handler present because it uses the handler without checking.
     */
    public final void handleHwAccountStateChanged(EventBus3.EventMessage event) {
        VersionDiffUtils.refreshBiConfigByArea();
        LogUtil4.infoWithFile(true, TAG, "EventBusMsgType.AiLifeApp.HW_ACCOUNT_STATE_CHANGED");
        Intent intent = event.getIntent();
        int loginFlag = -1;
        int logoutFlag = -1;
        if (intent != null) {
            SafeIntent data = new com.huawei.smarthome.common.lib.utils.SafeIntent(intent);
            loginFlag = data.getIntExtra("dialog_login_flag", -1);
            logoutFlag = data.getIntExtra("account_logout_flag", -1);
        }
        if (handler != null) {
            handleLoginResult(loginFlag, logoutFlag);
        }
    }

    /**
     * A login flag of 82 sends message 18 with arg1 82; any other value sends a plain 18, and
     * logout flags -5, -6 or -7 also clear plugin device data and set share_house_status to true.
     */
    public final void handleLoginResult(int loginFlag, int logoutFlag) {
        if (loginFlag == 82) {
            Message msg = Message.obtain();
            msg.what = 18;
            msg.arg1 = 82;
            handler.sendMessage(msg);
        } else {
            handler.sendEmptyMessage(18);
            if (logoutFlag == -7 || logoutFlag == -6 || logoutFlag == -5) {
                LogUtil4.infoWithFile(true, TAG, "account logout, notice plugin clear data, flag:", logoutFlag);
                PluginDeviceManager.getInstance().onAccountLogout();
                SharedPrefsHelper2.putBoolean(activity, "share_house_status", true);
            }
        }

        // State 1 is logged as a successful login: stats are reported, the device list report is
        // scheduled and refreshVmallData gets the stored last_id; any other state refreshes it
        // with an empty uid.
        if (DataBaseApi.getHmsLoginState() == 1) {
            LogUtil4.infoWithFile(true, TAG, "Login Success!");
            // 上报登录成功
            LogUtil9.logInfo(TAG, "msgno=", 7001L, "| hwaccount login sucess ");
            StatsReporter.reportAsync(7001L, 0L);
            // 上报家庭信息
            SmartHomeReporter.reportDeviceListDelayed(activity);
            // 登录华为账号成功后，需要通知商城刷新数据
            JumpVmallDetailUtil.getInstance().refreshVmallData("uid",
                DataBaseApi.getInternalStorage("last_id"));
        } else {
            JumpVmallDetailUtil.getInstance().refreshVmallData("uid", "");
        }

        dealDevicePinData();
    }

    /**
     * Device PIN data is cleared whenever the login state is not 1; nothing is done when it is.
     */
    public final void dealDevicePinData() {
        if (DataBaseApi.getHmsLoginState() != 1) {
            DevicePinSync.getInstance().clearDevicePinData();
            LogUtil4.infoWithFile(true, TAG, "dealDevicePinData hms not login");
        }
    }

    /**
     * Logs in again with false only when the state is already 1, the opposite condition from
     * handleAgainOauth.
     */
    public final void handleHwAccountRetry() {
        int hwAccountState = DataBaseApi.getHmsLoginState();
        LogUtil4.infoWithFile(true, TAG, " HW_ACCOUNT_ST_FAILED_RETRY ------ hwAccountState = ", hwAccountState);
        if (hwAccountState == 1) {
            HmsAccountManager.login(activity, false);
        }
    }

    /**
     * Re-authorization is started first; login with false follows only when the state is not 1.
     */
    public final void handleAgainOauth() {
        PrivacySignManager.getInstance().reAuthorize();
        int hwAccountState = DataBaseApi.getHmsLoginState();
        LogUtil4.infoWithFile(true, TAG, " MSG_AGAIN_OAUTH ------ hwAccountState = ", hwAccountState);
        if (hwAccountState != 1) {
            HmsAccountManager.login(activity, false);
        }
    }

    /**
     * The order matters: share, join and scenario QR codes are checked and handled before any
     * device lookup, so only the remaining codes reach navigateToConnect. An empty parse result or
     * an unknown device stops here, the latter with a toast.
     */
    public final void handleHivisonResult(@NonNull String result) {
        HashMap<String, String> resultMap = DeviceQrCodeUtils.parseQrCode(result);
        if (CollectionHelper.isEmpty(resultMap)) {
            LogUtil4.warnWithFile(true, TAG, "handleHivison result is null and return ");
            return;
        }
        if (DeviceQrCodeUtils.isShareHomeQrCode(resultMap)) {
            ShareHomeQrCodeHandler.handleShareQrCode(activity, null, resultMap);
            return;
        }
        if (DeviceQrCodeUtils.isJoinHomeQrCode(resultMap)) {
            ShareHomeQrCodeHandler.handleJoinQrCode(activity, null, resultMap);
            return;
        }
        if (DeviceQrCodeUtils.isScenarioQrCode(resultMap)) {
            ScenarioQrCodeHandler.handle(activity, null, resultMap);
            return;
        }
        MainHelpEntity deviceTable = DeviceQrCodeUtils.getMainHelpEntity(resultMap);
        if (deviceTable == null) {
            LogUtil4.warnWithFile(true, TAG, "handleHivison deviceTable is null");
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.scan_device_not_supported);
            return;
        }
        navigateToConnect(resultMap, deviceTable);
    }

    /**
     * A sign-in failure becomes a session failure only while a session request is pending;
     * handleSessionFail then clears the flag.
     */
    public final void handleHmsGetSignInFail() {
        if (isGettingSession) {
            EventBus4.post(new EventBus3.EventMessage("hms_get_session_fail"));
        }
    }

    /**
     * Runs for both a refreshed and a temporary domain load: logs in with false, refreshes domain
     * data, then initializes content, the message center and home services before the log upload
     * and domain service manager.
     */
    public final void handleDomainRefreshed() {
        HmsAccountManager.login(activity, false);
        DomainLoader.refreshDomainData();
        ContentInitializer.getInstance().initWithContext(App.getInstance());
        ContentInitializer.getInstance().initHiScenarioWhenReady();
        ContentInitializer.getInstance().initMessageCenterAbility();
        ContentInitializer.getInstance().initHomeServices();
        FeedbackUploadManager.initIotLogUploadIfNeed();
        DomainServiceManager.getInstance();
    }

    /**
     * Target of the delayed retry; it logs the masked device id and performs the same write again
     * with the same map.
     */
    public final void retryModifyProperty(AiLifeDeviceEntity deviceEntity, HashMap sessionMap) {
        LogUtil4.infoWithFile(true, TAG, "modifyDeviceProperty run() deviceId = ",
                StringUtils3.maskText(deviceEntity.getDeviceId()));
        modifyDeviceProperty(deviceEntity, sessionMap);
    }

    /**
     * Writes the session map under the "hwaccount" key; the asynchronous result goes to
     * onModifyDevicePropertyResult with the same entity and map, so a retry can repeat the call
     * unchanged.
     */
    public final void modifyDeviceProperty(AiLifeDeviceEntity deviceEntity, HashMap<String, Object> sessionMap) {
        DeviceController.getInstance()
            .modifyDeviceProperty(deviceEntity, "hwaccount", sessionMap, new ResultCallback14() {
                @Override
                public void onResult(int errCode, String message, @Nullable Object infos) {
                    onModifyDevicePropertyResult(errCode, message, deviceEntity, sessionMap);
                }
            });
    }

    /**
     * Error codes 0 and 1 count as success: retries are reset and message 78 is scheduled twenty
     * seconds later, replacing any pending copy.
     */
    public final void onModifyDevicePropertyResult(int errCode, String message, AiLifeDeviceEntity deviceEntity,
        HashMap<String, Object> sessionMap) {
        LogUtil4.infoWithFile(true, TAG, "modifyDeviceProperty onResult deviceId = ",
                StringUtils3.maskText(deviceEntity.getDeviceId()), " errCode = ", errCode, " msg = ",
                StringUtils3.maskText(message));
        if (errCode == 0 || errCode == 1) {
            retryCount = 3;
            handler.removeMessages(78);
            handler.sendEmptyMessageDelayed(78, 20000L);
            return;
        }

        // retryCount is static, so the three retries are shared by every instance and every
        // device. Each failed attempt for a full-house music host uses one, and the count is
        // restored to three when a write succeeds or the retries run out.
        if (ProductUtils.isFullHouseMusicHost(deviceEntity.getDeviceType()) && retryCount > 0) {
            retryCount--;
            LogUtil4.infoWithFile(true, TAG, "modifyDeviceProperty repeatCount = ", retryCount);
            handler.postDelayed(() -> retryModifyProperty(deviceEntity, sessionMap), 2000L);
            return;
        }
        // After the last failure the count goes back to three and message 78 is sent at once.
        retryCount = 3;
        handler.removeMessages(78);
        handler.sendEmptyMessage(78);
    }

    public final void refreshThirdHelper() {
        thirdHelper.checkAndShowAgreeDialog();
    }

    /**
     * Posts message 67 only when a handler exists.
     */
    public final void handleDenial() {
        LogUtil4.infoWithFile(true, TAG, " EventBusMsgType.DENIAL");
        if (this.handler != null) {
            this.handler.sendEmptyMessage(67);
        }
    }

    /**
     * Clears the pending flag; message 78 is sent only while authorizing, and removing it first
     * drops any delayed copy scheduled by a successful write.
     */
    public final void handleSessionFail() {
        isGettingSession = false;
        if (viewBinder.getIsAuthorizing()) {
            handler.removeMessages(78);
            handler.sendEmptyMessage(78);
        }
    }
}
