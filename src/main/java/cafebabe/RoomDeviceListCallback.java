/*
 * Handles the answer to a request for the devices of one room and turns it into a ResultCallback14
 * result. The answer comes in one of two shapes: onResponse gets a parsed
 * HilinkDeviceListEntityModel, and onRequestSuccess gets a JSON string holding a list of device
 * JSON strings. Both paths convert the devices to DeviceInfoTable rows, store them under the user,
 * home and room, and report 0 'OK' with the entities after DeviceUtil2.fillDeviceNames. A -2
 * result with retries left re-issues the request through CommControl with the same callback and
 * retry count; other failures report an error code.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.HilinkDeviceListEntityModel;

import java.util.ArrayList;
import java.util.List;

public class RoomDeviceListCallback extends DeviceInfoHelper2 implements DeviceAddCallback {
    public static final String TAG = "a05";
    public ResultCallback14 mCallback;
    public String mHomeId;
    public String mUserId;
    public String mRoomId;
    /**
     * Only whether it is above zero is checked. It is passed unchanged to getRoomDevices on retry,
     * and onResponse sends a stats report when it equals 1.
     */
    public int mRetryCount;

    public RoomDeviceListCallback(String homeId, String userId, String roomId, ResultCallback14 callback, int retryCount) {
        this.mHomeId = homeId;
        this.mUserId = userId;
        this.mRoomId = roomId;
        this.mCallback = callback;
        this.mRetryCount = retryCount;
    }

    @Override
    public void onResponse(BaseEntityModel bodyObject) {
        String logTag = TAG + "_onResponse";
        // When validateParams returns true for the callback and ids, the event is dropped without
        // any callback.
        if (ErrorCodeUtils.validateParams(logTag, this.mCallback, this.mHomeId, this.mUserId, this.mRoomId)) {
            return;
        }
        // Worked cases: errorCode -2 with mRetryCount 2 retries. With mRetryCount 1 it first
        // reports stats 2018/-2 and then retries. With mRetryCount 0 there is no retry, and the
        // type check below decides, so a -2 list model is still accepted.
        if (bodyObject != null && bodyObject.errorCode == -2 && this.mRetryCount > 0) {
            LogUtil9.logInfo(TAG, "msg=", 2018L, "| get DeviceByRoomId failed ,timeout retry");
            if (this.mRetryCount == 1) {
                StatsReporter.reportAsync(2018L, -2L);
            }
            CommControl.getInstance().getRoomDevices(true, this.mHomeId, this.mRoomId, this.mCallback, this.mRetryCount);
        } else if (bodyObject == null || !(bodyObject instanceof HilinkDeviceListEntityModel)) {
            this.mCallback.onResult(-1, "Error", "getDeviceByRoomId");
            ErrorCodeUtils.logReport(logTag, 2018L, -1);
        } else {
            List<AiLifeDeviceEntity> hilinkDeviceEntitys = ((HilinkDeviceListEntityModel) bodyObject).getHilinkDeviceEntitys();
            // A model with a null device list counts as an error, not as an empty room.
            if (hilinkDeviceEntitys == null) {
                this.mCallback.onResult(-1, "Error", "getDeviceByRoomId");
                ErrorCodeUtils.logReport(logTag, 2018L, -1);
                return;
            }
            List<DeviceInfoTable> deviceInfoTables = DeviceTableHelper.toDeviceInfoTables(this.mUserId, hilinkDeviceEntitys, this.mHomeId, false);
            DataBaseApi.setDeviceInfo(this.mUserId, this.mHomeId, CommonUtils2.parseLong(this.mRoomId), deviceInfoTables);
            List<AiLifeDeviceEntity> fillDeviceNames = DeviceUtil2.fillDeviceNames(hilinkDeviceEntitys);
            this.mCallback.onResult(0, "OK", fillDeviceNames);
            ErrorCodeUtils.logReport(logTag, 2018L, 0);
        }
    }

    @Override
    public void onRequestFailure(int errorCode, Object reason) {
        String logTag = TAG + "_onRequestFailure";
        if (ErrorCodeUtils.validateParams(logTag, this.mCallback, this.mHomeId, this.mUserId, this.mRoomId)) {
            return;
        }
        // The timeout check uses the normalized code, and the callback also receives the
        // normalized value.
        int normalizeCode = ErrorCodeUtils.normalizeCode(errorCode);
        if (normalizeCode == -2 && this.mRetryCount > 0) {
            ErrorCodeUtils.logReport(logTag, 5019L, normalizeCode);
            CommControl.getInstance().getRoomDevices(true, this.mHomeId, this.mRoomId, this.mCallback, this.mRetryCount);
            return;
        }
        this.mCallback.onResult(normalizeCode, "Error", "getRoomDevices");
        ErrorCodeUtils.logReport(logTag, 5019L, normalizeCode);
    }

    @Override
    public void onRequestSuccess(int code, Object reponse) {
        String logTag = TAG + "_onRequestSuccess";
        if (ErrorCodeUtils.validateParams(logTag, this.mCallback, this.mHomeId, this.mUserId, this.mRoomId)) {
            return;
        }
        // Failure means a code other than 200, a body that is not a string, or a null parsed list.
        // Success is reported inside saveDeviceList, so nothing is sent here when it returns true.
        // The failure report carries the raw code, for example 500.
        if (code != 200 || !(reponse instanceof String) || !saveDeviceList(logTag, FastJsonUtils2.parseList((String) reponse, String.class))) {
            this.mCallback.onResult(-1, "Error", "getRoomDevices");
            ErrorCodeUtils.logReport(logTag, 5019L, code);
        }
    }

    /**
     * Returns false only for a null list. Entries that parse to null or have an empty device id
     * are skipped, so of two entries where one lacks a deviceId, only the other is stored and
     * reported. If every entry is skipped, it still calls setDeviceInfo with no rows and reports 0
     * 'OK'.
     */
    public final boolean saveDeviceList(String str, List<String> list) {
        if (list == null) {
            return false;
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (String str2 : list) {
            AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(str2, AiLifeDeviceEntity.class);
            if (aiLifeDeviceEntity != null && !TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId())) {
                arrayList.add(aiLifeDeviceEntity);
            }
        }
        List<DeviceInfoTable> deviceInfoTables = DeviceTableHelper.toDeviceInfoTables(this.mUserId, arrayList, this.mHomeId, false);
        DataBaseApi.setDeviceInfo(this.mUserId, this.mHomeId, CommonUtils2.parseLong(this.mRoomId), deviceInfoTables);
        List<AiLifeDeviceEntity> fillDeviceNames = DeviceUtil2.fillDeviceNames(arrayList);
        this.mCallback.onResult(0, "OK", fillDeviceNames);
        ErrorCodeUtils.logReport(str, 5019L, 0);
        return true;
    }
}
