/*
 * Decides whether a device reports a security hub by reading the "hilinkHub" value from its
 * "stsSession" service data.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

public class SecurityDeviceChecker {
    public static boolean isSecurityHubStatus(int i) {
        // Statuses 1 to 5 inclusive count as a hub; 0, negatives and anything above 5 do not.
        return i == 1 || i == 2 || i == 3 || i == 4 || i == 5;
    }

    public static boolean hasSecurityCenterDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        List<ServiceEntity> services;
        // A null device, a null service list or an empty list returns false.
        if (aiLifeDeviceEntity == null || (services = aiLifeDeviceEntity.getServices()) == null || services.size() <= 0) {
            return false;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "stsSession") && !TextUtils.isEmpty(serviceEntity.getData())) {
                JSONObject parseJsonObject = JsonUtils3.parseJsonObject(serviceEntity.getData());
                // Services whose data lacks "hilinkHub" are skipped, and the scan continues with
                // the next service.
                if (!parseJsonObject.containsKey("hilinkHub")) {
                    continue;
                } else {
                    try {
                        // A value that cannot be read as an int is logged and the loop moves on,
                        // so one bad service does not hide a later valid one. Example: data
                        // {"hilinkHub":3} returns true, while {"hilinkHub":0} keeps scanning.
                        int intValue = parseJsonObject.getIntValue("hilinkHub");
                        Logger4.infoWithFile(true, "SecurityDeviceManager", "hasSecurityCenterDevice hilinkHubStatus = ", intValue);
                        if (isSecurityHubStatus(intValue)) {
                            return true;
                        }
                    } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException unused) {
                        Logger4.errorWithFile(true, "SecurityDeviceManager", "parseHubStatus exception");
                    }
                }
            }
        }
        return false;
    }
}
