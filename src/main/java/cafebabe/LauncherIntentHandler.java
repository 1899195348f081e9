/*
 * Handles what the main screen does at start-up and when other screens return results. It parses
 * the launch intent and sends its LauncherDataEntity, by type, to action and task handlers, and it
 * opens pages from splash links. It decides, by region and connect type, whether to send a Handler
 * message for an unconfigured router; it also handles terms-agreement results and limits how often
 * the feed list is queried. Callers share one instance from SingletonHolder, and the class keeps
 * no instance fields. Its shared state lives in DataBaseApi internal storage keys such as
 * "launcher_temp_key", "cur_hilink_info2" and "is_after_hilink_guide_to_add". Router checks run in
 * this order: checkToStartHomeMbbDeviceManager, a region branch, checkAddDeviceGuide,
 * checkToShowUnconfigRouterDialog, and then createAddDeviceInfo.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hms.framework.common.NetworkUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.adapter.MyFragmentPagerAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.manager.DataProcessManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSwitchWlanLoadingActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homeservice.entity.FeedEntity;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeskill.manager.HealthServiceManager;
import com.huawei.smarthome.login.deeplink.util.DeepLinkUtils;
import com.huawei.smarthome.mine.MineFragment;
import com.huawei.smarthome.service.VmallService;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.text.Normalizer;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jsoup.internal.StringUtil;

public class LauncherIntentHandler {
    /**
     * Methods with no logTag parameter use this tag, and checkAddDeviceGuide passes it on to
     * checkToShowUnconfigRouterDialog as that method's logTag.
     */
    public static final String TAG = "f87";

    /**
     * Static monitor used only by checkToStartHomeMbbDeviceManager, so two threads cannot run its
     * region branches at once, whichever instance they call through.
     */
    public static final Object LOCK = new Object();

    /**
     * The constructor is public, so objects other than the holder's can exist; they behave the
     * same because the class has no instance fields.
     */
    public LauncherIntentHandler() {
    }

    /**
     * 单例模式
     */
    public static class SingletonHolder {
        /**
         * Created during SingletonHolder's class initialization, which the JVM runs once, on the
         * first use of the holder.
         */
        public static LauncherIntentHandler instance = new LauncherIntentHandler();

        public static LauncherIntentHandler getInstance() {
            return instance;
        }
    }

    /**
     * Returns the same object as SingletonHolder.getInstance(), so both entry points share one
     * instance.
     */
    public static LauncherIntentHandler getInstanse() {
        return SingletonHolder.getInstance();
    }

    /**
     * 预加载so文件
     *
     * @param context 上下文
     */
    public void initArmeabiCheck(Context context) {
        // The preload starts only when the network is up and the arch type string is exactly "32".
        // Otherwise neither event is posted, so listeners waiting for "armeabiFinish" or
        // "armeabiFailed" receive nothing.
        if (NetworkUtil.isNetworkAvailable(context) && TextUtils.equals(CpuArchUtil.getArchType(), "32")) {
            NativeSoLoader.getInstance().silentInit((code, msg, object) -> {
                // Result code 0 posts "armeabiFinish", and any other code posts "armeabiFailed".
                if (code == 0) {
                    EventBus.post(new EventBus.Event("armeabiFinish"));
                } else {
                    EventBus.post(new EventBus.Event("armeabiFailed"));
                }
            });
        }
    }

    /**
     * 初始化华为手表
     */
    public void initWearData() {
        // When data has already been fetched, the first-launch flag is left as it is.
        if (DataProcessManager.getInstance().isGetDataSucceed()) {
            LogUtil.i(true, TAG, "initWearDada success");
            return;
        }
        String isFirstIn = DataBaseApi.getInternalStorage("is_first_in_after_kill_app");
        LogUtil.i(true, TAG, "initWearDada isFirstIn = ", isFirstIn);
        // Only the exact string "true" counts as the first entry. Example: the first call after
        // the app is killed reads "true", writes "false" and skips the preload, and the next call
        // reads "false" and preloads. A missing or empty value also leads to the preload.
        if (TextUtils.equals("true", isFirstIn)) {
            DataBaseApi.setInternalStorage("is_first_in_after_kill_app", "false");
        } else {
            LogUtil.i(true, TAG, "initWearDada start get data from health");
            DataProcessManager.getInstance().preLoadLocalWearData();
        }
    }

    /**
     * 跳转到我的页面
     *
     * @param activity             首页Activity
     * @param mainPageNoticeHelper 首页导航位置辅助类
     * @param pagerAdapter         首页页面适配器
     */
    public void jumpToMineFragment(MainActivity activity, MainPageNoticeHelper mainPageNoticeHelper,
                                   MyFragmentPagerAdapter pagerAdapter) {
        LogUtil.i(true, TAG, "jumpToLaunchWechat");
        // If any argument is null, the page is left unchanged.
        if ((activity == null) || (mainPageNoticeHelper == null) || (pagerAdapter == null)) {
            return;
        }
        // Slot 4 is expected to hold MineFragment. The instanceof check makes the call a no-op for
        // an empty slot or a different fragment, and the navigation position is set only after
        // that check passes.
        Fragment fragment = activity.getPagerAdapter().getFragmentAt(4);
        if ((fragment != null) && (fragment instanceof MineFragment)) {
            MineFragment mineFragment = (MineFragment) fragment;
            mainPageNoticeHelper.setPosition(4);
            mineFragment.showWechatJumpDialog(activity);
        }
    }

    /**
     * 打开场景市场
     *
     * @param entity LauncherDataEntity 实体类
     */
    public final void openSmartScene(LauncherDataEntity entity) {
        LauncherCallback smartSceneAbility = SmartSceneManager.getInstance().getSmartSceneAbility();
        // With no registered smart-scene ability, the entity is dropped with no log.
        if (smartSceneAbility == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The subtype is stored under "type" first, so a bundle map entry whose key is "type"
        // overwrites it. Entries with null or empty keys are skipped, while null values are still
        // stored.
        bundle.putString("type", entity.getSubtype());
        Map<String, String> map = entity.getBundleMap();
        if ((map == null) || (map.size() <= 0)) {
            LogUtil.info(TAG, "url miss");
        } else {
            for (Map.Entry<String, String> bundleMap : map.entrySet()) {
                String key = bundleMap.getKey();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                String value = bundleMap.getValue();
                bundle.putString(key, value);
            }
        }
        // The launch uses the application context, not an activity.
        smartSceneAbility.onLaunch(AppContext.getContext(), bundle);
    }

    /**
     * 删除路由器设备
     *
     * @param modifyInfo 变化内容
     */
    public void handleRouteDeleted(ModifyDeviceSettingInfo modifyInfo) {
        LogUtil.i(true, TAG, "onRouteDelete");

        // Nothing happens unless the modify info reports a deleted device.
        if ((modifyInfo == null) || !modifyInfo.isHasDeletedDevice()) {
            return;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = modifyInfo.getDeviceInfo();
        if ((hiLinkDeviceEntity == null) || (hiLinkDeviceEntity.getDeviceInfo() == null)) {
            LogUtil.w(true, TAG, "onRouteDelete modifyInfo or getDeviceInfo is null");
            return;
        }

        String deviceType = hiLinkDeviceEntity.getDeviceInfo().getDeviceType();
        // Only types "001" and "061", or a type and manufacturer that DeviceUtils.isHuaweiRepeter
        // accepts, continue; every other type is logged and ignored.
        if (!"001".equals(deviceType)
            && !DeviceUtils.isHuaweiRepeter(deviceType, hiLinkDeviceEntity.getDeviceInfo().getManu())
            && !"061".equals(deviceType)) {
            LogUtil.w(true, TAG, "onRouteDelete no suport deviceType", deviceType);
            return;
        }

        LogUtil.i(true, TAG, "onRouteDelete the router was deleted!!!");

        // Cleanup has three independent steps: remove the local MBB and CPE cache entries, delete
        // the stored login info for the last user, and recheck the network if the deleted device
        // was the current gateway. An empty id skips the first two steps.
        String routeDeleteDeviceId = hiLinkDeviceEntity.getDeviceId();
        if (!TextUtils.isEmpty(routeDeleteDeviceId)) {
            LocalDeviceCache.getInstance().deleteMbbDevice(routeDeleteDeviceId);
            LocalDeviceCache.getInstance().deleteCpeDevice(routeDeleteDeviceId);
        }

        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(routeDeleteDeviceId) && !TextUtils.isEmpty(userId)) {
            // The delete runs only when a login record exists for this user and device pair.
            if (HomeDataBaseApi.getHilinkLoginInfo(userId, routeDeleteDeviceId) != null) {
                LogUtil.i(true, TAG, "onRouteDelete clean up the data sheet!!! ");
                HomeDataBaseApi.deleteHilinkLoginInfo(userId, routeDeleteDeviceId);
            } else {
                LogUtil.w(true, TAG, "onRouteDelete hilinkLoginInfo is null");
            }
        }

        String currentDeviceId = DataBaseApi.getInternalStorage("current_gateway_id");
        // TextUtils.equals treats two nulls as equal, so when the stored gateway id and the device
        // id are both null the network check still starts.
        if (TextUtils.equals(currentDeviceId, routeDeleteDeviceId)) {
            LogUtil.i(true, TAG, "onRouteDelete Renetworking Judgment!!! ");
            SmartConnectionManager.getInstance().startCheckNetworkType(null);
        }
    }

    /**
     * 解析启动Intent
     *
     * @param context 上下文
     * @param intent intent
     * @param isFromDeepLink 是否来自deeplink
     */
    public void parseIntent(Context context, SafeIntent intent, boolean isFromDeepLink) {
        LogUtil.i(true, TAG, "parseIntent: ", isFromDeepLink);
        if (intent == null || context == null) {
            LogUtil.w(true, TAG, "parseIntent : parameter exception");
            return;
        }
        // 处理闪屏广告跳转
        dealWithSplashAdv(context, intent);
        LauncherDataEntity entity = null;
        // Only a LauncherDataEntity under "intent_type" is used; any other serializable value
        // counts as absent.
        Serializable extra = intent.getSerializableExtra("intent_type");
        if (extra instanceof LauncherDataEntity) {
            entity = (LauncherDataEntity) extra;
        }

        // With no entity or an empty action, the app is marked opened. The no-recommend-device
        // dialog shows only when the feature is supported, the region is not global and the
        // "isFormReCommendDevice" flag is true. The tab switch happens only when the context is a
        // MainActivity.
        if (entity == null || TextUtils.isEmpty(entity.getAction())) {
            ActivityStackManager.getInstance().setAppOpened(true);
            if (CustCommUtil.isFeatureSupported("vmall") && !CustCommUtil.isGlobalRegion()
                    && intent.getBooleanExtra("isFormReCommendDevice", false)) {
                if (context instanceof MainActivity) {
                    ((MainActivity) context).selectVmallTab();
                }
                showNoRecommendDeviceDialog(context);
            }
            return;
        }
        entity.getAction();
        LogUtil.i(true, TAG, "entity not is null!");
        // A "scenarioMarket" subtype wins over a "push" type. Push messages go to FeedManager
        // without marking the app opened here, and every other entity marks it opened before
        // dispatch.
        if (TextUtils.equals(entity.getSubtype(), "scenarioMarket")) {
            openSmartScene(entity);
        } else if (TextUtils.equals(entity.getType(), "push")) {
            FeedManager.getInstance().sendPushMessage(entity, isFromDeepLink);
        } else {
            ActivityStackManager.getInstance().setAppOpened(true);
            dealByLauncherDataEntity(context, entity);
        }
    }

    /**
     * 推送消息中携带插件信息时初始化设备插件
     *
     * @param intent Intent对象
     */
    public void initPluginFromPush(SafeIntent intent) {
        if (intent == null) {
            return;
        }
        Serializable deviceExtra = intent.getSerializableExtra("isFromPushEntity");
        // Nothing is initialized unless "isFromPushEntity" holds an AiLifeDeviceEntity.
        if (!(deviceExtra instanceof AiLifeDeviceEntity)) {
            return;
        }
        PushPluginEntity pushPluginEntity;
        // If "pushPluginEntity" is present but cannot be cast, the method returns without
        // initializing. If it is absent, initialization still runs with a null plugin entity.
        if (intent.hasExtra("pushPluginEntity")) {
            pushPluginEntity = CastUtil.cast(intent.getSerializableExtra("pushPluginEntity"),
                    PushPluginEntity.class);
            if (pushPluginEntity == null) {
                return;
            }
            // 推送中的设备id为加密数据
            pushPluginEntity.setDeviceId(AesCryptUtils.aesDecrypt(pushPluginEntity.getDeviceId()));
        } else {
            LogUtil.w(true, TAG, "Did not receive pushPluginEntity data.");
            pushPluginEntity = null;
        }
        PluginUtil.initPlugin((AiLifeDeviceEntity) deviceExtra, pushPluginEntity);
    }

    /**
     * 闪屏页面推送广告外部调起
     *
     * @param context 上下文
     * @param intent Intent对象
     */
    public final void dealWithSplashAdv(Context context, SafeIntent intent) {
        if (context == null || intent == null) {
            LogUtil.w(true, TAG, "dealWithSplashAdv : parameter exception");
            return;
        }
        String splashUrl = intent.getStringExtra("extra_splash_url");
        if (TextUtils.isEmpty(splashUrl)) {
            LogUtil.w(true, TAG, "dealWithSplashAdv : splashUrl isEmpty");
            return;
        }
        Intent navIntent = new Intent();
        // NFKC folds compatibility forms, such as fullwidth letters, into their standard
        // characters before the substring checks. Case is not changed, so the checks stay case
        // sensitive despite the variable name.
        String lowerSplashUrl = Normalizer.normalize(splashUrl, Normalizer.Form.NFKC);
        // Checks run in the order lottery, sign, "action=smartSpeaker", then everything else, so a
        // URL that matches more than one takes the first branch. The first two require login and
        // otherwise show a toast and stop.
        if (lowerSplashUrl.contains("smarthome/lottery")) {
            if (!HmsAccountManager.isLoggedIn()) {
                ToastUtil.showToast(App.getInstance(), R.string.smarthome_not_logged_in);
                return;
            }
            // Lottery and sign both open ScoreMainActivity; only lottery adds the "enterName"
            // extra with value "ad".
            navIntent.putExtra("enterName", "ad");
            navIntent.setClassName(context.getPackageName(), "com.huawei.smarthome.score.activity.ScoreMainActivity");
        } else if (lowerSplashUrl.contains("smarthome/sign")) {
            if (!HmsAccountManager.isLoggedIn()) {
                ToastUtil.showToast(App.getInstance(), R.string.smarthome_not_logged_in);
                return;
            }
            navIntent.setClassName(context.getPackageName(), "com.huawei.smarthome.score.activity.ScoreMainActivity");
        } else if (lowerSplashUrl.contains("action=smartSpeaker")) {
            navIntent.setAction(Intent.ACTION_VIEW);
            // The data URI comes from the raw splash URL, not the normalized string.
            navIntent.setData(Uri.parse(splashUrl));
            navIntent.setClassName(context.getPackageName(), "com.huawei.smarthome.activity.DeepLinkActivity");
        } else {
            // Any other URL is passed to JumpVmallDetailUtil, and the early return keeps it away
            // from startActivityChecked.
            JumpVmallDetailUtil.getInstance().startNativeActivity(context, splashUrl);
            return;
        }
        // Each of the three branches that reach this line has set an explicit class name on
        // navIntent.
        ActivityStarter.getInstance().startActivityChecked(context, navIntent);
    }

    /**
     * 根据约定的type值，将对应的action跳转至具体的页面
     *
     * @param context 上下文
     * @param entity LauncherDataEntity 实体类
     */
    public final void dealByLauncherDataEntity(Context context, LauncherDataEntity entity) {
        // Types are tested in this order, and the action equal to "vmall" is checked only after
        // the first four types fail, so an entity with type "add" and that action goes to the
        // add-router path. The entity must be non-null, which parseIntent ensures. Unmatched types
        // are only logged.
        if (TextUtils.equals(entity.getType(), "fastApp")) {
            dealWithFastApp(entity);
        } else if (TextUtils.equals(entity.getType(), "add")) {
            dealWithChinaTelecomFromAddRouter(entity);
        } else if (TextUtils.equals(entity.getType(), "manager")) {
            dealWithChinaTelecomFromManagerRouter(entity);
        } else if (TextUtils.equals(entity.getType(), "vmall")) {
            dealWithVmall();
        } else if (TextUtils.equals(entity.getAction(), "vmall")) {
            dealWithVmall();
        } else if (TextUtils.equals(entity.getType(), "IntelligentMineFragment")) {
            dealWithIntelligentFragment(entity);
        } else if (TextUtils.equals(entity.getType(), "IntelligentRecommendFragment")) {
            dealWithIntelligentFragment(entity);
        } else if (TextUtils.equals(entity.getType(), "iftttrule")) {
            dealWithIftttRule(context, entity);
        } else if (TextUtils.equals(entity.getType(), "scene")) {
            dealWithScene(entity);
        } else if (TextUtils.equals(entity.getType(), "thirdDevice")) {
            // "thirdDevice" entities are dropped when BrandManager reports type two.
            if (BrandManager.getInstance().isTypeTwo()) {
                LogUtil.w(true, TAG, "dealByLauncherDataEntity: third device push not support");
            } else {
                dealWithThirdDevice(entity);
            }
        } else if (TextUtils.equals(entity.getType(), "wechat")) {
            dealWithWechat(entity);
        } else {
            LogUtil.w(true, TAG, "parseIntent : no match to type, no processing");
        }
    }

    public final void dealWithChinaTelecomFromAddRouter(LauncherDataEntity entity) {
        LogUtil.i(true, TAG, "dealWithChinaTelecomFromAddRouter");
        // The temp key is a one-shot gate: it must be non-empty, and it is reset to "" after the
        // action, so a repeat of the same entity is ignored until the key is stored again. Its
        // value is not passed on.
        String tempKey = DataBaseApi.getInternalStorage("launcher_temp_key");
        if (TextUtils.isEmpty(tempKey)) {
            return;
        }
        LauncherActionHandler launcherActionHandler = new LauncherActionHandler();
        launcherActionHandler.onPrimaryAction(entity, null);
        DataBaseApi.setInternalStorage("launcher_temp_key", "");
    }

    public final void dealWithChinaTelecomFromManagerRouter(LauncherDataEntity entity) {
        LogUtil.i(true, TAG, "dealWithChinaTelecomFromManagerRouter");
        // 校验tempkey，为空时不处理
        String tempKey = DataBaseApi.getInternalStorage("launcher_temp_key");
        if (TextUtils.isEmpty(tempKey)) {
            return;
        }
        // A network type of -1 sends the entity to the action handler's primary action; any other
        // value sends it to the task handler's router message. Both calls pass a null callback.
        int state = DataBaseApi.getNetworkType();
        if (state == -1) {
            LauncherActionHandler launcherActionHandler = new LauncherActionHandler();
            launcherActionHandler.onPrimaryAction(entity, null);
        } else {
            LauncherTaskHandler launcherTaskHandler = new LauncherTaskHandler();
            launcherTaskHandler.handleRouterMsg(entity, null);
        }
        // 处理完成后清空temp key
        DataBaseApi.setInternalStorage("launcher_temp_key", "");
    }

    /**
     * 处理快应用跳转
     *
     * @param entity LauncherDataEntity 实体类
     */
    public final void dealWithFastApp(LauncherDataEntity entity) {
        LogUtil.i(true, TAG, "dealWithFastApp");
        // The action must pass DeepLinkUtils.isLegalAction before any handler is created.
        if (!DeepLinkUtils.isLegalAction(entity.getAction())) {
            LogUtil.w(true, TAG, "fastapp action is illegal");
            return;
        }
        ResultCallback14 resultCallback14 = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                // Only failures reach the user, as a toast with the error message; success is
                // silent.
                if (errorCode != 0) {
                    ToastUtil.showToast(errorMsg);
                }
            }
        };
        // This uses the same -1 network-type split as the manager-router path, choosing the
        // tertiary action or the device detail page.
        int state = DataBaseApi.getNetworkType();
        if (state == -1) {
            LauncherActionHandler launcherActionHandler = new LauncherActionHandler();
            launcherActionHandler.onTertiaryAction(entity, resultCallback14);
        } else {
            LauncherTaskHandler launcherTaskHandler = new LauncherTaskHandler();
            launcherTaskHandler.skipToDeviceDetailPage(entity, resultCallback14);
        }
    }

    /**
     * 处理场景跳转
     *
     * @param entity LauncherDataEntity 实体类
     */
    public final void dealWithScene(LauncherDataEntity entity) {
        LogUtil.i(true, TAG, "launcher scene");
        // Scene and third-device entities both go to onQuinaryAction, with a new handler each call
        // and a null callback, so no result is reported back.
        LauncherActionHandler launcherActionHandler = new LauncherActionHandler();
        launcherActionHandler.onQuinaryAction(entity, null);
    }

    public final void dealWithWechat(LauncherDataEntity entity) {
        LogUtil.i(true, TAG, "launcher router device from wx");
        LauncherActionHandler launcherActionHandler = new LauncherActionHandler();
        // A fresh action handler runs the septenary action, with no callback.
        launcherActionHandler.onSeptenaryAction(entity, null);
    }

    public final void dealWithThirdDevice(LauncherDataEntity entity) {
        LogUtil.i(true, TAG, "launcher third device");
        LauncherActionHandler launcherActionHandler = new LauncherActionHandler();
        launcherActionHandler.onQuinaryAction(entity, null);
    }

    /**
     * 处理ifttt规则跳转
     *
     * @param context 上下文
     * @param entity LauncherDataEntity 实体类
     */
    public final void dealWithIftttRule(Context context, LauncherDataEntity entity) {
        LogUtil.i(true, TAG, "sports deeplink app ifttt");
        // The third-party message is sent only when the context is a MainActivity and the entity
        // is non-null. The quaternary action runs in every case, even with a null entity.
        if (context instanceof MainActivity) {
            if (entity != null) {
                ((MainActivity) context).sendThirdPartyMessage(entity.getDeviceId(), entity.getUserId(), entity.getConditionId());
            }
        }
        LauncherActionHandler launcherActionHandler = new LauncherActionHandler();
        launcherActionHandler.onQuaternaryAction(entity, null);
    }

    /**
     * 处理智能页面跳转
     *
     * @param entity LauncherDataEntity 实体类
     */
    public final void dealWithIntelligentFragment(LauncherDataEntity entity) {
        // Both intelligent-page types arrive here and use the senary action.
        LauncherActionHandler launcherActionHandler = new LauncherActionHandler();
        launcherActionHandler.onSenaryAction(entity, null);
    }

    public final void dealWithVmall() {
        LogUtil.i(true, TAG, "sports deeplink app vmall");
        // 判断是否登录
        if (!HmsAccountManager.isLoggedIn()) {
            ToastUtil.showToastById(R.string.smarthome_not_logged_in);
            return;
        }
        // Navigation is left to listeners of "jump_to_vmall_fragment"; the event is posted only
        // after the login check passes.
        EventBus.post(new EventBus.Event("jump_to_vmall_fragment"));
    }

    /**
     * 弹出没有推荐设备的提示对话框
     *
     * @param context 上下文
     */
    public final void showNoRecommendDeviceDialog(Context context) {
        // The single button only dismisses the dialog, so no further action follows.
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(context);
        builder.withContentText(R.string.no_recommend_device_tip);
        builder.withPositiveButton(R.string.device_i_known, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(Dialog dialog, View childView, String tag) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder.buildCommDialog().show();
    }

    /**
     * 必要时启动商城服务
     *
     * @param context 上下文
     */
    public void startVmallServiceIfNecessary(Context context) {
        if (context == null) {
            return;
        }
        // Basic service mode returns before any service check.
        if (CustCommUtil.isBasicServiceMode()) {
            LogUtil.i(true, TAG, "startVmallServiceIfNecessary isBasicServiceMode so return");
            return;
        }
        String serviceName = VmallService.class.getName();
        // The service starts only when it is not already running and the app is not in the
        // background, using an explicit intent with the service's class name.
        if (!AppMaintenanceUtil.isServiceRunning(context, serviceName) && !AppGlobals.isInBackground(context)) {
            LogUtil.i(true, TAG, "start vmall service");
            Intent serviceIntent = new Intent();
            serviceIntent.setClassName(context.getPackageName(), serviceName);
            AppGlobals.startAppService(serviceIntent);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity 传入page
     */
    public void setStatusBarColor(Activity activity) {
        // Dark mode wins: the status bar is set with false whatever the wallpaper is. Otherwise
        // the wallpaper theme decides; for example, light mode with a dark wallpaper theme passes
        // true.
        if (DarkModeUtil2.isDarkMode()) {
            LogUtil.i(true, TAG, "setStatusBarColor in darkMode");
            StatusBarHelper2.getInstance().setStatusBarDark(activity, false);
            return;
        }
        if (WallpaperManager.getInstance().isDarkTheme()) {
            StatusBarHelper2.getInstance().setStatusBarDark(activity, true);
        } else {
            StatusBarHelper2.getInstance().setStatusBarDark(activity, false);
        }
    }

    /**
     * 创建DeviceInfo
     *
     * @param logTag 打印日志的Tag
     * @return AddDeviceInfo 添加设备信息实体类
     */
    public final AddDeviceInfo createAddDeviceInfo(String logTag) {
        // Reads gateway info stored as JSON under "cur_hilink_info2", and returns null when it is
        // missing.
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(deviceInfo)) {
            return null;
        }
        DeviceInfoResponseEntityModel gatewayInfo =
            FastJsonUtils2.parseObjectOfClass(deviceInfo, DeviceInfoResponseEntityModel.class);
        String serialNumber = "", productId = "", deviceName = "";
        // If parsing yields null, serial number and name stay empty and the product id must come
        // from the fallback key.
        if (gatewayInfo != null) {
            serialNumber = gatewayInfo.getSerialNumber();
            deviceName = gatewayInfo.getFriendlyName();
            if (gatewayInfo.getSmartDeviceInfo() != null) {
                productId = gatewayInfo.getSmartDeviceInfo().getProductId();
            }
        }
        // The stored "key_router_prodid" is the fallback product id; if both sources are empty, no
        // AddDeviceInfo is built.
        if (TextUtils.isEmpty(productId)) {
            // prodId为空时，取存储的路由器prodId
            LogUtil.w(true, logTag, "createDeviceInfo productId is null!");
            productId = DataBaseApi.getInternalStorage("key_router_prodid");
            if (TextUtils.isEmpty(productId)) {
                LogUtil.w(true, logTag, "router productId is null");
                return null;
            }
        }

        // 创建需要添加的设备信息实体类
        ChildRouterChecker deviceAddParser = ChildRouterChecker.getInstance();
        AddDeviceInfo addDeviceInfo = deviceAddParser.parseUnconfigRouter(serialNumber, productId, deviceName);
        if (gatewayInfo != null) {
            // Central capability defaults to -1 and is set only when gateway info was parsed. For
            // example, "3" becomes 3 and "abc" stays -1. "99999999999" passes isNumeric but is too
            // large for an int, so parseInt throws and the value stays -1.
            String centralCap = gatewayInfo.getCentralCap();
            LogUtil.i(true, logTag, "centralCap = ", centralCap);
            int central = -1;
            if (StringUtil.isNumeric(centralCap)) {
                try {
                    central = Integer.parseInt(centralCap);
                } catch (NumberFormatException e) {
                    LogUtil.e(true, TAG, "parseInt failed");
                }
            }
            addDeviceInfo.setCentralCapability(central);
        }
        return addDeviceInfo;
    }

    /**
     * 检查是否显示未配置路由器弹窗
     *
     * @param handler           handler对象
     * @param logTag            logTag
     * @param isOnlyHomeMbbShow 是否只显示华为移动虚拟独享
     */
    public void checkToShowUnconfigRouterDialog(Handler handler, String logTag, boolean isOnlyHomeMbbShow) {
        // The info is built from storage before the handler is checked, so storage is read even
        // when the handler is null.
        AddDeviceInfo addDeviceInfo = createAddDeviceInfo(logTag);
        if (addDeviceInfo == null) {
            LogUtil.w(true, logTag, "checkToShowUnconfigRouterDialog", " getDeviceInfo addDeviceInfo is null!");
            return;
        }
        if (handler == null) {
            LogUtil.w(true, logTag, "handler = null");
            return;
        }
        // 只处理路由器、中继器及华为移动虚拟独享设备
        if (isOnlyHomeMbbShow) {
            if (DeviceUtils.isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())
                || TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "001")
                || TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "061")) {
                handler.sendMessage(handler.obtainMessage(8, addDeviceInfo));
            } else {
                LogUtil.i(true, logTag, "checkToShowUnconfigRouterDialog is not home mbb device");
            }
            return;
        }
        // Otherwise the dialog path needs the local manager enabled. gpsLevel becomes 0 only when
        // location is available and permission is granted, and connect type 2 requires gpsLevel 0.
        // Example: type 2 with location off returns, while type 3 with location off still sends
        // 93.
        if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
            int gpsLevel = 1;
            if (DeviceListFilter.isLocationAvailable(AppGlobals.getAppContext(), null)
                && PermissionUtils2.getInstance().checkLocationPermission()) {
                gpsLevel = 0;
            }
            int connectType = DataBaseApi.getConnectType();
            if (connectType == 2 && gpsLevel != 0) {
                LogUtil.w(true, TAG, "location switch is off or no location permission");
                return;
            }
            handler.sendMessage(handler.obtainMessage(93, addDeviceInfo));
        } else {
            LogUtil.i(true, logTag, "checkToShowUnconfigRouterDialog isEnableCustomDialog is false");
        }
    }

    /**
     * 判断是否要启动HomeMbbDeviceManager
     *
     * @param handler           activity的handler
     * @param logTag            tag
     * @param isOnlyHomeMbbShow 是否只显示华为移动虚拟独享
     */
    public void checkToStartHomeMbbDeviceManager(Handler handler, String logTag, boolean isOnlyHomeMbbShow) {
        if (handler == null) {
            LogUtil.w(true, logTag, "Home&&Mbb handler is null");
            return;
        }
        // The whole decision runs under LOCK. "OVERSEA" acts only for connect type 2, "ZH" and
        // "FOREIGNCLOUD" go to their branches, and any other region does nothing.
        synchronized (LOCK) {
            LogUtil.i(true, TAG, "checkToStartHomeMbbDeviceManager start");
            int connectType = DataBaseApi.getConnectType();
            String region = CustCommUtil.getRegion();
            boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
            RegisterState.getRegisterState();
            switch (region) {
                case "OVERSEA":
                    if (connectType == 2) {
                        handleOverseaConnect(handler, isOnlyHomeMbbShow);
                    }
                    break;
                case "ZH":
                    handleHomeMbbDomesticBranch(connectType, isHmsLogin, handler, isOnlyHomeMbbShow);
                    break;
                case "FOREIGNCLOUD":
                    handleHomeMbbCloudOverseaBranch(connectType, isHmsLogin, handler, isOnlyHomeMbbShow);
                    break;
                default:
                    break;
            }
            LogUtil.i(true, TAG, "checkToStartHomeMbbDeviceManager end");
        }
    }

    /**
     * Overseas connect type 2 uses the same guide check as the other regions.
     */
    public final void handleOverseaConnect(Handler handler, boolean isOnlyHomeMbbShow) {
        checkAddDeviceGuide(handler, isOnlyHomeMbbShow);
    }

    /**
     * 海外云服务器场景
     *
     * @param connectType       组网类型
     * @param isHmsLogin        是否登录
     * @param handler           handler对象
     * @param isOnlyHomeMbbShow 是否只显示华为移动虚拟独享
     */
    public final void handleHomeMbbCloudOverseaBranch(int connectType, boolean isHmsLogin, Handler handler,
                                                      boolean isOnlyHomeMbbShow) {
        // When the local manager is enabled: 2 runs the guide check; 3 or 5 set "online" when
        // logged out, or defer to handleLoginOnline when logged in; 4 sets "online_oversea". When
        // it is disabled, only type 2 does anything.
        boolean isEnableLocalManager = HomeMbbDeviceControlManager.isEnableOverseaCloudLocalManager();
        LogUtil.w(true, TAG, "Home&&Mbb handleHomeMbbCloudOverseaBranch: LocalManage ", isEnableLocalManager);
        if (isEnableLocalManager) {
            switch (connectType) {
                case 2:
                    checkAddDeviceGuide(handler, isOnlyHomeMbbShow);
                    break;
                case 3:
                case 5:
                    if (!isHmsLogin) {
                        setHomeMbbDeviceInfo("online");
                    } else {
                        LogUtil.w(true, TAG, "Home&&Mbb handleHomeMbbDomesticBranch HmsLogin is true");
                        handleLoginOnline(connectType);
                    }
                    break;
                case 4:
                    setHomeMbbDeviceInfo("online_oversea");
                    break;
                default:
                    LogUtil.w(true, TAG, "Home&&Mbb handleHomeMbbCloudOverseaBranch connectType is other type");
                    break;
            }
        } else {
            if (connectType == 2) {
                checkAddDeviceGuide(handler, isOnlyHomeMbbShow);
            } else {
                LogUtil.w(true, TAG, "Home&&Mbb handleHomeMbbCloudOverseaBranch: local manage not enable");
            }
        }
    }

    /**
     * 国内云服务器场景
     *
     * @param connectType       组网类型
     * @param isHmsLogin        是否登录
     * @param handler           handler对象
     * @param isOnlyHomeMbbShow 是否只显示华为移动虚拟独享
     */
    public final void handleHomeMbbDomesticBranch(int connectType, boolean isHmsLogin, Handler handler,
                                                  boolean isOnlyHomeMbbShow) {
        // This follows the overseas cloud branch, except that connect type 4 sets "un_bind".
        // Example: type 3 while logged in calls handleLoginOnline, which returns at once because 3
        // is not 5, so nothing changes.
        if (HomeMbbDeviceControlManager.isEnableDomesticLocalManager()) {
            switch (connectType) {
                case 2:
                    checkAddDeviceGuide(handler, isOnlyHomeMbbShow);
                    break;
                case 3:
                case 5:
                    LogUtil.i(true, TAG, "Home&&Mbb router has registered");
                    if (!isHmsLogin) {
                        setHomeMbbDeviceInfo("online");
                    } else {
                        LogUtil.w(true, TAG, "Home&&Mbb handleHomeMbbDomesticBranch HmsLogin is true");
                        handleLoginOnline(connectType);
                    }
                    break;
                case 4:
                    setHomeMbbDeviceInfo("un_bind");
                    break;
                default:
                    LogUtil.w(true, TAG, "Home&&Mbb handleHomeMbbDomesticBranch connectType is other type");
                    break;
            }
        } else {
            if (connectType == 2) {
                checkAddDeviceGuide(handler, isOnlyHomeMbbShow);
            } else {
                LogUtil.w(true, TAG, "Home&&Mbb handleHomeMbbDomesticBranch: local manage not enable");
            }
        }
    }

    public final void handleLoginOnline(int connectType) {
        // Only connect type 5 continues, and then only when the local device info table exists.
        if (connectType != 5) {
            return;
        }
        if (DeviceLocalUtils.hasLocalDeviceInfoTable()) {
            setHomeMbbDeviceInfo("online");
        }
    }

    public final void setHomeMbbDeviceInfo(String status) {
        String logTag = TAG;
        // 创建需要添加的设备信息实体类
        AddDeviceInfo addDeviceInfo = createAddDeviceInfo(logTag);
        if (addDeviceInfo == null) {
            LogUtil.w(true, logTag, "setHomeMbbDeviceInfo", " getDeviceInfo addDeviceInfo is null!");
            return;
        }
        if (DeviceUtils.isHomeOrMbbOrRepeaterDevice(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())) {
            HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(status, addDeviceInfo.getSsid(), new
                ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                    // The event is posted whatever the error code is, so listeners are notified of
                    // failures as well as successes.
                    EventBus.post(new EventBus.Event("DataBaseApi_ADD_HOME_MBB"));
                }
            }, false);
        } else {
            LogUtil.e(true, logTag, "Home&&Mbb setHomeMbbDeviceInfo is not Home Mbb");
        }
    }

    public final void checkAddDeviceGuide(Handler handler, boolean isOnlyHomeMbbShow) {
        // The guide check is suppressed while any of the three listed activities is on the stack
        // or either guide flag is exactly "true". Only then does the dialog check run with this
        // class's TAG.
        ActivityStackManager activityStackManager = ActivityStackManager.getInstance();
        // 非添加设备过程中
        boolean isAddDevice = activityStackManager
            .containsActivity(AddDeviceSwitchWlanLoadingActivity.class.getName());
        // 非引导及排障过程中
        boolean isLoading = activityStackManager
            .containsActivity("com.huawei.smarthome.hilink.activity.DiagnoseGuideActivity")
            || activityStackManager.containsActivity("com.huawei.smarthome.hilink.guide.activity.GuideHomeActivity");
        if (isAddDevice || isLoading) {
            return;
        }
        // hilink引导流程中
        String isHilinkGuiding = DataBaseApi.getInternalStorage("is_hilink_guiding");
        String isAfterHilinkGuideToAdd =
            DataBaseApi.getInternalStorage("is_after_hilink_guide_to_add");
        if (TextUtils.equals(isHilinkGuiding, "true") || TextUtils.equals(isAfterHilinkGuideToAdd, "true")) {
            return;
        }
        checkToShowUnconfigRouterDialog(handler, TAG, isOnlyHomeMbbShow);
    }

    /**
     * 处理条款同意页面返回结果
     *
     * @param requestCode    请求码
     * @param resultCode     结果码
     * @param intent         意图
     */
    public void onTermsActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 5007 is handled. The terms type is checked before the result code, so
        // an empty type returns before 5008 and 5009 are told apart.
        if (requestCode != 5007) {
            LogUtil.warn(TAG, "requestCode = ", requestCode, ", resultCode = ", resultCode);
            return;
        }
        if (intent == null) {
            LogUtil.w(true, TAG, "data is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String termsType = safeIntent.getStringExtra("terms_type");
        if (TextUtils.isEmpty(termsType)) {
            LogUtil.w(true, TAG, "termsType or checkAgree is null");
            return;
        }
        if (resultCode == 5008) {
            // This path needs the entity and view held by DeviceCardController; if either is
            // missing, nothing follows, including the storage write.
            AiLifeDeviceEntity aiLifeDeviceEntity = DeviceCardController.getInstance().getmAiLifeDeviceEntity();
            View view = DeviceCardController.getInstance().getmView();
            if (aiLifeDeviceEntity == null || view == null) {
                LogUtil.w(true, TAG, "aiLifeDeviceEntity or view is null");
                return;
            }
            if (TextUtils.equals(termsType, "terms_speaker") || TextUtils.equals(termsType, "terms_speaker_new")) {
                // 智能音箱同意条款后触发自动更新
                EventBus.post(new EventBus.Event("trigger_speaker_auto_update"));
            }

            // On this path the stored status is always written: the received value, or "" when it
            // is absent, so an earlier value does not remain. handleUserExperience runs only for a
            // non-empty value.
            String threeinoneUserExperienceStatus = safeIntent.getStringExtra("threeinone_user_experience");
            if (!TextUtils.isEmpty(threeinoneUserExperienceStatus)) {
                handleUserExperience(threeinoneUserExperienceStatus, aiLifeDeviceEntity.getProdId());
                DataBaseApi.setInternalStorage("threeinoneUserExperienceStatus",
                        threeinoneUserExperienceStatus);
            } else {
                DataBaseApi.setInternalStorage("threeinoneUserExperienceStatus", "");
            }
            // The card click is replayed after the speaker event and the storage write, and before
            // the speaker re-authentication.
            DeviceCardController.getInstance().onItemClick(aiLifeDeviceEntity, view);

            // 重新鉴权当前家庭的智能音箱设备
            loadSmartSpeakerList();
        } else if (resultCode == 5009) {
            LogUtil.w(true, TAG, "not agree privacy");
        } else {
            LogUtil.i(true, TAG, "resultCode = ", resultCode);
        }
    }

    /**
     * 加载当前家庭设备列表并重新鉴权其中的智能音箱
     */
    public final void loadSmartSpeakerList() {
        DeviceSyncManager.getInstance()
                .queryDevice(DataBaseApi.getCurrentHomeId(), (errorCode, msg, object) -> {
                    // Errors and null results are ignored. The result is cast to a device list
                    // without a check, and each non-null entity that isSmartSpeaker accepts by
                    // type and manufacturer is re-authenticated.
                    if (errorCode == 0 && object != null) {
                        LogUtil.i(true, TAG, "checkPopTips getDeviceList success");
                        for (AiLifeDeviceEntity entity : (List<AiLifeDeviceEntity>) object) {
                            if (entity != null && ProductUtils.isSmartSpeaker(entity.getDeviceType(),
                                    entity.getDeviceInfo().getManu())) {
                                // 重新鉴权智能音箱
                                DeviceTimerHelper.reAuthSingleDevice(entity);
                            }
                        }
                    }
                });
    }

    /**
     * 用户体验计划状态变更
     *
     * @param userExperience 用户体验计划是否打开 true:打开  false:关闭  其他:不处理
     * @param prodId 产品id
     */
    public final void handleUserExperience(String userExperience, String prodId) {
        // 设置用户体验计划开关
        if (TextUtils.equals(userExperience, "true")) {
            // Only the exact strings "true" and "false" post events and sync the switch;
            // TextUtils.equals is case sensitive, so "TRUE" reaches the log-only branch.
            EventBus.post(new EventBus.Event("trigger_user_experience_plan"));
            updateSpeakerBehaviorSwitch("true", prodId);
        } else if (TextUtils.equals(userExperience, "false")) {
            EventBus.post(new EventBus.Event("trigger_user_experience_plan_close"));
            updateSpeakerBehaviorSwitch("false", prodId);
        } else {
            LogUtil.info(TAG, "unknown userExperience state");
        }
    }

    /**
     * 同步设置参加用户体验计划开关
     *
     * @param switchValue 值,"false"-开关关闭,"true"-开关打开
     * @param prodId 产品id
     */
    public final void updateSpeakerBehaviorSwitch(String switchValue, String prodId) {
        // The cloud switch is updated only for products that pass isVoicePanelWithPid; for others,
        // only the caller's EventBus event has an effect.
        if (ProductUtils.isVoicePanelWithPid(prodId)) {
            SpeakerCloudHttp.updateUserBehaviorSwitch(switchValue);
        }
    }

    /**
     * 处理健康服务条款页面返回结果
     *
     * @param activity     当前页面
     * @param resultCode   结果码
     * @param intent       意图
     * @param isForService 是否交给服务侧处理
     */
    public void onHealthTermsResult(Activity activity, int resultCode, Intent intent, boolean isForService) {
        // Unlike onTermsActivityResult, the request code is not checked, only result 5008.
        if (resultCode != 5008) {
            return;
        }
        if (activity == null || intent == null) {
            LogUtil.w(true, TAG, "data is empty");
            return;
        }
        if (TextUtils.isEmpty(new SafeIntent(intent).getStringExtra("terms_type"))) {
            LogUtil.w(true, TAG, "termsType is empty");
            return;
        }
        // isForService chooses between changing the health service and initializing it, and the
        // full intent is passed on in both cases.
        if (isForService) {
            HealthServiceManager.getInstance().initHealthServiceChange(activity, intent);
            return;
        }
        HealthServiceManager.getInstance().initHealthService(activity, intent);
    }

    /**
     * 处理同意条款结果
     *
     * @param resultCode 结果码
     * @param intent     意图
     */
    public void onAgreeTermsResult(int resultCode, Intent intent) {
        // After the same 5008 and terms-type gate, only onTermsAgreed is called; no other intent
        // content is read.
        if (resultCode != 5008) {
            return;
        }
        if (intent == null) {
            LogUtil.w(true, TAG, "data is null");
            return;
        }
        if (TextUtils.isEmpty(new SafeIntent(intent).getStringExtra("terms_type"))) {
            LogUtil.w(true, TAG, "termsType or checkAgree is null");
            return;
        }
        TermsAgreeHandler.getInstance().onTermsAgreed();
    }

    /**
     * 查询feed列表
     */
    public void queryFeedList() {
        // A check time is read, and the 6-hour gate is 6 × 3600 × 1000 = 21600000 ms. Example: a
        // call 5 hours after the last check gives 18000000, which is below the limit, so it
        // returns.
        long feedTime = DataBaseApi.getCheckFeedTime();
        long nowTime = new Date().getTime();
        // 限制拉取Feed请求，两次请求时间差必须大于6h
        if (nowTime - feedTime < 21600000L) {
            LogUtil.i(true, TAG, "The request interval is small, and the request is forbidden.");
            return;
        }
        CloudApi2.getInstance().getHotaUpdateFeeds(new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object result) {
                LogUtil.w(true, TAG, "queryFeedList onRequestFailure statusCode =", statusCode);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                LogUtil.i(true, TAG, "queryFeedList onRequestSuccess statusCode =", statusCode);
                // Success callbacks with a status other than 200 or a null result do nothing.
                if (statusCode == HttpURLConnection.HTTP_OK && result != null) {
                    int nums = DataBaseApi.getGatewayRemindersNumber();
                    // Counts from 0 to 8 go on and 9 or more stop. This method reads the count but
                    // never changes it.
                    if (nums > 8) {
                        LogUtil.i(true, TAG, "The number of reminder times has exceeded the limit.");
                        return;
                    }
                    long lastReminderTime = DataBaseApi.getGatewayLastReminderTime();
                    Date date = new Date();
                    Date lastDate = new Date(lastReminderTime);
                    long diffTime = ScoreAwardUtils.getDateDiffSeconds(date, lastDate);
                    // 432000 is 5 × 86400, five days when counted in seconds; a shorter gap since
                    // the last reminder returns.
                    if (432000L > diffTime) {
                        LogUtil.i(true, TAG, "The reminder period is not reached.");
                        return;
                    }
                    // The result's string form is parsed as a feed list, and only the first entry
                    // is shown.
                    List<FeedEntity> feedBannerList = FastJsonUtils2.parseList(result.toString(), FeedEntity.class);
                    if ((feedBannerList == null) || feedBannerList.isEmpty()) {
                        LogUtil.w(true, TAG, "feedBanners is null or empty");
                        return;
                    }
                    FeedEntity feedEntity = feedBannerList.get(0);
                    FeedManager.getInstance().showFeedNotice(feedEntity);
                    // The check time is written only after a notice is shown, using a fresh Date,
                    // so failed or filtered responses leave the 6-hour gate unchanged.
                    DataBaseApi.setCheckFeedTime(new Date().getTime());
                }
            }
        });
    }

    /**
     * Drops the locally found router, CPE and Bluetooth devices kept for the launcher.
     */
    public void clearDeviceCache() {
        LocalDeviceCache.getInstance().clearLocalDevices();
    }

    /**
     * Clears the flag that sends the user on to adding a device after the router guide.
     */
    public void clearGuideState() {
        // An empty string clears the flag because checkAddDeviceGuide stops only on the exact
        // value "true".
        DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
    }
}
