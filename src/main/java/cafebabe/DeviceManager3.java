/*
 * Handles the router or MBB device shown on the home screen in global regions.
 * handleOverseaConnect reads the stored connect type. Type 2 leads to a check that may post an
 * add-router message to a Handler, and type 4 records an "online_oversea" status. Both paths build
 * an AddDeviceInfo from router details cached in internal storage, through createDeviceInfo. The
 * guide and login entry points share one lazily created HomeMbbGuideHelper guarded by lock, and
 * most of them are throttled by isFastClick, which updates the shared lastClickTime each time it
 * runs.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSwitchWlanLoadingActivity;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.service.DeviceControlService;

public class DeviceManager3 {

    /**
     * 类名
     */
    public static final String TAG = "yn5";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile DeviceManager3 INSTANCE = null;

    public static final Object INSTANCE_LOCK = new Object();

    /**
     * Guards the lazy creation and use of configHelper across the guide and login entry points.
     */
    public final Object lock = new Object();

    /**
     * Created from the first Activity that reaches a guide or login entry point while it is still
     * null, then kept; later calls reuse it even when they pass a different Activity.
     */
    public HomeMbbGuideHelper configHelper;

    /**
     * Millisecond time of the previous isFastClick call. It starts at 0, so the first call sees a
     * huge gap and is not treated as fast.
     */
    public long lastClickTime;

    /**
     * 获取日志tag
     *
     * @return 日志tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 获取DeviceManager3类的实例对象。
     *
     * @return 返回DeviceManager3类的实例对象
     */
    public static DeviceManager3 getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads from each creating one.
        if (INSTANCE == null) {
            synchronized (INSTANCE_LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceManager3();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 进入应用时处理海外设备连接状态处理
     *
     * @param handler 线程间信息传递处理器
     * @param classTag 对应消息来源tag
     * @param showDialogFlag 是否跳转弹出框
     */
    public void handleOverseaConnect(Handler handler, String classTag, boolean showDialogFlag) {
        // 仅海外区域需要处理
        if (!CustCommUtil.isGlobalRegion()) {
            LogUtil4.warnWithFile(true, classTag, "not oversea common region");
            return;
        }
        if (handler == null) {
            LogUtil4.warnWithFile(true, classTag, "handler is null");
            return;
        }
        // The value is read once and logged together with the register state before the switch
        // uses it.
        int connectType = DataBaseApi.getConnectType();
        LogUtil4.infoWithFile(true, classTag,
            "connectType: ", connectType, ", isRegister: ", RegisterState.getRegisterState(), ", canShowDialog: ",
            showDialogFlag);
        switch (connectType) {
            case 2:
                checkGuidingAndShowDialog(handler, showDialogFlag);
                break;
            case 4:
                setOverseaMbbDeviceInfo("online_oversea");
                break;
            default:
                LogUtil4.warnWithFile(true, TAG, "connectType is other type");
                break;
        }
    }

    /**
     * configConnectRouter
     *
     * @param activity 添加未配网路由弹框
     * @param info 添加未配网路由信息
     */
    public void startRouterGuide(Activity activity, AddDeviceInfo info) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "configConnectRouter activity is null");
            return;
        }
        // isFastClick also records this tap's time, so a rejected tap still restarts the 1-second
        // window.
        if (isFastClick()) {
            LogUtil4.warnWithFile(true, TAG, "configConnectRouter click too fast");
            return;
        }
        // 调用HiLink配网
        LogUtil4.infoWithFile(true, TAG, "configConnectRouter: start hiLink guide");
        // The helper is created and used under one lock, so concurrent callers cannot create two
        // helpers.
        synchronized (lock) {
            if (configHelper == null) {
                configHelper = HomeMbbGuideHelper.create(activity);
            }
            // Passes device type "001" with the product id read from info, so info must be
            // non-null here.
            configHelper.startHiLinkGuideToAddDevice("001", info.getProductId(), false, info);
        }
    }

    /**
     * startRouterGuideByType
     *
     * @param activity 添加未配网路由弹框
     * @param name 添加未配网路由信息
     */
    public void startRouterGuideByType(Activity activity, String name) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "configConnectRouter activity is null");
            return;
        }
        if (isFastClick()) {
            LogUtil4.warnWithFile(true, TAG, "configConnectRouter click too fast");
            return;
        }
        // 调用HiLink配网
        LogUtil4.infoWithFile(true, TAG, "configConnectRouter: start hiLink guide");
        synchronized (lock) {
            if (configHelper == null) {
                configHelper = HomeMbbGuideHelper.create(activity);
            }
            // Same flow as startRouterGuide, but the device is identified by a name instead of an
            // AddDeviceInfo.
            configHelper.startHiLinkGuideWithName("001", name, false);
        }
    }

    /**
     * Builds an AddDeviceInfo for the router cached as JSON under "cur_hilink_info2". Returns null
     * when nothing is cached, when no product id can be found, or when the product is unsupported.
     */
    public final AddDeviceInfo createDeviceInfo() {
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(deviceInfo)) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfo is empty");
            return null;
        }
        DeviceInfoResponseEntityModel currentDevice = JsonUtils3.parseObjectOfClass(deviceInfo,
            DeviceInfoResponseEntityModel.class);
        // Empty defaults let the serial number and name pass on as "" when the JSON does not parse
        // into a model.
        String routerSn = "";
        String routerName = "";
        String routerProductId = "";

        if (currentDevice != null) {
            routerSn = currentDevice.getSerialNumber();
            routerName = currentDevice.getFriendlyName();
            if (currentDevice.getSmartDeviceInfo() != null) {
                routerProductId = currentDevice.getSmartDeviceInfo().getProductId();
            }
        }

        // Falls back to the separately stored "key_router_prodid" when the cached model has no
        // product id; the serial number and name stay as parsed or empty.
        if (TextUtils.isEmpty(routerProductId)) {
            LogUtil4.warnWithFile(true, TAG, "createDeviceInfo productId is null!");
            routerProductId = DataBaseApi.getInternalStorage("key_router_prodid");
            if (TextUtils.isEmpty(routerProductId)) {
                LogUtil4.warnWithFile(true, TAG, "router productId is null");
                return null;
            }
        }
        if (HomeDataBaseApi.isUnsupportedDevice(routerProductId)) {
            LogUtil4.warnWithFile(true, TAG, "createDeviceInfo is unsupported device ", routerProductId);
            return null;
        }
        // Final conversion is left to ChildRouterChecker, using the collected serial number,
        // product id and name.
        return ChildRouterChecker.getInstance().parseUnconfigRouter(routerSn, routerProductId, routerName);
    }

    /**
     * Chooses a status for info's SSID and pushes it. Returns without action when info is null.
     */
    public final void syncMbbStatusFromRouter(AddDeviceInfo info) {
        if (info == null) {
            return;
        }
        String status = "";
        int connectType = DataBaseApi.getConnectType();
        // A 4 in either the connect type or the register state selects the status that
        // HomeMbbDeviceControlManager reports for a configured device.
        if (connectType == 4 || RegisterState.getRegisterState() == 4) {
            status = HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured();
        }
        // This runs after the check above, so it overrides it when both match. For example,
        // connect type 4 with register state 2 ends with "un_configured".
        if (connectType == 2 || RegisterState.getRegisterState() == 2) {
            status = "un_configured";
        }
        String ssid = info.getSsid();
        // The SSID is masked before it is logged.
        LogUtil4.infoWithFile(true, TAG,
            "getDeviceInfoFromRouter connectType: ",
            connectType,
            ", status: ",
            status,
            ", ssid: ",
            StringUtils3.maskText(ssid));
        // When neither 2 nor 4 matched, status stays empty and nothing is sent.
        if (TextUtils.isEmpty(status)) {
            return;
        }
        // The callback ignores resultCode and only logs; the false flag is passed through as
        // given.
        HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(status, ssid, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object obj) {
                LogUtil4.infoWithFile(true, getTag(),
                    "setHomeMbbDeviceInfo success: show unConfigured");
            }
        }, false);
    }

    /**
     * 恭喜页面状态文本转换.
     *
     * @param connectState 类型，用于判断该类型为哪种状态文本
     * @param context 上下文
     * @return 上述对应的翻译
     */
    public String getStatusText(String connectState, Context context) {
        // An empty state or a null context yields "" rather than a label.
        if (TextUtils.isEmpty(connectState) || context == null) {
            return "";
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return "";
        }
        // Maps the three known keys to localized labels. Any other key is logged and returned
        // unchanged, so "online" comes back as "online".
        if (TextUtils.equals(connectState, "un_configured")) {
            connectState = resources.getString(R.string.home_mbb_not_configured_status);
        } else if (TextUtils.equals(connectState, "online_oversea")) {
            connectState = resources.getString(R.string.home_mbb_online_status);
        } else if (TextUtils.equals(connectState, "offline")) {
            connectState = resources.getString(R.string.home_mbb_offline_status);
        } else {
            LogUtil4.warnWithFile(true, TAG, "status is wrong");
        }
        return connectState;
    }

    /**
     * 处理海外首页设置未配网路由状态
     *
     * @param status 设备连接状态
     */
    public final void setOverseaMbbDeviceInfo(String status) {
        // Reuses the cached router info. Nothing is stored unless the device is a home, MBB or
        // repeater device.
        AddDeviceInfo info = createDeviceInfo();
        if (info == null) {
            LogUtil4.warnWithFile(true, TAG, "setHomeMbbDeviceInfo getDeviceInfo addDeviceInfo is null!");
            return;
        }
        if (!DeviceUtils.isHomeOrMbbOrRepeaterDevice(info.getDeviceTypeId(), info.getFactoryId())) {
            LogUtil4.warnWithFile(true, TAG, "Home&&Mbb setHomeMbbDeviceInfo is not Home Mbb");
            return;
        }
        // After the status is set, the callback posts "DataBaseApi_ADD_HOME_MBB" on EventBus3
        // without looking at resultCode.
        HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(status, info.getSsid(), new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object obj) {
                // 设置家庭mbb信息后，发送事件通知
                EventBus3.post(new EventBus3.EventMessage("DataBaseApi_ADD_HOME_MBB"));
            }
        }, false);
    }

    /**
     * 海外首页，检测是否正在配网，并决定是否展示弹窗
     *
     * @param handler 线程间信息传递处理器
     * @param showDialogFlag 是否跳转弹出框
     */
    public final void checkGuidingAndShowDialog(Handler handler, boolean showDialogFlag) {
        ActivityStackManager manager = ActivityStackManager.getInstance();
        // 配网进行中，首页不弹添加路由弹框
        boolean isContainLoadingActivity = manager.containsActivity(AddDeviceSwitchWlanLoadingActivity.class.getName());
        // Guide screens are matched by class name string; if either one, or the loading screen, is
        // in the activity stack, no dialog is shown.
        boolean isContainGuideActivity = manager.containsActivity("com.huawei.smarthome.hilink.activity.DiagnoseGuideActivity") || manager.containsActivity("com.huawei.smarthome.hilink.guide.activity.GuideHomeActivity");
        if (isContainLoadingActivity || isContainGuideActivity) {
            LogUtil4.warnWithFile(true, TAG, "isContainLoadingActivity = ",
                isContainLoadingActivity, " isContainGuideActivity = ", isContainGuideActivity);
            return;
        }
        // hilink配网中，不重复弹窗
        String hiLinkGuiding = DataBaseApi.getInternalStorage("is_hilink_guiding");
        String afterGuideToAdd = DataBaseApi.getInternalStorage("is_after_hilink_guide_to_add");
        // If either stored flag is "true", the dialog is suppressed. Any other value, including a
        // missing one, lets the dialog check go ahead, using this class's TAG as its log tag.
        if (!TextUtils.equals(hiLinkGuiding, "true")
            && !TextUtils.equals(afterGuideToAdd, "true")) {
            showUnconfiguredRouterDialog(handler, TAG, showDialogFlag);
        } else {
            LogUtil4.infoWithFile(true, TAG, "hiLinkGuiding = ",
                hiLinkGuiding, " afterGuideToAdd = ", afterGuideToAdd);
        }
    }

    /**
     * Returns true when less than 1000 ms have passed since the previous call. For example, calls
     * at 5000 and 5600 ms give 600 ms and return true, while calls at 5000 and 6200 ms give 1200
     * ms and return false.
     */
    public final boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // If the clock went backwards, this returns false without updating lastClickTime, so later
        // calls keep returning false until the clock passes the stored time.
        if (currentTime < lastClickTime) {
            LogUtil4.warnWithFile(true, TAG, "isFastClick: lastTime is abnormal");
            return false;
        }
        long diff = currentTime - lastClickTime;
        lastClickTime = currentTime;
        boolean isFastClick = false;
        // A zero gap, meaning two calls in the same millisecond, does not count as fast.
        if (diff > 0 && diff < 1000L) {
            isFastClick = true;
        }
        return isFastClick;
    }

    /**
     * 外置cpe登录弹窗
     *
     * @param aiLifeDeviceEntity 已配网路由信息
     * @param activity 外置cpe登录
     */
    public void loginConfiguredOutdoorCpe(AiLifeDeviceEntity aiLifeDeviceEntity, Activity activity) {
        LogUtil4.infoWithFile(true, TAG, "loginConfiguredOutdoorCpe");
        // There is no activity or fast-click check here. activity is only used when the shared
        // helper does not exist yet.
        synchronized (lock) {
            if (configHelper == null) {
                configHelper = HomeMbbGuideHelper.create(activity);
            }
            configHelper.moveToAddRouterLogin(aiLifeDeviceEntity);
        }
    }

    /**
     * loginConfiguredRouter
     *
     * @param activity 登录当前路由弹框
     * @param aiLifeDeviceEntity 已配网路由信息
     */
    public void loginConfiguredRouter(Activity activity, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "loginConfiguredRouter activity is null");
            return;
        }
        if (isFastClick()) {
            LogUtil4.warnWithFile(true, TAG, "loginConfiguredRouter click too fast");
            return;
        }
        // These settings run only after the null and fast-click checks pass, so a throttled tap
        // changes nothing. They are made before the login screen is opened.
        HomeMbbDeviceControlManager.setMoveToHilinkMainActivityAfterHomeMbbLogin(true);
        HomeMbbDeviceControlManager.setNetworkTypeToHilink();
        LogUtil4.infoWithFile(true, TAG, "loginConfiguredRouter: start login");
        synchronized (lock) {
            if (configHelper == null) {
                configHelper = HomeMbbGuideHelper.create(activity);
            }
            configHelper.moveToAddRouterOauthActivity(aiLifeDeviceEntity);
        }
    }

    /**
     * 跳转设备扫描页面
     *
     * @param context 上下文
     */
    public void moveToDeviceScanActivity(Context context) {
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "moveToDeviceScanActivity: context is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "moveToDeviceScanActivity");
        Intent intent = new Intent();
        String packageName = context.getPackageName();
        // Builds an explicit intent for the scan screen inside the calling app's own package and
        // launches it through ActivityLauncher.
        intent.setClassName(packageName, AddDeviceScanActivity.class.getName());
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * 显示添加未配网路由弹框
     *
     * @param handler 线程间信息传递处理器
     * @param classTag 消息来源tag
     * @param showDialogFlag 是否跳转弹出框
     */
    public void showUnconfiguredRouterDialog(Handler handler, String classTag, boolean showDialogFlag) {
        if (handler == null) {
            LogUtil4.warnWithFile(true, classTag, "handler is null");
            return;
        }
        AddDeviceInfo addDeviceInfo = createDeviceInfo();
        if (addDeviceInfo == null) {
            LogUtil4.warnWithFile(true, classTag, "showUnconfiguredRouterDialog info is null");
            return;
        }
        // 仅华为中继器、路由器或MBB设备发送弹窗消息
        if (showDialogFlag) {
            String deviceTypeId = addDeviceInfo.getDeviceTypeId();
            boolean isHuaweiRepeater = DeviceUtils.isHuaweiRepeter(deviceTypeId, addDeviceInfo.getFactoryId());
            // With the flag set, message 8 is sent only for a Huawei repeater or for device type
            // "001" or "061"; other types are only logged.
            if (isHuaweiRepeater || TextUtils.equals(deviceTypeId, "001")
                || TextUtils.equals(deviceTypeId, "061")) {
                handler.sendMessage(handler.obtainMessage(8, addDeviceInfo));
            } else {
                LogUtil4.infoWithFile(true, classTag, "showUnconfiguredRouterDialog is not home mbb device");
            }
        } else {
            // Without the flag, message 93 is sent for any device type. When the connect type is
            // 2, it is held back if location is unavailable or the location permission is missing.
            boolean isLocationDenied = !DeviceListFilter.isLocationAvailable(AppGlobals.getAppContext(),
                null)
                || !LocationSwitch.getInstance().checkLocationPermission();
            if (DataBaseApi.getConnectType() == 2 && isLocationDenied) {
                LogUtil4.warnWithFile(true, TAG, "location switch is off or no location permission");
                return;
            }
            handler.sendMessage(handler.obtainMessage(93, addDeviceInfo));
        }
    }

    /**
     * startMbbDeviceConfigure
     *
     * @param activity 跳转对应配网指引流程
     * @param isShowCard 配网完成后是否显示卡片
     */
    public void startMbbDeviceConfigure(Activity activity, boolean isShowCard) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "startMbbDeviceConfigure activity is null");
            return;
        }
        if (isFastClick()) {
            LogUtil4.warnWithFile(true, TAG, "startMbbDeviceConfigure click too fast");
            return;
        }

        // These resets run only after the null and fast-click checks pass, and before the guide
        // starts.
        DeviceControlService.clearHilnkDeviceId();
        // 控制走hilink流程
        DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
        HilinkDeviceState.reset();

        // 配网成功后，是否显示卡片
        HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(isShowCard);
        // 调用HiLink配网
        synchronized (lock) {
            if (configHelper == null) {
                configHelper = HomeMbbGuideHelper.create(activity);
            }
            // Starts the guide with device type "061", unlike the "001" used by the router guides.
            configHelper.startHiLinkGuide("061");
        }
    }

    /**
     * 一步式通用扫码逻辑
     *
     * @param activityForOneStepGuide activity
     */
    public void openMbbDeviceGuide(final Activity activityForOneStepGuide) {
        if (activityForOneStepGuide == null) {
            LogUtil4.errorWithFile(true, TAG, "startMbbDeviceConfigure activity is null");
            return;
        }
        // Skips the fast-click check and the shared helper and goes straight to the scan flow.
        DeviceQrCodeUtils.jumpToAddDeviceScan(activityForOneStepGuide, false);
    }

    /**
     * 路由首页设置设备卡片信息
     *
     * @param curDeviceType 设备类型
     * @param addDeviceInfo hilink配网信息类
     */
    public void tryToSetHomeMbbCardInfo(String curDeviceType, AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "Home&&Mbb deviceInfo is null");
            return;
        }
        boolean isHomeOrMbbOrRepeaterDevice = DeviceUtils.isHomeOrMbbOrRepeaterDevice(addDeviceInfo.getDeviceTypeId(),
            addDeviceInfo.getFactoryId());
        int connectType = DataBaseApi.getConnectType();
        LogUtil4.infoWithFile(true, TAG,
            "tryToSetHomeMbbCardInfoByRegion connect: ",
            connectType,
            ", isHomeMbb: ",
            isHomeOrMbbOrRepeaterDevice);
        // All three conditions must hold: a home, MBB or repeater device, a connected HiLink
        // Wi-Fi, and curDeviceType equal to "unconfig_router". Otherwise only a warning is logged.
        if (isHomeOrMbbOrRepeaterDevice && HomeMbbDeviceControlManager.isHiLinkWifiConnected() && TextUtils.equals(
            curDeviceType, "unconfig_router")) {
            LogUtil4.infoWithFile(true, TAG, "tryToSetHomeMbbDeviceInfo getDeviceInfoFromRouter");
            syncMbbStatusFromRouter(addDeviceInfo);
        } else {
            LogUtil4.warnWithFile(true, TAG, "tryToSetHomeMbbDeviceInfo not setHomeMbbDeviceInfo");
        }
    }
}
