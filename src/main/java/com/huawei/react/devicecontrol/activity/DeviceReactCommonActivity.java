/*
 * Hosts a React-rendered device control page and keeps a small local mirror of service state
 * (switch on/off, power-supply memory switch, memory function status) that is refreshed whenever a
 * control request or service entity is published as JSON through presenter.deviceEntityHolder.
 * Handler messages arrive through handleMessage and are split between handleControlMessage and
 * handleResidualMessage by their what code. Moving the device to a room starts from message 17,
 * looks up or creates the room through ReactProcessBinder async calls, then modifies the location
 * and resolves the JS Promise with the return code. It also owns a location permission dialog, the
 * title bar style and visibility flags, and an optional BleDeviceManager that is released in
 * onOwnerDestroy.
 */
package com.huawei.react.devicecontrol.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.WindowManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cafebabe.AppGlobals;
import cafebabe.AppMaintenanceUtil;
import cafebabe.BaseReactHost;
import cafebabe.BleDeviceManager;
import cafebabe.CallbackHub;
import cafebabe.CommonUtils2;
import cafebabe.ControlRequest;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceController;
import cafebabe.DeviceRepository2;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NavigationHandler;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PermissionUtils2;
import cafebabe.ReactDeviceDelegate;
import cafebabe.ReactProcessBinder;
import cafebabe.RoomInfoHelper;
import cafebabe.TimerDataManager;
import cafebabe.VoiceRecorder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.MusicSystemSettingActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.MemoryFunctionEntity;
import com.huawei.smarthome.common.entity.servicetype.PowerSupplyEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceReactCommonActivity extends BaseReactDeviceActivity {
    private static final String TAG = "DeviceReactCommonActivity";

    /**
     * Built lazily by showLocationPermissionDialog; set back to null only by
     * dismissLocationDialog, and dismissed in onDestroy if still present.
     */
    public CustomDialog permissionDialog;

    /**
     * Created on first use by refreshPowerSupplyService, or replaced by updateServiceEntity when a
     * PowerSupplyEntity arrives.
     */
    public PowerSupplyEntity powerSupplyEntity;

    public MemoryFunctionEntity memoryFunctionEntity;

    /**
     * Set in ensureRoomAndModifyLocation and read by both location-result paths to compute the
     * elapsed whole seconds for the report.
     */
    public long requestStartTime;

    /**
     * Assigned only in reportModifyLocationResult, so a successful modification reports null until
     * some failure has set it, and afterwards whatever the last failure stored.
     */
    public String resultStatus;

    public BleDeviceManager bleDeviceManager;

    /**
     * Starts as "" but loadDeviceInfo overwrites it with the device info's value, which may be
     * null; getDeviceSettingClass compares against it with TextUtils.equals, which tolerates null.
     */
    public String productId = "";

    public String deviceType = "";

    /**
     * Set by markTitleStatusSet; when true, onFirstDetailLoaded leaves the title status alone
     * instead of clearing it.
     */
    public boolean titleStatusSet = false;

    /**
     * Raised by applyTitleStyle and the setTitleVisibility override, and settable from outside
     * through setTitleVisibilityChanged.
     */
    public boolean titleVisibilityChanged = false;

    /**
     * Derived state: true only when the last parsed switch or light payload carried the value 1.
     */
    public boolean isSwitchOn;

    private void initData() {
        loadDeviceInfo();
        // With the STATUS title style, the title layout is hidden (8 is View.GONE) while the
        // content is made visible.
        if (titleBuilder.getStyle() == NewCustomTitle.Style.STATUS) {
            // Calls the superclass directly, bypassing this class's override, so this initial hide
            // does not set titleVisibilityChanged.
            super.setTitleVisibility(8);
        }
        reactContainer.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // Style and status-bar color are applied after initData, once the device info and profile
        // config are loaded.
        setTitleStyle(4);
        setStatusBarWhite(!DarkModeUtil2.isDarkMode());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it comes ahead of everything the base class sets up.
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(this);
        super.onCreate(savedInstanceState);

        initData();
        initView();

        // 从保存的状态恢复时直接关闭当前页面
        if (savedInstanceState != null) {
            // A recreated instance still runs initData and initView above, then closes itself
            // rather than restoring the page.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any recording in progress is stopped whenever the page leaves the foreground.
        VoiceRecorder.getInstance().stopRecording(false);
    }

    /**
     * 加载设备实体类信息
     *
     */
    public void loadDeviceInfo() {
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            // Both fields take the raw getter values; a null product id skips the profile lookup
            // below but still replaces the "" default.
            productId = deviceEntity.getDeviceInfo().getProductId();
            deviceType = deviceEntity.getDeviceInfo().getDeviceType();
            // Without a product id the profile config is left as it was, so code reading
            // profileConfig must handle null.
            if (productId != null) {
                profileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
            }
        }
    }

    public boolean isTitleVisibilityChanged() {
        return titleVisibilityChanged;
    }

    @Override
    public boolean isTimerEnabled() {
        return false;
    }

    public boolean isExtraFeatureEnabled() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Only request code 1000 is routed to the location handling; every result still reaches
        // the superclass afterwards.
        if (requestCode == 1000) {
            handleLocationPermissionResult(grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void bindTitleActions() {
        super.bindTitleActions();
        if (DeviceRepository2.isSettingDisabled(deviceEntity)) {
            titleView.setSetttingEnabled(false);
        }
        // Re-registered each time bindTitleActions runs, which applyTitleStyle does after building
        // a new title view, so the new view also gets the back handler.
        setBackClickListener(view -> onTitleBackClicked(view));
    }

    private void sendDeviceControlRequest(String deviceId, String service, String data) {
        // 更新本地服务状态
        if (!TextUtils.isEmpty(service) && !TextUtils.isEmpty(data)) {
            refreshServiceByType(service, data);
        }

        ControlRequest request = new ControlRequest();
        request.setSid(service);
        // The device id is written only when it differs from this page's device; updateDeviceAttr
        // passes getDevId(), so its requests leave the id unset.
        if (!TextUtils.equals(deviceId, getDevId())) {
            request.setDeviceId(deviceId);
        }
        request.setData(data);
        presenter.deviceEntityHolder.publishDeviceEvent(JSON.toJSONString(request));
    }

    public final void refreshServiceByType(String service, String data) {
        // Only these four service ids touch local state; any other id, such as "delay" or "timer",
        // is logged and leaves the mirror unchanged.
        if (TextUtils.equals(service, "switch")) {
            refreshSwitchService(data);
        } else if (TextUtils.equals(service, "light")) {
            refreshLightService(data);
        } else if (TextUtils.equals(service, "powerSupply")) {
            refreshPowerSupplyService(data);
        } else if (TextUtils.equals(service, "memorySwitch")) {
            refreshMemorySwitchService(data);
        } else {
            LogUtil4.warnWithFile(true, TAG, "serviceId = ", service);
        }
    }

    public final void refreshLightService(String data) {
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(data);
        if (jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "refresh light service jsonObject == null");
            return;
        }
        Object on = jsonObject.get("on");
        // Only an Integer value counts: {"on":1} turns isSwitchOn true, {"on":0} or any other
        // integer turns it false, and a missing key, a string "1" or a decimal leaves it
        // unchanged.
        if (!(on instanceof Integer)) {
            return;
        }
        isSwitchOn = ((Integer) on == 1);
    }

    public final void refreshPowerSupplyService(String data) {
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(data);
        if (jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "refresh powerSupply service jsonObject == null");
            return;
        }
        // The flag is read from the "memorySwitch" key inside the powerSupply payload, not from a
        // separate service.
        Object memorySwitch = jsonObject.get("memorySwitch");
        if (!(memorySwitch instanceof Integer)) {
            return;
        }
        if (powerSupplyEntity == null) {
            powerSupplyEntity = new PowerSupplyEntity();
        }
        powerSupplyEntity.setMemorySwitch((Integer) memorySwitch);
    }

    public final void refreshSwitchService(String data) {
        Map<String, BaseServiceTypeEntity> entityMap = getDeviceEntityMap();
        if (entityMap == null) {
            LogUtil4.warnWithFile(true, TAG, "refresh switch service deviceEntityMap == null");
            return;
        }
        // Falls back to a fresh BinarySwitchEntity from getServiceEntity when the map has no
        // "switch" entry yet.
        BaseServiceTypeEntity entity = entityMap.get("switch");
        if (entity == null) {
            entity = getServiceEntity("switch");
            if (entity == null) {
                LogUtil4.warnWithFile(true, TAG, "refresh switch service entity == null");
                return;
            }
        }
        // The parsed object replaces the map entry; isSwitchOn is updated only when that object is
        // a BinarySwitchEntity, using the same 1-means-on rule as the light service.
        entity = entity.parseJsonData(data);
        entityMap.put("switch", entity);

        if (entity instanceof BinarySwitchEntity) {
            isSwitchOn = (((BinarySwitchEntity) entity).getPowerSwitchOnState() == 1);
        }
    }

    public final void refreshMemorySwitchService(String data) {
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(data);
        if (jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "refresh memorySwitch service jsonObject == null");
            return;
        }
        Object status = jsonObject.get("status");
        if (!(status instanceof Integer)) {
            return;
        }
        if (memoryFunctionEntity == null) {
            memoryFunctionEntity = new MemoryFunctionEntity();
        }
        memoryFunctionEntity.setStatus((Integer) status);
    }

    public final void showLocationPermissionDialog() {
        // Only one dialog is shown at a time; a repeated denial while it is visible does nothing.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        String message = getResources().getString(R.string.app_permission_location_reason);
        // The dialog cannot be cancelled by back or outside taps, so the user must either leave
        // the page (negative) or open the app settings (positive).
        permissionDialog = new CustomDialog.Builder(this)
            .setStyle(CustomDialog.Style.NORMAL_NEW)
            .setTitle(getResources().getString(R.string.app_permission_location_title))
            .setCancelable(false)
            .setMessage(message)
            .setNegativeButtonRes(R.string.hw_common_ui_custom_dialog_btn_cancle,
                (dialogInterface, i) -> onLocationDialogCancel(dialogInterface, i))
            .setPositiveButtonRes(R.string.open_location_permission,
                (dialogInterface, i) -> onOpenSettingsClicked(dialogInterface, i))
            .create();
        permissionDialog.show();
    }

    @HAInstrumented
    public final void onTitleBackClicked(View view) {
        // Back navigation runs first; the analytics click report follows.
        invokeDefaultOnBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onLocationDialogCancel(DialogInterface dialog, int argument1) {
        LogUtil4.warnWithFile(true, TAG, "cancel dismiss dialog");
        dismissLocationDialog();
        // Declining the location explanation closes the whole page, not just the dialog.
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, argument1);
    }

    @HAInstrumented
    public final void onOpenSettingsClicked(DialogInterface dialog, int argument1) {
        openAppSettings();
        ViewClickInstrumentation.clickOnDialog(dialog, argument1);
    }

    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        // Opens the system app-details screen with request code 1005; onActivityResult here only
        // forwards to the superclass.
        NormalStartActivityUtil.startActivityForResult(this, intent, 1005, null);
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String deviceType) {
        // The parameter shadows the deviceType field; callers in this class pass service ids such
        // as "switch". Each call returns a new, empty entity, and null for an unknown id.
        if (deviceType == null) {
            return null;
        }

        switch (deviceType) {
            case "switch":
                return new BinarySwitchEntity();
            case "delay":
                return new DelayEntity();
            case "timer":
                return new TimerEntity();
            case "faultDetection":
                return new FaultDetectionEntity();
            default:
                return null;
        }
    }

    public final void onFirstDetailLoaded() {
        if (!titleStatusSet) {
            // Clears the title status on the first detail load unless markTitleStatusSet was
            // called beforehand; the presenter is then given the current device entity.
            setTitleStatus("");
        }
        presenter.onDeviceDataChanged(deviceEntity);
        LogUtil4.infoWithFile(true, TAG, "first device Detail the end time");
    }

    @Override
    public void handleMessage(Message msg) {
        // The superclass sees every message first, including a null one, before this class checks
        // for null.
        super.handleMessage(msg);
        if (msg == null) {
            LogUtil4.warnWithFile(true, TAG, "handleMessage msg is null");
            return;
        }
        if (handleControlMessage(msg)) {
            return;
        }
        handleResidualMessage(msg);
    }

    /**
     * Returns true when the code is consumed here (8 or 10); any other code falls through to
     * handleResidualMessage.
     */
    public final boolean handleControlMessage(Message msg) {
        switch (msg.what) {
            case 8:
                onFirstDetailLoaded();
                return true;
            case 10:
                handleModifyError(msg);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * 处理其余消息
     *
     * @param msg 消息
     */
    public final void handleResidualMessage(Message msg) {
        if (msg.what == 17) {
            handleRoomNameMessage(msg);
        } else if (msg.what == 19) {
            handleDeviceNameUpdate(msg);
        } else if (msg.what == 16) {
            // Code 16 closes the loading dialog and then the page.
            dismissLoadingDialog();
            finish();
        } else if (msg.what == 23) {
            handlePendingMessage(msg);
        } else if (msg.what == 28) {
            TimerDataManager.fetchTimerData(this, getDevId(), "timerID", null);
        } else {
            LogUtil4.warnWithFile(true, TAG, "handleResidualMessage unknown message");
        }
    }

    public final void handleRoomNameMessage(Message msg) {
        Object msgObject = msg.obj;
        Bundle bundle = msg.getData();
        // Only a message carrying a Promise in obj is acted on; the room name is read from the
        // bundle key that postChooseRoomMessage writes.
        if (msgObject instanceof Promise) {
            String chooseRoomName = bundle.getString("chooseRoomName");
            ensureRoomAndModifyLocation(chooseRoomName, (Promise) msgObject);
        }
    }

    public final void ensureRoomAndModifyLocation(String chooseRoomName, Promise promise) {
        // The timer for the cost report starts here, covering room creation as well as the
        // location change.
        requestStartTime = System.currentTimeMillis();
        long roomId = RoomInfoHelper.getRoomIdByName(chooseRoomName);
        // A lookup result of -1 is treated as no such room, which sends the flow through
        // createRoom first.
        if (roomId != -1) {
            LogUtil4.warnWithFile(true, TAG, "Room already created!");
            modifyDeviceLocation(chooseRoomName, roomId, promise);
        } else {
            LogUtil4.warnWithFile(true, TAG, "Room not created, start creating!");
            createRoom(chooseRoomName, promise);
        }
    }

    public final void createRoom(String chooseRoomName, Promise promise) {
        JSONObject params = new JSONObject();
        params.put("function_name", "createRoom");
        params.put("key_room_name", chooseRoomName);
        // The response may arrive off the main thread, so both outcomes hop to the UI thread
        // through runOnUiThread before touching the page.
        ReactProcessBinder.getInstance().invokeAsync(params.toString(),
            new CallbackHub.ResponseListener() {
                @Override
                public void onSuccess(int retCode, String msg, String data) {
                    if (retCode == 0) {
                        // The new room id is parsed from data; if data is not an integer the id
                        // becomes -1 and is still passed on to modifyDeviceLocation. A non-zero
                        // code in onSuccess takes no further step.
                        int roomId = CommonUtils2.parseIntOrDefault(data, -1);
                        runOnUiThread(() -> notifyRoomCreated(chooseRoomName, roomId, promise));
                    }
                }

                @Override
                public void onFailure(int retCode, String msg, String data) {
                    // Code 201999 starts a second createRoom call flagged as from the cloud; the
                    // failure toast below is shown in every failure case, including this one.
                    if (retCode == 201999) {
                        retryCreateRoomFromCloud(true, chooseRoomName, promise);
                    }

                    runOnUiThread(() -> notifyRoomCreateFailed());
                }

                private void notifyRoomCreated(String chooseRoomName, int roomId, Promise promise) {
                    modifyDeviceLocation(chooseRoomName, roomId, promise);
                }

                private void notifyRoomCreateFailed() {
                    showModifyNameFailToast(DeviceReactCommonActivity.this);
                }
            });
    }

    public final void modifyDeviceLocation(String chooseRoomName, long roomId, Promise promise) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "mDeviceInfo is null");
            return;
        }
        JSONObject params = new JSONObject();
        params.put("function_name", "modifyDeviceLocation");
        // Sends both the current room name from the device entity and the chosen one, together
        // with the resolved room id and the device id.
        params.put("key_room_name", deviceEntity.getRoomName());
        params.put("key_choose_room_name", chooseRoomName);
        params.put("key_room_id", roomId);
        params.put("key_device_id", deviceEntity.getDeviceId());
        ReactProcessBinder.getInstance().invokeAsync(params.toString(),
            new CallbackHub.ResponseListener() {
                @Override
                public void onSuccess(int retCode, String msg, String data) {
                    LogUtil4.infoWithFile(true, TAG, "Modify finish,errorCode = ", retCode);
                    if (promise != null) {
                        // The promise is resolved, not rejected, with the return code on both
                        // paths, so the JS side reads success or failure from the value itself.
                        promise.resolve(retCode);
                    }
                    // Elapsed whole seconds by integer division: a call finishing 2,700 ms after
                    // requestStartTime reports 2.
                    int costTime = (int) ((System.currentTimeMillis() - requestStartTime) / 1000);
                    BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams("mod_dev_place",
                            resultStatus, null, null, costTime), deviceEntity);
                }

                @Override
                public void onFailure(int retCode, String msg, String data) {
                    if (promise != null) {
                        promise.resolve(retCode);
                    }
                    // Unlike the success path, failures go through reportModifyLocationResult,
                    // which shows a toast and sets resultStatus before reporting.
                    reportModifyLocationResult(retCode);
                }
            });
    }

    public final void retryCreateRoomFromCloud(boolean fromCloud, String roomName, Promise promise) {
        JSONObject params = new JSONObject();
        params.put("function_name", "createRoom");
        // Only the from-cloud flag is sent; the room name is kept by the listener and used again
        // after success.
        params.put("key_is_from_cloud", fromCloud);
        ReactProcessBinder.getInstance().invokeAsync(params.toString(),
            new CallbackHub.ResponseListener() {
                @Override
                public void onSuccess(int retCode, String msg, String data) {
                    if (retCode == 0) {
                        // On success the flow restarts from message 17, so
                        // ensureRoomAndModifyLocation repeats the room lookup and resets
                        // requestStartTime. Failures are ignored.
                        postChooseRoomMessage(roomName, promise);
                    }
                }

                @Override
                public void onFailure(int retCode, String msg, String data) {
                }
            });
    }

    /**
     * Builds exactly the shape handleRoomNameMessage expects: the name under "chooseRoomName" in
     * the bundle, the Promise in obj and what 17.
     */
    public final void postChooseRoomMessage(String chooseRoomName, Promise promise) {
        Message nextMsg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("chooseRoomName", chooseRoomName);
        nextMsg.setData(bundle);
        nextMsg.obj = promise;
        nextMsg.what = 17;
        getReactHandler().sendMessage(nextMsg);
    }

    public void handleDeviceNameUpdate(Message msg) {
        if (deviceEntity == null) {
            return;
        }
        Object msgData = msg.obj;
        if (!(msgData instanceof String)) {
            return;
        }
        String deviceName = (String) msgData;
        // Acts only when the name differs from the entity's current name; the entity's stored name
        // is not changed here, only the shortcut handler and the title.
        if (!TextUtils.equals(deviceName, deviceEntity.getDeviceName())) {
            NavigationHandler addShortCutInterface = DeviceSettingActivity.getAddShortCutInterface();
            if (addShortCutInterface != null) {
                addShortCutInterface.openPage(this, deviceName, "device_type", deviceEntity.getDeviceId());
            }
            if (titleView != null) {
                titleView.setTitleName(deviceName);
            }
        }
    }

    public final void handleLocationPermissionResult(int[] grantResults) {
        boolean areAllGranted = PermissionUtils2.getInstance().areAllGranted(grantResults);
        // When every permission is granted nothing happens and the page continues.
        if (!areAllGranted) {
            LogUtil4.warnWithFile(true, TAG, "not all right permission are granted");
            // shouldShowRequestPermissionRationale returns false for a permission denied with
            // "don't ask again", so the dialog pointing to settings appears when either location
            // permission is in that state; if both would still show a rationale, the page simply
            // closes.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                && ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
                LogUtil4.warnWithFile(true, TAG, "not all right permission are granted, do nothing");
                finish();
            } else {
                showLocationPermissionDialog();
            }
        }
    }

    public final void handlePendingMessage(Message msg) {
        if (profileConfig == null) {
            return;
        }
        Object obj = msg.obj;
    }

    public final void handleModifyError(Message msg) {
        Object result = msg.obj;
        // Only an Integer payload is handled; 0 means no error and shows nothing.
        if (!(result instanceof Integer)) {
            return;
        }
        int errorCode = (int) result;
        if (errorCode == 0) {
            return;
        } else if (errorCode == -2) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_control_fail);
        } else if (errorCode == -3) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_control_initial_network);
            } else {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.msg_cloud_login_fail);
            }
        } else if (errorCode == -41) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_is_controling);
        } else if (errorCode == -42) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_is_upgrading);
        } else {
            // For the two listed product ids any other error code is only logged, with no toast.
            if (deviceEntity != null
                && deviceEntity.getDeviceInfo() != null
                && (TextUtils.equals(deviceEntity.getDeviceInfo().getProductId(),
                "116V")
                || TextUtils.equals(deviceEntity.getDeviceInfo().getProductId(),
                "Y200"))) {
                LogUtil4.infoWithFile(true, TAG, "Modify fail : errorCode = ", errorCode);
            } else {
                // A pending successful group deletion consumes the flag once and suppresses the
                // toast for this error.
                if (DeviceController.getInstance().isDeleteDeviceGroupSuccess()) {
                    DeviceController.getInstance().setIsDeleteDeviceGroupSuccess(false);
                    LogUtil4.infoWithFile(true, TAG, "Delete DeviceGroup Success!");
                } else {
                    // Of the remaining codes, -1 shows the no-network message and everything else
                    // the generic modify-failure toast; for example -5 on an ordinary product with
                    // no pending group deletion gives the modify-failure toast.
                    if (errorCode == -1) {
                        ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.msg_no_network);
                    } else {
                        showModifyNameFailToast(this);
                    }
                }
            }

        }
    }

    public final void reportModifyLocationResult(int errorCode) {
        // -2 and -3 both record "TIMEOUT"; every other code records "OTHTER", a spelling the
        // report receives as written.
        if (errorCode == -2) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_control_fail);
            resultStatus = "TIMEOUT";
        } else if (errorCode == -3) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                        R.string.device_control_initial_network);
            } else {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                        R.string.msg_cloud_login_fail);
            }
            resultStatus = "TIMEOUT";
        } else {
            showModifyNameFailToast(this);
            resultStatus = "OTHTER";
        }
        // Same whole-second computation as the success path, measured from the start set in
        // ensureRoomAndModifyLocation.
        int costTime = (int) ((System.currentTimeMillis() - requestStartTime) / 1000);
        BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams("mod_dev_place",
                resultStatus, null, null, costTime), deviceEntity);
    }

    public static void showModifyNameFailToast(DeviceReactCommonActivity activity) {
        // Static and guarded because it is reached from async callbacks that may fire after the
        // page is finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_modify_name_fail);
    }

    @Override
    public BaseReactHost getReactInstance() {
        // A new delegate is built on every call, keyed by the application and the current bundle
        // id.
        return new ReactDeviceDelegate(getApplication(), getBundleId());
    }

    /**
     * 更新entity数据
     *
     * @param serviceType 服务类型
     * @param entity      实体
     */
    @Override
    public void updateServiceEntity(String serviceType, BaseServiceTypeEntity entity) {
        // Both the entity and the device info are required, since sendServiceEntity reads the
        // device and gateway ids from deviceEntity.
        if (entity == null || deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "entity or mDeviceInfo == null! ");
            return;
        }
        // Each branch mirrors state only when the entity has the expected class; for "switch" only
        // isSwitchOn is kept, not the entity itself.
        if (TextUtils.equals(serviceType, "switch")) {
            if (entity instanceof BinarySwitchEntity) {
                isSwitchOn = ((BinarySwitchEntity) entity).getPowerSwitchOnState() == 1;
            }
        } else if (TextUtils.equals(serviceType, "powerSupply")) {
            if (entity instanceof PowerSupplyEntity) {
                powerSupplyEntity = (PowerSupplyEntity) entity;
            }
        } else if (TextUtils.equals(serviceType, "memorySwitch")) {
            if (entity instanceof MemoryFunctionEntity) {
                memoryFunctionEntity = (MemoryFunctionEntity) entity;
            }
        }

        // After the null checks the entity is always published, whether or not the service type
        // matched a branch above.
        sendServiceEntity(serviceType, entity);
    }

    public final void sendServiceEntity(String serviceType, BaseServiceTypeEntity entity) {
        ServiceEntity serviceEntity = new ServiceEntity();
        serviceEntity.setServiceType(serviceType);
        // The timestamp is the current time in milliseconds as a string, and the service id is set
        // equal to the service type.
        serviceEntity.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        serviceEntity.setServiceId(serviceType);
        serviceEntity.setData(JSON.toJSONString(entity));

        List<ServiceEntity> serviceEntityList = new ArrayList<>(1);
        serviceEntityList.add(serviceEntity);

        // This local deviceEntity shadows the field; its ids come from getDeviceInfo(), and it
        // carries just the one service built above.
        HiLinkDeviceEntity deviceEntity = new AiLifeDeviceEntity();
        deviceEntity.setDeviceId(getDeviceInfo().getDeviceId());
        deviceEntity.setGatewayId(getDeviceInfo().getGatewayId());
        deviceEntity.setServices(serviceEntityList);

        presenter.deviceEntityHolder.publishDeviceEvent(JSON.toJSONString(deviceEntity));
    }

    @Override
    public void removeServiceEntity(String status) {
        // The superclass runs first; after that the status is kept locally, and on deviceEntity too
        // when it exists.
        super.removeServiceEntity(status);
        deviceStatus = status;
        if (deviceEntity == null) {
            return;
        }
        deviceEntity.setStatus(status);
    }

    @Override
    public Class<? extends DeviceSettingActivity> getDeviceSettingClass() {
        // One product id is sent to the music system settings page; every other id, including
        // null, gets the default settings page.
        if (TextUtils.equals(productId, "ZF0D")) {
            return MusicSystemSettingActivity.class;
        } else {
            return DeviceSettingActivity.class;
        }
    }

    @Override
    public void onOwnerDestroy() {
        // Pending code-10 messages are dropped so handleModifyError does not run toasts for an
        // owner that is being destroyed.
        getReactHandler().removeMessages(10);
        if (bleDeviceManager != null) {
            bleDeviceManager.releaseBleResources(this);
        }
    }

    @Override
    public void setTimerTime(String service, String time, String sid) {
        // The time string is used as the payload for the local refresh, so it only affects state
        // when service is one of the four ids refreshServiceByType handles.
        if (!TextUtils.isEmpty(service) && !TextUtils.isEmpty(time)) {
            refreshServiceByType(service, time);
        }
        presenter.deviceEntityHolder.publishDeviceEvent(JSON.toJSONString(new ControlRequest(service, time, sid)));
    }

    @Override
    public void updateDeviceAttr(String server, String data) {
        sendDeviceControlRequest(getDevId(), server, data);
    }

    public void markTitleStatusSet() {
        // Must be called before the code-8 message arrives to keep onFirstDetailLoaded from
        // clearing the title status.
        titleStatusSet = true;
    }

    public final void dismissLocationDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            // Cleared so the next showLocationPermissionDialog builds a fresh dialog.
            permissionDialog = null;
        }
    }

    public void applyTitleStyle(int style) {
        // The flag is raised for any style value, but only EMUI_TEEN rebuilds the title; other
        // values change nothing else.
        titleVisibilityChanged = true;
        if (style == NewCustomTitle.Style.EMUI_TEEN.getValue()) {
            titleBuilder.setStyle2(NewCustomTitle.Style.EMUI_TEEN);
            // The new view replaces the old one in the container, so the name and actions are
            // applied again before it is added; the container height is fixed to 56 dp converted
            // to pixels.
            titleView = titleBuilder.create();
            updateTitleName();
            bindTitleActions();
            titleContainer.removeAllViews();
            titleContainer.getLayoutParams().height = LayoutSizeUtil.dpToPx(56.0F);
            titleContainer.addView(titleView);
            titleContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitleVisibility(int visible) {
        titleVisibilityChanged = true;
        super.setTitleVisibility(visible);
    }

    @Override
    public void setTitleVisibilityChanged(boolean isChanged) {
        titleVisibilityChanged = isChanged;
    }

    @Override
    public NewCustomTitle createTitle() {
        titleBuilder = new NewCustomTitle.Builder(this);
        // Pages start with the STATUS style, which initData checks to hide the title layout on
        // creation.
        titleBuilder.setStyle2(NewCustomTitle.Style.STATUS);
        return titleBuilder.create();
    }

    /**
     * The common device page adds no native view of its own.
     */
    @Override
    public void addCustomNativeView(BleDeviceManager bleManager) {
    }

    @Override
    public void initBleDeviceManager(BleDeviceManager bleDeviceManager) {
        // A null manager is ignored and any manager set earlier is kept; a stored manager gets the
        // current device info and is released in onOwnerDestroy.
        if (bleDeviceManager == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "initReactBleDeviceManager");
        this.bleDeviceManager = bleDeviceManager;
        bleDeviceManager.setHiLinkDeviceEntity(getDeviceInfo());
    }
}
