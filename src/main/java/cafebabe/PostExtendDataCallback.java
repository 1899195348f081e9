/*
 * Handles the response to posting extended data for one device: failures and non-200 successes are
 * reported to the callback as errors, while a 200 reports success and then stores the data as JSON
 * in the extend-data table under the device id.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;

public class PostExtendDataCallback extends DeviceInfoHelper2 {

    public static final String TAG = "ud9";

    /**
     * Static, so database writes from every instance are serialized.
     */
    public static final Object lock = new Object();

    public String deviceId;

    public Object data;

    public ResultCallback14 callback;

    public PostExtendDataCallback(String deviceId, Object data, ResultCallback14 callback) {
        this.deviceId = deviceId;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        // When validateParams returns true the response is dropped and the callback is not
        // invoked.
        if (ErrorCodeUtils.validateParams(TAG + "_onRequestFailure", callback, deviceId, data)) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "postDeviceExtendData statusCode = ", statusCode);
        // The raw status is logged before normalizeCode maps it for the callback.
        statusCode = ErrorCodeUtils.normalizeCode(statusCode);
        callback.onResult(statusCode, "Error", "postDeviceExtendData");
        releaseCallback();
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        if (ErrorCodeUtils.validateParams(TAG + TAG + "_onRequestSuccess", callback, deviceId, data)) {
            return;
        }
        if (statusCode != 200) {
            callback.onResult(-1, "Error", statusCode);
            releaseCallback();
            return;
        }
        // The callback hears success before the row is written, so code reading the table from
        // inside the callback may not see this data yet.
        callback.onResult(0, "OK", statusCode);
        synchronized (lock) {
            ExtendDataManager util = new ExtendDataManager();
            ExtendDataTable extendDataTable = new ExtendDataTable();
            extendDataTable.setData(JSON.toJSONString(data));
            extendDataTable.setDeviceId(deviceId);
            util.insertOrUpdate(extendDataTable);
        }
    }

    public void releaseCallback() {
        throw null;
    }
}
