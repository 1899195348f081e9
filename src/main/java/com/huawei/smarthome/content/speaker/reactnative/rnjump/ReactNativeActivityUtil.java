/*
 * Builds the Bundle of launch parameters that React Native pages read, and starts
 * ReactNativeActivity scenes once a launch passes its entry checks. There are two ways to fill the
 * bundle. addCommonProperty covers in-app launches and reads the current speaker from
 * DeviceListSingleton and playback from PlayManager. addPluginCommonProperty covers plugin
 * launches and copies device and playback values from the plugin's Bundle, then looks the device
 * up by its IoT id. Both paths end in addCommonProperties, which adds user data and the defaults.
 * Filling the bundle also sets static state in SpeakerVolumeUtil, SpeakerDeviceIdManager and
 * SidParser. startReactScene checks the network, the login, the device and the share-device rules,
 * then switches scene in an existing React instance or starts a new activity.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.BundleReader;

import com.alibaba.fastjson.JSONObject;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.DeviceUtil;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.SpeakerProfileEntity;
import com.huawei.smarthome.content.speaker.business.kugou.enums.KuGouBindStatus;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayControlBottomManager;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayManager;
import com.huawei.smarthome.content.speaker.core.mqtt.SidParser;
import com.huawei.smarthome.content.speaker.core.network.ContentOperationCloud;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.ui.activity.ReactNativeActivity;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.json.Util;
import com.huawei.smarthome.content.speaker.utils.lifecycle.LifecycleManager;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerDeviceIdManager;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerProfileManager;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerVolumeUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.huawei.smarthome.reactnative.preload.entity.ReactInstance;
import com.huawei.smarthome.reactnative.preload.interfaces.preload.ViewReactLoader;
import com.huawei.smarthome.reactnative.preload.manager.ReactBundleManager;

import java.util.Arrays;
import java.util.List;

/**
 * ReactNativeActivity跳转工具类
 *
 */
public class ReactNativeActivityUtil {
    /**
     * Log tag shared by every method here; it is also passed as the caller argument to
     * SpeakerDatabaseApi.getAccessToken.
     */
    private static final String TAG = ReactNativeActivityUtil.class.getSimpleName();

    /**
     * Keys read from the plugin-supplied Bundle in addPluginDeviceInfo and addPlayInfoFromPlugin;
     * they are not the keys written for the React Native side, which uses deviceId, currentProdId,
     * XinDeviceId and so on.
     */
    private static final String PLUGIN_PRODUCT_ID = "pluginProductId";

    private static final String PLUGIN_IOT_DEVICE_ID = "pluginIotDeviceId";

    private static final String PLUGIN_SPEAKER_DEVICE_ID = "pluginSpeakerDeviceId";

    /**
     * Read by addPlayInfoFromPlugin with a default of false, so the muteStatus written to the
     * React bundle is false when the plugin omits it.
     */
    private static final String PLUGIN_MUTE_STATUS = "pluginMuteStatus";

    /**
     * column为huaweiScene时无需校验酷狗绑定状态
     */
    private static final String HUAWEI_SCENE = "huaweiScene";

    /**
     * zoneId属性
     */
    private static final String ZONE_ID = "zoneId";

    /**
     * 音乐设置页返回结果码
     */
    public static final int MUSIC_SET_ACTIVITY_BACK_RESULT_CODE = 1123;

    /**
     * 默认系统语言
     */
    private static final String DEFAULT_LANGUAGE = "en-UK";

    /**
     * Boolean flag in a caller's extra Bundle; when true, startReactScene puts the launch bundle
     * straight into the intent extras instead of nesting it under the ReactNative key, so the
     * receiving side must read it from the matching place.
     */
    public static final String FROM_PLUGIN = "isFromPlugin";

    /**
     * light模式
     */
    private static final String LIGHT = "light";

    /**
     * dark模式
     */
    private static final String DARK = "dark";

    /**
     * 酷狗播放器类型
     */
    private static final String KUGOU_PLAY_TYPE = "5";

    /**
     * 初始化语音回显页面的信息时使用的musicMeta
     */
    private static final String PLUGIN_MUSIC_META = "pluginMusicMeta";

    /**
     * 初始化语音回显页面的信息时使用的musicDetail
     */
    private static final String PLUGIN_MUSIC_DETAIL = "pluginMusicDetail";

    /**
     * The jumpType value that checkDeviceIdForDistribution looks for under ReactNative/Params and
     * writes back into the React bundle after swapping in the owned speaker's ids.
     */
    private static final String JUMP_TYPE_FROM_DISTRIBUTION = "fromDistribution";

    /**
     * 共享设备时，禁止进入到会员页面
     */
    private static final List<String> SHARE_NOT_JOIN_PAGE = Arrays.asList("MemberCenter", "KugouMemberPurchase",
            "MemberPurchase");

    /**
     * 共享设备时，计时功能提示页面
     */
    private static final List<String> TIMER_PLAY_PAGE_LIST = Arrays.asList("AudioCourseScreen",
            "AudioCourseDetailScreen", "BabyAssessmentPage", "CurrentCourseDetail", "StudyPlan");

    /**
     * 共享设备时，是否需要提示绑定酷狗
     */
    private static final List<String> SHARE_KUGOU_PAGE = Arrays.asList(
            "NewAlbum", "NewAlbum", "PlaylistDetails", "MusicZonePage");

    /**
     * Every member is static, so the class is never instantiated.
     */
    private ReactNativeActivityUtil() {
    }

    /**
     * 增加公共参数
     *
     * @param bundle            Activity传输数据
     * @param isGetFromReactWay 是否来自插件，为true时不添加酷狗绑定信息
     */
    private static void addCommonProperties(Bundle bundle, boolean isGetFromReactWay) {
        // 非插件场景添加酷狗绑定信息
        if (!isGetFromReactWay) {
            // Only the in-app path adds KugouBindInfo; plugin launches pass true and leave the key
            // out.
            addKugouInfo(bundle);
        }
        // addUserInfo guards against a null bundle but addDefaultCommonProperty does not, so both
        // callers check the bundle for null before reaching here.
        addUserInfo(bundle);
        addDefaultCommonProperty(bundle);
    }

    /**
     * 增加公共参数，供RN使用
     *
     * @param bundle Activity传输数据
     */
    public static void addCommonProperty(Bundle bundle) {
        // A null bundle returns before any static state is touched, so the SpeakerVolumeUtil flag
        // below keeps its previous value.
        if (bundle == null) {
            Log.warn(TAG, "add common property bundle is null");
            return;
        }
        Log.info(TAG, "add common property");

        // The flag is static and addPluginDeviceInfo sets it to true, so each in-app launch resets
        // it here; otherwise an earlier plugin launch would leave it set.
        SpeakerVolumeUtil.setIsFromPlugin(false);

        // 添加设备信息
        addDeviceInfo(bundle);

        // 添加播放信息
        addPlayInfo(bundle);

        // Passing false keeps the KugouBindInfo entry for in-app launches.
        addCommonProperties(bundle, false);
    }

    /**
     * 添加默认的公共参数
     *
     * @param bundle Activity传输数据
     */
    public static void addDefaultCommonProperty(Bundle bundle) {
        // 添加系统多语言信息
        addSystemLanguage(bundle);

        // 添加系统多模式
        addSystemUiMode(bundle);

        // 添加动态资源静态资源前缀地址
        bundle.putString("iotStaticResBaseUrl", ContentOperationCloud.getStaticUrl());

        // 添加运营平台域名
        bundle.putString("operationHost", ContentOperationCloud.getUrl());

        // 添加字号信息
        bundle.putDouble("SystemFontScale", AarApp.getFontScale());
    }

    /**
     * Copies the current speaker's fields into the bundle, writing each key only when its value is
     * non-empty, so a missing key means the value was unknown. The speaker ids are also pushed
     * into SpeakerDeviceIdManager as a side effect.
     */
    private static void addDeviceInfo(Bundle bundle) {
        if (bundle == null) {
            Log.warn(TAG, "add device info bundle is null");
            return;
        }

        // With no current speaker, the bundle gets no device keys at all and
        // SpeakerDeviceIdManager is left unchanged.
        DeviceInfoEntity deviceInfoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (deviceInfoEntity != null) {
            if (!TextUtils.isEmpty(deviceInfoEntity.getDeviceId())) {
                String deviceId = deviceInfoEntity.getDeviceId();
                bundle.putString("deviceId", deviceId);
                Log.info(TAG, "device: ", Util.formatStringByStar(deviceId), ", is online: ",
                        deviceInfoEntity.getStatus());

                // RoleType is taken from the role service found by deviceId, so it is only written
                // when a deviceId exists.
                bundle.putString("RoleType",
                        DeviceUtil.getRoleType(DeviceListSingleton.getInstance().getRoleService(deviceId)));
            }
            if (!TextUtils.isEmpty(deviceInfoEntity.getProdId())) {
                bundle.putString("prodId", deviceInfoEntity.getProdId());
            }
            if (!TextUtils.isEmpty(deviceInfoEntity.getDeviceType())) {
                bundle.putString("deviceType", deviceInfoEntity.getDeviceType());
            }
            if (!TextUtils.isEmpty(deviceInfoEntity.getFwv())) {
                bundle.putString("fwv", deviceInfoEntity.getFwv());
            }

            // Besides going into the bundle, the id is stored in the shared SpeakerDeviceIdManager
            // so that later code reads the same speaker id.
            if (!TextUtils.isEmpty(deviceInfoEntity.getXinDevId())) {
                bundle.putString("XinDeviceId", deviceInfoEntity.getXinDevId());
                SpeakerDeviceIdManager.getInstance().setXinDeviceId(deviceInfoEntity.getXinDevId());
            }
            if (!TextUtils.isEmpty(deviceInfoEntity.getThirdDeviceId())) {
                bundle.putString("thirdDeviceId", deviceInfoEntity.getThirdDeviceId());
            }
            // The same product id is written a second time as currentProdId; that key and
            // internalModel are also what the plugin path writes, so React code can read them the
            // same way on both paths.
            if (!TextUtils.isEmpty(deviceInfoEntity.getProdId())) {
                bundle.putString("currentProdId", deviceInfoEntity.getProdId());
                SpeakerProfileEntity speakerProfileEntity =
                        SpeakerProfileManager.getSpeakerProfile(deviceInfoEntity.getProdId());
                if (speakerProfileEntity != null) {
                    // internalModel is only added when SpeakerProfileManager knows the product; an
                    // unknown product leaves the key absent.
                    bundle.putString("internalModel", speakerProfileEntity.getInternalModel());
                }
                SpeakerDeviceIdManager.getInstance().setProdId(deviceInfoEntity.getProdId());
            }
            if (!TextUtils.isEmpty(deviceInfoEntity.getRole())) {
                bundle.putString("role", deviceInfoEntity.getRole());
            }
        }
    }

    /**
     * Bind info is written only when it is non-empty; getBindInfo is called once for the check and
     * again for the value.
     */
    private static void addKugouInfo(Bundle bundle) {
        // 添加用户授权信息
        if (!TextUtils.isEmpty(KuGouManager.getInstance().getBindInfo())) {
            bundle.putString("KugouBindInfo", KuGouManager.getInstance().getBindInfo());
        }
    }

    /**
     * These keys use the same names that addPlayInfoFromPlugin writes, so either source fills the
     * same slots for React.
     */
    private static void addPlayInfo(Bundle bundle) {
        if (bundle == null) {
            Log.warn(TAG, "add play info bundle is null");
            return;
        }

        // Unlike the device fields, every play value is written without an emptiness check,
        // straight from the PlayManager singleton and PlayControlBottomManager.
        bundle.putString("musicToken", PlayManager.getInstance().getToken());
        bundle.putInt("playStatus", PlayManager.getInstance().getPlayStatusValue());
        bundle.putBoolean("muteStatus", PlayManager.getInstance().isMute());
        bundle.putInt("musicType", PlayManager.getInstance().getType());
        bundle.putString("musicMetaData", PlayControlBottomManager.getCurrentDeviceMusicMetaData());
        bundle.putString("musicDetailData", PlayControlBottomManager.getCurrentDeviceMusicDetailData());
    }

    /**
     * 添加播放信息
     *
     * @param bundle            // 存放数据的Bundle
     * @param pluginBundleParam // 语音获取到的数据
     */
    private static void addPlayInfoFromPlugin(Bundle bundle, Bundle pluginBundleParam) {
        // A null plugin bundle leaves the React bundle without any play keys, because the plugin
        // path never calls addPlayInfo.
        if (pluginBundleParam == null) {
            return;
        }

        BundleReader bundleParser = new BundleReader(pluginBundleParam);
        // musicToken
        String musicToken = bundleParser.getString("musicToken");
        if (!TextUtils.isEmpty(musicToken)) {
            bundle.putString("musicToken", musicToken);
        }
        // playStatus
        int playStatus = bundleParser.getInt("playStatus", -1);
        // -1 marks a missing value; for example, a plugin bundle without playStatus yields -1 and
        // no playStatus key is written, while 0 would be copied.
        if (playStatus != -1) {
            bundle.putInt("playStatus", playStatus);
        }
        // targetAlbumTabPosition
        int targetAlbumTabPosition = bundleParser.getInt("targetAlbumTabPosition");
        // Written unconditionally, so React always receives targetAlbumTabPosition, using
        // BundleReader's default when the plugin omits it.
        bundle.putInt("targetAlbumTabPosition", targetAlbumTabPosition);
        // musicType
        int musicType = bundleParser.getInt("musicType", -1);
        if (musicType != -1) {
            bundle.putInt("musicType", musicType);
        }
        // musicMetaData,musicDetailData
        String pluginMusicMetaParam = bundleParser.getString(PLUGIN_MUSIC_META);
        // The plugin's pluginMusicMeta and pluginMusicDetail values are renamed to the
        // musicMetaData and musicDetailData keys that the in-app path uses.
        if (!TextUtils.isEmpty(pluginMusicMetaParam)) {
            bundle.putString("musicMetaData", pluginMusicMetaParam);
            Log.info(TAG, "plugin music meta is valid");
        }
        String pluginMusicDetailParam = bundleParser.getString(PLUGIN_MUSIC_DETAIL);
        if (!TextUtils.isEmpty(pluginMusicDetailParam)) {
            bundle.putString("musicDetailData", pluginMusicDetailParam);
            Log.info(TAG, "plugin music detail is valid");
        }
        // muteStatus
        boolean muteStatus = bundleParser.getBoolean(PLUGIN_MUTE_STATUS, false);
        // Always written; an absent value becomes false.
        bundle.putBoolean("muteStatus", muteStatus);
    }

    /**
     * 添加插件共用参数
     *
     * @param bundelToRN        // RN侧启动时，带过去的数据
     * @param bundleFromPlugin, // 语音侧传过来的数据
     */
    public static void addPluginCommonProperty(Bundle bundelToRN, Bundle bundleFromPlugin) {
        Log.info(TAG, "add plugin common property");

        // This runs before the null check, so the MQTT report rule is switched off even when no
        // bundle is built.
        SidParser.setMqttReportRule(false);

        // With a null target bundle there is nothing to fill, so both the common and the
        // plugin-specific steps are skipped.
        if (bundelToRN == null) {
            Log.warn(TAG, "to react native bundle is null");
            return;
        }

        // 添加用户信息，版本信息等
        addCommonProperties(bundelToRN, true);

        // The common properties are already in place, so a missing plugin bundle still gives React
        // user and system data, just no device or play data.
        if (bundleFromPlugin == null) {
            Log.warn(TAG, "to react native pluginParams is null");
            return;
        }

        Log.info(TAG, "addCommonPropertyFromPlugin");

        // 添加设备信息
        addPluginDeviceInfo(bundelToRN, bundleFromPlugin);

        // 添加播放信息
        addPlayInfoFromPlugin(bundelToRN, bundleFromPlugin);
    }

    /**
     * Fills the device keys from the plugin's own values and then from the local device list. A
     * missing IoT device id stops everything, including the SpeakerVolumeUtil updates.
     */
    private static void addPluginDeviceInfo(Bundle bundle, Bundle pluginParams) {
        BundleReader bundleParser = new BundleReader(pluginParams);

        String currentDeviceId = bundleParser.getString(PLUGIN_IOT_DEVICE_ID);
        if (TextUtils.isEmpty(currentDeviceId)) {
            Log.warn(TAG, "plugin iot device id can not be null");
            return;
        }

        // Marks volume handling as plugin-driven and points it at this device; addCommonProperty
        // clears the flag on the next in-app launch.
        SpeakerVolumeUtil.setIsFromPlugin(true);
        SpeakerVolumeUtil.setDeviceInfoById(currentDeviceId);

        // 添加当前设备的deviceId
        bundle.putString("deviceId", currentDeviceId);

        // 添加currentProdId 和 internalModel
        String currentProdId = bundleParser.getString(PLUGIN_PRODUCT_ID);
        if (!TextUtils.isEmpty(currentProdId)) {
            bundle.putString("currentProdId", currentProdId);
            SpeakerProfileEntity speakerProfile = SpeakerProfileManager.getSpeakerProfile(currentProdId);
            if (speakerProfile != null) {
                bundle.putString("internalModel", speakerProfile.getInternalModel());
            }
            SpeakerDeviceIdManager.getInstance().setProdId(currentProdId);
            Log.info(TAG, "plugin productId is: ", currentProdId);
        }

        // 添加xinDeviceId
        String xinDeviceId = bundleParser.getString(PLUGIN_SPEAKER_DEVICE_ID);
        // The plugin's speaker id is written first; addPluginDeviceInfoFromContent below
        // overwrites XinDeviceId, and the shared manager, whenever the local device list has a
        // non-empty value.
        if (!TextUtils.isEmpty(xinDeviceId)) {
            Log.info(TAG, "get speakerId from plugin");
            bundle.putString("XinDeviceId", xinDeviceId);
            SpeakerDeviceIdManager.getInstance().setXinDeviceId(xinDeviceId);
        }

        // 添加其它信息
        DeviceInfoEntity deviceInfo = DeviceListSingleton.getInstance().getDeviceByIotDevId(currentDeviceId);
        addPluginDeviceInfoFromContent(deviceInfo, bundle);
    }

    /**
     * Adds the fields known from the local device entry. A null entry adds nothing.
     */
    private static void addPluginDeviceInfoFromContent(DeviceInfoEntity deviceInfoEntity, Bundle bundle) {
        if (deviceInfoEntity == null) {
            return;
        }

        if (!TextUtils.isEmpty(deviceInfoEntity.getXinDevId())) {
            bundle.putString("XinDeviceId", deviceInfoEntity.getXinDevId());
            SpeakerDeviceIdManager.getInstance().setXinDeviceId(deviceInfoEntity.getXinDevId());
            Log.info(TAG, "aar speakerId is ok");
        }

        String thirdDeviceId = deviceInfoEntity.getThirdDeviceId();
        if (!TextUtils.isEmpty(thirdDeviceId)) {
            bundle.putString("thirdDeviceId", thirdDeviceId);
            Log.info(TAG, "aar third speakerId is ok");
        }

        if (!TextUtils.isEmpty(deviceInfoEntity.getProdId())) {
            bundle.putString("prodId", deviceInfoEntity.getProdId());
        }

        if (!TextUtils.isEmpty(deviceInfoEntity.getDeviceType())) {
            bundle.putString("deviceType", deviceInfoEntity.getDeviceType());
        }

        if (!TextUtils.isEmpty(deviceInfoEntity.getFwv())) {
            bundle.putString("fwv", deviceInfoEntity.getFwv());
        }

        if (!TextUtils.isEmpty(deviceInfoEntity.getRole())) {
            bundle.putString("role", deviceInfoEntity.getRole());
        }

        // Always written, even when the other fields are empty. It uses the entry's own role type,
        // while addDeviceInfo derives RoleType from getRoleService.
        bundle.putString("RoleType", DeviceUtil.getRoleType(deviceInfoEntity.getRoleType()));
    }

    /**
     * 获取并添加系统语言
     *
     * @param bundle 存放数据的Bundle
     */
    public static void addSystemLanguage(Bundle bundle) {
        // An empty language from LanguageUtil falls back to DEFAULT_LANGUAGE, so SystemLanguage is
        // always present.
        String systemLanguage = LanguageUtil.getLanguageForHeader();
        if (TextUtils.isEmpty(systemLanguage)) {
            bundle.putString("SystemLanguage", DEFAULT_LANGUAGE);
        } else {
            bundle.putString("SystemLanguage", systemLanguage);
        }
    }

    /**
     * 获取并添加系统ui
     *
     * @param bundle 存放数据的Bundle
     */
    public static void addSystemUiMode(Bundle bundle) {
        // Each null check, on the bundle, the context or the resources, returns without writing,
        // so SystemUiMode can be absent.
        if (bundle == null) {
            Log.warn(TAG, "add system ui mode bundle is null");
            return;
        }

        Context context = AarApp.getContext();
        if (context == null) {
            Log.warn(TAG, "add system ui mode context is null");
            return;
        }

        Resources resource = context.getResources();
        if (resource == null) {
            return;
        }

        // Masking keeps only the night bits of uiMode. Only UI_MODE_NIGHT_YES maps to dark;
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both map to light.
        int mode = resource.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (mode == Configuration.UI_MODE_NIGHT_YES) {
            bundle.putString("SystemUiMode", DARK);
        } else {
            bundle.putString("SystemUiMode", LIGHT);
        }
    }

    /**
     * 获取并添加用户信息
     *
     * @param bundle 存放数据的Bundle
     */
    private static void addUserInfo(Bundle bundle) {
        if (bundle == null) {
            Log.warn(TAG, "add user info bundle is null");
            return;
        }

        // 添加用户信息
        if (!TextUtils.isEmpty(AarApp.getDisplayName())) {
            bundle.putString("userName", AarApp.getDisplayName());
        }
        if (!TextUtils.isEmpty(AarApp.getPhotoUrl())) {
            bundle.putString("photoUrl", AarApp.getPhotoUrl());
        }
        if (!TextUtils.isEmpty(AarApp.getAuthCode())) {
            bundle.putString("authCode", AarApp.getAuthCode());
        }
        // 添加homeId
        String homeId = SpeakerDatabaseApi.getCurrentHomeId();
        if (!TextUtils.isEmpty(homeId)) {
            bundle.putString("homeId", homeId);
        }
        // 添加userId
        if (!TextUtils.isEmpty(SpeakerDatabaseApi.getUserId())) {
            bundle.putString("userId", SpeakerDatabaseApi.getUserId());
        }
        // 添加accessToken
        if (!TextUtils.isEmpty(SpeakerDatabaseApi.getAccessToken(TAG))) {
            bundle.putString("accessToken", SpeakerDatabaseApi.getAccessToken(TAG));
        }
    }

    /**
     * 分发跳转时，若当前音箱非自有设备，用自有设备的deviceId和speakerId替换bundle中的原始参数
     *
     * @param reactInfoBundle 存放入口类传入的参数Bundle
     * @param intent          intent
     */
    public static void checkDeviceIdForDistribution(Bundle reactInfoBundle, Intent intent) {
        // Both arguments are needed: intent supplies the original jumpType and reactInfoBundle
        // receives the replacements.
        if (reactInfoBundle == null || intent == null) {
            Log.warn(TAG, "checkDeviceIdForDistribution, params null");
            return;
        }

        // 当前为自有设备，不需要处理
        if (DeviceListSingleton.getInstance().isOwnerSpeaker()) {
            Log.info(TAG, "checkDeviceIdForDistribution, current speaker is self own");
            return;
        }

        // The path ReactNative, then Params, then jumpType matches the layout startReactScene uses
        // for non-plugin launches; plugin launches carry no ReactNative extra, so they return at
        // the next check.
        SafeIntent safeIntent = new SafeIntent(intent);
        Bundle bundle = safeIntent.getBundleExtra("ReactNative");
        if (bundle == null) {
            return;
        }

        Bundle bundleParams = bundle.getBundle("Params");
        if (bundleParams == null) {
            return;
        }

        // Only distribution jumps are rewritten. For example, a shared speaker plus jumpType
        // fromDistribution swaps in the first owned speaker's XinDeviceId and deviceId, drops
        // KugouBindInfo and copies jumpType into the React bundle.
        if (TextUtils.equals(bundleParams.getString("jumpType"), JUMP_TYPE_FROM_DISTRIBUTION)) {
            // 找到自有设备的信息，替换掉原始参数
            DeviceInfoEntity deviceInfoEntity = getSelfSpeaker();
            // When no owned speaker exists, the shared speaker's original ids stay in the bundle.
            if (deviceInfoEntity == null) {
                Log.warn(TAG, "checkDeviceIdForDistribution, self speaker is null");
                return;
            }

            reactInfoBundle.remove("XinDeviceId");
            reactInfoBundle.putString("XinDeviceId", deviceInfoEntity.getXinDevId());

            reactInfoBundle.remove("deviceId");
            reactInfoBundle.putString("deviceId", deviceInfoEntity.getDeviceId());

            reactInfoBundle.remove("KugouBindInfo");
            reactInfoBundle.putString("jumpType", JUMP_TYPE_FROM_DISTRIBUTION);
        }
    }

    /**
     * Returns the first speaker in list order that DeviceListSingleton reports as owned, or null
     * if the list is null, empty or has no owned speaker.
     */
    private static DeviceInfoEntity getSelfSpeaker() {
        List<DeviceInfoEntity> speakers = DeviceListSingleton.getInstance().getSpeakerList();
        if (speakers == null || speakers.isEmpty()) {
            return null;
        }

        for (DeviceInfoEntity info : speakers) {
            if (info != null && DeviceListSingleton.getInstance().isOwnerSpeaker(info)) {
                return info;
            }
        }

        return null;
    }

    /**
     * Decides whether a shared-device user may open a page that may need binding, judged from the
     * JSON strings in the extras. MusicZonePage checks zoneId in info. Other pages check type in
     * dataSource when present, and otherwise column in info. Every denial that depends on the bind
     * status shows a tip through isKugouBindStatus.
     */
    private static boolean handleKugouCloumn(String page, Bundle extraBundle, Context context) {
        if (TextUtils.equals(page, "MusicZonePage")) {
            if (!extraBundle.containsKey("info") && TextUtils.isEmpty(extraBundle.getString("info"))) {
                return false;
            }
            // Unparsable info JSON or a JSON without zoneId denies entry without a tip.
            JSONObject infoJson = FastJsonUtils.parseObject(extraBundle.getString("info"));
            if (infoJson == null || !infoJson.containsKey(ZONE_ID)) {
                return false;
            }
            // Only zones 204 and 202 depend on the bind status; every other zone id is allowed.
            if (TextUtils.equals(infoJson.getString(ZONE_ID), "204")
                    || TextUtils.equals(infoJson.getString(ZONE_ID), "202")) {
                // 这两个频道需要判断是否绑定酷狗
                return isKugouBindStatus(context);
            }
            return true;
        } else {
            // An extras bundle with neither dataSource nor info denies entry.
            if (!extraBundle.containsKey("dataSource") && !extraBundle.containsKey("info")) {
                return false;
            }
            // A key that is present but has an empty value also denies entry, even if the other
            // key is valid.
            if ((extraBundle.containsKey("dataSource") && TextUtils.isEmpty(extraBundle.getString("dataSource")))
                    || (extraBundle.containsKey("info") && TextUtils.isEmpty(extraBundle.getString("info")))) {
                return false;
            }
            // dataSource takes precedence; info is only consulted when dataSource is absent.
            if (extraBundle.containsKey("dataSource")) {
                JSONObject infoJson = FastJsonUtils.parseObject(extraBundle.getString("dataSource"));
                if (infoJson == null || !infoJson.containsKey("type")) {
                    return false;
                }
                // For example, a dataSource of {"type":"3"} is allowed at once, while {"type":"5"}
                // with an unbound account shows the tip and denies entry.
                if (!TextUtils.equals(infoJson.getString("type"), "5")) {
                    return true;
                }
                return isKugouBindStatus(context);
            }
            return isNewAlbumData(extraBundle, context);
        }
    }

    /**
     * 检查网络，用户等是否允许进入内容，部分场景允许用户无绑定设备
     *
     * @param bundleParser        reactnative启动参数
     * @param isNeedCheckUserType 为true时跳过设备校验
     * @return 是否允许用户进入相关页面
     */
    public static boolean isAllowEnterContent(BundleReader bundleParser, boolean isNeedCheckUserType) {
        // The checks run in a fixed order: app identity, then network, then login, then device.
        // The first failure returns false. The first check fails without a toast; the later ones
        // show one.
        if (!CommonLibUtil.isSmartHomeUid()) {
            Log.warn(TAG, "start react scene is not smart home");
            return false;
        }

        if (!NetworkUtil.isNetworkAvailable()) {
            Log.warn(TAG, "start react scene without network");
            ToastUtil.showToast(R.string.start_react_native_without_network);
            return false;
        }

        // 判断用户是否已登录
        if (ObjectUtils.isEmpty(SpeakerDatabaseApi.getUserId())
                || ObjectUtils.isEmpty(SpeakerDatabaseApi.getAccessToken(TAG))) {
            Log.warn(TAG, "start react scene without userId");
            ToastUtil.showToast(R.string.start_react_native_without_user_info);
            return false;
        }
        // 判断是否已选择设备
        if (!isNeedCheckUserType) {
            if (bundleParser != null && bundleParser.getBoolean("isIgnoreDeviceCheck", false)) {
                Log.info(TAG, "is from command, ignore device check");
            } else {
                // 不忽略，则需要判断是否有设备
                if (ObjectUtils.isEmpty(DeviceListSingleton.getInstance().getCurrentDevId())) {
                    Log.warn(TAG, "start react scene without device");
                    ToastUtil.showToast(R.string.start_react_native_without_device_info);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Applied only when the current speaker is shared. Timer pages and member pages are always
     * refused with their own tip; pages outside SHARE_KUGOU_PAGE are allowed; the remaining pages
     * go to handleKugouCloumn.
     */
    private static boolean isAllowEnterForShareDevice(String pagename, Bundle extraBundle, Context context) {
        if (TIMER_PLAY_PAGE_LIST.contains(pagename)) {
            Utils.showShareTip(context.getString(R.string.share_device_education_tips), context);
            return false;
        }

        if (SHARE_NOT_JOIN_PAGE.contains(pagename)) {
            Utils.showShareTip(context.getString(R.string.share_device_vip_tips), context);
            return false;
        }

        if (!SHARE_KUGOU_PAGE.contains(pagename)) {
            return true;
        }

        // A page that depends on the bind status but arrives without extras is refused with no
        // tip.
        if (extraBundle == null) {
            return false;
        }
        return handleKugouCloumn(pagename, extraBundle, context);
    }

    /**
     * Shows the share tip itself on failure, so callers only return its result and do not show a
     * second message.
     */
    private static boolean isKugouBindStatus(Context context) {
        if (KuGouManager.getInstance().getKuGouBindStatus() == KuGouBindStatus.BIND) {
            return true;
        }
        Utils.showShareTip(context.getString(R.string.share_device_kugou_tips), context);
        return false;
    }

    /**
     * Used when only info is present. A missing or unparsable column denies entry; the
     * HUAWEI_SCENE column is allowed without a bind check; any other column depends on the bind
     * status.
     */
    private static boolean isNewAlbumData(Bundle extraBundle, Context context) {
        JSONObject infoJson = FastJsonUtils.parseObject(extraBundle.getString("info"));
        if (infoJson == null || !infoJson.containsKey("column")) {
            return false;
        }
        if (TextUtils.equals(infoJson.getString("column"), HUAWEI_SCENE)) {
            // column为huaweiScene时直接允许，否则判断是否绑定酷狗
            return true;
        }
        return isKugouBindStatus(context);
    }

    /**
     * 跳转技能详情界面
     *
     * @param context     Context
     * @param extraBundle Bundle
     */
    public static void jumpSkillDetailScene(Context context, Bundle extraBundle) {
        // These thin wrappers only fix the scene name; every entry check and the launch itself
        // happen in startReactScene.
        startReactScene(context, "SkillPlaying", extraBundle);
    }

    /**
     * 启动酷狗用户绑定页面
     *
     * @param context     Context
     * @param extraBundle Bundle
     */
    public static void startKugouBinderPage(Context context, Bundle extraBundle) {
        startReactScene(context, "KugouBindPage", extraBundle);
    }

    /**
     * 酷狗用户协议
     *
     * @param context     Context
     * @param extraBundle Bundle
     */
    public static void startKugouUserProcolPage(Context context, Bundle extraBundle) {
        // An owned speaker opens the page at once. Otherwise an owned speaker must exist in the
        // list; if none does, only a warning is logged. If one does, the same scene opens with the
        // same extras, and the owned speaker is not added to them.
        if (DeviceListSingleton.getInstance().isOwnerSpeaker()) {
            startReactScene(context, "KugouUserProtocol", extraBundle);
            return;
        }
        DeviceInfoEntity deviceInfoEntity = getSelfSpeaker();
        if (deviceInfoEntity == null) {
            Log.warn(true, TAG, "jump kugou protocol, no self speaker");
            return;
        }

        startReactScene(context, "KugouUserProtocol", extraBundle);
    }

    /**
     * 启动音乐播放详情界面
     *
     * @param context     Context
     * @param extraBundle Bundle
     */
    public static void startMusicPlayer(Context context, Bundle extraBundle) {
        startReactScene(context, "MusicPlay", extraBundle);
    }

    /**
     * 启动播放列表详情页面
     *
     * @param context     Context
     * @param extraBundle Bundle
     */
    public static void startPlayListDetail(Context context, Bundle extraBundle) {
        startReactScene(context, "PlaylistDetails", extraBundle);
    }

    /**
     * 启动RN场景
     *
     * @param context     Context
     * @param sceneName   页面名称
     * @param extraBundle 其他多的参数
     */
    public static void startReactScene(Context context, String sceneName, Bundle extraBundle) {
        Log.info(TAG, "startReactScene: ", sceneName);
        // A null context or an empty scene name logs a warning and starts nothing.
        if (context == null || TextUtils.isEmpty(sceneName)) {
            Log.warn(TAG, "start react param is invalid");
            return;
        }

        // 检查进入RN是否符合要求
        BundleReader parser = new BundleReader(extraBundle);
        if (!isAllowEnterContent(parser, false)) {
            return;
        }

        // The share-device page rules only run for a speaker the user does not own.
        if (!DeviceListSingleton.getInstance().isOwnerSpeaker()) {
            if (!isAllowEnterForShareDevice(sceneName, extraBundle, context)) {
                return;
            }
        }

        // 准备参数
        Bundle bundle = new Bundle();
        bundle.putBundle("Params", extraBundle);
        bundle.putString("SceneName", sceneName);

        // 尝试获取已存在的RN实例
        ReactInstance reactInstance = ReactBundleManager.getReactInstance("MyReactNativeApp");
        if (reactInstance != null) {
            Activity react = reactInstance.getCurrentActivity();
            // When the instance's activity is a ViewReactLoader inside a magic window, the scene
            // switches inside that activity; no activity is started, so any requestCode in the
            // extras is not used.
            if (react instanceof ViewReactLoader && DensityUtils.isInHwMagicWindow(react)) {
                // 当前RN页面处于平行视界中时，直接在该页面内跳转场景
                ((ViewReactLoader) react).startReactScene(bundle);
                return;
            }
        }

        // 获取用于启动的Activity
        Activity activity;
        // A non-Activity context falls back to LifecycleManager's current activity; if neither is
        // available, nothing is started.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = LifecycleManager.getCurrentActivity();
        }

        if (activity == null) {
            Log.warn(TAG, "start react scene context is not activity");
            return;
        }

        // 启动RN界面
        Intent intent = new Intent(activity, ReactNativeActivity.class);
        // 来自插件时参数直接放入extras，否则放入ReactNative字段
        if (extraBundle != null && extraBundle.getBoolean(FROM_PLUGIN, false)) {
            intent.putExtras(bundle);
        } else {
            intent.putExtra("ReactNative", bundle);
        }

        // The presence of requestCode picks startActivityForResult, and its value is read as an
        // int; without the key the activity is started normally.
        if (extraBundle != null && extraBundle.containsKey("requestCode")) {
            Log.info(TAG, "start react scene ForResult");
            ActivityUtil.startActivityForResult(activity, intent, extraBundle.getInt("requestCode"));
        } else {
            Log.info(TAG, "start react scene");
            ActivityUtil.startActivity(activity, intent);
        }
    }
}
