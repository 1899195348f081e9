/*
 * Lists, creates, renames and deletes a home's rooms, moves devices into a room, and checks the
 * room limit before a room is created. The create, update, delete, move and list methods first
 * validate their callback and ids, and report invalid input as -1. For remote calls they read the
 * user id stored under "last_id" and wrap the callback in a request object such as
 * CreateRoomRequest or RoomDeleteRequest. That object then receives onRequestSuccess with 200 or
 * onRequestFailure with the platform's code. Cloud room lists are converted to the common
 * RoomCloudEntity model on the thread pool before delivery.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.entity.model.room.RoomInfo;
import com.huawei.smarthome.common.entity.entity.model.room.RoomInfoEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 房间管理器
 *
 */
public class RoomManager {
    public static final String TAG = "f3a";

    /**
     * Runs handleRoomsResult on ThreadPoolUtil's pool instead of the calling thread.
     * getRoomsFromService routes each cloud room list through here.
     */
    public static void dispatchRooms(int errorCode, String msg, List<RoomCloudEntity> list, RoomRequestCallback roomRequestCallback) {
        ThreadPoolUtil.execute(() -> handleRoomsResult(errorCode, msg, list, roomRequestCallback));
    }

    /**
     * Code 0 leads to conversion, and any other code goes to the callback unchanged with its
     * message. The callback must be non-null.
     */
    public static void handleRoomsResult(int errorCode, String msg, List<RoomCloudEntity> list, RoomRequestCallback roomRequestCallback) {
        LogUtil4.infoWithFile(true, TAG, "getRoomFromService::errorCode=", Integer.valueOf(errorCode), ", msg=", msg);
        if (errorCode == 0) {
            convertRooms(list, roomRequestCallback);
        } else {
            roomRequestCallback.onRequestFailure(errorCode, msg);
        }
    }

    /**
     * Returns the distinct non-empty room names. Null or empty input gives Collections.emptySet(),
     * which is immutable, so callers only read it or addAll from it.
     */
    public static Set<String> collectRoomNames(List<RoomInfoTable> list) {
        if (list == null || list.isEmpty()) {
            return Collections.emptySet();
        }
        HashSet<String> hashSet = new HashSet<>();
        for (RoomInfoTable roomInfoTable : list) {
            if (roomInfoTable != null) {
                String roomName = roomInfoTable.getRoomName();
                if (!TextUtils.isEmpty(roomName)) {
                    hashSet.add(roomName);
                }
            }
        }
        return hashSet;
    }

    /**
     * Copies each platform-kit RoomCloudEntity into a new common-model RoomCloudEntity via
     * CommonLibUtil.copyObjectToTarget, then reports 200 with the converted list. A null or empty
     * list gives success with an empty list, not a failure.
     */
    public static void convertRooms(List<RoomCloudEntity> list, RoomRequestCallback roomRequestCallback) {
        ArrayList arrayList = new ArrayList();
        if (list != null && !list.isEmpty()) {
            for (RoomCloudEntity roomCloudEntity : list) {
                com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity roomCloudEntity2 = new com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity();
                CommonLibUtil.copyObjectToTarget(roomCloudEntity, roomCloudEntity2);
                arrayList.add(roomCloudEntity2);
            }
        }
        LogUtil4.infoWithFile(true, TAG, "getRoomFromService::rooms result size=", Integer.valueOf(arrayList.size()));
        roomRequestCallback.onRequestSuccess(200, arrayList);
    }

    /**
     * Checks run in order. A null callback is only logged. An empty home id or a null entity gives
     * -1. A home over the room limit gives 100200020 without any cloud call. Otherwise the room is
     * posted through CloudApi2, and CreateRoomRequest, which carries retryCount, receives the
     * reply.
     */
    public static void createRoom(String homeId, RoomInfoEntity roomInfoEntity, ResultCallback14 resultCallback14, int retryCount) {
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, TAG, "createRoom callback is null");
        } else if (TextUtils.isEmpty(homeId) || roomInfoEntity == null) {
            resultCallback14.onResult(-1, "Error", "createRoom");
        } else if (isRoomLimitExceeded(homeId, roomInfoEntity.getRooms())) {
            resultCallback14.onResult(100200020, "Error", "createRoom");
        } else {
            String userId = DataBaseApi.getInternalStorage("last_id");
            LogUtil4.errorWithFile(true, TAG, "createRoom userId:", StringUtils3.maskValue(userId));
            CloudApi2.getInstance().postHomeRoom(homeId, roomInfoEntity, new CreateRoomRequest(homeId, userId, resultCallback14, roomInfoEntity, retryCount));
        }
    }

    /**
     * Asks whether the home lacks space for even one more room. The empty list takes the branch
     * that compares the existing name count with 64.
     */
    public static boolean isUserRoomLimitExceeded(String homeId) {
        return isRoomLimitExceeded(homeId, Collections.emptyList());
    }

    /**
     * Counts distinct names across the home's initial rooms and the user's rooms, so a name found
     * in both counts once. An empty home id gives false without reading the database. Null entries
     * and empty names in list are skipped, but list itself must be non-null.
     */
    public static boolean isRoomLimitExceeded(String homeId, List<RoomInfo> list) {
        if (TextUtils.isEmpty(homeId)) {
            return false;
        }
        List<RoomInfoTable> allInitRooms = RoomInfoHelper.getAllInitRooms(homeId);
        List<RoomInfoTable> userAllRoom = DataBaseApiBase.getUserAllRoom(homeId);
        HashSet hashSet = new HashSet();
        hashSet.addAll(collectRoomNames(allInitRooms));
        hashSet.addAll(collectRoomNames(userAllRoom));
        HashSet hashSet2 = new HashSet();
        for (RoomInfo roomInfo : list) {
            if (roomInfo != null) {
                String name = roomInfo.getName();
                if (!TextUtils.isEmpty(name)) {
                    hashSet2.add(name);
                }
            }
        }
        // With no named rooms to add (the add-room buttons ask this way), the check is whether the
        // home is already full, e.g. 64 names gives true.
        if (hashSet2.isEmpty()) {
            return hashSet.size() >= 64;
        }
        // When new names are given, the check is true only if the merged set exceeds 64 and at
        // least one new name is not already present. Example: 63 existing names plus two new ones
        // make 65, so true. 63 plus one new one makes 64, so false. Re-using only existing names
        // gives false at any size.
        boolean allExist = hashSet.containsAll(hashSet2);
        hashSet.addAll(hashSet2);
        return hashSet.size() > 64 && !allExist;
    }

    /**
     * Only the room's name and description are sent to the platform. On code 0 with a returned
     * entity, that entity is copied into the common model and passed on with 200. Code 0 with a
     * null entity is treated as a failure. With no AiLifeProxy nothing is sent and
     * resultCallback14 gets no answer.
     */
    public static void updateRoom(String homeId, String roomId, RoomInfo roomInfo, ResultCallback14 resultCallback14) {
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, TAG, "updateRoom callback ia null ");
        } else if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            resultCallback14.onResult(-1, "Error", "updateRoom");
        } else if (roomInfo == null) {
            resultCallback14.onResult(-1, "Error", "updateRoom");
        } else {
            String userId = DataBaseApi.getInternalStorage("last_id");
            final RoomUpdateCallback roomUpdateCallback = new RoomUpdateCallback(homeId, userId, resultCallback14);
            BaseCallback<RoomCloudEntity> modifyCallback = new BaseCallback<RoomCloudEntity>() {
                @Override
                public void onResult(int errorCode, String msg, RoomCloudEntity roomCloudEntity) {
                    LogUtil4.infoWithFile(true, RoomManager.TAG, "get room result errorCode = ", Integer.valueOf(errorCode));
                    if (errorCode == 0 && roomCloudEntity != null) {
                        com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity roomCloudEntity2 = new com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity();
                        CommonLibUtil.copyObjectToTarget(roomCloudEntity, roomCloudEntity2);
                        roomUpdateCallback.onRequestSuccess(200, roomCloudEntity2);
                    } else {
                        roomUpdateCallback.onRequestFailure(errorCode, msg);
                    }
                }
            };
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy != null) {
                aiLifeProxy.modifyRoom(homeId, roomId, roomInfo.getName(), roomInfo.getDescription(), modifyCallback);
            }
        }
    }

    /**
     * After validating the callback and both ids, deletes through the AiLifeProxy.
     * RoomDeleteRequest gets 200 with null data on code 0, and the platform's code and message
     * otherwise.
     */
    public static void deleteRoom(String homeId, String roomId, ResultCallback14 resultCallback14) {
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, TAG, "deleteRoom callback is null");
        } else if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId)) {
            resultCallback14.onResult(-1, "Error", "deleteRoom");
        } else {
            String userId = DataBaseApi.getInternalStorage("last_id");
            LogUtil4.errorWithFile(true, TAG, "deleteRoom userId=", StringUtils3.maskValue(userId));
            final RoomDeleteRequest roomDeleteRequest = new RoomDeleteRequest(homeId, userId, roomId, resultCallback14);
            RequestCallback deleteCallback = new RequestCallback() {
                @Override
                public void onResult(int errorCode, String msg) {
                    LogUtil4.infoWithFile(true, RoomManager.TAG, "get room result");
                    if (errorCode == 0) {
                        roomDeleteRequest.onRequestSuccess(200, null);
                    } else {
                        roomDeleteRequest.onRequestFailure(errorCode, msg);
                    }
                }
            };
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy != null) {
                aiLifeProxy.deleteRoom(homeId, roomId, deleteCallback);
            }
        }
    }

    /**
     * tag only labels CommonUtils2's checks. A callback that CommonUtils2 reports as null or empty
     * ends the call silently. A home id, room id or device list it reports as null or empty gives
     * -1.
     */
    public static void moveDevicesToRoom(String homeId, String roomId, List<String> list, ResultCallback14 resultCallback14) {
        String tag = TAG + "addDevice2Room";
        if (!CommonUtils2.isNullOrEmptyObject(tag, resultCallback14)) {
            if (CommonUtils2.isNullOrEmptyObject(tag, homeId, roomId, list)) {
                resultCallback14.onResult(-1, "Error", "addDevice2Room");
                return;
            }
            final String userId = DataBaseApi.getInternalStorage("last_id");
            final RoomAssignTask roomAssignTask = new RoomAssignTask(homeId, userId, roomId, resultCallback14, list);
            RequestCallback moveCallback = new RequestCallback() {
                @Override
                public void onResult(int errorCode, String msg) {
                    LogUtil4.infoWithFile(true, RoomManager.TAG, "get room result");
                    if (errorCode == 0) {
                        roomAssignTask.onRequestSuccess(200, null);
                        // After a successful move, devices are queried again for the current home,
                        // taken from DataBaseApi rather than from the homeId argument.
                        // refreshRooms only logs the result of that query.
                        DeviceSyncManager.getInstance().queryDevice(DataBaseApi.getCurrentHomeId(), (code, message, rooms) -> refreshRooms(code, message, rooms));
                        return;
                    }
                    roomAssignTask.onRequestFailure(errorCode, msg);
                }

                private void refreshRooms(int errorCode, String msg, List<?> list) {
                    LogUtil4.infoWithFile(true, RoomManager.TAG, "room name change refresh ", Integer.valueOf(errorCode), "message = ", msg);
                }
            };
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy != null) {
                aiLifeProxy.moveDevices(homeId, roomId, list, moveCallback);
            }
        }
    }

    /**
     * When i is 0, stored rooms answer first: any non-null database result, even an empty one,
     * goes back with code 0 and no cloud call. Otherwise the channel picks the source. Channels 0
     * and 1 use getRoomsFromService. Channel 2 uses DeviceApiFacade.queryDeviceState with a
     * RoomRequestCallback that carries retryCount. Any other channel gives -3.
     */
    public static void getAllRooms(int i, String homeId, ResultCallback14 resultCallback14, int retryCount) {
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, TAG, "getAllRoom callback is null");
        } else if (TextUtils.isEmpty(homeId)) {
            resultCallback14.onResult(-1, "Error", "getAllRoom");
        } else {
            int channel = CommControl.getInstance().getChannel();
            String userId = DataBaseApi.getInternalStorage("last_id");
            if (i == 0) {
                ArrayList<RoomInfoTable> roomInfo = HomeDataBaseApi.getRoomInfo(userId, homeId);
                if (roomInfo != null) {
                    LogUtil4.warnWithFile(true, TAG, "getAllRoom from database");
                    List<com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity> roomEntities = RoomInfoHelper.toRoomEntities(roomInfo);
                    if (roomEntities != null) {
                        LogUtil4.infoWithFile(true, TAG, "get rooms size::", Integer.valueOf(roomEntities.size()));
                    }
                    resultCallback14.onResult(0, "OK", roomEntities);
                    return;
                }
            }
            LogUtil4.warnWithFile(true, TAG, "getAllRoom from cloud", Integer.valueOf(channel));
            RoomRequestCallback roomRequestCallback = new RoomRequestCallback(homeId, userId, retryCount, resultCallback14);
            if (channel == 0 || channel == 1) {
                getRoomsFromService(homeId, userId, resultCallback14);
            } else if (channel != 2) {
                resultCallback14.onResult(-3, "Error", "getAllRoom");
            } else {
                DeviceApiFacade.queryDeviceState(roomRequestCallback);
            }
        }
    }

    public static void getRoomsFromService(String homeId, String userId, ResultCallback14 resultCallback14) {
        // This cloud path uses a retry count of 3 regardless of the retryCount given to
        // getAllRooms.
        final RoomRequestCallback roomRequestCallback = new RoomRequestCallback(homeId, userId, 3, resultCallback14);
        BaseCallback<List<RoomCloudEntity>> baseCallback = new BaseCallback<List<RoomCloudEntity>>() {
            @Override
            public void onResult(int errorCode, String msg, List<RoomCloudEntity> list) {
                dispatchRooms(errorCode, msg, list, roomRequestCallback);
            }
        };
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        // With no AiLifeProxy the request is not sent and no callback runs.
        if (aiLifeProxy != null) {
            LogUtil4.infoWithFile(true, TAG, "getRoomFromService::homeId=", StringUtils3.maskText(homeId));
            aiLifeProxy.getRooms(homeId, baseCallback);
        }
    }
}
