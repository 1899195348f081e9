/*
 * Looks up one field in a device's service data: it finds the first service whose id equals
 * serviceName, parses that service's data string as JSON and returns the string stored under
 * keyName.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.List;

public class DeviceServiceReader {
    public static String getServiceDataValue(HiLinkDeviceEntity hiLinkDeviceEntity, String serviceName,
            String keyName) {
        if (hiLinkDeviceEntity == null) {
            return "";
        }

        List<ServiceEntity> serviceEntities = hiLinkDeviceEntity.getServices();
        // A null device, a null service list, or an empty service name or key name gives an empty
        // string without scanning.
        if (serviceEntities == null || TextUtils.isEmpty(serviceName) || TextUtils.isEmpty(keyName)) {
            return "";
        }

        String value = "";
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity == null) {
                continue;
            }
            // Only the first matching service is read, because the loop breaks here even when its
            // data is null or does not parse; in that case the result stays an empty string.
            if (TextUtils.equals(serviceName, serviceEntity.getServiceId())) {
                String serviceJsonString = serviceEntity.getData();
                if (serviceJsonString != null) {
                    JSONObject serviceJsonObject = JsonUtil.parseObject(serviceJsonString);
                    if (serviceJsonObject != null) {
                        // fastjson's getString returns null when keyName is absent from the
                        // object, so the result can be null rather than empty.
                        value = serviceJsonObject.getString(keyName);
                    }
                }
                break;
            }
        }
        return value;
    }
}
