/*
 * Drives a setup-guide screen for a local router. It loads device capabilities, auto-upgrade
 * state, privacy policy and wizard configuration from the device, pushes the results into a
 * WizardView, and later saves the user's choices back. The wizard-optimize capability chooses
 * between two request paths: one combined wizard-config request, or separate auto-upgrade and
 * privacy-policy requests whose callbacks meet in checkConfigAndProceed through the configReady
 * and privacyReady flags. Saving runs as a chain of asynchronous calls where each step starts the
 * next from its callback, and any failure ends the chain with a negative click result. Both
 * showDeviceInfo and initCapFromOptimizeDevInfo write the capability flags, so whichever ran last
 * decides the later branches.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.utils.DeviceInfoFactory;
import com.huawei.hilinkcomp.hilink.entity.base.OnWebReqCallback;
import com.huawei.hilinkcomp.hilink.entity.base.ReqResult;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.HilinkNetworkApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonPrivacyApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.UserApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.UpgradeApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgBssidModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeZoneEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginResponseEntityModel;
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

import java.util.List;
import java.util.MissingFormatArgumentException;

public class GuidePresenter implements CpeSettingsView {
    private static final String TAG = "a45";
    /**
     * Time-zone entries parsed once in the constructor from a string-array resource. Only the
     * first entry's index is ever sent to the device, by updateLocalTimeZone and fillTimeInfo.
     */
    private final List<TimeZoneEntityModel> cachedTimeZones;
    /**
     * Shared entity obtained once in the constructor and used for most device queries;
     * requestDeviceInfo calls Entity.getIentity() again instead of using this field.
     */
    private final Entity entity;
    /**
     * The capability flags below start false and are overwritten by showDeviceInfo or
     * initCapFromOptimizeDevInfo. They decide which request path and which save chain run.
     */
    private boolean supportPrivacy = false;
    private boolean supportFreeLogin = false;
    private boolean supportWizardOptimize = false;
    /**
     * Together with hasTimeZones this decides whether time-zone data is sent during a save. Like
     * the other flags it starts false until a capability update sets it.
     */
    private boolean supportSetZone;
    private boolean supportStartLogin = false;
    /**
     * Full privacy-policy address, the local base URL plus the device path, set by
     * requestPrivacyPolicy. A non-empty value makes saveAutoUpgrade continue with
     * setAppPrivacyPolicy even without the GDPR capability.
     */
    private String privacyPolicyUrl;
    /**
     * Time settings read from the device by requestSntpInfo and adjusted by updateLocalTimeZone;
     * setSntpInfo sends this same object back.
     */
    private SntpEntityModel sntpModel;
    /**
     * Whether time-zone data may be sent. It starts true only if the resource list is non-empty,
     * is cleared at the start of each SNTP reply and set again only when that reply succeeds, and
     * is forced true when combined wizard info arrives.
     */
    private boolean hasTimeZones;
    /**
     * Retry count for requestPrivacyPolicy, reset to zero on a successful reply.
     */
    private int privacyRetryCount;
    /**
     * Retry count for the combined wizard-info request, consumed by handleGetWizardInfoFailed and
     * reset on success.
     */
    private int wizardRetryCount;
    /**
     * Retry count for requestDeviceInfo, reset to zero on success.
     */
    private int deviceInfoRetryCount = 0;
    /**
     * Set from the privacy-policy or wizard-config reply. When true, the fixed per-language policy
     * pages are shown and checkConfigAndProceed picks the pipa callback.
     */
    private boolean supportPipa = false;
    /**
     * Raw policy type from the device. isSupported treats the values 1 and 2 alike; every other
     * value, including the default 0, counts as unsupported.
     */
    private int overseaPrivacyPolicyType = 0;
    /**
     * Retry counter shared by saveOptimizeGuideConfig and setUserProtocol. Each of them sets it
     * back to zero when its attempts end, whether they succeeded or failed.
     */
    private int optimizeRetryCount;
    /**
     * Both this flag and privacyReady must be true before checkConfigAndProceed notifies the view.
     * On the legacy path configReady comes from the auto-upgrade reply and privacyReady from the
     * privacy reply; applyWizardConfig sets both.
     */
    private boolean configReady;
    private boolean privacyReady;
    /**
     * Guards hideLoading so that only one default login runs at a time; both login callbacks clear
     * it.
     */
    private boolean loginOn;
    /**
     * Cached full device info. Once it is set, requestDeviceInfo skips the network call and
     * getWelcomeTipText prefers it.
     */
    private DeviceInfoEntityModel deviceInfoModel;
    /**
     * Compact capability model. When present, the capability getters below read it instead of the
     * global helpers.
     */
    private WizardOptimizeDevInfoModel optimizeDevInfoModel;
    /**
     * Receives every result and supplies the user's choices (protocol, pipa and auto-upgrade
     * switches), which are read at save time rather than stored here.
     */
    @NonNull
    private final WizardView view;

    /**
     * The view must already have a context, because the time-zone list is read from its resources
     * during construction.
     */
    public GuidePresenter(@NonNull WizardView wizardView) {
        view = wizardView;
        entity = Entity.getIentity();
        cachedTimeZones = WizardUtils.getTimeZoneList(wizardView.getContext().getResources()
            .getStringArray(R.array.dst_time_zone_list));
        // An empty parsed list skips the SNTP request and leaves time info out of the wizard
        // config until a combined wizard reply sets the flag.
        hasTimeZones = !cachedTimeZones.isEmpty();
    }

    /**
     * Writes the four main capability flags to the log after each capability update.
     */
    private void logCapabilities() {
        LogUtil.i(TAG, "isSupportFreeLogin =", Boolean.valueOf(supportFreeLogin), ",isSupportWizardOptimize =",
            Boolean.valueOf(supportWizardOptimize), ",isSupportPrivacy =", Boolean.valueOf(supportPrivacy),
            ",isSupportSetZone =", Boolean.valueOf(supportSetZone));
    }

    /**
     * Fetches full device info unless a model is already cached. Failures are retried up to three
     * times (four attempts in all) and then dropped silently. On success, showDeviceInfo stores
     * the capabilities, the password-rule cache is refreshed, and the model is passed to the view.
     */
    private void requestDeviceInfo() {
        if (deviceInfoModel != null) {
            LogUtil.i(TAG, "mDeviceInfoModel is not null,no need request");
            refreshHomeCache();
            return;
        }
        Entity.getIentity().getDeviceInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Another path, such as a direct showDeviceInfo call, may have filled the cache
                // while this request was in flight; in that case the reply is dropped.
                if (deviceInfoModel != null) {
                    return;
                }
                if (!(baseEntityModel instanceof DeviceInfoEntityModel) || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "requestAllDeviceInfo fail, response errorCode =",
                        baseEntityModel == null ? "null" : String.valueOf(baseEntityModel.errorCode), ",retryCount =",
                        Integer.valueOf(deviceInfoRetryCount));
                    // A new request is made while the counter is 0, 1 or 2, so the fourth failure
                    // in a row stops the retries; in that case the counter is not reset.
                    if (deviceInfoRetryCount < 3) {
                        deviceInfoRetryCount++;
                        requestDeviceInfo();
                    }
                    return;
                }
                deviceInfoRetryCount = 0;
                LogUtil.i(TAG, "requestAllDeviceInfo success");
                DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
                // The shared device-info factory processes the model before the presenter reads
                // any capabilities from it.
                DeviceInfoFactory.newInstance().handleRouterDeviceInfo(deviceInfoEntityModel);
                // showDeviceInfo runs first, so the capability flags, cached model and top image
                // are already set when the view receives the full update.
                showDeviceInfo(deviceInfoEntityModel);
                refreshHomeCache();
                view.updateAllDeviceInfo(deviceInfoEntityModel);
            }
        });
    }

    /**
     * Legacy path for the auto-upgrade switch. If the device does not report auto-upgrade support,
     * no request is made and the config half of the ready gate is marked done at once.
     */
    public void requestAutoUpgradeStatus() {
        // Cleared first, so an earlier privacy reply cannot open the gate until this request has
        // finished.
        configReady = false;
        if (!isRegistered()) {
            configReady = true;
            checkConfigAndProceed(false);
            return;
        }
        entity.getAutoUpgrade(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // A failure or an unexpected model type leaves the switch unchecked rather than
                // keeping its previous state.
                boolean isAutoUpgradeChecked = false;
                if (entityModel instanceof HiLinkAutoUpgradeIoEntityModel && entityModel.errorCode == 0) {
                    isAutoUpgradeChecked = ((HiLinkAutoUpgradeIoEntityModel) entityModel).isEnable();
                }
                LogUtil.i(TAG, "getAutoUpgrade, isAutoUpgradeChecked =", Boolean.valueOf(isAutoUpgradeChecked));
                view.setAutoUpgradeChecked(isAutoUpgradeChecked);
                configReady = true;
                // Passes false as the pipa argument, so the pipa callback fires only when the
                // privacy reply is the one that completes the gate.
                checkConfigAndProceed(false);
            }
        });
    }

    /**
     * Reads the backup serial number and UUID from the device into the guide cache. A failure is
     * only logged, and the cache keys are not written.
     */
    private void requestBackupBssid() {
        entity.getBackupBssid(null, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof RouterCfgBssidModel) || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "getBackupBssid fail, errorCode = ",
                        baseEntityModel == null ? "null" : String.valueOf(baseEntityModel.errorCode));
                    return;
                }
                RouterCfgBssidModel bssidModel = (RouterCfgBssidModel) baseEntityModel;
                LogUtil.i(TAG, "getBackupBssid success");
                GuideCacheManager guideCacheManager = GuideCacheManager.getInstance();
                guideCacheManager.saveToCache("key_router_backup_sn", bssidModel.getSn());
                guideCacheManager.saveToCache("key_router_backup_uuid", bssidModel.getUuid());
            }
        });
    }

    /**
     * Updates the global 802.11ax connection flag from the device's protocol mode.
     */
    private void requestGuideWifiTestStatus() {
        entity.getGuideWifiTestStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                String mode = null;
                if (baseEntityModel instanceof GuideWifiTestStatusModel && baseEntityModel.errorCode == 0) {
                    mode = ((GuideWifiTestStatusModel) baseEntityModel).getProtocolMode();
                    LogUtil.i(TAG, "getGuideWifiTestStatus success");
                } else {
                    LogUtil.w(TAG, "getGuideWifiTestStatus fail");
                }
                // On failure, mode is still null here, which turns the 802.11ax flag off.
                setAxConnectionMode(mode);
            }
        });
    }

    /**
     * Combined request used when the wizard-optimize capability is set, sent with the app
     * language. A null model counts as a failure and goes through handleGetWizardInfoFailed, just
     * like onFail.
     */
    private void requestWizardInfo() {
        WizardUtils.getWizardConfigInfo(CommonLibUtils.getLanguage(),
            new OnWebReqCallback<WizardConfigInfoEntityModel>(WizardConfigInfoEntityModel.class) {
                @Override
                public void onSuccess(@Nullable WizardConfigInfoEntityModel entityModel, ReqResult reqResult) {
                    if (entityModel == null) {
                        LogUtil.w(TAG, "getGuideOtherInfo fail, model is null");
                        handleGetWizardInfoFailed();
                        return;
                    }
                    // hasTimeZones is forced true here whatever the time-zone list holds, so
                    // buildWizardConfigModel includes time info whenever supportSetZone is set.
                    wizardRetryCount = 0;
                    hasTimeZones = true;
                    // supportPipa is set before applyWizardConfig and checkConfigAndProceed, so
                    // both see the value from this reply.
                    supportPipa = PrivacyDeviceManager.isPipaEnabledInWizard(entityModel);
                    PrivacyPolicyEntityModel cpePrivacyPolicy =
                        new PrivacyPolicyEntityModel(entityModel.getUserPrivacyInfo());
                    // The privacy part of the reply is cached under the same key that
                    // requestPrivacyPolicy writes, so readers of that key find it whichever path
                    // ran.
                    MCCache.setModelData("router-app-privacy-policy", cpePrivacyPolicy);
                    // applyWizardConfig sets both ready flags, so the checkConfigAndProceed call
                    // that follows always notifies the view.
                    applyWizardConfig(entityModel);
                    checkConfigAndProceed(supportPipa);
                    WizardConfigInfoEntityModel.BssidInfo bssidInfo = entityModel.getBssidinfo();
                    if (bssidInfo != null) {
                        // Only the UUID is cached from this reply; the serial-number key is
                        // written only by requestBackupBssid.
                        GuideCacheManager.getInstance().saveToCache("key_router_backup_uuid", bssidInfo.getUuid());
                    }
                    WizardConfigInfoEntityModel.WspeedStatus wspeedStatus = entityModel.getWspeedStatus();
                    // A missing speed status passes null, which clears the 802.11ax flag.
                    setAxConnectionMode(wspeedStatus != null ? wspeedStatus.getPhyMode() : null);
                }

                @Override
                public void onFail(String errorMessage, int errorCode, ReqResult reqResult) {
                    LogUtil.w(TAG, "getGuideOtherInfo onFail, error =", errorMessage);
                    handleGetWizardInfoFailed();
                }
            });
    }

    /**
     * Follow-up requests started once the gate opens on the legacy path. Each one runs
     * independently and handles its own failure.
     */
    private void requestAllGuideInfo() {
        requestSntpInfo();
        requestBackupBssid();
        requestGuideWifiTestStatus();
    }


    /**
     * Legacy privacy-policy request, sent with the app language. On success, the policy and EULA
     * addresses are built from the local base URL and the model is cached. The view then gets
     * either the fixed pipa pages or the device-provided addresses, and the privacy half of the
     * ready gate is set.
     */
    public void requestPrivacyPolicy(boolean z) {
        entity.getPrivacyPolicy(CommonLibUtils.getLanguage(), new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                PrivacyPolicyEntityModel model = null;
                String str = null;
                if (!(baseEntityModel instanceof PrivacyPolicyEntityModel) || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "getPrivacyPolicy fail, errorCode = ",
                        baseEntityModel == null ? "null" : String.valueOf(baseEntityModel.errorCode));
                    // Retries run while the counter is 0, 1 or 2. The fourth failure in a row
                    // falls through with the model and EULA address null, yet the view is still
                    // updated and the gate still opens. privacyPolicyUrl and supportPipa then keep
                    // their earlier values.
                    if (privacyRetryCount <= 2) {
                        privacyRetryCount++;
                        requestPrivacyPolicy(false);
                        return;
                    }
                } else {
                    privacyRetryCount = 0;
                    model = (PrivacyPolicyEntityModel) baseEntityModel;
                    // Example: a base URL plus a device path such as "/privacy.html" gives the
                    // full address; the EULA address is built from the same base.
                    privacyPolicyUrl = LocalHomeHelper.getBaseUrl() + model.getPrivacyPolicyUrl();
                    str = LocalHomeHelper.getBaseUrl() + model.getEulaUrl();
                    supportPipa = PrivacyDeviceManager.isPipaEnabled(model);
                    MCCache.setModelData("router-app-privacy-policy", model);
                    LogUtil.i(TAG, "getPrivacyPolicy success, mIsSupportPipa: " + supportPipa);
                }
                // With pipa, the device addresses are replaced by fixed pages named after the
                // router's pipa language, and savePrivacyPolicy is skipped.
                if (supportPipa) {
                    String language = CommonLibUtil.getLocalRouterPipaPrivacyLanguage();
                    // Example: for a language value xx, the policy page is base +
                    // "/html/privacypolicy-xx.html?type=app" and the EULA page is base +
                    // "/html/protocal-xx.html?type=app".
                    privacyPolicyUrl = LocalHomeHelper.getBaseUrl() + "/html/privacypolicy-" + language + ".html?type=app";
                    String eulaUrl = LocalHomeHelper.getBaseUrl() + "/html/protocal-" + language + ".html?type=app";
                    view.updatePipaPrivacyPolicy(privacyPolicyUrl, eulaUrl);
                } else {
                    savePrivacyPolicy(model, privacyPolicyUrl, str);
                }
                privacyReady = true;
                // The gate receives the current pipa value, whether it came from this reply or
                // from an earlier one.
                checkConfigAndProceed(supportPipa);
            }
        });
    }

    /**
     * Reads SNTP settings only when the device needs a time zone and a time-zone list exists. On
     * success, it fills in the phone's local time and zone so setSntpInfo can send them back.
     */
    private void requestSntpInfo() {
        if (!supportSetZone || !hasTimeZones) {
            return;
        }
        entity.getSntpInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Cleared before validation, so any failed or malformed reply keeps the save chain
                // from sending time data through setSntpInfo.
                hasTimeZones = false;
                if (!(baseEntityModel instanceof SntpEntityModel)) {
                    LogUtil.w(TAG, "getSntpInfo fail, response is not SntpEntityModel");
                    return;
                }
                if (baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "getSntpInfo fail, errorCode =", Integer.valueOf(baseEntityModel.errorCode));
                    return;
                }
                LogUtil.i(TAG, "getSntpInfo success");
                hasTimeZones = true;
                sntpModel = (SntpEntityModel) baseEntityModel;
                // updateLocalTimeZone dereferences sntpModel, so the assignment has to come first.
                updateLocalTimeZone();
            }
        });
    }

    /**
     * Fetches the compact capability model used by the wizard-optimize path. A null body or a
     * failure is only logged.
     */
    private void requestOptimizeDevInfo() {
        WizardUtils.getWizardDeviceInfo(new OnWebReqCallback<WizardOptimizeDevInfoModel>(WizardOptimizeDevInfoModel.class) {
            @Override
            public void onSuccess(@Nullable WizardOptimizeDevInfoModel responseModel, ReqResult reqResult) {
                if (responseModel == null) {
                    LogUtil.w(TAG, "requestWizardOptimizeDeviceInfo fail, response is null");
                    return;
                }
                // The optimize flag is checked before initCapFromOptimizeDevInfo refreshes it, so
                // this reply is applied only if an earlier capability update already turned the
                // flag on.
                if (!isSupportWizardOptimize()) {
                    return;
                }
                LogUtil.i(TAG, "requestWizardOptimizeDeviceInfo success");
                initCapFromOptimizeDevInfo(responseModel);
                // The view gets the model only after the flags are updated, so any getter it calls
                // sees the new capabilities.
                view.updateWizardOptimizeDeviceInfo(responseModel);
            }

            @Override
            public void onFail(String errorMessage, int errorCode, ReqResult reqResult) {
                LogUtil.w(TAG, "requestWizardOptimizeDeviceInfo fail, error =", errorMessage);
            }
        });
    }

    /**
     * Save step for the auto-upgrade window (03:00 to 05:00), with the on/off value taken from
     * view.canProceedProtocol(). On success it continues with the privacy step, else the time
     * step, else it ends the chain. On failure it ends with a negative result and a toast.
     */
    private void saveAutoUpgrade() {
        HiLinkAutoUpgradeIoEntityModel autoUpgradeEntityModel = new HiLinkAutoUpgradeIoEntityModel();
        autoUpgradeEntityModel.setStartTime("03:00");
        autoUpgradeEntityModel.setEndTime("05:00");
        autoUpgradeEntityModel.setEnable(view.canProceedProtocol());
        autoUpgradeEntityModel.isEnable();
        // Loading is shown here as well, because this step can also be the first one when
        // showLoading goes straight to it.
        view.showLoading();
        HilinkNetworkApi.setAutoUpgrade(autoUpgradeEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "saveAutoUpgrade fail, errorCode = ",
                        baseEntityModel == null ? "null" : String.valueOf(baseEntityModel.errorCode));
                    view.dismissLoading();
                    view.notifyClickResult(false);
                    ToastUtil.showShortToast(view.getContext(), R.string.IDS_common_failed);
                    return;
                }
                // The privacy step runs when the device has the GDPR capability or a policy
                // address was loaded; setAppPrivacyPolicy then decides whether the time step
                // follows.
                if (supportPrivacy || !TextUtils.isEmpty(privacyPolicyUrl)) {
                    setAppPrivacyPolicy();
                } else if (supportSetZone && hasTimeZones) {
                    setSntpInfo();
                } else {
                    view.dismissLoading();
                    view.notifyClickResult(true);
                }
            }
        });
    }

    /**
     * Wizard-optimize save: posts the whole configuration from buildWizardConfigModel in one
     * request. Each retry rebuilds the model from the current view state.
     */
    private void saveOptimizeGuideConfig() {
        view.showLoading();
        WizardUtils.postWizardConfig(buildWizardConfigModel(), new OnWebReqCallback<String>(String.class) {
            @Override
            public void onSuccess(@Nullable String responseModel, ReqResult reqResult) {
                LogUtil.i(TAG, "saveOptimizeGuideConfigInfo onSuccess");
                view.dismissLoading();
                optimizeRetryCount = 0;
                view.notifyClickResult(true);
            }

            @Override
            public void onFail(String errorMessage, int errorCode, ReqResult reqResult) {
                LogUtil.w(TAG, "saveOptimizeGuideConfigInfo onFail");
                // Retries run while the counter is 0 to 3, so there are up to four retries and
                // five attempts before a negative result and a toast. Loading stays visible across
                // retries because only the final outcome dismisses it.
                if (optimizeRetryCount <= 3) {
                    optimizeRetryCount++;
                    saveOptimizeGuideConfig();
                    return;
                }
                optimizeRetryCount = 0;
                view.dismissLoading();
                view.notifyClickResult(false);
                ToastUtil.showShortToast(view.getContext(), R.string.IDS_common_failed);
            }
        });
    }

    /**
     * Sends the user-behavior choice from view.shouldShowPipaProtocol(). On success it continues
     * with saveAutoUpgrade; on failure it ends the chain with a negative result.
     */
    private void saveRouterUserBehavior() {
        UserBehaviorIoEntityModel userBehaviorModel = new UserBehaviorIoEntityModel();
        userBehaviorModel.setEnable(view.shouldShowPipaProtocol());
        UserApi.setUserBehavior(userBehaviorModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "saveRouterUserBehavior fail");
                    view.dismissLoading();
                    view.notifyClickResult(false);
                    ToastUtil.showShortToast(view.getContext(), R.string.IDS_common_failed);
                    return;
                }
                saveAutoUpgrade();
            }
        });
    }

    /**
     * Final time step: sends sntpModel as adjusted by updateLocalTimeZone. The reply is not
     * inspected; reaching this callback ends the chain with a positive result.
     */
    private void setSntpInfo() {
        entity.setSntpInfo(sntpModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                view.dismissLoading();
                view.notifyClickResult(true);
            }
        });
    }

    /**
     * First step of the legacy save chain when the view shows the protocol. It records agreement
     * to the user protocol before the later steps run.
     */
    private void setUserProtocol() {
        UserProtocolModel userProtocolModel = new UserProtocolModel();
        userProtocolModel.setAgree(1);
        view.showLoading();
        UserApi.setUserProtocol(userProtocolModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "setUserProtocol fail, errorCode = ",
                        baseEntityModel == null ? "null" : String.valueOf(baseEntityModel.errorCode));
                    // A null reply stops at once. An error reply retries while the shared counter
                    // is 0 to 3, so there are at most four retries. The counter is reset on both
                    // the final failure and on success, so the next save starts from zero.
                    if (optimizeRetryCount > 3 || baseEntityModel == null) {
                        view.dismissLoading();
                        view.notifyClickResult(false);
                        ToastUtil.showShortToast(view.getContext(), R.string.IDS_common_failed);
                        optimizeRetryCount = 0;
                        return;
                    }
                    optimizeRetryCount++;
                    setUserProtocol();
                    return;
                }
                optimizeRetryCount = 0;
                LogUtil.i(TAG, "setUserProtocol success");
                // The user-behavior step is inserted only when the view asks for the protocol on
                // resume; otherwise the chain goes straight to auto-upgrade.
                if (view.shouldShowProtocolOnResume()) {
                    saveRouterUserBehavior();
                } else {
                    saveAutoUpgrade();
                }
            }
        });
    }

    /**
     * Privacy save step with fixed licence and approve values. It is followed by the time step
     * when a zone is needed and known, or else by a positive result.
     */
    private void setAppPrivacyPolicy() {
        PrivacyPolicyEntityModel privacyPolicyEntityModel = new PrivacyPolicyEntityModel();
        privacyPolicyEntityModel.setLicense(0);
        privacyPolicyEntityModel.setApprove(2);
        JsonPrivacyApi.setPrivacyPolicy(privacyPolicyEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.w(TAG, "setAppPrivacyPolicy fail, errorCode = ",
                        baseEntityModel == null ? "null" : String.valueOf(baseEntityModel.errorCode));
                    view.dismissLoading();
                    view.notifyClickResult(false);
                    ToastUtil.showShortToast(view.getContext(), R.string.IDS_common_failed);
                    return;
                }
                if (supportSetZone && hasTimeZones) {
                    setSntpInfo();
                } else {
                    view.dismissLoading();
                    view.notifyClickResult(true);
                }
            }
        });
    }

    /**
     * The flag is true only for an exact match with "802.11ax"; null, empty and other modes all
     * clear it.
     */
    private void setAxConnectionMode(String mode) {
        CommonLibUtils.setIsAxConnectionMode("802.11ax".equals(mode));
    }

    /**
     * Writes the phone's current local time and zone name into sntpModel. Example: a zone of
     * "GMT+08:00" becomes "GMT-08:00". The time-zone index comes from the first cached entry and
     * is left untouched when the list is empty or that entry is null.
     */
    private void updateLocalTimeZone() {
        sntpModel.setCurrentLocalTime(WizardUtils.getCurrentLocalTime());
        String standardGmtZone = WizardUtils.getStandardGmtZone();
        // The sign of the GMT offset is inverted; without a sign GMT00:00 is used
        if (standardGmtZone.contains("-")) {
            standardGmtZone = standardGmtZone.replace("-", "+");
        } else if (standardGmtZone.contains("+")) {
            standardGmtZone = standardGmtZone.replace("+", "-");
        } else {
            standardGmtZone = "GMT00:00";
        }
        sntpModel.setLocalTimeZoneName(standardGmtZone);
        if (!cachedTimeZones.isEmpty() && cachedTimeZones.get(0) != null) {
            sntpModel.setTimeZoneIdx(cachedTimeZones.get(0).getTimeZoneIndex());
        }
    }

    /**
     * Applies the same time conversion as updateLocalTimeZone to the wizard TimeInfo sent by
     * buildWizardConfigModel, so both paths produce the same values for the same phone settings.
     */
    private void fillTimeInfo(WizardConfigInfoEntityModel.TimeInfo timeInfo) {
        timeInfo.setCurrentLocalTime(WizardUtils.getCurrentLocalTime());
        String standardGmtZone = WizardUtils.getStandardGmtZone();
        // The sign of the GMT offset is inverted; without a sign GMT00:00 is used
        if (standardGmtZone.contains("-")) {
            standardGmtZone = standardGmtZone.replace("-", "+");
        } else if (standardGmtZone.contains("+")) {
            standardGmtZone = standardGmtZone.replace("+", "-");
        } else {
            standardGmtZone = "GMT00:00";
        }
        timeInfo.setLocalTimeZoneName(standardGmtZone);
        if (!cachedTimeZones.isEmpty() && cachedTimeZones.get(0) != null) {
            timeInfo.setTimeZoneIdx(cachedTimeZones.get(0).getTimeZoneIndex());
        }
    }

    /**
     * Starts the capability requests: the compact optimize info always, and the full device info
     * only when asked. The two run concurrently and both can write the capability flags, so the
     * later reply wins.
     */
    @Override
    public void setAutoLogin(boolean shouldRequestDeviceInfo) {
        requestOptimizeDevInfo();
        if (shouldRequestDeviceInfo) {
            requestDeviceInfo();
        }
    }

    /**
     * Reports user-improvement-plan support. It reads the optimize model when present, and
     * otherwise the bound device's capability, where only the value 1 counts; a missing device or
     * capability gives false.
     */
    @Override
    public boolean isLoggedIn() {
        if (optimizeDevInfoModel != null) {
            return optimizeDevInfoModel.isSupportUserImprovePlan();
        }
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        return (device == null || device.getDeviceCapability() == null ||
                device.getDeviceCapability().getSupportUserImprovePlan() != 1) ? false : true;
    }

    /**
     * Starts the save chain chosen by the current capabilities: the single wizard-config post when
     * wizard-optimize is set, else the protocol step when the view shows the protocol, else the
     * auto-upgrade step. Every chain ends in view.notifyClickResult.
     */
    @Override
    public void showLoading() {
        if (supportWizardOptimize) {
            saveOptimizeGuideConfig();
        } else if (view.shouldShowProtocol()) {
            setUserProtocol();
        } else {
            saveAutoUpgrade();
        }
    }

    /**
     * Logs in to the local device with the default credential, used as both name and password,
     * after switching to local mode and clearing the stored device id. A second call while a login
     * is running is ignored.
     */
    @Override
    public void hideLoading() {
        if (loginOn) {
            LogUtil.i(TAG, "not autoLogin, isLoginOn...");
            return;
        }
        loginOn = true;
        HomeDeviceManager.switchToLocal();
        DeviceManager.getInstance().clearHiLinkDeviceId();
        WizardUtils.setHomeBiReportParams(view.getContext());
        LoginRequestEntityModel loginEntityModel = new LoginRequestEntityModel();
        loginEntityModel.setName(CommonPwdOperateUtils.getDefaultLoginPwd());
        loginEntityModel.setPassword(CommonPwdOperateUtils.getDefaultLoginPwd());
        LoginManager.login(loginEntityModel, new LoginManager.LoginCallback() {
            @Override
            public void loginFail(Entity.EquipmentType equipmentType, int result) {
                // Cleared in both outcomes, so a later hideLoading call can try again.
                loginOn = false;
                LogUtil.w(TAG, "login Fail, type =", equipmentType, ", errCode =", Integer.valueOf(result));
                view.onHomeLoginFail(equipmentType, result);
            }

            @Override
            public void loginSuccess(Entity.EquipmentType equipmentType, LoginRequestEntityModel request,
                LoginResponseEntityModel response) {
                loginOn = false;
                LogUtil.i(TAG, "login Success, type =", equipmentType);
                view.onHomeLoginSuccess(equipmentType, response);
            }
        });
    }

    /**
     * Returns the free-login capability flag.
     */
    @Override
    public boolean isPrivacyAccepted() {
        return supportFreeLogin;
    }

    /**
     * Guide capability, read from the optimize model when present and otherwise from WizardUtils.
     */
    @Override
    public boolean isCpeEnabled() {
        if (optimizeDevInfoModel != null) {
            return optimizeDevInfoModel.isSupportGuideCap();
        }
        return WizardUtils.isSupportChannelGuide();
    }

    /**
     * Sends the online auto-update setting (1 on, 0 off) with UiDownload set to 0. The reply is
     * only logged.
     */
    @Override
    public void setCpeEnabled(boolean isEnabled) {
        OnLineUpdateAutoUpdateConfigModel onLineUpdateAutoUpdateConfigModel = new OnLineUpdateAutoUpdateConfigModel();
        onLineUpdateAutoUpdateConfigModel.setAutoUpdate(isEnabled ? 1 : 0);
        onLineUpdateAutoUpdateConfigModel.setUiDownload(0);
        UpgradeApi.setOnlineUpdateAutoUpdateConfig(onLineUpdateAutoUpdateConfigModel,
            responseEntityModel -> LogUtil.i(TAG, "saveAutoUpgrade success",
                responseEntityModel == null ? "" : responseEntityModel.errorCode));
    }

    /**
     * The brand name from cached device info takes priority. Otherwise it returns the brand
     * welcome string when the optimize model's device flag is set, and an empty string in all
     * other cases.
     */
    @Override
    public String getWelcomeTipText() {
        if (deviceInfoModel != null) {
            return CommonUtil.getHuaweiOrHonorBrandName(deviceInfoModel);
        }
        if (optimizeDevInfoModel != null && optimizeDevInfoModel.isHonorDevice()) {
            return this.view.getContext().getString(R.string.IDS_plugin_internet_welcome_tip_honor);
        }
        return "";
    }

    /**
     * Auto-upgrade support, read from the optimize model first and CommonUtil otherwise;
     * requestAutoUpgradeStatus skips its request when this is false.
     */
    @Override
    public boolean isRegistered() {
        if (optimizeDevInfoModel != null) {
            return optimizeDevInfoModel.isSupportAutoUpgrade();
        }
        return CommonUtil.isSupportAutoUpgrade();
    }

    /**
     * Small-system capability, with the same optimize-model-first fallback.
     */
    @Override
    public boolean isOnline() {
        if (optimizeDevInfoModel != null) {
            return optimizeDevInfoModel.isSmallSystem();
        }
        return HomeDeviceUtil.isSmallSystem();
    }

    /**
     * Password-encoding capability, with the same optimize-model-first fallback.
     */
    @Override
    public boolean isAdmin() {
        if (optimizeDevInfoModel != null) {
            return optimizeDevInfoModel.isSupportPassEncode();
        }
        return CommonUtil.isSupportPassEncode();
    }

    /**
     * Copies capabilities from full device info into the flags and caches the model, then updates
     * the view's top image and welcome text. A null model or a missing home capability leaves
     * everything unchanged.
     */
    @Override
    public void showDeviceInfo(@Nullable DeviceInfoEntityModel deviceInfoEntityModel) {
        if (deviceInfoEntityModel == null || deviceInfoEntityModel.getHomeCap() == null) {
            LogUtil.w(TAG, "not initCapFromDeviceModel, deviceModel or homeCap is null");
            return;
        }
        LogUtil.i(TAG, "initCapFromDeviceModel");
        deviceInfoModel = deviceInfoEntityModel;
        DeviceCapability.setDeviceInfoModel(deviceInfoModel);
        GlobalModuleSwitchIoEntityModel globalModuleSwitchModel = deviceInfoEntityModel.getHomeCap();
        supportFreeLogin = globalModuleSwitchModel.isSupportFreeLoginInGuide();
        supportWizardOptimize = globalModuleSwitchModel.isSupportWizardOptimize();
        overseaPrivacyPolicyType = globalModuleSwitchModel.getOverseaPrivacyPolicyType();
        supportPrivacy = globalModuleSwitchModel.isSupportGdpr();
        // Only an area value of 1 enables the time-zone step.
        supportSetZone = globalModuleSwitchModel.getArea() == 1;
        // supportStartLogin keeps its previous value when the WLAN capability block is missing;
        // any positive value turns it on.
        if (deviceInfoEntityModel.getWlanModelCap() != null) {
            supportStartLogin = deviceInfoEntityModel.getWlanModelCap().getSupportGuideStartLogin() > 0;
        }
        // The capacity image needs both smart diagnosis and the child third version; otherwise the
        // common image is used.
        int how = globalModuleSwitchModel.isSupportSmartDiagnose() && globalModuleSwitchModel.isSupportChildThirdVersion() ?
            R.drawable.home_guide_description_pager_with_capacity : R.drawable.home_guide_description_common;
        // getWelcomeTipText reads deviceInfoModel, which was set just above, so here it returns
        // the brand name.
        view.setTopImageAndTitle(how, getWelcomeTipText());
        logCapabilities();
    }

    /**
     * Applies a combined wizard reply to the view: first the auto-upgrade switch, then either the
     * pipa pages or the device policy addresses. Both ready flags are set first, even for a null
     * model, so the gate opens whichever branch returns.
     */
    private void applyWizardConfig(WizardConfigInfoEntityModel wizardConfigInfoEntityModel) {
        configReady = true;
        privacyReady = true;
        // Example: a reply with no upgrade config, or one with auto-upgrade disabled, leaves the
        // switch unchecked.
        boolean isAutoUpgrade = (wizardConfigInfoEntityModel == null ||
                wizardConfigInfoEntityModel.getUserUpgradeConfig() == null ||
                !wizardConfigInfoEntityModel.getUserUpgradeConfig().isAutoUpgradeEnable()) ? false : true;
        view.setAutoUpgradeChecked(isAutoUpgrade);
        // For a null model, a supported policy type only shows an error toast, while other types
        // clear the policy addresses in the view.
        if (wizardConfigInfoEntityModel == null) {
            if (isSupported()) {
                ToastUtil.showShortToast(view.getContext(), R.string.IDS_plugin_appmng_info_erro_1);
                return;
            } else {
                view.updateOverseaPrivacyPolicy(null, null);
                return;
            }
        }
        WizardConfigInfoEntityModel.UserPrivacyInfo userPrivacyInfo = wizardConfigInfoEntityModel.getUserPrivacyInfo();
        // A reply without privacy info changes nothing beyond the switch.
        if (userPrivacyInfo != null) {
            if (PrivacyDeviceManager.isPipaEnabledInWizard(wizardConfigInfoEntityModel)) {
                String language = CommonLibUtil.getLocalRouterPipaPrivacyLanguage();
                view.updatePipaPrivacyPolicy(LocalHomeHelper.getBaseUrl() + "/html/privacypolicy-" + language + ".html?type=app",
                    LocalHomeHelper.getBaseUrl() + "/html/protocal-" + language + ".html?type=app");
                return;
            }
            // Device paths go through buildPrivacyUrl, so a path with an empty language suffix is
            // mapped before it is saved.
            String privacyPolicyUrl = buildPrivacyUrl(userPrivacyInfo.getPrivacyPolicyUrl());
            String eulaUrl = buildPrivacyUrl(userPrivacyInfo.getEulaUrl());
            PrivacyPolicyEntityModel privacyPolicyEntityModel = new PrivacyPolicyEntityModel();
            privacyPolicyEntityModel.setPrivacyPolicyUrl(privacyPolicyUrl);
            privacyPolicyEntityModel.setEulaUrl(eulaUrl);
            savePrivacyPolicy(privacyPolicyEntityModel, privacyPolicyUrl, eulaUrl);
        }
    }

    /**
     * Entry point for loading the guide data. It picks the combined wizard request or the two
     * legacy requests, which then meet in checkConfigAndProceed.
     */
    @Override
    public void refreshView() {
        if (supportWizardOptimize) {
            requestWizardInfo();
        } else {
            requestAutoUpgradeStatus();
            requestPrivacyPolicy(false);
        }
    }

    // A URL without a language suffix ("-.html") falls back to the ja_ja page
    private String buildPrivacyUrl(String path) {
        // Example: "/html/privacy.html" has no "-.html" and returns the base plus the unchanged
        // path; an empty path returns the bare base.
        if (TextUtils.isEmpty(path) || !path.contains("-.html")) {
            return LocalHomeHelper.getBaseUrl() + path;
        }
        return LocalHomeHelper.getBaseUrl() + path
            .replace("-.html", "-ja_ja.html");
    }

    /**
     * Logs out; only the error code of the reply is logged, and no presenter state changes.
     */
    @Override
    public void logout() {
        entity.logout(null, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null) {
                    LogUtil.w(TAG, "logout onResponse, response is null");
                    return;
                }
                LogUtil.i(TAG, "logout, errorCode =", Integer.valueOf(baseEntityModel.errorCode));
            }
        });
    }

    /**
     * Returns the GDPR capability flag.
     */
    @Override
    public boolean isBound() {
        return supportPrivacy;
    }

    /**
     * Gate shared by both request paths. It returns until both ready flags are set, then sends
     * exactly one of the pipa, oversea or plain result callbacks. Outside wizard-optimize mode it
     * also starts the SNTP, backup-BSSID and Wi-Fi test requests.
     */
    private void checkConfigAndProceed(boolean isPipa) {
        if (!configReady || !privacyReady) {
            return;
        }
        // Pipa takes priority over the oversea policy type.
        if (isPipa) {
            view.notifyPipaRequestResultCallback();
        } else if (isSupported()) {
            view.notifyOverSeaRequestResultCallback();
        } else {
            view.notifyRequestResultCallback();
        }
        if (!isSupportWizardOptimize()) {
            requestAllGuideInfo();
        }
    }

    /**
     * True only for policy types 1 and 2. It selects the oversea variants in savePrivacyPolicy,
     * applyWizardConfig and checkConfigAndProceed.
     */
    @Override
    public boolean isSupported() {
        return overseaPrivacyPolicyType == 2 || overseaPrivacyPolicyType == 1;
    }

    /**
     * Queries password-rule support only when DeviceCapability.isSupportCap157() is true; it runs
     * once device info is known or already cached.
     */
    private void refreshHomeCache() {
        if (DeviceCapability.isSupportCap157()) {
            PwdRuleHelper.queryPwdRuleSupport(null);
        }
    }

    /**
     * Builds the message used for error code 103 from two plural pieces, one for the attempt count
     * and one for the wait time, formatted into one string. Models of other types get the plain
     * invalid-password text, and a format-argument mismatch in the resources falls back to it as
     * well.
     */
    private String getLoginErrorMessage(Context context, BaseEntityModel baseEntityModel) {
        String string = context.getString(R.string.IDS_main_login_error_invalid_password);
        if (baseEntityModel instanceof UserChallengeLoginResponseEntityModel) {
            try {
                LoginResponseEntityModel userChallengeLoginResponseEntityModel =
                    (UserChallengeLoginResponseEntityModel) baseEntityModel;
                return context.getString(R.string.IDS_main_login_error_max_many_time_new,
                    context.getResources()
                        .getQuantityString(R.plurals.IDS_main_login_error_max_many_time_part_one,
                            userChallengeLoginResponseEntityModel.getCount(),
                            userChallengeLoginResponseEntityModel.getCount()), context.getResources()
                        .getQuantityString(R.plurals.IDS_main_login_error_max_many_time_part_two,
                            userChallengeLoginResponseEntityModel.getWaitTime(),
                            userChallengeLoginResponseEntityModel.getWaitTime()));
            } catch (MissingFormatArgumentException unused) {
                return context.getString(R.string.IDS_main_login_error_invalid_password);
            }
        } else if (baseEntityModel instanceof UserAuthLoginEntityModel) {
            try {
                LoginResponseEntityModel userAuthLoginEntityModel = (UserAuthLoginEntityModel) baseEntityModel;
                return context.getString(R.string.IDS_main_login_error_max_many_time_new,
                    context.getResources()
                        .getQuantityString(R.plurals.IDS_main_login_error_max_many_time_part_one,
                            userAuthLoginEntityModel.getCount(),
                            userAuthLoginEntityModel.getCount()), context.getResources()
                        .getQuantityString(R.plurals.IDS_main_login_error_max_many_time_part_two,
                            userAuthLoginEntityModel.getWaitTime(),
                            userAuthLoginEntityModel.getWaitTime()));
            } catch (MissingFormatArgumentException unused2) {
                return context.getString(R.string.IDS_main_login_error_invalid_password);
            }
        } else {
            return string;
        }
    }

    /**
     * Checks the password the user entered: it first reads the login status to learn the user
     * name, then logs in through startLoginWithStatus. The View argument is handed back to the
     * WizardView on success.
     */
    @Override
    public void showTip(String password, View view) {
        JsonLoginApi.getLoginStatus(loginStatusModel -> startLoginWithStatus(password, view, loginStatusModel));
    }

    /**
     * Example: a count of 1 gives 3 - 1 = 2 and the plural form for two remaining chances; a count
     * of 3 gives 0.
     */
    private String getChanceRemainMessage(Context context, BaseEntityModel baseEntityModel) {
        String defaultMessage = context.getString(R.string.IDS_main_login_error_invalid_password);
        if (baseEntityModel instanceof UserChallengeLoginResponseEntityModel) {
            int remainCount = 3 - ((UserChallengeLoginResponseEntityModel) baseEntityModel).getCount();
            return context.getResources().getQuantityString(R.plurals.IDS_main_login_error_chance_remain,
                remainCount, remainCount);
        } else if (baseEntityModel instanceof UserAuthLoginEntityModel) {
            int remainCount = 3 - ((UserAuthLoginEntityModel) baseEntityModel).getCount();
            return context.getResources().getQuantityString(R.plurals.IDS_main_login_error_chance_remain,
                remainCount, remainCount);
        } else {
            return defaultMessage;
        }
    }

    /**
     * Fetches the app privacy policy. Only a successful reply of the expected type reaches the
     * view; failures are dropped silently by handleAppPrivacyPolicyResponse.
     */
    @Override
    public void dismissTip() {
        LogUtil.i(TAG, "requestMixPrivacyPolicy");
        JsonPrivacyApi.getAppPrivacyPolicy(appPrivacyPolicyResponseModel -> handleAppPrivacyPolicyResponse(appPrivacyPolicyResponseModel));
    }

    /**
     * Builds the single request posted by saveOptimizeGuideConfig from the current view choices.
     * It holds the 03:00 to 05:00 upgrade window with its switch, protocol agreement (1 or 0), the
     * user-behavior choice and fixed privacy values. The phone's time data is added only when a
     * zone is needed and known.
     */
    private WizardConfigInfoEntityModel buildWizardConfigModel() {
        WizardConfigInfoEntityModel.UserUpgradeConfig upgradeConfig = new WizardConfigInfoEntityModel.UserUpgradeConfig();
        upgradeConfig.setStartTime("03:00");
        upgradeConfig.setEndTime("05:00");
        upgradeConfig.setAutoUpgradeEnable(view.canProceedProtocol());
        WizardConfigInfoEntityModel model = new WizardConfigInfoEntityModel();
        model.setUserUpgradeConfig(upgradeConfig);
        WizardConfigInfoEntityModel.UserInfo userInfo = new WizardConfigInfoEntityModel.UserInfo();
        userInfo.setAgree(view.shouldShowProtocol() ? 1 : 0);
        userInfo.setUserBehaviorEnable(view.shouldShowPipaProtocol());
        model.setUserInfo(userInfo);
        WizardConfigInfoEntityModel.UserPrivacyInfo privacyInfo = new WizardConfigInfoEntityModel.UserPrivacyInfo();
        privacyInfo.setApprove(2);
        privacyInfo.setLiscence(0);
        model.setUserPrivacyInfo(privacyInfo);
        if (supportSetZone && hasTimeZones) {
            WizardConfigInfoEntityModel.TimeInfo timeInfo = new WizardConfigInfoEntityModel.TimeInfo();
            fillTimeInfo(timeInfo);
            model.setTimeInfo(timeInfo);
        }
        return model;
    }

    /**
     * Up to 3 retries (4 attempts in total). After that it turns the optimize mode off and reruns
     * refreshView, so the separate legacy requests take over.
     */
    private void handleGetWizardInfoFailed() {
        // Example: the first failure sees 0 and retries; the failure that sees 3 switches to the
        // legacy path.
        if (wizardRetryCount <= 2) {
            wizardRetryCount++;
            requestWizardInfo();
            return;
        }
        // refreshView now takes the legacy branch, because the flag was cleared just above.
        supportWizardOptimize = false;
        LogUtil.i(TAG, "handleGetWizardInfoFailed, changed to old request");
        refreshView();
    }

    /**
     * Hands the policy to the view: the model and policy type for supported oversea types, and
     * otherwise just the two addresses.
     */
    private void savePrivacyPolicy(PrivacyPolicyEntityModel privacyPolicyEntityModel, String privacyUrl, String eulaUrl) {
        if (isSupported()) {
            view.updateOverSeaPrivacyPolicy(privacyPolicyEntityModel, overseaPrivacyPolicyType);
        } else {
            view.updateOverseaPrivacyPolicy(privacyUrl, eulaUrl);
        }
    }

    /**
     * Sends the app-level privacy choice: approve 2 when true, 0 when false, and licence always 0.
     * The reply is only logged.
     */
    @Override
    public void setCpePrivacyPolicy(boolean z) {
        LogUtil.i(TAG, "setCpePrivacyPolicy", Boolean.valueOf(z));
        AppPrivacyPolicyRequestModel appPrivacyPolicyRequestModel = new AppPrivacyPolicyRequestModel();
        if (z) {
            appPrivacyPolicyRequestModel.setApprove(2);
        } else {
            appPrivacyPolicyRequestModel.setApprove(0);
        }
        appPrivacyPolicyRequestModel.setLicence(0);
        JsonPrivacyApi.setAppPrivacyPolicy(appPrivacyPolicyRequestModel, baseEntityModel -> LogUtil.i(TAG, "setCpePrivacyPolicy response:",
            baseEntityModel == null ? "" : baseEntityModel.errorCode));
    }

    /**
     * Copies capabilities from the compact model and keeps it, so the capability getters read from
     * it instead of the global helpers. Unlike showDeviceInfo, it leaves supportStartLogin and the
     * top image untouched.
     */
    private void initCapFromOptimizeDevInfo(WizardOptimizeDevInfoModel wizardOptimizeDevInfoModel) {
        optimizeDevInfoModel = wizardOptimizeDevInfoModel;
        LogUtil.i(TAG, "initCapFromOptimizeDevInfo");
        supportFreeLogin = wizardOptimizeDevInfoModel.isSupportFreeLoginInGuide();
        supportWizardOptimize = wizardOptimizeDevInfoModel.isSupportWizardOptimize();
        overseaPrivacyPolicyType = wizardOptimizeDevInfoModel.getOverseaPrivacyPolicyType();
        supportPrivacy = wizardOptimizeDevInfoModel.isSupportGdpr();
        // The oversea-area flag takes the place of the area value 1 check in showDeviceInfo.
        supportSetZone = wizardOptimizeDevInfoModel.isOverSeaArea();
        logCapabilities();
    }

    /**
     * Also read inside requestOptimizeDevInfo and checkConfigAndProceed, so changing the flag
     * affects both the reply handling and the follow-up requests.
     */
    public boolean isSupportWizardOptimize() {
        return supportWizardOptimize;
    }

    /**
     * Returns the start-login capability set by showDeviceInfo.
     */
    @Override
    public boolean isVisible() {
        return supportStartLogin;
    }

    /**
     * The View parameter shadows the presenter's view field, so the WizardView is reached through
     * this.view and GuidePresenter.this.view. An invalid status reply shows the auth error.
     * Otherwise the first listed user name, or the default value, logs in with the entered
     * password.
     */
    private void startLoginWithStatus(String password, View view, BaseEntityModel baseEntityModel) {
        String userName;
        if (!(baseEntityModel instanceof LoginStatusEntityModel) || baseEntityModel.errorCode != 0) {
            this.view.showPasswordError(this.view.getContext().getString(R.string.IDS_plugin_devicelist_local_auth_error));
            return;
        }
        LoginStatusEntityModel bodyModel = (LoginStatusEntityModel) baseEntityModel;
        String defaultLoginPwd = CommonPwdOperateUtils.getDefaultLoginPwd();
        // Only the first element is checked. An empty list falls back to the default name.
        if (bodyModel.getUserList() != null && !bodyModel.getUserList().isEmpty()
            && bodyModel.getUserList().get(0) != null) {
            defaultLoginPwd = bodyModel.getUserList().get(0).getUserName();
            userName = defaultLoginPwd;
        } else {
            userName = defaultLoginPwd;
        }
        LoginRequestEntityModel loginEntityModel = new LoginRequestEntityModel();
        loginEntityModel.setName(userName);
        loginEntityModel.setPassword(password);
        LoginManager.startLogin(userName, password, false, 0, new LoginManager.MobileLoginCallback() {
            @Override
            public void loginFail(Entity.EquipmentType equipment, int errorCode, BaseEntityModel response) {
                // Failures are turned into a message by showManualLoginError according to the
                // error code.
                showManualLoginError(errorCode, response);
            }

            @Override
            public void loginSuccess(Entity.EquipmentType equipment, LoginRequestEntityModel loginRequest,
                LoginResponseEntityModel loginResponse) {
                // The View originally passed to showTip is returned to the WizardView.
                GuidePresenter.this.view.passwordLoginSuccess(view);
            }
        });
    }

    private void handleAppPrivacyPolicyResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof AppPrivacyPolicyResponseModel) || baseEntityModel.errorCode != 0) {
            return;
        }
        view.updateMixPrivacyPolicy((AppPrivacyPolicyResponseModel) baseEntityModel);
    }

    /**
     * Maps login error codes to a message: 103 uses the count and wait-time text, and 105 the
     * remaining-chances text. -7, 104 and unknown codes get the generic auth error, and the result
     * always goes to view.showPasswordError.
     */
    private void showManualLoginError(int errorCode, BaseEntityModel baseEntityModel) {
        LogUtil.i(TAG, "manualLoginFailForHome", Integer.valueOf(errorCode));
        Context context = view.getContext();
        String failMsg = context.getString(R.string.IDS_plugin_devicelist_local_auth_error);
        switch (errorCode) {
            case -7:
                failMsg = context.getString(R.string.IDS_plugin_devicelist_local_auth_error);
                break;
            case 103:
                failMsg = getLoginErrorMessage(context, baseEntityModel);
                break;
            case 104:
                failMsg = context.getString(R.string.IDS_plugin_devicelist_local_auth_error);
                break;
            case 105:
                failMsg = getChanceRemainMessage(context, baseEntityModel);
                break;
            default:
                LogUtil.i(TAG, "isLoginNonceSuccess switch default");
                break;
        }
        view.showPasswordError(failMsg);
    }
}
