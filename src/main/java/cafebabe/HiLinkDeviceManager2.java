/*
 * Serves device operations to callers through ResultCallback14: deleting, querying, counting,
 * relocating and transferring devices, and reading the cached current device. The usual path
 * checks the callback and the inputs, looks the device up in the local database through
 * DataBaseApiBase, then either answers at once or hands off to AiLifeProxy, CloudDataManager or
 * CloudDeviceService and forwards the asynchronous result. Third-party device queries continue
 * through queryThirdPartyDeviceInfo and handleThirdPartyDeviceResult, which merge fresh cloud
 * state into the entity. Room moves go through modifyDeviceLocation, which chooses between
 * creating the room first and moving into an existing one.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomInfoEntity;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：处理设备信息
 */
public class HiLinkDeviceManager2 {
    /**
     * TAG
     */
    public static final String TAG = "h25";

    /**
     * 获取日志Tag
     *
     * @return TAG
     */
    public static String getTag() {
        // Used by the anonymous callbacks below as their log tag.
        return TAG;
    }

    /**
     * Entry point used by the cloud property callback in queryThirdPartyDeviceInfo; it passes
     * everything to handleThirdPartyDeviceResult unchanged.
     */
    public static void notifyThirdPartyDeviceResult(
            int queryCloudErrorCode, Object object, AiLifeDeviceEntity aiLifeDeviceEntity, ResultCallback14 callback) {
        handleThirdPartyDeviceResult(queryCloudErrorCode, object, aiLifeDeviceEntity, callback);
    }

    /**
     * Called by createRoomAndMoveDevices once the room has been created; it delegates to
     * moveDevicesToExistingRoom, which looks the room up again by name.
     */
    public static void moveDevicesToRoom(String homeId, String roomName, List deviceIdList, ResultCallback14 callback) {
        moveDevicesToExistingRoom(homeId, roomName, deviceIdList, callback);
    }

    /**
     * Returns false only for codes 10002, 10004 and 10007, which handleThirdPartyDeviceResult
     * treats as an expired third-party authorization. Every other code, including failures such as
     * -1, counts as valid. For example, 10007 gives false and 0 gives true.
     */
    public static boolean isAuthValidErrorCode(int code, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (code == 10002 || code == 10004) {
            return false;
        }
        return code != 10007;
    }

    /**
     * 处理第三方设备查询结果。
     *
     * @param queryCloudErrorCode 错误码。
     * @param object              responseEntityModel
     * @param aiLifeDeviceEntity  AiLifeDeviceEntity
     * @param callback            ResultCallback14
     */
    public static void handleThirdPartyDeviceResult(int queryCloudErrorCode, Object object,
        AiLifeDeviceEntity aiLifeDeviceEntity, ResultCallback14 callback) {
        // On an expired authorization, third_auth_expiry is broadcast with the device's
        // thirdPartyId and role. The cloud error code is then reported together with the unchanged
        // entity, and the method returns before any sync.
        if (!isAuthValidErrorCode(queryCloudErrorCode, aiLifeDeviceEntity)) {
            Intent intent = new Intent();
            intent.putExtra("thirdPartyId", aiLifeDeviceEntity.getThirdPartyId());
            intent.putExtra("role", aiLifeDeviceEntity.getRole());
            EventBus3.post(new EventBus3.EventMessage("third_auth_expiry", intent));
            callback.onResult(queryCloudErrorCode, "getSingleHilinkDeviceEntityById", aiLifeDeviceEntity);
            return;
        }
        // Only a returned AiLifeDeviceEntity is merged. Any other object leaves the stored entity
        // as it was, but the call still reaches the success path below.
        if (object instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity newEntity = (AiLifeDeviceEntity) object;
            Logger4.warnWithFile(true, TAG, "status old:",
                    aiLifeDeviceEntity.getStatus(), ",new:", newEntity.getStatus());
            // Services are always replaced. Status keeps the stored value when the cloud returns
            // an empty one, so an empty reply never blanks the current state.
            aiLifeDeviceEntity.setServices(newEntity.getServices());
            if (!TextUtils.isEmpty(newEntity.getStatus())) {
                aiLifeDeviceEntity.setStatus(newEntity.getStatus());
            }
        }
        // Every code that passes the authorization check ends here with result 0, whatever the
        // cloud returned. The entity is synced before the callback fires.
        HiLinkDeviceConverter.syncHilinkDevice(aiLifeDeviceEntity);
        callback.onResult(0, "getSingleHilinkDeviceEntityById", aiLifeDeviceEntity);
    }

    /**
     * 删除设备。
     *
     * @param deviceId 设备id。
     * @param callback ResultCallback14
     */
    public static void deleteDevice(String deviceId, ResultCallback14 callback) {
        // With no callback there is nowhere to report, so the call is only logged.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "deleteDevice mCallback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "deleteDevice deviceId is empty");
            callback.onResult(-1, "Error", "deleteDevice");
            return;
        }
        // The stored row supplies the home and user ids that DeleteDeviceCallback5 needs. A device
        // missing from the database is reported as -1.
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "deleteDevice deviceInfoTable is null");
            callback.onResult(-1, "Devices not exists ", "deleteDevice");
            return;
        }
        DeleteDeviceCallback5 deleteDeviceCallback = new DeleteDeviceCallback5(deviceInfoTable.getHomeId(),
                deviceInfoTable.getUserId(), deviceId, callback);
        // Local card ids never reach the cloud. The delete callback is invoked directly with code
        // 0, as if a cloud delete had succeeded.
        if (DeviceLocalUtils.isLocalCardId(deviceId)) {
            Logger4.infoWithFile(true, TAG, "deleteDevice isLocalCardDevice");
            deleteDeviceCallback.onResult(0, "");
            return;
        }
        int connectType = CloudDataManager.getInstance().getChannel();
        Logger4.infoWithFile(true, TAG, "deleteDevice connectType=", connectType, " dev=",
            StringUtils3.maskText(deviceId));
        // Only channels 0 and 1 can delete, and the MBB device is logged out before the proxy
        // call. Any other channel gets -3 with the tip from HiLinkDeviceConverter.
        if (connectType == 0 || connectType == 1) {
            DeviceUtil2.logoutMbbDevice(deviceId);
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy == null) {
                callback.onResult(-1, "AiLifeProxyError", "deleteDevice");
                Logger4.warnWithFile(true, TAG, "deleteDevice aiLifeProxy is null.");
                return;
            }
            // The result arrives later through deleteDeviceCallback, not directly through
            // callback.
            aiLifeProxy.deleteDevice(deviceId, deleteDeviceCallback);
        } else {
            callback.onResult(-3,
                    HiLinkDeviceConverter.getErrorTip(-3), "deleteDevice");
        }
    }

    /**
     * 主动获取当前缓存的deviceInfo信息
     *
     * @return DeviceInfoResponseEntityModel
     */
    public static DeviceInfoResponseEntityModel getCachedDeviceInfoResponse() {
        // 使用本地单设备的缓存信息即可
        String info = DataBaseApi.getInternalStorage("cur_hilink_info2");
        // Parses the single-device JSON cached under cur_hilink_info2. If the builder yields any
        // other model type, null is returned.
        BaseEntityModel entityModel = new DeviceInfoBuilder().makeResponseEntity(info);
        return entityModel instanceof DeviceInfoResponseEntityModel
            ? (DeviceInfoResponseEntityModel) entityModel : null;
    }

    /**
     * 获取当前设备ID
     *
     * @return deviceId
     */
    public static String getCurrentDeviceId() {
        DeviceInfoResponseEntityModel entity = getCachedDeviceInfoResponse();
        if (entity == null) {
            return "";
        }
        DeviceInfoResponseEntityModel.SmartDevInfo smartInfo = entity.getSmartDevInfo();
        if (smartInfo == null) {
            return "";
        }
        String deviceId = smartInfo.getDevId();
        // A devId containing a hyphen is returned as is. Otherwise the id is resolved from
        // getEnDevId through DataBaseApiBase.getRealDevId. A missing cache or missing SmartDevInfo
        // yields an empty string, not null.
        if (!TextUtils.isEmpty(deviceId) && deviceId.contains("-")) {
            return deviceId;
        }
        return DataBaseApiBase.getRealDevId(smartInfo.getEnDevId());
    }

    /**
     * 默认查询全部设备数量
     *
     * @param callback ResultCallback14
     */
    public static void getDeviceCount(ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getDeviceCount mCallback is null");
            return;
        }
        int count = DeviceEntityManager.getDeviceCount();
        // The count is both appended to the message and passed as data. For example, 5 devices
        // give the message getDeviceCount5 and the data 5.
        callback.onResult(0, "getDeviceCount" + count, count);
    }

    /**
     * 根据设备ID 查询数据库，封装成AiLifeDeviceEntity
     *
     * @param deviceId 设备id
     * @param callback ResultCallback14
     */
    public static void queryDeviceEntityById(String deviceId, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getSingleHilinkDeviceEntityById mCallback is null");
            return;
        }
        // Local router and outdoor CPE ids are answered by their own managers before any database
        // lookup, so they need no DeviceInfoTable row.
        if (DeviceLocalUtils.isLocalRouterDevice(deviceId)) {
            HomeMbbDeviceControlManager.setHomeMbbHiLinkEntityInfo(deviceId, callback);
            return;
        }
        if (DeviceLocalUtils.isOutdoorCpe(deviceId)) {
            OutdoorCpeControlManager.getOutdoorCpeInfo(callback);
            return;
        }
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            Logger4.error(TAG, "getSingleHilinkDeviceEntityById mDeviceInfoTable is null ",
                    StringUtils3.maskValue(deviceId));
            callback.onResult(-1, "mDeviceInfoTable is null", "");
            return;
        }
        // A row with no deviceInfo text, or one that cannot be converted, is reported as -1 with
        // an empty data string.
        if (TextUtils.isEmpty(deviceInfoTable.getDeviceInfo())) {
            Logger4.warnWithFile(true, TAG, "getSingleHilinkDeviceEntityById deviceInfo is empty");
            callback.onResult(-1, "hilinkDeviceEntity is null", "");
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = DeviceEntityUtils.toDeviceEntity(deviceInfoTable);
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "hilink device entity is null.");
            callback.onResult(-1, "hilinkDeviceEntity is null", "");
            return;
        }
        // The room name is filled in before branching, so both the third-party result and the
        // direct result carry it.
        aiLifeDeviceEntity.setRoomName(HiLinkDeviceConverter.getRoomNameOrEmpty(deviceInfoTable));
        // Entities with a thirdPartyId first fetch fresh properties from the cloud and answer
        // asynchronously. Others are synced and returned at once with code 0.
        if (!TextUtils.isEmpty(aiLifeDeviceEntity.getThirdPartyId())) {
            Logger4.warnWithFile(true, TAG, "getSingleHilinkDeviceEntityById third device");
            queryThirdPartyDeviceInfo(aiLifeDeviceEntity, callback);
        } else {
            Logger4.infoWithFile(true, TAG, "getSingleHilinkDeviceEntityById is success.");
            HiLinkDeviceConverter.syncHilinkDevice(aiLifeDeviceEntity);
            callback.onResult(0, "getSingleHilinkDeviceEntityById", aiLifeDeviceEntity);
        }
    }

    /**
     * 修改设备位置
     *
     * @param homeId 家庭ID
     * @param deviceIdList 要移动的设备列表
     * @param roomName 将设备放到的房间名称
     * @param callback ResultCallback14
     */
    public static void modifyDeviceLocation(String homeId, List<String> deviceIdList, String roomName,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "modifyDeviceLocation mCallback is null");
            return;
        }
        // The user's rooms are searched first, then the initial rooms by the same name.
        RoomInfoTable roomInfoTable = RoomInfoHelper.findRoomInUser(homeId, roomName);
        if (roomInfoTable == null) {
            roomInfoTable = RoomInfoHelper.findInitRoomByName(homeId, roomName);
        }
        if (roomInfoTable == null) {
            return;
        }
        // A room id of -1 routes the request through createRoomAndMoveDevices, which creates the
        // room before moving. Any other id moves straight away.
        if (roomInfoTable.getRoomId() == -1) {
            createRoomAndMoveDevices(homeId, deviceIdList, roomName, callback);
        } else {
            moveDevicesToExistingRoom(homeId, roomName, deviceIdList, callback);
        }
    }

    public static void moveDevicesToExistingRoom(String homeId, String roomName, List<String> deviceIdList,
        ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "modifyDeviceLocationIfExistRoom callback is null");
            return;
        }
        if (TextUtils.isEmpty(roomName)) {
            Logger4.warnWithFile(true, TAG, "roomInfoTable == null");
            callback.onResult(-1, "Error", "");
            return;
        }
        if (deviceIdList == null || deviceIdList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "deviceIdList isEmpty");
            callback.onResult(-1, "Error", "");
            return;
        }
        // Ids with no database row are skipped, and the rest are replaced by the device id stored
        // in their row. For example, three ids of which one is unknown send two devices.
        List<String> deviceIdObjList = new ArrayList<>(10);
        for (String deviceId : deviceIdList) {
            DeviceInfoTable infoTable = DataBaseApiBase.getSingleDevice(deviceId);
            if (infoTable == null) {
                continue;
            }
            deviceIdObjList.add(infoTable.getDeviceId());
        }
        // The target room is read again from the user's rooms. Its own home id, and its numeric
        // room id turned into a string, go to the cloud.
        RoomInfoTable roomInfoTable = RoomInfoHelper.findRoomInUser(homeId, roomName);
        if (roomInfoTable == null) {
            return;
        }
        CloudDataManager.getInstance().addDeviceToRoom(roomInfoTable.getHomeId(),
            roomInfoTable.getRoomId() + "", deviceIdObjList, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String msg, @Nullable Object data) {
                    // The cloud result is forwarded unchanged to the caller.
                    Logger4.warnWithFile(true, getTag(), "addDeviceToRoom errCode:", errorCode);
                    callback.onResult(errorCode, msg, data);
                }
            });
    }

    public static void createRoomAndMoveDevices(String homeId, List<String> deviceIdList, String roomName,
        ResultCallback14 callback) {
        // The room entity built from the home id and name is created in the cloud. The move
        // follows only on errorCode 0; otherwise the create error goes to the caller.
        RoomInfoEntity roomInfoEntity = RoomInfoHelper.buildRoomInfoEntity(homeId, roomName);
        CloudDataManager.getInstance().createRoom(homeId, roomInfoEntity,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String msg, @Nullable Object data) {
                    Logger4.errorWithFile(true, getTag(), "modifyDeviceLocation2 errCode:", errorCode);
                    if (errorCode == 0) {
                        moveDevicesToRoom(homeId, roomName, deviceIdList, callback);
                    } else {
                        callback.onResult(errorCode, msg, data);
                    }
                }
            }, 3);
    }

    /**
     * 获取第三方设备信息。
     *
     * @param aiLifeDeviceEntity AiLifeDeviceEntity
     * @param callback ResultCallback14
     */
    public static void queryThirdPartyDeviceInfo(AiLifeDeviceEntity aiLifeDeviceEntity,
            ResultCallback14 callback) {
        // Captured so the callback can log how long the cloud property query took.
        long startTime = System.currentTimeMillis();
        // The entity's from value serves as the home id, falling back to the current home when it
        // is empty.
        String currentHomeId = aiLifeDeviceEntity.getFrom();
        if (TextUtils.isEmpty(currentHomeId)) {
            Logger4.infoWithFile(true, TAG, " entity.getFrom() is Empty");
            currentHomeId = DataBaseApi.getCurrentHomeId();
        }
        CloudDeviceService.getInstance().getDeviceProperty(true, currentHomeId,
                aiLifeDeviceEntity.getDeviceId(), new ResultCallback14() {
                    @Override
                    public void onResult(int errCode, String msg, @Nullable Object object) {
                        Logger4.warnWithFile(true, getTag(), " queryThirdDeviceInfo() errCode = ",
                                errCode, ",cost = ", System.currentTimeMillis() - startTime);
                        notifyThirdPartyDeviceResult(errCode, object, aiLifeDeviceEntity, callback);
                    }
                });
    }

    /**
     * 设备迁移。
     *
     * @param fromHomeId  源家庭ID。
     * @param toHomeId    目的家庭ID。
     * @param deviceIdLst 设备ID列表。
     * @param toRoomId    目的房间ID。
     * @param callback    ResultCallback14。
     */
    public static void transferDevice(String fromHomeId, String toHomeId, List<String> deviceIdLst, String toRoomId,
            ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "mCallback is null");
            return;
        }
        // Empty home or room ids, or a null or empty device list, give -1 without contacting the
        // proxy.
        if (TextUtils.isEmpty(fromHomeId) || TextUtils.isEmpty(toHomeId) || TextUtils.isEmpty(toRoomId)
                || deviceIdLst == null || deviceIdLst.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parameter is invalid");
            callback.onResult(-1, "Error", "transferDevice");
            return;
        }
        // The request carries the move parameters, so DeviceMoveCallback receives them together
        // with the caller's callback.
        DeviceMoveCallback.DeviceMoveRequest request = new DeviceMoveCallback.DeviceMoveRequest();
        request.setFromHomeId(fromHomeId);
        request.setToHomeId(toHomeId);
        request.setDevIds(deviceIdLst);
        request.setToRoomId(toRoomId);
        int connectType = CloudDataManager.getInstance().getChannel();
        // Same channel rule as deleteDevice: only 0 and 1 reach AiLifeProxy, and others receive
        // -3.
        if (connectType == 0 || connectType == 1) {
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy == null) {
                callback.onResult(-1, "AiLifeProxyError", "transferDevice");
                return;
            }
            aiLifeProxy.transferDevice(fromHomeId, toHomeId, deviceIdLst, toRoomId,
                    new DeviceMoveCallback(request, callback));
        } else {
            callback.onResult(-3,
                    HiLinkDeviceConverter.getErrorTip(-3), "transferDevice");
        }
    }
}
