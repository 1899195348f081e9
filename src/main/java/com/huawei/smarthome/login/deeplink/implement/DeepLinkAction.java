/*
 * Routes deep links, push clicks, NFC taps and card or widget requests to app screens. Each public
 * handler takes the launching activity and a Bundle of parameters, often reads the original Uri
 * stored under "_original", looks up local device records, and starts a target activity, plugin or
 * ArkUI page. Most handlers finish the launching activity afterwards. Origin flags in the
 * DeepLinkState singleton (fast app, push, system UI) are set by dealWithRouteBefore and
 * jumpToShortCutExecActivity, and later handlers read them to add a "jumpFromMinus" extra.
 * Device-detail paths meet in jumpToShortCutExecActivity, which falls back to
 * jumpMainPageForDeviceInfo and its waiting dialog when the device is not yet in the local table.
 * Handlers that need the smart scene ability retry after a delay while it is missing, and a static
 * timestamp debounces repeated NFC taps.
 */
package com.huawei.smarthome.login.deeplink.implement;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AddDeviceHelper2;
import cafebabe.LauncherCallback;
import cafebabe.RePluginDelegate;
import cafebabe.HmsAccountManager;
import cafebabe.FaDeepLinkHelper;
import cafebabe.UrlUtils;
import cafebabe.PluginConfigManager;
import cafebabe.DeviceJumpHelper;
import cafebabe.DeviceQrCodeUtils;
import cafebabe.LauncherUriParser;
import cafebabe.DeepLinkState;
import cafebabe.NormalStartActivityUtil;
import cafebabe.BundleMap;
import cafebabe.BundleReader;
import cafebabe.ResultCallback14;
import cafebabe.ActivityStarter;
import cafebabe.DeviceTableHelper;
import cafebabe.ArkUiJumper;
import cafebabe.HealthServiceLauncher;
import cafebabe.ThreadPoolUtils;
import cafebabe.DeviceJumpManager;
import cafebabe.LogUtil;
import cafebabe.CommControl;
import cafebabe.DeviceApi;
import cafebabe.EnergySavingNavigator;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceRepository;
import cafebabe.SmartSceneManager;
import cafebabe.IntentFactory;
import cafebabe.DeviceSyncManager;
import cafebabe.ActivityLauncher;
import cafebabe.PrivacyMaskUtil;
import cafebabe.PluginLauncher2;
import cafebabe.ProductIdUtils;
import cafebabe.AppEventBus;
import cafebabe.PluginDownloadManager5;
import cafebabe.PushMessageHandler;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils;
import cafebabe.HealthAirManager;
import cafebabe.JalneRoLauncher;
import cafebabe.ActivityStackManager;
import cafebabe.HealthAirParamsHelper;
import cafebabe.SecurityUtils;
import cafebabe.UriQueryUtils;
import cafebabe.DeviceFeedbackChecker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.app.login.R;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialBindManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialBindTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.entity.entity.model.FaDeepLinkEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.startup.BootAction;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanActivity;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeskill.manager.HealthServiceManager;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirAllDevices;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirConfig;
import com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean.HealthAirRoomInfo;
import com.huawei.smarthome.login.LauncherActivity;
import com.huawei.smarthome.login.deeplink.util.DeepLinkUtils;
import com.huawei.smarthome.login.deeplink.view.FaWaitingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import cafebabe.FastJsonUtils2;
import cafebabe.StringUtils5;

/**
 * 快应用跳转 动作类
 *
 */
class DeepLinkAction {
    private static final int DUTATION = 5000;

    /**
     * Page index put under "pageNo" whenever jumpToMainActivity or dispatchForAuth opens the main
     * screen.
     */
    private static final int DEFAULT_VALUE = 0;

    private static final String DEVICE_SSID = "ssid";

    private static final String DEVICE_ID = "devId";

    private static final String EXT = "ext";

    private static final String TYPE = "type";

    private static final String ROUTER_PAGE = "routerPage";

    private static final String HANDLE_TYPE_KEY = "handleType";

    private static final String HANDLE_TYPE_GUIDE = "guide";

    private static final String HANDLE_TYPE_SIMPLE_ADD = "simpleAdd";

    private static final String PUSH_MESSAGE_CONTENT = "contentTemplate";

    private static final String MEETIME = "meetime";

    /**
     * Bundle key under which the original launch Uri is read by most handlers; they cast the
     * stored value to Uri before parsing it.
     */
    private static final String URI_KEY = "_original";

    private static final String PLUGIN_HOME_ID = "homeId";

    private static final String PLUGIN_ROOM_ID = "roomId";

    private static final String PLUGIN_TARGET = "target";

    private static final String SEND_TIME = "msgTime";

    private static final String SWITCH_TO = "switchTo";

    private static final String IS_FROM_SAMPLE_ADD = "isFromSimpleAdd";

    private static final String FILE_URI = "fileUri";

    /**
     * Mode value that handleRouterGuideNew passes to AddDeviceHelper2.jumpToRouterGuide.
     */
    private static final int BLE_DISCOVER_GUIDE_FLAG = 2;

    // 指定了插件最小版本，要求更新后才可以跳转插件页面
    private static final int ROUTER_PLUGIN_VERSION_MIN = 201421141;

    // 连续点击的间隔时间
    private static final int LONG_INTERVAL = 2000;

    // Whole house chain recommended code
    private static final int WHOLE_HOME_RECOMMEND_DEVICE_REQUEST_CODE = 5;

    /**
     * Intent key under which dealWithPushToDiscoveryActivity passes the request code to the quick
     * access page.
     */
    private static final String WHOLE_HOME_RECOMMEND_DEVICE_INTENT_KEY = "wholeHomeRecommendDevice";

    /**
     * Delay in ms between smart scene retries; with the usual two retries, attempts run at about
     * 0, 200 and 400 ms, and the request is then dropped.
     */
    private static final int DEEP_LINK_DARA_RETRY_TIME = 200;

    /**
     * Class name looked up on the activity stack; while it is present, dealWithOneStep only
     * finishes the launching activity.
     */
    private static final String BUTTON_REGISTER_ACTIVITY = "com.huawei.smarthome.activity.ButtonRegisterActivity";

    /**
     * Delay in ms before dealWithDoraDeepLink starts MainActivity when the app is not already
     * open.
     */
    private static final long MAIN_ACTIVITY_DELAY_TIME = 125L;

    /**
     * Delay in ms before startJumpSimpleAdd shows its plugin downloading or low-version toast.
     */
    private static final long HANDLE_DELAY = 3000L;

    /**
     * Role and status values a router device needs in order to be picked first by
     * dealWithRouterToActivity and getDeviceId.
     */
    private static final String OWNER = "owner";

    private static final String ONLINE = "online";

    /**
     * Key under which setDeviceId stores the original Uri string in the launcher bundle map.
     */
    private static final String ORIGINAL = "original";

    // NFC 业务类型：1 绑定，7 Turnkey
    private static final int NFC_FULL_HOUSE_REGISTER = 1;

    /**
     * Business id accepted for any product in dealWithNfcToDeviceDetailPage; id 1 is accepted only
     * for products that isZf01Product accepts.
     */
    private static final int NFC_FULL_HOUSE_TURN_KEY = 7;

    private static final String TAG = DeepLinkAction.class.getSimpleName();

    /**
     * Time in ms of the last accepted tap. It is static, so the isFastIn debounce is shared by
     * every instance, and it is read and written without locking.
     */
    private static long sLastClickTime;

    /**
     *  拉起AppLaunchGuide页
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithAppLaunchGuidePage(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dealWithAppLaunchGuidePage activity or bundle null");
            return;
        }

        LogUtil.info(true, TAG, "dealWithAppLaunchGuidePage start");

        // Starts the launch guide with CLEAR_TOP and SINGLE_TOP so an existing instance is reused,
        // and NEW_TASK so it can start from this intermediate activity. The launching activity is
        // then finished, and the bundle content is never read.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity." +
            "AppLaunchGuideActivity");
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     *  点击推送消息，启动消息中心页面。
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealPostMessage(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        // Opens the message center with the current locale and language index. The optional action
        // query parameter of the original Uri becomes the messageType extra.
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.message"
            + ".activity.MessageCenterListActivity");

        // 语言适配
        intent.putExtra("local", activity.getResources().getConfiguration().getLocales().get(0));
        intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
        intent.putExtra("language_index", LanguageUtil.getLanguageIndex());
        // Only a Uri value is used; any other type under the key leaves messageType empty and adds
        // no extra.
        Object uriData = bundle.get(URI_KEY);

        try {
            String messageType = "";
            if (uriData instanceof Uri) {
                Uri value = (Uri) uriData;
                String action = value.getQueryParameter("action");
                intent.putExtra("messageType", action);
                messageType = action;
            }
            LogUtil.info(true, TAG, "dealPostMessage start messageType:", messageType);
            // The new page is started before finishAllActivities clears the stack, and then the
            // click is reported with the same type, which is empty when there is no Uri.
            NormalStartActivityUtil.startActivity(activity, intent);
            ActivityStackManager.getInstance().finishAllActivities();
            BiReportEventUtil.reportDiscoveryPushClick(messageType);
        } catch (IllegalStateException | UnsupportedOperationException | NullPointerException e) {
            // A failure to start the page or clear the stack is only logged, and the click is then
            // not reported.
            LogUtil.error(true, TAG, "dealPostMessage failed");
        }
    }

    /**
     * 跳转百科页面
     *
     * @param activity 当前Activity
     * @param bundle   入参
     */
    public void dealToEncyclopedia(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        // Starts the encyclopedia screen by class name and then clears the rest of the activity
        // stack; the bundle is ignored.
        ActivityLauncher.launchActivity(activity,
            "com.huawei.smarthome.encyclopedia.activity.EncyclopediaMainActivity");
        ActivityStackManager.getInstance().finishAllActivities();
    }

    /**
     * 跳转消息中心
     *
     * @param activity 当前Activity
     * @param bundle   入参
     */
    public void dealToMessageCenter(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        // Builds the same message center intent as dealPostMessage, but without a message type.
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.message"
            + ".activity.MessageCenterListActivity");

        // 语言适配
        intent.putExtra("local", activity.getResources().getConfiguration().getLocales().get(0));
        intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
        intent.putExtra("language_index", LanguageUtil.getLanguageIndex());

        try {
            NormalStartActivityUtil.startActivity(activity, intent);
            ActivityStackManager.getInstance().finishAllActivities();
        } catch (IllegalStateException e) {
            LogUtil.error(true, TAG, "startActivityWithTryCatch failed");
        }

        // Reported even when the start threw IllegalStateException, because this line sits outside
        // the try block.
        BiReportEventUtil.reportAccessMsgCenter();
    }

    /**
     * 发现页入口，仅校验参数
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithDiscoverMainActivity(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        // Only validates the arguments; a valid call starts nothing and leaves the launching
        // activity open.
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "activity or bundle null");
            return;
        }
    }

    /**
     * 处理Dora深链的跳转
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithDoraDeepLink(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithDoraDeepLink");
        BundleReader bundleReader = new BundleReader(bundle);
        String startMainActivity = bundleReader.getString("startMainActivity");
        String switchTo = bundleReader.getString(SWITCH_TO);
        // Without startMainActivity equal to "true" and without a switchTo value, the link goes to
        // the smart scene ability through the retry helper instead of to the main screen.
        if (!TextUtils.equals(startMainActivity, "true") && TextUtils.isEmpty(switchTo)) {
            dealDoraDeepLinkRetry(activity, bundle, 2, DEEP_LINK_DARA_RETRY_TIME);
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The whole incoming bundle travels as one extra under doraDeepLinkParams, and duola_jump
        // marks the deep-link branch for MainActivity.
        intent.putExtra("doraDeepLinkParams", bundle);
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity." +
                "MainActivity");
        intent.putExtra("duola_jump", "deepLinkToDora");
        // If the app is already open, the main screen starts at once. Otherwise the start is
        // posted to the main thread after MAIN_ACTIVITY_DELAY_TIME and followed by a fade
        // transition.
        if (ActivityStackManager.getInstance().isAppOpened()) {
            DeepLinkUtils.safeStartActivity(activity, intent);
        } else {
            ThreadPoolUtil.executeInMainThreadDelay(() -> {
                DeepLinkUtils.safeStartActivity(activity, intent);
                int fadeOutAnimation = R.anim.fade_out;
                int fadeInAnimation = R.anim.fade_in;
                activity.overridePendingTransition(fadeOutAnimation, fadeInAnimation);
            }, MAIN_ACTIVITY_DELAY_TIME);
        }
    }

    /**
     * Hands the bundle to the smart scene ability's onDismiss once it exists and polls after each
     * delay otherwise. retryCounts 2 gives at most three attempts, at 0, duration and 2 × duration
     * ms; after that the link is dropped without a message.
     */
    private void dealDoraDeepLinkRetry(
        final Activity activity, final Bundle bundle, final int retryCounts, final int duration) {
        LauncherCallback smartSceneAbility = SmartSceneManager.getInstance().getSmartSceneAbility();
        LogUtil.info(true, TAG, "smartSceneAbility is null : ", smartSceneAbility == null, " retryCounts ",
            retryCounts);
        if (smartSceneAbility != null) {
            smartSceneAbility.onDismiss(activity, bundle);
            return;
        }

        if (retryCounts > 0) {
            ThreadPoolUtils.executeDelayed(() -> {
                LogUtil.info(true, TAG, "onDoraDeepLink after : ", duration);
                // Each retry lowers the count by one, so the recursion stops when it reaches 0.
                dealDoraDeepLinkRetry(activity, bundle, retryCounts - 1, duration);
            }, duration);
        }
    }

    /**
     *  跳转到首页并处理BlinkRing参数
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithBlinkRing(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithBlinkRing");
        // Forwards the whole bundle to MainActivity under blink_ring_params; unlike most handlers,
        // it does not finish the launching activity.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("blink_ring_params", bundle);
        intent.putExtra("duola_jump", "deepLinkToBlinkRing");
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity." +
            "MainActivity");
        DeepLinkUtils.safeStartActivity(activity, intent);
    }

    /**
     *  CastPlus拉起第三方账号绑定页面。
     *
     * @param activity 当前活动。
     * @param bundle   启动参数。
     */
    public void dealWithCastToBindThirdAccount(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        LogUtil.info(true, TAG, "dispatchForCastToBindThirdAccount");
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "CastPlus activity or bundle is null");
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);

        Uri uri = (Uri) bundleReader.getObject(URI_KEY);
        // Opaque URIs have no hierarchical query part, so they are rejected before any query
        // parameter is read.
        if (Objects.isNull(uri) || uri.isOpaque()) {
            LogUtil.warn(true, TAG, "CastPlus uri is null");
            return;
        }

        String thirdPartyId = UriQueryUtils.getQueryParameter(uri, "thirdPartyId");
        String productId = UriQueryUtils.getQueryParameter(uri, "productId");
        String uniqueId = UriQueryUtils.getQueryParameter(uri, "uniqueId");

        // All three ids are required; if any is missing, the flow ends without starting a page and
        // without finishing the activity.
        if (TextUtils.isEmpty(thirdPartyId) || TextUtils.isEmpty(productId) || TextUtils.isEmpty(uniqueId)) {
            LogUtil.warn(true, TAG, "CastPlus bind param is empty");
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.mine.thirdparty." +
                "ui.activity.ThirdAccountBindActivity");
        intent.putExtra("uniqueId", uniqueId);
        intent.putExtra("thirdPartyId", thirdPartyId);
        intent.putExtra("productId", productId);
        intent.putExtra("startType", "CastPlus");

        // The bind page starts with CLEAR_TOP and NEW_TASK. The launching activity is finished
        // whether or not the page was found.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.error(true, TAG, "not found activity");
        }
        activity.finish();
    }

    /**
     * 已订阅微信消息时进入微信消息设置页。
     *
     * @param activity 当前Activity。
     * @param bundle   启动参数。
     */
    private void startWeChatMsgSettingActivity(Activity activity, Bundle bundle) {
        // Copies the bundle through BundleMap into the message settings intent and finishes the
        // launching activity.
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.social.activity.WeChatMsgSettingActivity");
        intent.putExtras(new BundleMap(bundle).toBundle());
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /** 未订阅微信消息时进入首页处理微信消息推送。
     *
     * @param activity 当前Activity。
     * @param bundle   启动参数。
     */
    private void startMineFragmentLaunchWechat(Activity activity, Bundle bundle) {
        // Forwards the bundle to MainActivity with deep_link_jump_flag set to wechatMessagePush,
        // then finishes the launching activity.
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.activity.MainActivity");
        BundleMap bundleMap = new BundleMap(bundle);
        bundleMap.putString("deep_link_jump_flag", "wechatMessagePush");
        intent.putExtras(bundleMap.toBundle());
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 确认是否订阅微信消息
     *
     * @return boolean 是否订阅微信
     */
    private boolean isSubscribeWechat() {
        // 查询数据库 获取是否订阅信息
        SocialBindTable socialBindTable = SocialBindManager.getTable("wechat");
        // No binding row under this key means not subscribed.
        if (socialBindTable == null) {
            return false;
        }

        // 订阅 id = 1 且 subscribe = 1 时视为已订阅
        List<String> listDb = FastJsonUtils.parseList(socialBindTable.getSubscribeList(), String.class);
        if (listDb == null || listDb.isEmpty()) {
            return false;
        }
        // Returns true at the first entry with subscribeId 1 and subscribe 1. Example: entries
        // {subscribeId:2,subscribe:1} and {subscribeId:1,subscribe:1} give true at the second,
        // while {subscribeId:1,subscribe:0} alone gives false. Blank or unparsable entries are
        // skipped.
        for (String subscribeInfo : listDb) {
            if (!TextUtils.isEmpty(subscribeInfo)) {
                JSONObject infoJson = FastJsonUtils.parseJsonObject(subscribeInfo);
                if (infoJson != null) {
                    int subscribeId = FastJsonUtils.getIntOrMinValue(infoJson, "subscribeId");
                    int subscribe = FastJsonUtils.getIntOrMinValue(infoJson, "subscribe");
                    if ((subscribeId == 1) && (subscribe == 1)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 微信消息推送跳转
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithIntelligentToWechatMessagePush(Activity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }

        // When the feature gate fails, the method returns without finishing the activity; only
        // after it passes does the subscription state pick the target page.
        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithPushToLottery: not support");
            return;
        }

        // Not subscribed goes to the main screen flow, subscribed goes straight to the message
        // settings page, and both finish the launching activity.
        if (!isSubscribeWechat()) {
            startMineFragmentLaunchWechat(activity, bundle);
        } else {
            startWeChatMsgSettingActivity(activity, bundle);
        }
    }

    /**
     * Returns true only when CustCommUtil reports exactly the region code "ZH"; any other code, or
     * null, gives false.
     */
    private boolean isFaRegion() {
        LogUtil.info(true, TAG, "isFaRegion region = ", CustCommUtil.getRegion());
        if (!TextUtils.equals(CustCommUtil.getRegion(), "ZH")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Debounce for taps: returns true when the previous accepted tap was less than LONG_INTERVAL
     * (2000 ms) ago. With sLastClickTime at 10000, a call at 11500 returns true and keeps 10000; a
     * call at 12500 stores 12500 and returns false. A zero or negative gap counts as a new tap.
     */
    private boolean isFastIn() {
        long current = System.currentTimeMillis();
        if (current - sLastClickTime > 0 && current - sLastClickTime < LONG_INTERVAL) {
            return true;
        }
        // The timestamp is updated only for accepted taps, so rapid repeats are measured from the
        // last accepted tap, not from the last attempt.
        sLastClickTime = current;
        return false;
    }

    /**
     * jumpToWifiCamera
     *
     * @param bundle bundle
     * @param webContent web content
     */
    private void jumpToWifiCamera(Bundle bundle, String webContent) {
        // 处理get到的值
        BundleReader value = new BundleReader(bundle);
        // sendTime stays 0 when msgTime is absent, null or not a whole number. For example, "42"
        // gives 42L, while "abc" leaves 0 and logs the error.
        long sendTime = 0L;
        if (value.hasKey(SEND_TIME)) {
            String value1 = value.getString(SEND_TIME);
            if (value1 != null) {
                try {
                    sendTime = Long.parseLong(value1);
                    LogUtil.info(true, TAG, "cloud SendTime = ", sendTime);
                } catch (NumberFormatException e) {
                    LogUtil.error(true, TAG, "Err: dispatchForPushMessage NumberFormatException.");
                }
            }
        }
        LogUtil.info(true, TAG, "dispatchForPushMessage: sendTime = ", sendTime);
        // The raw push content and the send time go to PushMessageHandler, with null as the third
        // argument and true as the last.
        PushMessageHandler.getInstance().onReceiveMessage(webContent, sendTime, null, true);
    }

    /**
     *  点击推送通知跳转到设备页面。
     *
     * @param activity 当前活动。
     * @param bundle   启动参数。
     */
    public void dealWithPushToDeviceDetail(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        // Parses the original Uri into launcher data. Its product id is required, and its device
        // id, when present, overrides the local choice below.
        LauncherDataEntity launcherDataEntity= LauncherUriParser.parseLauncherData((Uri) bundleReader.getObject(URI_KEY));
        String productId = launcherDataEntity.getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warn(true, TAG, "productId is null");
            return;
        }
        String deviceId = null;
        List<DeviceInfoTable> offlineDevices = new ArrayList<>();
        // Picks a local device of that product. The first online one wins and stops the scan;
        // offline matches are kept in table order as a fallback.
        List<DeviceInfoTable> allDeviceList = DataBaseApiBase.getDeviceInfo();
        for (DeviceInfoTable deviceInfoTable : allDeviceList) {
            if (deviceInfoTable != null && TextUtils.equals(deviceInfoTable.getProductId(), productId)) {
                if (deviceInfoTable.isOnline()) {
                    deviceId = deviceInfoTable.getDeviceId();
                    break;
                } else {
                    offlineDevices.add(deviceInfoTable);
                }
            }
        }
        // Example for product P: with D1 offline, D2 offline and D3 online, D3 is chosen; with
        // none online, D1 is used; with no match, deviceId stays null.
        if (TextUtils.isEmpty(deviceId) && offlineDevices.size() > 0) {
            LogUtil.info(true, TAG, "device is offline");
            deviceId = offlineDevices.get(0).getDeviceId();
        }
        // 若有deviceid的话，以此deviceid进行跳转
        if (!TextUtils.isEmpty(launcherDataEntity.getDeviceId())) {
            // A device id carried in the Uri wins over the local choice and triggers the upgrade
            // report, with the Uri's version or an empty string when it has none.
            deviceId = launcherDataEntity.getDeviceId();
            String version = !TextUtils.isEmpty(launcherDataEntity.getVersion()) ? launcherDataEntity.getVersion() : "";
            BiReportEventUtil.reportHarmonyUpgradeEvent("key_harmony_os_update", "push",
                    productId, version);
        }
        // Marks the launch as push before jumpToShortCutExecActivity, which clears this flag again
        // when fromSystemUi is set.
        DeepLinkState.getInstance().setStartFromPush(true);
        launcherDataEntity.setDeviceId(deviceId);
        // The resolved id replaces the parsed one even when it is null, and extendData
        // pushToDeviceDetail tags the data for the exec page.
        launcherDataEntity.setExtendData("pushToDeviceDetail");
        jumpToShortCutExecActivity(activity, bundleReader, launcherDataEntity);
    }

    /**
     * Starts ShortCutExecActivity for a device already judged ready. The launcher data goes
     * serialized inside intent_bundle, and the device id goes as exec_id. Unlike
     * jumpToShortCutExecActivity, this method does no stack clearing and has no missing-device
     * fallback.
     */
    private void jumpDeviceInfo(Activity activity, String deviceId, String prodId, LauncherDataEntity launcherData) {
        Intent intent = new Intent();
        Bundle args = new Bundle();
        args.putSerializable("intent_type", launcherData);
        intent.putExtra("intent_bundle", args);
        if (DeepLinkState.getInstance().isStartFromFastApp()) {
            intent.putExtra("jumpFromMinus", true);
        }
        // For products that ProductUtils treats as smart speakers, DeepLinkState records "true"
        // for this device id before the jump.
        if (ProductUtils.isSmartSpeaker(prodId)) {
            DeepLinkState.getInstance().putSpeakerFromFa(deviceId, "true");
        }
        intent.setClassName(activity.getPackageName(),
            "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        intent.putExtra("exec_id", deviceId);
        intent.putExtra("exec_type", "device_type");
        intent.putExtra("exec_from", "deepLink");
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 在首页弹出等待框，等待设备信息后跳转
     *
     * @param activity     activity
     * @param deviceId     deviceId
     * @param launcherData launcherData
     */
    public void jumpMainPageForDeviceInfo(Activity activity, String deviceId, LauncherDataEntity launcherData) {
        // Any missing argument ends the call with only a warning, and the launching activity stays
        // open.
        if (activity == null || TextUtils.isEmpty(deviceId) || launcherData == null) {
            LogUtil.warn(true, TAG, "jumpMainPageForDeviceInfo activity or deviceId or launcherData is null");
            return;
        }

        Activity mainActivity = AppGlobals.getMainActivity();
        LogUtil.info(true, TAG, "jumpMainPageForDeviceInfo mainActivity exist : ", mainActivity != null);

        // 判断是否在main页面，在main页面直接弹出等待页面
        if (mainActivity != null) {
            // When MainActivity is alive, the waiting dialog is shown on it directly and the
            // intermediate activity is finished.
            showFaWaitingDialog(mainActivity, deviceId, launcherData);
            activity.finish();
        } else {
            // Otherwise the main screen has to be created first. The flag marks it as created by a
            // deep link, and the dialog is queued as BootAction task 3, which shows it on the main
            // activity and then clears the queue.
            DeepLinkState.getInstanse().setIsDeepLinkCreateMain(true);
            BootAction.enable();
            BootAction.postTask(3, () -> {
                showFaWaitingDialog(AppGlobals.getMainActivity(), deviceId, launcherData);
                BootAction.clear();
            });
            // The intermediate activity is removed from the stack manager before
            // jumpToMainActivity starts MainActivity and finishes it.
            ActivityStackManager.getInstance().removeActivity(activity);

            jumpToMainActivity(activity);
        }
    }

    /**
     * Fallback used by many handlers: opens MainActivity on page index 0, reusing an existing
     * instance through CLEAR_TOP and SINGLE_TOP, and then finishes the launching activity.
     */
    private void jumpToMainActivity(Activity activity) {
        LogUtil.info(true, TAG, "delay shortcut goto MainActivity");
        Intent intent = new Intent();
        intent.putExtra("pageNo", DEFAULT_VALUE);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(activity, "com.huawei.smarthome.activity.MainActivity");
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    private void showFaWaitingDialog(Activity activity, String deviceId, LauncherDataEntity launcherData) {
        LogUtil.info(true, TAG, "showFaWaitingDialog()");
        // The activity can be null when AppGlobals has no main activity at the time the BootAction
        // task runs; the dialog is then skipped with a warning.
        if (activity == null) {
            LogUtil.warn(true, TAG, "showFaWaitingDialog mainActivity == null");
            return;
        }
        FaWaitingDialog.Builder builder = new FaWaitingDialog.Builder(activity);
        builder.setDeviceId(deviceId);
        builder.setLauncherDataEntity(launcherData);
        builder.create().show();
    }

    /**
     * Common end point of the device-detail paths. It starts ShortCutExecActivity first and then
     * checks the local table. A missing device also triggers jumpMainPageForDeviceInfo; a known
     * device leads to clearing the activity stack, except for special plugins, system UI launches
     * and button-register launches.
     */
    private void jumpToShortCutExecActivity(
        @NonNull final Activity activity, @NonNull final BundleReader bundle, LauncherDataEntity launcher) {
        LogUtil.info(true, TAG, "jumpToShortCutExecActivity entry!");
        Intent intent = new Intent();
        intent.putExtra("exec_id", launcher.getDeviceId());
        intent.putExtra("exec_from", "deepLink");
        intent.putExtra("exec_type", "device_type");
        Bundle args = new Bundle();
        args.putSerializable("intent_type", launcher);
        intent.putExtra("intent_bundle", args);
        // A system UI launch overrides the fast app and push origins, so those two flags are
        // cleared here.
        boolean fromSystemUi = bundle.getBoolean("fromSystemUi");
        DeepLinkState.getInstance().setStartFromSystemUi(fromSystemUi);
        if (fromSystemUi) {
            DeepLinkState.getInstance().setStartFromFastApp(false);
            DeepLinkState.getInstance().setStartFromPush(false);
        }
        // The shortcut flag is cleared on every path, whatever the origin.
        AppGlobals.setIsStartFromShortcut(false);
        if (DeepLinkState.getInstance().isStartFromFastApp()) {
            intent.putExtra("jumpFromMinus", true);
        }
        intent.setClassName(activity.getPackageName(),
            "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        DeepLinkUtils.safeStartActivity(activity, intent);
        // The device is looked up only after the exec page has started. When the record is
        // missing, jumpMainPageForDeviceInfo additionally routes through the main screen and
        // waiting dialog.
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(launcher.getDeviceId());
        if (singleDevice == null) {
            LogUtil.warn(true, TAG, "device not found");
            jumpMainPageForDeviceInfo(activity, launcher.getDeviceId(), launcher);
            return;
        }
        String productId = singleDevice.getProductId();
        boolean isButtonRegister = bundle.getBoolean("buttonRegisterFlag", false);

        // Stack clearing is skipped for special-plugin products, for system UI launches and when
        // buttonRegisterFlag is true, so those callers keep their back stack.
        if (!DeviceRuleUtil.isSpecialPlugin(productId) && !fromSystemUi && !isButtonRegister) {
            LogUtil.info(true, TAG, "popAllActivity!");
            ActivityStackManager.getInstance().finishAllActivities();
        }
    }

    /**
     * FA深链跳转设备详情
     *
     * @param activity activity
     * @param bundle bundle
     */
    public void dealWithFaToDeviceDetail(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            return;
        }
        BundleMap param = new BundleMap(bundle);

        // 判断是否为支持的区域
        if (!DeepLinkUtils.isFaRegion(param)) {
            // An unsupported region shows a toast and finishes, so nothing is recorded in
            // DeepLinkState.
            LogUtil.warn(true, TAG, " dealWithFaToDeviceDetail !isFaRegion()");
            ToastUtil.showToastById(activity, R.string.shortcut_no_support_region);
            activity.finish();
            return;
        }

        String devId = param.getString("devId");
        LogUtil.info(true, TAG, "dealWithFaToDeviceDetail: devId: ", SecurityUtils.maskText(devId));
        // An empty devId only finishes the activity.
        if (TextUtils.isEmpty(devId)) {
            activity.finish();
            return;
        }
        // Marks the launch as a deep link before the FA entity is stored and the target page is
        // chosen.
        DeepLinkState.getInstanse().setIsDeepLinkLaunch(true);

        // Stores the FA parameters keyed by this device id before either jump.
        setFaDeepLinkEntity(param, devId);
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(devId);
        // The product id comes from the local record when one exists and is non-empty, and
        // otherwise from the prodId parameter.
        String productId = "";
        if (singleDevice != null) {
            productId = singleDevice.getProductId();
        }
        if (TextUtils.isEmpty(productId)) {
            productId = param.getString("prodId");
        }
        // launcherData is null when no Uri is stored under _original, and
        // jumpMainPageForDeviceInfo then stops at its argument check.
        LauncherDataEntity launcherData = getFaLauncherDataEntity(param);
        // A device that isFaJumpDeviceReady rejects goes through the main screen and waiting
        // dialog; a ready one opens the detail page directly.
        if (!DeepLinkUtils.isFaJumpDeviceReady(singleDevice)) {
            jumpMainPageForDeviceInfo(activity, devId, launcherData);
        } else {
            jumpDeviceInfo(activity, devId, productId, launcherData);
        }
    }

    /**
     * Copies the Bluetooth, BLE, lyric, music and source fields from the parameters into one
     * entity and stores it under devId through FaDeepLinkHelper.
     */
    private void setFaDeepLinkEntity(BundleMap param, String devId) {
        FaDeepLinkEntity faDeepLinkEntity = new FaDeepLinkEntity();
        faDeepLinkEntity.setBluetoothMac(param.getString("btMac"));
        faDeepLinkEntity.setBleMac(param.getString("bleMac"));
        faDeepLinkEntity.setBleStatus(param.getString("bleStatus"));
        faDeepLinkEntity.setIsBleKeepConnect(param.getString("isBleKeepConnect"));
        faDeepLinkEntity.setIsFullLyric(param.getString("isFullLyric"));
        faDeepLinkEntity.setMusicInfo(param.getString("musicInfo"));
        // Share music info is built only for the smartSpeaker action. It always holds the original
        // Uri string (empty when there is none), plus src, detail, albumId, id, title and
        // artistName when from equals share.
        if (TextUtils.equals(param.getString("action"), "smartSpeaker")) {
            JSONObject shareMusicInfo = new JSONObject();
            Uri originUri = (Uri) param.getParcelable(URI_KEY);
            shareMusicInfo.put(URI_KEY, originUri == null ? "" : originUri.toString());
            if (TextUtils.equals(param.getString("from"), "share")) {
                shareMusicInfo.put("src", param.getString("src"));
                shareMusicInfo.put("detail", param.getString("detail"));
                shareMusicInfo.put("albumId", param.getString("albumId"));
                shareMusicInfo.put("id", param.getString("id"));
                shareMusicInfo.put("title", param.getString("title"));
                shareMusicInfo.put("artistName", param.getString("artistName"));
            }
            faDeepLinkEntity.setShareMusicInfo(shareMusicInfo.toJSONString());
        }
        // The music info is also stored globally in DeepLinkState, separately from the per-device
        // entity.
        DeepLinkState.setRecommendMusicInfo(param.getString("musicInfo"));
        faDeepLinkEntity.setIsFromMore(param.getString("isFromMore"));
        faDeepLinkEntity.setIsFromPlay(param.getString("isFromPlay"));
        LogUtil.info(true, TAG, "setFaDeepLinkEntity = ", faDeepLinkEntity);
        FaDeepLinkHelper.putFaDeepLinkEntity(devId, faDeepLinkEntity);
    }

    /**
     * Builds launcher data from the original Uri and fills devId, extendParam and extendData from
     * the bundle only where the parsed map lacks a non-empty value. Example: a Uri with devId=A
     * and a bundle with devId=B keeps A. Returns null when no Uri is stored.
     */
    private LauncherDataEntity getFaLauncherDataEntity(BundleMap param) {
        Object originUri = param.getParcelable(URI_KEY);
        if (!(originUri instanceof Uri)) {
            return null;
        }
        LauncherDataEntity launch = LauncherUriParser.parseLauncherData((Uri) param.getParcelable(URI_KEY));
        Map<String, String> map = launch.getBundleMap();
        // A parsed entity without a map gets a new one, with initial capacity 16, so the fallback
        // values have a place to go.
        if (map == null) {
            map = new HashMap<>(16);
            launch.setBundleMap(map);
        }
        if (TextUtils.isEmpty(map.get("devId"))) {
            map.put("devId", param.getString("devId"));
        }
        if (TextUtils.isEmpty(map.get("extendParam"))) {
            map.put("extendParam", param.getString("extendParam"));
        }
        if (TextUtils.isEmpty(map.get("extendData"))) {
            map.put("extendData", param.getString("extendData"));
        }
        // The jump-from flag is always overwritten: jumpFromMinus for fast app launches, an empty
        // string otherwise.
        if (DeepLinkState.getInstance().isStartFromFastApp()) {
            launch.setFlagJumpFrom("jumpFromMinus");
        } else {
            launch.setFlagJumpFrom("");
        }
        return launch;
    }

    /**
     * 从设备入口分享
     *
     * @param activity activity
     * @param bundle bundle
     */
    public void dealWithFaToShare(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "param is invalid");
            return;
        }
        Intent intent = new Intent();

        String deviceId = new BundleReader(bundle).getString("devId");
        LogUtil.info(true, TAG, "dealWithFaToShare deviceId = ", SecurityUtils.maskText(deviceId));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(activity.getPackageName(),
            "com.huawei.smarthome.family.activity.ChoiceSharedMemberActivity");
        intent.putExtra("key_share_entrance", "longPressShare");
        intent.putExtra("share_type", "personal_share");
        intent.putExtra("key_group_entrance", "mine_family");

        // The device card is looked up by the devId parameter, and its entity becomes the single
        // selected device of the share page, opened in personal share mode from the long-press
        // entrance.
        DeviceCardItemEntity deviceCardItemEntity = DeviceSyncManager.getInstance().findDeviceCard(deviceId);
        int arrInit = 10;
        ArrayList<HiLinkDeviceEntity> selectDevice = new ArrayList<>(arrInit);
        HiLinkDeviceEntity mDeviceEntity = deviceCardItemEntity.getDeviceEntity();

        LogUtil.info(true, TAG, "dealWithFaToShare deviceId = ", SecurityUtils.maskText(mDeviceEntity.getDeviceId()),
            " deviceName = ", SecurityUtils.maskText(mDeviceEntity.getDeviceName()), " pId = ",
            mDeviceEntity.getProdId());
        selectDevice.add(mDeviceEntity);
        intent.putExtra("selecteddevices", selectDevice);
        intent.putExtra("from", "share");
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     *  推荐家庭成员跳转家庭列表
     *
     * @param activity activity
     * @param bundle bundle
     */
    public void dispatchForHmsRecommendMember(final Activity activity, final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dispatchForHmsRecommendMember activity or bundle null");
            return;
        }

        // Opens the home list flagged as coming from a recommendation via push, then reports the
        // member notice; the launching activity is not finished here.
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.activity.HomeListActivity");
        intent.putExtra("isJumpFromRecommend", "true");
        intent.putExtra("entrance", "push");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        DeepLinkUtils.safeStartActivity(activity, intent);
        BiReportEventUtil.reportHmsMemberNotice("push", "invite");
    }

    /**
     * 拉起HomeVision插件
     *
     * @param activity activity
     * @param bundle bundle
     */
    public void dispatchForHomeVision(final Activity activity, final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "activity or bundle invalid");
            return;
        }

        BundleReader bundleReader = new BundleReader(bundle);
        String devId = bundleReader.getString("devId");
        // The device must exist locally; its stored JSON is parsed into AiLifeDeviceEntity for the
        // plugin calls below.
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(devId);
        if (singleDevice == null) {
            LogUtil.error(TAG, "device Info table invalid");
            return;
        }
        AiLifeDeviceEntity deviceInfo =
            FastJsonUtils2.parseObjectOfClass(singleDevice.getDeviceInfo(),
            AiLifeDeviceEntity.class);

        // 判断插件是否安装
        if (!PluginDownloadManager5.getInstance().isPluginInstalled("homeVisionPlugin")) {
            // When the plugin is not installed, PluginUtil.initPlugin is started for the device
            // and the link ends without opening a page.
            LogUtil.error(TAG, "plugin not installed, start download");
            PluginUtil.initPlugin(deviceInfo, new PushPluginEntity());
            return;
        }

        LogUtil.info(TAG, "plugin installed, start hdpartner");
        PluginInfoTable pluginInfoTable = PluginInfoTableManager
            .getInstance().getInstalledInfo("homeVisionPlugin");
        // An installed plugin must also have an installed-info row, which supplies the plugin name
        // and launcher class for the intent.
        if (pluginInfoTable == null) {
            LogUtil.error(true, TAG, "pluginInfoTable invalid, cannot start hdpartner");
            return;
        }

        Intent intent = RePluginDelegate
            .createIntent(pluginInfoTable.getPluginName(), pluginInfoTable.getLauncherClassName());
        // The original bundle is passed on to the plugin activity, with null as the third
        // argument.
        PluginLauncher2.getInstance()
            .jumpToPluginActivity(pluginInfoTable, deviceInfo, null, intent, bundle);
    }

    /**
     * 旧音箱通过模组ID找到产品ID后跳转
     *
     * @param activity activity
     * @param bundle bundle
     * @return 是否已处理
     */
    public boolean dealWithNearbyOldSpeaker(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        // Returns false when the module id maps to no product code, leaving the bundle to the
        // caller. Otherwise it opens the exec page in NearbyOldSpeaker mode, finishes the activity
        // and returns true.
        BundleMap param = new BundleMap(bundle);
        String moduleId = param.getString("DEVICE_MODULE_ID");
        String productId = FaDeepLinkHelper.getProductTypeCode(moduleId);
        if (TextUtils.isEmpty(productId)) {
            return false;
        } else {
            LogUtil.info(true, TAG, "dealWithNearbyOldSpeaker moduleId = ", moduleId, " productId = ", productId);
        }
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(),
            "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        intent.putExtra("exec_type", "NearbyOldSpeaker");
        intent.putExtra("proId", productId);
        BundleReader reader = new BundleReader(bundle);
        // The key read here is the literal "DEVICE_ID", not the DEVICE_ID constant, whose value is
        // "devId".
        intent.putExtra("deviceLastSn", reader.getString("DEVICE_ID"));
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
        return true;
    }

    /**
     * 近场发现入口传递参数，跳转设备页面。
     *
     * @param activity activity
     * @param bundle bundle
     */
    public void dealWithNearbyToDetailPage(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dealWithNearbyToDetailPage, param is null");
            return;
        }

        // Old speakers identified by module id are handled first; only when that returns false do
        // mac and prodId become required.
        if (dealWithNearbyOldSpeaker(activity, bundle)) {
            LogUtil.warn(true, TAG, "dealWithIconnectOldSpeaker");
            return;
        } else {
            LogUtil.info(true, TAG, "dealWithNearbyToDetailPage start");
        }

        BundleMap param = new BundleMap(bundle);
        String mac = param.getString("mac");
        String productId = param.getString("prodId");

        if (StringUtils5.isBlank(mac) || StringUtils5.isBlank(productId)) {
            LogUtil.warn(true, TAG, "deepLink parameter mac or productId is empty");
            return;
        }

        // The alive flag is set to "true" through CommonLibUtil before jumpToPage picks the target
        // page and finishes the activity.
        CommonLibUtil.setHiLinkIsAlive("true");

        jumpToPage(activity, mac, productId);
    }

    /**
     * The target page depends on login and local data. Logged out opens MainActivity. Logged in
     * with both a device-list entry and a device profile for the product opens the BLE control
     * page; otherwise the no-config page opens.
     */
    private void jumpToPage(@NonNull final Activity activity, String mac, String productId) {
        LogUtil.info(true, TAG, "productId=", productId);
        boolean hasSingleDeviceTable = DataBaseApi.getSingleDeviceTable(productId) != null;
        boolean hasDeviceProfile = DeviceProfileManager.getDeviceProfile(productId) != null;
        Intent intent = new Intent();

        if (!HmsAccountManager.isHmsLoggedIn()) {
            final String mainActivity = "com.huawei.smarthome.activity.MainActivity";
            intent.setClassName(activity.getPackageName(), mainActivity);
        } else {
            if (!hasSingleDeviceTable || !hasDeviceProfile) {
                final String nearbyNoConfigActivity = "com.huawei.app.devicecontrol.activity.devices." +
                    "NearbyNoConfigActivity";
                intent.setClassName(activity.getPackageName(), nearbyNoConfigActivity);
            } else {
                final String deviceBleControlMainActivity = "com.huawei.app.devicecontrol.activity."
                      + "devices.DeviceBleControlMainActivity";
                intent.setClassName(activity.getPackageName(), deviceBleControlMainActivity);
            }
        }

        // Prefers a stored device whose serial number equals the mac. Otherwise it builds an
        // entity with only the product id, the mac and, when the device list has the product, its
        // display name.
        AiLifeDeviceEntity aiLifeDeviceEntity = getDeviceEntity(mac);
        if (Objects.isNull(aiLifeDeviceEntity)) {
            aiLifeDeviceEntity = new AiLifeDeviceEntity();
            DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
            deviceInfoEntity.setProductId(productId);
            deviceInfoEntity.setMac(mac);
            MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
            if (mainHelpEntity != null) {
                aiLifeDeviceEntity.setDeviceName(mainHelpEntity.getDeviceNameSpreading());
            }
            aiLifeDeviceEntity.setDeviceInfo(deviceInfoEntity);
        }
        // Pages already open for this device entity are closed before the new one starts.
        DeviceJumpHelper.finishExistDevicePage(aiLifeDeviceEntity, false);
        // The entity travels as a JSON string, with prodId and mac also sent as separate extras.
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(aiLifeDeviceEntity));
        intent.putExtra("prodId", productId);
        intent.putExtra("mac", mac);

        try {
            activity.startActivity(intent);
            // Zero enter and exit animations make the switch instant; the activity is finished
            // even when the start failed.
            activity.overridePendingTransition(0, 0);
        } catch (ActivityNotFoundException exception) {
            LogUtil.error(true, TAG, "not found activity");
        }
        activity.finish();
    }

    /**
     * 在本地设备中查找 sn 与 mac 相同的设备。
     *
     * @param mac mac
     * @return AiLifeDeviceEntity
     */
    private AiLifeDeviceEntity getDeviceEntity(String mac) {
        // Scans every local device row in order and parses its stored JSON. Returns the first
        // device whose serial number equals the mac, or null for an empty mac, rows without info,
        // or no match.
        if (TextUtils.isEmpty(mac)) {
            return null;
        }

        // 得到数据库的对象
        List<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo();
        String deviceInfoString;
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable == null) {
                continue;
            }
            deviceInfoString = deviceInfoTable.getDeviceInfo();
            if (TextUtils.isEmpty(deviceInfoString)) {
                continue;
            }
            AiLifeDeviceEntity existDevice =
                FastJsonUtils2.parseObjectOfClass(deviceInfoString, AiLifeDeviceEntity.class);
            if (existDevice != null && existDevice.getDeviceInfo() != null) {
                if (TextUtils.equals(existDevice.getDeviceInfo().getSn(), mac)) {
                    LogUtil.info(true, TAG, "find device in database, so jump device page with exist device info");
                    return existDevice;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same serial-number match as getDeviceEntity, but converts each row through
     * DeviceInfoUtils instead of parsing JSON, and returns null early on an empty table.
     */
    private AiLifeDeviceEntity getExistsHiLinkDevice(String sn) {
        List<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getDeviceInfo();
        if (deviceInfoTables == null || deviceInfoTables.isEmpty()) {
            LogUtil.warn(true, TAG, "deviceInfoTables is null or empty");
            return null;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable == null) {
                continue;
            }
            AiLifeDeviceEntity existDevice =
                DeviceInfoUtils.convertDeviceInfoTable2HilinkDeviceEntity(deviceInfoTable);
            if (existDevice != null && existDevice.getDeviceInfo() != null
                    && TextUtils.equals(existDevice.getDeviceInfo().getSn(), sn)) {
                return existDevice;
            }
        }
        return null;
    }

    /**
     * 拉起WiFi技能页面
     *
     * @param activity activity
     * @param bundle   bundle
     */
    public void dispatchForJalneRo(Activity activity, Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dispatchForJalneRo activity or bundle null");
            return;
        }
        LogUtil.info(true, TAG, "dispatchForJalneRo start, bundle：", bundle);
        Intent intent = new Intent();
        // All bundle entries are copied into the intent as extras before JalneRoLauncher opens the
        // coverage page.
        intent.putExtras(bundle);
        JalneRoLauncher.startWifiCoverageWithIntent(activity, intent);
    }

    /**
     * 跳转电池助手页面
     *
     * @param activity activity
     * @param bundle bundle
     */
    public void dispatchForBatteryHelper(Activity activity, Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dispatchForBatteryHelper activity or bundle null");
            return;
        }
        LogUtil.info(true, TAG, "dispatchForBatteryHelper start");
        Intent intent = new Intent();
        intent.setClassName(activity,
            "com.huawei.app.devicecontrol.activity.devices.battery.BatteryHelperActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The bundle is forwarded whole to the battery helper page, which reuses an existing
        // instance; the launching activity is then finished.
        intent.putExtras(bundle);
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * Jump to the energy saving page.
     *
     * @param activity activity
     * @param bundle bundle
     */
    public void dispatchForEnergySaving(Activity activity, Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dispatchForEnergySaving activity or bundle null");
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(bundleReader.getString("devId"));
        // The device must exist and have a home id, which is needed both for switching house and
        // for the page parameters.
        if (deviceInfoTable == null || TextUtils.isEmpty(deviceInfoTable.getHomeId())) {
            LogUtil.error(true, TAG, "dispatchForEnergySaving device not exist");
            return;
        }
        // switchHouse runs asynchronously and its callback only logs, so the jump below does not
        // wait for the switch.
        CommControl.getInstance().switchHouse(deviceInfoTable.getHomeId(), (int resultCode, String msg, Object homeData) -> {
            LogUtil.info(true, TAG, "dispatchForEnergySaving switchHouse result ", resultCode);
        });
        LogUtil.info(true, TAG, "dispatchForEnergySaving start");
        // Target, home id and room id (as a string) are packed into one JSON message; for example,
        // target t, home H and room 3 give {"target":"t","homeId":"H","roomId":"3"}.
        JSONObject experienceMessage = new JSONObject();
        String target = bundleReader.getString(PLUGIN_TARGET);
        experienceMessage.put(PLUGIN_TARGET, target);
        experienceMessage.put(PLUGIN_HOME_ID, deviceInfoTable.getHomeId());
        experienceMessage.put(PLUGIN_ROOM_ID, String.valueOf(deviceInfoTable.getRoomId()));
        EnergySavingNavigator
            .jumpToPage(activity, target, deviceInfoTable.getHomeId(), FastJsonUtils.serializeToJson(experienceMessage));
    }

    /**
     * 推送跳转场景页面，场景能力未就绪时延迟重试
     *
     * @param activity activity
     * @param bundle bundle
     * @param retryCounts retryCounts
     * @param duration duration
     */
    public void dealWithPushToHiScenario(
        @NonNull final Activity activity, @NonNull final Bundle bundle, final int retryCounts, final int duration) {
        // Parses launcher data on every attempt and hands it to the scene ability's onDataReceived
        // once the ability is available. With retryCounts 2 there are at most three attempts,
        // spaced duration ms apart; after the last one the push is dropped.
        LogUtil.info(true, TAG, "dealWithPushToHiScenario");
        BundleReader bundleReader = new BundleReader(bundle);
        LauncherDataEntity launcherDataEntity =
            LauncherUriParser.parseLauncherData((Uri) bundleReader.getObject(URI_KEY));

        LauncherCallback smartSceneAbility = SmartSceneManager.getInstance().getSmartSceneAbility();
        LogUtil.info(true, TAG, "dealWithPushToHiScenario smartSceneAbility is null : ", smartSceneAbility == null,
            " retryCounts ", retryCounts);
        if (smartSceneAbility != null) {
            smartSceneAbility.onDataReceived(activity, launcherDataEntity);
            return;
        }

        if (retryCounts > 0) {
            ThreadPoolUtils.executeDelayed(() -> dealWithPushToHiScenario(activity, bundle, retryCounts - 1, duration), duration);
        }
    }

    /**
     * 推送跳转场景日志
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToIftttLog(
        @NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (activity == null) {
            return;
        }

        // Scene log pushes use two retries 200 ms apart, and this method leaves the activity to
        // the scene ability.
        dealWithPushToHiScenario(activity, bundle, 2, DEEP_LINK_DARA_RETRY_TIME);
    }

    /**
     * 推送到抽奖页面
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToLottery(Activity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }

        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithPushToLottery: not support");
            return;
        }

        // Copies the bundle into the score main page intent and finishes the launching activity.
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome."
                + "score.activity.ScoreMainActivity");
        intent.putExtras(new BundleMap(bundle).toBundle());
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 推送到积分页面
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToScore(Activity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }

        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithPushToScore: not support");
            return;
        }

        // An empty bundle is rejected. Otherwise the type value is written back and isFromPush is
        // set on the original bundle, which the stack manager opens with the application context;
        // the activity is not finished.
        BundleMap bundleMap = new BundleMap(bundle);
        if (bundleMap.isEmpty()) {
            LogUtil.warn(true, TAG, "dealWithPushToScore bundle is null");
            return;
        }

        String type = bundleMap.getString(TYPE);
        if (bundle == null) {
            return;
        }
        bundle.putString(TYPE, type);
        bundle.putBoolean("isFromPush", true);

        ActivityStackManager.getInstance()
                .jumpToActivity(AppGlobals.getAppContext(),
                        "com.huawei.smarthome.score.activity.ScoreMainActivity", bundle);
    }

    /**
     * 跳转俱乐部页面
     *
     * @param activity 当前活动
     * @param url 俱乐部链接
     */
    public void dealWithPushToClub(Activity activity, String url) {
        if (activity == null) {
            return;
        }

        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithPushToClub: not support");
            return;
        }

        // Opens the club web page with the given url under extra_club_url and finishes the
        // launching activity.
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome"
                + ".mine.club.activity.ClubH5Activity");
        intent.putExtra("extra_club_url", url);
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 推送跳转酷玩
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToCoolPlay(Activity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }

        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithPushToCoolPlay: not support");
            return;
        }

        BundleMap bundleMap = new BundleMap(bundle);
        String subtype = bundleMap.getString("subtype");
        // The subtype parameter is copied to type before launching; for example, subtype=x gives
        // type=x.
        bundleMap.putString(TYPE, subtype);
        launchCoolPlayRetry(bundleMap.toBundle(), 2, DEEP_LINK_DARA_RETRY_TIME);
        // The activity is finished right after the first attempt is made or scheduled, whether or
        // not the launch later succeeds.
        activity.finish();
    }

    /**
     * Calls onLaunch with the application context rather than an activity, because the caller
     * finishes its activity right away. Retries follow the same count and delay scheme as the
     * other scene retries.
     */
    private void launchCoolPlayRetry(final Bundle launchBundle, final int retryCounts, final int duration) {
        LauncherCallback smartSceneAbility = SmartSceneManager.getInstance().getSmartSceneAbility();
        LogUtil.info(true, TAG, "launchCoolPlayRetry smartSceneAbility is null : ", smartSceneAbility == null,
            " retryCounts ", retryCounts);
        if (smartSceneAbility != null) {
            smartSceneAbility.onLaunch(AppContext.getContext(), launchBundle);
            return;
        }
        if (retryCounts > 0) {
            ThreadPoolUtils.executeDelayed(() -> launchCoolPlayRetry(launchBundle, retryCounts - 1, duration),
                duration);
        }
    }

    /**
     * 推送跳转发现页
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToDiscover(Activity activity, Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithPushToDiscover");
        if (activity == null || bundle == null) {
            return;
        }

        // Network is checked before the feature gate. Either failure returns to the main screen,
        // the network failure with an error toast.
        if (!isNetworkAvailable()) {
            ToastUtil.showShortToastById(activity, R.string.update_network_error);
            jumpToMainActivity(activity);
            return;
        }

        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithPushToDiscover: not support");
            jumpToMainActivity(activity);
            return;
        }

        LogUtil.warn(true, TAG, "dealWithPushToDiscoverVideo: old discovery main delete");
    }

    /**
     * 推送跳转发现页视频
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToDiscoverVideo(Activity activity, Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithPushToDiscoverVideo");
        if (activity == null || bundle == null) {
            return;
        }

        // Uses the same gate order as dealWithPushToDiscover: offline shows a toast and returns to
        // the main screen, and an unsupported feature returns to the main screen without a toast.
        if (!isNetworkAvailable()) {
            ToastUtil.showShortToastById(activity, R.string.update_network_error);
            jumpToMainActivity(activity);
            return;
        }

        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithPushToDiscoverVideo: not support");
            jumpToMainActivity(activity);
            return;
        }

        LogUtil.warn(true, TAG, "dealWithPushToDiscoverVideo: old discovery video delete");
    }

    /**
     * 推送跳转发现
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToDiscovery(Activity activity, Bundle bundle) {
        // Discovery pushes reuse the web entry unchanged.
        dealWithWebToDiscovery(activity, bundle);
    }

    /**
     * 推送跳转热门活动页面
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToHotEvent(Activity activity, Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithPushToHotEvent");
        if (activity == null || bundle == null) {
            return;
        }

        if (!isNetworkAvailable()) {
            ToastUtil.showShortToastById(activity, R.string.update_network_error);
            jumpToMainActivity(activity);
            return;
        }

        // Unlike the network failure above, an unsupported feature returns without opening the
        // main screen or finishing.
        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithPushToHotEvent: not support");
            return;
        }

        // activityId is required; it and page_from=push are written into the original bundle,
        // which the stack manager opens with the application context.
        String activityId = new BundleMap(bundle).getString("extra_hot_events_activity_id");
        if (TextUtils.isEmpty(activityId)) {
            LogUtil.warn(true, TAG, "dealWithPushToHotEvent: activityId is null");
            return;
        }
        bundle.putString("extra_hot_events_activity_id", activityId);
        bundle.putString("extra_hot_events_page_from", "push");
        ActivityStackManager.getInstance()
            .jumpToActivity(AppGlobals.getAppContext(),
                "com.huawei.smarthome.hotevents.activity.HotEventsH5Activity", bundle);
    }

    /**
     * 推送跳转设备升级页面
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToDeviceAllUpgrade(Activity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }

        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithPushToDeviceAllUpgrade: not support");
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome"
            + ".about.upgrade.DeviceUpgradeActivity");
        intent.putExtras(new BundleMap(bundle).toBundle());
        // isDeepLink is added after the copied parameters, so it overrides any value of the same
        // key from the bundle.
        intent.putExtra("isDeepLink", true);
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 推送跳转设备故障列表
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToDeviceFaultList(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (activity == null) {
            return;
        }
        // The bundle is not read; the fault list opens with no extras, reusing an existing
        // instance.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(activity.getPackageName(),
            "com.huawei.smarthome.message.activity.DeviceFaultListActivity");
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 推送到商品详情页
     * 使用到的参数：extra_vmall_url
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToVmall(Activity activity, Bundle bundle) {
        if (activity == null || bundle == null) {
            return;
        }

        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithPushToVmall: not support");
            return;
        }

        // 取出Bundle中的参数
        BundleMap params = new BundleMap(bundle);
        // webLoadFlag is added to the copied parameters only, not to the original bundle.
        params.put("webLoadFlag", Boolean.TRUE);
        String url = new BundleReader(bundle)
                .getString("extra_vmall_url");
        // The start is reported with the raw url before any routing decision.
        BiReportEventUtil.reportVmallPush(url, "vmall_push_start");

        // 增加俱乐部判断
        if (JumpVmallDetailUtil.getInstance().isClubUrl(url)) {
            // A club url goes to the club page instead of the detail page. The check runs on the
            // raw url first and then on the url returned by UrlUtils.unwrapUrl.
            dealWithPushToClub(activity, url);
            return;
        }

        String legalUrl = UrlUtils.unwrapUrl(url);
        if (JumpVmallDetailUtil.getInstance().isClubUrl(legalUrl)) {
            dealWithPushToClub(activity, legalUrl);
            return;
        }

        params.put("isClubFromPush", Boolean.valueOf(JumpVmallDetailUtil.getInstance().isClubUrl(url)));
        params.put("isFromPush", Boolean.TRUE);

        // 跳转到商详页面
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome."
                + "vmall.activity.VmallDetailActivitySingleProcess");
        // The detail page starts in a new task with the native page flag and the copied
        // parameters, and the launching activity is finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(params.toBundle());
        intent.putExtra("extra_mall_native_page_flag", true);
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 跳转发现页
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithWebToDiscovery(Activity activity, Bundle bundle) {
        if (activity == null || bundle == null) {
            LogUtil.warn(true, TAG, "illegal params");
            return;
        }

        // An unsupported feature falls back to the main screen; otherwise DeepLinkUtils opens the
        // discovery page with the bundle.
        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithWebToDiscovery: not support");
            jumpToMainActivity(activity);
            return;
        }

        DeepLinkUtils.startDiscoveryActivityFromPush(activity, bundle);
    }

    /**
     * 推送跳转发现页快捷入口
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithPushToDiscoveryActivity(Activity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }

        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithPushToLottery: not support");
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome."
            + "discovery.activity.DiscoveryQuickAccessQueryActivity");
        // Passes request code 5 under wholeHomeRecommendDevice to the quick access page.
        intent.putExtra(WHOLE_HOME_RECOMMEND_DEVICE_INTENT_KEY,
            WHOLE_HOME_RECOMMEND_DEVICE_REQUEST_CODE);
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 跳转第三方平台管理页面
     *
     * @param activity   当前活动
     * @param bundle 启动参数
     */
    public void dealWithWebToThirdDevicePlatform(Activity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }

        if (!CustCommUtil.isFeatureSupported()) {
            LogUtil.warn(true, TAG, "dealWithWebToThirdDevicePlatform: not support");
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome."
                + "mine.thirdparty.ui.activity.ThirdPartManagerActivity");
        // The bundle is copied through BundleMap into the third-party manager intent before the
        // launching activity is finished.
        intent.putExtras(new BundleMap(bundle).toBundle());
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 家庭邀请跳转首页
     *
     * @param activity   当前活动
     * @param bundle 启动参数
     */
    public void dealWithHomeInvite(Activity activity, Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithHomeInvite");
        // An empty bundle is rejected too, so the main screen is opened only with invite data
        // present.
        if (activity == null || bundle == null || bundle.isEmpty()) {
            LogUtil.warn(true, TAG, "activity or bundle empty");
            return;
        }
        ActivityStackManager.getInstance()
            .jumpToActivity(AppGlobals.getAppContext(),
            "com.huawei.smarthome.activity.MainActivity", bundle);
    }

    /**
     * 授权深链，根据登录与授权状态决定首页展示的弹框
     *
     * @param activity activity
     * @param bundle   bundle
     */
    public void dispatchForAuth(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        BundleReader bundleReader = new BundleReader(bundle);
        // A missing third_id ends the flow without a dialog and without finishing the activity.
        if (Objects.isNull(activity) || Objects.isNull(bundle) || bundleReader.getString("third_id") == null) {
            LogUtil.warn(true, TAG, "activity or bundle null");
            return;
        }

        String thirdId = bundleReader.getString("third_id");
        // The id is stored under the fixed key third_id, then the value stored under the id itself
        // is read; for example, third_id "abc" reads the key "abc".
        DataBaseApi.setInternalStorage("third_id", thirdId);
        String listDialog = DataBaseApi.getInternalStorage(thirdId);

        Intent intent = new Intent();

        // 未登录显示登录弹框
        if (!HmsAccountManager.isLoggedIn()) {
            // There are three outcomes. Logged out shows the login dialog. Logged in with "true"
            // stored for this id shows the authorization list; any other value, including nothing
            // stored, shows the agreement dialog.
            LogUtil.info(true, TAG, "show login dialog");
            intent.putExtra("from_deeplink_auth_action", "show_login_dialog_action");
        } else {
            // 本地存储过标记时显示授权列表，否则显示同意框
            if (TextUtils.equals(listDialog, "true")) {
                LogUtil.info(true, TAG, "show list dialog");
                intent.putExtra("from_deeplink_auth_action", "show_auth_list_action");
            } else {
                LogUtil.info(true, TAG, "show auth agree");
                intent.putExtra("from_deeplink_auth_action", "show_auth_agree_action");
            }
        }
        intent.putExtra("pageNo", DEFAULT_VALUE);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(activity, "com.huawei.smarthome.activity.MainActivity");
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 拉起健康服务插件，未安装时转到启动页
     *
     * @param activity activity
     * @param bundle bundle
     */
    public void dispatchForHealthService(final Activity activity, final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dispatchForHealthService activity or bundle null");
            return;
        }

        // When the healthService ArkUI-X plugin is not installed, the current intent is retargeted
        // to LauncherActivity, keeping its data and extras; the activity is not finished here.
        if (HealthServiceLauncher.getInstalledArkUiXPluginInfo("healthService") == null) {
            // 插件未安装时将深链转发到启动页
            LogUtil.info(true, TAG, "dispatchForHealthService start launcherActivity");
            Intent intent = activity.getIntent();
            if (intent == null) {
                intent = new Intent();
            }
            intent.setClass(activity, LauncherActivity.class);
            NormalStartActivityUtil.startActivity(activity, intent);
            return;
        }

        LogUtil.info(true, TAG, "dispatchForHealthService start");
        // With the plugin installed, it is initialized, the original Uri is parsed, and the health
        // service main page opens with the original bundle.
        HealthServiceLauncher.initPlugin(null);
        BundleReader bundleReader = new BundleReader(bundle);
        Uri originUri = (Uri) bundleReader.getObject("_original");
        LauncherDataEntity launcherData = LauncherUriParser.parseLauncherData(originUri);
        HealthServiceManager.getInstance().startHealthServiceMainActivityForPush(launcherData, bundle);
    }

    /**
     * 健康空气页面跳转
     *
     * @param activity activity
     * @param eventType eventType
     * @param healthAirAlarm healthAirAlarm
     * @param singleDevice singleDevice
     */
    private void dispatchForHealthAir(Activity activity, String eventType, String healthAirAlarm,
                                      DeviceInfoTable singleDevice) {
        // Builds the page parameters from cached health air data, then picks the page in the
        // subsystem ArkUI entry: alarm "2" opens the no-device page, any other value the config
        // page.
        JSONObject healthAirParam = getHealthAirParam(eventType, singleDevice);
        if (TextUtils.equals(healthAirAlarm, "2")) {
            LogUtil.info(true, TAG, "dispatchForHealthAir jump" + " no device");
            ArkUiJumper.jumpToArkUi(activity, "@bundle:com.huawei.hmos.ailife/subsystem_x/ets/pages/SubsystemEntryPage",
                "HealthAirNoDevicePage", FastJsonUtils.serializeToJson(healthAirParam));
            return;
        }

        ArkUiJumper.jumpToArkUi(activity,
                "@bundle:com.huawei.hmos.ailife/subsystem_x/ets/pages/SubsystemEntryPage", "HealthAirConfigPage",
                FastJsonUtils.serializeToJson(healthAirParam));
    }

    /**
     * Collects the room's cached health air data into one JSON object: the dashboard and device
     * lists for the room, PLC host devices, a config matching the event type, and room info. It
     * then adds openType push and returns the result of
     * HealthAirParamsHelper.appendHealthAirParams.
     */
    @NonNull
    private JSONObject getHealthAirParam(String eventType, DeviceInfoTable singleDevice) {
        // String.valueOf turns the room id into the string key used by every cache lookup below.
        String roomId = String.valueOf(singleDevice.getRoomId());
        JSONObject healthAirParam = new JSONObject();
        Map<String, JSONObject> airDashboardData = HealthAirManager.getInstance().getAirDashboardData();
        // A missing cache map leaves its key out of the parameters.
        if (airDashboardData != null) {
            healthAirParam.put("airDashboard", FastJsonUtils.serializeToJson(airDashboardData.get(roomId)));
        }
        Map<String, HealthAirAllDevices> healthAirAllDevices = HealthAirManager.getInstance().getHealthAirAllDevices();
        if (healthAirAllDevices != null) {
            healthAirParam.put("healthAirAllDevices", FastJsonUtils.serializeToJson(healthAirAllDevices.get(roomId)));
        }
        HealthAirManager.getInstance().addPlcHostDevices(healthAirParam);
        Map<String, List<HealthAirConfig>> healthAirConfigs = HealthAirManager.getInstance().getHealthAirConfigData();
        if (healthAirConfigs != null) {
            initHealAirConfigs(eventType, roomId, healthAirParam, healthAirConfigs);
        }
        // If no cached config matched the event type, a default config carrying only that type is
        // added, so healthAirConfig is always present.
        if (!healthAirParam.containsKey("healthAirConfig")) {
            initDefaultHealthAirConfig(healthAirParam, eventType);
        }
        HealthAirRoomInfo roomInfo = null;
        List<HealthAirRoomInfo> environmentRoomList = HealthAirManager.getInstance().getEnvironmentRoomList();
        if (environmentRoomList != null) {
            // Room info comes from the first environment room with the same id. Without one, it is
            // built from the room manager's name and type for the device's home.
            for (HealthAirRoomInfo roomInfoItem : environmentRoomList) {
                if (roomInfoItem == null || !TextUtils.equals(roomId, roomInfoItem.getRoomId())) {
                    continue;
                }
                roomInfo = roomInfoItem;
                break;
            }
        }
        if (roomInfo == null) {
            String roomName = RoomInfoManager.getRoomNameByRoomId(singleDevice.getHomeId(), roomId);
            String roomType = RoomInfoManager.getRoomTypeByRoomId(singleDevice.getHomeId(), roomId);
            roomInfo = new HealthAirRoomInfo(roomId, roomName, roomType);
        }
        healthAirParam.put("roomInfo", FastJsonUtils.serializeToJson(roomInfo));
        healthAirParam.put("openType", "push");
        return HealthAirParamsHelper.appendHealthAirParams(AppGlobals.getAppContext(), healthAirParam);
    }

    /**
     * Fetches overall air data for the device's room asynchronously and builds the parameters
     * inside the callback. A non-string result or a failed parse leaves an empty object holding
     * only openType.
     */
    private void dispatchNewHouseRemoval(Activity activity, String eventType, String healthAirAlarm,
                                         DeviceInfoTable singleDevice) {
        HealthAirManager.getInstance().getAirOverAllData(String.valueOf(singleDevice.getRoomId()), true, (errorCode, errorMsg, data) -> {
            JSONObject healthAirParam = null;
            if (data instanceof String) {
                healthAirParam = JsonUtil.parseObject(String.valueOf(data));
                healthAirParam = HealthAirParamsHelper
                    .appendHealthAirParams(AppGlobals.getAppContext(), healthAirParam);
            }
            if (healthAirParam == null) {
                healthAirParam = new JSONObject();
            }
            healthAirParam.put("openType", "push");
            // For alarm "2", the first subsystem entry, if there is one, becomes healthAirConfig
            // and the no-device page opens. Otherwise the formaldehyde removal page opens with the
            // parsed data.
            if (TextUtils.equals(healthAirAlarm, "2")) {
                LogUtil.info(true, TAG, "dispatchNewHouseRemoval jump no device");
                List subsystemData = healthAirParam.getObject("subsystemData", List.class);
                if (subsystemData != null && !subsystemData.isEmpty()) {
                    healthAirParam.put("healthAirConfig", FastJsonUtils.serializeToJson(subsystemData.get(0)));
                }
                ArkUiJumper.jumpToArkUi(activity,
                    "@bundle:com.huawei.hmos.ailife/subsystem_x/ets/pages/SubsystemEntryPage", "HealthAirNoDevicePage",
                    FastJsonUtils.serializeToJson(healthAirParam));
                return;
            }

            ArkUiJumper.jumpToArkUi(activity, "@bundle:com.huawei.hmos.ailife/subsystem_x/ets/pages/SubsystemEntryPage",
                "NewHouseFormaldehydeRemovalPage", JsonUtil.toJsonString(healthAirParam));
        });
    }

    /**
     * Puts the first config of the room whose type, as a string, equals eventType; for example,
     * eventType "3" matches a config of type 3. No list for the room, or no match, leaves
     * healthAirConfig unset.
     */
    private void initHealAirConfigs(String eventType, String roomId, JSONObject healthAirParam,
                                    Map<String, List<HealthAirConfig>> healthAirConfigs) {
        List<HealthAirConfig> healthAirConfigList = healthAirConfigs.get(roomId);
        if (healthAirConfigList == null) {
            return;
        }
        for (HealthAirConfig config : healthAirConfigList) {
            if (config != null && TextUtils.equals(String.valueOf(config.getType()), eventType)) {
                healthAirParam.put("healthAirConfig", FastJsonUtils.serializeToJson(config));
                LogUtil.info(true, TAG, "initHealAirConfigs put real data");
                break;
            }
        }
    }

    /**
     * Builds a default config whose type is eventType parsed as an int. A non-numeric or null
     * eventType falls back to type 1: "4" gives 4 and "x" gives 1.
     */
    private void initDefaultHealthAirConfig(JSONObject healthAirParam, String eventType) {
        HealthAirConfig healthAirConfig = new HealthAirConfig();
        try {
            healthAirConfig.setType(Integer.parseInt(eventType));
            LogUtil.info(true, TAG, "initHealAirConfigs put fake data");
        } catch (NumberFormatException exception) {
            LogUtil.error(true, TAG, "parse event type error ", eventType);
            healthAirConfig.setType(1);
        }
        healthAirParam.put("healthAirConfig", FastJsonUtils.serializeToJson(healthAirConfig));
    }

    /**
     * 健康空气推送跳转
     *
     * @param activity activity
     * @param bundle   bundle
     */
    public void dispatchForHealthAir(Activity activity, Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dispatchForHealthAir activity or bundle null");
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        String eventType = bundleReader.getString("eventType");
        String healthAirAlarm = bundleReader.getString("alarm");
        LogUtil.info(true, TAG, "dispatchForHealthAir start, " + "alarm:", healthAirAlarm, ", eventType:", eventType);
        String devId = bundleReader.getString(DEVICE_ID);
        // The device must exist locally; otherwise a not-exist toast is shown with the application
        // context and the activity stays open.
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(devId);
        if (singleDevice == null) {
            ToastUtil.showShortToastById4ApplicationContext(R.string.smarthome_smarthome_devices_device_not_exist);
            return;
        }
        // House switching starts asynchronously and is not awaited.
        CommControl.getInstance().switchHouse(singleDevice.getHomeId(), (int resultCode, String msg, Object homeData) -> {
            LogUtil.info(true, TAG, "dispatchForHealthAir switchHouse result ", resultCode);
        });

        // Event type "5" takes the new-house removal path with freshly fetched data; every other
        // type uses the cached data path.
        if (TextUtils.equals(eventType, String.valueOf(5))) {
            LogUtil.info(true, TAG, "dispatchNewHouseRemoval start");
            dispatchNewHouseRemoval(activity, eventType, healthAirAlarm, singleDevice);
            return;
        }
        dispatchForHealthAir(activity, eventType, healthAirAlarm, singleDevice);
    }

    /**
     * 网页跳转设备页面
     *
     * @param activity activity
     * @param bundle   bundle
     */
    public void dealWithWebToDevice(Activity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }
        // Device resolution order: the devId parameter, then deviceId, then a fuzzy match. An
        // exact hit jumps to the detail page at once.
        BundleMap paramValue = new BundleMap(bundle);
        String deviceId = paramValue.getString(DEVICE_ID);

        // 找到设备 直接跳到设备详情页面
        DeviceInfoTable device = DataBaseApiBase.getSingleDevice(deviceId);
        if (device != null) {
            dealWithMinusToDeviceDetail(activity, paramValue.toBundle(), deviceId);
            return;
        }

        // From here on, deviceId holds the deviceId parameter, which is also the input to the
        // fuzzy lookup.
        deviceId = paramValue.getString("deviceId");
        // 找到设备 直接跳到设备详情页面
        device = DataBaseApiBase.getSingleDevice(deviceId);
        if (device != null) {
            dealWithMinusToDeviceDetail(activity, paramValue.toBundle(), deviceId);
            return;
        }

        String prodId = paramValue.getString("productId");

        // 没找到设备 通过模糊设备ID或产品、名称、房间匹配本地设备
        String fuzzyDeviceId = "";
        // With both deviceId and productId, the id is matched fuzzily by DeepLinkUtils; otherwise
        // product, device name and room name are scored by getDeviceIdByProductId.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(prodId)) {
            LogUtil.info(true, TAG, "dealWithWebToDevice by fuzzyDeviceId");
            fuzzyDeviceId = DeepLinkUtils.getDeviceIdByFuzzyDeviceId(deviceId, prodId);
        } else {
            LogUtil.info(true, TAG, "dealWithWebToDevice by deviceName roomName productId");
            String deviceName = paramValue.getString("deviceName");
            String roomName = paramValue.getString("roomName");
            fuzzyDeviceId = getDeviceIdByProductId(prodId, deviceName, roomName);
        }

        // 是否指定start healthService
        boolean isHealthService = false;
        // serviceType healthService sends the request to the health service first, and the method
        // ends if that returns true.
        if (paramValue.containsKey("serviceType") &&
                TextUtils.equals("healthService", paramValue.getString("serviceType"))) {
            isHealthService = true;
        }

        if (isHealthService) {
            if (startHealthService(bundle, paramValue)) {
                return;
            }
        }

        // 找到了设备 直接跳到设备详情页面
        if (DataBaseApiBase.getSingleDevice(fuzzyDeviceId) != null && !isHealthService) {
            // Only a non-health request with a matched device reaches the detail page.
            dealWithMinusToDeviceDetail(activity, paramValue.toBundle(), fuzzyDeviceId);
        } else {
            // Every other case opens MainActivity without extras and leaves the launching activity
            // open.
            Intent intent = new Intent();
            intent.setClassName(activity, "com.huawei.smarthome.activity.MainActivity");
            DeepLinkUtils.safeStartActivity(activity, intent);
        }
    }

    /**
     * Scores each local device of the product: 1 for the product, plus 1 for a matching name and 1
     * for a matching room, where both empty counts as a match. The strictly highest score wins, so
     * ties keep the earlier device. Example: D1 with a name match scores 2 and D2 with name and
     * room matches scores 3, so D2 is returned. An empty product or no match returns an empty
     * string.
     */
    private String getDeviceIdByProductId(String prodId, String deviceName, String roomName) {
        String deviceId = "";
        if (TextUtils.isEmpty(prodId)) {
            return deviceId;
        }
        ArrayList<AiLifeDeviceEntity> deviceEntities
                = DeviceApi.toDeviceEntities(DataBaseApiBase.getDeviceInfo());
        if (deviceEntities.isEmpty()) {
            return deviceId;
        }

        int matchScore = 0;
        // targetIndex -1 means no device of the product was seen.
        int targetIndex = -1;
        for (int i = 0; i < deviceEntities.size(); i++) {
            AiLifeDeviceEntity deviceEntity = deviceEntities.get(i);
            if (deviceEntity == null) {
                continue;
            }
            if (TextUtils.equals(prodId, deviceEntity.getProdId())) {
                int score = 1;
                if (stringEquals(deviceName, deviceEntity.getDeviceName())) {
                    score++;
                }
                if (stringEquals(roomName, deviceEntity.getRoomName())) {
                    score++;
                }

                if (score > matchScore) {
                    matchScore = score;
                    targetIndex = i;
                }
            }
        }

        if (targetIndex == -1) {
            return deviceId;
        }
        AiLifeDeviceEntity deviceEntity = deviceEntities.get(targetIndex);
        if (deviceEntity != null) {
            deviceId = deviceEntity.getDeviceId();
        }
        return deviceId;
    }

    /**
     * 判断两个字符串相等，两者都为空时也视为相等
     *
     * @param target String1
     * @param other  String2
     * @return boolean 是否相等
     */
    private boolean stringEquals(String target, String other) {
        // Null and "" both count as empty, so stringEquals(null, "") is true, while
        // TextUtils.equals alone would return false.
        if (TextUtils.isEmpty(target) && TextUtils.isEmpty(other)) {
            return true;
        }
        return TextUtils.equals(target, other);
    }

    /**
     * No active network info counts as offline; otherwise the result is whether that network is
     * connected.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo info = AppGlobals.getActiveNetworkInfo();
        if (info == null) {
            LogUtil.warn(true, TAG, "isNetworkAvailable info is null");
            return false;
        }
        return info.isConnected();
    }

    /**
     * Returns "" for an absent key; for a present key, the value comes through
     * BundleReader.getString.
     */
    private String getStringFromBundle(Bundle bundle, String key) {
        BundleReader bundleReader = new BundleReader(bundle);
        if (bundleReader.hasKey(key)) {
            return bundleReader.getString(key);
        }
        return "";
    }

    /**
     * 处理推送消息跳转
     *
     * @param activity activity
     * @param bundle   bundle
     */
    public void dispatchForPushMessage(Activity activity, Bundle bundle) {
        LogUtil.info(true, TAG, "deepLink dispatchForPushMessage");
        String deviceId;
        if (Objects.isNull(activity) || Objects.isNull(bundle) || bundle.isEmpty()) {
            LogUtil.error(true, TAG, "dispatchForPushMessage: activity or bundle empty");
            return;
        }
        // contentTemplate must be present and must parse as a JSON object.
        if (!bundle.containsKey(PUSH_MESSAGE_CONTENT)) {
            LogUtil.error(true, TAG, "dispatchForPushMessage: content is null");
            return;
        }
        String content = new BundleReader(bundle).getString(PUSH_MESSAGE_CONTENT);
        JSONObject contentJson = FastJsonUtils.parseJsonObject(content);
        if (contentJson == null) {
            LogUtil.error(true, TAG, "dispatchForPushMessage: content is invalid");
            return;
        }

        // 处理畅连数据
        if (contentJson.containsKey(MEETIME)) {
            // A meetime section takes priority: it is re-serialized and handled by
            // PushMessageHandler, and the device path is skipped.
            String meetimeStr = FastJsonUtils.serializeToJson(FastJsonUtils.getJsonObject(contentJson, MEETIME));
            PushMessageHandler.getInstance().handleMeeTimeMessage(activity, meetimeStr, null);
            return;
        }

        // 处理设备数据
        if (contentJson.containsKey(EXT)) {
            // ext holds a JSON string, which is parsed a second time to read devId; without ext
            // the id is empty.
            JSONObject extStr = FastJsonUtils.parseJsonObject(FastJsonUtils.getStringValue(contentJson, EXT));
            deviceId = FastJsonUtils.getStringValue(extStr, "devId");
        } else {
            deviceId = "";
        }
        AiLifeDeviceEntity deviceEntity = DeviceRepository.getDeviceById(deviceId);

        // 如果设备不存在，return
        if (deviceEntity == null) {
            LogUtil.warn(true, TAG, "device is not exist, so return");
            return;
        }

        LogUtil.info(true, TAG, "deviceType is :", deviceEntity.getDeviceType());
        String productId = deviceEntity.getProdId();
        // Products that support VoIP calls hand the raw content to jumpToWifiCamera; others open
        // the device control page, whose result is only logged.
        if (PluginConfigManager.getInstance().isSupportVoipCall(productId)) {
            jumpToWifiCamera(bundle, content);
        } else {
            DeviceJumpManager.getInstance().jumpToDeviceControlPage(
                deviceEntity, 0, new ResultCallback14() {
                    @Override
                    public void onResult(final int retCode, final String msg, @Nullable Object object) {
                        LogUtil.info(true, TAG, "DeepLinkAction jumpToGroupDetailPage onResult: ", retCode);
                    }
                });
        }
    }

    /**
     * 跳转设置页面
     *
     * @param activity Activity
     * @param bundle   Bundle
     */
    public void dispatchForSettingActivity(Activity activity, Bundle bundle) {
        // Opens settings by class name; the bundle is ignored and the activity is not finished
        // here.
        ActivityLauncher.launchActivity(activity, "com.huawei.smarthome.mine.SettingsActivity");
    }

    /** 音箱深链，找到可用音箱后跳转设备详情，否则进入首页内容页
     * @param activity activity
     * @param bundle   bundle
     */
    public void dispatchForSmartSpeaker(Activity activity, Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dispatchForSmartSpeaker ： activity or bundle is null");
            return;
        }
        BundleReader readBundle = new BundleReader(bundle);
        // A needDevId value that is a String is copied to devId and used as it is, without an
        // online check.
        Object getDeviceId = readBundle.getRawValue("needDevId");
        if (getDeviceId instanceof String) {
            bundle.putString(DEVICE_ID, (String) getDeviceId);
            dealWithFaToDeviceDetail(activity, bundle);
            return;
        }
        // Otherwise the first online device of type "00A" in the local table is used; with none
        // online, the main screen's content tab opens instead.
        ArrayList<DeviceInfoTable> speakList = DeviceInfoManager.getDeviceInfoFromDbByType("00A");
        if (speakList != null) {
            for (DeviceInfoTable device : speakList) {
                if (device != null && device.isOnline()) {
                    bundle.putString(DEVICE_ID, device.getDeviceId());
                    dealWithFaToDeviceDetail(activity, bundle);
                    return;
                }
            }
        }
        startContentTabOfMainActivity(activity, bundle);
    }

    /**
     * Builds a device_info link string carrying devId, btMac from the bundle, isFullLyric=true
     * and, when extendData has currentPage, showPageIndex. It stores the string under _original
     * and runs dispatchForSmartSpeaker again with the changed bundle.
     */
    private void startContentActivity(@NonNull Activity activity, @NonNull Bundle bundle, String devId,
                                      String extendData) {
        BundleReader bundleReader = new BundleReader(bundle);
        StringBuilder builder = new StringBuilder("hilink://smarthome.huawei.com");
        builder.append("?type=fa&action=device_info");
        builder.append("&");
        builder.append("devId");
        builder.append("=");
        builder.append(devId);
        builder.append("&");
        builder.append("btMac");
        builder.append("=");
        builder.append(bundleReader.getString("btMac"));
        builder.append("&");
        builder.append("isFullLyric");
        builder.append("=");
        builder.append("true");
        if (!TextUtils.isEmpty(extendData)) {
            JSONObject extendJson = FastJsonUtils.parseJsonObject(extendData);
            if (extendJson != null && extendJson.containsKey("currentPage")) {
                appendShowPageIndex(builder, extendJson);
            }
        }
        bundle.putString("isFullLyric", "true");
        bundle.putString(URI_KEY, builder.toString());
        dispatchForSmartSpeaker(activity, bundle);
    }

    /**
     * Maps currentPage 0 or 1 to page 1 and keeps any other value, so 3 gives showPageIndex=3. A
     * value that cannot be read as an int skips the parameter and logs an error.
     */
    private void appendShowPageIndex(StringBuilder builder, JSONObject extendJson) {
        try {
            int currentPage = extendJson.getIntValue("currentPage");
            int pageIndex = currentPage == 0 || currentPage == 1 ? 1 : currentPage;
            builder.append("&");
            builder.append("showPageIndex");
            builder.append("=");
            builder.append(pageIndex);
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException e) {
            LogUtil.error(true, TAG, "jsonObject getIntValue error");
        }
    }

    /**
     * Opens MainActivity with the bundle and speaker_content_jump, reusing an existing instance;
     * unlike most main-screen jumps, it adds no NEW_TASK flag.
     */
    private void startContentTabOfMainActivity(Activity activity, Bundle bundle) {
        LogUtil.info(true, TAG, "dispatchForSmartSpeaker ： waiting for speaker");
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.activity.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(new BundleMap(bundle).toBundle());
        intent.putExtra("speaker_content_jump", "from_deeplink_action");
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * NFC跳转设备配网引导页
     *
     * @param activity 当前活动
     * @param bundle   Bundle
     */
    public void dealWithNfcToDeviceGuide(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dealWithNfcToDeviceGuide: activity null or bundle null");
            return;
        }
        BundleMap param = new BundleMap(bundle);
        if (param.isEmpty()) {
            LogUtil.warn(true, TAG, "dealWithNfcToDeviceGuide bundle is null");
            return;
        }
        String productId = param.getString("productId");
        LogUtil.info(true, TAG, "dealWithNfcToDeviceGuide apMac: ", SecurityUtils.maskText(param.getString("mac")));
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warn(true, TAG, "dealWithNfcToDeviceGuide productId is empty");
            return;
        }
        // The product needs a device-list entry, whose fields fill the setting guide intent
        // through putAllFromEntity.
        MainHelpEntity mainHelpEntity = DeviceUtils.getDeviceListTable(productId);
        if (mainHelpEntity == null) {
            LogUtil.warn(true, TAG, "dealWithNfcToDeviceGuide device is not in mainHelp");
            return;
        }
        StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(activity);
        // setFlags replaces any flags already on the intent with SINGLE_TOP alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putAllFromEntity(mainHelpEntity);
        NormalStartActivityUtil.startActivity(activity, intent);
        activity.finish();
    }

    /**
     * NFC跳转家庭MBB设备页面
     *
     * @param activity 当前活动
     * @param bundle   Bundle
     */
    public void dealWithNfcToHomeMbbPage(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dealWithForNfcHomeMbb, param is null");
            return;
        }
        BundleMap param = new BundleMap(bundle);
        if (param.isEmpty()) {
            return;
        }
        String devId = param.getString("devId");
        String action = param.getString("action");
        LogUtil.info(true, TAG, "dealWithForNfcHomeMbb: ", "devId: ", SecurityUtils.maskText(devId));
        // Only devId and action are forwarded to NfcDeviceExecActivity; an empty bundle ends the
        // flow without finishing.
        Intent intent = new Intent();
        intent.putExtra("devId", devId);
        intent.putExtra("action", action);
        intent.setClassName(activity.getPackageName(),
            "com.huawei.smarthome.homepage.shortcut.NfcDeviceExecActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        NormalStartActivityUtil.startActivity(activity, intent);
        activity.finish();
    }

    /**
     * NFC碰一碰，等待设备信息后拉起设备播放页面
     *
     * @param activity 中间页
     * @param bundle   Bundle
     */
    public void dealWithNfcToSmartDetailPage(Activity activity, Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithNfcToDeviceDetailPage");
        if (activity == null || bundle == null) {
            LogUtil.warn(true, TAG, "dispatchForPushMessage: activity or bundle empty");
            return;
        }
        // Repeated taps inside the debounce window finish the intermediate activity at once.
        if (isFastIn()) {
            LogUtil.warn(true, TAG, "is too fast");
            activity.finish();
            return;
        }
        BundleMap paramValue = new BundleMap(bundle);
        if (paramValue.isEmpty()) {
            LogUtil.warn(true, TAG, "bundle is empty");
            return;
        }
        String deviceId = paramValue.getString("deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            return;
        }
        // 删除本地已有的该设备信息
        DeviceInfoTable device = DataBaseApiBase.getSingleDevice(deviceId);
        // The local record is deleted so that the queued task only goes on once a fresh record for
        // the device has been written again.
        if (device != null) {
            HomeDataBaseApi.deleteDeviceInfo(device);
        }
        // BootAction task 2 checks for the device record. While the record is missing, the task
        // returns without clearing; once it is present, the task clears the queue and opens the
        // smart play page.
        BootAction.enable();
        BootAction.postTask(2, new Runnable() {
            @Override
            public void run() {
                DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(deviceId);
                if (deviceInfo == null) {
                    LogUtil.warn(true, TAG, "jumpMainPageForDeviceInfo: deviceInfo null");
                    return;
                }
                BootAction.clear();
                pullUpSmartPlayActivity(activity, deviceId);
            }
        });
        // Meanwhile FaWaitingActivity is shown for the device, with flagProfileFlag set to false.
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(),
            "com.huawei.smarthome.activity.FaWaitingActivity");
        intent.putExtra("exec_id", deviceId);
        intent.putExtra("flagProfileFlag", false);
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * NFC碰一碰，全屋设备进入一步配网页面
     *
     * @param activity 当前活动
     * @param bundle   Bundle
     */
    public void dealWithNfcToDeviceDetailPage(@NonNull final Activity activity, Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithNfcToDeviceDetailPage");
        if (isFastIn()) {
            LogUtil.warn(true, TAG, "is too fast");
            activity.finish();
            return;
        }
        // While NfcDeviceRegisterActivity is on the stack, the tap only finishes the intermediate
        // activity.
        if (ActivityStackManager.getInstance().containsActivity("com.huawei.smarthome.deviceadd.ui.activity.NfcDeviceRegisterActivity")) {
            activity.finish();
            return;
        }
        BundleMap paramValue = new BundleMap(bundle);
        if (paramValue.isEmpty()) {
            LogUtil.warn(true, TAG, "bundle is empty");
            return;
        }
        String devInfo = paramValue.getString("devInfo");
        // businessId stays 0 when the parameter is missing or not a number, because
        // Integer.parseInt throws NumberFormatException in both cases.
        int businessId = 0;
        try {
            String businessIdStr = paramValue.getString("businessId");
            businessId = Integer.parseInt(businessIdStr);
        } catch (NumberFormatException e) {
            businessId = 0;
        }
        // devInfo needs at least four characters; its first four form the product id, so "AB12xyz"
        // gives "AB12".
        if (devInfo == null || devInfo.length() < 4) {
            activity.finish();
            return;
        }

        String productId = devInfo.substring(0, 4);
        LogUtil.info(true, TAG, "businessId is = ", businessId, ",productId = ", productId);
        // Accepted cases are business id 7 for any product, business id 1 only for products that
        // isZf01Product accepts, and any business id for products that isHostXProduct accepts. All
        // others finish without a jump.
        if (businessId == NFC_FULL_HOUSE_TURN_KEY || (businessId == NFC_FULL_HOUSE_REGISTER && ProductIdUtils
            .isZf01Product(productId)) || ProductIdUtils.isHostXProduct(productId)) {
            moveToOneStepActivity(paramValue, productId, activity);
        } else {
            LogUtil.warn(true, TAG, "not fullHouse");
            activity.finish();
        }
    }

    /**
     * Forwards the station and access point macs, serial number and pin under nfc_ keys, together
     * with the product id and jumpFromNfc, to OneStepActivity, then finishes.
     */
    private void moveToOneStepActivity(BundleMap param, String productId, @NonNull final Activity activity) {
        LogUtil.info(true, TAG, "moveToOneStepActivity");
        String stationMac = param.getString("stMac");
        String accessPointMac = param.getString("apMac");
        String sn = param.getString("sn");
        String pin = param.getString("pin");
        SecurityUtils.maskText(stationMac);
        SecurityUtils.maskText(accessPointMac);
        SecurityUtils.maskText(sn);
        SecurityUtils.maskText(pin);
        Intent intent = new Intent();
        intent.putExtra("nfc_product_id", productId);
        intent.putExtra("nfc_station_mac", stationMac);
        intent.putExtra("nfc_access_point_mac", accessPointMac);
        intent.putExtra("nfc_product_sn", sn);
        intent.putExtra("nfc_product_pin", pin);
        intent.putExtra("jumpFromNfc", true);
        intent.putExtra("exec_type", "device_type");
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.onestep.OneStepActivity");
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * Reads the device record again and converts it; if the result is null, nothing starts and the
     * activity is not finished.
     */
    private void pullUpSmartPlayActivity(final Activity activity, final String deviceId) {
        Intent smartPlayIntent = new Intent();
        smartPlayIntent.setClassName(activity, "com.huawei.smarthome.nfc.activity.NfcSmartPlayActivity");
        AiLifeDeviceEntity deviceEntity =
            DeviceTableHelper.toDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
        if (deviceEntity == null) {
            return;
        }
        smartPlayIntent.putExtra("cloudEntity", deviceEntity);
        smartPlayIntent.putExtra("deepLink", true);
        DeepLinkUtils.safeStartActivity(activity, smartPlayIntent);
        activity.finish();
    }

    /**
     * 一步配网入口
     *
     * @param activity 当前活动
     * @param bundle   Bundle
     */
    public void dealWithOneStep(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithOneStep");
        // An empty region sends the user to the main screen before any bundle check.
        if (TextUtils.isEmpty(CustCommUtil.getRegion())) {
            LogUtil.warn(true, TAG, "invalid region");
            ActivityStackManager.getInstance().removeActivity(activity);
            jumpToMainActivity(activity);
            return;
        }
        if (activity == null || bundle.isEmpty()) {
            LogUtil.warn(true, TAG, "activity or bundle empty");
            return;
        }
        // A running ButtonRegisterActivity makes this launch do nothing but finish.
        if (ActivityStackManager.getInstance().containsActivity(BUTTON_REGISTER_ACTIVITY)) {
            LogUtil.info(true, TAG, "ButtonRegisterActivity already exist");
            activity.finish();
            return;
        }
        Intent intent = new Intent();
        // The whole bundle is forwarded to OneStepActivity together with jumpFromOneStep.
        intent.putExtras(bundle);
        intent.putExtra("jumpFromOneStep", true);
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.onestep.OneStepActivity");
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 回到首页，按参数处理路由器引导或简易添加
     *
     * @param activity activity
     * @param bundle   bundle
     */
    public void dealWithMinusToHome(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(activity.getPackageName(),
            "com.huawei.smarthome.activity.MainActivity");

        if (DeepLinkState.getInstance().isStartFromFastApp()) {
            intent.putExtra("jumpFromMinus", true);
        }
        // MainActivity is started before the devType branch, so any router guide or simple add
        // flow is started after it.
        DeepLinkUtils.safeStartActivity(activity, intent);
        BundleReader bundleReader = new BundleReader(bundle);
        // Only devType "001" leads to extra work: handleType guide opens the router guide,
        // simpleAdd starts the simple add flow, and anything else stays on the main screen.
        if (("001".equals(bundleReader.getString("devType"))) &&
                HANDLE_TYPE_GUIDE.equals(bundleReader.getString(HANDLE_TYPE_KEY))) {
                handleRouterGuideNew(activity, bundleReader);
        } else if ("001".equals(bundleReader.getString("devType")) &&
                HANDLE_TYPE_SIMPLE_ADD.equals(bundleReader.getString(HANDLE_TYPE_KEY))) {
                startJumpSimpleAdd(activity, bundleReader);
        } else {
            LogUtil.info(true, TAG, "Other case, Stay on the home page.");
        }
        activity.finish();
    }

    /**
     * 跳转常驻卡片编辑页面
     *
     * @param activity activity
     * @param bundle   bundle
     */
    public void dealWithMinusToResidentCardEdit(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(activity.getPackageName(),
            "com.huawei.smarthome.fastapp.activity.ResidentCardEditActivity");
        // The card edit page reuses an existing instance and gets jumpFromMinus only for fast app
        // launches.
        if (DeepLinkState.getInstance().isStartFromFastApp()) {
            intent.putExtra("jumpFromMinus", true);
        }
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * Needs both mac and prodId. Without a router plugin record, it posts
     * router_plugin_is_not_downing with the product id and shows a downloading toast on the main
     * thread after HANDLE_DELAY.
     */
    private void startJumpSimpleAdd(@NonNull final Activity activity, @NonNull BundleReader bundleReader) {
        String mac = bundleReader.getString("mac");
        String prodId = bundleReader.getString("prodId");
        if (StringUtils5.isEmpty(mac) || StringUtils5.isEmpty(prodId)) {
            LogUtil.warn(true, TAG, "bleMac or prodId is empty.");
            return;
        }
        PluginInfoTable pluginInfo = IntentFactory.getPluginInfo();
        if (pluginInfo == null) {
            LogUtil.info(true, TAG, "startJumpSimpleAdd productId: ", prodId);
            Intent intent = new Intent();
            intent.putExtra("prodId", prodId);
            AppEventBus.post(new AppEventBus.Event("router_plugin_is_not_downing", intent));
            new Handler(Looper.getMainLooper()).postDelayed(
                () -> ToastUtil.showToast(R.string.plugin_downloading_hint), HANDLE_DELAY);
            return;
        }
        // 插件版本过低时提示升级
        if (pluginInfo.getVersionCode() < ROUTER_PLUGIN_VERSION_MIN) {
            // A plugin with a version code below ROUTER_PLUGIN_VERSION_MIN gets a low-version
            // toast after the same delay instead of a jump; an equal version passes.
            new Handler(Looper.getMainLooper()).postDelayed(
                () -> ToastUtil.showLongToast(R.string.deviceadd_ui_sdk_qr_scan_router_plugin_low_version),
                HANDLE_DELAY);
            return;
        }
        jumpSimpleAdd(activity, mac, prodId);
    }

    /**
     * 识别FA或hilink来源并记录启动状态
     *
     * @param activity 首页
     * @param bundle   Bundle
     */
    public void dealWithRouteBefore(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (bundle == null) {
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        Uri originUri = (Uri) bundleReader.getObject("_original");
        if (originUri == null) {
            return;
        }
        String scheme = originUri.getScheme();
        String host = originUri.getHost();

        // Only the fastApp or hilink scheme with the expected host counts as a fast app launch. It
        // sets that flag and clears the system UI, push and shortcut flags; any other Uri leaves
        // all flags untouched.
        if ((TextUtils.equals(scheme, "fastApp") || TextUtils.equals(scheme, "hilink")) && TextUtils.equals(host,
            "smarthome.huawei.com")) {
            DeepLinkState.getInstance().setStartFromFastApp(true);
            DeepLinkState.getInstance().setStartFromSystemUi(false);
            DeepLinkState.getInstance().setStartFromPush(false);
            AppGlobals.setIsStartFromShortcut(false);
        }
    }

    /**
     * 路由器深链跳转设备页面
     *
     * @param activity activity
     * @param bundle   Bundle
     */
    public void dealWithRouterToActivity(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithRouterToActivity()");
        if (activity == null || bundle == null) {
            LogUtil.warn(true, TAG, "dealWithRouterToActivity() activity == null || bundle == null");
            return;
        }

        // Network is checked first; when offline, a toast is shown and the user returns to the
        // main screen.
        if (!isNetworkAvailable()) {
            ToastUtil.showShortToastById(activity, R.string.update_network_error);
            jumpToMainActivity(activity);
            return;
        }

        BundleReader bundleReader = new BundleReader(bundle);
        Uri originUri = (Uri) bundleReader.getObject("_original");
        if (originUri == null || originUri.isOpaque()) {
            jumpToMainActivity(activity);
            LogUtil.warn(true, TAG, "uri is null");
            return;
        }
        Bundle paramsBundle = new Bundle();

        // Every query parameter is copied as a string into paramsBundle, so ?prodId=P&routerPage=x
        // gives both keys.
        Set<String> queryParamsNames = UriQueryUtils.getQueryParameterNames(originUri);
        for (String key : queryParamsNames) {
            paramsBundle.putString(key, UriQueryUtils.getQueryParameter(originUri, key));
        }
        String prodId = getStringFromBundle(paramsBundle, "prodId");

        // An explicit deviceId parameter decides the flow on its own, so prodId is needed only
        // when no id is given.
        if (isRouterDeviceMatched(activity, bundle, paramsBundle, prodId)) {
            return;
        }
        if (TextUtils.isEmpty(prodId)) {
            jumpToMainActivity(activity);
            LogUtil.warn(true, TAG, "productId is null");
            return;
        }

        // 查询当前家庭设备，找到在线的主人设备
        DeviceSyncManager.getInstance().queryDevice(
            DataBaseApi.getCurrentHomeId(), (errorCode, errorMsg, devices) -> {
                LogUtil.info(true, TAG, "try find local device");
                String deviceId = null;
                // A null device list still goes on through setDeviceId, which falls back to the
                // local table.
                if (devices == null) {
                    setDeviceId(deviceId, bundle, activity, prodId);
                    return;
                }
                for (AiLifeDeviceEntity device : devices) {
                    if (device == null) {
                        continue;
                    }
                    // Only an online device with the owner role and the same product id is taken
                    // from the home query; otherwise setDeviceId falls back to getDeviceId.
                    if (TextUtils.equals(device.getProdId(), prodId) &&
                            TextUtils.equals(device.getStatus(), ONLINE) && TextUtils.equals(device.getRole(), OWNER)) {
                        deviceId = device.getDeviceId();
                        break;
                    }
                }
                setDeviceId(deviceId, bundle, activity, prodId);
            });
    }

    /**
     * Returns true whenever a deviceId parameter is present: a known device goes to setDeviceId,
     * an unknown one to the main screen. Returns false only when no id was given.
     */
    private boolean isRouterDeviceMatched(@NonNull Activity activity, @NonNull Bundle bundle, Bundle paramsBundle,
                                          String prodId) {
        String deviceId = getStringFromBundle(paramsBundle, "deviceId");
        if (!TextUtils.isEmpty(deviceId)) {
            if (DataBaseApiBase.getSingleDevice(deviceId) != null) {
                setDeviceId(deviceId, bundle, activity, prodId);
            } else {
                jumpToMainActivity(activity);
            }
            return true;
        }
        return false;
    }

    /**
     * Prefers the first online owner device of the product. Failing that, it takes the first
     * online device among the other matches, then the first match in table order. Example: D1
     * offline owner and D2 online guest give D2; all offline gives D1; no match gives null.
     */
    private String getDeviceId(String prodId) {
        List<DeviceInfoTable> candidateDevices = new ArrayList<>();
        String deviceId = null;
        for (DeviceInfoTable deviceInfoTable : DataBaseApiBase.getDeviceInfo()) {
            if (deviceInfoTable == null || !TextUtils.equals(deviceInfoTable.getProductId(), prodId)) {
                continue;
            }
            if (deviceInfoTable.isOnline() && TextUtils.equals(deviceInfoTable.getRole(), OWNER)) {
                deviceId = deviceInfoTable.getDeviceId();
                break;
            }
            // Since the loop stops only at an online owner, every other match is collected here
            // when none is found.
            candidateDevices.add(deviceInfoTable);
        }
        if (TextUtils.isEmpty(deviceId) && candidateDevices.size() > 0) {
            for (DeviceInfoTable deviceInfoTable : candidateDevices) {
                if (deviceInfoTable != null && deviceInfoTable.isOnline()) {
                    deviceId = deviceInfoTable.getDeviceId();
                    break;
                }
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = candidateDevices.get(0).getDeviceId();
            }
        }
        return deviceId;
    }

    private void setDeviceId(String deviceId, Bundle bundle, Activity activity, String prodId) {
        if (TextUtils.isEmpty(deviceId)) {
            // An empty id is resolved from the local table first, so the login check and
            // main-screen fallback below apply to both sources.
            deviceId = getDeviceId(prodId);
        }
        if (!HmsAccountManager.isLoggedIn()) {
            ToastUtil.showShortToastById(activity, R.string.no_login);
            jumpToMainActivity(activity);
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            jumpToMainActivity(activity);
            LogUtil.warn(true, TAG, "dealWithRouterToActivity: deviceId is null");
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        Uri originUri = (Uri) bundleReader.getObject(URI_KEY);
        if (originUri == null || originUri.isOpaque()) {
            return;
        }
        // The query parameters are read again from the original Uri to take routerPage for the
        // launcher data.
        Bundle paramsBundle = new Bundle();
        for (String key : UriQueryUtils.getQueryParameterNames(originUri)) {
            paramsBundle.putString(key, UriQueryUtils.getQueryParameter(originUri, key));
        }
        // The launch is marked as push, and the launcher data carries the original Uri string,
        // from=push and routerPage before jumpToShortCutExecActivity opens the detail page.
        DeepLinkState.getInstance().setStartFromPush(true);
        LauncherDataEntity launcherDataEntity = new LauncherDataEntity();
        launcherDataEntity.setDeviceId(deviceId);
        Map<String, String> bundleMap = new HashMap<>();
        bundleMap.put(ORIGINAL, originUri.toString());
        bundleMap.put("from", "push");
        bundleMap.put(ROUTER_PAGE, getStringFromBundle(paramsBundle, ROUTER_PAGE));
        launcherDataEntity.setBundleMap(bundleMap);
        launcherDataEntity.setExtendData("pushToDeviceDetail");
        jumpToShortCutExecActivity(activity, bundleReader, launcherDataEntity);
    }

    /**
     * Passes only the ssid parameter, masked in the log, to the router guide with
     * BLE_DISCOVER_GUIDE_FLAG.
     */
    private void handleRouterGuideNew(@NonNull final Activity activity, @NonNull BundleReader bundleReader) {
        String ssid = bundleReader.getString(DEVICE_SSID);
        LogUtil.info(true, TAG, "handleRouterGuideNew, ssid is ", PrivacyMaskUtil.mask(ssid));
        HashMap<String, String> dataTemp = new HashMap<>(16);
        dataTemp.put(DEVICE_SSID, ssid);
        AddDeviceHelper2.jumpToRouterGuide(activity, dataTemp, BLE_DISCOVER_GUIDE_FLAG);
    }

    /**
     * Jump wifi mesh plug-in intermediate page.
     *
     * @param activity activity
     * @param macAddr  macAddr
     * @param prodId   prodId
     */
    private void jumpSimpleAdd(@NonNull final Activity activity, String macAddr, String prodId) {
        // Sends the mac and product id as a serialized AddDeviceInfo under addScanDeviceInfoKey,
        // with the current home id and the device list as JSON, to the router scan action intent.
        // ActivityStarter starts it, and the activity is not finished here.
        LogUtil.info(true, TAG, "start jumpSimpleAdd, prod id: ", prodId);
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setMac(macAddr);
        addDeviceInfo.setProductId(prodId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        Intent intent = IntentFactory.createByAction("router_hilink_device_scan");
        intent.putExtra(IS_FROM_SAMPLE_ADD, true);
        intent.putExtra("home_id", DataBaseApi.getCurrentHomeId());
        intent.putExtra("mainDeviceList", JSON.toJSONString(DeviceQrCodeUtils.getDeviceListNew()));
        intent.putExtras(bundle);
        ActivityStarter.getInstance().startActivitySafe(activity, intent);
    }

    /**
     * Returns false when the original Uri cannot be parsed or extendData is not a JSON object. The
     * health service launch runs whether or not the plugin is installed, but only an installed
     * plugin returns true, so otherwise the caller goes on to its MainActivity fallback.
     */
    private boolean startHealthService(Bundle bundle, BundleMap paramValue) {
        LogUtil.info(true, TAG, "startHealthService start");
        String extend = paramValue.getString("extendData");
        LauncherDataEntity launcherEntity =
            LauncherUriParser.parseLauncherData((Uri) new BundleReader(bundle).getObject(URI_KEY));
        if (launcherEntity == null) {
            return false;
        }
        JSONObject extendJson = FastJsonUtils.parseJsonObject(extend);
        if (extendJson == null) {
            return false;
        }
        if (HealthServiceLauncher.getInstalledArkUiXPluginInfo("healthService") == null) {
            LogUtil.warn(true, TAG, "startHealthService fail");
            startDownloadHealthService(launcherEntity, extendJson);
            return false;
        }
        startDownloadHealthService(launcherEntity, extendJson);
        return true;
    }

    private void startDownloadHealthService(LauncherDataEntity launcherEntity, JSONObject extendJson) {
        LogUtil.info(true, TAG, "startDownloadHealthService");
        // The device id inside extendData replaces the one parsed from the Uri before the page
        // opens.
        launcherEntity.setDeviceId(FastJsonUtils.getStringValue(extendJson, "deviceId"));
        Bundle extendBundle = getHealthServiceExtendBundle(extendJson);
        HealthServiceLauncher.initPlugin(null);
        HealthServiceManager.getInstance().startHealthServiceMainActivityForPush(launcherEntity, extendBundle);
    }

    /**
     * Copies every top-level key of the JSON as a string into a new Bundle and renames deviceId to
     * devId; for example, {deviceId:D,page:p} gives devId=D and page=p. Null input or null keys
     * are skipped.
     */
    private Bundle getHealthServiceExtendBundle(JSONObject jsonObject) {
        LogUtil.info(true, TAG, "getHealthServiceExtendBundle");
        Bundle bundle = new Bundle();
        if (jsonObject == null) {
            return bundle;
        }
        Set<String> keys = jsonObject.keySet();
        if (keys == null) {
            return bundle;
        }
        for (String key : keys) {
            if (key == null) {
                continue;
            }
            if (TextUtils.equals(key, "deviceId")) {
                bundle.putString(DEVICE_ID,
                    FastJsonUtils.getStringValue(jsonObject, key));
            } else {
                bundle.putString(key, FastJsonUtils.getStringValue(jsonObject, key));
            }
        }
        return bundle;
    }

    /**
     * 跳转首页并携带启动数据
     *
     * @param activity activity
     * @param bundle   Bundle
     */
    public void dealWithSmartWearToIftttRule(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            return;
        }
        Intent intent = new Intent();
        BundleReader bundleReader = new BundleReader(bundle);
        Uri originUri = (Uri) bundleReader.getObject("_original");
        LauncherDataEntity launcherData = LauncherUriParser.parseLauncherData(originUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The parsed launcher data goes as intent_type, with CLEAR_TOP and NEW_TASK but no
        // SINGLE_TOP, and the activity is finished afterwards.
        intent.putExtra("intent_type", launcherData);
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        if (DeepLinkState.getInstance().isStartFromFastApp()) {
            intent.putExtra("jumpFromMinus", true);
        }
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 跳转首页处理商城入口
     *
     * @param activity activity
     * @param bundle   Bundle
     */
    public void dealWithSmartWearToVmall(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            return;
        }
        // When the brand check reports true, the flow ends without opening anything.
        if (DeviceFeedbackChecker.isHonorDevice()) {
            LogUtil.warn(true, TAG, "dealWithSmartWearToVmall: brand not support");
            return;
        }
        DeepLinkUtils.safeStartActivity(activity, getJumpCommonIntent(activity, bundle));
        // The rest of the stack is cleared after the main screen starts.
        ActivityStackManager.getInstance().finishAllActivities();
    }

    /**
     * 打印机文件跳转
     *
     * @param activity activity
     * @param bundle   Bundle
     */
    public void dealWithPrinterLauncher(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        // The file Uri comes from the share stream extra, else from the _original value, else an
        // empty string, each converted with toString; the exec page opens in printerLauncher mode.
        Intent intent = new Intent();
        BundleReader bundleReader = new BundleReader(bundle);
        intent.putExtra(FILE_URI,
            bundleReader.getRawValue("android.intent.extra.STREAM") != null
                ? bundleReader.getRawValue("android.intent.extra.STREAM").toString()
                : bundleReader.getRawValue(URI_KEY) != null ? bundleReader.getRawValue(URI_KEY).toString() : "");
        intent.putExtra("exec_type", "printerLauncher");
        intent.setClassName(activity.getPackageName(),
            "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 存储文件跳转
     *
     * @param activity activity
     * @param bundle   Bundle
     */
    public void dealWithStorageLauncher(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        Intent intent = new Intent();
        BundleReader bundleReader = new BundleReader(bundle);
        String pendingUriStr;
        if (bundleReader.getRawValue("android.intent.extra.STREAM") != null) {
            pendingUriStr = bundleReader.getRawValue("android.intent.extra.STREAM").toString();
        } else if (bundleReader.getRawValue(URI_KEY) != null) {
            pendingUriStr = bundleReader.getRawValue(URI_KEY).toString();
        } else {
            pendingUriStr = "";
        }
        // Uses the same source order as the printer handler; the exec page opens in
        // storageLauncher mode through NormalStartActivityUtil.
        LogUtil.info(true, TAG, "dealWithStorageLauncher : pendingUriStr = ", pendingUriStr);
        intent.putExtra(FILE_URI, pendingUriStr);
        intent.putExtra("exec_type", "storageLauncher");
        intent.setClassName(activity.getPackageName(),
            "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        NormalStartActivityUtil.startActivity(activity, intent);
        activity.finish();
    }

    /**
     * 跳转扫码添加设备页面
     *
     * @param activity activity
     * @param bundle   Bundle
     */
    public void dealWithRegisterMainActivity(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dealWithRegisterMainActivity activity or bundle null");
            return;
        }
        LogUtil.info(true, TAG, "dealWithRegisterMainActivity start");
        Intent intent = new Intent(activity, AddDeviceQrCodeScanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The scan page opens with deviceAddFlag true, reusing an existing instance, and the
        // launching activity is finished.
        intent.putExtra("deviceAddFlag", true);
        DeepLinkUtils.safeStartActivity(activity, intent);
        activity.finish();
    }

    /**
     * 拉起智能音频插件，未安装时进入首页
     *
     * @param activity activity
     * @param bundle   Bundle
     */
    public void dealWithSmartAudio(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithSmartAudio");
        BundleMap param = new BundleMap(bundle);
        if (activity == null || param.isEmpty()) {
            LogUtil.warn(true, TAG, "SmartAudio activity or bundle invalid");
            return;
        }
        // An installed smart audio plugin opens its gesture guidance entry with the bundle and
        // logs whether the start succeeded; otherwise MainActivity opens with no extras. Neither
        // path finishes the activity.
        if (PluginInfoTableManager.getInstance().getInstalledPluginInfo("com.huawei.smartaudioplugin") != null) {
            Intent intent = RePluginDelegate.createIntent("com.huawei.smartaudioplugin",
                "com.huawei.smartaudioplugin.GestureGuidanceEntryActivity");
            intent.putExtras(param.toBundle());
            LogUtil.info(true, TAG, "isStart = ", RePluginDelegate.startPluginActivity(activity, intent));
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.activity.MainActivity");
        DeepLinkUtils.safeStartActivity(activity, intent);
    }

    /**
     * 跳转发现页
     *
     * @param activity activity
     * @param bundle   Bundle
     */
    public void dealWithDuolaJumpToDiscoveryPage(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithDuolaJumpToDiscoveryPage");
        // Reuses the scene-page jump with the discovery jump type.
        dealWithDuolaJumpToScenePage(activity, bundle, "isToDuolaDiscoveryPage");
    }

    /**
     * 跳转首页指定页面
     *
     * @param activity activity
     * @param bundle   Bundle
     * @param jumpType 跳转类型
     */
    public void dealWithDuolaJumpToScenePage(@NonNull final Activity activity, @NonNull final Bundle bundle,
                                             String jumpType) {
        LogUtil.info(true, TAG, "dealWithDuolaJumpToScenePage");
        // The common MainActivity intent is tagged with the requested duola_jump type; the
        // activity is not finished.
        Intent jumpCommonIntent = getJumpCommonIntent(activity, bundle);
        jumpCommonIntent.putExtra("duola_jump", jumpType);
        DeepLinkUtils.safeStartActivity(activity, jumpCommonIntent);
    }

    /**
     * 跳转设备离线页面
     *
     * @param activity activity
     * @param bundle   Bundle
     */
    public void dispatchForFaToDeviceOffline(Activity activity, Bundle bundle) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            LogUtil.warn(true, TAG, "dispatchForFaToDeviceOffline activity or bundle null");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.activity.DeviceOfflineActivity");
        // Only the devId parameter is forwarded to the offline page, and the launching activity
        // stays open.
        intent.putExtra("devId", new BundleReader(bundle).getString("devId"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        DeepLinkUtils.safeStartActivity(activity, intent);
    }

    /**
     * jumpCommonIntent.
     *
     * @param activity activity
     * @param bundle   bundle
     * @return Intent
     */
    public Intent getJumpCommonIntent(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        // Builds, but does not start, a MainActivity intent that carries the parsed original Uri
        // as intent_type and jumpFromMinus for fast app launches; callers add their own extras and
        // start it.
        Intent intent = new Intent();
        BundleReader bundleReader = new BundleReader(bundle);
        Uri originUri = (Uri) bundleReader.getObject("_original");
        LauncherDataEntity launcherData = LauncherUriParser.parseLauncherData(originUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_type", launcherData);
        if (DeepLinkState.getInstance().isStartFromFastApp()) {
            intent.putExtra("jumpFromMinus", true);
        }
        intent.setClassName(activity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        return intent;
    }

    /**
     * jump device info
     *
     * @param activity activity
     * @param bundle   bundle
     */
    public void dealWithMinusToDeviceDetail(@NonNull final Activity activity, @NonNull final Bundle bundle) {
        // With no explicit id, the device id parsed from the Uri is used.
        dealWithMinusToDeviceDetail(activity, bundle, "");
    }

    /**
     * jump device info
     *
     * @param activity activity
     * @param bundle   bundle
     * @param deviceId deviceId
     */
    public void dealWithMinusToDeviceDetail(
        @NonNull final Activity activity, @NonNull final Bundle bundle, String deviceId) {
        if (Objects.isNull(activity) || Objects.isNull(bundle)) {
            return;
        }
        // Logged-out users get a toast and the account center instead of the detail page.
        if (!HmsAccountManager.isLoggedIn()) {
            ToastUtil.showShortToastById(activity, R.string.no_login);
            HmsAccountManager.jumpToAccountCenter();
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        Uri originUri = (Uri) bundleReader.getObject("_original");
        LauncherDataEntity launcherData = LauncherUriParser.parseLauncherData(originUri);

        // A non-empty explicit id replaces the one parsed from the Uri.
        if (!TextUtils.isEmpty(deviceId)) {
            launcherData.setDeviceId(deviceId);
        }
        jumpToShortCutExecActivity(activity, bundleReader, launcherData);
    }

    /**
     * 点击访客消息，跳转首页。
     *
     * @param activity 当前活动
     * @param bundle 启动参数
     */
    public void dealWithGuestMessage(Activity activity, Bundle bundle) {
        LogUtil.info(true, TAG, "dealWithGuestMessage");
        if (activity == null || bundle == null) {
            LogUtil.warn(true, TAG, "param is invalid");
            return;
        }
        // Passes the bundle to MainActivity through the stack manager with the application
        // context; the launching activity is not finished here.
        ActivityStackManager.getInstance()
            .jumpToActivity(AppGlobals.getAppContext(), "com.huawei.smarthome." +
                "activity.MainActivity", bundle);
    }
}
