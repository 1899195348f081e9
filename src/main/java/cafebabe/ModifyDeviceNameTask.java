/*
 * Handles the result of a device rename request. onResult sends error code 0 to handleSuccess and
 * every other code to handleFailure. On success the stored device record is reloaded, renamed,
 * written back and passed to DeviceSyncManager, all under a lock shared by every instance. Both
 * paths report to the caller's callback and call logReport with event 5015, unless validateParams
 * returns true, in which case nothing is reported.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;

/**
 * 修改设备名称
 *
 */
public class ModifyDeviceNameTask extends DeviceInfoHelper implements RequestCallback {
    /**
     * Static, so every task serializes its read-rename-write of the device row, and two renames
     * cannot interleave and overwrite each other.
     */
    public static final Object LOCK = new Object();
    public static final String TAG = "gu7";
    public String deviceId;
    public String homeId;
    public String userId;
    public ModifyDeviceNameEntity modifyEntity;
    public ResultCallback16 callback;

    public ModifyDeviceNameTask(String homeId, ResultCallback16 callback, String deviceId,
        String userId, ModifyDeviceNameEntity entity) {
        this.homeId = homeId;
        this.callback = callback;
        this.deviceId = deviceId;
        this.userId = userId;
        this.modifyEntity = entity;
    }

    @Override
    public void onResult(int errCode, String msg) {
        LogUtil4.infoWithFile(true, TAG, "errCode is ", errCode, ", msg is ", msg);
        if (errCode == 0) {
            handleSuccess(errCode, msg);
        } else {
            handleFailure(errCode);
        }
    }

    private void handleFailure(int errCode) {
        final String logTag = TAG + "_onRequestFailure";
        if (ParamChecker.validateParams(logTag, callback, homeId, deviceId, userId, modifyEntity)) {
            return;
        }
        // The raw code is passed through normalizeCode before it reaches the callback and the
        // report.
        int resultCode = ParamChecker.normalizeCode(errCode);
        callback.onResult(resultCode, "Error", "modifyDeviceName");
        ParamChecker.logReport(logTag, 5015L, resultCode);
    }

    private void handleSuccess(int errCode, String msg) {
        final String logTag = TAG + "_onRequestSuccess";
        if (ParamChecker.validateParams(logTag, callback, homeId, deviceId, userId, modifyEntity)) {
            return;
        }
        synchronized (LOCK) {
            // If no row exists or its JSON fails to parse, the database is left as it is, yet the
            // callback below still gets success.
            final DeviceInfoTable table = DataBaseApi.getSingleDevice(deviceId, homeId, userId);
            if (table != null) {
                AiLifeDeviceEntity deviceEntity =
                    FastJsonUtils2.parseObjectOfClass(table.getDeviceInfo(), AiLifeDeviceEntity.class);
                if (deviceEntity != null) {
                    deviceEntity.setDeviceName(modifyEntity.getName());
                    DataBaseApi.updateDeviceInfo(DeviceTableHelper.toDeviceInfoTableWithHome(userId, homeId, deviceEntity, false));
                    DeviceSyncManager.getInstance().addDevice(deviceEntity);
                }
            }
        }
        // The message from the request result is passed on as the data argument.
        callback.onResult(0, "OK", msg);
        ParamChecker.logReport(logTag, 5015L, 0);
    }
}
