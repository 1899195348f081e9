/*
 * Routes main-screen messages to device, router, account, upgrade and dialog actions. The
 * controller holds the activity and four helpers and builds an ActivityMessageHandler that points
 * back to it. The handler's handleMessage passes each message code through a fixed set of dispatch
 * switches whose case sets do not overlap, so a code reaches at most one handler method. Most
 * handlers read connect type, network type, region or login state from DataBaseApi and related
 * utilities. They then show a dialog through the dialog helper, start a login or configure flow
 * through the main view, or post an EventBus4 event. A static device list and index, shared by
 * every instance, drive an authorization chain that moves on by at most one device for each
 * success message.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.AgreementActivity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkNewDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiAbfaOutputEntityModel;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 设备操作控制器，负责处理设备相关的业务逻辑
 */
public class HomeDeviceController {
    /**
     * Log tag used by every log call in this file and returned by getTag.
     */
    public static final String TAG = "c87";
    
    /** 活动引用 */
    public MainActivity activity;
    
    /** 主视图辅助 */
    public MainPageNoticeHelper mainView;
    
    /** 对话框辅助 */
    public MainDialogController dialogHelper;
    
    /** 设备扫描辅助 */
    public AutoScanHelper deviceMonitor;
    
    /** 错误信息辅助 */
    public ErrorDialogHelper toastHelper;
    
    /** 消息处理器 */
    public ActivityMessageHandler handler;
    
    /** 授权设备列表 */
    public static ArrayList<AiLifeDeviceEntity> authorizeDevices;
    
    /** 当前授权索引 */
    public static int authorizeIndex = 0;

    /**
     * Stores the collaborators as given and builds the handler last, passing both the activity and
     * this controller so the dispatchers can reach the helpers through homeController. No argument
     * is checked here; several handler methods test homeController, mainView or dialogHelper for
     * null before use, and others use them directly.
     */
    public HomeDeviceController(MainActivity currentActivity, MainPageNoticeHelper mainPageView, 
            MainDialogController dialogBox, AutoScanHelper deviceScanner, ErrorDialogHelper toastController) {
        this.activity = currentActivity;
        this.mainView = mainPageView;
        this.dialogHelper = dialogBox;
        this.deviceMonitor = deviceScanner;
        this.toastHelper = toastController;
        // The handler keeps this controller in its homeController field, so the controller and its
        // handler refer to each other.
        this.handler = new ActivityMessageHandler(currentActivity, this);
    }

    /**
     * 发送mbb中继器消息
     */
    public void sendMbbRepeaterMessage() {
        // Nothing is sent while the offline-router dialog is showing or while the activity or
        // dialog helper is missing.
        if (activity == null || dialogHelper == null || dialogHelper.isShowOfflineRouterDialog()) {
            return;
        }
        // The router info must describe an MBB or repeater device, and a handler must exist;
        // otherwise the method returns silently.
        AddDeviceInfo addDeviceInfo = DeviceDiscoveryHelper.getUnregisterRouterInfo();
        if (handler == null || !DeviceUtils.isMbbOrRepeaterDevice(addDeviceInfo)) {
            return;
        }
        int connType = DataBaseApi.getConnectType();
        // Only stored connect type 4 lets the message through; every other value returns without
        // posting.
        if (connType != 4) {
            return;
        }
        // Removing any queued 9003 first leaves at most one pending copy, so repeated calls in a
        // burst deliver only the latest router info. Code 9002 in dispatchAuthorizeMessage calls
        // this method.
        handler.removeMessages(9003);
        Message msg = handler.obtainMessage(9003, addDeviceInfo);
        handler.sendMessage(msg);
    }

    /**
     * Ai生活HW账号状态改变
     */
    public void onHwAccountStateChanged() {
        // Only login state -5 shows a dialog; every other state is only logged.
        // handleHwAccountLogin calls this method at its end, whatever the login state.
        int hwAccountState = DataBaseApi.getHmsLoginState();
        LogUtil4.warnWithFile(true, TAG, " showDialogByHwAccountStateChanged() hwAccountState = ", hwAccountState);
        if (hwAccountState == -5) {
            dialogHelper.showDuplicationSTDialog();
        }
    }

    /**
     * MainHandler
     */
    public static class ActivityMessageHandler extends WeakHandler2<MainActivity> {
        /**
         * Back reference to the controller, set only by the two-argument constructor. Dispatch
         * paths that use it without a null check need that constructor to have been used.
         */
        public HomeDeviceController homeController;

        /**
         * Last server auth code for which a register-code request was handled. It starts null, so
         * the first call proceeds unless the stored code is also null, because TextUtils.equals
         * treats two nulls as equal.
         */
        public String lastAuthCode = null;

        public ActivityMessageHandler(MainActivity mainActivity) {
            // The single-argument form leaves homeController null.
            super(mainActivity);
        }

        public ActivityMessageHandler(MainActivity mainActivity, HomeDeviceController controller) {
            // Delegates to the single-argument constructor, then links the controller.
            this(mainActivity);
            homeController = controller;
        }

        @Override
        public void handleMessage(MainActivity mainActivity, Message msg) {
            // A null activity or message ends handling after a log line.
            if (mainActivity == null || msg == null) {
                LogUtil4.warnWithFile(true, TAG, "handleMessage return");
                return;
            }
            HomeDeviceController.getTag();
            // Code 3 (a new device found on Wi-Fi) is handled alone and returns. Its handler may
            // post code 8 back to this handler, which then reaches handleAutoScanDialog through
            // dispatchNewRouterMessage.
            if (msg.what == 3) {
                // wifi网络获取到新设备
                handleFindNewDevice(msg);
                return;
            }
            // Every other code is offered to each dispatcher in turn. Checked case by case, their
            // case sets do not overlap, so at most one acts and unknown codes fall through every
            // default. Codes 11 and 3001 reach dispatchRefreshMessage only through
            // dispatchJumpMessage.
            dispatchAuthorizeMessage(mainActivity, msg);
            dispatchNewRouterMessage(mainActivity, msg);
            dispatchJumpMessage(mainActivity, msg);
            dispatchAppMessage(mainActivity, msg);
            dispatchCheckMessage(mainActivity, msg);
            dispatchDeviceMessage(msg);
        }

        public final void dispatchAuthorizeMessage(MainActivity mainActivity, Message msg) {
            int msgType = msg.what;
            // Covers the authorization chain (76 refresh, 77 success, 78 failure), session and
            // register-code requests, account login, music host authorization and two scan-related
            // codes.
            switch (msgType) {
                case 76:
                    LogUtil4.warnWithFile(true, TAG, " MSG_DEVICE_AUTHORIZE_CHANGE");
                    // Payloads of any other type are ignored.
                    if (msg.obj instanceof AiLifeDeviceEntity) {
                        AiLifeDeviceEntity entity = (AiLifeDeviceEntity) msg.obj;
                        homeController.dialogHelper.refreshAuthorizingState(entity);
                    }
                    break;
                case 77:
                    LogUtil4.warnWithFile(true, TAG, " MSG_DEVICE_AUTHORIZE_SUC");
                    // The list is built lazily from DeviceManager's current device on the first
                    // success after it was cleared or before it was ever built. A list that
                    // already exists, even an empty one, is reused as is.
                    if (getAuthorizeDevices() == null) {
                        loadAuthorizeDevices(DeviceManager.getInstance().getDeviceEntity());
                    }
                    // Runs after the load so the success path can pick the next device from a
                    // filled list.
                    handleAuthorizeResult(true);
                    break;
                case 78:
                    LogUtil4.warnWithFile(true, TAG, " MSG_DEVICE_AUTHORIZE_FAIL");
                    handleAuthorizeResult(false);
                    break;
                case 81:
                    handleGetSession(msg);
                    break;
                case 82:
                    handleGetRegisterCode();
                    break;
                case 210:
                    handleAccountLoggedIn(mainActivity);
                    break;
                case 1001:
                    delayAuthorizationMusicHost(msg);
                    break;
                case 9001:
                    homeController.mainView.checkScanDevice();
                    break;
                case 9002:
                    // Re-enters the controller, which may post 9003 back to this handler.
                    homeController.sendMbbRepeaterMessage();
                    break;
                default:
                    break;
            }
        }

        public final void dispatchAppMessage(MainActivity mainActivity, Message msg) {
            // Agreement screen, app update check, login denial dialog and account unsubscribe
            // dialog.
            switch (msg.what) {
                case 9007:
                    // Opens the agreement screen with the show-again extra set.
                    openAgreementActivity(mainActivity);
                    break;
                case 66:
                    checkAppUpdate(mainActivity);
                    break;
                case 67:
                    handleDenial();
                    break;
                case 68:
                    LogUtil4.warnWithFile(true, TAG, " MSG_UNSUBSCRIBE ");
                    homeController.dialogHelper.showAccountUnsubscribeDialog();
                    break;
                default:
                    break;
            }
        }

        public final void dispatchNewRouterMessage(MainActivity mainActivity, Message msg) {
            // New-router, version and network messages. The handlers for 8 and 9 need
            // AddDeviceInfo payloads, and the handlers for 7 and 14 need String payloads.
            switch (msg.what) {
                case 4:
                    showRedTips();
                    break;
                case 7:
                    handleAutoCheckVersion(msg);
                    break;
                case 8:
                    handleAutoScanDialog(msg, mainActivity);
                    break;
                case 9:
                    handleNewRouterDialogMessage(msg, mainActivity);
                    break;
                case 17:
                    handleConnectionChanged(msg);
                    break;
                case 14:
                    handleFindNewRouterVersion(msg);
                    break;
                case 15:
                    handleNetworkChanged();
                    break;
                case 33:
                    LogUtil4.infoWithFile(true, TAG, "handleMessage: MSG_SHOW_LOCATION_DIALOG ");
                    homeController.dialogHelper.showLocationDialog();
                    break;
                default:
                    break;
            }
        }

        public final void dispatchDeviceMessage(Message msg) {
            // Codes 9004 to 9006 all go to showCustomDialog, with the message code itself used as
            // the dialog code.
            switch (msg.what) {
                case 140:
                    clearAuthorizeDevices();
                    break;
                case 92:
                    handleHomeMbbClick(msg);
                    break;
                case 93:
                    handleTryCreateHomeMbbCard(msg);
                    break;
                case 91:
                    handleDeviceListUpdate(msg);
                    break;
                case 9004:
                    showCustomDialog(9004);
                    break;
                case 9005:
                    showCustomDialog(9005);
                    break;
                case 9006:
                    showCustomDialog(9006);
                    break;
                default:
                    break;
            }
        }

        public final void dispatchRefreshMessage(Message msg) {
            // Reached only from dispatchJumpMessage, for codes 11 and 3001.
            switch (msg.what) {
                case 11:
                    HomeDeviceController.getTag();
                    // The guard tests mainView, but the call below goes to deviceMonitor, which is
                    // not checked.
                    if (homeController != null && homeController.mainView != null) {
                        homeController.deviceMonitor.startScanByWifiStatus();
                    }
                    break;
                case 3001:
                    // A 3001 payload that is not an EventBus.Event is dropped before the null
                    // checks.
                    if (!(msg.obj instanceof EventBus.Event)) {
                        return;
                    }
                    if (homeController != null && homeController.mainView != null) {
                        homeController.mainView.onDeviceEvent((EventBus.Event) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }

        public final void dispatchJumpMessage(MainActivity mainActivity, Message msg) {
            switch (msg.what) {
                case 65:
                    LogUtil4.warnWithFile(true, TAG, " App jump to MainActivity");
                    // Closes every activity stacked above this one, which leaves the main screen
                    // on top.
                    ActivityStackManager.getInstance().finishActivitiesAbove(mainActivity.getClass().getName());
                    break;
                case 11:
                case 3001:
                    dispatchRefreshMessage(msg);
                    break;
                case 56:
                    mainActivity.refreshHomePage();
                    break;
                case 19:
                    agreePrivacy();
                    break;
                case 84:
                    // The flag travels in the message Bundle, not in obj; a missing key reads as
                    // false.
                    boolean isEnableCustomDialog = msg.getData().getBoolean("isEnableCustomDialog");
                    LauncherIntentHandler.getInstanse().checkToShowUnconfigRouterDialog(this, TAG,
                            isEnableCustomDialog);
                    break;
                case 811:
                    handleWifiNotification(mainActivity, msg);
                    break;
                case 85:
                    // A non-String obj becomes a null SSID. arg1 equal to 1 asks the main view to
                    // show home after connecting; any other value does not.
                    String ssid = msg.obj instanceof String ? ((String) msg.obj) : null;
                    boolean shouldShowHomeAfterConnectedRouter = msg.arg1 == 1;
                    if (homeController != null && homeController.mainView != null) {
                        homeController.mainView.configConnectRouterBySsid(ssid, shouldShowHomeAfterConnectedRouter);
                    }
                    break;
                case 124:
                    handlePluginInstallTimeout(mainActivity);
                    break;
                case 123:
                    // Code 123 only dismisses and resets the current dialog. Code 124 also does
                    // this, and then shows an install error.
                    homeController.dialogHelper.dismissAndResetCurrentDialog();
                    LogUtil4.errorWithFile(true, "MainActivity_plugin",
                            "plugin install success dialog will dismiss after 2s");
                    break;
                default:
                    break;
            }
        }

        public final void dispatchCheckMessage(MainActivity mainActivity, Message msg) {
            // Account login, device update, MQTT stop and introduce dialog messages.
            switch (msg.what) {
                case 18:
                    handleHwAccountLogin(mainActivity);
                    break;
                case 32:
                    handleDeviceUpdate(msg);
                    break;
                case 40:
                    handleStopMqtt();
                    break;
                case 20:
                    handleIntroduceDialog(mainActivity);
                    break;
                default:
                    break;
            }
        }

        public final void handleNetworkChanged() {
            LogUtil4.infoWithFile(true, TAG, "MSG_NETWORK_CHECK", "network changed");
            // Starts a new ping run for every network change message; nothing here waits for its
            // result.
            NetworkPingManager.getInstance().executePingRequest();
        }

        public final void handleIntroduceDialog(MainActivity mainActivity) {
            // The stored value must equal "true" exactly to skip. A null or any other value shows
            // the dialog with argument 10.
            String isFirstLaunch = DataBaseApi.getInternalStorage("new_user_introduce_dialog");
            if ("true".equals(isFirstLaunch)) {
                LogUtil4.infoWithFile(true, TAG, "introduce dialog has shown");
                return;
            }
            homeController.dialogHelper.showIntroduceDialog(mainActivity, 10);
        }

        private void handleHomeMbbClick(Message msg) {
            // Only AiLifeDeviceEntity payloads proceed, and only when local Home/MBB management is
            // enabled.
            if (msg == null || !(msg.obj instanceof AiLifeDeviceEntity)) {
                LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleHomeMbbClickEvent msg is abnormal");
                return;
            }
            if (!HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
                LogUtil4.errorWithFile(true, TAG, "Home&&Mbb handleHomeMbbClickEvent local manage is not enable");
                return;
            }
            AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) msg.obj;
            // Outdoor CPE devices take their own path before the device type is looked at.
            if (LocalRouterHelper.isOutdoorCpe(aiLifeDeviceEntity.getDeviceId())) {
                handleOutdoorCpeClick(aiLifeDeviceEntity);
                return;
            }
            String deviceType = aiLifeDeviceEntity.getDeviceInfo().getDeviceType();
            // The stored connect type chooses the branch below. A cached WAN IP can override it
            // for router types.
            int connType = DataBaseApi.getConnectType();
            LogUtil4.infoWithFile(true, TAG, "Home&&Mbb handleHomeMbbClickEvent: connectype: ", connType,
                    ", isRegister= ", String.valueOf(RegisterState.getRegisterState()));
            boolean isRepeater = DeviceUtils.isHuaweiRepeter(aiLifeDeviceEntity.getDeviceInfo().getDeviceType(),
                    aiLifeDeviceEntity.getDeviceInfo().getManu());
            // Type "001" and Huawei repeaters use the router flow, type "061" uses the MBB flow,
            // and any other type is only logged.
            if ("001".equals(deviceType) || isRepeater) {
                DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
                DeviceRepository2 repository = DeviceRepository2.getInstance();
                // A non-empty WAN IP cached for the device serial replaces the connect type with
                // 4, so handleHomeRouter takes the region-based branch. For example, stored type 2
                // with a cached WAN IP logs in or prompts registration instead of starting
                // configuration.
                String cpeWanIP = repository.getWanIp(deviceInfoEntity.getSn());
                if (!TextUtils.isEmpty(cpeWanIP)) {
                    connType = 4;
                }
                handleHomeRouter(connType, aiLifeDeviceEntity);
            } else if ("061".equals(deviceType)) {
                handleMbbDevice(connType, aiLifeDeviceEntity);
            } else {
                LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleHomeMbbClickEvent: is not Home Mbb");
            }
        }

        private void handleOutdoorCpeClick(AiLifeDeviceEntity deviceEntity) {
            // The CPE path needs a controller, a main view and an entity, or it only logs.
            if (homeController == null || homeController.mainView == null || deviceEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "inpull is null");
                return;
            }
            String status = deviceEntity.getStatus();
            LogUtil4.infoWithFile(true, TAG, "handleOutdoorCpeClickEvent, status:", status);
            // Status "un_configured" starts the outdoor CPE guide. Any other status goes on to the
            // register or login choice.
            if (TextUtils.equals(status, "un_configured")) {
                homeController.mainView.startOutdoorCpeGuide();
            } else {
                // The register dialog needs all three conditions: an HMS login, status "un_bind"
                // and the domestic version. Any other combination logs in directly.
                if (HmsAccountManager.isHmsLoggedIn()
                        && TextUtils.equals(status, "un_bind")
                        && CustCommUtil.isDomesticVersion()) {
                    showOutdoorCpeRegisterDialog(deviceEntity);
                    return;
                }
                // The need-register flag is set to false only on this direct-login path; the
                // register-dialog path leaves it unchanged.
                OutdoorCpeControlManager.setIsNeedRegisterFlag(false);
                homeController.mainView.loginOutdoorCpe(deviceEntity);
            }
        }

        private void handleTryCreateHomeMbbCard(Message msg) {
            LogUtil4.infoWithFile(true, TAG, "handleMessage: MSG_TRY_TO_CREATE_HOME_MBB_CARD");
            // Needs an AddDeviceInfo payload and a dialog helper. After those checks only the
            // static helper is called, and it takes its source type from the info itself.
            if (!(msg.obj instanceof AddDeviceInfo)) {
                LogUtil4.warnWithFile(true, TAG, "msg obj type is not AddDeviceInfo");
                return;
            }
            if (homeController == null || homeController.dialogHelper == null) {
                LogUtil4.warnWithFile(true, TAG, "handler or dialog helper is null");
                return;
            }
            AddDeviceInfo newRouterInfo = (AddDeviceInfo) msg.obj;
            AddDeviceHelper3.tryToSetHomeMbbCardInfoByRegion(newRouterInfo.getSourceType(), newRouterInfo);
        }

        private void handleHomeRouter(int connType, AiLifeDeviceEntity deviceEntity) {
            // Without a controller or main view, the click is only logged.
            if (homeController == null || homeController.mainView == null) {
                LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleHomeRouter handler is abnormal");
                return;
            }
            boolean isOnline = HmsAccountManager.isHmsLoggedIn();
            // Connect type 2 starts configuration by product ID, and 4 goes to
            // handleHomeRouterRegion. Types 3 and 5 initialize the manager and log in when the
            // account is logged out; when it is logged in, only 5 logs in and 3 stops after
            // initialization. Other types are only logged.
            switch (connType) {
                case 2:
                    LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleHomeRouter start HOME configure");
                    HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
                    // A null entity passes a null product ID.
                    String prodId = deviceEntity == null ? null : deviceEntity.getProdId();
                    homeController.mainView.configConnectRouterBySsid(prodId, false);
                    break;
                case 4:
                    handleHomeRouterRegion(deviceEntity, isOnline);
                    break;
                case 3:
                case 5:
                    HomeMbbDeviceControlManager.homeMbbDeviceManagerInit(deviceEntity);
                    LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleHomeRouter start login bind HOME router");
                    if (!isOnline) {
                        HomeMbbDeviceControlManager.setNetworkTypeToHilink();
                        homeController.mainView.loginConfiguredRouter(deviceEntity);
                    } else {
                        LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleHomeRouter device is online status");
                        // Type 5 sets the HiLink network type before login in both login states.
                        if (connType == 5) {
                            HomeMbbDeviceControlManager.setNetworkTypeToHilink();
                            homeController.mainView.loginConfiguredRouter(deviceEntity);
                        }
                    }
                    break;
                default:
                    LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleHomeRouter connectType is other type");
                    break;
            }
        }

        public final void handleHomeRouterRegion(AiLifeDeviceEntity deviceEntity, boolean isOnline) {
            // Initializes the manager with the device before any branch, so every path below,
            // including the log-only one, leaves it initialized.
            HomeMbbDeviceControlManager.homeMbbDeviceManagerInit(deviceEntity);
            String region = CustCommUtil.getRegion();
            LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleHomeRouter start login configured HOME router");
            // Logged out: the network type is set to HiLink and the configured router logs in,
            // whatever the region.
            if (!isOnline) {
                HomeMbbDeviceControlManager.setNetworkTypeToHilink();
                homeController.mainView.loginConfiguredRouter(deviceEntity);
            } else {
                // Region ZH shows the register prompt when the router supports remote management,
                // otherwise it logs in directly.
                if (TextUtils.equals(region, "ZH")) {
                    if (DeviceUtils.isRouterSupportRemoteManagement()) {
                        showHomeMbbRegisterPrompt(deviceEntity);
                    } else {
                        homeController.mainView.loginConfiguredRouter(deviceEntity);
                    }
                    return;
                }
                // Region FOREIGNCLOUD shows the prompt if the global oversea-register check
                // passes. Failing that, it shows the prompt if the cached device info model for
                // this serial supports oversea register. A missing model falls back to login.
                if (TextUtils.equals(region, "FOREIGNCLOUD")) {
                    if (DeviceUtils.isRouterSupportOverseaRegister()) {
                        LogUtil4.infoWithFile(true, TAG, "Home&&Mbb handleHomeRouter isSupportOverseaRegister");
                        showHomeMbbRegisterPrompt(deviceEntity);
                    } else {
                        // This branch needs a non-null entity with device info, because its serial
                        // is read directly.
                        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
                        DeviceInfoResponseEntityModel deviceInfo = DeviceRepository2.getInstance()
                                .getDeviceInfoModel(deviceInfoEntity.getSn());
                        if (deviceInfo != null && DeviceUtils.isSupportOverseaRegister(deviceInfo)) {
                            LogUtil4.infoWithFile(true, TAG, "Home&&Mbb bridge isSupportOverseaRegister");
                            showHomeMbbRegisterPrompt(deviceEntity);
                        } else {
                            homeController.mainView.loginConfiguredRouter(deviceEntity);
                        }
                    }
                    return;
                }
                // Any other region, including a null one, only writes this log and takes no
                // action.
                LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleHomeRouter region is oversea common");
            }
        }

        private void handleMbbDevice(int connType, AiLifeDeviceEntity deviceEntity) {
            // Without a controller or main view, the click is only logged.
            if (homeController == null || homeController.mainView == null) {
                LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleMbbDevice handler is abnormal");
                return;
            }
            boolean isOnline = HmsAccountManager.isHmsLoggedIn();
            // Connect type 2 opens the device web page when its domain is reachable, else starts
            // MBB configuration. Type 4 goes to loginConfiguredHomeRouter, 3 and 5 go to
            // loginBindMbbRouter, and others are only logged.
            switch (connType) {
                case 2:
                    LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleMbbDevice start MBB configure");
                    // deviceEntity is read without a null check here, so this case needs a
                    // non-null entity.
                    if (DeviceDomainUtil.isDomainAccessible(deviceEntity.getProdId())) {
                        homeController.mainView.openDeviceWebPage(deviceEntity.getProdId());
                    } else {
                        HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
                        homeController.mainView.startMbbConfigure(true);
                    }
                    break;
                case 4:
                    loginConfiguredHomeRouter(isOnline, deviceEntity);
                    break;
                case 3:
                case 5:
                    loginBindMbbRouter(connType, isOnline, deviceEntity);
                    break;
                default:
                    LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleMbbDevice connectType is other type");
                    break;
            }
        }

        public final void loginConfiguredHomeRouter(boolean isOnline, AiLifeDeviceEntity deviceEntity) {
            // Unlike handleHomeRouterRegion, this path does not initialize the Home/MBB manager
            // before logging in.
            String homeMbbRegion = CustCommUtil.getRegion();
            LogUtil4.infoWithFile(true, TAG, "Home&&Mbb handleMbbDevice start login configured HOME router, region: ",
                    homeMbbRegion);
            // Logged out: the network type is set to HiLink and the router logs in, whatever the
            // region.
            if (!isOnline) {
                HomeMbbDeviceControlManager.setNetworkTypeToHilink();
                homeController.mainView.loginConfiguredRouter(deviceEntity);
            } else {
                // 历史的路由器走老流程
                String prodId = DataBaseApi.getInternalStorage("key_router_prodid");
                // When the product ID stored under key_router_prodid counts as a history router,
                // the router logs in directly and the region check is skipped.
                if (StringUtils3.isHistoryRouterDevice(prodId)) {
                    LogUtil4.infoWithFile(true, TAG, "Home&&Mbb handleMbbDevice history router process");
                    homeController.mainView.loginConfiguredRouter(deviceEntity);
                    return;
                }
                // Region ZH always shows the register prompt here, with no remote-management
                // check. FOREIGNCLOUD prompts only when oversea register is supported and
                // otherwise logs in. Other regions only log.
                if (TextUtils.equals(homeMbbRegion, "ZH")) {
                    showHomeMbbRegisterPrompt(deviceEntity);
                } else if (TextUtils.equals(homeMbbRegion, "FOREIGNCLOUD")) {
                    if (DeviceUtils.isRouterSupportOverseaRegister()) {
                        LogUtil4.infoWithFile(true, TAG, "Home&&Mbb handleHomeRouter isSupportOverseaRegister");
                        showHomeMbbRegisterPrompt(deviceEntity);
                    } else {
                        homeController.mainView.loginConfiguredRouter(deviceEntity);
                    }
                } else {
                    LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleMbbDevice region is oversea common");
                }
            }
        }

        public final void loginBindMbbRouter(int connType, boolean isOnline, AiLifeDeviceEntity deviceEntity) {
            LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleMbbDevice start login bind MBB router");
            // Logged out: the network type is set to HiLink and the router logs in. Logged in:
            // only connect type 5 logs in, without setting the network type, and type 3 does
            // nothing.
            if (!isOnline) {
                HomeMbbDeviceControlManager.setNetworkTypeToHilink();
                homeController.mainView.loginConfiguredRouter(deviceEntity);
            } else {
                LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleMbbDevice device is online status");
                if (connType == 5) {
                    homeController.mainView.loginConfiguredRouter(deviceEntity);
                }
            }
        }

        private void handleConnectionChanged(Message msg) {
            LogUtil4.infoWithFile(true, TAG, "handleMessage: MSG_CONNECTTION_CHANGED");
            // Reads the dialog flag from the Bundle (false when absent) and hands it, with this
            // handler and the tag, to the launcher helper.
            boolean isEnableCustomDialog = msg.getData().getBoolean("isEnableCustomDialog");
            LauncherIntentHandler.getInstanse().checkToStartHomeMbbDeviceManager(this, TAG,
                    isEnableCustomDialog);
        }

        public final void handleAutoScanDialog(Message msg, MainActivity mainActivity) {
            LogUtil4.warnWithFile(true, TAG, "handleMessage: MSG_SHOW_AUTO_SCAN_DIALOG");
            // Only AddDeviceInfo payloads are handled; anything else is logged and dropped.
            if (!(msg.obj instanceof AddDeviceInfo)) {
                LogUtil4.warn(TAG, "do not handle auto scan dialog, msg obj type is not AddDeviceInfo");
                return;
            }
            AddDeviceInfo deviceInfo = (AddDeviceInfo) msg.obj;
            String sourceType = deviceInfo.getSourceType();
            LogUtil4.infoWithFile(true, TAG, "ssid ", StringUtils3.maskText(deviceInfo.getSsid()),
                    ",sourceType ", sourceType);
            // Unconfigured-router finds skip the login intercept check. Finds from every other
            // source are dropped when the intercept helper says the click should be intercepted.
            if (!TextUtils.equals("unconfig_router", sourceType)
                    && LoginInterceptHelper.shouldInterceptOnClick(AppGlobals.getAppContext())) {
                return;
            }
            // Without a dialog helper, the find is only logged.
            if (homeController == null || homeController.dialogHelper == null) {
                LogUtil4.warnWithFile(true, TAG, "mHandleProcess.mDialogHelper is null");
                return;
            }
            // Location must be both switched on and permitted; the permission is only queried when
            // location is on.
            boolean isLocationEnable = DeviceListFilter.isLocationAvailable(mainActivity, null);
            boolean locationPermissionEnable = isLocationEnable
                    && PermissionUtils2.getInstance().checkLocationPermission();
            // Without location, only an unconfigured router still gets a dialog (style 2); finds
            // from other sources are dropped.
            if (!isLocationEnable || !locationPermissionEnable) {
                LogUtil4.infoWithFile(true, TAG, "location switch is off or no location permission");
                if (TextUtils.equals(sourceType, "unconfig_router")) {
                    homeController.dialogHelper.showUnconfigRouterDialog(deviceInfo, 2);
                }
                return;
            }
            handleShowScanDialog(mainActivity, deviceInfo);
        }

        public final void handleShowScanDialog(MainActivity mainActivity, AddDeviceInfo deviceInfo) {
            // Checks run in order and the first match wins. Child-router types get style 1 and
            // type "061" gets style 2. Type "001" or a repeater not found by coap goes to
            // handleShowRouterDialog. A repeater found by coap is dropped when the connect type is
            // not 1 or coap repeaters are ignored. Third-party sources are dropped, and all else
            // shows the generic scan dialog. For example, a repeater of another type ID found by
            // coap, with connect type 1 and coap not ignored, reaches the generic dialog.
            if (ChildRouterChecker.getInstance().isRouterType(deviceInfo.getDeviceTypeId())) {
                LogUtil4.warnWithFile(true, TAG, "add secondary router dialog show");
                homeController.dialogHelper.showUnconfigRouterDialog(deviceInfo, 1);
            } else if (TextUtils.equals(deviceInfo.getDeviceTypeId(), "061")) {
                LogUtil4.infoWithFile(true, TAG, "handleShowMbbDialog");
                homeController.dialogHelper.showUnconfigRouterDialog(deviceInfo, 2);
            } else if (TextUtils.equals(deviceInfo.getDeviceTypeId(), "001")
                    || isRepeaterWithoutCoap(deviceInfo)) {
                LogUtil4.warnWithFile(true, TAG, "handleShowRouterDialog");
                handleShowRouterDialog(mainActivity, deviceInfo);
            } else if (DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceTypeId(), deviceInfo.getFactoryId())
                    && TextUtils.equals(deviceInfo.getSourceType(), "coap")
                    && (DataBaseApi.getConnectType() != 1 || CustCommUtil.isRepeaterCoapIgnored())) {
                LogUtil4.warnWithFile(true, TAG, "current is wifi Repeater and scan type is coap,return ");
            } else if (TextUtils.equals("third_device", deviceInfo.getSourceType())) {
                LogUtil4.infoWithFile(true, TAG, "device source is third device");
            } else {
                homeController.dialogHelper.showAutoScanDialog(deviceInfo);
            }
        }

        public final void handleShowRouterDialog(MainActivity mainActivity, AddDeviceInfo deviceInfo) {
            LogUtil4.infoWithFile(true, TAG, "handleShowRouterDialog, productId:", deviceInfo.getProductId());
            // The interceptor may consume the find. Otherwise inbox finds get style 1 and every
            // other source gets style 2.
            if (!RouterDialogInterceptor.intercept(mainActivity, deviceInfo)) {
                if (TextUtils.equals(deviceInfo.getSourceType(), "inbox_router")) {
                    LogUtil4.infoWithFile(true, TAG, "find by inbox");
                    homeController.dialogHelper.showUnconfigRouterDialog(deviceInfo, 1);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "find by others");
                    homeController.dialogHelper.showUnconfigRouterDialog(deviceInfo, 2);
                }
            }
        }

        public final void handleStopMqtt() {
            LogUtil4.infoWithFile(true, TAG, "handleMessage: MSG_DEVICE_STOP_MQTT");
            // Unregisters the MQTT event listeners; this handler has no step that registers them
            // again.
            AiLifeMqttReceiver.unregisterMqttEvents();
        }

        public final boolean isRepeaterWithoutCoap(AddDeviceInfo deviceInfo) {
            // True for a Huawei repeater, judged by type and factory ID, whose source is anything
            // other than "coap", a null source included.
            return DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceTypeId(), deviceInfo.getFactoryId())
                    && !TextUtils.equals(deviceInfo.getSourceType(), "coap");
        }

        public final void handleDeviceListUpdate(Message msg) {
            // Converts obj to a list of device entities and passes it to the main view's
            // shared-device deletion.
            List<AiLifeDeviceEntity> newDeviceList = AppCommonUtils.convertToList(msg.obj,
                    AiLifeDeviceEntity.class);
            homeController.mainView.deleteShareDevices(newDeviceList);
        }

        public final void showHomeMbbRegisterPrompt(AiLifeDeviceEntity deviceEntity) {
            // Returns quietly without a controller or dialog helper.
            if (homeController == null || homeController.dialogHelper == null) {
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "Home&&Mbb showHomeMbbRegisterPrompt");
            homeController.dialogHelper.showHomeMbbRegisterDialog(deviceEntity);
        }

        public final void showOutdoorCpeRegisterDialog(AiLifeDeviceEntity deviceEntity) {
            // Ends in the same register dialog as showHomeMbbRegisterPrompt; only the log line
            // differs.
            if (homeController == null || homeController.dialogHelper == null) {
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "showOutdoorCpeRegisterDialog");
            homeController.dialogHelper.showHomeMbbRegisterDialog(deviceEntity);
        }

        public final void handleNewRouterDialog(AddDeviceInfo newRouterInfo, int connectType) {
            // With local management off, the plain new-router dialog shows. With it on and HiLink
            // Wi-Fi connected, the SSID and the status stored after configuration are saved.
            // Otherwise only a log is written. connectType is used only in the log.
            if (!HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
                homeController.dialogHelper.showNewRouterDialog(newRouterInfo);
                LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleHowNewRouterDialog domestic process");
            } else if (HomeMbbDeviceControlManager.isHiLinkWifiConnected()) {
                String ssId = newRouterInfo.getSsid();
                LogUtil4.infoWithFile(true, TAG, "Home&&Mbb handleHowNewRouterDialog connectType: ",
                        connectType, ", addDeviceInfo ssid: ", StringUtils3.maskText(ssId));
                String homeMbbStatus = HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured();
                // The callback posts change_to_home_fragment whatever error code it receives.
                HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(homeMbbStatus,
                        ssId, new ResultCallback14() {
                            @Override
                            public void onResult(int errorCode, String errorMsg, @Nullable Object result) {
                                LogUtil4.infoWithFile(true, TAG,
                                        "HOME&&MBB handleHowNewRouterDialog add home&&mbb info: show unbind");
                                EventBus4.post(new EventBus4.Event2("change_to_home_fragment"));
                            }
                        }, false);
            } else {
                LogUtil4.warnWithFile(true, TAG, "Home&&Mbb handleHowNewRouterDialog is not hilink wifi");
            }
        }

        public final void openAgreementActivity(Activity mainActivity) {
            // A null activity is ignored.
            if (mainActivity == null) {
                return;
            }
            Intent intent = new Intent(mainActivity, AgreementActivity.class);
            // The extra asks the agreement screen to show again.
            intent.putExtra("isShowAgain", true);
            try {
                // The analytics instrumentation hook gets the intent just before the real start. A
                // missing AgreementActivity is logged instead of propagating.
                ActivityInstrumentation.instrumentStartActivity(intent);
                mainActivity.startActivity(intent);
            } catch (ActivityNotFoundException notFoundException) {
                LogUtil4.errorWithFile(true, TAG, "not found activity");
            }
        }

        public final void handleDeviceUpdate(Message msg) {
            // Non-entity payloads are ignored; otherwise the dialog helper removes its dialogs for
            // the updated device.
            if (!(msg.obj instanceof AiLifeDeviceEntity)) {
                return;
            }
            AiLifeDeviceEntity deviceUpdated = (AiLifeDeviceEntity) msg.obj;
            homeController.dialogHelper.removeDialogForEntity(deviceUpdated);
        }

        public final void handleAuthorizeResult(boolean isAuthoriseSuccess) {
            // Both outcomes close the current dialog and clear the authorizing flag. Only success
            // moves the chain forward.
            homeController.dialogHelper.dismissAndResetCurrentDialog();
            homeController.dialogHelper.setIsAuthorizing(false);
            HiLinkDeviceEntity deviceEntity = DeviceManager.getInstance().getDeviceEntity();
            if (deviceEntity != null) {
                LogUtil4.infoWithFile(true, TAG, StringUtils3.maskText(deviceEntity.getDeviceName()),
                        "authorize success is ", isAuthoriseSuccess);
            }
            if (!isAuthoriseSuccess) {
                return;
            }
            // Walks the static list from the static index and skips devices that are already
            // authorized. On the first unauthorized one it posts device_authorize_change with it,
            // moves past it and stops, so each success message triggers at most one device.
            // Example: three devices, index 0, the first authorized and the second not. The index
            // goes from 0 to 1, the second is posted, the index becomes 2 and the method returns;
            // the next success starts at the third.
            int size = getAuthorizeDevices() == null ? 0 : getAuthorizeDevices().size();
            while (size > 0 && getAuthorizeIndex() < size) {
                AiLifeDeviceEntity authorizeDevice = (AiLifeDeviceEntity) getAuthorizeDevices().get(getAuthorizeIndex());
                if (!DeviceUtils.hasDeviceAuthorized(authorizeDevice)) {
                    LogUtil4.infoWithFile(true, TAG, " next authorize device is ",
                            StringUtils3.maskText(authorizeDevice.getDeviceName()), " prodId = ", authorizeDevice.getProdId());
                    Intent intent = new Intent();
                    intent.putExtra("key_hilink_device_entity", authorizeDevice);
                    EventBus4.post(new EventBus4.Event2("device_authorize_change", intent));
                    // The index moves past the posted device before returning, so the same device
                    // is not posted twice.
                    increaseAuthorizeIndex();
                    return;
                } else {
                    increaseAuthorizeIndex();
                }
            }
        }

        public final void loadAuthorizeDevices(AiLifeDeviceEntity currentDeviceEntity) {
            // Replaces the static list with a new one but leaves the index unchanged;
            // clearAuthorizeDevices resets both.
            setAuthorizeDevices(new ArrayList<>(10));
            // Rows come from the user stored under last_id and the current home.
            List<DeviceInfoTable> deviceList = DataBaseApi.getDeviceInfo(
                    DataBaseApi.getInternalStorage("last_id"),
                    DataBaseApi.getCurrentHomeId());
            for (DeviceInfoTable deviceInfo : deviceList) {
                // Null rows are skipped.
                if (deviceInfo == null) {
                    continue;
                }
                // Keeps only online rows owned by this user. It then skips the device passed in,
                // and adds only products that need authorization.
                if (!deviceInfo.isOnline() || !TextUtils.equals(deviceInfo.getRole(), "owner")) {
                    continue;
                }
                if (TextUtils.equals(currentDeviceEntity.getDeviceId(), deviceInfo.getDeviceId())) {
                    continue;
                }
                if (DeviceUtils.isDeviceNeedAuthorize(deviceInfo.getProductId())) {
                    // Each kept row is converted to an AiLifeDeviceEntity before it is added.
                    AiLifeDeviceEntity aiLifeDeviceEntity = DeviceTableHelper.toAiLifeDeviceEntity(deviceInfo);
                    getAuthorizeDevices().add(aiLifeDeviceEntity);
                }
            }
        }

        public final boolean isDialogBlocked(MainActivity mainActivity) {
            // Returns true, meaning drop the message, when location is off or not permitted. It
            // also returns true when the controller, main view or dialog helper is missing.
            boolean isLocationEnable = DeviceListFilter.isLocationAvailable(mainActivity, null);
            boolean locationPermissionEnable = isLocationEnable
                    && PermissionUtils2.getInstance().checkLocationPermission();
            if (!isLocationEnable || !locationPermissionEnable) {
                LogUtil4.warnWithFile(true, TAG, "location switch is off or no location permission");
                return true;
            }
            if (homeController == null || homeController.mainView == null) {
                LogUtil4.warnWithFile(true, TAG, "handleMessage: handleHowNewRouterDialog handler is null");
                return true;
            }
            if (homeController.dialogHelper == null) {
                LogUtil4.warnWithFile(true, TAG, "mHandleProcess.mDialogHelper is null");
                return true;
            }
            return false;
        }

        public final void handleDenial() {
            LogUtil4.infoWithFile(true, TAG, " MSG_DENIAL ");
            // A missing resource while the denied dialog is built is logged and swallowed.
            try {
                homeController.dialogHelper.showLoginDeniedDialog();
            } catch (Resources.NotFoundException e) {
                LogUtil4.errorWithFile(true, TAG, " MSG_DENIAL show NotFoundException");
            }
        }

        public final void initPluginInfo() {
            // Runs asynchronously. The flag becomes "false" on a null or empty result and "true"
            // otherwise; the error code is not looked at.
            PluginUpdateHelper.fetchUpdatablePluginsForSoftwarePage(
                    new BaseCallback<Set<String>>() {
                        @Override
                        public void onResult(int errorCode, String errorMsg, Set<String> result) {
                            if (result == null || result.isEmpty()) {
                                DeviceUpgradeManager.setPluginHasNewVersion("false");
                                return;
                            }
                            LogUtil4.infoWithFile(true, TAG, "initPluginInfo plugin size:" + result.size());
                            DeviceUpgradeManager.setPluginHasNewVersion("true");
                        }
                    });
        }

        public final void handlePluginInstallTimeout(MainActivity mainActivity) {
            // Closes the current dialog first, then shows the install-error string through the
            // error helper.
            homeController.dialogHelper.dismissAndResetCurrentDialog();
            String messageString = mainActivity.getString(R.string.smarthome_plugin_error_message_install_error);
            homeController.toastHelper.showErrorMessage(messageString);
            LogUtil4.infoWithFile(true, "MainActivity_plugin", "download plugin timeout");
        }

        public final void clearAuthorizeDevices() {
            // Acts only when a list exists: it empties the list, drops it and resets the index to
            // 0. The next success message then rebuilds the list through loadAuthorizeDevices.
            if (getAuthorizeDevices() != null) {
                getAuthorizeDevices().clear();
                setAuthorizeDevices(null);
                setAuthorizeIndex(0);
            }
        }

        public final void delayAuthorizationMusicHost(Message msg) {
            // The device ID comes from the Bundle key deviceid. Unknown devices and devices that
            // are not full-house music hosts are ignored.
            String deviceId = msg.getData().getString("deviceid");
            LogUtil4.infoWithFile(true, TAG, "delayAuthorizationMusicHostIfNeed deviceId = "
                    , StringUtils3.maskText(deviceId));
            AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceById(deviceId);
            if (deviceEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "delayAuthorizationMusicHostIfNeed deviceEntity is null");
                return;
            }
            if (!ProductUtils.isFullHouseMusicHost(deviceEntity.getDeviceType())) {
                return;
            }
            // A new manager is built for each message, bound to this device, and authorizes only
            // if needed.
            DeviceAuthorizationManager manager = new DeviceAuthorizationManager("YOUR_APP_ID", deviceEntity);
            manager.authorizeMusicHostIfNeeded();
        }

        public final void handleGetRegisterCode() {
            HomeDeviceController.getTag();
            // A stored auth code equal to the last one seen is skipped, so each distinct code
            // leads to at most one request.
            if (TextUtils.equals(lastAuthCode, DataBaseApi.getServerAuthCode())) {
                HomeDeviceController.getTag();
                return;
            }
            // The code is recorded before the device checks, so when no device is available now, a
            // later message with the same code is still skipped.
            lastAuthCode = DataBaseApi.getServerAuthCode();
            HiLinkDeviceEntity deviceEntity = DeviceManager.getInstance().getDeviceEntity();
            // A missing device or empty product ID stops the request after a log.
            if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getProdId())) {
                LogUtil4.warnWithFile(true, TAG, "handleGetRegisterCode() deviceEntity is null");
                return;
            }
            String prodId = deviceEntity.getProdId();
            AuthParamUtils.requestRegisterCode(DeviceManager.getInstance().getDeviceId(),
                    DataBaseApi.getAccessToken(), DataBaseApi.getServerAuthCode(), prodId,
                    new ResultCallback14() {
                        @Override
                        public void onResult(int errorCode, String errorMsg, @Nullable Object result) {
                            // Success is errorCode 0. The outcome is reported only as one of two
                            // events.
                            if (errorCode == 0) {
                                EventBus4.post(new EventBus4.Event2("hms_get_register_code_suc"));
                            } else {
                                EventBus4.post(new EventBus4.Event2("hms_get_register_code_fail"));
                            }
                        }
                    });
        }

        public final void handleGetSession(Message msg) {
            // hwv comes from the Bundle.
            String hwv = msg.getData().getString("hwv");
            String deviceId = DeviceManager.getInstance().getDeviceId();
            LogUtil4.infoWithFile(true, TAG, " MSG_GET_SESSION_NEW | deviceId = ", StringUtils3.maskText(deviceId),
                    " hwv = ", hwv);
            AiLifeDeviceEntity deviceEntity = DeviceManager.getInstance().getDeviceEntity();
            // Only the owner of the current device requests a session. The outcome is posted as a
            // success or failure event.
            if (deviceEntity == null || !TextUtils.equals(deviceEntity.getRole(), "owner")) {
                LogUtil4.warnWithFile(true, TAG, " user not support auth");
                return;
            }
            AuthParamUtils.requestSession(deviceEntity, hwv, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object result) {
                    if (errorCode == 0) {
                        EventBus4.post(new EventBus4.Event2("hms_get_session_suc"));
                    } else {
                        EventBus4.post(new EventBus4.Event2("hms_get_session_fail"));
                    }
                }
            });
        }

        public final void agreePrivacy() {
            // Code 19 only records privacy agreement; handleHwAccountLogin sets the same flag on
            // login.
            PrivacySignManager.getInstance().setIsAgree(true);
        }

        public final void handleAccountLoggedIn(MainActivity mainActivity) {
            // The red dot, OTA check, deferred init and device cache loads run first. The blocking
            // upgrade dialog shows only when an upgrade is pending and it requires blocking.
            homeController.mainView.showFirstPageRedDot();
            homeController.mainView.checkOtaUpdateActivity();
            mainActivity.runDelayedInit();
            DeviceCacheLoader.loadRuleDevices();
            DeviceCacheLoader.loadServiceDevices();
            if (AppUpgradeManager.hasPendingAppUpgrade()
                    && AppUpgradeManager.needsAppUpdateBlock(AppGlobals.getAppContext())) {
                homeController.dialogHelper.showAppUpgradeDialog(AppGlobals.getAppContext(), true);
            }
        }

        public final void handleFindNewDevice(Message msg) {
            AddDeviceInfo deviceInfo = null;
            // deviceInfo stays null when the payload is not a HiLinkNewDeviceEntity; it is still
            // passed to the intercept check.
            if (msg.obj instanceof HiLinkNewDeviceEntity) {
                HiLinkNewDeviceEntity newDeviceEntity = (HiLinkNewDeviceEntity) msg.obj;
                deviceInfo = ChildRouterChecker.getInstance().parseNotifyDevice(newDeviceEntity);
            }
            int connectType = DataBaseApi.getNetworkType();
            boolean isNeedTryIntercept = LoginInterceptHelper.needTryIntercept(deviceInfo);
            LogUtil4.warnWithFile(true, TAG, " isEnableCustomDialog, networkType ",
                    connectType, ", isNeedTryIntercept ", isNeedTryIntercept);
            // Code 8 is posted only when the dialog helper accepts the intercept check, the device
            // parsed, its SSID was not rejected and the network type is 1. Code 8 then runs
            // handleAutoScanDialog on this same handler.
            if (homeController.dialogHelper.checkInterceptDialog(isNeedTryIntercept)) {
                if (deviceInfo != null
                        && !AutoScanDeviceService.isSsidRejected(deviceInfo.getSsid())
                        && connectType == 1) {
                    LogUtil4.warnWithFile(true, TAG, "handleMessage: MSG_FIND_NEW_DEVICE show auto scan dialog");
                    sendMessage(obtainMessage(8, deviceInfo));
                }
            }
        }

        public final void showRedTips() {
            LogUtil4.infoWithFile(true, TAG, "handleMessage: MSG_FIND_NEW_DEVICE_VERSION show red tips");
            // Only sets the device new-version flag to "true"; no dialog is shown.
            DeviceUpgradeManager.setDeviceHasNewVersion("true");
        }

        public final void handleFindNewRouterVersion(Message msg) {
            LogUtil4.infoWithFile(true, TAG,
                    "handleMessage: MSG_FIND_NEW_DEVICE_VERSION_ROUTER show red tips -> shwo dialog");
            // Non-String payloads are ignored.
            if (!(msg.obj instanceof String)) {
                HomeDeviceController.getTag();
                return;
            }
            String latestVersion = (String) msg.obj;
            // A version equal to the one the dialog helper already holds is not shown again.
            if (TextUtils.equals(homeController.dialogHelper.getRouterVersionName(), latestVersion)) {
                LogUtil4.warnWithFile(true, TAG, "showRouterAutoCheckVersionDialog: return has been showed");
                return;
            }
            // While another dialog is showing, a new code 14 message carrying the version is
            // queued on the dialog helper. Otherwise a non-empty version shows the dialog at once.
            if (homeController.dialogHelper.isDialogShowing()) {
                if (getHandler2(homeController) != null) {
                    Message showMsg = getHandler2(homeController).obtainMessage(14, latestVersion);
                    homeController.dialogHelper.addDialogMsg(showMsg);
                }
            } else {
                if (!TextUtils.isEmpty(latestVersion)) {
                    homeController.dialogHelper.showRouterAutoCheckVersionDialog(latestVersion);
                }
            }
        }

        public final void handleAutoCheckVersion(Message msg) {
            LogUtil4.warnWithFile(true, TAG, "handleMessage: MSG_SHOW_APP_AUTO_CHECK_VERSION_DIALOG");
            // Non-String payloads are ignored, and an empty version shows nothing.
            if (!(msg.obj instanceof String)) {
                HomeDeviceController.getTag();
                return;
            }
            String latestVersion = (String) msg.obj;
            if (!TextUtils.isEmpty(latestVersion)) {
                homeController.dialogHelper.showAppAutoCheckVersionDialog(latestVersion);
            }
        }

        public final void checkAppUpdate(MainActivity mainActivity) {
            // Nothing runs until the privacy agreement is signed.
            if (!PrivacyConfirmUtil.checkPrivacySign()) {
                LogUtil4.infoWithFile(true, TAG, "handleCheckAppUpdate privacy not sign");
                return;
            }
            // When the environment is restricted and the version is domestic, only the beta
            // version check runs and the plugin flag is not refreshed. Other cases choose between
            // the market upgrade path and the client OTA path, then refresh the plugin flag.
            if (AppEnvironment2.isRestricted() && CustCommUtil.isDomesticVersion()) {
                LogUtil4.infoWithFile(true, TAG, " beta MSG_CHECK_APP_UPDATE");
                BetaUpgradeChecker.checkBetaAppVersion();
            } else {
                LogUtil4.infoWithFile(true, TAG, " MSG_CHECK_APP_UPDATE ");
                // The market path needs the package to be both installed and trusted by the
                // install checker.
                boolean isSystemApp = PackageUtils2.getInstance().isInstalled("com.huawei.appmarket")
                        && AppInstallChecker.isTrustedApp("com.huawei.appmarket");
                if (isSystemApp) {
                    AppUpgradeChecker.checkForcedOrAutoUpgrade(mainActivity);
                } else {
                    AppUpgradeManager.checkClientOtaUpdate(AppGlobals.getAppContext());
                }
                initPluginInfo();
            }
        }

        public final void handleWifiNotification(MainActivity mainActivity, Message msg) {
            // Other payloads are ignored.
            if (msg.obj instanceof WiFiAbfaOutputEntityModel) {
                WiFiAbfaOutputEntityModel model = (WiFiAbfaOutputEntityModel) msg.obj;
                LogUtil4.infoWithFile(true, TAG, " WIFI is notification and deviceId is --->>",
                        TextUtils.isEmpty(model.getDeviceId()));
                // An empty device ID sends the block-MAC notification without a device; otherwise
                // the notification is sent for that device. Both calls pass 8.
                if (TextUtils.isEmpty(model.getDeviceId())) {
                    PluginHomeMbbHelper.setPushWifiAbfaNotify(mainActivity, model.getBlockMac(), 8);
                } else {
                    PluginHomeMbbHelper.setPushWifiAbfaNotifyForDevice(mainActivity, model.getBlockMac(),
                            8, model.getDeviceId());
                }
            }
        }

        public final void handleHwAccountLogin(MainActivity mainActivity) {
            // Login state 1 shows the upgrade or red-dot state, marks privacy as agreed and
            // reports app start.
            if (DataBaseApi.getHmsLoginState() == 1) {
                HomeDeviceController.showDialog(mainActivity, homeController);
                PrivacySignManager.getInstance().setIsAgree(true);
                homeController.mainView.reportAppStart();
            } else {
                // Any other state clears the access token. When no last_id is stored, it also
                // posts the dismiss event.
                DataBaseApi.setAccessToken("");
                String lastId = DataBaseApi.getInternalStorage("last_id");
                if (TextUtils.isEmpty(lastId)) {
                    EventBus4.post(new EventBus4.Event2("dismiss_dialog_when_hw_account_logout"));
                }
            }
            // Runs for every state, so state -5 still gets its dialog here.
            homeController.onHwAccountStateChanged();
        }

        public final void handleNewRouterDialogMessage(Message msg, MainActivity mainActivity) {
            // Blocked states and payloads other than AddDeviceInfo drop the message.
            if (isDialogBlocked(mainActivity)) {
                return;
            }
            if (!(msg.obj instanceof AddDeviceInfo)) {
                return;
            }
            AddDeviceInfo addDeviceInfo = (AddDeviceInfo) msg.obj;
            // Outdoor CPE finds always get the style 2 unconfigured dialog and stop here.
            if (LocalRouterHelper.isOutdoorCpe(addDeviceInfo.getDeviceId())) {
                LogUtil4.infoWithFile(true, TAG, "showUnconfigRouterDialog, productId:",
                        addDeviceInfo.getProductId());
                homeController.dialogHelper.showUnconfigRouterDialog(addDeviceInfo, 2);
                return;
            }
            boolean isAfterGuideToAdd = homeController.mainView.isAfterHilinkGuideToAdd();
            int networkType = DataBaseApi.getNetworkType();
            int connType = DataBaseApi.getConnectType();
            LogUtil4.warnWithFile(true, TAG,
                    "handleMessage: MSG_SHOW_NEW_ROUTER_DIALOG isAfterHiLinkGuidToAdd: ",
                    isAfterGuideToAdd, ", networkType: ", networkType, ", connType: ", connType);
            // Deep-link launch type 1 is used up once here. With connect type 4 it shows the
            // new-router dialog and stops; otherwise it falls through to the checks below.
            if (mainActivity.getDeepLinkLaunchType() == 1) {
                mainActivity.resetDeepLinkLaunchType();
                if (connType == 4) {
                    homeController.dialogHelper.showNewRouterDialog(addDeviceInfo);
                    return;
                }
            }
            // Only network type 0 outside the HiLink add guide goes on to handleNewRouterDialog.
            // Network type 0 after the guide does nothing.
            if (networkType == 0 && !isAfterGuideToAdd) {
                handleNewRouterDialog(addDeviceInfo, connType);
            }
        }

        public final void showCustomDialog(int customDialogCode) {
            HomeDeviceController.getTag();
            try {
                // The message code is passed through as the dialog code. A missing resource is
                // logged with the same text as the denial path.
                homeController.dialogHelper.showIncrementAgreementDialog(customDialogCode);
            } catch (Resources.NotFoundException e) {
                LogUtil4.errorWithFile(true, TAG, " MSG_DENIAL show NotFoundException");
            }
        }
    }

    /**
     * getter
     *
     * @return String
     */
    public static String getTag() {
        return TAG;
    }
    /**
     * getter
     *
     * @return MainPageNoticeHelper
     */
    public static MainPageNoticeHelper getMainView(HomeDeviceController homeController) {
        // These static accessors read a field of the controller passed in; a null controller
        // throws NullPointerException.
        return homeController.mainView;
    }
    /**
     * getter
     *
     * @return MainDialogController
     */
    public static MainDialogController getDialogHelper(HomeDeviceController homeController) {
        return homeController.dialogHelper;
    }
    /**
     * getter
     *
     * @return ArrayList
     */
    public static ArrayList getAuthorizeDevices() {
        // The list is static, so every controller and handler sees the same authorization list.
        return authorizeDevices;
    }
    /**
     * setAuthorizeDevices
     *
     * @return ArrayList
     */
    public static ArrayList setAuthorizeDevices(ArrayList authorizeDevicesInput) {
        authorizeDevices = authorizeDevicesInput;
        // Returns its argument so the call can be used as a value.
        return authorizeDevicesInput;
    }
    /**
     * getter
     *
     * @return AutoScanHelper
     */
    public static AutoScanHelper getDeviceMonitor(HomeDeviceController homeController) {
        return homeController.deviceMonitor;
    }
    /**
     * getter
     *
     * @return int
     */
    public static int getAuthorizeIndex() {
        return authorizeIndex;
    }
    /**
     * setAuthorizeIndex
     *
     * @return int
     */
    public static int setAuthorizeIndex(int authorizeIndexInput) {
        authorizeIndex = authorizeIndexInput;
        return authorizeIndexInput;
    }
    /**
     * increaseAuthorizeIndex
     *
     * @return int
     */
    public static int increaseAuthorizeIndex() {
        // Post-increment: it returns the index from before the increase, for example returning 2
        // and storing 3. The callers here ignore the returned value.
        return authorizeIndex++;
    }
    /**
     * getter
     *
     * @return ActivityMessageHandler
     */
    public static ActivityMessageHandler getHandler2(HomeDeviceController homeController) {
        return homeController.handler;
    }
    /**
     * showDialog
     */
    public static void showDialog(MainActivity activity, HomeDeviceController homeController) {
        // Thin wrapper over showDialogByState.
        showDialogByState(activity, homeController);
    }
    /**
     * getter
     *
     * @return ErrorDialogHelper
     */
    public static ErrorDialogHelper getToastHelper(HomeDeviceController homeController) {
        return homeController.toastHelper;
    }
    /**
     * showDialogByState
     */
    public static void showDialogByState(MainActivity activity, HomeDeviceController homeController) {
        // With a pending app upgrade, the red dot shows, and the non-blocking dialog shows only
        // when the upgrade does not block the account.
        if (AppUpgradeManager.hasPendingAppUpgrade()) {
            homeController.mainView.showFirstPageRedDot();
            boolean isBlockAccount = AppUpgradeManager.needsAppUpdateBlock(activity);
            if (!isBlockAccount) {
                homeController.dialogHelper.showAppUpgradeDialog(activity, false);
            }
        } else if (DeviceUpgradeManager.hasHiLinkSvcNewVersion()) {
            homeController.mainView.showFirstPageRedDot();
        } else {
            homeController.mainView.hideFirstPageRedDot();
        }
    }
    /**
     * getHandler
     *
     * @return ActivityMessageHandler
     */
    public ActivityMessageHandler getHandler() {
        return handler;
    }
}
