/*
 * Answers a plugin's request for the data of one service on one device. handleCall checks the JSON
 * arguments, loads the device from the local database and checks that the product may expose that
 * service. queryDeviceProperty then fetches the device through CloudDeviceService.
 * findServiceProperty returns the matching service's stored data or, when that data is empty,
 * falls back to fetchPropertyFromMqtt for a real-time value. Every branch either reports once
 * through CallbackResponder or hands off to the next step.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;

import java.util.List;

/**
 * 查询插件使用的设备属性
 */
public class DevicePropertyHandler implements PluginCallHandler2 {
    public static final String TAG = "ex4";

    public static String getTag() {
        return TAG;
    }

    @Override
    public void handleCall(String pluginName, String arguments, PluginCallback arkCallback) {
        // Both ids must be present; an empty or missing value is answered with -1004 before any
        // database or cloud access.
        String deviceId = CallbackResponder.getJsonString(arguments, "deviceId");
        String serviceId = CallbackResponder.getJsonString(arguments, "serviceId");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId)) {
            CallbackResponder.callbackFailure(arkCallback, -1004, "method args error");
            return;
        }

        // When the database lookup and conversion yield null, the request fails with -2003.
        AiLifeDeviceEntity entity = DeviceInfoUtils.convertDeviceInfoTable2HilinkDeviceEntity(DataBaseApiBase.getSingleDevice(deviceId));
        if (entity == null) {
            Logger4.warnWithFile(true, TAG, "handlePluginCall: entity is null");
            CallbackResponder.callbackFailure(arkCallback, -2003, "method args error");
            return;
        }

        // Access depends on the product id together with the requested service id, so one service
        // may be allowed for one product and refused for another.
        if (!PluginUtil.isPropertyCanBeAccessed(entity.getProdId(), serviceId)) {
            Logger4.warnWithFile(true, TAG, "handlePluginCall: no permission to access this property");
            CallbackResponder.callbackFailure(arkCallback, -2003, "no permission to access this property");
            return;
        }
        queryDeviceProperty(entity, serviceId, arkCallback);
    }

    public final void queryDeviceProperty(AiLifeDeviceEntity entity, String serviceId, PluginCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "getDeviceProperty ", serviceId);
        // The reply is accepted only with code 0 and an AiLifeDeviceEntity payload; any other code
        // or payload type ends in -2003 "operation failure".
        CloudDeviceService.getInstance().getDevicePropertyByDeviceId(true, entity.getDeviceId(), (code, msg, object) -> {
            Logger4.infoWithFile(true, TAG, "getDeviceProperty: ", code);
            if (code != 0 || !(object instanceof AiLifeDeviceEntity)) {
                Logger4.warnWithFile(true, TAG, "getDeviceProperty: get object not success");
                CallbackResponder.callbackFailure(arkCallback, -2003, "operation failure");
                return;
            }

            AiLifeDeviceEntity entityReturn = (AiLifeDeviceEntity) object;
            findServiceProperty(serviceId, arkCallback, entityReturn, entityReturn.getServices());
        });
    }

    /**
     * Only the first non-null service whose id equals serviceId is used, and later duplicates are
     * ignored. A null list, or a list with no match, fails with -2003 "service not exist".
     */
    public final void findServiceProperty(String serviceId, PluginCallback arkCallback, AiLifeDeviceEntity entity, List<ServiceEntity> serviceList) {
        if (serviceList == null) {
            CallbackResponder.callbackFailure(arkCallback, -2003, "service not exist");
            return;
        }

        for (ServiceEntity service : serviceList) {
            if (service == null) {
                continue;
            }

            if (!TextUtils.equals(serviceId, service.getServiceId())) {
                continue;
            }

            // Non-empty stored data is returned directly, while null or empty data triggers a
            // real-time query instead of a failure.
            String data = service.getData();
            if (!TextUtils.isEmpty(data)) {
                Logger4.infoWithFile(true, TAG, "getDeviceProperty: data exist");
                CallbackResponder.callbackOperationSuccess(arkCallback, data);
            } else {
                Logger4.infoWithFile(true, TAG, "getDeviceProperty: data not exist");
                fetchPropertyFromMqtt(entity, serviceId, arkCallback);
            }
            return;
        }

        Logger4.warnWithFile(true, TAG, "getDeviceProperty: service not exist");
        CallbackResponder.callbackFailure(arkCallback, -2003, "service not exist");
    }

    /**
     * Success needs error code 0, a String payload and non-empty text. Otherwise -2003 is reported
     * with "operation failure" or "data not exist".
     */
    private void fetchPropertyFromMqtt(AiLifeDeviceEntity entity, String serviceId, PluginCallback arkCallback) {
        Logger4.infoWithFile(true, TAG, "getDevicePropertyFromMqtt ", serviceId);
        CloudDeviceService.getInstance().getDevicePropertyFromMqtt(entity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, Object object) {
                Logger4.infoWithFile(true, getTag(), "getDevicePropertyFromMqtt: ", errorCode);
                if (errorCode != 0 || !(object instanceof String)) {
                    Logger4.warnWithFile(true, getTag(), "getDevicePropertyFromMqtt: get real-time object not success");
                    CallbackResponder.callbackFailure(arkCallback, -2003, "operation failure");
                    return;
                }

                String data = (String) object;
                if (!TextUtils.isEmpty(data)) {
                    Logger4.infoWithFile(true, getTag(), "getDevicePropertyFromMqtt: real-time data exist");
                    CallbackResponder.callbackOperationSuccess(arkCallback, data);
                } else {
                    Logger4.warnWithFile(true, getTag(), "getDevicePropertyFromMqtt: real-time data not exist");
                    CallbackResponder.callbackFailure(arkCallback, -2003, "data not exist");
                }
            }
        }, serviceId, false);
    }
}
