/*
 * Turns push events, MQTT payloads and launch intents reaching the main page into HomeNotice feed
 * entries, keeps the bottom navigation and pager-fragment red dots in step with upgrade,
 * third-party and lab flags, and starts router and Mbb configuration flows. Most payload handlers
 * parse the Serializable as JSON through FastJsonUtils, read fixed keys, format a string resource
 * and hand a HomeNotice to NoticeManager. Red-dot methods read their inputs on the calling thread
 * and post the view change through activity.runOnUiThread. Router and Mbb entry points share two
 * timestamps that drop repeat calls under one second, and one lazily created HomeMbbGuideHelper
 * guarded by the static configLock. The home-name sync, the auto upgrade check and the NPS survey
 * run through callbacks and use cloudNameSynced, upgradeChecked and npsChecked to gate repeat
 * runs. handler must be set through setHandler before the message-based and delayed paths work.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.service.H5PreloadService;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberMqttEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.adapter.MyFragmentPagerAdapter;
import com.huawei.hiscenario.HiScenario;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.entity.HandoverData;
import com.huawei.smarthome.deviceadd.entity.HouseReportInfo;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homepage.fragment.HomeMainFragment;
import com.huawei.smarthome.homepage.fragment.HomePageFragment;
import com.huawei.smarthome.homepage.notice.HomeNotice;
import com.huawei.smarthome.homepage.notice.HomeNotice.Type;
import com.huawei.smarthome.homepage.widget.AppNavigationView;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.smarthome.homeservice.nps.beans.SurveyContentBean;
import com.huawei.smarthome.homeservice.service.DeviceControlService;
import com.huawei.smarthome.homeservice.service.UpgradeDeviceService;
import com.huawei.smarthome.mine.MineFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 主页打开、通知栏消息相关的拆解类
 */
public class MainPageNoticeHelper {
    public static final String LOG_TAG = "g67";

    /**
     * 时间戳上次获取路由配置信息的时间戳
     */
    public long lastRouterConfigTime = 0L;
    /**
     * Stamp of the last loginConfiguredRouter or bindConfiguredHomeDevice call, whether that call
     * went on or was dropped; the two methods share it, so a call to one within one second of the
     * other is ignored as well.
     */
    public long lastMbbLoginTime = 0L;
    /**
     * Set while a non-HiLink auto upgrade check is in progress; every way the check chain can end
     * resets it to false, and while it is true an Mbb device skips starting another check.
     */
    public boolean upgradeChecked = false;
    /**
     * Becomes true once the default home name is known to match the cloud; registerAccountListener
     * returns at once while it is true.
     */
    public boolean cloudNameSynced = false;
    /**
     * Set in syncNpsSurvey before the hub device lookup, so past that point the survey check runs
     * at most once per instance, even when the lookup finds nothing.
     */
    public volatile boolean npsChecked = false;
    /**
     * One backlight notice object is kept across events so removeNotice and addNotice in
     * onBacklightSwitchEvent act on the same instance.
     */
    public HomeNotice backlightNotice;
    /**
     * unregisterHomeReceiver unregisters this receiver from the app context and then sets the
     * field to null.
     */
    public BroadcastReceiver homeReceiver;
    /**
     * Set through setHandler. checkScanDevice, scheduleOverseaLogout and checkOtaUpdateActivity do
     * nothing while it is null; handleNewRouteDialog and the device-count callback of
     * startH5PreloadIfNeeded use it without a null check.
     */
    public Handler handler;
    /**
     * Filled by h5ServiceConnection once the bind completes; while it is non-null
     * startH5PreloadIfNeeded returns at once.
     */
    public H5PreloadService h5PreloadService;
    /**
     * Created lazily under configLock by whichever router or Mbb entry point runs first, then
     * reused by all of them.
     */
    public HomeMbbGuideHelper routerConfigHelper;
    /**
     * Static, so every instance of this helper shares it; each block that creates or uses
     * routerConfigHelper holds it.
     */
    public static final Object configLock = new Object();
    /**
     * Host page used for strings, resources, service binding, UI-thread posts and as the start
     * context for other screens.
     */
    public MainActivity activity;

    /**
     * Stores the service only when the binder is an H5PreloadService.LocalBinder; any other binder
     * leaves h5PreloadService null.
     */
    public ServiceConnection h5ServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof H5PreloadService.LocalBinder) {
                h5PreloadService = ((H5PreloadService.LocalBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * 构造函数
     *
     * @param activity MainActivity对象
     */
    public MainPageNoticeHelper(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 刷新子设备管理项
     *
     * @param adapter 适配器
     * @param value 是否显示
     */
    public static void showThirdDeviceRedDot(MyFragmentPagerAdapter adapter, boolean value) {
        // 加空指针判断,防御刷新异常
        if (adapter == null) {
            return;
        }
        // Pager slot 4 is acted on only when it currently holds a MineFragment; any other or
        // missing fragment makes the call a no-op.
        Fragment fragment = adapter.getFragmentAt(4);
        if (fragment instanceof MineFragment) {
            MineFragment mineFragment = (MineFragment) fragment;
            mineFragment.setAdapterEnabled(value);
        }
    }

    /**
     * 隐藏我的页面升级红点
     *
     * @param adapter 适配器
     */
    public static void hideMineUpgradeRedDot(MyFragmentPagerAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // Same slot-4 lookup as showThirdDeviceRedDot; clearing the MineFragment's adapter items
        // is what removes the upgrade dot there.
        Fragment fragment = adapter.getFragmentAt(4);
        if (fragment instanceof MineFragment) {
            MineFragment mineFragment = (MineFragment) fragment;
            mineFragment.clearAdapterItems();
        }
    }

    /**
     * Refreshes all local scenario data with a reason text; scheduleOverseaLogout runs it after
     * its delay.
     */
    public static void logoutOverseaAccount() {
        ScenarioDataRefresher.getInstance()
            .refreshAllScenarioLocalManagerData("oversea cloud account logout");
    }

    /**
     * 我的页面实验室红点展示
     */
    public static void refreshMineLaboratoryRedDot(MyFragmentPagerAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // Slot 4 must hold a MineFragment, whose list adapter is refreshed so the lab dot is
        // redrawn.
        Fragment fragment = adapter.getFragmentAt(4);
        if (fragment instanceof MineFragment) {
            MineFragment mineFragment = (MineFragment) fragment;
            mineFragment.refreshListAdapter();
        }
    }

    public static void refreshHomeMainRedDot(MyFragmentPagerAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // Slot 0 must hold a HomeMainFragment; its home page is refreshed, otherwise nothing
        // happens.
        Fragment fragment = adapter.getFragmentAt(0);
        if (fragment instanceof HomeMainFragment) {
            HomeMainFragment homeMainFragment = (HomeMainFragment) fragment;
            homeMainFragment.refreshHomePageFragment();
        }
    }

    /**
     * 检查并同步默认家庭名称
     */
    public void registerAccountListener() {
        // The server answer goes to onCloudNameResult, which either marks the name synced or
        // starts checkHomeNameUpdate; that chain can end in syncDefaultHomeName.
        if (cloudNameSynced) {
            // 已经检测过了，不用再次检测
            return;
        }

        // 获取服务器的家庭名称更新状态
        FamilyHomeManager.getHomeNameUpdateState((errCode, errInfo, data) -> {
            onCloudNameResult(errCode, errInfo, data);
        });
    }

    public final void startDeviceUpgrade(DeviceUpgradeItem deviceItem) {
        // Creates an upgrade task keyed by the item's device id; onAutoCheckUpgradeResult calls
        // this for the first eligible item.
        UpgradeManager.getInstance().createTask(deviceItem.getDeviceId(), new ConfigStageListener() {
            @Override
            public void onStageChanged(int stage) {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int error) {
            }
        });
    }

    /**
     * Last step of the home-name chain when no local name is stored. A non-empty cloud name marks
     * the sync done; otherwise the account-derived title is written only when it differs from the
     * default home's name. If the title equals that name, is empty, or the reply is an error or
     * not a String, cloudNameSynced stays false and a later registerAccountListener runs the check
     * again.
     */
    public final void onHomeNameFetched(HomeInfoTable defaultHome, String defaultHomeId, int errCode, String errInfo,
        Object data) {
        if (errCode == 0 && (data instanceof String)) {
            // 获取到的家庭名称不为空时，不需要更新
            if (!TextUtils.isEmpty((String) data)) {
                LogUtil.infoWithFile(true, "There exist cloud home name not need update");
                cloudNameSynced = true;
                FamilyHomeManager.updateHomeNameUpdateState(true);
                return;
            }
            LogUtil.infoWithFile(true, "There not exist cloud home name");
            String homeTitle = getHomeTitleByAccount();
            if (TextUtils.isEmpty(homeTitle)) {
                LogUtil.warnWithFile(true, LOG_TAG, "no account nick name found");
                return;
            }

            // Example: account title "X" with a default home already named "X" writes nothing; a
            // home named "Y" leads to syncDefaultHomeName(defaultHomeId, "X").
            if (!TextUtils.equals(homeTitle, defaultHome.getName())) {
                syncDefaultHomeName(defaultHomeId, homeTitle);
            }
        }
    }

    /**
     * 调查问卷
     */
    public void syncNpsSurvey() {
        // Runs only while CustCommUtil.isCustCommEnabled() is true and npsChecked is still false;
        // with no stored homes the flag stays false so a later call can try again.
        if (npsChecked || !CustCommUtil.isCustCommEnabled()) {
            return;
        }
        List<HomeInfoTable> homeInfoTables = HomeDataBaseApi.getHomeInfo();
        // 当前家庭无数据
        if (homeInfoTables == null || homeInfoTables.size() == 0) {
            return;
        }
        // Set here, after homes exist but before the hub device is found, so later calls return
        // early even if this one stops below.
        npsChecked = true;
        // The hub device id comes from the home entity NpsCheckManager picks; a missing entity or
        // missing device row ends the check.
        HomeInfoEntity homeInfoEntity = NpsCheckManager.getInstance().getSmarthSpaceHomeEntity();
        if (homeInfoEntity == null) {
            return;
        }
        String deviceId = homeInfoEntity.getHubDeviceId();
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
        // 主控设备无数据
        if (deviceInfoTable == null) {
            return;
        }
        // 主控设备存在就记录
        DataBaseApi.setInternalStorage("smarth_space_search_nps_time",
            String.valueOf(System.currentTimeMillis()));
        // After the check time is stored, a device entity is built from the table row, registered
        // under its id and checked; the survey result reaches onNpsSurveyResult together with this
        // same entity.
        AiLifeDeviceEntity entity = NpsCheckManager.getInstance().buildSmartSpaceDevice(deviceId, deviceInfoTable);
        NpsCheckManager.putDevice(deviceId, entity);
        NpsCheckManager.getInstance().registerCallbackAndCheck(deviceId,
            (errorCode, errMsg, data) -> {
                onNpsSurveyResult(entity, errorCode, errMsg, data);
            });
    }

    /**
     * 登录已配置完成的室外cpe
     *
     * @param entity 入参
     */
    public void loginOutdoorCpe(AiLifeDeviceEntity entity) {
        LogUtil.infoWithFile(true, LOG_TAG, "loginConfiguredOutdoorCpe");
        // routerConfigHelper is created and used while holding the static configLock, the pattern
        // every router entry point in this class follows.
        synchronized (configLock) {
            // 进行路由配置
            if (routerConfigHelper == null) {
                routerConfigHelper = HomeMbbGuideHelper.create(activity);
            }
            routerConfigHelper.moveToAddRouterLogin(entity);
        }
    }

    /**
     * 打开mbb主页
     *
     * @param deviceId iot端侧设备ID
     */
    public void openMbbMain(String deviceId) {
        // Nothing starts when IntentFactory is unavailable; otherwise the "mbb_main" intent
        // carries the selectable room names of the current home and the device id.
        if (!IntentFactory.isAvailable()) {
            return;
        }
        Intent intent = IntentFactory.createIntent("mbb_main");
        intent.putStringArrayListExtra("roomList",
            new ArrayList<>(Arrays.asList(RoomInfoHelper.getSelectableRoomNamesForCurrentHome())));
        intent.putExtra("transfer_device_info_flag", deviceId);
        ActivityStarter.getInstance().startActivitySafe(activity, intent);
    }

    /**
     * 登录已配置完成的路由器
     *
     * @param entity 入参
     */
    public void loginConfiguredRouter(AiLifeDeviceEntity entity) {
        // Calls within one second of the previous call to this method or bindConfiguredHomeDevice
        // are dropped. Example: previous at 5,000 ms, this at 5,600 ms gives offset 600, so it
        // returns; the stamp still moves to 5,600, so a call at 6,400 is dropped too. The first
        // call sees an offset equal to the current time and passes, and an offset of 0 also
        // passes.
        long currentTime = System.currentTimeMillis();
        long timeOffset = currentTime - lastMbbLoginTime;
        lastMbbLoginTime = System.currentTimeMillis();
        if (timeOffset > 0 && timeOffset < 1000) {
            return;
        }
        // Tells the Mbb manager to move to the HiLink main page after login;
        // bindConfiguredHomeDevice sets the same flag to false.
        HomeMbbDeviceControlManager.setMoveToHilinkMainActivityAfterHomeMbbLogin(true);
        LogUtil.infoWithFile(true, LOG_TAG, "loginConfiguredRouter");
        synchronized (configLock) {
            // 进行路由配置
            if (routerConfigHelper == null) {
                routerConfigHelper = HomeMbbGuideHelper.create(activity);
            }
            routerConfigHelper.moveToAddRouterOauthActivity(entity);
        }
    }

    /**
     * 打开路由器主页
     *
     * @param deviceId iot端侧设备ID
     */
    public void openRouterMain(String deviceId) {
        if (!IntentFactory.isAvailable()) {
            return;
        }
        // Same as openMbbMain but with the "router_main" intent.
        Intent intent = IntentFactory.createIntent("router_main");
        intent.putStringArrayListExtra("roomList",
            new ArrayList<>(Arrays.asList(RoomInfoHelper.getSelectableRoomNamesForCurrentHome())));
        intent.putExtra("transfer_device_info_flag", deviceId);
        ActivityStarter.getInstance().startActivitySafe(activity, intent);
    }

    /**
     * 未配置状态下跳转到配网扫描界面
     */
    public void gotoAddDeviceScan() {
        LogUtil.infoWithFile(true, LOG_TAG, "configRouter: goto AddDeviceScanActivity");
        // Without a host activity the scan page cannot be started, so the call only logs.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, AddDeviceScanActivity.class);
        try {
            // The instrumentation hook runs before startActivity; a missing target activity is
            // caught and only logged.
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exec) {
            LogUtil.errorWithFile(true, LOG_TAG, "Activity NotFound");
        }
    }

    /**
     * 检查是否为Hilink引导添加后的场景
     *
     * @return 是否是配置路由
     */
    public boolean isAfterHilinkGuideToAdd() {
        LogUtil.infoWithFile(true, LOG_TAG, "checkIfAfterHilinkGuideToAdd in");
        // The answer comes entirely from routerConfigHelper's state, created first under
        // configLock if needed.
        synchronized (configLock) {
            // 进行路由配置
            if (routerConfigHelper == null) {
                routerConfigHelper = HomeMbbGuideHelper.create(activity);
            }
            return routerConfigHelper.isAfterGuideToAdd();
        }
    }

    /**
     * 刚完成主动下线
     *
     * @param addDeviceInfo deviceInfo
     * @param targetSsid targetSsid
     * @return 刚下线完成
     */
    public boolean isRecentlyOffloaded(AddDeviceInfo addDeviceInfo, String targetSsid) {
        // True only for a device passing isHuaweiRepeter whose normalised target SSID equals the
        // stored "wifi_extender_ssid" and whose stored offload completion time is under 30,000 ms
        // old. Example: completion 12,000 ms ago returns true, 45,000 ms ago returns false.
        if (addDeviceInfo == null || targetSsid == null) {
            return false;
        }
        if (!DeviceUtils.isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())) {
            return false;
        }
        String offlineWifi = SharedPrefsHelper2.getString(activity, "wifi_extender_ssid", "");
        SecurityUtils.maskText(offlineWifi);
        if (!TextUtils.equals(WifiUtils.normalizeSsid(targetSsid), offlineWifi)) {
            return false;
        }
        long lastTime = SharedPrefsHelper2.getLong(activity, "device_offload_complete_time");
        long durationMs = System.currentTimeMillis() - lastTime;
        return durationMs < 30000L;
    }

    /**
     * 判断路由器是否已配置完成
     *
     * @param info 待配置路由器信息
     * @return 是否配置完成
     */
    public boolean isRouterConfigured(AddDeviceInfo info) {
        if (info == null) {
            return false;
        }
        // A source type of "unconfig_router" returns true without asking AddDeviceHelper2.
        if (TextUtils.equals(info.getSourceType(), "unconfig_router")) {
            return true;
        }
        boolean isConnRouterConfigured = AddDeviceHelper2.isConnectRouterConfigured(activity, info);
        LogUtil.info(LOG_TAG, "checkIfConfigConnectRouter isRouterConfigure ", isConnRouterConfigured);
        return isConnRouterConfigured;
    }

    /**
     * 删除COF设备
     *
     * @param entityList COF设备数据
     */
    public void deleteShareDevices(List<AiLifeDeviceEntity> entityList) {
        // Null or empty lists are logged and dropped; otherwise the plugins are told these shared
        // cameras were deleted.
        if (entityList == null || entityList.isEmpty()) {
            LogUtil.warnWithFile(true, LOG_TAG, "deleteShareDevicesCall entityList is null");
            return;
        }
        PluginNotifier.getInstance().notifyPluginShareCameraDeleted(entityList);
    }

    /**
     * 引导配网Mbb/路由器入口
     *
     * @param info 待配置路由器信息
     * @param isExtender 标志是否为配置中继
     */
    public void configConnectRouter(AddDeviceInfo info, boolean isExtender) {
        // A null info only sets the config-router-dialog flag and returns before the stamp is
        // touched, so it does not count toward the one-second window.
        if (info == null) {
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
            return;
        }
        // lastRouterConfigTime is shared with configConnectRouterBySsid and startMbbConfigure, so
        // any of the three called within one second of another is dropped after setting the dialog
        // flag; the stamp moves even for dropped calls.
        long currentTime = System.currentTimeMillis();
        long timeOffset = currentTime - lastRouterConfigTime;
        lastRouterConfigTime = System.currentTimeMillis();
        // 拦截1秒内的重复触发
        if (timeOffset > 0 && timeOffset < 1000) {
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
            return;
        }
        LogUtil.infoWithFile(true, LOG_TAG, "configConnectRouter: enter switch network");
        synchronized (configLock) {
            // 进行路由配置
            if (routerConfigHelper == null) {
                routerConfigHelper = HomeMbbGuideHelper.create(activity);
            }
            // Starts the guide with code "001", the product id, the extender flag and the full
            // device info.
            routerConfigHelper.startHiLinkGuideToAddDevice("001",
                info.getProductId(), isExtender, info);
        }
    }

    /**
     * Picks a template by package count: one to four names each have their own template, and five
     * or more use the "more" template with only the first four names. Example: six packages fill
     * the "more" template with items 0 to 3. In this class it is only reached through
     * buildNoticeText, which returns "" for an empty list first; formatting uses Locale.ROOT.
     */
    public final String buildThirdUnbindNotice(Resources resource, ArrayList<String> pkgList) {
        int size = pkgList.size();
        String ret;
        switch (size) {
            case 1:
                String thridNoticeOne = resource.getString(R.string.thrid_notice_content_one);
                ret = String.format(Locale.ROOT, thridNoticeOne, pkgList.get(0));
                break;
            case 2:
                String thridNoticeTwo = resource.getString(R.string.thrid_notice_content_two);
                ret = String.format(Locale.ROOT, thridNoticeTwo, pkgList.get(0), pkgList.get(1));
                break;
            case 3:
                String thridNoticeThree = resource.getString(R.string.thrid_notice_content_three);
                ret = String.format(Locale.ROOT, thridNoticeThree, pkgList.get(0), pkgList.get(1), pkgList.get(2));
                break;
            case 4:
                String thridNoticeFour = resource.getString(R.string.thrid_notice_content_four);
                ret = String.format(Locale.ROOT, thridNoticeFour,
                    pkgList.get(0), pkgList.get(1), pkgList.get(2), pkgList.get(3));
                break;
            default:
                String thridNoticeMore = resource.getString(R.string.thrid_notice_content_more);
                ret = String.format(Locale.ROOT, thridNoticeMore, pkgList.get(0), pkgList.get(1), pkgList.get(2),
                    pkgList.get(3));
                break;
        }
        return ret;
    }

    /**
     * 根据ssid引导配网
     *
     * @param ssid 热点名称
     * @param isExtender 配置是否中继
     */
    public void configConnectRouterBySsid(String ssid, boolean isExtender) {
        // Same one-second throttle on lastRouterConfigTime as configConnectRouter, with no null
        // guard because the guide is started from an SSID rather than device info.
        long currentTime = System.currentTimeMillis();
        long timeOffset = currentTime - lastRouterConfigTime;
        lastRouterConfigTime = System.currentTimeMillis();
        // 拦截1秒内的重复触发
        if (timeOffset > 0 && timeOffset < 1000) {
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
            return;
        }
        LogUtil.infoWithFile(true, LOG_TAG, "configConnectRouter: enter switch network");
        synchronized (configLock) {
            // 进行路由配置
            if (routerConfigHelper == null) {
                routerConfigHelper = HomeMbbGuideHelper.create(activity);
            }
            routerConfigHelper.startHiLinkGuideWithName("001", ssid, isExtender);
        }
    }

    /**
     * An empty list gives ""; one brand fills the single template; two or more fill the second
     * template with the first two only, so a third brand is never named.
     */
    public final String buildVehicleNotice(Resources resources, ArrayList<String> brands) {
        if (brands.isEmpty()) {
            return "";
        }
        String firstConnectStr;
        if (brands.size() == 1) {
            String vehicleFirstConnectStr = resources.getString(R.string.vehicle_notice_content_new_one);
            firstConnectStr = String.format(Locale.ROOT, vehicleFirstConnectStr, brands.get(0));
        } else {
            String vehicleFirstsConnectStr = resources.getString(R.string.vehicle_notice_content_new_two);
            firstConnectStr = String.format(Locale.ROOT, vehicleFirstsConnectStr, brands.get(0), brands.get(1));
        }
        return firstConnectStr;
    }

    /**
     * Does nothing unless the feed flag is set. A payload with a homeName key builds a HOME_SHARE
     * notice; a null homeName or homeId becomes an empty string, and the home id and a second text
     * naming the home are attached to the notice.
     */
    public final void dealHomeJoinNotice(Serializable serializable, boolean isFeedNotification) {
        if (!isFeedNotification) {
            return;
        }
        JSONObject json = FastJsonUtils.parseJsonObject(TypeConverter.toStringOrEmpty(serializable));
        if (json.containsKey("homeName")) {
            String tempExtra = json.getString("homeName") == null ? "" : json.getString("homeName");
            String tempExtras = "";
            if (json.getString("homeId") != null) {
                tempExtras = json.getString("homeId");
            }
            String content = activity.getString(R.string.house_member_accept_account_invite, tempExtra);
            if (!TextUtils.isEmpty(content)) {
                HomeNotice shareNotice = new HomeNotice(activity.getString(R.string.home_share_noticetitle), content,
                    HomeNotice.Type.HOME_SHARE);
                shareNotice.setHomeId(tempExtras);
                String homeContent = activity.getString(R.string.house_member_device_already_share, tempExtra);
                shareNotice.setHomeContent(homeContent);
                NoticeManager.getInstance().addNotice(shareNotice);
            }
        }
    }

    /**
     * 刷新底部导航栏更多页面的个人/升级红点
     */
    public void refreshFirstPageRedDot() {
        // 检测设备、app、云服务升级信息，只对底部栏更多页面显示升级红点
        boolean hasPkgDevNewVersion = DeviceUpgradeManager.hasDeviceNewVersion();
        boolean hasPkgNewVersion = DeviceUpgradeManager.hasNewAppVersion(activity);
        boolean hasPkgHilinkNewVersion = DeviceUpgradeManager.hasHiLinkSvcNewVersion();
        // 查询第三方子应用是否有更新
        boolean hasThridApp = ThirdPartyManager.isThirdShowRedDot();
        // 查询实验室红点数据
        boolean hasLaboratoryReddot = SharedPrefsHelper2.getBooleanOrDefault(activity,
            "show_laboratory_red_dot", true);
        // The personal dot on navigation slot 4 shows when a device, app or HiLink service version
        // is new, a third-party app wants a dot, or the lab flag is set; the lab flag defaults to
        // true when never stored. The setting dot follows the version result alone. Unlike
        // showFirstPageRedDot, this method both shows and hides and ignores plugin versions and
        // unread messages.
        boolean hangNewVersion = hasPkgDevNewVersion || hasPkgNewVersion || hasPkgHilinkNewVersion;
        LogUtil.info(LOG_TAG, "refreshFirstPageRedDot:", hasPkgDevNewVersion, hasPkgNewVersion,
            hasPkgHilinkNewVersion, hasThridApp, hasLaboratoryReddot);
        // 刷新底部导航栏更多页面的个人/升级红点
        if (hangNewVersion || hasThridApp || hasLaboratoryReddot) {
            showPersonalUpgradeRedDot();
        } else {
            hidePersonalUpgradeRedDot();
        }
        // 刷新底部导航栏更多页面的设置/升级红点
        if (hangNewVersion) {
            showSettingUpgradeRedDot();
        } else {
            hideSettingUpgradeRedDot();
        }
        // 刷新第三方应用管理升级红点
        refreshThirdDeviceRedDot(hasThridApp);
        // 刷新实验室红点数据
        refreshLaboratoryTips();
    }

    /**
     * 处理访客申请按键使用消息
     *
     * @param serializable 通知消息入参
     */
    public final void dealGuestApplyNotice(Serializable serializable) {
        LogUtil.infoWithFile(true, LOG_TAG, "dealGuestApplyDeviceUse: receive 'guestApply' event.");
        // A null payload is dropped; putIfPresent skips missing keys and empty values, so a map
        // size of 3 means guest nickname, device name and share code are all present and
        // non-empty.
        if (serializable == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "dealGuestApplyDeviceUse, serializable is null");
            return;
        }
        Map<String, String> argsMap = parseGuestArgs(serializable);
        if (argsMap.size() != 3) {
            LogUtil.errorWithFile(true, LOG_TAG, "dealGuestApplyDeviceUse, feed param num wrong");
            return;
        }
        Type type = HomeNotice.Type.GUEST_APPLY;
        String content = activity.getString(R.string.guest_mode_apply_device_use,
            argsMap.get("guestNickName"), argsMap.get("devName"));
        String shareCode = argsMap.get("shareCode");
        // No notice is added without a share code or formatted text; the share code travels inside
        // the notice.
        if (!TextUtils.isEmpty(shareCode) && !TextUtils.isEmpty(content)) {
            HomeNotice guestApplyNotice = new HomeNotice("", content, type, null, shareCode);
            NoticeManager.getInstance().addNotice(guestApplyNotice);
        }
    }

    /**
     * 延迟处理海外账号退出
     */
    public void scheduleOverseaLogout() {
        // Needs a handler and the overseas customisation; the logout refresh then runs 2,000 ms
        // later on that handler.
        if (handler == null || !CustCommUtil.isOverseaCustEnabled()) {
            return;
        }
        handler.postDelayed(() -> logoutOverseaAccount(), 2000L);
    }

    /**
     * 生成邀请加入家庭/申请加入家庭消息Notice对象，并将其存入NoticeManager中
     *
     * @param serializable MQTT消息实体类
     * @param action 行为
     */
    public final void dealHomeMemberInviteNotice(Serializable serializable, String action) {
        if (serializable == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "dealHomeMemberInviteOrApplyNotice, serializable is null");
            return;
        }
        // parseNicknames collects values in a fixed key order, so exactly two of userNickname,
        // ownerNickName, memberNickName and homeName must be present, and they fill the template
        // in that order. Example: ownerNickName "A" and homeName "B" give ["A", "B"].
        String[] argsArray = parseNicknames(serializable);
        if (argsArray.length != 2) {
            LogUtil.warnWithFile(true, LOG_TAG, "dealHomeMemberInviteOrApplyNotice, feed param num wrong");
            return;
        }
        Type type = null;
        String content = "";
        // Any action other than the two handled here leaves content empty, so the check below adds
        // no notice.
        if (TextUtils.equals(action, "multiHome_inviteHomeMember")) {
            type = HomeNotice.Type.HOME_INVITE;
            content = activity.getString(R.string.house_admin_invite_by_account, argsArray[0], argsArray[1]);
        }
        // 通过广播申请加入家庭
        if (TextUtils.equals(action, "multiHome_applyJoinHomeBybroadcast")) {
            type = HomeNotice.Type.HOME_APPLY;
            content = activity.getString(R.string.house_admin_receive_wechat_apply, argsArray[0], argsArray[1]);
        }
        // inviteCode wins over shareCode; the home id is "" when the key is absent.
        String inviteCode = getInviteOrShareCode(serializable);
        String homeId = getHomeIdFromPayload(serializable);
        if (!TextUtils.isEmpty(inviteCode) && !TextUtils.isEmpty(content)) {
            HomeNotice shareNotice = new HomeNotice(activity.getString(R.string.home_share_noticetitle), content,
                type, null, inviteCode);
            shareNotice.setHomeId(homeId);
            NoticeManager.getInstance().addNotice(shareNotice);
        }
    }

    /**
     * 刷新实验室红点数据
     */
    public final void refreshLaboratoryTips() {
        LogUtil.infoWithFile(true, LOG_TAG, "refreshLaboratoryItemTips: enter");
        // The adapter is read on the calling thread and then used inside the UI-thread task.
        MyFragmentPagerAdapter adapter = activity.getPagerAdapter();
        activity.runOnUiThread(() -> {
            refreshMineLaboratoryRedDot(adapter);
        });
    }

    /**
     * 生成家庭成员变化/删除/加入家庭/退出家庭消息Notice对象，并将其存入NoticeManager中
     *
     * @param serializable         MQTT消息实体类
     * @param isFeedNotification   使能标志
     * @param stringResourceId     字符串id
     */
    public final void dealMemberNotice(Serializable serializable, boolean isFeedNotification, int stringResourceId) {
        if (!isFeedNotification) {
            return;
        }
        // Only one or two parsed values are formatted; zero, three or four leave content empty and
        // add nothing. A format mismatch throws before the assignment, so it also ends with no
        // notice.
        String[] args = parseNicknames(serializable);
        String content = "";
        try {
            if (args.length == 1) {
                content = activity.getString(stringResourceId, args[0]);
            }
            if (args.length == 2) {
                content = activity.getString(stringResourceId, args[0], args[1]);
            }
        } catch (IllegalFormatException e) {
            LogUtil.errorWithFile(true, LOG_TAG, "IllegalFormatException, error mqtt args.");
        }
        if (!TextUtils.isEmpty(content)) {
            HomeNotice shareNotice = new HomeNotice(
                activity.getString(R.string.home_share_noticetitle), content, HomeNotice.Type.HOME_SHARE);
            NoticeManager.getInstance().addNotice(shareNotice);
        }
    }

    /**
     * 刷新海外首页
     */
    public final void refreshOverseaRedDot() {
        LogUtil.infoWithFile(true, LOG_TAG, "refreshOverseaHomePageRedDot: enter");
        MyFragmentPagerAdapter adapter = activity.getPagerAdapter();
        activity.runOnUiThread(() -> {
            refreshHomeMainRedDot(adapter);
        });
    }

    /**
     * Scan types 1 and 2 send message 9 with the device info. Scan type -6 sends message 9003 only
     * when connectType is 4, removing any queued 9003 first so just the latest device waits. Other
     * scan types do nothing. checkScanDevice checks handler for null before calling this.
     */
    public final void handleNewRouteDialog(int connectType, AddDeviceInfo deviceInfo) {
        int scanType = DataBaseApi.getScanType();
        LogUtil.infoWithFile(true, LOG_TAG, "handleShowNewRouteDialog .scan type is:", scanType);
        switch (scanType) {
            case 1:
            case 2:
                Message msg = handler.obtainMessage(9, deviceInfo);
                handler.sendMessage(msg);
                break;
            case -6:
                LogUtil.infoWithFile(true, LOG_TAG,
                    "handleShowNewRouteDialog.connectTypes is:", connectType);
                if (connectType == 4) {
                    handler.removeMessages(9003);
                    Message msgAddDevice = handler.obtainMessage(9003, deviceInfo);
                    handler.sendMessage(msgAddDevice);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新单个卡片
     *
     * @param deviceId 设备deviceId
     * @param multiplePage 刷新动作
     */
    public void refreshSingleDevice(String deviceId, String multiplePage) {
        MyFragmentPagerAdapter adapter = activity.getPagerAdapter();
        if (adapter == null) {
            return;
        }
        // The path is pager slot 0, which must be an added HomeMainFragment, then its child tagged
        // "fragment_tag_home", which must be a HomePageFragment; a missing or wrong fragment at
        // any step ends the method.
        Fragment fragment = adapter.getFragmentAt(0);
        HomeMainFragment homeMainFragment =
            fragment instanceof HomeMainFragment ? (HomeMainFragment) fragment : null;
        if (homeMainFragment == null || !homeMainFragment.isAdded()) {
            LogUtil.warnWithFile(
                true, LOG_TAG, "refreshSingleBean homeMainFragment is null or isAdded is false!");
            return;
        }

        Fragment currentFragment = homeMainFragment.getChildFragmentManager()
            .findFragmentByTag("fragment_tag_home");
        HomePageFragment currentHomePageFragment =
            currentFragment instanceof HomePageFragment ? (HomePageFragment) currentFragment : null;
        if (currentHomePageFragment == null) {
            return;
        }
        // A widget refresh redraws one device, a delete refreshes the home's devices for that id,
        // an add clears cached state, and any other action is only logged.
        if ("device_widget_refresh".equals(multiplePage)) {
            currentHomePageFragment.refreshDevice(deviceId);
        } else if ("multiHome_deleteDevice".equals(multiplePage)) {
            currentHomePageFragment.refreshHomeDevices(deviceId);
        } else if ("multiHome_addDevice".equals(multiplePage)) {
            currentHomePageFragment.clearCachedState();
        } else {
            LogUtil.warnWithFile(true, LOG_TAG, "refreshSingleBean accident action \uff1a", multiplePage);
        }
    }

    /**
     * 关闭设备操作弹框
     */
    public void dismissDevicePopup() {
        Activity mActivity = activity;
        if (mActivity == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "dismissDeviceActionPopupWindow mActivity is null");
            return;
        }
        // The posted task reads the activity field again when it runs and asks it to refresh the
        // home page.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.refreshHomePage();
            }
        });
    }

    /**
     * 刷新第三方应用管理红点
     */
    public final void refreshThirdDeviceRedDot(boolean hasThirdRedDot) {
        LogUtil.infoWithFile(true, LOG_TAG, "refreshThirdDeviceManageRedDot: enter", hasThirdRedDot);
        MyFragmentPagerAdapter adapter = activity.getPagerAdapter();
        activity.runOnUiThread(() -> {
            showThirdDeviceRedDot(adapter, hasThirdRedDot);
        });
    }

    /**
     * 当前界面不是应用升级界面时同步设备
     */
    public void checkOtaUpdateActivity() {
        // Devices are synced unless the top activity is the AppUpdateActivity class named below;
        // no top activity, or no handler, means no sync.
        Activity topActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (topActivity == null) {
            return;
        }
        if (!"com.huawei.updatesdk.service.otaupdate.AppUpdateActivity".equals(topActivity.getClass().getName())
            && handler != null) {
            CommControl.getInstance().syncDevices();
        }
    }

    /**
     * 上报应用启动事件
     */
    public void reportAppStart() {
        LogUtil.infoWithFile(true, LOG_TAG, "BI reportStartApp");
        SmartHomeReporter.reportHomeDelayed(activity);
    }

    /**
     * A hint is returned only when the handover lists failure devices; insertHouseReportNotice
     * drops a finished report when this gives "".
     */
    public final String getHandoverFeedHint(HandoverData handoverData) {
        if (handoverData.getFailureDevices() == null || handoverData.getFailureDevices().isEmpty()) {
            return "";
        }
        return activity.getString(R.string.house_report_success_feed_hint);
    }

    /**
     * 更新背景图片
     */
    public void refreshMainFragment() {
        activity.refreshHomeMain();
    }

    /**
     * Reloads the device list of the current home (flags as DeviceDataLoader.queryDeviceList) and
     * hands the loaded list to the device UI.
     */
    public void refreshDeviceList(boolean isNeedRefresh, boolean isNeedPreDownloadIcon) {
        // Errors or a null list are logged and leave the UI as it was; on success the list is
        // drawn for the current home id with the same refresh flag.
        DeviceDataLoader.INSTANCE.queryDeviceList(isNeedRefresh, isNeedPreDownloadIcon, (errorCode, msg, list) -> {
            if (errorCode != 0 || list == null) {
                LogUtil.warnWithFile(true, LOG_TAG, "refreshDeviceList failed errorCode = ", errorCode);
                return;
            }
            DeviceDataLoader.INSTANCE.refreshDeviceUi(true, DataBaseApi.getCurrentHomeId(), isNeedRefresh, list);
        });
    }

    /**
     * 刷新设备分类
     */
    public void refreshCategory() {
        EventBus.publish(new EventBus.Event("category_list_refresh"));
    }

    /**
     * 刷新场景
     */
    public void refreshScenes() {
        HiScenario.INSTANCE.onHomeRefreshed();
    }

    /**
     * After a HiLink login the local devices are read again.
     */
    public void onHiLinkLogin() {
        // Forces a refresh without icon pre-download.
        refreshDeviceList(true, false);
    }

    /**
     * Example: {"inviteCode":"","shareCode":"s1"} gives "s1"; a non-empty inviteCode is always
     * returned in preference.
     */
    public final String getInviteOrShareCode(Serializable serializable) {
        JSONObject json = FastJsonUtils.parseJsonObject(TypeConverter.toStringOrEmpty(serializable));
        String inviteCode = json.containsKey("inviteCode") ? json.getString("inviteCode") : "";
        String shareCode = "";
        if (json.containsKey("shareCode")) {
            shareCode = json.getString("shareCode");
        }
        return TextUtils.isEmpty(inviteCode) ? shareCode : inviteCode;
    }

    /**
     * Called on each later resume of the main page: the red dots of the notices are read again.
     */
    public void refreshNotice() {
        refreshFirstPageRedDot();
    }

    /**
     * Called on resume outside the basic service mode: a share code kept while the page was away
     * is shown now.
     */
    public void checkNotice() {
        handleShareCodeFromStorage();
    }

    /**
     * 处理本地存储的分享码
     */
    public void handleShareCodeFromStorage() {
        // The stored share code, group mark and action are cleared before the alert, so it is
        // shown once. With no current home id nothing is cleared, and a later call can still show
        // it.
        String shareCode = DataBaseApi.getInternalStorage("shareCode");
        if (TextUtils.isEmpty(shareCode)) {
            LogUtil.warnWithFile(true, LOG_TAG, "sharecode is empty");
            return;
        }

        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.warnWithFile(true, LOG_TAG, "homeId is empty");
            return;
        }
        String groupId = DataBaseApi.getInternalStorage("groupMark");
        String absId = DataBaseApi.getInternalStorage("action");
        // 清空持久化的分享信息
        DataBaseApi.setInternalStorage("shareCode", "");
        DataBaseApi.setInternalStorage("groupMark", "");
        DataBaseApi.setInternalStorage("action", "");
        WeixinShareHelper.getInstance().popShareAlert(activity, shareCode, groupId, absId);
    }

    /**
     * Adds the value only when json and map exist, the key is non-empty and present, and the value
     * read is non-empty, so a caller can use the map size to tell whether every key was filled.
     */
    public final void putIfPresent(String key, JSONObject json, Map<String, String> map) {
        if (json == null) {
            return;
        }
        if (TextUtils.isEmpty(key) || map == null || !json.containsKey(key)) {
            return;
        }
        String value = FastJsonUtils.getStringValue(json, key);
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * 显示首页升级红点
     */
    public void showFirstPageRedDot() {
        // 检测设备、app、云服务升级信息，只对底部栏更多页面显示升级红点
        boolean hasPkgDevNewVersion = DeviceUpgradeManager.hasDeviceNewVersion();
        boolean hasPkgNewVersion = DeviceUpgradeManager.hasNewAppVersion(activity);
        boolean hasPkgHilinkNewVersion = DeviceUpgradeManager.hasHiLinkSvcNewVersion();
        boolean hasMbbRouterNewVersion = DeviceUpgradeManager.hasPluginNewVersion();
        // 查询第三方子应用是否有更新
        boolean hasThridApp = ThirdPartyManager.isThirdShowRedDot();
        // 查询实验室红点数据
        boolean hasLaboratoryReddot = SharedPrefsHelper2.getBooleanOrDefault(activity,
            "show_laboratory_red_dot", true);
        LogUtil.info(LOG_TAG, "showFirstPageRedDot:", hasPkgDevNewVersion, hasPkgNewVersion, hasPkgHilinkNewVersion,
            hasMbbRouterNewVersion, hasThridApp, hasLaboratoryReddot);
        // 刷新底部栏更多页面的个人升级红点
        boolean hasNewVersion = hasPkgDevNewVersion || hasPkgNewVersion || hasPkgHilinkNewVersion
            || hasMbbRouterNewVersion;
        // Only shows dots, never hides them. The personal dot also counts plugin versions and
        // unread messages; the setting dot shows for any new version; overseas builds also refresh
        // the home main dot.
        if (hasNewVersion || hasThridApp) {
            showPersonalUpgradeRedDot();
        } else if (MineDataBaseApi.isMessageUnread() || hasLaboratoryReddot) {
            showPersonalUpgradeRedDot();
        }
        // 刷新底部栏更多页面的设置升级红点
        if (hasNewVersion) {
            showSettingUpgradeRedDot();
        }
        // 刷新第三方子应用管理升级红点
        refreshThirdDeviceRedDot(hasThridApp);
        // 刷新实验室升级红点
        refreshLaboratoryTips();
        if (CustCommUtil.isOverseaCustEnabled()) {
            refreshOverseaRedDot();
        }
    }

    @NonNull
    public final Map<String, String> parseGuestArgs(Serializable serializable) {
        // Holds at most the three keys below; see putIfPresent for which values are kept.
        HashMap<String, String> argsMap = new HashMap<>(5);
        JSONObject json = FastJsonUtils.parseJsonObject(TypeConverter.toStringOrEmpty(serializable));
        // 昵称
        putIfPresent("guestNickName", json, argsMap);
        // 设备名
        putIfPresent("devName", json, argsMap);
        // 分享码
        putIfPresent("shareCode", json, argsMap);
        return argsMap;
    }

    /**
     * 显示底部导航栏更多页面的个人升级红点
     */
    public void showPersonalUpgradeRedDot() {
        LogUtil.infoWithFile(true, LOG_TAG, "showPersonalUpgradeRedDot: enter");
        // The navigation view is fetched before posting and checked for null on the UI thread; the
        // dot goes on slot 4.
        AppNavigationView navigationView = activity.getMainBottomNavigation();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (navigationView != null) {
                    navigationView.notifyDotMessage(4, true);
                }
            }
        });
    }

    public final String getHomeIdFromPayload(Serializable serializable) {
        JSONObject json = FastJsonUtils.parseJsonObject(TypeConverter.toStringOrEmpty(serializable));
        return json.containsKey("homeId") ? json.getString("homeId") : "";
    }

    /**
     * 显示底部导航栏更多页面的设置升级红点
     */
    public void showSettingUpgradeRedDot() {
        LogUtil.infoWithFile(true, LOG_TAG, "showSettingUpgradeRedDot: enter");
        // Slot 4 must hold a MineFragment, whose adapter is told its data changed so the setting
        // dot is redrawn.
        MyFragmentPagerAdapter adapter = activity.getPagerAdapter();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    return;
                }
                Fragment fragment = adapter.getFragmentAt(4);
                if (fragment instanceof MineFragment) {
                    MineFragment mineFragment = (MineFragment) fragment;
                    mineFragment.onAdapterDataChanged();
                }
            }
        });
    }

    /**
     * 获取userNickname、ownerNickName、memberNickName、homeName
     */
    public final String[] parseNicknames(Serializable serializable) {
        JSONObject json = FastJsonUtils.parseJsonObject(TypeConverter.toStringOrEmpty(serializable));
        // Values are appended in the order userNickname, ownerNickName, memberNickName, homeName,
        // each only when its key exists; a key holding JSON null still adds a null entry.
        List<String> argsList = new ArrayList<>(10);
        if (json.containsKey("userNickname")) {
            argsList.add(json.getString("userNickname"));
        }
        if (json.containsKey("ownerNickName")) {
            argsList.add(json.getString("ownerNickName"));
        }
        if (json.containsKey("memberNickName")) {
            argsList.add(json.getString("memberNickName"));
        }
        if (json.containsKey("homeName")) {
            argsList.add(json.getString("homeName"));
        }
        return argsList.toArray(new String[0]);
    }

    /**
     * 打开路由器扫描页面
     *
     * @param deviceInfo 设备信息
     */
    public void openRouterScanInfo(AddDeviceInfo deviceInfo) {
        // The config-router-dialog flag is set first, even when info is null or IntentFactory is
        // unavailable.
        HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
        if (deviceInfo == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "info is null");
            return;
        }
        if (!IntentFactory.isAvailable()) {
            return;
        }
        // Only type code, MAC, spreading name and product id are copied into a new object, which
        // is passed to the scan page under "addScanDeviceInfoKey".
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setDeviceTypeCode(deviceInfo.getDeviceTypeCode());
        addDeviceInfo.setMac(deviceInfo.getMac());
        addDeviceInfo.setDeviceNameSpreading(deviceInfo.getDeviceNameSpreading());
        addDeviceInfo.setProductId(deviceInfo.getProductId());
        deviceInfo.getProductId();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        Intent intent = IntentFactory.createIntent("router_hilink_device_scan");
        intent.putExtras(bundle);
        ActivityStarter.getInstance().startActivitySafe(activity, intent);
    }

    public final void reportHandover(String deviceId) {
        // Asks the device, through property "stsSession" with cmd "handoverReport", for its
        // handover report; the answer goes to onHomeReportResult.
        Map<String, String> params = new HashMap<>(10);
        params.put("cmd", "handoverReport");
        DeviceControlManager.getInstance()
            .modifyDeviceProperty(deviceId, "stsSession", null, params,
                (errorCode, msg, arg2) -> {
                    onHomeReportResult(deviceId, errorCode, msg, arg2);
                });
    }

    /**
     * 启动h5Preload服务
     */
    public final void bindH5PreloadService() {
        Intent intent = new Intent(activity, H5PreloadService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; h5ServiceConnection stores it
        // once connected.
        activity.bindService(intent, h5ServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Returns "" when HmsAccountManager reports it not installed, no login row exists or the
     * display name is empty; otherwise the member_home_name template filled with the display name
     * in the default locale.
     */
    public final String getHomeTitleByAccount() {
        if (!HmsAccountManager.isHmsInstalled(AppGlobals.getAppContext())) {
            LogUtil.infoWithFile(true, LOG_TAG, "getHomeTitleByAccount oversea cloud region hms not installed");
            return "";
        }
        HmsLoginInfoTable account = DataBaseApi.getHmsLoginInfo();
        if (account == null) {
            return "";
        }
        String nickName = account.getDisplayName();
        if (!TextUtils.isEmpty(nickName)) {
            String familyGroupName = activity.getString(R.string.member_home_name);
            return String.format(LocaleUtil.getDefaultLocale(), familyGroupName, nickName);
        }
        return "";
    }

    /**
     * 启动h5Preload服务，如果需要
     */
    public void startH5PreloadIfNeeded() {
        LogUtil.infoWithFile(true, LOG_TAG, "startH5PreLoadServiceIfNeeded");
        if (h5PreloadService != null) {
            return;
        }

        // A reply that is not an Integer, or a count of zero or less, binds nothing; a positive
        // count binds after 2,000 ms through handler.
        CommControl.getInstance().getDeviceCount(new ResultCallback14() {
            private void bindPreload() {
                bindH5PreloadService();
            }

            @Override
            public void onResult(int errorCode, String errMsg, @Nullable Object obj) {
                if (!(obj instanceof Integer)) {
                    return;
                }
                Integer num = (Integer) obj;
                if (num <= 0) {
                    return;
                }
                Runnable runnable = () -> bindPreload();
                handler.postDelayed(runnable, 2000L);
            }
        });
    }

    /**
     * 接收设备事件通知
     *
     * @param event 设备事件
     */
    public void onDeviceEvent(EventBus.Event event) {
        if (event == null) {
            LogUtil.warn(LOG_TAG, "event is invalid");
            return;
        }
        // Both event types carry modify info that goes to applyDeviceSetting; any other event is
        // ignored.
        if (event instanceof ModifyDeviceSettingResult) {
            ModifyDeviceSettingResult deviceSettingResult = (ModifyDeviceSettingResult) event;
            applyDeviceSetting(deviceSettingResult.getModifyInfo());
        } else if (event instanceof DeviceChangeEvent) {
            DeviceChangeEvent modifyInfoEvent = (DeviceChangeEvent) event;
            applyDeviceSetting(modifyInfoEvent.getModifyInfo());
        }
    }

    /**
     * 启动配置mbb设备
     *
     * @param addFlag 是否添加
     */
    public void startMbbConfigure(boolean addFlag) {
        LogUtil.infoWithFile(true, LOG_TAG, "HOME&&MBB start configure MBB");
        // Third user of lastRouterConfigTime. Past the throttle, the stored gateway device id is
        // cleared, MBB is set as the device type, any bound device is removed and addFlag is
        // stored before the guide starts with code "061".
        long currentTime = System.currentTimeMillis();
        long timeOffset = currentTime - lastRouterConfigTime;
        lastRouterConfigTime = System.currentTimeMillis();
        // 拦截1秒内的重复触发
        if (timeOffset > 0 && timeOffset < 1000) {
            HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
            return;
        }
        // 清除进行路由配置前的hilink网关设备id
        DeviceControlService.clearHilnkDeviceId();
        DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
        HomeDeviceManager.getInstance().removeBindDevice();
        HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(addFlag);
        synchronized (configLock) {
            // 进行路由配置
            if (routerConfigHelper == null) {
                routerConfigHelper = HomeMbbGuideHelper.create(activity);
            }
            routerConfigHelper.startHiLinkGuide("061");
        }
    }

    /**
     * 插入交接报告通知
     *
     * @param deviceId 路由设备Id
     * @param handoverReport 路由交接数据
     */
    public final void insertHouseReportNotice(String deviceId, String handoverReport) {
        // State 1 adds a success notice only when failure devices exist; state 0 adds a
        // registering notice with empty text; other states are only logged. Both notices carry the
        // current home id, the state and the parsed report with the given device id.
        HouseReportInfo houseReport = FastJsonUtils.parseObjectOfClass(handoverReport,
            HouseReportInfo.class);
        if (houseReport == null || houseReport.getHandoverData() == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "houseReportInfo is empty");
            return;
        }
        Type actionType = Type.INDEX_HOUSE_REPORT;
        houseReport.setDeviceId(deviceId);
        // 交接状态，0代表交接中 1代表交接完成
        if (houseReport.getHandoverData().getHandoverState() == 1) {
            String feedTitle = activity.getString(R.string.house_report_success_feed_title);
            String feedContent = getHandoverFeedHint(houseReport.getHandoverData());
            // 交接没有异常时，feed不显示
            if (TextUtils.isEmpty(feedContent)) {
                LogUtil.warnWithFile(true, LOG_TAG, "no abnormal info");
                return;
            }
            HomeNotice homeNotice = new HomeNotice(feedTitle, feedContent, actionType);
            homeNotice.setHomeId(DataBaseApi.getCurrentHomeId());
            homeNotice.setHouseReportStatus(1);
            homeNotice.setHouseReportInfo(houseReport);
            NoticeManager.getInstance().addNotice(homeNotice);
        } else if (houseReport.getHandoverData().getHandoverState() == 0) {
            String feedTitle = activity.getString(R.string.house_report_registering_feed_title);
            String feedContent = "";
            HomeNotice homeNotice = new HomeNotice(feedTitle, feedContent, actionType);
            homeNotice.setHomeId(DataBaseApi.getCurrentHomeId());
            homeNotice.setHouseReportStatus(0);
            homeNotice.setHouseReportInfo(houseReport);
            NoticeManager.getInstance().addNotice(homeNotice);
        } else {
            LogUtil.warnWithFile(true, LOG_TAG, "state is invalid, no feed message");
        }
    }

    /**
     * 启动配置室外CPE
     */
    public void startOutdoorCpeGuide() {
        LogUtil.infoWithFile(true, LOG_TAG, "startOutdoorCpeGuide");
        // Opens the add-device scan with false as the second argument.
        DeviceQrCodeUtils.jumpToAddDeviceScan(activity, false);
    }

    /**
     * 扫码发现路由器
     */
    public void checkScanDevice() {
        // Nothing runs while AutoScanDeviceService is running, without an unregistered router or
        // handler, or when the device type is not MBB and the device fails isHuaweiRepeter.
        String serviceName = AutoScanDeviceService.class.getName();
        if (AppMaintenanceUtil.isServiceRunning(activity.getApplicationContext(), serviceName)) {
            return;
        }
        AddDeviceInfo deviceInfo = DeviceDiscoveryHelper.getUnregisterRouterInfo();
        if (handler == null || deviceInfo == null) {
            return;
        }
        if (!DeviceTypeUtils.isMbbDevice()
            && !DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceTypeId(), deviceInfo.getFactoryId())) {
            // 不是路由，不进入弹窗
            return;
        }
        String tag = LOG_TAG;
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        int connectType = DataBaseApi.getConnectType();
        // Login state 1 goes to handleNewRouteDialog. Otherwise the connect type must differ from
        // -1 and the login state from 0, and then only connect type 4 sends message 9. Example:
        // state 2 with type 4 sends, state 0 logs an error, state 2 with type 3 does nothing.
        if (hmsLoginState == 1) {
            handleNewRouteDialog(connectType, deviceInfo);
            return;
        }
        int netWorkType = DataBaseApi.getConnectType();
        if (!(netWorkType == -1 || hmsLoginState == 0)) {
            if (netWorkType == 4) {
                Message msg = handler.obtainMessage(9, deviceInfo);
                handler.sendMessage(msg);
            }
        } else {
            LogUtil.error(tag, "Current combination condition does not meet the scan");
        }
    }

    /**
     * 打开cpe设备web页面
     *
     * @param deviceId 设备ID
     */
    public void openDeviceWebPage(String deviceId) {
        AddDeviceHelper.openCpeQrCodeScan(deviceId, activity);
    }

    /**
     * 弹窗有第三方app已网络解绑
     *
     * @param pkgList 第三方app包名
     * @param action 行为
     */
    public void insertThirdPartyNotice(ArrayList<String> pkgList, String action) {
        if (CommonUtils.isListEmpty(pkgList)) {
            return;
        }
        // Only the unbind and vehicle actions are accepted; the text comes from buildNoticeText
        // and an empty result ends the method.
        if (!"has_third_unbind_app".equals(action)
            && !"vehicles_function_notice".equals(action)) {
            return;
        }

        Resources resource = activity.getResources();
        if (resource == null) {
            return;
        }

        int cnt;
        // 用户解绑第三方app弹窗提示 非首次连接。
        String content = buildNoticeText(resource, pkgList, action);
        if (StringUtils.isEmpty(content)) {
            return;
        }
        cnt = pkgList.size();
        if (cnt >= 1) {
            // The package count is reported through BiReportEventUtil before the notice is added.
            BiReportEventUtil.reportThirdAppRemind("", String.valueOf(cnt));
        }
        // The vehicle action gives VEHICLES_CONNECT and the unbind action THIRD_CONECT; the
        // third-party name is set only for a single package, and three button texts are attached.
        Type connectType = "vehicles_function_notice".equals(action)
            ? Type.VEHICLES_CONNECT : Type.THIRD_CONECT;
        HomeNotice thirdPartyNotice = new HomeNotice(resource.getString(R.string.home_share_noticetitle),
            content, connectType);
        if (cnt == 1) {
            thirdPartyNotice.setThirdName(pkgList.get(0));
        }
        thirdPartyNotice.setButtonTexts(resource.getString(R.string.feed_ok), resource.getString(R.string.feed_cancel),
            resource.getString(R.string.third_notcie_not_prompt));
        NoticeManager.getInstance().addNotice(thirdPartyNotice);
    }

    /**
     * 关闭H5Preload服务
     */
    public void stopH5PreloadService() {
        LogUtil.infoWithFile(true, LOG_TAG, "stopH5PreLoadService mServiceConnection");
        // unbindService throws IllegalArgumentException when this connection is not bound; that
        // case is only logged.
        try {
            if (h5ServiceConnection != null) {
                activity.unbindService(h5ServiceConnection);
            }
        } catch (IllegalArgumentException exception) {
            LogUtil.error(LOG_TAG, "java.lang.IllegalArgumentException: Service not registered !");
        }
    }

    /**
     * 隐藏首页升级红点
     */
    public void hideFirstPageRedDot() {
        // 检测设备、app、云服务升级信息，只对底部栏更多页面显示升级红点
        boolean hasPkgDevNewVersion = DeviceUpgradeManager.hasDeviceNewVersion();
        boolean hasPkgNewVersion = DeviceUpgradeManager.hasNewAppVersion(activity);
        boolean hasPkgHilinkNewVersion = DeviceUpgradeManager.hasHiLinkSvcNewVersion();
        boolean hasMbbRouterNewVersion = DeviceUpgradeManager.hasPluginNewVersion();
        // 查询第三方子应用是否有更新
        boolean hasThridApp = ThirdPartyManager.isThirdShowRedDot();
        // 查询实验室红点数据
        boolean hasLaboratoryReddot = SharedPrefsHelper2.getBooleanOrDefault(activity,
            "show_laboratory_red_dot", true);
        // 刷新底部栏更多页面的个人升级红点
        boolean hasNewVersion = hasPkgDevNewVersion || hasPkgNewVersion || hasPkgHilinkNewVersion
            || hasMbbRouterNewVersion;
        LogUtil.info(LOG_TAG, "hideFirstPageRedDot:", hasPkgDevNewVersion,
            hasPkgNewVersion, hasPkgHilinkNewVersion, hasMbbRouterNewVersion, hasThridApp, hasLaboratoryReddot);
        // Only hides: the personal dot goes only when no version, third-party, unread or lab
        // reason remains, and the setting dot only when no version is new.
        if (!hasNewVersion && !hasThridApp && !MineDataBaseApi.isMessageUnread() && !hasLaboratoryReddot) {
            hidePersonalUpgradeRedDot();
        }
        // 刷新底部栏更多页面的设置升级红点
        if (!hasNewVersion) {
            hideSettingUpgradeRedDot();
        }
        // 刷新第三方子应用管理升级红点
        refreshThirdDeviceRedDot(hasThridApp);
        // 刷新实验室升级红点
        refreshLaboratoryTips();
        if (CustCommUtil.isOverseaCustEnabled()) {
            refreshOverseaRedDot();
        }
    }

    /**
     * Whatever the result code, the callback marks the name synced and saves the update state, so
     * registerAccountListener does not try again afterwards.
     */
    public final void syncDefaultHomeName(final String homeId, String homeTitle) {
        LogUtil.infoWithFile(true, LOG_TAG, "synDefaultHomeName");
        FamilyHomeManager.updateHomeNameV3(homeId, homeTitle, new ResultCallback14() {
            /**
             * onResult
             *
             * @param errorCode errorCode
             * @param errorMsg errorMsg
             * @param result result
             */
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object result) {
                cloudNameSynced = true;
                FamilyHomeManager.updateHomeNameUpdateState(true);
            }
        });
    }

    /**
     * 隐藏底部导航栏更多页面的个人/升级红点
     */
    public void hidePersonalUpgradeRedDot() {
        LogUtil.infoWithFile(true, LOG_TAG, "hidePersonalUpgradeRedDot: enter");
        // Same as showPersonalUpgradeRedDot but clears the slot 4 dot.
        AppNavigationView navigationView = activity.getMainBottomNavigation();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (navigationView != null) {
                    navigationView.notifyDotMessage(4, false);
                }
            }
        });
    }

    /**
     * 取消home广播监听
     */
    public void unregisterHomeReceiver() {
        BroadcastUtils.unregisterSystemReceiver(AppGlobals.getAppContext(), homeReceiver);
        homeReceiver = null;
    }

    /**
     * 隐藏底部栏更多页面的设置升级红点
     */
    public void hideSettingUpgradeRedDot() {
        LogUtil.infoWithFile(true, LOG_TAG, "hideSettingUpgradeRedDot: enter");
        MyFragmentPagerAdapter adapter = activity.getPagerAdapter();
        activity.runOnUiThread(() -> {
            hideMineUpgradeRedDot(adapter);
        });
    }

    public final void checkHomeNameUpdate() {
        LogUtil.infoWithFile(true, LOG_TAG, "need to update homeName");
        // Works on the earliest home the user owns. A stored "home_title" wins: it is synced when
        // it differs from that home's name, otherwise the sync is marked done. Without it the
        // original name is fetched from the cloud and handled by onHomeNameFetched.
        String defaultHomeId = HomeDataBaseApi.getEarliestOwnerHomeId();
        if (TextUtils.isEmpty(defaultHomeId)) {
            return;
        }
        HomeInfoTable defaultHome = HomeDataBaseApi.getHomeInfoWithCurrentUserId(defaultHomeId);
        if (defaultHome == null) {
            return;
        }
        String originalHomeName = DataBaseApi.getInternalStorage("home_title");
        if (!TextUtils.isEmpty(originalHomeName)) {
            LogUtil.infoWithFile(true, LOG_TAG, "local original home name not null");
            boolean shouldUpdate = !TextUtils.equals(originalHomeName, defaultHome.getName());
            if (shouldUpdate) {
                LogUtil.infoWithFile(true, LOG_TAG, "local original home name not equal need syn");
                syncDefaultHomeName(defaultHomeId, originalHomeName);
            } else {
                cloudNameSynced = true;
                FamilyHomeManager.updateHomeNameUpdateState(true);
            }
            return;
        }
        LogUtil.infoWithFile(true, LOG_TAG, "local original home name is null, get from cloud");
        FamilyHomeManager.getOriginalHomeNameFromCloud((errCode, errInfo, data) -> {
            onHomeNameFetched(defaultHome, defaultHomeId, errCode, errInfo, data);
        });
    }

    /**
     * 插入背光灯开启事件通知。
     *
     * @param event   事件
     * @param arg     参数
     */
    public void onBacklightSwitchEvent(String event, Serializable arg) {
        // Only BacklightSwitchCheckEvent counts. Non-owners and empty filtered lists remove the
        // current notice; otherwise the filtered ids are cached and the reused notice is added
        // again with the current home id.
        if (!"BacklightSwitchCheckEvent".equals(event)) {
            return;
        }
        if (!BacklightDeviceManager.isHomeOwner()) {
            NoticeManager.getInstance().removeNotice(backlightNotice);
            return;
        }
        List backlightOpenDevices = BacklightDeviceManager.getBacklightOpenDevices();
        List filterBacklightDevices = BacklightDeviceManager
            .filterIgnoredDevices(backlightOpenDevices);
        if (filterBacklightDevices == null || filterBacklightDevices.isEmpty()) {
            LogUtil.info(LOG_TAG, "insertBacklightSwitchNoticeMsg backlightOpenDevices isEmpty");
            NoticeManager.getInstance().removeNotice(backlightNotice);
            return;
        }
        LogUtil.info(LOG_TAG,
            "insertBacklightSwitchNoticeMsg backlightOpenDevices size:" + filterBacklightDevices.size());
        BacklightDeviceManager.cacheDeviceIds(filterBacklightDevices);
        // 开启背光灯通知。
        Type backlightSwitchNoticeType = Type.BACKLIGHT_SWITCH_NOTICE;
        if (backlightNotice == null) {
            backlightNotice = new HomeNotice("", activity.getString(R.string.indicator_switch_notice_msg),
                backlightSwitchNoticeType);
        }
        backlightNotice.setHomeId(DataBaseApi.getCurrentHomeId());
        NoticeManager.getInstance().addNotice(backlightNotice);
    }

    public final void refreshFamilyGroupInvite(Serializable object) {
        if (object == null) {
            return;
        }
        // Only an AiLifeHomeEntity with a non-empty home id marks that home invited and refreshes
        // the feed.
        if (object instanceof AiLifeHomeEntity) {
            AiLifeHomeEntity homeEntity = (AiLifeHomeEntity) object;
            String csHomeId = homeEntity.getHomeId();
            if (TextUtils.isEmpty(csHomeId)) {
                return;
            }
            FeedManager.getInstance().setHomeInvited(csHomeId, true);
            FeedManager.getInstance().refreshNotice();
        }
    }

    /**
     * 插入辅助访客申请按键使用消息
     *
     * @param event 事件
     * @param arg 附加信息
     */
    public void onGuestApplyEvent(String event, Serializable arg) {
        if (!TextUtils.equals(event, "guestApply")) {
            return;
        }
        // 生成辅助访客申请按键使用feed
        dealGuestApplyNotice(arg);
    }

    /**
     * 插入健康服务推送通知。
     *
     * @param event   事件
     * @param arg     参数
     */
    public void onHealthServicePushEvent(String event, Serializable arg) {
        // Needs a non-empty event, the customised communication feature and the exact name
        // HealthServicePushEvent.
        if (TextUtils.isEmpty(event) || !CustCommUtil.isCustCommEnabled()) {
            return;
        }

        if (!"HealthServicePushEvent".equals(event)) {
            return;
        }

        Type healthServicePushType = Type.HEALTH_SERVICE_PUSH_GUIDE;
        HomeNotice notice = new HomeNotice("", activity.getString(R.string.msg_health_service_push),
            healthServicePushType);
        notice.setHomeId(DataBaseApi.getCurrentHomeId());
        NoticeManager.getInstance().addNotice(notice);
    }

    /**
     * 家庭地址选择
     *
     * @param event 响应事件
     * @param arg 传递数据
     */
    public void onHomeLocationEvent(String event, Serializable arg) {
        // Same gate as onHealthServicePushEvent, with the event name HomeLocationEvent.
        if (TextUtils.isEmpty(event) || !CustCommUtil.isCustCommEnabled()) {
            return;
        }

        if (!"HomeLocationEvent".equals(event)) {
            return;
        }

        Type homeLocationType = Type.INDEX_HOME_LOCATION;
        HomeNotice notice = new HomeNotice("", activity.getString(R.string.msg_home_location), homeLocationType);
        notice.setHomeId(DataBaseApi.getCurrentHomeId());
        NoticeManager.getInstance().addNotice(notice);
    }

    /**
     * 处理intent
     *
     * @param action 消息
     * @param intent 意图
     */
    public void onActionIntent(String action, Intent intent) {
        if (TextUtils.isEmpty(action) || intent == null) {
            return;
        }
        // Home state is refreshed before any checks, so even an intent with a bad entity updates
        // it.
        HomeStateManager.getInstance().attachActivity(activity);
        HomeStateManager.getInstance().refreshState();
        SafeIntent safeIntent = new SafeIntent(intent);
        HiLinkDeviceEntity entity = null;
        Serializable serializable = safeIntent.getSerializableExtra("entity_key");
        if (serializable instanceof AiLifeDeviceEntity) {
            entity = (AiLifeDeviceEntity) serializable;
        }
        // Only an AiLifeDeviceEntity with a non-empty device id goes on.
        if (entity == null || TextUtils.isEmpty(entity.getDeviceId())) {
            LogUtil.warnWithFile(true, LOG_TAG, "entity is NULL");
            return;
        }
        String deviceId = entity.getDeviceId();
        HouseReportInfo houseReportInfo = null;
        Serializable serializableExtra = safeIntent.getSerializableExtra("houseReportInfo");
        if (serializableExtra instanceof HouseReportInfo) {
            houseReportInfo = (HouseReportInfo) serializableExtra;
        }
        // Without a report in the intent, one is requested from the device and the reply may add
        // the notice later.
        if (houseReportInfo == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "houseReportInfo is NULL");
            // 主动查询交接报告
            reportHandover(deviceId);
            return;
        }
        switch (action) {
            case "action_turn_key_finish":
                // The report is turned back into JSON so it goes through insertHouseReportNotice's
                // parsing path.
                String handoverReport = FastJsonUtils.serializeToJson(houseReportInfo);
                insertHouseReportNotice(deviceId, handoverReport);
                break;
            default:
                break;
        }
    }

    /**
     * 插入家庭健康周报消息。
     *
     * @param event 事件
     * @param arg 附加消息
     */
    public void onWeeklyReportEvent(String event, Serializable arg) {
        if (TextUtils.isEmpty(event) || !CustCommUtil.isCustCommEnabled()) {
            return;
        }
        // Only exponentWeeklyReportReady adds a notice, and that notice gets no home id.
        switch (event) {
            case "exponentWeeklyReportReady":
                // 家庭健康周报插入生成tips。
                Type homeWeeklyReportType = HomeNotice.Type.INDEX_WEEKLY_REPORT;
                String title = activity.getString(R.string.homeskill_index_weekly_report);
                String content = activity.getString(R.string.homeskill_index_weekly_report_content);
                HomeNotice notice = new HomeNotice(title, content, homeWeeklyReportType);
                NoticeManager.getInstance().addNotice(notice);
                break;
            default:
                break;
        }
    }

    public final void insertShareConfirmNotice(ArrayList<MemberInviteMqttEntity> shareCodeEntityList) {
        if (activity == null || activity.getResources() == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "context is null.");
            return;
        }
        // Exactly one entry gives the single-code text with its nickname, wrapped for
        // right-to-left languages, and its device count (0 when the list is null), and the entity
        // is attached. More entries count distinct non-empty member ids; example: ids a, a, b and
        // empty give 2. The multiple notice carries no entity.
        MemberInviteMqttEntity shareCodeEntity = CommonUtils.firstOrNull(shareCodeEntityList);
        if (shareCodeEntity == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "first entity is null.");
            return;
        }
        int inviteCount = shareCodeEntityList.size();
        String content = "";
        LogUtil.infoWithFile(true, LOG_TAG, "shareCode size ", inviteCount);
        if (inviteCount == 1) {
            String nickName = LanguageUtil.wrapBidiIfRtl(shareCodeEntity.getNickName());
            int sharedDeviceSize = 0;
            if (shareCodeEntity.getDevices() != null) {
                sharedDeviceSize = shareCodeEntity.getDevices().size();
            }
            String contentTemplate = activity.getResources()
                .getQuantityString(R.plurals.home_invited_confirm_noticecontent_single_sharecode, 1,
                nickName, sharedDeviceSize);
            content = contentTemplate;
        } else {
            // 已存储的id集合,用来判断该id是否已出现
            List<String> existIdList = new ArrayList<>();
            // 去重后的成员id数量
            int reportSize = 0;
            for (MemberInviteMqttEntity entity : shareCodeEntityList) {
                if (entity == null) {
                    continue;
                }
                String memberId = entity.getMemberId();
                if (TextUtils.isEmpty(memberId) || existIdList.contains(memberId)) {
                    continue;
                }
                existIdList.add(memberId);
                reportSize++;
            }
            LogUtil.infoWithFile(true, LOG_TAG, "memberId size ", reportSize);
            String contentTemplate = activity.getResources()
                .getQuantityString(R.plurals.home_invited_confirm_noticecontent_multiple_sharecode, reportSize,
                    reportSize);
            content = contentTemplate;
            shareCodeEntity = null;
        }
        Type shareConfirm = Type.HOME_SHARE_CONFIRM;
        HomeNotice shareNotice = new HomeNotice(activity.getString(R.string.home_share_noticetitle), content,
            shareConfirm, shareCodeEntity);
        NoticeManager.getInstance().addNotice(shareNotice);
    }

    /**
     * 更新当前家中成员
     *
     * @param msg 传递消息
     * @param action 事件
     */
    public void onMemberEvent(Serializable msg, String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "hidFamilyMemberInvitedFeedMsg":
                refreshFamilyGroupInvite(msg);
                break;
            case "snsFamilyGroupChanged":
                FeedManager.getInstance().syncFamilyGroup();
                break;
            case "multiHome_quitHome":
                // Quit, delete, agree and disagree actions share dealMemberNotice with their own
                // string; the feedNotification key decides, defaulting to true, and a null message
                // never notifies.
                boolean isFeedNotification = msg != null && shouldNotifyFeed(msg);
                dealMemberNotice(msg, isFeedNotification, R.string.house_member_quit_to_others);
                break;
            case "multiHome_deleteMember":
                isFeedNotification = msg != null && shouldNotifyFeed(msg);
                dealMemberNotice(msg, isFeedNotification, R.string.house_member_removed_to_self);
                break;
            case "multiHome_agreeJoinHome":
                isFeedNotification = msg != null && shouldNotifyFeed(msg);
                dealMemberNotice(msg, isFeedNotification, R.string.house_member_join_success);
                break;
            case "multiHome_agreeJoinHomebyscan":
            case "multiHome_allowJoinHomeByBroadcast":
                isFeedNotification = msg != null && shouldNotifyFeed(msg);
                dealHomeJoinNotice(msg, isFeedNotification);
                break;
            case "multiHome_disagreeJoinHome":
                isFeedNotification = msg != null && shouldNotifyFeed(msg);
                dealMemberNotice(msg, isFeedNotification, R.string.house_admin_rejected_by_member);
                break;
            case "multiHome_disallowJoinHomeByBroadcast":
                isFeedNotification = msg != null && shouldNotifyFeed(msg);
                dealMemberNotice(msg, isFeedNotification, R.string.house_admin_reject_wechat_apply_to_member);
                break;
            case "multiHome_dismissHome":
                // 解散家庭不判断feed开关
                dealMemberNotice(msg, msg != null, R.string.house_admin_dismiss);
                break;
            case "multiHome_inviteHomeMember":
            case "multiHome_applyJoinHomeBybroadcast":
                dealHomeMemberInviteNotice(msg, action);
                break;
            default:
                break;
        }
    }

    /**
     * 插入传感器开启事件通知。
     *
     * @param event   事件
     * @param arg     参数
     */
    public void onSensorSettingEvent(String event, Serializable arg) {
        if (TextUtils.isEmpty(event) || !CustCommUtil.isCustCommEnabled()) {
            return;
        }

        if (!"SensorSettingEvent".equals(event)) {
            return;
        }

        // 传感器开启通知。
        Type sensorSettingType = Type.SENSOR_SETTING;
        HomeNotice notice = new HomeNotice("", activity.getString(R.string.msg_sensor_settings),
            sensorSettingType);
        notice.setHomeId(DataBaseApi.getCurrentHomeId());
        NoticeManager.getInstance().addNotice(notice);
    }

    /**
     * 生成家庭分享/邀请确认，家庭删除/退出消息Notice对象，并将其存入NoticeManager中
     *
     * @param msg MQTT消息实体类
     * @param msgType 消息类型
     */
    public void insertShareNotice(Serializable msg, String msgType) {
        if (msgType == null) {
            return;
        }
        LogUtil.infoWithFile(true, LOG_TAG, "insertShareNoticeMsg msgType is ", msgType);
        // The type string is mapped to 0 to 3 first; an unknown type stays -1 and adds nothing.
        int msgTypeChoice = -1;
        switch (msgType) {
            case "add_home_member_to_family":
                msgTypeChoice = 0;
                break;
            case "invite_home_member_to_family":
                msgTypeChoice = 1;
                break;
            case "delete_home_member_to_family":
                msgTypeChoice = 2;
                break;
            case "delete_home_member_to_owner":
                msgTypeChoice = 3;
                break;
            default:
                break;
        }
        switch (msgTypeChoice) {
            case 0:
                if (!(msg instanceof MemberMqttEntity)) {
                    return;
                }
                MemberMqttEntity entity = (MemberMqttEntity) msg;
                String memberName = LanguageUtil.wrapBidiIfRtl(entity.getMemberName());
                String content = activity.getString(R.string.home_add_shared_noticecontent, memberName);
                HomeNotice shareNotice = new HomeNotice(activity.getString(R.string.home_share_noticetitle),
                    content, HomeNotice.Type.HOME_SHARE);
                NoticeManager.getInstance().addNotice(shareNotice);
                break;
            case 1:
                // Case 1 needs an ArrayList, converted to MemberInviteMqttEntity items for
                // insertShareConfirmNotice.
                if (msg instanceof ArrayList) {
                    insertShareConfirmNotice(TypeConverter.convertToList(msg, MemberInviteMqttEntity.class));
                }
                break;
            case 2:
                if (!(msg instanceof MemberMqttEntity)) {
                    return;
                }
                MemberMqttEntity memberEntity = (MemberMqttEntity) msg;
                String memberApkName = LanguageUtil.wrapBidiIfRtl(memberEntity.getMemberName());
                String deleteTxt = activity.getString(R.string.home_sharedelete_noticecontent, memberApkName);
                HomeNotice deleteNotice = new HomeNotice(activity.getString(R.string.home_share_noticetitle),
                    deleteTxt, HomeNotice.Type.HOME_SHARE);
                NoticeManager.getInstance().addNotice(deleteNotice);
                break;
            case 3:
                if (!(msg instanceof MemberMqttEntity)) {
                    return;
                }
                MemberMqttEntity memberEntityM = (MemberMqttEntity) msg;
                String memberApkNameM = LanguageUtil.wrapBidiIfRtl(memberEntityM.getMemberName());
                String deleteTxtM = activity.getResources()
                    .getString(R.string.home_selfdelete_noticecontent, memberApkNameM);
                HomeNotice deleteNoticeM = new HomeNotice(activity.getResources()
                    .getString(R.string.home_share_noticetitle), deleteTxtM, HomeNotice.Type.HOME_SHARE);
                NoticeManager.getInstance().addNotice(deleteNoticeM);
                break;
            default:
                break;
        }
    }

    /**
     * 检测网络连接是否正常
     *
     * @return 网络是否正常
     */
    public boolean isNetworkAvailable() {
        int connectType = DataBaseApi.getConnectType();
        int networkType = DataBaseApi.getNetworkType();
        // False when either the connect type or the network type is -1.
        return !((networkType == -1) || (connectType == -1));
    }

    /**
     * 分享时是否显示feed
     *
     * @param args MQTT消息实体
     * @return 显示标志
     */
    public final boolean shouldNotifyFeed(Serializable args) {
        // The key is optional and defaults to true, so payloads without it notify.
        JSONObject json = FastJsonUtils.parseJsonObject(TypeConverter.toStringOrEmpty(args));
        boolean isFeedNotification = true;
        if (json.containsKey("feedNotification")) {
            isFeedNotification = json.getBooleanValue("feedNotification");
        }
        return isFeedNotification;
    }

    /**
     * 设备是否正处于升级状态。
     * 升级进度大于0且不超过100时当做正在升级。
     *
     * @param item 待升级设备
     * @return the state is upgrading
     */
    public final boolean isUpgrading(DeviceUpgradeItem item) {
        LogUtil.infoWithFile(true, LOG_TAG, "isUpgrading");
        if (item == null) {
            LogUtil.infoWithFile(true, LOG_TAG, "isUpgrading item is null");
            return false;
        }
        LogUtil.infoWithFile(true, LOG_TAG, "isUpgrading controlStatus:", item.getControlStatus());
        // Control status 2 or the item's own upgrading flag answer true before the progress range
        // is checked.
        if (item.getControlStatus() == 2) {
            return true;
        }

        LogUtil.infoWithFile(true, LOG_TAG, "isUpgrading isUpgrading:", item.isUpgrading());
        if (item.isUpgrading()) {
            return true;
        }
        LogUtil.infoWithFile(true, LOG_TAG, "isUpgrading upgradeProgress:", item.getUpgradeProgress());
        return item.getUpgradeProgress() > 0 && item.getUpgradeProgress() <= 100;
    }

    /**
     * 主界面自动检测版本更新
     *
     * @param isHilink isHilink
     * @param ignoreOldTime ignoreOldTime
     */
    public void autoCheckDeviceVersion(boolean isHilink, boolean ignoreOldTime) {
        LogUtil.infoWithFile(true, LOG_TAG, "autoCheckDeviceVersion(): enter ---- isHilink = ", isHilink);
        // The HiLink path starts UpgradeDeviceService with one item built from code "001" and the
        // stored gateway id; start failures from state or security checks are only logged.
        if (isHilink) {
            if (activity == null) {
                return;
            }
            ArrayList<DeviceUpgradeItem> upgradeList = new ArrayList<>(1);
            DeviceUpgradeItem routerItem = new DeviceUpgradeItem("", "001", "");
            routerItem.setGatewayId(DataBaseApi.getInternalStorage("current_gateway_id"));
            upgradeList.add(routerItem);
            Bundle deviceListBundle = new Bundle();
            deviceListBundle.putParcelableArrayList("KEY_UPGRADE_DEVICE_LIST", upgradeList);
            Intent upgradeDeviceIntent = new Intent();
            upgradeDeviceIntent.putExtra("EXTRA_UPGRADE_DEVICE_LIST", deviceListBundle);
            upgradeDeviceIntent.setAction("action_device_auto_check_new_version_router");
            upgradeDeviceIntent.setClassName(activity.getPackageName(), UpgradeDeviceService.class.getName());
            try {
                LogUtil.infoWithFile(true, LOG_TAG, "start device upgrade service ");
                activity.startService(upgradeDeviceIntent);
            } catch (IllegalStateException ex) {
                LogUtil.errorWithFile(true, LOG_TAG, "start device upgrade service : state exception");
            } catch (SecurityException exception) {
                LogUtil.errorWithFile(true, LOG_TAG, "start device upgrade service : security exception");
            }
        } else {
            // An Mbb device with a check already running returns at once. The flag is then set
            // and, unless ignoreOldTime, a check within 3,600,000 ms of the last stored time
            // resets the flag and stops. Example: a last check 40 minutes ago stops, 61 minutes
            // ago goes on.
            if (upgradeChecked && DeviceTypeUtils.isMbbDevice()) {
                return;
            }
            upgradeChecked = true;

            // 1小时内不重复检查
            if (!ignoreOldTime) {
                long lastCheckTime = DeviceUpgradeManager.getLastAutoUpgradeCheckTime();
                if (System.currentTimeMillis() - lastCheckTime < 3600000L) {
                    LogUtil.infoWithFile(true, LOG_TAG, "auto check time in 1h");
                    upgradeChecked = false;
                    return;
                }
            }
            checkDeviceUpgrade();
        }
    }

    /**
     * The last check time is stored only for a non-empty list, and errCode is only logged. The
     * first item with a new version that is online, not control status 1 and not upgrading starts
     * an upgrade and ends the method; otherwise items of codes "001" and "061" go to
     * checkRouterNewVersion, or the dot is hidden when both lists are empty.
     */
    public final void onAutoCheckUpgradeResult(int errCode, String errMsg, List<DeviceUpgradeItem> items) {
        if (items == null || items.isEmpty()) {
            upgradeChecked = false;
            EventBus.post(new EventBus.Event("action_hide_reddot"));
            return;
        }
        LogUtil.infoWithFile(true, LOG_TAG, "---- getAutoCheckUpgradeDevices(): errCode = ",
            errCode, ", items.size = ", items.size());

        DeviceUpgradeManager.setLastAutoUpgradeCheckTime(System.currentTimeMillis());

        // 设备新版本检查
        for (DeviceUpgradeItem item : items) {
            if (item != null && item.isHasNewVersion()) {
                // 在线 且未升级 才提示升级
                if (item.isOnline() && item.getControlStatus() != 1
                    && !isUpgrading(item)) {
                    LogUtil.infoWithFile(true, LOG_TAG, "auto check has new version= ",
                        PrivacyMaskUtil.maskSensitive(item.getDeviceName()),
                        " newVersion= ", item.getVersionName());
                    startDeviceUpgrade(item);
                    upgradeChecked = false;
                    return;
                }
            }
        }

        // 路由器与MBB设备本身是否有新版本检测
        List<DeviceUpgradeItem> hilinkItems = DeviceUpgradeManager
            .filterRouters(items, "001");
        List<DeviceUpgradeItem> homeMbbItems = DeviceUpgradeManager
            .filterRouters(items, "061");
        if ((hilinkItems == null || hilinkItems.size() == 0)
            && (homeMbbItems == null || homeMbbItems.size() == 0)) {
            upgradeChecked = false;
            EventBus.post(new EventBus.Event("action_hide_reddot"));
        } else {
            checkRouterNewVersion(hilinkItems, homeMbbItems);
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setPosition(int position) {
        activity.setPosition(position);
    }

    public final void checkDeviceUpgrade() {
        DeviceUpgradeManager.getAutoCheckUpgradeDevices((errCode, errMsg, items) -> {
            onAutoCheckUpgradeResult(errCode, errMsg, items);
        }, null);
    }

    /**
     * A Boolean true marks the name synced and false starts checkHomeNameUpdate; errors and other
     * types leave the state as it is.
     */
    public final void onCloudNameResult(int errCode, String errInfo, Object data) {
        if (errCode == 0 && (data instanceof Boolean)) {
            boolean hasUpdated = (Boolean) data;
            if (hasUpdated) {
                cloudNameSynced = true;
            } else {
                checkHomeNameUpdate();
            }
        }
    }

    public final void checkMbbRouterNewVersion(List<DeviceUpgradeItem> mbbDeviceUpgradeItem) {
        // errCode 1 posts action_show_reddot and any other value posts action_hide_reddot;
        // upgradeChecked is reset in both cases.
        DeviceUpgradeManager.checkMbbRouterNewVersion(0, mbbDeviceUpgradeItem,
            new DeviceUpgradeCallback() {
                @Override
                public void onResult(int errCode, String errMsg, List<DeviceUpgradeItem> items) {
                    LogUtil.infoWithFile(true, LOG_TAG, "hasMbbRouterNewVersion(): errCode = ", errCode);

                    upgradeChecked = false;

                    if (errCode == 1) {
                        // 发现新版本
                        EventBus.post(new EventBus.Event("action_show_reddot"));
                    } else {
                        EventBus.post(new EventBus.Event("action_hide_reddot"));
                    }
                }
            });
    }

    public final void onNpsSurveyResult(AiLifeDeviceEntity entity, int errorCode, String errMsg, Object data) {
        // Needs errorCode 0, a SurveyContentBean and an errMsg of "true"; the notice carries the
        // device entity built in syncNpsSurvey.
        if (errorCode != 0 || !(data instanceof SurveyContentBean)) {
            return;
        }
        LogUtil.infoWithFile(true, LOG_TAG, "get npsSurvey success");
        if (!TextUtils.equals(errMsg, "true")) {
            LogUtil.warnWithFile(true, LOG_TAG, "nps feedCard init failed");
            return;
        }
        if (activity == null) {
            return;
        }
        String content = activity.getString(R.string.smarthome_house_nps_survey_tip_content);
        HomeNotice shareNotice = new HomeNotice(activity.getString(
            R.string.smarthome_house_nps_survey_tip_title), content, HomeNotice.Type.NPS);
        shareNotice.setHiLinkDeviceEntity(entity);
        NoticeManager.getInstance().addNotice(shareNotice);
    }

    public final void checkRouterNewVersion(List<DeviceUpgradeItem> hilinkItems,
        List<DeviceUpgradeItem> homeMbbItems) {
        // Checks the "001" items first; errCode 1 shows the dot and ends the chain, any other
        // result goes on to the Mbb check with homeMbbItems.
        DeviceUpgradeManager.checkRouterNewVersion(0, hilinkItems,
            new DeviceUpgradeCallback() {
                @Override
                public void onResult(int errCode, String errMsg, List<DeviceUpgradeItem> item) {
                    LogUtil.infoWithFile(true, LOG_TAG, "hasRouterNewVersion(): errCode = ", errCode);
                    if (errCode == 1) {
                        // 发现新版本
                        upgradeChecked = false;
                        EventBus.post(new EventBus.Event("action_show_reddot"));
                        return;
                    }

                    // mbb设备本身是否有新版本检测
                    checkMbbRouterNewVersion(homeMbbItems);
                }
            });
    }

    public final void onHomeReportResult(String deviceId, int errorCode, String msg, Object obj) {
        LogUtil.infoWithFile(true, LOG_TAG,
            " insertHomeReportNoticeMsg, errorCode= ", errorCode, " ,msg= ", msg);
        // Success with data passes the data's string form to insertHouseReportNotice.
        if (errorCode == 0 && obj != null) {
            insertHouseReportNotice(deviceId, obj.toString());
        } else {
            LogUtil.warnWithFile(true, LOG_TAG, "old device, no feed message");
        }
    }

    /**
     * 绑定已配置的家庭设备，1秒内的重复调用会被忽略
     *
     * @param cofEntity 待绑定设备信息
     */
    public void bindConfiguredHomeDevice(AiLifeDeviceEntity cofEntity) {
        // Shares lastMbbLoginTime with loginConfiguredRouter, so the one-second window spans both;
        // past it, the move-to-main flag is cleared and Mbb registration starts.
        long time = System.currentTimeMillis();
        long difference = time - lastMbbLoginTime;
        lastMbbLoginTime = System.currentTimeMillis();
        if (difference > 0 && difference < 1000) {
            return;
        }
        LogUtil.infoWithFile(true, LOG_TAG, "bindConfiguredHomeDevice");
        HomeMbbDeviceControlManager.setMoveToHilinkMainActivityAfterHomeMbbLogin(false);
        synchronized (configLock) {
            if (routerConfigHelper == null) {
                routerConfigHelper = HomeMbbGuideHelper.create(activity);
            }
            routerConfigHelper.startHomeMbbRegister(cofEntity);
        }
    }

    /**
     * 设备扫描，绑定已配置的室外CPE
     *
     * @param cofEntity 待绑定设备信息
     */
    public void bindConfiguredOutdoorCpe(AiLifeDeviceEntity cofEntity) {
        LogUtil.infoWithFile(true, LOG_TAG, "bindConfiguredOutdoorCpe");
        // The register flag is set before the shared outdoor CPE login path.
        OutdoorCpeControlManager.setIsNeedRegisterFlag(true);
        loginOutdoorCpe(cofEntity);
    }

    /**
     * Routes by action; unknown actions, a null resource or an empty list give "", which
     * insertThirdPartyNotice treats as nothing to show.
     */
    public final String buildNoticeText(Resources resource, ArrayList<String> appList, String action) {
        if (CommonUtils.isListEmpty(appList) || resource == null) {
            return "";
        }

        if ("has_third_unbind_app".equals(action)) {
            return buildThirdUnbindNotice(resource, appList);
        }

        if ("vehicles_function_notice".equals(action)) {
            return buildVehicleNotice(resource, appList);
        }
        return "";
    }

    public final void applyDeviceSetting(ModifyDeviceSettingInfo modifyInfo) {
        // Both device event types end here and are passed to
        // LauncherIntentHandler.handleRouteDeleted.
        LauncherIntentHandler.getInstanse().handleRouteDeleted(modifyInfo);
    }
    /**
     * Registration is offered unless the Home/Mbb local manager is enabled for the region.
     */
    public boolean isRegisterSupported() {
        return !HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager();
    }
}
