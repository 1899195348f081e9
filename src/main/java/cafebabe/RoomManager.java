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
     * Hands the work to the shared thread pool, so the callback is always invoked off the caller's
     * thread, even on failure.
     */
    public static void dispatchRooms(int i, String str, List<RoomCloudEntity> list, RoomRequestCallback roomRequestCallback) {
        ThreadPoolUtil.execute(() -> handleRoomsResult(i, str, list, roomRequestCallback));
    }

    /**
     * An error code of 0 means success; any other code goes straight to onRequestFailure with the
     * original message.
     */
    public static void handleRoomsResult(int i, String str, List<RoomCloudEntity> list, RoomRequestCallback roomRequestCallback) {
        LogUtil4.infoWithFile(true, TAG, "getRoomFromService::errorCode=", Integer.valueOf(i), ", msg=", str);
        if (i == 0) {
            convertRooms(list, roomRequestCallback);
        } else {
            roomRequestCallback.onRequestFailure(i, str);
        }
    }

    /**
     * Null entries and empty names are skipped, so duplicate names collapse to one; a null or
     * empty list yields an immutable empty set.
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
     * Always reports success with code 200; a null or empty list gives an empty result list rather
     * than a failure.
     */
    public static void convertRooms(List<RoomCloudEntity> list, RoomRequestCallback roomRequestCallback) {
        ArrayList arrayList = new ArrayList();
        if (list != null && !list.isEmpty()) {
            for (RoomCloudEntity roomCloudEntity : list) {
                // Each framework entity is copied into the app's own RoomCloudEntity type of the
                // same simple name.
                com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity roomCloudEntity2 = new com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity();
                CommonLibUtil.copyObjectToTarget(roomCloudEntity, roomCloudEntity2);
                arrayList.add(roomCloudEntity2);
            }
        }
        LogUtil4.infoWithFile(true, TAG, "getRoomFromService::rooms result size=", Integer.valueOf(arrayList.size()));
        roomRequestCallback.onRequestSuccess(200, arrayList);
    }

    /**
     * With a null callback the request is dropped after logging, since there is no way to report
     * the outcome.
     */
    public static void createRoom(String str, RoomInfoEntity roomInfoEntity, ResultCallback14 resultCallback14, int i) {
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, TAG, "createRoom callback is null");
        } else if (TextUtils.isEmpty(str) || roomInfoEntity == null) {
            resultCallback14.onResult(-1, "Error", "createRoom");
        } else if (isRoomLimitExceeded(str, roomInfoEntity.getRooms())) {
            resultCallback14.onResult(100200020, "Error", "createRoom");
        } else {
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            LogUtil4.errorWithFile(true, TAG, "createRoom userId:", StringUtils3.maskValue(internalStorage));
            CloudApi2.getInstance().postHomeRoom(str, roomInfoEntity, new CreateRoomRequest(str, internalStorage, resultCallback14, roomInfoEntity, i));
        }
    }

    public static boolean isUserRoomLimitExceeded(String str) {
        return isRoomLimitExceeded(str, Collections.emptyList());
    }

    /**
     * Counts distinct names across the initial rooms and the user's stored rooms; an empty home id
     * never counts as over the limit.
     */
    public static boolean isRoomLimitExceeded(String str, List<RoomInfo> list) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        List<RoomInfoTable> allInitRooms = RoomInfoHelper.getAllInitRooms(str);
        List<RoomInfoTable> userAllRoom = DataBaseApiBase.getUserAllRoom(str);
        HashSet hashSet = new HashSet();
        hashSet.addAll(collectRoomNames(allInitRooms));
        hashSet.addAll(collectRoomNames(userAllRoom));
        HashSet hashSet2 = new HashSet();
        // The list must not be null; callers with nothing to add pass an empty list.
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
        // Past the limit, a request is still allowed when every name it carries already exists,
        // since it creates no new name.
        boolean allExist = hashSet.containsAll(hashSet2);
        hashSet.addAll(hashSet2);
        return hashSet.size() > 64 && !allExist;
    }

    public static void updateRoom(String str, String str2, RoomInfo roomInfo, ResultCallback14 resultCallback14) {
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, TAG, "updateRoom callback ia null ");
        } else if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            resultCallback14.onResult(-1, "Error", "updateRoom");
        } else if (roomInfo == null) {
            resultCallback14.onResult(-1, "Error", "updateRoom");
        } else {
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            final RoomUpdateCallback roomUpdateCallback = new RoomUpdateCallback(str, internalStorage, resultCallback14);
            // Success needs both code 0 and a non-null entity; a null entity is treated as a
            // failure with the given code.
            BaseCallback<RoomCloudEntity> modifyCallback = new BaseCallback<RoomCloudEntity>() {
                @Override
                public void onResult(int i, String str3, RoomCloudEntity roomCloudEntity) {
                    LogUtil4.infoWithFile(true, RoomManager.TAG, "get room result errorCode = ", Integer.valueOf(i));
                    if (i == 0 && roomCloudEntity != null) {
                        com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity roomCloudEntity2 = new com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity();
                        CommonLibUtil.copyObjectToTarget(roomCloudEntity, roomCloudEntity2);
                        roomUpdateCallback.onRequestSuccess(200, roomCloudEntity2);
                    } else {
                        roomUpdateCallback.onRequestFailure(i, str3);
                    }
                }
            };
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            // Without a proxy no request is sent and the callback is never called.
            if (aiLifeProxy != null) {
                aiLifeProxy.modifyRoom(str, str2, roomInfo.getName(), roomInfo.getDescription(), modifyCallback);
            }
        }
    }

    public static void deleteRoom(String str, String str2, ResultCallback14 resultCallback14) {
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, TAG, "deleteRoom callback is null");
        } else if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            resultCallback14.onResult(-1, "Error", "deleteRoom");
        } else {
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            LogUtil4.errorWithFile(true, TAG, "deleteRoom userId=", StringUtils3.maskValue(internalStorage));
            final RoomDeleteRequest roomDeleteRequest = new RoomDeleteRequest(str, internalStorage, str2, resultCallback14);
            RequestCallback deleteCallback = new RequestCallback() {
                @Override
                public void onResult(int i, String str3) {
                    LogUtil4.infoWithFile(true, RoomManager.TAG, "get room result");
                    if (i == 0) {
                        roomDeleteRequest.onRequestSuccess(200, null);
                    } else {
                        roomDeleteRequest.onRequestFailure(i, str3);
                    }
                }
            };
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy != null) {
                aiLifeProxy.deleteRoom(str, str2, deleteCallback);
            }
        }
    }

    public static void moveDevicesToRoom(String str, String str2, List<String> list, ResultCallback14 resultCallback14) {
        String tag = TAG + "addDevice2Room";
        // The callback is checked first so the parameter error below always has somewhere to be
        // reported.
        if (!CommonUtils2.isNullOrEmptyObject(tag, resultCallback14)) {
            if (CommonUtils2.isNullOrEmptyObject(tag, str, str2, list)) {
                resultCallback14.onResult(-1, "Error", "addDevice2Room");
                return;
            }
            final String internalStorage = DataBaseApi.getInternalStorage("last_id");
            final RoomAssignTask roomAssignTask = new RoomAssignTask(str, internalStorage, str2, resultCallback14, list);
            RequestCallback moveCallback = new RequestCallback() {
                @Override
                public void onResult(int i, String str) {
                    LogUtil4.infoWithFile(true, RoomManager.TAG, "get room result");
                    if (i == 0) {
                        roomAssignTask.onRequestSuccess(200, null);
                        // After a successful move the current home's devices are queried again;
                        // that query's result is only logged.
                        DeviceSyncManager.getInstance().queryDevice(DataBaseApi.getCurrentHomeId(), (code, message, rooms) -> refreshRooms(code, message, rooms));
                        return;
                    }
                    roomAssignTask.onRequestFailure(i, str);
                }

                private void refreshRooms(int i, String str, List<?> list) {
                    LogUtil4.infoWithFile(true, RoomManager.TAG, "room name change refresh ", Integer.valueOf(i), "message = ", str);
                }
            };
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy != null) {
                aiLifeProxy.moveDevices(str, str2, list, moveCallback);
            }
        }
    }

    public static void getAllRooms(int i, String str, ResultCallback14 resultCallback14, int i2) {
        if (resultCallback14 == null) {
            LogUtil4.errorWithFile(true, TAG, "getAllRoom callback is null");
        } else if (TextUtils.isEmpty(str)) {
            resultCallback14.onResult(-1, "Error", "getAllRoom");
        } else {
            int channel = CommControl.getInstance().getChannel();
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            // A value of 0 asks for the local database first; a null table falls through to the
            // cloud.
            if (i == 0) {
                ArrayList<RoomInfoTable> roomInfo = HomeDataBaseApi.getRoomInfo(internalStorage, str);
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
            RoomRequestCallback roomRequestCallback = new RoomRequestCallback(str, internalStorage, i2, resultCallback14);
            // Channels 0 and 1 read rooms from the service, channel 2 queries device state, and
            // any other channel fails with -3.
            if (channel == 0 || channel == 1) {
                getRoomsFromService(str, internalStorage, resultCallback14);
            } else if (channel != 2) {
                resultCallback14.onResult(-3, "Error", "getAllRoom");
            } else {
                DeviceApiFacade.queryDeviceState(roomRequestCallback);
            }
        }
    }

    public static void getRoomsFromService(String str, String str2, ResultCallback14 resultCallback14) {
        // The value 3 is passed to RoomRequestCallback here regardless of the caller's own value.
        final RoomRequestCallback roomRequestCallback = new RoomRequestCallback(str, str2, 3, resultCallback14);
        BaseCallback<List<RoomCloudEntity>> baseCallback = new BaseCallback<List<RoomCloudEntity>>() {
            @Override
            public void onResult(int i, String str, List<RoomCloudEntity> list) {
                dispatchRooms(i, str, list, roomRequestCallback);
            }
        };
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy != null) {
            LogUtil4.infoWithFile(true, TAG, "getRoomFromService::homeId=", StringUtils3.maskText(str));
            aiLifeProxy.getRooms(str, baseCallback);
        }
    }
}
