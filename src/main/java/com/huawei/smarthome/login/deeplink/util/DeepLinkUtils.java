/*
 * Static helpers for deep links and push jumps. They resolve a full device id from a suffix and
 * product id by scanning stored device rows, and merge an intent's extras and URI query into one
 * Bundle. They check whether a device, region, action or access token allows an FA or deep-link
 * jump, and start activities without crashing when the target is missing. Discovery pushes go
 * through startDiscoveryActivityFromPush. That method either hands off to the registered discovery
 * jump implementation, or finishes old feed detail pages and opens a new one, or falls back to the
 * main activity. The only shared state is the fixed action whitelist and the time constants.
 */
package com.huawei.smarthome.login.deeplink.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import cafebabe.CommonUtils2;
import cafebabe.DeviceActivityRouter;
import cafebabe.BundleMap;
import cafebabe.StringUtils;
import cafebabe.LogUtil;
import cafebabe.DeviceApi;
import cafebabe.DiscoveryJumpRegistry;
import cafebabe.UriQueryMap;
import cafebabe.ActivityStackManager;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.Arrays;
import java.util.List;

/**
 * deep link工具类
 */
public class DeepLinkUtils {
    private static final String TAG = DeepLinkUtils.class.getSimpleName();
    /**
     * Its presence in the input is the only thing that makes parseStringToInt parse as a float
     * instead of an int.
     */
    private static final String FLOAT_POINT = ".";
    private static final String ACTION_RESIDENT_CARD_EDIT = "ResidentCardEdit";
    public static final String ACTION_DEVICE_CONTROL = "device";
    private static final String ACTION_DEVICE_CARD = "com";
    private static final String ACTION_HEALTH_SPORT = "hwsmartwear";
    private static final String ACTION_IFTTT_LOG_LIST = "com.huawei.app.ifttt.activity.IftttLogListActivity";
    private static final String ACTION_IFTTT_SMARTHOME_RECORD =
        "com.huawei.smarthome.scenemgr.ui.activity.IntelligentRecordActivity";
    private static final String ACTION_IFTT_APP_RECORD =
        "com.huawei.app.scenemgr.ui.activity.IntelligentRecordActivity";
    private static final String ACTION_IFTTT_PUSH_JUMP_SCENE_EDIT =
        "com.huawei.app.ifttt.activity.SceneEditActivity";

    /**
     * Whitelist read by isLegalAction; List.contains matches whole strings exactly and
     * case-sensitively, so a prefix or a differently cased name is rejected.
     */
    private static List<String> sActionList = Arrays.asList(ACTION_RESIDENT_CARD_EDIT, ACTION_DEVICE_CONTROL,
        ACTION_DEVICE_CARD, ACTION_HEALTH_SPORT, ACTION_IFTTT_LOG_LIST, ACTION_IFTTT_SMARTHOME_RECORD,
        ACTION_IFTT_APP_RECORD, ACTION_IFTTT_PUSH_JUMP_SCENE_EDIT,
        "com.huawei.smarthome.plugin.communicate.HostRemoteControlService",
        "com.huawei.smarthome.score.activity.ScoreMainActivity", "com.huawei.smarthome.activity.VmallDetailActivity",
        "com.huawei.smarthome.score.activity.ScoreMainActivity",
        "com.huawei.smarthome.message.activity.MessageCenterDetailActivity",
        "jumpToDeviceActivity",
        "healthService");

    /**
     * 过期时间
     * 1 小时
     */
    private static final long EXPIRE_TIME = 60 * 60 * 1000;

    /**
     * 1 小时前5分钟，认为即将过期, 需要刷新AT
     */
    private static final long RESERVE_TIME = 5 * 60 * 1000;

    /**
     * 特定的失效时间 0
     */
    private static final long INVALID_TIME = 0;

    /**
     * Only static methods exist, so instantiation is blocked.
     */
    private DeepLinkUtils() {
    }

    /**
     * 通过不完整的deviceId和产品id获取完整deviceId
     *
     * @param fuzzyDeviceId 不完整的deviceId
     * @param prodId        产品id
     * @return 完整的deviceId
     */
    public static String getDeviceIdByFuzzyDeviceId(String fuzzyDeviceId, String prodId) {
        // Every miss, including bad input, yields an empty string and never null, so callers can
        // test with TextUtils.isEmpty.
        if (TextUtils.isEmpty(fuzzyDeviceId) || TextUtils.isEmpty(prodId)) {
            LogUtil.warnWithFile(true, TAG, "getDeviceIdByFuzzyDeviceId param empty!");
            return "";
        }
        // All stored device rows are loaded and converted on each call; no cache is kept between
        // calls.
        List<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo();
        List<AiLifeDeviceEntity> deviceInfos = DeviceApi.toDeviceEntities(deviceInfoTables);
        if (deviceInfos.isEmpty()) {
            return "";
        }
        // Linear scan where the first device with the same product id whose id ends with the
        // fragment wins; e.g. fragment "1234" matches "ABC1234", and if two devices share that
        // suffix, list order decides.
        for (int i = 0; i < deviceInfos.size(); i++) {
            AiLifeDeviceEntity deviceEntity = deviceInfos.get(i);
            if (deviceEntity == null || !TextUtils.equals(prodId, deviceEntity.getProdId())) {
                continue;
            }
            String deviceId = deviceEntity.getDeviceId();
            if (deviceId.endsWith(fuzzyDeviceId)) {
                return deviceId;
            }
        }
        return "";
    }

    /**
     * 跳转首页
     *
     * @param activity 当前页面
     */
    private static void jumpToMainActivity(Activity activity) {
        LogUtil.infoWithFile(true, TAG, "delay shortcut goto MainActivity");
        Intent intentMainActivity = new Intent();
        intentMainActivity.putExtra("pageNo", 0);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and removes activities
        // above it instead of stacking a new copy; pageNo 0 is passed as the page selector.
        intentMainActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentMainActivity.setClassName(activity, "com.huawei.smarthome.activity.MainActivity");
        safeStartActivity(activity, intentMainActivity);
        // The calling page is finished even if the launch failed, so the user never stays on the
        // deep-link page.
        activity.finish();
    }

    /**
     * 安全跳转
     *
     * @param context 调用页面
     * @param intent 跳转意图
     */
    public static void safeStartActivity(Activity context, Intent intent) {
        // A null argument only logs and returns; nothing is launched.
        if (context == null || intent == null) {
            LogUtil.warnWithFile(true, TAG, "safeStartActivity param null!");
            return;
        }
        try {
            // The analytics hook sees the intent before the launch. Only ActivityNotFoundException
            // is caught; any other launch exception still reaches the caller.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, " activity not found!");
        }
    }

    /**
     * 从push消息组装生成bundle
     *
     * @param intent push消息
     * @return 组装后的bundle
     */
    public static Bundle parseBundleFrom(Intent intent) {
        // A null intent gives an empty Bundle rather than null, so callers can read keys without a
        // null check.
        if (intent == null) {
            return new Bundle();
        }
        BundleMap pushBundleMap = new BundleMap(intent);
        // The data URI's query parameters are added after the extras, so both sources end up in
        // one flat map.
        BundleMap dataBundleMap = new UriQueryMap(intent.getData()).toSimpleMap();
        pushBundleMap.putAll(dataBundleMap);
        Parcelable original = intent.getData();
        // The raw data Uri is kept under "_original" so later steps can still read the full link.
        pushBundleMap.putParcelable("_original", original);
        return pushBundleMap.toBundle();
    }

    /**
     * 把字符串转为int
     *
     * @param str 待转换的字符串
     * @return 转换后的int值
     */
    public static int parseStringToInt(String str) {
        // Returns 0 for empty or unparsable input. A dot switches to float parsing, truncated
        // toward zero: "12.7" gives 12, "-3.9" gives -3. Without a dot, "1e3" or "3000000000"
        // throw, are logged and give 0.
        int number = 0;
        if (TextUtils.isEmpty(str)) {
            return number;
        }
        try {
            if (str.contains(FLOAT_POINT)) {
                number = (int) Float.parseFloat(str);
            } else {
                number = Integer.parseInt(str);
            }
        } catch (NumberFormatException e) {
            LogUtil.errorWithFile(true, TAG, " getSeekToInt error");
        }
        return number;
    }

    /**
     * FA需要设备准备完毕
     *
     * @param deviceEntity  设备信息
     * @return true 设备准备完毕
     */
    public static boolean isFaJumpDeviceReady(DeviceInfoTable deviceEntity) {
        // Checks run in order and the first failing one returns false: an entity exists; product
        // id and device type are both non-empty; a device profile exists; activity type 2 requires
        // an installed plugin for the product; device type "00A" must carry a role.
        if (deviceEntity == null) {
            return false;
        }
        String productId = deviceEntity.getProductId();
        String deviceType = deviceEntity.getDeviceType();
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceType)) {
            return false;
        }
        if (!DeviceProfileManager.hasDeviceProfile(productId)) {
            return false;
        }
        int activityType = DeviceActivityRouter.getActivityType(DeviceApi.toAiLifeDevice(deviceEntity));
        if (activityType == 2) {
            if (PluginUtil.getInstalledPluginInfo(productId) == null) {
                return false;
            }
        }
        if (TextUtils.equals(deviceType, "00A")
            && TextUtils.isEmpty(deviceEntity.getRole())) {
            return false;
        }
        return true;
    }

    /**
     * FA的地域判断
     *
     * @param bundle bundle
     * @return true 地域配置
     */
    public static boolean isFaRegion(BundleMap bundle) {
        // Device type "A09" is accepted in region "ZH" or "FOREIGNCLOUD", and every other type
        // only in "ZH"; a null bundle leaves the type empty, so only "ZH" passes.
        String regionCur = CustCommUtil.getRegion();
        String deviceType = "";
        if (bundle != null) {
            deviceType = bundle.getString("devType");
        }

        LogUtil.infoWithFile(true, TAG,
            "isFaRegion region = ", regionCur, " deviceType = ", deviceType,
            " prodId = ", bundle != null ? bundle.getString("prodId") : "");
        if (TextUtils.equals(deviceType, "A09")) {
            return TextUtils.equals("ZH", regionCur)
                || TextUtils.equals("FOREIGNCLOUD", regionCur);
        } else {
            return TextUtils.equals("ZH", regionCur);
        }
    }

    /**
     * 白名单校验
     *
     * @param action 待校验的action
     * @return boolean
     */
    public static boolean isLegalAction(String action) {
        // A null or empty action passes the check and only logs a warning; only non-empty actions
        // are matched against the whitelist.
        if (StringUtils.isEmpty(action)) {
            LogUtil.warnWithFile(true, TAG, "isLegalAction: action is null or empty");
            return true;
        }
        if (sActionList.contains(action)) {
            return true;
        }
        LogUtil.warnWithFile(true, TAG, "isLegalAction: action = ", action, " is not in trust list");
        return false;
    }

    /**
     * 启动发现一级页面
     *
     * @param activity 当前页面
     * @param bundle   参数
     */
    public static void startDiscoveryActivityFromPush(Activity activity, Bundle bundle) {
        // Null input still falls back to the main activity.
        if (activity == null || bundle == null) {
            LogUtil.infoWithFile(true, TAG, "illegal params, fail to start discovery");
            jumpToMainActivity(activity);
            return;
        }
        BundleMap bundleMap = new BundleMap(bundle);
        String action = bundleMap.getString("action");
        String to = bundleMap.getString("to");
        LogUtil.infoWithFile(true, TAG, "action: ", action, " to: ", to);
        // The feed branch is taken when action is "discovery", when "to" names the feed page, or
        // when action is the feed page's full class name. It still needs a non-empty sceneName;
        // without one the flow ends at the main activity.
        if (!TextUtils.equals(action, "discovery")
            && !TextUtils.equals(to, "DiscoveryFeedDetailH5Activity")
            && !TextUtils.equals(action, "com.huawei.smarthome.discovery.activity.DiscoveryFeedDetailH5Activity")) {
            if (TextUtils.equals("com.huawei.smarthome.discovery.activity.DiscoveryTopicDetailActivity", action)) {
                // Topic and store actions are handed to the registered jump implementation, attach
                // or detach. When none is registered, or the action is unknown, control falls
                // through to the main-activity fallback.
                if (DiscoveryJumpRegistry.getDiscoveryJumpImpl() != null) {
                    DiscoveryJumpRegistry.getDiscoveryJumpImpl().attach(activity, bundleMap);
                    return;
                }
            } else if (TextUtils.equals("com.huawei.smarthome.discovery.activity.DiscoveryStoreH5Activity", action)) {
                if (DiscoveryJumpRegistry.getDiscoveryJumpImpl() != null) {
                    DiscoveryJumpRegistry.getDiscoveryJumpImpl().detach(activity, bundleMap);
                    return;
                }
            } else {
                LogUtil.infoWithFile(true, TAG, "illegal action for discovery push");
            }
        } else if (!TextUtils.isEmpty(bundleMap.getString("sceneName"))) {
            startDiscoveryFeedDetailActivity(activity, bundleMap);
            return;
        }
        LogUtil.infoWithFile(true, TAG, "jumpToMainActivity");
        jumpToMainActivity(activity);
    }

    /**
     * 回收发现feed详情页
     */
    private static void dealWithWebToDiscoveryClearFeed() {
        // Any open light or dark feed detail page is finished, so the page opened next replaces it
        // instead of stacking on it.
        Activity discoveryFeedDetailH5Activity =
            ActivityStackManager.getInstance().getActivityInstance(
                "com.huawei.smarthome.discovery.activity.DiscoveryFeedDetailH5Activity");
        if (discoveryFeedDetailH5Activity != null) {
            discoveryFeedDetailH5Activity.finish();
        }
        Activity discoveryDarkFeedDetailH5Activity =
            ActivityStackManager.getInstance().getActivityInstance(
                "com.huawei.smarthome.discovery.activity.DiscoveryDarkFeedDetailH5Activity");
        if (discoveryDarkFeedDetailH5Activity != null) {
            discoveryDarkFeedDetailH5Activity.finish();
        }
    }

    /**
     * 启动发现二级页面
     *
     * @param activity 当前页面
     * @param bundle   参数
     */
    private static void startDiscoveryFeedDetailActivity(Activity activity, BundleMap bundle) {
        String sceneName = bundle.getString("sceneName");
        String postId = bundle.getString("postId");
        // seekTo arrives as a string; parseStringToInt turns "12.7" into 12, and a bad value into
        // 0.
        String seekTo = bundle.getString("seekTo");
        int seekToInt = parseStringToInt(seekTo);
        LogUtil.infoWithFile(true, TAG,
            "dealWithWebToDiscovery sceneName = ", sceneName, " postId = ", postId,
            " seekToString = ", seekTo, " seekToInt = ", seekToInt);
        dealWithWebToDiscoveryClearFeed();
        Intent innerIntent = new Intent();
        // Both video scene names open the dark page and always pass "videoDetails". Any other
        // scene opens the light page with the name unchanged.
        if (TextUtils.equals(sceneName, "videoDetails")
            || TextUtils.equals(sceneName, "fullVideoDetails")) {
            innerIntent.setClassName(activity,
                "com.huawei.smarthome.discovery.activity.DiscoveryDarkFeedDetailH5Activity");
            innerIntent.putExtra("sceneName", "videoDetails");
        } else {
            innerIntent.setClassName(activity,
                "com.huawei.smarthome.discovery.activity.DiscoveryFeedDetailH5Activity");
            innerIntent.putExtra("sceneName", sceneName);
        }
        Bundle bundleH5Ready = new Bundle();
        bundleH5Ready.putString("postId", postId);
        bundleH5Ready.putInt("seekTo", seekToInt);
        bundleH5Ready.putString("page_from", bundle.getString("page_from"));
        // postId, seekTo and page_from are nested in one Bundle under "sceneParam", not set as
        // top-level extras.
        innerIntent.putExtra("sceneParam", bundleH5Ready);
        safeStartActivity(activity, innerIntent);
        activity.finish();
    }

    /**
     * 判断AT是否有效 1.获取AT的时间戳有效 2.有效期不到
     *
     * @return 存在并在有效期内, true
     */
    public static boolean isAccessTokenValid() {
        // Returns false when no usable stamp is stored, or when the stamp equals or is later than
        // the current time. Otherwise the age must be below 3,300,000 ms: with the stamp at
        // 10:00:00, 10:54:59 gives an age of 3,299,000 and true, while 10:55:00 gives false.
        long currentTime = System.currentTimeMillis();
        long atEffectiveTime =
            CommonUtils2.parseLongOrDefault(DataBaseApi.getInternalStorage("last_get_at_time_stamp"),
                INVALID_TIME);
        if (atEffectiveTime == INVALID_TIME) {
            return false;
        }
        if (currentTime <= atEffectiveTime) {
            return false;
        }
        return ((currentTime - atEffectiveTime) < (EXPIRE_TIME - RESERVE_TIME));
    }
}
