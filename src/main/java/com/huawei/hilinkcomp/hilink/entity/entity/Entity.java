package com.huawei.hilinkcomp.hilink.entity.entity;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.PrivacyPolicyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.QosModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.RestoreStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.BaseAjaxEntityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkAutoUpgradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkCapScoreBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkHeartBeatBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkSlaveSetupBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBssidBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.AutoSearchConnectBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DetectWanStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.GetWanLearnConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.GuideWifiTestStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.Ipv6NetTypeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.Ipv6SettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.LoopMacInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MixGuideBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.SetWanLearnConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.SpeedTestBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.WifiTestWanBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.FinishGuideBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLoginNonceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLoginProofBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLogoutBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserManagerLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserPasswordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.GuestNetworkConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WiFiBasicConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiGuideBasicBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanModeCapBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanRadioBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanRepeaterDailBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSearchConnectEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FinishGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkHeartBeatModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkSlaveSetUpRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.Ipv6EntityNetTypeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgBssidModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SpeedTestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiTestWanEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonScramInfoUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

/**
 * 实体层
 *
 */
public class Entity {
    /**
     * This lock guards only the creation of the singleton.
     */
    private static final Object LOCK = new Object();

    /**
     * This band key is passed to the scram wlan queries in getWlanSettingInfo.
     */
    private static final String WIFI_2G = "2gwifi";

    private static final String TAG = "Entity";

    private static volatile Entity entity;

    private static DispatcherInterface dispatcherInterface;

    private Entity() {
    }

    /**
     * get entity instance.
     *
     * @return entity instance
     */
    public static Entity getIentity() {
        // This is double-checked locking. The volatile field makes the second check see a fully
        // built instance, and the lock ensures only one instance is created.
        if (entity == null) {
            synchronized (LOCK) {
                if (entity == null) {
                    entity = new Entity();
                }
            }
        }
        return entity;
    }

    /**
     * get device type.
     *
     * @return mbb or home
     */
    public static EquipmentType getDeviceType() {
        // The result comes from DeviceParameterProvider on each call and is not cached here.
        return DeviceParameterProvider.getInstance().getDeviceType();
    }

    /**
     * init entity layer.
     *
     * @param dispatcher dispatcherlayer interface
     */
    public static void init(DispatcherInterface dispatcher) {
        // The dispatcher is stored statically, so it applies to every caller. Until this runs,
        // requests answer with empty-input responses instead of going to the network.
        dispatcherInterface = dispatcher;
        // XmlWlanApi gets the same dispatcher here so both layers route through one interface.
        XmlWlanApi.setDeviceManagerInterface(dispatcher);
    }

    /**
     * get the assistant internet connection configuration.
     *
     * @param callback callback
     */
    public void getAssistantWanInfo(EntityResponseCallback callback) {
        // The true argument selects the assistant form of the default WAN info request.
        BaseBuilder builder = new DefaultWanInfoBuilder(true);
        hiLinkGet(builder, callback);
    }

    /**
     * get home device upgrade information.
     *
     * @param callback callback
     */
    public void getAutoUpgrade(EntityResponseCallback callback) {
        BaseBuilder builder = new HiLinkAutoUpgradeBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get the connection configuration of the router searched for backup.
     *
     * @param entity       entity
     * @param callback     callback
     */
    public void getBackupBssid(RouterCfgBssidModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new RouterCfgBssidBuilder(entity);
        hiLinkGet(builder, callback);
    }

    /**
     * get the base ajax entity.
     *
     * @param adress       ajax address
     * @param callback     callback
     */
    public void getBaseAjaxEntity(String adress, EntityResponseCallback callback) {
        BaseBuilder builder = new BaseAjaxEntityBuilder(adress);
        hiLinkGet(builder, callback);
    }

    /**
     * get restore status of backup.
     *
     * @param callback callback
     * @param entity entity
     */
    public void getCfgRestoreResult(RouterCfgStatusModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new RouterCfgStatusBuilder(entity);
        hiLinkGet(builder, callback);
    }

    /**
     * get check device info.
     *
     * @param callback callback
     */
    public void getCheckDeviceInfo(EntityResponseCallback callback) {
        BaseBuilder builder = new DeviceInfoBuilder();
        // The device info check is forced through the local adapter as a home device. The plain
        // getDeviceInfo call keeps the builder's defaults.
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        builder.setIsHomeDevice(true);
        hiLinkGet(builder, callback);
    }

    /**
     * get default wan info.
     *
     * @param callback callback
     */
    public void getDefaultWanInfo(final EntityResponseCallback callback) {
        hiLinkGet(new DefaultWanInfoBuilder(), callback);
    }

    /**
     * get the detection status of the Internet connection.
     *
     * @param callback callback
     */
    public void getDetectWanStatus(EntityResponseCallback callback) {
        hiLinkGet(new DetectWanStatusBuilder(), callback);
    }

    /**
     * get device info.
     *
     * @param callback callback
     */
    public void getDeviceInfo(EntityResponseCallback callback) {
        hiLinkGet(new DeviceInfoBuilder(), callback);
    }

    /**
     * get global module swithc.
     *
     * @param callback callback
     */
    public void getGlobalModuleSwitch(EntityResponseCallback callback) {
        hiLinkGet(new GlobalModuleSwitchBuilder(), callback);
    }

    /**
     * get guest network config.
     *
     * @param callback callback
     */
    public void getGuestNetworkConfig(final EntityResponseCallback callback) {
        if (callback == null) {
            return;
        }
        GuestNetworkConfigBuilder builder = new GuestNetworkConfigBuilder();
        // Without a dispatcher, the callback gets the builder's parse of an empty string rather
        // than a network result, so callers always receive a response.
        if (dispatcherInterface == null) {
            callback.onResponse(builder.makeResponseEntity(""));
        } else {
            BaseEntityModel baseEntityModel = MCCache.getModelData("device-info");
            // Scram handling is used only when the cached "device-info" entry is a
            // DeviceInfoEntityModel whose home capability reports scram login support. A missing
            // cache entry or a missing capability block means a plain get.
            boolean isScram = baseEntityModel instanceof DeviceInfoEntityModel
                    && ((DeviceInfoEntityModel) baseEntityModel).getHomeCap() != null
                    && ((DeviceInfoEntityModel) baseEntityModel).getHomeCap().isSupportScramLoginSwitch();
            if (isScram) {
                // The scram path hands the callback to CommonScramInfoUtil and returns, so the
                // plain get below never runs as well.
                CommonScramInfoUtil.getGuestWifiSettingScram(dispatcherInterface, builder, callback);
                return;
            }
            // The plain guest network query runs when scram login is not reported.
            dispatcherInterface.hiLinkGet(builder, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    callback.onResponse(model);
                }
            });
        }
    }

    /**
     * get guide wifi test status.
     *
     * @param callback callback
     */
    public void getGuideWifiTestStatus(final EntityResponseCallback callback) {
        GuideWifiTestStatusBuilder builder = new GuideWifiTestStatusBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get hilink cap score.
     *
     * @param callback callback
     */
    public void getHilinkCapScore(EntityResponseCallback callback) {
        BaseBuilder builder = new HiLinkCapScoreBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get ipv6 net type.
     *
     * @param callback callback
     */
    public void getIpv6NetType(EntityResponseCallback callback) {
        BaseBuilder builder = new Ipv6NetTypeBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get ipv6 setting.
     *
     * @param callback callback
     */
    public void getIpv6Setting(EntityResponseCallback callback) {
        BaseBuilder builder = new Ipv6SettingBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get mix guide status.
     *
     * @param callback callback
     */
    public void getMixGuideStatus(final EntityResponseCallback callback) {
        MixGuideBuilder builder = new MixGuideBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get privacy policy.
     *
     * @param language language
     * @param callback callback
     */
    public void getPrivacyPolicy(String language, EntityResponseCallback callback) {
        BaseBuilder builder = new PrivacyPolicyBuilder(language);
        hiLinkGet(builder, callback);
    }

    /**
     * get router ssid and password.
     *
     * @param callback callback
     */
    public void getRouterCfg(final EntityResponseCallback callback) {
        // A null callback returns before any request is made.
        if (callback == null) {
            return;
        }
        // The backup configuration is fetched through the scram settings helper under the
        // "backupcfg" key, not through hiLinkGet.
        CommonScramInfoUtil.postScramCfgSettings(callback, "backupcfg");
    }

    /**
     * get sntp time.
     *
     * @param callback callback
     */
    public void getSntpInfo(EntityResponseCallback callback) {
        BaseBuilder builder = new SntpInfoBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get speed test info.
     *
     * @param callback callback
     * @param isAssistant isAssistant
     */
    public void getSpeedTestInfo(EntityResponseCallback callback, boolean isAssistant) {
        BaseBuilder builder = new SpeedTestBuilder();
        // The assistant flag only switches the builder to its assistant URI; the request is
        // otherwise the same as the default.
        if (isAssistant) {
            ((SpeedTestBuilder) builder).setAssistantUri();
        }
        hiLinkGet(builder, callback);
    }

    /**
     * get wan auto learn config.
     *
     * @param callback callback
     */
    public void getWanLearnConfig(EntityResponseCallback callback) {
        hiLinkGet(new GetWanLearnConfigBuilder(), callback);
    }

    /**
     * get wifi test wan info.
     *
     * @param callback callback
     */
    public void getWifiTestWanInfo(EntityResponseCallback callback) {
        BaseBuilder builder = new WifiTestWanBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get wlan basic info.
     *
     * @param callback callback
     */
    public void getWlanBasicSettings(final EntityResponseCallback callback) {
        BaseEntityModel baseEntityModel = MCCache.getModelData("device-info");
        // The cached "device-info" entry may be null; getWlanSettingInfo then falls back to the
        // bound device info on home devices.
        getWlanSettingInfo(WlanBasicSettingType.BASIC_TYPE, baseEntityModel, callback);
    }

    /**
     * get wlan basicConfig info.
     *
     * @param callback callback
     */
    public void getWlanBasicWithoutCipher(final EntityResponseCallback callback) {
        BaseBuilder builder = new WiFiBasicConfigBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get wlan guide basic info.
     *
     * @param callback callback
     */
    public void getWlanGuideBasic(EntityResponseCallback callback) {
        BaseBuilder builder = new WifiGuideBasicBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get wlan mode.
     *
     * @param callback callback
     */
    public void getWlanMode(EntityResponseCallback callback) {
        BaseBuilder builder = new WlanModeBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get wlan mode cap.
     *
     * @param callback callback
     */
    public void getWlanModeCap(EntityResponseCallback callback) {
        BaseBuilder builder = new WlanModeCapBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * get wlan raido.
     *
     * @param callback callback
     */
    public void getWlanRadio(EntityResponseCallback callback) {
        BaseBuilder builder = new WlanRadioBuilder();
        hiLinkGet(builder, callback);
    }

    /**
     * hilink get api.
     *
     * @param builder http request builder
     * @param callback callback
     */
    public void hiLinkGet(BaseBuilder builder, EntityResponseCallback callback) {
        // A null callback makes the call a no-op, so no request is sent and nothing is reported.
        if (callback == null) {
            return;
        }
        // A null builder is reported to the callback as a null model instead of throwing.
        if (builder == null) {
            callback.onResponse(null);
            return;
        }
        // Without a dispatcher, which init sets, the result is the builder's response parsed from
        // an empty string, not a network result.
        if (dispatcherInterface != null) {
            dispatcherInterface.hiLinkGet(builder, callback);
        } else {
            callback.onResponse(builder.makeResponseEntity(""));
        }
    }

    /**
     * hilink post api.
     *
     * @param builder http request builder
     * @param callback callback
     */
    public void hiLinkPost(BaseBuilder builder, EntityResponseCallback callback) {
        // This follows the same null and dispatcher rules as hiLinkGet: no callback means nothing
        // is sent, and a null builder yields a null model.
        if (callback == null) {
            return;
        }
        if (builder == null) {
            callback.onResponse(null);
            return;
        }
        if (dispatcherInterface != null) {
            dispatcherInterface.hiLinkPost(builder, callback);
        } else {
            callback.onResponse(builder.makeResponseEntity(""));
        }
    }

    /**
     * set login api.
     *
     * @param entity entity
     * @param callback callback
     * @param apiTimeout timeout
     * @param apiName device id
     */
    public void login(LoginRequestEntityModel entity, EntityResponseCallback callback, int apiTimeout, String apiName) {
        BaseBuilder builder = new UserManagerLoginBuilder(entity);
        // Timeout, device id, home-device flag and local adapter are all set on the builder before
        // posting; the post itself uses the shared null and dispatcher rules.
        builder.setTimeout(apiTimeout);
        builder.setDeviceId(apiName);
        builder.setIsHomeDevice(true);
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        hiLinkPost(builder, callback);
    }

    /**
     * login with scramble.
     *
     * @param entity entity
     * @param callback callback
     * @param apiTimeout timeout
     * @param apiName device id
     */
    public void loginNonce(UserChallengeLoginRequestEntityModel entity, final EntityResponseCallback callback, int apiTimeout, String apiName) {
        if (callback == null) {
            return;
        }
        BaseBuilder builder = new UserLoginNonceBuilder(entity);
        // These settings match login, so the nonce request uses the same local route and timeout.
        builder.setTimeout(apiTimeout);
        builder.setDeviceId(apiName);
        builder.setIsHomeDevice(true);
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        LogUtil.i(TAG, "loginNonce");
        // These lines mirror hiLinkPost, but this method builds its own local, home-device builder
        // with the given timeout and device id.
        if (dispatcherInterface != null) {
            dispatcherInterface.hiLinkPost(builder, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    callback.onResponse(model);
                }
            });
        } else {
            callback.onResponse(builder.makeResponseEntity(""));
        }
    }

    /**
     * get login info with auth proof.
     *
     * @param entity entity
     * @param callback callback
     * @param apiTimeout timeout
     * @param apiName device id
     */
    public void loginProof(UserAuthLoginRequestEntityModel entity, final EntityResponseCallback callback, int apiTimeout, String apiName) {
        if (callback == null) {
            return;
        }
        BaseBuilder builder = new UserLoginProofBuilder(entity);
        // These settings match login and loginNonce, so the proof request uses the same local
        // route as the nonce that preceded it.
        builder.setDeviceId(apiName);
        builder.setTimeout(apiTimeout);
        builder.setIsHomeDevice(true);
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        // The same dispatcher fallback as hiLinkPost applies; a null dispatcher yields the
        // builder's empty-string response.
        if (dispatcherInterface != null) {
            dispatcherInterface.hiLinkPost(builder, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    callback.onResponse(model);
                }
            });
        } else {
            callback.onResponse(builder.makeResponseEntity(""));
        }
    }

    /**
     * set logout api.
     *
     * @param entity entity
     * @param callback callback
     */
    public void logout(LogoutEntityModel entity, EntityResponseCallback callback) {
        // The entity argument is not passed on; the logout builder is created without it.
        BaseBuilder builder = new UserLogoutBuilder();
        hiLinkPost(builder, callback);
    }

    /**
     * post sensitive info.
     *
     * @param entity entity
     * @param callback callback
     */
    public void postSensitiveInfoSettings(SensitiveInfoRequestEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new SensitiveInfoSettingsBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set auto search internet connect.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setAutoSearchInternetConnect(AutoSearchConnectEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new AutoSearchConnectBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set home guide upgrade.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setAutoUpgrade(HiLinkAutoUpgradeIoEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new HiLinkAutoUpgradeBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set base ajax entity.
     *
     * @param ajaxAddress ajax entity
     * @param inputValue inputValue
     * @param callback callback
     */
    public void setBaseAjaxEntity(String ajaxAddress, String inputValue, EntityResponseCallback callback) {
        // This overload posts without auth.
        setBaseAjaxEntity(ajaxAddress, inputValue, callback, false);
    }

    /**
     * set client heart beat.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setClientHeartBeat(HiLinkHeartBeatModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new HiLinkHeartBeatBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set default wan info.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setDefaultWanInfo(DefaultWanInfoEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new DefaultWanInfoBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set guide finish operation.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setFinishGuide(FinishGuideEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new FinishGuideBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set guide wifi test wan.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setGuideWifiTestWanStatus(GuideWifiTestStatusModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new GuideWifiTestStatusBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set hilink slave set up.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setHilinkSlaveSetUp(HiLinkSlaveSetUpRequestModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new HiLinkSlaveSetupBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set ipv6 net type.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setIpv6NetType(Ipv6EntityNetTypeModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new Ipv6NetTypeBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set ipv6 setting.
     *
     * @param enable enable
     * @param callback callback
     */
    public void setIpv6Setting(boolean enable, EntityResponseCallback callback) {
        BaseBuilder builder = new Ipv6SettingBuilder(enable);
        hiLinkPost(builder, callback);
    }

    /**
     * set mac clone.
     *
     * @param callback callback
     */
    public void setMacCloneInfo(EntityResponseCallback callback) {
        // The builder is given null, so no entity data goes with this post.
        BaseBuilder builder = new LoopMacInfoBuilder(null);
        hiLinkPost(builder, callback);
    }

    /**
     * set qos mode info.
     *
     * @param entity entity
     * @param callback callback
     * @param isAssistant isAssistant
     */
    public void setQosModeInfo(QosModeIoEntityModel entity, EntityResponseCallback callback, boolean isAssistant) {
        BaseBuilder builder = new QosModeBuilder(entity);
        // The assistant flag only switches the builder to its assistant URI before posting.
        if (isAssistant) {
            ((QosModeBuilder) builder).setAssistantUri();
        }
        hiLinkPost(builder, callback);
    }

    /**
     * set restore state.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setRestoreState(RestoreStateIoEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new RestoreStateBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set back up router value to router.
     *
     * @param isGuideConfig isguideconfig
     * @param entity entity
     * @param checkSsidAndKey whether part of the config is encrypted
     * @param callback callback
     */
    public void setRouterCfgToRouter(boolean isGuideConfig, RouterCfgModel entity, boolean checkSsidAndKey,
                                     EntityResponseCallback callback) {
        // The guide flag and the partial encryption flag must be set before posting, because the
        // builder is handed off in hiLinkPost.
        BaseBuilder builder = new RouterCfgBuilder(entity);
        ((RouterCfgBuilder) builder).setIsGuideConfig(isGuideConfig);
        ((RouterCfgBuilder) builder).setIsPartEncrypt(checkSsidAndKey);
        hiLinkPost(builder, callback);
    }

    /**
     * set sntp info.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setSntpInfo(SntpEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new SntpInfoBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set speed test info.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setSpeedTestInfo(SpeedTestEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new SpeedTestBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set user password.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setUserPassword(UserPasswordEntityModel entity, EntityResponseCallback callback) {
        UserPasswordBuilder builder = new UserPasswordBuilder(entity);
        BaseEntityModel baseEntityModel = MCCache.getModelData("device-info");
        boolean isScram = baseEntityModel instanceof DeviceInfoEntityModel
                && ((DeviceInfoEntityModel) baseEntityModel).getHomeCap() != null
                && ((DeviceInfoEntityModel) baseEntityModel).getHomeCap().isSupportScramLoginSwitch();
        // On scram-capable devices the password change goes to the scram account endpoint;
        // otherwise the builder's default URI is kept.
        if (isScram) {
            builder.setUri("/api/system/useraccount_scram");
        }
        hiLinkPost(builder, callback);
    }

    /**
     * set wan auto learn value.
     *
     * @param callback callback
     */
    public void setWanLearnConfig(EntityResponseCallback callback) {
        BaseBuilder builder = new SetWanLearnConfigBuilder();
        hiLinkPost(builder, callback);
    }

    /**
     * set wifi test wan status.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setWifiTestWanStatus(WifiTestWanEntityModel entity, EntityResponseCallback callback) {
        // This wraps the entity in a new builder and posts it through the builder overload.
        setWifiTestWanStatus(new WifiTestWanBuilder(entity), callback);
    }

    /**
     * set wlan basic settings.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setWlanBasicSettings(WifiBasicSettingsIoEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new WiFiBasicConfigBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set wlan guide basic settings.
     *
     * @param hasBackupSetEncMode hasbackupsetencmode
     * @param hasBackupGuestNetwork hasbackupguestnetwork
     * @param entity entity
     * @param callback callback
     */
    public void setWlanGuideBasic(boolean hasBackupSetEncMode, boolean hasBackupGuestNetwork,
                                  WifiGuideBasicIoEntityModel entity, EntityResponseCallback callback) {
        // A null callback drops the request entirely; nothing is sent.
        if (callback == null) {
            return;
        }
        // The backup flags are set before any URI is chosen, so every path below posts a builder
        // that carries them.
        BaseBuilder builder = new WifiGuideBasicBuilder(entity);
        ((WifiGuideBasicBuilder) builder).backupSetEncMode(hasBackupSetEncMode);
        ((WifiGuideBasicBuilder) builder).backupGuestWifi(hasBackupGuestNetwork);
        BaseEntityModel baseEntityModel = MCCache.getModelData("device-info");
        // With no cached device info, or cached data of another type, the request is posted with
        // the builder's default URI and no wifi mode flag.
        if (!(baseEntityModel instanceof DeviceInfoEntityModel)) {
            hiLinkPost(builder, callback);
            return;
        }
        GlobalModuleSwitchIoEntityModel switchIoEntityModel = ((DeviceInfoEntityModel) baseEntityModel).getHomeCap();
        // A device info without a home capability block falls through to a plain post with the
        // default URI.
        if (switchIoEntityModel != null) {
            boolean isSupportWifiMode = switchIoEntityModel.isSupportGuideSetWifiMode();
            ((WifiGuideBasicBuilder) builder).setSupportWifiMode(isSupportWifiMode);
            // The URI is chosen before the scram check so that the non-scram path and the
            // key-fetch fallback both post to the plain endpoint with the matching query. For
            // example, with wifi mode supported it ends in "?type=notshowpassall".
            builder.setUri(isSupportWifiMode ? "/api/ntwk/WlanGuideBasic?type=notshowpassall"
                    : "/api/ntwk/WlanGuideBasic");
            // Scram-capable devices go through the public key check, which may rewrite the URI to
            // the _scram variant before posting. The return prevents a second post below.
            if (switchIoEntityModel.isSupportScramLoginSwitch()) {
                checkGetRsaPublicKeyPost(isSupportWifiMode, (WifiGuideBasicBuilder) builder, callback);
                return;
            }
        }
        hiLinkPost(builder, callback);
    }

    /**
     * set wlan radio.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setWlanRadio(WlanRadioIoEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new WlanRadioBuilder(entity);
        hiLinkPost(builder, callback);
    }

    /**
     * set wlan repeater dial.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setWlanRepeaterDial(WlanRepeaterDailIoEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new WlanRepeaterDailBuilder(entity);
        BaseEntityModel baseEntityModel = MCCache.getModelData("device-info");
        // The scram repeater URI is used only when the device supports scram login and CommonUtil
        // reports wifi offload for the guide. If either is false, the default URI is used.
        if (baseEntityModel instanceof DeviceInfoEntityModel
                && ((DeviceInfoEntityModel) baseEntityModel).getHomeCap() != null
                && ((DeviceInfoEntityModel) baseEntityModel).getHomeCap().isSupportScramLoginSwitch()
                && CommonUtil.isWifiOffloadForGuide()) {
            builder.setUri("/api/ntwk/RepeaterDial_scram");
        }
        hiLinkPost(builder, callback);
    }

    /**
     * set wlan repeater dial for wifi only.
     *
     * @param entity entity
     * @param callback callback
     */
    public void setWlanRepeaterWiFiOnly(WlanRepeaterDailIoEntityModel entity, EntityResponseCallback callback) {
        BaseBuilder builder = new WlanRepeaterDailBuilder(entity);
        // This always uses the scram wifi_only endpoint, without checking the cached capability.
        builder.setUri("/api/ntwk/RepeaterDial_scram?type=wifi_only");
        hiLinkPost(builder, callback);
    }

    /**
     * set base ajax entity.
     *
     * @param ajaxAddress ajax entity
     * @param inputValue inputValue
     * @param callback callback
     * @param auth has auth
     */
    public void setBaseAjaxEntity(String ajaxAddress, String inputValue, EntityResponseCallback callback, boolean auth) {
        BaseBuilder builder = new BaseAjaxEntityBuilder(ajaxAddress, inputValue, auth);
        hiLinkPost(builder, callback);
    }

    /**
     * set wifi test wan status with a prepared builder.
     *
     * @param builder builder
     * @param callback callback
     */
    public void setWifiTestWanStatus(WifiTestWanBuilder builder, EntityResponseCallback callback) {
        hiLinkPost(builder, callback);
    }

    /**
     * set base ajax entity.
     *
     * @param ajaxAddress ajax entity
     * @param inputValue inputValue
     * @param extraValue extra value
     * @param callback callback
     */
    public void setBaseAjaxEntity(String ajaxAddress, String inputValue, String extraValue,
                                  EntityResponseCallback callback) {
        // This overload posts with the extra value and without auth.
        setBaseAjaxEntity(ajaxAddress, inputValue, extraValue, callback, false);
    }

    /**
     * set base ajax entity.
     *
     * @param ajaxAddress ajax entity
     * @param inputValue inputValue
     * @param extraValue extra value
     * @param callback callback
     * @param auth has auth
     */
    public void setBaseAjaxEntity(String ajaxAddress, String inputValue, String extraValue,
                                  EntityResponseCallback callback, boolean auth) {
        BaseBuilder builder = new BaseAjaxEntityBuilder(ajaxAddress, inputValue, extraValue, auth);
        hiLinkPost(builder, callback);
    }

    /**
     * get wlan basic setting info.
     *
     * @param type setting type
     * @param baseEntityModel cached device info
     * @param callback callback
     */
    private void getWlanSettingInfo(final WlanBasicSettingType type, final BaseEntityModel baseEntityModel,
                                    final EntityResponseCallback callback) {
        if (callback == null) {
            return;
        }
        final BaseBuilder builder = new WiFiBasicConfigBuilder();
        builder.setIsHomeDevice(true);
        // This check comes after the builder is made because the builder supplies the empty-input
        // response returned when no dispatcher is set.
        if (dispatcherInterface == null) {
            callback.onResponse(builder.makeResponseEntity(""));
            return;
        }
        // When the caller passed no cached model and the device is a home device, the bound device
        // info stands in for the scram capability check.
        BaseEntityModel scramModel = baseEntityModel;
        // For non-home devices a null model stays null, which leads to a plain get.
        if (scramModel == null && getDeviceType() == EquipmentType.HOME) {
            scramModel = HomeDeviceManager.getInstance().getBindDeviceInfo();
        }
        boolean isScram = scramModel instanceof DeviceInfoEntityModel
                && ((DeviceInfoEntityModel) scramModel).getHomeCap() != null
                && ((DeviceInfoEntityModel) scramModel).getHomeCap().isSupportScramLoginSwitch();
        if (isScram) {
            // BASIC_TYPE uses the plain multi-setting scram query; every other type uses the
            // variant with password level. Both pass the 2.4G band key.
            if (type == WlanBasicSettingType.BASIC_TYPE) {
                CommonScramInfoUtil.getWlanMultiSettingScram(dispatcherInterface, (WiFiBasicConfigBuilder) builder, callback, WIFI_2G, false);
            } else {
                CommonScramInfoUtil.getWlanMultiSettingScramWithPwdLevel(dispatcherInterface, (WiFiBasicConfigBuilder) builder, callback, WIFI_2G, false);
            }
            return;
        }
        // This is a non-scram device, or one with no usable cached capability, so the plain basic
        // config is fetched as a home-device get.
        dispatcherInterface.hiLinkGet(builder, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                callback.onResponse(baseEntityModel);
            }
        });
    }

    /**
     * check rsa public key post.
     *
     * @param isSupportWifiMode whether guide wifi mode is supported
     * @param builder baseBuilder
     * @param callback callback
     */
    private void checkGetRsaPublicKeyPost(final boolean isSupportWifiMode, final WifiGuideBasicBuilder builder, final EntityResponseCallback callback) {
        // The public key fetch is attempted only when no RSA key is cached and ECC encryption is
        // not supported. If either holds, the scram URI is set at once and the post goes out
        // without a network round trip.
        if (CommonUtil.getRsaPublicKey() == null && !CommonUtil.isSupportEccEncrypt()) {
            JsonDeviceFeatureApi.getEncryptPublicKey(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    // When the key cannot be obtained, the builder keeps the plain WlanGuideBasic
                    // URI set by setWlanGuideBasic, so the request is still posted, just not to
                    // the scram endpoint. The callback is reached in both cases.
                    if (isExistRsaPublicKey(model)) {
                        builder.setUri(isSupportWifiMode ? "/api/ntwk/WlanGuideBasic_scram?type=notshowpassall"
                                : "/api/ntwk/WlanGuideBasic_scram");
                    }
                    // This post runs inside the key response, so it is issued only after
                    // isExistRsaPublicKey has had its chance to store the key. Moving it outside
                    // the callback would post before the key and URI are decided.
                    hiLinkPost(builder, callback);
                }
            });
        } else {
            builder.setUri(isSupportWifiMode ? "/api/ntwk/WlanGuideBasic_scram?type=notshowpassall"
                    : "/api/ntwk/WlanGuideBasic_scram");
            hiLinkPost(builder, callback);
        }
    }

    /**
     * 判断获取到公钥是否有值
     *
     * @param baseEntityModel baseEntityModel
     * @return true：获取到了公钥；false：没有获取到公钥
     */
    private boolean isExistRsaPublicKey(BaseEntityModel baseEntityModel) {
        // A response of the wrong type, or any non-zero errorCode, counts as no key. The cached
        // key is left untouched in that case.
        if (!(baseEntityModel instanceof EncPubKeyEntityModel) || baseEntityModel.errorCode != 0) {
            LogUtil.i(TAG, "isExistRsaPublicKey, getEncryptPublicKey failure");
            return false;
        }
        EncPubKeyEntityModel encPubKeyEntityModel = (EncPubKeyEntityModel) baseEntityModel;
        // Both the modulus and the exponent are required; an empty value for either rejects the
        // response before any key is built.
        if (TextUtils.isEmpty(encPubKeyEntityModel.getEncPubKeyN()) || TextUtils.isEmpty(encPubKeyEntityModel.getEncPubKeyE())) {
            LogUtil.i(TAG, "isExistRsaPublicKey, getEncryptPublicKey is empty");
            return false;
        }
        // A key that fails to build is only logged, not thrown. The result below then reflects
        // whatever key CommonUtil already holds.
        try {
            CommonUtil.setRsaPublicKey(RsaEncryptor.getPublicKey(encPubKeyEntityModel.getEncPubKeyN(),
                    encPubKeyEntityModel.getEncPubKeyE()));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException exception) {
            LogUtil.e(TAG, "Restful getEncryptPublicKey check getPublicKey.error");
        }
        // The answer is read back from CommonUtil rather than from the parse result, so it is true
        // whenever a key is stored after this attempt.
        return CommonUtil.getRsaPublicKey() != null;
    }

    /**
     * get network mode type.
     */
    public enum WlanBasicSettingType {
        /**
         * basic type.
         */
        BASIC_TYPE,
        /**
         * basic with pwd level type.
         */
        WITH_PWD_LEVEL_TYPE
    }

    /**
     * hilink enum type.
     */
    public enum EquipmentType {
        /**
         * mobile.
         */
        MBB,
        /**
         * home.
         */
        HOME
    }
}
