/*
 * Routes a tapped device card to the right destination: a plugin, an activity in this app, an
 * activity in another package, an event bus message, or nothing at all. The choice depends on
 * product id, device type, protocol type, status, build region and CPU architecture. The usual
 * entry is jumpToDeviceControlPageWithView, which stores the card view and then calls
 * jumpToDeviceControlPage. From there a device goes through handleSpecialDevice, then
 * processCommonDevice and processDeviceByType, and then through processOnlineDevice into
 * jumpToDeviceDetail, which separates router-like types from the activity path. All callers share
 * one instance, so its fields (card view, list and last click time) carry over between taps, and
 * isFastClick uses that time to drop repeated plugin or router taps. Results go back through
 * ResultCallback14 codes: 0 for router dispatch, -1 for rejected router entities, 1 for infrared
 * help and 2 for the offline route.
 */
package cafebabe;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.startup.BootAction;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.smarthome.homeservice.service.DeviceControlService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 设备详情管理工具类
 *
 */
public class DeviceProfileManager2 {
    public static final String TAG = "kh2";
    /**
     * Created eagerly and returned by getInstance, so every caller shares the mutable fields below
     * and each tap overwrites the view and click state left by the previous one.
     */
    public static DeviceProfileManager2 sInstance = new DeviceProfileManager2();

    /**
     * List passed as an animation or launch argument in processCommonDevice, handleSpecialDevice
     * and startSceneDevicePage; it is set only through setRecyclerView and stays null until then.
     */
    public RecyclerView recyclerView;
    public boolean isFromPlay;

    /**
     * Card view of the latest tap, stored by jumpToDeviceControlPageWithView and read by the
     * animation calls and the offline router jump. Entering through jumpToDeviceControlPage
     * directly leaves the previous tap's view in place.
     */
    public View rootView;

    /**
     * Wall-clock milliseconds of the last click that isFastClick accepted; it starts at 0, so the
     * first click is accepted.
     */
    public long lastClickTime;

    /**
     * so静默初始化结果回调，errorCode为0表示成功
     *
     * @param errorCode so初始化结果error
     * @param msg so初始化结果message
     * @param obj so初始化结果data
     */
    public static void onRnSoInitResult(int errorCode, String msg, Object obj) {
        Logger.info(true, TAG, "isRnSoDependenceReady. errorCode=", errorCode, ", msg=", msg);
        // Only a zero error code posts the event; any failure is only logged, so no event is
        // posted for it.
        if (errorCode == 0) {
            EventBus.post(new EventBus.EventMessage("armeabiFinish"));
        }
    }

    /**
     * Runs as the deferred boot task that moveToRouterConfigureLogin queues before reopening the
     * main activity. It posts the same configure/login event that is posted directly when a main
     * activity is already on the stack, then calls BootAction.clear to reset the boot-action state
     * that was enabled for it.
     */
    public static void sendAccountNotLoginEvent(Intent intent) {
        EventBus.post(new EventBus.EventMessage("account_not_login_router_configure_or_login", intent));
        BootAction.clear();
    }

    /**
     * Click handler shared by both buttons of the infrared dialog; the button index is ignored and
     * a null dialog is a no-op.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取单实例对象
     *
     * @return 单实例对象
     */
    public static DeviceProfileManager2 getInstance() {
        return sInstance;
    }

    /**
     * 判断设备是否命中离线相关的特殊规则
     *
     * @param deviceInfo 传入设备对象
     * @return 是否命中离线相关的特殊规则
     */
    public boolean needsOfflineHandling(AiLifeDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }

        // The four rules are tested in order and the first match returns true: direct-control
        // product, local-control device, an activity type that does not allow offline mode, or a
        // product that supports offline control. This is the exact negation of the device part of
        // the offline test in processDeviceByType. So true here means an offline device would not
        // be sent down the offline callback there.
        if (DeviceRuleUtil.isDirectCtrlDevice(deviceInfo.getProdId())) {
            return true;
        } else if (DeviceRuleUtil.isLocalControlDevice(deviceInfo)) {
            return true;
        } else if (!isDeviceSupportOfflineMode(DeviceActivityRouter.getActivityType(deviceInfo), deviceInfo.getProdId())) {
            return true;
        } else if (DeviceUtil2.isSupportOfflineControl(deviceInfo.getProdId())) {
            return true;
        }
        return false;
    }

    /**
     * Last step of the non-BLE branch of processDeviceByType, reached when the device is online or
     * the offline test fails. activityType is the caller's entry-source value, not the type that
     * DeviceActivityRouter computes.
     */
    public final void processOnlineDevice(Context context, AiLifeDeviceEntity deviceInfo, int activityType,
        ResultCallback14 callback) {
        Logger.info(true, TAG, "processResidualLogic() device is online, productId = ",
            deviceInfo.getProdId(), " deviceName = ", com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil.fuzzyData(deviceInfo.getDeviceName()));
        // For source 0 the view that CardAnimationController already holds (set in
        // jumpToDeviceControlPageWithView) is registered as the router/MBB card view before the
        // detail jump starts.
        if (activityType == 0) {
            CardAnimationController.setRouterMbbDeviceCardView(CardAnimationController.getView());
        }
        jumpToDeviceDetail(context, deviceInfo, activityType, callback);
    }

    /**
     * 跳转到设备Control页面
     *
     * @param deviceInfo   被点击设备对象
     * @param activityType 进入Control页面的来源
     * @param callback     回调
     */
    public void jumpToDeviceControlPage(AiLifeDeviceEntity deviceInfo, int activityType, ResultCallback14 callback) {
        // A null callback aborts here even though several later branches accept null; the entity,
        // its DeviceInfoEntity and the callback must all be present.
        if (deviceInfo == null || deviceInfo.getDeviceInfo() == null || callback == null) {
            Logger.warn(true, TAG, "jumpToDeviceControlPage, parameter is null");
            return;
        }
        // The device is cached before the context check, so it is recorded even when the jump then
        // stops for lack of an application context.
        DeviceHistoryUtils.cacheDevice(deviceInfo);
        LogUtil4.errorDebug(true, TAG, "jumpToDeviceControlPage deviceId = ",
            com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil.fuzzyData(deviceInfo.getDeviceId()), ", productId = ",
            deviceInfo.getProdId(), ", status = ", deviceInfo.getStatus());
        // Intents started from this application context need FLAG_ACTIVITY_NEW_TASK on Android,
        // and the launchers below set it.
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            Logger.warn(true, TAG, "context is null!");
            return;
        }
        // The computed name replaces the name on the caller's own entity, so the change stays
        // after this call returns and appears in every later serialization of the entity.
        deviceInfo.setDeviceName(DeviceManagerHelper.getSmartSelectionName(deviceInfo.getProdId(), deviceInfo
            .getDeviceName()));
        // Set before any branch is chosen, so it holds even on paths that later return without
        // opening anything.
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity deviceInfoEntity = deviceInfo.getDeviceInfo();
        String deviceId = deviceInfo.getDeviceId();
        String productId = deviceInfoEntity.getProductId();

        // Outside the domestic build every smart speaker, and in any build each product that
        // ProductUtils marks as an oversea cloud speaker, skips both the special-device checks and
        // the common path.
        if ((!CustCommUtil.isDomesticVersion() && ProductUtils.isSmartSpeaker(deviceInfo))
            || ProductUtils.isOverseaOnCloudSpeaker(productId)) {
            // 海外上云音箱跳转海外详情页面
            jumpToOverseaSpeaker(deviceInfo, deviceId, productId);
            return;
        }

        // handleSpecialDevice returns true once it has taken the device, including the
        // missing-profile case, which opens nothing. Only false falls through to the common path.
        if (handleSpecialDevice(activityType, deviceInfo, callback, context)) {
            Logger.info(true, TAG, "spesJump");
            return;
        }
        Logger.info(true, TAG, "processCommonDevice");
        processCommonDevice(context, deviceInfo, activityType, callback);
    }

    /**
     * 跳转到设备Control页面
     *
     * @param deviceInfo   被点击设备对象
     * @param activityType 进入Control页面的来源
     * @param callback     回调
     * @param itemView     itemView
     */
    public void jumpToDeviceControlPageWithView(AiLifeDeviceEntity deviceInfo, int activityType,
        ResultCallback14 callback, View itemView) {
        // Unlike jumpToDeviceControlPage, this check does not reject a missing DeviceInfoEntity.
        // The inner call rejects it, but only after the view state below has already been updated.
        if (deviceInfo == null || callback == null) {
            Logger.warn(true, TAG, "jumpToDeviceControlPage, parameter is null");
            return;
        }
        // Kept on the shared instance for the animation steps and the offline router screen
        // further down the chain.
        rootView = itemView;
        Logger.info(true, TAG, "jumpToDeviceControlPage, go in");
        // A snapshot is saved only when the OS supplies no transition. Otherwise
        // processCommonDevice and startSceneDevicePage ask CardAnimationController for the OS
        // animation.
        if (!AppGlobals.getInstance().isHasAnimationFromOs()) {
            CardAnimationController.saveCardImage(itemView);
        }
        CardAnimationController.setView(itemView);
        StepCostTracker.recordStep(deviceInfo.getProdId(), "deviceJump", 2);

        jumpToDeviceControlPage(deviceInfo, activityType, callback);
    }

    /**
     * Picks the destination once a device has passed the special and offline checks. A device on
     * the outdoor CPE connection is handled first. Types 001 and 061 and repeaters then go to
     * processRouterDevice. Anything else takes the activity path after the speaker authorization,
     * CPU architecture and isRnSoReady checks.
     */
    public final void jumpToDeviceDetail(Context context, AiLifeDeviceEntity deviceInfo, int activityType,
        ResultCallback14 callback) {
        if (deviceInfo == null) {
            return;
        }
        // jumpFrom is parsed here only to log its routerPage value; it has no effect on the route.
        if (!TextUtils.isEmpty(deviceInfo.getJumpFrom())) {
            JSONObject jumpFormObject = JsonUtils.parseJsonObject(deviceInfo.getJumpFrom());
            JSONObject bundleMap = JsonUtils.getJsonObject(jumpFormObject, "bundleMap");
            if (bundleMap != null) {
                Logger.info(true, TAG, "routerPage:", JsonUtils.getStringValue(bundleMap, "routerPage"));
            }
        }
        String deviceId = deviceInfo.getDeviceId();
        // This test uses the device id, so it takes priority over any device type. A device on
        // that connection sets the MBB type and always returns from this block, either as an
        // outdoor CPE or through the plugin.
        if (OutdoorCpeControlManager.isConnectThisDevice(deviceId)) {
            DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
            if (DeviceLocalUtils.isOutdoorCpe(deviceId)) {
                processOutdoorCpeDevice(deviceInfo);
            } else {
                jumpToPluginDevice(deviceInfo);
            }
            return;
        }
        // A missing type becomes "000", which equals neither 001 nor 061.
        String deviceTypeId = getDeviceTypeOrDefault(deviceInfo);
        // getDeviceInfo() is dereferenced here without a check; jumpToDeviceControlPage has
        // already rejected entities where it is null.
        if (TextUtils.equals(deviceTypeId, "001") || TextUtils.equals(deviceTypeId, "061")
            || DeviceUtils.isHuaweiRepeter(deviceTypeId, deviceInfo.getDeviceInfo().getManu())) {
            processRouterDevice(context, deviceInfo, activityType, callback);
        } else {
            Logger.info(true, TAG, "jumpToDeviceDetail authorizationSpeakerIfNeed");
            // Authorization runs before the CPU and library checks, so its event can be posted
            // even when the launch is then refused with a toast.
            if (!ProductUtils.isFullHouseMusicHost(deviceInfo.getDeviceType())) {
                authorizeSpeakerIfNeed(deviceInfo);
            }
            if (CpuArchUtil.is32BitArch()) {
                ToastUtil.showShortToastById(R.string.system_not_support);
                return;
            }
            if (!isRnSoReady(deviceInfo)) {
                Logger.warn(true, TAG, "jump to rn device detail fail, so not ready.");
                ToastUtil.showShortToastById(R.string.devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist);
                return;
            }
            jumpToRnDeviceDetail(context, deviceInfo, activityType);
        }
    }

    /**
     * Brings the main activity to the front in the current activity's package. CLEAR_TOP together
     * with SINGLE_TOP reuses an existing instance and removes the activities above it. Nothing
     * happens without a live foreground activity.
     */
    public final void moveToMainActivity() {
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(currentActivity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        ActivityLauncher.startActivity(currentActivity, intent);
    }

    /**
     * Sets the global device-type flag and then opens the router UI for a type that jumpToRouter
     * accepted. Type 001 posts the home-router event, a repeater starts the extender launcher, and
     * any other type posts the main-activity event with the MBB type. Every branch reports 0 to a
     * non-null callback; a null callback is allowed.
     */
    public final void dispatchRouterJump(String deviceTypeId, String infoStr, String productManu,
        ResultCallback14 callback) {
        if (TextUtils.equals(deviceTypeId, "001")) {
            DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.HOME);
            gotoHomeRouterFragmentViewByH5(infoStr, false);
            if (callback != null) {
                callback.onResult(0, "", null);
            }
        } else if (DeviceUtils.isHuaweiRepeter(deviceTypeId, productManu)) {
            DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.HOME);
            moveToExtenderMainActivity();
            if (callback != null) {
                callback.onResult(0, "", null);
            }
        } else {
            DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
            gotoHiLinkMainActivity(infoStr, false);
            if (callback != null) {
                callback.onResult(0, "", null);
            }
        }
    }

    /**
     * Opens the NFC registration screen with the router row's serial and product id;
     * processHomeMbbLocalCard calls it for central-capable routers. A missing activity is logged
     * instead of thrown.
     */
    public final void jumpToNfcRegisterActivity(Context context, DeviceInfoTable routerDeviceInfo) {
        Logger.info(true, TAG, "jumpToNfcRegisterActivity");
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(),
            "com.huawei.smarthome.deviceadd.ui.activity.NfcDeviceRegisterActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("deviceLastSn", routerDeviceInfo.getSn());
        intent.putExtra("proId", routerDeviceInfo.getProductId());
        intent.putExtra("startType", "jumpFromNfc");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException notFoundException) {
            Logger.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * 初始化PluginActivity
     *
     * @param isFromMainCard 是否从安防技能进入插件
     * @param isFromSkill    是否从安防技能卡片进入插件
     * @param deviceInfo     设备AiLifeDeviceEntity对象
     * @param isUpdatePlugin isUpdatePlugin
     */
    public void startPlugin(boolean isFromMainCard, boolean isFromSkill, AiLifeDeviceEntity deviceInfo,
        boolean isUpdatePlugin) {
        // Uses the same one-second throttle as jumpToPluginDevice and processRouterDevice through
        // lastClickTime, so a tap right after another accepted plugin jump is silently ignored.
        if (deviceInfo == null || isFastClick()) {
            return;
        }
        PushPluginEntity pushPluginEntity = new PushPluginEntity();
        pushPluginEntity.setIsFromMainCard(!isFromMainCard);
        pushPluginEntity.setIsFromSecuritySkill(isFromMainCard);
        pushPluginEntity.setIsFromSecuritySkillCard(isFromSkill);
        pushPluginEntity.setIsUpdateSecurityPlugin(isUpdatePlugin);
        PluginUtil.initPlugin(deviceInfo, pushPluginEntity);
    }

    /**
     * 跳转到路由部分设备
     *
     * @param deviceEntity 设备对象
     * @param deviceUpList 附加到设备信息extra字段的数据
     * @param callback     跳转成功或者失败返回码
     */
    public void jumpToRouter(AiLifeDeviceEntity deviceEntity, @Nullable Map<String, String> deviceUpList,
        @Nullable ResultCallback14 callback) {
        if (deviceEntity == null) {
            Logger.warn(true, TAG, "jumpToRouter entity is null");
            return;
        }
        // Written before any type check, so the flag is stored even when the entity is then
        // rejected as not a router.
        DataBaseApi.setInternalStorage("MqttLogin", "1");
        String deviceTypeId = null;
        String productManu = null;

        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo != null) {
            deviceInfo.getProductId();
            deviceTypeId = deviceInfo.getDeviceType();
            productManu = deviceInfo.getManu();
        }
        // Both null and empty types fall back to "000", which fails the two type equality tests
        // below.
        if (TextUtils.isEmpty(deviceTypeId)) {
            deviceTypeId = "000";
        }

        // A non-router entity gets -1 with a reason, and no device state is changed beyond the
        // storage flag above.
        if (!TextUtils.equals(deviceTypeId, "001")
            && !TextUtils.equals(deviceTypeId, "061")
            && !DeviceUtils.isHuaweiRepeter(deviceTypeId, productManu)) {
            if (callback != null) {
                callback.onResult(-1, "device is not processRouterDevice", null);
            }
            return;
        }

        // The id is registered before the Device is checked, so a router entity without a Device
        // still leaves its id set here.
        DeviceControlService.setHilnkDeviceId(deviceEntity.getDeviceId());
        Device device = deviceEntity.getDevice();
        if (device == null) {
            if (callback != null) {
                callback.onResult(-1, "device is null", null);
            }
            return;
        }
        device.getIsLocal();
        // Makes this Device the current one and starts its local or remote connection before
        // dispatchRouterJump opens the destination.
        updateDeviceInfo(deviceEntity, device);
        // When deviceUpList is given it is embedded as a JSON string under "extra"; see
        // createEntityString.
        String infoStr = createEntityString(deviceEntity, deviceUpList);
        dispatchRouterJump(deviceTypeId, infoStr, productManu, callback);
    }

    /**
     * 跳转到音箱插件页面
     *
     * @param deviceEntity 音箱AiLifeDeviceEntity
     */
    public void jumpToSpeakerPlugin(AiLifeDeviceEntity deviceEntity) {
        Logger.info(true, TAG, "jumpToSpeakerPlugin");
        if (deviceEntity == null) {
            Logger.warn(true, TAG, "jumpToSpeakerPlugin: speakerEntity == null");
            return;
        }
        // The from-content flag is set before routing. Source 1 is passed, which
        // startDeviceActivity turns into the shortcut extra.
        PluginLauncher2.getInstance().setIsFromContent(true);
        // The callback only logs the error code; the outcome is not returned to the caller of this
        // method.
        jumpToDeviceControlPage(deviceEntity, 1,
            new ResultCallback14() {
                @Override
                public void onResult(int errCode, String message, @Nullable Object obj) {
                    Logger.info(true, TAG, "jumpToSpeakerPlugin: errCode = ", errCode);
                }
            });
    }

    /**
     * 跳转到音箱插件页面
     *
     * @param deviceId deviceId
     */
    public void jumpToSpeakerPluginById(String deviceId) {
        Logger.info(true, TAG, "jumpToSpeakerPlugin");
        if (TextUtils.isEmpty(deviceId)) {
            Logger.warn(true, TAG, "jumpToSpeakerPlugin: deviceId is empty");
            return;
        }
        // The device is read from the local database by id and converted. If the conversion yields
        // null, jumpToSpeakerPlugin logs it and stops.
        jumpToSpeakerPlugin(HiLinkDeviceConverter.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId)));
    }

    /**
     * Receives the asynchronous answer of the bind check started in processRouterCard. Only a
     * Boolean true goes to configure/login. False, or any non-Boolean result such as null after an
     * error, falls back to processHomeMbbLocalCard. errorCode and msg are only logged.
     */
    public final void onBindCheckResult(Context context, AiLifeDeviceEntity deviceInfo, int errorCode, String msg,
            Object obj) {
        Logger.info(true, TAG, "is bind errorCode = ", errorCode);
        if (!(obj instanceof Boolean)) {
            Logger.warn(true, TAG, "is bind warn");
            processHomeMbbLocalCard(context, deviceInfo);
            return;
        }
        Logger.info(true, TAG, "is bind status = ", obj);
        boolean isBind = (boolean) obj;
        if (isBind) {
            moveToRouterConfigureLogin(deviceInfo);
        } else {
            processHomeMbbLocalCard(context, deviceInfo);
        }
    }

    /**
     * Shows a non-cancelable confirm dialog over the current activity, with text taken from the
     * context argument. Continue dismisses it and runs processInfraredDevice; cancel only
     * dismisses. It builds UI, so it must run on the main thread, which jumpToInfraredDevice
     * provides.
     */
    public final void showInfraredDialog(Context context, ResultCallback14 callback) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            Logger.warn(true, TAG, " top activity is null");
            return;
        }
        CustomDialog infraredDialog = new CustomDialog.Builder(activity)
            .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setCancelable(false).setNegativeButton(context.getString(R.string.IDS_common_cancel),
                (dialogInterface, index) -> dismissDialog(dialogInterface, index))
            .setMessage(context.getString(R.string.speaker_open_other_apps))
            .setPositiveColorRes(R.color.speaker_delete).setPositiveButton2(context.getString(
                R.string.IDS_common_go_on), (dialogInterface, index) -> {
                    dismissDialog(dialogInterface, index);
                    processInfraredDevice(context, callback);
                }).create();
        // The window width is set from the activity before show, so the dialog is sized when it
        // first appears.
        LayoutSizeUtil.setWindowDefaultWidth(infraredDialog.getWindow(), activity);
        infraredDialog.show();
    }

    /**
     * Starts a launcher activity by explicit component, asking for the extender main page and
     * passing the selectable room names of the current home. It starts from the application
     * context, hence FLAG_ACTIVITY_NEW_TASK.
     */
    public final void moveToExtenderMainActivity() {
        Logger.info(true, TAG, "moveToH5MainActivity");
        Intent intent = new Intent();
        intent.setClassName("com.huawei.router", "com.huawei.router.launcher.LauncherActivity");
        intent.putExtra("launch_action", "extender_main");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Logger.info(true, TAG, "moveToH5MainActivity getIp = ",
            com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil.fuzzyData(RestfulServiceConfig.getIp()));
        String[] list = RoomInfoHelper.getSelectableRoomNamesForCurrentHome();
        // putStringArrayListExtra accepts only an ArrayList, so the room name array is copied into
        // one.
        intent.putStringArrayListExtra("roomList", new ArrayList<>(Arrays.asList(list)));
        ActivityLauncher2.getInstance().startActivitySafe(AppContextHolder.getAppContext(), intent);
    }

    /**
     * Sends a local device into the configure/login flow as an event that carries the entity.
     * Non-local devices are ignored without a log.
     */
    public final void moveToRouterConfigureLogin(AiLifeDeviceEntity deviceInfo) {
        Logger.info(true, TAG, "moveToRouterConfigureLoginProcess");
        if (deviceInfo == null) {
            Logger.warn(true, TAG, "HOME&&MBB msgOnItemClick deviceInfo is null");
            return;
        }
        if (!deviceInfo.getIsLocalDevice()) {
            return;
        }
        Logger.info(true, TAG, "HOME&&MBB msgOnItemClick local Home Mbb");
        Intent intent = new Intent();
        intent.putExtra("entity_key", deviceInfo);
        // If neither main activity class is on the stack, the event is queued as a boot task and
        // the main activity is started. Otherwise the event is posted at once.
        if (!ActivityStackManager.getInstance().containsActivity("com.huawei.smarthome.activity.MainActivity")
                && !ActivityStackManager.getInstance().containsActivity(
                    "com.huawei.smarthome.commoversea.ui.OverseaMainActivity")) {
            BootAction.enable();
            BootAction.postTask(3,
                    () -> DeviceProfileManager2.sendAccountNotLoginEvent(intent));
            moveToMainActivity();
        } else {
            EventBus.post(new EventBus.EventMessage("account_not_login_router_configure_or_login", intent));
        }
    }

    /**
     * 跳转到路由配置或登录流程
     *
     * @param deviceInfo AiLifeDeviceEntity设备对象
     */
    public void jumpToRouterConfigure(AiLifeDeviceEntity deviceInfo) {
        moveToRouterConfigureLogin(deviceInfo);
    }

    /**
     * Opens the BLE control screen for protocol types 4 and 16, as chosen in processDeviceByType.
     * The horizontal variant is used when isHorizontalDevice reports the row flag as 1. The entity
     * is sent both as a fastjson string and as the object itself, with the three launch-origin
     * flags that the other launchers here also send.
     */
    public final void processBleDevice(Context context, AiLifeDeviceEntity deviceInfoEntity) {
        Intent intent = new Intent();
        if (isHorizontalDevice(deviceInfoEntity.getProdId())) {
            intent.setClassName(context,
                "com.huawei.app.devicecontrol.activity.devices.DeviceBleControlHorizontalMainActivity");
        } else {
            intent.setClassName(context, "com.huawei.app.devicecontrol.activity.devices.DeviceBleControlMainActivity");
        }
        Logger.info(true, TAG, "processBleDevice");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceInfoEntity));
        intent.putExtra("otherDevice", deviceInfoEntity);
        intent.putExtra("fromSystemUi", DeepLinkState.getInstance().isStartFromSystemUi());
        intent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
        intent.putExtra("fromMinus", DeepLinkState.getInstance().isStartFromFastApp());
        DeviceJumpHelper.startActivity(context, intent);
    }

    /**
     * Common path once handleSpecialDevice has declined. In order: product 24FH is dropped, the
     * click is recorded, the OS animation is requested, home-vision products go to the plugin,
     * plugin-capable devices are handled inside isEnterPluginView, and the rest are routed by
     * type.
     */
    public final void processCommonDevice(Context context, AiLifeDeviceEntity deviceEntity, int type,
        ResultCallback14 callback) {
        if (deviceEntity == null || deviceEntity.getProdId() == null) {
            return;
        }
        // 24FH opens nothing from here; in jumpToDeviceControlPage, handleSpecialDevice has
        // already sent it to processNfcDevice.
        if (TextUtils.equals(deviceEntity.getProdId(), "24FH")) {
            return;
        }
        String prodId = deviceEntity.getProdId();
        DeviceRuleUtil.recordDeviceClick(prodId, deviceEntity.getDeviceId());
        // cabinType is the activity type that DeviceActivityRouter computes for this entity. It is
        // separate from the caller's type argument, which startDeviceActivity later uses for flags
        // and extras, and both are passed on.
        int cabinType = DeviceActivityRouter.getActivityType(deviceEntity);

        if (AppGlobals.getInstance().isHasAnimationFromOs()) {
            CardAnimationController.setAnimationFromOs(type, recyclerView, rootView, true);
        }
        if (ProductUtils.isHomeVisionDevice(prodId)) {
            jumpToPluginDevice(deviceEntity);
            reportPluginVersion(prodId, "hdpartner");
            return;
        }
        // isEnterPluginView performs the jump itself whenever it returns true, so returning here
        // is the end of a handled tap, not a failure.
        if (isEnterPluginView(deviceEntity, cabinType)) {
            Logger.warn(true, TAG, "init plugin or other capabilities, pid=", deviceEntity.getProdId(),
                ", dev=", com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil.fuzzyData(deviceEntity.getDeviceId()));
            return;
        }
        processDeviceByType(context, deviceEntity, type, callback, cabinType);
    }

    /**
     * Final dispatch: car devices and PC devices are handled first, then protocol types 4 and 16
     * go to the BLE screen, and every other device goes through the offline test.
     */
    public final void processDeviceByType(Context context, AiLifeDeviceEntity deviceEntity, int type,
        ResultCallback14 callback, int cabinType) {
        String deviceTypeId = deviceEntity.getDeviceType();
        if (DeviceManagerHelper.isHiCarDevice(deviceTypeId, deviceEntity.getProdId())) {
            CarPageJumper.jumpToCarPage(deviceEntity, false);
            return;
        }
        if (DeviceManagerHelper.isPcDevice(deviceTypeId, deviceEntity.getProdId())) {
            PcAssistantJumper.jumpToPcAssistantPage(deviceEntity, false);
            return;
        }
        // getDeviceInfo() is dereferenced without a check; the entry point jumpToDeviceControlPage
        // guarantees it is present.
        if (TextUtils.equals(deviceEntity.getDeviceInfo().getProtType(), "4")
            || TextUtils.equals(deviceEntity.getDeviceInfo().getProtType(), "16")) {
            processBleDevice(context, deviceEntity);
        } else {
            String devStatus = deviceEntity.getStatus();
            // 需要离线处理设备
            if (callback != null && (TextUtils.isEmpty(devStatus) || "offline".equalsIgnoreCase(devStatus))
                && !DeviceRuleUtil.isDirectCtrlDevice(deviceEntity.getProdId())
                && !DeviceRuleUtil.isLocalControlDevice(deviceEntity)
                && isDeviceSupportOfflineMode(cabinType, deviceEntity.getProdId())
                && !DeviceUtil2.isSupportOfflineControl(deviceEntity.getProdId())) {
                Logger.info(true, TAG, "go device offline");
                callback.onResult(2, "go device offline!", "");
            } else {
                // 正常处理其他设备
                processOnlineDevice(context, deviceEntity, type, callback);
            }
        }
    }

    /**
     * Finds the stored router row from the shape of the id. Ids containing "local-card-" read the
     * device table, repeater ids ask for the repeater row, and any other id uses the single
     * home/MBB row. A missing row ends the tap silently. Callers pass a non-null entity; there is
     * no check here.
     */
    public final void processHomeMbbLocalCard(Context context, AiLifeDeviceEntity deviceInfo) {
        String deviceId = deviceInfo.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            Logger.warn(true, TAG, "processHomeMbbLocalCard deviceId is empty");
            return;
        }
        DeviceInfoTable routerDeviceInfo;
        if (deviceId.contains("local-card-")) {
            Logger.info(true, TAG, "Home&&Mbb:local card");
            routerDeviceInfo = DeviceInfoManager.getDevice(deviceId);
        } else if (DeviceLocalUtils.isRepeaterId(deviceId)) {
            routerDeviceInfo = HomeMbbDeviceControlManager.getRouterRepeaterDeviceInfo(deviceId);
        } else {
            routerDeviceInfo = HomeMbbDeviceControlManager.getHomeMbbDeviceInfo();
        }
        if (routerDeviceInfo == null) {
            return;
        }
        boolean isCentralCap;
        // Central capability has two sources. For a local-card id the global detector status must
        // equal 1. Otherwise the row's JSON is parsed and its installationStatus must be 1, and a
        // parse that yields null counts as not central.
        boolean isLocalCardId = DeviceLocalUtils.isLocalCardId(deviceId);
        if (isLocalCardId) {
            isCentralCap = (RouterRegisterDetector.getCentralCapStatus() == 1);
        } else {
            AiLifeDeviceEntity deviceEntity = JsonUtils.parseObjectOfClass(routerDeviceInfo.getDeviceInfo(),
                AiLifeDeviceEntity.class);
            isCentralCap = (deviceEntity != null && deviceEntity.getInstallationStatus() == 1);
        }
        Logger.info(true, TAG, "full house router isCentralCap = ", isCentralCap);
        // Central-capable routers go to NFC registration, un_configured rows to configure/login,
        // and all others to the plugin.
        if (isCentralCap) {
            jumpToNfcRegisterActivity(context, routerDeviceInfo);
        } else {
            if ("un_configured".equals(routerDeviceInfo.getStatus())) {
                moveToRouterConfigureLogin(deviceInfo);
            } else {
                jumpToPluginDevice(deviceInfo);
            }
        }
    }

    /**
     * Handles the types that jumpToDeviceDetail treats as routers. Local router ids take the card
     * flow. A type-001 device for which isEnterRouterPlugin is false (modeType 1) opens the
     * offline screen or the H5 detail activity. Every other case goes to the plugin.
     */
    public final void processRouterDevice(
        Context context, AiLifeDeviceEntity deviceEntity, int activityType, ResultCallback14 callback) {
        Logger.info(true, TAG, "processRouterDevice isShortcut=", activityType == 1);
        String deviceId = deviceEntity.getDeviceId();
        if (DeviceLocalUtils.isLocalRouterDevice(deviceId)) {
            processRouterCard(context, deviceEntity, deviceId);
            return;
        }
        Logger.info(true, TAG, "processHomeMbbPlugin prodId=", deviceEntity.getProdId());
        if (TextUtils.equals(getDeviceTypeOrDefault(deviceEntity), "001") && !isEnterRouterPlugin(deviceEntity)) {
            // The click throttle applies only in this branch; the plugin branch below is throttled
            // inside jumpToPluginDevice.
            if (isFastClick()) {
                return;
            }
            String devStatus = deviceEntity.getStatus();
            // The callback only enables this branch and is never invoked here, unlike the offline
            // route in processDeviceByType. Without a stored card view the offline tap is dropped,
            // because the screen is entered through the card animation.
            if (callback != null && (TextUtils.isEmpty(devStatus) || "offline".equalsIgnoreCase(devStatus))) {
                Logger.info(true, TAG, "router normal offline");
                if (rootView == null) {
                    return;
                }
                Intent offlineIntent = new Intent();
                offlineIntent.setClassName(context.getPackageName(),
                    "com.huawei.smarthome.activity.DeviceOfflineActivity");
                offlineIntent.putExtra("otherDevice", deviceEntity);
                offlineIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                CardAnimationController.enterCardToDevice(context, rootView, offlineIntent);
                return;
            }
            // Online devices, and offline ones with no callback, open the H5 detail activity with
            // the caller's source type.
            startDeviceActivity(context, deviceEntity, activityType, DeviceH5CommonActivity.class);
        } else {
            jumpToPluginDevice(deviceEntity);
        }
    }

    /**
     * Launches the remote-controller app through its package launch intent. When the package
     * manager has no launch intent, PackageUtils2 decides: if it reports the app present, the
     * callback gets code 1, otherwise a toast is shown. A null package manager does nothing. The
     * entry animation runs even when the launch throws.
     */
    public final void processInfraredDevice(Context context, ResultCallback14 callback) {
        Logger.info(true, TAG, "processInfraredDevice");
        if (context.getPackageManager() != null) {
            Intent infraredPluginIntent = context.getPackageManager()
                .getLaunchIntentForPackage("com.huawei.android.remotecontroller");
            if (infraredPluginIntent != null) {
                infraredPluginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                infraredPluginIntent.putExtra("fromSystemUi",
                    DeepLinkState.getInstance().isStartFromSystemUi());
                infraredPluginIntent.putExtra("fromShortcut",
                    AppGlobals.isStartFromShortcutStatic());
                infraredPluginIntent.putExtra("fromMinus",
                    DeepLinkState.getInstance().isStartFromFastApp());
                try {
                    context.startActivity(infraredPluginIntent);
                } catch (ActivityNotFoundException notFoundException) {
                    Logger.errorWithFile(true, TAG, "not found activity");
                }
                CardAnimationController.enterToDeviceAnimation();
            } else {
                if (PackageUtils2.getInstance().hasRemoteControllerApp()) {
                    callback.onResult(1, "go offlineHelp", "");
                } else {
                    ToastUtil.showToast(context, context.getText(R.string.homecommon_sdk_offline_help_toast));
                }
            }
        }
    }

    /**
     * Opens one of two NFC activities with the entity and the card-click flag set. Business-type
     * cards go to the detail screen and all others to the smart-play screen. Both start from the
     * application context with FLAG_ACTIVITY_NEW_TASK.
     */
    public final void processNfcDevice(
        @NonNull AiLifeDeviceEntity infoEntity, Context context, ResultCallback14 callback) {
        Logger.info(true, TAG, "processNfcDevice headset");
        if (infoEntity == null || context == null || infoEntity.getDeviceInfo() == null) {
            Logger.warn(true, TAG, "startAccessoryActivity deviceInfo or deviceInfo.getDeviceInfo() is null");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = infoEntity.getDeviceInfo();
        Intent intent = new Intent();
        if (deviceInfoEntity == null) {
            return;
        }
        // 带属性卡片
        if (hasBusinessType(infoEntity)) {
            intent.setClassName(AppContextHolder.getAppContext(),
                "com.huawei.smarthome.nfc.activity.NfcCardDetailActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("cloudEntity", infoEntity);
            intent.putExtra("isCardclick", true);
            DeviceJumpHelper.startActivity(context, intent);
        } else {
            intent.setClassName(AppContextHolder.getAppContext(),
                "com.huawei.smarthome.nfc.activity.NfcSmartPlayActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("cloudEntity", infoEntity);
            intent.putExtra("isCardclick", true);
            DeviceJumpHelper.startActivity(context, intent);
        }
    }

    /**
     * The status comes from the outdoor CPE manager's own row, not from the entity. un_configured
     * goes to configure/login, which acts only for local entities; any other status goes to the
     * plugin.
     */
    public final void processOutdoorCpeDevice(AiLifeDeviceEntity deviceInfo) {
        DeviceInfoTable deviceInfoTable = OutdoorCpeControlManager.getDeviceInfo();
        if (deviceInfoTable == null) {
            Logger.warn(true, TAG, "deviceInfoTable is null");
            return;
        }
        if (TextUtils.equals(deviceInfoTable.getStatus(), "un_configured")) {
            moveToRouterConfigureLogin(deviceInfo);
        } else {
            jumpToPluginDevice(deviceInfo);
        }
    }

    /**
     * Builds the standard detail intent and starts it. type 1 sets the shortcut extra true, 2 adds
     * from_device_add, and 3 keeps only FLAG_ACTIVITY_NEW_TASK, while every other type also clears
     * the top. For entities of activity type 1, cardEnterToH5 gets the first chance to start the
     * intent with its card animation; DeviceJumpHelper starts it only when that returns false.
     */
    public final void startDeviceActivity(Context context, AiLifeDeviceEntity deviceEntity, int type,
        Class<? extends Activity> deviceDetailActivity) {
        // A null class means DeviceActivityRouter found no detail activity; the tap is logged and
        // nothing opens.
        if (deviceDetailActivity == null) {
            Logger.warn(true, TAG, "processResidualLogic() not fond Activity");
            return;
        }
        String deviceDetailActivityClassName = deviceDetailActivity.getName();
        Intent intent = new Intent();
        intent.setClassName(context, deviceDetailActivityClassName);
        intent.putExtra("device_id", deviceEntity.getDeviceId());
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceEntity));
        intent.putExtra("otherDevice", deviceEntity);
        intent.putExtra("fromSystemUi", DeepLinkState.getInstance().isStartFromSystemUi());
        intent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
        intent.putExtra("fromMinus", DeepLinkState.getInstance().isStartFromFastApp());
        if (type == 2) {
            intent.putExtra("from_device_add", true);
        }
        if (type == 3) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtra("device_from_short_cut_or_not", type == 1);
        if (DeviceActivityRouter.getActivityType(deviceEntity) == 1) {
            if (CardAnimationController.cardEnterToH5(context, intent, type != 3)) {
                return;
            }
        }
        DeviceJumpHelper.startActivity(context, intent);
    }

    /**
     * Plugin entry used by most branches. The isFastClick throttle comes first, so two plugin
     * jumps within one second, even from different branches, drop the second. Products registered
     * for car need the car app installed. Otherwise the plugin is initialised and reporting runs
     * on TaskExecutor, off the calling thread.
     */
    public final void jumpToPluginDevice(AiLifeDeviceEntity deviceInfo) {
        if (deviceInfo == null || isFastClick()) {
            return;
        }
        if (ProductUtils.isHiCarRegisterDevice(deviceInfo.getProdId())) {
            if (!HiCarDeviceManager.getInstance().isHiCarAppInstalled()) {
                ToastUtil.showToast(R.string.ddp_device_hi_car_not_support);
                return;
            }
        }
        PushPluginEntity pushPluginEntity = new PushPluginEntity();
        pushPluginEntity.setIsFromMainCard(true);
        pushPluginEntity.setIsFromSecuritySkill(false);
        pushPluginEntity.setIsFromSecuritySkillCard(false);
        // Marked as a home-skill entry only when the entity's jumpFrom JSON has action
        // skillCardClick.
        pushPluginEntity.setIsFromHomeSkill(isSkillCardClick(deviceInfo));
        Logger.info(true, TAG, "jumpToDeviceControlPage is plugin device=", deviceInfo.getProdId());
        PluginUtil.initPlugin(deviceInfo, pushPluginEntity);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                BiReportEventUtil.reportDeviceControlActivity(deviceInfo.getDeviceInfo());
                BiReportEventUtil.reportDeviceControlStyle(deviceInfo.getProdId(), true);
            }
        });
    }

    /**
     * A null device type becomes "000" before the activity class lookup. A null class is handled
     * by startDeviceActivity, which opens nothing.
     */
    public final void jumpToRnDeviceDetail(Context context, AiLifeDeviceEntity profileEntity, int activityType) {
        String type = profileEntity.getDeviceInfo().getDeviceType();
        if (type == null) {
            type = "000";
        }
        Class<? extends Activity> clazz = DeviceActivityRouter.getActivityClass(type, profileEntity);
        startDeviceActivity(context, profileEntity, activityType, clazz);
    }

    /**
     * The dialog is shown through ThreadUtils.runOnMainThread, because this can be reached from a
     * thread that must not build UI.
     */
    public final void jumpToInfraredDevice(Context context, ResultCallback14 callback) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                showInfraredDialog(context, callback);
            }
        });
    }

    /**
     * Posts device_authorize_change with the entity when the product needs authorization and its
     * hwaccount service data has a non-zero activeState, and returns whether it posted. Only the
     * first hwaccount service is read, because the loop breaks after it whatever the outcome.
     * Example: {"activeState":1} posts and returns true; {"activeState":0}, or no activeState,
     * returns false. Parse errors are logged and give false.
     */
    public final boolean authorizeSpeakerIfNeed(AiLifeDeviceEntity entity) {
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        if (!DeviceUtils.isDeviceNeedAuthorize(deviceInfo.getProductId())) {
            Logger.warn(true, TAG, "authorizationSpeakerIfNeed is not authorization device");
            return false;
        }
        Logger.info(true, TAG, "authorizationSpeakerIfNeed is authorization device");
        List<ServiceEntity> services = entity.getServices();
        if (services == null || services.isEmpty()) {
            Logger.warn(true, TAG, "authorizationSpeakerIfNeed services is empty");
            return false;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null || !TextUtils.equals(serviceEntity.getServiceId(), "hwaccount")) {
                continue;
            }
            String accountData = serviceEntity.getData();
            try {
                JSONObject jsonObject = JsonUtils.parseJsonObject(accountData);
                Integer activeState = jsonObject.getInteger("activeState");
                Logger.info(true, TAG, "authorizationSpeakerIfNeed activeState = ", activeState,
                    " productId = ", deviceInfo.getProductId());
                // activeState非0时发送授权变更事件
                if (activeState != null && activeState != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("key_hilink_device_entity", entity);
                    EventBus.post(new EventBus.EventMessage("device_authorize_change", intent));
                    return true;
                }
            } catch (NumberFormatException | JSONException exception) {
                Logger.errorWithFile(true, TAG, "authorizationSpeakerIfNeed exception");
            }
            break;
        }
        return false;
    }

    /**
     * Special cases are tested in a fixed order and the first match wins. Type 347 goes to
     * ThirdAppLauncher with its third-party id, the id device_id_infrared to the dialog, product
     * 24FH to NFC, health-eco products other than the FFE ones to HealthAppJumper. A missing
     * profile is taken next, then eyewear goes to the scene page. Returns false only when no case
     * matches.
     */
    public final boolean handleSpecialDevice(int activityType, AiLifeDeviceEntity deviceInfoEntity,
        ResultCallback14 callback, Context context) {
        String deviceId = deviceInfoEntity.getDeviceId();
        String productId = deviceInfoEntity.getProdId();
        // 三方绑定设备
        if (TextUtils.equals(deviceInfoEntity.getDeviceType(), "347")) {
            ThirdAppLauncher.jumpToApp(deviceInfoEntity.getThirdPartyId(), context, recyclerView, rootView);
            return true;
        } else if (TextUtils.equals(deviceId, "device_id_infrared")) {
            jumpToInfraredDevice(context, callback);
            return true;
        } else if (TextUtils.equals(productId, "24FH")) {
            processNfcDevice(deviceInfoEntity, context, callback);
            return true;
        } else if (DeviceManagerHelper.isHealthEcoDevice(productId) && !DeviceManagerHelper.isHealthEcoFfeDevice(productId)) {
            HealthAppJumper.startHealthApp(deviceInfoEntity, context, recyclerView, rootView);
            return true;
        } else if (isNeedDownloadProfile(deviceInfoEntity)) {
            return true;
        } else if (ProductUtils.isEyeWear(productId)) {
            String urlName = "com.huawei.perrier.ota.ui.activity.MainPageActivity";
            startSceneDevicePage(activityType, deviceInfoEntity, context, urlName);
            return true;
        }
        return false;
    }

    /**
     * Card flow for local router ids. An empty or offline status goes to the plugin. un_bind, or
     * any local-card id, starts an asynchronous bind check whose answer arrives in
     * onBindCheckResult. Any other status goes to processHomeMbbLocalCard.
     */
    public final void processRouterCard(Context context, AiLifeDeviceEntity deviceInfo, String deviceId) {
        String devStatus = deviceInfo.getStatus();
        Logger.info(true, TAG, " router card status = ", devStatus);
        if (TextUtils.isEmpty(devStatus) || "offline".equalsIgnoreCase(devStatus)) {
            jumpToPluginDevice(deviceInfo);
        } else if (TextUtils.equals(devStatus, "un_bind") || DeviceLocalUtils.isLocalCardId(deviceId)) {
            SmartConnectionManager.getInstance().clickCheckHilink(deviceId, (errorCode, msg, obj) -> {
                onBindCheckResult(context, deviceInfo, errorCode, msg, obj);
            });
        } else {
            processHomeMbbLocalCard(context, deviceInfo);
        }
    }

    /**
     * urlName is the class name of an activity in this app's package, started with SINGLE_TOP and
     * NEW_TASK. The mac extra falls back to the serial number when the MAC is empty. BI reporting
     * runs right after the launch on the calling thread, unlike the TaskExecutor reporting in
     * jumpToPluginDevice.
     */
    public final void startSceneDevicePage(int activityType, AiLifeDeviceEntity deviceInfoEntity, Context context,
        String urlName) {
        Logger.info(true, TAG, "startAllSceneDevicePage headset");
        if (deviceInfoEntity == null || context == null || deviceInfoEntity.getDeviceInfo() == null) {
            Logger.warn(true, TAG, "startAllSceneDevicePage device entity or deviceInfo is null");
            return;
        }
        DeviceInfoEntity deviceInfo = deviceInfoEntity.getDeviceInfo();
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), urlName);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("productId", deviceInfoEntity.getProdId());
        String deviceMac = deviceInfo.getMac();
        intent.putExtra("mac", TextUtils.isEmpty(deviceMac) ? deviceInfo.getSn() : deviceMac);
        intent.putExtra("isrouter", false);
        intent.putExtra("deviceName", deviceInfoEntity.getDeviceName());
        intent.putExtra("otherDevice", deviceInfoEntity);
        intent.putExtra("fromSystemUi", DeepLinkState.getInstance().isStartFromSystemUi());
        intent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
        intent.putExtra("fromMinus", DeepLinkState.getInstance().isStartFromFastApp());
        // In domestic and universal builds registration comes from BluetoothDeviceManager using
        // the raw MAC value. In other builds the device counts as registered only when serial,
        // firmware and hardware versions are all non-empty.
        if (CustCommUtil.isDomesticVersion() || CustCommUtil.isUniversalVersion()) {
            boolean isRegistered = BluetoothDeviceManager.isBluetoothRegistered(deviceMac);
            Logger.info(true, TAG, "startAllSceneDevicePage current device is Registered: ", isRegistered,
                ", headsetInfo: ", com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil.fuzzyData(deviceMac), ", prodId ", deviceInfoEntity.getProdId());
            intent.putExtra("registered", isRegistered);
        } else {
            if (!TextUtils.isEmpty(deviceInfo.getSn())
                && !TextUtils.isEmpty(deviceInfo.getFirmwareVersion())
                && !TextUtils.isEmpty(deviceInfo.getHardwareVersion())) {
                intent.putExtra("registered", true);
            } else {
                intent.putExtra("registered", false);
            }
        }
        if (AppGlobals.getInstance().isHasAnimationFromOs()) {
            CardAnimationController.setAnimationFromOs(activityType, recyclerView, rootView, true);
        }
        DeviceJumpHelper.startActivity(context, intent);
        BiReportEventUtil.reportDeviceControlActivity(deviceInfo);
        BiReportEventUtil.reportDeviceControlStyle(deviceInfoEntity.getProdId(), true);
    }

    /**
     * Serializes the entity with fastjson. With extras the entity goes through a JSONObject and
     * the map is stored as a nested JSON string, not an object, under "extra": {"a":"1"} becomes
     * "extra":"{\"a\":\"1\"}". If parsing throws, the JSONObject created first is still empty and
     * "{}" is returned.
     */
    public final String createEntityString(AiLifeDeviceEntity deviceInfo, Map<String, String> deviceUpList) {
        String infoStr;
        if (deviceInfo == null) {
            Logger.warn(true, TAG, "createEntityString deviceInfo is null");
            return "";
        }
        if (deviceUpList == null) {
            infoStr = JSON.toJSONString(deviceInfo);
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = JSON.parseObject(JSON.toJSONString(deviceInfo));
                if (jsonObject != null) {
                    jsonObject.put("extra", JSON.toJSONString(deviceUpList));
                }
            } catch (JSONException | NumberFormatException exception) {
                Logger.errorWithFile(true, TAG, "createEntityString parse object exception");
            }
            infoStr = JSON.toJSONString(jsonObject);
        }
        return infoStr;
    }

    /**
     * Picks one of three speaker activities: X003, a member of the BLE speaker product list, or
     * the default. The current activity is the context, so only SINGLE_TOP is set. Nothing opens
     * when the activity stack is empty. mac and deviceId both carry the device id, and registered
     * is always false.
     */
    public final void jumpToDeviceDetailOversea(AiLifeDeviceEntity deviceEntity, String deviceId, String productId) {
        try {
            Intent intent = new Intent();
            intent.putExtra("productId", productId);
            intent.putExtra("mac", deviceId);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceEntity));
            intent.putExtra("isrouter", false);
            intent.putExtra("deviceName", deviceEntity.getDeviceName());
            intent.putExtra("region", "oversea");
            intent.putExtra("otherDevice", deviceEntity);
            intent.putExtra("registered", false);
            intent.putExtra("fromSystemUi", DeepLinkState.getInstance().isStartFromSystemUi());
            intent.putExtra("fromShortcut", AppGlobals.isStartFromShortcutStatic());
            intent.putExtra("fromMinus", DeepLinkState.getInstance().isStartFromFastApp());
            intent.putExtra("isFromStereoDialog", PluginLauncher2.getInstance().isFromStereoDialog());
            // The stereo-dialog flag is copied into the extra and then reset, even when nothing is
            // launched afterwards, so it applies to one attempt only.
            PluginLauncher2.getInstance().setIsFromStereoDialog(false);

            Logger.info(true, TAG, "gotoOverseaSpeakerActivity FLAG_ACTIVITY_SINGLE_TOP");
            if (ActivityStackManager.getActivityStack().size() > 0) {
                Context mContext = ActivityStackManager.getInstance().getCurrentActivity();
                if (TextUtils.equals(productId, "X003")) {
                    intent.setClassName(mContext.getPackageName(),
                        "com.huawei.app.devicecontrol.activity.devices.btspeaker.OverseaSmartSpeakerActivity");
                } else if (ProdIdConstants.BLE_SPEAKER_PRODUCT_LIST.contains(productId)) {
                    intent.setClassName(mContext.getPackageName(),
                        "com.huawei.app.devicecontrol.activity.devices.btspeaker.SpeakerBleActivity");
                } else {
                    intent.setClassName(mContext.getPackageName(),
                        "com.huawei.app.devicecontrol.activity.devices.btspeaker.DevicePhoenixSpeakerActivity");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                DeviceJumpHelper.startActivity(mContext, intent);
            }
        } catch (ActivityNotFoundException notFoundException) {
            Logger.errorWithFile(true, TAG, "activity not found");
        }
    }

    /**
     * A null DeviceInfoEntity or a null type gives "000". An empty string is returned unchanged,
     * unlike in jumpToRouter, where isEmpty also maps to "000".
     */
    public final String getDeviceTypeOrDefault(AiLifeDeviceEntity deviceInfo) {
        String deviceTypeId = null;
        if (deviceInfo.getDeviceInfo() != null) {
            deviceTypeId = deviceInfo.getDeviceInfo().getDeviceType();
        }
        if (deviceTypeId == null) {
            deviceTypeId = "000";
        }
        return deviceTypeId;
    }

    /**
     * Looks up the installed plugin on a TaskExecutor thread and reports its version only when one
     * is installed; type is passed as both of the first two arguments.
     */
    public final void reportPluginVersion(String productId, String type) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                PluginInfoTable pluginInfo = PluginUtil.getInstalledPluginInfo(productId);
                if (pluginInfo != null) {
                    AnalyticsReporter3.reportPluginOpen(type, type, pluginInfo.getVersion());
                }
            }
        });
    }

    /**
     * Hands the serialized entity to the main-activity listener through an event instead of
     * starting an activity; the shortcut flag only switches the event name. Within this class it
     * is called with false.
     */
    public final void gotoHiLinkMainActivity(String deviceEntity, boolean isFromShortCut) {
        Logger.info(true, TAG, "gotoHiLinkMainActivity,isFromShortcut:",
            isFromShortCut);
        Intent intentMessage = new Intent();
        intentMessage.putExtra("transfer_device_info_flag", deviceEntity);

        String msg = "action_to_hilink_main_activity";
        if (isFromShortCut) {
            msg = "action_to_hilink_main_activity_from_short_cut";
        }
        EventBus.post(new EventBus.EventMessage(msg, intentMessage));
    }

    /**
     * Mutates the passed Device: it clears both capability fields, copies the entity's name into
     * the info model's friendly name, and makes it the current device and the manager's device
     * info. Then it connects locally if the Device is local. Otherwise it clears the
     * should-be-local-IP flag before connecting remotely.
     */
    public final void updateDeviceInfo(AiLifeDeviceEntity deviceInfo, Device device) {
        if (deviceInfo == null || device == null) {
            Logger.warn(true, TAG, "updateDeviceInfo entityInfo or device is null");
            return;
        }
        device.setDeviceCapability(null);
        device.setDeviceSecondCapability(null);
        DeviceInfoResponseEntityModel deviceInfoModel = device.getDeviceInfo();
        if (deviceInfoModel != null) {
            deviceInfoModel.setFriendlyName(deviceInfo.getDeviceName());
        }
        HilinkDeviceState.getInstance().setCurrentDevice(device);

        DeviceManager.getInstance().setHilinkDeviceInfo(deviceInfo);
        if (device.getIsLocal()) {
            HilinkDeviceState.connectLocal();
        } else {
            HilinkDeviceState.setShouldBeLocalIp(false);
            HilinkDeviceState.connectRemote();
        }
    }

    /**
     * Same event hand-off as gotoHiLinkMainActivity but for the home-router H5 view, again with a
     * separate event name for shortcut entry.
     */
    public final void gotoHomeRouterFragmentViewByH5(String deviceEntity, boolean isFromShortCut) {
        Logger.info(true, TAG, "gotoHomeRouterFragmentViewByH5");
        Intent intentMessage = new Intent();
        intentMessage.putExtra("transfer_device_info_flag", deviceEntity);

        String msg = "action_to_HomeRouterFragmentViewByH5";
        if (isFromShortCut) {
            msg = "shortcut_action_to_HomeRouterFragmentViewByH5";
        }
        EventBus.post(new EventBus.EventMessage(msg, intentMessage));
    }

    /**
     * Only one case is blocked with a login toast: not logged in, universal build, product X0A4,
     * and a device id that is a valid Bluetooth address. checkBluetoothAddress accepts only the
     * uppercase colon form, e.g. 00:11:22:AA:BB:CC passes but 00:11:22:aa:bb:cc does not.
     * Everything else goes to jumpToDeviceDetailOversea.
     */
    public final void jumpToOverseaSpeaker(AiLifeDeviceEntity deviceEntity, String deviceId,
        String productId) {
        if (!DeviceControlUtil.isAccountLoggedIn()
            && CustCommUtil.isUniversalVersion() && "X0A4".equalsIgnoreCase(productId)
            && BluetoothAdapter.checkBluetoothAddress(deviceId)) {
            Logger.info(true, TAG, "gotoOverseaSpeakerActivity show account toast");
            ToastUtil.showToast(AppContextHolder.getAppContext(), R.string.no_login);
            return;
        }
        jumpToDeviceDetailOversea(deviceEntity, deviceId, productId);
    }

    /**
     * Ready is true except on 32-bit CPUs. There, if the armeabi libraries are not loaded, a
     * silent init is started, whose success posts armeabiFinish through onRnSoInitResult. The
     * result is then ready when loaded or when the entity's activity type is not 4, so only type-4
     * devices are refused while the libraries load.
     */
    public final boolean isRnSoReady(AiLifeDeviceEntity deviceEntity) {
        boolean isReady = true;
        if (CpuArchUtil.is32BitArch()) {
            // so未就绪时触发静默初始化，RN设备此时不可进入
            final boolean loaded = NativeSoLoader.isArmeabiLoaded();
            if (!loaded) {
                Logger.info(true, TAG, "isRnSoDependenceReady. so not ready, start silent init.");
                NativeSoLoader.getInstance().silentInit((errorCode, localMsg, localObj) -> onRnSoInitResult(errorCode,
                    localMsg, localObj));
            }
            Logger.info(true, TAG, "isRnSoDependenceReady. is so ready=", loaded, ", isRn=",
                DeviceActivityRouter.getActivityType(deviceEntity) == 4);
            isReady = loaded || (DeviceActivityRouter.getActivityType(deviceEntity) != 4);
        }
        return isReady;
    }

    /**
     * Acts as both test and action: true means the jump has already been made. An unsupported
     * device returns false with nothing done. Smart speakers run the authorization check and reach
     * the plugin only for the owner role or when isSupportShareSpeaker accepts the constant
     * 1951033700; otherwise false lets the caller continue. Other devices go to the PC assistant
     * page or the plugin and return true, even if jumpToPluginDevice dropped the tap as a fast
     * click.
     */
    public final boolean isEnterPluginView(AiLifeDeviceEntity deviceInfo, int cabinType) {
        if (!isPluginSupported(cabinType, deviceInfo)) {
            return false;
        }
        Logger.info(true, TAG, "isEnterPluginView enter =", cabinType);
        if (ProductUtils.isSmartSpeaker(deviceInfo)) {
            authorizeSpeakerIfNeed(deviceInfo);
            if (TextUtils.equals(deviceInfo.getRole(), "owner")
                || PluginUtil.isSupportShareSpeaker(deviceInfo.getProdId(), 1951033700)) {
                Logger.info(true, TAG, "isEnterPluginView isSmartSpeaker and is owner");
                jumpToPluginDevice(deviceInfo);
                reportPluginVersion(deviceInfo.getProdId(), "speaker");
                return true;
            }
            return false;
        }
        Logger.info(true, TAG, "isEnterPluginView not isSmartSpeaker");
        if (!RemotePcDeviceManager.isRemotePc(deviceInfo) && RemotePcDeviceManager.isPcAssistantDevice(deviceInfo)) {
            Logger.info(true, TAG, "isEnterPluginView jumpToPcAssistantPage");
            PcAssistantJumper.jumpToPcAssistantPage(deviceInfo, false);
        } else {
            jumpToPluginDevice(deviceInfo);
        }
        return true;
    }

    /**
     * True for every activity type except 2. For type 2 it is true only for products that
     * isSmartSpeakerOrOfflineCamera accepts.
     */
    public final boolean isDeviceSupportOfflineMode(int cabinType, String productId) {
        boolean isSupportOffline = true;
        if (cabinType == 2) {
            isSupportOffline = PluginLauncher.isSmartSpeakerOrOfflineCamera(productId);
        }
        Logger.info(true, "isDeviceSupportOfflineMode isSupportOffline = ", isSupportOffline);
        return isSupportOffline;
    }

    /**
     * Speaker-or-offline-camera products decide on their own. Smart speakers use
     * isBtLocalControlSupported, and others need status exactly "online", compared
     * case-sensitively, unlike the offline checks. Any other product is supported for activity
     * type 2 or when it is an accessory. Example: a non-accessory of type 1 gives false.
     */
    public final boolean isPluginSupported(int cabinType, AiLifeDeviceEntity profileEntity) {
        if (PluginLauncher.isSmartSpeakerOrOfflineCamera(profileEntity.getProdId())) {
            if (ProductUtils.isSmartSpeaker(profileEntity.getProdId())) {
                return isBtLocalControlSupported(profileEntity);
            } else {
                return TextUtils.equals(profileEntity.getStatus(), "online");
            }
        }
        return (cabinType == 2 || ProductUtils.isAccessory(profileEntity.getProdId()));
    }

    /**
     * Reads the cfgMode service data and answers whether a type-001 router goes to the plugin. It
     * returns true for missing data, a missing modeType, a JSONException, or any modeType other
     * than 1. Example: {"modeType":1} gives false, so processRouterDevice opens the H5 or offline
     * screen; {"modeType":0} gives true.
     */
    public final boolean isEnterRouterPlugin(AiLifeDeviceEntity deviceInfoEntity) {
        String modeData = DeviceUtil.getServiceData(deviceInfoEntity, "cfgMode");
        if (TextUtils.isEmpty(modeData)) {
            return true;
        }
        try {
            JSONObject configJsonObject = JsonUtils.parseJsonObject(modeData);
            if (!configJsonObject.containsKey("modeType")) {
                Logger.warn(true, TAG, "isEnterRouterPlugin modeType is null");
                return true;
            }
            final int modeType = JsonUtils.getIntOrDefault(configJsonObject, "modeType", 0);
            Logger.info(true, TAG, "isEnterRouterPlugin modeType = ", modeType,
                " productId = ", deviceInfoEntity.getProdId());
            return modeType != 1;
        } catch (JSONException e) {
            Logger.errorWithFile(true, TAG, "isEnterRouterPlugin exception");
        }
        return true;
    }

    public void setIsFromPlay(boolean isFromPlay) {
        this.isFromPlay = isFromPlay;
    }

    /**
     * The list is held by the shared instance until replaced and is passed to the animation and
     * third-party launch helpers.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Online speakers are always supported. Offline ones use only the first capabilitySet service
     * that has a data map, because the loop breaks after it. Its deviceCapability must be a JSON
     * string whose supportBtLocalCtrl equals 1. Support then holds when no plugin is installed or
     * its versionCode is at least 1951033600. Example: value 1 with installed versionCode
     * 1951033500 gives false.
     */
    public final boolean isBtLocalControlSupported(AiLifeDeviceEntity profileEntity) {
        boolean isBtSupported = false;
        if (TextUtils.equals(profileEntity.getStatus(), "online")) {
            return true;
        }
        List<ServiceEntity> services = profileEntity.getServices();
        if (services == null) {
            return isBtSupported;
        }
        for (ServiceEntity entity : services) {
            if (entity == null || !TextUtils.equals("capabilitySet", entity.getServiceId())
                || entity.getDataMap() == null) {
                continue;
            }
            if (entity.getDataMap().containsKey("deviceCapability")) {
                Object value = entity.getDataMap().get("deviceCapability");
                if (value instanceof String) {
                    JSONObject jsonObject = JsonUtils.parseJsonObject((String) value);
                    if (jsonObject.containsKey("supportBtLocalCtrl")) {
                        int supportBtLocalCtrl = JsonUtils.getIntOrMinValue(jsonObject, "supportBtLocalCtrl");
                        if (supportBtLocalCtrl == 1) {
                            PluginInfoTable infoTable = PluginUtil.getInstalledPluginInfo(profileEntity
                                .getProdId());
                            if (infoTable == null) {
                                isBtSupported = true;
                            } else {
                                isBtSupported = infoTable.getVersionCode() >= 1951033600;
                            }
                        }
                    }
                }
            }
            break;
        }
        return isBtSupported;
    }

    /**
     * 判断是否进入音箱插件
     *
     * @param deviceEntity 音箱AiLifeDeviceEntity
     * @return boolean
     */
    public boolean isEnterSpeakerPluginView(AiLifeDeviceEntity deviceEntity) {
        boolean result = false;
        if (deviceEntity == null) {
            Logger.warn(true, TAG, "isEnterSpeakerPluginView deviceInfo is null");
            return false;
        }
        int cabinType = DeviceActivityRouter.getActivityType(deviceEntity);
        if (isPluginSupported(cabinType, deviceEntity)) {
            result = TextUtils.equals(deviceEntity.getRole(), "owner")
                || PluginUtil.isSupportShareSpeaker(deviceEntity.getProdId(), 1951033700);
        }
        return result;
    }

    /**
     * A call within (0, 1000) ms of the last accepted click is rejected without moving the
     * timestamp, so a burst of taps is measured from its first. Example: accepted at 5000, a call
     * at 5600 is fast, and a call at 6100 is accepted and becomes the new base. A zero or negative
     * interval (same millisecond, or clock moved back) is accepted.
     */
    public final boolean isFastClick() {
        long interval = System.currentTimeMillis() - lastClickTime;
        if (interval > 0 && interval < 1000) {
            Logger.warn(true, TAG, "is fast click for plugin");
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * True only when jumpFrom is non-empty JSON whose action is exactly skillCardClick; it drives
     * the home-skill flag in jumpToPluginDevice.
     */
    public final boolean isSkillCardClick(AiLifeDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        if (!TextUtils.isEmpty(deviceInfo.getJumpFrom())) {
            JSONObject jumpFormObject = JsonUtils.parseJsonObject(deviceInfo.getJumpFrom());
            String action = JsonUtils.getStringValue(jumpFormObject, "action");
            return TextUtils.equals(action, "skillCardClick");
        } else {
            return false;
        }
    }

    /**
     * Looks up the device-list table with the given product id and is true only when a row exists
     * and its horizontal field is 1; an empty id gives false without a lookup.
     */
    public final boolean isHorizontalDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // 拿到db中设备信息
        MainHelpEntity dbDev = DeviceListManager.getDeviceListTableByDeviceId(productId);
        return dbDev != null && dbDev.getHorizontal() == 1;
    }

    /**
     * 是否需要下载profile
     *
     * @param deviceInfo 设备AiLifeDeviceEntity对象
     * @return boolean
     */
    public boolean isNeedDownloadProfile(AiLifeDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            Logger.warn(true, TAG, "isNeedDownloadProfile entityInfo is null");
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = deviceInfo.getDeviceInfo();
        // Without an info entity or a protocol type no download is considered, and
        // handleSpecialDevice continues to its next case.
        if (deviceInfoEntity == null || deviceInfoEntity.getProtType() == null) {
            return false;
        }
        String productId = deviceInfoEntity.getProductId();
        // Devices with a matching service skip the profile check unless the product is listed as
        // H5-and-old.
        if (DeviceRuleUtil.hasMatchingService(deviceInfo) && !ProdIdConstants.isH5AndOldDevice(productId)) {
            return false;
        }
        String deviceTypeId = deviceInfoEntity.getDeviceType();
        // 24FH returns true without starting a download; in handleSpecialDevice that product is
        // already caught by an earlier case.
        if (TextUtils.equals(productId, "24FH")) {
            return true;
        }
        // Types 025, 001 and 061, and repeaters, never need a profile here, so they reach the
        // common path.
        if (TextUtils.equals(deviceTypeId, "025")
            || TextUtils.equals(deviceTypeId, "001")
            || TextUtils.equals(deviceTypeId, "061")
            || DeviceUtils.isHuaweiRepeter(deviceTypeId, deviceInfoEntity.getManu())) {
            return false;
        }
        boolean isProfileExist = DeviceProfileManager.hasDeviceProfile(productId);
        Logger.info(true, TAG, "isNeedDownloadProfile isProfileExist = ", isProfileExist);
        // A missing profile shows a long toast, starts downloading the product config and posts
        // profile_feild; true makes the caller end the tap.
        if (!isProfileExist) {
            ToastUtil.showLongToast(R.string.devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist);
            DeviceConfigUpdater.downloadDeviceConfig(productId);
            EventBus.post(new EventBus.EventMessage("profile_feild"));
            return true;
        }
        return false;
    }

    /**
     * True when the business service map has a type entry other than "0": "3" gives true, while
     * "0" or no type key gives false.
     */
    public final boolean hasBusinessType(AiLifeDeviceEntity deviceInfoEntity) {
        Map<String, String> datas = DeviceUtil.getServiceDataMap(deviceInfoEntity, "business");
        return datas.containsKey("type") && !datas.get("type").equals("0");
    }
}
