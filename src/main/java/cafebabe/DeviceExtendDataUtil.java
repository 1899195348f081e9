/*
 * Fetches a device's extended data from the cloud and reports it through a callback, and checks
 * whether extended data exists in a locally stored row or in an already fetched entity. Fetch
 * results arrive as a code, message and payload: 0 with the parsed entity on success, -3 without
 * network, -1 for bad input or an unexpected response, and a normalized code for request failures.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

public class DeviceExtendDataUtil {
    public static final String TAG = "ng2";

    public static String getTag() {
        return TAG;
    }

    /**
     * A null callback is only logged, since there is nowhere to report; every other outcome goes
     * through the callback.
     */
    public static void fetchDeviceExtendData(String deviceId, String dataKey, ResultCallback14 callback) {
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "getDeviceExtendData callback is null");
            return;
        }
        // An empty device id or a null key fails with -1 before any request; an empty but non-null
        // key is still sent.
        if (!TextUtils.isEmpty(deviceId) && dataKey != null) {
            // Without network the callback gets -3 and no request is made.
            if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                callback.onResult(-3, "Error", "getDeviceExtendData");
            } else {
                CloudApi2.getInstance().getDeviceExtendData(deviceId, dataKey, new RequestCallback2() {
                    @Override
                    public void onRequestFailure(int code, Object data) {
                        Logger4.warnWithFile(true, DeviceExtendDataUtil.getTag(), "getDeviceExtendData statusCode = ", code);
                        // The failure status is passed through ErrorCodeUtils.normalizeCode, so
                        // callers see that mapped code rather than the raw one.
                        callback.onResult(ErrorCodeUtils.normalizeCode(code), "Error", "getDeviceExtendData");
                    }

                    @Override
                    public void onRequestSuccess(int code, Object data) {
                        Logger4.warnWithFile(true, DeviceExtendDataUtil.getTag(), "getDeviceExtendData statusCode = ", code);
                        // Only status 200 with a String body counts as success; the body is parsed
                        // into an ExtendDataEntity and passed on without further checks.
                        if (code == 200 && (data instanceof String)) {
                            ExtendDataEntity entity = JsonUtils3.parseObjectOfClass((String) data, ExtendDataEntity.class);
                            callback.onResult(0, "OK", entity);
                        } else {
                            // Here the payload is the raw status code, for example 404, not the
                            // method name used in the other error paths.
                            callback.onResult(-1, "Error", code);
                            DeviceExtendDataUtil.getTag();
                        }
                    }
                });
            }
        } else {
            callback.onResult(-1, "Error", "getDeviceExtendData");
        }
    }

    /**
     * Returns true only when the stored row for the device holds JSON with a non-empty "data"
     * field; a missing row, empty text, a null parse result or an empty field all give false.
     */
    public static boolean hasSharedCameraExtendData(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        ExtendDataTable query = new ExtendDataManager().get(deviceId);
        if (query == null) {
            Logger4.warnWithFile(true, TAG, "extendDataTable is null ");
            return false;
        } else if (TextUtils.isEmpty(query.getData())) {
            return false;
        } else {
            JSONObject jsonObject = JsonUtils3.parseJsonObject(query.getData());
            if (jsonObject == null || TextUtils.isEmpty(jsonObject.getString("data"))) {
                return false;
            }
            Logger4.infoWithFile(true, TAG, "isHaiQueSharedCameraHasExtendData is true");
            return true;
        }
    }

    /**
     * Takes any object so a callback payload can be passed straight in; anything other than an
     * ExtendDataEntity with non-empty data gives false.
     */
    public static boolean hasExtendData(Object obj) {
        if (!(obj instanceof ExtendDataEntity) || TextUtils.isEmpty(((ExtendDataEntity) obj).getData())) {
            Logger4.infoWithFile(true, TAG, "not extend data");
            return false;
        }
        Logger4.infoWithFile(true, TAG, "have extend data");
        return true;
    }
}
