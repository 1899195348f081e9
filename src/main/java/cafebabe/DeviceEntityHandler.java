/*
 * Answers a plugin call that fetches one device's entity. handleCall reads deviceId from the JSON
 * data and requires both a stored device row and a home ID for that device. It then enforces a
 * per-product method permission unless serviceType is one of two exempt values. Next it asks
 * CommControl for the device and returns at once. The anonymous callback later logs the service
 * count through checkServices and answers the plugin callback with either the entity as JSON or a
 * failure code.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

public class DeviceEntityHandler implements PluginCallHandler2 {
    public static final String TAG = DeviceEntityHandler.class.getSimpleName();

    /**
     * Lets the anonymous callback in handleCall log under this class's tag.
     */
    public static String getTag() {
        return TAG;
    }

    public static void logDeviceServices(DeviceEntityHandler handler, AiLifeDeviceEntity aiLifeDeviceEntity) {
        handler.checkServices(aiLifeDeviceEntity);
    }

    /**
     * Only logs the size of the service list. A null entity logs nothing, and the entity is never
     * changed.
     */
    public final void checkServices(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        List<ServiceEntity> serviceEntityList = aiLifeDeviceEntity.getServices();
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "services is null or services isEmpty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "services size():", Integer.valueOf(serviceEntityList.size()));
    }

    /**
     * handlePluginCall
     *
     * @param method   method
     * @param data     data
     * @param callback callback
     */
    @Override
    public void handleCall(String method, String data, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "GetHiLinkDeviceEntityHandler start");
        String deviceId = JsonUtils.getStringFromJsonString(data, "deviceId");
        // A missing or empty deviceId fails fast with code -1004, before any database work.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "GetHiLinkDeviceEntityHandler deviceId is empty");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        String homeId = AiLifeDeviceHelper.getHomeIdByDeviceId(deviceId);
        // Both values are needed: the stored row supplies the product ID for the permission check,
        // and the home ID goes into the device request.
        if (deviceInfoTable == null || TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "GetHiLinkDeviceEntityHandler handlePluginCall: deviceInfo is null");
            CallbackResponder.callbackFailure(callback, -2003, "method args error");
            return;
        }
        String serviceType = JsonUtils.getStringFromJsonString(data, "serviceType");
        // For example, serviceType "healthService" passes without a permission lookup. Any other
        // value, including none, passes only if the product ID may access this method name.
        if (!TextUtils.equals(serviceType, "healthService") && !TextUtils.equals(serviceType, "subsystem_x")
            && !PluginUtil.isAccessMethod(deviceInfoTable.getProductId(), method)) {
            LogUtil4.warnWithFile(true, TAG, "handlePluginCall: no permission to access this method");
            CallbackResponder.callbackFailure(callback, -1004, "no permission to access this method");
            return;
        }

        boolean isFromCloud = JsonUtils.getBooleanFromJsonString(data, "isFromCloud");
        CommControl.getInstance().getSingleDevice(isFromCloud, homeId, deviceId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                LogUtil4.infoWithFile(true, getTag(), "GetHiLinkDeviceEntityHandler end: ", Integer.valueOf(errorCode));
                // A non-zero code and a result of some other type are both answered with -2003, so
                // each delivered result gets exactly one reply.
                if (errorCode == 0 && (result instanceof AiLifeDeviceEntity)) {
                    AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) result;
                    logDeviceServices(DeviceEntityHandler.this, aiLifeDeviceEntity);
                    CallbackResponder.callbackOperationSuccess(callback, JSON.toJSONString(result));
                } else {
                    LogUtil4.warnWithFile(true, getTag(), "getDevicePropertyFromMqtt: real-time data not exist");
                    CallbackResponder.callbackFailure(callback, -2003, "data not exist");
                }
            }
        }, 3);
    }
}
