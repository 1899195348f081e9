/*
 * Serves as the process-wide entry point and static state holder for the speaker content module.
 * init wires up storage, security, domain configuration, the codec and device content, then
 * registers one event-bus listener, and from then on events drive the work. The listener sends
 * each action to a handler, and actions it does not match fall through to a second switch.
 * Handlers post switch settings to the speaker cloud, refresh device roles, recompute the member
 * flag, or, on login and domain refresh, look up gray-cloud hosts on a worker thread and save them
 * to internal storage. Static fields hold the context, login profile, config JSON, font scale and
 * layout values that other code reads through getters.
 */
package com.huawei.smarthome.content.speaker;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.text.TextUtils;

import cafebabe.EventBus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.business.devices.capability.CapabilityManager;
import com.huawei.smarthome.content.speaker.business.kugou.bean.KuGouInfo;
import com.huawei.smarthome.content.speaker.business.kugou.enums.KuGouBindStatus;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.content.speaker.business.member.manager.MemberInfoManager;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayManager;
import com.huawei.smarthome.content.speaker.business.userprotocol.TmsCheckManager;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.bean.LoginResult;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.common.domain.DomainsConfig;
import com.huawei.smarthome.content.speaker.common.domain.DomainsManager;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiSwitchUtil;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.core.livebus.LiveBus;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.utils.NetWorkStateService;
import com.huawei.smarthome.content.speaker.core.network.utils.OkHttpClientManager;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.lifecycle.LifecycleManager;
import com.huawei.smarthome.content.speaker.utils.security.GenerateUtil;
import com.huawei.smarthome.content.speaker.utils.security.SecurityConfigurationManager;
import com.huawei.smarthome.content.speaker.utils.security.codec.MultiLayerCodecSingleton;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerProfileManager;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.FontUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AarApp {
    private static final String TAG = "AarApp";

    /**
     * Initial capacity of the request body map in requestSkillClientHost, which ends up holding
     * one entry for app lookups and two for device lookups.
     */
    private static final int DEFAULT_MAP_ONE = 1;

    /**
     * Stored host-check value that lets the gray host lookup go ahead; any other integer clears
     * the gray data and skips the lookup.
     */
    private static final int DEFAULT_VALUE = 0;

    private static final String KEY_IS_SPEAKER_HOST_CHECK = "key_is_speaker_host_check";

    /**
     * Sent as the value of both the autoUpgrade and forceUpgrade parameters by
     * initAutoUpgradeInfo.
     */
    private static final String SPEAKER_SWITCH_ON = "1";

    private static final String SPEAKER_SWITCH_OFF = "0";

    private static final String PARAMETER_FLAG_NAME = "autoUpgrade";

    private static final String URGENT_PARAMETER_FLAG_NAME = "forceUpgrade";

    /**
     * Relative lookup paths: the device path is used when the type is TYPE_GARY_DEVICES, the app
     * path otherwise.
     */
    private static final String GET_TRUST_DEVICE_HOST_URL = "/trs/v1/devices/route/select";

    private static final String GET_TRUST_HOST_URL = "/trs/v1/app/route/select";

    /**
     * Response fields read by requestSkillClientHost; a response without the host field counts as
     * a failure.
     */
    private static final String KEY_GARY_HOST = "callhost";

    private static final String KEY_GARY_PORT = "port";

    /**
     * Port used for device lookups in place of any port in the response.
     */
    private static final String DEVICE_DEFAULT_PORT = "5443";

    /**
     * Internal-storage keys where the resolved gray URLs are kept; cleanGrayData sets both to
     * empty strings.
     */
    private static final String SPEAKER_GRAY_CLOUD_DOMAIN = "speakerGrayCloudDomain";

    private static final String SPEAKER_DEVICE_GRAY_CLOUD_DOMAIN = "speakerDeviceGrayCloudDomain";

    private static final String TYPE_GARY_APP = "app";

    private static final String TYPE_GARY_DEVICES = "devices";

    /**
     * Session value sent only with device host lookups.
     */
    private static final String DEVICE_SESSION_VALUE = "sessionValue";

    /**
     * Starts at 1; isBigFont compares it against 1.75 and init logs it.
     */
    private static double sFontScale = 1;

    private static Context sContext;

    /**
     * Volatile so readers on other threads see the latest value stored by the synchronized setter.
     */
    private static volatile JSONObject sIotConfig;

    private static boolean sIsAttach;

    private static boolean sIsKuGouVip;

    private static int sAiLifeLandNavigationBarWidth;

    private static JSONObject sDeviceSkillCapability;

    private static String sAuthCode = "";

    private static String sDisplayName = "";

    private static String sPhotoUrl = "";

    /**
     * Time in milliseconds of the last login notification that was acted on; it starts at 0, so
     * the first notification always passes the 3000 ms check.
     */
    private static long sLastReceiveLoginSuccessTime;

    /**
     * Keys of the three flags in the switch JSON built by changeExperienceState.
     */
    private static final String USER_BEHAVIOR = "userbehavior";

    private static final String WAKE_UP_UPLOAD = "wakeupUpload";

    private static final String PRE_HOT_WORD_UPLOAD = "preHotWordUpload";

    /**
     * Bundle key holding the boolean read by the manual experience-plan handler.
     */
    private static final String SWITCH_STATE = "switchState";

    /**
     * Only static members are used, so no instances are created.
     */
    private AarApp() {
    }

    /**
     * Main event dispatcher; events with no action are logged and dropped before the switch, so
     * the handlers below can rely on a non-empty action.
     */
    private static EventBus.Listener sEventCall = event -> {
        if (event == null || TextUtils.isEmpty(event.getAction())) {
            Log.warn(true, TAG, "eventBus catch null action");
            return;
        }
        final String action = event.getAction();
        switch (action) {
            case "trigger_speaker_auto_update":
                initAutoUpgradeInfo();
                break;
            // Handled as the login-success notification: profile fields and the AES key seed are
            // taken only when the payload is a LoginResult, but handleLoginSuccess runs in either
            // case.
            case "30001":
                Log.info(true, TAG, "received login success notification");
                Object data = event.getObject();
                if (data instanceof LoginResult) {
                    Log.info(TAG, "login event data: ", CommonLibUtil.fuzzyData(((LoginResult) data).getAccessToken()));
                    LoginResult loginResult = (LoginResult) data;
                    setPhotoUrl(loginResult.getPhotoUrl());
                    setDisplayName(loginResult.getDisplayName());
                    setAuthCode(loginResult.getAuthcode());
                    GenerateUtil.initAesKey(loginResult.getUserId());
                }
                handleLoginSuccess();
                break;
            case "sign_record_report_speaker_cloud":
                TmsCheckManager.getInstance().postTmsAgreeRecordToSpeaker();
                break;
            case "trigger_speaker_content_paper_stop":
                TmsCheckManager.getInstance().stopServiecsForSpeakerPlugin();
                break;
            case "update_kugou_bind_info":
                Log.info(true, TAG, "update kugou bind info");
                updateKugouBind();
                break;
            case "domain_refreshded":
                handleDomainRefreshMsg();
                break;
            // Both experience-plan actions share one handler, which compares the action string to
            // choose true or false for every flag.
            case "trigger_user_experience_plan":
            case "trigger_user_experience_plan_close":
                changeExperienceState(event.getAction());
                break;
            default:
                // Sends the remaining registered actions to the second switch; any action matched
                // by neither switch is ignored.
                handleEventBusCallback(event);
                break;
        }
    };

    private static void handleEventBusCallback(EventBus.Event event) {
        switch (event.getAction()) {
            case "1101":
                refreshDeviceRoleType(event);
                break;
            case "trigger_threeinone_privacy_agreement_stop":
                TmsCheckManager.getInstance().stopServiesForAiLife();
                break;
            // The experience state is fetched only when BiSwitchUtil.isGetReportSwitchStatus
            // returns false; the speaker profile is fetched for the current speaker every time.
            case "changeCurrentDevice":
                if (!BiSwitchUtil.isGetReportSwitchStatus()) {
                    HomeModel.getExperienceState();
                }
                SpeakerProfileManager.getSpeakerProfile(DeviceListSingleton.getInstance().getCurrentSpeaker());
                break;
            case "manual_change_user_experience_plan":
                Log.info(true, TAG, "handleEventBusCallback start manual_change_user_experience_plan");
                BaseBundle bundle = event.getBundle();
                // A missing bundle stops handling here; a bundle without the SWITCH_STATE key
                // yields false through BaseBundle.getBoolean.
                if (bundle == null) {
                    Log.warn(true, TAG, "handleEventBusCallback bundle is null");
                    break;
                }
                handleManualChangeExperienceStateListener(bundle.getBoolean(SWITCH_STATE));
                break;
            default:
                break;
        }
    }

    /**
     * Builds a switch JSON where all three flags are true for the open action and false for the
     * close action, then posts it as a string under "switch" to the URL_POST_INFO domain. The
     * callback only logs the result code and an empty response, so a failed post changes no local
     * state.
     */
    private static void changeExperienceState(String action) {
        Map<String, Object> iotInfoMap = new HashMap<>();
        com.alibaba.fastjson.JSONObject switchJson = new com.alibaba.fastjson.JSONObject();
        if (TextUtils.equals("trigger_user_experience_plan", action)) {
            switchJson.put(USER_BEHAVIOR, true);
            switchJson.put(WAKE_UP_UPLOAD, true);
            switchJson.put(PRE_HOT_WORD_UPLOAD, true);
        } else {
            switchJson.put(USER_BEHAVIOR, false);
            switchJson.put(WAKE_UP_UPLOAD, false);
            switchJson.put(PRE_HOT_WORD_UPLOAD, false);
        }
        iotInfoMap.put("switch", switchJson.toJSONString());
        Map<String, Object> iotMap = new HashMap<>();
        Map<String, String> gateWayMap = new HashMap<>(2);
        gateWayMap.put("method", "POST");
        // The URL is looked up on every call, so domain updates pushed in through DomainsManager
        // take effect on the next post.
        String postMessageUrl = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_POST_INFO.name());
        gateWayMap.put("url", postMessageUrl);
        ContentSpeakerCloudHttp.sendToSpeakerCloud(new HashMap<>(), iotInfoMap, iotMap, gateWayMap,
            (resultCode, req, resp) -> {
            Log.info(true, TAG, "changeExperienceState code = ", resultCode);
            if (resp == null || TextUtils.isEmpty(resp.toString())) {
                Log.warn(true, TAG, "changeExperienceState response is null");
            }
        });
    }

    private static void handleManualChangeExperienceStateListener(boolean isSwitchState) {
        Log.info(true, TAG, "handleManualChangeExperienceStateListener isSwitchState=", isSwitchState);
        // Passes the user's manual choice on to BiSwitchUtil together with a fixed true first
        // argument.
        BiSwitchUtil.updateReportSwitchStatus(true, isSwitchState);
    }

    /**
     * init
     *
     * @param context context
     */
    public static void init(Context context) {
        // The font scale is logged before the null check, so it is reported even when
        // initialization is abandoned.
        double fontScale = getFontScale();
        Log.info(TAG, "aar version: 14.1.1.302, aar version code: 2021411302, aar type: release"
            + ", aar assemble time: 20240809113556, fontScale: " + fontScale);
        // With a null context nothing is initialized and the listener is never registered, so none
        // of the events below will be handled.
        if (context == null) {
            Log.warn(TAG, "init context is null");
            return;
        }
        Log.info(TAG, "init aar app");
        // Stored first so getContext returns this context to the components initialized next.
        sContext = context;
        LifecycleManager.init(context);
        DbConfig.init(context);
        SecurityConfigurationManager.getInstance().init(context);
        // Each time DomainsManager delivers a config, its URL table replaces the domains that the
        // request methods in this class look up.
        DomainsManager.getInstance().init(context, (DomainsConfig config) -> {
            DomainManagerUtils.getInstance().updateDomains(config.getUrls());
        });
        String[] names = context.getResources().getStringArray(R.array.list_commonData);
        DomainManagerUtils.getInstance().initSensitiveData(names);
        // A codec init failure is only logged; the rest of initialization goes on.
        try {
            MultiLayerCodecSingleton.getInstance().init(sContext);
        } catch (ServiceException e) {
            Log.warn(TAG, "init MultiLayerCodecSingleton is error");
        }
        HiContent.INSTANCE.init(context);
        Log.info(TAG, "is mute: ", PlayManager.getInstance().isMute());
        // Registers exactly the twelve actions that the two switches handle, so adding a case to
        // either switch also needs its action added here.
        EventBus.register(sEventCall, 0, "30001",
            "update_kugou_bind_info", "trigger_speaker_auto_update",
            "sign_record_report_speaker_cloud",
            "trigger_threeinone_privacy_agreement_stop",
            "trigger_speaker_content_paper_stop", "trigger_user_experience_plan",
            "trigger_user_experience_plan_close", "1101",
            "changeCurrentDevice", "manual_change_user_experience_plan",
            "domain_refreshded");
        FontUtil.init();
        MemberInfoManager.init();
        CapabilityManager.init();
        NetWorkStateService.init(sContext);
    }

    /**
     * Posts "1" for both upgrade parameters to the URL_POST_INFO domain; the callback only logs,
     * as in changeExperienceState.
     */
    private static void initAutoUpgradeInfo() {
        Map<String, Object> iotInfoMap = new HashMap<>();
        iotInfoMap.put(PARAMETER_FLAG_NAME, SPEAKER_SWITCH_ON);
        iotInfoMap.put(URGENT_PARAMETER_FLAG_NAME, SPEAKER_SWITCH_ON);
        Map<String, Object> iotMap = new HashMap<>();
        Map<String, String> gateWayMap = new HashMap<>(2);
        gateWayMap.put("method", "POST");
        String postMessageUrl = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.URL_POST_INFO.name());
        gateWayMap.put("url", postMessageUrl);
        ContentSpeakerCloudHttp.sendToSpeakerCloud(new HashMap<>(), iotInfoMap, iotMap, gateWayMap,
            (resultCode, req, resp) -> {
            Log.info(true, TAG, "initAutoUpgradeInfo code = ", resultCode);
            if (resp == null || TextUtils.isEmpty(resp.toString())) {
                Log.warn(true, TAG, "initAutoUpgradeInfo response is null");
            }
        });
    }

    /**
     * initInMainThread
     *
     * @param context context
     */
    public static void initInMainThread(Context context) {
        // Sets up SoLoader native library loading with the given context.
        SoLoader.init(context, false);
    }

    /**
     * initWithActivity
     *
     * @param activity activity
     */
    public static void initWithActivity(Activity activity) {
        Log.info(TAG, "init aar app with activity");
        if (activity == null) {
            Log.warn(TAG, "activity is null");
            return;
        }
        // A null activity is logged and ignored, leaving BaseUtil without this activity.
        BaseUtil.initContext(activity);
    }

    /**
     * initFresco
     */
    public static void initFresco() {
        // Reads sContext directly rather than through getContext, so init must have set it first;
        // images are fetched through the secure OkHttp client from OkHttpClientManager.
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory
            .newBuilder(sContext, OkHttpClientManager.getInstance().getSecureClient(sContext)).build();
        Fresco.initialize(sContext, config);
        Log.info(TAG, "Fresco initialize");
    }

    /**
     * getContext
     *
     * @return context
     */
    public static Context getContext() {
        // If init never stored a context, falls back to the application context of the matched
        // activity and caches it; returns null when neither is available.
        if (sContext != null) {
            return sContext;
        }
        Activity activity = CommonLibUtil.getMatchedActivity();
        if (null != activity) {
            sContext = activity.getApplicationContext();
        }
        return sContext;
    }

    /**
     * getIotConfig
     *
     * @return JSONObject
     */
    public static JSONObject getIotConfig() {
        return sIotConfig;
    }

    /**
     * setIotConfig
     *
     * @param iotConfig iotConfig
     */
    public static synchronized void setIotConfig(JSONObject iotConfig) {
        AarApp.sIotConfig = iotConfig;
    }

    /**
     * isAttach
     *
     * @return isAttach
     */
    public static boolean isAttach() {
        return sIsAttach;
    }

    /**
     * setIsAttach
     *
     * @param isAttach isAttach
     */
    public static void setIsAttach(boolean isAttach) {
        AarApp.sIsAttach = isAttach;
    }

    /**
     * getAiLifeLandNavigationBarWidth
     *
     * @return getAiLifeLandNavigationBarWidth
     */
    public static int getAiLifeLandNavigationBarWidth() {
        return sAiLifeLandNavigationBarWidth;
    }

    /**
     * setAiLifeLandNavigationBarWidth
     *
     * @param width width
     */
    public static void setAiLifeLandNavigationBarWidth(int width) {
        AarApp.sAiLifeLandNavigationBarWidth = width;
        // Posts a null value to "ScreenPropertyChanged" so observers re-read layout values;
        // allowNullValue is what lets a null post go through.
        LiveBus.get("ScreenPropertyChanged").allowNullValue().post(null);
    }

    /**
     * onConfigurationChanged
     *
     * @param newConfig newConfig
     */
    public static void onConfigurationChanged(Configuration newConfig) {
        Log.info(TAG, "onConfigurationChanged");
        // Sends the same screen-change signal as the width setter; newConfig itself is not read.
        LiveBus.get("ScreenPropertyChanged").allowNullValue().post(null);
    }

    /**
     * getPhotoUrl
     *
     * @return PhotoUrl
     */
    public static String getPhotoUrl() {
        return sPhotoUrl;
    }

    /**
     * setPhotoUrl
     *
     * @param photoUrl photoUrl
     */
    public static void setPhotoUrl(String photoUrl) {
        AarApp.sPhotoUrl = photoUrl;
    }

    /**
     * getAuthCode
     *
     * @return getAuthCode
     */
    public static String getAuthCode() {
        return sAuthCode;
    }

    /**
     * setAuthCode
     *
     * @param authCode authCode
     */
    public static void setAuthCode(String authCode) {
        AarApp.sAuthCode = authCode;
    }

    /**
     * getDisplayName
     *
     * @return getDisplayName
     */
    public static String getDisplayName() {
        return sDisplayName;
    }

    /**
     * setDisplayName
     *
     * @param displayName displayName
     */
    public static void setDisplayName(String displayName) {
        AarApp.sDisplayName = displayName;
    }

    /**
     * getDeviceSkillCapability
     *
     * @return JSONObject
     */
    public static JSONObject getDeviceSkillCapability() {
        return sDeviceSkillCapability;
    }

    /**
     * setDeviceSkillCapability
     *
     * @param deviceSKillCapability deviceSKillCapability
     */
    public static synchronized void setDeviceSkillCapability(final JSONObject deviceSKillCapability) {
        AarApp.sDeviceSkillCapability = deviceSKillCapability;
    }

    /**
     * isKuGouVip
     *
     * @return isKuGouVip
     */
    public static boolean isKuGouVip() {
        return sIsKuGouVip;
    }

    /**
     * isBigFont
     *
     * @return isBigFont
     */
    public static boolean isBigFont() {
        double fontScale = getFontScale();
        // True only for a scale of 1.75 or more on a device that is not a pad; for example 1.75 on
        // a phone gives true, 2.0 on a pad gives false, and 1.5 on a phone gives false.
        return fontScale >= 1.75 && !AutoScreenColumn.getInstance().isPad();
    }

    /**
     * Returns false for empty bind info, a result or rights list that is absent or empty, or a
     * parse failure; otherwise membership comes from the first rights entry only.
     */
    private static boolean checkIsKuGouVip() {
        String bindInfo = KuGouManager.getInstance().getBindInfo();
        if (ObjectUtils.isEmpty(bindInfo)) {
            Log.warn(TAG, "getBindInfo is empty");
            return false;
        }
        try {
            KuGouInfo homeMusicData = JSON.parseObject(bindInfo, KuGouInfo.class);
            if (homeMusicData == null) {
                Log.warn(TAG, "getBindInfo homeMusicData is null");
                return false;
            }
            KuGouInfo.ResultBean resultBean = homeMusicData.getResult();
            if (resultBean == null || resultBean.getMemberRights() == null
                || resultBean.getMemberRights().size() <= 0) {
                Log.warn(TAG, "getBindInfo data error");
                return false;
            }
            return resultBean.getMemberRights().get(0).isMember();
        } catch (JSONException | NumberFormatException exp) {
            Log.error(TAG, "getBindInfo json error");
        }
        return false;
    }

    private static void setsIsKuGouVip(boolean isKugouVip) {
        sIsKuGouVip = isKugouVip;
    }

    /**
     * Recomputes the member flag, which is forced to false unless the bind status is BIND, and
     * posts update_kugou_vip_status only when the flag changes: false to true posts, true to true
     * does not.
     */
    private static void updateKugouBind() {
        Log.info(true, TAG, "kugou bind status:" + KuGouManager.getInstance().getKuGouBindStatus());
        boolean oldKuGouVip = isKuGouVip();
        if (KuGouManager.getInstance().getKuGouBindStatus() == KuGouBindStatus.BIND) {
            setsIsKuGouVip(checkIsKuGouVip());
        } else {
            setsIsKuGouVip(false);
        }
        if (oldKuGouVip != isKuGouVip()) {
            Log.info(true, TAG, "update kugou vip status");
            EventBus.post(new EventBus.Event("update_kugou_vip_status"));
        }
    }

    /**
     * Only a JSONObject payload is forwarded to the device list, under the same action code; any
     * other payload is just logged.
     */
    private static void refreshDeviceRoleType(EventBus.Event event) {
        if (event == null) {
            Log.warn(TAG, "refresh role type event null");
            return;
        }
        Object obj = event.getObject();
        if (obj instanceof JSONObject) {
            DeviceListSingleton.getInstance().deviceInfoChange("1101",
                (JSONObject) obj);
        } else {
            Log.warn(TAG, "refresh role type value null");
        }
    }

    /**
     * Drops login notifications arriving within 3000 ms of the last one acted on; for example,
     * notifications at 0 ms and 2000 ms run once, and one at 3500 ms runs again. The timestamp is
     * updated only when a notification passes, so the window is measured from the last one
     * handled.
     */
    private static void handleLoginSuccess() {
        final long duration = 3000L;
        if (System.currentTimeMillis() - sLastReceiveLoginSuccessTime < duration) {
            return;
        }
        sLastReceiveLoginSuccessTime = System.currentTimeMillis();
        setSpeakerSdkGrayUrl();
        DeviceListSingleton.getInstance().handleDevicesData();
    }

    private static void setSpeakerSdkGrayUrl() {
        // Runs on the content thread pool because it reads storage and makes network calls.
        ThreadPoolUtilsForContent.execute(() -> {
            final String hostCheck = DataBaseApi.getInternalStorage(KEY_IS_SPEAKER_HOST_CHECK);
            try {
                Log.warn(true, TAG, "setSpeakerSdkGrayUrl hostCheck : " + hostCheck);
                // A null or zero flag leads to the lookups below, and a non-zero integer clears
                // the gray data and stops. A non-numeric flag is logged by the catch and the
                // lookups still run.
                if (hostCheck != null && Integer.parseInt(hostCheck) != DEFAULT_VALUE) {
                    Log.warn(true, TAG, "not commercial environment");
                    cleanGrayData();
                    return;
                }
            } catch (NumberFormatException e) {
                Log.error(true, TAG, "integerException NumberFormatException");
            }
            // App and device hosts are requested separately; each writes only its own storage key
            // when it succeeds.
            requestSkillClientHost(TYPE_GARY_APP);
            requestSkillClientHost(TYPE_GARY_DEVICES);
        });
    }

    /**
     * Sends the stored last user id, plus the session value for device lookups, to the matching
     * path. Any failure, whether a non-200 code, an empty or unparsable response, a missing host
     * or an empty host or port, clears both stored gray domains, not just the one for this type.
     */
    private static void requestSkillClientHost(final String type) {
        final boolean isDevice = TYPE_GARY_DEVICES.equals(type);
        Map<String, Object> iotInfoMap = new HashMap<>(DEFAULT_MAP_ONE);
        final String userId = DataBaseApi.getInternalStorage("last_id");
        iotInfoMap.put("userId", userId);
        if (isDevice) {
            iotInfoMap.put("sessionId", DEVICE_SESSION_VALUE);
        }
        Map<String, String> gateWayMap = new HashMap<>(2);
        gateWayMap.put("method", "POST");
        gateWayMap.put("url", isDevice ? GET_TRUST_DEVICE_HOST_URL : GET_TRUST_HOST_URL);
        ContentSpeakerCloudHttp.sendRequestForGrayDomain(iotInfoMap, gateWayMap, (resultCode, req, resp) -> {
            final int successCode = 200;
            if (resp == null || TextUtils.isEmpty(resp.toString()) || resultCode != successCode) {
                Log.warn(true, TAG, "requestSkillClientHost response:", resp != null, ", code: " + resultCode);
                cleanGrayData();
                return;
            }
            com.alibaba.fastjson.JSONObject trustJsonObject = FastJsonUtils.parseObject(resp.toString());
            if (trustJsonObject == null || !trustJsonObject.containsKey(KEY_GARY_HOST)) {
                Log.warn(true, TAG, "trustJsonObject: ", trustJsonObject != null);
                cleanGrayData();
                return;
            }
            // The port comes from the response for app lookups and is fixed at 5443 for devices.
            String port = isDevice ? DEVICE_DEFAULT_PORT : trustJsonObject.getString(KEY_GARY_PORT);
            String callHost = trustJsonObject.getString(KEY_GARY_HOST);
            if (TextUtils.isEmpty(callHost) || TextUtils.isEmpty(port)) {
                Log.warn(true, TAG, "callhost: ", TextUtils.isEmpty(callHost), ", port: ", port);
                cleanGrayData();
                return;
            }
            Log.info(TAG, "Obtaining domain name: " + callHost.length() + ", " + port.length(),
                ", isDevice: " + isDevice);
            String domainUrl = callHost + ":" + port;
            if (domainUrl.startsWith("http")) {
                DataBaseApi.setInternalStorage(isDevice ? SPEAKER_DEVICE_GRAY_CLOUD_DOMAIN : SPEAKER_GRAY_CLOUD_DOMAIN, domainUrl);
            } else {
                DataBaseApi.setInternalStorage(isDevice ? SPEAKER_DEVICE_GRAY_CLOUD_DOMAIN : SPEAKER_GRAY_CLOUD_DOMAIN, "https://" + domainUrl);
            }
        });
    }

    /**
     * Empty strings stand for "no gray domain" for both the app and device keys.
     */
    private static void cleanGrayData() {
        DataBaseApi.setInternalStorage(SPEAKER_GRAY_CLOUD_DOMAIN, "");
        DataBaseApi.setInternalStorage(SPEAKER_DEVICE_GRAY_CLOUD_DOMAIN, "");
    }

    private static void handleDomainRefreshMsg() {
        Log.info(true, TAG, "handleDomainRefreshMsg");
        // A domain refresh reruns the gray host lookup directly, without the login debounce.
        setSpeakerSdkGrayUrl();
    }

    public static double getFontScale() {
        return sFontScale;
    }

    /**
     * Set from outside this class; the new value is used by later isBigFont calls and by the log
     * line in init.
     */
    public static void setFontScale(double mFontScale) {
        sFontScale = mFontScale;
    }
}
