/*
 * Turns the outcome of a device-history request into a result for resultCallback. On failure it
 * passes a normalized error code with the label "getDeviceHistory". On success it parses the
 * String response into a DeviceHistoryEntity and reports it with code 0, or reports -1 with the
 * raw data when parsing yields null. Each path first runs ParamChecker.validateParams and stops
 * when it returns true. Each reported outcome is followed by a log report under 5021.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;

/**
 * 获取设备历史数据请求
 */
public class DeviceHistoryDataRequest extends DeviceInfoHelper2 {
    public static final String TAG = "yw4";
    public GetDeviceHistoryDataEntity historyDataEntity;
    public String productId;
    public String deviceId;
    public ResultCallback14 resultCallback;

    public DeviceHistoryDataRequest(String deviceId, String productId, GetDeviceHistoryDataEntity getDeviceHistoryDataEntity, ResultCallback14 resultCallback) {
        this.deviceId = deviceId;
        this.productId = productId;
        this.historyDataEntity = getDeviceHistoryDataEntity;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onRequestFailure(int code, Object data) {
        String str = TAG + "_onRequestFailure";
        if (ParamChecker.validateParams(str, this.resultCallback, this.deviceId, this.productId, this.historyDataEntity)) {
            return;
        }
        // The code is normalized once, so the callback and the log report always receive the same
        // value.
        int normalizeCode = ParamChecker.normalizeCode(code);
        this.resultCallback.onResult(normalizeCode, "Error", "getDeviceHistory");
        ParamChecker.logReport(str, 5021L, normalizeCode);
    }

    @Override
    public void onRequestSuccess(int code, Object data) {
        String str = TAG + "_onRequestSuccess";
        // Nothing is reported when validation returns true or when data is not a String; in those
        // cases resultCallback is not invoked at all.
        if (!ParamChecker.validateParams(str, this.resultCallback, this.deviceId, this.productId, this.historyDataEntity) && (data instanceof String)) {
            DeviceHistoryEntity deviceHistoryEntity = FastJsonUtils2.parseObjectOfClass((String) data, DeviceHistoryEntity.class);
            if (deviceHistoryEntity == null) {
                this.resultCallback.onResult(-1, "Error", data);
                ParamChecker.logReport(str, 5021L, -1);
                return;
            }
            this.resultCallback.onResult(0, "OK", deviceHistoryEntity);
            ParamChecker.logReport(str, 5021L, 0);
        }
    }
}
