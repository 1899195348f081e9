/*
 * Handles the answer to a request for one service's data on one device: it reports that service's
 * data string to a ResultCallback14 and writes the fresh data into the locally stored device
 * record. onResult gets a whole AiLifeDeviceEntity and replaces the stored service list, while
 * onResponse gets a single DevicePropertyModel and patches only the matching service. On code -2
 * with retries left, both paths ask CloudDataManager to repeat the request with the same params
 * and callback instead of answering. Store updates are serialized on one lock shared by all
 * instances.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePropertyModel;

import java.util.List;
import java.util.Map;

/**
 * 获取服务数据回调
 *
 */
public class DevicePropertyCallback implements ResponseCallback4, BaseCallback<AiLifeDeviceEntity> {
    /**
     * Static so the read-modify-write of a device row is serialized across every instance; without
     * it two responses for one device could each write back a record lacking the other's change.
     */
    public static final Object CACHE_LOCK = new Object();
    public static final String TAG = "cx4";
    public ResultCallback14 callback;
    public String deviceId;
    public boolean forceRefresh;
    public String homeId;
    public Map<String, String> params;
    public String serviceId;
    /**
     * Retries still allowed for code -2; the same count is handed to CloudDataManager when
     * retrying.
     */
    public int retryCount;

    /**
     * Bad input is answered at once with -1, Error and getDeviceProperty: a null map, or an empty
     * deviceId or serviceId. The object is still built then, with homeId left null. A null
     * callback is only logged, since there is nobody to tell.
     */
    public DevicePropertyCallback(ResultCallback14 resultCallback3, int retryCount, boolean forceRefresh, Map<String, String> map) {
        this.callback = resultCallback3;
        this.retryCount = retryCount;
        this.forceRefresh = forceRefresh;
        this.params = map;
        if (resultCallback3 == null) {
            LogUtil.warnWithFile(true, TAG, "callback is null");
        } else if (map == null) {
            resultCallback3.onResult(-1, "Error", "getDeviceProperty");
        } else {
            this.deviceId = map.get("deviceId");
            this.serviceId = this.params.get("serviceId");
            if (!TextUtils.isEmpty(this.deviceId) && !TextUtils.isEmpty(this.serviceId)) {
                this.homeId = this.params.get("homeId");
            } else {
                this.callback.onResult(-1, "Error", "getDeviceProperty");
            }
        }
    }

    /**
     * Only -2 is retried, and only while retryCount is above zero; any other code, or -2 with no
     * retries left, goes straight to the callback. Example: -2 with retryCount 2 retries, -2 with
     * retryCount 0 reports -2.
     */
    private void handleRequestFailure(int errorCode) {
        String logTag = TAG + "_onRequestFailure";
        if (!ErrorCodeUtils.validateParams(logTag, this.callback, this.params)) {
            int retriesLeft = this.retryCount;
            if (errorCode != -2 || retriesLeft <= 0) {
                this.callback.onResult(errorCode, "Error", "getDeviceProperty");
                ErrorCodeUtils.logReport(logTag, 5020L, errorCode);
                return;
            }
            DeviceLog.logErrorCode(TAG, errorCode, "msg=", 5020L, "onRequestFailure|failed retry");
            // The stats event is sent only when exactly one retry remains.
            if (this.retryCount == 1) {
                StatsReporter.reportAsync(5020L, -2L);
            }
            CloudDataManager.getInstance().getDeviceProperty(this.forceRefresh, this.params, this.callback, retriesLeft);
        }
    }

    /**
     * Because a null entity is caught here as -1, updateCacheData can return false only for a null
     * service list, which is then reported as -1.
     */
    public final void handleRequestSuccess(int errorCode, AiLifeDeviceEntity aiLifeDeviceEntity) {
        String logTag = TAG + "_onRequestSuccess";
        if (!ErrorCodeUtils.validateParams(logTag, this.callback, this.params)) {
            if (aiLifeDeviceEntity != null) {
                if (!updateCacheData(logTag, aiLifeDeviceEntity)) {
                    this.callback.onResult(-1, "Error", "getDeviceProperty");
                    DeviceLog.logErrorCode(TAG, errorCode, "msg=", 5020L, "|  request|dataInstancetype = ok|notMatch ,get DeviceProperty failed.");
                    StatsReporter.reportAsync(5020L, -1L);
                }
            } else {
                this.callback.onResult(-1, "Error", "getDeviceProperty");
                ErrorCodeUtils.logReport(logTag, 5020L, -1);
            }
        }
    }

    /**
     * Returns false only for a null entity or service list, leaving the callback unanswered for
     * the caller to report; otherwise it answers the callback itself, with 0 and the matching
     * service's data or with -1 when no service has this serviceId, and returns true.
     */
    public final boolean updateCacheData(String logTag, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "updateCacheData result is null");
            return false;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null) {
            LogUtil.warnWithFile(true, TAG, "updateCacheData services is null");
            return false;
        }
        synchronized (CACHE_LOCK) {
            // The stored device info is parsed, given homeId and the new service list, and written
            // back while the lock is held. A device missing from the table is skipped, but the
            // callback is still answered below.
            DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(this.deviceId);
            if (singleDevice != null) {
                AiLifeDeviceEntity aiLifeDeviceEntity2 = JsonUtils3.parseObjectOfClass(singleDevice.getDeviceInfo(), AiLifeDeviceEntity.class);
                if (aiLifeDeviceEntity2 != null) {
                    aiLifeDeviceEntity2.setFrom(this.homeId);
                    aiLifeDeviceEntity2.setServices(services);
                }
                singleDevice.setDeviceInfo(JSON.toJSONString(aiLifeDeviceEntity2));
                DataBaseApi.updateDeviceInfo(singleDevice);
            }
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), this.serviceId)) {
                String data = serviceEntity.getData();
                this.callback.onResult(0, "OK", data);
                ErrorCodeUtils.logReport(logTag, 5020L, 0);
                return true;
            }
        }
        this.callback.onResult(-1, "Error", "getDeviceProperty");
        ErrorCodeUtils.logReport(logTag, 5020L, -1);
        return true;
    }

    /**
     * Replaces only the data of the first service with this serviceId by the model's data;
     * serviceId must be non-null here.
     */
    public final void updateServiceData(DevicePropertyModel devicePropertyModel, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity != null && devicePropertyModel != null) {
            List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
            if (services == null) {
                LogUtil.warnWithFile(true, TAG, "setServiceData list is null");
                return;
            }
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity != null && this.serviceId.equals(serviceEntity.getServiceId())) {
                    serviceEntity.setData(devicePropertyModel.getData());
                    return;
                }
            }
        }
    }

    @Override // com.huawei.hilink.framework.kit.callback.BaseCallback
    public void onResponse(BaseEntityModel baseEntityModel) {
        String logTag = TAG + "_onRequestSuccess";
        if (!ErrorCodeUtils.validateParams(logTag, this.callback, this.params)) {
            if (baseEntityModel != null) {
                // Mirrors handleRequestFailure's retry rule, but with 2020 as the report code.
                if (baseEntityModel.errorCode == -2 && this.retryCount > 0) {
                    DeviceLog.logErrorCode(TAG, baseEntityModel.errorCode, "msg=", 2020L, "| get DeviceProperty failed.timeout retry");
                    if (this.retryCount == 1) {
                        StatsReporter.reportAsync(2020L, -2L);
                    }
                    CloudDataManager.getInstance().getDeviceProperty(this.forceRefresh, this.params, this.callback, this.retryCount);
                    return;
                }
            }
            // Only a DevicePropertyModel carries data; any other model type is answered with its
            // own errorCode.
            if (baseEntityModel != null) {
                if (baseEntityModel instanceof DevicePropertyModel) {
                    DevicePropertyModel devicePropertyModel = (DevicePropertyModel) baseEntityModel;
                    // updateDeviceInfoData takes no lock itself, so it is called inside CACHE_LOCK
                    // here.
                    synchronized (CACHE_LOCK) {
                        updateDeviceInfoData(devicePropertyModel);
                    }
                    String data = devicePropertyModel.getData();
                    this.callback.onResult(0, "OK", data);
                    ErrorCodeUtils.logReport(logTag, 2020L, 0);
                    return;
                }
                this.callback.onResult(baseEntityModel.errorCode, "Error", "getDeviceProperty");
                ErrorCodeUtils.logReport(logTag, 2020L, baseEntityModel.errorCode);
                return;
            }
            this.callback.onResult(-1, "Error", "getDeviceProperty");
            ErrorCodeUtils.logReport(logTag, 2020L, -1);
        }
    }

    /**
     * Patches the stored record of deviceId: setFrom gets homeId and only the matching service's
     * data changes before the row is written back.
     */
    public final void updateDeviceInfoData(DevicePropertyModel devicePropertyModel) {
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(this.deviceId);
        if (singleDevice == null) {
            LogUtil.warnWithFile(true, TAG, "updateDeviceInfoData deviceInfoTable is null");
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(singleDevice.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity != null) {
            aiLifeDeviceEntity.setFrom(this.homeId);
            updateServiceData(devicePropertyModel, aiLifeDeviceEntity);
        }
        singleDevice.setDeviceInfo(JsonUtils3.serializeToJson(aiLifeDeviceEntity));
        DataBaseApi.updateDeviceInfo(singleDevice);
    }

    @Override // com.huawei.hilink.framework.kit.callback.BaseCallback
    public void onResult(int errorCode, String msg, AiLifeDeviceEntity aiLifeDeviceEntity) {
        LogUtil.infoWithFile(true, TAG, "errCode is ", errorCode, ", msg is ", msg);
        if (errorCode == 0) {
            handleRequestSuccess(errorCode, aiLifeDeviceEntity);
        } else {
            handleRequestFailure(errorCode);
        }
    }
}
