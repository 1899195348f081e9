/*
 * Handles a plugin request to listen to one device. It reads deviceId and serviceId from the JSON
 * args, looks the device up in the local database, and checks that the device's product id allows
 * the requested method. Only after all three checks pass does it register the caller's callback
 * with CloudDeviceService, under the fixed key "DEVICE", with a JSON body holding both ids. Each
 * failed check sends one failure through CallbackResponder and returns, so a rejected call never
 * reaches the listener registration.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备对外开放能力接口实现类
 *
 */
public class DeviceAccessPluginHandler implements PluginCallHandler2 {
    public static final String TAG = "kd";

    /**
     * 设备监听入参方法名
     */
    private static final String METHOD_NAME = "DEVICE";

    @Override
    public void handleCall(String method, String args, PluginCallback arkCallback) {
        String deviceId = CallbackResponder.getJsonString(args, "deviceId");
        String serviceId = CallbackResponder.getJsonString(args, "serviceId");
        // Both ids are required. A missing or empty value fails with -1004 before the database is
        // touched.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId)) {
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
            return;
        }

        DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "handlePluginCall: deviceInfo is null");
            CallbackResponder.callbackFailure(arkCallback, -2009, "method args error");
            return;
        }
        // The permission check takes only the product id and the method name, so devices that
        // share a product id get the same answer.
        if (!PluginUtil.isAccessMethod(deviceInfo.getProductId(), method)) {
            Logger4.warnWithFile(true, TAG, "handlePluginCall: no permission to access this method");
            CallbackResponder.callbackFailure(arkCallback, -1004, "no permission to access this method");
            return;
        }
        // Capacity 2 matches the two entries put below.
        Map<String, String> uuidMap = new HashMap<>(2);
        uuidMap.put("deviceId", deviceId);
        uuidMap.put("serviceId", serviceId);
        CloudDeviceService.getInstance().registerListener(METHOD_NAME, JSON.toJSONString(uuidMap), arkCallback);
    }
}
