/*
 * Reads and writes the deviceManage and sceneManage properties of a main device. getDeviceProperty
 * checks its input, looks up the device's gateway and home in the local device table, and sends a
 * property query through CommControl. handleDevicePropertyResult then turns the reply into the ID
 * list stored under the id key when it can. The two setters wrap an ID list under that same id key
 * and hand it to DeviceControlManager.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备属性操作帮助类
 *
 */
public class DevicePropertyHelper {
    public static final String TAG = DevicePropertyHelper.class.getSimpleName();

    /**
     * 获取设备属性中的新增设备列表
     *
     * @param deviceId 主设备ID
     * @param callback 结果回调
     */
    public static void getDeviceManageProperty(String deviceId, ResultCallback14 callback) {
        getDeviceProperty(deviceId, "deviceManage", callback);
    }

    /**
     * 获取设备属性中的新增场景列表
     *
     * @param deviceId 主设备ID
     * @param callback 结果回调
     */
    public static void getSceneManageProperty(String deviceId, ResultCallback14 callback) {
        getDeviceProperty(deviceId, "sceneManage", callback);
    }

    /**
     * 获取设备属性
     *
     * @param deviceId  主设备ID
     * @param serviceId 服务ID deviceManage（设备管理）、sceneManage（场景管理）
     * @param callback  结果回调
     */
    public static void getDeviceProperty(String deviceId, String serviceId, ResultCallback14 callback) {
        // A null callback ends the call silently. An empty device id, or one missing from the
        // local table, is reported as code -1 with onRequestFailure and null data.
        if (callback == null) {
            LogUtil.w(true, TAG, "getDeviceProperty callback null");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.w(true, TAG, "getDeviceProperty deviceId empty");
            callback.onResult(-1,
                "onRequestFailure", null);
            return;
        }

        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable == null) {
            LogUtil.w(true, TAG, "deviceId invalid.");
            callback.onResult(-1,
                "onRequestFailure", null);
            return;
        }

        // Request keys are added on top of the map from HomeCloudApi3.getNewDeviceAttrMap.
        // gatewayId and homeId come from the local row, so the device must already be in the
        // table.
        Map<String, String> params = HomeCloudApi3.getNewDeviceAttrMap();
        params.put("gatewayId", deviceInfoTable.getGatewayId());
        params.put("homeId", deviceInfoTable.getHomeId());
        params.put("serviceId", serviceId);
        params.put("deviceId", deviceId);
        CommControl.getInstance().getDeviceProperty(false, params, ((code, message, data) -> {
            handleDevicePropertyResult(callback, code, message, data);
        }), 3);
    }

    public static void handleDevicePropertyResult(ResultCallback14 callback, int code, String message, Object data) {
        // Only code 0 with String data is treated as success. Code 0 with any other data type is
        // passed on as onRequestFailure, still with code 0.
        if (code == 0 && (data instanceof String)) {
            JSON json = FastJsonUtils.parseJsonObject((String) data);
            HashMap<String, List<String>> map = null;
            try {
                // The reply is parsed first into a JSON value and then, through
                // PropertyMapTypeRef, into a map from keys to string lists. A JSON or number parse
                // error leaves the map null.
                map = JSON.parseObject(json.toJSONString(), new PropertyMapTypeRef());
            } catch (JSONException e) {
                LogUtil.e(TAG, "getDeviceProperty parseObject JSONException.");
                map = null;
            } catch (NumberFormatException e) {
                LogUtil.e(TAG, "getDeviceProperty parseObject NumberFormatException.");
                map = null;
            }
            // Example: {"id":["a","b"]} yields the list [a, b]. A reply without an id key, or one
            // that failed to parse, is passed back as the raw string, still marked
            // onRequestSuccess.
            if (map == null || !map.containsKey("id")) {
                callback.onResult(code, "onRequestSuccess", data);
                return;
            }
            callback.onResult(code, "onRequestSuccess", map.get("id"));
        } else {
            callback.onResult(code, "onRequestFailure", data);
        }
    }

    /**
     * 设置新增设备列表，服务ID为deviceManage
     *
     * @param deviceId      主设备ID
     * @param addedDevices  子设备ID列表
     * @param resultCallback 结果回调
     * @see ResultCallback14
     */
    public static void setAddedDevices(String deviceId, List<String> addedDevices, ResultCallback14 resultCallback) {
        // A missing device id or callback drops the request without calling back.
        if (TextUtils.isEmpty(deviceId) || resultCallback == null) {
            LogUtil.w(true, TAG, "setAddedDevices params invalid.");
            return;
        }

        Map<String, Object> inParams = new HashMap(3);
        // The ID list goes under the key id, the same key handleDevicePropertyResult reads back. A
        // null list is stored as a null value.
        inParams.put("id", addedDevices);
        DeviceControlManager.getInstance().modifyDeviceProperty(deviceId, "deviceManage",
            null, inParams, resultCallback);
    }

    /**
     * 发送场景列表至主设备端，服务ID为sceneManage
     *
     * @param deviceId      主设备ID
     * @param sceneList      场景ID列表
     * @param resultCallback 回调
     * @see ResultCallback14
     */
    public static void setSceneDevices(String deviceId, List<String> sceneList, ResultCallback14 resultCallback) {
        Map<String, Object> inParams = new HashMap(3);
        // Same shape as setAddedDevices, but sent to the sceneManage service.
        inParams.put("id", sceneList);
        DeviceControlManager.getInstance().modifyDeviceProperty(deviceId, "sceneManage",
            null, inParams, resultCallback);
    }
}
