/*
 * Exposes device queries, renaming, deletion and room moves to plugins over a binder, and carries
 * each one out through CloudDeviceService. onTransact first admits only the host package or an
 * available plugin. Every request then looks up the plugin's registered ExternalControlCallback
 * and checks network and cloud login. Each operation stores a ResultCallback14 in deviceCallbacks
 * under the request tag before the cloud call. The cloud answer flows back through that entry,
 * which removes the tag and sends the code, message and JSON result to the plugin's
 * onExternalControl under the same tag. Successful renames and deletions also post a device-change
 * event, and room moves do so when the device is found in the local database.
 */
package cafebabe;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binder service for plugins. Each plugin registers one ExternalControlCallback by plugin name, and each
 * request keeps a ResultCallback14 under its caller-chosen tag until the cloud answers. Reusing a
 * tag while a request is pending replaces the earlier entry.
 */
public class DeviceControlService2 extends ExternalService.Stub {
    public static final String TAG = "zq1";
    /**
     * Pending cloud callbacks keyed by request tag. Each stored callback removes its own entry
     * once its reply is handled.
     */
    public final Map<String, ResultCallback14> deviceCallbacks = new ConcurrentHashMap<>(2);
    /**
     * Looked up on every request. A request from a name with no entry is dropped without any
     * reply, because there is nothing to report to.
     */
    public final Map<String, ExternalControlCallback> pluginCallbacks = new ConcurrentHashMap<>(2);

    public static String getTag() {
        return TAG;
    }

    /**
     * These static bridges let the anonymous callbacks below reach this instance's methods and
     * fields.
     */
    public static void reportResult(DeviceControlService2 service, ExternalControlCallback externalCallback, String tag, int errCode, String errMsg, String response) {
        service.reportCallbackResult(externalCallback, tag, errCode, errMsg, response);
    }

    public static void notifyRoomChange(DeviceControlService2 service, String homeId, String deviceId, String roomName) {
        service.broadcastRoomChange(homeId, deviceId, roomName);
    }

    public static void addToRoom(DeviceControlService2 service, String homeId, String deviceId, String tag, String roomName, ExternalControlCallback externalCallback) {
        service.addDeviceToRoom(homeId, deviceId, tag, roomName, externalCallback);
    }

    public static Map<String, ResultCallback14> getDeviceCallbacks(DeviceControlService2 service) {
        return service.deviceCallbacks;
    }

    /**
     * The room is created in DataBaseApi's current home. homeId and deviceId travel on to
     * onCreateRoomResult so the device can then be moved into the new room.
     */
    public final void createRoom2(final String homeId, final String deviceId, final String tag, final String roomName, final ExternalControlCallback externalCallback) {
        CloudDeviceService.getInstance().addRoom(DataBaseApi.getCurrentHomeId(), roomName, new ResultCallback14() {
            @Override
            public final void onResult(int errCode, String msg, Object result) {
                DeviceControlService2.this.onCreateRoomResult(externalCallback, tag, homeId, deviceId, roomName, errCode, msg, result);
            }
        });
    }

    /**
     * Turns the raw property lookup into a single name string. A non-zero errCode passes through
     * with an empty value, and a result that is not an AiLifeDeviceEntity becomes -1 with an empty
     * value. On success, the chosen name goes to resultCallback with errCode 0.
     */
    public static void handleDeviceInfoResult(ResultCallback14 resultCallback, int type, int errCode, String msg, Object result) {
        Logger4.warnWithFile(true, TAG, " getDeviceInfo() errCode = ", Integer.valueOf(errCode));
        if (errCode != 0) {
            resultCallback.onResult(errCode, msg, "");
        } else if (!(result instanceof AiLifeDeviceEntity)) {
            resultCallback.onResult(-1, msg, "");
        } else {
            try {
                AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) result;
                // type 1 asks for the room name, any other type for the device name
                String value = "";
                if (type == 1) {
                    value = aiLifeDeviceEntity.getRoomName();
                } else {
                    value = aiLifeDeviceEntity.getDeviceName();
                }
                resultCallback.onResult(errCode, msg, value);
            } catch (ClassCastException e) {
                Logger4.errorWithFile(true, TAG, "getDeviceInfo ClassCastException");
                resultCallback.onResult(-1, msg, "");
            }
        }
    }

    /**
     * Shared by queryDevice and queryDeviceStatus. Unlike the other operations, it looks up the
     * plugin callback and runs checkNetworkAndLogin itself instead of going through
     * getValidCallback.
     */
    public final void queryDeviceInfo(String pluginName, String deviceId, String tag, final int type) {
        ExternalControlCallback externalCallback = this.pluginCallbacks.get(pluginName);
        if (externalCallback == null) {
            Logger4.warnWithFile(true, TAG, " callback == null!");
            return;
        }
        if (!checkNetworkAndLogin(externalCallback, tag)) {
            return;
        }
        // Two callbacks chain here. The cloud answer goes to handleDeviceInfoResult, which picks
        // the name and hands it to this stored entry; the entry's onDeviceInfoResult then clears
        // the tag and reports to the plugin.
        this.deviceCallbacks.put(tag, new ResultCallback14() {
            @Override
            public final void onResult(int errCode, String msg, Object result) {
                DeviceControlService2.this.onDeviceInfoResult(tag, externalCallback, errCode, msg, result);
            }
        });
        if (TextUtils.isEmpty(pluginName)) {
            return;
        }
        final ResultCallback14 resultCallback = this.deviceCallbacks.get(tag);
        CloudDeviceService.getInstance().getDevicePropertyByDeviceId(false, deviceId, new ResultCallback14() {
            @Override
            public final void onResult(int errCode, String msg, Object result) {
                DeviceControlService2.handleDeviceInfoResult(resultCallback, type, errCode, msg, result);
            }
        });
    }

    /**
     * A null callback means nothing is reported. The response is masked only in the log line; the
     * plugin receives it unmasked. A RemoteException, for example when the plugin's process has
     * died, is logged and dropped.
     */
    public final void reportCallbackResult(ExternalControlCallback externalCallback, String tag, int errCode, String errMsg, String response) {
        if (externalCallback != null) {
            try {
                Logger4.warnWithFile(true, TAG, " tag = ", tag, " errCode = ", Integer.valueOf(errCode), " errMsg = ", errMsg, " response = ", StringUtils3.maskText(response));
                externalCallback.onExternalControl(tag, errCode, errMsg, response);
            } catch (RemoteException e) {
                Logger4.errorWithFile(true, TAG, "RemoteException");
            }
        }
    }

    /**
     * Deletes the device in the cloud through deleteDevice. On success it reports to the plugin
     * first, then posts a "devicechange" DeviceChangeEvent marked as modified and deleted, whose
     * device entity carries only the device id.
     */
    @Override
    public void cancelOperation(String pluginName, final String deviceId, final String tag) {
        Logger4.warnWithFile(true, TAG, " deleteDevice() pluginName = ", pluginName, " deviceId = ", StringUtils3.maskText(deviceId), " tag = ", tag);
        final ExternalControlCallback validCallback = getValidCallback(pluginName, tag);
        if (validCallback == null) {
            Logger4.warnWithFile(true, TAG, "deleteDevice: callback == null!");
            return;
        }
        this.deviceCallbacks.put(tag, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object result) {
                DeviceControlService2.this.deviceCallbacks.remove(tag);
                Logger4.warnWithFile(true, DeviceControlService2.getTag(), "deleteDevice errCode = ", Integer.valueOf(errCode));
                String jsonString = result == null ? null : JSON.toJSONString(result);
                DeviceControlService2.reportResult(DeviceControlService2.this, validCallback, tag, errCode, msg, jsonString);
                if (errCode != 0) {
                    return;
                }
                ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
                modifyDeviceSettingInfo.setHasModified(true);
                modifyDeviceSettingInfo.setHasDeletedDevice(true);
                AiLifeDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
                aiLifeDeviceEntity.setDeviceId(deviceId);
                modifyDeviceSettingInfo.setDeviceInfo(aiLifeDeviceEntity);
                DeviceChangeEvent deviceChangeEvent = new DeviceChangeEvent("devicechange");
                deviceChangeEvent.setModifyInfo(modifyDeviceSettingInfo);
                EventBus3.post(deviceChangeEvent);
                DeviceControlService2.getTag();
                modifyDeviceSettingInfo.toString();
            }
        });
        // The callback handed to the cloud is read back from the map right after it is stored, so
        // the entry that reports and removes itself is the one just put under tag.
        CloudDeviceService.getInstance().deleteDevice(deviceId, this.deviceCallbacks.get(tag));
    }

    /**
     * Renames the device in the cloud. After a successful reply it reports to the plugin, then
     * publishes the new name through CallbackResponder.postDeviceChange, using an entity that
     * holds just the device id and name. Failures are only reported.
     */
    @Override
    public void controlDevice(String pluginName, final String deviceId, final String tag, final String deviceName) {
        Logger4.warnWithFile(true, TAG, " setDeviceName pluginName = ", pluginName, " deviceId = ", StringUtils3.maskText(deviceId), " tag = ", tag, " deviceName = ", StringUtils3.maskText(deviceName));
        final ExternalControlCallback validCallback = getValidCallback(pluginName, tag);
        if (validCallback == null) {
            Logger4.warnWithFile(true, TAG, "setDeviceName: callback == null!");
            return;
        }
        this.deviceCallbacks.put(tag, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object result) {
                DeviceControlService2.this.deviceCallbacks.remove(tag);
                Logger4.warnWithFile(true, DeviceControlService2.getTag(), "setDeviceName errorCode = ", Integer.valueOf(errCode));
                String jsonString = result == null ? null : JSON.toJSONString(result);
                DeviceControlService2.reportResult(DeviceControlService2.this, validCallback, tag, errCode, msg, jsonString);
                if (errCode == 0) {
                    ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
                    modifyDeviceSettingInfo.setHasModified(true);
                    modifyDeviceSettingInfo.setDeviceName(deviceName);
                    AiLifeDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
                    aiLifeDeviceEntity.setDeviceId(deviceId);
                    aiLifeDeviceEntity.setDeviceName(deviceName);
                    modifyDeviceSettingInfo.setDeviceInfo(aiLifeDeviceEntity);
                    CallbackResponder.postDeviceChange(modifyDeviceSettingInfo);
                }
            }
        });
        ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
        modifyDeviceNameEntity.setName(deviceName);
        CloudDeviceService.getInstance().modifyDeviceName(deviceId, modifyDeviceNameEntity.getName(), this.deviceCallbacks.get(tag));
    }

    /**
     * Moves the device into the room called roomName, creating the room first when no local room
     * has that name. Unlike rename and delete, a successful reply triggers broadcastRoomChange
     * before the plugin is told.
     */
    @Override
    public void controlDeviceWithExtra(String pluginName, final String deviceId, final String tag, final String roomName) {
        Logger4.warnWithFile(true, TAG, " setDeviceRoomName() pluginName = ", pluginName, " deviceId = ", StringUtils3.maskText(deviceId), " tag = ", tag, " roomName = ", StringUtils3.maskText(roomName));
        final ExternalControlCallback validCallback = getValidCallback(pluginName, tag);
        if (validCallback == null) {
            Logger4.warnWithFile(true, TAG, "setDeviceRoomName: callback is null");
            return;
        }
        // A name that RoomInfoHelper rejects is answered with code 10000, without contacting the
        // cloud and without storing a tag entry.
        if (!RoomInfoHelper.isRoomNameExists(roomName)) {
            Logger4.warnWithFile(true, TAG, " roomNmae is unvalid!");
            reportCallbackResult(validCallback, tag, 10000, "roomNmae is unvalid", "");
            return;
        }
        // The home is taken from the device itself. It is used later to find the device's stored
        // row for the change broadcast.
        final String homeIdForDevice = DeviceUtil2.getHomeIdForDevice(deviceId);
        RoomInfoHelper.getSortedRoomEntities(AppGlobals.getAppContext());
        this.deviceCallbacks.put(tag, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object result) {
                DeviceControlService2.this.deviceCallbacks.remove(tag);
                Logger4.warnWithFile(true, DeviceControlService2.getTag(), "setDeviceRoomName onResult errorCode = ", Integer.valueOf(errCode));
                if (errCode == 0) {
                    DeviceControlService2.notifyRoomChange(DeviceControlService2.this, homeIdForDevice, deviceId, roomName);
                }
                String jsonString = result == null ? null : JSON.toJSONString(result);
                DeviceControlService2.reportResult(DeviceControlService2.this, validCallback, tag, errCode, msg, jsonString);
            }
        });
        // A successful move is reported through the entry stored above, because
        // modifyDeviceLocation uses it. Room-creation failures are instead reported directly by
        // onCreateRoomResult.
        addDeviceToRoom(homeIdForDevice, deviceId, tag, roomName, validCallback);
    }

    /**
     * queryDevice answers with the device's name and queryDeviceStatus with its room name. The
     * value is serialised as JSON text, so a room named Kitchen reaches the plugin wrapped in
     * quotes.
     */
    @Override
    public void queryDevice(String pluginName, String deviceId, String tag) {
        Logger4.warnWithFile(true, TAG, " getDeviceName() pluginName = ", pluginName, " deviceId = ", StringUtils3.maskText(deviceId), " tag = ", tag);
        queryDeviceInfo(pluginName, deviceId, tag, 0);
    }

    @Override
    public void queryDeviceStatus(String pluginName, String deviceId, String tag) {
        Logger4.warnWithFile(true, TAG, " getDeviceRoomName() pluginName = ", pluginName, " deviceId = ", StringUtils3.maskText(deviceId), " tag = ", tag);
        queryDeviceInfo(pluginName, deviceId, tag, 1);
    }

    /**
     * Ignores an empty name or a null callback. Otherwise it binds the plugin name to its
     * callback, replacing any earlier one.
     */
    @Override
    public void registerCallback(String pluginName, ExternalControlCallback externalCallback) {
        if (TextUtils.isEmpty(pluginName) || externalCallback == null) {
            return;
        }
        this.pluginCallbacks.put(pluginName, externalCallback);
    }

    /**
     * Moves the single device into roomId with modifyDeviceLocation. The outcome reaches the
     * plugin only through the callback stored under tag, so that entry must be in place before
     * this is called.
     */
    public final void addDevicesToRoom(String homeId, String roomId, String deviceId, String tag) {
        StringUtils3.maskText(roomId);
        StringUtils3.maskText(deviceId);
        CloudDeviceService.getInstance().modifyDeviceLocation(Arrays.asList(deviceId), roomId, this.deviceCallbacks.get(tag));
    }

    public final void addDeviceToRoom(String homeId, String deviceId, String tag, String roomName, ExternalControlCallback externalCallback) {
        // -1 means no local room has the name, so the room is created first. Otherwise the known
        // id is passed on as a decimal string.
        long roomIdByName = RoomInfoHelper.getRoomIdByName(roomName);
        if (roomIdByName != -1) {
            Logger4.warnWithFile(true, TAG, DataMasker.maskLegacy(roomName), " is exist, add device to room");
            addDevicesToRoom(homeId, Long.toString(roomIdByName), deviceId, tag);
            return;
        }
        Logger4.warnWithFile(true, TAG, DataMasker.maskLegacy(roomName), " is not exist, create this room");
        createRoom2(homeId, deviceId, tag, roomName, externalCallback);
    }

    /**
     * Runs after the cloud has reported the room name as already taken. It refreshes home data
     * from the cloud, then re-runs addDeviceToRoom so the name is looked up again. A failed
     * refresh is reported with the refresh's own error code.
     */
    public final void fetchRoomsAndAdd(final String homeId, final String deviceId, final String tag, final String roomName, final ExternalControlCallback externalCallback) {
        CloudDeviceService.getInstance().getHomeDevices(true, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object result) {
                Logger4.warnWithFile(true, DeviceControlService2.getTag(), "getAllRoom enter --------- errCode : ", Integer.valueOf(errCode));
                if (errCode == 0) {
                    DeviceControlService2.addToRoom(DeviceControlService2.this, homeId, deviceId, tag, roomName, externalCallback);
                    return;
                }
                Logger4.warnWithFile(true, DeviceControlService2.getTag(), " get room fail");
                DeviceControlService2.reportResult(DeviceControlService2.this, externalCallback, tag, errCode, "get room fail", "");
            }
        });
    }

    /**
     * Handles the create-room reply. Success with a RoomInfoListEntity goes on to
     * handleRoomInfoResponse, and the plugin then hears from the stored tag callback after the
     * move. Success without one, or with a null first room, is reported as a parameter error with
     * code 0.
     */
    public final void onCreateRoomResult(ExternalControlCallback externalCallback, String tag, String homeId, String deviceId, String roomName, int errCode, String msg, Object result) {
        Logger4.warnWithFile(true, TAG, " createRoom() onResult --------- errCode : ", Integer.valueOf(errCode));
        if (errCode == 0) {
            if (!(result instanceof RoomInfoListEntity)) {
                Logger4.warnWithFile(true, TAG, " create room success,but param err!");
                reportCallbackResult(externalCallback, tag, errCode, "create room success,but param err", "");
            } else if (handleRoomInfoResponse((RoomInfoListEntity) result, homeId, deviceId, tag)) {
            } else {
                Logger4.warnWithFile(true, TAG, " create room success,but param err!");
                reportCallbackResult(externalCallback, tag, errCode, "create room success,but param err", "");
            }
        } else if (errCode == 201999) {
            // 201999 is treated as a repeated room name, so the existing room is looked up again
            // instead of the attempt being reported as a failure.
            Logger4.warnWithFile(true, TAG, "ROOM_NAME_REPEATED");
            fetchRoomsAndAdd(homeId, deviceId, tag, roomName, externalCallback);
        } else {
            Logger4.warnWithFile(true, TAG, " create room fail");
            // 100200020 also shows the room-limit toast before the failure is reported.
            if (errCode == 100200020) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit);
            }
            reportCallbackResult(externalCallback, tag, errCode, "create room fail", "");
        }
    }

    /**
     * Returns null, with no reply to the plugin, when the name is empty or unregistered. It also
     * returns null when the network or login check fails, but that check has already sent the
     * error under tag.
     */
    public final ExternalControlCallback getValidCallback(String pluginName, String tag) {
        if (TextUtils.isEmpty(pluginName)) {
            return null;
        }
        ExternalControlCallback externalCallback = this.pluginCallbacks.get(pluginName);
        if (externalCallback == null) {
            Logger4.warnWithFile(true, TAG, "getValidCallback: callback == null!");
            return null;
        } else if (!checkNetworkAndLogin(externalCallback, tag)) {
            return null;
        } else {
            return externalCallback;
        }
    }

    /**
     * Final step of a device-name or room-name query. It clears the tag entry, then forwards the
     * outcome with the result serialised to JSON, or null when there is no result.
     */
    public final void onDeviceInfoResult(String tag, ExternalControlCallback externalCallback, int errCode, String msg, Object result) {
        Logger4.warnWithFile(true, TAG, "getDeviceInfo onResult errorCode = ", Integer.valueOf(errCode));
        this.deviceCallbacks.remove(tag);
        String jsonString = result == null ? null : JSON.toJSONString(result);
        reportCallbackResult(externalCallback, tag, errCode, msg, jsonString);
    }

    // Only the host app itself or an available plugin may call into this binder.
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The calling UID is resolved to a package name. The call is accepted if that is this
        // app's own package or if PluginUtil reports it as an available plugin.
        String nameForUid = AppGlobals.getAppContext().getPackageManager().getNameForUid(Binder.getCallingUid());
        if (TextUtils.equals(nameForUid, AppGlobals.getAppContext().getPackageName()) || PluginUtil.isPluginAvailable(nameForUid)) {
            return super.onTransact(code, data, reply, flags);
        }
        Logger4.warnWithFile(true, TAG, "callPackageName is not packageName | not isPluginAvailable");
        // Returning false without calling super skips dispatch entirely, so no service method runs
        // and nothing is written to reply.
        return false;
    }

    /**
     * Returns true only when a connection exists and the cloud communication type is neither -1
     * nor 2. Each false return has already sent the plugin an error under tag. For example, with a
     * connection present but commNetType 2, the plugin gets 10002 "iot login fail".
     */
    public final boolean checkNetworkAndLogin(final ExternalControlCallback externalCallback, final String tag) {
        if (NetworkUtil.getConnectedType() == -1) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.feedback_no_network_connection_prompt);
            reportCallbackResult(externalCallback, tag, 10001, "no connection", "");
            return false;
        }
        int commNetType = CloudDataManager.getInstance().getCommNetType();
        if (commNetType != -1 && commNetType != 2) {
            return true;
        }
        // The login toast is posted to the main looper so it shows on the UI thread, while the
        // 10002 error is reported right away on the calling thread. The toast text depends on
        // whether network initialisation has finished.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_control_initial_network);
                } else {
                    ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.msg_cloud_login_fail);
                }
            }
        });
        reportCallbackResult(externalCallback, tag, 10002, "iot login fail", "");
        return false;
    }

    /**
     * Uses only the first returned room. Returns false only when that room is null; a null entity
     * or an empty room list returns true after just logging.
     */
    public final boolean handleRoomInfoResponse(@Nullable RoomInfoListEntity roomInfoListEntity, String homeId, String deviceId, String tag) {
        if (roomInfoListEntity == null) {
            Logger4.warnWithFile(true, TAG, "roomInfoEntityRes == null");
            return true;
        }
        List<RoomCloudEntity> rooms = roomInfoListEntity.getRooms();
        if (rooms == null || rooms.size() <= 0) {
            Logger4.warnWithFile(true, TAG, "roomCloudEntityList == null or roomCloudEntityList.size <= 0");
            return true;
        }
        RoomCloudEntity firstRoom = rooms.get(0);
        if (firstRoom == null) {
            return false;
        } else {
            // The room id comes from getId, falling back to getResponseRoomId when getId is null.
            // For example, a null id with a response id of 7 moves the device to room "7".
            addDevicesToRoom(homeId, String.valueOf(firstRoom.getId() == null ? firstRoom.getResponseRoomId() : firstRoom.getId()), deviceId, tag);
            return true;
        }
    }

    /**
     * Reads the device's stored row using the id kept in internal storage under "last_id" and the
     * given home. If the row is missing, or its JSON does not parse into AiLifeDeviceEntity,
     * nothing is posted. Otherwise the stored entity is sent as parsed, with the new room name set
     * on the modify info.
     */
    public final void broadcastRoomChange(String homeId, String deviceId, String roomName) {
        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(DataBaseApi.getInternalStorage("last_id"), homeId, deviceId);
        if (singleDevice == null) {
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = JsonParser3.getInstance().parseObject(singleDevice.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            return;
        }
        ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
        modifyDeviceSettingInfo.setHasModified(true);
        modifyDeviceSettingInfo.setDeviceInfo(aiLifeDeviceEntity);
        modifyDeviceSettingInfo.setRoomName(roomName);
        DeviceChangeEvent deviceChangeEvent = new DeviceChangeEvent("devicechange");
        deviceChangeEvent.setModifyInfo(modifyDeviceSettingInfo);
        EventBus3.post(deviceChangeEvent);
    }
}
