/*
 * Runs a device control page inside a WebView and connects it to native device data, permissions,
 * rooms and navigation. initView finds the views and prepares the web view; init then needs that
 * web view to build the JS API handle, the BLE and SLE JS managers, the page URL and the
 * DeviceWebBridge. Device data arrives from the data observer, from event bus events and from
 * direct reports. Switch, power supply and memory switch state is cached in fields and sent to the
 * page as small JSON strings. Page requests come back as Message codes on ActivityHandler, and
 * activity and permission results are matched by request code and answered through JS callbacks
 * named by resultCallbackName. The paused flag and the activity stack decide when the process-wide
 * WebView timers stop.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.ActivityStartUtil;
import cafebabe.AnimationSwitchManager;
import cafebabe.AppCommonUtils;
import cafebabe.AppGlobals;
import cafebabe.BasePresenter3;
import cafebabe.BitmapUtil;
import cafebabe.BluetoothDeviceManager;
import cafebabe.BluetoothPermissionUtil;
import cafebabe.BluetoothStateManager;
import cafebabe.CollectionUtil;
import cafebabe.DarkModeUtil;
import cafebabe.DarkModeUtil2;
import cafebabe.DebugUtil;
import cafebabe.AppEnvironment2;
import cafebabe.DeviceApi;
import cafebabe.DeviceChangeEvent;
import cafebabe.DeviceActivityRouter;
import cafebabe.DeviceController;
import cafebabe.DeviceDataObserverManager;
import cafebabe.DeviceGroupUtils;
import cafebabe.DeviceJumpHelper;
import cafebabe.DevicePageTracker;
import cafebabe.DeviceReportHelper;
import cafebabe.ThirdPartyManager;
import cafebabe.DeviceRules;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceWebBridge;
import cafebabe.EventBus4;
import cafebabe.FeedbackManager;
import cafebabe.FileUtils5;
import cafebabe.HmsAccountManager;
import cafebabe.HomeIntentUtil;
import cafebabe.EventBus3;
import cafebabe.JsonUtil;
import cafebabe.LocationPermissionHelper2;
import cafebabe.LogUtil4;
import cafebabe.NavigationHandler;
import cafebabe.PageForegroundManager;

import cafebabe.PrivacyCheckManager;
import cafebabe.RoomInfoHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.SecurityUtils2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.CpuArchUtil;
import cafebabe.StringUtils5;
import cafebabe.TimerDataManager;
import cafebabe.WeakHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.OnDrawWebView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hiscenario.devices.bean.PluginJumpEntity;
import com.huawei.hwcloudjs.JsClientApi;
import com.huawei.hwcloudjs.service.hms.HmsCoreApi;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.ble.manager.BleJsBaseManager;
import com.huawei.smarthome.ble.manager.BleJsManager;
import com.huawei.smarthome.ble.manager.SleJsManager;
import com.huawei.smarthome.ble.utils.GetGeolocationInfoUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.MemoryFunctionEntity;
import com.huawei.smarthome.common.entity.servicetype.PowerSupplyEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.lib.base.FileProvider;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsClient;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeskill.manager.HealthServiceManager;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import cafebabe.HashUtil;
import cafebabe.LocationSwitch;
import cafebabe.DeviceConfigUpdater;

public class DeviceH5CommonActivity extends BaseDeviceActivity implements DeviceDataObserverManager.DeviceDataObserver
{
    public static final String LOG_TAG = DeviceH5CommonActivity.class.getSimpleName();

    /**
     * Product ids for which the title detection element stays visible; init hides it for every
     * other productId. contains compares with String.equals, so an id must match exactly,
     * including letter case.
     */
    public static final List<String> DIRECT_CTRL_PRODUCT_IDS = new ArrayList<>(Arrays.asList(
        "100s", "104M", "101S", "101R", "1023", "100n", "1040", "100I", "103M", "103K", "104X", "105D",
        "105I", "100w", "104K", "101M", "104I"));

    /**
     * Resolved once when the class loads; jumpToHwidVerify restricts its password check intent to
     * this package name with setPackage.
     */
    public static final String HMS_CORE_PACKAGE_NAME = SecurityUtils2.getHmsCorePackageName();

    static {
        // Registers HmsCoreApi with JsClientApi once per class load, so the API is known before
        // init calls JsClientApi.createApi on the web view.
        JsClientApi.registerJsApi(HmsCoreApi.class);
    }

    /**
     * Inflated once by initContentView and returned on every later call; initView looks up each
     * child view from it.
     */
    public View rootView;
    public FrameLayout spaceView;
    public TextView setInfoTextView;
    public TextView getInfoTextView;
    /**
     * Status bar height in dp as stored by initStatusBarHeight, or 12 on a landscape pad; read
     * back through getStatusBarHeight.
     */
    public int statusBarHeight;
    /**
     * Set from the buttonClick value of message 24; each title icon click sends it back to the
     * bridge with the icon index.
     */
    public String buttonClickName;
    /**
     * Handle from JsClientApi.createApi in init; onDestroy releases it with destroyApi before the
     * base class tears the page down.
     */
    public String jsApiHandle;
    /**
     * Last known power supply state, created on first use by refreshPowerSupplyService or replaced
     * by onServiceDataChanged; the socket settings page receives it as an extra.
     */
    public PowerSupplyEntity powerSupplyEntity;
    /**
     * Last known memory switch state, kept the same way as powerSupplyEntity and passed to the
     * socket settings page with it.
     */
    public MemoryFunctionEntity memoryFunctionEntity;
    public String deviceStatus;
    /**
     * Set by parseProfileServices when the profile has a memorySwitch service or a powerSupply
     * characteristic named memorySwitch; it selects SocketSettingActivity in getDeviceSettingClass
     * and gates the socket extras and jumpToSocketSetting.
     */
    public boolean supportsMemorySwitch;
    /**
     * JS function name of the pending page request (photo, password check, wallet jump, privacy
     * check); each new request overwrites it, so results are always delivered to the latest name.
     */
    public String resultCallbackName;
    /**
     * Holds the bare fileName from handleFileRequest until launchImageAction replaces it with the
     * full .jpg path in the app's img folder; the camera writes there and handleTakePhotoResult
     * crops from it.
     */
    public String photoPath;
    /**
     * Stamped by modifyRoom; modifyDeviceRoom turns the time since then into whole seconds for the
     * room change report.
     */
    public long roomOperationStartTime;
    /**
     * Outcome label for the room change report: SUCCESS from onModifyRoomResult, TIMEOUT or OTHTER
     * from handleModifyRoomFailed; null until one of them has run.
     */
    public String roomModifyResult;
    /**
     * Bridges keyed by productId; init stores its single bridge here, and onResume looks here
     * first before falling back to webViewManager.
     */
    public Map<String, DeviceWebBridge> webViewManagers;
    public DeviceWebBridge currentWebViewManager;
    public BleJsManager bleJsManager;
    public SleJsManager sleJsManager;
    /**
     * When true, data from a device other than this page's device carries a deviceId field in the
     * JSON sent to the page.
     */
    public boolean reportSubDeviceId;
    /**
     * Permission guide created by requestLocationPermission; results for codes 80000001, 80000002
     * and 80000003 are handed to it when it exists.
     */
    public LocationPermissionHelper2 permissionGuideDialog;
    /**
     * Scene jump data read from the launch intent in init; when present, initUrl opens the
     * scene-selection route instead of the normal page path.
     */
    public PluginJumpEntity pluginJumpEntity;
    public OnDrawWebView webView;
    public DeviceWebBridge webViewManager;
    /**
     * Main-looper handler that turns page requests and the delayed 35 and 36 messages into UI
     * work; created in init before the bridge, which is given it.
     */
    public ActivityHandler messageHandler;
    public ProgressBar progressBar;
    public RelativeLayout loadingLayout;
    public View noNetworkView;
    /**
     * Null until handleSupportDirectCtrl or handleDeviceStatusChanged sets it; both
     * checkSupportDirectCtrl and onSupportDirectCtrlResult treat null as not known online.
     */
    public AtomicBoolean deviceOnlineFlag;
    public FrameLayout contentFrame;
    /**
     * Full page address chosen by initUrl before the bridge is created; reportH5LoadErrorRecord
     * sends it with load errors.
     */
    public String h5Url;
    public CustomDialog locationPermissionDialog;
    /**
     * True until the first load-finished, first-load or no-network message has played its entrance
     * animation; each of those clears it so later loads skip the animation.
     */
    public boolean firstLoad = true;
    /**
     * Lets onDrawFinished schedule its title animation and delayed messages once; handleFirstLoad
     * and showNoNetworkView also clear it, so a later draw then adds nothing.
     */
    public boolean firstDrawPending = true;
    /**
     * When the page sets it, back presses go to the bridge's onBackClick instead of web history or
     * closing the activity.
     */
    public boolean overrideBackPressed = false;
    public boolean paused = false;
    /**
     * When the page sets it, the title's setting icon calls the bridge instead of
     * openDeviceSettings.
     */
    public boolean overrideSettingClick = false;
    public String productId = "";
    /**
     * Set after the first load finishes and cleared by the next message that reaches
     * handleUiMessage.
     */
    public boolean needsRefresh = false;
    public String deviceTypeId = "";
    // 标题设置标志
    public boolean titleStatusSet = false;
    /**
     * Set when the profile lists a timerID service; only then does a timer service inside a
     * device_Data_Changed event trigger a fresh timer fetch.
     */
    public boolean supportsTimer = false;
    /**
     * Returned by isNeedDealWithSubDeviceReport; deviceJsonDataWithDeviceId treats a
     * gateway-matched report as the page's own only while this is true.
     */
    public boolean needDealWithSubDeviceReport = true;
    // 标题可见性变更标志
    public boolean titleVisibilityChanged = false;
    /**
     * Returned by isGatewayProxy; while true, every report forwarded by deviceJsonDataWithDeviceId
     * is marked as the page's own.
     */
    public boolean gatewayProxyStatus = false;
    /**
     * Set by the page before it leaves; onPause then leaves WebView timers running, and onResume
     * clears it again.
     */
    public boolean jumpToHms = false;
    /**
     * First stored device of type A15 on this device's gateway, found by findMusicHostDevice;
     * reset to null at the start of each search.
     */
    public AiLifeDeviceEntity musicHostDevice = null;
    /**
     * Counter for the BLE polling task; a field rather than a local, so every checkBleConnected
     * call resets and shares it.
     */
    public int retryCount = 0;
    /**
     * Last known on state from switch and light reports, where 1 means on and any other integer
     * means off.
     */
    public boolean isSwitchOn;
    /**
     * Handler bound to the looper of the thread that constructs the activity; used only to post
     * and repeat the BLE polling task.
     */
    public Handler uiHandler = new Handler();

    /**
     * Single listener object for every event bus registration in this class: init,
     * handleSupportDirectCtrl and subscribeBatchEvent each add actions to it, and onDestroy
     * unregisters and nulls it.
     */
    public EventBus4.Listener listener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            // Upgrade actions carry no entity; isUpgradeAction opens the upgrade page itself, so
            // they stop here before the intent checks below.
            if (isUpgradeAction(action)) {
                return;
            }
            Intent intent = event.getIntent();
            if (TextUtils.isEmpty(action) || intent == null) {
                return;
            }
            // Every remaining action needs a serializable entity_key payload; an event without one
            // is dropped whatever its action.
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializableExtra = safeIntent.getSerializableExtra("entity_key");
            if (serializableExtra == null) {
                return;
            }
            // device_Status arrives only after handleSupportDirectCtrl adds it, and
            // batch_DeviceDataChanged only after subscribeBatchEvent adds it.
            switch (action) {
                case "device_Status":
                case "replaceDevice":
                case "device_Data_Changed":
                    handleDeviceEvent(action, safeIntent, serializableExtra);
                    break;
                case "batch_DeviceDataChanged":
                    handleBatchDataChanged(safeIntent, serializableExtra);
                    break;
                case "controlResponse":
                    handleControlResponse(serializableExtra);
                    break;
                default:
                    LogUtil4.infoWithFile(true, LOG_TAG, "other event ", action);
                    break;
            }
        }
    };

    /**
     * Registered by registerHomeEvent only for family-role devices; closes the page when the user
     * is removed from the device's home.
     */
    public EventBus4.Listener homeEventListener = event -> onHomeMemberEvent(event);

    /**
     * Completion sink passed to setVirtualSubDeviceInfo; nothing is done with the result.
     */
    public static void onMultiVoiceControlResult(int errorCode, String message, Object response) {
    }

    /**
     * Continues checkMultiVoiceControl: only code 0, a VirtualSubDeviceInfo response and the exact
     * message need_open_voice_multi_control push the info back to DeviceController; any other
     * result is dropped.
     */
    public static void onVirtualSubDeviceResult(String deviceId, int errorCode, String message, Object response) {
        if (errorCode == 0 && response instanceof VirtualSubDeviceInfo
            && TextUtils.equals(message, "need_open_voice_multi_control")) {
            DeviceController.getInstance().setVirtualSubDeviceInfo(deviceId, (VirtualSubDeviceInfo) response,
                (code, msg, result) -> onMultiVoiceControlResult(code, msg, result));
        }
    }

    /**
     * Result of the gallery pick started with request 3003: a picked image goes on to the crop
     * step, while a cancel or a null intent reports -1 to the page's callback.
     */
    private void handlePickPhotoResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            cropPhoto(intent.getData());
        } else {
            webViewManager.notifyResult(-1, resultCallbackName);
        }
    }

    /**
     * The field is cleared only when the dialog was showing; a hidden dialog stays referenced, and
     * showLocationPermissionDialog builds a new one over it.
     */
    private void dismissPermissionDialog() {
        Dialog dialog = this.locationPermissionDialog;
        if (dialog != null && dialog.isShowing()) {
            this.locationPermissionDialog.dismiss();
            this.locationPermissionDialog = null;
        }
    }

    /**
     * Keeps the native copies of switch, light, power supply and memory switch state in step with
     * reported JSON; any other service id is only logged, and the page still gets the data from
     * the caller.
     */
    private void refreshServiceData(String serviceId, String data) {
        if (TextUtils.equals(serviceId, "switch")) {
            refreshSwitchService(data);
        } else if (TextUtils.equals(serviceId, "light")) {
            refreshLightService(data);
        } else if (TextUtils.equals(serviceId, "powerSupply")) {
            refreshPowerSupplyService(data);
        } else if (TextUtils.equals(serviceId, "memorySwitch")) {
            refreshMemorySwitchService(data);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "serviceId = ", serviceId);
        }
    }

    /**
     * Reads the on field: {"on":1} sets isSwitchOn true, {"on":0} sets it false, and a missing or
     * non-integer value such as "1" leaves it unchanged.
     */
    private void refreshLightService(String data) {
        Object on = JsonUtil.parseJson(data).get("on");
        if (!(on instanceof Integer)) {
            return;
        }
        isSwitchOn = ((Integer) on).intValue() == 1;
    }

    /**
     * Copies only the memorySwitch field; the entity is created on first use so later reports
     * update the same object the settings page receives.
     */
    private void refreshPowerSupplyService(String data) {
        Object memorySwitch = JsonUtil.parseJson(data).get("memorySwitch");
        if (!(memorySwitch instanceof Integer)) {
            return;
        }
        if (powerSupplyEntity == null) {
            powerSupplyEntity = new PowerSupplyEntity();
        }
        powerSupplyEntity.setMemorySwitch((Integer) memorySwitch);
    }

    /**
     * Parses the data with the entity stored under switch, or with a new one from
     * createServiceEntity, and puts the parsed result back, so the map holds the newest object;
     * isSwitchOn then follows its power state.
     */
    private void refreshSwitchService(String data) {
        Map<String, BaseServiceTypeEntity> deviceEntityMap = getDeviceEntityMap();
        if (deviceEntityMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "refresh switch service deviceEntityMap == null");
            return;
        }
        BaseServiceTypeEntity entity = deviceEntityMap.get("switch");
        if (entity == null) {
            entity = createServiceEntity("switch");
            if (entity == null) {
                LogUtil4.warnWithFile(true, LOG_TAG, "refresh switch service entity == null");
                return;
            }
        }
        BaseServiceTypeEntity newEntity = entity.parseJsonData(data);
        deviceEntityMap.put("switch", newEntity);
        if (newEntity instanceof BinarySwitchEntity) {
            isSwitchOn = ((BinarySwitchEntity) newEntity).getPowerSwitchOnState() == 1;
        }
    }

    /**
     * Copies the integer status field; a missing or non-integer status leaves memoryFunctionEntity
     * as it was.
     */
    private void refreshMemorySwitchService(String data) {
        Object status = JsonUtil.parseJson(data).get("status");
        if (!(status instanceof Integer)) {
            return;
        }
        if (memoryFunctionEntity == null) {
            memoryFunctionEntity = new MemoryFunctionEntity();
        }
        memoryFunctionEntity.setStatus((Integer) status);
    }

    /**
     * Finds the zone service matching the device's room, preferring a play task bound to that zone.
     */
    public static String getMusicServiceId(@NonNull DeviceH5CommonActivity activity) {
        // Two passes over the host's services: the first finds a zone whose name equals this
        // device's room name, the second looks for a playTask whose zoneList text contains that
        // zone id.
        List<ServiceEntity> services = activity.musicHostDevice.getServices();
        String zoneServiceId = "";
        for (ServiceEntity entity : services) {
            if (entity == null || !TextUtils.equals(entity.getServiceType(), "zone")) {
                continue;
            }
            Object name = entity.getDataMap().get("name");
            if (!(name instanceof String)) {
                continue;
            }
            if (activity.getDeviceInfo().getRoomName().equals(name)) {
                zoneServiceId = entity.getServiceId();
                break;
            }
        }
        // With no matching zone the empty string is returned, and startMusicHostActivity passes it
        // on as service_id.
        if (zoneServiceId.equals("")) {
            return zoneServiceId;
        }
        String playTaskServiceId = "";
        for (ServiceEntity entity : services) {
            if (entity == null || !TextUtils.equals(entity.getServiceType(), "playTask")) {
                continue;
            }
            Object zoneList = entity.getDataMap().get("zoneList");
            if (!(zoneList instanceof String) || !((String) zoneList).contains(zoneServiceId)) {
                continue;
            }
            playTaskServiceId = entity.getServiceId();
            break;
        }
        // Example: room Kitchen matches zone z1; a playTask p1 whose zoneList contains z1 makes
        // the result p1, and without such a task the result is z1.
        return !playTaskServiceId.equals("") ? playTaskServiceId : zoneServiceId;
    }

    /**
     * Opens this app's system details screen under request 1005; when the user comes back,
     * onActivityResult hands 1005 to the bridge.
     */
    private void jumpToAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        ActivityStartUtil.startForResult(this, intent, 1005, null);
    }

    /**
     * The dp value is stored whenever the pixel height is non-negative, but the top margin is set
     * only above 20 dp, and then to the original pixel height; a height of 20 dp or less leaves
     * the margin untouched.
     */
    private void initStatusBarHeight() {
        int height = ScreenUtils.getStatusBarHeight();
        if (height >= 0 && (statusBarHeight = SecurityUtils2.pxToDp(this, height)) > 20) {
            setContentTopMargin(height);
        }
    }

    /**
     * Any dark mode setting other than empty or disable gives both the web view and the spacer the
     * theme background; otherwise both get the fixed no-dark color and the loading text gets its
     * matching no-dark color.
     */
    private void initBackgroundColor() {
        String darkModeConfig = DeviceConfigUpdater.getDarkModeSupport(mDeviceInfo.getProdId());
        if (!TextUtils.isEmpty(darkModeConfig) && !TextUtils.equals(darkModeConfig, "disable")) {
            View view = this.webView;
            int backgroundColor = R.color.common_emui_background_color;
            view.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
            spaceView.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
            return;
        }
        View view = spaceView;
        int noDarkColor = R.color.device_control_background_no_dark;
        view.setBackgroundColor(ContextCompat.getColor(this, noDarkColor));
        this.webView.setBackgroundColor(ContextCompat.getColor(this, noDarkColor));
        ((TextView) findViewById(R.id.device_h5_comm_loading_text))
            .setTextColor(ContextCompat.getColor(this, R.color.h5_loading_text_color_no_dark));
    }

    /**
     * Granted: BLE discovery restarts. Denied while the system would still show the rationale for
     * both fine and coarse location: the page closes. Any other denial shows the dialog that leads
     * to app settings.
     */
    private void handleLocationPermissionResult(int[] grantResults) {
        if (!LocationSwitch.getInstance().areAllGranted(grantResults)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "not all right permission are granted");
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")
                && ActivityCompat.shouldShowRequestPermissionRationale(this,
                "android.permission.ACCESS_COARSE_LOCATION")) {
                LogUtil4.warnWithFile(true, LOG_TAG, "not all right permission are granted, do nothing");
                finish();
            } else {
                showLocationPermissionDialog();
            }
        } else {
            bleJsManager.startBluetoothDevicesDiscoveryAgain();
        }
    }

    /**
     * A dialog already on screen is kept; the new one cannot be cancelled by back or outside
     * touch, so the user must pick: cancel closes the page, confirm opens app settings.
     */
    private void showLocationPermissionDialog() {
        Dialog dialog = this.locationPermissionDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        String message = getResources().getString(R.string.app_permission_location_reason);
        this.locationPermissionDialog = new CustomDialog.Builder(this).setStyle(CustomDialog.Style.NORMAL_NEW)
            .setTitle(getResources().getString(R.string.app_permission_location_title)).setCancelable(false)
            .setMessage(message)
            .setNegativeButtonRes(R.string.hw_common_ui_custom_dialog_btn_cancle,
                (dialogInterface, which) -> onPermissionDialogCancel(dialogInterface, which))
            .setPositiveButtonRes(R.string.open_location_permission,
                (dialogInterface, which) -> onPermissionDialogConfirm(dialogInterface, which))
            .create();
        this.locationPermissionDialog.show();
    }

    /**
     * Static so callbacks can pass an activity that may be gone; the toast uses the app context
     * and is skipped once the activity is finishing or destroyed.
     */
    public static void showModifyFailedToast(DeviceH5CommonActivity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_modify_name_fail);
        }
    }

    /**
     * Closes the page through finishForSingleInstance when the home event says the user left the
     * home this device belongs to.
     */
    private void onHomeMemberEvent(EventBus4.Event2 event) {
        if (HomeIntentUtil.isRemovedFromCurrentHome(new EventBus3.EventMessage(event), getDevId())) {
            finishForSingleInstance();
        }
    }

    /**
     * Nothing starts when no activity class is mapped for type A15; otherwise the host device goes
     * out both as JSON and as a serializable extra, with the service id from getMusicServiceId.
     */
    public static void startMusicHostActivity(@NonNull DeviceH5CommonActivity activity) {
        Class activityClass = DeviceActivityRouter.getActivityClass("A15", activity.musicHostDevice);
        if (activityClass == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "startMusicHostActivity not fond Activity");
            return;
        }
        String serviceId = getMusicServiceId(activity);
        String name = activityClass.getName();
        Intent intent = new Intent();
        intent.setClassName(activity, name);
        intent.putExtra("device_id", activity.musicHostDevice.getDeviceId());
        intent.putExtra("service_id", serviceId);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(activity.musicHostDevice));
        intent.putExtra("otherDevice", activity.musicHostDevice);
        // FLAG_ACTIVITY_CLEAR_TOP plus FLAG_ACTIVITY_SINGLE_TOP, reusing an existing
        // music host page.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        activity.startActivity(intent);
    }

    /**
     * Asks the system crop action for a 1:1, 200 by 200 image returned inline in the result data,
     * read under request 3004; a null uri returns at once, and a missing crop activity or a
     * SecurityException is only logged.
     */
    private void cropPhoto(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", true);
        // Lets the crop activity read the content uri, which for a camera shot is the FileProvider
        // uri built from photoPath.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("noFaceDetection", true);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, 3004);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "not found activity");
        } catch (SecurityException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "without permission");
        }
    }

    /**
     * Request 3001: the camera wrote to photoPath, which is wrapped in a FileProvider uri for the
     * crop step; any non-OK result reports -1 to the page's callback.
     */
    private void handleTakePhotoResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            cropPhoto(FileProvider.getUriForFile(this, "com.huawei.smarthome.fileProvider",
                FileUtils5.getFile(photoPath)));
        } else {
            webViewManager.notifyResult(-1, resultCallbackName);
        }
    }

    /**
     * Reads the stored device row rather than mDeviceInfo; a missing row or JSON that does not
     * parse counts as offline, and only the exact status online counts as online.
     */
    private boolean isDeviceOnline() {
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(getDevId());
        if (singleDevice == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "isDeviceOnline device not found");
            return false;
        }
        HiLinkDeviceEntity entity =
            (AiLifeDeviceEntity) JsonUtil.parseObject(singleDevice.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (entity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "isDeviceOnline deviceEntity is null");
            return false;
        }
        boolean isOnline = TextUtils.equals(entity.getStatus(), "online");
        LogUtil4.infoWithFile(true, LOG_TAG, "isDeviceOnline ", isOnline);
        return isOnline;
    }

    /**
     * Message 37 carries resultCallback, operationType and passType. An empty callback stops
     * before any reply; otherwise the page gets -1 when either type is empty, no URI is built or
     * no app handles it, and 0 once the view intent starts.
     */
    public final void jumpToWalletApp(@NonNull Message message) {
        if (webViewManager == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "mWebViewManager is null");
            return;
        }
        Object obj = message.obj;
        if (!(obj instanceof JSONObject)) {
            return;
        }
        JSONObject object = (JSONObject) obj;
        resultCallbackName = JsonUtil.getString(object, "resultCallback");
        if (StringUtils5.isEmpty(resultCallbackName)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "jumpToWalletApp resultCallback is empty");
            return;
        }
        String operationType = JsonUtil.getString(object, "operationType");
        String passType = JsonUtil.getString(object, "passType");
        if (!StringUtils5.isEmpty(operationType) && !StringUtils5.isEmpty(passType)) {
            String walletUri = DeviceJumpHelper.getWalletUrl(operationType, passType);
            if (StringUtils5.isEmpty(walletUri)) {
                LogUtil4.warnWithFile(true, LOG_TAG, "Wallet uri is empty");
                webViewManager.invokeCallback(-1, resultCallbackName);
                return;
            }
            Uri uri = Uri.parse(walletUri);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, 3006);
                // Success is reported as soon as the activity starts; the later result under
                // request 3006 is sent to the same callback name by onActivityResult.
                webViewManager.invokeCallback(0, resultCallbackName);
            } catch (ActivityNotFoundException e) {
                LogUtil4.errorWithFile(true, LOG_TAG, "Jump to Wallet error");
                webViewManager.invokeCallback(-1, resultCallbackName);
            }
            return;
        }
        LogUtil4.warnWithFile(true, LOG_TAG, "jumpToWalletApp operationType or passType is empty");
        webViewManager.invokeCallback(-1, resultCallbackName);
    }

    /**
     * Completion of createRoom; all handling is in handleCreateRoomResult.
     */
    public final void onCreateRoomResult(String roomName, String callback, int errorCode, String message,
        Object response) {
        LogUtil4.infoWithFile(true, LOG_TAG, "createRoomCallback enter errorCode : ", errorCode);
        handleCreateRoomResult(roomName, callback, errorCode, response);
    }

    /**
     * After the base listeners, the setting entry is disabled for devices whose settings are
     * blocked, and back, setting and tip icon clicks are routed to this class.
     */
    @Override
    public void initTitleListeners() {
        super.initTitleListeners();
        if (DeviceRepository2.isSettingDisabled(mDeviceInfo)) {
            mTitleView.setSetttingEnabled(false);
        }
        setBackClickListener(view -> onBackClick(view));
        setSettingClickListener(view -> onSettingClick(view));
        setTitleTipClickListener(view -> onTitleTipClick(view));
    }

    /**
     * Runs on the UI thread after a created room matched by name; moves the device into it using
     * the room id from the response.
     */
    public final void onRoomMatched(String roomName, RoomCloudEntity entity, String callback) {
        modifyDeviceRoom(roomName, entity.getId(), callback);
    }

    /**
     * Reached after create-room code 201999 fetches the room list; on success the choice is
     * replayed as message 17, so modifyRoom looks the name up again.
     */
    public final void onGetAllRoomResult(String roomName, String callback, int errorCode, String message,
        Object response) {
        LogUtil4.infoWithFile(true, LOG_TAG, "getAllRoom enter --- errorCode : ", errorCode);
        if (errorCode == 0) {
            sendChooseRoomMessage(roomName, callback);
        }
    }

    /**
     * Asks DeviceController for this device's properties with true as the first argument; the
     * answer arrives in DeviceInfoCallback, which applies it only to a live activity.
     */
    public final void requestDeviceInfo() {
        DeviceController.getInstance().getDeviceProperty(true, mDeviceInfo.getHomeId(), mDeviceInfo.getDeviceId(),
            new DeviceInfoCallback(this));
    }

    @Override
    public boolean isH5Layout() {
        return true;
    }

    /**
     * Updates the native copy for switch, powerSupply and memorySwitch, then wraps the entity as a
     * one-service device update so the page receives it in the shape of a device push; needs both
     * entity and mDeviceInfo, otherwise it only logs.
     */
    @Override
    public void onServiceDataChanged(String serviceId, BaseServiceTypeEntity entity) {
        if (entity != null && mDeviceInfo != null) {
            if (TextUtils.equals(serviceId, "switch")) {
                if (entity instanceof BinarySwitchEntity) {
                    isSwitchOn = ((BinarySwitchEntity) entity).getPowerSwitchOnState() == 1;
                }
            } else if (TextUtils.equals(serviceId, "powerSupply")) {
                if (entity instanceof PowerSupplyEntity) {
                    powerSupplyEntity = (PowerSupplyEntity) entity;
                }
            } else if (TextUtils.equals(serviceId, "memorySwitch") && entity instanceof MemoryFunctionEntity) {
                memoryFunctionEntity = (MemoryFunctionEntity) entity;
            }
            if (webViewManager != null) {
                ServiceEntity serviceEntity = new ServiceEntity();
                serviceEntity.setServiceType(serviceId);
                // serviceId serves as both service type and service id; the timestamp is the
                // current time in milliseconds as text, and the data is the entity serialized by
                // fastjson.
                serviceEntity.setTimeStamp(String.valueOf(System.currentTimeMillis()));
                serviceEntity.setServiceId(serviceId);
                serviceEntity.setData(JSON.toJSONString(entity));
                List<ServiceEntity> list = new ArrayList<>(1);
                list.add(serviceEntity);
                AiLifeDeviceEntity deviceEntity = new AiLifeDeviceEntity();
                deviceEntity.setDeviceId(mDeviceInfo.getDeviceId());
                deviceEntity.setGatewayId(mDeviceInfo.getGatewayId());
                deviceEntity.setServices(list);
                webViewManager.notifyDeviceServiceChanged(deviceEntity);
            }
            return;
        }
        LogUtil4.warnWithFile(true, LOG_TAG, "entity or mDeviceInfo == null! ");
    }

    public final void hideDirectCtrlTips() {
        findViewById(R.id.ll_tips_net_config).setVisibility(View.GONE);
    }

    /**
     * Passes the sign result code unchanged to the callback stored when the privacy check was
     * requested.
     */
    public final void onSignHealthServiceTermsResult(int errorCode, String message, Object response) {
        LogUtil4.infoWithFile(true, LOG_TAG, "signHealthServiceTerms errorCode: ", errorCode);
        DeviceWebBridge bridge = this.webViewManager;
        if (bridge != null) {
            bridge.invokeCallback(errorCode, resultCallbackName);
        }
    }

    /**
     * On code 0 the local entity takes the new room name and id before the page hears 0; a null
     * mDeviceInfo ends the handling with no reply to the page.
     */
    public final void onModifyRoomResult(String roomName, long roomId, String callback, int errorCode,
        String message, Object response) {
        LogUtil4.infoWithFile(true, LOG_TAG, "Modify finish,errorCode = ", errorCode);
        AiLifeDeviceEntity device = this.mDeviceInfo;
        if (device == null) {
            return;
        }
        if (errorCode == 0) {
            device.setRoomName(roomName);
            this.mDeviceInfo.setRoomId(roomId);
            webViewManager.invokeCallback(0, callback);
            roomModifyResult = "SUCCESS";
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.hw_common_device_modify_location_success_tip);
        } else {
            // A failure becomes -12 when the device's third party does not allow room changes and
            // the home is not the user's own; e.g. code 5 for such a device in a shared home is
            // reported as -12.
            handleModifyRoomFailed(callback, !ThirdPartyManager.isThirdSupportChangeRoom(device.getThirdPartyId())
                && !HomeDataBaseApi.isOwnerHome(this.mDeviceInfo.getHomeId()) ? -12 : errorCode);
        }
    }

    /**
     * Product 115J gets the normal title style; every other product gets the status style, whose
     * status text init hides.
     */
    @Override
    public NewCustomTitle createTitle() {
        mBuilder = new NewCustomTitle.Builder(this);
        if (mDeviceInfo.getDeviceInfo() != null && TextUtils.equals(mDeviceInfo.getDeviceInfo().getProductId(), "115J")) {
            mBuilder.setStyle2(NewCustomTitle.Style.NORMAL);
        } else {
            mBuilder.setStyle2(NewCustomTitle.Style.STATUS);
        }
        return mBuilder.create();
    }

    /**
     * Called on every draw; only the first draw shows the title animation and schedules message 35
     * (voice guide check) after 500 ms and message 36 (title reveal) after 1500 ms.
     */
    public final void onDrawFinished() {
        if (firstDrawPending) {
            firstDrawPending = false;
            showTitleAnimation();
            messageHandler.sendEmptyMessageDelayed(35, 500L);
            messageHandler.sendEmptyMessageDelayed(36, 1500L);
        }
    }

    @Override
    public boolean isNativePage() {
        return false;
    }

    /**
     * Subscribes to the shared device data observer only while the local entity has no services; a
     * device that already has services is not observed.
     */
    public final void addDeviceDataObserver() {
        HiLinkDeviceEntity device = this.mDeviceInfo;
        if (device != null && CompatUtil.isEmpty(device.getServices())) {
            DeviceDataObserverManager.getInstance().addObserver(this);
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "not addDeviceDataObserver");
    }

    /**
     * Cancel on the location dialog closes the page, since BLE discovery cannot go on without the
     * permission.
     */
    @HAInstrumented
    public final void onPermissionDialogCancel(DialogInterface dialogInterface, int which) {
        LogUtil4.warnWithFile(true, LOG_TAG, "cancel dismiss dialog");
        dismissPermissionDialog();
        finish();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Hides the progress bar whatever progress value is passed; callers send 100 on load finish or
     * the Integer from message 7.
     */
    public void hideLoadingView(int progress) {
        View view = this.progressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @HAInstrumented
    public final void onPermissionDialogConfirm(DialogInterface dialogInterface, int which) {
        jumpToAppSettings();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * The flag is set for any value, so message 36 will not reveal a title afterwards; only the
     * EMUI_TEEN value rebuilds the title: a new view replaces the old one in mTitleLl at 56 dp
     * high, and initTitleListeners runs again for it.
     */
    public void applyEmuiTeenTitle(int styleValue) {
        titleVisibilityChanged = true;
        NewCustomTitle.Style style = NewCustomTitle.Style.EMUI_TEEN;
        if (styleValue == style.getValue()) {
            mBuilder.setStyle2(style);
            mTitleView = mBuilder.create();
            updateTitleNameAndDetection();
            initTitleListeners();
            mTitleLl.removeAllViews();
            mTitleLl.getLayoutParams().height = LayoutSizeUtil.dpToPx(56.0F);
            mTitleLl.addView(mTitleView);
            mTitleLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Storing true under the key with the hashed device id makes checkSupportDirectCtrl stop
     * offering the tips for this device.
     */
    @HAInstrumented
    public final void onDirectCtrlTipsClose(LinearLayout tipsLayout, View view) {
        tipsLayout.setVisibility(View.GONE);
        DataBaseApi.setInternalStorage("SUPPORT_DIRECT_CTRL_TIPS" + HashUtil.hashString(mDeviceInfo.getDeviceId()),
            "true");
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Polls the BLE connection state once per second, up to eight retries.
     */
    public final void checkBleConnected(BaseCallback<Boolean> callback) {
        // The task runs once at once, then after each miss reposts itself 1 s later and counts up;
        // when a miss finds retryCount at 8 it reports FALSE, so there are nine checks over about
        // eight seconds. All outcomes use code 0.
        Runnable checkTask = new Runnable() {
            @Override
            public void run() {
                HiLinkDeviceEntity device = mDeviceInfo;
                if (device != null && !TextUtils.isEmpty(device.getDeviceId())) {
                    if (BluetoothDeviceManager.isConnected(mDeviceInfo.getDeviceId())) {
                        LogUtil4.infoWithFile(true, LOG_TAG, "checkBleConnected: device connected");
                        callback.onResult(0, null, Boolean.TRUE);
                        // Drops any pending copy of this task before reporting TRUE.
                        uiHandler.removeCallbacks(this);
                        return;
                    }
                    if (retryCount >= 8) {
                        LogUtil4.warnWithFile(true, LOG_TAG, "checkBleConnected: connect timeout");
                        callback.onResult(0, null, Boolean.FALSE);
                        uiHandler.removeCallbacks(this);
                    } else {
                        uiHandler.postDelayed(this, 1000L);
                        retryCount++;
                    }
                    return;
                }
                LogUtil4.warnWithFile(true, LOG_TAG, "checkBleConnected: mDeviceInfo or deviceId is null");
                callback.onResult(0, null, Boolean.FALSE);
            }
        };
        // Reset before posting because the counter is a field shared with any earlier run of this
        // method.
        retryCount = 0;
        uiHandler.post(checkTask);
    }

    @HAInstrumented
    public final void onNetworkConfigClick(View view) {
        // Opens the direct control Wi-Fi setting for this device from the tips link.
        SupportDirectCtrlSettingActivity.startDirectCtrlWifiSetting(this, mDeviceInfo);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Called from init only when the profile supports multi voice control; the result goes to
     * onVirtualSubDeviceResult with the device id captured here.
     */
    public final void checkMultiVoiceControl() {
        HiLinkDeviceEntity device = this.mDeviceInfo;
        if (device == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "mDeviceInfo is null");
            return;
        }
        String deviceId = device.getDeviceId();
        DeviceController.getInstance().initVirtualSubDevices(deviceId,
            (errorCode, message, response) -> onVirtualSubDeviceResult(deviceId, errorCode, message, response));
    }

    /**
     * Tips show only for a supported device that is not known to be online; in every other case
     * the tips bar is hidden.
     */
    public final void onSupportDirectCtrlResult(int errorCode, String message, Boolean isSupport) {
        LogUtil4.infoWithFile(true, LOG_TAG, "showSupportDirectCtrlTips ", isSupport);
        if (isSupport) {
            AtomicBoolean onlineFlag = this.deviceOnlineFlag;
            if (onlineFlag == null || !onlineFlag.get()) {
                showSupportDirectCtrlTips();
                return;
            }
        }
        findViewById(R.id.ll_tips_net_config).setVisibility(View.GONE);
    }

    /**
     * Product ZG1M with a home id looks the room up inside that home, other devices by name alone.
     * An id other than -1 means the room exists and the device moves; -1 means createRoom runs
     * first, e.g. a new name Study gives -1 and the create callback then moves the device.
     */
    public final void modifyRoom(String roomName, String callback) {
        roomOperationStartTime = System.currentTimeMillis();
        HiLinkDeviceEntity device = this.mDeviceInfo;
        long roomId;
        if (device != null && TextUtils.equals(device.getProdId(), "ZG1M")
            && !TextUtils.isEmpty(this.mDeviceInfo.getHomeId())) {
            roomId = RoomInfoHelper.getRoomIdInHome(roomName, this.mDeviceInfo.getHomeId());
        } else {
            roomId = RoomInfoHelper.getRoomIdByName(roomName);
        }
        if (roomId != -1L) {
            LogUtil4.warnWithFile(true, LOG_TAG, "Room already created!");
            modifyDeviceRoom(roomName, roomId, callback);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "Room not created, start creating!");
            createRoom(roomName, callback);
        }
    }

    /**
     * Sends a one-device move request with the room id as text; the result comes back in
     * onModifyRoomResult with the name and id captured here.
     */
    public final void modifyDeviceRoom(String roomName, long roomId, String callback) {
        if (mDeviceInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "mDeviceInfo is null");
            return;
        }
        DeviceController.getInstance().modifyDeviceRoom(Collections.singletonList(mDeviceInfo.getDeviceId()),
            mDeviceInfo.getHomeId(), Long.toString(roomId),
            (errorCode, message, response) -> onModifyRoomResult(roomName, roomId, callback, errorCode, message,
                response));
        // Whole seconds since modifyRoom began, truncated: 2500 ms gives 2. This runs right after
        // the request is sent, not when its callback arrives.
        int costSeconds = (int) ((System.currentTimeMillis() - roomOperationStartTime) / 1000L);
        BiReportEventUtil.reportMgtDeviceResult(
            BiReportEventUtil.buildReportParams("mod_dev_place", roomModifyResult, null, null, costSeconds), mDeviceInfo);
    }

    /**
     * Creates the room in the current home from DataBaseApi; handleCreateRoomResult then checks
     * the returned room by name before moving the device.
     */
    public final void createRoom(String roomName, String callback) {
        DeviceController.getInstance().addRoom(DataBaseApi.getCurrentHomeId(), roomName,
            (errorCode, message, response) -> onCreateRoomResult(roomName, callback, errorCode, message, response));
    }

    /**
     * Message 25; does nothing unless the profile supports the memory switch. The settings page
     * gets the device, experience mode, profile and both cached socket entities, and returns under
     * request 0.
     */
    public final void jumpToSocketSetting() {
        if (supportsMemorySwitch) {
            Intent intent = new Intent(getApplicationContext(), SocketSettingActivity.class);
            intent.putExtra("otherDevice", mDeviceInfo);
            intent.putExtra("user_experience_flag", mIsExperienceMode);
            intent.putExtra("device_control_profile_config", mProfileConfig);
            intent.putExtra("device_socket_power_supply", powerSupplyEntity);
            intent.putExtra("device_socket_memory_switch", memoryFunctionEntity);
            ActivityStartUtil.startForResult(this, intent, 0, null);
        }
    }

    /**
     * The title back arrow takes the same path as the system back key, including the page override
     * and web history.
     */
    @HAInstrumented
    public final void onBackClick(View view) {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Request 3004: the cropped bitmap in the data extra is Base64 encoded and passed to the
     * page's callback through a javascript: URL; a cancel, a missing bitmap or an empty encoding
     * reports -1 instead.
     */
    public final void handleCropPhotoResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            Bundle extras = intent.getExtras();
            Bitmap bitmap;
            String base64;
            if (extras != null && (bitmap = (Bitmap) extras.getParcelable("data")) != null) {
                base64 = BitmapUtil.toBase64(bitmap);
            } else {
                base64 = null;
            }
            if (!TextUtils.isEmpty(base64)) {
                webViewManager.postLoadUrl(buildResultJs(base64));
                return;
            }
        }
        webViewManager.notifyResult(-1, resultCallbackName);
    }

    /**
     * SLE devices need SLE to be available; other devices need Bluetooth switched on. If the check
     * fails, a toast explains why and no page opens.
     */
    public final void jumpToBleUpgrade(boolean isSleDevice) {
        boolean isBluetoothEnabled = BluetoothStateManager.getInstance().isBluetoothEnabled();
        if (isSleDevice ? !CpuArchUtil.isSleAvailable() : !isBluetoothEnabled) {
            LogUtil4.infoWithFile(true, LOG_TAG, "blueTooth is not Enabled");
            ToastUtil.showToastById(R.string.app_permission_bt_reason);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("otherDevice", mDeviceInfo);
        intent.putExtra("isSleDevice", isSleDevice);
        intent.setClassName(getPackageName(), DeviceBleUpgradeActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public void onDeviceDeleted(String deviceId) {
    }

    /**
     * Without the page override the native device settings open; with it the bridge handles the
     * click.
     */
    @HAInstrumented
    public final void onSettingClick(View view) {
        if (!overrideSettingClick) {
            openDeviceSettings();
        } else {
            webViewManager.onSettingClick();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * On code 0 the first room in the response must have an id and exactly the requested name
     * before the device moves on the UI thread; a wrong response type or a mismatch reports -1.
     * Code 201999 fetches the room list, and any other code goes to the page unchanged.
     */
    public final void handleCreateRoomResult(String roomName, String callback, int errorCode, Object response) {
        if (errorCode == 0) {
            if (!(response instanceof RoomInfoListEntity)) {
                LogUtil4.warnWithFile(true, LOG_TAG, "Created room successfully, but object error");
                webViewManager.invokeCallback(-1, callback);
                return;
            }
            RoomCloudEntity entity = getFirstRoom((RoomInfoListEntity) response);
            if (entity != null && entity.getId() != null && TextUtils.equals(roomName, entity.getName())) {
                runOnUiThread(() -> onRoomMatched(roomName, entity, callback));
                return;
            }
            LogUtil4.warnWithFile(true, LOG_TAG, "Created room successfully, but matched room's name failed");
            webViewManager.invokeCallback(-1, callback);
        } else if (errorCode == 201999) {
            DeviceController.getInstance().getRoomList(DataBaseApi.getCurrentHomeId(),
                (code, message, result) -> onGetAllRoomResult(roomName, callback, code, message, result));
        } else {
            webViewManager.invokeCallback(errorCode, callback);
            LogUtil4.warnWithFile(true, LOG_TAG, "Created room failed");
        }
        // Reached by every path that did not return above, so each of them also shows a toast;
        // code 100200020 has its own message and every other code the generic modify failure.
        showCreateRoomFailToast(errorCode);
    }

    /**
     * With animations off the content simply becomes visible. With them on and no animation
     * helper, the content slides in from one width to the right over 200 ms.
     */
    public final void showTitleAnimation() {
        if (!AnimationSwitchManager.getInstance().isAnimationEnabled()) {
            mContentView.setVisibility(View.VISIBLE);
            return;
        }
        if (mAnimationHelper == null) {
            mContentView.setVisibility(View.INVISIBLE);
            mContentView.clearAnimation();
            Animation animation = createSlideAnimation(0.0F);
            animation.setDuration(200L);
            animation.setStartTime(20L);
            mContentView.setAnimation(animation);
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Factory for the services that have native entities; any other id, including light, gives
     * null, which refreshSwitchService treats as a reason to stop.
     */
    @Override
    public BaseServiceTypeEntity createServiceEntity(@NonNull String serviceId) {
        switch (serviceId) {
            case "switch":
                return new BinarySwitchEntity();
            case "powerSupply":
                return new PowerSupplyEntity();
            case "memorySwitch":
                return new MemoryFunctionEntity();
            default:
                return null;
        }
    }

    /**
     * Icon 1 reports index 0 and icon 2 index 1, each with the buttonClickName set by message 24;
     * a null view is only recorded.
     */
    @HAInstrumented
    public final void onTitleTipClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.hw_otherdevice_title_tip_icon1) {
            webViewManager.onTitleIconClick(buttonClickName, 0);
        }
        if (view.getId() == R.id.hw_otherdevice_title_tip_icon2) {
            webViewManager.onTitleIconClick(buttonClickName, 1);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Same as deviceJsonDataWithDeviceId with no gateway id, so the gateway check there is passed
     * a null gateway id.
     */
    public void sendDeviceJsonData(String deviceId, String serviceId, String data) {
        deviceJsonDataWithDeviceId(deviceId, serviceId, data, null);
    }

    /**
     * Code 1005 (back from app settings) retries BLE discovery when location permission is now
     * granted; 1002 retries when the location switch is on; a no in either case closes the page.
     * Any other code is ignored.
     */
    public final void onHandlePermissionResult(int code) {
        BleJsBaseManager manager = bleJsManager;
        if (manager == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onHandlePermissionResult mBleJsManager is null");
            return;
        }
        if (code == 1005) {
            if (LocationSwitch.getInstance().checkLocationPermission()) {
                bleJsManager.startBluetoothDevicesDiscoveryAgain();
            } else {
                finish();
                LogUtil4.warnWithFile(true, LOG_TAG, "user didn't grant the app location permission");
            }
        } else if (code == 1002) {
            if (manager.isLocationSwitchEnable()) {
                bleJsManager.startBluetoothDevicesDiscoveryAgain();
            } else {
                finish();
                LogUtil4.warnWithFile(true, LOG_TAG, "user didn't grant the setting location permission");
            }
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "other resultCode, do nothing");
        }
    }

    /**
     * First updates the native caches, then forwards the report to the page; reports still reach
     * the caches when the bridge does not exist yet.
     */
    public void deviceJsonDataWithDeviceId(String deviceId, String serviceId, String data, String gatewayId) {
        if (!TextUtils.isEmpty(serviceId) && !TextUtils.isEmpty(data)) {
            refreshServiceData(serviceId, data);
        }
        DeviceWebBridge bridge = this.webViewManager;
        if (bridge == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "deviceJsonDataWithDeviceId mWebViewManager == null");
            return;
        }
        StringBuilder builder = new StringBuilder("{\"sid\":\"");
        builder.append(serviceId);
        // The deviceId field is added only when it is turned on and the report comes from another
        // device than this page's own.
        if (reportSubDeviceId && !TextUtils.equals(deviceId, getDevId())) {
            builder.append("\", \"deviceId\":\"");
            builder.append(deviceId);
        }
        // data is appended raw, so it must already be JSON text: sid switch with {"on":1} gives
        // {"sid":"switch","data":{"on":1}}.
        builder.append("\",\"data\":").append(data).append("}");
        // A sub-device report counts as the page's own when the gateway check passes and
        // sub-device handling is on; this device's own reports and gateway proxy mode count as
        // well.
        boolean isBridgeReport = BridgeDeviceManager.checkGateWallId(getDevId(), gatewayId)
            && isNeedDealWithSubDeviceReport();
        boolean isSelf = TextUtils.equals(deviceId, getDevId());
        this.webViewManager.notifyDeviceData(builder.toString(), isSelf || isBridgeReport || isGatewayProxy());
    }

    /**
     * 80000001 and 80000003 return from permission guide screens and tell the helper whether
     * Bluetooth or location permission is now held; every other code goes to JsClientApi.
     */
    public final void handleOtherActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 80000001) {
            if (requestCode != 80000003) {
                JsClientApi.handleActivityResult(requestCode, resultCode, intent);
            } else {
                LocationPermissionHelper2 dialog = this.permissionGuideDialog;
                if (dialog != null) {
                    dialog.handlePermissionResult(LocationSwitch.getInstance().checkLocationPermission());
                }
            }
        } else {
            LocationPermissionHelper2 dialog = this.permissionGuideDialog;
            if (dialog != null) {
                dialog.handlePermissionResult(BluetoothPermissionUtil.hasPermission(this, null));
            }
        }
    }

    public String getH5Path() {
        // Default path, e.g. 104M/h5_001/index.html for product 104M.
        String path = new StringBuilder(productId).append("/h5_001/index.html").toString();
        DeviceProfileConfig config = this.mProfileConfig;
        if (config == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "mProfileConfig == null");
            return path;
        }
        if (config.getPageType() != null) {
            // A pageType such as TEMPLATE_A becomes deviceTypeId/template/A/index.html; plain
            // TEMPLATE, or a value that splits into three or more parts, gives
            // deviceTypeId/template/index.html.
            String[] pageTypes = this.mProfileConfig.getPageType().split("_");
            if (TextUtils.equals(pageTypes[0], "TEMPLATE")) {
                StringBuilder builder = new StringBuilder(deviceTypeId);
                if (pageTypes.length == 2) {
                    builder.append("/template/");
                    builder.append(pageTypes[1]);
                    builder.append("/index.html");
                } else {
                    builder.append("/template/index.html");
                }
                path = builder.toString();
            }
        }
        // A non-empty Android URI in the profile replaces whatever path was built above.
        if (this.mProfileConfig.getUriInfo() != null) {
            String uriAndroid = this.mProfileConfig.getUriInfo().getUriAndroid();
            if (!TextUtils.isEmpty(uriAndroid)) {
                path = uriAndroid;
            }
        }
        LauncherDataEntity entity = mLauncherData;
        if (entity != null) {
            String extendParam = entity.getExtendParam();
            if (!TextUtils.isEmpty(extendParam)) {
                // extendParam is appended as it is, without encoding, and comes last.
                path = new StringBuilder(path).append("?extendParam=").append(extendParam).toString();
                LogUtil4.infoWithFile(true, LOG_TAG, "extendParam = " + extendParam);
            }
        }
        // A mesh launch rewrites e.g. 104M/h5_001/index.html?extendParam=mesh into
        // 104M/h5_001/mesh; longer values starting with mesh keep their tail after the replaced
        // part.
        return path.contains("index.html?extendParam=mesh")
            ? path.replace("index.html?extendParam=mesh", "mesh") : path;
    }

    /**
     * Posts a devicechange event carrying the renamed device so other listeners can update.
     */
    public final void notifyDeviceChanged(ModifyDeviceSettingInfo info) {
        DeviceChangeEvent event = new DeviceChangeEvent("devicechange");
        event.setModifyInfo(info);
        EventBus4.post(event);
    }

    public final String buildResultJs(String data) {
        return buildJsCallback(resultCallbackName, data);
    }

    /**
     * Builds javascript:cb('escaped data'); callback f with data a'b gives javascript:f('a\'b').
     * An empty callback returns an empty string, and null data becomes the text null.
     */
    public String buildJsCallback(String callback, String data) {
        if (TextUtils.isEmpty(callback)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "resultCallback == null");
            return "";
        }
        return "javascript:" + callback + "('" + escapeJsString(String.valueOf(data)) + "')";
    }

    /**
     * Escapes the characters that could end the single-quoted literal or the line: backslash, both
     * quotes, CR, LF and U+2028/U+2029. % and < are written as hex escapes, which JavaScript reads
     * back as the same characters.
     */
    private static String escapeJsString(String value) {
        // 16 spare characters cover a few escapes without growing the buffer.
        StringBuilder builder = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '%':
                    builder.append("\\x25");
                    break;
                case '<':
                    builder.append("\\x3c");
                    break;
                case '\u2028':
                    builder.append("\\u2028");
                    break;
                case '\u2029':
                    builder.append("\\u2029");
                    break;
                default:
                    builder.append(ch);
                    break;
            }
        }
        return builder.toString();
    }

    public final void initH5Url() {
        String debugUrl = DataBaseApi.getInternalStorage("key_h5_url");
        // Parsed as (not debug and not restricted) or no stored URL, so the stored key_h5_url is
        // used only when one exists and the app is a debug build or a restricted environment.
        if (!DebugUtil.isDebugApp(this) && !AppEnvironment2.isRestricted() || TextUtils.isEmpty(debugUrl)) {
            h5Url = new StringBuilder(IotHostManager.getInstance().getCloudUrlH5()).append(getH5Path()).toString();
        } else {
            h5Url = debugUrl;
            LauncherDataEntity entity = mLauncherData;
            if (entity != null) {
                String extendParam = entity.getExtendParam();
                // extendParam is added to the stored URL only when it has no query part yet.
                if (!TextUtils.isEmpty(extendParam) && !h5Url.contains("?")) {
                    h5Url = new StringBuilder(h5Url).append("?extendParam=").append(extendParam).toString();
                    LogUtil4.infoWithFile(true, LOG_TAG, "extendParam = " + extendParam);
                }
            }
        }
    }

    @Override
    public boolean isGatewayProxy() {
        return gatewayProxyStatus;
    }

    /**
     * Only the first room of the response is used; a null name or id is filled from the response
     * fields. Returns null for a null or empty list.
     */
    public final RoomCloudEntity getFirstRoom(RoomInfoListEntity entity) {
        List<RoomCloudEntity> rooms = entity.getRooms();
        if (rooms != null && !rooms.isEmpty()) {
            RoomCloudEntity room = rooms.get(0);
            if (room.getName() == null) {
                room.setName(room.getResponseRoomName());
            }
            if (room.getId() == null) {
                room.setId(room.getResponseRoomId());
            }
            return room;
        }
        return null;
    }

    /**
     * Packs name and callback in the keys handleChooseRoom reads, so the retry reaches modifyRoom
     * as message 17 on the main looper.
     */
    public final void sendChooseRoomMessage(String roomName, String callback) {
        JSONObject object = new JSONObject();
        object.put("chooseRoomName", roomName);
        object.put("resultCallback", callback);
        Message message = Message.obtain();
        message.obj = object;
        message.what = 17;
        messageHandler.sendMessage(message);
    }

    /**
     * Observer reports are tagged with this page's own device id, so they count as its own data.
     */
    @Override
    public void onDeviceDataChanged(String serviceId, String data) {
        sendDeviceJsonData(getDevId(), serviceId, data);
    }

    /**
     * Adds the profile and both socket entities to the settings intent only for memory switch
     * devices.
     */
    @Override
    public void addSettingExtras(Intent intent) {
        if (supportsMemorySwitch && intent != null) {
            intent.putExtra("device_control_profile_config", mProfileConfig);
            intent.putExtra("device_socket_power_supply", powerSupplyEntity);
            intent.putExtra("device_socket_memory_switch", memoryFunctionEntity);
        }
    }

    public final void reportH5LoadErrorRecord() {
        LogUtil4.infoWithFile(true, LOG_TAG, "reportH5LoadErrorRecord");
        DeviceReportHelper.reportH5LoadError(h5Url, mDeviceInfo);
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    /**
     * Called by KeyboardHeightListener: content gets the visible bottom as its height and the
     * spacer takes the rest, e.g. root 2400 px with visible bottom 1500 px gives content 1500 and
     * spacer 900.
     */
    public final void adjustContentHeights(int spaceHeight, int contentHeight) {
        contentFrame.getLayoutParams().height = contentHeight;
        contentFrame.requestLayout();
        spaceView.getLayoutParams().height = spaceHeight;
        spaceView.requestLayout();
    }

    @Override
    public void onDeviceRefresh() {
    }

    /**
     * All four types are 1, Animation.RELATIVE_TO_SELF, so the view moves from one full width to
     * the right to toXValue widths, with no vertical movement.
     */
    public final TranslateAnimation createSlideAnimation(float toXValue) {
        return new TranslateAnimation(1, 1.0F, 1, toXValue, 1, 0.0F, 1, 0.0F);
    }

    /**
     * Message 52. A JSONObject without isKeepOn changes nothing; any other payload type keeps the
     * FALSE default and clears the flag.
     */
    public final void setKeepScreenOn(Message message) {
        Boolean isKeepOn = Boolean.FALSE;
        Object obj = message.obj;
        if (obj instanceof JSONObject) {
            isKeepOn = JsonUtil.getBoolean((JSONObject) obj, "isKeepOn", null);
            if (isKeepOn == null) {
                return;
            }
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (isKeepOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            // 128 is the same FLAG_KEEP_SCREEN_ON value that the other branch adds.
            window.clearFlags(128);
        }
    }

    /**
     * Memory switch devices open SocketSettingActivity; all others open
     * SupportDirectCtrlSettingActivity.
     */
    @Override
    public Class<? extends DeviceSettingActivity> getDeviceSettingClass() {
        return supportsMemorySwitch ? SocketSettingActivity.class : SupportDirectCtrlSettingActivity.class;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    /**
     * Batch changes are forwarded only when the event's gateway_id equals this page's device id,
     * that is, when this page shows the gateway; the payload is sent as its toString text.
     */
    public final void handleBatchDataChanged(SafeIntent intent, Serializable serializable) {
        String gatewayId = intent.getStringExtra("gateway_id");
        if (!TextUtils.isEmpty(gatewayId) && TextUtils.equals(getDevId(), gatewayId)) {
            webViewManager.notifyBatchDataChanged(serializable.toString());
        }
    }

    /**
     * Unlike deviceJsonDataWithDeviceId, the JSON adds a ts field and is marked as the page's own:
     * e.g. {"sid":"switch","data":{"on":1},"ts":"123"}.
     */
    @Override
    public void onDeviceDataReported(String serviceId, String data, String timeStamp) {
        if (!TextUtils.isEmpty(serviceId) && !TextUtils.isEmpty(data)) {
            refreshServiceData(serviceId, data);
        }
        DeviceWebBridge bridge = this.webViewManager;
        if (bridge != null) {
            bridge.notifyDeviceData("{\"sid\":\"" + serviceId + "\",\"data\":" + data + ",\"ts\":\"" + timeStamp + "\"}",
                true);
        }
    }

    /**
     * Control responses go to the page as their toString text, marked as its own data.
     */
    public final void handleControlResponse(Serializable serializable) {
        DeviceWebBridge bridge = this.webViewManager;
        if (bridge != null) {
            bridge.notifyDeviceData(serializable.toString(), true);
        }
    }

    /**
     * Same WebView settings as DeviceBleControlMainActivity: no file or content access, no
     * geolocation, JavaScript and DOM storage on, and forced dark off unless the product asks for
     * the WebView's own dark mode.
     */
    public final void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        // Compatibility mode lets a secure page load some insecure content, as the WebView defines
        // for this mode.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // Text zoom is pinned at 100 percent so the system font size does not change the page
        // layout.
        webSettings.setTextZoom(100);
        // Drops these three JavaScript interface names in case the platform WebView registered
        // them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        if (mDeviceInfo != null
            && !TextUtils.equals(DeviceConfigUpdater.getDeviceDarkMode(mDeviceInfo.getProdId()), "webViewDark")) {
            // Skipped when mDeviceInfo is null; products set to webViewDark keep the WebView's own
            // setting.
            DarkModeUtil2.setForceDarkMode(webSettings, 0);
        }
    }

    /**
     * The web view starts with timers paused and history cleared; onResume resumes the timers, and
     * the draw listener drives onDrawFinished.
     */
    public final void initWebView() {
        webView.pauseTimers();
        webView.clearHistory();
        webView.removeAllViews();
        webView.setOnDrawFinishListener(() -> onDrawFinished());
    }

    @Override
    public void init() {
        // Initial actions for the shared listener; device_Status and the batch events are added
        // later by handleSupportDirectCtrl and subscribeBatchEvent.
        EventBus4.register(listener, 0, "device_Data_Changed", "replaceDevice",
            "com.huawei.smarthome.deviceBleUpgradeActivity", "com.huawei.smarthome.deviceSleUpgradeActivity",
            "controlResponse");
        registerHomeEvent();
        pluginJumpEntity = new SafeIntent(getIntent()).getSerializableExtra("transfer_hiscenario_info_flag",
            PluginJumpEntity.class);
        // Must run before the productId checks, parseProfileServices and initUrl, which all read
        // productId or mProfileConfig.
        initDeviceData();
        if (!DIRECT_CTRL_PRODUCT_IDS.contains(productId)) {
            setDetectionVisibility(View.GONE);
        }
        if (mBuilder.getStyle() == NewCustomTitle.Style.STATUS) {
            setStatusTextVisibility(View.GONE);
        }
        mTitleView.setSettingVisibility(View.VISIBLE);
        // Created before the bridge, which receives it and sends page requests through it.
        messageHandler = new ActivityHandler(this);
        JsClientApi.SdkOpt opt = new JsClientApi.SdkOpt.Builder().setShowAuthDlg(true).build();
        // Needs the web view from initView; the handle is released in onDestroy.
        jsApiHandle = JsClientApi.createApi(webView, opt);
        JsClientApi.setJsUrl(DomainConfig.getInstance().getDeviceRequestDomain("domain_ailife_jssdk_gateway"));
        parseProfileServices();
        bleJsManager = new BleJsManager(this);
        bleJsManager.bindWeb(webView, "blehilink");
        bleJsManager.setHilinkDeviceEntity(mDeviceInfo);
        if (ProductUtils.isHiLinkSleDevice(productId)) {
            sleJsManager = new SleJsManager(this);
            sleJsManager.bindWeb(webView);
            sleJsManager.setHilinkDeviceEntity(mDeviceInfo);
        }
        // Sets h5Url, which the bridge constructor below reads.
        initUrl();
        webViewManager = new DeviceWebBridge(this, webView, h5Url, messageHandler);
        webViewManagers = new HashMap<>(1);
        webViewManagers.put(productId, webViewManager);
        DeviceProfileConfig config = this.mProfileConfig;
        if (config != null && config.isSupportMultiVoiceControl()) {
            checkMultiVoiceControl();
        }
        // Web settings are applied after the bridge and managers are bound to the web view.
        initWebSettings();
        addDeviceDataObserver();
        handleSupportDirectCtrl();
    }

    @Override
    public View initContentView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(this).inflate(R.layout.activity_device_h5_comm, null);
        }
        return rootView;
    }

    @Override
    public void initView() {
        // Content starts hidden when no animation helper exists so a slide animation can reveal
        // it; the title bar starts hidden until message 36 or the page shows it.
        mContentView.setVisibility(mAnimationHelper == null ? View.INVISIBLE : View.VISIBLE);
        mTitleLl.setVisibility(View.INVISIBLE);
        webView = (OnDrawWebView) rootView.findViewById(R.id.device_h5_comm_wbv);
        progressBar = (ProgressBar) rootView.findViewById(R.id.device_h5_comm_processbar);
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.device_h5_comm_loading_progress);
        noNetworkView = getLayoutInflater().inflate(R.layout.no_network_h5, null);
        contentFrame = (FrameLayout) rootView.findViewById(R.id.device_h5_framelayout);
        spaceView = (FrameLayout) rootView.findViewById(R.id.device_h5_space);
        initWebView();
        initBackgroundColor();
        spaceView.setVisibility(View.VISIBLE);
        // Resizes content and spacer whenever the visible window bottom changes, such as when the
        // soft keyboard opens.
        KeyboardHeightListener.attach(this);
        setTitleStyle(1);
        setTipIconVisibility(View.VISIBLE);
        setSecondTipIconVisibility(View.GONE);
        setTitleStatus(getString(R.string.IDS_common_loading_label));
        // The debug panel and its set and get text views exist only when is_h5_debug_info is true;
        // messages 11 and 12 check the views for null.
        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_h5_debug_info"), "true")) {
            findViewById(R.id.debug_info_LL).setVisibility(View.VISIBLE);
            setInfoTextView = (TextView) findViewById(R.id.set_info_tv);
            getInfoTextView = (TextView) findViewById(R.id.get_info_tv);
        }
        HiLinkDeviceEntity device = this.mDeviceInfo;
        if (device != null && device.getDeviceInfo() != null) {
            String deviceProductId = this.mDeviceInfo.getDeviceInfo().getProductId();
            // Products 101M and 116V hide both the detection element and the more icon.
            if (TextUtils.equals(deviceProductId, "101M") || TextUtils.equals(deviceProductId, "116V")) {
                setDetectionVisibility(View.GONE);
                setMoreIconVisibility(View.GONE);
            }
        }
        // Landscape pads use a fixed 12 dp top margin and skip initStatusBarHeight.
        if (LayoutSizeUtil.isPadDevice() && LayoutSizeUtil.isPadLandscape(this)) {
            statusBarHeight = 12;
            int height = LayoutSizeUtil.dpToPxFor(this, 12.0F);
            LogUtil4.infoWithFile(true, LOG_TAG, "is pad set StatusBarHeight : ", 12);
            setContentTopMargin(height);
            return;
        }
        initStatusBarHeight();
    }

    /**
     * Fills services only for this device and only when the local entity has none: from the stored
     * row when it has services, otherwise by a cloud request 1.5 s later on the thread pool.
     */
    public final void handleDeviceAdded(String deviceId) {
        HiLinkDeviceEntity device = this.mDeviceInfo;
        if (device == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onDeviceAdded: mDeviceInfo is null");
            return;
        }
        if (!TextUtils.equals(device.getDeviceId(), deviceId)) {
            return;
        }
        if (!CollectionUtil.isEmpty(this.mDeviceInfo.getServices())) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleDeviceAdded: services not empty");
            return;
        }
        DeviceInfoTable deviceTable = DeviceInfoManager.getDevice(this.mDeviceInfo.getDeviceId());
        if (deviceTable == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleDeviceAdded: device not found");
            return;
        }
        HiLinkDeviceEntity entity =
            (AiLifeDeviceEntity) JsonUtil.parseObject(deviceTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (entity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleDeviceAdded: mDeviceInfo parse failed");
            return;
        }
        if (!CompatUtil.isEmpty(entity.getServices())) {
            LogUtil4.infoWithFile(true, LOG_TAG, "handleDeviceAdded: set services");
            this.mDeviceInfo.setServices(entity.getServices());
            return;
        }
        ThreadPoolUtil.execute(() -> requestDeviceInfo(), 1500L);
    }

    /**
     * Resets the bridge, drops pending message 10, and resets the BLE and SLE managers when they
     * exist.
     */
    @Override
    public void resetPage() {
        DeviceWebBridge bridge = this.webViewManager;
        if (bridge != null) {
            bridge.reset();
        }
        Handler handler = this.messageHandler;
        if (handler != null) {
            handler.removeMessages(10);
        }
        BleJsManager manager = bleJsManager;
        if (manager != null) {
            manager.reset(this);
        }
        SleJsManager sleManager = sleJsManager;
        if (sleManager != null) {
            sleManager.reset();
        }
    }

    /**
     * Only AiLifeDeviceEntity payloads for this device are acted on; data changes go to the timer
     * check and status changes to the online flag. replaceDevice is forwarded with the raw
     * entity_key text, marked as own only when the payload was this device's entity.
     */
    public final void handleDeviceEvent(String action, SafeIntent intent, Serializable serializable) {
        boolean isDeviceEntity;
        if (serializable instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity entity = (AiLifeDeviceEntity) serializable;
            if (!TextUtils.equals(getDevId(), entity.getDeviceId())) {
                return;
            }
            if (TextUtils.equals(action, "device_Data_Changed")) {
                handleDeviceDataChanged(entity);
                return;
            }
            isDeviceEntity = true;
            if (TextUtils.equals(action, "device_Status")) {
                LogUtil4.infoWithFile(true, LOG_TAG, "received deviceStatus changed ");
                handleDeviceStatusChanged(entity);
                return;
            }
            LogUtil4.infoWithFile(true, LOG_TAG, "other event: ", action);
        } else {
            isDeviceEntity = false;
        }
        if (TextUtils.equals(action, "replaceDevice")) {
            // The replace payload is read as a string extra and embedded raw as the data field.
            String data = "{\"sid\":\"replaceDevice\",\"data\":" + intent.getStringExtra("entity_key") + "}";
            webViewManager.notifyDeviceData(data, isDeviceEntity);
        }
    }

    /**
     * One timer service in the change is enough to post message 28, which fetches timer data
     * again; without profile timer support nothing happens.
     */
    public final void handleDeviceDataChanged(AiLifeDeviceEntity entity) {
        List<ServiceEntity> services = entity.getServices();
        if (services != null && !services.isEmpty()) {
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity == null || !TextUtils.equals(serviceEntity.getServiceId(), "timer")
                    || !supportsTimer) {
                    continue;
                }
                messageHandler.sendEmptyMessage(28);
                return;
            }
        }
    }

    /**
     * Shows the tips bar, wires its close and config links, and colors the network config words
     * inside the formatted sentence.
     */
    public final void showSupportDirectCtrlTips() {
        LinearLayout tipsLayout = (LinearLayout) findViewById(R.id.ll_tips_net_config);
        TextView configView = (TextView) findViewById(R.id.tv_network_config);
        tipsLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_close).setOnClickListener(view -> onDirectCtrlTipsClose(tipsLayout, view));
        String networkConfig = getString(R.string.device_network_config);
        String text = String.format(Locale.ROOT, getResources().getString(R.string.text_network_config),
            networkConfig);
        SpannableString spannable = new SpannableString(text);
        int indexOf = text.indexOf(networkConfig);
        // The span covers the first occurrence of the config words, from indexOf to indexOf plus
        // their length.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.emui_blue)), indexOf,
            networkConfig.length() + indexOf, 17);
        configView.setOnClickListener(view -> onNetworkConfigClick(view));
        configView.setText(spannable);
    }

    /**
     * Replaces any previous guide helper; its results come back through the 80000001, 80000002 and
     * 80000003 codes.
     */
    @Override
    public void requestLocationPermission(int titleRes, int messageRes, Runnable runnable) {
        permissionGuideDialog = new LocationPermissionHelper2(this, getString(titleRes), getString(messageRes), runnable);
        permissionGuideDialog.requestPermission(false);
    }

    /**
     * Sets services only when all of mDeviceInfo, the response and its service list are present
     * and non-empty.
     */
    public final void handleDeviceProperty(AiLifeDeviceEntity entity) {
        if (mDeviceInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleDeviceProperty: mDeviceInfo is null");
            return;
        }
        if (entity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleDeviceProperty: deviceEntity is null");
            return;
        }
        if (CompatUtil.isEmpty(entity.getServices())) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleDeviceProperty: services empty");
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "handleDeviceProperty: set services");
        mDeviceInfo.setServices(entity.getServices());
    }

    /**
     * Code 100200020 shows its own message; every other code shows the generic modify failure
     * toast.
     */
    public final void showCreateRoomFailToast(int errorCode) {
        if (errorCode == 100200020) {
            ToastUtil.showToast(getApplicationContext(),
                R.string.device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit);
        } else {
            showModifyFailedToast(this);
        }
    }

    /**
     * Product 116V also sends the status to the page as sid curStatus with data holding curStatus,
     * marked as the page's own.
     */
    @Override
    public void onDeviceStatusChanged(String status) {
        super.onDeviceStatusChanged(status);
        deviceStatus = status;
        HiLinkDeviceEntity device = this.mDeviceInfo;
        if (device == null) {
            return;
        }
        device.setStatus(status);
        if (this.mDeviceInfo.getDeviceInfo() != null
            && TextUtils.equals(this.mDeviceInfo.getDeviceInfo().getProductId(), "116V")) {
            HashMap<String, Object> statusData = new HashMap<>(1);
            statusData.put("curStatus", status);
            HashMap<String, Object> report = new HashMap<>(2);
            report.put("sid", "curStatus");
            report.put("data", statusData);
            String data = JSON.toJSONString(report);
            webViewManager.notifyDeviceData(data, true);
        }
    }

    @Override
    public void onNetworkChanged() {
        if (webViewManager != null) {
            int networkType = DataBaseApi.getNetworkType();
            // Calls the page's global onNetworkChanged with the network type as a quoted string,
            // e.g. javascript:onNetworkChanged('1').
            webViewManager.postLoadUrl(buildJsCallback("onNetworkChanged", "" + networkType));
        }
    }

    /**
     * Creates the flag on first use; once the device is online, the tips are hidden on the UI
     * thread.
     */
    public final void handleDeviceStatusChanged(AiLifeDeviceEntity entity) {
        LogUtil4.infoWithFile(true, LOG_TAG, "handleDeviceStatusChanged ", entity.getStatus());
        boolean isOnline = TextUtils.equals(entity.getStatus(), "online");
        AtomicBoolean onlineFlag = this.deviceOnlineFlag;
        if (onlineFlag == null) {
            this.deviceOnlineFlag = new AtomicBoolean(isOnline);
        } else {
            onlineFlag.set(isOnline);
        }
        if (this.deviceOnlineFlag.get()) {
            runOnUiThread(() -> hideDirectCtrlTips());
        }
    }

    /**
     * Bridges checkSupportDirectCtrl to onSupportDirectCtrlResult, which shows or hides the tips.
     */
    public final void checkShowDirectCtrlTips() {
        checkSupportDirectCtrl((errorCode, message, isSupport) -> onSupportDirectCtrlResult(errorCode, message,
            isSupport));
    }

    /**
     * Handles requests 5011 and 5012; only result 5008 goes on to sign the health service terms.
     */
    public final void handleHealthServicePrivacySign(int resultCode) {
        LogUtil4.infoWithFile(true, LOG_TAG, "handleHealthServicePrivacySign resultCode ", resultCode);
        if (resultCode != 5008) {
            return;
        }
        HealthServiceManager.getInstance().signHealthServiceTerms(
            (errorCode, message, response) -> onSignHealthServiceTermsResult(errorCode, message, response));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 0 is the one jumpToSocketSetting uses; passed on as code 0,
        // onHandlePermissionResult logs and ignores it.
        if (requestCode == 0) {
            onHandlePermissionResult(requestCode);
        } else if (requestCode == 3) {
            // Request 3 is the password check from jumpToHwidVerify: the page gets 1 for OK and -1
            // otherwise, only when a callback name is stored.
            if (!TextUtils.isEmpty(resultCallbackName)) {
                this.webViewManager.notifyVerifyResult(resultCode == Activity.RESULT_OK ? 1 : -1, resultCallbackName);
            }
        } else if (requestCode == 1005 || requestCode == 2040) {
            // Requests 1005 and 2040 are handed to the bridge with their result and data.
            this.webViewManager.handleActivityResult(requestCode, resultCode, intent);
        } else if (requestCode == 3001) {
            handleTakePhotoResult(resultCode);
        } else if (requestCode == 3006) {
            DeviceWebBridge bridge = this.webViewManager;
            if (bridge == null) {
                LogUtil4.warnWithFile(true, LOG_TAG, "mWebViewManager is null");
                return;
            }
            bridge.notifyResult(resultCode, resultCallbackName);
        } else if (requestCode == 1002 || requestCode == 1003) {
            this.webViewManager.handleActivityResult(requestCode, resultCode, intent);
        } else if (requestCode == 3003) {
            handlePickPhotoResult(resultCode, intent);
        } else if (requestCode == 3004) {
            handleCropPhotoResult(resultCode, intent);
        } else if (requestCode == 5011 || requestCode == 5012) {
            handleHealthServicePrivacySign(resultCode);
        } else {
            handleOtherActivityResult(requestCode, resultCode, intent);
        }
        // Every request code also reaches the base class after the handling above.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * The exit is recorded first. With the override the page decides; otherwise a visible web view
     * with history goes back one step, and only without history does the activity close.
     */
    @Override
    public void onBackPressed() {
        DevicePageTracker.getInstance().onExit(getDevId());
        if (!overrideBackPressed) {
            if (webView.canGoBack() && webView.getVisibility() == View.VISIBLE) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            webViewManager.onBackClick();
        }
    }

    /**
     * Called from BaseDeviceActivity.onDestroy: the web view is emptied, detached and destroyed, and the
     * BLE/SLE JS managers are reset, as in DeviceBleControlMainActivity.
     */
    @Override
    public void releaseResources() {
        if (webView != null) {
            // Replaces the page with an empty document before the view is detached from its parent
            // and destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.removeAllViews();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            // Nulled after destroy, so a second call skips the web view part.
            webView = null;
        }
        if (bleJsManager != null) {
            bleJsManager.reset(this);
        }
        if (sleJsManager != null) {
            sleJsManager.reset();
        }
    }

    @Override
    public void onDestroy() {
        // Released before the base onDestroy, which releases the web view through
        // releaseResources.
        JsClientApi.destroyApi(jsApiHandle);
        super.onDestroy();
        EventBus4.unregister(listener);
        // Set to null only after unregister, which needs the same listener instance.
        listener = null;
        dismissPermissionDialog();
        DeviceDataObserverManager.getInstance().removeObserver(this);
        unregisterHomeEvent();
    }

    @Override
    public void onPause() {
        // The bridge is told first, before the base class pauses.
        webViewManager.onPause();
        super.onPause();
        // WebView timers are process wide, so they are only paused when no other device page is still active.
        Iterator<Activity> iterator = ActivityStackManager.getActivityStack().iterator();
        Activity activity;
        do {
            if (!iterator.hasNext()) {
                // Single-instance pages and pages with jumpToHms set keep timers running even when
                // no other device page is active.
                if (!isSingleInstance() && !jumpToHms) {
                    webView.pauseTimers();
                }
                break;
            }
            activity = iterator.next();
        } while (activity == this || (!(activity instanceof DeviceBleControlMainActivity)
            || ((DeviceBleControlMainActivity) activity).isPaused())
            && (!(activity instanceof DeviceH5CommonActivity) || ((DeviceH5CommonActivity) activity).isPaused()));
        // Read by other device pages in their own onPause and by this page's onResume.
        paused = true;
        PageForegroundManager.getInstance().setForeground(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        // Code 1000 serves two flows: a geolocation request from GetGeolocationInfoUtil gets 0
        // when all are granted or -1 otherwise, with the prompt marked as asked; any other 1000
        // result goes to the BLE location flow.
        if (requestCode == 1000) {
            if (GetGeolocationInfoUtil.getInstance().getIsGetGeolocation()) {
                dismissTopPermissionDialog(1000);
                SharedPrefsHelper2.putString(this, "location_permission_tag", "true");
                if (LocationSwitch.getInstance().areAllGranted(grantResults)) {
                    GetGeolocationInfoUtil.getInstance().locationPermissionResults(0);
                } else {
                    GetGeolocationInfoUtil.getInstance().locationPermissionResults(-1);
                }
                return;
            }
            handleLocationPermissionResult(grantResults);
        } else if (requestCode == 3002) {
            // Camera permission from checkCameraPermission: granted starts the camera through the
            // bridge.
            dismissTopPermissionDialog(3002);
            // A denial returns code 12 to the page.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                webViewManager.takePhoto(photoPath, resultCallbackName);
            } else {
                webViewManager.invokeCallback(12, resultCallbackName);
            }
        } else if (requestCode == 80000002) {
            LocationPermissionHelper2 dialog = this.permissionGuideDialog;
            if (dialog != null) {
                dialog.requestPermission(true);
            }
        } else {
            // Any other code is for JsClientApi, then the base class sees every code.
            JsClientApi.handleActivityPermissionResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timers resume on every resume, undoing the pause from initWebView or onPause.
        webView.resumeTimers();
        jumpToHms = false;
        if (paused) {
            spaceView.getLayoutParams().height = 0;
            spaceView.requestLayout();
            // Prefers the bridge stored under productId, which init made the same object as
            // webViewManager.
            if (webViewManagers.get(productId) != null) {
                currentWebViewManager = webViewManagers.get(productId);
                currentWebViewManager.onResume();
            } else {
                webViewManager.onResume();
            }
            paused = false;
        }
        // Runs on every resume, the first one included, and may start BLE polling when the device
        // is not known online.
        checkShowDirectCtrlTips();
    }

    /**
     * The page hears the code before the toast. -2 and -3 record TIMEOUT, and -3 picks its text
     * from the network init state; -12 and every other code record OTHTER.
     */
    public final void handleModifyRoomFailed(String callback, int errorCode) {
        webViewManager.invokeCallback(errorCode, callback);
        if (errorCode == -2) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_control_fail);
            roomModifyResult = "TIMEOUT";
        } else if (errorCode == -3) {
            ToastUtil.showToast(AppGlobals.getAppContext(),
                !DataBaseApi.getNetworkInitState() ? R.string.device_control_initial_network
                    : R.string.msg_cloud_login_fail);
            roomModifyResult = "TIMEOUT";
        } else {
            if (errorCode == -12) {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.mod_space_prohibited_for_the_device_type);
            } else {
                showModifyFailedToast(this);
            }
            roomModifyResult = "OTHTER";
        }
    }

    /**
     * Only products that support direct control take the initial online state from storage and
     * subscribe the shared listener to device_Status.
     */
    public final void handleSupportDirectCtrl() {
        if (DeviceRules.isSupportDirectCtrl(productId)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "handleSupportDirectCtrl isSupportDirectCtrl");
            deviceOnlineFlag = new AtomicBoolean(isDeviceOnline());
            EventBus4.register(listener, 0, "device_Status");
        }
    }

    /**
     * Adds batch and replace events to the shared listener and answers 0, or answers 12 when the
     * given bridge is null or its activity is gone; both answers go through webViewManager.
     */
    public void subscribeBatchEvent(DeviceWebBridge bridge, String callback) {
        if (bridge != null && !bridge.isActivityGone()) {
            EventBus4.register(listener, 0, "batch_DeviceDataChanged", "replaceDevice");
            webViewManager.notifyResult(0, callback);
            return;
        }
        LogUtil4.warnWithFile(true, LOG_TAG, "subscribeBatchEvent return");
        webViewManager.notifyResult(12, callback);
    }

    /**
     * Returns true for the two upgrade actions after opening the BLE or SLE upgrade page; the
     * listener stops there.
     */
    public final boolean isUpgradeAction(String action) {
        if (TextUtils.equals(action, "com.huawei.smarthome.deviceBleUpgradeActivity")) {
            jumpToBleUpgrade(false);
            return true;
        }
        if (TextUtils.equals(action, "com.huawei.smarthome.deviceSleUpgradeActivity")) {
            jumpToBleUpgrade(true);
            return true;
        }
        return false;
    }

    /**
     * Only family-role devices listen for member and device removal in the home.
     */
    public final void registerHomeEvent() {
        if (getDeviceInfo() != null && TextUtils.equals(getDeviceInfo().getRole(), "family")) {
            EventBus4.register(homeEventListener, 0, "multiHome_deleteMember", "deleteHomeDevice", "deleteHomeMember");
        }
    }

    /**
     * powerSupply checks its characteristics for memorySwitch, memorySwitch sets support directly,
     * and timerID turns on timer handling and fetches timer data now; a missing profile leaves all
     * flags false.
     */
    public final void parseProfileServices() {
        DeviceProfileConfig config = this.mProfileConfig;
        if (config == null) {
            return;
        }
        List<ServiceInfo> services = config.getServices();
        if (services != null && !services.isEmpty()) {
            for (ServiceInfo info : services) {
                if (info == null) {
                    continue;
                }
                if (TextUtils.equals(info.getServiceId(), "powerSupply")) {
                    parsePowerSupplyCharacteristics(info.getCharacteristics());
                    continue;
                }
                if (TextUtils.equals(info.getServiceId(), "memorySwitch")) {
                    supportsMemorySwitch = true;
                    continue;
                }
                if (TextUtils.equals(info.getServiceId(), "timerID")) {
                    supportsTimer = true;
                    TimerDataManager.fetchTimerData(this, getDevId(), "timerID", null);
                }
            }
        }
    }

    public void setGatewayProxyStatus(boolean gatewayProxyStatus) {
        this.gatewayProxyStatus = gatewayProxyStatus;
    }

    /**
     * Set by the page before it leaves; read in onPause to keep WebView timers running.
     */
    public void setIsJumpToHms(boolean jumpToHms) {
        this.jumpToHms = jumpToHms;
    }

    public void setNeedDealWithSubDeviceReport(boolean needDealWithSubDeviceReport) {
        this.needDealWithSubDeviceReport = needDealWithSubDeviceReport;
    }

    public void setOverrideBackPressed(boolean overrideBackPressed) {
        this.overrideBackPressed = overrideBackPressed;
    }

    public void setOverrideSettingClick(boolean overrideSettingClick) {
        this.overrideSettingClick = overrideSettingClick;
    }

    public void setReportSubDeviceId(boolean reportSubDeviceId) {
        this.reportSubDeviceId = reportSubDeviceId;
    }

    public void setTitleVisibilityChanged(boolean titleVisibilityChanged) {
        this.titleVisibilityChanged = titleVisibilityChanged;
    }

    /**
     * Status bar is set with 0 and true, the same call modifyTitleBar makes for a non-white title.
     */
    @Override
    public void setTranslucentWindows() {
        setStatusBar(0, true);
    }

    /**
     * Without device info productId and deviceTypeId stay empty and mProfileConfig keeps whatever
     * it held before.
     */
    public void initDeviceData() {
        HiLinkDeviceEntity device = this.mDeviceInfo;
        if (device != null && device.getDeviceInfo() != null) {
            this.productId = this.mDeviceInfo.getDeviceInfo().getProductId();
            deviceTypeId = this.mDeviceInfo.getDeviceInfo().getDeviceType();
            String currentProductId = this.productId;
            if (currentProductId != null) {
                mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(currentProductId);
            }
        }
    }

    /**
     * Uses the same role test as registerHomeEvent.
     */
    public final void unregisterHomeEvent() {
        if (getDeviceInfo() != null && TextUtils.equals(getDeviceInfo().getRole(), "family")) {
            EventBus4.unregister(homeEventListener);
        }
    }

    @Override
    public void onDeviceAdded(String deviceId) {
        handleDeviceAdded(deviceId);
    }

    @Override
    public void onDeviceListChanged() {
    }

    /**
     * Stops at the first memorySwitch characteristic; never clears the flag.
     */
    public final void parsePowerSupplyCharacteristics(List<CharacteristicInfo> list) {
        if (list != null && !list.isEmpty()) {
            for (CharacteristicInfo info : list) {
                if (info == null || !TextUtils.equals(info.getCharacteristicName(), "memorySwitch")) {
                    continue;
                }
                supportsMemorySwitch = true;
                return;
            }
        }
    }

    @Override
    public boolean isNeedDealWithSubDeviceReport() {
        return needDealWithSubDeviceReport;
    }

    /**
     * Scene jumps open the page at #/scene-selection with the jump entity as JSON in ext, e.g.
     * .../104M/h5_001/index.html#/scene-selection?ext={...}; the JSON is appended without
     * encoding.
     */
    public final void initUrl() {
        if (pluginJumpEntity != null) {
            String url = IotHostManager.getInstance().getCloudUrlH5() + productId + "/h5_001/index.html";
            h5Url = new StringBuilder(url).append("#/scene-selection").append("?ext=")
                .append(FastJsonUtils.toJSONString(pluginJumpEntity)).toString();
        } else {
            initH5Url();
        }
    }

    @Override
    public void onDeviceUpdated(String deviceId) {
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    public boolean isTitleAnimEnabled() {
        return true;
    }

    /**
     * Read by other device pages in onPause to decide whether WebView timers may stop.
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * True only for DeviceH5SingleInstanceActivity and its subclasses.
     */
    public boolean isSingleInstance() {
        return this instanceof DeviceH5SingleInstanceActivity;
    }

    /**
     * Each failed check answers FALSE with code 0 and stops, in order: device info present, not
     * known online, product supports direct control, tips not dismissed for this device, user is
     * owner. Only then is the BLE connection polled, whose outcome is the final answer.
     */
    public final void checkSupportDirectCtrl(BaseCallback<Boolean> callback) {
        if (mDeviceInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "isSupportDirectCtrl device info is null");
            callback.onResult(0, null, Boolean.FALSE);
            return;
        }
        AtomicBoolean onlineFlag = this.deviceOnlineFlag;
        LogUtil4.infoWithFile(true, LOG_TAG, "isSupportDirectCtrl mIsDeviceOnline ",
            onlineFlag == null ? null : Boolean.valueOf(onlineFlag.get()));
        AtomicBoolean atomicBoolean = this.deviceOnlineFlag;
        if (atomicBoolean != null && atomicBoolean.get()) {
            callback.onResult(0, null, Boolean.FALSE);
            return;
        }
        if (!DeviceRules.isSupportDirectCtrl(productId)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "isSupportDirectCtrl false");
            callback.onResult(0, null, Boolean.FALSE);
            return;
        }
        if (TextUtils.equals(DataBaseApi.getInternalStorage("SUPPORT_DIRECT_CTRL_TIPS"
            + HashUtil.hashString(mDeviceInfo.getDeviceId())), "true")) {
            LogUtil4.infoWithFile(true, LOG_TAG, "isSupportDirectCtrl not show");
            callback.onResult(0, null, Boolean.FALSE);
            return;
        }
        if (!"owner".equals(mDeviceInfo.getRole())) {
            LogUtil4.infoWithFile(true, LOG_TAG, "isSupportDirectCtrl not owner");
            callback.onResult(0, null, Boolean.FALSE);
            return;
        }
        checkBleConnected(callback);
    }

    /**
     * Result of requestDeviceInfo: only code 0 with an AiLifeDeviceEntity on a live activity
     * updates the services.
     */
    public static class DeviceInfoCallback extends BasePresenter3<DeviceH5CommonActivity> {
        public DeviceInfoCallback(DeviceH5CommonActivity deviceH5CommonActivity) {
            super(deviceH5CommonActivity);
        }

        @Override
        public void handleResult(DeviceH5CommonActivity deviceH5CommonActivity, int errorCode, String message,
            Object response) {
            if (deviceH5CommonActivity != null && !deviceH5CommonActivity.isFinishing()
                && !deviceH5CommonActivity.isDestroyed()) {
                LogUtil4.infoWithFile(true, LOG_TAG, "GetDeviceCallback errorCode: ", errorCode);
                if (errorCode != 0) {
                    return;
                }
                if (response instanceof AiLifeDeviceEntity) {
                    LogUtil4.warnWithFile(true, LOG_TAG, "GetDeviceCallback success");
                    deviceH5CommonActivity.handleDeviceProperty((AiLifeDeviceEntity) response);
                }
                return;
            }
            LogUtil4.warnWithFile(true, LOG_TAG, "GetDeviceCallback: activity destroyed");
        }
    }

    /**
     * Resizes the page areas when the visible window frame changes, e.g. when the soft keyboard shows.
     */
    public static class KeyboardHeightListener {
        /**
         * Bottom edge from the last resize; it starts at 0, so the first layout pass with a
         * nonzero bottom resizes.
         */
        public int lastVisibleBottom;
        public DeviceH5CommonActivity activity;
        public View rootView;

        /**
         * Listens on the first child of the content frame; when there is none, no listener is
         * added and nothing is resized.
         */
        public KeyboardHeightListener(DeviceH5CommonActivity deviceH5CommonActivity) {
            this.activity = deviceH5CommonActivity;
            View childAt =
                ((FrameLayout) deviceH5CommonActivity.findViewById(android.R.id.content)).getChildAt(0);
            this.rootView = childAt;
            if (childAt != null) {
                childAt.getViewTreeObserver().addOnGlobalLayoutListener(() -> onLayoutChanged());
            }
        }

        /**
         * The instance is reachable only through the layout listener it registers.
         */
        public static void attach(DeviceH5CommonActivity activity) {
            new KeyboardHeightListener(activity);
        }

        public final int getVisibleBottom() {
            Rect rect = new Rect();
            this.rootView.getWindowVisibleDisplayFrame(rect);
            return rect.bottom;
        }

        public final void onLayoutChanged() {
            checkKeyboardHeight();
        }

        public final void checkKeyboardHeight() {
            int visibleBottom = getVisibleBottom();
            if (visibleBottom != this.lastVisibleBottom) {
                // The part of the root below the visible frame goes to the spacer;
                // adjustContentHeights has a worked case.
                int height = this.rootView.getRootView().getHeight() - visibleBottom;
                this.activity.adjustContentHeights(height, visibleBottom);
                this.lastVisibleBottom = visibleBottom;
            }
        }
    }

    /**
     * Page requests arrive here by what code on the main looper; navigation, title and UI groups
     * are tried in that order, then dispatchMessage, and the first group that claims the code ends
     * the search.
     */
    public static class ActivityHandler extends WeakHandler<Activity> {
        public ActivityHandler(Activity activity) {
            super(activity, android.os.Looper.getMainLooper());
        }

        /**
         * Callback for the A15 privacy check; starts the music host page.
         */
        public static void openMusicHost(DeviceH5CommonActivity deviceH5CommonActivity) {
            DeviceH5CommonActivity.startMusicHostActivity(deviceH5CommonActivity);
        }

        /**
         * Without camera permission it asks with code 3002 and stops once the request goes out;
         * onRequestPermissionsResult then starts the camera through the bridge. With permission,
         * or when requestPermission returns false, the camera starts now.
         */
        public final void checkCameraPermission(DeviceH5CommonActivity activity, Message message) {
            if (!AppCommonUtils.hasCameraPermission(activity) && AppCommonUtils.requestPermission(
                "camera_permission_tag", activity, "android.permission.CAMERA", 3002)) {
                return;
            }
            handleFileRequest(activity, message, false);
        }

        /**
         * Builds the image path in the app's img folder, then starts the gallery or the camera;
         * storage errors return without a reply to the page.
         */
        public final void launchImageAction(DeviceH5CommonActivity activity, boolean fromGallery, String fileName) {
            try {
                File externalFilesDir;
                // External storage is used unless it is both unmounted and removable.
                if (!"mounted".equals(Environment.getExternalStorageState())
                    && Environment.isExternalStorageRemovable()) {
                    externalFilesDir = null;
                } else {
                    externalFilesDir = activity.getExternalFilesDir("img");
                }
                if (externalFilesDir == null) {
                    return;
                }
                // A folder that cannot be created stops the request before any activity starts.
                if (!externalFilesDir.exists() && !externalFilesDir.mkdirs()) {
                    LogUtil4.warnWithFile(true, LOG_TAG, "File mkdirs failed");
                    return;
                }
                // File.separator is used as the separator; photoPath stays as set by
                // handleFileRequest if storage is unavailable.
                activity.photoPath = new StringBuilder(externalFilesDir.getCanonicalPath()).append(File.separator)
                    .append(fileName).append(".jpg").toString();
                // Gallery uses request 3003; the camera uses 3001 and writes its output to
                // photoPath through a FileProvider uri.
                if (fromGallery) {
                    Intent intent = new Intent("android.intent.action.PICK", null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    try {
                        activity.startActivityForResult(intent, 3003);
                    } catch (ActivityNotFoundException e) {
                        LogUtil4.errorWithFile(true, LOG_TAG, "startActivity error");
                    }
                } else {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra("mime_type", "image/jpeg");
                    intent.putExtra("output", FileProvider.getUriForFile(activity, "com.huawei.smarthome.fileProvider",
                        FileUtils5.getFile(activity.photoPath)));
                    try {
                        activity.startActivityForResult(intent, 3001);
                    } catch (ActivityNotFoundException e) {
                        LogUtil4.errorWithFile(true, LOG_TAG, "startActivity error");
                    }
                }
            } catch (IOException e) {
                LogUtil4.errorWithFile(true, LOG_TAG, "get logFilesDir error");
            }
        }

        /**
         * Message 8: single-instance pages make a hidden web view visible, and the progress bar
         * and loading overlay are hidden.
         */
        public final void handleLoadFinished(DeviceH5CommonActivity activity) {
            if (activity.isSingleInstance()) {
                View webView = activity.webView;
                if (webView != null && webView.getVisibility() == View.INVISIBLE) {
                    activity.webView.setVisibility(View.VISIBLE);
                }
            }
            activity.hideLoadingView(100);
            // A status text set by the page stays; otherwise the loading label from initView is
            // cleared.
            if (!activity.titleStatusSet) {
                activity.setTitleStatus("");
            }
            View loadingLayout = activity.loadingLayout;
            if (loadingLayout != null && loadingLayout.getVisibility() == View.VISIBLE) {
                activity.loadingLayout.setVisibility(View.GONE);
            }
            // First load only: the entrance animation plays and firstLoad goes false, so later
            // loads skip it.
            if (activity.firstLoad && activity.mContentView != null) {
                showEntranceAnimation(activity);
                activity.needsRefresh = true;
                activity.firstLoad = false;
            }
            activity.refreshIfSupported(activity.mDeviceInfo);
            LogUtil4.infoWithFile(true, LOG_TAG, "first device Detail the end time");
        }

        /**
         * Same slide as showTitleAnimation, but over 2000 ms.
         */
        public final void showEntranceAnimation(DeviceH5CommonActivity activity) {
            if (!AnimationSwitchManager.getInstance().isAnimationEnabled()) {
                activity.mContentView.setVisibility(View.VISIBLE);
                return;
            }
            if (activity.mAnimationHelper == null) {
                Animation animation = activity.createSlideAnimation(0.0F);
                animation.setDuration(2000L);
                activity.mContentView.setAnimation(animation);
                activity.mContentView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Message 17: reads chooseRoomName and resultCallback and starts modifyRoom; other payload
         * types are ignored.
         */
        public final void handleChooseRoom(DeviceH5CommonActivity activity, Message message) {
            Object obj = message.obj;
            if (obj instanceof JSONObject) {
                JSONObject object = (JSONObject) obj;
                activity.modifyRoom(JsonUtil.getString(object, "chooseRoomName"),
                    JsonUtil.getString(object, "resultCallback"));
            }
        }

        /**
         * Message 19 carries the new name as a String; an equal name does nothing. Otherwise the
         * local entity, a devicechange event, the shortcut handler when set, and the title all
         * receive the new name.
         */
        public final void handleRenameDevice(DeviceH5CommonActivity activity, Message message) {
            HiLinkDeviceEntity device = activity.mDeviceInfo;
            if (device != null) {
                Object obj = message.obj;
                if (obj instanceof String) {
                    String name = (String) obj;
                    if (!TextUtils.equals(name, device.getDeviceName())) {
                        ModifyDeviceSettingInfo info = new ModifyDeviceSettingInfo();
                        info.setHasModified(true);
                        info.setDeviceName(name);
                        activity.mDeviceInfo.setDeviceName(name);
                        info.setDeviceInfo(activity.mDeviceInfo);
                        activity.notifyDeviceChanged(info);
                        NavigationHandler addShortCutInterface = DeviceSettingActivity.getAddShortCutInterface();
                        if (addShortCutInterface != null) {
                            addShortCutInterface.openPage(activity, name, "device_type",
                                activity.mDeviceInfo.getDeviceId());
                        }
                        NewCustomTitle title = activity.mTitleView;
                        if (title != null) {
                            title.setTitleName(name);
                        }
                    }
                }
            }
        }

        /**
         * Message 24 reads buttonClick, url, url2 and visible from the data bundle rather than
         * obj; missing strings default to empty.
         */
        public final void handleTitleIconConfig(DeviceH5CommonActivity activity, Message message) {
            Bundle data = message.getData();
            if (data == null) {
                LogUtil4.warnWithFile(true, LOG_TAG, "data == null");
                return;
            }
            activity.buttonClickName = data.getString("buttonClick", "");
            activity.setTitleIcon(data.getString("url", ""), data.getString("url2", ""),
                data.getBoolean("visible"));
        }

        /**
         * Message 23: obj is the callback name, and the whole profile config is sent to it as
         * JSON; nothing is sent without a profile.
         */
        public final void handleProfileRequest(DeviceH5CommonActivity activity, Message message) {
            DeviceProfileConfig config = activity.mProfileConfig;
            if (config == null) {
                return;
            }
            Object obj = message.obj;
            if (obj instanceof String) {
                String js = activity.buildJsCallback((String) obj, JSON.toJSONString(config));
                activity.webViewManager.postLoadUrl(js);
            }
        }

        /**
         * Starts the password check intent, restricted to the HMS_CORE_PACKAGE_NAME package, under
         * request 3; onActivityResult turns the result into 1 or -1 for the page.
         */
        public final void jumpToHwidVerify(DeviceH5CommonActivity activity) {
            Uri uri = Uri.parse("hwid://com.huawei.hwid/VerifyPassword");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setPackage(HMS_CORE_PACKAGE_NAME);
            intent.putExtra("VERIFY_PASSWORD_TYPE", 0);
            try {
                activity.startActivityForResult(intent, 3);
            } catch (ActivityNotFoundException e) {
                LogUtil4.errorWithFile(true, LOG_TAG, "startActivity error");
            }
        }

        /**
         * Only DeviceH5CommonActivity targets and non-null messages are handled; the log line
         * marks a code claimed by one of the three groups.
         */
        @Override
        public void onHandleMessage(Activity activity, Message msg) {
            if (activity instanceof DeviceH5CommonActivity && msg != null) {
                DeviceH5CommonActivity deviceH5CommonActivity = (DeviceH5CommonActivity) activity;
                if (!handleNavigationMessage(deviceH5CommonActivity, msg)
                    && !handleTitleMessage(deviceH5CommonActivity, msg)
                    && !handleUiMessage(deviceH5CommonActivity, msg)) {
                    dispatchMessage(deviceH5CommonActivity, msg);
                    return;
                }
                LogUtil4.warnWithFile(true, LOG_TAG, "jumpToActivity, title or content Changed.");
                return;
            }
            LogUtil4.warnWithFile(true, LOG_TAG, "Param is wrong");
        }

        /**
         * Codes no group claimed: 17 room choice, 19 rename, 16 save and close, 23 profile, 28
         * timer refresh, 29 password check, 30 camera, 31 gallery and 54 privacy callback; others
         * are logged.
         */
        public final void dispatchMessage(DeviceH5CommonActivity activity, Message message) {
            int what = message.what;
            if (what == 17) {
                handleChooseRoom(activity, message);
            } else if (what == 19) {
                handleRenameDevice(activity, message);
            } else if (what == 16) {
                activity.saveModifySettingResult();
                activity.finish();
            } else if (what == 23) {
                handleProfileRequest(activity, message);
            } else if (what == 28) {
                TimerDataManager.fetchTimerData(activity, activity.getDevId(), "timerID", null);
            } else if (what == 29) {
                Object obj = message.obj;
                if (obj == null) {
                    return;
                }
                activity.resultCallbackName = obj.toString();
                if (!HmsAccountManager.isLoggedIn()) {
                    HmsClient.getInstance().initAccountService(activity);
                    HmsClient.getInstance().onSignInResult(false);
                } else {
                    jumpToHwidVerify(activity);
                }
            } else if (what == 30) {
                checkCameraPermission(activity, message);
            } else if (what == 31) {
                handleFileRequest(activity, message, true);
            } else if (what == 54) {
                Object obj = message.obj;
                if (obj == null) {
                    LogUtil4.warnWithFile(true, LOG_TAG, "handleResidualMessage CHECK_RPIVACY, obj is null");
                    return;
                }
                activity.resultCallbackName = obj.toString();
            } else {
                LogUtil4.warnWithFile(true, LOG_TAG, "handleResidualMessage unknown message");
            }
        }

        public final boolean handleUiMessage(DeviceH5CommonActivity activity, Message message) {
            int what = message.what;
            // Every message that reaches this group clears needsRefresh, even codes it does not
            // claim.
            if (activity.needsRefresh) {
                activity.needsRefresh = false;
            }
            if (what == 8) {
                handleLoadFinished(activity);
            } else if (what == 9) {
                handleFirstLoad(activity);
            } else if (what == -1) {
                activity.reportH5LoadErrorRecord();
                showNoNetworkView(activity);
            } else if (what == 10) {
                handleLoadingError(activity, message);
            } else if (what == 15) {
                setTitleBarShown(activity, message);
            } else if (what == 24) {
                handleTitleIconConfig(activity, message);
            } else if (what == 35) {
                activity.checkVoiceGuide();
            } else if (what == 11) {
                if (activity.setInfoTextView != null) {
                    activity.setInfoTextView.setText(new StringBuilder(activity.getString(R.string.debug_h5_info_set))
                        .append(message.obj).toString());
                }
            } else if (what == 12) {
                if (activity.getInfoTextView != null) {
                    activity.getInfoTextView.setText(new StringBuilder(activity.getString(R.string.debug_h5_info_get))
                        .append(message.obj).toString());
                }
            } else {
                // 52 is the last code here; any other returns false so dispatchMessage gets it.
                if (what != 52) {
                    return false;
                }
                activity.setKeepScreenOn(message);
            }
            return true;
        }

        /**
         * Opens native pages by code; 53 finds the music host, and codes not listed fall to
         * handleSettingsMessage.
         */
        public final boolean handleNavigationMessage(DeviceH5CommonActivity activity, Message message) {
            int what = message.what;
            if (what == 1) {
                activity.stopPresenter();
            } else if (what == 2) {
                activity.openDelayDialog();
            } else if (what == 18) {
                openDeviceInfo(activity);
            } else if (what == 20) {
                Intent intent = new Intent(activity, DeviceNetInfoActivity.class);
                intent.putExtra("transfer_device", activity.mDeviceInfo);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
            } else if (what == 21) {
                Intent intent = new Intent();
                intent.putExtra("transfer_device", activity.mDeviceInfo);
                intent.setClassName(activity,
                    "com.huawei.smarthome.deviceadd.subdevice.activity.AddSmartLockCountdownActivity");
                activity.startActivity(intent);
            } else if (what == 22) {
                activity.openDeviceSettings();
            } else if (what == 25) {
                activity.jumpToSocketSetting();
            } else if (what == 26) {
                Intent intent = new Intent();
                intent.setClassName(activity, "com.huawei.smarthome.about.upgrade.DeviceUpgradeActivity");
                activity.startActivity(intent);
            } else if (what == 27) {
                Intent intent = new Intent();
                intent.setClassName(activity, "com.huawei.smarthome.mine.SettingsActivity");
                activity.startActivity(intent);
            } else if (what == 33) {
                FeedbackManager.getInstance().openFeedback();
            } else if (what == 34) {
                jumpToVoiceControl(activity);
            } else if (what == 37) {
                activity.jumpToWalletApp(message);
            } else if (what == 38) {
                Object obj = message.obj;
                if (obj instanceof Intent) {
                    Intent intent = (Intent) obj;
                    intent.setClassName(activity.getPackageName(), DeviceInfoShareActivity.class.getName());
                    activity.startActivity(intent);
                }
            } else {
                // The settings group's answer becomes this group's answer for the remaining codes.
                if (what != 53) {
                    return handleSettingsMessage(activity, what);
                }
                findMusicHostDevice(activity);
            }
            return true;
        }

        /**
         * Codes 49, 55, 39, 40 and 41 open after-sales, direct control Wi-Fi, group list, setting
         * guide and group create; others return false.
         */
        public final boolean handleSettingsMessage(DeviceH5CommonActivity activity, int what) {
            if (what == 49) {
                Intent intent = new Intent();
                intent.setClassName(activity.getPackageName(), AfterSalesServiceActivity.class.getName());
                intent.putExtra("transfer_device", activity.mDeviceInfo);
                activity.startActivity(intent);
            } else if (what == 55) {
                SupportDirectCtrlSettingActivity.startDirectCtrlWifiSetting(activity, activity.mDeviceInfo);
            } else {
                switch (what) {
                    case 39:
                        DeviceGroupUtils.openDeviceGroupList(activity, activity.getDeviceInfo());
                        break;
                    case 40:
                        activity.startDeviceSettingGuide(true);
                        break;
                    case 41:
                        DeviceGroupUtils.jumpToGroupCreate(activity, activity.getDeviceInfo());
                        break;
                    default:
                        return false;
                }
            }
            return true;
        }

        /**
         * Title and loading codes; 47 rebuilds the title through applyEmuiTeenTitle when obj is an
         * Integer.
         */
        public final boolean handleTitleMessage(DeviceH5CommonActivity activity, Message message) {
            int what = message.what;
            if (what == 3) {
                modifyTitleBar(activity, message);
            } else if (what == 4) {
                setTitleStatusFromMessage(activity, message);
            } else if (what == 5) {
                activity.showLoadingDialog();
            } else if (what == 6) {
                activity.dismissLoadingDialog();
            } else if (what == 7) {
                Object obj = message.obj;
                if (obj instanceof Integer) {
                    activity.hideLoadingView((Integer) obj);
                }
            } else if (what == 13) {
                setTitleEnabledFromMessage(activity, message);
            } else if (what == 14) {
                // 14 sets the flag before applying, so the delayed 36 will not undo the page's
                // choice.
                activity.titleVisibilityChanged = true;
                setTitleVisibilityFromMessage(activity, message);
            } else if (what == 36) {
                if (!activity.titleVisibilityChanged) {
                    activity.setTitleVisibility(View.VISIBLE);
                }
            } else {
                if (what != 47) {
                    return false;
                }
                Object obj = message.obj;
                if (obj instanceof Integer) {
                    activity.applyEmuiTeenTitle((Integer) obj);
                }
            }
            return true;
        }

        /**
         * Opens the device info page with a custom enter animation and no exit animation.
         */
        public final void openDeviceInfo(DeviceH5CommonActivity activity) {
            Intent intent = new Intent(activity, DeviceInfoActivity.class);
            intent.putExtra("otherDevice", activity.mDeviceInfo);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        }

        /**
         * Opens voice control with the product id; nothing happens without device info.
         */
        public final void jumpToVoiceControl(@NonNull DeviceH5CommonActivity activity) {
            if (activity.mDeviceInfo != null) {
                Intent intent = new Intent(activity, DeviceVoiceControlActivity.class);
                intent.putExtra("key_device_prodid", activity.mDeviceInfo.getProdId());
                activity.startActivity(intent);
            }
        }

        /**
         * Picks the first stored device with type A15 on the same gateway. If DeviceJumpHelper
         * handles the jump, that ends it; otherwise a privacy check for A15 on the top activity
         * gates startMusicHostActivity.
         */
        public final void findMusicHostDevice(@NonNull DeviceH5CommonActivity activity) {
            List<AiLifeDeviceEntity> devices = DeviceApi.convertToEntities(DataBaseApiBase.getDeviceInfo());
            activity.musicHostDevice = null;
            for (AiLifeDeviceEntity entity : devices) {
                if (entity != null && entity.getDeviceType().compareTo("A15") == 0
                    && entity.getGatewayId().equals(activity.getDeviceInfo().getGatewayId())) {
                    activity.musicHostDevice = entity;
                    break;
                }
            }
            if (activity.musicHostDevice != null && activity.webViewManager != null) {
                if (DeviceJumpHelper.handleMusicHostJump(activity.musicHostDevice,
                    activity.webViewManager.getActivity())) {
                    return;
                }
                PrivacyCheckManager.getInstance().checkPrivacy("A15", ActivityStackManager.getInstance().getTopActivity(),
                    () -> openMusicHost(activity));
                return;
            }
            LogUtil4.errorWithFile(true, LOG_TAG, "music host is null or webView manager is null");
        }

        /**
         * Message 10 with an Integer code: 0 is silent, and -2, -3, -41 and -42 have fixed toasts.
         * Other codes are silent for 116V, go to DeviceH5ReadingLampActivity's own toast, are
         * swallowed once after a group delete, show the no-network toast for -1, are only logged
         * for 13, or show the generic failure.
         */
        public final void handleLoadingError(DeviceH5CommonActivity activity, Message message) {
            Object obj = message.obj;
            if (!(obj instanceof Integer)) {
                return;
            }
            int errorCode = (Integer) obj;
            LogUtil4.infoWithFile(true, LOG_TAG, "loadingError : errorCode = ", errorCode);
            if (errorCode == 0) {
                return;
            }
            if (errorCode == -2) {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_control_fail);
            } else if (errorCode == -3) {
                ToastUtil.showToast(AppGlobals.getAppContext(),
                    !DataBaseApi.getNetworkInitState() ? R.string.device_control_initial_network
                        : R.string.msg_cloud_login_fail);
            } else if (errorCode == -41) {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_is_controling);
            } else if (errorCode == -42) {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_is_upgrading);
            } else {
                HiLinkDeviceEntity device = activity.mDeviceInfo;
                if (device != null && device.getDeviceInfo() != null
                    && TextUtils.equals(activity.mDeviceInfo.getDeviceInfo().getProductId(), "116V")) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "Modify fail : errorCode = ", errorCode);
                } else if (activity instanceof DeviceH5ReadingLampActivity) {
                    ((DeviceH5ReadingLampActivity) activity).showResultToast(errorCode);
                } else if (DeviceController.getInstance().isDeleteDeviceGroupSuccess()) {
                    // Clears the one-shot flag, so only the first error after the delete is
                    // swallowed.
                    DeviceController.getInstance().setIsDeleteDeviceGroupSuccess(false);
                    LogUtil4.infoWithFile(true, LOG_TAG, "Delete DeviceGroup Success!");
                } else if (errorCode == -1) {
                    ToastUtil.showToast(AppGlobals.getAppContext(), R.string.msg_no_network);
                } else if (errorCode == 13) {
                    LogUtil4.infoWithFile(true, LOG_TAG,
                        "getEncyclopediaProductInfoFromWiseContent pid not contains allProductList, errorCode:",
                        errorCode);
                } else {
                    showModifyFailedToast(activity);
                }
            }
        }

        /**
         * Message 9 on first load: the loading overlay shows and the content slides in;
         * firstDrawPending is cleared so onDrawFinished adds nothing, and message 35 is scheduled
         * 1 s later only without an animation helper.
         */
        public final void handleFirstLoad(DeviceH5CommonActivity activity) {
            if (activity.firstLoad) {
                View loadingLayout = activity.loadingLayout;
                if (loadingLayout != null && loadingLayout.getVisibility() == View.GONE) {
                    activity.loadingLayout.setVisibility(View.VISIBLE);
                }
                showSlideInAnimation(activity);
                activity.firstLoad = false;
                activity.firstDrawPending = false;
                if (activity.mAnimationHelper == null) {
                    sendEmptyMessageDelayed(35, 1000L);
                }
            }
        }

        /**
         * Same 200 ms slide as showTitleAnimation, used by first load and the no-network view.
         */
        public final void showSlideInAnimation(DeviceH5CommonActivity activity) {
            if (!AnimationSwitchManager.getInstance().isAnimationEnabled()) {
                activity.mContentView.setVisibility(View.VISIBLE);
                return;
            }
            if (activity.mAnimationHelper == null) {
                Animation animation = activity.createSlideAnimation(0.0F);
                animation.setDuration(200L);
                activity.mContentView.setAnimation(animation);
                activity.mContentView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Message 3 needs both isWhite and color. isWhite true gives title style 2 and passes
         * false to setStatusBar; false gives style 1 and true. Parse errors are logged.
         */
        public final void modifyTitleBar(DeviceH5CommonActivity activity, Message message) {
            Object obj = message.obj;
            if (!(obj instanceof JSONObject)) {
                return;
            }
            try {
                JSONObject object = (JSONObject) obj;
                Boolean isWhite = object.getBoolean("isWhite");
                String color = JsonUtil.getString(object, "color");
                if (isWhite == null || color == null) {
                    return;
                }
                activity.setStatusBar(0, !isWhite);
                activity.setTitleStyle(isWhite.booleanValue() ? 2 : 1);
            } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
                LogUtil4.errorWithFile(true, LOG_TAG, "modifyTitleBar: parse status error");
            }
        }

        /**
         * Message 4: a String status is shown and marked, so load-finished will not clear it.
         */
        public final void setTitleStatusFromMessage(DeviceH5CommonActivity activity, Message message) {
            Object obj = message.obj;
            if (obj instanceof String) {
                activity.setTitleStatus((String) obj);
                activity.titleStatusSet = true;
            }
        }

        /**
         * Message -1, after the error report: removeView first keeps a repeat from adding a view
         * that already has this parent. The view goes in at child index 1 while progress bar and
         * web view are hidden, and the title switches to EMUI_TEEN.
         */
        public final void showNoNetworkView(DeviceH5CommonActivity activity) {
            ViewGroup contentFrame = activity.contentFrame;
            if (contentFrame != null) {
                View noNetworkView = activity.noNetworkView;
                if (noNetworkView != null) {
                    contentFrame.removeView(noNetworkView);
                    View progressBar = activity.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    View webView = activity.webView;
                    if (webView != null) {
                        webView.setVisibility(View.GONE);
                    }
                    activity.contentFrame.addView(activity.noNetworkView, 1);
                    activity.applyEmuiTeenTitle(NewCustomTitle.Style.EMUI_TEEN.getValue());
                    if (activity.firstLoad) {
                        showSlideInAnimation(activity);
                        activity.firstLoad = false;
                        activity.firstDrawPending = false;
                    }
                }
            }
        }

        /**
         * Messages 30 (camera) and 31 (gallery) need a non-empty fileName; it and the callback are
         * stored before the image action starts.
         */
        public final void handleFileRequest(DeviceH5CommonActivity activity, Message message, boolean fromGallery) {
            Object obj = message.obj;
            if (!(obj instanceof JSONObject)) {
                return;
            }
            JSONObject object = (JSONObject) obj;
            String fileName = JsonUtil.getString(object, "fileName");
            if (TextUtils.isEmpty(fileName)) {
                LogUtil4.warnWithFile(true, LOG_TAG, "fileName is empty");
                return;
            }
            activity.photoPath = fileName;
            activity.resultCallbackName = JsonUtil.getString(object, "resultCallback");
            launchImageAction(activity, fromGallery, fileName);
        }

        /**
         * Message 15: a JSON visible flag shows or hides the detection element; a missing flag
         * changes nothing.
         */
        public final void setTitleBarShown(DeviceH5CommonActivity activity, Message message) {
            Object obj = message.obj;
            if (obj instanceof JSONObject) {
                Boolean visible = JsonUtil.getBoolean((JSONObject) obj, "visible", null);
                if (visible == null) {
                    return;
                }
                activity.setDetectionVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Message 13: a JSON enable flag turns the title on or off; a missing flag changes
         * nothing.
         */
        public final void setTitleEnabledFromMessage(DeviceH5CommonActivity activity, Message message) {
            Object obj = message.obj;
            if (obj instanceof JSONObject) {
                Boolean enable = JsonUtil.getBoolean((JSONObject) obj, "enable", null);
                if (enable == null) {
                    return;
                }
                activity.setTitleEnable(enable);
            }
        }

        /**
         * Reads visible with getBoolean on the JSON object; a missing key returns null and changes
         * nothing.
         */
        public final void setTitleVisibilityFromMessage(DeviceH5CommonActivity activity, Message message) {
            Object obj = message.obj;
            if (obj instanceof JSONObject) {
                Boolean visible = ((JSONObject) obj).getBoolean("visible");
                if (visible == null) {
                    return;
                }
                activity.setTitleVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
