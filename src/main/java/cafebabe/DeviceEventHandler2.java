/*
 * Routes device event actions to steps that refresh device data, post numbered messages to the
 * shared Android Handler, add a home notice, sync or subscribe a device, or rename a shortcut.
 * handle matches a first set of actions and passes any other action to dispatchOtherAction for a
 * second set. The authorizing flag on viewBinder links several paths: handleDevicesNotAuthorizing
 * sets it when it posts message 76, and while it is set, authorize-change events check only the
 * device DeviceManager reports and post message 77 once its activeState reads 0.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.homepage.notice.HomeNotice;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 处理首页相关的Mqtt事件
 *
 */
public class DeviceEventHandler2 extends EventChainHandler {
    /**
     * Log tag passed to every Logger4 call in this class.
     */
    public static final String TAG = "cj2";

    /**
     * handler, viewBinder, appService, presenter and activity are not declared in this class; they
     * are inherited from EventChainHandler, which receives the builder.
     */
    public DeviceEventHandler2(BaseController.ControllerBuilder builder) {
        super(builder);
    }

    /**
     * Returns true when one of the listed actions was handled here, except bind_Device, which is
     * handled but returns false as unmatched actions do; any other action goes to
     * dispatchOtherAction, whose result is returned. A null event returns false without
     * dispatching.
     */
    @Override
    public boolean handle(EventBus3.EventMessage event, Serializable serializable, Serializable serializable2) {
        if (event == null) {
            return false;
        }

        String action = event.getAction();
        switch (action) {
            case "bind_Device":
                handleBindDevice(serializable);
                return false;
            case "device_Added":
                handleDeviceAdded();
                break;
            case "deviceMoved":
                handleDeviceMoved(serializable);
                break;
            case "deviceNameUpdated":
                handleDeviceNameChanged2(event, serializable);
                break;
            case "devicechange":
                // The event is not processed here; the whole event object is forwarded to the
                // handler as message 3001.
                forwardDeviceChange(event);
                break;
            case "device_Deleted":
                // Deletion is handled by the static method of DeviceEventHandler, given this
                // handler's appService and activity.
                DeviceEventHandler.handleDeviceDeleted(serializable, appService, activity);
                break;
            case "clear_authorize_device_list":
                handleAuthorizeListChanged();
                break;
            case "devices_changed":
                handleDeviceListChanged();
                break;
            case "device_Status":
                handleDeviceStatus(serializable);
                break;
            case "device_New":
                presenter.handleDeviceNew(serializable);
                break;
            default:
                return dispatchOtherAction(action, event, serializable);
        }
        return true;
    }

    /**
     * Looks for the first service with id hwaccount whose JSON data has activeState 0; services
     * with another or missing activeState are skipped and the loop goes on. A null services list
     * ends the call quietly.
     */
    public final void handleAccountActiveState(AiLifeDeviceEntity aiLifeDeviceEntity) {
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null) {
            return;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null || !TextUtils.equals(serviceEntity.getServiceId(), "hwaccount")) {
                continue;
            }
            JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
            Integer integer = FastJsonUtils2.getInteger(parseJsonObject, "activeState");
            if (integer != null && integer.intValue() == 0) {
                if (handler != null) {
                    // Removing pending 78 and 77 before sending leaves a single 77 queued, so
                    // repeated active reports do not stack messages, and any pending 78 is
                    // dropped.
                    handler.removeMessages(78);
                    handler.removeMessages(77);
                    handler.sendEmptyMessage(77);
                }
                // The loop stops after the first active account service, even when no handler
                // exists and nothing was posted.
                break;
            }
        }
    }

    /**
     * Builds a device-upgrade notice from a JSON payload: title and desc come from the payload
     * itself, while device id, product id, target version and jump source come from the query
     * parameters of the deep link in its link field.
     */
    public final void handleUpgradeTipsNotice(Serializable serializable) {
        String deviceId;
        String productId;
        String jumpFrom;
        String targetVersion;
        if (serializable == null) {
            Logger4.warnWithFile(true, TAG, "dealHomeMemberInviteOrApplyNotice, serializable is null");
            return;
        }
        Map<String, String> parameters = DeepLinkParser.buildDeepLinkEntity(getStringField(serializable, "link")).getParameters();
        if (parameters != null) {
            // A key missing from the parsed parameters gives null, not "", for the matching value.
            String parsedDeviceId = parameters.get("deviceId");
            String parsedProductId = parameters.get("prodId");
            String parsedVersion = parameters.get("version");
            jumpFrom = parameters.get("from");
            productId = parsedProductId;
            deviceId = parsedDeviceId;
            targetVersion = parsedVersion;
        } else {
            deviceId = "";
            productId = deviceId;
            jumpFrom = productId;
            targetVersion = jumpFrom;
        }
        // The notice carries a new entity that holds only the device id; no other device field is
        // filled.
        AiLifeDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
        aiLifeDeviceEntity.setDeviceId(deviceId);
        String desc = getStringField(serializable, "desc");
        HomeNotice homeNotice = new HomeNotice(getStringField(serializable, "title"), desc, HomeNotice.Type.HARMONY_DEVICE_UPGRADE_TIPS);
        homeNotice.setHiLinkDeviceEntity(aiLifeDeviceEntity);
        homeNotice.setTargetVersion(targetVersion);
        homeNotice.setProductId(productId);
        homeNotice.setJumpFrom(jumpFrom);
        // Each call adds a new notice; nothing in this method checks for an earlier notice for the
        // same device.
        NoticeManager.getInstance().addNotice(homeNotice);
    }

    /**
     * Counterpart of handleAccountActiveState: the first hwaccount service whose activeState is
     * missing or not 0 marks authorization as in progress and posts message 76 with the device; a
     * service reading 0 is skipped, so a device whose only account service is active posts
     * nothing.
     */
    public final void handleDevicesNotAuthorizing(AiLifeDeviceEntity aiLifeDeviceEntity) {
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null) {
            Logger4.errorWithFile(true, TAG, "dealWhenDevicesNotAuthorizing services is null");
            return;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity == null || !TextUtils.equals(serviceEntity.getServiceId(), "hwaccount")) {
                continue;
            } else {
                JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
                Integer integer = FastJsonUtils2.getInteger(parseJsonObject, "activeState");
                if (integer == null || integer.intValue() != 0) {
                    Logger4.infoWithFile(true, TAG, "dealWhenDevicesNotAuthorizing deviceId = ", SecurityUtils2.maskText(aiLifeDeviceEntity.getDeviceId()),
                            " deviceName = ", SecurityUtils2.maskText(aiLifeDeviceEntity.getDeviceName()), " activeState = ", integer);

                    if (handler != null) {
                        // With no handler the flag is left as it was and nothing is posted, but
                        // the method still returns at the first inactive service.
                        viewBinder.setIsAuthorizing(true);
                        Message obtainMessage = handler.obtainMessage(76);
                        obtainMessage.obj = aiLifeDeviceEntity;
                        obtainMessage.sendToTarget();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Scans the stored devices of a user and home for the first online device whose product needs
     * authorization and whose hwaccount service has a non-zero activeState, then posts message 76
     * for it. Unlike handleDevicesNotAuthorizing, a missing activeState does not count here and
     * the authorizing flag is not set. Nothing runs while the dialog is showing.
     */
    public final void checkUnauthorizedDevices(String userId, String homeId) {
        if (viewBinder.isDialogShowing()) {
            return;
        }
        List deviceEntities = DeviceApi.toDeviceEntities(DataBaseApi.getDeviceInfo(userId, homeId));
        if (deviceEntities == null) {
            return;
        }
        Iterator it = deviceEntities.iterator();
        while (it.hasNext()) {
            // Each element must be an AiLifeDeviceEntity, or this cast throws ClassCastException.
            HiLinkDeviceEntity hiLinkDeviceEntity = (AiLifeDeviceEntity) it.next();
            // Only a status equal to offline is skipped; any other status, including null, is
            // checked.
            if (hiLinkDeviceEntity != null && !TextUtils.equals(hiLinkDeviceEntity.getStatus(), "offline")) {
                DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                if (deviceInfo != null && DeviceUtils.isDeviceNeedAuthorize(deviceInfo.getProductId())) {
                    List services = hiLinkDeviceEntity.getServices();
                    if (services != null) {
                        Iterator it2 = services.iterator();
                        while (it2.hasNext()) {
                            ServiceEntity serviceEntity = (ServiceEntity) it2.next();
                            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "hwaccount")) {
                                Integer integer = FastJsonUtils2.getInteger(FastJsonUtils2.parseJsonObject(serviceEntity.getData()), "activeState");
                                if (integer != null && integer.intValue() != 0) {
                                    SecurityUtils2.maskText(hiLinkDeviceEntity.getDeviceId());
                                    if (handler != null) {
                                        Message obtainMessage = handler.obtainMessage(76);
                                        obtainMessage.obj = hiLinkDeviceEntity;
                                        obtainMessage.sendToTarget();
                                    }
                                    // Returns after the first match even without a handler, so at
                                    // most one device is reported per scan.
                                    return;
                                }
                            }
                        }
                    } else {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Parses the string form of the whole payload as JSON on every call, so a caller reading three
     * fields parses three times; an absent key gives "".
     */
    public final String getStringField(Serializable serializable, String key) {
        JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(TypeConverter.toStringOrEmpty(serializable));
        return parseJsonObject.containsKey(key) ? parseJsonObject.getString(key) : "";
    }

    public final void handleAuthorizeListChanged() {
        Logger4.infoWithFile(true, TAG, "handleAuthorizeDevicesChange enter");
        if (handler != null) {
            handler.sendEmptyMessage(140);
        }
    }

    /**
     * Config is refreshed before the device list reloads; this list refresh passes true as its
     * second flag, unlike handleDeviceListChanged.
     */
    public final void handleDeviceAdded() {
        Logger4.infoWithFile(true, TAG, "ReportEventType.Mqtt.DEVICE_ADDED ");

        DeviceConfigUpdater.refreshDeviceConfig(false);

        appService.refreshDeviceList(false, true);
    }

    /**
     * Handles one device's authorization change carried as the device entity in an intent extra; a
     * missing intent or an extra of another type ends the call.
     */
    public final void handleDeviceAuthorizeChange(EventBus4.Event2 event2) {
        Logger4.infoWithFile(true, TAG, " DEVICE_AUTHORIZE_CHANGE mIsAuthorizing = ", viewBinder.getIsAuthorizing());
        Intent intent = event2.getIntent();
        if (intent == null) {
            return;
        }
        Serializable deviceEntityExtra = new SafeIntent(intent).getSerializableExtra("key_hilink_device_entity");
        if (deviceEntityExtra == null || !(deviceEntityExtra instanceof AiLifeDeviceEntity)) {
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) deviceEntityExtra;
        // While authorizing, only the device DeviceManager currently holds is considered, and it
        // is checked for an active account; otherwise the device is checked for needing
        // authorization, which may set the authorizing flag.
        if (viewBinder.getIsAuthorizing()) {
            if (!TextUtils.equals(DeviceManager.getInstance().getDeviceId(), aiLifeDeviceEntity.getDeviceId())) {
                return;
            }
            handleAccountActiveState(aiLifeDeviceEntity);
            return;
        }
        handleDevicesNotAuthorizing(aiLifeDeviceEntity);
    }

    /**
     * Only AiLifeDeviceEntity payloads are synced; any other payload, including null, is ignored.
     */
    public final void handleBindDevice(Serializable serializable) {
        if (serializable instanceof AiLifeDeviceEntity) {
            MeeTimeServiceManager.getInstance().syncDevice((AiLifeDeviceEntity) serializable);
        }
    }

    public final void handleDeviceMoved(Serializable serializable) {
        Logger4.infoWithFile(true, TAG, "ReportEventType.Mqtt.DEVICE_MOVED");
        if (serializable instanceof AiLifeDeviceEntity) {
            PluginDeviceManager.getInstance().subscribeDeviceMoved((AiLifeDeviceEntity) serializable);
        }
    }

    /**
     * The two steps are independent: the plugin subscription needs an entity payload and the
     * shortcut update needs a DeviceChangeEvent, so either may run alone.
     */
    public final void handleDeviceNameChanged2(EventBus4.Event2 event2, Serializable serializable) {
        Logger4.infoWithFile(true, TAG, "handleDeviceNameChanged()");
        if (serializable instanceof AiLifeDeviceEntity) {
            Logger4.infoWithFile(true, TAG, "ReportEventType.Mqtt.DEVICE_NAME_UPDATE");
            PluginDeviceManager.getInstance().subscribeDeviceNameChanged((AiLifeDeviceEntity) serializable);
        }
        if (event2 instanceof DeviceChangeEvent) {
            updateShortCut2(((DeviceChangeEvent) event2).getModifyInfo());
        }
    }

    public final void forwardDeviceChange(EventBus4.Event2 event2) {
        if (handler != null) {
            // Message.obtain takes a message from the pool; sendMessage then sets this handler as
            // its target.
            Message obtain = Message.obtain();
            obtain.what = 3001;
            obtain.obj = event2;
            handler.sendMessage(obtain);
        }
    }

    /**
     * Checks authorization for the saved last_id user and the current home: when not authorizing
     * it scans every stored device, otherwise it loads only the device DeviceManager reports and
     * checks whether its account became active.
     */
    public final void handleAllDevicesAuthorize() {
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (!viewBinder.getIsAuthorizing()) {
            checkUnauthorizedDevices(internalStorage, currentHomeId);
            return;
        }
        AiLifeDeviceEntity deviceEntity = DeviceApi.toDeviceEntity(DataBaseApi.getDeviceInfo(internalStorage, currentHomeId, DeviceManager.getInstance().getDeviceId()));
        if (deviceEntity == null) {
            return;
        }
        handleAccountActiveState(deviceEntity);
    }

    public final void handleDeviceListChanged() {
        Logger4.infoWithFile(true, TAG, "Smart device list changed !!! DEVICE_CHANGED");
        DeviceConfigUpdater.refreshDeviceConfig(false);
        // Unlike handleDeviceAdded, a list change also refreshes categories and scenes, each after
        // the device list.
        appService.refreshDeviceList(false, false);
        appService.refreshCategory();
        appService.refreshScenes();
    }

    /**
     * Posts message 32 with the device whenever the payload is an AiLifeDeviceEntity and a handler
     * exists, and an offline status also reloads the device list; any other payload is only
     * logged.
     */
    public final void handleDeviceStatus(Serializable serializable) {
        HiLinkDeviceEntity hiLinkDeviceEntity;
        if (serializable == null) {
            return;
        }
        if (serializable instanceof AiLifeDeviceEntity) {
            hiLinkDeviceEntity = (AiLifeDeviceEntity) serializable;
        } else {
            hiLinkDeviceEntity = null;
        }
        Logger4.infoWithFile(true, TAG, "Smart device list status eventtype!!! STATUS_EVENTTYPE");
        if (hiLinkDeviceEntity != null && handler != null) {
            Message obtainMessage = handler.obtainMessage(32);
            obtainMessage.obj = hiLinkDeviceEntity;
            handler.sendMessage(obtainMessage);
            if (TextUtils.equals(hiLinkDeviceEntity.getStatus(), "offline")) {
                appService.refreshDeviceList(false, false);
            }
        }
    }

    /**
     * With no intent the request id stays "" and is still passed to SessionCache; an intent
     * lacking the extra gives null and nothing is notified.
     */
    public final void handleHiLinkDevicesChanged(EventBus4.Event2 event2) {
        Intent intent = event2.getIntent();
        String requestId = "";
        if (intent != null) {
            requestId = new SafeIntent(intent).getStringExtra("hilink_request_id");
        }
        if (requestId == null) {
            return;
        }
        SecurityUtils2.maskText(requestId);
        SessionCache.notifyDevicesChanged(requestId);
    }

    /**
     * Second routing table for actions handle does not match; returns true for the six listed
     * actions and false, after logging, for all others.
     */
    public final boolean dispatchOtherAction(String action, EventBus4.Event2 event2, Serializable serializable) {
        switch (action) {
            case "feedCommonTips":
                handleUpgradeTipsNotice(serializable);
                break;
            case "devices_authorize_change":
                handleAllDevicesAuthorize();
                break;
            case "device_authorize_change":
                handleDeviceAuthorizeChange(event2);
                break;
            case "PRE_load_event":
                appService.startH5PreloadIfNeeded();
                break;
            case "hilink_devices_changed":
                handleHiLinkDevicesChanged(event2);
                break;
            case "music_host_registered success":
                handleRegisteredSuccess(event2);
                break;
            default:
                Logger4.infoWithFile(true, TAG, "do next action");
                return false;
        }
        return true;
    }

    /**
     * Sets the repeat count to 3 and posts message 1001 with the device id after 3000 ms. Like
     * the other methods, nothing is posted when handler is null.
     */
    public final void handleRegisteredSuccess(EventBus4.Event2 event2) {
        Logger4.infoWithFile(true, TAG, "handleRegisteredSuccess");
        Intent intent = event2.getIntent();
        if (intent == null) {
            return;
        }
        // The repeat count is set before the device id is read, so it changes even when no handler
        // exists to post the message.
        DeviceInfo2.setRepeatCount(3);
        String deviceId = new SafeIntent(intent).getStringExtra("deviceid");
        Logger4.infoWithFile(true, TAG, "handleRegisteredSuccess deviceId ", SecurityUtils2.maskText(deviceId));
        if (this.handler == null) {
            return;
        }
        Message obtainMessage = this.handler.obtainMessage(1001);
        Bundle bundle = new Bundle();
        bundle.putString("deviceid", deviceId);
        obtainMessage.setData(bundle);
        this.handler.sendMessageDelayed(obtainMessage, 3000L);
    }

    /**
     * Renames the shortcut of the device in the modify info: the id comes from its nested device
     * entity and the new name from the info itself. A missing info, app context or device entity
     * is logged and stops the update.
     */
    public final void updateShortCut2(ModifyDeviceSettingInfo modifyDeviceSettingInfo) {
        Logger4.infoWithFile(true, TAG, "handleDeviceNameChanged--updateShortCut()");
        if (modifyDeviceSettingInfo == null) {
            Logger4.warnWithFile(true, TAG, "updateShortCut--modifyInfo is null");
            return;
        }
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            Logger4.warnWithFile(true, TAG, "context is null");
            return;
        }
        HiLinkDeviceEntity deviceInfo = modifyDeviceSettingInfo.getDeviceInfo();
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "deviceEntity is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "ShortCutCreateManager--updateShortCut");
        ShortCutCreateManager.updateShortCut(appContext, deviceInfo.getDeviceId(), modifyDeviceSettingInfo.getDeviceName(), "device_type");
    }
}
