/*
 * Receives the outcome of a single-device snapshot request, either as an error code with an
 * AiLifeDeviceEntity or as a BaseEntityModel holding a device list, and reports it to the stored
 * ResultCallback14. On code -2 with retries left, it reissues the request through CommControl with
 * the same home, device, callback and retry count. On success it reports the entity first. Then,
 * while holding the static LOCK, it merges the fresh data into the locally stored device record
 * and saves it. The stored record is looked up by the id kept under "last_id", falling back to
 * DeviceInfoManager when that lookup finds nothing.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.HilinkDeviceListEntityModel;

import java.util.List;

public class DeviceSnapshotCallback implements ResponseCallback4, BaseCallback<AiLifeDeviceEntity> {

    /**
     * Static, so every instance shares it: the database read-merge-write sequences from both
     * response paths run one at a time.
     */
    public static final Object LOCK = new Object();

    public static final String TAG = "h05";

    public String deviceId;

    public String homeId;

    public ResultCallback14 callback;

    /**
     * Passed unchanged to CommControl.getSingleDevice when a -2 result is retried; a value of zero
     * or less disables the retry.
     */
    public int retryCount;

    public DeviceSnapshotCallback(String homeId, String deviceId, ResultCallback14 callback, int retryCount) {
        this.homeId = homeId;
        this.deviceId = deviceId;
        this.callback = callback;
        this.retryCount = retryCount;
    }

    /**
     * Only errCode 0 counts as success; any other code, including a positive one, takes the
     * failure path.
     */
    @Override
    public void onResult(int errCode, String msg, AiLifeDeviceEntity entity) {
        LogUtil4.infoWithFile(true, TAG, "errCode is ", errCode, ", msg is ",
                msg);
        if (errCode == 0) {
            handleSuccess(errCode, entity);
        } else {
            handleFailure(errCode);
        }
    }

    /**
     * Normalizes the code, then either retries or reports it. A -2 with retries left re-requests
     * the device and returns without calling callback; when homeId is empty, the home is looked up
     * from the database first. Otherwise the normalized code is sent to callback with the message
     * "Error" and then logged. A true result from validateParams ends handling with nothing
     * reported.
     */
    private void handleFailure(int errCode) {
        String logTag = TAG + "_onRequestFailure";
        if (ParamChecker.validateParams(logTag, callback, deviceId)) {
            return;
        }
        int newCode = ParamChecker.normalizeCode(errCode);
        if (-2 == newCode && retryCount > 0) {
            ParamChecker.logReport(logTag, 5020L, -2);
            String homeId2 = TextUtils.isEmpty(homeId)
                    ? DataBaseApiBase.getDeviceHomeId(deviceId)
                    : homeId;
            CommControl.getInstance().getSingleDevice(true, homeId2, deviceId, callback, retryCount);
            return;
        }
        callback.onResult(newCode, "Error", "getDeviceSnapshot");
        ParamChecker.logReport(logTag, 5020L, newCode);
    }

    /**
     * Reports the entity before touching the database, so callback does not wait for the store
     * update. A null entity is only logged with -1, and callback is not called.
     */
    private void handleSuccess(int errCode, AiLifeDeviceEntity entity) {
        String logTag = TAG + "_onRequestSuccess";
        if (ParamChecker.validateParams(logTag, callback, deviceId)) {
            return;
        }
        if (entity == null) {
            ParamChecker.logReport(logTag, 5020L, -1);
            return;
        }
        DeviceTableHelper.markOnlineIfNeeded(entity);
        callback.onResult(0, "OK", entity);
        ParamChecker.logReport(logTag, 5020L, 0);
        synchronized (LOCK) {
            // When a stored record exists, its JSON is parsed and only the origin home, services,
            // device info and a non-empty status are overwritten, so other stored fields are kept.
            // A record whose JSON fails to parse is left unchanged. With no stored record, the
            // fresh entity is written as a new row under homeId.
            String dbId = DataBaseApi.getInternalStorage("last_id");
            DeviceInfoTable deviceInfo = DataBaseApi.getSingleDevice(dbId, homeId, deviceId);
            if (deviceInfo == null) {
                deviceInfo = DeviceInfoManager.getDevice(deviceId);
            }

            if (deviceInfo != null) {
                AiLifeDeviceEntity deviceInfoEntity = FastJsonUtils2
                        .parseObjectOfClass(deviceInfo.getDeviceInfo(), AiLifeDeviceEntity.class);
                if (null != deviceInfoEntity) {
                    deviceInfoEntity.setFrom(entity.getHomeId());
                    deviceInfoEntity.setServices(entity.getServices());
                    deviceInfoEntity.setDeviceInfo(entity.getDeviceInfo());
                    updateStatus(deviceInfoEntity, entity.getStatus());
                    // A stored role of "family" marks the device as shared from a family; this
                    // flag is passed to the local table conversion.
                    boolean isFamilyShareDevice = "family"
                            .equals(deviceInfo.getRole());
                    DeviceInfoTable deviceInfoTable = DeviceTableHelper.toDeviceInfoTableForUserLocal(
                            deviceInfo.getHomeId(), deviceInfoEntity, isFamilyShareDevice);
                    DataBaseApiBase.updateSingleDevice(deviceInfoTable);
                }
            } else {
                DeviceInfoTable deviceInfoTable = DeviceTableHelper.toDeviceInfoTableForUser(homeId, entity);
                DataBaseApi.updateDeviceInfo(deviceInfoTable);
            }
            // Posted on every path past the null-entity check, even when nothing was written.
            EventBus4.post(new EventBus4.Event2(
                    "bridge_sub_device_Status"));
        }
    }

    /**
     * Skips a null or empty status, so a snapshot without one keeps the stored status.
     */
    public final void updateStatus(AiLifeDeviceEntity deviceInfoEntity, String status) {
        if (null == deviceInfoEntity || TextUtils.isEmpty(status)) {
            return;
        }
        deviceInfoEntity.setStatus(status);
    }

    /**
     * Lighter merge used by the list response: only the origin home and services are overwritten,
     * and the row is rebuilt with toDeviceInfoTableForUser. Nothing is inserted when no stored
     * record exists. It does not take LOCK itself; onResponse calls it inside LOCK.
     */
    public final void updateLocalDevice(AiLifeDeviceEntity deviceEntity) {
        String dbId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable deviceInfo = DataBaseApi.getSingleDevice(dbId, homeId, deviceId);
        if (deviceInfo == null) {
            deviceInfo = DeviceInfoManager.getDevice(deviceId);
        }

        if (deviceInfo != null) {
            AiLifeDeviceEntity deviceInfoEntity = FastJsonUtils2
                    .parseObjectOfClass(deviceInfo.getDeviceInfo(), AiLifeDeviceEntity.class);
            if (null != deviceInfoEntity) {
                deviceInfoEntity.setFrom(deviceEntity.getHomeId());
                deviceInfoEntity.setServices(deviceEntity.getServices());
                DeviceInfoTable deviceInfoTable = DeviceTableHelper.toDeviceInfoTableForUser(
                        deviceInfo.getHomeId(), deviceInfoEntity);
                DataBaseApiBase.updateSingleDevice(deviceInfoTable);
            }
        }
    }

    /**
     * Unlike onResult, validation here also covers homeId, and a retry uses homeId as is. A null
     * or non-list model yields -1. The first non-null entry whose device id equals deviceId is
     * reported with 0 and merged locally. An empty list or no match yields -1.
     */
    @Override
    public void onResponse(BaseEntityModel entity) {
        String logTag = TAG + "_onResponse";
        if (ParamChecker.validateParams(logTag, callback, deviceId, homeId)) {
            return;
        }
        if (entity != null && -2 == entity.errorCode && retryCount > 0) {
            CommControl.getInstance().getSingleDevice(true, homeId, deviceId, callback, retryCount);
            return;
        }
        if (!(entity instanceof HilinkDeviceListEntityModel)) {
            callback.onResult(-1, "Error", "getDeviceSnapshot");
            return;
        }
        List<AiLifeDeviceEntity> deviceEntitys
                = ((HilinkDeviceListEntityModel) entity).getHilinkDeviceEntitys();
        if (deviceEntitys != null && !deviceEntitys.isEmpty()) {
            for (AiLifeDeviceEntity deviceEntity : deviceEntitys) {
                if (deviceEntity == null || !TextUtils.equals(deviceEntity.getDeviceId(), deviceId)) {
                    continue;
                }
                callback.onResult(0, "OK", deviceEntity);
                synchronized (LOCK) {
                    updateLocalDevice(deviceEntity);
                }
                return;
            }
            callback.onResult(-1, "Error", "getDeviceSnapshot");
        } else {
            callback.onResult(-1, "Error", "getDeviceSnapshot");
        }
    }
}
