/*
 * Handles the server reply to a request that moves devices into a room. On status 200, every
 * listed device row in the local database gets the new room ID. When the room name can be found,
 * the row and its embedded device JSON also get that name, and the callback then gets 0. Other
 * statuses and failures reach the callback as errors and are reported under event code 5013.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

public class RoomAssignTask extends BaseRequestCallback {
    public static final String TAG = "uf";
    /**
     * Static, so row updates from every instance are serialised, not only those of one task.
     */
    public static final Object LOCK = new Object();
    /**
     * 回调
     */
    public ResultCallback14 mCallback;
    public String mHomeId;
    public String mDeviceType;
    public String mRoomId;
    public List<String> mDeviceIds;

    public RoomAssignTask(String homeId, String deviceType, String roomId,
                          ResultCallback14 assignRoomCallback, List<String> deviceId) {
        mHomeId = homeId;
        mDeviceType = deviceType;
        mRoomId = roomId;
        mCallback = assignRoomCallback;
        mDeviceIds = deviceId;
    }

    public static String findRoomName(String roomId, List<RoomInfoTable> allRooms) {
        if (allRooms == null) {
            return null;
        }
        String roomName = null;
        for (RoomInfoTable room : allRooms) {
            // The room ID string is parsed on each iteration and compared as a long, and the first
            // match wins. For example, roomId "12" against rooms 7 and 12 returns the name of room
            // 12, and no match yields null.
            if (room != null && CommonUtils2.parseLong(roomId) == room.getRoomId()) {
                roomName = room.getRoomName();
                break;
            }
        }
        return roomName;
    }

    /**
     * 绑房间
     *
     * @param deviceId   设备ID
     * @param deviceType 类型
     * @param homeId     家庭ID
     * @param roomId     房间ID
     */
    public static void bindDeviceToRoom(String deviceId, String deviceType, String homeId, String roomId) {
        synchronized (LOCK) {
            DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceType, homeId, deviceId);
            if (deviceInfoTable == null) {
                return;
            }
            // The numeric room ID is written even when the device JSON cannot be parsed or the
            // room name is not found; only the name and embedded JSON depend on those.
            deviceInfoTable.setRoomId(CommonUtils2.parseLong(roomId));
            AiLifeDeviceEntity deviceInfo = FastJsonUtils2.parseObjectOfClass(
                deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (deviceInfo != null) {
                List<RoomInfoTable> allRooms = RoomInfoHelper.getUserRooms(homeId);
                String roomName = allRooms != null ? findRoomName(roomId, allRooms) : null;
                if (roomName != null) {
                    deviceInfo.setRoomName(roomName);
                    deviceInfo.setRoomId(CommonUtils2.parseLong(roomId));
                    deviceInfoTable.setDeviceInfo(JSON.toJSONString(deviceInfo));
                    deviceInfoTable.setRoomName(roomName);
                }
            }
            // Runs inside the lock so the read, change and write of one row are not interleaved
            // with another update.
            DataBaseApi.updateDeviceInfo(deviceInfoTable);
        }
    }

    /**
     * Binds devices to a room based on their unique identifiers.
     *
     * @param deviceIds list of unique identifiers for the devices
     */
    public final void bindDevices(List<String> deviceIds) {
        if (deviceIds == null) {
            return;
        }

        // Iterate through the deviceIds and bind each non-null device
        for (String deviceId : deviceIds) {
            if (deviceId != null) {
                bindDeviceToRoom(deviceId, mDeviceType, mHomeId, mRoomId);
            }
        }
    }

    @Override
    public void onRequestFailure(int errorCode, Object result) {
        final String tag = TAG + "_onRequestFailure";
        // A true result ends handling without calling the callback.
        if (ErrorCodeUtils.validateParams(tag, mCallback, mHomeId, mRoomId, mDeviceIds)) {
            return;
        }

        errorCode = ErrorCodeUtils.normalizeCode(errorCode);
        mCallback.onResult(errorCode, "Error", "addDevice2Room");
        ErrorCodeUtils.logReport(tag, 5013L, errorCode);
    }

    @Override
    public void onRequestSuccess(int status, Object body) {
        final String tag = TAG + "_onRequestSuccess";
        if (ErrorCodeUtils.validateParams(tag, mCallback, mHomeId, mRoomId, mDeviceIds)) {
            return;
        }

        if (status == 200) {
            List<String> deviceIds = mDeviceIds;
            if (deviceIds != null) {
                // Each device takes the lock separately, so other updates may interleave between
                // devices.
                bindDevices(deviceIds);
            }
            mCallback.onResult(0, "OK", body);
            ErrorCodeUtils.logReport(tag, 5013L, 0);
        } else {
            // Handle the error case
            mCallback.onResult(-1, "Error", "addDevice2Room");
            // The callback sees -1 whatever the status, while the report logs the actual status.
            ErrorCodeUtils.logReport(tag, 5013L, status);
        }
    }
}
