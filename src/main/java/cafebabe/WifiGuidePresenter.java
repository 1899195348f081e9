/*
 * Drives a Wi-Fi setup guide screen: it loads the router's current Wi-Fi, guest and restore data
 * into a WifiGuideView, builds band-specific SSIDs from the typed name, and writes the finished
 * configuration back through a chain of asynchronous Entity calls. Loading runs requestData, then
 * an optional restore-password read, then the guide-basic read (falling back to the plain
 * basic-settings read), then the guest network read. Saving runs submitGuideSetup through optional
 * restore-state, backup, IPv6 and tunnel steps before applyWlanGuideBasic. A separate chain
 * changes a CPE login password, logs in again and clears the restore-default flag. Two 40-second
 * Timers report load and save timeouts by posting message codes to a WifiHandler, which updates
 * the view.
 */
package cafebabe;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CommonInterfaceManager;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.WifiInfoCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserPasswordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.Ipv6EntityNetTypeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordTypeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel.WifiGuideBasicItem;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.pluginhome.PrepareForSpeedTestActivity;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps the guide's state in plain fields that view calls and Entity callbacks read and overwrite
 * in turn, so each asynchronous step uses whatever the previous step or the view last stored; no
 * locking is used.
 */
public class WifiGuidePresenter implements IWifiGuidePresenter {

    private static final String TAG = WifiGuidePresenter.class.getSimpleName();

    /**
     * Obtained once in the constructor; every router read and write in the load, save and repeater
     * paths goes through it.
     */
    private final Entity entity;

    private final WifiGuideView view;

    /**
     * Bridges both Timer threads back to the view: the timer tasks only post message codes here,
     * and release removes any still queued.
     */
    private final WifiHandler handler;

    /**
     * Settings chosen for the save; may stay null, in which case getters fall back to a NEW_SETUP
     * default and most save steps stop early.
     */
    private GuideSetupWifiModel guideSetupWifiModel;

    /**
     * Router's guide-basic Wi-Fi data; filled by loadHomeWlanSetting or setWifiBasicModel, or
     * created empty by ensureWifiGuideBasicModel, and sent as it stands by applyWlanGuideBasic.
     */
    private WifiGuideBasicIoEntityModel wifiGuideBasicModel;

    /**
     * Set only by a successful loadGuestNetworkConfig; saveGuestWifiInfo takes its 2.4GHz guest
     * id.
     */
    private GuestNetworkIoEntityModel guestNetworkSetting;

    /**
     * Last successful WAN detection; stays null, so isWanConnected and isWanUp return false, until
     * loadDetectWanStatus succeeds, and a later failed call keeps the old value.
     */
    private DetectWanStatusEntityModel detectWanStatus;

    /**
     * Load timeout; armed by startLoadDataCheck and cancelled when the last load response arrives.
     */
    private Timer loadCheckTimer;

    /**
     * Save timeout; armed by showSaveConfigureLoading and cancelled by each terminal save or
     * password callback.
     */
    private Timer timeoutTimer;

    /**
     * Cached by parseWifiBasicItems, and also overwritten by setWifiInfo; read by
     * setWifi5Capability and setGuideWifi6TestInfo.
     */
    private String ssid24g;

    private String wpaKey24g;

    private String ssid5g;

    private String ssidGame;

    /**
     * Wi-Fi 5 compatibility SSIDs derived in setWifi5Capability; reported out only when
     * isWifiCompatEnabled is true.
     */
    private String wifi5Ssid;

    private String wifi5Ssid5g;

    /**
     * As a static nested class it holds no reference to the presenter; StaticHandler supplies the
     * view to handleMessage, which returns early when it is null.
     */
    private static final class WifiHandler extends StaticHandler<WifiGuideView> {
        WifiHandler(@NonNull WifiGuideView object) {
            super(object);
        }

        @Override
        public void handleMessage(WifiGuideView view, Message msg) {
            if (view == null || msg == null) {
                return;
            }
            // Codes 1000, 1001 and 1002 are posted by this class's loading and timer code; 3 and 4
            // are not posted here, and the handler is also handed to WifiScanManager station
            // polling in setRepeaterWifi.
            LogUtil.i(TAG, "wifiHandler handleMessage, msg is :", msg.what);
            switch (msg.what) {
                case 1000:
                    view.showLoading();
                    break;
                case 1001:
                    view.dismissLoading();
                    // Load timed out: spinner dismissed and a generic error toast shown; a late
                    // load response still arrives and dismisses again.
                    ToastUtil.showShortToast(App.getAppContext(), R.string.IDS_plugin_appmng_info_erro_1);
                    break;
                // Code 4 swaps the spinner for the password error state.
                case 4:
                    view.hideLoading();
                    view.showPasswordError();
                    break;
                // Code 3 keeps the spinner until the combine check calls back, then enables the
                // next button only for a combined-SSID router.
                case 3:
                    // 判断路由器是不是合并SSID
                    new WifiCombineChecker().start(isCombineSsid -> {
                        view.hideLoading();
                        view.setNextButtonEnabled(isCombineSsid);
                    });
                    break;
                // Save timed out: the view advances as if next were tapped, so a save whose
                // response never comes still leaves this screen.
                case 1002:
                    view.onNextClick();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The handler is built from the same view, so both direct calls and queued messages update one
     * screen.
     */
    public WifiGuidePresenter(@NonNull WifiGuideView wifiGuideView) {
        view = wifiGuideView;
        handler = new WifiHandler(view);
        entity = Entity.getIentity();
    }

    /**
     * Null is replaced by a fresh NEW_SETUP model, so after this call the save steps always have a
     * model.
     */
    @Override
    public void setGuideSetupWifiModel(GuideSetupWifiModel model) {
        if (model != null) {
            guideSetupWifiModel = model;
        } else {
            guideSetupWifiModel = new GuideSetupWifiModel(BizSourceType.NEW_SETUP);
        }
    }

    /**
     * A null field yields a new default on every call without storing it, so changes made to the
     * returned object are lost unless it is passed to setGuideSetupWifiModel.
     */
    @Override
    public GuideSetupWifiModel getGuideSetupWifiModel() {
        return guideSetupWifiModel == null ? new GuideSetupWifiModel(BizSourceType.NEW_SETUP) : guideSetupWifiModel;
    }

    /**
     * Counts both WIFI_REPEAT_SETUP and WIFI_HILINK_SETUP, unlike isRepeaterSetupMode which checks
     * only the first; requestData uses this wider check.
     */
    @Override
    public boolean isRepeaterSetup() {
        if (guideSetupWifiModel == null) {
            return false;
        }
        return guideSetupWifiModel.getBizSourceType() == BizSourceType.WIFI_REPEAT_SETUP
                || guideSetupWifiModel.getBizSourceType() == BizSourceType.WIFI_HILINK_SETUP;
    }

    /**
     * Starts the CPE password chain: queryUserPasswordType, applyUserPassword,
     * handleCpeUserCipherResult, loginCpeAgain, finishCpeSetup, handleCpeSetupComplete. An empty
     * cipher is logged and nothing else happens, not even the loading step.
     */
    @Override
    public void setCpeLoginCipher(String cipher) {
        if (TextUtils.isEmpty(cipher)) {
            LogUtil.e(TAG, "setCpeLoginCipher empty");
            return;
        }
        showSaveConfigureLoading();
        UserPasswordEntityModel entityModel = new UserPasswordEntityModel();
        // The current password is the stored guide login cipher, or the default cipher when none
        // is stored.
        String oldCipher = TextUtils.isEmpty(CommonPwdOperateUtils.getMbbGuideLoginCipher())
                ? CommonInterfaceManager.getDefaultCipher() : CommonPwdOperateUtils.getMbbGuideLoginCipher();
        entityModel.setCurrentPassword(oldCipher);
        entityModel.setNewPassword(cipher);
        // The user name comes from the user_name preference; when that is empty, the
        // getDefaultCipher value is used in its place.
        String userName = SharedPreferencesUtil.getStringSharedPre("user_name", "");
        entityModel.setUserName(TextUtils.isEmpty(userName) ? CommonInterfaceManager.getDefaultCipher() : userName);
        queryUserPasswordType(entityModel);
    }

    /**
     * Repeater setups load nothing here. Otherwise the 5 GHz left-time query is sent, the spinner
     * and 40-second timeout start before any read, and the restore step decides which password the
     * Wi-Fi read receives.
     */
    @Override
    public void requestData() {
        if (isRepeaterSetup()) {
            return;
        }
        WifiHelper.queryFiveGLeftTime();
        startLoadDataCheck();
        loadRestoreWifiInfo();
    }

    /**
     * With isSupportCap55, the stored Wi-Fi password is read first with the diagnosing flag
     * raised; its value, or an empty string on null or error, goes to loadHomeWlanSetting. Without
     * that capability the password passed on is empty.
     */
    private void loadRestoreWifiInfo() {
        boolean isSupportConfigRestore = DeviceCapability.isSupportCap55();
        LogUtil.i(TAG, "getRestoreWifiInfo,", isSupportConfigRestore);
        if (isSupportConfigRestore) {
            CommonUtil.setDiagnosing(true);
            CommonWifiInfoUtil.getWifiInfoData(view.getContext(), new WifiInfoCallback() {
                @Override
                public void getWifiInfo(WifiInfoEntityModel wifiInfoModel) {
                    // Cleared first so the flag is reset on both the success and error branches.
                    CommonUtil.setDiagnosing(false);
                    String wifiPassword;
                    if (wifiInfoModel != null && wifiInfoModel.errorCode == 0) {
                        wifiPassword = wifiInfoModel.getWifiPassword();
                    } else {
                        wifiPassword = "";
                    }
                    loadHomeWlanSetting(wifiPassword);
                }
            });
        } else {
            loadHomeWlanSetting("");
        }
    }

    /**
     * Caches the WAN detection result for isWanConnected and isWanUp; failures are only logged and
     * leave the cache unchanged.
     */
    @Override
    public void loadDetectWanStatus() {
        entity.getDetectWanStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof DetectWanStatusEntityModel) || baseEntityModel.errorCode != 0) {
                    // Logs the error code when a model came back, or an empty string when the
                    // response was null.
                    Object result = "";
                    if (baseEntityModel != null) {
                        result = baseEntityModel.errorCode;
                    }
                    LogUtil.i(TAG, "getDetectWanStatus failed errorCode = ", result);
                    return;
                }
                detectWanStatus = (DetectWanStatusEntityModel) baseEntityModel;
            }
        });
    }

    /**
     * Save entry point. The basic Wi-Fi model is attached to the setup model, then the first
     * applicable step runs: restore state, router config backup, IPv6, or straight to
     * applyWlanGuideBasic. Each step repeats the choice for the steps after it, so a model with
     * backup and IPv6 runs configRouterCfg, then configIpv6, then applyWlanGuideBasic.
     */
    @Override
    public void submitGuideSetup() {
        if (guideSetupWifiModel == null) {
            LogUtil.i(TAG, "mGuideSetupWifiModel is null");
            return;
        }
        showSaveConfigureLoading();
        guideSetupWifiModel.setWifiGuideBasicIoEntityModel(wifiGuideBasicModel);
        // Restore state is saved only with the capability and outside WIFI_REPEAT_SETUP; the
        // result overwrites any value already on the model.
        boolean isSupportConfigRestore = DeviceCapability.isSupportCap55() && !isRepeaterSetupMode();
        guideSetupWifiModel.setSaveRestoreState(isSupportConfigRestore);
        if (guideSetupWifiModel.isSaveRestoreState()) {
            LogUtil.i(TAG, "mGuideSetupWifiModel isSaveRestoreState");
            setRestoreState();
        } else if (guideSetupWifiModel.isCanConfigBackup()) {
            LogUtil.i(TAG, "mGuideSetupWifiModel isSupportBackup");
            configRouterCfg();
        } else if (guideSetupWifiModel.isSupportIpv6()) {
            LogUtil.i(TAG, "mGuideSetupWifiModel isSupportIpv6");
            configIpv6();
        } else {
            // Ipv6不需要配置
            applyWlanGuideBasic();
        }
    }

    /**
     * Defaults to an enabled restore state when the model carries none. A failure ends the save:
     * timeout cancelled, error toast, spinner dismissed, and no Wi-Fi write happens.
     */
    private void setRestoreState() {
        if (guideSetupWifiModel == null) {
            view.dismissLoading();
            return;
        }
        if (guideSetupWifiModel.getRestoreStateIoEntityModel() == null) {
            RestoreStateIoEntityModel entityModel = new RestoreStateIoEntityModel();
            entityModel.setEnable(true);
            guideSetupWifiModel.setRestoreStateIoEntityModel(entityModel);
        }
        entity.setRestoreState(guideSetupWifiModel.getRestoreStateIoEntityModel(), new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "change restore state fail!");
                    cancelTimeoutTimerInternal();
                    ToastUtil.showShortToast(view.getContext(), R.string.IDS_plugin_settings_retain_config_error_1);
                    view.dismissLoading();
                    return;
                }
                // On success continues in the same backup, IPv6, basic order as submitGuideSetup,
                // minus the restore step.
                if (guideSetupWifiModel.isCanConfigBackup()) {
                    configRouterCfg();
                } else if (guideSetupWifiModel.isSupportIpv6()) {
                    configIpv6();
                } else {
                    applyWlanGuideBasic();
                }
            }
        });
    }

    /**
     * Writes the router configuration backup with cloud backup off; the response is not checked,
     * so the chain always moves on to IPv6 or the basic write.
     */
    private void configRouterCfg() {
        if (guideSetupWifiModel == null) {
            view.dismissLoading();
            return;
        }
        boolean isSupportCloudBackUp = false;
        entity.setRouterCfgToRouter(true, guideSetupWifiModel.getRouterCfgModel(), isSupportCloudBackUp, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (guideSetupWifiModel.isSupportIpv6()) {
                    configIpv6();
                } else {
                    applyWlanGuideBasic();
                }
            }
        });
    }

    /**
     * Applies the IPv6 on/off choice, then decides whether a tunnel type must be written: an IPv4
     * network model, missing capability data, or a router with neither DS-Lite nor MAP-E goes
     * straight to the basic write; otherwise queryIpv6NetType runs. The IPv6 write result itself
     * is not checked.
     */
    private void configIpv6() {
        if (guideSetupWifiModel == null) {
            view.dismissLoading();
            return;
        }
        LogUtil.i(TAG, "configIpv6 isOpenIpv6 = ", guideSetupWifiModel.isOpenIpv6());
        entity.setIpv6Setting(guideSetupWifiModel.isOpenIpv6(), new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                GlobalModuleSwitchIoEntityModel globalModuleSwitch = HomeDeviceManager.getCapacity();
                boolean isIpv4 = TextUtils.equals(guideSetupWifiModel.getNetworkModel(), "IPv4");
                if (globalModuleSwitch == null || isIpv4 || (!globalModuleSwitch.isSupportDsLite() && !globalModuleSwitch.isSupportMapE())) {
                    applyWlanGuideBasic();
                    return;
                }
                queryIpv6NetType();
            }
        });
    }

    /**
     * Reads the router's current IPv6 net type and overwrites tunnel and detail type from the
     * setup model, with auto mode on and an empty peer address, then writes it back. A failed read
     * skips the tunnel write but still applies the basic Wi-Fi settings.
     */
    private void queryIpv6NetType() {
        entity.getIpv6NetType(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof Ipv6EntityNetTypeModel) || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "getDsLiteData is failed");
                    applyWlanGuideBasic();
                    return;
                }
                Ipv6EntityNetTypeModel entityNetTypeModel = (Ipv6EntityNetTypeModel) baseEntityModel;
                entityNetTypeModel.setTunnelType(guideSetupWifiModel.getNetworkModel());
                entityNetTypeModel.setDetailType(guideSetupWifiModel.getDetailType());
                entityNetTypeModel.setAutoMode(true);
                entityNetTypeModel.setPeerAddr("");
                setIpv6NetType(entityNetTypeModel);
            }
        });
    }

    /**
     * Last IPv6 step; whatever the response, the chain ends in applyWlanGuideBasic.
     */
    private void setIpv6NetType(Ipv6EntityNetTypeModel dsLiteStatusModelOld) {
        entity.setIpv6NetType(dsLiteStatusModelOld, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                applyWlanGuideBasic();
            }
        });
    }

    /**
     * Final save step. The reconnecting flag is raised before the write and cleared only on
     * failure in handleWlanGuideBasicResultModel; the backup flag is true only for BACKUP_SETUP.
     * The save timeout is cancelled as soon as any response arrives.
     */
    private void applyWlanGuideBasic() {
        LogUtil.i(TAG, "setWlanGuideBasic setReconnecting true");
        BaseActivity.setReconnecting(true);
        entity.setWlanGuideBasic(getBizSourceType() == BizSourceType.BACKUP_SETUP,
                guideSetupWifiModel.isGuestWifi(),
                wifiGuideBasicModel, new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        cancelTimeoutTimerInternal();
                        handleWlanGuideBasicResultModel(baseEntityModel);
                    }
                });
    }

    /**
     * Treats a null response and error codes 0, -1 and -2 as success; for example errorCode -1
     * passes while errorCode 5 fails.
     */
    private boolean isAcceptableResult(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null) {
            return true;
        }

        int errorCode = baseEntityModel.errorCode;
        return errorCode == 0 || errorCode == -1 || errorCode == -2;
    }

    @Override
    public BizSourceType getBizSourceType() {
        return guideSetupWifiModel == null ? BizSourceType.NEW_SETUP : guideSetupWifiModel.getBizSourceType();
    }

    /**
     * Failure keeps the user here with a toast and the reconnecting flag cleared. Success
     * publishes the save event only for NEW_SETUP and BACKUP_SETUP, then shows loading and hands
     * over to the view.
     */
    private void handleWlanGuideBasicResultModel(BaseEntityModel model) {
        if (!isAcceptableResult(model)) {
            LogUtil.w(TAG, "setWlanGuideBasic failed, errorCode = ", model == null ? "" : model.errorCode);
            ToastUtil.showShortToast(view.getContext(), R.string.IDS_common_failed);
            view.hideLoading();
            BaseActivity.setReconnecting(false);
            return;
        }

        if (getBizSourceType() == BizSourceType.NEW_SETUP || getBizSourceType() == BizSourceType.BACKUP_SETUP) {
            EventBus.publish(new EventBus.Event("hilink_home_guide_save_configuration"));
        }
        view.showLoading();
        // the configuration is saved: the view moves on to the success page, which rejoins the new Wi-Fi
        view.downloadAppMarket();
    }

    /**
     * Fills the derived SSID fields from the typed 2.4 GHz name, cutting it to 27 on tri-band or
     * 29 otherwise before adding the 5 GHz suffix. For example, on a tri-band router with game
     * support, HomeNet gives HomeNet_5G through setWifiName and, when the view's name is valid,
     * HomeNet_Game through setWifiPassword; without game support the suffixes become _5G_1 and
     * _5G_2. Dual-band routers stop after the 5 GHz name.
     */
    @Override
    public void configWifiNames() {
        boolean isSupportTriBand = DeviceCapability.isSupportWifiTriBand();
        boolean isSupportTriBandGame = !DeviceCapability.isNotSupportTriBandGame();
        String ssid5gSuffix = isSupportTriBandGame ? "_5G" : "_5G_1";
        String wifiName24g = view.getWifiNameEditTextString();
        int triBandLength = isSupportTriBand ? 27 : 29;
        wifiName24g = getWifiNamePrefix(wifiName24g, triBandLength);
        String wifi5gName = wifiName24g + ssid5gSuffix;
        view.setWifiName(wifi5gName);
        if (!isSupportTriBand) {
            return;
        }
        // When the view reports the name invalid on a game-capable tri-band router, the game name
        // is rebuilt from a 24 cut plus _5G, so the result ends in _5G_Game.
        if (!view.isWifiNameValid() && isSupportTriBandGame) {
            wifiName24g = getWifiNamePrefix(view.getWifiNameEditTextString(), 24);
            wifiName24g += "_5G";
        }
        String wifiNameGame = isSupportTriBandGame ? "_Game" : "_5G_2";
        wifi5gName = wifiName24g + wifiNameGame;
        view.setWifiPassword(wifi5gName);
    }

    /**
     * Returns the name cut to the given length by CommonLibUtils.getSubString, or an empty string
     * if that throws UnsupportedEncodingException, in which case callers build a name from the
     * suffix alone.
     */
    private String getWifiNamePrefix(String wifiNamePreFix, int length) {
        String gameName = "";
        try {
            gameName = CommonLibUtils.getSubString(wifiNamePreFix, length);
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(TAG, "getWiFiNamePrefix() UnsupportedEncodingException");
        }
        return gameName;
    }

    /**
     * Returns true only for a non-empty name whose UTF-8 form is longer than 27 bytes on tri-band
     * routers or 29 bytes otherwise; a 28-byte name gives true on tri-band and false on dual-band.
     */
    private boolean isWifiNameLengthValid(String wifiName) {
        if (TextUtils.isEmpty(wifiName)) {
            return false;
        }
        byte[] wifinameBytes = wifiName.getBytes(StandardCharsets.UTF_8);
        if (CommonUtil.isSupportWifiTriBand()) {
            return wifinameBytes.length > 27;
        }
        return wifinameBytes.length > 29;
    }

    /**
     * Returns true only for a non-empty key over 32 UTF-8 bytes; a 33-byte key gives true, a
     * 32-byte key false.
     */
    private boolean isWifiKeyLengthValid(String wifiKey) {
        if (TextUtils.isEmpty(wifiKey)) {
            return false;
        }
        byte[] byteKey = wifiKey.getBytes(StandardCharsets.UTF_8);
        return byteKey.length > 32;
    }

    /**
     * Skipped for combined-SSID routers and when the 2G hardware capability is absent; otherwise
     * the 5 GHz name is the typed name cut to 29 plus _5G.
     */
    @Override
    public void configWifi5gName() {
        if (DeviceCapability.isSupportWiFiCombine() || (!DeviceCapability.isSupport2gHardwareCap())) {
            return;
        }
        String wifiName24g = view.getWifiNameEditTextString();
        wifiName24g = getWifiNamePrefix(wifiName24g, 29);
        String wifiName5g = wifiName24g + "_5G";
        view.setWifiName(wifiName5g);
    }

    /**
     * Only on game-capable tri-band routers. A combined-SSID router uses a 27 cut plus _Game;
     * otherwise a 24 cut plus _5G_Game, so HomeNet becomes HomeNet_5G_Game. The result reaches the
     * view through setWifiPassword.
     */
    @Override
    public void setGameWifiName() {
        if (!DeviceCapability.isSupportTriBandGame()) {
            return;
        }
        String wifiName24g = view.getWifiNameEditTextString();
        String wifiNameGame;
        wifiNameGame = getWifiNamePrefix(wifiName24g, 27);
        if (!DeviceCapability.isSupportWiFiCombine()) {
            wifiNameGame = getWifiNamePrefix(wifiName24g, 24);
            wifiNameGame += "_5G";
        }
        String wifiNameGame2 = wifiNameGame + "_Game";
        view.setWifiPassword(wifiNameGame2);
    }

    /**
     * Copies the user's names and cipher into the setup model before saving; a null model is
     * logged and nothing changes. ssid24g is updated so later compat names start from the new
     * name.
     */
    @Override
    public void setWifiInfo(String wifiName, String wifiName5g, String gameName, String wifiCipher) {
        if (guideSetupWifiModel == null) {
            LogUtil.w(TAG, "configWifiSettingInfo fail, mGuideSetupWifiModel is null");
            return;
        }
        guideSetupWifiModel.setWifiName(wifiName);
        guideSetupWifiModel.setWifiName5g(wifiName5g);
        guideSetupWifiModel.setGameName(gameName);
        guideSetupWifiModel.setWifiCipher(wifiCipher);

        ssid24g = wifiName;
        // A line-bridge setup marks the basic model as bridged; the model is then attached even
        // when it is null.
        if (wifiGuideBasicModel != null && guideSetupWifiModel.getBizSourceType() == BizSourceType.LINE_BRIDGE_SETUP) {
            wifiGuideBasicModel.setLineBridged(true);
        }
        guideSetupWifiModel.setWifiGuideBasicIoEntityModel(wifiGuideBasicModel);
        saveGuestWifiInfo();
    }

    /**
     * Copies the first 2.4GHz guest network's id into the basic model; stops with only a log when
     * either model or the list is missing, and leaves the guest id untouched when no 2.4GHz entry
     * exists.
     */
    private void saveGuestWifiInfo() {
        if (wifiGuideBasicModel == null) {
            LogUtil.w(TAG, "configSaveGuestWifiInfo fail, mWiFiGuideBasicModel is null");
            return;
        }
        if (guestNetworkSetting == null) {
            LogUtil.w(TAG, "configSaveGuestWifiInfo fail, mGuestNetworkSetting is null");
            return;
        }
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestList = guestNetworkSetting.getGuestList();
        if (guestList == null || guestList.isEmpty()) {
            LogUtil.w(TAG, "configSaveGuestWifiInfo fail, guestNetworkList =", guestList != null);
            return;
        }
        for (GuestNetworkIoEntityModel.GuestNetworkItem guestItem : guestList) {
            if (guestItem != null && "2.4GHz".equals(guestItem.getFrequencyBand())) {
                wifiGuideBasicModel.setGuestId(guestItem.getId());
                break;
            }
        }
    }

    /**
     * Lazily creates an empty model so setters such as setPowerMode and setLoginPassword work
     * before any router data has arrived.
     */
    private void ensureWifiGuideBasicModel() {
        if (wifiGuideBasicModel == null) {
            wifiGuideBasicModel = new WifiGuideBasicIoEntityModel();
        }
    }

    /**
     * Replaces the model, null included, and re-reads the cached SSIDs from its items; with null,
     * the previously cached values stay.
     */
    @Override
    public void setWifiBasicModel(WifiGuideBasicIoEntityModel model) {
        wifiGuideBasicModel = model;
        parseWifiBasicItems();
    }

    /**
     * Walks the items by band; a later item of the same band overwrites an earlier one. The game
     * SSID is taken only on tri-band routers with game support.
     */
    private void parseWifiBasicItems() {
        if (wifiGuideBasicModel == null) {
            return;
        }
        List<WifiGuideBasicItem> wifiBasicList = wifiGuideBasicModel.getWifiGuideBasicList();
        if (wifiBasicList == null || wifiBasicList.isEmpty()) {
            return;
        }
        int listSize = wifiBasicList.size();
        WifiGuideBasicItem basicItem;
        for (int i = 0; i < listSize; i++) {
            basicItem = wifiBasicList.get(i);
            if (basicItem == null) {
                continue;
            }
            if ("2.4GHz".equals(basicItem.getFrequencyBand())) {
                ssid24g = basicItem.getWifiSsid();
                wpaKey24g = basicItem.getWpaPreSharedKey();
            } else if ("5GHz".equals(basicItem.getFrequencyBand())) {
                ssid5g = basicItem.getWifiSsid();
            } else if ("5GHz_2".equals(basicItem.getFrequencyBand())
                    && CommonUtil.isSupportWifiTriBand() && CommonUtil.isSupportTriBandGame()) {
                ssidGame = basicItem.getWifiSsid();
            }
        }
    }

    /**
     * Stores the compat flag on the model even when compat is unsupported, but derives names only
     * when supported and valid. With DBHO enabled the 5 GHz compat name is empty; otherwise it is
     * built from ssid24g with _5G placed before the compat suffix. A false flag keeps the earlier
     * names.
     */
    @Override
    public void setWifi5Capability(boolean isWifi5CapabilityValid) {
        if (wifiGuideBasicModel != null) {
            wifiGuideBasicModel.setCanWifiCompat(isWifi5CapabilityValid);
        }
        if (!isWifiCompatSupported()) {
            return;
        }
        if (isWifi5CapabilityValid) {
            wifi5Ssid = CommonExtendUtil.getWifi5SsidName(ssid24g, getWifiCompat(), DeviceCapability.isSupportZhSsid());
            if (isDbhoEnabled()) {
                LogUtil.i(TAG, "dbhoEnable");
                wifi5Ssid5g = "";
            } else {
                String wifi5Compat = "_5G" + getWifiCompat();
                wifi5Ssid5g = CommonExtendUtil.getWifi5SsidName(ssid24g, wifi5Compat, DeviceCapability.isSupportZhSsid());
            }
        }
    }

    /**
     * Also records whether the device supports Wi-Fi 5 compatibility, so every power mode change
     * refreshes that flag on the model.
     */
    @Override
    public void setPowerMode(int powerMode) {
        ensureWifiGuideBasicModel();
        wifiGuideBasicModel.setPowerMode(powerMode);
        boolean isSupportWifiCompat = DeviceCapability.isSupportWifi5Compat();
        wifiGuideBasicModel.setCanSupportWifiCompat(isSupportWifiCompat);
    }

    /**
     * Needs the model to exist already; unlike setPowerMode it does not create one.
     */
    @Override
    public void setDbhoEnable(boolean isEnable) {
        if (wifiGuideBasicModel == null) {
            LogUtil.w(TAG, "setDbhoEnable fail, mWiFiGuideBasicModel is null");
            return;
        }
        wifiGuideBasicModel.setDbhoEnable(isEnable);
    }

    /**
     * Builds a snapshot of the current SSIDs and keys per band, returning an empty WifiBackUpModel
     * when there is no model or no items. The 2.4 GHz and 5 GHz keys double as their Wi-Fi 5
     * compat ciphers, and compat SSIDs are filled only when isWifiCompatEnabled is true, otherwise
     * set to empty.
     */
    @Override
    public WifiBackUpModel getWifiBackUpModel() {
        WifiBackUpModel wifiBackUpModel = new WifiBackUpModel();
        if (wifiGuideBasicModel == null) {
            return wifiBackUpModel;
        }
        List<WifiGuideBasicItem> lists = wifiGuideBasicModel.getWifiGuideBasicList();
        if (lists == null || lists.isEmpty()) {
            return wifiBackUpModel;
        }
        for (WifiGuideBasicItem item : wifiGuideBasicModel.getWifiGuideBasicList()) {
            if (item == null) {
                continue;
            }
            String frequencyBand = item.getFrequencyBand();
            if ("2.4GHz".equals(frequencyBand)) {
                wifiBackUpModel.setSsid(item.getWifiSsid());
                wifiBackUpModel.setPwd(item.getWpaPreSharedKey());
                wifiBackUpModel.setCipherWifi5(item.getWpaPreSharedKey());
            } else if ("5GHz".equals(frequencyBand)) {
                wifiBackUpModel.setSsid5G(item.getWifiSsid());
                wifiBackUpModel.setPwd5G(item.getWpaPreSharedKey());
                wifiBackUpModel.setCipher5gWifi5(item.getWpaPreSharedKey());
            } else if ("5GHz_2".equals(frequencyBand)) {
                wifiBackUpModel.setSsid5gGame(item.getWifiSsid());
                wifiBackUpModel.setPwd5gGame(item.getWpaPreSharedKey());
            }
        }

        if (isWifiCompatEnabled()) {
            wifiBackUpModel.setCanWifi5Mode(true);
            wifiBackUpModel.setSsidWifi5(wifi5Ssid);
            wifiBackUpModel.setSsid5gWifi5(wifi5Ssid5g);
        } else {
            wifiBackUpModel.setCanWifi5Mode(false);
            wifiBackUpModel.setSsidWifi5("");
            wifiBackUpModel.setSsid5gWifi5("");
        }
        wifiBackUpModel.setCanConfigDbho(isDbhoEnabled());
        return wifiBackUpModel;
    }

    /**
     * End of the CPE chain: success is only logged, and the save timeout is cancelled and the
     * password field shown whatever the result.
     */
    private void handleCpeSetupComplete(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            LogUtil.i(TAG, "cpe mixGuide setup complete success");
        }
        cancelTimeoutTimerInternal();
        view.setPasswordVisible(true);
    }

    /**
     * Removes the cached mbb_device_basic_info entry, then writes restore-default status 0 to the
     * device.
     */
    private void finishCpeSetup() {
        LogUtil.i(TAG, "mixGuide set cpe complete guide");
        MCCache.removeModelMapData("mbb_device_basic_info");
        DeviceBasicInfoEntityModel entityModel = new DeviceBasicInfoEntityModel();
        entityModel.setRestoreDefaultStatus(0);
        XmlDeviceFeatureApi.setDeviceBasicInfo(entityModel, baseEntityModel -> handleCpeSetupComplete(baseEntityModel));
    }

    /**
     * The password type must be known before the change request is built, so the write waits for
     * this query.
     */
    private void queryUserPasswordType(UserPasswordEntityModel entityModel) {
        XmlLoginApi.getUserPasswordType(object -> handleUserPasswordType(entityModel, object));
    }

    private void handleUserPasswordType(UserPasswordEntityModel entityModel, BaseEntityModel result) {
        // The builder's pass type is static shared state: it is reset to 0 first so a value from
        // an earlier run is not reused, then set to 1 only when the router reports encryption
        // enabled. Failed or unexpected responses leave 0 and the password is still written.
        UserPasswordBuilder.setPassType(0);
        if (result instanceof UserPasswordTypeEntityModel && result.errorCode == 0) {
            UserPasswordTypeEntityModel passwordTypeModel = (UserPasswordTypeEntityModel) result;
            if (passwordTypeModel.getEncryptionEnable() == 1) {
                UserPasswordBuilder.setPassType(passwordTypeModel.getEncryptionEnable());
            }
        }
        applyUserPassword(entityModel);
    }

    /**
     * Failure ends the chain with the timeout cancelled and the password field hidden; success
     * logs in again with the user name and the new password.
     */
    private void handleCpeUserCipherResult(UserPasswordEntityModel entityModel, BaseEntityModel result) {
        if (result == null || result.errorCode != 0) {
            LogUtil.w(TAG, "setCpeUserCipher fail finish cpe config");
            cancelTimeoutTimerInternal();
            view.setPasswordVisible(false);
        } else {
            LogUtil.i(TAG, "setCpeUserCipher success");
            LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
            loginRequestEntityModel.setName(entityModel.getUserName());
            loginRequestEntityModel.setPassword(entityModel.getNewPassword());
            loginCpeAgain(loginRequestEntityModel);
        }
    }

    private void applyUserPassword(UserPasswordEntityModel entityModel) {
        XmlLoginApi.setUserPassword(entityModel, object -> handleCpeUserCipherResult(entityModel, object));
    }

    /**
     * A failed re-login ends the chain like a successful completion, timeout cancelled and
     * password shown, but skips the restore-default write.
     */
    private void loginCpeAgain(LoginRequestEntityModel entityModel) {
        LogUtil.i(TAG, "cpeLoginAgain");
        LoginManager.MobileLoginCallback mobileLoginCallback = new LoginManager.MobileLoginCallback() {
            @Override
            public void loginSuccess(Entity.EquipmentType equipmentType, LoginRequestEntityModel loginRequestEntityModel, LoginResponseEntityModel loginResponseEntityModel) {
                LogUtil.i(TAG, "cpeLoginAgain loginSuccess");
                finishCpeSetup();
            }

            @Override
            public void loginFail(Entity.EquipmentType equipmentType, int errorCode, BaseEntityModel entityModel) {
                LogUtil.i(TAG, "cpeLoginAgain loginFail finish cpe config");
                cancelTimeoutTimerInternal();
                view.setPasswordVisible(true);
            }
        };
        LoginManager.loginMbb(entityModel, true, mobileLoginCallback);
    }

    /**
     * Last read of the load chain: stores the guest config on success, and in every case cancels
     * the load timeout and dismisses the spinner.
     */
    private void loadGuestNetworkConfig() {
        entity.getGuestNetworkConfig(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof GuestNetworkIoEntityModel && entityModel.errorCode == 0) {
                    LogUtil.i(TAG, "getGuestNetworkConfig success");
                    guestNetworkSetting = (GuestNetworkIoEntityModel) entityModel;
                }
                cancelCheckLoadDataTimerInternal();
                view.dismissLoading();
            }
        });
    }

    /**
     * Fallback when the guide-basic read fails; the spinner and timeout are cleared before the
     * type check, so even an unusable response ends the loading state. wifiGuideBasicModel is not
     * set on this path.
     */
    private void loadWlanBasicSettings(final String wifiPassword) {
        entity.getWlanBasicSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel basicSettingsModel) {
                LogUtil.i(TAG, "getWlanBasicSettings onResponse");
                cancelCheckLoadDataTimerInternal();
                view.dismissLoading();
                if (!(basicSettingsModel instanceof WifiBasicSettingsIoEntityModel)) {
                    LogUtil.w(TAG, "getWlanBasicSettings fail");
                    return;
                }
                view.showWifiBasicSettings((WifiBasicSettingsIoEntityModel) basicSettingsModel, wifiPassword);
            }
        });
    }

    /**
     * A valid guide-basic model is stored, tagged with the combine capability, shown with the
     * restore password, and followed by the guest read, which ends the loading; any other response
     * goes to loadWlanBasicSettings.
     */
    private void loadHomeWlanSetting(final String wifiPassword) {
        LogUtil.i(TAG, "getHomeWlanSetting");

        entity.getWlanGuideBasic(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof WifiGuideBasicIoEntityModel && entityModel.errorCode == 0) {
                    LogUtil.i(TAG, "getWlanGuideBasic success");
                    wifiGuideBasicModel = (WifiGuideBasicIoEntityModel) entityModel;
                    wifiGuideBasicModel.setSupportWifiCombine(DeviceCapability.isSupportWiFiCombine());
                    view.showWifiGuideInfo(wifiGuideBasicModel, wifiPassword);
                    loadGuestNetworkConfig();
                } else {
                    loadWlanBasicSettings(wifiPassword);
                }
            }
        });
    }

    /**
     * Nulls the field after cancelling so a second call does nothing and a new Timer can be made.
     */
    private void cancelCheckLoadDataTimerInternal() {
        if (loadCheckTimer != null) {
            loadCheckTimer.cancel();
            loadCheckTimer = null;
        }
    }

    /**
     * The spinner message is posted rather than called directly; any earlier timer is cancelled so
     * only one load timeout can fire. After 40 s the Timer thread posts 1001 to the handler.
     */
    private void startLoadDataCheck() {
        LogUtil.i(TAG, "checkLoadDataTimerOut Enter");
        handler.sendEmptyMessage(1000);
        cancelCheckLoadDataTimerInternal();
        // check数据加载超时
        loadCheckTimer = new Timer();
        loadCheckTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.i(TAG, "checkLoadDataTimerOut TimeOut");
                handler.sendEmptyMessage(1001);
            }
        }, 40000L);
    }

    /**
     * Cancels both timers and drops every queued handler message, so no timeout message reaches
     * the view afterwards; pending Entity requests are not touched here.
     */
    @Override
    public void release() {
        cancelCheckLoadDataTimerInternal();
        cancelTimeoutTimerInternal();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Creates the model if needed, so the password is kept for the login entity built in
     * setGuideWifi6TestInfo.
     */
    @Override
    public void setLoginPassword(String password) {
        ensureWifiGuideBasicModel();
        wifiGuideBasicModel.setUpassword(password);
    }

    @Override
    public String getWifiCompat() {
        return wifiGuideBasicModel != null ? wifiGuideBasicModel.getWifiCompat() : "";
    }

    public boolean isDbhoEnabled() {
        return wifiGuideBasicModel != null && wifiGuideBasicModel.isDbhoEnable();
    }

    /**
     * Compat needs the device capability and a setup other than WIFI_REPEAT_SETUP.
     */
    public boolean isWifiCompatSupported() {
        return DeviceCapability.isSupportWifi5Compat() && !isRepeaterSetupMode();
    }

    /**
     * Only WIFI_REPEAT_SETUP counts here, unlike isRepeaterSetup.
     */
    public boolean isRepeaterSetupMode() {
        if (guideSetupWifiModel == null) {
            return false;
        }
        return guideSetupWifiModel.getBizSourceType() == BizSourceType.WIFI_REPEAT_SETUP;
    }

    /**
     * True only when compat is supported and the model's flag, set by setWifi5Capability, is on.
     */
    @Override
    public boolean isWifiCompatEnabled() {
        return isWifiCompatSupported() && wifiGuideBasicModel != null && wifiGuideBasicModel.getCanWifiCompat();
    }

    /**
     * Never returns null; creates and keeps an empty model when none exists.
     */
    @Override
    public WifiGuideBasicIoEntityModel getWifiBasicInfoModel() {
        ensureWifiGuideBasicModel();
        return wifiGuideBasicModel;
    }

    @Override
    public String getRepeaterWifiName() {
        if (guideSetupWifiModel != null && guideSetupWifiModel.getRepeaterDialModel() != null) {
            return guideSetupWifiModel.getRepeaterDialModel().getWifiSsid();
        }
        return "";
    }

    /**
     * Requires the connected flag and HTTP status 2 from the last WAN detection.
     */
    @Override
    public boolean isWanConnected() {
        return detectWanStatus != null && detectWanStatus.isConnected() && detectWanStatus.getHttpStatus() == 2;
    }

    @Override
    public boolean isWanUp() {
        return detectWanStatus != null && "Up".equals(detectWanStatus.getAccessStatus());
    }

    /**
     * Any earlier save timer is cancelled first; after 40 s the Timer thread posts 1002, which
     * makes the view advance.
     */
    private void startTimeoutTimer() {
        cancelTimeoutTimerInternal();
        // 保存配置超时
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1002);
            }
        }, 40000L);
    }

    private void cancelTimeoutTimerInternal() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * Only when the view reports the password not valid are the save toast shown and the save
     * timeout armed; otherwise neither happens.
     */
    private void showSaveConfigureLoading() {
        if (!view.isPasswordValid()) {
            view.showToast(R.string.IDS_plugin_settings_wifi_save_configure);
            startTimeoutTimer();
        }
    }

    /**
     * Compares the security mode with NONE ignoring case; a null model gives false.
     */
    @Override
    public boolean isWifiSecurityNone() {
        if (guideSetupWifiModel == null) {
            return false;
        }
        return "NONE".equalsIgnoreCase(guideSetupWifiModel.getWifiSecMode());
    }

    /**
     * The flag selects the check: true tests wifiName as an SSID with isWifiNameLengthValid, false
     * tests it as a key with isWifiKeyLengthValid.
     */
    @Override
    public boolean isWifiNameValid(String wifiName, boolean isValid) {
        if (isValid) {
            return isWifiNameLengthValid(wifiName);
        }
        return isWifiKeyLengthValid(wifiName);
    }

    /**
     * Puts the chosen cipher into the repeater dial model with an empty second key, shows a toast
     * chosen by security mode, then writes repeater Wi-Fi. On success station polling starts with
     * this presenter's handler; failure hides loading with a toast. Without a setup or dial model
     * nothing happens.
     */
    @Override
    public void setRepeaterWifi() {
        if (guideSetupWifiModel == null) {
            return;
        }
        WlanRepeaterDailIoEntityModel entityModel = guideSetupWifiModel.getRepeaterDialModel();
        if (entityModel == null) {
            return;
        }
        String emptyKey = "";
        entityModel.setPwd(guideSetupWifiModel.getWifiCipher(), emptyKey);
        if (isWifiSecurityNone()) {
            view.showToast(R.string.home_guide_network_cipher_connect);
        } else {
            view.showToast(R.string.home_guide_network_cipher_check);
        }
        entity.setWlanRepeaterWiFiOnly(entityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel == null || entityModel.errorCode != 0) {
                    view.hideLoading();
                    ToastUtil.showShortToast(App.getAppContext(), R.string.IDS_common_failed);
                    return;
                }
                LogUtil.i(TAG, "setWlanRepeaterDial result:", entityModel.errorCode);
                WifiScanManager.getInstance().startStationInfoPolling(handler);
            }
        });
    }

    /**
     * Records whether the Wi-Fi 6 speed dialog should show, from isSpeedTestSupported.
     */
    @Override
    public void updateWifi6SpeedDialog() {
        CommonLibUtils.setIsNeedShowWifi6SpeedDialog(isSpeedTestSupported());
    }

    /**
     * Needs all three: net speed support, guide Wi-Fi measure support and AX connection mode.
     */
    public boolean isSpeedTestSupported() {
        boolean isSupportNetSpeed = HomeCurrentDeviceUtils.isSupportNetSpeed();
        boolean isWifi6 = HomeCurrentDeviceUtils.isSupportGuideWifiMeasure();
        boolean isAxMode = CommonLibUtils.isAxConnectionMode();
        LogUtil.i(TAG, "isSupport speedTestGuide:", isSupportNetSpeed, isWifi6, isAxMode);
        return isSupportNetSpeed && isWifi6 && isAxMode;
    }

    /**
     * Publishes the 2.4 GHz, 5 GHz, compat and game names to the speed test screen, plus a login
     * entity from the stored user password and default account, and a random test SSID derived
     * from ssid24g. An empty 2.4 GHz key gives encryption NONE, otherwise WPA/WPA2-PSK.
     */
    @Override
    public void setGuideWifi6TestInfo() {
        LogUtil.i(TAG, "setGuideWifi6TestInfo");
        if (wifiGuideBasicModel == null) {
            LogUtil.i(TAG, "wifiGuideBasicModel is null");
            return;
        }

        if (!isSpeedTestSupported()) {
            LogUtil.i(TAG, "setGuideWifi6TestInfo,no need set");
            return;
        }

        String encryption = TextUtils.isEmpty(wpaKey24g) ? "NONE" : "WPA/WPA2-PSK";
        GuideWifiInfoModel wifiInfoModel = new GuideWifiInfoModel(ssid24g, wpaKey24g, encryption);
        wifiInfoModel.setWifi5gName(ssid5g);
        if (isWifiCompatEnabled()) {
            wifiInfoModel.setWifi5Name(wifi5Ssid);
            wifiInfoModel.setWifi5Name5g(wifi5Ssid5g);
        }
        if (!TextUtils.isEmpty(ssidGame)) {
            wifiInfoModel.setWifi5g2Name(ssidGame);
        }
        PrepareForSpeedTestActivity.setWifiInfoModel(wifiInfoModel);

        // The same login entity goes to both GuideLoginStore and PrepareForSpeedTestActivity.
        LoginRequestEntityModel entityModel = new LoginRequestEntityModel();
        entityModel.setPassword(wifiGuideBasicModel.getUpassword());
        entityModel.setName(SecretKeyUtils.getDefaultAccountInfo());
        GuideLoginStore.setGuideLoginEntity(entityModel);
        PrepareForSpeedTestActivity.setGuideLoginEntity(entityModel);
        // The test name is saved on the model first, then copied to CommonLibUtils, so both hold
        // the same random value.
        wifiGuideBasicModel.setTestWifiName(CommonLibUtils.getRandomWifiName(ssid24g));
        CommonLibUtils.setForGuideTestWifiName(wifiGuideBasicModel.getTestWifiName());
    }
}
