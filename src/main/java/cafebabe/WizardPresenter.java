/*
 * Runs the router setup wizard: it loads device capabilities, fetches what the guide page shows,
 * and writes the user's choices back to the device. Capability flags come either from full device
 * info (initCapFromDeviceModel) or from optimize-mode info (initCapFromOptimizeDevInfo). Those
 * flags pick one of two paths. In optimize mode a single config request loads the page and a
 * single POST saves it. Otherwise auto-upgrade, privacy policy, SNTP, backup BSSID and Wi-Fi mode
 * are fetched separately, and saving chains protocol, user behavior, auto-upgrade, privacy policy
 * and time-zone writes. Two readiness flags join the parallel loads before the view's loading
 * ends, and results reach the user through the view.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.db.RouterCfgDataBaseManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.utils.DeviceInfoFactory;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.base.OnWebReqCallback;
import com.huawei.hilinkcomp.hilink.entity.base.ReqResult;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.device.MainHelpCache;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.HilinkNetworkApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonPrivacyApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.UserApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgBssidModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeZoneEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserProtocolModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WizardConfigInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WizardOptimizeDevInfoModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.LocalHomeHelper;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeDeviceUtil;
import com.huawei.smarthome.hilink.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class WizardPresenter implements WizardGuidePresenter {

    private static final String TAG = "d23";

    /**
     * View that receives the results and supplies the user's checkbox choices (protocol,
     * auto-upgrade, user behavior), which are read at save time.
     */
    @NonNull
    private WizardView2 view;

    private Entity entity;

    /**
     * Account id read once at construction; it is stamped on lookup records in
     * createRouterCfgTable and passed to the stored-backup filter in checkBackupCfg.
     */
    private String hwId;

    /**
     * Retry counter shared by setUserProtocol and saveOptimizeGuideConfigInfo; each resets it to
     * zero on success and when it gives up.
     */
    private int saveRetryCount;

    /**
     * True while a login request is outstanding, so a second autoLogin call returns at once; both
     * login callbacks clear it.
     */
    private boolean loginInProgress;

    /**
     * upgradeInfoReady and privacyInfoReady must both be true before checkGuideInfoReady ends
     * loading; each load path sets its own flag.
     */
    private boolean upgradeInfoReady;

    private boolean privacyInfoReady;

    /**
     * Full privacy-policy link from the last successful non-optimize fetch; it stays null until
     * one succeeds. saveAutoUpgrade treats a non-empty value as a reason to write the privacy
     * policy.
     */
    private String privacyPolicyUrl;

    /**
     * gdprSupported, freeLoginInGuide, wizardOptimize, overseaArea and backupCfgSupported are all
     * overwritten by whichever of initCapFromDeviceModel or initCapFromOptimizeDevInfo ran last.
     */
    private boolean gdprSupported = false;

    private boolean freeLoginInGuide = false;

    private boolean wizardOptimize = false;

    /**
     * SNTP settings read from the device; it is only assigned after a successful getSntpInfo, and
     * saveRouterTimeZone sends it back.
     */
    private SntpEntityModel sntpModel;

    /**
     * Time zones parsed from a string-array resource; only the first entry's index is ever sent to
     * the device.
     */
    private List<TimeZoneEntityModel> timeZoneList;

    private boolean overseaArea;

    /**
     * Starts as whether the resource list is non-empty. requestSntpInfo clears it and sets it
     * again only on a valid read, and requestGuideOtherInfo sets it on success. Together with
     * overseaArea it gates every time-zone write.
     */
    private boolean hasTimeZones;

    /**
     * Retry counters for the device-info, guide-config and privacy-policy requests; each is
     * cleared only by a successful response.
     */
    private int deviceInfoRetryCount = 0;

    private int wizardRetryCount;

    private int privacyRetryCount;

    /**
     * Full device info; when set it takes precedence for the welcome text.
     */
    private DeviceInfoEntityModel deviceInfo;

    /**
     * Optimize-mode device info; when non-null, its answers replace the global lookups in the
     * capability getters that check it.
     */
    private WizardOptimizeDevInfoModel optimizeInfo;

    private boolean backupCfgSupported;

    /**
     * 构造器
     *
     * @param view view对象
     */
    public WizardPresenter(@NonNull WizardView2 view) {
        this.view = view;
        entity = Entity.getIentity();
        hwId = HwAccountManager.getInstance().getHwId();
        // The array is parsed once, and the list is not modified afterwards, so its emptiness here
        // also seeds hasTimeZones.
        String[] listArray = view.getContext().getResources().getStringArray(R.array.dst_time_zone_list);
        timeZoneList = WizardUtils.getTimeZoneList(listArray);

        hasTimeZones = !timeZoneList.isEmpty();
    }

    /**
     * 版本是否支持自动升级
     *
     * @return true 支持 false 不支持
     */
    @Override
    public boolean isSupportAutoUpgrade() {
        // Prefers the optimize-mode answer and falls back to CommonUtil until that info has
        // arrived; isSmallSystem and isSupportPassEncode follow the same pattern.
        return optimizeInfo != null ? optimizeInfo.isSupportAutoUpgrade() : CommonUtil.isSupportAutoUpgrade();
    }

    @Override
    public boolean isSmallSystem() {
        return optimizeInfo != null ? optimizeInfo.isSmallSystem() : HomeDeviceUtil.isSmallSystem();
    }

    @Override
    public boolean isSupportGdpr() {
        return gdprSupported;
    }

    /**
     * 是否支持口令加密
     *
     * @return 支持 false 不支持
     */
    @Override
    public boolean isSupportPassEncode() {
        return optimizeInfo != null ? optimizeInfo.isSupportPassEncode() : CommonUtil.isSupportPassEncode();
    }

    /**
     * 初始化数据
     *
     * @param isRequestDeviceInfo 是否请求设备信息
     */
    @Override
    public void initData(boolean isRequestDeviceInfo) {
        // Both requests run asynchronously. The optimize-info response is applied only if
        // wizardOptimize is already true when it arrives, so a capability source such as device
        // info must have set that flag first.
        requestWizardOptimizeDeviceInfo();
        if (isRequestDeviceInfo) {
            requestAllDeviceInfo();
        }
    }

    /**
     * 自动登录
     */
    @Override
    public void autoLogin() {
        // Drops overlapping calls; the flag is cleared only in the login callbacks.
        if (loginInProgress) {
            LogUtil.i(TAG, "not autoLogin, isLoginOn...");
            return;
        }
        loginInProgress = true;
        HomeDeviceManager.switchToLocal();
        DeviceManager.getInstance().clearHiLinkDeviceId();
        WizardUtils.setHomeBiReportParams(view.getContext());
        LoginRequestEntityModel requestModel = new LoginRequestEntityModel();
        // The default credential from CommonPwdOperateUtils fills both the name and the password
        // fields.
        requestModel.setName(CommonPwdOperateUtils.getDefaultLoginPwd());
        requestModel.setPassword(CommonPwdOperateUtils.getDefaultLoginPwd());
        LoginManager.login(requestModel, new LoginManager.LoginCallback() {
            @Override
            public void loginFail(Entity.EquipmentType type, int errCode) {
                loginInProgress = false;
                LogUtil.w(TAG, "login Fail, type =", type, ", errCode =", errCode);
                // A login failure is reported to the view through onDeviceBound, carrying the
                // equipment type and error code.
                view.onDeviceBound(type, errCode);
            }

            @Override
            public void loginSuccess(Entity.EquipmentType type, LoginRequestEntityModel requestEntity,
                    LoginResponseEntityModel loginResponseEntityModel) {
                loginInProgress = false;
                LogUtil.i(TAG, "login Success, type =", type);
                view.onLoginSuccess(type, loginResponseEntityModel);
            }
        });
    }

    /**
     * 当前是否支持备份配置
     *
     * @return 是否备份
     */
    @Override
    public boolean isSupportBackupCfg() {
        return backupCfgSupported;
    }

    @Override
    public boolean isSupportUserImprovePlan() {
        if (optimizeInfo != null) {
            return optimizeInfo.isSupportUserImprovePlan();
        }
        // Without optimize info, the bound device and its capability object must both exist and
        // report 1; any missing piece yields false.
        Device bindDeviceInfo = HomeDeviceManager.getInstance().getBindDevice();
        // null 为不支持.
        if (bindDeviceInfo == null || bindDeviceInfo.getDeviceCapability() == null) {
            return false;
        }
        return bindDeviceInfo.getDeviceCapability().getSupportUserImprovePlan() == 1;
    }

    /**
     * 保存信息跳转到首页
     */
    @Override
    public void saveGuideInfo() {
        if (wizardOptimize) { // 如果是优化版本先保存设备信息
            saveOptimizeGuideConfigInfo();
            return;
        }

        // Non-optimize save chain. With the protocol accepted it runs setUserProtocol, then user
        // behavior when the router is online, then saveAutoUpgrade. Otherwise it starts directly
        // at saveAutoUpgrade, skipping the protocol and behavior writes.
        if (view.isProtocolChecked()) { // 如果同意服务，再保存信息
            setUserProtocol();
        } else {
            saveAutoUpgrade();
        }
    }

    /**
     * 是否支持引导页免登录
     *
     * @return flag
     */
    @Override
    public boolean isSupportFreeLogin() {
        return freeLoginInGuide;
    }

    /**
     * 是否是优化的引导页
     *
     * @return true 支持 false不支持
     */
    @Override
    public boolean isSupportGuideCap() {
        // Falls back to WizardUtils' channel-guide check when no optimize info has arrived.
        return optimizeInfo != null ? optimizeInfo.isSupportGuideCap() : WizardUtils.isSupportChannelGuide();
    }

    /**
     * 获取欢迎页文字
     *
     * @return 文字
     */
    @Override
    public String getWelcomeTipText() {
        // Full device info wins. Otherwise the optimize info's isHonorDevice flag selects a fixed
        // string resource, and with neither the text is empty.
        if (deviceInfo != null) {
            return CommonUtil.getHuaweiOrHonorBrandName(deviceInfo);
        }
        if (optimizeInfo != null && optimizeInfo.isHonorDevice()) {
            return view.getContext().getString(R.string.IDS_plugin_internet_welcome_tip_honor);
        }

        return "";
    }

    /**
     * 是否为WiFi扩展器
     *
     * @return true 是 false 不是
     */
    @Override
    public boolean isWifiExtender() {
        // With optimize info, the product id is looked up in MainHelpCache. The device counts as
        // an extender only when the device-type id and manufacturer id equal the fixed codes
        // compared here; an empty id or a cache miss gives false. Without optimize info, the
        // global Utils check decides.
        if (optimizeInfo != null) {
            String smartProdId = optimizeInfo.getSmartProdId();
            if (TextUtils.isEmpty(smartProdId)) {
                return false;
            }
            MainHelpEntity entity = MainHelpCache.getMaiHelpEntityByProductId(smartProdId);
            return entity != null && "002".equals(entity.getDeviceTypeId()) && (
                    "001".equals(entity.getManufacturerId()) || "002".equals(entity.getManufacturerId()));
        }

        return Utils.isHuaweiWiFiExTender();
    }

    @Override
    public void logout() {
        // The result is only logged; no presenter state changes on logout.
        entity.logout(null, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response == null) {
                    LogUtil.w(TAG, "logout onResponse, response is null");
                    return;
                }

                LogUtil.i(TAG, "logout, errorCode =", response.errorCode);
            }
        });
    }

    @Override
    public void initCapFromDeviceModel(DeviceInfoEntityModel deviceModel) {
        // Requires homeCap. Without it, no flag changes and deviceInfo is not stored, so earlier
        // capability values stay in effect.
        if (deviceModel == null || deviceModel.getHomeCap() == null) {
            LogUtil.w(TAG, "not initCapFromDeviceModel, deviceModel or homeCap is null");
            return;
        }

        deviceInfo = deviceModel;
        DeviceCapability.setDeviceInfoModel(deviceModel);
        GlobalModuleSwitchIoEntityModel homeCap = deviceModel.getHomeCap();
        freeLoginInGuide = homeCap.isSupportFreeLoginInGuide();
        wizardOptimize = homeCap.isSupportWizardOptimize();
        gdprSupported = homeCap.isSupportGdpr();
        // Area value 1 marks the device as overseas, which enables the SNTP read and the time-zone
        // writes.
        overseaArea = homeCap.getArea() == 1;
        backupCfgSupported = homeCap.isSupportRouterCfgCap();
        LogUtil.i(TAG, "initCapFromDeviceModel isSupportFreeLogin =", freeLoginInGuide,
                ",isSupportWizardOptimize =", wizardOptimize,
                ",isSupportPrivacy =", gdprSupported,
                ",isSupportSetZone =", overseaArea);
    }

    /**
     * 请求引导页所需信息
     */
    @Override
    public void requestGuideInfo() {
        // Optimize mode loads everything with one config request. Otherwise auto-upgrade and
        // privacy policy load in parallel, and checkGuideInfoReady joins them.
        if (wizardOptimize) {
            requestGuideOtherInfo();
        } else {
            requestAutoUpgrade();
            requestPrivacyPolicy(false);
        }
    }

    private void requestAllDeviceInfo() {
        Entity.getIentity().getDeviceInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseObj) {
                // Only a DeviceInfoEntityModel with errorCode 0 counts as success; a null or other
                // response is a failure.
                if (!(responseObj instanceof DeviceInfoEntityModel) || responseObj.errorCode != 0) {
                    LogUtil.w(TAG, "requestAllDeviceInfo fail, errorCode =",
                            responseObj == null ? "null" : String.valueOf(responseObj.errorCode),
                            ",retryCount =", deviceInfoRetryCount);
                    // Retries while the counter is below 3: values 0, 1 and 2 each send one more
                    // request, so at most four requests in total. After that the failure is only
                    // logged, and the view receives nothing.
                    if (deviceInfoRetryCount < 3) {
                        deviceInfoRetryCount++;
                        requestAllDeviceInfo();
                    }
                    return;
                }

                deviceInfoRetryCount = 0;
                DeviceInfoFactory.newInstance().handleRouterDeviceInfo(
                        (DeviceInfoEntityModel) responseObj);
                initCapFromDeviceModel((DeviceInfoEntityModel) responseObj);
                // The password-rule query runs only when DeviceCapability reports that capability;
                // it gets a null callback, so its result is not used here.
                if (DeviceCapability.isSupportCap157()) {
                    PwdRuleHelper.queryPwdRuleSupport(null);
                }
                view.showDeviceInfo((DeviceInfoEntityModel) responseObj);
            }
        });
    }

    public void requestAutoUpgrade() {
        // Cleared first so that checkGuideInfoReady cannot pass while this request is still
        // pending.
        upgradeInfoReady = false;
        // Devices without auto-upgrade skip the request and count as ready at once.
        if (!isSupportAutoUpgrade()) {
            upgradeInfoReady = true;
            checkGuideInfoReady();
            return;
        }

        entity.getAutoUpgrade(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseObj) {
                // A failed or unexpected response leaves the checkbox unchecked instead of
                // blocking the guide; the flag becomes ready either way.
                boolean isAutoUpgradeChecked = false;
                if (responseObj instanceof HiLinkAutoUpgradeIoEntityModel && responseObj.errorCode == 0) {
                    isAutoUpgradeChecked = ((HiLinkAutoUpgradeIoEntityModel) responseObj).isEnable();
                }

                LogUtil.i(TAG, "getAutoUpgrade, isAutoUpgradeChecked =", isAutoUpgradeChecked);
                view.setAutoUpgradeChecked(isAutoUpgradeChecked);
                upgradeInfoReady = true;
                checkGuideInfoReady();
            }
        });
    }

    private void checkGuideInfoReady() {
        // Loading ends only once both flags are true. In non-optimize mode the SNTP, backup and
        // Wi-Fi mode requests start only then; in optimize mode requestGuideOtherInfo already
        // supplied the backup and Wi-Fi mode data.
        if (upgradeInfoReady && privacyInfoReady) {
            view.onLoadingEnd();
            if (!isWizardOptimize()) {
                requestGuideExtraInfo();
            }
        }
    }

    public boolean isWizardOptimize() {
        return wizardOptimize;
    }

    private void requestGuideExtraInfo() {
        requestSntpInfo();
        requestBackupBssid();
        requestGuideWifiTestStatus();
    }

    private void requestBackupBssid() {
        // Looks up the stored config by the device's serial number and UUID for this hwId. Any
        // failure passes null, which makes checkBackupCfg scan all stored configs instead.
        entity.getBackupBssid(null, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                RouterCfgTable updateCfgInfo = null;
                if (response instanceof RouterCfgBssidModel && response.errorCode == 0) {
                    RouterCfgBssidModel bssidModel = (RouterCfgBssidModel) response;
                    RouterCfgTable routerCfgTable = createRouterCfgTable(bssidModel.getSn(), bssidModel.getUuid());
                    updateCfgInfo = DataBaseApi.getCfgInfo(routerCfgTable);
                }

                checkBackupCfg(updateCfgInfo);
            }
        });
    }

    private void requestGuideWifiTestStatus() {
        entity.getGuideWifiTestStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // A failed response leaves protocolMode null, which turns the ax flag off.
                String protocolMode = null;
                if (response instanceof GuideWifiTestStatusModel && response.errorCode == 0) {
                    protocolMode = ((GuideWifiTestStatusModel) response).getProtocolMode();
                    LogUtil.i(TAG, "getGuideWifiTestStatus, protocolMode =", protocolMode);
                } else {
                    LogUtil.w(TAG, "getGuideWifiTestStatus fail");
                }

                setAxConnectionMode(protocolMode);
            }
        });
    }

    private void setAxConnectionMode(String protocolMode) {
        // The global flag is true only for the exact string 802.11ax; null or any other mode sets
        // it false.
        CommonLibUtils.setIsAxConnectionMode("802.11ax".equals(protocolMode));
    }

    /**
     * 根据优化版本设备信息初始化能力
     *
     * @param optimizeDevModel 优化版本设备信息
     */
    private void initCapFromOptimizeDevInfo(WizardOptimizeDevInfoModel optimizeDevModel) {
        // Unlike initCapFromDeviceModel this has no null check; its only caller has already
        // rejected a null model.
        optimizeInfo = optimizeDevModel;
        freeLoginInGuide = optimizeDevModel.isSupportFreeLoginInGuide();
        wizardOptimize = optimizeDevModel.isSupportWizardOptimize();
        gdprSupported = optimizeDevModel.isSupportGdpr();
        overseaArea = optimizeDevModel.isOverSeaArea();
        backupCfgSupported = optimizeDevModel.isSupportBackupCfg();
        LogUtil.i(TAG, "initCapFromOptimizeDevInfo isSupportFreeLogin =", freeLoginInGuide,
                ",isSupportWizardOptimize =", wizardOptimize,
                ",isSupportPrivacy =", gdprSupported,
                ",isSupportSetZone =", overseaArea);
    }

    private void requestGuideOtherInfo() {
        WizardUtils.getWizardConfigInfo(CommonLibUtils.getLanguage(),
                new OnWebReqCallback<WizardConfigInfoEntityModel>(WizardConfigInfoEntityModel.class) {
            @Override
            public void onSuccess(@Nullable WizardConfigInfoEntityModel model, ReqResult reqResult) {
                // A null model is treated like a transport failure and goes through the same retry
                // path.
                if (model == null) {
                    LogUtil.w(TAG, "getGuideOtherInfo fail, model is null");
                    onGuideOtherInfoFail();
                    return;
                }

                // Success resets the retry counter and marks time zones available, so
                // buildGuideConfigInfo includes time info for overseas devices even without an
                // SNTP read.
                wizardRetryCount = 0;
                hasTimeZones = true;
                handleGuideConfigInfo(model);
                checkGuideInfoReady();
                WizardConfigInfoEntityModel.BssidInfo bssidInfo = model.getBssidinfo();
                // The stored backup is looked up by UUID only, with an empty serial number.
                // Without BSSID info, null is passed and the full stored list is scanned.
                RouterCfgTable routerCfgTable = bssidInfo != null
                        ? DataBaseApi.getCfgInfo(createRouterCfgTable("", bssidInfo.getUuid())) : null;
                checkBackupCfg(routerCfgTable);
                WizardConfigInfoEntityModel.WspeedStatus wspeedStatus = model.getWspeedStatus();
                if (wspeedStatus != null) {
                    // Wi-Fi mode comes from the speed-status phy mode; when that status is absent,
                    // the global ax flag keeps its previous value.
                    setAxConnectionMode(wspeedStatus.getPhyMode());
                }
            }

            @Override
            public void onFail(String errDesc, int errCode, ReqResult reqResult) {
                LogUtil.w(TAG, "getGuideOtherInfo onFail, error =", errDesc);
                onGuideOtherInfoFail();
            }
        });
    }

    private void onGuideOtherInfoFail() {
        // Retries while the counter is at most 2: values 0, 1 and 2 each retry, so up to four
        // requests in total. The counter is not reset when retries run out.
        if (wizardRetryCount <= 2) {
            wizardRetryCount++;
            requestGuideOtherInfo();
            return;
        }

        // After giving up, both flags are forced ready with no policy links so the guide can still
        // proceed, and the backup check falls back to the stored configs.
        upgradeInfoReady = true;
        privacyInfoReady = true;
        view.updatePrivacyPolicy(null, null);
        checkGuideInfoReady();
        checkBackupCfg(null);
    }

    private void handleGuideConfigInfo(WizardConfigInfoEntityModel model) {
        upgradeInfoReady = true;
        privacyInfoReady = true;
        // A missing upgrade config unchecks auto-upgrade.
        boolean isAutoUpgradeEnable = model != null && model.getUserUpgradeConfig() != null
                && model.getUserUpgradeConfig().isAutoUpgradeEnable();
        view.setAutoUpgradeChecked(isAutoUpgradeEnable);
        if (model == null) {
            view.updatePrivacyPolicy(null, null);
            return;
        }

        WizardConfigInfoEntityModel.UserPrivacyInfo userPrivacyInfo = model.getUserPrivacyInfo();
        if (userPrivacyInfo != null) {
            // Each link is the local base URL plus the sub path after convertPolicyUrl. If
            // userPrivacyInfo is missing, updatePrivacyPolicy is not called at all.
            view.updatePrivacyPolicy(LocalHomeHelper.getBaseUrl() + convertPolicyUrl(userPrivacyInfo.getPrivacyPolicyUrl()),
                    LocalHomeHelper.getBaseUrl() + convertPolicyUrl(userPrivacyInfo.getEulaUrl()));
        }
    }

    /**
     * 是否已登录设备
     *
     * @return true 已登录
     */
    public boolean isLoginSuccess() {
        // Reads the login state kept by DataBaseApi, not this presenter's loginInProgress flag.
        return DataBaseApi.getHilinkLoginState();
    }

    /**
     * 是否需要获取业务报文加密公钥
     *
     * @return true 支持口令加密或ECC加密
     */
    public boolean isSupportEncPublicKey() {
        // A public key is needed when either password encoding or ECC encryption is supported.
        return isSupportPassEncode() || CommonUtil.isSupportEccEncryptCapability();
    }

    public void requestPrivacyPolicy() {
        requestPrivacyPolicy(false);
    }

    public void requestPrivacyPolicy(boolean isThirdRetry) {
        entity.getPrivacyPolicy(CommonLibUtils.getLanguage(), new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseObj) {
                String eulaUrl = null;
                // Success stores both links and resets the counter. Failure retries while the
                // counter is at most 2 (values 0, 1, 2). After that it falls through with the
                // previous privacyPolicyUrl, possibly null, and a null EULA link.
                if (responseObj instanceof PrivacyPolicyEntityModel && responseObj.errorCode == 0) {
                    // 重试次数置初始值
                    privacyRetryCount = 0;
                    PrivacyPolicyEntityModel mode = (PrivacyPolicyEntityModel) responseObj;
                    privacyPolicyUrl = LocalHomeHelper.getBaseUrl() + mode.getPrivacyPolicyUrl();
                    eulaUrl = LocalHomeHelper.getBaseUrl() + mode.getEulaUrl();
                    LogUtil.i(TAG, "getPrivacyPolicy success");
                } else {
                    LogUtil.w(TAG, "getPrivacyPolicy fail, errorCode = ",
                            responseObj == null ? "null" : String.valueOf(responseObj.errorCode));
                    if (privacyRetryCount <= 2) {
                        privacyRetryCount++;
                        requestPrivacyPolicy(false);
                        return;
                    }
                }

                // Both success and exhausted retries reach this point, so a failing policy fetch
                // does not hold the guide in loading.
                view.updatePrivacyPolicy(privacyPolicyUrl, eulaUrl);
                privacyInfoReady = true;
                checkGuideInfoReady();
            }
        });
    }

    private void requestSntpInfo() {
        // Only overseas devices with time zones available read SNTP settings.
        if (!overseaArea || !hasTimeZones) {
            return;
        }

        entity.getSntpInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseObj) {
                // Cleared before validation so that any failed read disables the time-zone writes;
                // only a valid response restores it and stores the model that saveRouterTimeZone
                // sends.
                hasTimeZones = false;
                if (!(responseObj instanceof SntpEntityModel)) {
                    LogUtil.w(TAG, "getSntpInfo fail, response is not SntpEntityModel");
                    return;
                }

                if (responseObj.errorCode != 0) {
                    LogUtil.w(TAG, "getSntpInfo fail, errorCode =", responseObj.errorCode);
                    return;
                }

                LogUtil.i(TAG, "getSntpInfo success");
                hasTimeZones = true;
                sntpModel = (SntpEntityModel) responseObj;
                updateSntpTimeZone();
            }
        });
    }

    private void requestWizardOptimizeDeviceInfo() {
        WizardUtils.getWizardDeviceInfo(
                new OnWebReqCallback<WizardOptimizeDevInfoModel>(WizardOptimizeDevInfoModel.class) {
            @Override
            public void onSuccess(@Nullable WizardOptimizeDevInfoModel model, ReqResult reqResult) {
                if (model == null) {
                    LogUtil.w(TAG, "requestWizardOptimizeDeviceInfo fail, response is null");
                    return;
                }

                // The model is dropped unless wizardOptimize is already set, so optimize info
                // never switches a device into optimize mode on its own.
                if (!isWizardOptimize()) {
                    return;
                }

                LogUtil.i(TAG, "requestWizardOptimizeDeviceInfo success");
                initCapFromOptimizeDevInfo(model);
                view.showOptimizeDevice(model);
            }

            @Override
            public void onFail(String errDesc, int errCode, ReqResult reqResult) {
                // Failure is only logged; the getters keep using their global fallbacks.
                LogUtil.w(TAG, "requestWizardOptimizeDeviceInfo fail, error =", errDesc);
            }
        });
    }

    private void saveAutoUpgrade() {
        HiLinkAutoUpgradeIoEntityModel autoUpgradeModel = new HiLinkAutoUpgradeIoEntityModel();
        // The auto-upgrade window is fixed at 03:00 to 05:00; only the enable flag comes from the
        // view.
        autoUpgradeModel.setStartTime("03:00");
        autoUpgradeModel.setEndTime("05:00");
        autoUpgradeModel.setEnable(view.isAutoUpgradeChecked());
        // Each failure branch and the final success step of this chain dismiss this loading
        // indicator.
        view.showLoading();
        HilinkNetworkApi.setAutoUpgrade(autoUpgradeModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseObj) {
                if (responseObj == null || responseObj.errorCode != 0) {
                    LogUtil.w(TAG, "saveAutoUpgrade fail, errorCode = ",
                            responseObj == null ? "null" : String.valueOf(responseObj.errorCode));
                    view.dismissLoading();
                    view.showProgress(false);
                    ToastUtil.showShortToast(view.getContext(), R.string.IDS_common_failed);
                    return;
                }

                // The privacy policy is written when GDPR is supported or a policy link was
                // loaded. Otherwise the chain ends with the time-zone write for overseas devices,
                // or finishes directly.
                if (!gdprSupported && TextUtils.isEmpty(privacyPolicyUrl)) {
                    if (overseaArea && hasTimeZones) { // 设置时区
                        saveRouterTimeZone();
                    } else {
                        view.dismissLoading();
                        view.showProgress(true);
                    }
                } else {
                    setAppPrivacyPolicy();
                }
            }
        });
    }

    private void saveOptimizeGuideConfigInfo() {
        view.showLoading();
        // The whole optimize-mode configuration goes out in one POST, built from the view's
        // current choices.
        WizardUtils.postWizardConfig(buildGuideConfigInfo(), new OnWebReqCallback<String>(String.class) {
            @Override
            public void onSuccess(@Nullable String data, ReqResult reqResult) {
                LogUtil.i(TAG, "saveOptimizeGuideConfigInfo onSuccess");
                view.dismissLoading();
                saveRetryCount = 0;
                view.showProgress(true);
            }

            @Override
            public void onFail(String errDesc, int errCode, ReqResult reqResult) {
                LogUtil.w(TAG, "saveOptimizeGuideConfigInfo onFail");
                // Retries while the counter is at most 3, so up to five attempts, and each retry
                // calls showLoading again. After that the counter is reset and failure is shown.
                if (saveRetryCount <= 3) {
                    saveRetryCount++;
                    saveOptimizeGuideConfigInfo();
                } else {
                    saveRetryCount = 0;
                    view.dismissLoading();
                    view.showProgress(false);
                    ToastUtil.showShortToast(view.getContext(), R.string.IDS_common_failed);
                }
            }
        });
    }

    private WizardConfigInfoEntityModel buildGuideConfigInfo() {
        WizardConfigInfoEntityModel.UserUpgradeConfig userUpgradeConfig = new WizardConfigInfoEntityModel.UserUpgradeConfig();
        userUpgradeConfig.setStartTime("03:00");
        userUpgradeConfig.setEndTime("05:00");
        userUpgradeConfig.setAutoUpgradeEnable(view.isAutoUpgradeChecked());

        WizardConfigInfoEntityModel guideCfgRequest = new WizardConfigInfoEntityModel();
        guideCfgRequest.setUserUpgradeConfig(userUpgradeConfig);

        WizardConfigInfoEntityModel.UserInfo userInfoModel = new WizardConfigInfoEntityModel.UserInfo();
        // Agreement is sent as 1 or 0 from the protocol checkbox; the privacy approve and license
        // values below are fixed constants.
        userInfoModel.setAgree(view.isProtocolChecked() ? 1 : 0);
        userInfoModel.setUserBehaviorEnable(view.isUpgradeRequired());
        guideCfgRequest.setUserInfo(userInfoModel);

        WizardConfigInfoEntityModel.UserPrivacyInfo userPrivacyInfo = new WizardConfigInfoEntityModel.UserPrivacyInfo();
        userPrivacyInfo.setApprove(2);
        userPrivacyInfo.setLiscence(0);
        guideCfgRequest.setUserPrivacyInfo(userPrivacyInfo);

        // Time info is added under the same overseas-and-time-zone condition that gates
        // saveRouterTimeZone in the non-optimize path.
        if (overseaArea && hasTimeZones) {
            WizardConfigInfoEntityModel.TimeInfo timeInfo = new WizardConfigInfoEntityModel.TimeInfo();
            initTimeInfo(timeInfo);
            guideCfgRequest.setTimeInfo(timeInfo);
        }

        return guideCfgRequest;
    }

    /**
     * Runs only after a successful protocol write while the router is online. Success continues to
     * saveAutoUpgrade; failure ends the chain with an error toast.
     */
    private void saveRouterUserBehavior() {
        UserBehaviorIoEntityModel userBehaviorIoEntityModel = new UserBehaviorIoEntityModel();
        userBehaviorIoEntityModel.setEnable(view.isUpgradeRequired());
        UserApi.setUserBehavior(userBehaviorIoEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseObj) {
                if (responseObj == null || responseObj.errorCode != 0) {
                    LogUtil.w(TAG, "saveRouterUserBehavior fail");
                    view.dismissLoading();
                    view.showProgress(false);
                    ToastUtil.showShortToast(view.getContext(), R.string.IDS_common_failed);
                    return;
                }

                saveAutoUpgrade();
            }
        });
    }

    private void saveRouterTimeZone() {
        // The response is not inspected; the chain finishes with showProgress(true) in every case,
        // sending sntpModel as last read by requestSntpInfo.
        entity.setSntpInfo(sntpModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                view.dismissLoading();
                view.showProgress(true);
            }
        });
    }

    private void setUserProtocol() {
        UserProtocolModel userProtocolModel = new UserProtocolModel();
        userProtocolModel.setAgree(1);
        view.showLoading();
        UserApi.setUserProtocol(userProtocolModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseObj) {
                if (responseObj == null || responseObj.errorCode != 0) {
                    LogUtil.w(TAG, "setUserProtocol fail, errorCode = ",
                            responseObj == null ? "null" : String.valueOf(responseObj.errorCode));
                    // Retries only when a response arrived with a nonzero error code, up to four
                    // retries (counter 0 through 3); a null response fails immediately.
                    if (saveRetryCount <= 3 && responseObj != null) {
                        saveRetryCount++;
                        setUserProtocol();
                    } else {
                        view.dismissLoading();
                        view.showProgress(false);
                        ToastUtil.showShortToast(view.getContext(), R.string.IDS_common_failed);
                        saveRetryCount = 0;
                    }
                    return;
                }

                LogUtil.i(TAG, "setUserProtocol success");
                // 重试次数置空
                saveRetryCount = 0;
                // The user-behavior write is tried only when the view reports the router online;
                // either way the chain then reaches saveAutoUpgrade.
                if (view.isRouterOnline()) { // 体验改善计划
                    saveRouterUserBehavior();
                } else {
                    saveAutoUpgrade();
                }
            }
        });
    }

    /**
     * Reached from saveAutoUpgrade when GDPR applies or a policy link exists; the license and
     * approve values sent are fixed.
     */
    private void setAppPrivacyPolicy() {
        PrivacyPolicyEntityModel privacyPolicyEntityModel = new PrivacyPolicyEntityModel();
        privacyPolicyEntityModel.setLicense(0);
        privacyPolicyEntityModel.setApprove(2);
        JsonPrivacyApi.setPrivacyPolicy(privacyPolicyEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseObj) {
                if (responseObj == null || responseObj.errorCode != 0) {
                    LogUtil.w(TAG, "setAppPrivacyPolicy fail, errorCode = ",
                            responseObj == null ? "null" : String.valueOf(responseObj.errorCode));
                    view.dismissLoading();
                    view.showProgress(false);
                    ToastUtil.showShortToast(view.getContext(), R.string.IDS_common_failed);
                    return;
                }

                if (overseaArea && hasTimeZones) { // 设置时区
                    saveRouterTimeZone();
                } else {
                    view.dismissLoading();
                    view.showProgress(true);
                }
            }
        });
    }

    /**
     * Chooses which stored router configs to offer and the activity-type string passed to the
     * view. A specific record from a BSSID or UUID lookup is offered alone. With null, all stored
     * configs are sorted by count and filtered by WizardUtils.isRouterCfgMatched against hwId.
     */
    private void checkBackupCfg(RouterCfgTable updateCfgInfo) {
        ArrayList<RouterCfgTable> backCfgList = new ArrayList<>(10);
        // 初始时activityType 为ACTIVITY_GUIDE
        String activityType = "activity_guide";
        LogUtil.i(TAG, "checkTypeNotifyBackup, init activityType is ACTIVITY_GUIDE");
        // A non-null record always returns here. If its cfg text is empty, an empty list with
        // activity_guide is shown.
        if (updateCfgInfo != null) { // 预置的跳转
            if (!TextUtils.isEmpty(updateCfgInfo.getCfg())) {
                activityType = "activity_cfg_find";
                backCfgList.add(updateCfgInfo);
                LogUtil.i(TAG, "activityType is ACTIVITY_CFG_FIND,find one RouterCfgTable");
            }

            view.showRouterConfigs(backCfgList, activityType);
            return;
        }

        // 备份的跳转  首先该备份设备所有备份历史记录集合
        ArrayList<RouterCfgTable> allBackCfgList = new RouterCfgDataBaseManager().getAllCfg();
        LogUtil.i(TAG, "checkTypeUpdateBackupInfo allBackCfgList =", allBackCfgList.size());
        if (allBackCfgList.isEmpty()) {
            view.showRouterConfigs(backCfgList, "activity_guide");
            return;
        }
        // sortBackupCfgList replaces the list contents with the keys of DataBaseApi's sort map
        // whenever that map is non-empty, so the filter below runs over those keys.
        sortBackupCfgList(allBackCfgList);
        for (RouterCfgTable item : allBackCfgList) {
            if (item != null && WizardUtils.isRouterCfgMatched(item, hwId)) {
                backCfgList.add(item);
            }
        }

        // 如果设备数目为0 则跳转到引导页
        if (backCfgList.isEmpty()) {
            activityType = "activity_guide";
        } else {
            activityType = "activity_cfg_find";
            LogUtil.i(TAG, "activityType is ACTIVITY_CFG_FIND, backCfgSize =", backCfgList.size());
        }

        view.showRouterConfigs(backCfgList, activityType);
    }

    /**
     * Inverts the sign of the GMT offset string: 'GMT+08:00' would be sent as 'GMT-08:00' and the
     * reverse. A string with neither sign becomes GMT00:00, and because '-' is checked first, only
     * that sign flips if both appear.
     */
    private void initTimeInfo(WizardConfigInfoEntityModel.TimeInfo timeInfo) {
        timeInfo.setCurrentLocalTime(WizardUtils.getCurrentLocalTime());
        String defaultTimezone = WizardUtils.getStandardGmtZone();
        if (defaultTimezone.contains("-")) {
            timeInfo.setLocalTimeZoneName(defaultTimezone.replace("-", "+"));
        } else if (defaultTimezone.contains("+")) {
            timeInfo.setLocalTimeZoneName(defaultTimezone.replace("+", "-"));
        } else {
            timeInfo.setLocalTimeZoneName("GMT00:00");
        }
        // The index always comes from the first list entry; an empty list or a null first entry
        // leaves it unset.
        if (!timeZoneList.isEmpty() && timeZoneList.get(0) != null) {
            timeInfo.setTimeZoneIdx(timeZoneList.get(0).getTimeZoneIndex());
        }
    }

    /**
     * Rewrites every '-.html' in the sub path to '-ja_ja.html', so 'doc/privacy-.html' becomes
     * 'doc/privacy-ja_ja.html'; empty, null and other paths are returned unchanged.
     */
    private String convertPolicyUrl(String subPath) {
        if (!TextUtils.isEmpty(subPath) && subPath.contains("-.html")) {
            String replaceStr = "-.html";
            String replaceTo = "-ja_ja.html";
            return subPath.replace(replaceStr, replaceTo);
        }
        return subPath;
    }

    /**
     * Applies the same sign inversion and first-entry index as initTimeInfo to the SNTP model that
     * saveRouterTimeZone later sends; it is called only right after sntpModel is assigned.
     */
    private void updateSntpTimeZone() {
        sntpModel.setCurrentLocalTime(WizardUtils.getCurrentLocalTime());
        String defaultTimezone = WizardUtils.getStandardGmtZone();
        if (defaultTimezone.contains("-")) {
            defaultTimezone = defaultTimezone.replace("-", "+");
        } else if (defaultTimezone.contains("+")) {
            defaultTimezone = defaultTimezone.replace("+", "-");
        } else {
            defaultTimezone = "GMT00:00";
        }
        sntpModel.setLocalTimeZoneName(defaultTimezone);
        if (!timeZoneList.isEmpty() && timeZoneList.get(0) != null) {
            sntpModel.setTimeZoneIdx(timeZoneList.get(0).getTimeZoneIndex());
        }
    }

    /**
     * Builds a lookup key for DataBaseApi.getCfgInfo from serial number, UUID and this presenter's
     * hwId.
     */
    private RouterCfgTable createRouterCfgTable(String backUpSn, String backUpUuid) {
        RouterCfgTable routerCfgTable = new RouterCfgTable();
        routerCfgTable.setSn(backUpSn);
        routerCfgTable.setUuid(backUpUuid);
        routerCfgTable.setHwId(hwId);
        return routerCfgTable;
    }

    /**
     * Replaces the list contents with every key of DataBaseApi's sort map, ordered by descending
     * count: counts A=1, B=5, C=3 give B, C, A. The original entries are dropped rather than
     * reordered. A null or empty map, or a null list, leaves the list as it was.
     */
    private void sortBackupCfgList(List<RouterCfgTable> list) {
        Map<RouterCfgTable, Integer> sortMap = DataBaseApi.getSortMap();
        if (sortMap == null || list == null) {
            return;
        }
        List<Map.Entry<RouterCfgTable, Integer>> entryList = new ArrayList<>(sortMap.entrySet());
        Collections.sort(entryList, new CfgCountComparator());
        final int defaultSize = 0;
        if (entryList.size() > defaultSize) {
            list.clear();
        }
        for (Map.Entry<RouterCfgTable, Integer> mapping : entryList) {
            if (mapping == null) {
                continue;
            }
            // 记录需要备份的
            list.add(mapping.getKey());
        }
    }

    /**
     * 引导页功能排序依据记录个数
     */
    private static class CfgCountComparator implements Comparator<Map.Entry<RouterCfgTable, Integer>>, Serializable {

        private static final long serialVersionUID = -7258981186797301860L;

        /**
         * Compares right to left so that larger counts come first. It returns -1 when either entry
         * is null, which puts the left entry first. Counts must be non-null, because
         * Integer.compareTo is called on them.
         */
        @Override
        public int compare(Map.Entry<RouterCfgTable, Integer> leftDate, Map.Entry<RouterCfgTable, Integer> rightDate) {
            if (leftDate == null || rightDate == null) {
                return -1;
            }
            return rightDate.getValue().compareTo(leftDate.getValue());
        }
    }
}
