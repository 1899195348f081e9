/*
 * Handles the reply to a request that moves devices from one home to a room in another home.
 * onResult sends code 0 to onRequestSuccess, which rewrites the local device records and then
 * reports 0 to the ResultCallback14. Any other code goes to onRequestFailure, which reports that
 * code with its error tip. Both paths act only when ParamChecker.validateParams returns false for
 * the callback and the request's home, device and room values. Both paths also log 6018 through
 * ParamChecker.logReport.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;

import java.util.List;

public class DeviceMoveCallback implements BaseCallback<String> {
    public static final String TAG = "mkc";
    public ResultCallback14 callback;
    public DeviceMoveRequest request;

    public static class DeviceMoveRequest {
        public List<String> devIds;
        public String fromHomeId;
        public String fromRoomId;
        public String toHomeId;
        public String toRoomId;

        public List<String> getDevIds() {
            return this.devIds;
        }

        public String getFromHomeId() {
            return this.fromHomeId;
        }

        public String getFromRoomId() {
            return this.fromRoomId;
        }

        public String getToHomeId() {
            return this.toHomeId;
        }

        public String getToRoomId() {
            return this.toRoomId;
        }

        public void setDevIds(List<String> devIds) {
            this.devIds = devIds;
        }

        public void setFromHomeId(String fromHomeId) {
            this.fromHomeId = fromHomeId;
        }

        public void setFromRoomId(String fromRoomId) {
            this.fromRoomId = fromRoomId;
        }

        public void setToHomeId(String toHomeId) {
            this.toHomeId = toHomeId;
        }

        public void setToRoomId(String toRoomId) {
            this.toRoomId = toRoomId;
        }
    }

    public DeviceMoveCallback(DeviceMoveRequest deviceMoveRequest, ResultCallback14 resultCallback) {
        this.request = deviceMoveRequest;
        this.callback = resultCallback;
    }

    /**
     * Reports the failing code, the tip from DeviceTableHelper.getErrorTip and the string
     * "deleteDevice" to the result callback.
     */
    private void onRequestFailure(int i) {
        String str = TAG + "_onRequestFailure";
        if (!ParamChecker.validateParams(str, this.callback, this.request.getFromHomeId(), this.request.getDevIds(), this.request.getToHomeId(), this.request.getToRoomId())) {
            this.callback.onResult(i, DeviceTableHelper.getErrorTip(i), "deleteDevice");
            ParamChecker.logReport(str, 6018L, i);
        }
    }

    public final void onRequestSuccess(int i, String msg, String response) {
        String methodTag = TAG + "_onRequestSuccess";
        if (!ParamChecker.validateParams(methodTag, this.callback, this.request.getFromHomeId(), this.request.getDevIds(), this.request.getToHomeId(), this.request.getToRoomId())) {
            // Each non-empty id is processed on its own; for ids ["d1", ""] only d1 is looked up.
            // A device whose stored home differs from fromHomeId is left alone.
            for (String next : this.request.getDevIds()) {
                if (!TextUtils.isEmpty(next)) {
                    DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(next);
                    if (singleDevice != null && this.request.getFromHomeId().equals(singleDevice.getHomeId())) {
                        String toRoomId = this.request.getToRoomId();
                        // The target room is looked up under the target home id. If it is not
                        // found, the device is left unchanged.
                        RoomInfoTable roomInfoTableById = DataBaseApiBase.getRoomInfoTableById(this.request.getToHomeId(), toRoomId);
                        if (roomInfoTableById == null) {
                            LogUtil4.warnWithFile(true, TAG, "roomInfoTable is null");
                        } else {
                            // Room name, home id and room id are all changed before the single
                            // updateDeviceInfo write, so the stored row moves as a whole.
                            singleDevice.setRoomName(roomInfoTableById.getRoomName());
                            singleDevice.setHomeId(this.request.getToHomeId());
                            // The same toRoomId string used for the room lookup is converted by
                            // CommonUtils2.parseLong into the stored room id.
                            singleDevice.setRoomId(CommonUtils2.parseLong(toRoomId));
                            DataBaseApi.updateDeviceInfo(singleDevice);
                        }
                    }
                }
            }
            // Code 0 is reported even when some devices were skipped for a home mismatch or a
            // missing room.
            this.callback.onResult(0, msg, response);
            ParamChecker.logReport(methodTag, 6018L, i);
        }
    }

    /**
     * Code 0 means success; every other value, negative ones included, takes the failure path.
     */
    @Override
    public void onResult(int i, String msg, String response) {
        LogUtil4.infoWithFile(true, TAG, "errCode is ", Integer.valueOf(i), ", msg is ", msg);
        if (i == 0) {
            onRequestSuccess(i, msg, response);
        } else {
            onRequestFailure(i);
        }
    }
}
